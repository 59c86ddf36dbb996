/*
 * Static setters that assign each injected dependency of FindBookingFragment to its public field,
 * one method per field. They only assign; the fragment reads these fields in onAttach to build its
 * executor and later when handling responses, so they must be set before the fragment's onAttach
 * builds that executor.
 */
package com.garnolor.android.reservationinfo.findbooking;

import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class FindBookingMembersInjector {

    public static void injectExceptionVisualizer(FindBookingFragment instance, HRSExceptionVisualizer exceptionVisualizer) {
        instance.exceptionVisualizer = exceptionVisualizer;
    }

    public static void injectReservationInformation(FindBookingFragment instance, PerformWebserviceRequestUseCase reservationInformation) {
        instance.reservationInformation = reservationInformation;
    }

    public static void injectReservationUtils(FindBookingFragment instance, ReservationUtils reservationUtils) {
        instance.reservationUtils = reservationUtils;
    }

    public static void injectUseCaseExecutorBuilder(FindBookingFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
