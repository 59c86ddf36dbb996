package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.HRSAppInitContentProviderSubcomponent;
import com.garnolor.android.ProviderFieldInjector;
import com.garnolor.android.activitylifecycle.ActivityLifecycleLogger;
import com.garnolor.android.common.airship.AirshipHelper;
import com.garnolor.android.common.app.AppLifecycleManager;
import com.garnolor.android.common.app.LowMemoryMonitor;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appcenter.AppCenterHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CheckCompanyCodeUseCase;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivityInjector;
import com.garnolor.android.common.cognito.CognitoSessionExpiredComponent;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivityComponent;
import com.garnolor.android.common.cognito.CompanyCodeActivityInjector;
import com.garnolor.android.common.cognito.mappingapi.MappingConfig;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.modules.PerformanceFactory;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.hoteldetail.remote.RoomOffersMapper;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationPermissionChecker;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListener;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.InstallReferrerTracker;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingHelper;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.china.ChinaTrackingHelper;
import com.garnolor.android.common.tracking.criteo.CriteoUserStateTracker;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmPerformanceTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.widget.WidgetViewSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.LogoutReceiverComponent;
import com.garnolor.android.corporatesetup.LogoutReceiverInjector;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.deeplink.PushDeeplinkReceiverComponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiverInjector;
import com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent;
import com.garnolor.android.home.banner.update.UpdateChecker;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncServiceComponent;
import com.garnolor.android.myhrs.MyHrsSyncService_MembersInjector;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.MyHrsSyncTriggerInjector;
import com.garnolor.android.myhrs.MyHrsSyncTriggerSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesDatabaseSync;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesSyncer;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncer;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivityComponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivityInjector;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivityComponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentInjector;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Each nested class below is an inner (non-static) class, so it can only be created through an
 * instance of this component. It reaches every binding through AppComponent2.this, which means all
 * subcomponents made from one component instance share that instance's providers.
 */
public final class AppComponent2 implements RootComponent {

   public Provider<OneTrustManager> oneTrustManagerProvider;
   public Provider<GtmEventBuilder> gtmEventBuilderProvider;
   public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsActivitySubcomponentBuilderProvider;
   /**
    * mappingApiProvider and configValueProvider are raw Providers, so get() on them yields Object
    * and any caller has to cast the result.
    */
   public Provider mappingApiProvider;
   public Provider<GtmEventTracker> gtmEventTrackerProvider;
   public Provider<SmarthotelInformationActivityComponent.Builder> smarthotelInformationActivityComponentBuilderProvider;
   public Provider configValueProvider;
   public Provider<CustomWarningReporter> customWarningReporterProvider;
   public Provider<SmartHotelWhitelist> smartHotelWhitelistProvider;
   public Provider<SyncDispatcher> syncDispatcherProvider;
   public Provider<HotelDetailRateManager.HotelDetailRateManagerBuilder> hotelDetailRateManagerBuilderProvider;
   public Provider<LocationPermissionChecker> locationPermissionCheckerProvider;
   public Provider<HrsLocationManager> hrsLocationManagerProvider;
   public Provider<CompanyCodeActivityComponent.Builder> companyCodeActivityComponentBuilderProvider;
   public Provider<Cicerone<AppRouter>> ciceroneProvider;
   public Provider<NavigatorHolder> navigatorHolderProvider;
   public Provider<AppRouter> appRouterProvider;
   public Provider<CorporateConfigurationProcessManager> corporateConfigurationProcessManagerProvider;
   public Provider<MyHrsSyncServiceComponent.Builder> myHrsSyncServiceComponentBuilderProvider;
   public Provider<LoginLogoutObservable> loginLogoutObservableProvider;
   public Provider<UpdateChecker> updateCheckerProvider;
   public Provider<ReservationCancelDialogSubcomponent.Factory> reservationCancelDialogSubcomponentFactoryProvider;
   public Provider<GroupTravelBottomSheetSubcomponent.Builder> groupTravelBottomSheetSubcomponentBuilderProvider;
   public Provider<CiCostCenterSelectionDialogSubcomponent.Builder> ciCostCenterSelectionDialogSubcomponentBuilderProvider;
   public Provider<AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory> appWidgetShortcutConfigurationDialogFragmentSubcomponentFactoryProvider;
   public Provider<BookingAttrConfigDialogSubcomponent.Builder> bookingAttrConfigDialogSubcomponentBuilderProvider;
   public Provider<AvailabilityDialogFragmentSubcomponent.Builder> availabilityDialogFragmentSubcomponentBuilderProvider;
   public Provider<DetailedUserRatingFragmentSubcomponent.Builder> detailedUserRatingFragmentSubcomponentBuilderProvider;
   public Provider<RoomCardViewInjector.Builder> roomCardViewInjectorBuilderProvider;
   public Provider<BookingMaskRoomCardViewSubcomponent.Builder> bookingMaskRoomCardViewSubcomponentBuilderProvider;
   public Provider<SearchRequestBuilder> searchRequestBuilderProvider;
   public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentBuilderProvider;
   public Provider<RoomOffersMapper> roomOffersMapperProvider;
   public Provider<DeepLinkSubcomponent.Builder> deepLinkSubcomponentBuilderProvider;
   public Provider<MyHrsLoginActivitySubcomponent.Builder> myHrsLoginActivitySubcomponentBuilderProvider;
   public Provider<HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivitySubcomponentBuilderProvider;
   public Provider<WidgetViewSubcomponent.Builder> widgetViewSubcomponentBuilderProvider;
   public Provider<MediaGalleryComponent.Builder> mediaGalleryComponentBuilderProvider;
   public Provider<HotelReviewActivitySubcomponent.Builder> hotelReviewActivitySubcomponentBuilderProvider;
   public Provider<CountryList> countryListProvider;

   public final class LocationSelectionDialogSubcomponent implements LocationSelectionDialogFragmentSubcomponent {

      /**
       * The fragment is taken only to satisfy the builder's signature and is never stored, so
       * nothing in this subcomponent can hand the fragment back out as a dependency. Every other
       * subcomponent constructor in this file follows the same pattern and keeps no state of its
       * own.
       */
      public LocationSelectionDialogSubcomponent(LocationSelectionDialogFragment fragment) {
      }

      /**
       * Builds a new DestinationMappingHelper on every call, with no caching here. Each injected
       * fragment gets its own helper around whatever CountryList the component's provider returns.
       */
      public final DestinationMappingHelper getDestinationMappingHelper() {
            return new DestinationMappingHelper((CountryList) AppComponent2.getCountryListProvider(AppComponent2.this).get());
      }

      @Override
      public void inject(LocationSelectionDialogFragment fragment) {
          injectLocationSelectionDialogFragment(fragment);
      }

      /**
       * The fragment's destination mapping helper stays unset until this runs. It returns the same
       * fragment it was given; inject() ignores that return value.
       */
      public final LocationSelectionDialogFragment injectLocationSelectionDialogFragment(LocationSelectionDialogFragment fragment) {
            LocationSelectionDialogFragmentInjector.injectDestinationMappingHelper(fragment, getDestinationMappingHelper());
            return fragment;
      }
   }

   public final class LocationSelectionDialogSubcomponentBuilder implements LocationSelectionDialogFragmentSubcomponent.Builder {

      public LocationSelectionDialogSubcomponentBuilder() {
      }

      @Override
      public LocationSelectionDialogFragmentSubcomponent create(LocationSelectionDialogFragment fragment) {
          // A null fragment fails here with a NullPointerException when the subcomponent is
          // created, not later inside inject(). The builders below all apply the same check to
          // their argument.
          Preconditions.checkNotNull(fragment);
          return new LocationSelectionDialogSubcomponent(fragment);
      }
   }

   public final class AppInitContentProviderSubcomponent implements HRSAppInitContentProviderSubcomponent {

      public AppInitContentProviderSubcomponent(HRSAppInitContentProvider provider) {
      }

      /**
       * Every getter in this subcomponent constructs a new object per call.
       * injectHRSAppInitContentProvider calls each one once, so a single injection yields exactly
       * one of each.
       */
      public final ActivityLifecycleLogger getActivityLifecycleLogger() {
            return new ActivityLifecycleLogger((DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
      }

      public final AirshipHelper getAirshipHelper() {
            // The OneTrustManager here, the ones in ChinaTrackingHelper and GtmPerformanceTracker,
            // and the one injected directly at the end of injection all come from the same
            // provider. Whether they are one object depends on that provider's scope, not on this
            // class.
            return new AirshipHelper(AppComponent2.getContext(AppComponent2.this), AppComponent2.getTrackingPreferences(AppComponent2.this), (OneTrustManager) AppComponent2.getOneTrustManagerProvider(AppComponent2.this).get(), (MyHrsAccountManager) AppComponent2.getMyHrsAccountManagerProvider(AppComponent2.this).get());
      }

      public final AppCenterHelper getAppCenterHelper() {
            return new AppCenterHelper(AppComponent2.getContext(AppComponent2.this));
      }

      public final AppLifecycleManager getAppLifecycleManager() {
            return new AppLifecycleManager(AppComponent2.getContext(AppComponent2.this), AppComponent2.getAppLifecycleTracker(AppComponent2.this), AppComponent2.getTrackingCoordinator(AppComponent2.this), (MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get(), AppComponent2.getTrackingPreferences(AppComponent2.this), (MyHrsSettings) AppComponent2.getMyHrsSettingsProvider(AppComponent2.this).get());
      }

      /**
       * Used only to build ChinaTrackingHelper. The content provider never receives a
       * TrackingHelper of its own, so each ChinaTrackingHelper wraps its own freshly built
       * TrackingHelper.
       */
      public final TrackingHelper getTrackingHelper() {
            return new TrackingHelper(AppComponent2.getContext(AppComponent2.this));
      }

      public final ChinaTrackingHelper getChinaTrackingHelper() {
            return new ChinaTrackingHelper(getTrackingHelper(), (OneTrustManager) AppComponent2.getOneTrustManagerProvider(AppComponent2.this).get());
      }

      public final CriteoUserStateTracker getCriteoUserStateTracker() {
            return new CriteoUserStateTracker((MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get());
      }

      public final GtmPerformanceTracker getGtmPerformanceTracker() {
            // The Firebase performance instance comes from the static PerformanceFactory on every
            // call, not through a component provider. Two trackers built from separate calls share
            // it only if that factory returns the same instance.
            return new GtmPerformanceTracker((FirebaseTraceManager) AppComponent2.getFirebaseTraceManagerProvider(AppComponent2.this).get(), PerformanceFactory.provideFirebasePerformance(), AppComponent2.getTrackingPreferences(AppComponent2.this), (GtmEventBuilder) AppComponent2.getGtmEventBuilderProvider(AppComponent2.this).get(), (OneTrustManager) AppComponent2.getOneTrustManagerProvider(AppComponent2.this).get());
      }

      public final InstallReferrerTracker getInstallReferrerTracker() {
            return new InstallReferrerTracker(AppComponent2.getContext(AppComponent2.this), AppComponent2.this.installReferrerPreferences());
      }

      public final LowMemoryMonitor getLowMemoryMonitor() {
            // customWarningReporter() is called here and again when the reporter itself is
            // injected below. The LowMemoryMonitor and the content provider hold the same reporter
            // only if that method returns the same instance on every call.
            return new LowMemoryMonitor(AppComponent2.this.customWarningReporter());
      }

      public final HotelTrackingHelper getHotelTrackingHelper() {
            return new HotelTrackingHelper((HotelDetailRateManager.HotelDetailRateManagerBuilder) AppComponent2.getHotelDetailRateManagerBuilderProvider(AppComponent2.this).get(), (SmartHotelWhitelist) AppComponent2.getSmartHotelWhitelistProvider(AppComponent2.this).get());
      }

      @Override
      public void inject(HRSAppInitContentProvider provider) {
          injectHRSAppInitContentProvider(provider);
      }

      /**
       * Field injection runs only after the content provider has been constructed, so any of its
       * code that runs before inject() sees every one of these fields unset. The getters and
       * providers are called in the order listed, so objects are created in this order too. If a
       * constructor with side effects relies on another object existing first, it has to stay
       * below it.
       */
      public final HRSAppInitContentProvider injectHRSAppInitContentProvider(HRSAppInitContentProvider provider) {
            ProviderFieldInjector.injectCorporateManager(provider, (CorporateManager) AppComponent2.getCorporateManagerProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectPermissionManager(provider, (PermissionManager) AppComponent2.getPermissionManagerProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectPartnerProvider(provider, (PartnerProvider) AppComponent2.getPartnerProviderProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectLoginLogoutObservable(provider, (LoginLogoutObservable) AppComponent2.getLoginLogoutObservableProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectRecentHotelsStore(provider, (RecentHotelsStore) AppComponent2.getRecentHotelsStoreProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectMyHrsAccountStore(provider, (MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectDomainHelper(provider, AppComponent2.getDomainHelper(AppComponent2.this));
            ProviderFieldInjector.injectSmartHotelCorporateAccountListener(provider, (SmartHotelCorporateAccountListener) AppComponent2.getSmartHotelCorporateAccountListenerProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectCorporateConfigurationProcessManager(provider, (CorporateConfigurationProcessManager) AppComponent2.getCorporateConfigurationProcessManagerProvider(AppComponent2.this).get());
            // The logger and the DiagnosticReport injected further down are both read from the
            // DiagnosticReport provider.
            ProviderFieldInjector.injectActivityLifecycleLogger(provider, getActivityLifecycleLogger());
            ProviderFieldInjector.injectAppLocaleChangeObservable(provider, (AppLocaleChangeObservable) AppComponent2.getAppLocaleChangeObservableProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectAdjustBonusCardTracker(provider, (AdjustBonusCardTracker) AppComponent2.getAdjustBonusCardTrackerProvider(AppComponent2.this).get());
            // AppLifecycleManager gets its tracking coordinator from the same component accessor
            // that is injected directly further down. The two share an instance only if that
            // accessor returns the same object each time.
            ProviderFieldInjector.injectAppLifecycleManager(provider, getAppLifecycleManager());
            ProviderFieldInjector.injectOnAppMoveToForegroundObservable(provider, (OnAppMoveToForegroundObservable) AppComponent2.getOnAppMoveToForegroundObservableProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectHrsLocationManager(provider, (HrsLocationManager) AppComponent2.getHrsLocationManagerProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectHotelTrackingHelper(provider, getHotelTrackingHelper());
            ProviderFieldInjector.injectCriteoUserStateTracker(provider, getCriteoUserStateTracker());
            ProviderFieldInjector.injectCoroutineSupport(provider, AppComponent2.getCoroutineSupport(AppComponent2.this));
            ProviderFieldInjector.injectGtmEventTracker(provider, (GtmEventTracker) AppComponent2.getGtmEventTrackerProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectAirshipHelper(provider, getAirshipHelper());
            ProviderFieldInjector.injectChinaTrackingHelper(provider, getChinaTrackingHelper());
            // This is the same accessor that fed AppLifecycleManager above.
            ProviderFieldInjector.injectTrackingCoordinator(provider, AppComponent2.getTrackingCoordinator(AppComponent2.this));
            ProviderFieldInjector.injectLowMemoryMonitor(provider, getLowMemoryMonitor());
            ProviderFieldInjector.injectCustomWarningReporter(provider, AppComponent2.this.customWarningReporter());
            ProviderFieldInjector.injectGtmPerformanceTracker(provider, getGtmPerformanceTracker());
            // LastFavoritesHolder is read from the component's provider like the other shared
            // stores here, not built by a getter in this subcomponent.
            ProviderFieldInjector.injectLastFavoritesHolder(provider, (LastFavoritesHolder) AppComponent2.getLastFavoritesHolderProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectAppCenterHelper(provider, getAppCenterHelper());
            ProviderFieldInjector.injectDiagnosticReport(provider, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            ProviderFieldInjector.injectInstallReferrerTracker(provider, getInstallReferrerTracker());
            ProviderFieldInjector.injectAwsCognitoHelper(provider, (AWSCognitoHelper) AppComponent2.getAwsCognitoHelperProvider(AppComponent2.this).get());
            // OneTrustManager is injected last. The helpers built earlier in this method have
            // already received theirs from the same provider.
            ProviderFieldInjector.injectOneTrustManager(provider, (OneTrustManager) AppComponent2.getOneTrustManagerProvider(AppComponent2.this).get());
            return provider;
      }
   }

   public final class AppInitContentProviderSubcomponentBuilder implements HRSAppInitContentProviderSubcomponent.Builder {

      public AppInitContentProviderSubcomponentBuilder() {
      }

      @Override
      public HRSAppInitContentProviderSubcomponent create(HRSAppInitContentProvider provider) {
          Preconditions.checkNotNull(provider);
          return new AppInitContentProviderSubcomponent(provider);
      }
   }

   public final class PushDeeplinkReceiverSubcomponent implements PushDeeplinkReceiverComponent {

      public PushDeeplinkReceiverSubcomponent(PushDeeplinkReceiver receiver) {
      }

      @Override
      public void inject(PushDeeplinkReceiver receiver) {
          injectPushDeeplinkReceiver(receiver);
      }

      public final PushDeeplinkReceiver injectPushDeeplinkReceiver(PushDeeplinkReceiver receiver) {
            // The receiver gets only the network utility, fetched through the component accessor
            // each time a receiver is injected.
            PushDeeplinkReceiverInjector.injectNetworkUtil(receiver, AppComponent2.getNetworkUtil(AppComponent2.this));
            return receiver;
      }
   }

   public final class PushDeeplinkReceiverSubcomponentBuilder implements PushDeeplinkReceiverComponent.Builder {

      public PushDeeplinkReceiverSubcomponentBuilder() {
      }

      @Override
      public PushDeeplinkReceiverComponent create(PushDeeplinkReceiver receiver) {
          Preconditions.checkNotNull(receiver);
          return new PushDeeplinkReceiverSubcomponent(receiver);
      }
   }

   public final class MyHrsSyncTriggerReceiverSubcomponent implements MyHrsSyncTriggerSubcomponent {

      public MyHrsSyncTriggerReceiverSubcomponent(MyHrsSyncTriggerBroadcastReceiver receiver) {
      }

      @Override
      public void inject(MyHrsSyncTriggerBroadcastReceiver receiver) {
          injectMyHrsSyncTriggerBroadcastReceiver(receiver);
      }

      public final MyHrsSyncTriggerBroadcastReceiver injectMyHrsSyncTriggerBroadcastReceiver(MyHrsSyncTriggerBroadcastReceiver receiver) {
            // The sync trigger receiver gets only MyHrsSettings. It shares the settings provider
            // with the sync service and the app-init content provider.
            MyHrsSyncTriggerInjector.injectMyHrsSettings(receiver, (MyHrsSettings) AppComponent2.getMyHrsSettingsProvider(AppComponent2.this).get());
            return receiver;
      }
   }

   public final class MyHrsSyncTriggerReceiverSubcomponentBuilder implements MyHrsSyncTriggerSubcomponent.Builder {

      public MyHrsSyncTriggerReceiverSubcomponentBuilder() {
      }

      @Override
      public MyHrsSyncTriggerSubcomponent create(MyHrsSyncTriggerBroadcastReceiver receiver) {
          Preconditions.checkNotNull(receiver);
          return new MyHrsSyncTriggerReceiverSubcomponent(receiver);
      }
   }

   public final class LogoutReceiverSubcomponent implements LogoutReceiverComponent {

      /**
       * LogoutReceiver is nested in CorporateConfigurationProcessManager and is injected with a
       * CorporateConfigurationProcessManager from the component's provider, not with an enclosing
       * instance.
       */
      public LogoutReceiverSubcomponent(CorporateConfigurationProcessManager.LogoutReceiver receiver) {
      }

      @Override
      public void inject(CorporateConfigurationProcessManager.LogoutReceiver receiver) {
          injectLogoutReceiver(receiver);
      }

      /**
       * Both managers are set before the receiver is returned. Code in the receiver that runs
       * before inject() sees neither of them.
       */
      public final CorporateConfigurationProcessManager.LogoutReceiver injectLogoutReceiver(CorporateConfigurationProcessManager.LogoutReceiver receiver) {
            LogoutReceiverInjector.injectCorporateConfigurationProcessManager(receiver, (CorporateConfigurationProcessManager) AppComponent2.getCorporateConfigurationProcessManagerProvider(AppComponent2.this).get());
            LogoutReceiverInjector.injectCorporateManager(receiver, (CorporateManager) AppComponent2.getCorporateManagerProvider(AppComponent2.this).get());
            return receiver;
      }
   }

   public final class LogoutReceiverSubcomponentBuilder implements LogoutReceiverComponent.Builder {

      public LogoutReceiverSubcomponentBuilder() {
      }

      @Override
      public LogoutReceiverComponent create(CorporateConfigurationProcessManager.LogoutReceiver receiver) {
          Preconditions.checkNotNull(receiver);
          return new LogoutReceiverSubcomponent(receiver);
      }
   }

   public final class MyHrsSyncServiceSubcomponent implements MyHrsSyncServiceComponent {

      public MyHrsSyncServiceSubcomponent(MyHrsSyncService service) {
      }

      /**
       * Builds a new MyHrsFavoritesDatabaseSync on every call from the context and
       * favoritesController(). Unlike the reservations and profiles syncers, it is not obtained
       * from a provider, so each injected service holds its own favorites syncer.
       */
      public final MyHrsFavoritesDatabaseSync getMyHrsFavoritesDatabaseSync() {
            return new MyHrsFavoritesDatabaseSync(AppComponent2.getContext(AppComponent2.this), AppComponent2.this.favoritesController());
      }

      @Override
      public void inject(MyHrsSyncService service) {
          injectMyHrsSyncService(service);
      }

      /**
       * The reservations and profiles syncers and the account store come from component providers,
       * but the favorites syncer is built fresh for this service. All fields are set before the
       * service is returned.
       */
      public final MyHrsSyncService injectMyHrsSyncService(MyHrsSyncService service) {
            MyHrsSyncService_MembersInjector.injectReservationsSyncer(service, (MyHrsReservationsSyncer) AppComponent2.getMyHrsReservationsSyncerProvider(AppComponent2.this).get());
            MyHrsSyncService_MembersInjector.injectProfilesSyncer(service, (MyHrsProfilesSyncer) AppComponent2.getMyHrsProfilesSyncerProvider(AppComponent2.this).get());
            MyHrsSyncService_MembersInjector.injectSettings(service, (MyHrsSettings) AppComponent2.getMyHrsSettingsProvider(AppComponent2.this).get());
            MyHrsSyncService_MembersInjector.injectFavoritesSyncer(service, getMyHrsFavoritesDatabaseSync());
            MyHrsSyncService_MembersInjector.injectAccountStore(service, (MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get());
            MyHrsSyncService_MembersInjector.injectTrackingPreferences(service, AppComponent2.getTrackingPreferences(AppComponent2.this));
            return service;
      }
   }

   public final class MyHrsSyncServiceSubcomponentBuilder implements MyHrsSyncServiceComponent.Builder {

      public MyHrsSyncServiceSubcomponentBuilder() {
      }

      @Override
      public MyHrsSyncServiceComponent create(MyHrsSyncService service) {
          Preconditions.checkNotNull(service);
          return new MyHrsSyncServiceSubcomponent(service);
      }
   }

   public final class CorporateStepsActivitySubcomponent implements CorporateStepsActivityComponent {

      public CorporateStepsActivitySubcomponent(CorporateStepsActivity activity) {
      }

      @Override
      public void inject(CorporateStepsActivity activity) {
          injectCorporateStepsActivity(activity);
      }

      public final CorporateStepsActivity injectCorporateStepsActivity(CorporateStepsActivity activity) {
            // Every activity subcomponent in this file first gives the activity the component's
            // AndroidInjector. Each assignment is independent, so the order of these setters
            // changes which field is set first but not the values they receive.
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            TrackingBinder.injectDiagnosticReport(activity, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            return activity;
      }
   }

   public final class CorporateStepsActivitySubcomponentBuilder implements CorporateStepsActivityComponent.Builder {

      public CorporateStepsActivitySubcomponentBuilder() {
      }

      @Override
      public CorporateStepsActivityComponent create(CorporateStepsActivity activity) {
          Preconditions.checkNotNull(activity);
          return new CorporateStepsActivitySubcomponent(activity);
      }
   }

   public final class CorporateOnboardingActivitySubcomponent implements CorporateOnboardingActivityComponent {

      public CorporateOnboardingActivitySubcomponent(CorporateOnboardingActivity activity) {
      }

      @Override
      public void inject(CorporateOnboardingActivity activity) {
          injectCorporateOnboardingActivity(activity);
      }

      public final CorporateOnboardingActivity injectCorporateOnboardingActivity(CorporateOnboardingActivity activity) {
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            TrackingBinder.injectDiagnosticReport(activity, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            CorporateOnboardingActivityInjector.injectOneTrustManager(activity, (OneTrustManager) AppComponent2.getOneTrustManagerProvider(AppComponent2.this).get());
            return activity;
      }
   }

   public final class CorporateOnboardingActivitySubcomponentBuilder implements CorporateOnboardingActivityComponent.Builder {

      public CorporateOnboardingActivitySubcomponentBuilder() {
      }

      @Override
      public CorporateOnboardingActivityComponent create(CorporateOnboardingActivity activity) {
          Preconditions.checkNotNull(activity);
          return new CorporateOnboardingActivitySubcomponent(activity);
      }
   }

   public final class CognitoSessionExpiredSubcomponent implements CognitoSessionExpiredComponent {

      public CognitoSessionExpiredSubcomponent(CognitoSessionExpiredActivity activity) {
      }

      @Override
      public void inject(CognitoSessionExpiredActivity activity) {
          injectCognitoSessionExpiredActivity(activity);
      }

      /**
       * Unlike the other activities in this file, CognitoSessionExpiredActivity is given no
       * DiagnosticReport through TrackingBinder. Its extra dependencies come only from
       * CognitoSessionExpiredActivityInjector.
       */
      public final CognitoSessionExpiredActivity injectCognitoSessionExpiredActivity(CognitoSessionExpiredActivity activity) {
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            CognitoSessionExpiredActivityInjector.injectAwsCognitoHelper(activity, (AWSCognitoHelper) AppComponent2.getAwsCognitoHelperProvider(AppComponent2.this).get());
            CognitoSessionExpiredActivityInjector.injectMyHrsAccountStore(activity, (MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get());
            CognitoSessionExpiredActivityInjector.injectLoginLogoutObservable(activity, (LoginLogoutObservable) AppComponent2.getLoginLogoutObservableProvider(AppComponent2.this).get());
            CognitoSessionExpiredActivityInjector.injectNewRelicTracker(activity, (NewRelicTracker) AppComponent2.getNewRelicTrackerProvider(AppComponent2.this).get());
            return activity;
      }
   }

   public final class CognitoSessionExpiredSubcomponentBuilder implements CognitoSessionExpiredComponent.Builder {

      public CognitoSessionExpiredSubcomponentBuilder() {
      }

      @Override
      public CognitoSessionExpiredComponent create(CognitoSessionExpiredActivity activity) {
          Preconditions.checkNotNull(activity);
          return new CognitoSessionExpiredSubcomponent(activity);
      }
   }

   public final class CompanyCodeActivitySubcomponent implements CompanyCodeActivityComponent {

      public CompanyCodeActivitySubcomponent(CompanyCodeActivity activity) {
      }

      /**
       * Builds a new CheckCompanyCodeUseCase on every call, around the MappingConfig from the
       * component's provider.
       */
      public final CheckCompanyCodeUseCase getCheckCompanyCodeUseCase() {
            return new CheckCompanyCodeUseCase((MappingConfig) AppComponent2.getMappingConfigProvider(AppComponent2.this).get());
      }

      @Override
      public void inject(CompanyCodeActivity activity) {
          injectCompanyCodeActivity(activity);
      }

      public final CompanyCodeActivity injectCompanyCodeActivity(CompanyCodeActivity activity) {
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            TrackingBinder.injectDiagnosticReport(activity, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            CompanyCodeActivityInjector.injectAwsCognitoHelper(activity, (AWSCognitoHelper) AppComponent2.getAwsCognitoHelperProvider(AppComponent2.this).get());
            // The company code config comes from a method on the component itself, not through a
            // provider accessor like the dependencies around it.
            CompanyCodeActivityInjector.injectCompanyCodeConfig(activity, AppComponent2.this.companyCodeConfig());
            CompanyCodeActivityInjector.injectMyHrsAccountStore(activity, (MyHrsAccountStore) AppComponent2.getMyHrsAccountStoreProvider(AppComponent2.this).get());
            CompanyCodeActivityInjector.injectCognitoPreferences(activity, (CognitoPreferences) AppComponent2.getCognitoPreferencesProvider(AppComponent2.this).get());
            CompanyCodeActivityInjector.injectCheckCompanyCodeUseCase(activity, getCheckCompanyCodeUseCase());
            // The session is read through the component accessor at injection time, so the
            // activity holds whatever that accessor returned when inject() ran.
            CompanyCodeActivityInjector.injectSession(activity, AppComponent2.getSession(AppComponent2.this));
            CompanyCodeActivityInjector.injectNewRelicTracker(activity, (NewRelicTracker) AppComponent2.getNewRelicTrackerProvider(AppComponent2.this).get());
            return activity;
      }
   }

   public final class CompanyCodeActivitySubcomponentBuilder implements CompanyCodeActivityComponent.Builder {

      public CompanyCodeActivitySubcomponentBuilder() {
      }

      @Override
      public CompanyCodeActivityComponent create(CompanyCodeActivity activity) {
          Preconditions.checkNotNull(activity);
          return new CompanyCodeActivitySubcomponent(activity);
      }
   }

   public final class HolidaysInformationSubcomponent implements HRSHolidaysInformationActivitySubcomponent {

      public HolidaysInformationSubcomponent(HRSHolidaysInformationActivity activity) {
      }

      @Override
      public void inject(HRSHolidaysInformationActivity activity) {
          injectHRSHolidaysInformationActivity(activity);
      }

      public final HRSHolidaysInformationActivity injectHRSHolidaysInformationActivity(HRSHolidaysInformationActivity activity) {
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            TrackingBinder.injectDiagnosticReport(activity, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            return activity;
      }
   }

   public final class HolidaysInformationSubcomponentBuilder implements HRSHolidaysInformationActivitySubcomponent.Builder {

      public HolidaysInformationSubcomponentBuilder() {
      }

      @Override
      public HRSHolidaysInformationActivitySubcomponent create(HRSHolidaysInformationActivity activity) {
          Preconditions.checkNotNull(activity);
          return new HolidaysInformationSubcomponent(activity);
      }
   }

   public final class AppWidgetShortcutActivityComponent implements AppWidgetShortcutConfigurationActivitySubcomponent {

      public AppWidgetShortcutActivityComponent(AppWidgetShortcutConfigurationActivity activity) {
      }

      @Override
      public void inject(AppWidgetShortcutConfigurationActivity activity) {
          injectAppWidgetShortcutConfigurationActivity(activity);
      }

      public final AppWidgetShortcutConfigurationActivity injectAppWidgetShortcutConfigurationActivity(AppWidgetShortcutConfigurationActivity activity) {
            ActivityInjectorSetter.injectAndroidInjector(activity, AppComponent2.getAndroidInjector(AppComponent2.this));
            TrackingBinder.injectDiagnosticReport(activity, (DiagnosticReport) AppComponent2.getDiagnosticReportProvider(AppComponent2.this).get());
            return activity;
      }
   }

   /**
    * This implements the Factory interface rather than a Builder, but create() follows the same
    * contract as the builders above. It rejects a null activity, then returns a new subcomponent
    * on each call.
    */
   public final class AppWidgetShortcutSubcomponentBuilder implements AppWidgetShortcutConfigurationActivitySubcomponent.Factory {

      public AppWidgetShortcutSubcomponentBuilder() {
      }

      @Override
      public AppWidgetShortcutConfigurationActivitySubcomponent create(AppWidgetShortcutConfigurationActivity activity) {
          Preconditions.checkNotNull(activity);
          return new AppWidgetShortcutActivityComponent(activity);
      }
   }
}
