/*
 * Dagger injector for the BookingAttrConfigDialog nested in DevOptionsCorporateFragment; its
 * Builder is the AndroidInjector factory.
 */
package com.garnolor.android.settings.corporate;

import dagger.android.AndroidInjector;

public interface BookingAttrConfigDialogSubcomponent extends AndroidInjector<DevOptionsCorporateFragment.BookingAttrConfigDialog> {
  interface Builder extends AndroidInjector.Factory<DevOptionsCorporateFragment.BookingAttrConfigDialog> {}
}
