/*
 * Static member-injection helpers for CognitoSessionExpiredActivity, each writing one dependency
 * straight into a field of the activity. The setters are independent, so their order does not
 * matter, but each field keeps its prior value until its setter runs.
 */
package com.garnolor.android.common.cognito;

import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.newrelic.NewRelicTracker;

/**
 * Member injection for {@link CognitoSessionExpiredActivity}.
 */
public final class CognitoSessionExpiredActivityInjector {

  public static void injectHelper(final CognitoSessionExpiredActivity instance,
      final AWSCognitoHelper helper) {
    instance.awsCognitoHelper = helper;
  }

  public static void injectVisualizer(final CognitoSessionExpiredActivity instance,
      final LoginLogoutObservable visualizer) {
    instance.loginLogoutObservable = visualizer;
  }

  public static void injectSettings(final CognitoSessionExpiredActivity instance,
      final MyHrsAccountStore settings) {
    // The account store parameter lands in the myHrsAccountManager field.
    instance.myHrsAccountManager = settings;
  }

  public static void injectTracker(final CognitoSessionExpiredActivity instance,
      final NewRelicTracker tracker) {
    instance.newRelicHelper = tracker;
  }
}
