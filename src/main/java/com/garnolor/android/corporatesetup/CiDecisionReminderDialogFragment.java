/*
 * Shows a reminder dialog with a checkbox. FragmentBuilder stores the customer name, id, verify
 * bytes and the after-login and skip-verify flags in the base builder's argument bundle. The
 * positive button reads them back and starts CorporateConfigurationActivity; the negative button
 * only dismisses. Every dismissal then marks the question as asked in
 * CorporateConfigurationPreferences and, depending on the checkbox, clears or saves those
 * preferences. onPostCreateCustomView has to run before onDismiss, because it captures the context
 * and checkbox used there.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.garnolor.android.common.components.dialogs.SimpleCheckboxDialogFragment;
import com.garnolor.enterprise.R;

public class CiDecisionReminderDialogFragment extends SimpleCheckboxDialogFragment {

    private static final String ARG_CI_CUSTOMER_NAME = "arg.ci_customer_name";

    private static final String ARG_CI_MAIN_CUSTOMER_ID = "arg.ci_main_customer_id";

    private static final String ARG_IS_AFTER_LOGIN = "arg.ci_is_after_login";

    private static final String ARG_VERIFY = "arg.ci_verify";

    private static final String ARG_SKIP_VERIFY = "arg.ci_skip_verify";

    /**
     * Application context captured in onPostCreateCustomView and used in onDismiss to build the
     * preferences.
     */
    private Context appCtx;

    private CheckBox checkbox;

    @Override
    public void notifyOnPositiveButtonClicked() {
        // Values are read back from the keys FragmentBuilder.createArguments wrote; booleans that
        // were never set read as false.
        Context context = getActivity();
        String customerName = getArguments().getString(ARG_CI_CUSTOMER_NAME);
        String customerId = getArguments().getString(ARG_CI_MAIN_CUSTOMER_ID);
        byte[] verify = getArguments().getByteArray(ARG_VERIFY);
        boolean isAfterLogin = getArguments().getBoolean(ARG_IS_AFTER_LOGIN);
        boolean skipVerify = getArguments().getBoolean(ARG_SKIP_VERIFY);

        Intent intent = new Intent(context, CorporateConfigurationActivity.class);
        intent.putExtra("ciName", customerName);
        intent.putExtra("ciMainKey", customerId);
        intent.putExtra("ciVerify", verify);
        // Unlike CiDecisionDialogFragment, this passes ciAfterLogin and ciSkipVerify. When either
        // is true, the activity returns to the side menu on finish.
        intent.putExtra("ciAfterLogin", isAfterLogin);
        intent.putExtra("ciSkipVerify", skipVerify);
        context.startActivity(intent);

        // Dismissing after the launch also triggers onDismiss and its preference update.
        dismiss();
    }

    @Override
    public void notifyOnNegativeButtonClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        CorporateConfigurationPreferences preferences = new CorporateConfigurationPreferences(appCtx);
        preferences.setAskedInInstance(true);
        if (checkbox.isChecked()) {
            preferences.clearPreferences();
        } else {
            preferences.save();
        }
    }

    @Override
    public void onPostCreateCustomView(View customView) {
        appCtx = getContext().getApplicationContext();
        checkbox = (CheckBox) customView.findViewById(R.id.checkbox);
    }

    /**
     * Fields left unset stay null or false and are copied into the bundle as such; createFragment
     * supplies this dialog type to the base builder.
     */
    public static class FragmentBuilder extends SimpleCheckboxDialogFragment.Builder {

        private String name;

        private String id;

        private boolean isAfterLogin;

        private byte[] verify;

        private boolean skipVerify;

        public FragmentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FragmentBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public FragmentBuilder setAfterLogin(boolean afterLogin) {
            this.isAfterLogin = afterLogin;
            return this;
        }

        public FragmentBuilder setVerify(byte[] verify) {
            this.verify = verify;
            return this;
        }

        public FragmentBuilder setSkipVerify(boolean skipVerify) {
            this.skipVerify = skipVerify;
            return this;
        }

        @Override
        public Bundle createArguments() {
            Bundle arguments = super.createArguments();
            arguments.putString(ARG_CI_CUSTOMER_NAME, name);
            arguments.putString(ARG_CI_MAIN_CUSTOMER_ID, id);
            arguments.putByteArray(ARG_VERIFY, verify);
            arguments.putBoolean(ARG_IS_AFTER_LOGIN, isAfterLogin);
            arguments.putBoolean(ARG_SKIP_VERIFY, skipVerify);
            return arguments;
        }

        @Override
        public SimpleCheckboxDialogFragment createFragment() {
            return new CiDecisionReminderDialogFragment();
        }
    }
}
