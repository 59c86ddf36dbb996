/*
 * Static setters, one for each of the nine @Inject fields of MyHrsRegistrationFragment, so
 * dependency injection can fill them from outside the class. Each one writes the given object
 * straight into the instance's public field and does nothing else. The fragment's onAttach reads
 * useCaseExecutorBuilder and registrationRequest right after inject(), so those two in particular
 * must be set by then.
 */
package com.garnolor.android.myhrs.account.register;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class MyHrsRegistrationFragmentInjector {
  public static void setCrashContext(MyHrsRegistrationFragment instance,
      DiagnosticReport crashContext) {
    // There is no null check: a null dependency is stored as given and only fails when the
    // fragment uses it.
    instance.crashContext = crashContext;
  }

  public static void setCustomWarningTracker(MyHrsRegistrationFragment instance,
      CustomWarningReporter customWarningTracker) {
    instance.customWarningTracker = customWarningTracker;
  }

  public static void setTrackingManager(MyHrsRegistrationFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void setTrackingUtil(MyHrsRegistrationFragment instance,
      HotelTrackingHelper trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void setExceptionVisualizer(MyHrsRegistrationFragment instance,
      HRSExceptionVisualizer exceptionVisualizer) {
    instance.exceptionVisualizer = exceptionVisualizer;
  }

  public static void setUseCaseExecutorBuilder(MyHrsRegistrationFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }

  public static void setViewController(MyHrsRegistrationFragment instance,
      RegisterForm viewController) {
    instance.viewController = viewController;
  }

  public static void setRegistrationRequest(MyHrsRegistrationFragment instance,
      PerformWebserviceRequestUseCase registrationRequest) {
    instance.registrationRequest = registrationRequest;
  }

  public static void setMyHrsAccountManager(MyHrsRegistrationFragment instance,
      MyHrsAccountStore myHrsAccountManager) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }
}
