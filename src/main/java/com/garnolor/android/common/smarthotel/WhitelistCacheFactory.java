/*
 * A Dagger factory that builds a SmartHotelWhitelist.WhitelistCache from a PreferencesHelper and a
 * Gson instance supplied by providers.
 */
package com.garnolor.android.common.smarthotel;

import com.google.gson.Gson;
import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhitelistCacheFactory implements Factory<SmartHotelWhitelist.WhitelistCache> {
  public final Provider<PreferencesHelper> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public WhitelistCacheFactory(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SmartHotelWhitelist.WhitelistCache get() {
    // Both providers are called on every get, so each call yields a new cache with empty in-memory
    // state, even when the preferences and Gson instances are shared.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static WhitelistCacheFactory create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Stores the providers without calling them.
    return new WhitelistCacheFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Proxies {@link SmartHotelWhitelist.WhitelistCache#WhitelistCache(PreferencesHelper, Gson)}.
   */
  public static SmartHotelWhitelist.WhitelistCache newInstance(PreferencesHelper preferences, Gson gson) {
    return new SmartHotelWhitelist.WhitelistCache(preferences, gson);
  }
}
