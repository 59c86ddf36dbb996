package com.garnolor.android.searchresult;

import com.garnolor.android.common.util.PriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CollectionView} instances.
 */
public final class CollectionRenderer implements Factory<CollectionView> {
    public final Provider<PriceCalculator> provider;

    public CollectionRenderer(Provider<PriceCalculator> provider) {
        this.provider = provider;
    }

    public static CollectionRenderer create(Provider<PriceCalculator> provider) {
        return new CollectionRenderer(provider);
    }

    /**
     * Creates a mapper directly, without going through a provider.
     */
    public static CollectionView newMapper(PriceCalculator priceCalculator) {
        return new CollectionView(priceCalculator);
    }

    /**
     * Builds a new mapper on each call, fetching the price calculator from the provider each time.
     */
    @Override
    public CollectionView get() {
        return newMapper(provider.get());
    }
}
