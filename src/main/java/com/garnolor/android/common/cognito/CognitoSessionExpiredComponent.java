package com.garnolor.android.common.cognito;

import dagger.android.AndroidInjector;

/** Dagger Android injector for CognitoSessionExpiredActivity; the component builds it through its nested factory. */
public interface CognitoSessionExpiredComponent extends AndroidInjector<CognitoSessionExpiredActivity> {
  interface Builder extends AndroidInjector.Factory<CognitoSessionExpiredActivity> {}
}
