/*
 * Dagger factory that builds a CustomerKeyResolver from providers of its two collaborators, either
 * through an instance (create, then get) or directly through newInstance.
 */
package com.garnolor.android.common.prefs;

import com.garnolor.android.common.locale.LocaleProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerKeyResolverFactory implements Factory<CustomerKeyResolver> {
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<SamsungDeviceChecker> featureFlagsProvider;

  public CustomerKeyResolverFactory(Provider<LocaleProvider> localeProvider,
      Provider<SamsungDeviceChecker> featureFlagsProvider) {  
    this.localeProvider = localeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CustomerKeyResolver get() {  
    // Calls both providers on every get() and returns a new resolver each time; this factory keeps
    // no instance.
    return newInstance(localeProvider.get(), featureFlagsProvider.get());
  }

  public static CustomerKeyResolverFactory create(Provider<LocaleProvider> localeProvider, Provider<SamsungDeviceChecker> featureFlagsProvider) {  
    return new CustomerKeyResolverFactory(localeProvider, featureFlagsProvider);
  }

  public static CustomerKeyResolver newInstance(LocaleProvider locale, SamsungDeviceChecker featureFlags) {
    return new CustomerKeyResolver(locale, featureFlags);
  }
}
