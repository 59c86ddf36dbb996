/*
 * Dagger factory that builds a new FavoriteSaver on each get(), using the SOAP request manager its
 * provider yields then. The static create and newInstance let callers start either from a provider
 * or from a manager they already hold.
 */
package com.garnolor.android.common.myhrs.favorites;

import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteSaverFactory implements Factory<FavoriteSaver> {
  public final Provider<SoapRequestManager> serviceProvider;

  public FavoriteSaverFactory(Provider<SoapRequestManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static FavoriteSaverFactory create(Provider<SoapRequestManager> serviceProvider) {
    return new FavoriteSaverFactory(serviceProvider);
  }

  public static FavoriteSaver newInstance(SoapRequestManager service) {
    return new FavoriteSaver(service);
  }

  @Override
  public FavoriteSaver get() {
    return newInstance(this.serviceProvider.get());
  }
}
