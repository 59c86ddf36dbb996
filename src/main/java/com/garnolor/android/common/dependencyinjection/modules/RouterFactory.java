/*
 * Dagger-style factory, shared as one instance, that returns the Cicerone from
 * AppModule.provideRouter and fails with a NullPointerException on null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.terrakok.cicerone.Cicerone;

public final class RouterFactory implements Factory<Cicerone<AppRouter>> {

  public static RouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cicerone<AppRouter> provideRouter() {
    return Preconditions.checkNotNull(AppModule.provideRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching: each call builds a new Cicerone and AppRouter, so a single navigation stack needs
   * the result kept and reused.
   */
  @Override
  public Cicerone<AppRouter> get() {
    return provideRouter();
  }

  private static final class InstanceHolder {
    private static final RouterFactory INSTANCE = new RouterFactory();
  }
}
