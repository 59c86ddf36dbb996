/*
 * Dagger factory that creates a new AutoCompletionClient from the CountryIdMap provider on each
 * get() call. create wraps the factory constructor and newInstance wraps the client constructor.
 */
package com.garnolor.android.common.autocompletion.service;

import com.garnolor.android.common.util.country.CountryIdMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCompletionRepositoryFactory implements Factory<AutoCompletionClient> {
    public final Provider<CountryIdMap> countryProvider;

    public AutoCompletionRepositoryFactory(Provider<CountryIdMap> countryProvider) {
        this.countryProvider = countryProvider;
    }

    @Override
    public AutoCompletionClient get() {
        return newInstance(this.countryProvider.get());
    }

    public static AutoCompletionRepositoryFactory create(Provider<CountryIdMap> countryProvider) {
        return new AutoCompletionRepositoryFactory(countryProvider);
    }

    public static AutoCompletionClient newInstance(CountryIdMap countryIdMap) {
        return new AutoCompletionClient(countryIdMap);
    }
}
