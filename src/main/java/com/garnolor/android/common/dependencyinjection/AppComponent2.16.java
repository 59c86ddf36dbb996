package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.WebserviceWorkerFragmentInjector;
import com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.featureintroduction.IntroductionColorStore;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.FavoriteHelper;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.userfeedback.UserFeedbackFragment;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentInjector;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentInjector;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.cluster.ClusterManagerFactory;
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragment;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragment;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent;
import com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.searchresult.HotelSearchFragment;
import com.garnolor.android.searchresult.HotelSearchFragmentMembersInjector;
import com.garnolor.android.searchresult.HotelSearchFragmentSubcomponent;
import com.garnolor.android.searchresult.HotelSearchManager;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultAdapterFactory;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelperFactory;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.searchresult.china.EmptyChinaSearchListener;
import com.garnolor.android.searchresult.util.SearchResultItemFactory;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Dagger2 Component for Application (App) scope objects
 */
public final class AppComponent2 implements RootComponent {
    /**
     * Providers of the builders and factories that create activity, fragment and dialog
     * subcomponents. The Android object is passed to the builder's create().
     */
    public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsActivitySubcomponentBuilderProvider;
    public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsActivitySubcomponentBuilderProvider;
    public Provider<SmarthotelInformationActivityComponent.Builder> smarthotelInformationActivityComponentBuilderProvider;
    public Provider<AdvancedInformationActivitySubcomponent.Builder> advancedInformationActivitySubcomponentBuilderProvider;
    public Provider<AdvancedDealsOfferActivitySubcomponent.Builder> advancedDealsOfferActivitySubcomponentBuilderProvider;
    public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetShortcutConfigurationActivitySubcomponentFactoryProvider;
    public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysInformationActivitySubcomponentBuilderProvider;
    public Provider<CompanyCodeActivitySubcomponent.Builder> companyCodeActivitySubcomponentBuilderProvider;
    public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoSessionExpiredSubcomponentBuilderProvider;
    public Provider<ReservationCancelDialogSubcomponent.Builder> reservationCancelDialogSubcomponentBuilderProvider;
    public Provider<CiDecisionDialogSubcomponent.Builder> ciDecisionDialogSubcomponentBuilderProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    /**
     * The application-level context and shared preferences sit among the builder providers as
     * plain value providers.
     */
    public Provider<Context> contextProvider;
    public Provider<HotelShortcutDialogFragmentComponent.Builder> hotelShortcutDialogFragmentComponentBuilderProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<DetailedUserRatingFragmentSubcomponent.Builder> detailedUserRatingFragmentSubcomponentBuilderProvider;
    public Provider<MyHrsTeaserSubcomponent.Builder> myHrsTeaserSubcomponentBuilderProvider;
    public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentBuilderProvider;
    public Provider<DeepLinkSubcomponent.Builder> deepLinkSubcomponentBuilderProvider;
    public Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> callHotlineDialogFragmentSubcomponentBuilderProvider;
    public Provider<MyHrsLoginActivitySubcomponent.Builder> myHrsLoginActivitySubcomponentBuilderProvider;
    public Provider<ReloginDialogFragmentSubcomponent.Builder> reloginDialogFragmentSubcomponentBuilderProvider;
    public Provider<HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivitySubcomponentBuilderProvider;
    public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> hotelOfferDetailsActivitySubcomponentBuilderProvider;
    public Provider<MediaGalleryComponent.Builder> mediaGalleryComponentBuilderProvider;

    /**
     * Activity-level subcomponent for SearchResultActivity. It holds the builders for the
     * hotel-search fragment and both map fragments. Every nested subcomponent reads its
     * dependencies through this instance and the outer AppComponent2.
     */
    public final class SearchResultSubcomponent implements SearchResultActivitySubcomponent {
        /**
         * Provider of the builder used to create HotelSearchSubcomponent for each hotel-search
         * fragment.
         */
        public Provider<HotelSearchFragmentSubcomponent.Builder> hotelSearchBuilderProvider;

        /**
         * This is a non-static inner class. It can only exist inside one SearchResultSubcomponent,
         * which in turn belongs to one AppComponent2, and it reaches both through their
         * outer-instance references.
         */
        public final class HotelDetailMapSubcomponent implements HotelDetailMapFragmentSubcomponent {

            public final CorporateMarkerFactory getMapPresenter() {
                return new CorporateMarkerFactory((CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
            }

            /**
             * Each call builds a new HotelTrackingHelper through getHotelTrackingHelper(), so no
             * tracking helper is shared between callers.
             */
            public final LocationBannerTracker getLocationTrackingHelper() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            /**
             * Each call fetches both the rate manager builder and the whitelist from their
             * providers again.
             */
            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelDetailMapFragment fragment) {
                injectHotelDetailMapFragment(fragment);
            }

            /**
             * Every dependency is resolved when its setter runs, and nothing is cached on this
             * subcomponent. Each injection builds fresh objects from the get methods and asks each
             * provider again. The same fragment that was passed in is returned.
             */
            public final HotelDetailMapFragment injectHotelDetailMapFragment(HotelDetailMapFragment fragment) {
                BaseMapFragmentInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(fragment, getMapPresenter());
                // getMapPresenter() and this line each call get() on the marker-foreground
                // provider. The marker factory and the fragment share one helper only if that
                // provider returns the same instance each time.
                BaseMapFragmentInjector.setMarkerForegroundHelper(fragment, (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(fragment, getLocationTrackingHelper());
                HotelDetailMapFragmentInjector.setCorporateFeatureMapperFactory(fragment, AppComponent2.accessCorporateFeatureMapperFactory(AppComponent2.this));
                return fragment;
            }

            /**
             * The fragment argument is not stored. This subcomponent holds no per-fragment state,
             * and every dependency comes from the enclosing AppComponent2 and
             * SearchResultSubcomponent instances.
             */
            public HotelDetailMapSubcomponent(HotelDetailMapFragment fragment) {}
        }

        public final class HotelDetailMapFragmentSubcomponentBuilder implements HotelDetailMapFragmentSubcomponent.Builder {
            public HotelDetailMapFragmentSubcomponentBuilder() {}

            @Override
            public HotelDetailMapFragmentSubcomponent create(HotelDetailMapFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // exists, even though the constructor ignores the argument.
                Preconditions.checkNotNull(fragment);
                return new HotelDetailMapSubcomponent(fragment);
            }
        }

        public final class HotelsMapSubcomponent implements HotelsMapFragmentSubcomponent {

            public final CorporateMarkerFactory getMapPresenter() {
                return new CorporateMarkerFactory((CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
            }

            /**
             * The marker-foreground helper is fetched again here, in addition to the fetch in
             * getMapPresenter().
             */
            public final HrsClusterRendererFactory getHrsClusterRendererFactory() {
                return new HrsClusterRendererFactory((MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get(),
                        AppComponent2.accessLocaleUtil(AppComponent2.this), AppComponent2.accessContext(AppComponent2.this));
            }

            public final LocationBannerTracker getLocationTrackingHelper() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            public final ClusterManagerFactory getClusterManagerFactory() {
                return new ClusterManagerFactory(getHrsClusterRendererFactory(), AppComponent2.accessContext(AppComponent2.this));
            }

            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelsMapFragment fragment) {
                injectHotelsMapFragment(fragment);
            }

            /**
             * Unlike the hotel-detail map, this fragment also gets the corporate data provider,
             * the price display and the marker clusterer factory. The shared map setters come
             * first, as in the detail map.
             */
            public final HotelsMapFragment injectHotelsMapFragment(HotelsMapFragment fragment) {
                BaseMapFragmentInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(fragment, getMapPresenter());
                BaseMapFragmentInjector.setMarkerForegroundHelper(fragment, (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(fragment, getLocationTrackingHelper());
                HotelsMapFragmentInjector.setCorporateDataProvider(fragment, (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get());
                HotelsMapFragmentInjector.setCorporateFeatureMapperFactory(fragment, AppComponent2.accessCorporateFeatureMapperFactory(AppComponent2.this));
                // The value from accessLocaleUtil is used as the price display. The cluster
                // renderer factory receives its own call to the same accessor.
                HotelsMapFragmentInjector.setPriceDisplay(fragment, AppComponent2.accessLocaleUtil(AppComponent2.this));
                // getClusterManagerFactory() builds a new HrsClusterRendererFactory, which fetches
                // a marker-foreground helper from the provider yet again. One injection therefore
                // calls that provider three times.
                HotelsMapFragmentInjector.setMarkerClustererFactory(fragment, getClusterManagerFactory());
                return fragment;
            }

            public HotelsMapSubcomponent(HotelsMapFragment fragment) {}
        }

        public final class HotelsMapSubcomponentBuilder implements HotelsMapFragmentSubcomponent.Builder {
            public HotelsMapSubcomponentBuilder() {}

            @Override
            public HotelsMapFragmentSubcomponent create(HotelsMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelsMapSubcomponent(fragment);
            }
        }

        public final class HotelSearchSubcomponent implements HotelSearchFragmentSubcomponent {

            public final FavoriteHelper getFavoritesHelper() {
                return new FavoriteHelper(AppComponent2.accessFavoritesStore(AppComponent2.this));
            }

            /**
             * The rate manager builder and the message cache come from providers. The other three
             * arguments come from AppComponent2 accessors on each call.
             */
            public final HotelDetailBookingLauncher getHotelDetailBookingLauncher() {
                return new HotelDetailBookingLauncher((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (WebserviceMessageCache) AppComponent2.accessWebserviceMessageCacheProvider(AppComponent2.this).get(),
                        AppComponent2.accessSearchRequestFactory(AppComponent2.this), AppComponent2.this.getProductionPreferences(),
                        AppComponent2.accessClientKeyResolver(AppComponent2.this));
            }

            public final IntroductionColorStore getIntroductionColorStore() {
                return new IntroductionColorStore(AppComponent2.accessPreferencesHelper(AppComponent2.this), AppComponent2.accessContext(AppComponent2.this));
            }

            /**
             * TelephonyLocale gets a new DeviceLocale from each call, not a shared one.
             */
            public final TelephonyLocale getTelephonyLocale() {
                return new TelephonyLocale(AppComponent2.accessTelephonyManager(AppComponent2.this), getDeviceLocale());
            }

            public final CountryHotlineNumbers getCountryHotlineNumbers() {
                return new CountryHotlineNumbers(getTelephonyLocale());
            }

            public final DestinationMappingHelper getDestinationMappingHelper() {
                return new DestinationMappingHelper((CountryList) AppComponent2.accessCountryListProvider(AppComponent2.this).get());
            }

            public final DistanceFormatter getDistanceFormatter() {
                return new DistanceFormatter(AppComponent2.this.getProductionPreferences());
            }

            /**
             * The account store comes from its provider. The preferences helper, color store and
             * tracking helper are obtained anew on each call.
             */
            public final IntroductionPresenter getIntroductionPresenter() {
                return new IntroductionPresenter((MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this)
                        .get(), AppComponent2.accessPreferencesHelper(AppComponent2.this), getIntroductionColorStore(), getHotelTrackingHelper());
            }

            public final HotlineNumberResource getHotlineNumberResource() {
                return new HotlineNumberResource(AppComponent2.accessResources(AppComponent2.this));
            }

            public final SearchResultAdapterFactory getSearchResultAdapterFactory() {
                return new SearchResultAdapterFactory(getCurrentLocationFactory(), (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        getSearchResultItemFactory());
            }

            /**
             * Builds its own DestinationMappingHelper and DistanceFormatter. The whitelist is
             * fetched from its provider at the time of the call.
             */
            public final SearchResultTracker getSearchResultTracker() {
                return new SearchResultTracker(AppComponent2.accessTrackingManager(AppComponent2.this), AppComponent2.accessTrackingPreferences(AppComponent2.this),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get(), getDestinationMappingHelper(), getDistanceFormatter());
            }

            /**
             * Constructs its own PriceFormatter and DistanceFormatter. These are not the instances
             * handed to the fragment.
             */
            public final SearchResultItemFactory getSearchResultItemFactory() {
                return new SearchResultItemFactory(AppComponent2.accessContext(AppComponent2.this), AppComponent2.accessLocaleUtil(AppComponent2.this),
                        new PriceFormatter(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get(), AppComponent2.accessUserPreferences(AppComponent2.this), getDistanceFormatter());
            }

            public final HotlineText getHotlineText() {
                return new HotlineText(getCountryHotlineNumbers(), getTravelCareText(), getHotlineNumberResource());
            }

            public final DeviceLocale getDeviceLocale() {
                return new DeviceLocale(AppComponent2.accessResources(AppComponent2.this));
            }

            public final LocationBannerTracker getLocationBannerTracker() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            /**
             * Creates a PreferencesFactory directly from the application context, with no provider
             * in between.
             */
            public final PreferencesHelper.PreferencesFactory getPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(AppComponent2.accessContext(AppComponent2.this));
            }

            public final SearchParameterStore.CurrentLocationFactory getCurrentLocationFactory() {
                return new SearchParameterStore.CurrentLocationFactory(AppComponent2.accessContext(AppComponent2.this), getPreferencesFactory());
            }

            /**
             * This builds its own CurrentLocationFactory, HotelDetailBookingLauncher and
             * FavoriteHelper. None of them is shared with the objects set directly on the
             * fragment.
             */
            public final SearchResultContextOptionSelectionHelperFactory getSearchResultContextOptionSelectionHelperFactory() {
                return new SearchResultContextOptionSelectionHelperFactory(getCurrentLocationFactory(), getHotelDetailBookingLauncher(),
                        (MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this).get(), AppComponent2.accessThinrExecutorBuilder(AppComponent2.this),
                        getFavoritesHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            public final HotlineDialer getHotlineDialer() {
                return HotlineDialerFactory.create(AppComponent2.accessPackageManager(AppComponent2.this), getHotlineText(), AppComponent2.accessResources(AppComponent2.this));
            }

            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            public final TravelCareText getTravelCareText() {
                return new TravelCareText((MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this)
                        .get(), AppComponent2.accessResources(AppComponent2.this), AppComponent2.accessLocaleHelper(AppComponent2.this));
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelSearchFragment fragment) {
                injectHotelSearchFragment(fragment);
            }

            /**
             * Each setter receives a newly built or newly fetched object. Several helpers are
             * built more than once within a single call, so the fragment and the objects it holds
             * do not share them.
             */
            public final HotelSearchFragment injectHotelSearchFragment(HotelSearchFragment fragment) {
                // The injector given to the fragment comes from the enclosing
                // SearchResultSubcomponent, not from this fragment subcomponent.
                FragmentInjectorSetter.setInjector(fragment, SearchResultSubcomponent.accessDispatchingAndroidInjector(SearchResultSubcomponent.this));
                // getHotlineDialer() rebuilds the whole chain on every call. DeviceLocale feeds
                // TelephonyLocale, which feeds CountryHotlineNumbers. These are combined with
                // TravelCareText and HotlineNumberResource into HotlineText. Resources is fetched
                // through accessResources at three separate points in that chain.
                HotelSearchFragmentMembersInjector.setTelephonyHelper(fragment, getHotlineDialer());
                HotelSearchFragmentMembersInjector.setFeatureFlagger(fragment, (FeatureFlagger) AppComponent2.accessFeatureFlaggerProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                // getIntroductionPresenter() builds its own HotelTrackingHelper and
                // IntroductionColorStore. The tracking helper is separate from the one inside the
                // location banner tracker.
                HotelSearchFragmentMembersInjector.setFeatureIntroductionHelper(fragment, getIntroductionPresenter());
                HotelSearchFragmentMembersInjector.setPriceDisplay(fragment, AppComponent2.accessLocaleUtil(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setCorporateDataProvider(fragment, (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get());
                // A new listener object is created for each injected fragment.
                HotelSearchFragmentMembersInjector.setRefreshListener(fragment, new EmptyChinaSearchListener());
                HotelSearchFragmentMembersInjector.setHotelSearchFragmentTrackingHelper(fragment, getSearchResultTracker());
                HotelSearchFragmentMembersInjector.setLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.accessLoginLogoutObservableProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setHotelSearchManager(fragment, (HotelSearchManager) AppComponent2.accessHotelSearchManagerProvider(AppComponent2.this).get());
                // getCurrentLocationFactory() is also called inside
                // getSearchResultAdapterFactory() and
                // getSearchResultContextOptionSelectionHelperFactory(). One injection therefore
                // creates three CurrentLocationFactory objects, each with its own
                // PreferencesFactory.
                HotelSearchFragmentMembersInjector.setSearchParameterPersisterFactory(fragment, getCurrentLocationFactory());
                HotelSearchFragmentMembersInjector.setTrackingManager(fragment, AppComponent2.accessTrackingManager(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setMyHrsAccountManager(fragment, (MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setTrackingPreferences(fragment, AppComponent2.accessTrackingPreferences(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setSearchHistory(fragment,
                        (SearchHistory) AppComponent2.accessSearchHistoryProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setSearchResultContextOptionSelectionHelperFactory(fragment, getSearchResultContextOptionSelectionHelperFactory());
                HotelSearchFragmentMembersInjector.setSmarthotelWhitelistManager(fragment, (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setHotelOrderAdapterFactory(fragment, getSearchResultAdapterFactory());
                HotelSearchFragmentMembersInjector.setLocationTrackingHelper(fragment, getLocationBannerTracker());
                HotelSearchFragmentMembersInjector.setFirebaseTraceManager(fragment, (FirebaseTraceManager) AppComponent2.accessFirebaseTraceManagerProvider(AppComponent2.this).get());
                // This PriceFormatter is a separate instance from the one built inside
                // SearchResultItemFactory.
                HotelSearchFragmentMembersInjector.setPriceFormattingHelper(fragment, new PriceFormatter());
                // getDistanceFormatter() is also called for the tracker and the item factory. The
                // fragment, the tracker and the item factory each hold a separate
                // DistanceFormatter, all built from the production preferences.
                HotelSearchFragmentMembersInjector.setDistanceHelper(fragment, getDistanceFormatter());
                HotelSearchFragmentMembersInjector.setLastUsedFiltersHelper(fragment, (LastUsedFiltersManager) AppComponent2.accessLastUsedFiltersManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            public HotelSearchSubcomponent(HotelSearchFragment fragment) {}
        }

        public final class HotelSearchSubcomponentBuilder implements HotelSearchFragmentSubcomponent.Builder {
            public HotelSearchSubcomponentBuilder() {}

            @Override
            public HotelSearchFragmentSubcomponent create(HotelSearchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelSearchSubcomponent(fragment);
            }
        }
    }

    /**
     * Builds the search-result subcomponent. A null activity fails with a NullPointerException
     * before anything is constructed.
     */
    public final class SearchResultSubcomponentBuilder implements SearchResultActivitySubcomponent.Builder {
        public SearchResultSubcomponentBuilder() {}

        @Override
        public SearchResultActivitySubcomponent create(SearchResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchResultSubcomponent(activity);
        }
    }

    /**
     * Activity-level subcomponent for reservation information. Its builders and getInjector()
     * serve the fragments hosted by that activity.
     */
    public final class JoloReservationInformationActivitySubcomponentImpl implements JoloReservationInformationActivitySubcomponent {

        /**
         * Worker-fragment subcomponent inside the reservation-information activity component. It
         * injects only the dispatching injector and the two webservice collaborators.
         */
        public final class ReservationWorkerSubcomponent implements ReservationInformationWorkerFragmentSubcomponent {

            @Override
            public void inject(ReservationInformationWorkerFragment fragment) {
                injectReservationWorkerFragment(fragment);
            }

            public final ReservationInformationWorkerFragment injectReservationWorkerFragment(ReservationInformationWorkerFragment fragment) {
                // getInjector() is called afresh here, so each injected worker fragment gets its
                // own dispatching injector instance.
                FragmentInjectorSetter.setInjector(fragment, getInjector());
                // The remote request handler is the sync dispatcher. The operation controller is
                // the webservice manager from AppComponent2.
                WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(fragment, AppComponent2.accessSyncDispatcher(AppComponent2.this));
                WebserviceWorkerFragmentInjector.injectOperationController(fragment, AppComponent2.this.getWebserviceManager());
                return fragment;
            }

            /**
             * The fragment argument is not kept, as with the other fragment subcomponents.
             */
            public ReservationWorkerSubcomponent(ReservationInformationWorkerFragment fragment) {}
        }

        /**
         * Builds the feedback-fragment subcomponent. A null fragment is rejected with a
         * NullPointerException.
         */
        public final class UserFeedbackSubcomponentBuilder implements UserFeedbackFragmentSubcomponent.Builder {
            public UserFeedbackSubcomponentBuilder() {}

            @Override
            public UserFeedbackFragmentSubcomponent create(UserFeedbackFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UserFeedbackSubcomponent(fragment);
            }
        }

        /**
         * Builds the reservation-information fragment subcomponent. A null fragment is rejected
         * with a NullPointerException before construction.
         */
        public final class JoloReservationInformationFragmentSubcomponentBuilder implements JoloReservationInformationFragmentSubcomponent.Builder {
            public JoloReservationInformationFragmentSubcomponentBuilder() {}

            @Override
            public JoloReservationInformationFragmentSubcomponent create(JoloReservationInformationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new JoloReservationInformationFragmentSubcomponentImpl(fragment);
            }
        }
        /**
         * Providers of the builders for the three fragment subcomponents that belong to this
         * activity component.
         */
        public Provider<JoloReservationInformationFragmentSubcomponent.Builder> joloReservationBuilderProvider;
        public Provider<UserFeedbackFragmentSubcomponent.Builder> userFeedbackBuilder;
        public Provider<ReservationInformationWorkerFragmentSubcomponent.Builder> reservationWorkerBuilder;

        /**
         * Builds a new DispatchingAndroidInjector on every call. The class-keyed factories come
         * from getInjectorFactories(). The string-keyed map is empty, so no injector is found by
         * class name.
         */
        public final DispatchingAndroidInjector<Object> getInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
        }
    }
}
