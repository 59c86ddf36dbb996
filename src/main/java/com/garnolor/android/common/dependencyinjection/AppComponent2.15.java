package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AppInfoSubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.InformationTextSubcomponent;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSubcomponent;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.dependencyinjection.RoomCardViewSubcomponent;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.LocalePreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryPreferences;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.common.widget.WidgetSubcomponent;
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
import com.garnolor.android.hoteldetail.media.MediaSubcomponent;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.common.dependencyinjection.MyHrsTeaserViewSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.ContextProviderFactory;
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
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
import com.garnolor.android.reservationinfo.ReservationCancelSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInformationSubcomponent;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.appwidget.AppWidgetShortcutSubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.HotelSearchFragment;
import com.garnolor.android.searchresult.HotelSearchFragmentSubcomponent;
import com.garnolor.android.searchresult.HotelSearchManager;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivityMembersInjector;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.SettingsActivitySubcomponent;
import com.garnolor.android.settings.SettingsFragment;
import com.garnolor.android.settings.SettingsFragmentMembersInjector;
import com.garnolor.android.settings.SettingsFragmentSubcomponent;
import com.garnolor.android.settings.SettingsPresenter;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.gdpr.GdprDetailsSubcomponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.shortcut.HotelShortcutSubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root dependency graph. The subcomponent classes are inner, not static, so each one belongs to
 * the component instance that created it and reads the shared bindings through AppComponent2.this.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManager;
    public Provider<GtmEventTracker> gtmTrackerProvider;
    public Provider<GtmEventBuilder> gtmHelperProvider;
    public Provider<CustomWarningReporter> customWarningTracker;
    public Provider<SyncDispatcher> remoteAccessProvider;
    public Provider<AppInfoSubcomponent.Builder> appInfoSubcomponentBuilderProvider;
    public Provider<CorporateAccountStatusHandler> corporateManager;
    public Provider<DiagnosticReport> appCenterTracker;
    public Provider<CognitoPreferences> cognitoTokenStore;
    public Provider<CognitoSubcomponent.Builder> cognitoSubcomponentBuilderProvider;
    /**
     * Two fields of this class carry the SharedPreferences type, this one and
     * appSharedPreferences. Pick the one you need by its field name, because the type alone does
     * not tell them apart.
     */
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<CognitoTokenStore> cognitoSessionManager;
    public Provider<LocalBroadcastManager> localBroadcastManager;
    public Provider<DevOptionsPreferences> prefsProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelper;
    public Provider<WebserviceMessageCache> soapController;
    public Provider<DefaultSoapRetrofitClient> retrofitSoapController;
    public Provider<CorporateGateSelector> corporateHelperProvider;
    public Provider<PackageManager> packageManager;
    public Provider<ClientKeyResolver> domainUtilProvider;
    public Provider<PackageChecker> bannerProvider;
    public Provider<RequestEnricher> requestEnricher;
    public Provider<ReservationInformationSubcomponent.Builder> reservationInformationSubcomponentBuilderProvider;
    public Provider<MovementSelector> bannerMovementProvider2;
    public Provider<LogzioReporter> logzioTracker;
    public Provider<BannerStatusUseCase> bannerController;
    public Provider<WebserviceCaller> webserviceCaller;
    public Provider<SoapRequestManager.SessionResetListener> soapControllerFactory;
    public Provider<SoapRequestManager> soapRequestManager;
    public Provider<LocalePreferences.LocaleChangeListener> preferencesEditor;
    public Provider<MyHrsAccountManagerImpl> myHrsAccountProvider;
    public Provider<AppWidgetShortcutSubcomponent.Builder> appWidgetShortcutSubcomponentBuilderProvider;
    public Provider<CountryList.LocaleChangeListener> domainUtilBuilder;
    public Provider<HotelsMapActivitySubcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    public Provider<Set<LocaleChangeListener>> localeSetProvider;
    public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;
    public Provider<SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<NewRelicTracker> newRelicProvider;
    public Provider<ReservationCancelSubcomponent.Builder> reservationCancelSubcomponentBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<SharedPrefsMyHrsSyncState> myHrsProvider;
    public Provider<Context> context;
    public Provider<HotelShortcutSubcomponent.Builder> hotelShortcutSubcomponentBuilderProvider;
    public Provider<SearchHistoryPreferences> searchHistoryPreferences;
    /**
     * Shares its type with sharedPreferences above; see the note there before swapping one for the
     * other.
     */
    public Provider<SharedPreferences> appSharedPreferences;
    public Provider<PreinstallCustomerKeyPreferences> partnerProvider;
    public Provider<RoomCardViewSubcomponent.Builder> roomCardViewSubcomponentBuilderProvider;
    public Provider<MyHrsTeaserViewSubcomponent.Builder> myHrsTeaserViewSubcomponentBuilderProvider;
    public Provider<GdprDetailsSubcomponent.Builder> gdprDetailsSubcomponentBuilderProvider;
    public Provider<InformationTextSubcomponent.Builder> informationTextSubcomponentBuilderProvider;
    public Provider<WidgetSubcomponent.Builder> widgetSubcomponentBuilderProvider;
    public Provider<OfferDetailsSubcomponent.Builder> offerDetailsSubcomponentBuilderProvider;
    public Provider<MediaSubcomponent.Builder> mediaSubcomponentBuilderProvider;

    /**
     * Subcomponent for one SettingsActivity. Fragments hosted by that activity get their own
     * nested subcomponent, which is created by SettingsFragmentSubcomponentBuilder.
     */
    public final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
        public Provider<SettingsFragmentSubcomponent.Builder> fragmentBuilderProvider;

        /**
         * Graph for a single SettingsFragment. Each accessor below builds a new object on every
         * call, so the fragment's helpers are never shared with another fragment instance.
         */
        public final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {

            /**
             * Builds a new OnboardingStateManager on every call, from the application context and
             * the onboarding preferences of the enclosing component.
             */
            public final OnboardingStateManager getOnboardingHelper() {
                return new OnboardingStateManager(AppComponent2.applicationContext(AppComponent2.this),
                        AppComponent2.onboardingPreferences(AppComponent2.this));
            }

            /**
             * Each call builds its own SmartPayManager through smartPayHelper, so two presenters
             * never share one.
             */
            public final SettingsPresenter continuumSettingsPresenter() {
                return new SettingsPresenter(smartPayHelper());
            }

            /**
             * The preferences argument is built here on each call. The other three arguments come
             * from the component's providers, so any scoping they have is decided in the component
             * and not here.
             */
            public final SmartPayManager smartPayHelper() {
                return new SmartPayManager(AppComponent2.smartPayPreferences(AppComponent2.this),
                        (MyHrsAccountStore) AppComponent2.myHrsAccountStoreProvider(AppComponent2.this).get(),
                        (CorporateManager) AppComponent2.corporateManagerProvider(AppComponent2.this).get(),
                        (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
            }

            /**
             * Delegates to injectSettingsFragment and does not use its return value.
             */
            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }

            /**
             * Sets every member the fragment needs and returns the same fragment object so that
             * calls can be chained. Each injection builds its own presenter and onboarding helper.
             */
            public final SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                SettingsFragmentMembersInjector.injectMyHRSAccountManager(fragment,
                        (MyHrsAccountStore) AppComponent2.myHrsAccountStoreProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectDefaultPreferencesHelper(fragment,
                        AppComponent2.defaultPreferencesHelper(AppComponent2.this));
                SettingsFragmentMembersInjector.injectFeatureFlagger(fragment,
                        (FeatureFlagger) AppComponent2.featureFlaggerProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectCorporateDataProvider(fragment,
                        (CorporateManager) AppComponent2.corporateManagerProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectHotelSearchManager(fragment,
                        (HotelSearchManager) AppComponent2.hotelSearchManagerProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectHotelDetailsManager(fragment,
                        (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProvider(AppComponent2.this).get());
                // The value passed is the SettingsPresenter built for this injection.
                SettingsFragmentMembersInjector.injectSmartPayVersion(fragment, continuumSettingsPresenter());
                SettingsFragmentMembersInjector.injectUseCaseExecutorBuilder(fragment,
                        AppComponent2.useCaseExecutorBuilder(AppComponent2.this));
                SettingsFragmentMembersInjector.injectOnboardingHelper(fragment, getOnboardingHelper());
                SettingsFragmentMembersInjector.injectSoapRetrofitService(fragment,
                        (DefaultSoapRetrofitClient) AppComponent2.soapRetrofitClientProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectAwsCognitoHelper(fragment,
                        (AWSCognitoHelper) AppComponent2.awsCognitoHelperProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectOneTrustManager(fragment,
                        (OneTrustManager) AppComponent2.oneTrustManagerProvider(AppComponent2.this).get());
                SettingsFragmentMembersInjector.injectTrackingPreferences(fragment,
                        AppComponent2.trackingPreferences(AppComponent2.this));
                return fragment;
            }

            /**
             * The fragment argument is not stored. A null fragment is rejected earlier, in
             * SettingsFragmentSubcomponentBuilder.create.
             */
            public SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}
        }

        public final class SettingsFragmentSubcomponentBuilder implements SettingsFragmentSubcomponent.Builder {
            /**
             * Holds no state, so any instance of this builder can create any number of fragment
             * subcomponents.
             */
            public SettingsFragmentSubcomponentBuilder() {}

            @Override
            public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
                // Throws NullPointerException on a null fragment, so no subcomponent is ever built
                // without a target.
                Preconditions.checkNotNull(fragment);
                return new SettingsFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Creates one SettingsActivitySubcomponentImpl per activity that is passed in.
     */
    public final class SettingsActivitySubcomponentBuilder implements SettingsActivitySubcomponent.Builder {
        public SettingsActivitySubcomponentBuilder() {}

        @Override
        public SettingsActivitySubcomponent create(SettingsActivity activity) {
            // Rejects a null activity with NullPointerException before any subcomponent is
            // created.
            Preconditions.checkNotNull(activity);
            return new SettingsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Graph for one SearchResultActivity. It owns the three fragment builder providers and the
     * memoized map helper, and all of these are set up in the constructor.
     */
    public final class SearchResultSubcomponent implements SearchResultActivitySubcomponent {

        /**
         * Makes a new HotelDetailMapSubcomponent for each fragment it is given. Null fragments are
         * rejected before anything is built.
         */
        public final class HotelDetailMapFragmentSubcomponentBuilder implements HotelDetailMapFragmentSubcomponent.Builder {
            public HotelDetailMapFragmentSubcomponentBuilder() {}

            @Override
            public HotelDetailMapFragmentSubcomponent create(HotelDetailMapFragment fragment) {
                // A null fragment throws NullPointerException here.
                Preconditions.checkNotNull(fragment);
                return new HotelDetailMapSubcomponent(fragment);
            }
        }
        /**
         * The fields from here to mapPresenterProvider stay null until initialize runs, so read
         * them only after the constructor has finished.
         */
        public Provider<HotelSearchFragmentSubcomponent.Builder> hotelSearchBuilderProvider;
        public Provider<HotelsMapFragmentSubcomponent.Builder> hotelsMapFragmentBuilderProvider;
        public Provider<HotelDetailMapFragmentSubcomponent.Builder> hotelDetailMapFragmentBuilderProvider;
        public Provider<MarkerForegroundHelper> mapPresenterProvider;

        /**
         * A new dispatcher and a new class map are built on every call, so each injected activity
         * gets its own injector. The second argument is the string-keyed map and is always empty
         * here, so lookups go by class only. A type with no entry in the class map cannot be
         * injected through this dispatcher.
         */
        public final DispatchingAndroidInjector<Object> continuumDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(continuumMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        // Injector factories for every Android type reachable from the search result screen.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> continuumMapOfClassOfAndProviderOfFactoryOf() {
            // The 82 passed here equals the number of put calls below: 79 app-wide factories plus
            // the three fragment builders at the end. It only sizes the map, but keep it in step
            // when an entry is added or removed so the map does not grow while it is being filled.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(82)
                    .put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityV2FactoryProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityV2FactoryProvider(AppComponent2.this))
                    .put(SideMenuActivity.class, AppComponent2.sideMenuActivityFactoryProvider(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class,
                            AppComponent2.joloReservationInformationActivityFactoryProvider(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityFactoryProvider(AppComponent2.this))
                    .put(SettingsActivity.class, AppComponent2.settingsActivityFactoryProvider(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.joloBookingMaskActivityFactoryProvider(AppComponent2.this))
                    .put(InformationActivity.class, AppComponent2.informationActivityFactoryProvider(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsActivityFactoryProvider(AppComponent2.this))
                    .put(EditProfileActivity.class, AppComponent2.editProfileActivityFactoryProvider(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsActivityFactoryProvider(AppComponent2.this))
                    .put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsActivityFactoryProvider(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingActivityFactoryProvider(AppComponent2.this))
                    .put(DealActivity.class, AppComponent2.dealActivityFactoryProvider(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsActivityFactoryProvider(AppComponent2.this))
                    .put(DeepLinkActivity.class, AppComponent2.deepLinkActivityFactoryProvider(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginActivityFactoryProvider(AppComponent2.this))
                    .put(CorporateConfigurationActivity.class,
                            AppComponent2.corporateConfigurationActivityFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class,
                            AppComponent2.devOptionsCorporateActivityFactoryProvider(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class,
                            AppComponent2.emailVerificationRequiredActivityFactoryProvider(AppComponent2.this))
                    .put(HotelDetailsActivity.class, AppComponent2.hotelDetailsActivityFactoryProvider(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class,
                            AppComponent2.hotelOfferOfferDetailsActivityFactoryProvider(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class,
                            AppComponent2.hotelOfferRoomRatesActivityFactoryProvider(AppComponent2.this))
                    .put(AllInformationActivity.class, AppComponent2.allInformationActivityFactoryProvider(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryActivityFactoryProvider(AppComponent2.this))
                    .put(ImageViewerActivity.class, AppComponent2.imageViewerActivityFactoryProvider(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class,
                            AppComponent2.addToFavoritesNotLoggedInActivityFactoryProvider(AppComponent2.this))
                    .put(HotelReviewActivity.class, AppComponent2.hotelReviewActivityFactoryProvider(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesActivityFactoryProvider(AppComponent2.this))
                    .put(MyHrsAdvantagesTeaserActivity.class,
                            AppComponent2.myHrsAdvantagesTeaserActivityFactoryProvider(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsActivityFactoryProvider(AppComponent2.this))
                    .put(CompanyLocationsActivity.class, AppComponent2.companyLocationsActivityFactoryProvider(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class,
                            AppComponent2.smarthotelInformationActivityFactoryProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class,
                            AppComponent2.advancedInformationActivityFactoryProvider(AppComponent2.this))
                    .put(AdvancedDealsOfferActivity.class,
                            AppComponent2.advancedDealsOfferActivityFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class,
                            AppComponent2.appWidgetShortcutConfigurationActivityFactoryProvider(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class,
                            AppComponent2.hrsHolidaysInformationActivityFactoryProvider(AppComponent2.this))
                    .put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityFactoryProvider(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class,
                            AppComponent2.cognitoSessionExpiredActivityFactoryProvider(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class,
                            AppComponent2.corporateOnboardingActivityFactoryProvider(AppComponent2.this))
                    .put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceFactoryProvider(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class,
                            AppComponent2.logoutReceiverFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class,
                            AppComponent2.myHrsSyncTriggerBroadcastReceiverFactoryProvider(AppComponent2.this))
                    .put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkReceiverFactoryProvider(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class,
                            AppComponent2.hrsAppInitContentProviderFactoryProvider(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class,
                            AppComponent2.locationSelectionDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class,
                            AppComponent2.reservationCancelDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBottomSheetFactoryProvider(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class,
                            AppComponent2.dealCalendarDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(CiCostCenterSelectionDialog.class,
                            AppComponent2.ciCostCenterSelectionDialogFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class,
                            AppComponent2.appWidgetShortcutConfigurationDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class,
                            AppComponent2.bookingAttrConfigDialogFactoryProvider(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class,
                            AppComponent2.availabilityDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class,
                            AppComponent2.createShortcutDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class,
                            AppComponent2.hotelShortcutDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(DetailedUserRatingFragment.class,
                            AppComponent2.detailedUserRatingFragmentFactoryProvider(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogFactoryProvider(AppComponent2.this))
                    .put(ReservationBillingAddressView.class,
                            AppComponent2.reservationBillingAddressViewFactoryProvider(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewFactoryProvider(AppComponent2.this))
                    .put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewFactoryProvider(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsViewFactoryProvider(AppComponent2.this))
                    .put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserViewFactoryProvider(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2FactoryProvider(AppComponent2.this))
                    .put(SyncService.class, AppComponent2.syncServiceFactoryProvider(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class,
                            AppComponent2.callHotlineOnPositiveButtonClickDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentFactoryProvider(AppComponent2.this))
                    .put(ReloginDialogFragment.class, AppComponent2.reloginDialogFragmentFactoryProvider(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextActivityFactoryProvider(AppComponent2.this))
                    .put(PriceLabelView.class, AppComponent2.priceLabelViewFactoryProvider(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewFactoryProvider(AppComponent2.this))
                    .put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerFactoryProvider(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesViewFactoryProvider(AppComponent2.this))
                    .put(JoloPriceView.class, AppComponent2.joloPriceViewFactoryProvider(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverFactoryProvider(AppComponent2.this))
                    .put(TransparentDialogActivity.class,
                            AppComponent2.transparentDialogActivityFactoryProvider(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityFactoryProvider(AppComponent2.this))
                    .put(HotelSearchFragment.class, (Provider) hotelSearchBuilderProvider)
                    .put(HotelsMapFragment.class, (Provider) hotelsMapFragmentBuilderProvider)
                    .put(HotelDetailMapFragment.class, (Provider) hotelDetailMapFragmentBuilderProvider)
                    .build();
        }

        /**
         * Must run before the class map is built, because the last three entries of that map read
         * these fields. If the map were built first, those entries would hold null providers and
         * the fragment lookups would fail. The constructor calls this first, which keeps that
         * order for every instance.
         */
        public final void initialize(SearchResultActivity activity) {
            // Each get returns a new builder, so no two HotelSearchFragment instances share a
            // builder.
            hotelSearchBuilderProvider = new Provider<HotelSearchFragmentSubcomponent.Builder>() {
                @Override
                public HotelSearchFragmentSubcomponent.Builder get() {
                    return new HotelSearchSubcomponentBuilder();
                }
            };
            // Returns a new builder for every HotelsMapFragment, in the same way as
            // hotelSearchBuilderProvider above.
            hotelsMapFragmentBuilderProvider = new Provider<HotelsMapFragmentSubcomponent.Builder>() {
                @Override
                public HotelsMapFragmentSubcomponent.Builder get() {
                    return new HotelsMapFragmentSubcomponentBuilder();
                }
            };
            // Returns a new HotelDetailMapFragmentSubcomponentBuilder for every
            // HotelDetailMapFragment.
            hotelDetailMapFragmentBuilderProvider = new Provider<HotelDetailMapFragmentSubcomponent.Builder>() {
                @Override
                public HotelDetailMapFragmentSubcomponent.Builder get() {
                    return new HotelDetailMapFragmentSubcomponentBuilder();
                }
            };
            // DoubleCheck memoizes the result, so each SearchResultSubcomponent creates at most
            // one MarkerForegroundHelper, and every call to get on this provider returns that
            // instance. A new activity injection builds a new subcomponent and therefore a new
            // instance.
            mapPresenterProvider = DoubleCheck.provider(
                    ContextProviderFactory.create(AppComponent2.applicationContextProvider(AppComponent2.this)));
        }

        /**
         * Delegates to injectSearchResultActivity and does not use its return value.
         */
        @Override
        public void inject(SearchResultActivity activity) {
            injectSearchResultActivity(activity);
        }

        /**
         * Sets the members of the activity and returns the same activity. The dispatcher and its
         * class map are rebuilt on each call to this method.
         */
        public final SearchResultActivity injectSearchResultActivity(SearchResultActivity activity) {
            // This dispatcher is what routes HotelSearchFragment, HotelsMapFragment and
            // HotelDetailMapFragment to the builders created in initialize. Those three fragments
            // are injectable only while hosted by an activity injected through this subcomponent.
            ActivityInjectorSetter.setInjector(activity, continuumDispatchingAndroidInjector());
            // Binds the DiagnosticReport from the root component to the activity.
            TrackingBinder.bindTracker(activity,
                    (DiagnosticReport) AppComponent2.diagnosticReportProvider(AppComponent2.this).get());
            SearchResultActivityMembersInjector.setFeatureFlagger(activity,
                    (FeatureFlagger) AppComponent2.featureFlaggerProvider(AppComponent2.this).get());
            // The map view object comes from a helper method of the root component and is not
            // taken from this subcomponent's providers.
            SearchResultActivityMembersInjector.setMapView(activity, AppComponent2.mapView(AppComponent2.this));
            SearchResultActivityMembersInjector.setDomainHelper(activity,
                    (CountryList) AppComponent2.countryListProvider(AppComponent2.this).get());
            // A new AnimationSlider is created for every injection, so it is not shared between
            // activities.
            SearchResultActivityMembersInjector.setMapHandler(activity, new AnimationSlider());
            // A new CustomToastFactory is created for every injection, in the same way as the
            // AnimationSlider above.
            SearchResultActivityMembersInjector.setWidgetHelper(activity, new CustomToastFactory());
            return activity;
        }

        /**
         * Calls initialize before anything else so that the builder providers exist before any
         * inject call can build the class map.
         */
        public SearchResultSubcomponent(SearchResultActivity activity) {
            initialize(activity);
        }
    }
}
