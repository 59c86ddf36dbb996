/*
 * Dagger-style factory that assembles a GtmEventTracker from nine collaborators. These are the
 * analytics initializer, FirebaseAnalytics, corporate and account state, tracking and app
 * preferences, the event and bundle builders, and the OneTrust manager. Providers are stored at
 * construction and resolved only when get runs. Each get builds a new tracker, so sharing of any
 * collaborator depends on how its provider is scoped. create and newInstance let callers skip the
 * provider step for either the factory or the tracker.
 */
package com.garnolor.android.common.tracking.gtm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtmEventTrackerFactory implements Factory<GtmEventTracker> {

    /**
     * Provider of the analytics initializer, which the tracker receives as its gtmConfig argument.
     */
    public final Provider<GoogleAnalyticsInitializer> gtmConfigProvider;
    /**
     * Provider of the FirebaseAnalytics instance, which is passed through to the tracker
     * unchanged.
     */
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<CorporateManager> corporateManagerProvider;
    public final Provider<TrackingPreferences> trackingPreferencesProvider;
    public final Provider<MyHrsAccountStore> accountStoreProvider;
    /**
     * Supplies the AppPreferences instance, which is handed to the tracker in the localePrefs
     * position.
     */
    public final Provider<AppPreferences> localePrefsProvider;
    public final Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public final Provider<GtmBundleBuilder> gtmBundleBuilderProvider;
    /**
     * Last parameter in every signature here; the OneTrust manager is passed through to the
     * tracker and not otherwise used by this factory.
     */
    public final Provider<OneTrustManager> oneTrustManagerProvider;

    /**
     * Stores the providers without calling them, so nothing is created until get runs.
     */
    public GtmEventTrackerFactory(Provider<GoogleAnalyticsInitializer> gtmConfigProvider,
                                  Provider<FirebaseAnalytics> analyticsProvider,
                                  Provider<CorporateManager> corporateManagerProvider,
                                  Provider<TrackingPreferences> trackingPreferencesProvider,
                                  Provider<MyHrsAccountStore> accountStoreProvider,
                                  Provider<AppPreferences> localePrefsProvider,
                                  Provider<GtmEventBuilder> gtmEventBuilderProvider,
                                  Provider<GtmBundleBuilder> gtmBundleBuilderProvider,
                                  Provider<OneTrustManager> oneTrustManagerProvider) {
        this.gtmConfigProvider = gtmConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.corporateManagerProvider = corporateManagerProvider;
        this.trackingPreferencesProvider = trackingPreferencesProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.localePrefsProvider = localePrefsProvider;
        this.gtmEventBuilderProvider = gtmEventBuilderProvider;
        this.gtmBundleBuilderProvider = gtmBundleBuilderProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static GtmEventTrackerFactory create(Provider<GoogleAnalyticsInitializer> gtmConfigProvider,
                                                Provider<FirebaseAnalytics> analyticsProvider,
                                                Provider<CorporateManager> corporateManagerProvider,
                                                Provider<TrackingPreferences> trackingPreferencesProvider,
                                                Provider<MyHrsAccountStore> accountStoreProvider,
                                                Provider<AppPreferences> localePrefsProvider,
                                                Provider<GtmEventBuilder> gtmEventBuilderProvider,
                                                Provider<GtmBundleBuilder> gtmBundleBuilderProvider,
                                                Provider<OneTrustManager> oneTrustManagerProvider) {
        return new GtmEventTrackerFactory(gtmConfigProvider, analyticsProvider, corporateManagerProvider,
            trackingPreferencesProvider, accountStoreProvider, localePrefsProvider, gtmEventBuilderProvider,
            gtmBundleBuilderProvider, oneTrustManagerProvider);
    }

    /**
     * Passes the nine arguments unchanged and in this order to the GtmEventTracker constructor.
     * The order here, in create and in get must stay aligned with that constructor.
     */
    public static GtmEventTracker newInstance(GoogleAnalyticsInitializer gtmConfig,
                                              FirebaseAnalytics analytics,
                                              CorporateManager corporateManager,
                                              TrackingPreferences trackingPreferences,
                                              MyHrsAccountStore accountStore,
                                              AppPreferences localePrefs,
                                              GtmEventBuilder gtmEventBuilder,
                                              GtmBundleBuilder gtmBundleBuilder,
                                              OneTrustManager oneTrustManager) {
        return new GtmEventTracker(gtmConfig, analytics, corporateManager, trackingPreferences, accountStore,
            localePrefs, gtmEventBuilder, gtmBundleBuilder, oneTrustManager);
    }

    /**
     * Resolves every provider on each call, in the same order as the constructor parameters, and
     * returns a new tracker each time. A provider that throws aborts the whole construction.
     */
    @Override
    public GtmEventTracker get() {
        return newInstance(gtmConfigProvider.get(), analyticsProvider.get(), corporateManagerProvider.get(),
            trackingPreferencesProvider.get(), accountStoreProvider.get(), localePrefsProvider.get(),
            gtmEventBuilderProvider.get(), gtmBundleBuilderProvider.get(), oneTrustManagerProvider.get());
    }
}
