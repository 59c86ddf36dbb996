/*
 * Dagger Android injector for DealActivity, created through its AndroidInjector.Factory builder.
 */
package com.garnolor.android.hrsdeals;

import dagger.android.AndroidInjector;

public interface DealActivitySubcomponent extends AndroidInjector<DealActivity> {
    public interface Builder extends AndroidInjector.Factory<DealActivity> {}
}
