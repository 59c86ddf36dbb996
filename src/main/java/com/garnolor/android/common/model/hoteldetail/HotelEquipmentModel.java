package com.garnolor.android.common.model.hoteldetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The equipment of one category of a hotel, keyed by amenity key once the list is finished.
 */
public class HotelEquipmentModel implements Serializable {
    private String category;
    private final List<Equipment> added = new ArrayList<>();
    private HashMap<String, Equipment> equipments = new HashMap<>();

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Equipment createEquipment() {
        return new Equipment();
    }

    public void addEquipment(Equipment equipment) {
        added.add(equipment);
    }

    /** Keys the added entries by amenity key; of two entries with one key the later one stays. */
    public void finishEquipmentList() {
        equipments = new HashMap<>();
        for (Equipment equipment : added) {
            equipments.put(equipment.getAmenityKey(), equipment);
        }
    }

    public HashMap<String, Equipment> getEquipments() {
        return equipments;
    }
}
