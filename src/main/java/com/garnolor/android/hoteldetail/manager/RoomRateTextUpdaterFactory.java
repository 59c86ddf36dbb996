/*
 * Dagger factory for RoomRateTextUpdater: get pulls one value from each provider and constructs a
 * new updater on every call, and nothing is cached here. create wraps the three providers, while
 * newInstance builds an updater from values that are already resolved, passing them in the
 * constructor's order of calculator, booking conditions and formatter.
 */
package com.garnolor.android.hoteldetail.manager;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RoomRateTextUpdaterFactory implements Factory<RoomRateTextUpdater> {
	public final Provider<PriceCalculator> priceCalculatorProvider;
	public final Provider<BookingConditions> priceFormatterProvider;
	public final Provider<PriceFormatter> rateHelperProvider;

	public RoomRateTextUpdaterFactory(
			Provider<PriceCalculator> priceCalculatorProvider,
			Provider<BookingConditions> priceFormatterProvider,
			Provider<PriceFormatter> rateHelperProvider) {
		this.priceCalculatorProvider = priceCalculatorProvider;
		this.priceFormatterProvider = priceFormatterProvider;
		this.rateHelperProvider = rateHelperProvider;
	}

	@Override
	public RoomRateTextUpdater get() {
		// Each provider's get runs once per call, so any reuse of instances depends on the
		// providers themselves.
		return newInstance(priceCalculatorProvider.get(), priceFormatterProvider.get(),
				rateHelperProvider.get());
	}

	public static RoomRateTextUpdaterFactory create(
			Provider<PriceCalculator> priceCalculatorProvider,
			Provider<BookingConditions> priceFormatterProvider,
			Provider<PriceFormatter> rateHelperProvider) {
		return new RoomRateTextUpdaterFactory(priceCalculatorProvider, 
				priceFormatterProvider, 
				rateHelperProvider);
	}

	public static RoomRateTextUpdater newInstance(PriceCalculator priceCalculator,
			BookingConditions priceFormatter,
			PriceFormatter rateHelper) {
		return new RoomRateTextUpdater(priceCalculator, 
				priceFormatter, 
				rateHelper);
	}
}
