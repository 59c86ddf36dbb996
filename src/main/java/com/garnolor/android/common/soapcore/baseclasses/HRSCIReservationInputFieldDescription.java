/*
 * Describes one company input field: its key, texts, type strings, four yes-or-no flags, an
 * extension point and its selectable list values. Simple XML fills the fields directly and treats
 * every element as optional. Absent elements leave the fields null and leave listValues at its
 * empty default. The list setter turns any List it is given into an ArrayList, so the field keeps
 * its ArrayList type.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A field the company asks for at booking.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIReservationInputFieldDescription {

    private String inputFieldDescriptionKey;
    private String label;
    private String fieldType;
    private String valueType;
    /**
     * The four flags are boxed Booleans, and null means the element was absent. Unboxing with if
     * (getMandatory()) would throw NullPointerException on null, so test them with
     * Boolean.TRUE.equals(...) instead.
     */
    private Boolean mandatory;
    private Boolean visible;
    private Boolean showOnReservationConfirmation;
    private Boolean showOnHotelEmailReservationConfirmation;
    /**
     * Held by reference and null when the element is absent. This class never reads it.
     */
    private CIReservationInputFieldDescriptionExtensionType extensionPoint;
    /**
     * Starts empty, so a description without listValues elements has no choices rather than null.
     * Only setListValues(null) makes it null.
     */
    private ArrayList<HRSCIReservationInputFieldListValue> listValues = new ArrayList<>();

    public String getInputFieldDescriptionKey() {
        return inputFieldDescriptionKey;
    }

    public void setInputFieldDescriptionKey(String inputFieldDescriptionKey) {
        this.inputFieldDescriptionKey = inputFieldDescriptionKey;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getShowOnReservationConfirmation() {
        return showOnReservationConfirmation;
    }

    public void setShowOnReservationConfirmation(Boolean showOnReservationConfirmation) {
        this.showOnReservationConfirmation = showOnReservationConfirmation;
    }

    public Boolean getShowOnHotelEmailReservationConfirmation() {
        return showOnHotelEmailReservationConfirmation;
    }

    public void setShowOnHotelEmailReservationConfirmation(Boolean showOnHotelEmailReservationConfirmation) {
        this.showOnHotelEmailReservationConfirmation = showOnHotelEmailReservationConfirmation;
    }

    public CIReservationInputFieldDescriptionExtensionType getExtensionPoint() {
        return extensionPoint;
    }

    public void setExtensionPoint(CIReservationInputFieldDescriptionExtensionType extensionPoint) {
        this.extensionPoint = extensionPoint;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this description.
     */
    public List<HRSCIReservationInputFieldListValue> getListValues() {
        return listValues;
    }

    public void setListValues(List<HRSCIReservationInputFieldListValue> listValues) {
        // Null and exact java.util.ArrayList arguments are stored as the same reference. Any other
        // List, including an ArrayList subclass or the list from Arrays.asList, is copied into a
        // new ArrayList. For example, Arrays.asList(a, b) stores a new two-element ArrayList, so
        // later changes to the caller's list do not reach this field.
        this.listValues = listValues == null || listValues.getClass() == ArrayList.class ? (ArrayList<HRSCIReservationInputFieldListValue>) listValues : new ArrayList<>(listValues);
    }
}
