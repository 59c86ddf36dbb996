/*
 * Dagger injector for SettingsFragment; its Builder is the AndroidInjector factory.
 */
package com.garnolor.android.settings;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  interface Builder extends AndroidInjector.Factory<SettingsFragment> {}
}
