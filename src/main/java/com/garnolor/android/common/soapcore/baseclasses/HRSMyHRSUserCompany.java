/*
 * Holds the company name in a name element; no field is required, so a reply without it leaves the
 * name null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The company of a business account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSUserCompany {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
