/*
 * Builds MyHrsReservationsManagerImpl for dependency injection. The constructor and create only
 * store three providers, and nothing is resolved until get. On each call, get resolves the
 * context, the smart hotel whitelist and the encryption manager, in that order, and passes them to
 * newInstance, which hands them unchanged to the manager's constructor. Each get returns a new
 * manager, because this factory keeps no instance.
 */
package com.garnolor.android.common.myhrs.reservations;

import android.content.Context;

import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that has the responsibility of creating MyHrsReservationsManagerImpl
 */
public final class ReservationsRepositoryFactory implements Factory<MyHrsReservationsManagerImpl> {

    /**
     * The providers are kept instead of resolved values, so every get asks them again. Whether two
     * managers share a context, whitelist or encryption manager depends on what these providers
     * return.
     */
    public final Provider<Context> contextProvider;
    public final Provider<SmartHotelWhitelist> smartHotelProvider;
    public final Provider<EncryptionManager> encryptionProvider;

    public ReservationsRepositoryFactory(Provider<Context> contextProvider,
                                         Provider<SmartHotelWhitelist> smartHotelProvider,
                                         Provider<EncryptionManager> encryptionProvider) {
        this.contextProvider = contextProvider;
        this.smartHotelProvider = smartHotelProvider;
        this.encryptionProvider = encryptionProvider;
    }

    /**
     * This is the method which will create the MyHrsReservationsManagerImpl object
     *
     * @param contextProvider     context
     * @param smartHotelProvider  smart hotel provider
     * @param encryptionProvider encryption
     * @return MyHrsReservationsManagerImpl instance
     */
    public static MyHrsReservationsManagerImpl newInstance(Context contextProvider,
                                                           SmartHotelWhitelist smartHotelProvider,
                                                           EncryptionManager encryptionProvider) {

        // The argument order must match the constructor: context, then whitelist, then encryption
        // manager.
        return new MyHrsReservationsManagerImpl(contextProvider, smartHotelProvider, encryptionProvider);
    }

    public static ReservationsRepositoryFactory create(Provider<Context> contextProvider,
                                                       Provider<SmartHotelWhitelist> smartHotelProvider,
                                                       Provider<EncryptionManager> encryptionProvider) {
        return new ReservationsRepositoryFactory(contextProvider, smartHotelProvider, encryptionProvider);
    }

    @Override
    public MyHrsReservationsManagerImpl get() {
        // Resolves the three providers in field order and builds the manager from them.
        return newInstance(contextProvider.get(), smartHotelProvider.get(), encryptionProvider.get());
    }
}
