/*
 * Dagger Android injector type for MyHrsSyncService, with its nested factory interface.
 */
package com.garnolor.android.myhrs;

import dagger.android.AndroidInjector;

public interface MyHrsSyncServiceSubcomponent extends AndroidInjector<MyHrsSyncService> {

    interface Builder extends AndroidInjector.Factory<MyHrsSyncService> {}

}
