package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.TrackingBinder;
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
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.navigation.BasicActivityInjector;
import com.garnolor.android.common.navigation.RouterInjector;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.SamsungDeviceChecker;
import com.garnolor.android.common.presentationmodel.ActivityPresenterFactory;
import com.garnolor.android.common.presentationmodel.ActivityResourceProvider;
import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.viewbinder.ActivityViewBinderInjector;
import com.garnolor.android.common.viewbinder.PresentationModelInjector;
import com.garnolor.android.common.viewmodel.ActivityViewModelInjector;
import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.core.AppConfiguration;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.tracking.HomeTracker;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.media.tracking.MediaGalleryTracker;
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
import com.garnolor.android.map.detail.DetailMapTracker;
import com.garnolor.android.map.tracking.MapTracker;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivityInjector;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserSubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.tracking.LoginTracker;
import com.garnolor.android.myhrs.account.logindetails.ChangeMyHrsPasswordUseCase;
import com.garnolor.android.myhrs.account.logindetails.ChangeMyHrsPasswordUseCaseFactory;
import com.garnolor.android.myhrs.account.logindetails.ChangeMyHrsPasswordWithCoroutinesUseCase;
import com.garnolor.android.myhrs.account.logindetails.ChangeMyHrsPasswordWithCoroutinesUseCaseFactory;
import com.garnolor.android.myhrs.account.logindetails.ContextScopedFactory;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsNavigator;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsTracker;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsViewBinder;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsViewBinderFactory;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsViewModel;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsViewModelFactory;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsViewModelProviderFactory;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragment;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSubcomponent;
import com.garnolor.android.myhrs.myprofiles.SyncManagerInjector;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.tracking.HotelReviewTracker;
import com.garnolor.android.reservationinfo.tracking.ReservationInfoTracker;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.dialog.location.LocationSearchHelper;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.tracking.SearchResultTracker;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.gdpr.tracking.GdprTracker;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers, with nested subcomponents for
 * MyHrsAdvantagesTeaserActivity, MyProfilesActivity (which owns MyHrsProfilesFragment) and
 * LoginDetailsActivity. The provider fields are public and not final, so each one is null until it
 * is assigned.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<GtmEventTracker> gtmEventTrackerProvider;
    public Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public Provider<CustomWarningReporter> customWarningReporterProvider;
    public Provider<SyncDispatcher> syncDispatcherProvider;
    public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<AppCenterTracker> appCenterTrackerProvider;
    public Provider<CognitoTokenStore> cognitoTokenStoreProvider;
    /**
     * This provider and sharedPreferencesProvider have the same element type, so callers must
     * choose between them by field, not by type.
     */
    public Provider<SharedPreferences> namedSharedPreferencesProvider;
    public Provider<CognitoPreferences> cognitoPreferencesProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<WebserviceCaller> webserviceCallerProvider;
    public Provider<DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<AppConfiguration> appConfigurationProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ClientKeyResolver> clientKeyResolverProvider;
    public Provider<LocationSearchHelper> locationSearchHelperProvider;
    public Provider<PackageChecker> packageCheckerProvider;
    public Provider<RequestEnricher> requestEnricherProvider;
    public Provider<MovementSelector> movementSelectorProvider;
    public Provider<LogzioReporter> logzioReporterProvider;
    public Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<SoapRequestManager.Settings> soapRequestManagerSettingsProvider;
    public Provider<SoapRequestManager> soapRequestManagerProvider;
    public Provider<SamsungDeviceChecker> samsungDeviceCheckerProvider;
    public Provider<MyHrsAccountManagerImpl> myHrsAccountManagerImplProvider;
    public Provider<CountryList.Loader> countryListLoaderProvider;
    public Provider<MapTracker> mapTrackerProvider;
    public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<DetailMapTracker> detailMapTrackerProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<HomeTracker> homeTrackerProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<ReservationInfoTracker> reservationInfoTrackerProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultTracker> searchResultTrackerProvider;
    public Provider<SharedPrefsMyHrsSyncState> myHrsSyncStateProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<PreinstallCustomerKeyPreferences> preinstallCustomerKeyPreferencesProvider;
    public Provider<CustomerKeyResolver> customerKeyResolverProvider;
    public Provider<DevOptionsPreferences> devOptionsPreferencesProvider;
    public Provider<GdprTracker> gdprTrackerProvider;
    public Provider<LoginTracker> loginTrackerProvider;
    public Provider<MediaGalleryTracker> mediaGalleryTrackerProvider;
    public Provider<HotelReviewTracker> hotelReviewTrackerProvider;
    public Provider<CountryList> countryListProvider;
    /**
     * Final, unlike the provider fields, so it is fixed for the life of the component.
     */
    public final Context context;

    /**
     * Builder for the teaser subcomponent; it holds no state, so one builder can build any number
     * of subcomponents.
     */
    public final class MyHrsAdvantagesTeaserSubcomponentBuilder implements MyHrsAdvantagesTeaserSubcomponent.Builder {
        public MyHrsAdvantagesTeaserSubcomponentBuilder() {
        }

        @Override
        public MyHrsAdvantagesTeaserSubcomponent build(MyHrsAdvantagesTeaserActivity module) {
            // Throws NullPointerException on a null activity, so a subcomponent is never built for
            // null.
            Preconditions.checkNotNull(module);
            return new MyHrsAdvantagesTeaserSubcomponentImpl(module);
        }
    }

    public final class MyHrsAdvantagesTeaserSubcomponentImpl implements MyHrsAdvantagesTeaserSubcomponent {
        /**
         * The activity argument is not stored; injectActivity is handed the instance again.
         */
        public MyHrsAdvantagesTeaserSubcomponentImpl(
                MyHrsAdvantagesTeaserActivity myHrsAdvantagesTeaserActivity) {}

        /**
         * Injection order is fixed: the component-wide injector first, then the tracker, then the
         * account store. The same instance is returned so callers can chain.
         */
        public final MyHrsAdvantagesTeaserActivity injectActivity(
                MyHrsAdvantagesTeaserActivity myHrsAdvantagesTeaserActivity) {
            // Gets the component-wide dispatching injector, not a local one, because this
            // subcomponent adds no bindings of its own.
            ActivityInjectorSetter.setInjector(
                    myHrsAdvantagesTeaserActivity, getDispatchingAndroidInjector(AppComponent2.this));
            // The provider's value is cast, so at runtime it must be an AppCenterTracker or this
            // line throws ClassCastException.
            TrackingBinder.bindTracker(
                    myHrsAdvantagesTeaserActivity, (AppCenterTracker) getTrackerImpl(AppComponent2.this).get());
            MyHrsAdvantagesTeaserActivityInjector.injectMyHrs(
                    myHrsAdvantagesTeaserActivity,
                    (MyHrsAccountStore) getMyHrsAccountProvider(AppComponent2.this).get());
            return myHrsAdvantagesTeaserActivity;
        }

        /**
         * Entry point for the subcomponent; it delegates so that injectActivity's return value
         * stays available to other callers.
         */
        @Override
        public void inject(MyHrsAdvantagesTeaserActivity myHrsAdvantagesTeaserActivity) {
            injectActivity(myHrsAdvantagesTeaserActivity);
        }
    }

    /**
     * Subcomponent for MyProfilesActivity. It is the only one here that registers an extra
     * injector factory, for MyHrsProfilesFragment.
     */
    public final class MyProfilesSubcomponentImpl implements MyProfilesSubcomponent {
        /**
         * Assigned in initialize(), which the constructor calls before anything else can read it.
         */
        public Provider<MyHrsProfilesFragmentSubcomponent.Builder> myHrsProfilesFragmentSubcomponentBuilderProvider;

        /**
         * Nested in MyProfilesSubcomponentImpl so that fragment injection uses that subcomponent's
         * dispatching injector.
         */
        public final class MyHrsProfilesFragmentSubcomponentBuilder implements MyHrsProfilesFragmentSubcomponent.Builder {
            public MyHrsProfilesFragmentSubcomponentBuilder() {
            }

            @Override
            public MyHrsProfilesFragmentSubcomponent build(MyHrsProfilesFragment module) {
                // Throws NullPointerException on a null fragment, before any subcomponent is
                // created.
                Preconditions.checkNotNull(module);
                return new MyHrsProfilesFragmentSubcomponentImpl(module);
            }
        }

        public final class MyHrsProfilesFragmentSubcomponentImpl implements MyHrsProfilesFragmentSubcomponent {
            /**
             * The fragment is not stored; injectFragment receives it again.
             */
            public MyHrsProfilesFragmentSubcomponentImpl(MyHrsProfilesFragment myHrsProfilesFragment) {}

            public final MyHrsProfilesFragment injectFragment(
                    MyHrsProfilesFragment myHrsProfilesFragment) {
                // Uses the enclosing subcomponent's injector, whose map also holds
                // MyHrsProfilesFragment, instead of the component-wide injector used at 248 and
                // 647.
                FragmentInjectorSetter.setInjector(
                        myHrsProfilesFragment, dispatchingAndroidInjectorOfObject());
                // The MyHrsSettings provider's value is cast, so it must be a MyHrsSettings at
                // runtime.
                SyncManagerInjector.injectSyncManager(
                        myHrsProfilesFragment, (MyHrsSettings) getMyHrsSettings(AppComponent2.this).get());
                return myHrsProfilesFragment;
            }

            @Override
            public void inject(MyHrsProfilesFragment myHrsProfilesFragment) {
                injectFragment(myHrsProfilesFragment);
            }
        }

        /**
         * initialize() has to run here, because the builder provider must exist before
         * mapOfClassOfAndProviderOfFactoryOf() puts it into the map.
         */
        public MyProfilesSubcomponentImpl(MyProfilesActivity myProfilesActivity) {
            initialize(myProfilesActivity);
        }

        public final void initialize(MyProfilesActivity myProfilesActivity) {
            // Each get() returns a new stateless builder. Nothing is cached, so repeated lookups
            // through the map are cheap and independent.
            this.myHrsProfilesFragmentSubcomponentBuilderProvider = new Provider<MyHrsProfilesFragmentSubcomponent.Builder>() {
                @Override
                public MyHrsProfilesFragmentSubcomponent.Builder get() {
                    return new MyHrsProfilesFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * The activity receives this subcomponent's injector, the one whose map registers
         * MyHrsProfilesFragment, so fragments it hosts can be resolved.
         */
        public final MyProfilesActivity injectMyProfiles(MyProfilesActivity myProfiles) {
            ActivityInjectorSetter.setInjector(
                    myProfiles, dispatchingAndroidInjectorOfObject());
            TrackingBinder.bindTracker(myProfiles, (AppCenterTracker) getTrackerImpl(AppComponent2.this).get());
            return myProfiles;
        }

        @Override
        public void inject(MyProfilesActivity myProfilesActivity) {
            injectMyProfiles(myProfilesActivity);
        }

        // Injector factories of the whole app plus the fragment bound only in this subcomponent.
        public final Map<Class<?>, Provider<dagger.android.b.a<?>>> mapOfClassOfAndProviderOfFactoryOf() {
            // The capacity hint of 80 matches the entries below: 79 shared factories plus
            // MyHrsProfilesFragment. Adding or removing a put should update it. Each class must
            // appear once, because a second put for the same key replaces the first. Every call
            // builds a fresh read-only map, while the providers inside are reused.
            return MapBuilder.<Class<?>, Provider<dagger.android.b.a<?>>>newMapBuilder(80)
                    .put(HotelsMapActivityV2.class, getHotelsMapActivityV2SubcomponentBuilderProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, getHotelDetailMapActivityV2SubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            SideMenuActivity.class,
                            getSideMenuActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            JoloReservationInformationActivity.class,
                            getJoloReservationInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            SearchResultActivity.class,
                            getSearchResultActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            SettingsActivity.class,
                            getSettingsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            JoloBookingMaskActivity.class,
                            getJoloBookingMaskActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            InformationActivity.class,
                            getInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            RatingsActivity.class,
                            getRatingsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            EditProfileActivity.class,
                            getEditProfileActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            PersonalDetailsActivity.class,
                            getPersonalDetailsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            LoyaltyProgramsActivity.class,
                            getLoyaltyProgramsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            OnboardingActivity.class,
                            getOnboardingActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DealActivity.class,
                            getDealActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            GdprDetailsActivity.class,
                            getGdprDetailsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DeepLinkActivity.class, getDeepLinkActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyHrsLoginActivity.class,
                            getMyHrsLoginActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CorporateConfigurationActivity.class,
                            getCorporateConfigurationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DevOptionsCorporateActivity.class,
                            getDevOptionsCorporateActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            EmailVerificationRequiredActivity.class,
                            getEmailVerificationRequiredActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HotelDetailsActivity.class,
                            getHotelDetailsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HotelOfferOfferDetailsActivity.class,
                            getHotelOfferOfferDetailsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HotelOfferRoomRatesActivity.class,
                            getHotelOfferRoomRatesActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AllInformationActivity.class,
                            getAllInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MediaGalleryActivity.class,
                            getMediaGalleryActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            ImageViewerActivity.class,
                            getImageViewerActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AddToFavoritesNotLoggedInActivity.class,
                            getAddToFavoritesNotLoggedInActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HotelReviewActivity.class,
                            getHotelReviewActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyProfilesActivity.class,
                            getMyProfilesActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyHrsAdvantagesTeaserActivity.class,
                            getMyHrsAdvantagesTeaserActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            LoginDetailsActivity.class,
                            getLoginDetailsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CompanyLocationsActivity.class,
                            getCompanyLocationsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            SmarthotelInformationActivity.class,
                            getSmarthotelInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AdvancedInformationActivity.class,
                            getAdvancedInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AdvancedDealsOfferActivity.class,
                            getAdvancedDealsOfferActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AppWidgetShortcutConfigurationActivity.class,
                            getAppWidgetShortcutConfigurationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HRSHolidaysInformationActivity.class,
                            getHrsHolidaysInformationActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CompanyCodeActivity.class,
                            getCompanyCodeActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CognitoSessionExpiredActivity.class,
                            getCognitoSessionExpiredActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CorporateOnboardingActivity.class,
                            getCorporateOnboardingActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CorporateStepsActivity.class,
                            getCorporateStepsActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, getMyHrsSyncServiceSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CorporateConfigurationProcessManager.LogoutReceiver.class,
                            getLogoutReceiverSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyHrsSyncTriggerBroadcastReceiver.class,
                            getMyHrsSyncTriggerBroadcastReceiverSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            PushDeeplinkReceiver.class,
                            getPushDeeplinkReceiverSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HRSAppInitContentProvider.class,
                            getHrsAppInitContentProviderSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            LocationSelectionDialogFragment.class,
                            getLocationSelectionDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            ReservationCancelDialogFragment.class,
                            getReservationCancelDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            GroupTravelBottomSheet.class,
                            getGroupTravelBottomSheetSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DealCalendarDialogFragment.class,
                            getDealCalendarDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CiCostCenterSelectionDialog.class,
                            getCiCostCenterSelectionDialogSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AppWidgetShortcutConfigurationDialogFragment.class,
                            getAppWidgetShortcutConfigurationDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            FilterDialog.class,
                            getFilterDialogSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DevOptionsCorporateFragment.BookingAttrConfigDialog.class,
                            getBookingAttrConfigDialogSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            AvailabilityDialogFragment.class,
                            getAvailabilityDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CiDecisionDialogFragment.class,
                            getCiDecisionDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            CreateShortcutDialogFragment.class,
                            getCreateShortcutDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            HotelShortcutDialogFragment.class,
                            getHotelShortcutDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DetailedUserRatingFragment.class,
                            getDetailedUserRatingFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            OfferDetailsDialog.class,
                            getOfferDetailsDialogSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            ReservationBillingAddressView.class,
                            getReservationBillingAddressViewSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            RoomCardView.class,
                            getRoomCardViewSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            BookingMaskRoomCardView.class,
                            getBookingMaskRoomCardViewSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MarkerBottomDetailsView.class,
                            getMarkerBottomDetailsViewSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyHrsTeaserView.class,
                            getMyHrsTeaserViewSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            DealView2.class,
                            getDealView2SubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            SyncService.class,
                            getSyncServiceSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            CallHotlineOnPositiveButtonClickDialogFragment.class,
                            getCallHotlineOnPositiveButtonClickDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            PollFragment.class,
                            getPollFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            ReloginDialogFragment.class,
                            getReloginDialogFragmentSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            InformationTextActivity.class,
                            getInformationTextActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            PriceLabelView.class,
                            getPriceLabelViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            PhoneNumberView.class,
                            getPhoneNumberViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            SensitiveViewPager.class,
                            getSensitiveViewPagerSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            TotalPriceAndTaxesView.class,
                            getTotalPriceAndTaxesViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            JoloPriceView.class,
                            getJoloPriceViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(
                            PartnerInstallReceiver.class,
                            getPartnerInstallReceiverSubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            TransparentDialogActivity.class,
                            getTransparentDialogActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(PollActivity.class, getPollActivitySubcomponentBuilderProvider(AppComponent2.this))
                    .put(
                            MyHrsProfilesFragment.class,
                            (Provider) myHrsProfilesFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Rebuilds the 80-entry map on every call, so each activity or fragment injection gets its
         * own injector object. The second argument is always an empty map.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return dagger.android.c.a(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }
    }

    /**
     * Builder for the LoginDetails subcomponent; it is stateless.
     */
    public final class LoginDetailsSubcomponentBuilder implements LoginDetailsActivitySubcomponent.Builder {
        public LoginDetailsSubcomponentBuilder() {
        }

        @Override
        public LoginDetailsActivitySubcomponent build(LoginDetailsActivity activity) {
            // Rejects a null activity, so every field below can assume a non-null activity.
            Preconditions.checkNotNull(activity);
            return new LoginDetailsSubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for LoginDetailsActivity. It wires the view model, view binder, navigator and
     * tracker for that one activity instance.
     */
    public final class LoginDetailsSubcomponentImpl implements LoginDetailsActivitySubcomponent {
        /**
         * Kept because viewModel() and analytics() need the activity after initialize() has
         * returned.
         */
        public final LoginDetailsActivity loginDetailsActivity;

        public Provider<LoginDetailsActivity> loginDetailsActivityProvider;

        public Provider<ActivityResourceProvider> setPresentationModelProvider;

        public Provider<ViewHost> viewBinderProvider;

        public Provider<ChangeMyHrsPasswordUseCase> changeMyHrsPasswordUseCaseProvider;

        public Provider<ChangeMyHrsPasswordWithCoroutinesUseCase>
                changeMyHrsPasswordUseCaseWithCoroutinesProvider;

        public Provider<LoginDetailsViewModel> loginDetailsViewModelProvider;

        /**
         * The field is set before initialize(), although initialize() works only from its
         * parameter.
         */
        public LoginDetailsSubcomponentImpl(LoginDetailsActivity loginDetailsActivity) {
            this.loginDetailsActivity = loginDetailsActivity;
            initialize(loginDetailsActivity);
        }

        public final void initialize(final LoginDetailsActivity loginDetailsActivity) {
            // Wraps the already null-checked activity so it can feed provider-based factories.
            this.loginDetailsActivityProvider = InstanceFactory.create((loginDetailsActivity));
            // Only a provider is created here; no presenter exists until the first get().
            this.setPresentationModelProvider =
                    ActivityPresenterFactory.create(loginDetailsActivityProvider);
            // DoubleCheck caches the first result, so every viewBinder() call within this
            // subcomponent shares one presenter. The raw cast bypasses the compile-time check
            // between ActivityResourceProvider and ViewHost, so the object created must also be
            // usable as a ViewHost.
            this.viewBinderProvider = DoubleCheck.provider((Provider) setPresentationModelProvider);
            // Depends on the component-wide account provider. It is not wrapped in DoubleCheck
            // here.
            this.changeMyHrsPasswordUseCaseProvider =
                    ChangeMyHrsPasswordUseCaseFactory.create(getMyHrsAccountProvider(AppComponent2.this));
            // Must be assigned after changeMyHrsPasswordUseCaseProvider, which it takes as input;
            // swapping these two lines would pass null.
            this.changeMyHrsPasswordUseCaseWithCoroutinesProvider =
                    ChangeMyHrsPasswordWithCoroutinesUseCaseFactory.create(changeMyHrsPasswordUseCaseProvider);
            // Must come after the coroutine use-case provider, for the same reason.
            this.loginDetailsViewModelProvider =
                    LoginDetailsViewModelFactory.create(getMyHrsAccountProvider(AppComponent2.this), changeMyHrsPasswordUseCaseWithCoroutinesProvider);
        }

        /**
         * Builds a new factory per call. Only the map given to it decides which view models it can
         * create.
         */
        public final MapViewModelFactory mapViewModelFactory() {
            return new MapViewModelFactory(mapOfClassOfAndProviderOfViewModelOf());
        }

        /**
         * Holds exactly one entry, LoginDetailsViewModel, in an immutable singleton map. The raw
         * cast widens the provider to Provider<ViewModel>.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelOf() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginDetailsViewModel.class, (Provider) loginDetailsViewModelProvider);
        }

        /**
         * Runs on each call. injectMembers reaches it twice, once through viewBinder() and once
         * directly, and each call builds its own MapViewModelFactory.
         */
        public final LoginDetailsViewModel viewModel() {
            return LoginDetailsViewModelProviderFactory.provideLoginDetailsViewModel(
                    loginDetailsActivity, mapViewModelFactory());
        }

        /**
         * A new tracker per call, tied to this activity instance.
         */
        public final LoginDetailsTracker analytics() {
            return new LoginDetailsTracker(loginDetailsActivity, getTrackingManager(AppComponent2.this));
        }

        /**
         * The view model, navigator and tracker go in through the constructor. The presentation
         * model can only be set after construction, in injectViewBinder.
         */
        public final LoginDetailsViewBinder viewBinder() {
            return injectViewBinder(
                    LoginDetailsViewBinderFactory.newLoginDetailsViewBinder(viewModel(), navigator(), analytics()));
        }

        /**
         * Takes the cached presenter from viewBinderProvider, so every binder built by this
         * subcomponent receives the same one.
         */
        public final LoginDetailsViewBinder injectViewBinder(LoginDetailsViewBinder instance) {
            PresentationModelInjector.injectPresentationModel(instance, viewBinderProvider.get());

            return instance;
        }

        /**
         * Built from the component-level context rather than loginDetailsActivity. The router is
         * injected afterwards in injectNavigator.
         */
        public final LoginDetailsNavigator navigator() {
            return injectNavigator(
                    ContextScopedFactory.provideLoginDetailsHelper(getContext(AppComponent2.this)));
        }

        /**
         * The router comes from the same provider as the one injected into the activity at 651.
         */
        public final LoginDetailsNavigator injectNavigator(LoginDetailsNavigator instance) {
            RouterInjector.injectRouter(instance, (AppRouter) getNavigationRouter(AppComponent2.this).get());
            return instance;
        }

        /**
         * Injection order: the component-wide injector, tracker, navigation, then the view binder,
         * and the view model last. Each view-layer step builds a new object graph through the
         * methods above.
         */
        public final LoginDetailsActivity injectMembers(LoginDetailsActivity instance) {
            ActivityInjectorSetter.setInjector(
                    instance, getDispatchingAndroidInjector(AppComponent2.this));
            TrackingBinder.bindTracker(instance, (AppCenterTracker) getTrackerImpl(AppComponent2.this).get());
            // The provider's value is cast to the declared type, so it must match at runtime or
            // this line throws.
            BasicActivityInjector.injectCicerone(instance, (ru.terrakok.cicerone.e) getCicerone(AppComponent2.this).get());
            BasicActivityInjector.injectRouter(instance, (AppRouter) getNavigationRouter(AppComponent2.this).get());
            // viewBinder() already calls viewModel() internally, and the next line calls it again
            // for the activity.
            ActivityViewBinderInjector.injectViewBinder(instance, viewBinder());
            ActivityViewModelInjector.injectViewModel(instance, viewModel());
            return instance;
        }

        /**
         * Entry point from the builder path. The return value of injectMembers is discarded.
         */
        @Override
        public void inject(LoginDetailsActivity activity) {
            injectMembers(activity);
        }
    }
}
