/*
 * Turns one reservation input-field description from a response into a CorporateBookingAttribute.
 * mapAttribute first sets the attribute kind and value type from the description's string codes
 * and copies the id, label and visibility flags. When an extension block is present, it also
 * copies the name, default value, lengths, format pattern and type name. It then converts each
 * list value into an OptionValue, marks options matching the extension's default value, and
 * finally lets a numeric extension type override the value type.
 */
package com.garnolor.android.common.corporate.sync;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes.CorporateBookingAttribute;
import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes.OptionValue;
import com.garnolor.android.common.soapcore.baseclasses.CIReservationInputFieldDescriptionExtensionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputFieldDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputFieldListValue;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BookingAttributeMapper {
    /**
     * Maps each of the five known type names to itself, so a lookup works as a filter: an unknown
     * or differently cased name gives null.
     */
    public static final ArrayMap<String, String> VALUE_TYPE_MAP = new ArrayMap<>();

    public BookingAttributeMapper() {
    }

    static {
        VALUE_TYPE_MAP.put("text", "text");
        VALUE_TYPE_MAP.put("email", "email");
        VALUE_TYPE_MAP.put("numeric", "numeric");
        VALUE_TYPE_MAP.put("selection", "selection");
        VALUE_TYPE_MAP.put("date", "date");
    }

    public CorporateBookingAttribute mapAttribute(HRSCIReservationInputFieldDescription description) {
        CorporateBookingAttribute corporateBookingAttribute = new CorporateBookingAttribute();
        mapAttributeType(description, corporateBookingAttribute);
        mapValueType(description, corporateBookingAttribute);
        corporateBookingAttribute.setId(description.getInputFieldDescriptionKey());
        corporateBookingAttribute.setAttributeLabel(description.getLabel());
        // Missing Boolean flags fall back to FALSE through firstNonNull, so an absent flag means
        // not required or not shown.
        corporateBookingAttribute.setRequired(CommonUtils.firstNonNull(description.getMandatory(), Boolean.FALSE).booleanValue());
        corporateBookingAttribute.setVisible(CommonUtils.firstNonNull(description.getVisible(), Boolean.FALSE).booleanValue());
        corporateBookingAttribute.setShowOnCustomerConfirmation(CommonUtils.firstNonNull(description.getShowOnReservationConfirmation(), Boolean.FALSE).booleanValue());
        corporateBookingAttribute.setShowOnHotelConfirmation(CommonUtils.firstNonNull(description.getShowOnHotelEmailReservationConfirmation(), Boolean.FALSE).booleanValue());
        CIReservationInputFieldDescriptionExtensionType extensionPoint = description.getExtensionPoint();
        if (extensionPoint != null) {
            corporateBookingAttribute.setAttributeName(extensionPoint.getAttributeName());
            corporateBookingAttribute.setDefaultValue(extensionPoint.getDefaultValue());
            // Absent lengths become 0, the same value an attribute keeps when there is no
            // extension block at all.
            corporateBookingAttribute.setMinLength(CommonUtils.firstNonNull(extensionPoint.getMinLength(), 0).intValue());
            corporateBookingAttribute.setMaxLength(CommonUtils.firstNonNull(extensionPoint.getMaxLength(), 0).intValue());
            corporateBookingAttribute.setShowOnBookingPage(CommonUtils.firstNonNull(extensionPoint.getShowOnBookingPage(), Boolean.FALSE).booleanValue());
            corporateBookingAttribute.setType(mapValueTypeName(extensionPoint.getType()));
            corporateBookingAttribute.setFormatPattern(extensionPoint.getFormatPattern());
        }
        // Options start with the list value's own default flag; the loop below can only add more
        // defaults, never clear one.
        List<HRSCIReservationInputFieldListValue> listValues = description.getListValues();
        ArrayList<OptionValue> arrayList = new ArrayList<>(description.getListValues().size());
        for (HRSCIReservationInputFieldListValue next : listValues) {
            OptionValue option = OptionValue.create(next.getValue(), next.getValueKey(), CommonUtils.firstNonNull(next.getDefault(), Boolean.FALSE).booleanValue());
            arrayList.add(option);
        }
        corporateBookingAttribute.setAllowedValues(arrayList);
        if (extensionPoint != null) {
            // Skipped for an empty default value; every option whose key matches is marked, so
            // duplicate keys give several defaults.
            if (!TextUtils.isEmpty(extensionPoint.getDefaultValue())) {
                // mark the option matching the configured default value
                for (OptionValue optionValue : arrayList) {
                    if (CommonUtils.stringsEqualOrBothEmpty(extensionPoint.getDefaultValue(), optionValue.getListValueKey())) {
                        optionValue.setDefault(true);
                    }
                }
            }
            // Runs after mapValueType, so a numeric extension type wins: for valueType "email" and
            // extension type "numeric" the result is 1, not 2.
            if (CorporateBookingAttributes.TYPE_NUMERIC.equals(extensionPoint.getType())) {
                corporateBookingAttribute.setValueType(1);
            }
        }
        return corporateBookingAttribute;
    }

    /**
     * "textField" and every unknown or missing code give 0, an edit field; only "singleSelectList"
     * gives 1, a selection.
     */
    public final void mapAttributeType(HRSCIReservationInputFieldDescription description, CorporateBookingAttribute corporateBookingAttribute) {
        String fieldType = CommonUtils.firstNonNull(description.getFieldType(), "");
        switch (fieldType) {
            case "textField":
                corporateBookingAttribute.setAttributeType(0);
                return;
            case "singleSelectList":
                corporateBookingAttribute.setAttributeType(1);
                return;
            default:
                corporateBookingAttribute.setAttributeType(0);
                return;
        }
    }

    /**
     * Returns null for any name outside VALUE_TYPE_MAP.
     */
    public final String mapValueTypeName(String str) {
        return VALUE_TYPE_MAP.get(str);
    }

    /**
     * "numeric" gives 1 and "email" gives 2; "text", a missing code and anything else give 0.
     * Matching is exact, so "Email" gives 0.
     */
    public final void mapValueType(HRSCIReservationInputFieldDescription description, CorporateBookingAttribute corporateBookingAttribute) {
        String valueType = CommonUtils.firstNonNull(description.getValueType(), "");
        switch (valueType) {
            case "numeric":
                corporateBookingAttribute.setValueType(1);
                return;
            case "text":
                corporateBookingAttribute.setValueType(0);
                return;
            case "email":
                corporateBookingAttribute.setValueType(2);
                return;
            default:
                corporateBookingAttribute.setValueType(0);
                return;
        }
    }
}
