package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * A key or text, given as the element text.
 */
public class HRSIdType {

    @Text(required = false)
    private String value;

    public HRSIdType() {
    }

    public HRSIdType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
