/*
 * A Dagger factory that supplies SearchParameterStore.CurrentLocationFactory objects. Each get()
 * call resolves both providers and passes the Context and the PreferencesFactory to newInstance,
 * so every call builds a new instance.
 */
package com.garnolor.android.common.search;

import android.content.Context;

import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationFactoryFactory implements Factory<SearchParameterStore.CurrentLocationFactory> {
  public final Provider<Context> contextProvider;
  public final Provider<PreferencesHelper.PreferencesFactory> prefsProvider;

  public CurrentLocationFactoryFactory(Provider<Context> contextProvider,
      Provider<PreferencesHelper.PreferencesFactory> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The providers are read on each call rather than at construction, so each call receives
   * whatever the providers yield at that moment.
   */
  @Override public SearchParameterStore.CurrentLocationFactory get() {  
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static CurrentLocationFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper.PreferencesFactory> prefsProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new CurrentLocationFactoryFactory(contextProvider, prefsProvider);
  }

  public static SearchParameterStore.CurrentLocationFactory newInstance(Context context,
      PreferencesHelper.PreferencesFactory prefsFactory) {
    return new SearchParameterStore.CurrentLocationFactory(context, prefsFactory);
  }
}
