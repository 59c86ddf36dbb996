/*
 * Dagger factory that builds a ReservationRepository from two providers, for generated wiring
 * code.
 */
package com.garnolor.android.common.reservations;

import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRepositoryFactory implements Factory<ReservationRepository> {
    public final Provider<ReservationItemConverter> converterProvider;
    public final Provider<SoapRequestManager> soapControllerProvider;

    public ReservationRepositoryFactory(Provider<ReservationItemConverter> converterProvider, Provider<SoapRequestManager> soapControllerProvider) {
        this.converterProvider = converterProvider;
        this.soapControllerProvider = soapControllerProvider;
    }

    public static ReservationRepositoryFactory create(Provider<ReservationItemConverter> converterProvider, Provider<SoapRequestManager> soapControllerProvider) {
        return new ReservationRepositoryFactory(converterProvider, soapControllerProvider);
    }

    /**
     * Static builder that lets generated code construct the repository directly from resolved
     * dependencies.
     */
    public static ReservationRepository newInstance(ReservationItemConverter converter, SoapRequestManager soapController) {
        return new ReservationRepository(converter, soapController);
    }

    /**
     * Asks both providers on every call, so each get returns a new repository.
     */
    @Override
    public ReservationRepository get() {
        return newInstance(converterProvider.get(), soapControllerProvider.get());
    }
}
