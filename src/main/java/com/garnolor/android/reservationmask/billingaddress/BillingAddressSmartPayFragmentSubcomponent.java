/*
 * Dagger Android injector for BillingAddressSmartPayFragment, with a nested Builder serving as the
 * factory that creates it.
 */
package com.garnolor.android.reservationmask.billingaddress;

import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;

import dagger.android.AndroidInjector;

public interface BillingAddressSmartPayFragmentSubcomponent extends AndroidInjector<BillingAddressSmartPayFragment> {
    public interface Builder extends AndroidInjector.Factory<BillingAddressSmartPayFragment> {
    }
}
