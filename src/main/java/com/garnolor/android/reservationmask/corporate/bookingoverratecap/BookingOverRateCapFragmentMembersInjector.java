/*
 * Writes dependencies straight into the fields of a BookingOverRateCapFragment, one static method
 * per field, so those fields must be reachable from this package. Each method only assigns the
 * given value; none checks for null or touches anything else on the fragment.
 */
package com.garnolor.android.reservationmask.corporate.bookingoverratecap;

import com.garnolor.android.common.corporate.pricelimit.BookingOverRateCapParser;
import com.garnolor.android.common.corporate.pricelimit.FetchPriceLimit;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.PriceCalculator;

/**
 * Sets BookingOverRateCapFragment's injected fields directly.
 */
public final class BookingOverRateCapFragmentMembersInjector {

    /**
     * Stores the PriceCalculator in the priceDisplay field, whatever the method's name says.
     */
    public static void injectLocaleUtil(BookingOverRateCapFragment instance, PriceCalculator priceDisplay) {
        instance.priceDisplay = priceDisplay;
    }

    public static void injectPriceLimitHelper(BookingOverRateCapFragment instance, BookingOverRateCapParser parser) {
        instance.bookingOverRateCapParser = parser;
    }

    public static void injectFetchPriceLimit(BookingOverRateCapFragment instance, FetchPriceLimit fetchPriceLimit) {
        instance.fetchPriceLimit = fetchPriceLimit;
    }

    public static void injectUseCaseExecutorBuilder(BookingOverRateCapFragment instance,
            UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
