/*
 * Dagger Android injector for PushDeeplinkReceiver, created through its nested Builder factory.
 */
package com.garnolor.android.deeplink;

import dagger.android.AndroidInjector;

public interface PushDeeplinkReceiverComponent extends AndroidInjector<PushDeeplinkReceiver> {
    interface Builder extends AndroidInjector.Factory<PushDeeplinkReceiver> {
    }
}
