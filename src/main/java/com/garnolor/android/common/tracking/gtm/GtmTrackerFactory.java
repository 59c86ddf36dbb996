/*
 * Dagger-style factory that builds a GtmEventBuilder, not a tracker, from twelve collaborators.
 * These are the tracking and app preferences, account and corporate state, the analytics
 * initializer, the PartnerProvider, the CampaignManager, the RecentHotelsStore, a RootBeer
 * checker, the bundle builder, the PermissionManager and the OneTrust manager. Its providers are
 * kept until get, which resolves all of them and returns a new GtmEventBuilder on every call. The
 * static create and newInstance methods offer direct construction paths for the factory and the
 * builder.
 */
package com.garnolor.android.common.tracking.gtm;

import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtmTrackerFactory implements Factory<GtmEventBuilder> {

    /**
     * First of the twelve providers; its TrackingPreferences value opens the builder's argument
     * list.
     */
    public final Provider<TrackingPreferences> trackingPreferencesProvider;
    public final Provider<MyHrsAccountStore> accountStoreProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<CorporateManager> corporateManagerProvider;
    /**
     * Provider of the GoogleAnalyticsInitializer type that GtmConfigFactory produces; it is passed
     * as the builder's gtmConfig argument.
     */
    public final Provider<GoogleAnalyticsInitializer> gtmConfigProvider;
    public final Provider<PartnerProvider> partnerProviderProvider;
    /**
     * Provider of the CampaignManager. The builder receives whatever instance this provider
     * returns, so the campaign state seen during tracking depends on how the provider is scoped.
     */
    public final Provider<CampaignManager> campaignManagerProvider;
    /**
     * Provider of the RecentHotelsStore, passed to the builder unchanged.
     */
    public final Provider<RecentHotelsStore> recentHotelsStoreProvider;
    /**
     * Provider of a RootBeer instance from the rootbeer library, which checks whether the device
     * is rooted; it reaches the builder as its rootChecker argument.
     */
    public final Provider<RootBeer> rootCheckerProvider;
    public final Provider<GtmBundleBuilder> bundleBuilderProvider;
    /**
     * Provider of the PermissionManager, passed as the eleventh constructor argument, just before
     * the OneTrust manager.
     */
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<OneTrustManager> oneTrustManagerProvider;

    /**
     * Only stores the twelve providers and calls none of them, so building the factory touches no
     * collaborator until get runs.
     */
    public GtmTrackerFactory(Provider<TrackingPreferences> trackingPreferencesProvider,
                             Provider<MyHrsAccountStore> accountStoreProvider,
                             Provider<AppPreferences> preferencesProvider,
                             Provider<CorporateManager> corporateManagerProvider,
                             Provider<GoogleAnalyticsInitializer> gtmConfigProvider,
                             Provider<PartnerProvider> partnerProviderProvider,
                             Provider<CampaignManager> campaignManagerProvider,
                             Provider<RecentHotelsStore> recentHotelsStoreProvider,
                             Provider<RootBeer> rootCheckerProvider,
                             Provider<GtmBundleBuilder> bundleBuilderProvider,
                             Provider<PermissionManager> permissionManagerProvider,
                             Provider<OneTrustManager> oneTrustManagerProvider) {
        this.trackingPreferencesProvider = trackingPreferencesProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.corporateManagerProvider = corporateManagerProvider;
        this.gtmConfigProvider = gtmConfigProvider;
        this.partnerProviderProvider = partnerProviderProvider;
        this.campaignManagerProvider = campaignManagerProvider;
        this.recentHotelsStoreProvider = recentHotelsStoreProvider;
        this.rootCheckerProvider = rootCheckerProvider;
        this.bundleBuilderProvider = bundleBuilderProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same twelve providers in the same order.
     */
    public static GtmTrackerFactory create(Provider<TrackingPreferences> trackingPreferencesProvider,
                                           Provider<MyHrsAccountStore> accountStoreProvider,
                                           Provider<AppPreferences> preferencesProvider,
                                           Provider<CorporateManager> corporateManagerProvider,
                                           Provider<GoogleAnalyticsInitializer> gtmConfigProvider,
                                           Provider<PartnerProvider> partnerProviderProvider,
                                           Provider<CampaignManager> campaignManagerProvider,
                                           Provider<RecentHotelsStore> recentHotelsStoreProvider,
                                           Provider<RootBeer> rootCheckerProvider,
                                           Provider<GtmBundleBuilder> bundleBuilderProvider,
                                           Provider<PermissionManager> permissionManagerProvider,
                                           Provider<OneTrustManager> oneTrustManagerProvider) {
        return new GtmTrackerFactory(trackingPreferencesProvider, accountStoreProvider, preferencesProvider,
            corporateManagerProvider, gtmConfigProvider, partnerProviderProvider, campaignManagerProvider,
            recentHotelsStoreProvider, rootCheckerProvider, bundleBuilderProvider, permissionManagerProvider,
            oneTrustManagerProvider);
    }

    /**
     * Hands its twelve arguments unchanged, in this order, to the GtmEventBuilder constructor. The
     * parameter order here, in create and in get must stay aligned with that constructor.
     */
    public static GtmEventBuilder newInstance(TrackingPreferences trackingPreferences,
                                              MyHrsAccountStore accountStore,
                                              AppPreferences preferences,
                                              CorporateManager corporateManager,
                                              GoogleAnalyticsInitializer gtmConfig,
                                              PartnerProvider partnerProvider,
                                              CampaignManager campaignManager,
                                              RecentHotelsStore recentHotelsStore,
                                              RootBeer rootChecker,
                                              GtmBundleBuilder bundleBuilder,
                                              PermissionManager permissionManager,
                                              OneTrustManager oneTrustManager) {
        return new GtmEventBuilder(trackingPreferences, accountStore, preferences, corporateManager,
            gtmConfig, partnerProvider, campaignManager, recentHotelsStore, rootChecker, bundleBuilder,permissionManager, oneTrustManager);
    }

    /**
     * Resolves all twelve providers in declaration order on every call and builds a new
     * GtmEventBuilder each time. Nothing is cached, and a provider that throws stops construction
     * before the builder exists.
     */
    @Override
    public GtmEventBuilder get() {
        return newInstance(trackingPreferencesProvider.get(), accountStoreProvider.get(), preferencesProvider.get(),
            corporateManagerProvider.get(), gtmConfigProvider.get(), partnerProviderProvider.get(),
            campaignManagerProvider.get(), recentHotelsStoreProvider.get(), rootCheckerProvider.get(),
            bundleBuilderProvider.get(), permissionManagerProvider.get(), oneTrustManagerProvider.get());
    }
}
