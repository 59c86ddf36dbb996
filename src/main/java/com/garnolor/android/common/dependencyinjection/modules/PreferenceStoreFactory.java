/*
 * Dagger-style factory that resolves a Context and returns the DevOptionsPreferences that
 * AppModule gets from DevOptionsPreferences.initInstance. It is null-checked with Preconditions,
 * so a null becomes a NullPointerException with the non-@Nullable message.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory implements Factory<DevOptionsPreferences> {
  public final Provider<Context> contextProvider;

  public PreferenceStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferenceStoreFactory create(Provider<Context> contextProvider) {
    return new PreferenceStoreFactory(contextProvider);
  }

  /**
   * Every get() reaches initInstance again with the current Context, since this factory keeps no
   * copy of the result.
   */
  public static DevOptionsPreferences providePreferenceStore(Context context) {
    return Preconditions.checkNotNull(AppModule.providePreferenceStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DevOptionsPreferences get() {
    return providePreferenceStore(contextProvider.get());
  }
}
