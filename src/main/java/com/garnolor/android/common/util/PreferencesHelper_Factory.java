/*
 * Dagger factory that creates a new PreferencesHelper for the "preferences" file from its
 * Provider's Context on each get() call.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {

    public final Provider<Context> contextProvider;

    public PreferencesHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesHelper_Factory create(Provider<Context> contextProvider) {
        return new PreferencesHelper_Factory(contextProvider);
    }

    /**
     * Uses the one-argument constructor, so the file name is always "preferences".
     */
    public static PreferencesHelper newInstance(Context context) {
        return new PreferencesHelper(context);
    }

    @Override
    public PreferencesHelper get() {
        return newInstance(contextProvider.get());
    }
}
