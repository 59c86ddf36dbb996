/*
 * Declares a Dagger Android injector for MyHrsLoginFragment, with a nested Builder acting as its
 * AndroidInjector factory.
 */
package com.garnolor.android.myhrs.account.login;

import dagger.android.AndroidInjector;

public interface MyHrsLoginFragmentSubcomponent extends AndroidInjector<MyHrsLoginFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsLoginFragment> {
  }
}
