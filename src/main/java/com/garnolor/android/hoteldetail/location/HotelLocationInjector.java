/*
 * Dagger Android injector, with factory interface, for HotelLocationFragment's dependencies.
 */
package com.garnolor.android.hoteldetail.location;

import dagger.android.AndroidInjector;

/**
 * All behavior comes from AndroidInjector and its Factory.
 */
public interface HotelLocationInjector extends AndroidInjector<HotelLocationFragment> {
    interface Builder extends AndroidInjector.Factory<HotelLocationFragment> {
    }
}
