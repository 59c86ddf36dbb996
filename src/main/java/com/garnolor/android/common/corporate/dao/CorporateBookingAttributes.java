/*
 * Gson-mapped description of the extra fields a corporate booking asks for: a list of attributes,
 * each with a label, an edit-field or selection kind, a value type, length limits, visibility
 * flags and, for selections, a list of option values. The string TYPE constants are the names kept
 * in an attribute's type field, while the VALUE_TYPE integers go into its valueType. OptionValue
 * pairs a key with a display value and a default flag.
 */
package com.garnolor.android.common.corporate.dao;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garnolor.android.common.util.Gsonable;

import java.util.ArrayList;

public class CorporateBookingAttributes implements Gsonable {
    /**
     * The mapper's name table holds exactly these five strings.
     */
    public static final String TYPE_DATE = "date";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_NUMERIC = "numeric";
    public static final String TYPE_SELECTION = "selection";
    public static final String TYPE_TEXT = "text";
    /**
     * Integer codes for valueType: 0 text, 1 numeric, 2 email.
     */
    public static final int VALUE_TYPE_EMAIL = 2;
    public static final int VALUE_TYPE_NUMERIC = 1;
    public static final int VALUE_TYPE_TEXT = 0;
    /**
     * Null until setAttributes is called or Gson fills it.
     */
    private ArrayList<CorporateBookingAttribute> corporateBookingAttributes;

    public static class CorporateBookingAttribute implements Gsonable {
        /**
         * Values for attributeType; isValid accepts only these two.
         */
        public static final int ATTRIBUTE_TYPE_EDIT_FIELD = 0;
        public static final int ATTRIBUTE_TYPE_SELECTION = 1;
        /**
         * Serialised under the field names themselves, so renaming a field changes its JSON key.
         */
        private ArrayList<OptionValue> allowedValues;
        private String attributeLabel;
        private String attributeName;
        private int attributeType;
        private String defaultValue;
        private String formatPattern;
        private String id;
        private boolean isRequired;
        private boolean isShowOnBookingPage;
        private boolean isShowOnCustomerConfirmation;
        private boolean isShowOnHotelConfirmation;
        /**
         * Both limits stay 0 when the mapper finds no extension data or no value for them.
         */
        private int maxLength;
        private int minLength;
        /**
         * Holds a type name such as TYPE_NUMERIC, or null when the mapper meets an unknown name.
         */
        private String type;
        private int valueType;
        private boolean visible;

        public void setType(String type) {
            this.type = type;
        }

        public void setValueType(int valueType) {
            this.valueType = valueType;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this attribute.
         */
        public ArrayList<OptionValue> getAllowedValues() {
            return this.allowedValues;
        }

        public String getAttributeLabel() {
            return this.attributeLabel;
        }

        public String getAttributeName() {
            return this.attributeName;
        }

        public int getAttributeType() {
            return this.attributeType;
        }

        public String getDefaultValue() {
            return this.defaultValue;
        }

        public String getFormatPattern() {
            return this.formatPattern;
        }

        public String getId() {
            return this.id;
        }

        public int getMaxLength() {
            return this.maxLength;
        }

        public int getMinLength() {
            return this.minLength;
        }

        public int getValueType() {
            return this.valueType;
        }

        /**
         * Valid only with a non-empty id and label and an attributeType of 0 or 1; for example id
         * "a", label "Cost" and attributeType 2 gives false.
         */
        public boolean isValid() {
            return (TextUtils.isEmpty(this.id) || this.attributeType <= -1 || this.attributeType >= 2 || TextUtils.isEmpty(this.attributeLabel)) ? false : true;
        }

        public boolean isRequired() {
            return this.isRequired;
        }

        public boolean isVisible() {
            return this.visible;
        }

        public void setAllowedValues(ArrayList<OptionValue> allowedValues) {
            this.allowedValues = allowedValues;
        }

        public void setAttributeLabel(String attributeLabel) {
            this.attributeLabel = attributeLabel;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public void setAttributeType(int attributeType) {
            this.attributeType = attributeType;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setFormatPattern(String formatPattern) {
            this.formatPattern = formatPattern;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "CorporateBookingAttribute{id='" + this.id + '\'' + ", attributeLabel='" + this.attributeLabel + '\'' + ", attributeType=" + this.attributeType + ", isRequired=" + this.isRequired + '}';
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public void setRequired(boolean required) {
            this.isRequired = required;
        }

        public void setShowOnBookingPage(boolean showOnBookingPage) {
            this.isShowOnBookingPage = showOnBookingPage;
        }

        public void setShowOnCustomerConfirmation(boolean showOnCustomerConfirmation) {
            this.isShowOnCustomerConfirmation = showOnCustomerConfirmation;
        }

        public void setShowOnHotelConfirmation(boolean showOnHotelConfirmation) {
            this.isShowOnHotelConfirmation = showOnHotelConfirmation;
        }
    }

    public static class OptionValue implements Gsonable {
        private boolean isDefault;
        /**
         * Read and written as "valueKey" in JSON rather than under the field name.
         */
        @SerializedName("valueKey")
        private String listValueKey;
        private String value;

        /**
         * Factory the mapper uses for each list value; the caller decides the initial default
         * flag.
         */
        public static OptionValue create(String value, String listValueKey, boolean isDefault) {
            OptionValue optionValue = new OptionValue();
            optionValue.value = value;
            optionValue.listValueKey = listValueKey;
            optionValue.isDefault = isDefault;
            return optionValue;
        }

        public String getListValueKey() {
            return this.listValueKey;
        }

        public boolean isDefault() {
            return this.isDefault;
        }

        /**
         * The mapper sets this to true for an option whose key matches the attribute's default
         * value; nothing here clears it, so several options can end up marked as default.
         */
        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setListValueKey(String listValueKey) {
            this.listValueKey = listValueKey;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns only the display value, so a list of options prints as plain values; it is null
         * if never set.
         */
        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * May return null when no attributes were set.
     */
    public ArrayList<CorporateBookingAttribute> getAttributes() {
        return this.corporateBookingAttributes;
    }

    public void setAttributes(ArrayList<CorporateBookingAttribute> corporateBookingAttributes) {
        this.corporateBookingAttributes = corporateBookingAttributes;
    }
}
