/*
 * Builds a two-button dialog whose texts depend on whether the user is already logged in to a
 * corporate account. newInstance writes the title, button labels and customer data into the
 * argument bundle, and applyArguments adds the message formatted with the customer name before
 * passing the bundle to the superclass. Confirming resets the current configuration through the
 * process manager and starts CorporateConfigurationActivity with the customer name, key and verify
 * bytes. Declining dismisses and, when corporate onboarding is enabled, opens onboarding and
 * finishes the host activity; the screen is tracked on every resume.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot.ModuleDependencyRootProvider;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.enterprise.R;

/**
 * Asks the user whether to set up the corporate configuration.
 */
public class CiDecisionDialogFragment extends SimpleDialogFragment {

    /**
     * Private bundle keys for the customer data, kept next to the "arg_*" text keys in the same
     * bundle.
     */
    private static final String CI_CUSTOMER_NAME = "customerName";

    private static final String CI_VERIFY = "verify";

    private static final String CI_CUSTOMER_KEY = "customerKey";

    private static final String PARAM_ALREADY_LOGGED_IN_TO_CORP = "alreadyLoggedIn";

    /**
     * Public fields filled by dialog-fragment injection in onAttach and used by the button and
     * resume handlers.
     */
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;

    public TrackingManager trackingManager;

    /**
     * For example, alreadyLoggedInToCorp true gives the replace-configuration title with Yes and
     * No buttons, while false gives the configuration title with Cancel and OK.
     */
    public static CiDecisionDialogFragment newInstance(Context context, String customerName, String customerKey, byte[] verify, boolean alreadyLoggedInToCorp) {
        CiDecisionDialogFragment dialog = new CiDecisionDialogFragment();
        Bundle args = new Bundle();
        if (alreadyLoggedInToCorp) {
            args.putString("arg_title",
                    context.getString(R.string.Ci_ReplaceConfig_Title));
            args.putString("arg_neg_button_text",
                    context.getString(R.string.Dialog_Button_No));
            args.putString("arg_pos_button_text",
                    context.getString(R.string.Dialog_Button_Yes));
        } else {
            args.putString("arg_title",
                    context.getString(R.string.Ci_Config_Title));
            args.putString("arg_neg_button_text",
                    context.getString(R.string.Menu_Cancel));
            args.putString("arg_pos_button_text",
                    context.getString(R.string.Dialog_okButton));
        }

        args.putString(CI_CUSTOMER_NAME, customerName);
        args.putString(CI_CUSTOMER_KEY, customerKey);
        args.putByteArray(CI_VERIFY, verify);
        args.putBoolean(PARAM_ALREADY_LOGGED_IN_TO_CORP, alreadyLoggedInToCorp);

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void applyArguments(View baseView, Bundle arguments) {
        // The message is written into the incoming bundle before super.applyArguments reads it; a
        // missing customer name formats as an empty string.
        if (arguments != null) {
            String customerName = arguments.getString(CI_CUSTOMER_NAME, "");
            boolean alreadyLoggedInToCorp = arguments.getBoolean(PARAM_ALREADY_LOGGED_IN_TO_CORP, false);
            if (alreadyLoggedInToCorp) {
                arguments.putString("arg_message", getString(R.string.Ci_ReplaceConfig_Setup_Question_Message, customerName));
            } else {
                arguments.putString("arg_message", getString(R.string.Ci_Config_Setup_Question_Message, customerName));
            }
        }

        super.applyArguments(baseView, arguments);
    }

    @Override
    public void onAttach(Context context) {
        FragmentInjection.injectDialogFragment(this, ((ModuleDependencyRootProvider) null).getInstance());

        super.onAttach(context);
    }

    @Override
    public boolean onPositiveButtonClicked() {
        // Without arguments nothing is reset or started, but the dialog is still dismissed and the
        // click reported as handled.
        if (getArguments() != null) {
            // The existing configuration is reset first, so the activity started next begins from
            // a cleared setup.
            corporateConfigurationProcessManager.resetConfiguration(getActivity());

            Intent intent = new Intent(getActivity(), CorporateConfigurationActivity.class);
            // ciAfterLogin and ciSkipVerify are not set, so both read as false in
            // CorporateConfigurationActivity and its finish() takes the normal path.
            intent.putExtra("ciName", getArguments().getString(CI_CUSTOMER_NAME));
            intent.putExtra("ciMainKey", getArguments().getString(CI_CUSTOMER_KEY));
            intent.putExtra("ciVerify", getArguments().getByteArray(CI_VERIFY));
            getActivity().startActivity(intent);
        }

        dismiss();

        return true;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        dismiss();
        // The dialog is dismissed in either case; only with the onboarding flag is the host
        // activity replaced by onboarding.
        if (ModuleHelpers.corporateOnboardingEnabled) {
            startActivity(new Intent(getActivity(), CorporateOnboardingActivity.class));
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only the first time the dialog shows.
        trackingManager.trackScreen("Corporate Configuration", getActivity());

    }

}
