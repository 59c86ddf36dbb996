/*
 * Dagger-style factory, shared as one instance, that returns the Gson from GsonProvider.getGson
 * through AppModule and rejects null with a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

  public static GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Lazy holder: INSTANCE is built once, thread-safely, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final GsonFactory INSTANCE = new GsonFactory();
  }
}
