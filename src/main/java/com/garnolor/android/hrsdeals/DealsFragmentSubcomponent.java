/*
 * Dagger Android injector for DealsFragment, created through its AndroidInjector.Factory builder.
 */
package com.garnolor.android.hrsdeals;

import dagger.android.AndroidInjector;

public interface DealsFragmentSubcomponent extends AndroidInjector<DealsFragment> {
    public interface Builder extends AndroidInjector.Factory<DealsFragment> {}
}
