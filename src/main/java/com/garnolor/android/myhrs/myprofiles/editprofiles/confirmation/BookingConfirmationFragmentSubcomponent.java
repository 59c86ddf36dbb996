/*
 * Dagger Android subcomponent that injects BookingConfirmationFragment; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation;

import dagger.android.AndroidInjector;

public interface BookingConfirmationFragmentSubcomponent extends AndroidInjector<BookingConfirmationFragment> {

    public interface Builder extends AndroidInjector.Factory<BookingConfirmationFragment> {
    }
}
