/*
 * Callbacks a reservation screen uses to report errors: an error dialog with a retry click
 * handler, a message with a boolean flag, and a retry hook.
 */
package com.garnolor.android.reservationmask;

import android.view.View;

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;

public interface ReservationErrorCallback {
  void showErrorDialog(HRSException hrsException,
      View.OnClickListener retryClickListener);

  void showMessage(String message, boolean accept);

  void onRetry();
}
