package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Text;

/**
 * Newsletter choice of an account, given as the element text.
 */
public class HRSMyHRSNewsletter {

    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
