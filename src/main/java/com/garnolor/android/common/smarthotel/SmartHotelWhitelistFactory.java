/*
 * A Dagger factory that builds a SmartHotelWhitelist from three providers: the customer-key
 * source, the reservation writer and the cache. Each get call asks every provider for an instance
 * and passes the three results to newInstance.
 */
package com.garnolor.android.common.smarthotel;

import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartHotelWhitelistFactory implements Factory<SmartHotelWhitelist> {
  public final Provider<CorporateCustomerKeyProvider> corporateUtilProvider;

  public final Provider<SmartHotelWhitelist.WhitelistWriter> dbWriterProvider;

  public final Provider<SmartHotelWhitelist.WhitelistCache> cacheProvider;

  public SmartHotelWhitelistFactory(
      Provider<CorporateCustomerKeyProvider> corporateUtilProvider,
      Provider<SmartHotelWhitelist.WhitelistWriter> dbWriterProvider,
      Provider<SmartHotelWhitelist.WhitelistCache> cacheProvider) {
    this.corporateUtilProvider = corporateUtilProvider;
    this.dbWriterProvider = dbWriterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SmartHotelWhitelist get() {
    // All three providers are called on every get, so a new whitelist is built each time; whether
    // the writer and the cache are shared depends on their providers' scopes.
    return newInstance(corporateUtilProvider.get(), dbWriterProvider.get(), cacheProvider.get());
  }

  public static SmartHotelWhitelistFactory create(
      Provider<CorporateCustomerKeyProvider> corporateUtilProvider,
      Provider<SmartHotelWhitelist.WhitelistWriter> dbWriterProvider,
      Provider<SmartHotelWhitelist.WhitelistCache> cacheProvider) {
    // Wraps the three providers without calling them; instances are created only when get runs.
    return new SmartHotelWhitelistFactory(corporateUtilProvider, dbWriterProvider, cacheProvider);
  }

  /**
   * Proxies {@link SmartHotelWhitelist#SmartHotelWhitelist(CorporateCustomerKeyProvider, SmartHotelWhitelist.WhitelistWriter, SmartHotelWhitelist.WhitelistCache)}.
   */
  public static SmartHotelWhitelist newInstance(CorporateCustomerKeyProvider corporateUtil, Object dbWriter, Object cache) {
    // The writer and the cache arrive typed as Object and are cast here, so passing any other type
    // throws a ClassCastException.
    return new SmartHotelWhitelist(corporateUtil, (SmartHotelWhitelist.WhitelistWriter) dbWriter, (SmartHotelWhitelist.WhitelistCache) cache);
  }
}
