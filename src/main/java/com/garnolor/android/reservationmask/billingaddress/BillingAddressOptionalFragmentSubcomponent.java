/*
 * Dagger Android injector for BillingAddressOptionalFragment, with a nested Builder serving as the
 * factory that creates it.
 */
package com.garnolor.android.reservationmask.billingaddress;

import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;

import dagger.android.AndroidInjector;

public interface BillingAddressOptionalFragmentSubcomponent extends AndroidInjector<BillingAddressOptionalFragment> {
    public interface Builder extends AndroidInjector.Factory<BillingAddressOptionalFragment> {
    }
}
