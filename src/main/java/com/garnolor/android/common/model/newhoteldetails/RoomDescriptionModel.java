/*
 * Holds one room description whose equals and hashCode cover all four fields, nulls included. The
 * type is written with setType but read back with getCode, and the two detail texts can be set but
 * have no getters here.
 */
package com.garnolor.android.common.model.newhoteldetails;

import java.io.Serializable;
import java.util.Objects;

/** One description of an offered room; its type is the code that tracking reports. */
public class RoomDescriptionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String description;
    private String detailsShort;
    private String detailsLong;

    public String getCode() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsShort(String detailsShort) {
        this.detailsShort = detailsShort;
    }

    public void setDetailsLong(String detailsLong) {
        this.detailsLong = detailsLong;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Matches exact classes rather than using instanceof, so a subclass instance never equals
        // this class and equals stays symmetric.
        if (object == null || RoomDescriptionModel.class != object.getClass()) {
            return false;
        }
        RoomDescriptionModel other = (RoomDescriptionModel) object;
        return Objects.equals(type, other.type) && Objects.equals(description, other.description)
                && Objects.equals(detailsShort, other.detailsShort) && Objects.equals(detailsLong, other.detailsLong);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal descriptions collide as hash
        // set and map keys.
        return Objects.hash(type, description, detailsShort, detailsLong);
    }
}
