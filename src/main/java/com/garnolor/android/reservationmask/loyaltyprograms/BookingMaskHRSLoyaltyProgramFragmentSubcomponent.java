/*
 * Dagger Android injector contract for BookingMaskHRSLoyaltyProgramFragment. Its nested builder
 * extends AndroidInjector.Factory, which creates an injector for a given fragment instance.
 */
package com.garnolor.android.reservationmask.loyaltyprograms;

import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragment;

import dagger.android.AndroidInjector;

public interface BookingMaskHRSLoyaltyProgramFragmentSubcomponent extends AndroidInjector<BookingMaskHRSLoyaltyProgramFragment> {

    interface BookingMaskHRSLoyaltyProgramFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingMaskHRSLoyaltyProgramFragment> {
    }

}
