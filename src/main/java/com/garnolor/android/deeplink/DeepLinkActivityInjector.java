/*
 * Dependency setters for DeepLinkActivity, one static method for each of its eight public fields.
 * Each setter assigns the given instance to that field directly, with no null check or copy. A
 * field whose setter is never called stays null. The activity dereferences several of these fields
 * while parsing, tracking and handling Cognito.
 */
package com.garnolor.android.deeplink;

import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.PreferencesHelper;

/**
 * Holds only static methods; the target activity is passed in as the first argument of every
 * setter.
 */
public final class DeepLinkActivityInjector {
  public static void setAfterLoginHelper(DeepLinkActivity target,
      AWSCognitoAfterLoginHelper afterLoginHelper) {
    target.afterLoginHelper = afterLoginHelper;
  }

  public static void setCognitoHelper(DeepLinkActivity target, AWSCognitoHelper cognitoHelper) {
    target.cognitoHelper = cognitoHelper;
  }

  public static void setAppCenterTracker(DeepLinkActivity target, DiagnosticReport appCenterTracker) {
    target.appCenterTracker = appCenterTracker;
  }

  public static void setCustomWarningReporter(DeepLinkActivity target,
      CustomWarningReporter customWarningReporter) {
    target.customWarningReporter = customWarningReporter;
  }

  public static void setNewRelicAgent(DeepLinkActivity target, NewRelicTracker newRelicAgent) {
    target.newRelicAgent = newRelicAgent;
  }

  /**
   * featureFlags is also read and written by the activity for the one-time "acc_tracking" entry.
   */
  public static void setFeatureFlags(DeepLinkActivity target, PreferencesHelper featureFlags) {
    target.featureFlags = featureFlags;
  }

  public static void setTracker(DeepLinkActivity target, TrackingManager tracker) {
    target.tracker = tracker;
  }

  /**
   * sessionPrefs is cleared and updated by the activity each time a link is tracked.
   */
  public static void setSessionPrefs(DeepLinkActivity target, TrackingPreferences sessionPrefs) {
    target.sessionPrefs = sessionPrefs;
  }
}
