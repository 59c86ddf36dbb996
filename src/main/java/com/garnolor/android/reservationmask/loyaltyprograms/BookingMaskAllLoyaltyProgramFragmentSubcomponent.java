/*
 * Dagger Android injector contract for BookingMaskAllLoyaltyProgramFragment. Its nested builder
 * extends AndroidInjector.Factory, which creates an injector for a given fragment instance.
 */
package com.garnolor.android.reservationmask.loyaltyprograms;

import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;

import dagger.android.AndroidInjector;

public interface BookingMaskAllLoyaltyProgramFragmentSubcomponent extends AndroidInjector<BookingMaskAllLoyaltyProgramFragment> {

    interface BookingMaskAllLoyaltyProgramFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingMaskAllLoyaltyProgramFragment> {
    }

}
