/*
 * Dagger factory that builds a new DateFormatHelper on each get call, taking the Context from the
 * injected provider at that moment; newInstance builds one straight from a given Context, and
 * create wraps a provider.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<DateFormatHelper> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static DateFormatHelper newInstance(Context context) {
        return new DateFormatHelper(context);
    }

    @Override
    public DateFormatHelper get() {
        return newInstance(contextProvider.get());
    }
}
