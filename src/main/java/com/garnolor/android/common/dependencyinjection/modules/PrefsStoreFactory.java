/*
 * Dagger-style factory that resolves a Context on each get() and returns the AppPreferences that
 * StorageModule gets from AppPreferences.initialize, and rejects null with a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsStoreFactory implements Factory<AppPreferences> {
  public final Provider<Context> contextProvider;

  public PrefsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefsStoreFactory create(Provider<Context> contextProvider) {
    return new PrefsStoreFactory(contextProvider);
  }

  /**
   * Each call reaches AppPreferences.initialize again; the factory holds no result of its own.
   */
  public static AppPreferences providePrefsStore(Context context) {
    return Preconditions.checkNotNull(StorageModule.providePrefsStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPreferences get() {
    return providePrefsStore(contextProvider.get());
  }
}
