/*
 * Static setters, each assigning one dependency into the matching public field of
 * MyHrsSyncService. syncStatus must be set before any intent with an action is handled, because
 * onHandleWork always calls it. The other fields are needed only by the actions that use them, and
 * prefs is read only by clearMyHrs.
 */
package com.garnolor.android.myhrs;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesDatabaseSync;
import com.garnolor.android.myhrs.myprofiles.ProfileSyncManager;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncer;

public final class MyHrsSyncServiceInjector {

    public static void setFavorites(MyHrsSyncService target, MyHrsFavoritesDatabaseSync favorites) {
        target.favorites = favorites;
    }

    public static void setMyHrs(MyHrsSyncService target, MyHrsAccountStore myHrs) {
        target.myHrs = myHrs;
    }

    public static void setProfiles(MyHrsSyncService target, ProfileSyncManager profiles) {
        target.profiles = profiles;
    }

    public static void setReservations(MyHrsSyncService target, MyHrsReservationsSyncer reservations) {
        target.reservations = reservations;
    }

    public static void setSyncStatus(MyHrsSyncService target, MyHrsSettings syncStatus) {
        target.syncStatus = syncStatus;
    }

    public static void setPrefs(MyHrsSyncService target, TrackingPreferences prefs) {
        target.prefs = prefs;
    }

}
