/*
 * Dagger factory that builds a new FavoritesStoreImpl on each get() from four providers: context,
 * favorite saver, hotel detail remote access and warning reporter. The store converts the context
 * to its application context, so the exact context supplied here makes no difference to what it
 * keeps. create builds the factory from the providers, and newInstance builds a store from values
 * the caller already holds.
 */
package com.garnolor.android.common.myhrs.favorites;

import android.content.Context;

import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesStoreImplFactory implements Factory<FavoritesStoreImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FavoriteSaver> saverProvider;

  public final Provider<HotelDetailsRemoteAccess> remoteAccessProvider;

  public final Provider<CustomWarningReporter> warningProvider;

  public FavoritesStoreImplFactory(Provider<Context> contextProvider, Provider<FavoriteSaver> saverProvider,
      Provider<HotelDetailsRemoteAccess> remoteAccessProvider, Provider<CustomWarningReporter> warningProvider) {
    this.contextProvider = contextProvider;
    this.saverProvider = saverProvider;
    this.remoteAccessProvider = remoteAccessProvider;
    this.warningProvider = warningProvider;
  }

  public static FavoritesStoreImplFactory create(Provider<Context> contextProvider, Provider<FavoriteSaver> saverProvider,
      Provider<HotelDetailsRemoteAccess> remoteAccessProvider, Provider<CustomWarningReporter> warningProvider) {
    return new FavoritesStoreImplFactory(contextProvider, saverProvider, remoteAccessProvider, warningProvider);
  }

  public static FavoritesStoreImpl newInstance(Context context, FavoriteSaver saver,
      HotelDetailsRemoteAccess remoteAccess, CustomWarningReporter warningReporter) {
    // Argument order follows the FavoritesStoreImpl constructor: context, saver, remote access,
    // warning reporter.
    return new FavoritesStoreImpl(context, saver, remoteAccess, warningReporter);
  }

  @Override
  public FavoritesStoreImpl get() {
    // Each provider is resolved again on every call, so a new FavoriteSaver is used unless its
    // provider is scoped to share one.
    return newInstance(this.contextProvider.get(), this.saverProvider.get(), this.remoteAccessProvider.get(),
        this.warningProvider.get());
  }
}
