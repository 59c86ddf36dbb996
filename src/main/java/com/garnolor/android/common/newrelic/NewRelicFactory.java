/*
 * Dagger factory that builds a tracker from a context and a locale provider. get resolves both
 * providers on every call and passes them to newInstance, so this class caches no instance. create
 * only wraps the providers, while newInstance lets callers construct the tracker directly from
 * ready values.
 */
package com.garnolor.android.common.newrelic;

import android.content.Context;

import com.garnolor.android.common.locale.LocaleProvider;

import dagger.internal.Factory;

public final class NewRelicFactory implements Factory<NewRelicTracker> {
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<LocaleProvider> localeProvider;

  public NewRelicFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  public static NewRelicFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleProvider> localeProvider) {
    return new NewRelicFactory(contextProvider, localeProvider);
  }

  @Override
  public NewRelicTracker get() {
    return newInstance(contextProvider.get(), localeProvider.get());
  }

  public static NewRelicTracker newInstance(Context context, LocaleProvider localeProvider) {
    return new NewRelicTracker(context, localeProvider);
  }
}
