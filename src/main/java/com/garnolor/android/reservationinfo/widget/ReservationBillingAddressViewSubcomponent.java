/*
 * Declares a Dagger Android injector for ReservationBillingAddressView, with a nested Builder that
 * serves as its AndroidInjector factory.
 */
package com.garnolor.android.reservationinfo.widget;

import dagger.android.AndroidInjector;

public interface ReservationBillingAddressViewSubcomponent extends AndroidInjector<ReservationBillingAddressView> {
    interface Builder extends AndroidInjector.Factory<ReservationBillingAddressView> {
    }
}
