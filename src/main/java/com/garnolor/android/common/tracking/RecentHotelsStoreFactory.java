/*
 * Dagger factory that creates a RecentHotelsStore from a preferences provider and a Gson provider.
 * Each get() call builds a new store, which reads the saved hotel list in its constructor.
 */
package com.garnolor.android.common.tracking;

import com.google.gson.Gson;
import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentHotelsStoreFactory implements Factory<RecentHotelsStore> {
  private final Provider<PreferencesHelper> storageProvider;

  private final Provider<Gson> gsonProvider;

  public RecentHotelsStoreFactory(Provider<PreferencesHelper> storageProvider,
      Provider<Gson> gsonProvider) {
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentHotelsStore get() {
    return newInstance(storageProvider.get(), gsonProvider.get());
  }

  public static RecentHotelsStoreFactory create(
      Provider<PreferencesHelper> storageProvider, Provider<Gson> gsonProvider) {
    return new RecentHotelsStoreFactory(storageProvider, gsonProvider);
  }

  /**
   * Constructing the store triggers the load from preferences, so this call performs storage
   * reads.
   */
  public static RecentHotelsStore newInstance(PreferencesHelper storage, Gson gson) {
    return new RecentHotelsStore(storage, gson);
  }
}
