/*
 * Dagger factory that wraps a CountryList in a CountryLocaleListener, whose onLocaleChanged
 * reloads that list.
 */
package com.garnolor.android.common.domainutil;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings ( "unchecked" )
public final class CountryListLocaleListenerFactory implements Factory<CountryList.CountryLocaleListener> {
  public final Provider<CountryList> countryListProvider;
  
  public CountryListLocaleListenerFactory(Provider<CountryList> countryListProvider) {
    this.countryListProvider = countryListProvider;
  }

  @Override
  public CountryList.CountryLocaleListener get() {
    // The listener reloads only the CountryList instance that the provider returns at this call.
    return newInstance(countryListProvider.get());
  }

  public static CountryListLocaleListenerFactory create(Provider<CountryList> countryListProvider) {
    return new CountryListLocaleListenerFactory(countryListProvider);
  }

  public static CountryList.CountryLocaleListener newInstance(CountryList countryList) {
    return new CountryList.CountryLocaleListener(countryList);
  }
}
