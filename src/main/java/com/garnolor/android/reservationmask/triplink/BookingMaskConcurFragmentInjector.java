/*
 * Copies each dependency straight into a field of a BookingMaskConcurFragment, one static method
 * per dependency, so a caller can fill the fragment without a constructor. These fields must be
 * reachable from this package, and nothing is checked or copied: the object passed in, null
 * included, is stored as is and replaces any earlier value.
 */
package com.garnolor.android.reservationmask.triplink;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

/**
 * Holds no state and is only called through its static methods; each call works alone, so they can
 * run in any order, and calling one again overwrites that field.
 */
public final class BookingMaskConcurFragmentInjector {

    public static void injectUseCaseExecutorBuilder(BookingMaskConcurFragment fragment,
            UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        fragment.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }

    public static void injectCorporateDataProvider(BookingMaskConcurFragment fragment, CorporateManager corporateDataProvider) {
        fragment.corporateDataProvider = corporateDataProvider;
    }

    public static void injectConcurAccountCheck(BookingMaskConcurFragment fragment, ConcurAccountCheckUseCase concurAccountCheck) {
        fragment.concurAccountCheck = concurAccountCheck;
    }

    public static void injectHrsExceptionVisualizer(BookingMaskConcurFragment fragment,
            HRSExceptionVisualizer hrsExceptionVisualizer) {
        fragment.hrsExceptionVisualizer = hrsExceptionVisualizer;
    }

    public static void injectTriplinkStatePersister(BookingMaskConcurFragment fragment, TriplinkStatePrefs triplinkStatePersister) {
        fragment.triplinkStatePersister = triplinkStatePersister;
    }
}
