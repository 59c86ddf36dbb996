/*
 * Dagger factory for GtmBundleBuilder, which needs seven dependencies: account store, price card
 * utilities, tracking preferences, corporate booking config, a PriceCalculator, loyalty manager
 * and a Context. The constructor or create stores the providers. Each get() call resolves all of
 * them and hands them to newInstance, so every call produces a new builder. newInstance can also
 * be called directly with resolved objects, bypassing the providers.
 */
package com.garnolor.android.common.trackingkotlin.gtm;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.loyalty.LoyaltyManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.PriceCardUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GtmTrackerFactory implements Factory<GtmBundleBuilder> {
  public final Provider<MyHrsAccountStore> accountProvider;

  public final Provider<PriceCardUtils> utilProvider;

  public final Provider<TrackingPreferences> prefsProvider;

  public final Provider<CorporateBookingClientConfigWrapper> corporateConfigProvider;

  /**
   * Supplies the PriceCalculator that newInstance receives as its stringUtils parameter.
   */
  public final Provider<PriceCalculator> stringUtilsProvider;

  public final Provider<LoyaltyManager> loyaltyProvider;

  public final Provider<Context> contextProvider;

  public GtmTrackerFactory(Provider<MyHrsAccountStore> accountProvider,
      Provider<PriceCardUtils> utilProvider, Provider<TrackingPreferences> prefsProvider,
      Provider<CorporateBookingClientConfigWrapper> corporateConfigProvider,
      Provider<PriceCalculator> stringUtilsProvider, Provider<LoyaltyManager> loyaltyProvider,
      Provider<Context> contextProvider) {
    this.accountProvider = accountProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.corporateConfigProvider = corporateConfigProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GtmBundleBuilder get() {
    // Each of the seven values has a distinct type, so a misordered argument fails to compile
    // instead of silently mixing up dependencies.
    return newInstance(accountProvider.get(), utilProvider.get(), prefsProvider.get(), corporateConfigProvider.get(), stringUtilsProvider.get(), loyaltyProvider.get(), contextProvider.get());
  }

  public static GtmTrackerFactory create(Provider<MyHrsAccountStore> accountProvider,
      Provider<PriceCardUtils> utilProvider, Provider<TrackingPreferences> prefsProvider,
      Provider<CorporateBookingClientConfigWrapper> corporateConfigProvider,
      Provider<PriceCalculator> stringUtilsProvider, Provider<LoyaltyManager> loyaltyProvider,
      Provider<Context> contextProvider) {
    return new GtmTrackerFactory(accountProvider, utilProvider, prefsProvider, corporateConfigProvider, stringUtilsProvider, loyaltyProvider, contextProvider);
  }

  /**
   * Pure construction with no provider lookups; the get() path and any direct caller both end up
   * here.
   */
  public static GtmBundleBuilder newInstance(MyHrsAccountStore accountStore,
      PriceCardUtils priceCardUtils, TrackingPreferences trackingPreferences,
      CorporateBookingClientConfigWrapper corporateBookingClientConfig,
      PriceCalculator stringUtils, LoyaltyManager loyaltyManager, Context context) {
    return new GtmBundleBuilder(accountStore, priceCardUtils, trackingPreferences, corporateBookingClientConfig, stringUtils, loyaltyManager, context);
  }
}
