/*
 * Declares a Dagger Android injector and factory for DealView2.
 */
package com.garnolor.android.hrsdeals;

import dagger.android.AndroidInjector;

public interface DealView2Subcomponent extends AndroidInjector<DealView2> {
  interface Factory extends AndroidInjector.Factory<DealView2> {
  }
}
