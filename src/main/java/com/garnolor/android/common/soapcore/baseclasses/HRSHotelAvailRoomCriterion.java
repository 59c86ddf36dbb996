/*
 * Describes one requested room by id, room type and the children placed in it, plus a foundImage
 * flag that is kept out of XML.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Transient;

/**
 * One room asked for: its type and the children in it.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAvailRoomCriterion {

    /**
     * A boxed Integer that is null until set or parsed. Nothing here assigns it or checks that it
     * is unique.
     */
    private Integer id;
    private String roomType;
    private ArrayList<HRSHotelChildAccommodationCriterion> childAccommodationCriteria = new ArrayList<>();
    /**
     * Transient, so it is never read from or written to XML. As a primitive boolean it starts
     * false on every new or parsed object.
     */
    @Transient
    private boolean foundImage;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public List<HRSHotelChildAccommodationCriterion> getChildAccommodationCriteria() {
        return childAccommodationCriteria;
    }

    public void setChildAccommodationCriteria(List<HRSHotelChildAccommodationCriterion> childAccommodationCriteria) {
        // Stores null or an exact ArrayList as given and copies any other List, so an unmodifiable
        // list from the caller becomes an editable copy.
        this.childAccommodationCriteria = childAccommodationCriteria == null || childAccommodationCriteria.getClass() == ArrayList.class ? (ArrayList<HRSHotelChildAccommodationCriterion>) childAccommodationCriteria : new ArrayList<>(childAccommodationCriteria);
    }

    public boolean getFoundImage() {
        return foundImage;
    }

    public void setFoundImage(boolean foundImage) {
        this.foundImage = foundImage;
    }
}
