/*
 * Assigns the injected process manager directly into the field of a
 * CheckClosedShopActionAsyncWorkerFragment, so that field has to stay non-private and holds null
 * until this runs.
 */
package com.garnolor.android.corporatesetup;

/**
 * Injects the members of {@link CheckClosedShopActionAsyncWorkerFragment}.
 */
public final class CheckClosedShopActionAsyncWorkerInjector {

    /**
     * A repeat call simply overwrites the earlier value.
     */
    public static void injectCorporateConfigurationProcessManager(final CheckClosedShopActionAsyncWorkerFragment instance, final CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

}
