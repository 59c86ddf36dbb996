/*
 * Holds one selectable entry of a company input field: a key, a value and a flag read from the
 * default element, all optional.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;

/**
 * One choice of a company input field.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIReservationInputFieldListValue {

    private String valueKey;
    private String value;
    /**
     * default is a Java keyword, so the field is named isDefault and this annotation maps it to
     * the XML element called default. Without it, Simple XML would use an element named isDefault.
     */
    @Element(name = "default", required = false)
    private Boolean isDefault;

    public String getValueKey() {
        return valueKey;
    }

    public void setValueKey(String valueKey) {
        this.valueKey = valueKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}
