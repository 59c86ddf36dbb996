/*
 * Holds a package's name, its kind and a description, each optional in the XML and null when
 * absent. The kind is an HRSHotelPackageType whose value is the element text.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A package (extras sold with a rate).
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelPackage {

    private String name;
    /**
     * HRSHotelPackageType has only a getter, so its value comes from reading XML, not from code.
     */
    private HRSHotelPackageType packageType;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public HRSHotelPackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(HRSHotelPackageType packageType) {
        this.packageType = packageType;
    }
}
