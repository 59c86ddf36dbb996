/*
 * Builds a text field inside a TextInputLayout whose hint is the title, with the keyboard type and
 * length limit taken from the builder. Every text change reports the attribute as modified, and
 * the entered text serves both as shown value and as booking value and is what state saving keeps.
 */
package com.garnolor.android.reservationmask.corporate.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A custom booking attribute entered as text. */
public class CustomBookingEditTextInputView extends CustomBookingInputView {

    private final TextInputLayout inputLayout;
    private final TextInputEditText editText;

    CustomBookingEditTextInputView(Context context, Builder builder) {
        super(context, builder);
        inputLayout = new TextInputLayout(context);
        inputLayout.setHint(title);
        editText = new TextInputEditText(inputLayout.getContext());
        editText.setId(View.generateViewId());
        // Input type 1 gives a numeric keyboard, 2 an e-mail keyboard, and 0 or any other value
        // plain text.
        switch (builder.getInputType()) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // A max length of 0 or less leaves the field unlimited.
        if (builder.getMaxLength() > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.getMaxLength())});
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every change, including the setText in restoreState, so a restored
                // value also counts as a modification.
                notifyModified();
            }
        });
        inputLayout.addView(editText);
        addView(inputLayout);
    }

    /** Sets the keyboard action and, for "next", the view it moves to (-1 for none). */
    public void setImeOption(int imeOption, int nextFocusId) {
        editText.setImeOptions(imeOption);
        // Focus moves to nextFocusId when the user moves forward from this field.
        editText.setNextFocusForwardId(nextFocusId);
    }

    @Override
    public View getUserInputView() {
        return editText;
    }

    @Override
    public String getValue() {
        // Empty text rather than null when the field has no content.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    @Override
    public String getInternalValue() {
        return getValue();
    }

    @Override
    public void setError(Integer messageRes) {
        // Null clears the layout's error; otherwise the resource is resolved to its text.
        inputLayout.setError(messageRes == null ? null : getContext().getString(messageRes));
    }

    @Override
    public void saveState(String key, Bundle outState) {
        outState.putString(key, getValue());
    }

    @Override
    public void restoreState(String key, Bundle savedInstanceState) {
        // Only keys written by saveState are restored; a missing key keeps the current text.
        if (savedInstanceState.containsKey(key)) {
            editText.setText(savedInstanceState.getString(key));
        }
    }
}
