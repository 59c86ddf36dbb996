package com.garnolor.android.myhrs.account.googlesmartlock;

import android.content.IntentSender;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.smartlock.SmartLockManager;
import com.garnolor.android.common.util.Logger;

import java.util.Locale;

/**
 * Worker class to retrieve credentials from the Google Smart Lock.
 */
public class GoogleSmartLockRetrieveWorkerFragment extends
        AsyncWorkerFragment<GoogleSmartLockRetrieveWorkerFragment.Callback2, GoogleSmartLockRetrieveWorkerFragment.Result2, Object> { // NOSONAR

    /**
     * Result codes passed from the background step to onOperationDone. They only need to be
     * distinct within this class.
     */
    private static final int RESULT_CODE_RETRIEVE_OK = 0;
    private static final int RESULT_CODE_RETRIEVE_FAILED = 1;
    private static final int RESULT_CODE_RETRIEVE_RESOLUTION_REQUIRED = 2;
    private static final int RESULT_CODE_RETRIEVE_SIGN_IN_REQUIRED = 3;
    private static final int RESULT_CODE_RETRIEVE_CONNECTION_TIMED_OUT = 4;

    public static final String TAG = "GoogleSmartLockRetrievalWorkerFragment";

    /**
     * Result GoogleSmartLockRetrieveWorkerFragment implementation AsyncTask which is used in
     * {@link GoogleSmartLockRetrieveWorkerFragment#performOperation(Object...)}
     * to pass its result values to
     * {@link GoogleSmartLockRetrieveWorkerFragment#onOperationDone(Result2, Callback2)} running on the main thread.
     */
    public static class Result2 {

        public int resultCode;
        public Credential credential;
        public Status status;

        public Result2(int resultCode, Credential credential, Status status) {
            this.resultCode = resultCode;
            this.credential = credential;
            this.status = status;
        }
    }

    /**
     * Returns the smart lock model of the target fragment.
     *
     * @return the smart lock model.
     */
    private GoogleSmartLockModel getSmartLockModel() {
        GoogleSmartLockModel googleSmartLockModel = null;
        // When a target fragment is set, it must be a GoogleSmartLockFragment, or the cast throws.
        // A null target is logged and yields a null model.
        Object callback = getTargetFragment();
        if (callback != null) {
            googleSmartLockModel = ((GoogleSmartLockFragment) callback).getGoogleSmartLockModel();
        } else {
            Logger.logError("GoogleSmartLock", "Retrieve: Target Fragment is null.");
        }
        return googleSmartLockModel;
    }

    /**
     * Called as a first step to trigger the operation.
     */
    public void retrieveSmartLockCredentials() {
        // If this pre condition is not fullfilled, the operation is not necessary anymore.
        if (getSmartLockModel() != null) {
            // A null model does not block here, so the operation still starts. performOperation
            // then returns null.
            if (getSmartLockModel().isRetrievalDone() || getSmartLockModel().isRetrievalObsolete()) {
                Logger.logVerbose("GoogleSmartLock", "Retrieve: Not necessary anymore.");
                return;
            }
        }

        startOperation();
    }

    /**
     * Requests credentials in background.
     *
     * @return the operation result.
     */
    private Result2 requestCredentials() {

        // -1 matches no result code. Every branch below overwrites it.
        Result2 result = new Result2(-1, null, null);
        CredentialRequestResult credentialRequestResult =
                SmartLockManager.getInstance().requestCredential(appCtx);
        // A null request result is reported as a connection timeout.
        if (credentialRequestResult != null) {
            final Status status = credentialRequestResult.getStatus();
            result.status = status;
            if (credentialRequestResult.getStatus().isSuccess()) {
                result.credential = credentialRequestResult.getCredential();
                result.resultCode = RESULT_CODE_RETRIEVE_OK;
            } else {
                // Only these two status codes get their own handling. Any other failure becomes a
                // generic failure.
                if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    result.resultCode = RESULT_CODE_RETRIEVE_RESOLUTION_REQUIRED;
                } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                    result.resultCode = RESULT_CODE_RETRIEVE_SIGN_IN_REQUIRED;
                } else {
                    result.resultCode = RESULT_CODE_RETRIEVE_FAILED;
                }
            }
        } else {
            result.resultCode = RESULT_CODE_RETRIEVE_CONNECTION_TIMED_OUT;
        }

        return result;
    }

    /**
     * This method is called before the operation.
     *
     * @param callback the {@link Callback2} instance.
     */
    @Override
    public void onPreOperation(Callback2 callback) {
        // Not needed.
    }

    /**
     * Requests the credentials in background, but only if the smart lock model allows it.
     *
     * @param objects generic "do not care" parameter.
     * @return a result object containing the result values, or null if nothing was requested.
     */
    @Override
    public Result2 performOperation(Object... objects) {
        Result2 result = null;

        // Returns null when the model is missing or retrieval is disabled. onOperationDone then
        // does nothing.
        if (getSmartLockModel() != null && getSmartLockModel().isRetrievalEnabled()) {
            result = requestCredentials();
        }

        return result;
    }

    /**
     * Handles the result of the operation on the main thread. If credentials were retrieved, they
     * will be provided to the callback here.
     *
     * @param result the result object.
     * @param callback the {@link Callback2} instance.
     */
    @Override
    public void onOperationDone(Result2 result, Callback2 callback) {

        if (result != null) {
            switch (result.resultCode) {
                case RESULT_CODE_RETRIEVE_FAILED:
                    // Status is non-null here, since this code is only set when a status was
                    // returned.
                    Logger.logVerbose("GoogleSmartLock",
                            String.format(Locale.US, "Retrieve: Failed: %s (%d).", result.status.getStatusMessage(), result.status.getStatusCode()));
                    break;
                case RESULT_CODE_RETRIEVE_SIGN_IN_REQUIRED:
                    Logger.logVerbose("GoogleSmartLock", "Retrieve: Sign-in required.");
                    break;
                case RESULT_CODE_RETRIEVE_CONNECTION_TIMED_OUT:
                    Logger.logVerbose("GoogleSmartLock", "Retrieve: Connection timeout.");
                    break;
                case RESULT_CODE_RETRIEVE_OK:
                    Logger.logVerbose("GoogleSmartLock", "Retrieve: Ok.");
                    // Only the OK path reaches the callback. Every other outcome is only logged.
                    callback.onSmartLockCredentialRetrieved(result.credential);
                    break;
                case RESULT_CODE_RETRIEVE_RESOLUTION_REQUIRED:
                    GoogleSmartLockModel smartLockModel = getSmartLockModel();
                    if (smartLockModel != null) {
                        // The flag is set before the launch and stays set even if starting the
                        // resolution throws.
                        smartLockModel.setResolutionStarted(true);
                    }
                    try {
                        Logger.logVerbose("GoogleSmartLock", "Retrieve: Resolution required.");
                        // The resolution outcome goes to the activity's result handler under
                        // request code 53, not to this fragment.
                        result.status.startResolutionForResult(getActivity(), 53);
                    } catch (IntentSender.SendIntentException e) {
                        Logger.logVerbose("GoogleSmartLock", "Retrieve: Resolution failed.");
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
     * @param result the result object.
     * @param callback the {@link Callback2} instance.
     */
    @Override
    public void onOperationCancelled(final Result2 result, final Callback2 callback) {
        // Not needed.
    }

    /**
     * Update the UI state based on the currently in progress operation.
     *
     * @param callback the {@link Callback2} instance.
     * @param values the values of the parameterized type,
     */
    @Override
    public void onOperationProgress(Callback2 callback, Void... values) {
        // Not needed.
    }

    /**
     * Interface for communication with the target fragment.
     */
    public interface Callback2 {

        /**
         * Called when the Google Smart Lock credential has been retrieved.
         *
         * @param credential the retrieved credential.
         */
        void onSmartLockCredentialRetrieved(Credential credential);
    }
}
