/*
 * Dagger Android subcomponent that injects BillingAddressFragment; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress;

import dagger.android.AndroidInjector;

public interface BillingAddressFragmentSubcomponent extends AndroidInjector<BillingAddressFragment> {

    public interface Builder extends AndroidInjector.Factory<BillingAddressFragment> {
    }
}
