/*
 * Dagger-style factory that takes the Context from its provider on each get() and returns
 * LocalBroadcastManager.getInstance for it through AppModule. The androidx class keeps one manager
 * per process, so every call ends at the same object. A null result throws a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  public final Provider<Context> contextProvider;

  public LocalBroadcastManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocalBroadcastManagerFactory create(Provider<Context> contextProvider) {
    return new LocalBroadcastManagerFactory(contextProvider);
  }

  /**
   * Static variant for callers that already have a Context.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
    return Preconditions.checkNotNull(AppModule.provideLocalBroadcastManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(contextProvider.get());
  }
}
