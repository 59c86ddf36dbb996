/*
 * Dagger factory that hands the provided Context to a new GoogleAnalyticsInitializer; the provider
 * is stored, not called, until get().
 */
package com.garnolor.android.common.tracking.gtm;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new GoogleAnalyticsInitializer from the given provider on each get().
 */
public final class GtmLoggerBuilderFactory implements Factory<GoogleAnalyticsInitializer> {
  private final Provider<Context> dependencyProvider;

  public GtmLoggerBuilderFactory(Provider<Context> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GtmLoggerBuilderFactory create(Provider<Context> dependencyProvider) {
    return new GtmLoggerBuilderFactory(dependencyProvider);
  }

  @Override
  public GoogleAnalyticsInitializer get() {
    // The provider is queried on every call, so each initializer gets whatever Context the
    // provider returns at that moment.
    return new GoogleAnalyticsInitializer(dependencyProvider.get());
  }
}
