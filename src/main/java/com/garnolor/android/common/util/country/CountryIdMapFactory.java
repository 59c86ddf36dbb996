/*
 * Supplies CountryIdMap instances to Dagger, reading the Context from the provider at each get(),
 * so no CountryIdMap is cached here.
 */
package com.garnolor.android.common.util.country;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CountryIdMap. Each get() builds a new instance from the provided Context.
 */
public final class CountryIdMapFactory implements Factory<CountryIdMap> {
    public final Provider<Context> contextProvider;

    public CountryIdMapFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CountryIdMapFactory create(Provider<Context> contextProvider) {
        return new CountryIdMapFactory(contextProvider);
    }

    /**
     * Static entry point for a caller that already holds a Context, with no provider involved.
     */
    public static CountryIdMap newInstance(Context context) {
        return new CountryIdMap(context);
    }

    @Override
    public CountryIdMap get() {
        return newInstance(contextProvider.get());
    }
}
