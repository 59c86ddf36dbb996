/*
 * Dagger-style factory that fetches a Context from its provider on every get() and returns
 * FirebaseAnalytics.getInstance for it through AnalyticsModule, so repeated calls hand back the
 * SDK's shared instance. A null result throws a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * Static form for callers that hold a Context directly, with the same null check.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNull(AnalyticsModule.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }
}
