/*
 * Dagger factory that builds a BannerStatusUseCase from providers of the two selectors.
 */
package com.garnolor.android.home.banner;

import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.banner.update.UpdateSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerStatusUseCaseFactory implements Factory<BannerStatusUseCase> {
    public final Provider<UpdateSelector> updateStateProvider;

    public final Provider<MovementSelector> movementStateProvider;

    public BannerStatusUseCaseFactory(Provider<UpdateSelector> updateStateProvider, Provider<MovementSelector> movementStateProvider) {
        this.updateStateProvider = updateStateProvider;
        this.movementStateProvider = movementStateProvider;
    }

    @Override
    public BannerStatusUseCase get() {
        return newInstance(updateStateProvider.get(), movementStateProvider.get());
    }

    /**
     * Keeps the providers without calling them; selectors are only requested when get runs.
     */
    public static BannerStatusUseCaseFactory create(Provider<UpdateSelector> updateStateProvider, Provider<MovementSelector> movementStateProvider) {
        return new BannerStatusUseCaseFactory(updateStateProvider, movementStateProvider);
    }

    /**
     * Builds the use case straight from the given selectors, without going through any provider.
     */
    public static BannerStatusUseCase newInstance(UpdateSelector updateSelector, MovementSelector movementSelector) {
        return new BannerStatusUseCase(updateSelector, movementSelector);
    }
}
