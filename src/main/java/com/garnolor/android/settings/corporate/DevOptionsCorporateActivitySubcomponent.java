/*
 * Dagger injector for DevOptionsCorporateActivity; its Builder is the AndroidInjector factory for
 * the activity.
 */
package com.garnolor.android.settings.corporate;

import dagger.android.AndroidInjector;

public interface DevOptionsCorporateActivitySubcomponent extends AndroidInjector<DevOptionsCorporateActivity> {
  interface Builder extends AndroidInjector.Factory<DevOptionsCorporateActivity> {}
}
