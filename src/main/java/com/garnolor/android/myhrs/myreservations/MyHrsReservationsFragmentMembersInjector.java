/*
 * Provides static helpers that each assign one injected dependency to the matching public field of
 * a MyHrsReservationsFragment; the fragment reads these fields from onViewCreated and onResume
 * onward, so they must run during onAttach.
 */
package com.garnolor.android.myhrs.myreservations;

import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.myhrs.MyHrsSettings;

public final class MyHrsReservationsFragmentMembersInjector {
    public static void injectSyncManager(MyHrsReservationsFragment instance, MyHrsSettings syncManager) {
        instance.syncManager = syncManager;
    }

    public static void injectMyHrsReservationRowBinder(MyHrsReservationsFragment instance, ReservationItemBinder
            myHrsReservationRowBinder) {
        instance.myHrsReservationRowBinder = myHrsReservationRowBinder;
    }

    public static void injectFeatureIntroductionHelper(MyHrsReservationsFragment instance, IntroductionPresenter
            featureIntroductionHelper) {
        instance.featureIntroductionHelper = featureIntroductionHelper;
    }
}
