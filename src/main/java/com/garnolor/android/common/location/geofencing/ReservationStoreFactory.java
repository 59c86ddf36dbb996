/*
 * Dagger factory for ReservationStore: get takes a Context from the provider and builds a new
 * store on each call. Each new store reads the saved reservations again and drops the expired
 * ones.
 */
package com.garnolor.android.common.location.geofencing;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservationStoreFactory implements Factory<ReservationStore> {
    private final Provider<Context> contextProvider;

    public ReservationStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ReservationStoreFactory create(Provider<Context> contextProvider) {
        return new ReservationStoreFactory(contextProvider);
    }

    public static ReservationStore newInstance(Context context) {
        return new ReservationStore(context);
    }

    @Override
    public ReservationStore get() {
        return newInstance(contextProvider.get());
    }
}
