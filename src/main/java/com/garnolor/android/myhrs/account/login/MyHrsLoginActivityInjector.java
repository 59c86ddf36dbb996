/*
 * Static setters that each assign one tracking-related dependency to a field of a
 * MyHrsLoginActivity instance. Each does a single plain assignment with no checks, so passing null
 * leaves that field null.
 */
package com.garnolor.android.myhrs.account.login;

import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;

public final class MyHrsLoginActivityInjector {

  public static void injectTrackingManager(
      MyHrsLoginActivity instance,
      TrackingManager trackingManager
  ) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPreferences(
      MyHrsLoginActivity instance,
      TrackingPreferences prefsManager
  ) {
    instance.prefsManager = prefsManager;
  }

  /**
   * The helper goes into the activity field trackingLogger, so when tracing its use, search by the
   * field name rather than by this method's name.
   */
  public static void injectTrackingUtil(
      MyHrsLoginActivity instance,
      HotelTrackingHelper trackingLogger
  ) {
    instance.trackingLogger = trackingLogger;
  }
}
