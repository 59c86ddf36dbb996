/*
 * Dagger factory for SearchStateHolder. get pulls a CurrentLocationFactory from the held provider
 * and hands it to provideInstance, which constructs a new holder, so each get yields a fresh
 * instance. The static create and provideInstance let generated component code build the factory
 * or the holder directly.
 */
package com.garnolor.android.search;

import com.garnolor.android.common.search.SearchParameterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchComponentFactory implements Factory<SearchStateHolder> {
  public final Provider<SearchParameterStore.CurrentLocationFactory> provider;

  public SearchComponentFactory(Provider<SearchParameterStore.CurrentLocationFactory> provider) {
    this.provider = provider;
  }

  @Override
  public SearchStateHolder get() {
    return provideInstance(provider.get());
  }

  public static SearchComponentFactory create(Provider<SearchParameterStore.CurrentLocationFactory> provider) {
    return new SearchComponentFactory(provider);
  }

  public static SearchStateHolder provideInstance(
      SearchParameterStore.CurrentLocationFactory currentLocationFactory) {
    return new SearchStateHolder(currentLocationFactory);
  }
}
