/*
 * Declares the Dagger Android injector for PrivateAddressFragment, along with the factory type
 * used to create that injector.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragment;

import dagger.android.AndroidInjector;

public interface PrivateAddressFragmentSubcomponent extends AndroidInjector<PrivateAddressFragment> {
   interface Builder extends AndroidInjector.Factory<PrivateAddressFragment> {
   }
}
