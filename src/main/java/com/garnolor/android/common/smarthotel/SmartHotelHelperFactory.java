/*
 * A Dagger factory that builds a SmartHotelCorporateAccountListener from the SmartHotelWhitelist
 * that whitelistProvider supplies.
 */
package com.garnolor.android.common.smarthotel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartHotelHelperFactory implements Factory<SmartHotelCorporateAccountListener> {
  public final Provider<SmartHotelWhitelist> whitelistProvider;

  public SmartHotelHelperFactory(Provider<SmartHotelWhitelist> provider) {
    this.whitelistProvider = provider;
  }

  @Override
  public SmartHotelCorporateAccountListener get() {
    // Both the listener and the provider's get are called on every get, so each call builds a new
    // listener; whether the whitelist instance is shared depends on the provider's scope.
    return newInstance(whitelistProvider.get());
  }

  public static SmartHotelHelperFactory create(Provider<SmartHotelWhitelist> provider) {
    return new SmartHotelHelperFactory(provider);
  }

  /**
   * Proxies {@link SmartHotelCorporateAccountListener#SmartHotelCorporateAccountListener(SmartHotelWhitelist)}.
   */
  public static SmartHotelCorporateAccountListener newInstance(SmartHotelWhitelist whitelist) {
    return new SmartHotelCorporateAccountListener(whitelist);
  }
}
