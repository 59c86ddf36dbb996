/*
 * A Dagger factory that builds a SmartHotelWhitelist.WhitelistWriter around the ContentResolver
 * that resolverProvider supplies.
 */
package com.garnolor.android.common.smarthotel;

import android.content.ContentResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhitelistWriterFactory implements Factory<SmartHotelWhitelist.WhitelistWriter> {
  public final Provider<ContentResolver> resolverProvider;

  public WhitelistWriterFactory(Provider<ContentResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public SmartHotelWhitelist.WhitelistWriter get() {
    // Each get builds a new writer; the resolver instance it wraps is whatever the provider
    // returns.
    return newInstance(resolverProvider.get());
  }

  public static WhitelistWriterFactory create(Provider<ContentResolver> resolverProvider) {
    // Stores the provider without calling it, so the resolver is requested only when get runs.
    return new WhitelistWriterFactory(resolverProvider);
  }

  /**
   * Proxies {@link SmartHotelWhitelist.WhitelistWriter#WhitelistWriter(ContentResolver)}.
   */
  public static SmartHotelWhitelist.WhitelistWriter newInstance(ContentResolver contentResolver) {
    return new SmartHotelWhitelist.WhitelistWriter(contentResolver);
  }
}
