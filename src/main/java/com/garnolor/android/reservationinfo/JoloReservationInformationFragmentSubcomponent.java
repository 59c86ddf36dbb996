/*
 * Declares the Dagger Android injector for JoloReservationInformationFragment, with a Builder
 * acting as its AndroidInjector factory.
 */
package com.garnolor.android.reservationinfo;

import dagger.android.AndroidInjector;

public interface JoloReservationInformationFragmentSubcomponent
    extends AndroidInjector<JoloReservationInformationFragment> {
  interface Builder extends AndroidInjector.Factory<JoloReservationInformationFragment> {}
}
