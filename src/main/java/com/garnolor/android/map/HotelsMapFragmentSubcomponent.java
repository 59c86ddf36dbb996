/*
 * Dagger Android subcomponent that injects HotelsMapFragment, with a nested factory interface that
 * builds it.
 */
package com.garnolor.android.map;

import dagger.android.AndroidInjector;

public interface HotelsMapFragmentSubcomponent extends AndroidInjector<HotelsMapFragment> {

    interface HotelsMapFragmentSubcomponentBuilder extends AndroidInjector.Factory<HotelsMapFragment> {
    }

}
