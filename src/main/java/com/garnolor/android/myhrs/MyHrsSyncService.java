/*
 * Background worker that runs one myHRS sync or clear step for each queued intent and reports the
 * outcome. startSync enqueues an intent whose action selects the step. onHandleWork opens a
 * session on syncStatus and dispatches to the reservation, profile, favorites or account
 * collaborator. It then records the outcome with syncStatus.setLoginState and sends a local
 * SYNC_FINISHED broadcast carrying the result and the action, plus the error code on HRSException.
 * The collaborators are public fields, filled by injection in onCreate.
 */
package com.garnolor.android.myhrs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationHistory;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesDatabaseSync;
import com.garnolor.android.myhrs.myprofiles.ProfileSyncManager;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncer;

import java.util.List;

@SuppressLint("Registered")
public class MyHrsSyncService extends JobIntentService {

    /**
     * JobIntentService requires the same job ID for every enqueueWork call made for this service
     * class.
     */
    private static final int JOB_ID = 1500;

    public MyHrsSettings syncStatus;
    public MyHrsAccountStore myHrs;
    public MyHrsReservationsSyncer reservations;
    public ProfileSyncManager profiles;
    public MyHrsFavoritesDatabaseSync favorites;
    public TrackingPreferences prefs;

    public static void startSync(Context context, String action) {
        Intent intent = new Intent(context, MyHrsSyncService.class);
        intent.setAction(action);
        // The work is queued and handled later on a background thread by onHandleWork, so callers
        // return before the sync runs.
        JobIntentService.enqueueWork(context, MyHrsSyncService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // An intent without an action returns before syncStatus is touched and sends no
        // SYNC_FINISHED broadcast.
        if (intent.getAction() == null) {
            // nothing to do without an action
            return;
        }
        HRSException error = null;
        boolean success = true;
        String action = intent.getAction();

        // Marks the start of a session, which setLoginState ends below. Only HRSException is
        // caught, so any other exception skips both the ending call and the broadcast.
        syncStatus.clearSession();

        try {

            switch (action) {
                case "com.garnolor.android.intent.action.SYNC_MY_HRS":
                    syncAll();
                    break;

                case "com.garnolor.android.intent.action.SYNC_MY_HRS_ACCOUNT":
                    syncAccount();
                    break;

                case "com.garnolor.android.intent.action.SYNC_MY_HRS_FAVORITES":
                    favorites.syncFavorites();
                    break;

                case "com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS":
                    syncReservations();
                    break;

                case "com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES":
                    profiles.synchronize();
                    break;

                case "com.garnolor.android.intent.action.CLEAR_MY_HRS":
                    clearMyHrs();
                    break;

                case "com.garnolor.android.intent.action.MIGRATE":
                    reservations.migrateReservations();
                    break;
                // An unknown action does no work yet still leaves success true, so it is recorded
                // and broadcast as a success.
                default:
                    break;
            }

        } catch (HRSException e) {
            error = e;
            Logger.logErrorThrowable("MyHrsSync", "Exception in MyHrsSync", error);
            success = false;
        }
        syncStatus.setLoginState(success, action);
        Intent resultIntent = new Intent("com.garnolor.android.intent.action.SYNC_FINISHED");
        resultIntent.putExtra("com.garnolor.android.intent.action.SYNC_FINISHED.result", success);
        resultIntent.putExtra("com.garnolor.android.intent.action.SYNC_FINISHED.action", action);
        // For example, a favorites sync that throws broadcasts result false, the favorites action
        // and the exception's code.
        if (error != null) { resultIntent.putExtra("com.garnolor.android.intent.action.SYNC_FINISHED.error", error.getCode()); }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(resultIntent);

    }

    /**
     * Wipes local favorites, reservation tables and profiles, and resets the tracked booking and
     * cancellation counts to zero.
     */
    public final void clearMyHrs() {
        favorites.clearFavorites();
        reservations.clearReservationTables();
        profiles.clearProfiles();

        prefs.setNumberOfBookings(0);
        prefs.setNumberOfCancellations(0);
    }

    /**
     * The steps run in a fixed order. An exception in one step skips every later step, so a failed
     * profile sync leaves favorites and reservations unsynced.
     */
    public final void syncAll() throws HRSException {
        syncAccount();
        profiles.synchronize();
        favorites.syncFavorites();
        syncReservations();
    }

    /**
     * Every reservation counts as a booking, and those whose status matches "canceled" count as
     * cancellations. For example, five reservations with two canceled store 5 bookings and 2
     * cancellations.
     */
    public final void syncReservations() throws HRSException {
        List<HRSMyHRSHotelReservationHistory> myHrsReservations = reservations.getMyHrsReservations();
        int cancelledReservations = 0;
        for (HRSMyHRSHotelReservationHistory m : myHrsReservations) {
            if (CommonUtils.stringsEqualOrBothEmpty(m.getReservationStatus(), "canceled")) {
                cancelledReservations++;
            }
        }
        TrackingPreferences.getInstance().setNumberOfBookings(myHrsReservations.size());
        TrackingPreferences.getInstance().setNumberOfCancellations(cancelledReservations);
    }

    /**
     * The account step only calls myHrs.clear(), and this is also the first step of syncAll.
     */
    public final void syncAccount() {
        myHrs.clear();
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so they are set before any queued intent
        // reaches onHandleWork.
        AndroidInjection.injectService(this, ((ModuleDependencyRoot.Provider) null).getInstance());
        super.onCreate();
    }
}
