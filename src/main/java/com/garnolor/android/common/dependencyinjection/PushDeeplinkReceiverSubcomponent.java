package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.deeplink.PushDeeplinkReceiver;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PushDeeplinkReceiver; the nested factory creates one for a given instance.
 */
public interface PushDeeplinkReceiverSubcomponent extends AndroidInjector<PushDeeplinkReceiver> {
    interface Factory extends AndroidInjector.Factory<PushDeeplinkReceiver> {
    }
}
