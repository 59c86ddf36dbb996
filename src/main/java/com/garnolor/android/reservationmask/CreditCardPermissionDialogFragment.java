/*
 * Shows a non-cancelable dialog with one text field, and turns its positive button on or off
 * depending on whether the field holds text. The fragment watches the field's text and listens to
 * a ValidatedFieldModel: edits go into the model, and the property names the model reports come
 * back to onPropertyChanged, which updates the button and the field's error. Callers read the
 * input with getPwdInput and report a rejected input with setInputError; Builder creates instances
 * for the shared dialog builder.
 */
package com.garnolor.android.reservationmask;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.widget.ClearableEditText;
import com.garnolor.enterprise.R;

public class CreditCardPermissionDialogFragment extends CustomDialogFragment
        implements PropertyListener, TextWatcher {

    /**
     * Model that this fragment feeds with the typed text, the button state and the error resource
     * id, and later reads them back from.
     */
    private ValidatedFieldModel creditCardPermissionPresentationModel;
    private Button positiveButton;
    private ClearableEditText simpleEditText;

    @Override
    public void afterTextChanged(final Editable s) {
        // Each edit passes the whole current text to setErrorText; getPwdInput reads it back
        // through getErrorText.
        creditCardPermissionPresentationModel.setErrorText(s.toString());
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }


    public String getPwdInput() {
        return creditCardPermissionPresentationModel.getErrorText();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        creditCardPermissionPresentationModel = new ValidatedFieldModel(this);
        // The dialog cannot be dismissed by a back press or a touch outside it.
        setCancelable(false);
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_simple_password, container, false);
    }

    @Override
    public void onPostCreateCustomView(final View customView) {
        simpleEditText = customView.findViewById(R.id.simple_edit);
        simpleEditText.addTextChangedListener(this);

        // The button is bound before the model is told to disable it, because onPropertyChanged
        // drops notifications while positiveButton is null.
        positiveButton = customView.findViewById(R.id.dialog_button_positive);
        creditCardPermissionPresentationModel.setPositiveButtonEnabled(false);
    }

    @Override
    public void onPropertyChanged(final String propertyName) {
        // Notifications that arrive before onPostCreateCustomView binds the views are ignored.
        if (positiveButton == null) {
            return;
        }
        if ("property.positive.button.state".equals(propertyName)) {
            positiveButton.setEnabled(creditCardPermissionPresentationModel.isPositiveButtonEnabled());
        } else if ("property.input.error.text".equals(propertyName)) {
            // The model stores a string resource id, which is resolved here with the dialog's
            // context.
            simpleEditText.setError(getContext().getString(
                    creditCardPermissionPresentationModel.getErrorTextId()));
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        // Empty or null input disables the button; any character enables it, a single space
        // included.
        if (!TextUtils.isEmpty(s)) {
            creditCardPermissionPresentationModel.setPositiveButtonEnabled(true);
        } else {
            creditCardPermissionPresentationModel.setPositiveButtonEnabled(false);
        }
    }

    public void setInputError(final int errorTextId) {
        // The id goes to the model, and the field shows the resolved text when the model reports
        // property.input.error.text.
        creditCardPermissionPresentationModel.setErrorTextId(errorTextId);
    }

    public static class Builder
            extends SimpleDialogFragment.AbstractBuilder<CreditCardPermissionDialogFragment,
            CreditCardPermissionDialogFragment.Builder> {

        @Override
        public CreditCardPermissionDialogFragment createFragment() {
            // Factory the shared dialog builder uses to create the fragment.
            return new CreditCardPermissionDialogFragment();
        }
    }
}
