/*
 * Dagger factory that builds a ResetCorporateSetupUseCase from three providers: process manager,
 * context and account store. get resolves every provider on each call and passes the results to
 * newInstance, so each call yields a new use case instance. The static create and newInstance
 * methods let callers build the factory, or the use case itself, without injection.
 */
package com.garnolor.android.myhrs.account.usecase;

import android.content.Context;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationUseCaseFactory implements Factory<ResetCorporateSetupUseCase> {
    public final Provider<CorporateConfigurationProcessManager> managerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<MyHrsAccountStore> settingsProvider;

    public ConfigurationUseCaseFactory(
            Provider<CorporateConfigurationProcessManager> managerProvider,
            Provider<Context> contextProvider,
            Provider<MyHrsAccountStore> settingsProvider) {
        this.managerProvider = managerProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConfigurationUseCaseFactory create(
            Provider<CorporateConfigurationProcessManager> managerProvider,
            Provider<Context> contextProvider,
            Provider<MyHrsAccountStore> settingsProvider) {
        return new ConfigurationUseCaseFactory(managerProvider, contextProvider, settingsProvider);
    }

    public static ResetCorporateSetupUseCase newInstance(
            CorporateConfigurationProcessManager manager, Context context, MyHrsAccountStore settings) {
        return new ResetCorporateSetupUseCase(manager, context, settings);
    }

    @Override
    public ResetCorporateSetupUseCase get() {
        // The providers are resolved in the constructor's argument order: manager, context,
        // settings.
        return newInstance(managerProvider.get(), contextProvider.get(), settingsProvider.get());
    }
}
