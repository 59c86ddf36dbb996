/*
 * Dagger-style factory that hands out a RootBeer checker built by AnalyticsModule for the Context
 * its provider returns, null-checked through Preconditions.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBeerFactory implements Factory<RootBeer> {
  public final Provider<Context> contextProvider;

  public RootBeerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RootBeerFactory create(Provider<Context> contextProvider) {
    return new RootBeerFactory(contextProvider);
  }

  public static RootBeer provideRootBeer(Context context) {
    return Preconditions.checkNotNull(AnalyticsModule.provideRootBeer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * AnalyticsModule constructs a new RootBeer each time, so every get() yields a separate object.
   */
  @Override
  public RootBeer get() {
    return provideRootBeer(contextProvider.get());
  }
}
