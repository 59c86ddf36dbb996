/*
 * Declares the Dagger Android injector, and its factory, that supply dependencies to
 * GoogleHotelLocationFragment instances.
 */
package com.garnolor.android.hoteldetail.location;

import com.garnolor.android.map.GoogleHotelLocationFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members of its own; injecting the fragment and creating injectors come from the
 * inherited AndroidInjector and Factory contracts.
 */
public interface GoogleHotelLocationInjector extends AndroidInjector<GoogleHotelLocationFragment> {
    interface Builder extends AndroidInjector.Factory<GoogleHotelLocationFragment> {
    }
}
