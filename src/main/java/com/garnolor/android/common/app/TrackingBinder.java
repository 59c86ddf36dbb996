package com.garnolor.android.common.app;

import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;

/**
 * Injects an event tracker into an activity.
 *
 */
public final class TrackingBinder {

  /**
   * Writes the activity field directly, replacing any tracker set before.
   */
  public static void bindTracker(HrsBaseFragmentActivity activity, DiagnosticReport diagnosticReport) {
    activity.appCenterTracker = diagnosticReport;
  }

}
