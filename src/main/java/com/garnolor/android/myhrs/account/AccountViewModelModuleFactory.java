/*
 * Dagger factory that gets the AccountFragment and MapViewModelFactory from providers and
 * delegates to AccountViewModelModule.provideAccountFragmentViewModel for the view model.
 */
package com.garnolor.android.myhrs.account;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModelModuleFactory implements Factory<AccountFragmentViewModel> {
    public final Provider<AccountFragment> instanceProvider;
    public final Provider<MapViewModelFactory> mapViewModelFactoryProvider;

    public AccountViewModelModuleFactory(Provider<AccountFragment> instanceProvider, Provider<MapViewModelFactory> mapViewModelFactoryProvider) {
        this.instanceProvider = instanceProvider;
        this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    }

    public static AccountFragmentViewModel proxyProvideAccountFragmentViewModel(AccountFragment instance, MapViewModelFactory mapViewModelFactory) {
        // The @Provides method is not marked @Nullable, so a null return becomes a
        // NullPointerException carrying this message instead of reaching the caller.
        return Preconditions.checkNotNull(AccountViewModelModule.provideAccountFragmentViewModel(instance, mapViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountFragmentViewModel get() {
        // Reads both providers afresh on each call.
        return proxyProvideAccountFragmentViewModel(instanceProvider.get(), mapViewModelFactoryProvider.get());
    }
}
