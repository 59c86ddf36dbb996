/*
 * Static setters that assign each dependency to the matching public field of a MyHrsLoginFragment
 * instance. Each does one plain assignment with no checks. The fragment reads several of these
 * fields in onAttach right after its inject call, so they must all be set by the time that call
 * returns.
 */
package com.garnolor.android.myhrs.account.login;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.home.china.ChinaHomeMenuProvider;
import com.garnolor.android.myhrs.account.usecase.LoadCorporateFromMyHrsFlagUseCase;

public final class MyHrsLoginFragmentInjector {

  public static void injectMyHrsAccountManager(
      MyHrsLoginFragment instance,
      MyHrsAccountStore myHrsAccountManager
  ) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectTrackingManager(
      MyHrsLoginFragment instance,
      TrackingManager trackingManager
  ) {
    instance.trackingManager = trackingManager;
  }

  public static void injectExceptionVisualizer(
      MyHrsLoginFragment instance,
      HRSExceptionVisualizer exceptionVisualizer
  ) {
    instance.exceptionVisualizer = exceptionVisualizer;
  }

  public static void injectPasswordLost(
      MyHrsLoginFragment instance,
      PerformWebserviceRequestUseCase passwordLost
  ) {
    instance.passwordLost = passwordLost;
  }

  public static void injectCheckCorporateLoadingEnabledUseCase(
      MyHrsLoginFragment instance,
      LoadCorporateFromMyHrsFlagUseCase checkCorporateLoadingEnabledUseCase
  ) {
    instance.checkCorporateLoadingEnabledUseCase = checkCorporateLoadingEnabledUseCase;
  }

  public static void injectUseCaseExecutorBuilder(
      MyHrsLoginFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder
  ) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }

  public static void injectCustomWarningTracker(
      MyHrsLoginFragment instance,
      CustomWarningReporter customWarningTracker
  ) {
    instance.customWarningTracker = customWarningTracker;
  }

  /**
   * The controller arrives as Object and is cast. A value of any other type fails here with
   * ClassCastException, while null passes the cast and leaves the field null.
   */
  public static void injectViewController(MyHrsLoginFragment instance, Object viewController) {
    instance.viewController = (MyHrsLoginViewController) viewController;
  }

  public static void injectTrackingUtil(
      MyHrsLoginFragment instance,
      HotelTrackingHelper trackingUtil
  ) {
    instance.trackingUtil = trackingUtil;
  }

  /**
   * The fragment appends a timestamped line to this report in every onStart.
   */
  public static void injectCrashContext(MyHrsLoginFragment instance, DiagnosticReport crashContext) {
    instance.crashContext = crashContext;
  }

  public static void injectChinaProvider(MyHrsLoginFragment instance, ChinaHomeMenuProvider chinaProvider) {
    instance.chinaProvider = chinaProvider;
  }
}
