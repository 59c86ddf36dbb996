/*
 * Declares the Dagger Android injector for ReservationInformationWorkerFragment, with a Builder
 * acting as its AndroidInjector factory.
 */
package com.garnolor.android.reservationinfo;

import dagger.android.AndroidInjector;

public interface ReservationInformationWorkerFragmentSubcomponent
    extends AndroidInjector<ReservationInformationWorkerFragment> {
  interface Builder extends AndroidInjector.Factory<ReservationInformationWorkerFragment> {}
}
