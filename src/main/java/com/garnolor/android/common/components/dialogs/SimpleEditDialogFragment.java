/*
 * A dialog with one text field. Its default text, hint and input type, and an option that keeps
 * the positive button disabled while the field is empty, all come from the arguments. The Builder
 * writes these on top of the base builder's arguments, and onCreateCustomView reads them back with
 * the same keys. Once the view exists, callers read the text with getEditedText and can show an
 * error on the field with setError.
 */
package com.garnolor.android.common.components.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public class SimpleEditDialogFragment extends CustomDialogFragment {

    public static final String ARG_DEFAULT_TEXT = "default_text";
    public static final String ARG_HINT = "hint";
    public static final String ARG_DISABLE_POSITIVE_BUTTON_ON_EMPTY_TEXT = "disable_pos_button_on_empty";
    public static final String ARG_INPUT_CONSTRAINT = "input_constraints";

    /**
     * Values for ARG_INPUT_CONSTRAINT; each one selects an input type in onCreateCustomView. The
     * value 0, which is also the Builder's default, leaves the type from the layout.
     */
    public static final int CONSTRAINT_NONE = 0;
    public static final int CONSTRAINT_PASSWORD = 1;
    public static final int CONSTRAINT_EMAIL = 2;
    public static final int CONSTRAINT_NUMBER = 3;

    private EditText editText;

    public SimpleEditDialogFragment() {
    }

    /**
     * Returns the live Editable, so later edits show through it; only valid after
     * onCreateCustomView has set editText.
     */
    public Editable getEditedText() {
        return editText.getText();
    }

    @Override
    public void onPostCreateCustomView(View customView) {
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        ViewGroup textView;

        textView = (ViewGroup) inflater.inflate(LayoutIds.dialog_edit, container, false);

        editText = (EditText) textView.findViewById(IdResources.edit);
        // A missing default text or hint gives null, which leaves the field empty and shows no
        // hint.
        editText.setText(getArguments().getString(ARG_DEFAULT_TEXT, null));

        TextInputLayout til = (TextInputLayout) textView.findViewById(IdResources.dialog_flotaing_label);
        til.setHint(getArguments().getString(ARG_HINT, null));

        // When this option is on, afterTextChanged enables the button only while the text length
        // is above zero; for example, typing one letter enables it and deleting that letter
        // disables it again.
        if (getArguments().getBoolean(ARG_DISABLE_POSITIVE_BUTTON_ON_EMPTY_TEXT, false)) {
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (positiveButton != null) {
                        positiveButton.setEnabled(s.length() > 0);
                    }
                }
            });

            // The button starts disabled and is only enabled again by a later text change.
            positiveButton.setEnabled(false);
        }

        // Any value other than the three constants handled below leaves the input type from the
        // layout.
        switch (getArguments().getInt(ARG_INPUT_CONSTRAINT, CONSTRAINT_NONE)) {
        case CONSTRAINT_PASSWORD:
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            break;
        case CONSTRAINT_EMAIL:
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            break;
        case CONSTRAINT_NUMBER:
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            break;
        }

        return textView;
    }

    /**
     * Shows the given text as the error message on the field.
     */
    public void setError(final String resourceId) {
        editText.setError(resourceId);
    }

    /**
     * Returns true whatever the field holds.
     */
    public boolean validateInput() {
        return true;
    }

    public static class Builder extends
            SimpleDialogFragment.AbstractBuilder<SimpleEditDialogFragment, Builder> {

        private String hint;
        private String defaultText;
        private boolean disablePositiveButtonOnEmptyText;
        /**
         * Defaults to 0, which equals CONSTRAINT_NONE.
         */
        private int inputConstraints;

        @Override
        public SimpleEditDialogFragment createFragment() {
            return new SimpleEditDialogFragment();
        }

        @Override
        public Bundle createArguments() {
            // Adds the edit settings on top of super.createArguments(), using the same keys onCreateCustomView
            // reads.
            Bundle args = super.createArguments();
            args.putString(ARG_HINT, hint);
            args.putString(ARG_DEFAULT_TEXT, defaultText);
            args.putBoolean(ARG_DISABLE_POSITIVE_BUTTON_ON_EMPTY_TEXT, disablePositiveButtonOnEmptyText);
            args.putInt(ARG_INPUT_CONSTRAINT, inputConstraints);

            return args;
        }

        /**
         * Sets the hint shown on the field's floating label.
         */
        public Builder setHint2(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public Builder setDisablePositiveButtonOnEmptyText(boolean b) {
            disablePositiveButtonOnEmptyText = b;
            return this;
        }

        public Builder setInputConstraints(int constriant) {
            inputConstraints = constriant;
            return this;
        }
    }
}
