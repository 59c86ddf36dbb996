/*
 * Static setters that a dependency injector can call to fill a DealTeasingFragment with its
 * tracking preferences, use-case executor builder, account store, deals source and
 * next-reservation use case. Each method only assigns its argument to the matching field of the
 * given instance, with no null check. The fragment's fields must therefore be visible from this
 * package.
 */
package com.garnolor.android.hrsdeals;

import com.garnolor.android.common.deals.DealsSource;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.search.nextreservation.LoadNextReservationUseCase;

public final class DealTeasingFragmentInjector {
  public static void injectTrackingPreferences(
      DealTeasingFragment instance, TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }

  public static void injectUseCaseExecutorBuilder(
      DealTeasingFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }

  public static void injectMyHrsAccountManager(
      DealTeasingFragment instance, MyHrsAccountStore myHrsAccountManager) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectDealsManager(DealTeasingFragment instance, DealsSource dealsManager) {
    instance.dealsManager = dealsManager;
  }

  public static void injectLoadNextReservationUseCase(
      DealTeasingFragment instance, LoadNextReservationUseCase loadNextReservationUseCase) {
    instance.loadNextReservationUseCase = loadNextReservationUseCase;
  }
}
