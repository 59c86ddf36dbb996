/*
 * Dagger factory that builds a CustomWarningReporter from a GtmEventTracker and a Context. get()
 * reads both providers on each call and passes the results to newInstance, so every call yields a
 * new reporter. create only stores the providers.
 */
package com.garnolor.android.common.tracking.gtm.customwarning;

import android.content.Context;

import com.garnolor.android.common.tracking.gtm.GtmEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomWarningFactory implements Factory<CustomWarningReporter> {
  public final Provider<GtmEventTracker> trackerProvider;

  public final Provider<Context> contextProvider;

  public CustomWarningFactory(Provider<GtmEventTracker> trackerProvider,
      Provider<Context> contextProvider) {
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomWarningReporter get() {
    // Nothing is cached here, so any scoping has to come from the providers themselves.
    return newInstance(trackerProvider.get(), contextProvider.get());
  }

  public static CustomWarningFactory create(Provider<GtmEventTracker> trackerProvider,
      Provider<Context> contextProvider) {
    return new CustomWarningFactory(trackerProvider, contextProvider);
  }

  public static CustomWarningReporter newInstance(GtmEventTracker tracker, Context context) {
    return new CustomWarningReporter(tracker, context);
  }
}
