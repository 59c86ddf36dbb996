/*
 * Static setters that fill the two public dependencies BookingMaskSmartPayFragment reads in
 * onAttach right after inject(): the SmartPay check use case and the executor builder.
 */
package com.garnolor.android.reservationmask.fragments;

import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class BookingMaskSmartPayFragmentMembersInjector {
    public static void injectSmartPayCheck(BookingMaskSmartPayFragment instance, SmartPayBundleUseCase smartPayCheck) {
        instance.smartPayCheck = smartPayCheck;
    }

    public static void injectUseCaseExecutorBuilder(BookingMaskSmartPayFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
