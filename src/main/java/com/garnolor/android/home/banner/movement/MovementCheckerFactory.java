/*
 * Dagger factory that builds a MovementChecker. get pulls fresh values from both providers on each
 * call, while newInstance takes the context and partner provider directly.
 */
package com.garnolor.android.home.banner.movement;

import android.content.Context;

import com.garnolor.android.common.partner.PartnerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementCheckerFactory implements Factory<MovementChecker> {
  public final Provider<Context> contextProvider;

  public final Provider<PartnerProvider> partnerProvider;

  public MovementCheckerFactory(Provider<Context> contextProvider,
      Provider<PartnerProvider> partnerProvider) {
    this.contextProvider = contextProvider;
    this.partnerProvider = partnerProvider;
  }

  @Override
  public MovementChecker get() {
    // Nothing is cached, so every call yields a separate MovementChecker.
    return newInstance(contextProvider.get(), partnerProvider.get());
  }

  public static MovementCheckerFactory create(Provider<Context> contextProvider,
      Provider<PartnerProvider> partnerProvider) {
    return new MovementCheckerFactory(contextProvider, partnerProvider);
  }

  public static MovementChecker newInstance(Context context, PartnerProvider partnerInfo) {
    return new MovementChecker(context, partnerInfo);
  }
}
