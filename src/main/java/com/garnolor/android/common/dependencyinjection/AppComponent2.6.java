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
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.autocompletion.service.AutocompletionService;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionHandler;
import com.garnolor.android.common.cognito.CognitoTokenManager;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateHelper;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.domainutil.DomainResolver;
import com.garnolor.android.common.domainutil.DomainUtil;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.locale.AppLocaleChangeListener;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.PreferencesManager;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore;
import com.garnolor.android.common.remoteaccess.RemoteAccessManager;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.controllings.SoapController;
import com.garnolor.android.common.soapcore.controllings.SoapRequestController;
import com.garnolor.android.common.soapcore.controllings.SoapRequestExecutor;
import com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitController;
import com.garnolor.android.common.soapcore.helpers.SoapHelper;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmTracker;
import com.garnolor.android.common.tracking.gtm.GtmTrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker;
import com.garnolor.android.common.tracking.logzio.LogzioTracker;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.home.HomeScreenLoader;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.banner.BannerManager;
import com.garnolor.android.home.banner.BannerRepository;
import com.garnolor.android.home.banner.movement.BannerMovementHandler;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivitySubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelDataFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelServicesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationRoomAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationBenefitsFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelAmenitiesFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelServicesFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationRoomAmenitiesFragment;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MapHotelLoader;
import com.garnolor.android.map.MapMarkerRenderer;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsManager;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsRepository;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.ReservationDetailsLoader;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewRepository;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultLoader;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component. Its Provider fields are public so that the nested subcomponent classes and the
 * static accessor helpers can reach them. Nested classes call back into it through
 * AppComponent2.this for all application-level dependencies.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<GtmTracker> gtmTrackerProvider;
    public Provider<GtmTrackingManager> gtmTrackingManagerProvider;
    public Provider<CustomWarningTracker> customWarningTrackerProvider;
    public Provider<RemoteAccessManager> remoteAccessManagerProvider;
    public Provider<CorporateSettings> corporateSettingsProvider;
    public Provider<DiagnosticReport> diagnosticReportProvider;
    public Provider<CognitoTokenManager> cognitoTokenManagerProvider;
    /**
     * Two SharedPreferences providers coexist (this one and sharedPreferencesProvider). Only the
     * field name tells them apart, so a consumer wired to the wrong one compiles and runs but
     * reads a different store.
     */
    public Provider<SharedPreferences> secondarySharedPreferencesProvider;
    public Provider<CognitoSessionHandler> cognitoSessionHandlerProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<SoapController> soapControllerProvider;
    public Provider<RetrofitController> retrofitControllerProvider;
    public Provider<CorporateHelper> corporateHelperProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<DomainUtil> domainUtilProvider;
    public Provider<BannerRepository> bannerRepositoryProvider;
    public Provider<SoapHelper> soapHelperProvider;
    public Provider<BannerMovementHandler> bannerMovementHandlerProvider;
    public Provider<LogzioTracker> logzioTrackerProvider;
    public Provider<BannerManager> bannerManagerProvider;
    public Provider<SoapRequestController> soapRequestControllerProvider;
    public Provider<SoapRequestExecutor.Factory> soapRequestExecutorFactoryProvider;
    public Provider<SoapRequestExecutor> soapRequestExecutorProvider;
    public Provider<PreferencesManager.Factory> preferencesManagerFactoryProvider;
    public Provider<MyHrsAccountManager> myHrsAccountManagerProvider;
    public Provider<DomainResolver.Config> domainResolverConfigProvider;
    public Provider<MapHotelLoader.Factory> mapHotelLoaderFactoryProvider;
    /**
     * Supplies a Set, so locale-change listeners are gathered as a collection rather than bound
     * one by one; an empty set is a valid value.
     */
    public Provider<Set<AppLocaleChangeListener>> appLocaleChangeListenersProvider;
    public Provider<MapMarkerRenderer.Factory> mapMarkerRendererFactoryProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<HomeScreenLoader.Factory> homeScreenLoaderFactoryProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<ReservationDetailsLoader.Factory> reservationDetailsLoaderFactoryProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultLoader.Factory> searchResultLoaderFactoryProvider;
    public Provider<MyHrsManager> myHrsManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<SearchHistoryStore> searchHistoryStoreProvider;
    /**
     * Distinct from secondarySharedPreferencesProvider although the type is the same.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<GtmEventTracker> gtmEventTrackerProvider;
    public Provider<CountryIdMap> countryIdMapProvider;
    public Provider<AutocompletionService> autocompletionServiceProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<LoyaltyProgramsRepository.Factory> loyaltyProgramsRepositoryFactoryProvider;
    public Provider<HotelReviewRepository.Factory> hotelReviewRepositoryFactoryProvider;

    /**
     * Subcomponent for one AdvancedDealsOfferActivity. It has no fragment factories of its own and
     * holds no state, so its injection only sets the application-wide injector and the tracker.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements AdvancedDealsOfferActivitySubcomponent {
        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * Returns the same instance it was given. The inject override above discards the return
         * value.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            // This activity gets the application-wide dispatching injector, so anything it injects
            // in turn resolves only against AppComponent2's entries and not against any
            // activity-specific map.
            ActivityInjectorSetter.setInjector(activity, AppComponent2.activityDispatchingInjector(AppComponent2.this));
            // The tracker is fetched through get() at injection time. The cast narrows the
            // provider's result to DiagnosticReport, so the provider must hand back that type or
            // injection fails with a ClassCastException.
            TrackingBinder.bindTracker(activity, (DiagnosticReport) AppComponent2.appCenterTrackerProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Holds no per-activity state; everything is pulled from AppComponent2 at injection time.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * Subcomponent for one AllInformationActivity. Unlike the simpler activity subcomponents, it
     * adds five fragment factories on top of the application-wide entries and hands the combined
     * injector to the activity and its fragments.
     */
    public final class AllInformationSubcomponentImpl implements AllInformationActivitySubcomponent {
        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFactoryProvider;
        public Provider<AllInformationHotelDataFragmentSubcomponent.Factory> hotelDataFragmentBuilderProvider;
        public Provider<AllInformationHotelServicesFragmentSubcomponent.Factory> hotelServicesFragmentBuilderProvider;
        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> amenitiesProvider;
        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentBuilderProvider;

        // The application-wide injector factories plus the fragment factories of this activity.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
            // The 84 passed to newMapBuilder is the number of put calls below: 79 entries shared
            // with AppComponent2's own injector plus the 5 fragment factories of this activity.
            // Adding or removing an entry should keep that number in step, since it is only a size
            // hint and a wrong value does not fail.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapProvider(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuProvider(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.reservationInformationProvider(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultProvider(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsProvider(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.bookingMaskProvider(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationProvider(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsProvider(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileProvider(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsProvider(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsProvider(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingProvider(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealProvider(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsProvider(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkProvider(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginProvider(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationProvider(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateProvider(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationProvider(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsProvider(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferDetailsProvider(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesProvider(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationProvider(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryProvider(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerProvider(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesProvider(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewProvider(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesProvider(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserProvider(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsProvider(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsProvider(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smartHotelProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationProvider(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationProvider(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.holidaysInformationProvider(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeProvider(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredProvider(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingProvider(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceProvider(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverProvider(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerProvider(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkProvider(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.appInitContentProvider(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogProvider(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelProvider(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelProvider(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarProvider(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetConfigProvider(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogProvider(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigProvider(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityProvider(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionProvider(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutProvider(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutProvider(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingProvider(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogProvider(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressProvider(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewProvider(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewProvider(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsProvider(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserProvider(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2Provider(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceProvider(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineProvider(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentProvider(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogProvider(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextProvider(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewProvider(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewProvider(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerProvider(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesProvider(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewProvider(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverProvider(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogProvider(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityProvider(AppComponent2.this)).put(HotelInformationBenefitsFragment.class, (Provider) benefitsFactoryProvider)
                    .put(HotelInformationHotelDataFragment.class, (Provider) hotelDataFragmentBuilderProvider).put(HotelInformationHotelServicesFragment.class, (Provider) hotelServicesFragmentBuilderProvider)
                    .put(HotelInformationRoomAmenitiesFragment.class, (Provider) amenitiesProvider)
                    .put(HotelInformationHotelAmenitiesFragment.class, (Provider) hotelAmenitiesFragmentBuilderProvider).build();
        }

        /**
         * Must run before getInjectorMap or any inject call. Until these fields are set, the map
         * above would receive null providers. The constructor calls this first for that reason.
         */
        public final void initialize(AllInformationActivity activity) {
            benefitsFactoryProvider = new Provider<AllInformationBenefitsFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationBenefitsFragmentSubcomponent.Factory get() {
                    return new BenefitsFragmentSubcomponentFactory();
                }
            };
            hotelDataFragmentBuilderProvider = new Provider<AllInformationHotelDataFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelDataFragmentSubcomponent.Factory get() {
                    return new HotelDataFragmentSubcomponentFactory();
                }
            };
            hotelServicesFragmentBuilderProvider = new Provider<AllInformationHotelServicesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelServicesFragmentSubcomponent.Factory get() {
                    return new HotelServicesFragmentSubcomponentFactory();
                }
            };
            amenitiesProvider = new Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationRoomAmenitiesFragmentSubcomponent.Factory get() {
                    return new RoomAmenitiesFragmentSubcomponentFactory();
                }
            };
            hotelAmenitiesFragmentBuilderProvider = new Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelAmenitiesFragmentSubcomponent.Factory get() {
                    return new HotelAmenitiesFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(AllInformationActivity activity) {
            injectAllInformationActivity(activity);
        }

        /**
         * Returns the same instance it was given, after setting its injector and tracker.
         */
        public final AllInformationActivity injectAllInformationActivity(AllInformationActivity activity) {
            // Unlike injectAdvancedDealsOfferActivity, the activity does not receive
            // AppComponent2.activityDispatchingInjector. It receives the injector built by this
            // subcomponent, which is what lets its fragments reach the fragment factories set up
            // in initialize.
            ActivityInjectorSetter.setInjector(activity, buildDispatchingInjector());
            // Same tracker binding as the other activity subcomponents, fetched fresh through the
            // provider on each injection.
            TrackingBinder.bindTracker(activity, (DiagnosticReport) AppComponent2.appCenterTrackerProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Providers are set up before the instance is used, so inject and getInjectorMap can run
         * immediately after construction.
         */
        public AllInformationSubcomponentImpl(AllInformationActivity activity) {
            initialize(activity);
        }

        /**
         * Per-fragment subcomponent for HotelInformationHotelAmenitiesFragment. It is nested in
         * the activity subcomponent so it can reach that activity's injector.
         */
        public final class HotelAmenitiesFragmentSubcomponentImpl implements AllInformationHotelAmenitiesFragmentSubcomponent {
            @Override
            public void inject(HotelInformationHotelAmenitiesFragment fragment) {
                injectHotelInformationHotelAmenitiesFragment(fragment);
            }

            public final HotelInformationHotelAmenitiesFragment injectHotelInformationHotelAmenitiesFragment(HotelInformationHotelAmenitiesFragment fragment) {
                // The injector comes from the enclosing AllInformationSubcomponentImpl, not from
                // AppComponent2. Children of this fragment therefore resolve through the same map
                // as the activity, including the sibling fragment factories.
                FragmentInjectorSetter.setInjector(fragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                // These three values are taken from AppComponent2's providers at injection time,
                // so each fragment receives whatever those providers return at that moment; this
                // subcomponent holds no copies.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProvider(AppComponent2.this).get());
                // createCustomWarningReporter is called once per injected fragment, not shared
                // through a field of this subcomponent.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningReporter());
                return fragment;
            }

            public HotelAmenitiesFragmentSubcomponentImpl(HotelInformationHotelAmenitiesFragment fragment) {}
        }

        /**
         * Created anew by hotelAmenitiesFragmentBuilderProvider on every lookup. It keeps no
         * state, so creating many is harmless.
         */
        public final class HotelAmenitiesFragmentSubcomponentFactory implements AllInformationHotelAmenitiesFragmentSubcomponent.Factory {
            public HotelAmenitiesFragmentSubcomponentFactory() {}

            @Override
            public AllInformationHotelAmenitiesFragmentSubcomponent create(HotelInformationHotelAmenitiesFragment fragment) {
                // A null fragment fails here with a NullPointerException, at creation time rather
                // than later inside inject. The instance to fill is passed again to inject.
                Preconditions.checkNotNull(fragment);
                return new HotelAmenitiesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent for HotelInformationRoomAmenitiesFragment. Its injection
         * mirrors the hotel amenities fragment member for member.
         */
        public final class RoomAmenitiesFragmentSubcomponentImpl implements AllInformationRoomAmenitiesFragmentSubcomponent {
            @Override
            public void inject(HotelInformationRoomAmenitiesFragment fragment) {
                injectHotelInformationRoomAmenitiesFragment(fragment);
            }

            public final HotelInformationRoomAmenitiesFragment injectHotelInformationRoomAmenitiesFragment(HotelInformationRoomAmenitiesFragment fragment) {
                // Same injector source as the hotel amenities fragment: the enclosing activity
                // subcomponent, so both fragment types dispatch identically.
                FragmentInjectorSetter.setInjector(fragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                // Same three application-level providers as the hotel amenities fragment; the two
                // injection methods must stay in step if HotelDetailBaseFragmentInjector gains or
                // loses a member.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProvider(AppComponent2.this).get());
                // Called once per injection, as in the hotel amenities fragment.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningReporter());
                return fragment;
            }

            public RoomAmenitiesFragmentSubcomponentImpl(HotelInformationRoomAmenitiesFragment fragment) {}
        }

        /**
         * Stateless factory, created anew by amenitiesProvider on every lookup.
         */
        public final class RoomAmenitiesFragmentSubcomponentFactory implements AllInformationRoomAmenitiesFragmentSubcomponent.Factory {
            public RoomAmenitiesFragmentSubcomponentFactory() {}

            @Override
            public AllInformationRoomAmenitiesFragmentSubcomponent create(HotelInformationRoomAmenitiesFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is created.
                Preconditions.checkNotNull(fragment);
                return new RoomAmenitiesFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
