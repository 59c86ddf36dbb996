/*
 * Holds the state of a validated input, namely whether the positive button is enabled plus an
 * error text id and string. The button and error-id setters notify the PropertyListener under
 * fixed property names, and do so only when a listener was passed in.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.common.presentationmodel.PropertyListener;

public class ValidatedFieldModel {

    public boolean positiveButtonEnabled;
    public int errorTextId;
    public String errorText;
    public final PropertyListener model;

    public ValidatedFieldModel(PropertyListener model) {
        this.model = model;
    }

    public boolean isPositiveButtonEnabled() {
        return this.positiveButtonEnabled;
    }

    public int getErrorTextId() {
        return this.errorTextId;
    }

    public String getErrorText() {
        return this.errorText;
    }

    /**
     * With a null model, the setters just store their value and notify no one.
     */
    public final void notifyPropertyChanged(String propertyName) {
        if (this.model != null) {
            this.model.onPropertyChanged(propertyName);
        }
    }

    public void setPositiveButtonEnabled(boolean positiveButtonEnabled) {
        this.positiveButtonEnabled = positiveButtonEnabled;
        this.notifyPropertyChanged("property.positive.button.state");
    }

    public void setErrorTextId(int errorTextId) {
        this.errorTextId = errorTextId;
        this.notifyPropertyChanged("property.input.error.text");
    }

    /**
     * Unlike the other two setters, this one sends no property notification.
     */
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
