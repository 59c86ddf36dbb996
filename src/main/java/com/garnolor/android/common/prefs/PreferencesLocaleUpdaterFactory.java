/*
 * Dagger factory for AppPreferences.LocaleChangeListener: create wraps the two providers, and each
 * get asks both for a context and a preferences object and builds a fresh listener from them
 * through newLocaleChangeListener.
 */
package com.garnolor.android.common.prefs;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesLocaleUpdaterFactory implements Factory<AppPreferences.LocaleChangeListener> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public PreferencesLocaleUpdaterFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override 
  public AppPreferences.LocaleChangeListener get() {  
    // Both providers are queried on every call, so the listener holds whatever instances they
    // return at that moment.
    return newLocaleChangeListener(contextProvider.get(), preferencesProvider.get());
  }

  public static PreferencesLocaleUpdaterFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new PreferencesLocaleUpdaterFactory(contextProvider, preferencesProvider);
  }

  public static AppPreferences.LocaleChangeListener newLocaleChangeListener(Context context, AppPreferences appPreferences) {
    return new AppPreferences.LocaleChangeListener(context, appPreferences);
  }
}
