/*
 * Dagger-android subcomponent for NextReservationFragment; its nested Factory creates the
 * AndroidInjector that supplies the fragment's injected members.
 */
package com.garnolor.android.search;

import com.garnolor.android.search.nextreservation.NextReservationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NextReservationFragmentSubcomponent extends AndroidInjector<NextReservationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NextReservationFragment> {

    }
}
