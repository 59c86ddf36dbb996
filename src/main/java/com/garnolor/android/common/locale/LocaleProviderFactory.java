/*
 * Dagger factory for LocaleProvider: create wraps a context provider, and get pulls a Context from
 * it and hands it to newInstance.
 */
package com.garnolor.android.common.locale;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() creates a new LocaleProvider from the current context. Nothing is cached here.
 */
public final class LocaleProviderFactory implements Factory<LocaleProvider> {
    public final Provider<Context> contextProvider;

    public LocaleProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocaleProviderFactory create(Provider<Context> contextProvider) {
        return new LocaleProviderFactory(contextProvider);
    }

    /**
     * Builds a LocaleProvider straight from a Context, without going through a provider.
     */
    public static LocaleProvider newInstance(Context context) {
        return new LocaleProvider(context);
    }


    @Override
    public LocaleProvider get() {
        // The context provider is asked on each call, so contexts that change over time are picked
        // up by later calls.
        return newInstance(this.contextProvider.get());
    }
}
