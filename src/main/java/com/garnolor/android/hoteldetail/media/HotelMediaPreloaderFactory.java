/*
 * Dagger factory that creates a HotelMediaPreloader from a Context and a HotelMediaManager. Every
 * get() call reads both providers and returns a new preloader, which keeps only the application
 * context of what it is given. newInstance builds one from ready values, and create wraps the
 * providers.
 */
package com.garnolor.android.hoteldetail.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMediaPreloaderFactory implements Factory<HotelMediaPreloader> {
    private final Provider<Context> contextProvider;
    private final Provider<HotelMediaManager> managerProvider;

    public HotelMediaPreloaderFactory(Provider<Context> contextProvider, Provider<HotelMediaManager> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    public static HotelMediaPreloaderFactory create(Provider<Context> contextProvider, Provider<HotelMediaManager> managerProvider) {
        return new HotelMediaPreloaderFactory(contextProvider, managerProvider);
    }

    public static HotelMediaPreloader newInstance(Context context, HotelMediaManager hotelMediaManager) {
        return new HotelMediaPreloader(context, hotelMediaManager);
    }

    @Override
    public HotelMediaPreloader get() {
        return newInstance(contextProvider.get(), managerProvider.get());
    }
}
