/*
 * Builds the stored TrackingPreferences for Dagger. It takes a Context and a Gson from its two
 * providers and passes them to StorageModule.provideSettingsStore.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.prefs.TrackingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings ( "unchecked" )
public final class PrefsFactory implements Factory<TrackingPreferences> {
  public final Provider<Context> contextProvider;
  
  public final Provider<com.google.gson.Gson> gsonProvider;
  
  public PrefsFactory(Provider<Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingPreferences get() {
    // Each get call queries both providers and calls the store method again; nothing is cached in
    // this factory.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PrefsFactory create(Provider<Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new PrefsFactory(contextProvider, gsonProvider);
  }

  public static TrackingPreferences newInstance(Context context, com.google.gson.Gson gson) {
    // A null from the store method is never handed out: checkNotNull throws a NullPointerException
    // carrying this message instead.
    return Preconditions.checkNotNull(
        StorageModule.provideSettingsStore(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
