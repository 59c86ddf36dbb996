/*
 * Lists hotel keys together with one HRSHotelPictureConfiguration on top of HRSRequest's fields.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureConfiguration;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelPicturesRequest extends HRSRequest {
    /**
     * Starts empty, so getHotelKeys returns a non-null, mutable list until null is set. The
     * returned list is the live field.
     */
    private ArrayList<String> hotelKeys = new ArrayList<>();
    private HRSHotelPictureConfiguration pictureConfiguration;

    public List<String> getHotelKeys() {
        return hotelKeys;
    }

    public void setHotelKeys(List<String> hotelKeys) {
        // An exact ArrayList or null is stored as is. Any other List, such as
        // Collections.singletonList(key), is copied into a new ArrayList, since the field's type
        // is ArrayList.
        this.hotelKeys = hotelKeys == null || hotelKeys.getClass() == ArrayList.class ? (ArrayList<String>) hotelKeys : new ArrayList<>(hotelKeys);
    }

    public HRSHotelPictureConfiguration getPictureConfiguration() {
        return pictureConfiguration;
    }

    public void setPictureConfiguration(HRSHotelPictureConfiguration pictureConfiguration) {
        this.pictureConfiguration = pictureConfiguration;
    }
}
