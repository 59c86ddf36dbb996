/*
 * Dagger Android injector for BillingAddressMandatoryFragment, with a nested Builder serving as
 * the factory that creates it.
 */
package com.garnolor.android.reservationmask.billingaddress;

import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;

import dagger.android.AndroidInjector;

public interface BillingAddressMandatoryFragmentSubcomponent extends AndroidInjector<BillingAddressMandatoryFragment> {
    public interface Builder extends AndroidInjector.Factory<BillingAddressMandatoryFragment> {
    }
}
