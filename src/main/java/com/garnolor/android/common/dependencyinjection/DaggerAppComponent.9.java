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
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModel;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsViewBinder;
import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragment;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragment;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;
import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask;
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

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root component. Its public provider fields are shared by every subcomponent created from it, so
 * they hold the app-wide instances.
 */
public final class DaggerAppComponent implements RootComponent {
    public javax.inject.Provider<OneTrustManager> oneTrustManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmTrackingHelper> gtmTrackingHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateConfigManager> corporateConfigManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.appcenter.AppCenterTracker> appCenterTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    public javax.inject.Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.AppPreferences> appPreferencesProvider;
    public javax.inject.Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> soapControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> retrofitSoapControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
    public javax.inject.Provider<PackageManager> packageManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.DomainUtil> domainUtilProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.helpers.SoapRequestHelper> soapRequestHelperProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.MovementSelector> movementSelectorProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioTracker> logzioTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerController> bannerControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> sessionResetListenerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager> myHrsAccountManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.config.DomainConfig> domainConfigProvider;
    public javax.inject.Provider<com.garnolor.android.map.data.MapDataSource> mapDataSourceProvider;
    public javax.inject.Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeChangeListenersProvider;
    public javax.inject.Provider<com.garnolor.android.map.cache.MapCache> mapCacheProvider;
    public javax.inject.Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public javax.inject.Provider<com.garnolor.android.home.data.HomeRepository> homeRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.data.ReservationRepository> reservationRepositoryProvider;
    public javax.inject.Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.data.SearchResultRepository> searchResultRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.MyHrsSyncState> myHrsSyncStateProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore> searchHistoryStoreProvider;
    public javax.inject.Provider<SharedPreferences> appSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerManager> partnerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryRepository> countryRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public javax.inject.Provider<Resources> resourcesProvider;
    public javax.inject.Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.receiver.PartnerReceiverHandler> partnerReceiverHandlerProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.account.loyaltyprograms.data.LoyaltyProgramsRepository> loyaltyProgramsRepositoryProvider;

    /**
     * Subcomponent for one PersonalDetailsActivity instance. Scoped providers created in
     * initialize2 live exactly as long as this object. It also adds the two fragment subcomponents
     * to the app-wide injector map.
     */
    public final class AppComponentImplPersonalDetailsActivitySubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent {
        public javax.inject.Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Builder> privateAddressFragmentFactoryProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Builder> privateDetailsFragmentFactoryProvider;
        public javax.inject.Provider<PersonalDetailsActivity> activityProvider;
        public javax.inject.Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
        public javax.inject.Provider<com.garnolor.android.common.myhrs.relogin.ReloginHandler> reloginHandlerProvider;

        /**
         * Builder for the details fragment subcomponent. It is created by
         * privateDetailsFragmentFactoryProvider.
         */
        public final class PrivateDetailsFragmentSubcomponentBuilder implements com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Builder {
            public PrivateDetailsFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent create(PrivateDetailsFragment fragment) {
                // A null fragment throws NullPointerException before any subcomponent is built.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new PrivateDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Builder for the address fragment subcomponent. It is created by
         * privateAddressFragmentFactoryProvider.
         */
        public final class AppComponentImplPrivateAddressFragmentSubcomponentBuilder implements com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Builder {
            public AppComponentImplPrivateAddressFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent create(PrivateAddressFragment fragment) {
                // Same null rule as the details builder: a null fragment throws
                // NullPointerException.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new AppComponentImplPrivateAddressFragmentSubcomponentImpl(fragment);
            }
        }
        public javax.inject.Provider<SaveChangesInMyHrsProfileTask> saveChangesTaskProvider;
        public javax.inject.Provider<com.garnolor.android.common.presentationmodel.ActivityPresentationModelImpl> activityPresentationModelImplProvider;
        public javax.inject.Provider<com.garnolor.android.common.presentationmodel.ActivityPresentationModel> activityPresentationModelProvider;
        /**
         * The activity this subcomponent was created for. Every helper and view model resolved
         * here is tied to it.
         */
        public final PersonalDetailsActivity activity;

        /**
         * The field is set before initialize2 runs. The per-call getters for the helper and the
         * view model read the field, while initialize2 uses only its parameter.
         */
        private AppComponentImplPersonalDetailsActivitySubcomponentImpl(PersonalDetailsActivity activity) {
            this.activity = activity;
            initialize2(activity);
        }

        /**
         * The static accessors read providers of a given subcomponent from outside. Each returns
         * the same provider object on every call, and null if called before initialize2 has run.
         */
        public static javax.inject.Provider getSharedPersonalDetailsViewModelProvider(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.sharedPersonalDetailsViewModelProvider;
        }

        public static javax.inject.Provider getActivityProvider(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.activityProvider;
        }

        public static javax.inject.Provider getReloginHandlerProvider(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.reloginHandlerProvider;
        }

        public static javax.inject.Provider getSaveChangesTaskProvider(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.saveChangesTaskProvider;
        }

        public static javax.inject.Provider getActivityPresentationModelProvider(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.activityPresentationModelProvider;
        }

        /**
         * Unlike the provider accessors, this builds a new injector on each call.
         */
        public static DispatchingAndroidInjector getAndroidInjector(AppComponentImplPersonalDetailsActivitySubcomponentImpl subcomponent) {
            return subcomponent.getDispatchingAndroidInjectorOfObject();
        }

        /**
         * Builds a new injector, and a new 81-entry map, on every call. The second argument is an
         * empty map. Callers that inject often pay this cost each time.
         */
        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return dagger.android.c.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        // Injector factories of the whole app plus the two fragments hosted by this activity.
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size 81 counts the 79 app-wide injector factories plus the two fragment
            // factories at the end. It is only a sizing hint, but it should move with the entry
            // count. The two fragment providers are cast to a raw Provider because they are typed
            // to their Builder subtypes, and Java generics do not let them stand in as
            // Provider<AndroidInjector.Factory<?>>.
            return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(81)
                    .put(HotelsMapActivityV2.class, DaggerAppComponent.getHotelsMapActivityV2InjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.getHotelDetailMapActivityV2InjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SideMenuActivity.class, DaggerAppComponent.getSideMenuActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.getJoloReservationInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.getSearchResultActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.getJoloBookingMaskActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(InformationActivity.class, DaggerAppComponent.getInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.getRatingsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.getPersonalDetailsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(LoyaltyProgramsActivity.class, DaggerAppComponent.getLoyaltyProgramsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.getOnboardingActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DealActivity.class, DaggerAppComponent.getDealActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.getGdprDetailsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DeepLinkActivity.class, DaggerAppComponent.getDeepLinkActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.getMyHrsLoginActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CorporateConfigurationActivity.class, DaggerAppComponent.getCorporateConfigurationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.getDevOptionsCorporateActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.getEmailVerificationRequiredActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelDetailsActivity.class, DaggerAppComponent.getHotelDetailsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.getHotelOfferOfferDetailsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.getHotelOfferRoomRatesActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AllInformationActivity.class, DaggerAppComponent.getAllInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.getMediaGalleryActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(ImageViewerActivity.class, DaggerAppComponent.getImageViewerActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.getAddToFavoritesNotLoggedInActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelReviewActivity.class, DaggerAppComponent.getHotelReviewActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.getMyProfilesActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.getMyHrsAdvantagesTeaserActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.getLoginDetailsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerAppComponent.getCompanyLocationsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.getSmarthotelInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.getAdvancedInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.getAdvancedDealsOfferActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.getAppWidgetShortcutConfigurationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.getHRSHolidaysInformationActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CompanyCodeActivity.class, DaggerAppComponent.getCompanyCodeActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.getCognitoSessionExpiredActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.getCorporateOnboardingActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CorporateStepsActivity.class, DaggerAppComponent.getCorporateStepsActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.getMyHrsSyncServiceInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.getLogoutReceiverInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.getMyHrsSyncTriggerBroadcastReceiverInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerAppComponent.getPushDeeplinkReceiverInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.getHRSAppInitContentProviderInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.getLocationSelectionDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.getReservationCancelDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(GroupTravelBottomSheet.class, DaggerAppComponent.getGroupTravelBottomSheetInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.getDealCalendarDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.getCiCostCenterSelectionDialogInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.getAppWidgetShortcutConfigurationDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.getFilterDialogInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.getBookingAttrConfigDialogInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.getAvailabilityDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CiDecisionDialogFragment.class, DaggerAppComponent.getCiDecisionDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.getCreateShortcutDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.getHotelShortcutDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DetailedUserRatingFragment.class, DaggerAppComponent.getDetailedUserRatingFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.getOfferDetailsDialogInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(ReservationBillingAddressView.class, DaggerAppComponent.getReservationBillingAddressViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.getRoomCardViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(BookingMaskRoomCardView.class, DaggerAppComponent.getBookingMaskRoomCardViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.getMarkerBottomDetailsViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(MyHrsTeaserView.class, DaggerAppComponent.getMyHrsTeaserViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.getDealView2InjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SyncService.class, DaggerAppComponent.getSyncServiceInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.getCallHotlineOnPositiveButtonClickDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.getPollFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(ReloginDialogFragment.class, DaggerAppComponent.getReloginDialogFragmentInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.getInformationTextActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PriceLabelView.class, DaggerAppComponent.getPriceLabelViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.getPhoneNumberViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(SensitiveViewPager.class, DaggerAppComponent.getSensitiveViewPagerInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.getTotalPriceAndTaxesViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(JoloPriceView.class, DaggerAppComponent.getJoloPriceViewInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.getPartnerInstallReceiverInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(TransparentDialogActivity.class, DaggerAppComponent.getTransparentDialogActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.getPollActivityInjectorFactoryProvider(DaggerAppComponent.this))
                    .put(PrivateAddressFragment.class, (javax.inject.Provider) privateAddressFragmentFactoryProvider)
                    .put(PrivateDetailsFragment.class, (javax.inject.Provider) privateDetailsFragmentFactoryProvider).build();
        }

        /**
         * Same two entries as the map wired at 352, but built from the providers at call time. It
         * is used only by getViewModelFactory.
         */
        public final Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(PersonalDetailsActivityViewModel.class, (javax.inject.Provider) personalDetailsActivityViewModelProvider)
                    .put(SharedPersonalDetailsViewModel.class, (javax.inject.Provider) sharedPersonalDetailsViewModelProvider).build();
        }

        /**
         * A new helper per call, bound to the stored activity and an app-level dependency.
         */
        public final com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityHelper getPersonalDetailsActivityHelper() {
            return new com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityHelper(activity, DaggerAppComponent.getPersonalDetailsHelperDependency(DaggerAppComponent.this));
        }

        /**
         * The navigator is constructed first and gets its router only afterwards through member
         * injection. The router is therefore not available inside its constructor.
         */
        public final com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsNavigator getPersonalDetailsNavigator() {
            return injectPersonalDetailsNavigator(com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsNavigator_Factory.newInstance(DaggerAppComponent.getNavigatorDependency(DaggerAppComponent.this)));
        }

        /**
         * Argument order is fixed by the factory: view model, navigator, helper. Each of the three
         * is newly created for this binder.
         */
        public final PersonalDetailsViewBinder getPersonalDetailsViewBinder() {
            return injectPersonalDetailsViewBinder(com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsViewBinder_Factory.newInstance(getPersonalDetailsActivityViewModel(), getPersonalDetailsNavigator(), getPersonalDetailsActivityHelper()));
        }

        /**
         * Builds a fresh ViewModelFactory over a fresh map on every call. Any reuse of view models
         * comes from provideActivityViewModel, not from this method.
         */
        public final PersonalDetailsActivityViewModel getPersonalDetailsActivityViewModel() {
            return com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsModule_ProvideActivityViewModelFactory.provideActivityViewModel(activity, getViewModelFactory());
        }

        public final com.garnolor.android.common.viewmodel.di.ViewModelFactory getViewModelFactory() {
            return new com.garnolor.android.common.viewmodel.di.ViewModelFactory(getViewModelMap());
        }

        /**
         * Order matters here. Providers must be assigned before anything that captures them is
         * created: the repository, the user provider factory and the map come before the shared
         * view model provider, and the delegate is set last. Moving the setDelegate call above the
         * map or above 355 would break the cycle.
         */
        public final void initialize2(PersonalDetailsActivity activity) {
            // Each get() returns a new builder. The builders carry no state, so this is harmless.
            // The fragment is supplied later through create.
            privateAddressFragmentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Builder get() {
                    return new AppComponentImplPrivateAddressFragmentSubcomponentBuilder();
                }
            };
            privateDetailsFragmentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Builder get() {
                    return new PrivateDetailsFragmentSubcomponentBuilder();
                }
            };
            // Wraps the activity so provider-based factories can depend on it. A null activity is
            // rejected here.
            activityProvider = dagger.internal.InstanceFactory.create(activity);
            // Delegate so that the view model map can refer to the activity view model before it is built.
            personalDetailsActivityViewModelProvider = new dagger.internal.DelegateFactory<>();
            // DoubleCheck makes the repository one instance per subcomponent, that is, per
            // activity instance. Every shared view model created below therefore sees the same
            // repository, even though the view model provider itself is unscoped.
            sharedPersonalDetailsRepositoryProvider = dagger.internal.DoubleCheck.provider(com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsRepository_Factory.create(DaggerAppComponent.getMyHrsDependency(DaggerAppComponent.this)));
            // The same factory is kept in the field and in a typed local. The local lets 351 pass
            // it without a cast.
            com.garnolor.android.common.myhrs.MyHrsUserProvider_Factory userProviderFactory = (com.garnolor.android.common.myhrs.MyHrsUserProvider_Factory) (myHrsUserProviderFactory = com.garnolor.android.common.myhrs.MyHrsUserProvider_Factory.create(DaggerAppComponent.getMyHrsDependency(DaggerAppComponent.this)));
            // Unscoped: every get() builds a new shared view model over the one scoped repository.
            sharedPersonalDetailsViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel_Factory.create(sharedPersonalDetailsRepositoryProvider, userProviderFactory);
            // The view model map is wired to providers, not instances. So it can hold the delegate
            // while the delegate is still empty. Its two keys must match those in getViewModelMap,
            // or the factory built here and the one built per call would resolve different view
            // models.
            com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory viewModelFactoryFactory = (com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory) (viewModelFactoryProvider = com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory.create(viewModelProviderMap = dagger.internal.MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(2)
                    .put(PersonalDetailsActivityViewModel.class, (javax.inject.Provider) personalDetailsActivityViewModelProvider)
                    .put(SharedPersonalDetailsViewModel.class, (javax.inject.Provider) sharedPersonalDetailsViewModelProvider).build()));
            // Resolves the shared view model through the activity and the map-backed factory. It
            // therefore depends on the map, and through it on the still-empty delegate.
            personalDetailsSharedViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsModule_ProvideSharedViewModelFactory.create(activityProvider, viewModelFactoryFactory);
            // Neither the receiver factory nor the handler is scoped, so each get() yields a new
            // handler with its own receiver.
            reloginHandlerProvider = com.garnolor.android.common.myhrs.relogin.ReloginHandler_Factory.create(reloginBroadcastReceiverProvider = com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver_Factory.create(DaggerAppComponent.getReloginReceiverDependency(DaggerAppComponent.this)));
            // Chain from service to repository to save task. None of the three is scoped, so each
            // get() builds the whole chain anew. The typed local is passed on at 358.
            com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask_Factory saveChangesTaskFactory = (com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask_Factory) (saveChangesTaskProvider = com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask_Factory.create(myHrsProfileRepositoryProvider = com.garnolor.android.common.myhrs.MyHrsProfileRepository_Factory.create(myHrsProfileServiceProvider = com.garnolor.android.common.myhrs.MyHrsProfileService_Factory.create(DaggerAppComponent.getMyHrsDependency(DaggerAppComponent.this)))));
            // Closes the cycle opened at 348. The view model map (352) already holds the delegate,
            // and the shared view model provider (355) depends on that map. So the activity view
            // model factory can only be built now, after its inputs exist. A get() on the delegate
            // before this line fails. A second setDelegate on the same delegate is rejected, so
            // this runs once per subcomponent.
            dagger.internal.DelegateFactory.setDelegate(personalDetailsActivityViewModelProvider, com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModel_Factory.create(personalDetailsSharedViewModelProvider, reloginHandlerProvider, saveChangesTaskFactory));
            // Scoped, so one presentation model serves the whole activity. The unscoped impl
            // provider stored alongside would create a new one on every get().
            activityPresentationModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) (activityPresentationModelImplProvider = com.garnolor.android.common.presentationmodel.ActivityPresentationModelImpl_Factory.create((javax.inject.Provider) activityProvider)));
        }

        /**
         * Entry point called by the activity. All field setting happens in
         * injectPersonalDetailsActivity.
         */
        @Override
        public void inject(PersonalDetailsActivity activity) {
            injectPersonalDetailsActivity(activity);
        }

        /**
         * Members are set in class-hierarchy order: the injector, then base activity fields, then
         * navigation, then the view binder and the view model. The view binder and 373 each call
         * getPersonalDetailsActivityViewModel separately. Whether both hold the same instance
         * depends on what provideActivityViewModel returns for the same activity.
         */
        public final PersonalDetailsActivity injectPersonalDetailsActivity(PersonalDetailsActivity activity) {
            com.garnolor.android.common.dependencyinjection.InjectableActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
            // App-level accessors return raw providers, so each value is cast to its field type.
            // Each get() follows the scoping of the app-level provider.
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectAppCenterTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) DaggerAppComponent.getAppCenterTrackerProvider(DaggerAppComponent.this).get());
            com.garnolor.android.common.navigation.NavigationActivity_MembersInjector.injectCiceroneNavigation(activity, (ru.terrakok.cicerone.e) DaggerAppComponent.getCiceroneNavigationProvider(DaggerAppComponent.this).get());
            com.garnolor.android.common.navigation.NavigationActivity_MembersInjector.injectNavigationRouter(activity, (com.garnolor.android.common.navigation.NavigationRouter) DaggerAppComponent.getNavigationRouterProvider(DaggerAppComponent.this).get());
            com.garnolor.android.common.viewbinder.ViewBinderActivity_MembersInjector.injectViewBinder(activity, getPersonalDetailsViewBinder());
            com.garnolor.android.common.viewmodel.ViewModelActivity_MembersInjector.injectViewModel(activity, getPersonalDetailsActivityViewModel());
            return activity;
        }

        /**
         * Sets the router after construction and returns the same navigator for chaining.
         */
        public final com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsNavigator injectPersonalDetailsNavigator(com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsNavigator navigator) {
            com.garnolor.android.common.navigation.NavigationComponent_MembersInjector.injectNavigationRouter(navigator, (com.garnolor.android.common.navigation.NavigationRouter) DaggerAppComponent.getNavigationRouterProvider(DaggerAppComponent.this).get());
            return navigator;
        }
    }
}
