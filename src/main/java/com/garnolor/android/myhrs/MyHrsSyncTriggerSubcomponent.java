/*
 * Dagger Android injector type for the login-change receiver, with its nested factory interface.
 */
package com.garnolor.android.myhrs;

import dagger.android.AndroidInjector;

public interface MyHrsSyncTriggerSubcomponent extends AndroidInjector<MyHrsSyncTriggerBroadcastReceiver> {

    interface Builder extends AndroidInjector.Factory<MyHrsSyncTriggerBroadcastReceiver> {}

}
