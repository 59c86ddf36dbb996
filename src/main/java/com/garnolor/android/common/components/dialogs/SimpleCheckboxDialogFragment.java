/*
 * A dialog that shows a single checkbox inside the shared frame, configured entirely through its
 * arguments. The Builder writes the checkbox text, initial state, visibility and the
 * button-disabling flag on top of the base builder's arguments. onCreateCustomView reads these
 * back using the same keys. Callers read the result through isChecked once the view exists.
 */
package com.garnolor.android.common.components.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public class SimpleCheckboxDialogFragment extends CustomDialogFragment {

    private static final String ARG_CHECKBOX_TEXT = "arg_checkbox_text";
    private static final String ARG_DISABLE_POSITIVE_BUTTON_WHEN_UNCHECKED = "arg_disable_pos_button_when_unchecked";

    private static final String ARG_INITIALLY_CHECKED = "arg_checkbox_initial_state";
    private static final String ARG_CHECKBOX_VISIBLE = "arg_checkbox_visible";

    private CheckBox checkboxView;

    /**
     * Only valid after onCreateCustomView has run, since that is where checkboxView is set.
     */
    public boolean isChecked() {
        return checkboxView.isChecked();
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.dont_ask_again_checkbox, container, false);

        checkboxView = (CheckBox) rootView.findViewById(IdResources.checkbox);
        checkboxView.setText(getArguments().getString(ARG_CHECKBOX_TEXT));
        // When the key is missing, the checkbox is shown by default; when hidden, it uses GONE so
        // it takes no space.
        checkboxView.setVisibility(getArguments().getBoolean(ARG_CHECKBOX_VISIBLE, true) ? View.VISIBLE : View.GONE);

        // The stored initial state is applied only when the view is rebuilt from saved state; on
        // first creation the checkbox keeps the state from the layout.
        if (savedInstanceState != null) {
            checkboxView.setChecked(getArguments().getBoolean(ARG_INITIALLY_CHECKED, false));
        }

        if (getArguments().getBoolean(ARG_DISABLE_POSITIVE_BUTTON_WHEN_UNCHECKED)) {
            // Ties the positive button to the checkbox, so the button is enabled exactly while the
            // box is checked.
            OnCheckedChangeListener l = new OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    positiveButton.setEnabled(isChecked);
                }
            };

            checkboxView.setOnCheckedChangeListener(l);
            // Called once directly so the button matches the current state right away, for example
            // disabled when the box starts unchecked, without waiting for the first change.
            l.onCheckedChanged(checkboxView, checkboxView.isChecked());
        }

        return rootView;
    }

    @Override
    public void onPostCreateCustomView(View customView) {
    }

    public static class Builder extends AbstractBuilder<SimpleCheckboxDialogFragment, Builder> {

        private String checkboxText;

        private boolean initiallyChecked;
        private boolean disablePositiveButtonWhenUnchecked;
        /**
         * Visible by default, matching the default that onCreateCustomView uses when the key is
         * absent.
         */
        private boolean checkboxVisible = true;

        /**
         * Text that should be used for checkbox widget
         */
        public Builder setCheckboxText(String checkboxText) {
            this.checkboxText = checkboxText;
            return this;
        }

        public Builder setCheckboxVisible(boolean checkboxVisible) {
            this.checkboxVisible = checkboxVisible;
            return this;
        }

        public Builder setDisablePositiveButtonWhenUnchecked(boolean disablePositiveButtonWhenUnchecked) {
            this.disablePositiveButtonWhenUnchecked = disablePositiveButtonWhenUnchecked;
            return this;
        }

        @Override
        public SimpleCheckboxDialogFragment createFragment() {
            return new SimpleCheckboxDialogFragment();
        }

        @Override
        public Bundle createArguments() {
            // Adds the checkbox settings on top of the arguments built by super.createArguments(), using the
            // same keys onCreateCustomView reads.
            Bundle args = super.createArguments();
            args.putString(ARG_CHECKBOX_TEXT, checkboxText);
            args.putBoolean(ARG_INITIALLY_CHECKED, initiallyChecked);
            args.putBoolean(ARG_DISABLE_POSITIVE_BUTTON_WHEN_UNCHECKED, disablePositiveButtonWhenUnchecked);
            args.putBoolean(ARG_CHECKBOX_VISIBLE, checkboxVisible);

            return args;
        }

    }

}
