package com.garnolor.android.reservationmask.corporate;

import com.garnolor.android.common.corporate.model.CustomBookingAttributeValueModel;

/**
 * A custom booking attribute value as the booking mask collects it; the key is the input field's
 * description key.
 */
public class AttributeValueEntry extends CustomBookingAttributeValueModel {

    public void setKey(String key) {
        setInputFieldDescriptionKey(key);
    }

    public String getDescriptionKey() {
        return getInputFieldDescriptionKey();
    }
}
