package com.garnolor.android.common.locale;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() creates a new LocaleProvider from the current context. Nothing is cached here.
 */
public final class LocaleManagerFactory implements Factory<LocaleProvider> {
    public final Provider<Context> contextProvider;

    public LocaleManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocaleManagerFactory create(Provider<Context> contextProvider) {
        return new LocaleManagerFactory(contextProvider);
    }

    public static LocaleProvider newInstance(Context context) {
        return new LocaleProvider(context);
    }


    @Override
    public LocaleProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
