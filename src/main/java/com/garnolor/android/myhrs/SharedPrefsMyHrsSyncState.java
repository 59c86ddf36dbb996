/*
 * Implements MyHrsSettings by enqueuing MyHrsSyncService work in setSessionId and keeping
 * last-success times per sync area in encrypted shared preferences. The service calls clearSession
 * when work starts and setLoginState when it ends, which toggles the in-memory isSyncing flag that
 * isLoggedIn returns. A successful end also stamps the current time under the keys for that
 * action, and getTimestamp reads them later.
 */
package com.garnolor.android.myhrs;

import android.content.Context;

import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.prefs.SecureSharedPreferences;
import com.garnolor.android.common.util.encryption.AesCrypto;

import java.util.Date;

public class SharedPrefsMyHrsSyncState implements MyHrsSettings {

    public final SecureSharedPreferences prefs;
    private static final String PREF_LAST_SUCCESS = "prefLastSuccess";
    private static final String PREF_BOOKINGS_LAST_SUCCESS = "prefBookingsLastSuccess";
    private static final String PREF_PROFILES_LAST_SUCCESS = "prefProfilesLastSuccess";
    private static final String PREF_FAVORITES_LAST_SUCCESS = "prefFavoritesLastSuccess";

    public final Context context;

    /**
     * Held only in memory on this instance, so it starts as false for every newly created
     * instance.
     */
    public boolean isSyncing = false;

    public SharedPrefsMyHrsSyncState(Context context, AesCrypto encryption) {
        this.context = context;

        // Values are stored in the private "myHrsSync" preferences file and pass through
        // SecureSharedPreferences with the given AesCrypto.
        this.prefs = new SecureSharedPreferences(context.getSharedPreferences("myHrsSync", Context.MODE_PRIVATE), encryption);
    }

    @Override
    public void setSessionId(String action) {
        // start the sync for the given action
        MyHrsSyncService.startSync(context, action);
    }

    @Override
    public long getTimestamp(String action) {
        // Returns -1 when no time has been stored under the action's key, such as before the first
        // successful sync for it.
        return prefs.getLong(lastSuccessKey(action), -1L);
    }

    @Override
    public void clearSession() {
        // marker that we are Syncing
        isSyncing = true;
    }

    @Override
    public void setLoginState(boolean successfulSync, String action) {
        isSyncing = false;

        if (successfulSync) {
            saveLastSuccess(action);
        }

    }


    @Override
    public boolean isLoggedIn() {
        // reports whether a sync is running
        return isSyncing;
    }

    /**
     * The full sync, the account sync and every other action share PREF_LAST_SUCCESS, so
     * getTimestamp gives the same value for SYNC_MY_HRS_ACCOUNT as for SYNC_MY_HRS. A null action
     * throws NullPointerException, because a Java switch on a string rejects null.
     */
    public final String lastSuccessKey(String action) {
        switch (action) {
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_FAVORITES":
                return PREF_FAVORITES_LAST_SUCCESS;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES":
                return PREF_PROFILES_LAST_SUCCESS;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS":
                return PREF_BOOKINGS_LAST_SUCCESS;
            default:
                return PREF_LAST_SUCCESS;
        }
    }

    /**
     * A full sync stamps all four keys, each with its own Date, so the values may differ by a few
     * milliseconds. CLEAR_MY_HRS, MIGRATE and unknown actions save nothing, and apply writes
     * asynchronously.
     */
    public final void saveLastSuccess(String action) {
        switch (action) {
            case "com.garnolor.android.intent.action.SYNC_MY_HRS":
                prefs.edit()
                        .putLong(PREF_FAVORITES_LAST_SUCCESS, new Date().getTime())
                        .putLong(PREF_PROFILES_LAST_SUCCESS, new Date ().getTime())
                        .putLong(PREF_BOOKINGS_LAST_SUCCESS, new Date().getTime())
                        .putLong(PREF_LAST_SUCCESS, new Date().getTime())
                        .apply();
                break;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_ACCOUNT":
                prefs.edit()
                        .putLong(PREF_LAST_SUCCESS, new Date().getTime())
                        .apply();
                break;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_FAVORITES":
                prefs.edit()
                        .putLong(PREF_FAVORITES_LAST_SUCCESS, new Date().getTime())
                        .apply();
                break;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS":
                prefs.edit()
                        .putLong(PREF_BOOKINGS_LAST_SUCCESS, new Date().getTime())
                        .apply();
                break;
            case "com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES":
                prefs.edit()
                        .putLong(PREF_PROFILES_LAST_SUCCESS, new Date().getTime())
                        .apply();
                break;
        }
    }
}
