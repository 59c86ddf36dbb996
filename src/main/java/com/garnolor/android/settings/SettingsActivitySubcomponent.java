/*
 * Dagger injector for SettingsActivity; its Builder is the AndroidInjector factory.
 */
package com.garnolor.android.settings;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
  interface Builder extends AndroidInjector.Factory<SettingsActivity> {}
}
