/*
 * Dagger injector for GdprDetailsActivity; its Builder is the AndroidInjector factory for the
 * activity.
 */
package com.garnolor.android.settings.gdpr;

import dagger.android.AndroidInjector;

public interface GdprDetailsActivitySubcomponent extends AndroidInjector<GdprDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<GdprDetailsActivity> {}
}
