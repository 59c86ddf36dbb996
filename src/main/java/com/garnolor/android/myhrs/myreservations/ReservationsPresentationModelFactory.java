/*
 * Dagger factory that produces MyHrsReservationsSyncer objects. It holds one Provider per
 * constructor argument of the syncer and resolves none of them until get() is called. Each get()
 * asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which builds a new syncer. create wraps a set of providers in a factory, while newInstance
 * builds a syncer from values that are already resolved.
 */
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

// DI
public final class ReservationsPresentationModelFactory implements Factory<MyHrsReservationsSyncer> {
  /**
   * One provider per syncer constructor argument, held unresolved so that each get() asks them
   * again.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SmartHotelWhitelist> smartHotelProvider;

  public final Provider<ReservationStore> geofencingProvider;

  public final Provider<ReservationListener> myHrsReservationsProvider;

  public final Provider<ReservationRepository> reservationsProvider;

  public final Provider<SoapRequestManager> soapControllerProvider;

  public final Provider<EncryptionManager> encryptionProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public ReservationsPresentationModelFactory(Provider<Context> contextProvider, Provider<SmartHotelWhitelist> smartHotelProvider, Provider<ReservationStore> geofencingProvider, Provider<ReservationListener> myHrsReservationsProvider, Provider<ReservationRepository> reservationsProvider, Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptionProvider) {  
    this.contextProvider = contextProvider;
    this.smartHotelProvider = smartHotelProvider;
    this.geofencingProvider = geofencingProvider;
    this.myHrsReservationsProvider = myHrsReservationsProvider;
    this.reservationsProvider = reservationsProvider;
    this.soapControllerProvider = soapControllerProvider;
    this.encryptionProvider = encryptionProvider;
  }

  /**
   * Resolves all seven providers in constructor-argument order, so each call builds a separate
   * syncer.
   */
  @Override
  public MyHrsReservationsSyncer get() {  
    return newInstance(contextProvider.get(), smartHotelProvider.get(), geofencingProvider.get(), myHrsReservationsProvider.get(), reservationsProvider.get(), soapControllerProvider.get(), encryptionProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ReservationsPresentationModelFactory create(Provider<Context> contextProvider, Provider<SmartHotelWhitelist> smartHotelProvider, Provider<ReservationStore> geofencingProvider, Provider<ReservationListener> myHrsReservationsProvider, Provider<ReservationRepository> reservationsProvider, Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptionProvider) {  
    return new ReservationsPresentationModelFactory(contextProvider, smartHotelProvider, geofencingProvider, myHrsReservationsProvider, reservationsProvider, soapControllerProvider, encryptionProvider);
  }

  /**
   * Bypasses the providers entirely; the argument order must match the syncer's constructor.
   */
  public static MyHrsReservationsSyncer newInstance(Context context, SmartHotelWhitelist smartHotelWhitelist, ReservationStore reservationStore, ReservationListener reservationListener, ReservationRepository reservationRepository, SoapRequestManager soapRequestManager, EncryptionManager encryptionManager) {  
    return new MyHrsReservationsSyncer(context, smartHotelWhitelist, reservationStore, reservationListener, reservationRepository, soapRequestManager, encryptionManager);
  }
}
