/*
 * Dagger Android subcomponent that injects HotelDetailMapFragment, with a nested factory interface
 * that builds it.
 */
package com.garnolor.android.map;

import dagger.android.AndroidInjector;

public interface HotelDetailMapFragmentSubcomponent extends AndroidInjector<HotelDetailMapFragment> {

    interface HotelDetailMapFragmentSubcomponentBuilder extends AndroidInjector.Factory<HotelDetailMapFragment> {
    }
}
