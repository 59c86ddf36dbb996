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
import com.garnolor.android.myhrs.myprofiles.EditProfileComponentApi;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragment;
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
 * Root object graph for the app. Each field holds a Dagger provider for one app-wide dependency,
 * and context is the only final field. Nested components such as EditProfileComponent reach these
 * providers through DaggerAppComponent.this rather than keeping their own copies.
 */
public final class DaggerAppComponent implements RootComponent {
    public javax.inject.Provider<OneTrustManager> oneTrustManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmHelper> gtmHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmOtherEventHelper> gtmOtherEventHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessHelper> remoteAccessHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> diagnosticReportProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    /**
     * Two providers here have the same SharedPreferences type, so only the field tells them apart.
     * Swapping cognitoSharedPreferencesProvider and sharedPreferencesProvider still compiles, but
     * callers would get the other provider's preferences.
     */
    public javax.inject.Provider<SharedPreferences> cognitoSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoPreferences> cognitoPreferencesProvider;
    public javax.inject.Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public javax.inject.Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapInitializer> soapInitializerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitSoapController> retrofitSoapControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public javax.inject.Provider<PackageManager> packageManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.DomainUtil> domainUtilProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.BannerMovementTracker> bannerMovementTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioReporterProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerManager> bannerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.ControllerFactory> soapControllerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.AppPreferences.LocaleChangeListener> appPreferencesLocaleChangeListenerProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.UserAccountManager> userAccountManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.CountryList.LocaleChangeListener> countryListLocaleChangeListenerProvider;
    public javax.inject.Provider<com.garnolor.android.map.tracking.MapTracker> mapTrackerProvider;
    /**
     * One provider serves the whole listener set. A new AppLocaleChangeListener goes into that
     * set; it does not need a field of its own.
     */
    public javax.inject.Provider<Set<com.garnolor.android.common.locale.AppLocaleChangeListener>> appLocaleChangeListenersProvider;
    public javax.inject.Provider<com.garnolor.android.map.config.MapConfiguration> mapConfigurationProvider;
    public javax.inject.Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public javax.inject.Provider<com.garnolor.android.home.tracking.HomeTracker> homeTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.tracking.ReservationInfoTracker> reservationInfoTrackerProvider;
    public javax.inject.Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.tracking.SearchResultTracker> searchResultTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.SyncStateManager> syncStateManagerProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerManager> partnerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryIdMap> countryIdMapProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionServiceProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.BuildInfoPreferences> buildInfoPreferencesProvider;
    public javax.inject.Provider<Resources> resourcesProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.FavoriteHotelsPreferences> favoriteHotelsPreferencesProvider;
    public javax.inject.Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.account.loyaltyprograms.data.LoyaltyProgramsRepository> loyaltyProgramsRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerConfiguration> partnerConfigurationProvider;
    /**
     * Final, so it cannot be replaced once the component exists. The providers above can still be
     * reassigned because they are not final.
     */
    public final Context context;

    /**
     * Component for one EditProfileActivity. It is an inner class, so every instance is tied to
     * the enclosing app component and can call its static factory helpers with
     * DaggerAppComponent.this. Its own fields cover only the profile-editing fragments. A new
     * instance is made per activity passed to the constructor, so anything scoped here exists once
     * per instance, not once per app.
     */
    public final class EditProfileComponent implements EditProfileComponentApi {
        /**
         * These providers are null until initialize runs. injectorMap reads them directly and does
         * not check them, so the map must not be built before initialize has run.
         */
        public javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent.EditFragmentInjector> editFragmentInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector> deleteWorkerInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector> updateWorkerInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector> saveWorkerInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder> ordererBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder> billingAddressInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder> bookingConfirmationBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder> guestBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder> wishesBuilderProvider;

        // Injector factories for every Android type reachable from this activity's injector.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            // The size hint 89 matches the number of put calls below: 79 factories taken from the
            // app component, then 10 fragment providers owned by this component. Keep the hint in
            // step when an entry is added or removed. Each key class must appear once, because a
            // class put twice keeps only one factory. The raw Provider casts on the last ten
            // entries are why unchecked and rawtypes warnings are suppressed. Each of those
            // providers must yield something usable as an AndroidInjector.Factory, and the
            // compiler no longer checks that here.
            return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(89)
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
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.loginActivityInjectorFactory(DaggerAppComponent.this))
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
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.advantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.holidaysInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.accountSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.accountSyncTriggerReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.appInitContentProviderInjectorFactory(DaggerAppComponent.this))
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
                    .put(MyHrsTeaserView.class, DaggerAppComponent.accountTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this))
                    .put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineDialogFragmentInjectorFactory(DaggerAppComponent.this))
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
                    .put(MyProfilesEditFragment.class, (javax.inject.Provider) editFragmentInjectorProvider)
                    .put(MyProfilesDeleteWorkerFragment.class, (javax.inject.Provider) deleteWorkerInjectorProvider)
                    .put(MyProfilesUpdateWorkerFragment.class, (javax.inject.Provider) updateWorkerInjectorProvider)
                    .put(MyProfilesSaveWorkerFragment.class, (javax.inject.Provider) saveWorkerInjectorProvider)
                    .put(OrdererFragment.class, (javax.inject.Provider) ordererBuilderProvider)
                    .put(BillingAddressFragment.class, (javax.inject.Provider) billingAddressInjectorProvider)
                    .put(BookingConfirmationFragment.class, (javax.inject.Provider) bookingConfirmationBuilderProvider)
                    .put(GuestFragment.class, (javax.inject.Provider) guestBuilderProvider)
                    .put(WishesFragment.class, (javax.inject.Provider) wishesBuilderProvider)
                    .put(PaymentDetailsFragment.class, (javax.inject.Provider) paymentDetailsBuilderProvider).build();
        }

        /**
         * Fills every provider field that injectorMap depends on, which is why the constructor
         * calls it first. The activity argument is not read in this method.
         */
        public final void initialize(EditProfileActivity activity) {
            // Each get() returns a new subcomponent builder, so every fragment injection starts
            // from a fresh builder and none is reused between fragments. The providers that follow
            // work the same way.
            editFragmentInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent.EditFragmentInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent.EditFragmentInjector get() {
                    return new MyProfilesEditFragmentSubcomponentBuilder();
                }
            };
            deleteWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector get() {
                    return new MyProfilesDeleteWorkerFragmentSubcomponentBuilder();
                }
            };
            updateWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector get() {
                    return new MyProfilesUpdateWorkerFragmentSubcomponentBuilder();
                }
            };
            saveWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector get() {
                    return new MyProfilesSaveWorkerFragmentSubcomponentBuilder();
                }
            };
            ordererBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder get() {
                    return new OrdererFragmentSubcomponentBuilder();
                }
            };
            billingAddressInjectorProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder get() {
                    return new BillingAddressFragmentSubcomponentBuilder();
                }
            };
            bookingConfirmationBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder get() {
                    return new BookingConfirmationFragmentSubcomponentBuilder();
                }
            };
            guestBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder get() {
                    return new GuestFragmentSubcomponentBuilder();
                }
            };
            wishesBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder get() {
                    return new WishesFragmentSubcomponentBuilder();
                }
            };
            paymentDetailsBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder get() {
                    return new PaymentDetailsSubcomponentBuilder();
                }
            };
            // DoubleCheck memoizes the factory. The presenter is created on the first get(), and
            // that same instance is returned on every later call, with thread-safe double-checked
            // locking. That gives one presenter per EditProfileComponent, so one per activity.
            editProfilePresenterProvider = dagger.internal.DoubleCheck.provider(
                    com.garnolor.android.myhrs.myprofiles.EditorCompositeModule_EditProfilePresenterFactory.create());
            // The profile editor follows the same single-instance rule as the presenter, again
            // once per EditProfileComponent.
            profileEditorProvider = dagger.internal.DoubleCheck.provider(
                    com.garnolor.android.myhrs.myprofiles.ProfileEditorModule_ProfileEditorFactory.create());
        }

        /**
         * Public entry point. It delegates to injectEditProfileActivity, which does the work and
         * also returns the activity.
         */
        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * Injects the activity's members and returns the same activity instance that was passed
         * in.
         */
        public final EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
            // Gives the activity the dispatching injector that its fragments are injected through.
            // The fragment entries in injectorMap are reached only by this path.
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjectorOfObject());
            // The DiagnosticReport comes from the app component's provider. Its lifetime therefore
            // follows that binding rather than this per-activity component.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerAppComponent.diagnosticReportProviderOf(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * The only constructor. initialize has completed by the time it returns, so inject and
         * injectorMap can be called on the new instance right away.
         */
        public EditProfileComponent(EditProfileActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for one PaymentDetailsFragment. It keeps no state of its own. Everything it
         * injects is read from the enclosing EditProfileComponent, so two payment fragments in the
         * same activity draw on the same component.
         */
        public final class PaymentDetailsSubcomponentImpl implements com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent {
            @Override
            public void inject(PaymentDetailsFragment fragment) {
                injectPaymentDetailsFragment(fragment);
            }

            /**
             * Fills the base-class member first, then the member PaymentDetailsFragment declares
             * itself. It returns the same fragment instance.
             */
            public final PaymentDetailsFragment injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
                // The fragment receives the edit-profile component's dispatching injector.
                // Anything it injects later is therefore resolved against this component's map,
                // not the app component's.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment,
                        EditProfileComponent.dispatchingInjectorOf(EditProfileComponent.this));
                // The ReservationEditorComposite comes from the enclosing component's provider, so
                // every fragment injected here reads from that one provider.
                com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(fragment,
                        (com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite) EditProfileComponent.reservationEditorCompositeProviderOf(EditProfileComponent.this).get());
                // The ProfileNameChecker also comes from the enclosing component, not from the app
                // component.
                com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragment_MembersInjector.injectProfileNameChecker(fragment,
                        (com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker) EditProfileComponent.profileNameCheckerProviderOf(EditProfileComponent.this).get());
                return fragment;
            }

            public PaymentDetailsSubcomponentImpl(PaymentDetailsFragment fragment) {}
        }

        /**
         * Builder created by the payment provider in initialize, once per get(). It has no fields,
         * so making a new one for each injection costs only the allocation.
         */
        public final class PaymentDetailsSubcomponentBuilder implements com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder {
            public PaymentDetailsSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent create(PaymentDetailsFragment fragment) {
                // A null fragment fails here with NullPointerException, instead of yielding a
                // subcomponent that would fail later during inject.
                dagger.internal.Preconditions.checkNotNull(fragment);
                // A new subcomponent is made for every create call, so nothing is cached between
                // payment fragments.
                return new PaymentDetailsSubcomponentImpl(fragment);
            }
        }
    }
}
