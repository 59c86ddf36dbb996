/*
 * Pairs one hotel key with an availability criterion and a picture criterion. These are the same
 * criterion types HRSHotelAvailRequest uses, but here there are no search or order criteria.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureCriterion;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelDetailAvailRequest extends HRSRequest {
    private String hotelKey;
    /**
     * Both criterion objects are stored by reference, not copied. Changing one after setting it
     * changes what this request serializes.
     */
    private HRSHotelAvailCriterion availCriterion;
    private HRSHotelPictureCriterion pictureCriterion;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotelAvailCriterion getAvailCriterion() {
        return availCriterion;
    }

    public void setAvailCriterion(HRSHotelAvailCriterion availCriterion) {
        this.availCriterion = availCriterion;
    }

    public HRSHotelPictureCriterion getPictureCriterion() {
        return pictureCriterion;
    }

    public void setPictureCriterion(HRSHotelPictureCriterion pictureCriterion) {
        this.pictureCriterion = pictureCriterion;
    }
}
