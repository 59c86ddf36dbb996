package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * The kind of a package, given as the element's text.
 */
public class HRSHotelPackageType {

    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }
}
