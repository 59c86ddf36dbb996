package com.garnolor.android.common.corporate.model;

import java.io.Serializable;

/**
 * The value a traveller gave for one custom booking attribute (input field) of a corporate client:
 * free text, or the key of the chosen list entry.
 */
public class CustomBookingAttributeValueModel implements Serializable {

    private String inputFieldDescriptionKey;
    private String value;
    private String selectListValueKey;

    public static CustomBookingAttributeValueModel create(String inputFieldDescriptionKey, String value, String selectListValueKey) {
        CustomBookingAttributeValueModel model = new CustomBookingAttributeValueModel();
        model.inputFieldDescriptionKey = inputFieldDescriptionKey;
        model.value = value;
        model.selectListValueKey = selectListValueKey;
        return model;
    }

    public String getInputFieldDescriptionKey() {
        return inputFieldDescriptionKey;
    }

    public void setInputFieldDescriptionKey(String inputFieldDescriptionKey) {
        this.inputFieldDescriptionKey = inputFieldDescriptionKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSelectListValueKey() {
        return selectListValueKey;
    }

    public void setSelectListValueKey(String selectListValueKey) {
        this.selectListValueKey = selectListValueKey;
    }
}
