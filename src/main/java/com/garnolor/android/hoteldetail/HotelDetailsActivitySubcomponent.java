/*
 * Binds the hotel details activity to the Dagger Android injector, with a nested factory type.
 */
package com.garnolor.android.hoteldetail;

import dagger.android.AndroidInjector;

public interface HotelDetailsActivitySubcomponent extends AndroidInjector<HotelDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<HotelDetailsActivity> {
    }
}
