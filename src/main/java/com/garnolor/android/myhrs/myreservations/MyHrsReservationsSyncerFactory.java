package com.garnolor.android.myhrs.myreservations;

import android.content.Context;

import com.garnolor.android.common.location.geofencing.ReservationStore;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.reservations.ReservationRepository;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of MyHrsReservationsSyncer; each get() builds a new syncer from the providers.
 */
public final class MyHrsReservationsSyncerFactory implements Factory<MyHrsReservationsSyncer> {
  private final Provider<Context> contextProvider;
  private final Provider<SmartHotelWhitelist> whitelistProvider;
  private final Provider<ReservationStore> storeProvider;
  private final Provider<ReservationListener> listenerProvider;
  private final Provider<ReservationRepository> repositoryProvider;
  private final Provider<SoapRequestManager> soapControllerProvider;
  private final Provider<EncryptionManager> encryptionProvider;

  public MyHrsReservationsSyncerFactory(Provider<Context> contextProvider,
      Provider<SmartHotelWhitelist> whitelistProvider, Provider<ReservationStore> storeProvider,
      Provider<ReservationListener> listenerProvider, Provider<ReservationRepository> repositoryProvider,
      Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptionProvider) {
    this.contextProvider = contextProvider;
    this.whitelistProvider = whitelistProvider;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
    this.repositoryProvider = repositoryProvider;
    this.soapControllerProvider = soapControllerProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static MyHrsReservationsSyncerFactory create(Provider<Context> contextProvider,
      Provider<SmartHotelWhitelist> whitelistProvider, Provider<ReservationStore> storeProvider,
      Provider<ReservationListener> listenerProvider, Provider<ReservationRepository> repositoryProvider,
      Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptionProvider) {
    return new MyHrsReservationsSyncerFactory(contextProvider, whitelistProvider, storeProvider,
        listenerProvider, repositoryProvider, soapControllerProvider, encryptionProvider);
  }

  @Override
  public MyHrsReservationsSyncer get() {
    return new MyHrsReservationsSyncer(contextProvider.get(), whitelistProvider.get(), storeProvider.get(),
        listenerProvider.get(), repositoryProvider.get(), soapControllerProvider.get(), encryptionProvider.get());
  }
}
