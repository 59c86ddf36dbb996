/*
 * Passes each newly chosen spinner row on to the form's onProfileSpinnerSelected, along with the
 * adapter, so the form can read the selected profile id.
 */
package com.garnolor.android.reservationmask;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleCursorAdapter;

public class ProfileSpinnerListener extends BookingOrdererForm.SelectionListener {
  private final BookingOrdererForm reservationFormV2;
  private final SimpleCursorAdapter adapter;

  public ProfileSpinnerListener(final BookingOrdererForm bookingOrdererForm, final SimpleCursorAdapter adapter) {
    // This qualified superclass call ties the inner-class instance to the given form.
    bookingOrdererForm.super();
    this.reservationFormV2 = bookingOrdererForm;
    this.adapter = adapter;
  }

  @Override
  public void onItemChosen(final AdapterView<?> parent, final View view, final int position, final long id) {
    reservationFormV2.onProfileSpinnerSelected(adapter);
  }
}
