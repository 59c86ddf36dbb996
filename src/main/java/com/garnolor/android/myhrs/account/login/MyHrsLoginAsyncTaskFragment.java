/*
 * Runs a MyHRS email and password login through AsyncWorkerFragment, whose hooks forward to
 * LoginCallback: onPreOperation calls onBeforeLogin, performOperation does the work, and
 * onOperationDone passes the LoginResult to onLoginTaskCompleted. Callers start it with
 * startNewOperation or startLoginWithSmartLockOperation, which pack the values into a LoginParams.
 * After a successful login it sends a tracking event and, if asked, waits up to one minute for a
 * local sync-finished broadcast before returning. A failure comes back as success false, carrying
 * the HRSException when one was thrown and null otherwise.
 */
package com.garnolor.android.myhrs.account.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.ConditionVariable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;

import javax.inject.Inject;

/**
 * This task fragment logs a user into the HRS servers with email and password.
 * 
 */

public class MyHrsLoginAsyncTaskFragment extends AsyncWorkerFragment<MyHrsLoginAsyncTaskFragment.LoginCallback, MyHrsLoginAsyncTaskFragment.LoginResult, MyHrsLoginAsyncTaskFragment.LoginParams>
{
    // ---------------------------------------------------------------------------------------------
    // Classes
    // ---------------------------------------------------------------------------------------------
    public interface LoginCallback
    {
        public void onBeforeLogin();

        public void onLoginProgress(Void... progress);

        public void onLoginTaskCompleted(LoginResult result);
    }

    public static class LoginParams
    {
        public String username,
                        password;

        public boolean blockSync;

        /**
         * Set to true only by startLoginWithSmartLockOperation; startNewOperation leaves the field
         * at false.
         */
        public boolean smartLockLogin;
    }

    public static class LoginResult
    {
        public boolean success;

        /**
         * Null whenever success is true, and also when a failed login threw nothing.
         */
        public HRSException exception;
    }

    public static class SyncCompletedBroadcastReceiver extends BroadcastReceiver
    {
        /**
         * Starts closed; onReceive opens it, which releases the wait in blockMyHrsSync. It is
         * never closed again, so each receiver serves one wait only.
         */
        private final ConditionVariable syncFinished = new ConditionVariable(false);

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            syncFinished.open();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------------------------------

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Inject
    public HotelTrackingHelper trackingUtil;

    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    public static MyHrsLoginAsyncTaskFragment newInstance(final Bundle headless)
    {
        final MyHrsLoginAsyncTaskFragment fragment = new MyHrsLoginAsyncTaskFragment();
        fragment.setArguments(headless);
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------
    // Overridden Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onAttach(final Context activity)
    {
        // The injected store and tracking helper are set before super.onAttach runs.
        inject();
        super.onAttach(activity);
    }

    // ---------------------------------------------------------------------------------------------
    // Implemented Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public LoginResult performOperation(final LoginParams... params)
    {
        final LoginResult result = new LoginResult();

        try
        {
            // Exactly one LoginParams is required; with zero or several, no login is attempted and
            // the method falls through to a failure with no exception.
            if (params.length == 1 && myHrsAccountManager.login(params[0].username, params[0].password))
            {
                // Tracking runs before any wait for the sync, so the event is sent even if the
                // sync never reports back.
                trackMyHrsLoginSucceededEvent(params[0].smartLockLogin);
                if (params[0].blockSync)
                {
                    // Blocks the thread running performOperation for up to 60000 ms.
                    blockMyHrsSync();
                }

                result.exception = null;
                result.success = true;
                return result;
            }
        }
        catch (final HRSException e)
        {
            // Any HRSException thrown in the try block, whether from the login, the tracking or
            // the wait, ends up here as a failure.
            result.exception = e;
            result.success = false;
            return result;
        }

        // Reached when login returned false or the params count was not one.
        result.exception = null;
        result.success = false;
        return result;
    }

    /**
     * A cancelled operation reports nothing to the callback.
     */
    @Override
    public void onOperationCancelled(final LoginResult result, final LoginCallback callback)
    {

    }

    public void startNewOperation(final String username, final String password, final boolean blockSync)
    {
        final LoginParams params = new LoginParams();
        params.username = username;
        params.password = password;
        params.blockSync = blockSync;
        startOperation(params);
    }

    public void startLoginWithSmartLockOperation(final String username, final String password, final boolean blockSync)
    {
        final LoginParams params = new LoginParams();
        params.username = username;
        params.password = password;
        params.blockSync = blockSync;
        params.smartLockLogin = true;
        startOperation(params);
    }

    @Override
    public void onPreOperation(final LoginCallback callback)
    {
        callback.onBeforeLogin();
    }

    @Override
    public void onOperationDone(final LoginResult result, final LoginCallback callback)
    {
        callback.onLoginTaskCompleted(result);
    }

    @Override
    public void onOperationProgress(final LoginCallback callback, final Void... progress)
    {
        // The progress values are dropped; the callback is always called with an empty array.
        callback.onLoginProgress();
    }

    /**
     * Waits at most one minute until the MyHRS sync has finished.
     */
    private void blockMyHrsSync()
    {
        // wait for finish
        final SyncCompletedBroadcastReceiver syncCompletedReceiver = new SyncCompletedBroadcastReceiver();

        final IntentFilter filter = new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED");

        // The receiver is new and registered only after login has returned, so it only sees sync
        // broadcasts sent from this point on.
        LocalBroadcastManager.getInstance(appCtx).registerReceiver(syncCompletedReceiver, filter);

        // block maximal 1 minute till end of sync
        syncCompletedReceiver.syncFinished.block(60000);

        // Runs whether the broadcast arrived or the 60000 ms wait ran out, and nothing records
        // which of the two happened.
        LocalBroadcastManager.getInstance(appCtx).unregisterReceiver(syncCompletedReceiver);
    }

    /**
     * Sends an tracking event for MYHRS_LOGIN_SUCCEED.
     */
    private void trackMyHrsLoginSucceededEvent(final boolean isSmartLockLogin)
    {

        final Bundle hrsTrackingProperties = new Bundle();

        // With no profile the bundle stays empty, so even the Smart Lock flag is not sent.
        final MyHrsProfile myHrsUser = myHrsAccountManager.getProfile();

        if (myHrsUser != null)
        {
            hrsTrackingProperties.putInt("myHrsAccountType", myHrsUser.getAccountType());

            final MyHrsProfile.SmeStatus smeStatus = myHrsUser.getSmeStatus();
            if (smeStatus != null)
            {
                hrsTrackingProperties.putString("myHrsAccountSmeStatus", smeStatus.name());
            }
            else
            {
                // An explicit null keeps the key present in the bundle when the profile has no SME
                // status.
                hrsTrackingProperties.putString("myHrsAccountSmeStatus", null);
            }

            hrsTrackingProperties.putBoolean("googleSmartLockLogin", isSmartLockLogin);
        }

        TrackingParams.addContextParams(appCtx, false);
        // Sends through the static TrackingManager instance, not through the injected
        // HotelTrackingHelper.
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.MYHRS_LOGIN_SUCCEED, hrsTrackingProperties);
    }
}
