/*
 * Dagger factory that wraps the device checker from its provider in a new
 * BusinessTariffLabelProvider.
 */
package com.garnolor.android.common.domainutil;

import com.garnolor.android.common.prefs.SamsungDeviceChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings ( "unchecked" )
public final class BusinessTariffLabelProviderFactory implements Factory<BusinessTariffLabelProvider> {
  public final Provider<SamsungDeviceChecker> prefsProvider;
  
  public BusinessTariffLabelProviderFactory(Provider<SamsungDeviceChecker> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BusinessTariffLabelProvider get() {
    // Every get call builds a fresh instance, so the per-locale label cache is not shared between
    // instances obtained from separate calls.
    return newInstance(prefsProvider.get());
  }

  public static BusinessTariffLabelProviderFactory create(Provider<SamsungDeviceChecker> prefsProvider) {
    return new BusinessTariffLabelProviderFactory(prefsProvider);
  }

  public static BusinessTariffLabelProvider newInstance(SamsungDeviceChecker prefs) {
    return new BusinessTariffLabelProvider(prefs);
  }
}
