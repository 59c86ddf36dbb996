package com.garnolor.android.myhrs;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsSyncService; the component builds it through its nested factory. */
public interface MyHrsSyncServiceComponent extends AndroidInjector<MyHrsSyncService> {
  interface Builder extends AndroidInjector.Factory<MyHrsSyncService> {}
}
