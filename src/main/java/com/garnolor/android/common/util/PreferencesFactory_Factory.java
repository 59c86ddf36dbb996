package com.garnolor.android.common.util;

import android.content.Context;

import dagger.internal.e;

import javax.inject.a;

/**
 * Produces a new PreferencesFactory on every get(). Each factory keeps the provided Context and
 * opens named preference files on demand.
 */
public final class PreferencesFactory_Factory implements e<PreferencesHelper.PreferencesFactory> {

    public final a<Context> contextProvider;

    public PreferencesFactory_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesFactory_Factory create(a<Context> contextProvider) {
        return new PreferencesFactory_Factory(contextProvider);
    }

    public static PreferencesHelper.PreferencesFactory newInstance(Context context) {
        return new PreferencesHelper.PreferencesFactory(context);
    }

    @Override
    public PreferencesHelper.PreferencesFactory get() {
        return newInstance(contextProvider.get());
    }
}
