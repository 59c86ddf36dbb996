/*
 * Dagger-style factory that resolves a Cicerone from its provider on each get() and returns that
 * Cicerone's AppRouter through AppModule. It throws a NullPointerException with the stated message
 * if the router is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.navigation.AppRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.terrakok.cicerone.Cicerone;

public final class AppNavigatorFactory implements Factory<AppRouter> {
  /**
   * Asked once per get(); if it returns a new Cicerone each time, each get() yields a router from
   * a different one.
   */
  public final Provider<Cicerone<AppRouter>> routerProvider;

  public AppNavigatorFactory(Provider<Cicerone<AppRouter>> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static AppNavigatorFactory create(Provider<Cicerone<AppRouter>> routerProvider) {
    return new AppNavigatorFactory(routerProvider);
  }

  public static AppRouter provideAppNavigator(Cicerone<AppRouter> cicerone) {
    return Preconditions.checkNotNull(AppModule.provideAppNavigator(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppRouter get() {
    return provideAppNavigator(routerProvider.get());
  }
}
