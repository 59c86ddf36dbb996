/*
 * Declares an AndroidInjector for DealCalendarDialogFragment, together with a factory type that
 * creates one.
 */
package com.garnolor.android.hoteldetail.deal;

import dagger.android.AndroidInjector;

public interface DealCalendarDialogFragmentSubcomponent
    extends AndroidInjector<DealCalendarDialogFragment> {

  interface Builder extends AndroidInjector.Factory<DealCalendarDialogFragment> {
  }
}
