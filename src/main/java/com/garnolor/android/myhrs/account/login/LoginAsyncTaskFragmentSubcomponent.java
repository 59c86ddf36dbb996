package com.garnolor.android.myhrs.account.login;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsLoginAsyncTaskFragment; the component builds it through its nested factory. */
public interface LoginAsyncTaskFragmentSubcomponent extends AndroidInjector<MyHrsLoginAsyncTaskFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsLoginAsyncTaskFragment> {}
}
