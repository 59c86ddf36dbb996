package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.map.GoogleHotelLocationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for GoogleHotelLocationFragment; the nested factory creates one for a given instance.
 */
public interface GoogleHotelLocationFragmentSubcomponent extends AndroidInjector<GoogleHotelLocationFragment> {
    interface Factory extends AndroidInjector.Factory<GoogleHotelLocationFragment> {
    }
}
