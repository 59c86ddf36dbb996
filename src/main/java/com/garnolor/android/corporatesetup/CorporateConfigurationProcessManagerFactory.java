/*
 * Builds CorporateConfigurationProcessManager instances for a Dagger graph from two providers. get
 * pulls a CorporateManager and an account store from the providers and constructs a new manager on
 * every call. Sharing one instance therefore has to come from scoping outside this class.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two provider fields are resolved only inside get, not at construction.
 */
public final class CorporateConfigurationProcessManagerFactory implements Factory<CorporateConfigurationProcessManager> {
    public final Provider<CorporateManager> corporateDataProviderProvider;

    public final Provider<MyHrsAccountStore> myHrsAccountManagerProvider;

    public CorporateConfigurationProcessManagerFactory(final Provider<CorporateManager> corporateDataProviderProvider, final Provider<MyHrsAccountStore> myHrsAccountManagerProvider) {
        this.corporateDataProviderProvider = corporateDataProviderProvider;
        this.myHrsAccountManagerProvider = myHrsAccountManagerProvider;
    }

    /**
     * Static entry point that wraps the two providers without resolving them.
     */
    public static CorporateConfigurationProcessManagerFactory create(final Provider<CorporateManager> corporateDataProviderProvider,
            final Provider<MyHrsAccountStore> myHrsAccountManagerProvider) {
        return new CorporateConfigurationProcessManagerFactory(corporateDataProviderProvider, myHrsAccountManagerProvider);
    }

    /**
     * Constructs a manager directly from dependencies that are already resolved, without going
     * through the providers.
     */
    public static CorporateConfigurationProcessManager newInstance(final CorporateManager corporateDataProvider,
            final MyHrsAccountStore myHrsAccountManager) {
        return new CorporateConfigurationProcessManager(corporateDataProvider, myHrsAccountManager);
    }

    @Override
    public CorporateConfigurationProcessManager get() {
        return newInstance(corporateDataProviderProvider.get(), myHrsAccountManagerProvider.get());
    }
}
