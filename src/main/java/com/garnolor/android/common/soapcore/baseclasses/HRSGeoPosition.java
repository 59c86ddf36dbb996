/*
 * Stores a latitude and a longitude as optional boxed Doubles. It implements Serializable so it
 * can pass through Java serialization, for example in an Android bundle.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A point on the map in degrees.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSGeoPosition implements Serializable {

    /**
     * Either coordinate may be null when its element is absent, so check both before unboxing.
     */
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
