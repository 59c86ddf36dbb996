/*
 * Provides a static helper that assigns the given account store to the myHrsAccountManager field
 * of a MyHrsReservationsAndFindBookingsFragment instance.
 */
package com.garnolor.android.myhrs.myreservations;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class MyHrsAccountMembersInjector {
    public static void injectMyHrsAccountManager(MyHrsReservationsAndFindBookingsFragment instance, MyHrsAccountStore
            myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }
}
