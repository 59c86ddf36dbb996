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
import com.garnolor.android.search.companylocations.CompanyLocationsFragment;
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
import com.garnolor.android.smarthotel.SmarthotelInformationViewBinder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the application graph. It holds one Provider per shared binding plus the
 * application Context. Nested subcomponent classes are inner classes so they can reach these
 * bindings through AppComponent2.this via the static accessor methods used below.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventBuilder> gtmEventBuilderProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.EventTracker> eventTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningReporterProvider;
    public Provider<com.garnolor.android.common.remoteaccess.SyncDispatcher> syncDispatcherProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> diagnosticReportProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoPreferences> cognitoPreferencesProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<com.garnolor.android.AppInitializerComponent.Builder> appInitializerComponentBuilderProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> clientKeyResolverProvider;
    public Provider<com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent.Builder> locationSelectionDialogFragmentSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
    public Provider<com.garnolor.android.home.banner.movement.MovementSelector> movementSelectorProvider;
    public Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioReporterProvider;
    public Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.CallListener> callListenerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    public Provider<com.garnolor.android.common.prefs.AppPreferences.LocaleChangeListener> appPreferencesLocaleChangeListenerProvider;
    public Provider<com.garnolor.android.common.myhrs.account.MyHrsController> myHrsControllerProvider;
    public Provider<com.garnolor.android.common.domainutil.CountryList.LocaleChangeListener> countryListLocaleChangeListenerProvider;
    public Provider<com.garnolor.android.map.routing.MapRoutingRepository> mapRoutingRepositoryProvider;
    public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> setOfLocaleChangeListenerProvider;
    public Provider<com.garnolor.android.map.data.MapDataRepository> mapDataRepositoryProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<com.garnolor.android.home.state.HomeStateHolder> homeStateHolderProvider;
    public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public Provider<com.garnolor.android.reservationinfo.tracking.ReservationTracker> reservationTrackerProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<com.garnolor.android.searchresult.tracking.SearchMetricsTracker> searchMetricsTrackerProvider;
    public Provider<com.garnolor.android.myhrs.MyHrsSyncState> myHrsSyncStateProvider;
    public Provider<Context> contextProvider;
    public Provider<com.garnolor.android.common.util.country.CountryIdMap> countryIdMapProvider;
    public Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<com.garnolor.android.reservationinfo.reviews.data.ReviewRepository> reviewRepositoryProvider;
    public Provider<com.garnolor.android.common.domainutil.CountryList> countryListProvider;
    /**
     * Final and set once per component instance; every binding that needs a Context works from
     * this component's copy.
     */
    public final Context context;

    /**
     * Subcomponent for AdvancedDealsOfferActivity. It keeps no fields, so one instance can inject
     * any number of activities, and every value comes from the enclosing root component.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
        /**
         * The marker argument is never read; callers pass null and this only forwards to the
         * one-argument constructor.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity, ConstructorMarker marker) {
            this(activity);
        }

        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * The AndroidInjector is set before the DiagnosticReport. Keep this order if more members
         * are added, so the activity can inject its own children once it receives the injector.
         * The DiagnosticReport comes from a fresh get() on the root provider at each injection, so
         * its lifetime is that provider's.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            com.garnolor.android.common.dependencyinjection.InjectableActivity_MembersInjector.injectAndroidInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectDiagnosticReport(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            return activity;
        }

        /**
         * The activity argument is ignored. This subcomponent has no activity-scoped bindings to
         * seed.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * Builder for the AdvancedDealsOfferActivity subcomponent. Each create() call returns a new,
     * independent subcomponent.
     */
    public final class AdvancedDealsOfferActivitySubcomponentBuilder implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Builder {
        public AdvancedDealsOfferActivitySubcomponentBuilder() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity, null);
        }

        public AdvancedDealsOfferActivitySubcomponentBuilder(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Subcomponent for AdvancedInformationActivity. It has the same shape as the deals-offer one:
     * it is stateless and injects only the root AndroidInjector and the DiagnosticReport.
     */
    public final class AdvancedInformationActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent {
        public AdvancedInformationActivitySubcomponentImpl(AdvancedInformationActivity activity, ConstructorMarker marker) {
            this(activity);
        }

        @Override
        public void inject(AdvancedInformationActivity activity) {
            injectAdvancedInformationActivity(activity);
        }

        /**
         * The injector goes in first and the diagnostic report second, the same order as the other
         * activity subcomponents.
         */
        public final AdvancedInformationActivity injectAdvancedInformationActivity(AdvancedInformationActivity activity) {
            com.garnolor.android.common.dependencyinjection.InjectableActivity_MembersInjector.injectAndroidInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectDiagnosticReport(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            return activity;
        }

        /**
         * The activity is not stored; inject() receives it again.
         */
        public AdvancedInformationActivitySubcomponentImpl(AdvancedInformationActivity activity) {}
    }

    /**
     * Builder for the AdvancedInformationActivity subcomponent; each call yields a new instance.
     */
    public final class AdvancedInformationActivitySubcomponentBuilder implements com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent.Builder {
        public AdvancedInformationActivitySubcomponentBuilder() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent create(AdvancedInformationActivity activity) {
            // Rejects a null activity with a NullPointerException.
            Preconditions.checkNotNull(activity);
            return new AdvancedInformationActivitySubcomponentImpl(activity, null);
        }

        public AdvancedInformationActivitySubcomponentBuilder(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Subcomponent for SmarthotelInformationActivity. Unlike the simpler activity subcomponents,
     * it carries state: the activity instance and a presentation model shared by everything this
     * subcomponent builds.
     */
    public final class SmarthotelInformationActivityComponentImpl implements com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent {
        /**
         * Set once in initialize() from the constructor. It wraps the exact activity passed to
         * create(), not the one later passed to inject().
         */
        public Provider<SmarthotelInformationActivity> activityProvider;
        public Provider<com.garnolor.android.common.presentationmodel.InformationPresentationModelImpl> presentationModelImplProvider;
        /**
         * A DoubleCheck wrapper, so the first get() builds the model and later calls on this
         * subcomponent return that same object. A second subcomponent gets its own model.
         */
        public Provider<com.garnolor.android.common.presentationmodel.InformationPresentationModel> presentationModelProvider;

        public SmarthotelInformationActivityComponentImpl(SmarthotelInformationActivity activity, ConstructorMarker marker) {
            this(activity);
        }

        /**
         * Builds a new view binder on every call. Only the presentation model inside it is shared,
         * through presentationModelProvider.
         */
        public final SmarthotelInformationViewBinder smarthotelInformationViewBinder() {
            return injectSmarthotelInformationViewBinder(com.garnolor.android.smarthotel.SmarthotelInformationViewBinder_Factory.newInstance());
        }

        /**
         * The nested assignments run inside out. First activityProvider is set, then the factory
         * that reads it, then the DoubleCheck that wraps the factory. The factory must exist
         * before the scoped wrapper. Splitting these lines must keep that order, or the wrapper
         * would hold a null delegate.
         */
        public final void initialize(SmarthotelInformationActivity activity) {
            presentationModelProvider = DoubleCheck.provider(presentationModelImplProvider = com.garnolor.android.common.presentationmodel.InformationPresentationModelImpl_Factory.create(activityProvider = InstanceFactory.create(activity)));
        }

        @Override
        public void inject(SmarthotelInformationActivity activity) {
            injectSmarthotelInformationActivity(activity);
        }

        /**
         * Injection runs base class first: the AndroidInjector, then the DiagnosticReport, then
         * the navigation members, and the view binder last. Because the binder is built at its own
         * step, the presentation model it pulls is created no earlier than the binder.
         */
        public final SmarthotelInformationActivity injectSmarthotelInformationActivity(SmarthotelInformationActivity activity) {
            com.garnolor.android.common.dependencyinjection.InjectableActivity_MembersInjector.injectAndroidInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectDiagnosticReport(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.NavigationActivity_MembersInjector.injectCicerone(activity, (ru.terrakok.cicerone.e) AppComponent2.ciceroneProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.NavigationActivity_MembersInjector.injectNavigationRouter(activity, (com.garnolor.android.common.navigation.NavigationRouter) AppComponent2.navigationRouterProviderOf(AppComponent2.this).get());
            // A new binder is built here for each inject() call. Injecting the same activity twice
            // would hand it a second binder sharing the same model.
            com.garnolor.android.common.viewbinder.ViewBinderActivity_MembersInjector.injectViewBinder(activity, smarthotelInformationViewBinder());
            return activity;
        }

        /**
         * Fills the binder's presentation model from the scoped provider. Every binder from this
         * subcomponent therefore sees the same model instance.
         */
        public final SmarthotelInformationViewBinder injectSmarthotelInformationViewBinder(SmarthotelInformationViewBinder binder) {
            com.garnolor.android.common.viewbinder.ViewBinder_MembersInjector.injectPresentationModel(binder, presentationModelProvider.get());
            return binder;
        }

        /**
         * All provider wiring happens here, so the providers are ready before inject() or
         * smarthotelInformationViewBinder() can be called.
         */
        public SmarthotelInformationActivityComponentImpl(SmarthotelInformationActivity activity) {
            initialize(activity);
        }
    }

    /**
     * Builder for the SmarthotelInformationActivity subcomponent. Each create() call gives a
     * subcomponent with its own scoped presentation model.
     */
    public final class SmarthotelInformationActivityComponentBuilder implements com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent.Builder {
        public SmarthotelInformationActivityComponentBuilder() {}

        @Override
        public com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent create(SmarthotelInformationActivity activity) {
            // Null is rejected before initialize() could wrap it in an InstanceFactory.
            Preconditions.checkNotNull(activity);
            return new SmarthotelInformationActivityComponentImpl(activity, null);
        }

        public SmarthotelInformationActivityComponentBuilder(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Subcomponent for CompanyLocationsActivity. It extends the root injector map with one entry
     * of its own, for CompanyLocationsFragment. Fragments of this activity are therefore injected
     * through this subcomponent and not the root.
     */
    public final class CompanyLocationsActivitySubcomponentImpl implements com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent {
        /**
         * Set once in initialize(). Read only by injectorFactories() when the map is built.
         */
        public Provider<com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent.Builder> companyLocationsFragmentSubcomponentBuilderProvider;

        public CompanyLocationsActivitySubcomponentImpl(CompanyLocationsActivity activity, ConstructorMarker marker) {
            this(activity);
        }

        /**
         * Static bridge used by the inner fragment subcomponent to reach the activity-level
         * injector of a given instance.
         */
        public static DispatchingAndroidInjector getDispatchingAndroidInjector(CompanyLocationsActivitySubcomponentImpl subcomponent) {
            return subcomponent.dispatchingAndroidInjectorOfObject();
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call, with no caching.
         * The empty second map means no factories are looked up by class name, only by Class key.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
        }

        // Injector factories of the application plus the one for the company locations fragment.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The expected-size hint of 80 only presizes the builder and does not limit the
            // entries. Every entry but the last forwards to the root component's factory for that
            // type. The last one maps CompanyLocationsFragment to this subcomponent's own builder
            // provider. Its raw Provider cast is needed because that provider's declared type is
            // the fragment Builder and not AndroidInjector.Factory. A class key put twice would
            // make build() keep only one factory, so each class must appear once.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityV2InjectorFactory(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityV2InjectorFactory(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuActivityInjectorFactory(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationInformationActivityInjectorFactory(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityInjectorFactory(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsActivityInjectorFactory(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.joloBookingMaskActivityInjectorFactory(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationActivityInjectorFactory(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsActivityInjectorFactory(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileActivityInjectorFactory(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsActivityInjectorFactory(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsActivityInjectorFactory(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingActivityInjectorFactory(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealActivityInjectorFactory(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsActivityInjectorFactory(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkActivityInjectorFactory(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginActivityInjectorFactory(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationActivityInjectorFactory(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateActivityInjectorFactory(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationRequiredActivityInjectorFactory(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsActivityInjectorFactory(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferOfferDetailsActivityInjectorFactory(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesActivityInjectorFactory(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationActivityInjectorFactory(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryActivityInjectorFactory(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerActivityInjectorFactory(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesNotLoggedInActivityInjectorFactory(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewActivityInjectorFactory(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesActivityInjectorFactory(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserActivityInjectorFactory(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsActivityInjectorFactory(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsActivityInjectorFactory(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smarthotelInformationActivityInjectorFactory(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityInjectorFactory(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityInjectorFactory(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityInjectorFactory(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.hrsHolidaysInformationActivityInjectorFactory(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityInjectorFactory(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredActivityInjectorFactory(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityInjectorFactory(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityInjectorFactory(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceInjectorFactory(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverInjectorFactory(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBroadcastReceiverInjectorFactory(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkReceiverInjectorFactory(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.hrsAppInitContentProviderInjectorFactory(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelDialogFragmentInjectorFactory(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBottomSheetInjectorFactory(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarDialogFragmentInjectorFactory(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterSelectionDialogInjectorFactory(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogInjectorFactory(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigDialogInjectorFactory(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityDialogFragmentInjectorFactory(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutDialogFragmentInjectorFactory(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingFragmentInjectorFactory(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogInjectorFactory(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressViewInjectorFactory(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewInjectorFactory(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewInjectorFactory(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsViewInjectorFactory(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserViewInjectorFactory(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2InjectorFactory(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceInjectorFactory(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineOnPositiveButtonClickDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentInjectorFactory(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogFragmentInjectorFactory(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextActivityInjectorFactory(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewInjectorFactory(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewInjectorFactory(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerInjectorFactory(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesViewInjectorFactory(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewInjectorFactory(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverInjectorFactory(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogActivityInjectorFactory(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityInjectorFactory(AppComponent2.this)).put(CompanyLocationsFragment.class, (Provider) companyLocationsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * The activity argument is not used. The only state set up is the fragment builder
         * provider.
         */
        public final void initialize(CompanyLocationsActivity activity) {
            // Each get() returns a new builder tied to this activity subcomponent, so fragment
            // subcomponents created from it reach this instance's dispatching injector.
            companyLocationsFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent.Builder get() {
                    // The null marker only selects the delegating constructor and carries no
                    // value.
                    return new CompanyLocationsFragmentSubcomponentBuilder(null);
                }
            };
        }

        @Override
        public void inject(CompanyLocationsActivity activity) {
            injectCompanyLocationsActivity(activity);
        }

        /**
         * Unlike the root-backed activity subcomponents, this one gets the local dispatching
         * injector. Without it, a CompanyLocationsFragment attached to this activity would find no
         * factory in the root map.
         */
        public final CompanyLocationsActivity injectCompanyLocationsActivity(CompanyLocationsActivity activity) {
            com.garnolor.android.common.dependencyinjection.InjectableActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectDiagnosticReport(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            return activity;
        }

        public CompanyLocationsActivitySubcomponentImpl(CompanyLocationsActivity activity) {
            initialize(activity);
        }

        /**
         * Fragment subcomponent nested in the activity subcomponent. As an inner class it can use
         * both the activity-level injector and the root bindings.
         */
        public final class CompanyLocationsFragmentSubcomponentImpl implements com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent {
            public CompanyLocationsFragmentSubcomponentImpl(CompanyLocationsFragment fragment, ConstructorMarker marker) {
                this(fragment);
            }

            /**
             * Creates a new tree helper on each call, fed from the root CorporateManager provider.
             */
            public final com.garnolor.android.search.companylocations.CompanyLocationsTreeHelper companyLocationsTreeHelper() {
                return new com.garnolor.android.search.companylocations.CompanyLocationsTreeHelper((com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateManagerProviderOf(AppComponent2.this)
                        .get());
            }

            @Override
            public void inject(CompanyLocationsFragment fragment) {
                injectCompanyLocationsFragment(fragment);
            }

            /**
             * The fragment's AndroidInjector is the activity-level one, not the root one. Anything
             * the fragment injects resolves against the same 80-entry map as its activity. The
             * tree helper is set before the country helper, and both come from fresh calls at each
             * injection.
             */
            public final CompanyLocationsFragment injectCompanyLocationsFragment(CompanyLocationsFragment fragment) {
                com.garnolor.android.common.dependencyinjection.InjectableFragment_MembersInjector.injectAndroidInjector(fragment, CompanyLocationsActivitySubcomponentImpl.getDispatchingAndroidInjector(CompanyLocationsActivitySubcomponentImpl.this));
                com.garnolor.android.search.companylocations.CompanyLocationsFragmentInjector.setCompanyLocationsTreeHelper(fragment, companyLocationsTreeHelper());
                com.garnolor.android.search.companylocations.CompanyLocationsFragmentInjector.setCountrySelectionHelper(fragment,
                        (com.garnolor.android.common.domainutil.CountryList) AppComponent2.countryListProviderOf(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment is not stored; all members are applied in inject().
             */
            public CompanyLocationsFragmentSubcomponentImpl(CompanyLocationsFragment fragment) {}
        }

        /**
         * Builder for the fragment subcomponent. The activity-level injector map hands it out
         * through companyLocationsFragmentSubcomponentBuilderProvider.
         */
        public final class CompanyLocationsFragmentSubcomponentBuilder implements com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent.Builder {
            public CompanyLocationsFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.search.companylocations.CompanyLocationsFragmentSubcomponent create(CompanyLocationsFragment fragment) {
                // A null fragment fails here with a NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new CompanyLocationsFragmentSubcomponentImpl(fragment, null);
            }

            public CompanyLocationsFragmentSubcomponentBuilder(ConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Root-level builder for the CompanyLocationsActivity subcomponent. Each create() call gives a
     * subcomponent with its own fragment builder provider.
     */
    public final class CompanyLocationsActivitySubcomponentBuilder implements com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent.Builder {
        public CompanyLocationsActivitySubcomponentBuilder() {}

        @Override
        public com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent create(CompanyLocationsActivity activity) {
            // Null is rejected before initialize() runs.
            Preconditions.checkNotNull(activity);
            return new CompanyLocationsActivitySubcomponentImpl(activity, null);
        }

        public CompanyLocationsActivitySubcomponentBuilder(ConstructorMarker marker) {
            this();
        }
    }
}
