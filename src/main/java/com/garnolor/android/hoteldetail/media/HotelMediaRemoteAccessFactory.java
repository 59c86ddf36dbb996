/*
 * Dagger factory that builds a HotelMediaRemoteAccess from a Context and a SoapRequestManager.
 * get() asks each provider once and constructs a new object on every call, leaving any sharing to
 * the providers' own scopes. newInstance takes the two values directly, and create only stores the
 * providers in a new factory.
 */
package com.garnolor.android.hoteldetail.media;

import android.content.Context;

import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMediaRemoteAccessFactory implements Factory<HotelMediaRemoteAccess> {
    private final Provider<Context> contextProvider;
    private final Provider<SoapRequestManager> controllingProvider;

    public HotelMediaRemoteAccessFactory(Provider<Context> contextProvider, Provider<SoapRequestManager> controllingProvider) {
        this.contextProvider = contextProvider;
        this.controllingProvider = controllingProvider;
    }

    public static HotelMediaRemoteAccessFactory create(Provider<Context> contextProvider, Provider<SoapRequestManager> controllingProvider) {
        return new HotelMediaRemoteAccessFactory(contextProvider, controllingProvider);
    }

    public static HotelMediaRemoteAccess newInstance(Context context, SoapRequestManager controlling) {
        return new HotelMediaRemoteAccess(context, controlling);
    }

    @Override
    public HotelMediaRemoteAccess get() {
        return newInstance(contextProvider.get(), controllingProvider.get());
    }
}
