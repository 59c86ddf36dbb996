package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * How a reservation is paid, given as the element's text.
 */
public class HRSHotelPaymentModeType {

    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }
}
