/*
 * Dagger factory that gives each new CustomWarningReporter the GTM event tracker and Context
 * pulled from its two providers at get() time; create() only wraps the providers.
 */
package com.garnolor.android.common.tracking.gtm.customwarning;

import android.content.Context;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new CustomWarningReporter on every get(), sending through the provided GTM event tracker.
 */
public final class CustomWarningReporterFactory implements Factory<CustomWarningReporter> {

    public final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public final Provider<Context> contextProvider;

    public CustomWarningReporterFactory(Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<Context> contextProvider) {
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.contextProvider = contextProvider;
    }

    public static CustomWarningReporterFactory create(Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<Context> contextProvider) {
        return new CustomWarningReporterFactory(gtmEventTrackerProvider, contextProvider);
    }

    @Override
    public CustomWarningReporter get() {
        // Argument order matches the reporter's constructor, tracker first and context second.
        // Nothing is cached, so whether reporters share a tracker depends on the provider's scope.
        return new CustomWarningReporter(gtmEventTrackerProvider.get(), contextProvider.get());
    }
}
