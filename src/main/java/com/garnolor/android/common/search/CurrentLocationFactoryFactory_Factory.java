/*
 * Dagger factory that holds its two dependencies as providers and resolves them only inside get().
 * Each call therefore builds a fresh CurrentLocationFactory from whatever the providers return at
 * that moment.
 */
package com.garnolor.android.common.search;

import android.content.Context;

import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new SearchParameterStore.CurrentLocationFactory on every get(), on the provided context and preferences factory.
 */
public final class CurrentLocationFactoryFactory_Factory implements Factory<SearchParameterStore.CurrentLocationFactory> {

    /**
     * Queried once per get() call and never in the constructor, so the context is resolved lazily.
     */
    public final Provider<Context> contextProvider;

    public final Provider<PreferencesHelper.PreferencesFactory> prefsProvider;

    public CurrentLocationFactoryFactory_Factory(Provider<Context> contextProvider,
            Provider<PreferencesHelper.PreferencesFactory> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with no caching or scoping added.
     */
    public static CurrentLocationFactoryFactory_Factory create(Provider<Context> contextProvider,
            Provider<PreferencesHelper.PreferencesFactory> prefsProvider) {
        return new CurrentLocationFactoryFactory_Factory(contextProvider, prefsProvider);
    }

    @Override
    public SearchParameterStore.CurrentLocationFactory get() {
        // The context is resolved before the preferences factory, following the argument order.
        return new SearchParameterStore.CurrentLocationFactory(contextProvider.get(), prefsProvider.get());
    }
}
