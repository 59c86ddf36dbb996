/*
 * Dagger-style factory that turns the Context from its provider into context.getPackageManager()
 * through AppModule on each get(), and rejects a null result with a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageManagerFactory implements Factory<PackageManager> {
  public final Provider<Context> contextProvider;

  public PackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PackageManagerFactory create(Provider<Context> contextProvider) {
    return new PackageManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that hold a Context; it keeps the same null check but does no provider
   * lookup.
   */
  public static PackageManager providePackageManager(Context context) {
    return Preconditions.checkNotNull(AppModule.providePackageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }
}
