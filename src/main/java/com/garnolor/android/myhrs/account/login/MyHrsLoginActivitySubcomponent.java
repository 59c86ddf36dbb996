/*
 * Declares a Dagger Android injector for MyHrsLoginActivity, with a nested Builder that serves as
 * its AndroidInjector factory.
 */
package com.garnolor.android.myhrs.account.login;

import dagger.android.AndroidInjector;

public interface MyHrsLoginActivitySubcomponent extends AndroidInjector<MyHrsLoginActivity> {
  interface Builder extends AndroidInjector.Factory<MyHrsLoginActivity> {
  }
}
