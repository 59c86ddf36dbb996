/*
 * Static setters that store the tracker, OneTrust manager and warning reporter in
 * GdprDetailsActivity's public fields. Each assigns its argument directly, so a later call
 * replaces the earlier value. The activity uses the tracker and the OneTrust manager in onResume,
 * and it uses the reporter only when reading or closing its content fails.
 */
package com.garnolor.android.settings.gdpr;

import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

public final class GdprDetailsActivityMembersInjector {

  public static void injectTracker(GdprDetailsActivity instance, TrackingManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectOneTrustManager(GdprDetailsActivity instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectCustomWarningReporter(GdprDetailsActivity instance,
      CustomWarningReporter customWarningReporter) {
    instance.customWarningReporter = customWarningReporter;
  }
}
