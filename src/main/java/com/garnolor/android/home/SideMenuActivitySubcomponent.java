/*
 * Declares the Dagger Android injector for SideMenuActivity and the factory interface that builds
 * it.
 */
package com.garnolor.android.home;

import dagger.android.AndroidInjector;

public interface SideMenuActivitySubcomponent extends AndroidInjector<SideMenuActivity> {
    interface SideMenuActivitySubcomponentBuilder extends AndroidInjector.Factory<SideMenuActivity> {}
}
