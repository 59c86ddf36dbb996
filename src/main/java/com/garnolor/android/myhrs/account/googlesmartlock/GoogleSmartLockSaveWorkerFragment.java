package com.garnolor.android.myhrs.account.googlesmartlock;

import android.content.Context;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.smartlock.SmartLockManager;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.Logger;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Worker class to store credentials for the Google Smart Lock.
 */
public class GoogleSmartLockSaveWorkerFragment extends AsyncWorkerFragment<GoogleSmartLockFragment,
        GoogleSmartLockSaveWorkerFragment.Result2, Void> { // NOSONAR

    private static final int RESULT_CODE_SAVE_OK = 0;
    private static final int RESULT_CODE_SAVE_FAILED = 1;
    private static final int RESULT_CODE_SAVE_RESOLUTION_REQUIRED = 2;
    private static final int RESULT_CODE_SAVE_CONNECTION_TIMED_OUT = 3;

    public static final String TAG = "GoogleSmartLockSaveWorkerFragment";

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Inject
    public TrackingManager trackingManager;

    /**
     * Result GoogleSmartLockSaveWorkerFragment implementation AsyncTask which is used in
     * {@link GoogleSmartLockSaveWorkerFragment#performOperation(Void[])}
     * to pass its result values to
     * {@link GoogleSmartLockSaveWorkerFragment#onOperationDone(Result2, GoogleSmartLockFragment)} running on the main thread.
     */
    public static class Result2 {

        public int resultCode;
        public Status status;

        public Result2(int resultCode, Status status) {
            this.resultCode = resultCode;
            this.status = status;
        }
    }

    /**
     * Overriden method to allow dependency injection.
     *
     * @param context the context of the current application.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs before super.onAttach so the injected fields exist before the base class
        // attach logic.
        inject();

        super.onAttach(context);
    }

    /**
     * Called as a first step to trigger the operation.
     */
    public void saveCredentialForCurrentlyLoggedInUser() {
        // No model check is made here. Whether there is a credential is decided in the background
        // step.
        startOperation();
    }

    /**
     * Returns null if not available.
     *
     * @param myHrsAccountManager the account manager.
     * @return the {@link Credential} object for smart lock.
     */
    private Credential credential(MyHrsAccountStore myHrsAccountManager) {
        Credential credential = null;

        String userName = myHrsAccountManager.getUserName();
        String password = myHrsAccountManager.getPassword();
        // A credential is built only when auto login is on and both name and password are present.
        // Otherwise null is returned.
        if (myHrsAccountManager.isAutoLogin() && userName != null && password != null) {
            credential = new Credential.Builder(userName).setPassword(password).build();
        }

        return credential;
    }

    /**
     * Stores credentials in background.
     *
     * @return the operation result.
     */
    private Result2 saveCredentials() {

        // Stays null when there is no credential, and onOperationDone then skips everything.
        Result2 result = null;
        Credential credential = credential(myHrsAccountManager);
        // no credential, nothing to do
        if (credential != null) {

            result = new Result2(-1, null);
            Status status = SmartLockManager.getInstance().saveCredential(appCtx, credential);
            // A null status is reported as a connection timeout.
            if (status != null) {
                result.status = status;
                if (status.isSuccess()) {
                    result.resultCode = RESULT_CODE_SAVE_OK;
                } else {
                    // Failures that carry a resolution go to the resolution flow. All others are
                    // only logged.
                    if (status.hasResolution()) {
                        result.resultCode = RESULT_CODE_SAVE_RESOLUTION_REQUIRED;
                    } else {
                        result.resultCode = RESULT_CODE_SAVE_FAILED;
                    }
                }
            } else {
                result.resultCode = RESULT_CODE_SAVE_CONNECTION_TIMED_OUT;
            }
        }

        return result;
    }

    /**
     * This method is called before the operation.
     *
     * @param fragment the target fragment of this worker fragment.
     */
    @Override
    public void onPreOperation(GoogleSmartLockFragment fragment) {
        // Not needed.
    }

    /**
     * Stores the credentials of the currently logged in user in background.
     *
     * @param objects generic "do not care" parameter.
     * @return a result object containing the result values, or null if there was no credential.
     */
    @Override
    public Result2 performOperation(Void... objects) {
        return saveCredentials();
    }

    /**
     * Handles the result of the operation on the main thread.
     *
     * @param result    the result object.
     * @param fragment the target fragment of this worker fragment.
     */
    @Override
    public void onOperationDone(Result2 result, GoogleSmartLockFragment fragment) {

        if (result != null) {
            switch (result.resultCode) {
                case RESULT_CODE_SAVE_FAILED:
                    Logger.logVerbose("GoogleSmartLock",
                            String.format(Locale.US, "Save: Failed: %s (%d).", result.status.getStatusMessage(), result.status.getStatusCode()));
                    break;
                case RESULT_CODE_SAVE_CONNECTION_TIMED_OUT:
                    Logger.logVerbose("GoogleSmartLock", "Save: Connection timeout.");
                    break;
                case RESULT_CODE_SAVE_OK:
                    Logger.logVerbose("GoogleSmartLock", "Save: Ok.");
                    // The event is tracked only on a successful status.
                    trackingManager.trackEvent(TrackingConstants.Event.SMART_LOCK_SAVED);
                    break;
                case RESULT_CODE_SAVE_RESOLUTION_REQUIRED:
                    try {
                        Logger.logVerbose("GoogleSmartLock", "Save: Resolution required.");
                        // The outcome goes to the activity's result handler under request code 51.
                        // A failed launch is only logged.
                        result.status.startResolutionForResult(getActivity(), 51);
                    } catch (IntentSender.SendIntentException e) {
                        Logger.logVerbose("GoogleSmartLock", "Save: Resolution failed.");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called when the operation was cancelled.
     *
     * @param result   the result object.
     * @param fragment the target fragment of this worker.
     */
    @Override
    public void onOperationCancelled(final Result2 result, final GoogleSmartLockFragment fragment) {
        // Not needed.
    }

    /**
     * Update the UI state based on the currently in progress operation.
     *
     * @param fragment the target fragment of this worker.
     * @param values the values of the parameterized type,
     */
    @Override
    public void onOperationProgress(GoogleSmartLockFragment fragment, Void... values) {
        // Not needed.
    }
}
