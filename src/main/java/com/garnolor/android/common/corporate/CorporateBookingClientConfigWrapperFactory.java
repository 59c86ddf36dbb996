/*
 * Dagger factory that builds a new CorporateBookingClientConfigWrapper around a CorporateManager.
 * Each get call asks the provider for the manager, so any sharing of the manager is decided by
 * that provider. The static create wraps a provider, and newInstance takes a ready manager
 * directly.
 */
package com.garnolor.android.common.corporate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorporateBookingClientConfigWrapperFactory implements Factory<CorporateBookingClientConfigWrapper> {
    private final Provider<CorporateManager> providerProvider;

    public CorporateBookingClientConfigWrapperFactory(Provider<CorporateManager> provider) {
        this.providerProvider = provider;
    }

    @Override
    public CorporateBookingClientConfigWrapper get() {
        return new CorporateBookingClientConfigWrapper(this.providerProvider.get());
    }

    public static CorporateBookingClientConfigWrapperFactory create(Provider<CorporateManager> provider) {
        return new CorporateBookingClientConfigWrapperFactory(provider);
    }

    public static CorporateBookingClientConfigWrapper newInstance(CorporateManager provider) {
        return new CorporateBookingClientConfigWrapper(provider);
    }
}
