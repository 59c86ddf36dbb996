/*
 * Static helpers that set the two injected fields of a GoogleSmartLockFragment directly, one
 * method per field, with no null checks; the fields must therefore be reachable from this package.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;

public final class GoogleSmartLockFragmentMembersInjector {
    public static void injectCorporateConfigurationProcessManager(GoogleSmartLockFragment instance,
                                                                  CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    public static void injectMyHrsAccountManager(GoogleSmartLockFragment instance, MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }
}
