/*
 * Declares the Dagger Android injector for JoloReservationInformationActivity, with a Builder
 * acting as its AndroidInjector factory.
 */
package com.garnolor.android.reservationinfo;

import dagger.android.AndroidInjector;

public interface JoloReservationInformationActivitySubcomponent
    extends AndroidInjector<JoloReservationInformationActivity> {
  interface Builder extends AndroidInjector.Factory<JoloReservationInformationActivity> {}
}
