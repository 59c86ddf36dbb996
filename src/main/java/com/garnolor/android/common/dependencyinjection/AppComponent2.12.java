package com.garnolor.android.common.dependencyinjection;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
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
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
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
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginFragment;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragment;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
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
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import java.util.Map;
import java.util.Set;

/**
 * Root component. The public provider fields hold app-level bindings, and nested subcomponents
 * read them through the static access helpers instead of keeping their own copies.
 */
public final class AppComponent2 implements com.garnolor.android.common.dependencyinjection.RootComponent {
    public javax.inject.Provider<OneTrustManager> oneTrustManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventDispatcher> gtmEventDispatcherProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessClient> remoteAccessClientProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateConfigStore> corporateConfigStoreProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> diagnosticReportProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoConfiguration> cognitoConfigurationProvider;
    /**
     * A second SharedPreferences binding of the same type as defaultSharedPreferencesProvider.
     * Only the field tells the two apart, so they must not be swapped.
     */
    public javax.inject.Provider<SharedPreferences> cognitoSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoUserManager> cognitoUserManagerProvider;
    public javax.inject.Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SharedPreferencesHelper> sharedPreferencesHelperProvider;
    public javax.inject.Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceConfiguration> webserviceConfigurationProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitClientFactory> retrofitClientFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
    public javax.inject.Provider<PackageManager> packageManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.PriceFormatter> priceFormatterProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.helpers.SoapRequestFactory> soapRequestFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.BannerMovementDetector> bannerMovementDetectorProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioLogger> logzioLoggerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerManager> bannerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceExecutor> webserviceExecutorProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceController.Factory> webserviceControllerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceController> webserviceControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.migration.PreferencesMigrator> preferencesMigratorProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountStorage> myHrsAccountStorageProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.currency.CurrencyConverter> currencyConverterProvider;
    public javax.inject.Provider<com.garnolor.android.map.marker.MarkerFactory> markerFactoryProvider;
    /**
     * Supplies the whole set of locale listeners at once rather than a single listener.
     */
    public javax.inject.Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeChangeListenersProvider;
    public javax.inject.Provider<com.garnolor.android.map.cluster.ClusterManager> clusterManagerProvider;
    public javax.inject.Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public javax.inject.Provider<com.garnolor.android.home.teaser.HomeTeaserManager> homeTeaserManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.storage.ReservationStorage> reservationStorageProvider;
    public javax.inject.Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.filter.SearchFilterManager> searchFilterManagerProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.MyHrsManager> myHrsManagerProvider;
    /**
     * Context binding; Resources and PackageManager have their own providers below and above.
     */
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryManager> searchHistoryManagerProvider;
    /**
     * Distinct from cognitoSharedPreferencesProvider even though both have the same type.
     */
    public javax.inject.Provider<SharedPreferences> defaultSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmDataLayer> gtmDataLayerProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryRepository> countryRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionServiceProvider;
    public javax.inject.Provider<Resources> resourcesProvider;
    public javax.inject.Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.account.loyaltyprograms.data.LoyaltyProgramsRepository> loyaltyProgramsRepositoryProvider;

    public final class AdvancedDealsOfferActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * Receives the app-wide dispatching injector, so anything this activity injects is
         * resolved against the root map. The diagnostic report is fetched from its provider on
         * every injection.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity, AppComponent2.accessDispatchingAndroidInjector(AppComponent2.this));
            // Gets the report from the provider at injection time, not when the subcomponent is
            // built.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * The activity argument is ignored. This screen gets no bindings tied to its own instance.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    public final class AdvancedDealsOfferActivitySubcomponentFactory implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Factory {
        public AdvancedDealsOfferActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // checkNotNull throws NullPointerException for a null activity, so a subcomponent
            // never holds or injects a null target.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Activity-level subcomponent. The factories for the login, async-task and registration
     * fragments are registered here and not in the root component's map, so those fragments are
     * injectable under this activity.
     */
    public final class MyHrsLoginActivitySubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent {
        /**
         * Set once by initialize while the subcomponent is constructed; null before that point.
         */
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory> myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory> myHrsLoginFragmentSubcomponentFactoryProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory> myHrsRegistrationFragmentSubcomponentFactoryProvider;

        // Injector factories for every Android component known to the app, plus this login screen's fragments.
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
            // The builder is sized for exactly 82 entries: 79 components registered across the
            // app, then this screen's three fragments at the end. Keep the count in step when a
            // key is added or removed. A class that has no key here cannot be injected through
            // this screen's injector.
            return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(82).put(HotelsMapActivityV2.class, AppComponent2.accessHotelsMapActivityV2SubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.accessHotelDetailMapActivityV2SubcomponentFactoryProvider(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.accessSideMenuActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.accessJoloReservationInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.accessSearchResultActivitySubcomponentFactoryProvider(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.accessSettingsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.accessJoloBookingMaskActivitySubcomponentFactoryProvider(AppComponent2.this)).put(InformationActivity.class, AppComponent2.accessInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.accessRatingsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.accessEditProfileActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.accessPersonalDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.accessLoyaltyProgramsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.accessOnboardingActivitySubcomponentFactoryProvider(AppComponent2.this)).put(DealActivity.class, AppComponent2.accessDealActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.accessGdprDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.accessDeepLinkActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.accessMyHrsLoginActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.accessCorporateConfigurationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.accessDevOptionsCorporateActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.accessEmailVerificationRequiredActivitySubcomponentFactoryProvider(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.accessHotelDetailsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.accessHotelOfferOfferDetailsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.accessHotelOfferRoomRatesActivitySubcomponentFactoryProvider(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.accessAllInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.accessMediaGalleryActivitySubcomponentFactoryProvider(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.accessImageViewerActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.accessAddToFavoritesNotLoggedInActivitySubcomponentFactoryProvider(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.accessHotelReviewActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.accessMyProfilesActivitySubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.accessMyHrsAdvantagesTeaserActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.accessLoginDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.accessCompanyLocationsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.accessSmarthotelInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.accessAdvancedInformationActivitySubcomponentFactoryProvider(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.accessAdvancedDealsOfferActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.accessAppWidgetShortcutConfigurationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.accessHRSHolidaysInformationActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.accessCompanyCodeActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.accessCognitoSessionExpiredActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.accessCorporateOnboardingActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.accessCorporateStepsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.accessMyHrsSyncServiceSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.accessLogoutReceiverSubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.accessMyHrsSyncTriggerBroadcastReceiverSubcomponentFactoryProvider(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.accessPushDeeplinkReceiverSubcomponentFactoryProvider(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.accessHRSAppInitContentProviderSubcomponentFactoryProvider(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.accessLocationSelectionDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.accessReservationCancelDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.accessGroupTravelBottomSheetSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.accessDealCalendarDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.accessCiCostCenterSelectionDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.accessAppWidgetShortcutConfigurationDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.accessFilterDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.accessBookingAttrConfigDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.accessAvailabilityDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.accessCiDecisionDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.accessCreateShortcutDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.accessHotelShortcutDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.accessDetailedUserRatingFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.accessOfferDetailsDialogSubcomponentFactoryProvider(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.accessReservationBillingAddressViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.accessRoomCardViewSubcomponentFactoryProvider(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.accessBookingMaskRoomCardViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.accessMarkerBottomDetailsViewSubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.accessMyHrsTeaserViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.accessDealView2SubcomponentFactoryProvider(AppComponent2.this)).put(SyncService.class, AppComponent2.accessSyncServiceSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.accessCallHotlineOnPositiveButtonClickDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.accessPollFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.accessReloginDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.accessInformationTextActivitySubcomponentFactoryProvider(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.accessPriceLabelViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.accessPhoneNumberViewSubcomponentFactoryProvider(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.accessSensitiveViewPagerSubcomponentFactoryProvider(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.accessTotalPriceAndTaxesViewSubcomponentFactoryProvider(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.accessJoloPriceViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.accessPartnerInstallReceiverSubcomponentFactoryProvider(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.accessTransparentDialogActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.accessPollActivitySubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsLoginAsyncTaskFragment.class, (javax.inject.Provider) myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider)
                    .put(MyHrsLoginFragment.class, (javax.inject.Provider) myHrsLoginFragmentSubcomponentFactoryProvider).put(MyHrsRegistrationFragment.class, (javax.inject.Provider) myHrsRegistrationFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new helper on every call, so each injection gets its own instance. The rate
         * cache and smart hotel manager behind it come from the app-level providers, and those
         * providers decide whether they are shared.
         */
        public final com.garnolor.android.common.tracking.HotelTrackingHelper hotelTrackingHelper() {
            return new com.garnolor.android.common.tracking.HotelTrackingHelper((HotelDetailRateManager.RateCache) AppComponent2.accessHotelDetailRateCacheProvider(AppComponent2.this).get(),
                    (com.garnolor.android.common.smarthotel.SmarthotelManager) AppComponent2.accessSmarthotelManagerProvider(AppComponent2.this).get());
        }

        /**
         * Must run from the constructor, before any inject call or map lookup.
         * getInjectorFactoryMap reads these three fields, and a provider left null there would
         * only fail once a login fragment is injected. Each provider returns a new factory on
         * every get(). The factories are inner classes with no state of their own, so every
         * fragment subcomponent they create can reach this activity subcomponent's helpers.
         */
        public final void initialize(MyHrsLoginActivity activity) {
            // Each get() returns a new factory; nothing is cached between calls.
            myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory get() {
                    return new MyHrsLoginAsyncTaskFragmentSubcomponentFactory();
                }
            };
            myHrsLoginFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory get() {
                    return new MyHrsLoginFragmentSubcomponentFactory();
                }
            };
            myHrsRegistrationFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory get() {
                    return new MyHrsRegistrationFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(MyHrsLoginActivity activity) {
            injectMyHrsLoginActivity(activity);
        }

        /**
         * The injector is set before the tracking and preference members. The tracking manager is
         * obtained the same way for this activity and for both login fragments.
         */
        public final MyHrsLoginActivity injectMyHrsLoginActivity(MyHrsLoginActivity activity) {
            // Uses this subcomponent's own dispatching injector rather than the app-wide one used
            // by AdvancedDealsOfferActivity. Fragments attached to the login activity are
            // therefore resolved against getInjectorFactoryMap, which holds the three login
            // fragment factories.
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjector());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
            // The login process tracking manager is fetched through the root component for each
            // injection.
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectTrackingManager(activity, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectTrackingUtil(activity, hotelTrackingHelper());
            // Preferences come from the root component's login preferences accessor, not from
            // either SharedPreferences field directly.
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectPreferences(activity, AppComponent2.accessLoginPreferences(AppComponent2.this));
            return activity;
        }

        public MyHrsLoginActivitySubcomponentImpl(MyHrsLoginActivity activity) {
            // Runs before any other member of this subcomponent is used, so the fragment factory
            // providers exist by the time inject or getInjectorFactoryMap is called.
            initialize(activity);
        }

        public final class MyHrsRegistrationFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent {
            /**
             * Kept because the registration view controller is built around this fragment. The
             * login fragment subcomponent does not keep its fragment.
             */
            public final MyHrsRegistrationFragment myHrsRegistrationFragment;

            /**
             * Passes the fragment this subcomponent was created for, so the controller is tied to
             * that single fragment instance. A new controller is built on every injection.
             */
            public final com.garnolor.android.myhrs.account.register.MyHrsRegistrationViewController myHrsRegistrationViewController() {
                return new com.garnolor.android.myhrs.account.register.MyHrsRegistrationViewController(AppComponent2.accessMyHrsAccountService(AppComponent2.this), myHrsRegistrationFragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
            }

            /**
             * Builds a new use case on every call around the controller
             * webserviceRequestController returns at that moment. The registration request does
             * not share an instance with the password-lost request of the login fragment.
             */
            public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
                return new PerformWebserviceRequestUseCase(AppComponent2.this.webserviceRequestController());
            }

            @Override
            public void inject(MyHrsRegistrationFragment fragment) {
                injectMyHrsRegistrationFragment(fragment);
            }

            public final MyHrsRegistrationFragment injectMyHrsRegistrationFragment(MyHrsRegistrationFragment fragment) {
                // The fragment takes the login activity's injector, not the root one. Anything it
                // injects is looked up in the same map that contains the login fragments.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment, MyHrsLoginActivitySubcomponentImpl.accessDispatchingAndroidInjector(MyHrsLoginActivitySubcomponentImpl.this));
                // The crash context is fetched from the diagnostic report provider at injection
                // time.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setCrashContext(fragment,
                        (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setTrackingManager(fragment, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
                // The controller is created for this exact fragment, so it must not be cached
                // across fragment instances.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setViewController(fragment, myHrsRegistrationViewController());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setExceptionVisualizer(fragment, AppComponent2.this.exceptionVisualizer());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setMyHrsAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.accessMyHrsAccountManagerProvider(AppComponent2.this).get());
                // Obtained through the activity subcomponent, the same way the login fragment gets
                // its tracking helper.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setTrackingUtil(fragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
                // The registration request gets its own use case instance, built just above.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setRegistrationRequest(fragment, performWebserviceRequestUseCase());
                // The executor builder comes from the root component, shared in the same way with
                // the login fragment.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setUseCaseExecutorBuilder(fragment, AppComponent2.accessUseCaseExecutorBuilder(AppComponent2.this));
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setCustomWarningTracker(fragment, AppComponent2.this.customWarningTracker());
                return fragment;
            }

            public MyHrsRegistrationFragmentSubcomponentImpl(MyHrsRegistrationFragment fragment) {
                myHrsRegistrationFragment = fragment;
            }
        }

        /**
         * Stateless; any number of instances behave the same.
         */
        public final class MyHrsRegistrationFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory {
            public MyHrsRegistrationFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent create(MyHrsRegistrationFragment fragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new MyHrsRegistrationFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyHrsLoginFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent {
            /**
             * Returns a new controller on each call, built only from the account service.
             */
            public final Object myHrsLoginViewController() {
                return com.garnolor.android.myhrs.account.login.MyHrsLoginViewControllerFactory.newInstance(AppComponent2.accessMyHrsAccountService(AppComponent2.this));
            }

            /**
             * Builds a new use case on every injection, used for the password-lost request. It is
             * separate from the registration fragment's request use case.
             */
            public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
                return new PerformWebserviceRequestUseCase(AppComponent2.this.webserviceRequestController());
            }

            @Override
            public void inject(MyHrsLoginFragment fragment) {
                injectMyHrsLoginFragment(fragment);
            }

            public final MyHrsLoginFragment injectMyHrsLoginFragment(MyHrsLoginFragment fragment) {
                // Same injector as the registration fragment gets: the login activity's map,
                // including the three fragment factories.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment, MyHrsLoginActivitySubcomponentImpl.accessDispatchingAndroidInjector(MyHrsLoginActivitySubcomponentImpl.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCrashContext(fragment,
                        (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectTrackingManager(fragment, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectTrackingUtil(fragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectExceptionVisualizer(fragment, AppComponent2.this.exceptionVisualizer());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectMyHrsAccountManager(fragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.accessMyHrsAccountManagerProvider(AppComponent2.this).get());
                // The password-lost action gets this fragment's own request use case.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectPasswordLost(fragment, performWebserviceRequestUseCase());
                // Built with no arguments on every injection; it draws on no app-level binding.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectChinaProvider(fragment, new com.garnolor.android.home.china.ChinaMenuProvider());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.customWarningTracker());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectUseCaseExecutorBuilder(fragment, AppComponent2.accessUseCaseExecutorBuilder(AppComponent2.this));
                // A new view controller is built for each injection of the fragment.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectViewController(fragment, myHrsLoginViewController());
                // Built with no arguments on every injection, like the China menu provider above.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCheckCorporateLoadingEnabledUseCase(fragment, new com.garnolor.android.myhrs.account.usecase.CheckCorporateLoadingEnabledUseCase());
                return fragment;
            }

            /**
             * The fragment argument is ignored. Everything the login fragment receives comes from
             * the root component, the login activity subcomponent, or is built fresh in
             * injectMyHrsLoginFragment.
             */
            public MyHrsLoginFragmentSubcomponentImpl(MyHrsLoginFragment fragment) {}
        }
    }
}
