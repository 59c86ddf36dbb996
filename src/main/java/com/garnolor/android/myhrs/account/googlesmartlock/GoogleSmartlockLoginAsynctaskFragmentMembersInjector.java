/*
 * Static helper that sets the injected account store field of a
 * GoogleSmartlockLoginAsynctaskFragment by a plain field write.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class GoogleSmartlockLoginAsynctaskFragmentMembersInjector {

    public static void injectMyHrsAccountManager(GoogleSmartlockLoginAsynctaskFragment instance, MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }
}
