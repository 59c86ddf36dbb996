/*
 * Static helpers that write the smart-pay check use case and the executor builder straight into a
 * HotelInformationAcceptedPaymentInstrumentsFragment's fields. Each call overwrites its field, and
 * the two calls are independent of each other.
 */
package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class InformationFragmentInjector {
    public static void injectSmartPayCheck(HotelInformationAcceptedPaymentInstrumentsFragment target, SmartPayBundleUseCase smartPayCheck) {
        target.smartPayCheck = smartPayCheck;
    }

    public static void injectUseCaseExecutorBuilder(HotelInformationAcceptedPaymentInstrumentsFragment target, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        target.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
