/*
 * Dagger injector for DevOptionsCorporateFragment; its Builder is the AndroidInjector factory for
 * the fragment.
 */
package com.garnolor.android.settings.corporate;

import dagger.android.AndroidInjector;

public interface DevOptionsCorporateFragmentSubcomponent extends AndroidInjector<DevOptionsCorporateFragment> {
  interface Builder extends AndroidInjector.Factory<DevOptionsCorporateFragment> {}
}
