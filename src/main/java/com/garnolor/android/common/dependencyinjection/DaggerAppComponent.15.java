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
import com.garnolor.android.common.userfeedback.UserFeedbackFragment;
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
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragment;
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
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * This is the root component. Nested subcomponent classes are inner classes, so they reach these
 * providers through DaggerAppComponent.this. An activity, service, receiver, content provider,
 * fragment or view can only be injected if its class has a factory in the injector map.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmEventTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningReporterProvider;
    public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessController> remoteAccessControllerProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateSettingsRepository> corporateSettingsRepositoryProvider;
    public Provider<com.garnolor.android.common.tracking.appcenter.AppCenterTracker> appCenterTrackerProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    /**
     * This is one of two SharedPreferences providers. Which preferences a consumer gets depends on
     * the field it reads, not on the type, so the two fields are not interchangeable.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    public Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<com.garnolor.android.common.prefs.AppPreferences> appPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapController> soapControllerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitServiceFactory> retrofitServiceFactoryProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateSetupHelper> corporateSetupHelperProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<com.garnolor.android.common.domainutil.DomainUtil> domainUtilProvider;
    public Provider<com.garnolor.android.home.banner.BannerController> bannerControllerProvider;
    public Provider<com.garnolor.android.common.soapcore.helpers.SoapHeaderHelper> soapHeaderHelperProvider;
    public Provider<com.garnolor.android.home.banner.movement.BannerMovementTracker> bannerMovementTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.logzio.LogzioLogger> logzioLoggerProvider;
    public Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.RemoteServiceCaller> remoteServiceCallerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.ServiceCaller.Factory> serviceCallerFactoryProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.ServiceCaller> serviceCallerProvider;
    public Provider<com.garnolor.android.common.prefs.editor.PreferenceEditor> preferenceEditorProvider;
    public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager> myHrsAccountManagerProvider;
    public Provider<com.garnolor.android.common.domainutil.CountryList> countryListProvider;
    /**
     * This hands out builders, not subcomponents. A subcomponent exists only once create is called
     * on a builder for a given activity.
     */
    public Provider<com.garnolor.android.map.HotelsMapActivityV2Subcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    /**
     * This hands out a whole Set of LocaleChangeListener rather than a single listener. A consumer
     * receives every registered listener at once.
     */
    public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<com.garnolor.android.map.HotelDetailMapActivityV2Subcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<com.garnolor.android.home.SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public Provider<com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent.Builder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<com.garnolor.android.searchresult.SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<com.garnolor.android.myhrs.MyHrsSyncState> myHrsSyncStateProvider;
    public Provider<Context> contextProvider;
    public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore> searchHistoryStoreProvider;
    /**
     * This is the second SharedPreferences provider. It is separate from sharedPreferencesProvider
     * even though both hand out the same type.
     */
    public Provider<SharedPreferences> appSharedPreferencesProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmScreenTracker> gtmScreenTrackerProvider;
    public Provider<com.garnolor.android.common.util.country.CountryIdMap> countryIdMapProvider;
    public Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;

    /**
     * This is a subcomponent for an activity that only needs the app-wide injector and the
     * tracker. It keeps no fields of its own.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * This returns the same activity instance it was given, after setting its members.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            // Plain activities get the root component's app-wide injector, so fragments inside
            // them resolve only through the app-wide factories. The tracker is bound after the
            // injector.
            ActivityInjectorSetter.setInjector(activity, DaggerAppComponent.getAndroidInjector(DaggerAppComponent.this));
            // The AppCenter tracker comes from the root provider through a static accessor that
            // takes the outer instance. That is why the call passes DaggerAppComponent.this.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) DaggerAppComponent.getAppCenterTrackerProvider(DaggerAppComponent.this).get());
            return activity;
        }

        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * Each create call builds a new subcomponent for the given activity. The builder itself holds
     * no state.
     */
    public final class AdvancedDealsOfferActivitySubcomponentBuilder implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Builder {
        public AdvancedDealsOfferActivitySubcomponentBuilder() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built. The implementation can therefore assume a non-null argument.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This is the only activity subcomponent here with child subcomponents. Its three fragment
     * builders exist only while it does, and they reach its state through the inner-class
     * reference.
     */
    public final class JoloReservationInformationActivitySubcomponentImpl implements com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent {
        /**
         * These three fields are null until initialize runs. The constructor calls initialize, so
         * they are set before the injector map reads them.
         */
        public Provider<com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder> joloReservationBuilderProvider;
        public Provider<com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder> userFeedbackBuilderProvider;
        public Provider<com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder> reservationInformationWorkerFragmentSubcomponentBuilderProvider;

        // Injector factories of the whole app plus the fragments of this subcomponent
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
            // The 82 is the expected size handed to the map builder. It equals the entries below:
            // 79 app-wide factories repeated from the root component, plus the three reservation
            // fragments at the end. When an entry is added or removed, change this number with it
            // so the count stays right.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(82)
                    .put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskActivityInjectorFactory(DaggerAppComponent.this))
                    .put(InformationActivity.class, DaggerAppComponent.informationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DealActivity.class, DaggerAppComponent.dealActivityInjectorFactory(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.myHrsLoginActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferOfferDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjectorFactory(DaggerAppComponent.this))
                    .put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.myHrsAdvantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.hrsHolidaysInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.myHrsSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.myHrsSyncTriggerBroadcastReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.hrsAppInitContentProviderInjectorFactory(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjectorFactory(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.ciCostCenterSelectionDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.filterDialogInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjectorFactory(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsTeaserView.class, DaggerAppComponent.myHrsTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this))
                    .put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineOnPositiveButtonClickDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.pollFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjectorFactory(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjectorFactory(DaggerAppComponent.this))
                    .put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjectorFactory(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjectorFactory(DaggerAppComponent.this))
                    .put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjectorFactory(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.pollActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationFragment.class, (Provider) joloReservationBuilderProvider)
                    .put(UserFeedbackFragment.class, (Provider) userFeedbackBuilderProvider)
                    .put(ReservationInformationWorkerFragment.class, (Provider) reservationInformationWorkerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * This builds a new ReservationItemMapper on every call, and nothing caches it here. Each
         * injected activity holds its own mapper. The shared part is whatever the
         * SmartHotelWhitelist provider returns.
         */
        public final com.garnolor.android.common.reservations.ReservationItemMapper createReservationHelper() {
            return new com.garnolor.android.common.reservations.ReservationItemMapper((com.garnolor.android.common.smarthotel.SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
        }

        /**
         * A new TrackingHelper is made per call from the rate manager builder and the whitelist.
         * Two injections therefore get two helpers, even when the providers behind them hand back
         * the same objects.
         */
        public final com.garnolor.android.common.tracking.TrackingHelper createTrackingHelper() {
            return new com.garnolor.android.common.tracking.TrackingHelper((HotelDetailRateManager.HotelDetailRateManagerBuilder) DaggerAppComponent.getHotelDetailRateManagerBuilderProvider(DaggerAppComponent.this).get(),
                    (com.garnolor.android.common.smarthotel.SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
        }

        /**
         * This fills the three fragment builder providers that the injector map reads. The
         * constructor calls it, so the fields are set before any injection can reach that map.
         * Each get() makes a new builder, so every fragment instance gets its own subcomponent and
         * none is shared. The activity argument is not read here.
         */
        public final void initialize(JoloReservationInformationActivity activity) {
            joloReservationBuilderProvider = new Provider<com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder get() {
                    return new JoloReservationInformationFragmentSubcomponentBuilder();
                }
            };
            userFeedbackBuilderProvider = new Provider<com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder get() {
                    return new UserFeedbackFragmentSubcomponentBuilder();
                }
            };
            reservationInformationWorkerFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder get() {
                    return new ReservationInformationWorkerFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(JoloReservationInformationActivity activity) {
            injectJoloReservationInformationActivity(activity);
        }

        public final JoloReservationInformationActivity injectJoloReservationInformationActivity(JoloReservationInformationActivity activity) {
            // Unlike the plain activities, which get the app-wide injector from the root
            // component, this activity gets this subcomponent's dispatching injector. Only that
            // injector's map also holds the three reservation fragment factories. The fragments
            // hosted here depend on this: with the root injector they would find no factory of
            // their own.
            ActivityInjectorSetter.setInjector(activity, dispatchingAndroidInjector());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) DaggerAppComponent.getAppCenterTrackerProvider(DaggerAppComponent.this).get());
            // The mapper, repository, tracker and account store are handed over one at a time
            // through ReservationInfoInjector. The activity is fully injected only after the last
            // call. A new dependency needs its own call here.
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectReservationItemMapper(activity, createReservationHelper());
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectReservationsRepository(activity, DaggerAppComponent.getReservationsRepository(DaggerAppComponent.this));
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectTracker(activity, createTrackingHelper());
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectMyHrsHelper(activity, (com.garnolor.android.common.myhrs.MyHrsAccountStore) DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * The constructor must call initialize before anything else. Otherwise
         * getActivityInjectorMap would put null providers into the map.
         */
        public JoloReservationInformationActivitySubcomponentImpl(JoloReservationInformationActivity activity) {
            initialize(activity);
        }

        /**
         * This is an inner class of the activity subcomponent, so it can use both that
         * subcomponent and the root component.
         */
        public final class ReservationInformationWorkerFragmentSubcomponentImpl implements com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent {
            @Override
            public void inject(ReservationInformationWorkerFragment fragment) {
                injectReservationInformationWorkerFragment(fragment);
            }

            /**
             * The fragment injector is set before the webservice members. Together they cover
             * everything injected for the worker fragment.
             */
            public final ReservationInformationWorkerFragment injectReservationInformationWorkerFragment(ReservationInformationWorkerFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's fragment injector, not
                // the root one. Any fragment it hosts is therefore looked up in the same 82-entry
                // map, which includes the reservation fragments.
                FragmentInjectorSetter.setInjector(fragment, JoloReservationInformationActivitySubcomponentImpl.getFragmentInjector(JoloReservationInformationActivitySubcomponentImpl.this));
                // The request handler and the operation controller both come from the root
                // component. Only the fragment injector above is local to the activity
                // subcomponent.
                com.garnolor.android.common.app.WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(fragment, DaggerAppComponent.getRemoteRequestHandler(DaggerAppComponent.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentInjector.injectOperationController(fragment, DaggerAppComponent.this.getOperationController());
                return fragment;
            }

            public ReservationInformationWorkerFragmentSubcomponentImpl(ReservationInformationWorkerFragment fragment) {}
        }

        /**
         * This builder is handed out by the worker fragment provider in initialize, a new one per
         * get().
         */
        public final class ReservationInformationWorkerFragmentSubcomponentBuilder implements com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder {
            public ReservationInformationWorkerFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent create(ReservationInformationWorkerFragment fragment) {
                // The null check comes first, so a null fragment never reaches the subcomponent
                // constructor.
                Preconditions.checkNotNull(fragment);
                return new ReservationInformationWorkerFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This is an inner class of the activity subcomponent. It takes the tracking helper from
         * there and the other members from the root component.
         */
        public final class UserFeedbackFragmentSubcomponentImpl implements com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent {
            /**
             * This returns a new FeedbackEmailBuilder each time, built from the corporate manager
             * and the MyHrs account store. It is not kept between injections.
             */
            public final com.garnolor.android.common.domainutil.FeedbackEmailBuilder getFeedbackEmailBuilder() {
                return new com.garnolor.android.common.domainutil.FeedbackEmailBuilder((com.garnolor.android.common.corporate.CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        (com.garnolor.android.common.myhrs.MyHrsAccountStore) DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(UserFeedbackFragment fragment) {
                injectUserFeedbackFragment(fragment);
            }

            /**
             * It injects, in order: the fragment injector, the tracking helper, the feature
             * flagger, the customer key provider and a new email builder.
             */
            public final UserFeedbackFragment injectUserFeedbackFragment(UserFeedbackFragment fragment) {
                // As with the worker fragment, this reuses the activity subcomponent's fragment
                // injector. The feedback fragment then resolves through the map that knows the
                // reservation fragments.
                FragmentInjectorSetter.setInjector(fragment, JoloReservationInformationActivitySubcomponentImpl.getFragmentInjector(JoloReservationInformationActivitySubcomponentImpl.this));
                // The tracking helper comes from the enclosing activity subcomponent, so the
                // fragment and its host activity draw it from the same place.
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectTrackingUtil(fragment, JoloReservationInformationActivitySubcomponentImpl.getTrackingHelper(JoloReservationInformationActivitySubcomponentImpl.this));
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectFeatureFlagger(fragment, (com.garnolor.android.common.util.FeatureFlagger) DaggerAppComponent.getFeatureFlaggerProvider(DaggerAppComponent.this).get());
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectCustomerKeyProvider(fragment, (com.garnolor.android.common.partner.CustomerKeyProvider) DaggerAppComponent.getCustomerKeyProvider(DaggerAppComponent.this).get());
                // The email builder is created at the moment of injection, so each
                // UserFeedbackFragment gets its own instance.
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectEmailHelper(fragment, getFeedbackEmailBuilder());
                return fragment;
            }

            public UserFeedbackFragmentSubcomponentImpl(UserFeedbackFragment fragment) {}
        }

        /**
         * A new instance of this builder comes from the user feedback provider in initialize on
         * every get().
         */
        public final class UserFeedbackFragmentSubcomponentBuilder implements com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder {
            public UserFeedbackFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent create(UserFeedbackFragment fragment) {
                // A null fragment is rejected here, before a subcomponent is created for it.
                Preconditions.checkNotNull(fragment);
                return new UserFeedbackFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
