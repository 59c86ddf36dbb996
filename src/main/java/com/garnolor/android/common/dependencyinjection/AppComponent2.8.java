package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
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
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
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
import com.garnolor.android.common.domainutil.PriceFormatter;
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
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.FeatureFlagger;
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
import com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsFragment;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsFragmentMembersInjector;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivitySubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesFragment;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesFragmentInjector;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesFragmentSubcomponent;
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
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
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
import com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root component. Application-wide bindings live in these public provider fields. The nested
 * subcomponents are inner classes and reach the fields through AppComponent2.this, so each
 * subcomponent belongs to exactly one root instance.
 */
public final class AppComponent2 implements RootComponent {
    public javax.inject.Provider<OneTrustManager> oneTrustManagerProvider;
    public javax.inject.Provider<LoginDetailsActivitySubcomponent.Factory> loginDetailsActivityFactoryProvider;
    public javax.inject.Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider;
    public javax.inject.Provider<CustomWarningReporter> customWarningReporterProvider;
    public javax.inject.Provider<SyncDispatcher> syncDispatcherProvider;
    public javax.inject.Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public javax.inject.Provider<DiagnosticReport> diagnosticReportProvider;
    public javax.inject.Provider<CognitoTokenStore> cognitoTokenStoreProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public javax.inject.Provider<CognitoPreferences> cognitoPreferencesProvider;
    public javax.inject.Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public javax.inject.Provider<AppPreferences> appPreferencesProvider;
    public javax.inject.Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public javax.inject.Provider<SoapRequestManager> soapRequestManagerProvider;
    public javax.inject.Provider<DefaultSoapRetrofitClient> soapRetrofitClientProvider;
    public javax.inject.Provider<CorporateGateSelector> corporateGateSelectorProvider;
    public javax.inject.Provider<PackageManager> packageManagerProvider;
    public javax.inject.Provider<ClientKeyResolver> clientKeyResolverProvider;
    public javax.inject.Provider<PackageChecker> packageCheckerProvider;
    public javax.inject.Provider<RequestEnricher> requestEnricherProvider;
    public javax.inject.Provider<ReservationCancelDialogSubcomponent.Factory> reservationCancelDialogFactoryProvider;
    public javax.inject.Provider<MovementSelector> movementSelectorProvider;
    public javax.inject.Provider<LogzioReporter> logzioReporterProvider;
    public javax.inject.Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
    public javax.inject.Provider<WebserviceMessageCache> webserviceMessageCacheProvider;
    public javax.inject.Provider<WebserviceCaller.Factory> webserviceCallerFactoryProvider;
    public javax.inject.Provider<WebserviceCaller> webserviceCallerProvider;
    public javax.inject.Provider<DevOptionsPreferences.Store> devOptionsPreferencesStoreProvider;
    public javax.inject.Provider<MyHrsAccountManagerImpl> myHrsAccountManagerProvider;
    public javax.inject.Provider<CountryList.Loader> countryListLoaderProvider;
    public javax.inject.Provider<HotelsMapActivitySubcomponent.Factory> hotelsMapActivityFactoryProvider;
    public javax.inject.Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public javax.inject.Provider<HotelDetailMapActivitySubcomponent.Factory> hotelDetailMapActivityFactoryProvider;
    public javax.inject.Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public javax.inject.Provider<SideMenuActivitySubcomponent.Factory> sideMenuActivityFactoryProvider;
    public javax.inject.Provider<NewRelicTracker> newRelicTrackerProvider;
    public javax.inject.Provider<JoloReservationInformationActivitySubcomponent.Factory>
            joloReservationInformationActivityFactoryProvider;
    public javax.inject.Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public javax.inject.Provider<SearchResultActivitySubcomponent.Factory> searchResultActivityFactoryProvider;
    public javax.inject.Provider<SharedPrefsMyHrsSyncState> myHrsSyncStateProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<SearchHistory> searchHistoryProvider;
    public javax.inject.Provider<FirebaseTraceManager> firebaseTraceManagerProvider;
    public javax.inject.Provider<CountryIdMap> countryIdMapProvider;
    public javax.inject.Provider<AutoCompletionClient> autoCompletionClientProvider;
    public javax.inject.Provider<Resources> resourcesProvider;
    public javax.inject.Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public javax.inject.Provider<LoyaltyProgramsActivitySubcomponent.Factory> loyaltyProgramsActivityFactoryProvider;
    public javax.inject.Provider<InformationTextActivitySubcomponent.Factory> informationTextActivityFactoryProvider;
    public javax.inject.Provider<HotelReviewActivitySubcomponent.Factory> hotelReviewActivityFactoryProvider;
    public javax.inject.Provider<FeatureFlagger> featureFlaggerProvider;
    public javax.inject.Provider<CorporateCustomerKeyProvider> corporateCustomerKeyProviderProvider;

    /**
     * Holds the providers for the hotel-details screen's child component builders and factories.
     */
    public final class HotelDetailComponentImpl implements HotelDetailsActivitySubcomponent {
        public javax.inject.Provider<HotelDetailsSubcomponent.Builder> detailsProvider;

        public javax.inject.Provider<HotelDealFragmentSubcomponent.Builder> dealProvider;

        public javax.inject.Provider<HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder>
                dealCalendarProvider;

        public javax.inject.Provider<HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder>
                dealCalendarProvider2;

        public javax.inject.Provider<HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder>
                benefitsBuilder;

        public javax.inject.Provider<HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;

        public javax.inject.Provider<HotelInformationTitleSubcomponent.Factory> informationOfferProvider;

        public javax.inject.Provider<HotelInformationDescriptionSubcomponent.Factory> informationDescriptionProvider;

        public javax.inject.Provider<HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory>
                informationPaymentInstrumentsProvider;

        public javax.inject.Provider<HotelInformationSubcomponent.Factory> informationProvider;

        public javax.inject.Provider<HotelInformationLoadingIndicatorSubcomponent.Factory>
                informationFragmentBuilderProvider;
    }

    /**
     * Stateless builder: each build() call creates a new room-rates activity component.
     */
    public final class RoomRatesComponentBuilder
            implements HotelOfferRoomRatesActivitySubcomponent.Builder {
        public RoomRatesComponentBuilder() {}

        @Override
        public HotelOfferRoomRatesActivitySubcomponent build(HotelOfferRoomRatesActivity arg0) {
            // Dagger's checkNotNull throws NullPointerException for a null activity, so a
            // subcomponent is never built without its instance.
            dagger.internal.Preconditions.checkNotNull(arg0);
            // The null ComponentBuilder argument carries nothing into the new component.
            return new HotelOfferRoomRatesSubcomponentImpl(arg0, null);
        }

        /**
         * The ComponentBuilder argument is ignored; the builder holds no state either way.
         */
        public RoomRatesComponentBuilder(ComponentBuilder builder) {
            this();
        }
    }

    /**
     * Activity-level subcomponent for the room-rates screen. Its fragment component is an inner
     * class and reaches back to it through HotelOfferRoomRatesSubcomponentImpl.this.
     */
    public final class HotelOfferRoomRatesSubcomponentImpl
            implements HotelOfferRoomRatesActivitySubcomponent {
        public javax.inject.Provider<HotelOfferRoomRatesFragmentSubcomponent.Builder> fragmentBuilderProvider;

        /**
         * Calls initFactoryProvider with the activity on construction, so it runs before any
         * injection through this component.
         */
        public HotelOfferRoomRatesSubcomponentImpl(HotelOfferRoomRatesActivity activityParam) {
            initFactoryProvider(activityParam);
        }

        /**
         * Stateless builder: each build() call creates a new fragment component.
         */
        public final class RoomRatesFragmentComponentBuilder
                implements HotelOfferRoomRatesFragmentSubcomponent.Builder {
            public RoomRatesFragmentComponentBuilder() {}

            @Override
            public HotelOfferRoomRatesFragmentSubcomponent build(
                    HotelOfferRoomRatesFragment arg0) {
                // A null fragment fails here with NullPointerException, before any component
                // exists.
                dagger.internal.Preconditions.checkNotNull(arg0);
                return new RoomRatesFragmentComponentImpl(arg0, null);
            }

            /**
             * The ComponentBuilder argument is ignored.
             */
            public RoomRatesFragmentComponentBuilder(ComponentBuilder builder) {
                this();
            }
        }

        /**
         * Fragment-level component with no fields. Every injected value comes either from the root
         * component or from the activity component that encloses it.
         */
        public final class RoomRatesFragmentComponentImpl
                implements HotelOfferRoomRatesFragmentSubcomponent {
            /**
             * Drops the builder and delegates, so both constructors leave the component in the
             * same state.
             */
            public RoomRatesFragmentComponentImpl(HotelOfferRoomRatesFragment fragmentParam,
                    ComponentBuilder builder) {
                this(fragmentParam);
            }

            @Override
            public void inject(HotelOfferRoomRatesFragment arg0) {
                injectHotelOfferRoomRatesFragment(arg0);
            }

            /**
             * Sets every member on the given fragment and returns that same instance.
             */
            public final HotelOfferRoomRatesFragment injectHotelOfferRoomRatesFragment(
                    HotelOfferRoomRatesFragment instance) {
                // Same arrangement as the offer-details screen: the fragment gets the enclosing
                // activity component's dispatcher, reached through
                // HotelOfferRoomRatesSubcomponentImpl.this.
                FragmentInjectorSetter.setInjector(
                        instance,
                        HotelOfferRoomRatesSubcomponentImpl.dispatchingInjectorOf(
                                HotelOfferRoomRatesSubcomponentImpl.this));
                // These four HotelDetailBaseFragmentInjector calls set the members of the shared
                // base fragment. The offer-details fragment receives the same four members from
                // the same sources.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(
                        instance, (LoginLogoutObservable) loginLogoutObservableOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(
                        instance, (HotelMediaPreloader) hotelMediaPreloaderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(
                        instance, (HotelDetailsRepository) hotelDetailsRepositoryOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(
                        instance, AppComponent2.this.createCustomWarningTracker());
                // Only this fragment type gets the hotel details tracker. The offer-details
                // fragment is injected without it.
                HotelOfferRoomRatesFragmentInjector.injectHotelDetailsTracking(
                        instance, (HotelDetailsTracker) hotelDetailsTrackerOf(AppComponent2.this).get());
                HotelOfferRoomRatesFragmentInjector.injectPriceDisplay(
                        instance, AppComponent2.getLocaleUtil(AppComponent2.this));
                // A new PriceFormatter is created for every injection and is not shared between
                // fragments.
                HotelOfferRoomRatesFragmentInjector.injectPriceFormattingHelper(
                        instance, new PriceFormatter());
                return instance;
            }

            /**
             * The fragment is not stored. Nothing is captured per fragment, so values are fetched
             * from the enclosing components each time inject runs.
             */
            public RoomRatesFragmentComponentImpl(HotelOfferRoomRatesFragment fragmentParam) {}
        }
    }

    /**
     * Stateless builder: each build() call creates a new offer-details activity component.
     */
    public final class OfferDetailsComponentBuilder
            implements HotelOfferOfferDetailsActivitySubcomponent.Builder {
        public OfferDetailsComponentBuilder() {}

        @Override
        public HotelOfferOfferDetailsActivitySubcomponent build(
                HotelOfferOfferDetailsActivity arg0) {
            // Dagger's checkNotNull throws NullPointerException for a null activity, so no
            // component is created without one.
            dagger.internal.Preconditions.checkNotNull(arg0);
            return new OfferDetailsComponentImpl(arg0, null);
        }

        /**
         * The ComponentBuilder argument is ignored.
         */
        public OfferDetailsComponentBuilder(ComponentBuilder builder) {
            this();
        }
    }

    /**
     * Activity-level subcomponent for the offer-details screen. Its dispatcher covers every class
     * in bindingMap(), not only its own fragment. Injecting any of those classes through this
     * activity's injector therefore uses the root component's builders, except for
     * HotelOfferOfferDetailsFragment, which uses this component's own builder.
     */
    public final class OfferDetailsComponentImpl
            implements HotelOfferOfferDetailsActivitySubcomponent {

        /**
         * Assigned once by initialize() during construction and read each time bindingMap() runs.
         */
        public javax.inject.Provider<HotelOfferOfferDetailsFragmentSubcomponent.Builder>
                fragmentBuilderProvider;

        /**
         * Drops the builder and delegates, so initialize() still runs exactly once.
         */
        public OfferDetailsComponentImpl(HotelOfferOfferDetailsActivity arg0, ComponentBuilder builder) {
            this(arg0);
        }

        /**
         * Static entry point through which the nested fragment component reaches this component's
         * injector. Like androidInjector(), it creates a new dispatcher on every call.
         */
        public static DispatchingAndroidInjector dispatchingInjectorOf(OfferDetailsComponentImpl component) {
            return component.androidInjector();
        }

        /**
         * Builds a new map and a new dispatcher on every call, and nothing is cached. The activity
         * and each of its fragments therefore receive separate injectors with the same bindings.
         * The empty second map means no factories are registered by class name.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(bindingMap(), Collections.emptyMap());
        }

        /** Injector factories keyed by the class they inject. */
        public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> bindingMap() {
            // The size hint of 80 equals the number of entries below, so keep the two in step when
            // a binding is added or removed. The dispatcher looks a factory up by the exact
            // runtime class of the object being injected, so a subclass without its own entry
            // finds nothing here. A second put for the same class replaces the first. The last
            // entry is cast to a raw Provider because, with Java's invariant generics, a Provider
            // of the fragment builder is not a Provider<AndroidInjector.Factory<?>>.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
                    .put(HotelsMapActivityV2.class, hotelsMapBuilderOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class,
                            hotelDetailMapBuilderOf(AppComponent2.this))
                    .put(SideMenuActivity.class, sideMenuBuilderOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class,
                            reservationInfoBuilderOf(AppComponent2.this))
                    .put(SearchResultActivity.class,
                            searchResultActivityBuilderOf(AppComponent2.this))
                    .put(SettingsActivity.class, settingsBuilderOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class,
                            bookingMaskBuilderOf(AppComponent2.this))
                    .put(InformationActivity.class, informationBuilderOf(AppComponent2.this))
                    .put(RatingsActivity.class, ratingsBuilderOf(AppComponent2.this))
                    .put(EditProfileActivity.class,
                            editProfileBuilderOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class,
                            personalDetailsBuilderOf(AppComponent2.this))
                    .put(LoyaltyProgramsActivity.class,
                            loyaltyProgramsBuilderOf(AppComponent2.this))
                    .put(OnboardingActivity.class, onboardingBuilderOf(AppComponent2.this))
                    .put(DealActivity.class, dealBuilderOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class,
                            gdprDetailsBuilderOf(AppComponent2.this))
                    .put(DeepLinkActivity.class, deepLinkBuilderOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class,
                            myHrsLoginBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationActivity.class,
                            corporateConfigurationBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class,
                            devOptionsBuilderOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class,
                            emailVerificationBuilderOf(AppComponent2.this))
                    .put(HotelDetailsActivity.class, hotelDetailsBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class,
                            offerDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class,
                            roomRatesActivityBuilderOf(AppComponent2.this))
                    .put(AllInformationActivity.class, allInformationBuilderOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, mediaBuilderOf(AppComponent2.this))
                    .put(ImageViewerActivity.class, imageViewerBuilderOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class,
                            favoritesBuilderOf(AppComponent2.this))
                    .put(HotelReviewActivity.class, reviewsBuilderOf(AppComponent2.this))
                    .put(MyProfilesActivity.class,
                            myProfilesBuilderOf(AppComponent2.this))
                    .put(MyHrsAdvantagesTeaserActivity.class,
                            myHrsBuilderOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class,
                            loginDetailsProviderOf(AppComponent2.this))
                    .put(CompanyLocationsActivity.class,
                            companyLocationsProviderOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class,
                            smarthotelInformationBuilderOf(AppComponent2.this))
                    .put(AdvancedInformationActivity.class,
                            advancedInformationBuilderOf(AppComponent2.this))
                    .put(AdvancedDealsOfferActivity.class,
                            advancedDealsOfferBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class,
                            appWidgetShortcutConfigurationBuilderOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class,
                            holidaysInformationBuilderOf(AppComponent2.this))
                    .put(CompanyCodeActivity.class, companyCodeBuilderOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class,
                            cognitoSessionExpiredBuilderOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class,
                            corporateOnboardingBuilderOf(AppComponent2.this))
                    .put(CorporateStepsActivity.class,
                            corporateStepsBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, syncServiceBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class,
                            logoutReceiverBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class,
                            syncTriggerBuilderOf(AppComponent2.this))
                    .put(PushDeeplinkReceiver.class,
                            pushDeeplinkBuilderOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class,
                            appInitBuilderOf(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class,
                            locationSelectionBuilderOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class,
                            reservationCancelBuilderOf(AppComponent2.this))
                    .put(GroupTravelBottomSheet.class, groupTravelBuilderOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class,
                            dealCalendarBuilderOf(AppComponent2.this))
                    .put(CiCostCenterSelectionDialog.class,
                            costCenterBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class,
                            appWidgetConfigBuilderOf(AppComponent2.this))
                    .put(FilterDialog.class, filterDialogBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class,
                            bookingAttrConfigBuilderOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class,
                            availabilityBuilderOf(AppComponent2.this))
                    .put(CiDecisionDialogFragment.class, ciDecisionBuilderOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class,
                            createShortcutBuilderOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class,
                            hotelShortcutBuilderOf(AppComponent2.this))
                    .put(DetailedUserRatingFragment.class,
                            ratingsFragmentBuilderOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, offerDetailsDialogBuilderOf(AppComponent2.this))
                    .put(ReservationBillingAddressView.class,
                            billingAddressViewBuilderOf(AppComponent2.this))
                    .put(RoomCardView.class, roomCardViewBuilderOf(AppComponent2.this))
                    .put(BookingMaskRoomCardView.class,
                            bookingMaskRoomCardBuilderOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class,
                            markerDetailsBuilderOf(AppComponent2.this))
                    .put(MyHrsTeaserView.class, myHrsTeaserBuilderOf(AppComponent2.this))
                    .put(DealView2.class, dealViewBuilderOf(AppComponent2.this))
                    .put(SyncService.class, syncBuilderOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class,
                            callHotlineBuilderOf(AppComponent2.this))
                    .put(PollFragment.class, pollFragmentBuilderOf(AppComponent2.this))
                    .put(ReloginDialogFragment.class, reloginBuilderOf(AppComponent2.this))
                    .put(InformationTextActivity.class,
                            informationTextBuilderOf(AppComponent2.this))
                    .put(PriceLabelView.class, priceLabelBuilderOf(AppComponent2.this))
                    .put(PhoneNumberView.class, phoneNumberBuilderOf(AppComponent2.this))
                    .put(SensitiveViewPager.class, sensitivePagerBuilderOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class,
                            totalPriceBuilderOf(AppComponent2.this))
                    .put(JoloPriceView.class, joloPriceBuilderOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class,
                            partnerInstallBuilderOf(AppComponent2.this))
                    .put(TransparentDialogActivity.class,
                            transparentDialogBuilderOf(AppComponent2.this))
                    .put(PollActivity.class, pollActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsFragment.class, (javax.inject.Provider) fragmentBuilderProvider)
                    .build();
        }

        /**
         * Must run before bindingMap() is first called. The map reads fragmentBuilderProvider at
         * the moment it is built, so an earlier call would store null for
         * HotelOfferOfferDetailsFragment. The one-argument constructor calls this before anything
         * else, so every injector obtained after construction holds the provider. The activity
         * argument is not used here.
         */
        public final void initialize(HotelOfferOfferDetailsActivity arg0) {
            fragmentBuilderProvider =
                    new javax.inject.Provider<HotelOfferOfferDetailsFragmentSubcomponent.Builder>() {

                        @Override
                        public HotelOfferOfferDetailsFragmentSubcomponent.Builder get() {
                            // Each get() returns a new builder, so every fragment gets its own
                            // subcomponent. The null ComponentBuilder is ignored by that
                            // constructor.
                            return new OfferDetailsFragmentComponentBuilder(null);
                        }
                    };
        }

        @Override
        public void inject(HotelOfferOfferDetailsActivity arg0) {
            injectHotelOfferOfferDetailsActivity(arg0);
        }

        /**
         * Sets the injector first, then binds the tracker, and returns the given instance.
         */
        public final HotelOfferOfferDetailsActivity injectHotelOfferOfferDetailsActivity(
                HotelOfferOfferDetailsActivity instance) {
            // The activity gets its own new dispatcher here. Its fragments obtain a different one
            // through dispatchingInjectorOf, with the same bindings.
            ActivityInjectorSetter.setInjector(
                    instance, androidInjector());
            // The diagnostic report provider is queried once per injection, at the time of
            // injection.
            TrackingBinder.bindTracker(instance, (DiagnosticReport) diagnosticReportOf(AppComponent2.this).get());
            return instance;
        }

        /**
         * Single initialization path; the two-argument constructor also ends up here.
         */
        public OfferDetailsComponentImpl(HotelOfferOfferDetailsActivity arg0) {
            initialize(arg0);
        }

        /**
         * Stateless builder: each build() call creates a new offer-details fragment component.
         */
        public final class OfferDetailsFragmentComponentBuilder
                implements HotelOfferOfferDetailsFragmentSubcomponent.Builder {
            public OfferDetailsFragmentComponentBuilder() {}

            @Override
            public HotelOfferOfferDetailsFragmentSubcomponent build(
                    HotelOfferOfferDetailsFragment arg0) {
                // A null fragment fails here with NullPointerException, before any component
                // exists.
                dagger.internal.Preconditions.checkNotNull(arg0);
                return new OfferDetailsFragmentComponentImpl(arg0, null);
            }

            /**
             * The ComponentBuilder argument is ignored.
             */
            public OfferDetailsFragmentComponentBuilder(ComponentBuilder builder) {
                this();
            }
        }

        /**
         * Fragment-level component with no fields. It draws its values from the root component and
         * from OfferDetailsComponentImpl.this.
         */
        public final class OfferDetailsFragmentComponentImpl
                implements HotelOfferOfferDetailsFragmentSubcomponent {
            /**
             * Drops the builder and delegates, so both constructors leave the component in the
             * same state.
             */
            public OfferDetailsFragmentComponentImpl(HotelOfferOfferDetailsFragment fragmentParam,
                    ComponentBuilder builder) {
                this(fragmentParam);
            }

            @Override
            public void inject(HotelOfferOfferDetailsFragment arg0) {
                injectHotelOfferOfferDetailsFragment(arg0);
            }

            /**
             * Sets every member on the given fragment and returns that same instance.
             */
            public final HotelOfferOfferDetailsFragment injectHotelOfferOfferDetailsFragment(
                    HotelOfferOfferDetailsFragment instance) {
                // The fragment's injector is the enclosing activity component's dispatcher.
                // Objects the fragment injects in turn resolve against the same 80 bindings,
                // including this fragment type itself.
                FragmentInjectorSetter.setInjector(
                        instance,
                        OfferDetailsComponentImpl.dispatchingInjectorOf(OfferDetailsComponentImpl.this));
                // Same four base-fragment members, from the same root providers, as the room-rates
                // fragment receives.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(
                        instance, (LoginLogoutObservable) loginLogoutObservableOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(
                        instance, (HotelMediaPreloader) hotelMediaPreloaderOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(
                        instance, (HotelDetailsRepository) hotelDetailsRepositoryOf(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(
                        instance, AppComponent2.this.createCustomWarningTracker());
                // The price display comes from the same source as in the room-rates fragment.
                HotelOfferOfferDetailsFragmentMembersInjector.injectPriceDisplay(
                        instance, AppComponent2.getLocaleUtil(AppComponent2.this));
                // A new PriceFormatter per injection, as for the room-rates fragment; instances
                // are not shared.
                HotelOfferOfferDetailsFragmentMembersInjector.injectPriceFormattingHelper(
                        instance, new PriceFormatter());
                return instance;
            }

            /**
             * The fragment is not stored. All values are fetched from the enclosing components
             * each time inject runs.
             */
            public OfferDetailsFragmentComponentImpl(HotelOfferOfferDetailsFragment fragmentParam) {}
        }
    }

}
