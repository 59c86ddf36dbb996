/*
 * Dagger factory that builds a HotelMediaManager from a remote-access object and a
 * RoomRateTextUpdater. get() pulls one value from each provider and constructs a new manager on
 * every call. newInstance does the same from values already in hand, and create only wraps the two
 * providers in a new factory.
 */
package com.garnolor.android.hoteldetail.media;

import com.garnolor.android.hoteldetail.manager.RoomRateTextUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMediaManagerFactory implements Factory<HotelMediaManager> {
    private final Provider<HotelMediaRemoteAccess> hotelMediaRemoteAccessProvider;
    private final Provider<RoomRateTextUpdater> hotelManagerProvider;

    public HotelMediaManagerFactory(Provider<HotelMediaRemoteAccess> hotelMediaRemoteAccessProvider, Provider<RoomRateTextUpdater> hotelManagerProvider) {
        this.hotelMediaRemoteAccessProvider = hotelMediaRemoteAccessProvider;
        this.hotelManagerProvider = hotelManagerProvider;
    }

    public static HotelMediaManagerFactory create(Provider<HotelMediaRemoteAccess> hotelMediaRemoteAccessProvider, Provider<RoomRateTextUpdater> hotelManagerProvider) {
        return new HotelMediaManagerFactory(hotelMediaRemoteAccessProvider, hotelManagerProvider);
    }

    public static HotelMediaManager newInstance(HotelMediaRemoteAccess hotelMediaRemoteAccess, RoomRateTextUpdater hotelManager) {
        return new HotelMediaManager(hotelMediaRemoteAccess, hotelManager);
    }

    @Override
    public HotelMediaManager get() {
        // The providers are asked on every get(), so their own scoping decides whether the
        // dependencies are shared.
        return newInstance(hotelMediaRemoteAccessProvider.get(), hotelManagerProvider.get());
    }
}
