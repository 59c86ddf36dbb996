package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.request.HotelAvailRequestMapperFactory;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.DeepLinkActivitySubcomponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.BaseMapActivityV2Injector;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.ContextProviderFactory;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentInjector;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2Injector;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelperFactory;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application component for dependency injection, holding the application-wide providers
 * and the subcomponents of the injected activities, fragments and views.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public Provider<GtmEventTracker> gtmEventTrackerProvider;
    public Provider<CustomWarningReporter> customWarningReporterProvider;
    public Provider<SyncDispatcher> syncDispatcherProvider;
    public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<DiagnosticReport> diagnosticReportProvider;
    public Provider<CognitoTokenStore> cognitoTokenStoreProvider;
    /**
     * This field and defaultSharedPreferencesProvider have the same type. Only the field name
     * tells them apart, so swapping one for the other still compiles but reads another preference
     * store.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<CognitoPreferences> cognitoPreferencesProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<DevOptionsPreferences> devOptionsPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ClientKeyResolver> clientKeyResolverProvider;
    public Provider<PackageChecker> packageCheckerProvider;
    public Provider<RequestEnricher> requestEnricherProvider;
    public Provider<MovementSelector> movementSelectorProvider;
    public Provider<LogzioReporter> logzioReporterProvider;
    public Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<WebserviceCaller> webserviceCallerProvider;
    /**
     * Both the SoapRequestManager factory and a SoapRequestManager provider are exposed; which one
     * a caller uses decides whether it builds its own manager.
     */
    public Provider<SoapRequestManager.Factory> soapRequestManagerFactoryProvider;
    public Provider<SoapRequestManager> soapRequestManagerProvider;
    public Provider<AppPreferences.Factory> appPreferencesFactoryProvider;
    public Provider<MyHrsAccountManagerImpl> myHrsAccountManagerImplProvider;
    public Provider<CountryList.Loader> countryListLoaderProvider;
    public Provider<HotelsMapActivitySubcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<JoloReservationInformationActivitySubcomponent.Builder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<SharedPrefsMyHrsSyncState> sharedPrefsMyHrsSyncStateProvider;
    public Provider<Context> contextProvider;
    public Provider<SearchHistory> searchHistoryProvider;
    /**
     * See sharedPreferencesProvider: same type, different store. Choose by field, not by type.
     */
    public Provider<SharedPreferences> defaultSharedPreferencesProvider;
    public Provider<FirebaseTraceManager> firebaseTraceManagerProvider;
    public Provider<CountryIdMap> countryIdMapProvider;
    public Provider<AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;
    public Provider<DeepLinkActivitySubcomponent.Builder> deepLinkActivitySubcomponentBuilderProvider;
    public Provider<MyHrsLoginActivitySubcomponent.Builder> myHrsLoginActivitySubcomponentBuilderProvider;
    public Provider<HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivitySubcomponentBuilderProvider;
    public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> hotelOfferOfferDetailsActivitySubcomponentBuilderProvider;

    public final class AdvancedDealsOfferActivitySubcomponentBuilder
            implements AdvancedDealsOfferActivitySubcomponent.Builder {

        /**
         * Holds no state, so one builder may be reused for any number of builds.
         */
        public AdvancedDealsOfferActivitySubcomponentBuilder() {
        }

        @Override
        public AdvancedDealsOfferActivitySubcomponent build(AdvancedDealsOfferActivity instance) {
            // A null activity fails here with NullPointerException rather than inside the
            // subcomponent.
            Preconditions.checkNotNull(instance);
            return new AdvancedDealsOfferActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Per-activity subcomponent for HotelsMapActivityV2. It owns the two map-fragment builder
     * providers and one memoized MarkerForegroundHelper. Everything else is taken from the
     * enclosing AppComponent2 or built fresh on each call.
     */
    public final class HotelsMapActivityComponent implements HotelsMapActivitySubcomponent {

        public Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder> fragmentComponentBuilderProvider;

        public Provider<HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder> hotelDetailMapFragmentBuilderProvider;

        public Provider<MarkerForegroundHelper> mapPresenterProvider;

        /**
         * initialize() must run before inject(). injectorMap() reads the two fragment builder
         * providers, and they are null until initialize() assigns them.
         */
        public HotelsMapActivityComponent(HotelsMapActivityV2 instance) {
            initialize(instance);
        }

        public final void initialize(HotelsMapActivityV2 instance) {
            // Unscoped: every get() hands out a new, stateless builder, so no builder is shared
            // between fragment injections.
            fragmentComponentBuilderProvider = new Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder>() {
                @Override
                public HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder get() {
                    return new HotelsMapFragmentComponentBuilder();
                }
            };
            // Unscoped like the provider above: a new builder per get().
            hotelDetailMapFragmentBuilderProvider = new Provider<HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder>() {
                @Override
                public HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder get() {
                    return new HotelDetailMapFragmentComponentBuilder();
                }
            };
            // DoubleCheck memoizes the first get(), so every later get() on this component returns
            // the same MarkerForegroundHelper. The map fragments built through this component
            // share it. Replacing DoubleCheck with the bare factory would give each fragment and
            // each CorporateMarkerFactory its own helper.
            mapPresenterProvider = DoubleCheck.provider(ContextProviderFactory.create(mapContextOf(AppComponent2.this)));
        }

        @Override
        public void inject(HotelsMapActivityV2 instance) {
            injectHotelsMapActivity(instance);
        }

        /**
         * Base map-activity dependencies are set first, then the HotelsMapActivityV2-specific
         * ones. The instance is returned unchanged after its fields are set.
         */
        public final HotelsMapActivityV2 injectHotelsMapActivity(HotelsMapActivityV2 instance) {
            // The injector handed to the activity is the one holding the two map-fragment bindings
            // above. This is what lets fragments hosted by this activity reach their
            // subcomponents.
            ActivityInjectorSetter.setInjector(instance, androidInjector());
            TrackingBinder.bindTracker(instance, (DiagnosticReport) diagnosticReportProviderOf(AppComponent2.this).get());
            BaseMapActivityV2Injector.setDomainHelper(instance, (CountryList) countryListOf(AppComponent2.this).get());
            // A fresh AnimationSlider per injection, not shared with any other activity.
            BaseMapActivityV2Injector.setAnimationHelper(instance, new AnimationSlider());
            BaseMapActivityV2Injector.setController(instance, AppComponent2.this.getSoapController());
            BaseMapActivityV2Injector.setMapProvider(instance, mapProviderOf(AppComponent2.this));
            // A fresh CustomToastFactory per injection.
            BaseMapActivityV2Injector.setWidgetHelper(instance, new CustomToastFactory());

            HotelsMapActivityV2Injector.setFeatureFlagger(instance, (FeatureFlagger) featureFlaggerOf(AppComponent2.this).get());
            HotelsMapActivityV2Injector.setSearchHandler(instance, searchHelper());
            HotelsMapActivityV2Injector.setSearchResultHelper(instance, searchResultHelper());
            HotelsMapActivityV2Injector.setTrackingHelper(instance, trackingManagerOf(AppComponent2.this));
            HotelsMapActivityV2Injector.setPreferences(instance, prefsManagerOf(AppComponent2.this));
            HotelsMapActivityV2Injector.setSearchResultProvider(instance, searchResultInteractor());
            HotelsMapActivityV2Injector.setDomainUtil(instance, createDomainUtil());
            return instance;
        }

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The 81 is only a capacity hint for the map. It equals the number of put() calls
            // below, so keep the two in step when adding or removing a binding. Each key is a
            // concrete class, and DispatchingAndroidInjector matches on the object's exact class.
            // A subclass or type missing from this map cannot be injected through this injector.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>> newMapBuilder(81)
                    .put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityBuilderOf(AppComponent2.this))
                    .put(SideMenuActivity.class, AppComponent2.sideMenuActivityBuilderOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationBuilderOf(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityBuilderOf(AppComponent2.this))
                    .put(SettingsActivity.class, settingsActivityBuilderOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, bookingMaskActivityBuilderOf(AppComponent2.this))
                    .put(InformationActivity.class, informationActivityBuilderOf(AppComponent2.this))
                    .put(RatingsActivity.class, ratingsActivityBuilderOf(AppComponent2.this))
                    .put(EditProfileActivity.class, editProfileActivityBuilderOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, personalDetailsActivityBuilderOf(AppComponent2.this))
                    .put(LoyaltyProgramsActivity.class, loyaltyProgramsActivityBuilderOf(AppComponent2.this))
                    .put(OnboardingActivity.class, onboardingActivityBuilderOf(AppComponent2.this))
                    .put(DealActivity.class, dealActivityBuilderOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class, gdprDetailsActivityBuilderOf(AppComponent2.this))
                    .put(DeepLinkActivity.class, deepLinkActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, myHrsLoginActivityBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationActivity.class, corporateConfigActivityBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, devOptionsActivityBuilderOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, emailVerificationActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailsActivity.class, hotelDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, hotelOfferDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, hotelOfferRoomRatesActivityBuilderOf(AppComponent2.this))
                    .put(AllInformationActivity.class, allInformationActivityBuilderOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, mediaBuilderOf(AppComponent2.this))
                    .put(ImageViewerActivity.class, mediaFormBuilderOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, favoritesBuilderOf(AppComponent2.this))
                    .put(HotelReviewActivity.class, reviewsBuilderOf(AppComponent2.this))
                    .put(MyProfilesActivity.class, myProfilesBuilderOf(AppComponent2.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsBuilderOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsProviderOf(AppComponent2.this))
                    .put(CompanyLocationsActivity.class, AppComponent2.companyLocationsProviderOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.getSmartHotelProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityBuilderOf(AppComponent2.this))
                    .put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.holidaysActivityBuilderOf(AppComponent2.this))
                    .put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityBuilderOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionActivityBuilderOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityBuilderOf(AppComponent2.this))
                    .put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBuilderOf(AppComponent2.this))
                    .put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkBuilderOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, appInitProviderBuilderOf(AppComponent2.this))
                    .put(com.garnolor.android.search.dialog.LocationSelectionDialogFragment.class, AppComponent2.locationSelectionBuilderOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelBuilderOf(AppComponent2.this))
                    .put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBuilderOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarBuilderOf(AppComponent2.this))
                    .put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetConfigBuilderOf(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, bookingAttrBuilderOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, availabilityBuilderOf(AppComponent2.this))
                    .put(CiDecisionDialogFragment.class, ciDecisionBuilderOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, createShortcutBuilderOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, hotelShortcutBuilderOf(AppComponent2.this))
                    .put(DetailedUserRatingFragment.class, detailedRatingBuilderOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, offerDetailsBuilderOf(AppComponent2.this))
                    .put(ReservationBillingAddressView.class, billingAddressViewBuilderOf(AppComponent2.this))
                    .put(RoomCardView.class, roomCardBuilderOf(AppComponent2.this))
                    .put(BookingMaskRoomCardView.class, bookingMaskRoomCardBuilderOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, markerBottomBuilderOf(AppComponent2.this))
                    .put(MyHrsTeaserView.class, myHrsTeaserBuilderOf(AppComponent2.this))
                    .put(DealView2.class, dealView2BuilderOf(AppComponent2.this))
                    .put(SyncService.class, AppComponent2.syncServiceBuilderOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, callHotlineBuilderOf(AppComponent2.this))
                    .put(PollFragment.class, pollFragmentBuilderOf(AppComponent2.this))
                    .put(ReloginDialogFragment.class, reloginBuilderOf(AppComponent2.this))
                    .put(InformationTextActivity.class, informationTextBuilderOf(AppComponent2.this))
                    .put(PriceLabelView.class, priceLabelBuilderOf(AppComponent2.this))
                    .put(PhoneNumberView.class, phoneNumberBuilderOf(AppComponent2.this))
                    .put(SensitiveViewPager.class, sensitiveViewPagerBuilderOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, totalPriceBuilderOf(AppComponent2.this))
                    .put(JoloPriceView.class, joloPriceBuilderOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, partnerInstallBuilderOf(AppComponent2.this))
                    .put(TransparentDialogActivity.class, transparentDialogBuilderOf(AppComponent2.this))
                    .put(PollActivity.class, pollActivityBuilderOf(AppComponent2.this))
                    .put(HotelsMapFragment.class, (Provider) fragmentComponentBuilderProvider)
                    .put(HotelDetailMapFragment.class, (Provider) hotelDetailMapFragmentBuilderProvider)
                    .build();
        }

        /**
         * A new map with all 81 entries and a new DispatchingAndroidInjector are built on every
         * call; nothing is cached. The second map (string-keyed factories) is always empty here,
         * so lookup relies on class keys alone.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Built new on each call. Only the CountryList instance comes from the app-level provider.
         */
        public final DestinationMappingHelper locationInteractor() {
            return new DestinationMappingHelper((CountryList) countryListOf(AppComponent2.this).get());
        }

        /**
         * Each call yields a new PreferencesFactory bound to the application context from
         * AppComponent2.
         */
        public final PreferencesHelper.PreferencesFactory utilHelper() {
            return PreferencesFactory_Factory.newInstance(contextOf(AppComponent2.this));
        }

        /**
         * Unscoped: each call wraps the shared preferences in a new DistanceFormatter.
         */
        public final DistanceFormatter createDomainUtil() {
            return new DistanceFormatter(AppComponent2.this.getPreferences());
        }

        /**
         * A new factory per call. It pairs the app context with a newly created PreferencesFactory
         * from utilHelper().
         */
        public final SearchParameterStore.CurrentLocationFactory searchHelper() {
            return new SearchParameterStore.CurrentLocationFactory(contextOf(AppComponent2.this), utilHelper());
        }

        /**
         * A new HotelAvailRequestMapperFactory is created per builder. The CorporateManager and
         * preferences come from AppComponent2.
         */
        public final SearchRequestBuilder searchRequestFactory() {
            return new SearchRequestBuilder(
                    (CorporateManager) corporateManagerOf(AppComponent2.this).get(),
                    AppComponent2.this.getPreferences(),
                    HotelAvailRequestMapperFactory.newInstance());
        }

        /**
         * Builds a full graph on every call. hotelDetailsInteractor() in turn creates a
         * SearchRequestBuilder, and favoritesManager() creates an AddFavoriteUseCase. None of
         * these are reused between calls.
         */
        public final SearchResultContextOptionSelectionHelperFactory searchResultInteractor() {
            return new SearchResultContextOptionSelectionHelperFactory(
                    searchHelper(),
                    hotelDetailsInteractor(),
                    (MyHrsAccountStore) myHrsAccountStoreOf(AppComponent2.this).get(),
                    useCaseExecutorBuilderOf(AppComponent2.this),
                    favoritesManager(),
                    trackingManagerOf(AppComponent2.this));
        }

        /**
         * A new use case per call over the favorites store from AppComponent2.
         */
        public final AddFavoriteUseCase favoritesManager() {
            return new AddFavoriteUseCase(favoritesStoreOf(AppComponent2.this));
        }

        /**
         * Each call creates its own SearchRequestBuilder through searchRequestFactory(). The
         * rate-manager builder and message cache are taken from app-level providers.
         */
        public final HotelDetailBookingLauncher hotelDetailsInteractor() {
            return new HotelDetailBookingLauncher(
                    (HotelDetailRateManager.Builder) hotelDetailRateManagerBuilderOf(AppComponent2.this).get(),
                    (WebserviceMessageCache) webserviceMessageCacheOf(AppComponent2.this).get(),
                    searchRequestFactory(),
                    AppComponent2.this.getPreferences(),
                    bookingHelperOf(AppComponent2.this));
        }

        /**
         * Each call creates its own DestinationMappingHelper and DistanceFormatter. The tracking
         * manager, preferences and whitelist come from AppComponent2.
         */
        public final SearchResultTracker searchResultHelper() {
            return new SearchResultTracker(
                    trackingManagerOf(AppComponent2.this),
                    prefsManagerOf(AppComponent2.this),
                    (SmartHotelWhitelist) smartHotelWhitelistOf(AppComponent2.this).get(),
                    locationInteractor(),
                    createDomainUtil());
        }

        /**
         * Stateless builder. Each HotelsMapFragment gets its own fragment subcomponent, created on
         * build().
         */
        public final class HotelsMapFragmentComponentBuilder implements HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder {

            public HotelsMapFragmentComponentBuilder() {
            }

            @Override
            public HotelsMapFragmentSubcomponent build(HotelsMapFragment mapFragment) {
                // Fails fast with NullPointerException on a null fragment, before any subcomponent
                // is created.
                Preconditions.checkNotNull(mapFragment);
                return new HotelsMapFragmentSubcomponentImpl(mapFragment);
            }
        }

        /**
         * Per-fragment subcomponent for HotelDetailMapFragment. It is an inner class of the
         * activity component, which is how it reaches that component's memoized
         * mapPresenterProvider.
         */
        public final class HotelDetailMapFragmentComponent implements HotelDetailMapFragmentSubcomponent {
            /**
             * The fragment passed in is not kept. This subcomponent holds no per-fragment state,
             * and inject() receives the target again.
             */
            public HotelDetailMapFragmentComponent(HotelDetailMapFragment instance) {
            }

            @Override
            public void inject(HotelDetailMapFragment instance) {
                injectHotelDetailMapFragment(instance);
            }

            /**
             * Base map-fragment dependencies are set first, then the detail-specific one. Only the
             * MarkerForegroundHelper is shared through this activity component; the marker factory
             * and location tracker are built new for each injection.
             */
            public final HotelDetailMapFragment injectHotelDetailMapFragment(HotelDetailMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance, (PermissionManager) getAppLifecycleObservable(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(instance, (HrsLocationManager) getGeoLocationProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance, createMapPresenter());
                // This and createMapPresenter() both read the memoized provider. The fragment's
                // own helper and the one inside its CorporateMarkerFactory are therefore one
                // instance, shared with every other map fragment injected under the same activity
                // component.
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance, mapPresenterProvider.get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, createLocationHelper());
                HotelDetailMapFragmentInjector.setCorporateFeatureMapperFactory(instance, AppComponent2.corporateConfigProvider(AppComponent2.this));
                return instance;
            }

            /**
             * Each call creates a new CorporateMarkerFactory, but the helper inside it is the
             * activity component's single memoized instance.
             */
            public final CorporateMarkerFactory createMapPresenter() {
                return new CorporateMarkerFactory(
                        (CorporateManager) corporateManagerOf(AppComponent2.this).get(),
                        mapPresenterProvider.get());
            }

            /**
             * A new LocationBannerTracker per call, with its own HotelTrackingHelper from
             * createTrackingHelper().
             */
            public final LocationBannerTracker createLocationHelper() {
                return new LocationBannerTracker(
                        createTrackingHelper(),
                        trackingManagerOf(AppComponent2.this));
            }

            /**
             * A new HotelTrackingHelper per call over app-level providers.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(
                        (HotelDetailRateManager.Builder) hotelDetailRateManagerBuilderOf(AppComponent2.this).get(),
                        (SmartHotelWhitelist) smartHotelWhitelistOf(AppComponent2.this).get());
            }

        }

        /**
         * Stateless builder. Each HotelDetailMapFragment gets a new
         * HotelDetailMapFragmentComponent.
         */
        public final class HotelDetailMapFragmentComponentBuilder implements HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder {

            public HotelDetailMapFragmentComponentBuilder() {
            }

            @Override
            public HotelDetailMapFragmentSubcomponent build(HotelDetailMapFragment detailMapFragment) {
                // Rejects a null fragment with NullPointerException, even though the component's
                // constructor does not keep it.
                Preconditions.checkNotNull(detailMapFragment);
                return new HotelDetailMapFragmentComponent(detailMapFragment);
            }
        }

    }
}
