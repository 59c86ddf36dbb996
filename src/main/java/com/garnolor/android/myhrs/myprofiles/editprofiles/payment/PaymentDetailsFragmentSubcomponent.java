/*
 * Dagger Android subcomponent that injects PaymentDetailsFragment; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.payment;

import dagger.android.AndroidInjector;

public interface PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {

    public interface Builder extends AndroidInjector.Factory<PaymentDetailsFragment> {
    }
}
