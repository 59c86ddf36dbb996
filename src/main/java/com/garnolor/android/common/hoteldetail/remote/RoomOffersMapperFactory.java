/*
 * Dagger factory for RoomOffersMapper. get pulls a CustomWarningReporter from the provider and
 * passes it to newInstance, which builds a new mapper on each call; create only wraps the
 * provider.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomOffersMapperFactory implements Factory<RoomOffersMapper> {
  public final Provider<CustomWarningReporter> provider;

  public RoomOffersMapperFactory(Provider<CustomWarningReporter> provider) {
    this.provider = provider;
  }

  public static RoomOffersMapperFactory create(Provider<CustomWarningReporter> provider) {
    return new RoomOffersMapperFactory(provider);
  }

  public static RoomOffersMapper newInstance(CustomWarningReporter customWarningReporter) {
    return new RoomOffersMapper(customWarningReporter);
  }

  @Override
  public RoomOffersMapper get() {
    return newInstance(provider.get());
  }

}
