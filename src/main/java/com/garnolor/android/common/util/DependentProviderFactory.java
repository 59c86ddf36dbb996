/*
 * Dagger factory that builds a PriceCalculator from a NetDisplayCheck supplied by a Provider. Each
 * get() call asks the provider again and creates a new PriceCalculator, with nothing cached.
 */
package com.garnolor.android.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependentProviderFactory implements Factory<PriceCalculator> {

    public final Provider<NetDisplayCheck> presentationListenerProvider;

    public DependentProviderFactory(Provider<NetDisplayCheck> presentationListenerProvider) {
        this.presentationListenerProvider = presentationListenerProvider;
    }

    public static DependentProviderFactory create(Provider<NetDisplayCheck> presentationListenerProvider) {
        return new DependentProviderFactory(presentationListenerProvider);
    }

    /**
     * Static path for callers that already hold a NetDisplayCheck.
     */
    public static PriceCalculator newInstance(NetDisplayCheck presentationListener) {
        return new PriceCalculator(presentationListener);
    }

    @Override
    public PriceCalculator get() {
        return newInstance(presentationListenerProvider.get());
    }
}
