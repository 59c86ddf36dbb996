/*
 * Wraps one valid corporate booking attribute in an input view and a validation rule, and passes
 * edits from that view on to an outer listener. The constructor rejects an invalid attribute with
 * an exception that carries it, then builds the view and the rule from the attribute's types,
 * lengths, pattern and values. validate() runs the rule on the view's internal value, shows the
 * matching error text through showError, and returns the view that should take focus when the
 * result is nonzero. Instance state is kept in a Bundle under the attribute id.
 */
package com.garnolor.android.reservationmask.corporate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.reservationmask.corporate.widget.CustomBookingInputView;
import com.garnolor.enterprise.R;

public class CiCustomBookingAttributeHolder implements CustomAttributeListener {
    /**
     * Carries the rejected attribute so the catching code can tell which entry failed.
     */
    public static class InvalidBookingAttributeException extends IllegalArgumentException {
        private CorporateBookingAttributes.CorporateBookingAttribute invalidAttribute;

        public InvalidBookingAttributeException(CorporateBookingAttributes.CorporateBookingAttribute attribute) {
            invalidAttribute = attribute;
        }

        public CorporateBookingAttributes.CorporateBookingAttribute getInvalidAttribute() {
            return invalidAttribute;
        }
    }

    public InputValidator rule;
    public CustomBookingInputView inputView;
    public String attributeKey;
    public final DefaultIndexResolver validator = new DefaultIndexResolver();
    public final String label;
    public final boolean required;
    public CustomAttributeListener listener;

    public CiCustomBookingAttributeHolder(CorporateBookingAttributes.CorporateBookingAttribute attribute,
            Context context, CustomAttributeListener listener) {
        // Validity is checked before anything is built, so an invalid attribute never creates a
        // view or registers this holder as a view listener.
        final boolean valid = attribute.isValid();
        if (!valid) {
            throw new InvalidBookingAttributeException(attribute);
        }

        attributeKey = attribute.getId();
        // Both factory methods are final, so no subclass code runs here while fields such as label
        // and required are still unset.
        inputView = createInputView(context, attribute);
        rule = createRule(attribute);
        label = attribute.getAttributeLabel();
        required = attribute.isRequired();

        this.listener = listener;
    }

    public final CustomBookingInputView createInputView(Context context, CorporateBookingAttributes.CorporateBookingAttribute attribute) {
        final int required = getRequiredFlag(attribute);
        final int inputType = resolveInputKind(attribute);

        // The tag is the attribute id as a string; CustomAttributeSection later maps views by this
        // tag to match saved rows. The holder is the view's listener, so edits arrive in
        // onCustomAttributeModify.
        CustomBookingInputView view = new CustomBookingInputView.Builder()
                .setTag(attribute.getId() + "")
                .setInputType(inputType)
                .setRequiredFlag(required)
                .setTitle(attribute.getAttributeLabel())
                .setSelectionValues(attribute.getAllowedValues())
                .setPreSelectedValue(attribute.getDefaultValue())
                .setMandatory(attribute.isRequired())
                .setListener(this)
                .setMaxLength(attribute.getMaxLength())
                .build(context);

        return view;
    }

    public final InputValidator createRule(CorporateBookingAttributes.CorporateBookingAttribute attribute) {
        final int kind = resolveErrorKind(attribute);
        return new InputValidator(attribute.getMinLength(), attribute.getMaxLength(), attribute.isRequired(),
                attribute.getFormatPattern(), kind);
    }

    public CustomBookingInputView getInputView() {
        return inputView;
    }

    public String getKey() {
        return attributeKey;
    }

    public final int getRequiredFlag(CorporateBookingAttributes.CorporateBookingAttribute attribute) {
        // Attribute type 0 gives flag 0; every other type gives 1.
        return attribute.getAttributeType() == 0 ? 0 : 1;
    }

    /**
     * Value types 1 and 2 pass through unchanged; any other value, for example 5, becomes 0.
     */
    public final int resolveInputKind(CorporateBookingAttributes.CorporateBookingAttribute attribute) {
        int value = attribute.getValueType();
        switch (value) {
        case 1:
            return 1;
        case 2:
            return 2;
        default:
            return 0;
        }
    }

    /**
     * Attribute type 1 takes precedence over the value type: type 1 with value type 2 yields 1.
     * Otherwise value type 2 yields 2 and everything else yields 0.
     */
    public final int resolveErrorKind(CorporateBookingAttributes.CorporateBookingAttribute attribute) {
        if (attribute.getAttributeType() == 1) {
            return 1;
        }

        final int value = attribute.getValueType();
        switch (value) {
        case 2:
            return 2;
        default:
            return 0;
        }
    }

    public void saveInstanceState(Bundle outState) {
        if (outState == null || inputView == null) {
            return;
        }
        inputView.saveState(attributeKey, outState);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null || inputView == null) {
            return;
        }
        inputView.restoreState(attributeKey, savedInstanceState);
    }

    // Negative results are validation errors; any other result clears the error.
    public final void showError(int result) {
        // A result of 0 falls into the default case, so a field that becomes valid has its earlier
        // error cleared.
        switch (result) {
        default:
            inputView.setError(null);
            break;
        case -1:
            inputView.setError(R.string.Custom_Booking_Attribute_Error_Empty);
            break;
        case -4:
            // When the resolver finds nothing for the label it returns -1 and the generic error
            // string is used; any other returned value is passed to setError instead.
            final int idx = validator.getDefaultIndex(label);
            final int base = R.string.Custom_Booking_Attribute_Error_Generic;
            int res;
            if (idx != -1) {
                res = idx;
            } else {
                res = base;
            }
            inputView.setError(res);
            break;
        case -2:
            inputView.setError(R.string.Custom_Booking_Attribute_Error_Too_Short);
            break;
        case -3:
            inputView.setError(R.string.Custom_Booking_Attribute_Error_Too_Long);
            break;
        case -5:
            inputView.setError(R.string.Custom_Booking_Attribute_Error_Email);
            break;
        }
    }

    public View validate() {
        View errorFocusView = null;

        // Optional attributes are checked too. The rule knows whether the attribute is mandatory.
        if (rule == null) {
            return errorFocusView;
        }

        // Zero means valid and returns null; any nonzero result returns the view's error focus
        // view so the caller can move focus there.
        int result = rule.validate(inputView.getInternalValue());
        showError(result);

        if (result != 0) {
            errorFocusView = inputView.getErrorFocusView();
        }

        return errorFocusView;
    }

    /**
     * The flag is forwarded unchanged; with no listener set the event is dropped.
     */
    @Override
    public void onCustomAttributeModify(boolean hasValidationError) {
        if (listener != null) {
            listener.onCustomAttributeModify(hasValidationError);
        }
    }
}
