/*
 * Declares a Dagger Android injector for MyHrsRegistrationFragment, with a nested factory type. It
 * sits in the login package, while the fragment comes from the register package.
 */
package com.garnolor.android.myhrs.account.login;

import com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragment;

import dagger.android.AndroidInjector;

public interface MyHrsRegistrationFragmentSubcomponent extends AndroidInjector<MyHrsRegistrationFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsRegistrationFragment> {
  }
}
