package com.garnolor.android.common.tracking.gtm;

import com.google.firebase.perf.c;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new FirebaseTraceManager from the provided c on every get().
 * Nothing is cached here.
 */
public final class GtmPerformanceTrackerFactory implements Factory<FirebaseTraceManager> {

    public final Provider<c> performanceProvider;

    public GtmPerformanceTrackerFactory(Provider<c> performanceProvider) {
        this.performanceProvider = performanceProvider;
    }

    public static GtmPerformanceTrackerFactory create(Provider<c> performanceProvider) {
        return new GtmPerformanceTrackerFactory(performanceProvider);
    }

    public static FirebaseTraceManager newInstance(c performance) {
        return new FirebaseTraceManager(performance);
    }

    @Override
    public FirebaseTraceManager get() {
        return newInstance(performanceProvider.get());
    }
}
