/*
 * Dagger AndroidInjector declaration for BookingMaskRoomCardView, with a nested Builder factory
 * type that creates it.
 */
package com.garnolor.android.reservationmask.widget;

import dagger.android.AndroidInjector;

public interface BookingMaskRoomCardViewSubcomponent extends AndroidInjector<BookingMaskRoomCardView> {
    interface Builder extends AndroidInjector.Factory<BookingMaskRoomCardView> {}
}
