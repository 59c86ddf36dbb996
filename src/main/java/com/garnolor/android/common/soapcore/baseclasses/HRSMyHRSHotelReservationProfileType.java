package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * Kind of a reservation profile (private or company), given as the element text.
 */
public class HRSMyHRSHotelReservationProfileType {

    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
