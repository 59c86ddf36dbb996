package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * The kind of place a distance is measured to, given as the element text.
 */
public class HRSHotelDistanceTargetKey {

    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
