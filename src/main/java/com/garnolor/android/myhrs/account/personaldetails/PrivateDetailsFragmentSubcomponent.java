/*
 * Declares the Dagger Android injector for PrivateDetailsFragment, along with the factory type
 * used to create that injector.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragment;

import dagger.android.AndroidInjector;

public interface PrivateDetailsFragmentSubcomponent extends AndroidInjector<PrivateDetailsFragment> {
   interface Builder extends AndroidInjector.Factory<PrivateDetailsFragment> {
   }
}
