/*
 * Stores the whitelist provider and, on each get, builds a separate ReservationItemConverter
 * around the whitelist the provider returns at that moment; create is a static shortcut to the
 * constructor.
 */
package com.garnolor.android.common.reservations;

import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory of the reservation reply converter that ReservationRepository uses. */
public final class ReservationDispatcherFactory implements Factory<ReservationItemConverter> {
    public final Provider<SmartHotelWhitelist> whitelistProvider;

    public ReservationDispatcherFactory(Provider<SmartHotelWhitelist> whitelistProvider) {
        this.whitelistProvider = whitelistProvider;
    }

    public static ReservationDispatcherFactory create(Provider<SmartHotelWhitelist> whitelistProvider) {
        return new ReservationDispatcherFactory(whitelistProvider);
    }

    @Override
    public ReservationItemConverter get() {
        // The whitelist is fetched per call and never kept by the factory.
        return new ReservationItemConverter(whitelistProvider.get());
    }
}
