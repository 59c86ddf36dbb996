/*
 * Dagger AndroidInjector for ReservationCancelDialogFragment, with a nested Factory extending
 * AndroidInjector.Factory for the same fragment type.
 */
package com.garnolor.android.reservationinfo;

import dagger.android.AndroidInjector;

public interface ReservationCancelDialogSubcomponent extends AndroidInjector<ReservationCancelDialogFragment>
{
    public static interface Factory
        extends AndroidInjector.Factory<ReservationCancelDialogFragment>
    {
    }


}
