/*
 * Supplies ReloginBroadcastReceiver instances to dependency injection: get takes a Context from
 * the provider on each call and passes it to newInstance.
 */
package com.garnolor.android.common.myhrs.relogin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloginBroadcastReceiverFactory implements Factory<ReloginBroadcastReceiver> {
    public final Provider<Context> contextProvider;

    public ReloginBroadcastReceiverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ReloginBroadcastReceiverFactory create(Provider<Context> contextProvider) {
        return new ReloginBroadcastReceiverFactory(contextProvider);
    }

    public static ReloginBroadcastReceiver newInstance(Context context) {
        return new ReloginBroadcastReceiver(context);
    }

    @Override
    public ReloginBroadcastReceiver get() {
        // Builds a new receiver on every call, because this factory caches nothing.
        return newInstance(contextProvider.get());
    }
}
