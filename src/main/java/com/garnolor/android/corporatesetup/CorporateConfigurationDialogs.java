/*
 * Decides whether a corporate configuration is complete enough to offer, and shows the dialogs
 * that offer it. isConfigurationValid is the shared gate: showCiDecisionReminder applies it and
 * returns silently when it fails. The two CiDecisionDialogFragment paths show the dialog without
 * checking, which leaves validation to their callers. The link variant only unpacks the name, main
 * customer key and verify code from a DeepLink and passes them on.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.enterprise.R;

/**
 * util class to create and show dialog after deep link
 */
public final class CorporateConfigurationDialogs {
    //------------------------------------------------------------------------------------------------------------------
    //
    //  After Deeplink we want to show a dialog or not
    //
    //------------------------------------------------------------------------------------------------------------------
    public static boolean isConfigurationValid(String customerName, String mainCustomerId, byte[] verify, boolean isAfterLogin) {
        // A full configuration needs a non-empty name, a non-empty main customer id and a verify
        // array. An empty array still passes, because only null is rejected.
        final boolean isValidConfiguration = !TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(mainCustomerId) && verify != null;
        // After login the id alone is enough. Example: name null, id "K", verify null and
        // isAfterLogin true make the first check false and this one true, so the result is true.
        // The same values with isAfterLogin false give false.
        final boolean isValidAfterLogin = isAfterLogin && !TextUtils.isEmpty(mainCustomerId);
        return isValidConfiguration || isValidAfterLogin;
    }

    //------------------------------------------------------------------------------------------------------------------
    //
    //  Dialog
    //
    //------------------------------------------------------------------------------------------------------------------
    public static void showCiDecisionReminder(final Context context,
                                              final FragmentManager fragmentManager,
                                              final String tag,
                                              String customerKey,
                                              String name,
                                              byte[] verify,
                                              boolean isAfterLogin,
                                              boolean skipVerify) {


        // Invalid input shows nothing and returns nothing, so callers can't tell whether a dialog
        // appeared.
        if (!isConfigurationValid(name, customerKey, verify, isAfterLogin)) {
            return;
        }
        // All texts come from string resources, and the setup question is formatted with the
        // customer name.
        final CiDecisionReminderDialogFragment.FragmentBuilder builder = (CiDecisionReminderDialogFragment.FragmentBuilder)
                new CiDecisionReminderDialogFragment.FragmentBuilder()
                        .setTitle(context.getString(R.string.Ci_Config_Title))
                        .setMessage(context.getString(R.string.Ci_Config_Setup_Question_Message, name))
                        .setPositiveButtonText(context.getString(R.string.Dialog_okButton))
                        .setNegativeButtonText(context.getString(R.string.Dialog_cancelButton))
                        .setCheckboxText(context.getString(R.string.Hotel_Search_FeedbackQuestion_DontAsk))
                        .setCheckboxVisible(true);

        // The configuration values go to the builder after the texts, and customerKey is stored as
        // the id.
        builder.setName(name);
        builder.setId(customerKey);
        builder.setVerify(verify);
        builder.setAfterLogin(isAfterLogin);
        builder.setSkipVerify(skipVerify);

        // Shown through the given fragment manager under the caller's tag. resumeDialogIfNeeded in
        // the process manager looks up that same tag so it does not add a second copy.
        builder.build().show(fragmentManager, tag);
    }

    public static void showCiDecisionDialogForLink(final Context context,
                                                   final FragmentManager fragmentManager,
                                                   DeepLink deepLink,
                                                   boolean isAfterLogin) {


        // This path does no validation; the deep link's three CI values are forwarded unchanged.
        showCiDecisionDialog(
                context,
                fragmentManager,
                deepLink.getCiCustomerName(),
                deepLink.getCiMainCustomerKey(),
                deepLink.getCiVerify(),
                isAfterLogin
        );
    }

    /**
     * Creates a new instance of {@link CiDecisionDialogFragment}
     *
     * @param context         context
     * @param fragmentManager fragmentManager
     * @param name            name
     * @param mainCustomerKey customerKey
     * @param verify          verification code
     * @param isAfterLogin    is the dialog displayed after activation of CI, which requires usage after login.
     */
    public static void showCiDecisionDialog(final Context context,
                                            final FragmentManager fragmentManager,
                                            String name,
                                            String mainCustomerKey,
                                            byte[] verify,
                                            boolean isAfterLogin) {

        // Shown in a fresh transaction, with the fragment's simple class name as its tag.
        CiDecisionDialogFragment.newInstance(
                context,
                name,
                mainCustomerKey,
                verify,
                isAfterLogin
        ).show(fragmentManager.beginTransaction(), CiDecisionDialogFragment.class.getSimpleName());

    }
    //------------------------------------------------------------------------------------------------------------------
}
