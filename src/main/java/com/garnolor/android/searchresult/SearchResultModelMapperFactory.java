/*
 * Builds SearchResultModelMapper instances for Dagger: create wraps a PriceCalculator provider,
 * get asks it for a calculator, and newMapper constructs the mapper from it; newMapper also serves
 * callers that already hold a calculator.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.util.PriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SearchResultModelMapper} instances.
 */
public final class SearchResultModelMapperFactory implements Factory<SearchResultModelMapper> {
    public final Provider<PriceCalculator> provider;

    public SearchResultModelMapperFactory(Provider<PriceCalculator> provider) {
        this.provider = provider;
    }

    public static SearchResultModelMapperFactory create(Provider<PriceCalculator> provider) {
        return new SearchResultModelMapperFactory(provider);
    }

    public static SearchResultModelMapper newMapper(PriceCalculator priceCalculator) {
        return new SearchResultModelMapper(priceCalculator);
    }

    @Override
    public SearchResultModelMapper get() {
        // The provider is asked again on each call, so each mapper gets whatever calculator the
        // provider returns at that moment.
        return newMapper(provider.get());
    }
}
