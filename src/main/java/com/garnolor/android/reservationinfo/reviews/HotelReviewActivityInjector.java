/*
 * Static setters that write the use case and executor builder into a HotelReviewActivity's public
 * fields, which its onCreate reads when building the executor.
 */
package com.garnolor.android.reservationinfo.reviews;

import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class HotelReviewActivityInjector {
    public static void setWebserviceUseCase(HotelReviewActivity instance, PerformWebserviceRequestUseCase webserviceUseCase) {
        instance.webserviceUseCase = webserviceUseCase;
    }

    public static void setExecutorFactory(HotelReviewActivity instance, UseCaseExecutor.ExecutorBuilder executorFactory) {
        instance.executorFactory = executorFactory;
    }
}
