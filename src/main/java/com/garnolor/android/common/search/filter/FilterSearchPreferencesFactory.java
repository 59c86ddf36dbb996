/*
 * A Dagger factory that supplies LastUsedFiltersManager objects. Each get() call resolves the
 * PreferencesHelper and Gson providers and passes both values to newInstance, so every call builds
 * a new manager.
 */
package com.garnolor.android.common.search.filter;

import com.google.gson.Gson;
import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSearchPreferencesFactory implements Factory<LastUsedFiltersManager> {
  public final Provider<PreferencesHelper> prefsProvider;
  public final Provider<Gson> gsonProvider;

  public FilterSearchPreferencesFactory(Provider<PreferencesHelper> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are resolved on each call, not when the factory is built.
   */
  @Override public LastUsedFiltersManager get() {  
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static FilterSearchPreferencesFactory create(
      Provider<PreferencesHelper> prefsProvider,
      Provider<Gson> gsonProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new FilterSearchPreferencesFactory(prefsProvider, gsonProvider);
  }

  public static LastUsedFiltersManager newInstance(PreferencesHelper prefs, Gson gson) {
    return new LastUsedFiltersManager(prefs, gson);
  }
}
