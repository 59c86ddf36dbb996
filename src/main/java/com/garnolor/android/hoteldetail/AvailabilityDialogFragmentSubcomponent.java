/*
 * Binds the availability dialog fragment to the Dagger Android injector, with a nested factory
 * type.
 */
package com.garnolor.android.hoteldetail;

import dagger.android.AndroidInjector;

public interface AvailabilityDialogFragmentSubcomponent extends AndroidInjector<AvailabilityDialogFragment> {
    interface Builder extends AndroidInjector.Factory<AvailabilityDialogFragment> {
    }
}
