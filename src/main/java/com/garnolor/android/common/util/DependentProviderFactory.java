package com.garnolor.android.common.util;

import dagger.internal.e;

import javax.inject.a;

/**
 * Produces a new PriceCalculator on every get(), built with whatever PresentationListener the
 * provider returns at that moment.
 */
public final class DependentProviderFactory implements e<PriceCalculator> {

    public final a<PresentationListener> presentationListenerProvider;

    public DependentProviderFactory(a<PresentationListener> presentationListenerProvider) {
        this.presentationListenerProvider = presentationListenerProvider;
    }

    public static DependentProviderFactory create(a<PresentationListener> presentationListenerProvider) {
        return new DependentProviderFactory(presentationListenerProvider);
    }

    public static PriceCalculator newInstance(PresentationListener presentationListener) {
        return new PriceCalculator(presentationListener);
    }

    @Override
    public PriceCalculator get() {
        return newInstance(presentationListenerProvider.get());
    }
}
