/*
 * Dagger factory that builds a new CorporateHotelSorter on every get(), taking a PriceCalculator
 * from the provider each time; newInstance() builds a sorter straight from a calculator.
 */
package com.garnolor.android.searchresult.corporate;

import com.garnolor.android.common.util.PriceCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorporateHotelSorterFactory implements Factory<CorporateHotelSorter> {
  public final Provider<PriceCalculator> calculatorProvider;

  public CorporateHotelSorterFactory(Provider<PriceCalculator> calculatorProvider) {
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public CorporateHotelSorter get() {
    // The provider is asked on each call, so each sorter gets whatever calculator the provider
    // returns at that moment.
    return newInstance(calculatorProvider.get());
  }

  public static CorporateHotelSorterFactory create(Provider<PriceCalculator> calculatorProvider) {
    return new CorporateHotelSorterFactory(calculatorProvider);
  }

  public static CorporateHotelSorter newInstance(PriceCalculator calculator) {
    return new CorporateHotelSorter(calculator);
  }
}
