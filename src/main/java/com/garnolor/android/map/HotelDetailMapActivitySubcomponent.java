/*
 * Dagger Android subcomponent that injects HotelDetailMapActivityV2, with a nested factory
 * interface that builds it.
 */
package com.garnolor.android.map;

import dagger.android.AndroidInjector;

public interface HotelDetailMapActivitySubcomponent extends AndroidInjector<HotelDetailMapActivityV2> {

    interface HotelDetailMapActivitySubcomponentBuilder extends AndroidInjector.Factory<HotelDetailMapActivityV2> {
    }
}
