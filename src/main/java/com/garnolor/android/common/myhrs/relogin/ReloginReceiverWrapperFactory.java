/*
 * Supplies ReloginEventsCallback for injection: get takes a ReloginBroadcastReceiver from its
 * provider and passes it to wrap, which builds a new callback around it.
 */
package com.garnolor.android.common.myhrs.relogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloginReceiverWrapperFactory implements Factory<ReloginEventsCallback> {
    public final Provider<ReloginBroadcastReceiver> receiverProvider;

    public ReloginReceiverWrapperFactory(Provider<ReloginBroadcastReceiver> receiverProvider) {
        this.receiverProvider = receiverProvider;
    }

    public static ReloginReceiverWrapperFactory create(Provider<ReloginBroadcastReceiver> receiverProvider) {
        return new ReloginReceiverWrapperFactory(receiverProvider);
    }

    public static ReloginEventsCallback wrap(ReloginBroadcastReceiver receiver) {
        return new ReloginEventsCallback(receiver);
    }

    @Override
    public ReloginEventsCallback get() {
        // This factory caches nothing, so each call yields a fresh wrapper around whatever
        // receiver the provider returns.
        return wrap(receiverProvider.get());
    }
}
