/*
 * Dagger-style factory that returns context.getResources() for the Context its provider yields,
 * through AppModule. It throws a NullPointerException with the non-@Nullable message if the result
 * is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourcesFactory create(Provider<Context> contextProvider) {
    return new ResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNull(AppModule.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Looks the Context up again on every call, so a provider that yields another Context yields
   * other Resources.
   */
  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }
}
