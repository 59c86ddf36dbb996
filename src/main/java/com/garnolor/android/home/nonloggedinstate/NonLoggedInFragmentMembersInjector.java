/*
 * Static setters that assign the two public injected fields of
 * BasicNonLoggedInFragmentHostForSideMenuFragment directly on a given instance. Both must run
 * before that fragment's onResume, which dereferences loginLogoutObservable and
 * myHrsAccountManager.
 */
package com.garnolor.android.home.nonloggedinstate;

import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class NonLoggedInFragmentMembersInjector {
    public static void injectLoginLogoutObservable(final BasicNonLoggedInFragmentHostForSideMenuFragment instance, final LoginLogoutObservable loginLogoutObservable) {
        instance.loginLogoutObservable = loginLogoutObservable;
    }

    public static void injectMyHrsAccountManager(final BasicNonLoggedInFragmentHostForSideMenuFragment instance, final MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }
}
