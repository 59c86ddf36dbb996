/*
 * Static hooks that assign the next-reservation fragment's three dependencies to their public
 * fields: the load use case, the reservation row binder and the executor builder. Each touches
 * only its own field, so they can run in any order, as long as all of them run before the fragment
 * uses those fields.
 */
package com.garnolor.android.search.nextreservation;

import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;

public final class NextReservationFragmentInjector {
  public static void injectLoadNextReservationUseCase(NextReservationFragment instance,
      LoadNextReservationUseCase loadNextReservationUseCase) {
    instance.loadNextReservationUseCase = loadNextReservationUseCase;
  }

  public static void injectMyHrsReservationRowBinder(NextReservationFragment instance,
      ReservationItemBinder myHrsReservationRowBinder) {
    instance.myHrsReservationRowBinder = myHrsReservationRowBinder;
  }

  public static void injectUseCaseExecutorBuilder(NextReservationFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }
}
