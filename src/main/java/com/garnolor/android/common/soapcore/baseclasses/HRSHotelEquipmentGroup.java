/*
 * Groups amenities under a category string. The list starts empty, so an XML element with no
 * equipments still yields an empty list.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Equipment of a hotel grouped by category.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelEquipmentGroup {

    private String category;
    private ArrayList<HRSHotelEquipment> equipments = new ArrayList<>();

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<HRSHotelEquipment> getEquipments() {
        return equipments;
    }

    /**
     * Stores the given list itself, null included, without copying, so the caller shares it with
     * this object.
     */
    public void setEquipments(ArrayList<HRSHotelEquipment> equipments) {
        this.equipments = equipments;
    }
}
