/*
 * Carries one answer to a company input field as three optional strings. Simple XML maps the
 * fields directly, and no element is required, so any missing element leaves its field null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A value a company asks for at booking, for one of its input fields.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIReservationInputField {

    /**
     * Uses the same key element as HRSCIReservationInputFieldDescription. Nothing here checks that
     * the key matches any description.
     */
    private String inputFieldDescriptionKey;
    /**
     * This key and value are independent fields. Either may be null, and nothing here checks that
     * only one of them is filled.
     */
    private String selectListValueKey;
    private String value;

    public String getInputFieldDescriptionKey() {
        return inputFieldDescriptionKey;
    }

    public void setInputFieldDescriptionKey(String inputFieldDescriptionKey) {
        this.inputFieldDescriptionKey = inputFieldDescriptionKey;
    }

    public String getSelectListValueKey() {
        return selectListValueKey;
    }

    public void setSelectListValueKey(String selectListValueKey) {
        this.selectListValueKey = selectListValueKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
