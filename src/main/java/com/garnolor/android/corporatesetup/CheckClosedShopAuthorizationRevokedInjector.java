/*
 * Assigns the injected CorporateManager to the corporateDataProvider field of a
 * CheckClosedShopAuthorizationRevokedFragment; that field is null until this runs.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.corporate.CorporateManager;

/**
 * Injects the members of {@link CheckClosedShopAuthorizationRevokedFragment}.
 */
public final class CheckClosedShopAuthorizationRevokedInjector {

    public static void injectCorporateDataProvider(final CheckClosedShopAuthorizationRevokedFragment instance, final CorporateManager corporateDataProvider) {
        instance.corporateDataProvider = corporateDataProvider;
    }

}
