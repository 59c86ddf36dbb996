package com.garnolor.android.common.cognito;

import dagger.android.AndroidInjector;

/** Dagger Android injector for CompanyCodeActivity; the component builds it through its nested factory. */
public interface CompanyCodeActivityComponent extends AndroidInjector<CompanyCodeActivity> {
  interface Factory extends AndroidInjector.Factory<CompanyCodeActivity> {}
}
