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
import com.garnolor.android.autocompletion.service.AutoCompletionService;
import com.garnolor.android.common.app.BaseActivity_MembersInjector;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.appinfo.InformationTextActivity;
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
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onboarding.OnboardingTracker;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smartlock.SmartLockCheckUseCase;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmTraceManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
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
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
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
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncState;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramDetailsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsListSubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.OnboardingActivitySubcomponent;
import com.garnolor.android.onboarding.OnboardingActivity_MembersInjector;
import com.garnolor.android.onboarding.OnboardingFragment;
import com.garnolor.android.onboarding.OnboardingFragmentSubcomponent;
import com.garnolor.android.onboarding.OnboardingFragment_MembersInjector;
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
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component that owns the app-wide providers. The nested subcomponent implementations are
 * inner classes, so they reach these providers and the context through DaggerAppComponent.this,
 * not through copies.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<GtmEventTracker> gtmEventTrackerProvider;
    public Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public Provider<CustomWarningReporter> customWarningReporterProvider;
    public Provider<SyncDispatcher> syncDispatcherProvider;
    public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<DiagnosticReport> diagnosticReportProvider;
    public Provider<CognitoPreferences> cognitoPreferencesProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<CognitoTokenStore> cognitoTokenStoreProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<SoapRequestManager> controllingsProvider;
    public Provider<DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ClientKeyResolver> clientKeyResolverProvider;
    public Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<RequestEnricher> requestEnricherProvider;
    public Provider<MovementSelector> movementSelectorProvider;
    public Provider<LogzioReporter> logzioReporterProvider;
    public Provider<PackageChecker> packageCheckerProvider;
    public Provider<WebserviceCaller> webserviceCallerProvider;
    public Provider<WebserviceMessageCache.Factory> webserviceMessageCacheFactoryProvider;
    public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<DevOptionsPreferences.Store> devOptionsPreferencesStoreProvider;
    public Provider<MyHrsAccountManager> myHrsAccountManagerProvider;
    public Provider<CountryList.LocaleChangeListener> countryListLocaleChangeListenerProvider;
    public Provider<HotelsMapActivitySubcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<JoloReservationInformationActivitySubcomponent.Builder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<MyHrsSyncState> myHrsSyncStateProvider;
    public Provider<SearchHistory> searchHistoryProvider;
    public Provider<GtmTraceManager> gtmTraceManagerProvider;
    public Provider<CountryIdMap> countryIdMapProvider;
    public Provider<AutoCompletionService> autoCompletionServiceProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> move_to_foreground;
    /**
     * Holds a provider of the loyalty programs activity subcomponent builder.
     */
    public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsStateProvider;
    /**
     * The context is fixed for the life of the component and is passed to objects such as
     * OnboardingStateManager.
     */
    public final Context context;

    /**
     * Subcomponent for AdvancedDealsOfferActivity. It has no bindings of its own, so the activity
     * is injected only from root-level providers.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements AdvancedDealsOfferActivitySubcomponent {
        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * Injects into the given activity and returns that same instance. The activity is handed
         * the root dispatcher, so anything it injects later resolves against the app-wide map.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.accessDispatchingAndroidInjector(DaggerAppComponent.this));
            // A provider is queried on each injection, so repeated injections may get new or
            // shared instances, depending on how that provider is bound.
            BaseActivity_MembersInjector.injectDiagnosticReport(activity, (DiagnosticReport) DaggerAppComponent.accessDiagnosticReportProvider(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * The activity is not kept. Its only use is the null check done by the builder.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * The builder holds no state, and each create() returns a new subcomponent.
     */
    public final class AdvancedDealsOfferActivitySubcomponentBuilder implements AdvancedDealsOfferActivitySubcomponent.Builder {
        public AdvancedDealsOfferActivitySubcomponentBuilder() {}

        @Override
        public AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for OnboardingActivity. It owns the provider for its fragment subcomponent, so
     * OnboardingFragment injection is only available under this activity.
     */
    public final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
        /**
         * Assigned in initialize(). It stays null until the constructor has run.
         */
        public Provider<OnboardingFragmentSubcomponent.Builder> onboardingFragmentSubcomponentBuilderProvider;

        // Injector factories keyed by the class they inject.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // Every call builds a new map. The 80 passed to newMapBuilder is only a sizing hint,
            // so adding entries still works. Most values are the root component's factories, so
            // those types are injected the same way as anywhere else in the app.
            // OnboardingFragment is the exception: its value is this subcomponent's own builder
            // provider, so only fragments injected through this activity can be resolved. The raw
            // Provider cast is what lets a Provider of OnboardingFragmentSubcomponent.Builder sit
            // in a map whose values are typed as Provider of AndroidInjector.Factory.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityV2InjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityV2InjectorFactory(DaggerAppComponent.this)).put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjectorFactory(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskActivityInjectorFactory(DaggerAppComponent.this)).put(InformationActivity.class, DaggerAppComponent.informationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjectorFactory(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjectorFactory(DaggerAppComponent.this)).put(DealActivity.class, DaggerAppComponent.dealActivityInjectorFactory(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.myHrsLoginActivityInjectorFactory(DaggerAppComponent.this)).put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjectorFactory(DaggerAppComponent.this)).put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferOfferDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjectorFactory(DaggerAppComponent.this)).put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjectorFactory(DaggerAppComponent.this)).put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjectorFactory(DaggerAppComponent.this)).put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesActivityInjectorFactory(DaggerAppComponent.this)).put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.myHrsAdvantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this)).put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.hrsHolidaysInformationActivityInjectorFactory(DaggerAppComponent.this)).put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this)).put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.myHrsSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.myHrsSyncTriggerBroadcastReceiverInjectorFactory(DaggerAppComponent.this)).put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.hrsAppInitContentProviderInjectorFactory(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjectorFactory(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(CiCostCenterSelectionDialog.class, DaggerAppComponent.ciCostCenterSelectionDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.filterDialogInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjectorFactory(DaggerAppComponent.this)).put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjectorFactory(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjectorFactory(DaggerAppComponent.this)).put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjectorFactory(DaggerAppComponent.this)).put(MyHrsTeaserView.class, DaggerAppComponent.myHrsTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this)).put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineOnPositiveButtonClickDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.pollFragmentInjectorFactory(DaggerAppComponent.this)).put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjectorFactory(DaggerAppComponent.this)).put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjectorFactory(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjectorFactory(DaggerAppComponent.this)).put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjectorFactory(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjectorFactory(DaggerAppComponent.this)).put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjectorFactory(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjectorFactory(DaggerAppComponent.this)).put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.pollActivityInjectorFactory(DaggerAppComponent.this)).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * This must run before injectorFactoryMap() is called, or the OnboardingFragment entry
         * would be a null provider. The constructor calls it first for that reason.
         */
        public final void initialize(OnboardingActivity activity) {
            // Each get() returns a new builder, so every OnboardingFragment gets its own
            // subcomponent and shares no state with other fragments.
            onboardingFragmentSubcomponentBuilderProvider = new Provider<OnboardingFragmentSubcomponent.Builder>() {
                @Override
                public OnboardingFragmentSubcomponent.Builder get() {
                    return new OnboardingFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            // Unlike AdvancedDealsOfferActivity, which receives the root dispatcher, this activity
            // gets this subcomponent's own injector. That is how its fragments reach the
            // OnboardingFragment entry.
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
            // Members are set from the base type down: the injecting activity's field first, then
            // BaseActivity's, then OnboardingActivity's own.
            BaseActivity_MembersInjector.injectDiagnosticReport(activity, (DiagnosticReport) DaggerAppComponent.accessDiagnosticReportProvider(DaggerAppComponent.this).get());
            OnboardingActivity_MembersInjector.injectOneTrustManager(activity, (OneTrustManager) DaggerAppComponent.accessOneTrustManagerProvider(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * initialize() has to come first so the fragment builder provider exists before any
         * injection or map building.
         */
        public OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
            initialize(activity);
        }

        /**
         * Fragment subcomponent declared as an inner class of the activity subcomponent. It can
         * reach both the activity's injector and the root providers.
         */
        public final class OnboardingFragmentSubcomponentImpl implements OnboardingFragmentSubcomponent {
            /**
             * A new manager per call, built from the root context and AppPreferences.
             */
            public final OnboardingStateManager onboardingStateManager() {
                return new OnboardingStateManager(DaggerAppComponent.accessContext(DaggerAppComponent.this), DaggerAppComponent.accessAppPreferences(DaggerAppComponent.this));
            }

            /**
             * Creates a new HotelTrackingHelper for each tracker, so trackers never share one.
             */
            public final OnboardingTracker onboardingTracker() {
                return new OnboardingTracker(DaggerAppComponent.accessTrackingManager(DaggerAppComponent.this), hotelTrackingHelper());
            }

            /**
             * Wraps a new OnboardingStateManager, separate from the one injected into the
             * fragment's own field.
             */
            public final SmartLockCheckUseCase smartLockCheckUseCase() {
                return new SmartLockCheckUseCase(onboardingStateManager());
            }

            /**
             * The rate manager factory and the whitelist come from root providers. Only the helper
             * itself is new each time.
             */
            public final HotelTrackingHelper hotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Factory) DaggerAppComponent.accessHotelDetailRateManagerFactoryProvider(DaggerAppComponent.this).get(),
                        (SmartHotelWhitelist) DaggerAppComponent.accessSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(OnboardingFragment fragment) {
                injectOnboardingFragment(fragment);
            }

            /**
             * Each factory method below creates a new object per call. onboardingStateManager()
             * runs twice here, once inside smartLockCheckUseCase() and once for the field. So the
             * fragment and its SmartLockCheckUseCase hold two distinct OnboardingStateManager
             * instances. Any state one keeps in memory is not seen by the other.
             */
            public final OnboardingFragment injectOnboardingFragment(OnboardingFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's injector rather than the
                // root one. Fragments nested inside it therefore resolve against the same map,
                // including the OnboardingFragment entry.
                InjectingFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.accessAndroidInjector(OnboardingActivitySubcomponentImpl.this));
                OnboardingFragment_MembersInjector.injectOnboardingConfig(fragment, DaggerAppComponent.accessOnboardingConfig(DaggerAppComponent.this));
                OnboardingFragment_MembersInjector.injectSmartLockCheckUseCase(fragment, smartLockCheckUseCase());
                // This instance is separate from the one held by the SmartLockCheckUseCase
                // injected two lines above.
                OnboardingFragment_MembersInjector.injectOnboardingStateManager(fragment, onboardingStateManager());
                OnboardingFragment_MembersInjector.injectOnboardingTracker(fragment, onboardingTracker());
                return fragment;
            }

            /**
             * The fragment is not kept. Its only use is the null check in the builder.
             */
            public OnboardingFragmentSubcomponentImpl(OnboardingFragment fragment) {}
        }

        /**
         * Stateless fragment builder created by the activity subcomponent's provider, one per
         * get().
         */
        public final class OnboardingFragmentSubcomponentBuilder implements OnboardingFragmentSubcomponent.Builder {
            public OnboardingFragmentSubcomponentBuilder() {}

            @Override
            public OnboardingFragmentSubcomponent create(OnboardingFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new OnboardingFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Stateless builder, and each create() returns a new OnboardingActivity subcomponent.
     */
    public final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Builder {
        public OnboardingActivitySubcomponentBuilder() {}

        @Override
        public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new OnboardingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for LoyaltyProgramsActivity. It keeps builder providers for the program details
     * and program list subcomponents.
     */
    public final class LoyaltyProgramsActivitySubcomponentImpl implements LoyaltyProgramsActivitySubcomponent {
        public Provider<LoyaltyProgramDetailsSubcomponent.Builder> loyaltyProgramDetailsSubcomponentBuilderProvider;
        public Provider<LoyaltyProgramsListSubcomponent.Builder> loyaltyProgramsListSubcomponentBuilderProvider;

        /**
         * Static access point so other classes can get this subcomponent's dispatcher from a
         * component reference.
         */
        public static DispatchingAndroidInjector accessAndroidInjector(LoyaltyProgramsActivitySubcomponentImpl component) {
            return component.androidInjector();
        }

        public final DispatchingAndroidInjector<Object> androidInjector() {
            // A new dispatcher is built on every call from the class-keyed factories. The
            // string-keyed map is empty, so only lookups by class resolve.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }
    }
}
