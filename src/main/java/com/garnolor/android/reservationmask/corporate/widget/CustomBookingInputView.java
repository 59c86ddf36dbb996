package com.garnolor.android.reservationmask.corporate.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.reservationmask.corporate.CustomAttributeListener;

import java.util.List;

/**
 * The input of one custom booking attribute of a company: a text field, or a spinner when the
 * attribute offers selection values. Its tag is the attribute's key.
 */
public abstract class CustomBookingInputView extends LinearLayout {

    protected final String title;
    protected final boolean mandatory;
    protected final String preSelectedValue;
    protected final CustomAttributeListener listener;

    protected CustomBookingInputView(Context context, Builder builder) {
        super(context);
        setOrientation(VERTICAL);
        setTag(builder.tag);
        title = builder.mandatory && builder.title != null ? builder.title + " *" : builder.title;
        mandatory = builder.mandatory;
        preSelectedValue = builder.preSelectedValue;
        listener = builder.listener;
    }

    /** The spinner or edit text the user works with. */
    public abstract View getUserInputView();

    /** The text shown to the user. */
    public abstract String getValue();

    /** The value sent with the booking: the entered text, or the key of the chosen selection. */
    public abstract String getInternalValue();

    /** Shows the error message of the given string resource; null clears it. */
    public abstract void setError(Integer messageRes);

    public String getPreSelectedValue() {
        return preSelectedValue;
    }

    public View getErrorFocusView() {
        return getUserInputView();
    }

    public abstract void saveState(String key, Bundle outState);

    public abstract void restoreState(String key, Bundle savedInstanceState);

    protected void notifyModified() {
        if (listener != null) {
            listener.onCustomAttributeModify(true);
        }
    }

    public static class Builder {
        private String tag;
        private int inputType;
        private int requiredFlag;
        private String title;
        private List<CorporateBookingAttributes.OptionValue> selectionValues;
        private String preSelectedValue;
        private boolean mandatory;
        private CustomAttributeListener listener;
        private int maxLength;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** 0 text, 1 numeric, 2 e-mail. */
        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setRequiredFlag(int requiredFlag) {
            this.requiredFlag = requiredFlag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectionValues(List<CorporateBookingAttributes.OptionValue> selectionValues) {
            this.selectionValues = selectionValues;
            return this;
        }

        public Builder setPreSelectedValue(String preSelectedValue) {
            this.preSelectedValue = preSelectedValue;
            return this;
        }

        public Builder setMandatory(boolean mandatory) {
            this.mandatory = mandatory;
            return this;
        }

        public Builder setListener(CustomAttributeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        int getInputType() {
            return inputType;
        }

        int getMaxLength() {
            return maxLength;
        }

        List<CorporateBookingAttributes.OptionValue> getSelectionValues() {
            return selectionValues;
        }

        /** A spinner for an attribute with selection values, a text field otherwise. */
        public CustomBookingInputView build(Context context) {
            if (selectionValues != null && !selectionValues.isEmpty()) {
                return new CustomBookingSelectionInputView(context, this);
            }
            return new CustomBookingEditTextInputView(context, this);
        }
    }
}
