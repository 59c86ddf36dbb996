/*
 * Dagger injector for SyncService, with a factory that creates one for an instance.
 */
package com.garnolor.android.common.remoteaccess;

import dagger.android.AndroidInjector;

public interface SyncServiceComponent extends AndroidInjector<SyncService> {

    interface SyncServiceComponentBuilder extends AndroidInjector.Factory<SyncService> {
    }
}
