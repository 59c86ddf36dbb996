/*
 * A Dagger Factory that builds a MarkerForegroundHelper from a Context taken from the wrapped
 * Provider. create() wraps a provider, and newInstance() builds directly from a Context.
 */
package com.garnolor.android.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<MarkerForegroundHelper> {
    public final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static MarkerForegroundHelper newInstance(Context context) {
        return new MarkerForegroundHelper(context);
    }

    @Override
    public MarkerForegroundHelper get() {
        // The provider is queried and a new helper is built on every get(), so nothing is cached
        // here.
        return newInstance(contextProvider.get());
    }
}
