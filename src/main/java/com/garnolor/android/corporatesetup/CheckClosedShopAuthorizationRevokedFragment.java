/*
 * Checks each time the fragment resumes whether the closed-shop authorization has been revoked, by
 * asking a worker fragment found in the fragment manager, which reports back through done(int).
 * Revocation codes log out of the corporate account, reset the default sorting and show an
 * information dialog once. Code 5 shows a relogin dialog tagged with
 * ACTION_CHECK_CLOSED_SHOP_AUTH_REMOVED, and a relogin carrying that action reruns the check,
 * while a reported logout only reverts the configuration. The relogin receiver's listener is
 * registered only between onResume and onPause.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.FragmentUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class CheckClosedShopAuthorizationRevokedFragment extends BaseDiFragment
        implements CheckClosedShopAuthorizationRevokedAsyncWorkerFragment.AuthorizationRevokedCallback, SimpleDialogFragment.DialogButtonListener, ReloginListener {

    /**
     * Passed to the relogin dialog and matched in onRelogin, so a relogin whose actions contain it
     * starts the check again.
     */
    public static final String ACTION_CHECK_CLOSED_SHOP_AUTH_REMOVED = "ACTION_CHECK_CLOSED_SHOP_AUTH_REMOVED";

    /**
     * Looked up in showInformationDialog so a second copy of the dialog is not shown while one
     * exists.
     */
    private static final String CI_CONFIGURATION_REVERTED_DIALOG_TAG = "CiConfigRevertedDlgTag";

    public static final String TAG = "CheckClosedShopAuthorizationRevokedFragment";

    /**
     * Filled by inject() in onAttach and must be set before done() or onLogout() reach
     * revertCiConfiguration.
     */
    public CorporateManager corporateDataProvider;

    private ReloginBroadcastReceiver reloginBroadcastReceiver;

    @Override
    public void onAttach(Context context) {
        inject();

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance with the hosting activity; only its listener is
        // toggled in onResume and onPause.
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the authorization is checked again whenever the user comes back
        // to this screen.
        checkClosedShopAuthorization();

        reloginBroadcastReceiver.registerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        reloginBroadcastReceiver.unregisterListener();
    }

    /**
     * Does nothing when no worker fragment is registered under this tag; otherwise the result
     * arrives later through done(int).
     */
    private void checkClosedShopAuthorization() {
        CheckClosedShopAuthorizationRevokedAsyncWorkerFragment workerFragment = (CheckClosedShopAuthorizationRevokedAsyncWorkerFragment) getFragmentManager()
                .findFragmentByTag("CheckClosedShopAuthorizationRevokedAsyncWorkerFragment");

        if (workerFragment != null) {
            workerFragment.check();
        }
    }

    @Override
    public void done(int statusCode) {
        // Any status other than 0, 4 or 5 reaches the default branch and is ignored.
        switch (statusCode) {
            case 0:
            case 4:
                // closed shop authorization was revoked
                revertCiConfiguration();
                showInformationDialog();
                break;
            case 5:
                // the user has to log in again
                showReloginDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRelogin(ArrayList<String> intentActions) {
        // Relogins for other actions are ignored here.
        if (intentActions.contains(ACTION_CHECK_CLOSED_SHOP_AUTH_REMOVED)) {
            checkClosedShopAuthorization();
        }
    }

    private void showReloginDialog() {
        ReloginDialogFragment.showReloginDialog(ACTION_CHECK_CLOSED_SHOP_AUTH_REMOVED, getFragmentManager(), getActivity());
    }

    @Override
    public void onLogout(ArrayList<String> intentActions) {
        revertCiConfiguration();
    }

    /**
     * Needs the fragment to be attached, because it reads the sorting values through
     * getActivity(); the default sorting becomes element 0 of R.array.sortingsValues.
     */
    private void revertCiConfiguration() {
        corporateDataProvider.logout();

        AppPreferences appPreferences = AppPreferences.getInstance();

        appPreferences.setDefaultSorting(getActivity().getResources().getStringArray(R.array.sortingsValues)[0]);
    }

    private void showInformationDialog() {
        // Both conditions must hold: no dialog fragment of any kind is showing and none is
        // registered under this tag, so repeated resumes or results never stack dialogs.
        if (FragmentUtils.hasNoDialogFragment(getFragmentManager())
                && getFragmentManager().findFragmentByTag(CI_CONFIGURATION_REVERTED_DIALOG_TAG) == null) {
            SimpleDialogFragment infoDialog;

            Context context = getContext();

            infoDialog = new SimpleDialogFragment.Builder()
                    .setTitle(context.getString(R.string.corp_closed_shop_authorization_revoked_dialog_title))
                    .setMessage(context.getString(R.string.corp_closed_shop_authorization_revoked_dialog_message))
                    .setPositiveButtonText(context.getString(R.string.corp_closed_shop_failed_dialog_button_ok))
                    .setCancelable(true)
                    .build();

            // Makes this fragment the dialog's target; it implements the dialog's button listener
            // below.
            infoDialog.setTargetFragment(this, 0);
            infoDialog.show(getFragmentManager(), CI_CONFIGURATION_REVERTED_DIALOG_TAG);
        }
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }
}
