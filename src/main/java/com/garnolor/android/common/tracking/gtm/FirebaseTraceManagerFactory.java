/*
 * Dagger factory for FirebaseTraceManager, with a static newInstance() that builds one directly
 * from a FirebasePerformance instance without going through a provider.
 */
package com.garnolor.android.common.tracking.gtm;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new FirebaseTraceManager from the provided FirebasePerformance on every get().
 * Nothing is cached here.
 */
public final class FirebaseTraceManagerFactory implements Factory<FirebaseTraceManager> {

    public final Provider<FirebasePerformance> performanceProvider;

    public FirebaseTraceManagerFactory(Provider<FirebasePerformance> performanceProvider) {
        this.performanceProvider = performanceProvider;
    }

    public static FirebaseTraceManagerFactory create(Provider<FirebasePerformance> performanceProvider) {
        return new FirebaseTraceManagerFactory(performanceProvider);
    }

    public static FirebaseTraceManager newInstance(FirebasePerformance performance) {
        return new FirebaseTraceManager(performance);
    }

    @Override
    public FirebaseTraceManager get() {
        // Pulls the performance object from the provider on each call and routes it through
        // newInstance(), so both paths build the manager the same way.
        return newInstance(performanceProvider.get());
    }
}
