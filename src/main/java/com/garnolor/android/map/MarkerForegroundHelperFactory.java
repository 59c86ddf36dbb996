/*
 * Dagger factory that defers to the context provider. Each get() asks the provider for a context
 * and wraps it in a new helper, with no caching, so any scoping is left to the component.
 */
package com.garnolor.android.map;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new MarkerForegroundHelper on every get() for the provided application context.
 */
public final class MarkerForegroundHelperFactory implements Factory<MarkerForegroundHelper> {

    public final Provider<Context> contextProvider;

    public MarkerForegroundHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MarkerForegroundHelperFactory create(Provider<Context> contextProvider) {
        return new MarkerForegroundHelperFactory(contextProvider);
    }

    @Override
    public MarkerForegroundHelper get() {
        return new MarkerForegroundHelper(contextProvider.get());
    }
}
