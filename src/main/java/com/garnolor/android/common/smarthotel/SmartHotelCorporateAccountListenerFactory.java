/*
 * Dagger factory that fetches the whitelist from its provider on every get() and wraps it in a new
 * SmartHotelCorporateAccountListener. Calls share nothing unless the provider itself returns one
 * instance.
 */
package com.garnolor.android.common.smarthotel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new SmartHotelCorporateAccountListener from the given provider on each get().
 */
public final class SmartHotelCorporateAccountListenerFactory implements Factory<SmartHotelCorporateAccountListener> {
  private final Provider<SmartHotelWhitelist> dependencyProvider;

  public SmartHotelCorporateAccountListenerFactory(Provider<SmartHotelWhitelist> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static entry point equivalent to the constructor, adding no caching.
   */
  public static SmartHotelCorporateAccountListenerFactory create(Provider<SmartHotelWhitelist> dependencyProvider) {
    return new SmartHotelCorporateAccountListenerFactory(dependencyProvider);
  }

  @Override
  public SmartHotelCorporateAccountListener get() {
    return new SmartHotelCorporateAccountListener(dependencyProvider.get());
  }
}
