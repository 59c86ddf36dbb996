package com.garnolor.android.corporatesetup;

import dagger.android.AndroidInjector;

/**
 * This is implemented by dagger to provide subcomponents.
 */
public interface CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent extends AndroidInjector<CheckClosedShopAuthorizationRevokedAsyncWorkerFragment> {
    /**
     * Builder to build new subcomponents.
     */
    interface Builder extends AndroidInjector.Factory<CheckClosedShopAuthorizationRevokedAsyncWorkerFragment> {
    }
}
