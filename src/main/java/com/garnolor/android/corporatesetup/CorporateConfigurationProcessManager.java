/*
 * Drives corporate configuration from its entry points to an account status result. Two entry
 * paths, app restrictions and deep links, check for a login or a running configuration and then
 * show the CI decision dialog. startConfiguring or startConfiguringAfterLogin then clears and
 * refills a private SharedPreferences file named after this class, which holds the keys, the flags
 * and the last known status. checkAccountStatus combines that file with the in-memory flags
 * statusChecked and statusChangePending, and maps the account state through toCiResult to a result
 * code. A local logout receiver logs the corporate manager out and can reset the stored
 * configuration.
 */
package com.garnolor.android.corporatesetup;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.Base64Codec;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.enterprise.R;

import java.util.Arrays;

/**
 * Manager which handles all required states and tasks for handling corporate configuration states.
 */
public class CorporateConfigurationProcessManager {

    private static final String LOGTAG = "CorporateConfigurationProcessManager";
    public final CorporateManager corporateDataProvider;
    public final MyHrsAccountStore myHrsAccountManager;
    /**
     * Set once a status query has run, after which checkAccountStatus skips further queries unless
     * forced; resetConfiguration clears it. It lives in memory only, so it starts false for each
     * new manager instance.
     */
    public boolean statusChecked = false;
    /**
     * Set by setLastKnownAccountStatus and consumed by the next checkAccountStatus, which then
     * returns the stored status without querying.
     */
    public boolean statusChangePending = false;

    public CorporateConfigurationProcessManager(CorporateManager corporateDataProvider, MyHrsAccountStore myHrsAccountManager) {
        this.corporateDataProvider = corporateDataProvider;
        this.myHrsAccountManager = myHrsAccountManager;
    }

    //region Initialization

    /**
     * Shows the CI decision dialog for a corporate configuration delivered through the application restrictions.
     *
     * @param fragmentManager current fragment manager
     * @param context         current context
     * @return true if the dialog was shown
     */
    public boolean handleApplicationRestrictions(final FragmentManager fragmentManager, final Context context) {
        // Restrictions are read only while no corporate login exists and no configuration is
        // running. Otherwise control goes to the log line at the end, and the method returns
        // false.
        if (!corporateDataProvider.isLoggedIn() && !isConfiguring(context)) {
            // A null restrictions bundle, or one without the corporateConfig key, falls through to
            // false.
            Bundle applicationRestrictions = ((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE))
                    .getApplicationRestrictions();
            if (applicationRestrictions != null && applicationRestrictions.containsKey("corporateConfig")) {
                String corporateConfig = applicationRestrictions.getString("corporateConfig");
                if (!CommonUtils.isEmptyText(corporateConfig)) {
                    // expected parts: main customer key, customer name, verify
                    String[] parts = corporateConfig.split(";");
                    // Exactly three Base64-encoded parts are accepted. String.split drops trailing
                    // empty parts, so a value such as "a;b;" gives two parts and is rejected.
                    if (parts.length == 3) {
                        String mainCustomerKey = Base64Codec.decodeBase64String(parts[0]);
                        String customerName = Base64Codec.decodeBase64String(parts[1]);
                        byte[] verify = Base64Codec.decodeBase64(parts[2]);
                        // isAfterLogin is false here, so all three values must be present: a
                        // non-empty name and key, and a non-null verify.
                        if (CorporateConfigurationDialogs.isConfigurationValid(customerName, mainCustomerKey, verify, false)) {
                            // The dialog is shown without checking for one already on screen, and
                            // this is the only path that returns true.
                            CorporateConfigurationDialogs.showCiDecisionDialog(context, fragmentManager, customerName, mainCustomerKey, verify, false);
                            return true;
                        }
                        // Logs the decoded values, including the verify bytes, before falling
                        // through to false.
                        Logger.logError(LOGTAG, "Invalid input values for CI configuration. Customer key: " + mainCustomerKey
                                + ", customerName: " + customerName + ", verify: " + Arrays.toString(verify));
                    } else {
                        Logger.logError(LOGTAG, "Invalid input values for CI configuration: " + corporateConfig);
                    }
                }
            }
            return false;
        }
        // Reached when a corporate login exists or a configuration is already running.
        Logger.logError(LOGTAG, "CI configuration stopped because corporate provider service is disabled or already logged in");
        return false;
    }

    /**
     * Shows the CI decision dialog for a corporate deep link unless it is blocked.
     *
     * @param fragmentManager current fragment manager
     * @param context         current context
     * @param deepLink        deep link
     */
    public void handleDeepLink(final FragmentManager fragmentManager, final Context context, final DeepLink deepLink) {

        //Check myHRS login is not present. We don't allow both authentication methods
        if (!CommonUtils.isEmptyText(myHrsAccountManager.getAccessToken())) {
            Logger.logError(LOGTAG, "CI configuration link blocked because user uses a corporate config directly from myHRS profile ");
            return;
        }
        // With a login or a running configuration, the key in use comes from the setup data if
        // present, and otherwise from this manager's stored main customer key.
        if (corporateDataProvider.isLoggedIn() || isConfiguring(context)) {
            String corporateKeyUsed = getMainCustomerKey(context);
            if (corporateDataProvider.getSetupData() != null) {
                corporateKeyUsed = corporateDataProvider.getSetupData().getMainCustomerKey();
            }
            // A link for the same key is logged and dropped, ignoring case. Example: a stored key
            // "abc" and a link key "ABC" are blocked. A different key reopens the dialog, with
            // after set to true whenever a key in use was found.
            if ((corporateKeyUsed != null) && corporateKeyUsed.equalsIgnoreCase(deepLink.getCiMainCustomerKey())) {
                Logger.logError(LOGTAG, "CI configuration link blocked because same corporate is already logged in");
            } else {
                startCiDialog(fragmentManager, context, deepLink, corporateKeyUsed != null);
            }
        } else {
            // With no login and no running configuration, the dialog opens with after set to
            // false.
            startCiDialog(fragmentManager, context, deepLink, false);
        }
    }

    /**
     * Clears all stored state first, so no flag or status from an earlier run survives. It then
     * turns auto login on and stores the new keys, the name, the Base64 verify and the skip flag
     * together with the configuring flag.
     */
    public void startConfiguring(Context context, String mainCustomerKey, String customerKey, String name, byte[] verify, boolean skipVerify) {
        resetConfiguration(context);
        myHrsAccountManager.setAutoLogin(true);
        getPreferences(context).edit()
                .putBoolean("closed_shop_is_configuring", true)
                .putString("main_customer_key", mainCustomerKey)
                .putString("customer_key", customerKey)
                .putString("name", name)
                .putString("verify", encodeVerify(verify))
                .putBoolean("skipVerify", skipVerify)
                .apply();
    }

    /**
     * Does the same reset as startConfiguring but sets the after-login flag instead. It stores no
     * verify or skip flag and does not change auto login.
     */
    public void startConfiguringAfterLogin(Context context, String mainCustomerKey, String customerKey, String name) {
        resetConfiguration(context);
        getPreferences(context).edit()
                .putBoolean("closed_shop_is_configuring_after_login", true)
                .putString("main_customer_key", mainCustomerKey)
                .putString("customer_key", customerKey)
                .putString("name", name)
                .apply();
    }

    /**
     * Wipes the whole file, including lastKnownAccountStatus, asked_for_login and the email
     * verification flag, and makes the next status check query again.
     */
    public void resetConfiguration(Context context) {
        statusChecked = false;
        getPreferences(context).edit().clear().apply();
    }

    /**
     * All getters and setters here go through this file. Its name is this class's simple name, so
     * renaming the class leaves stored data behind.
     */
    public final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(
                CorporateConfigurationProcessManager.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }
    //endregion

    //region Getters

    public final int toCiResult(final int customerState, final Context context) {

        // Maps an account state to a result code. Example: 3 gives 4, 1 gives 2, 0 gives 3, 5
        // gives 6 and -1 gives 7; any unlisted value, such as 2, gives 0.
        switch (customerState) {
            case 4:
                // State 4 gives 5 only the first time. The flag stored here makes every later 4
                // give 0 until resetConfiguration clears the file.
                final SharedPreferences emailVerificationShowPreferences = getPreferences(context);
                //Allow the detection of the first unverified mail
                if (!emailVerificationShowPreferences.getBoolean("emailVerficationShown", false)) {
                    emailVerificationShowPreferences.edit().putBoolean("emailVerficationShown", true).apply();
                    return 5;
                }
                return 0;

            case 3:
                return 4;

            case 1:
                return 2;

            case 0:
                return 3;

            case 5:
                return 6;

            case -1:
                return 7;

            default:
                return 0;
        }
    }

    public String getCorporateName(Context context) {
        return getPreferences(context).getString("name", null);
    }

    public String getMainCustomerKey(Context context) {
        return getPreferences(context).getString("main_customer_key", null);
    }

    public final String getCustomerKey(Context context) {
        return getPreferences(context).getString("customer_key", null);
    }

    /**
     * Decodes the android.util.Base64 text written by startConfiguring, and returns null when no
     * verify was stored.
     */
    public byte[] getVerify(Context context) {
        String verifyBase64 = getPreferences(context).getString("verify", null);
        return (verifyBase64 != null) ? Base64.decode(verifyBase64, Base64.DEFAULT) : null;
    }

    public boolean isAskedForLogin(Context context) {
        return getPreferences(context).getBoolean("asked_for_login", false);
    }

    /**
     * True only when logged in, a client exists, and the client's state is non-null and not
     * exactly "DISABLE". The comparison is case-sensitive.
     */
    public boolean hasActiveCorporate() {
        final boolean isEnabled = corporateDataProvider.isLoggedIn() && (corporateDataProvider.getClient() != null);

        if (isEnabled) {
            String state = corporateDataProvider.getClient().getState();
            return (state != null) && !"DISABLE".equals(state);

        }
        return false;
    }

    public boolean isConfiguringAfterLogin(Context context) {
        return getPreferences(context).getBoolean("closed_shop_is_configuring_after_login", false);
    }

    public boolean isConfiguring(Context context) {
        // Either configuring flag counts, so an after-login configuration also blocks the entry
        // paths.
        return getPreferences(context).getBoolean("closed_shop_is_configuring", false) || isConfiguringAfterLogin(context);
    }

    public boolean hasConfigAfterLoginError(Context context) {
        return getPreferences(context).getBoolean("config_after_login_error", false);
    }

    /**
     * The single | operators evaluate all three checks on every call, and any one of them being
     * true blocks.
     */
    public boolean isBlocked(final Context context) {

        //Blocked if myHRS is logged in, the CCU is logged in or a configuration is running
        return !CommonUtils.isEmptyText(myHrsAccountManager.getAccessToken()) | corporateDataProvider.isLoggedIn() | isConfiguring(context);
    }

    public boolean isSkipVerify(Context context) {
        return getPreferences(context).getBoolean("skipVerify", false);
    }
    //endregion

    //region Action

    /**
     * Register a local broadcast receiver for login changes sent by the myHRS account manager
     *
     * @param context the current activity context
     */
    public void registerLogoutReceiver(final Context context) {
        // Each call registers a new receiver instance. Its dependencies are injected inside
        // onReceive on the first broadcast.
        LogoutReceiver receiver = new LogoutReceiver();
        IntentFilter filter = new IntentFilter("myhrs.loginchanged");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Resumes a created available ci dialog and did not shown because the activity was not ready
     *
     * @param fragmentManager the fragment manager for the fragment host activity
     * @param context         the current activity
     */
    public void resumeDialogIfNeeded(FragmentManager fragmentManager, Context context) {
        // Once a running configuration has asked for login, no reminder is offered.
        if (isConfiguring(context) && isAskedForLogin(context)) {
            return;
        }

        // Reads the separate pending-configuration file, not this manager's file.
        final CorporateConfigurationPreferences preferences = new CorporateConfigurationPreferences(context);
        // The tag lookup keeps a reminder already on screen from being added a second time, and
        // askedInInstance set to true suppresses the reminder.
        if (preferences.isAskForConfiguration() && !preferences.isAskedInInstance() && fragmentManager.findFragmentByTag("RESUME_CI_DIALOG_ID") == null) {
            CorporateConfigurationDialogs.showCiDecisionReminder(
                    context,
                    fragmentManager,
                    "RESUME_CI_DIALOG_ID",
                    preferences.getMainCustomerId(),
                    preferences.getCustomerName(),
                    preferences.getVerify(),
                    preferences.isAfterLogin(),
                    preferences.isSkipVerify()
            );
        }
    }

    public final String encodeVerify(byte[] verify) {
        // Null stays null. Base64.DEFAULT output contains line breaks, and getVerify decodes with
        // the same flag.
        return (verify != null) ? Base64.encodeToString(verify, Base64.DEFAULT) : null;
    }

    /**
     * Set the last known account status.
     *
     * @param context the current context
     * @param status  the account status
     */
    public void setLastKnownAccountStatus(Context context, int status) {
        // Marks the status as pending, so the next checkAccountStatus returns it directly instead
        // of querying.
        this.statusChangePending = true;
        getPreferences(context).edit().putInt("lastKnownAccountStatus", status).apply();
    }

    public void setConfigAfterLoginError(Context context, boolean error) {
        getPreferences(context).edit().putBoolean("config_after_login_error", error).apply();
    }

    /**
     * Returns if current checks are needed or allowed for current configuration.
     *
     * @param context the current context
     * @return true if current context is or can be configured
     */
    public boolean isConfigurationActive(Context context) {
        return isConfiguring(context) || hasActiveCorporate();
    }

    /**
     * Checks the state of the account if configuration could be ended instead of setting status to valid.
     *
     * @param context the current activity
     * @param force   force to check if state is already checked
     * @return the result code of the check
     */
    public int checkAccountStatus(Context context, boolean force) {
        // Check if it is still necessary to check
        if (isConfiguring(context)) {
            // The branches run in a set order: the auto login check comes before a pending status,
            // which comes before a fresh query. Without auto login, the asked_for_login flag is
            // stored and 1 is returned.
            if (!myHrsAccountManager.isAutoLogin()) {
                getPreferences(context).edit().putBoolean("asked_for_login", true).apply();
                return 1;
            } else if (statusChangePending) {
                // The pending flag is cleared before mapping, so the saved status is applied only
                // once.
                statusChangePending = false;
                // apply latest saved status
                return toCiResult(getLastKnownAccountStatus(context), context);
            } else if (force || !statusChecked) {
                // Set before the query, so a failing query still counts as checked and is not
                // retried unless forced.
                statusChecked = true;
                // Check if the service is available
                try {
                    // The query uses the stored customer key, not the main customer key.
                    int state = myHrsAccountManager.getCustomerId(getCustomerKey(context));
                    // A -1 state is neither stored nor broadcast, so the previous last known
                    // status stays in place; -1 still maps to 7.
                    if (state != -1) {
                        getPreferences(context).edit().putInt("lastKnownAccountStatus", state).apply();
                        LocalBroadcastManager.getInstance(context).
                                sendBroadcast(new Intent("action_last_known_account_status_changed"));
                    }
                    return toCiResult(state, context);
                    //A soap request was not possible because the service is offline.
                } catch (HRSException e) {
                    Logger.logWarningOnly(LOGTAG, e);
                    // A failed request maps to 7, the same code as state -1.
                    return 7;
                }
            }
        }
        // 0 is also the result when no configuration is running or the status was already checked.
        return 0;
    }
    //endregion

    //region Helpers
    public int getLastKnownAccountStatus(Context context) {
        // Defaults to -1, which toCiResult maps to 7.
        return getPreferences(context).
                getInt("lastKnownAccountStatus", -1);
    }

    /**
     * Tracks the initiation with the link's customer name and main customer key before the dialog
     * opens; after is passed through unchanged.
     */
    public final void startCiDialog(final FragmentManager fragmentManager, final Context context, DeepLink deepLink, boolean after) {

        Bundle params = new Bundle();
        params.putString("deeplinkCiCustomerName", deepLink.getCiCustomerName());
        params.putString("deeplinkCiMainCustomerKey", deepLink.getCiMainCustomerKey());
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CORPORATE_CONFIG_INITIATED, params);

        CorporateConfigurationDialogs.showCiDecisionDialogForLink(
                context,
                fragmentManager,
                deepLink,
                after
        );
    }
    //endregion

    //region Static Helpers

    public static SharedPreferences preferencesOf(CorporateConfigurationProcessManager manager, Context context) {
        // Static access to the same file, used by LogoutReceiver.
        return manager.getPreferences(context);
    }
    //endregion

    //region Inner classes

    /**
     * Dialog action listener for logout dialogs.
     */
    public static class LogoutWarningDialogTargetFragment extends BaseDiFragment implements SimpleDialogFragment.DialogButtonListener {
        //region Constants
        public static final String LOGOUT_WARNING_DIALOG_TAG = "logout_warning_dialog_tag";
        public static final String LOGOUT_WARNING_DIALOG_TARGET_FRAGMENT_TAG = "logout_warning_dialog_target_fragment_tag";
        //endregion

        //region Members
        public MyHrsAccountStore myHrsAccountManager;
        //endregion

        @Override
        public void onAttach(Context context) {
            // Injection runs before super.onAttach, so the account store is set before any button
            // callback can use it.
            this.inject();
            super.onAttach(context);
        }

        @Override
        public void onPositiveButtonClick(SimpleDialogFragment fragment) {
            // user is logged in and wants to log out
            myHrsAccountManager.setAutoLogin(true);

            // getContext must return non-null here, so the fragment has to be attached when the
            // button is clicked.
            Toast.makeText(getContext(), getContext().getString(R.string.MyHRS_LogOut_Success), Toast.LENGTH_LONG).show();
            fragment.dismiss();

            // clean up notifications
            final NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels every notification this app has posted, not only those about the corporate
            // configuration.
            notificationManager.cancelAll();
        }

        @Override
        public void onNegativeButtonClick(SimpleDialogFragment fragment) {
            fragment.dismiss();
        }
    }

    /**
     * Receiver to detect logouts.
     */
    public static class LogoutReceiver extends BroadcastReceiver {
        /**
         * Null until the first broadcast arrives; onReceive injects both fields before it reads
         * them.
         */
        public CorporateConfigurationProcessManager processManager;
        public CorporateManager myHrsAccountManager;
        public boolean initialized = false;

        @Override
        public void onReceive(Context context, Intent intent) {

            // Injection happens once per receiver instance, on the first broadcast.
            if (!initialized) {
                AndroidInjection.injectReceiver(this, context, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
                initialized = true;
            }
            // A missing extra reads as false and is treated as a logout.
            boolean isLoggedIn = intent.getBooleanExtra("myhrs.loginchanged.extra_loggedin", false);

            if (!isLoggedIn) {
                // Only when a corporate is active or configuring is the CorporateManager logged
                // out and the default sorting set to the first entry of the sorting values array.
                if (processManager.hasActiveCorporate() || processManager.isConfiguring(context)) {
                    myHrsAccountManager.logout();
                    AppPreferences.getInstance().setDefaultSorting(context.getResources().getStringArray(R.array.sortingsValues)[0]);
                }

                // Separately from the check above, the stored configuration is wiped when login
                // was requested or an after-login configuration is running. The reset uses the
                // application context.
                if (preferencesOf(processManager, context).getBoolean("asked_for_login", false) || processManager.isConfiguringAfterLogin(context)) {
                    processManager.resetConfiguration(context.getApplicationContext());
                }
            }
        }
    }
    //endregion
}
