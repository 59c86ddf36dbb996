/*
 * Dagger factory that builds a CountryList from the Context supplied by its provider.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings ( "unchecked" )
public final class CountryListFactory implements Factory<CountryList> {
  public final Provider<Context> contextProvider;
  
  public CountryListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryList get() {
    // Every get creates a new CountryList, whose constructor at once parses and sorts the
    // countries and builds both name arrays.
    return newInstance(contextProvider.get());
  }

  public static CountryListFactory create(Provider<Context> contextProvider) {
    return new CountryListFactory(contextProvider);
  }

  public static CountryList newInstance(Context context) {
    return new CountryList(context);
  }
}
