/*
 * Dagger factory for the corporate-setup reset use case. It keeps three providers and resolves all
 * of them on each get(), so nothing is cached here. Every call builds a new use case from whatever
 * instances the providers return at that moment.
 */
package com.garnolor.android.myhrs.account.usecase;

import android.content.Context;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new ResetCorporateSetupUseCase on every get() from the provided process manager, context and account store.
 */
public final class ResetCorporateSetupUseCase_Factory implements Factory<ResetCorporateSetupUseCase> {

    public final Provider<CorporateConfigurationProcessManager> processManagerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<MyHrsAccountStore> accountStoreProvider;

    public ResetCorporateSetupUseCase_Factory(Provider<CorporateConfigurationProcessManager> processManagerProvider, Provider<Context> contextProvider, Provider<MyHrsAccountStore> accountStoreProvider) {
        this.processManagerProvider = processManagerProvider;
        this.contextProvider = contextProvider;
        this.accountStoreProvider = accountStoreProvider;
    }

    /**
     * Does the same as calling the constructor: it only wraps the three given providers in a new
     * factory.
     */
    public static ResetCorporateSetupUseCase_Factory create(Provider<CorporateConfigurationProcessManager> processManagerProvider, Provider<Context> contextProvider, Provider<MyHrsAccountStore> accountStoreProvider) {
        return new ResetCorporateSetupUseCase_Factory(processManagerProvider, contextProvider, accountStoreProvider);
    }

    @Override
    public ResetCorporateSetupUseCase get() {
        // The argument order must match the use case's constructor: process manager, then context,
        // then account store.
        return new ResetCorporateSetupUseCase(processManagerProvider.get(), contextProvider.get(), accountStoreProvider.get());
    }
}
