/*
 * Builds SearchHistory objects for dependency injection: get asks the provider for AppPreferences
 * on each call and passes it to newInstance, so every get returns a new SearchHistory. create and
 * newInstance are static equivalents of the constructor and of get.
 */
package com.garnolor.android.common.prefs.searchhistory;

import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryStoreFactory implements Factory<SearchHistory> {
  public final Provider<AppPreferences> preferencesProvider;

  public SearchHistoryStoreFactory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchHistory get() {
    return newInstance(preferencesProvider.get());
  }

  public static SearchHistoryStoreFactory create(Provider<AppPreferences> preferencesProvider) {
    return new SearchHistoryStoreFactory(preferencesProvider);
  }

  public static SearchHistory newInstance(AppPreferences preferences) {
    return new SearchHistory(preferences);
  }
}
