package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * A kind of hotel, given as the element text.
 */
public class HRSHotelType {

    @Text(required = false)
    private String value;

    public HRSHotelType() {
    }

    public HRSHotelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
