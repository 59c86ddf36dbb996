package com.garnolor.android.common.dependencyinjection;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.manager.AppInfoManager;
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
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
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
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmHelper;
import com.garnolor.android.common.tracking.gtm.GtmTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.util.encryption.EncryptionManager;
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
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.data.HomeRepository;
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
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelServicesFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationRoomAmenitiesFragment;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivitySubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesFragment;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.data.MapDataRepository;
import com.garnolor.android.map.settings.MapSettingsRepository;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsAgainDecider;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.client.LoyaltyProgramsClient;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.cancellation.ReservationCancellationBuilder;
import com.garnolor.android.reservationinfo.data.ReservationInfoRepository;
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
import com.garnolor.android.searchresult.data.SearchResultsRepository;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the app. The providers are kept as public fields so the nested subcomponents
 * below can read app-level bindings without holding their own copies. Activity and fragment
 * subcomponents are inner (non-static) classes, so every one of them is tied to this component
 * instance.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> provideOneTrustManagerProvider;
    public Provider<GtmHelper> gtmHelperProvider;
    public Provider<GtmTracker> gtmTrackerProvider;
    public Provider<CustomWarningReporter> customWarningTracker2Provider;
    public Provider<SyncDispatcher> remoteAccessProvider;
    public Provider<CorporateGateSelector> corporateHelperProvider;
    public Provider<DiagnosticReport> diagnosticReportProvider;
    public Provider<CognitoTokenStore> cognitoTokenStoreProvider;
    public Provider<SharedPreferences> provideSharedPreferencesProvider;
    public Provider<CognitoPreferences> cognitoPreferencesProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<AppPreferences> prefsProvider;
    public Provider<AWSCognitoHelper> awShelperProvider;
    public Provider<WebserviceMessageCache> proxyProvider;
    public Provider<DefaultSoapRetrofitClient> soapRetrofitClientProvider;
    public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ClientKeyResolver> providesClientKeyProvider;
    public Provider<PackageChecker> additionalAppRepositoryProvider;
    public Provider<RequestEnricher> requestEnricherProvider;
    public Provider<ReservationInfoRepository> reservationInfoRepositoryProvider;
    public Provider<MovementSelector> movementSelectorProvider;
    public Provider<LogzioReporter> logzioTracker2Provider;
    public Provider<BannerStatusUseCase> bannerController2Provider;
    public Provider<WebserviceCaller> webservicesProvider;
    public Provider<SoapRequestManager.Delegate> soapRequestDelegateProvider;
    public Provider<SoapRequestManager> webservicesControllerProvider2;
    public Provider<DevOptionsPreferences> prefsProvider2;
    public Provider<MyHrsAccountManagerImpl> myHrsAccountManagerImplProvider;
    public Provider<CountryList.LocaleChangeListener> localeChangeListenerProvider;
    public Provider<MapDataRepository> mapDataRepositoryProvider;
    public Provider<Set<LocaleChangeListener>> setOfLocaleChangeListenerProvider;
    public Provider<MapSettingsRepository> mapSettingsRepositoryProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservable2Provider;
    public Provider<HomeRepository> homeRepositoryProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<ReservationCancellationBuilder> reservationCancellationBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultsRepository> searchResultsProvider;
    public Provider<MyHrsAgainDecider> myHrsAgainDecider2Provider;
    public Provider<SearchHistory> provideSearchHistoryProvider;
    public Provider<FirebaseTraceManager> provideGoogleFirebaseTraceManagerProvider;
    public Provider<CountryIdMap> countryIdMapProvider;
    public Provider<AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> providesResourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<LoyaltyProgramsClient> loyaltyProgramsClientProvider;
    public Provider<EncryptionManager> provideEncryptionManagerProvider;
    public Provider<AppInfoManager> appInfoManagerProvider;
    public Provider<CorporateCustomerKeyProvider> corporateUtilProvider;

    /**
     * Subcomponent for one AllInformationActivity. Its fragment subcomponents are inner classes,
     * so they reach both this subcomponent, for the dispatching injector, and the enclosing
     * AppComponent2, for app-wide bindings.
     */
    public final class AllInformationSubcomponentImpl implements AllInformationActivitySubcomponent {
        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFragmentFactoryProvider;
        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> roomAmenitiesFragmentFactoryProvider;
        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentFactoryProvider;

        /**
         * Stateless factory. Each call builds a new subcomponent for the given fragment, so one
         * factory instance can serve any number of fragments.
         */
        public final class RoomAmenitiesFragmentSubcomponentFactory implements AllInformationRoomAmenitiesFragmentSubcomponent.Factory {
            public RoomAmenitiesFragmentSubcomponentFactory() {
            }

            /**
             * The fragment goes through i.b before the subcomponent is built; the constructor does
             * not store it.
             */
            @Override
            public AllInformationRoomAmenitiesFragmentSubcomponent create(HotelInformationRoomAmenitiesFragment fragment) {
                dagger.internal.i.b(fragment);
                return new RoomAmenitiesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a HotelInformationHotelServicesFragment. It holds no per-fragment state, because
         * the constructor discards its argument, so inject works on whichever fragment it is
         * handed.
         */
        public final class HotelServicesFragmentSubcomponentImpl implements AllInformationHotelServicesFragmentSubcomponent {
            @Override
            public void inject(HotelInformationHotelServicesFragment fragment) {
                injectHotelInformationHotelServicesFragment(fragment);
            }

            /**
             * Order matters. The fragment's own dispatching injector is set first, so child
             * fragments and views it injects later resolve against this AllInformation
             * subcomponent rather than the app component. The four base-fragment members follow.
             * Each provider's get() runs on every injection, so whether two fragments share an
             * instance depends on how those providers are scoped. createCustomWarningTracker is
             * called once per injection. Returns the same fragment it was given.
             */
            public final HotelInformationHotelServicesFragment injectHotelInformationHotelServicesFragment(HotelInformationHotelServicesFragment hotelInformationHotelServicesFragment) {
                FragmentInjectorSetter.injectFragment(hotelInformationHotelServicesFragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(hotelInformationHotelServicesFragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(hotelInformationHotelServicesFragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(hotelInformationHotelServicesFragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(hotelInformationHotelServicesFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelInformationHotelServicesFragment;
            }

            /**
             * The fragment argument is unused; nothing is bound from it.
             */
            public HotelServicesFragmentSubcomponentImpl(HotelInformationHotelServicesFragment hotelInformationHotelServicesFragment) {
            }
        }

        /**
         * Stateless factory; each create call yields a new HotelServicesFragmentSubcomponentImpl
         * for that fragment.
         */
        public final class HotelServicesFragmentSubcomponentFactory implements AllInformationHotelServicesFragmentSubcomponent.Factory {
            public HotelServicesFragmentSubcomponentFactory() {
            }

            @Override
            public AllInformationHotelServicesFragmentSubcomponent create(HotelInformationHotelServicesFragment fragment) {
                dagger.internal.i.b(fragment);
                return new HotelServicesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a HotelInformationHotelDataFragment with the same members as the hotel services
         * fragment. The steps below mirror that method; keep them in step, since all three
         * fragments share the HotelDetailBaseFragmentInjector fields.
         */
        public final class HotelDataFragmentSubcomponentImpl implements AllInformationHotelDataFragmentSubcomponent {
            @Override
            public void inject(HotelInformationHotelDataFragment fragment) {
                injectHotelInformationHotelDataFragment(fragment);
            }

            /**
             * The dispatching injector comes first, then the shared base-fragment members. Returns
             * the argument so callers can chain.
             */
            public final HotelInformationHotelDataFragment injectHotelInformationHotelDataFragment(HotelInformationHotelDataFragment hotelInformationHotelDataFragment) {
                FragmentInjectorSetter.injectFragment(hotelInformationHotelDataFragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(hotelInformationHotelDataFragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(hotelInformationHotelDataFragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(hotelInformationHotelDataFragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(hotelInformationHotelDataFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelInformationHotelDataFragment;
            }

            /**
             * The fragment argument is unused; this subcomponent holds no state.
             */
            public HotelDataFragmentSubcomponentImpl(HotelInformationHotelDataFragment hotelInformationHotelDataFragment) {
            }
        }

        /**
         * Stateless factory; a new subcomponent is built per create call.
         */
        public final class HotelDataFragmentSubcomponentFactory implements AllInformationHotelDataFragmentSubcomponent.Factory {
            public HotelDataFragmentSubcomponentFactory() {
            }

            @Override
            public AllInformationHotelDataFragmentSubcomponent create(HotelInformationHotelDataFragment fragment) {
                dagger.internal.i.b(fragment);
                return new HotelDataFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a HotelInformationBenefitsFragment; the sequence matches the hotel services and
         * hotel data fragments.
         */
        public final class BenefitsFragmentSubcomponentImpl implements AllInformationBenefitsFragmentSubcomponent {
            @Override
            public void inject(HotelInformationBenefitsFragment fragment) {
                injectHotelInformationBenefitsFragment(fragment);
            }

            /**
             * The dispatching injector is set before the base-fragment members, as in the sibling
             * inject methods.
             */
            public final HotelInformationBenefitsFragment injectHotelInformationBenefitsFragment(HotelInformationBenefitsFragment hotelInformationBenefitsFragment) {
                FragmentInjectorSetter.injectFragment(hotelInformationBenefitsFragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(hotelInformationBenefitsFragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(hotelInformationBenefitsFragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(hotelInformationBenefitsFragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProviderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(hotelInformationBenefitsFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelInformationBenefitsFragment;
            }

            /**
             * The fragment argument is unused.
             */
            public BenefitsFragmentSubcomponentImpl(HotelInformationBenefitsFragment hotelInformationBenefitsFragment) {
            }
        }

        /**
         * Stateless factory for the benefits fragment subcomponent.
         */
        public final class AllInformationBenefitsFragmentSubcomponentFactory implements AllInformationBenefitsFragmentSubcomponent.Factory {
            public AllInformationBenefitsFragmentSubcomponentFactory() {
            }

            @Override
            public AllInformationBenefitsFragmentSubcomponent create(HotelInformationBenefitsFragment fragment) {
                dagger.internal.i.b(fragment);
                return new BenefitsFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Factory for the AllInformation subcomponent. A new subcomponent is created for each activity
     * instance, so fragment injectors are never shared across two activities.
     */
    public final class AllInformationActivityComponentBuilder implements AllInformationActivitySubcomponent.Factory {
        public AllInformationActivityComponentBuilder() {
        }

        @Override
        public AllInformationActivitySubcomponent create(AllInformationActivity activity) {
            // The activity goes through i.b before it is handed to the subcomponent constructor.
            dagger.internal.i.b(activity);
            return new AllInformationSubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one HotelOfferRoomRatesActivity. It adds a single injector entry, for
     * HotelOfferRoomRatesFragment, on top of everything the app component can inject.
     */
    public final class HotelOfferRoomRatesSubcomponentImpl implements HotelOfferRoomRatesActivitySubcomponent {

        /**
         * Stateless builder; each create call yields a new fragment subcomponent for the given
         * fragment.
         */
        public final class RoomRatesFragmentComponentBuilder implements HotelOfferRoomRatesFragmentSubcomponent.Builder {
            public RoomRatesFragmentComponentBuilder() {
            }

            @Override
            public HotelOfferRoomRatesFragmentSubcomponent create(HotelOfferRoomRatesFragment fragment) {
                dagger.internal.i.b(fragment);
                return new RoomRatesFragmentComponentImpl(fragment);
            }
        }
        /**
         * Stays null until initFactoryProvider runs. injectorMap reads it on every call, so that
         * method must have run before androidInjector or injectorMap is used. Otherwise the room
         * rates fragment entry has no usable provider.
         */
        public Provider<HotelOfferRoomRatesFragmentSubcomponent.Builder> fragmentBuilderProvider;

        /**
         * Static accessor so code outside this instance can obtain a dispatcher built from this
         * subcomponent's map.
         */
        public static DispatchingAndroidInjector androidInjectorOf(HotelOfferRoomRatesSubcomponentImpl subcomponent) {
            return subcomponent.androidInjector();
        }

        /**
         * Builds a new dispatcher, and a new map behind it, on every call. Nothing is cached, so
         * an entry added to injectorMap takes effect the next time this runs. The second argument
         * is always an empty map.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            return dagger.android.c.a(injectorMap(), Collections.emptyMap());
        }

        // Injector factories of the app component plus the room rates fragment of this screen.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // 80 is only the expected size passed to newMapBuilder; it sizes the map and does not
            // limit the number of entries. Every app-level entry is repeated here because
            // fragments and views inside this activity resolve their injector through this map.
            // Leaving an entry out would make injection of that type fail from within this screen.
            // The last entry needs a raw Provider cast: the field is declared with the Builder
            // type, not AndroidInjector.Factory, so the generic types are not checked when the map
            // is built.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityInjectorOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityInjectorOf(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuActivityInjectorOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationInformationActivityInjectorOf(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityInjectorOf(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsActivityInjectorOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.joloBookingMaskActivityInjectorOf(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationActivityInjectorOf(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsActivityInjectorOf(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileActivityInjectorOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsActivityInjectorOf(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsActivityInjectorOf(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingActivityInjectorOf(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealActivityInjectorOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsActivityInjectorOf(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkActivityInjectorOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginActivityInjectorOf(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationActivityInjectorOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateActivityInjectorOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationRequiredActivityInjectorOf(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsActivityInjectorOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferOfferDetailsActivityInjectorOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesActivityInjectorOf(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationActivityInjectorOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryActivityInjectorOf(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerActivityInjectorOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesNotLoggedInActivityInjectorOf(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewActivityInjectorOf(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesActivityInjectorOf(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserActivityInjectorOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsActivityInjectorOf(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsActivityInjectorOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smarthotelInformationActivityInjectorOf(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityInjectorOf(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityInjectorOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityInjectorOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.hrsHolidaysInformationActivityInjectorOf(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityInjectorOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredActivityInjectorOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityInjectorOf(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityInjectorOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceInjectorOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverInjectorOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBroadcastReceiverInjectorOf(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkReceiverInjectorOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.hrsAppInitContentProviderInjectorOf(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogFragmentInjectorOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelDialogFragmentInjectorOf(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBottomSheetInjectorOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarDialogFragmentInjectorOf(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterSelectionDialogInjectorOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetShortcutConfigurationDialogFragmentInjectorOf(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogInjectorOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigDialogInjectorOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityDialogFragmentInjectorOf(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionDialogFragmentInjectorOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutDialogFragmentInjectorOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutDialogFragmentInjectorOf(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingFragmentInjectorOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogInjectorOf(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressViewInjectorOf(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewInjectorOf(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewInjectorOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsViewInjectorOf(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserViewInjectorOf(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2InjectorOf(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceInjectorOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineDialogFragmentInjectorOf(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentInjectorOf(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogFragmentInjectorOf(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextActivityInjectorOf(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewInjectorOf(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewInjectorOf(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerInjectorOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesViewInjectorOf(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewInjectorOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverInjectorOf(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogActivityInjectorOf(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityInjectorOf(AppComponent2.this)).put(HotelOfferRoomRatesFragment.class, (Provider) fragmentBuilderProvider).build();
        }

        /**
         * The activity parameter is unused. Each get() returns a new
         * RoomRatesFragmentComponentBuilder, which carries no state, so separate fragment
         * injections share nothing through it.
         */
        public final void initFactoryProvider(HotelOfferRoomRatesActivity hotelOfferRoomRatesActivity) {
            fragmentBuilderProvider = new Provider<HotelOfferRoomRatesFragmentSubcomponent.Builder>() {
                @Override
                public HotelOfferRoomRatesFragmentSubcomponent.Builder get() {
                    return new RoomRatesFragmentComponentBuilder();
                }
            };
        }

        /**
         * Entry point for the activity. All work is done in injectHotelOfferRoomRatesActivity.
         */
        @Override
        public void inject(HotelOfferRoomRatesActivity hotelOfferRoomRatesActivity) {
            injectHotelOfferRoomRatesActivity(hotelOfferRoomRatesActivity);
        }

        /**
         * The activity's injector is set before the tracker is bound. androidInjector() builds its
         * map right here, so fragmentBuilderProvider must already be set. Returns the same
         * activity.
         */
        public final HotelOfferRoomRatesActivity injectHotelOfferRoomRatesActivity(HotelOfferRoomRatesActivity hotelOfferRoomRatesActivity) {
            ActivityInjectorSetter.injectActivity(hotelOfferRoomRatesActivity, androidInjector());
            // The DiagnosticReport provider is read once per injection; whether successive
            // activities get the same report object depends on how that provider is scoped.
            TrackingBinder.bindTracker(hotelOfferRoomRatesActivity, (DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            return hotelOfferRoomRatesActivity;
        }
    }
}
