/*
 * Writes the reservation store straight into the myHrsProfilesManager field of a
 * MyProfilesUpdateWorkerFragment, so the fragment receives it after construction rather than
 * through its constructor.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.common.myhrs.MyHrsReservationStore;

public final class MyProfilesUpdateWorkerFragmentMembersInjector {
    public static void injectMyHrsProfilesManager(MyProfilesUpdateWorkerFragment instance,
            MyHrsReservationStore myHrsProfilesManager) {
        instance.myHrsProfilesManager = myHrsProfilesManager;
    }
}
