/*
 * Dagger Android injector contract for BookingMaskChainLoyaltyProgramFragment. Its nested builder
 * extends AndroidInjector.Factory, which creates an injector for a given fragment instance.
 */
package com.garnolor.android.reservationmask.loyaltyprograms;

import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragment;

import dagger.android.AndroidInjector;

public interface BookingMaskChainLoyaltyProgramFragmentSubcomponent extends AndroidInjector<BookingMaskChainLoyaltyProgramFragment> {

    interface BookingMaskChainLoyaltyProgramFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingMaskChainLoyaltyProgramFragment> {
    }

}
