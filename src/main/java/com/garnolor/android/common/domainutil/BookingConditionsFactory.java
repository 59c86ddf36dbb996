/*
 * Dagger factory that builds a new BookingConditions on each get call, taking a PriceCalculator
 * and a PriceFormatter from its two providers at that moment. create wraps the providers, while
 * newInstance builds directly from ready values.
 */
package com.garnolor.android.common.domainutil;

import com.garnolor.android.common.util.PriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConditionsFactory implements Factory<BookingConditions> {
  public final Provider<PriceCalculator> priceCalculatorProvider;
  
  public final Provider<PriceFormatter> helperProvider;
  
  public BookingConditionsFactory(Provider<PriceCalculator> priceCalculatorProvider, Provider<PriceFormatter> helperProvider) {
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.helperProvider = helperProvider;
  }
  
  public static BookingConditionsFactory create(Provider<PriceCalculator> priceCalculatorProvider, Provider<PriceFormatter> helperProvider) {
    return new BookingConditionsFactory(priceCalculatorProvider, helperProvider);
  }
  
  public static BookingConditions newInstance(PriceCalculator priceCalculator, PriceFormatter priceFormatter) {
    return new BookingConditions(priceCalculator, priceFormatter);
  }
  
  @Override
  public BookingConditions get() {
    // Both providers are queried on every call, so whether instances are shared depends on what
    // the providers return.
    return newInstance(this.priceCalculatorProvider.get(), this.helperProvider.get());
  }
}
