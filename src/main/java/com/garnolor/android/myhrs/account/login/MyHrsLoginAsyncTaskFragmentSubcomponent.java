/*
 * Declares a Dagger Android injector for MyHrsLoginAsyncTaskFragment, with a nested Builder acting
 * as its AndroidInjector factory.
 */
package com.garnolor.android.myhrs.account.login;

import dagger.android.AndroidInjector;

public interface MyHrsLoginAsyncTaskFragmentSubcomponent extends AndroidInjector<MyHrsLoginAsyncTaskFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsLoginAsyncTaskFragment> {
  }
}
