/*
 * Static member-injection helpers for CompanyCodeActivity, each assigning one dependency to a
 * field of the activity. They do not depend on each other and may run in any order, but they must
 * all run before the activity reads those fields.
 */
package com.garnolor.android.common.cognito;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

/**
 * Member injection for {@link CompanyCodeActivity}.
 */
public final class CompanyCodeActivityInjector {

  public static void injectSettings(final CompanyCodeActivity instance,
      final MyHrsAccountStore settings) {
    // The account store goes into the accountManager field.
    instance.accountManager = settings;
  }

  public static void injectHelper(final CompanyCodeActivity instance,
      final AWSCognitoHelper helper) {
    instance.awsCognitoHelper = helper;
  }

  public static void injectNavigator(final CompanyCodeActivity instance,
      final CheckCompanyCodeUseCase navigator) {
    instance.checkCompanyCodeUseCase = navigator;
  }

  public static void injectSession(final CompanyCodeActivity instance,
      final CognitoPreferences session) {
    instance.cognitoPreferences = session;
  }

  public static void injectVisualizer(final CompanyCodeActivity instance,
      final HRSExceptionVisualizer visualizer) {
    instance.hrsExceptionVisualizer = visualizer;
  }

  public static void injectTracker(final CompanyCodeActivity instance,
      final NewRelicTracker tracker) {
    instance.newRelicHelper = tracker;
  }

  public static void injectExecutor(final CompanyCodeActivity instance,
      final UseCaseExecutor.ExecutorBuilder executor) {
    // Stores the ExecutorBuilder itself, not a built executor, in the userCaseExecutorBuilder
    // field.
    instance.userCaseExecutorBuilder = executor;
  }
}
