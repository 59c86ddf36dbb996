/*
 * Reacts to the closed-shop account check by sending the user to login, corporate configuration,
 * email verification, a relogin dialog or an info dialog, depending on the action code it receives
 * in done. It does not run the check itself. Instead it looks up the
 * CheckClosedShopActionAsyncWorkerFragment under that fragment's TAG and calls check: unforced on
 * resume, and forced when the app returns to the foreground or when a relogin it requested
 * completes. The relogin receiver is registered only between onResume and onPause, and the
 * foreground observer only between onStart and onStop, so their callbacks arrive only during those
 * spans.
 */
package com.garnolor.android.corporatesetup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.app.AppState;
import com.garnolor.android.common.app.AppStateListener;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.FragmentUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckClosedShopActionFragment extends BaseDiFragment implements CheckClosedShopActionAsyncWorkerFragment.DoneCallback,
        SimpleDialogFragment.DialogButtonListener, AppStateListener, ReloginListener {

    public static final String TAG = "CheckClosedShopActionFragment";
    /**
     * Identifies the login activity's result when it comes back in onActivityResult.
     */
    private static final int LOGIN_REQUEST_CODE = 1;
    public static final String ACTION_CHECK_CLOSED_SHOP = "ACTION_CHECK_CLOSED_SHOP";

    /**
     * Each dialog kind has its own tag, which showDialog checks so that a second dialog of the
     * same kind is not added while one is attached.
     */
    private static final String PENDING_DIALOG_TAG = "pendingDlgTag";
    public static final String DENIED_DIALOG_TAG = "deniedDlgTag";

    private ReloginBroadcastReceiver reloginBroadcastReceiver;

    @Inject
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Inject
    public OnAppMoveToForegroundObservable onAppMoveToForegroundObservable;

    public static final String CLOSED_SHOP_LOG_TAG = "CheckClosedShop";

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance in onCreate, so it exists for the register and
        // unregister calls in onResume and onPause.
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloginBroadcastReceiver.registerListener(this);
        // If the worker fragment has been added under its TAG, resuming asks for an unforced
        // check; if it is absent, nothing happens.
        CheckClosedShopActionAsyncWorkerFragment fragment =
                (CheckClosedShopActionAsyncWorkerFragment) getFragmentManager()
                        .findFragmentByTag(CheckClosedShopActionAsyncWorkerFragment.TAG);
        if (fragment != null) {
            fragment.check(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reloginBroadcastReceiver.unregisterListener();
    }

    @Override
    public void onLogout(ArrayList<String> logoutRequesters) {
        // Any logout clears the corporate configuration, whoever requested it.
        corporateConfigurationProcessManager.resetConfiguration(getActivity());
    }

    @Override
    public void onRelogin(ArrayList<String> reloginRequesters) {
        // Only relogins started from this fragment's own dialog, which showReloginDialog tags with
        // ACTION_CHECK_CLOSED_SHOP, trigger a recheck.
        if (reloginRequesters.contains(ACTION_CHECK_CLOSED_SHOP)) {
            checkAccountStatus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onAppMoveToForegroundObservable.addObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        onAppMoveToForegroundObservable.removeObserver(this);
    }

    @Override
    public void onStateChanged(AppState state) {
        // Other AppState values are ignored; returning to the foreground forces a fresh check.
        if (state instanceof AppState.Foreground) {
            checkAccountStatus();
        }
    }

    private void checkAccountStatus() {
        CheckClosedShopActionAsyncWorkerFragment fragment =
                (CheckClosedShopActionAsyncWorkerFragment) getFragmentManager()
                        .findFragmentByTag(CheckClosedShopActionAsyncWorkerFragment.TAG);
        // Unlike the check in onResume, this one passes true; without the worker fragment it does
        // nothing.
        if (fragment != null) {
            fragment.check(true);
        }
    }

    @Override
    public void done(int actionCode) {
        Context context = getContext();
        Logger.logVerbose(CLOSED_SHOP_LOG_TAG, "Closed Shop user check done. Next action code: " + actionCode);
        // The codes handled below are 2 configure, 1 login, 3 or 7 deny and reset, 4 pending, 6
        // relogin and 5 email verification. Any other code, including the worker's
        // OPERATION_CANCELLED value -1, does nothing.
        switch (actionCode) {
            case 2:
                loadCorporateConfiguration();
                break;
            case 1:
                // Login opens in closed-shop mode with the company key and name, and its result
                // returns to onActivityResult under LOGIN_REQUEST_CODE.
                Intent intent = new Intent(context, MyHrsLoginActivity.class);
                intent.putExtra("extra.login.closedshop.mode", true);
                intent.putExtra("extra.login.closedshop.companykey", corporateConfigurationProcessManager.getMainCustomerKey(getContext()));
                intent.putExtra("extra.login.closedshop.companyname", corporateConfigurationProcessManager.getCorporateName(getContext()));
                intent.putExtra("loginHrsOrigin", "loginOriginClosedShop");
                startActivityForResult(intent, LOGIN_REQUEST_CODE);
                break;
            case 3:
            case 7:
                // Both branches reset the configuration and clear the stored corporate
                // preferences. setConfigAfterLoginError(true) is recorded as well only when
                // isAutoLogin is true and stringsEqualOrBothEmpty accepts the access token
                // together with the main customer key.
                if (myHrsAccountManager.isAutoLogin() && CommonUtils.stringsEqualOrBothEmpty(myHrsAccountManager.getAccessToken(), corporateConfigurationProcessManager.getMainCustomerKey(context))) {
                    corporateConfigurationProcessManager.resetConfiguration(getContext());
                    new CorporateConfigurationPreferences(requireContext()).clearPreferences();
                    corporateConfigurationProcessManager.setConfigAfterLoginError(getContext(), true);
                } else {
                    corporateConfigurationProcessManager.resetConfiguration(getContext());
                    new CorporateConfigurationPreferences(requireContext()).clearPreferences();
                }
                // The denied dialog follows the reset in either branch, so the reset happens even
                // when showDialog decides not to show the dialog.
                showDialog(context, DENIED_DIALOG_TAG,
                        R.string.corp_closed_shop_failed_dialog_title,
                        R.string.corp_closed_shop_failed_dialog_message,
                        R.string.corp_closed_shop_failed_dialog_button_ok);
                break;
            case 4:
                // Code 4 only informs the user; the configuration is left unchanged.
                showDialog(context, PENDING_DIALOG_TAG,
                        R.string.corp_closed_shop_pending_dialog_title,
                        R.string.corp_closed_shop_pending_dialog_message,
                        R.string.corp_closed_shop_pending_dialog_button_ok);
                break;
            case 6:
                showReloginDialog();
                break;
            case 5:
                showEmailVerificationView(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOGIN_REQUEST_CODE) {
            // A login that returns anything but RESULT_OK resets the configuration unless the
            // setup is running after a login; RESULT_OK leaves it as it is.
            if (resultCode != Activity.RESULT_OK) {
                if (!corporateConfigurationProcessManager.isConfiguringAfterLogin(getContext())) {
                    corporateConfigurationProcessManager.resetConfiguration(getActivity());
                }
            }
        }
    }

    private void loadCorporateConfiguration() {
        // Passes the stored corporate name, main key, verify flag, after-login and skip-verify
        // flags, and always sets ciForce to true.
        Intent intent = new Intent(getActivity(), CorporateConfigurationActivity.class);
        intent.putExtra("ciName", corporateConfigurationProcessManager.getCorporateName(getActivity()));
        intent.putExtra("ciMainKey", corporateConfigurationProcessManager.getMainCustomerKey(getActivity()));
        intent.putExtra("ciVerify", corporateConfigurationProcessManager.getVerify(getActivity()));
        intent.putExtra("ciAfterLogin", corporateConfigurationProcessManager.isConfiguringAfterLogin(getActivity()));
        intent.putExtra("ciSkipVerify", corporateConfigurationProcessManager.isSkipVerify(getActivity()));
        intent.putExtra("ciForce", true);
        startActivity(intent);
    }

    private void showDialog(Context context, String dialogTag, int titleTexId, int bodyTexId, int okButtonTexId) {
        // The dialog is shown only when FragmentUtils.hasNoDialogFragment returns true and no
        // fragment holds this tag. For example, a second code 4 while the pending dialog is still
        // attached finds its tag and shows nothing.
        if (FragmentUtils.hasNoDialogFragment(getFragmentManager()) &&
                getFragmentManager().findFragmentByTag(dialogTag) == null) {
            SimpleDialogFragment dialogFragment =
                    new SimpleDialogFragment.Builder()
                            .setTitle(context.getString(titleTexId))
                            .setMessage(context.getString(bodyTexId))
                            .setPositiveButton(context.getString(okButtonTexId))
                            .setCancelable(true)
                            .build();
            // The dialog's target is this fragment, which implements
            // SimpleDialogFragment.DialogButtonListener; both of its button handlers only dismiss.
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), dialogTag);
        }
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog) {
        dialog.dismiss();
    }

    private void showEmailVerificationView(Context context) {
        Intent emailVerificationIntent = new Intent(context, EmailVerificationRequiredActivity.class);
        startActivity(emailVerificationIntent);
    }

    private void showReloginDialog() {
        // The relogin request is tagged ACTION_CHECK_CLOSED_SHOP, the requester that onRelogin
        // looks for before forcing a new account check.
        ReloginDialogFragment.showReloginDialog(ACTION_CHECK_CLOSED_SHOP, getFragmentManager(), getActivity());
    }
}
