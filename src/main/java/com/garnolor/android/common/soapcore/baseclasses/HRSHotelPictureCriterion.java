/*
 * Holds one optional picture configuration that Simple XML reads and writes as a child element
 * named after the field; when that element is absent the field stays null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Which pictures a result carries.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelPictureCriterion {

    private HRSHotelPictureConfiguration pictureConfiguration;

    public HRSHotelPictureConfiguration getPictureConfiguration() {
        return pictureConfiguration;
    }

    public void setPictureConfiguration(HRSHotelPictureConfiguration pictureConfiguration) {
        this.pictureConfiguration = pictureConfiguration;
    }
}
