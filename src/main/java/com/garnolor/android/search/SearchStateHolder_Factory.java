/*
 * Implements Dagger's Factory by holding a Provider of the store factory. That provider is
 * resolved only inside get(), never at construction.
 */
package com.garnolor.android.search;

import com.garnolor.android.common.search.SearchParameterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new SearchStateHolder on every get(), loading its state through the provided store factory.
 */
public final class SearchStateHolder_Factory implements Factory<SearchStateHolder> {

    public final Provider<SearchParameterStore.CurrentLocationFactory> storeFactoryProvider;

    public SearchStateHolder_Factory(Provider<SearchParameterStore.CurrentLocationFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    public static SearchStateHolder_Factory create(Provider<SearchParameterStore.CurrentLocationFactory> storeFactoryProvider) {
        return new SearchStateHolder_Factory(storeFactoryProvider);
    }

    @Override
    public SearchStateHolder get() {
        // The provider is asked again on every call, so whether holders share one store factory
        // depends on how that provider is scoped.
        return new SearchStateHolder(storeFactoryProvider.get());
    }
}
