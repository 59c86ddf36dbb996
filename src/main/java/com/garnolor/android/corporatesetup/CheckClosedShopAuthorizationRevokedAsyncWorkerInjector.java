/*
 * Sets the process manager and the account store fields of a
 * CheckClosedShopAuthorizationRevokedAsyncWorkerFragment by direct assignment, one method per
 * field. The two calls can come in either order, and a repeat call overwrites the earlier value.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

/**
 * Injects the members of {@link CheckClosedShopAuthorizationRevokedAsyncWorkerFragment}.
 */
public final class CheckClosedShopAuthorizationRevokedAsyncWorkerInjector {

    public static void injectCorporateConfigurationProcessManager(final CheckClosedShopAuthorizationRevokedAsyncWorkerFragment instance, final CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    public static void injectMyHrsAccountManager(final CheckClosedShopAuthorizationRevokedAsyncWorkerFragment instance, final MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

}
