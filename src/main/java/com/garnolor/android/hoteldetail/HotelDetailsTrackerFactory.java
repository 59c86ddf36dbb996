/*
 * Dagger factory that builds HotelDetailsTracker instances from five providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the tracker's constructor.
 * create is the static entry used to wire the providers in.
 */
package com.garnolor.android.hoteldetail;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailsTrackerFactory implements Factory<HotelDetailsTracker> {
  public final Provider<SmartHotelWhitelist> smartHotelProvider;

  public final Provider<RecentHotelsStore> sessionManagerProvider;

  public final Provider<MyHrsAccountStore> myHrsTrackerProvider;

  public final Provider<TrackingPreferences> preferencesProvider;

  public final Provider<TrackingManager> trackingHelperProvider;

  public HotelDetailsTrackerFactory(Provider<SmartHotelWhitelist> smartHotelProvider, Provider<RecentHotelsStore> sessionManagerProvider, Provider<MyHrsAccountStore> myHrsTrackerProvider, Provider<TrackingPreferences> preferencesProvider, Provider<TrackingManager> trackingHelperProvider) {
    this.smartHotelProvider = smartHotelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.myHrsTrackerProvider = myHrsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public HotelDetailsTracker get() {
    // Every call asks each provider for a value and constructs a new tracker; this factory does no
    // caching of its own.
    return newInstance(smartHotelProvider.get(), sessionManagerProvider.get(), myHrsTrackerProvider.get(), preferencesProvider.get(), trackingHelperProvider.get());
  }

  public static HotelDetailsTrackerFactory create(Provider<SmartHotelWhitelist> smartHotelProvider, Provider<RecentHotelsStore> sessionManagerProvider, Provider<MyHrsAccountStore> myHrsTrackerProvider, Provider<TrackingPreferences> preferencesProvider, Provider<TrackingManager> trackingHelperProvider) {
    return new HotelDetailsTrackerFactory(smartHotelProvider, sessionManagerProvider, myHrsTrackerProvider, preferencesProvider, trackingHelperProvider);
  }

  /**
   * Takes ready instances instead of providers, in the same order as the tracker's constructor.
   */
  public static HotelDetailsTracker newInstance(SmartHotelWhitelist smartHotelManager, RecentHotelsStore sessionManager, MyHrsAccountStore myHrsTracker, TrackingPreferences preferences, TrackingManager trackingHelper) {
    return new HotelDetailsTracker(smartHotelManager, sessionManager, myHrsTracker, preferences, trackingHelper);
  }
}
