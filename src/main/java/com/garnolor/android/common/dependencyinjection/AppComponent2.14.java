package com.garnolor.android.common.dependencyinjection;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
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
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;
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

/*
 * Application-wide dependency-injection component holding the providers of the app's
 * dependencies and the subcomponents that inject activities, fragments, views and services.
 */
public final class AppComponent2 implements RootComponent {
    public javax.inject.Provider<OneTrustManager> oneTrustManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventBuilder> gtmEventBuilderProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmEventTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningReporterProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.SyncDispatcher> syncDispatcherProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateSettings> corporateSettingsProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.appcenter.AppCenterTracker> appCenterTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    public javax.inject.Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public javax.inject.Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> webserviceMessageCacheProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
    public javax.inject.Provider<PackageManager> packageManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> clientKeyResolverProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerDataSource> bannerDataSourceProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.MovementSelector> movementSelectorProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioReporterProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerStatusUseCaseProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.Factory> soapRequestManagerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SharedPreferencesStore.Factory> sharedPreferencesStoreFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager> myHrsAccountManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.CountryList.LocaleChangeListener> countryListLocaleChangeListenerProvider;
    public javax.inject.Provider<com.garnolor.android.map.HotelsMapActivitySubcomponent.HotelsMapActivitySubcomponentBuilder> hotelsMapActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeChangeListenersProvider;
    public javax.inject.Provider<com.garnolor.android.map.HotelDetailMapActivitySubcomponent.HotelDetailMapActivitySubcomponentBuilder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public javax.inject.Provider<com.garnolor.android.home.SideMenuActivitySubcomponent.SideMenuActivitySubcomponentBuilder> sideMenuActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent.JoloReservationInformationActivitySubcomponentBuilder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.SearchResultActivitySubcomponent.SearchResultActivitySubcomponentBuilder> searchResultActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.MyHrsSyncState> myHrsSyncStateProvider;
    public javax.inject.Provider<android.content.Context> contextProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryProvider;
    public javax.inject.Provider<SharedPreferences> defaultSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerTagsPreferences> partnerTagsPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryIdMap> countryIdMapProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SearchPreferences> searchPreferencesProvider;
    public javax.inject.Provider<Resources> resourcesProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.AppPreferences> appPreferencesProvider;
    public javax.inject.Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerDataProvider> partnerDataProviderProvider;
    public javax.inject.Provider<com.garnolor.android.deeplink.DeepLinkActivitySubcomponent.Builder> deepLinkActivitySubcomponentBuilderProvider;

    /*
     * Subcomponent injecting JoloBookingMaskActivity and the fragments hosted by it.
     */
    public final class BookingMaskComponent implements com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent {
        public javax.inject.Provider<com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder> joloBookingMaskFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder> bookingMaskConcurFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder> bookingOverRateCapFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder> allLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder> hrsLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder> chainLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder> smartPayFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder> billingAddressMandatoryFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder> billingAddressOptionalFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder> webserviceWorkerFragmentBuilderProvider;

        /*
         * Maps each injectable Android class to the provider of its injector factory.
         */
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactory() {
            return (Map) dagger.internal.MapBuilder.newMapBuilder(90).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityBuilderOf(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuActivityBuilderOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationInformationActivityBuilderOf(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityBuilderOf(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsActivityBuilderOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.joloBookingMaskActivityBuilderOf(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationActivityBuilderOf(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsActivityBuilderOf(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileActivityBuilderOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsActivityBuilderOf(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsActivityBuilderOf(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingActivityBuilderOf(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealActivityBuilderOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsActivityBuilderOf(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginActivityBuilderOf(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateActivityBuilderOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationRequiredActivityBuilderOf(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferOfferDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesActivityBuilderOf(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationActivityBuilderOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryActivityBuilderOf(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerActivityBuilderOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesNotLoggedInActivityBuilderOf(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewActivityBuilderOf(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesActivityBuilderOf(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserActivityBuilderOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsActivityBuilderOf(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsActivityBuilderOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smarthotelInformationActivityBuilderOf(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityBuilderOf(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.hrsHolidaysInformationActivityBuilderOf(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityBuilderOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredActivityBuilderOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityBuilderOf(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBroadcastReceiverBuilderOf(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkReceiverBuilderOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.hrsAppInitContentProviderBuilderOf(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogFragmentBuilderOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelDialogFragmentBuilderOf(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBottomSheetBuilderOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarDialogFragmentBuilderOf(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterSelectionDialogBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetShortcutConfigurationDialogFragmentBuilderOf(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigDialogBuilderOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityDialogFragmentBuilderOf(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionDialogFragmentBuilderOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutDialogFragmentBuilderOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutDialogFragmentBuilderOf(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingFragmentBuilderOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogBuilderOf(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressViewBuilderOf(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewBuilderOf(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewBuilderOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsViewBuilderOf(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserViewBuilderOf(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2BuilderOf(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceBuilderOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineOnPositiveButtonClickDialogFragmentBuilderOf(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentBuilderOf(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogFragmentBuilderOf(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextActivityBuilderOf(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewBuilderOf(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewBuilderOf(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerBuilderOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesViewBuilderOf(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewBuilderOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverBuilderOf(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogActivityBuilderOf(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityBuilderOf(AppComponent2.this)).put(JoloBookingMaskFragment.class, joloBookingMaskFragmentBuilderProvider)
                    .put(BookingMaskConcurFragment.class, bookingMaskConcurFragmentBuilderProvider).put(BookingOverRateCapFragment.class, bookingOverRateCapFragmentBuilderProvider)
                    .put(BookingMaskAllLoyaltyProgramFragment.class, allLoyaltyProgramFragmentBuilderProvider).put(BookingMaskHRSLoyaltyProgramFragment.class, hrsLoyaltyProgramFragmentBuilderProvider)
                    .put(BookingMaskChainLoyaltyProgramFragment.class, chainLoyaltyProgramFragmentBuilderProvider).put(BookingMaskSmartPayFragment.class, smartPayFragmentBuilderProvider)
                    .put(BillingAddressMandatoryFragment.class, billingAddressMandatoryFragmentBuilderProvider).put(BillingAddressOptionalFragment.class, billingAddressOptionalFragmentBuilderProvider)
                    .put(BillingAddressSmartPayFragment.class, billingAddressSmartPayFragmentBuilderProvider).put(WebserviceWorkerFragment.class, webserviceWorkerFragmentBuilderProvider).build();
        }

        /*
         * Creates the providers of the builders for the fragments of the booking mask.
         */
        public final void initialize(JoloBookingMaskActivity activity) {
            joloBookingMaskFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder get() {
                    return new JoloBookingMaskFragmentSubcomponentBuilder(null);
                }
            };
            bookingMaskConcurFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder get() {
                    return new ConcurBuilder(null);
                }
            };
            bookingOverRateCapFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder get() {
                    return new BookingOverRateCapBuilder(null);
                }
            };
            allLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new AllLoyaltyProgramBuilder(null);
                }
            };
            hrsLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new HRSLoyaltyProgramBuilder(null);
                }
            };
            chainLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new ChainLoyaltyProgramBuilder(null);
                }
            };
            smartPayFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder get() {
                    return new BookingMaskSmartPayBuilder(null);
                }
            };
            billingAddressMandatoryFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder get() {
                    return new BillingAddressMandatoryBuilder(null);
                }
            };
            billingAddressOptionalFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder get() {
                    return new BillingAddressOptionalBuilder(null);
                }
            };
            billingAddressSmartPayFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent.Builder get() {
                    return new BillingAddressSmartPayBuilder(null);
                }
            };
            webserviceWorkerFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder>() {
                @Override
                public com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder get() {
                    return new WebserviceWorkerBuilder(null);
                }
            };
        }

        @Override
        public void inject(JoloBookingMaskActivity activity) {
            injectJoloBookingMaskActivity(activity);
        }

        public final JoloBookingMaskActivity injectJoloBookingMaskActivity(JoloBookingMaskActivity activity) {
            ActivityMembersInjector.injectAndroidInjector(activity, createDispatchingInjector());
            com.garnolor.android.common.app.BaseActivityMembersInjector.injectAppCenterTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.appCenterTrackerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectDisplayUtil(activity, (com.garnolor.android.common.util.DisplayUtil) AppComponent2.displayUtilProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectAppCenterTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.appCenterTrackerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectCorporateManager(activity, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectMyHrsManager(activity, (com.garnolor.android.common.myhrs.MyHrsManager) AppComponent2.myHrsManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectSoapController(activity, AppComponent2.this.getSoapController());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectRateManagerFactory(activity, (HotelDetailRateManager.Factory) AppComponent2.rateManagerFactoryProviderOf(AppComponent2.this).get());
            return activity;
        }

        public BookingMaskComponent(JoloBookingMaskActivity activity) {
            initialize(activity);
        }

        public final class WebserviceWorkerFragmentComponentImpl implements com.garnolor.android.common.app.WebserviceWorkerFragmentComponent {
            public WebserviceWorkerFragmentComponentImpl(WebserviceWorkerFragment fragment, ConstructorMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(WebserviceWorkerFragment fragment) {
                injectWebserviceWorkerFragment(fragment);
            }

            public final WebserviceWorkerFragment injectWebserviceWorkerFragment(WebserviceWorkerFragment fragment) {
                FragmentMembersInjector.injectAndroidInjector(fragment, BookingMaskComponent.getDispatchingInjector(BookingMaskComponent.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector.injectWebserviceProvider(fragment, AppComponent2.webserviceProviderOf(AppComponent2.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector.injectSoapController(fragment, AppComponent2.this.getSoapController());
                return fragment;
            }

            public WebserviceWorkerFragmentComponentImpl(WebserviceWorkerFragment fragment) {}
        }
    }
}
