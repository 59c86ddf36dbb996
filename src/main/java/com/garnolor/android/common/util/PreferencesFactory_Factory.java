/*
 * Dagger factory that creates a PreferencesHelper.PreferencesFactory from the Context its Provider
 * returns. Each get() call builds a separate instance.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory_Factory implements Factory<PreferencesHelper.PreferencesFactory> {

    public final Provider<Context> contextProvider;

    public PreferencesFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesFactory_Factory create(Provider<Context> contextProvider) {
        return new PreferencesFactory_Factory(contextProvider);
    }

    /**
     * Static route for callers that already hold a Context, skipping the Provider.
     */
    public static PreferencesHelper.PreferencesFactory newInstance(Context context) {
        return new PreferencesHelper.PreferencesFactory(context);
    }

    @Override
    public PreferencesHelper.PreferencesFactory get() {
        return newInstance(contextProvider.get());
    }
}
