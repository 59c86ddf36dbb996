/*
 * Dagger factory that builds a FeatureFlagger from a Context provider. get fetches the context and
 * creates a new instance on every call, since nothing here caches the result.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlaggerFactory implements Factory<FeatureFlagger> {
  public final Provider<Context> contextProvider;

  public FeatureFlaggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagger get() {
    return provideFeatureFlagger(contextProvider.get());
  }

  public static FeatureFlaggerFactory create(Provider<Context> contextProvider) {
    return new FeatureFlaggerFactory(contextProvider);
  }

  /**
   * Static path that works without a factory instance; get delegates to it.
   */
  public static FeatureFlagger provideFeatureFlagger(Context context) {
    return new FeatureFlagger(context);
  }
}
