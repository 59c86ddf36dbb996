/*
 * Dagger-style factory that asks its provider for a Cicerone on each get() and returns that
 * Cicerone's NavigatorHolder through AppModule. It throws a NullPointerException with the
 * non-@Nullable message when the holder is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.navigation.AppRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigatorHolderFactory implements Factory<NavigatorHolder> {
  /**
   * The holder and the router only connect when this provider and AppNavigatorFactory's provider
   * yield the same Cicerone.
   */
  public final Provider<Cicerone<AppRouter>> routerProvider;

  public NavigatorHolderFactory(Provider<Cicerone<AppRouter>> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigatorHolderFactory create(Provider<Cicerone<AppRouter>> routerProvider) {
    return new NavigatorHolderFactory(routerProvider);
  }

  public static NavigatorHolder provideNavigatorHolder(Cicerone<AppRouter> router) {
    return Preconditions.checkNotNull(AppModule.provideNavigatorHolder(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(routerProvider.get());
  }
}
