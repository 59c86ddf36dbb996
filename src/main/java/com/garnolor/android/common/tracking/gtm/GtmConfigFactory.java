/*
 * Dagger-style factory that builds a new GoogleAnalyticsInitializer from the provided Context on
 * every get call; newInstance does the same from a Context passed in directly.
 */
package com.garnolor.android.common.tracking.gtm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtmConfigFactory implements Factory<GoogleAnalyticsInitializer> {

    public final Provider<Context> contextProvider;

    public GtmConfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GtmConfigFactory create(Provider<Context> contextProvider) {
        return new GtmConfigFactory(contextProvider);
    }

    public static GoogleAnalyticsInitializer newInstance(Context context) {
        return new GoogleAnalyticsInitializer(context);
    }

    /**
     * The Context provider is asked again on each call, and nothing is cached here.
     */
    @Override
    public GoogleAnalyticsInitializer get() {
        return newInstance(contextProvider.get());
    }
}
