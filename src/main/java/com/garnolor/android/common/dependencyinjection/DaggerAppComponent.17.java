package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.domainutil.CountryListProvider;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.location.GeoLocationProvider;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.MyHrsSyncManager;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.smarthotel.SmarthotelWhitelistManager;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.controllings.SoapInteractionsCache;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.GenericWidgetSubcomponent;
import com.garnolor.android.common.widget.JoloPriceViewSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.china.HrsHomeOperatorFactory;
import com.garnolor.android.home.nonloggedinstate.NonLoggedInFragmentMembersInjector;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.myhrs.MyHrsSyncServiceSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragment;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragmentMembersInjector;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragmentSubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesSideMenuHostFragmentSubcomponent;
import com.garnolor.android.myhrs.favorites.nonloggedin.MyHrsFavoritesSideMenuHostFragment;
import com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent;
import com.garnolor.android.myhrs.myreservations.MyHrsAccountMembersInjector;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsAndFindBookingsFragment;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsAndFindBookingsSubcomponent;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsFragment;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsFragmentMembersInjector;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsFragmentSubcomponent;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSideMenuHostSubcomponent;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;
import com.garnolor.android.myhrs.myreservations.nonloggedin.MyHrsReservationsSideMenuHostFragment;
import com.garnolor.android.reservationinfo.findbooking.FindBookingFragment;
import com.garnolor.android.reservationinfo.findbooking.FindBookingMembersInjector;
import com.garnolor.android.search.SearchMaskFragment;
import com.garnolor.android.search.SearchMaskFragmentInjector;
import com.garnolor.android.search.SearchMaskFragmentSubcomponent;
import com.garnolor.android.search.SharedSearchMaskParameters;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root dependency component. It exposes the builders of its subcomponents as public Provider
 * fields. Nested classes reach the root's bindings through DaggerAppComponent.this, so each one is
 * tied to the root instance that created it.
 */
public final class DaggerAppComponent implements RootComponent {
  public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsProvider;

  public Provider<SmarthotelInformationActivityComponent.Builder> smartHotelProvider;

  public Provider<AdvancedInformationActivitySubcomponent.Builder> advancedInformationBuilderProvider;

  public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilder;

  public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysProvider;

  public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoFactory;

  public Provider<MyHrsSyncServiceSubcomponent.Builder> myHrsSyncServiceProvider;

  public Provider<AvailabilityDialogFragmentSubcomponent.Builder> hotelDetailFactoryProvider;

  public Provider<CiDecisionDialogSubcomponent.Builder> corporateSetupProvider;

  public Provider<SearchResultActivitySubcomponent.Builder> searchResultProvider;

  public Provider<HotelShortcutDialogFragmentComponent.Builder> shortcutBuilderProvider;

  public Provider<DetailedUserRatingFragmentSubcomponent.Builder> hotelDetailRatingsBuilder;

  public Provider<SearchRequestBuilder> searchRequestProvider;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkBuilder;

  public Provider<MyHrsLoginActivitySubcomponent.Builder> loginProvider;

  public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> offerDetailsBuilder;

  public Provider<GenericWidgetSubcomponent.Builder> genericWidgetSubcomponentBuilderProvider;

  public Provider<JoloPriceViewSubcomponent.Builder> joloPriceViewBuilderProvider;

  public Provider<MediaGalleryComponent.Builder> mediaProvider;

  /**
   * Scope for one SideMenuActivity. The fragment subcomponents nested here resolve their
   * dependencies both from this instance (through HomeComponentImpl.this) and from the root
   * component.
   */
  public final class HomeComponentImpl implements SideMenuActivitySubcomponent {
    public Provider<MyHrsFavoritesSideMenuHostFragmentSubcomponent.Builder> favoritesFragmentBuilder;

    public Provider<CheckClosedShopAuthorizationRevokedSubcomponent.Builder> checkClosedShopRevokedProvider;

    public Provider<CheckClosedShopActionSubcomponent.Builder> checkClosedShopActionProvider;

    public Provider<GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder> googleSmartLockSubcomponentBuilderProvider;

    public Provider<GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder> googleSmartLockSaveSubcomponentBuilderProvider;

    public final class GoogleSmartLockSaveWorkerSubcomponent implements GoogleSmartLockSaveWorkerFragmentSubcomponent {
      /**
       * The marker is ignored and callers pass null. It only gives this constructor a signature
       * distinct from the one-argument constructor it delegates to.
       */
      public GoogleSmartLockSaveWorkerSubcomponent(GoogleSmartLockSaveWorkerFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      @Override
      public void inject(GoogleSmartLockSaveWorkerFragment fragment) {
        injectFragment(fragment);
      }

      public final GoogleSmartLockSaveWorkerFragment injectFragment(GoogleSmartLockSaveWorkerFragment instance) {
        // Every inject method in this scope makes this call first. It gives the fragment the
        // dispatching injector of the enclosing HomeComponentImpl instance, so all fragments
        // created under one side menu activity share that instance's injector.
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        // The manager is passed as is, with no provider and no get(). The account manager on the
        // next line is read from a provider and cast.
        GoogleSmartLockSaveWorkerFragmentMembersInjector.injectTrackingManager(instance,
            DaggerAppComponent.trackingManagerOf(DaggerAppComponent.this));
        GoogleSmartLockSaveWorkerFragmentMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        return instance;
      }

      /**
       * The fragment is not stored. The inject method receives the instance again and writes into
       * that argument.
       */
      public GoogleSmartLockSaveWorkerSubcomponent(GoogleSmartLockSaveWorkerFragment fragment) {}
    }

    public final class GoogleSmartLockFragmentSubcomponentImpl implements GoogleSmartLockFragmentSubcomponent {
      public GoogleSmartLockFragmentSubcomponentImpl(GoogleSmartLockFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      @Override
      public void inject(GoogleSmartLockFragment fragment) {
        injectFragment(fragment);
      }

      public final GoogleSmartLockFragment injectFragment(GoogleSmartLockFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        GoogleSmartFragmentMembersInjector.injectCorporateConfigurationProcessManager(instance,
            (CorporateConfigurationProcessManager) DaggerAppComponent.corporateConfigProcessOf(DaggerAppComponent.this).get());
        GoogleSmartFragmentMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        return instance;
      }

      public GoogleSmartLockFragmentSubcomponentImpl(GoogleSmartLockFragment fragment) {}
    }

    public final class GoogleSmartLockFragmentSubcomponentBuilder implements GoogleSmartLockFragmentSubcomponent.Builder {
      public GoogleSmartLockFragmentSubcomponentBuilder() {}

      @Override
      public GoogleSmartLockFragmentSubcomponent create(GoogleSmartLockFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent exists. The
        // constructor keeps no reference to the fragment, so this check is its only use.
        Preconditions.checkNotNull(fragment);
        return new GoogleSmartLockFragmentSubcomponentImpl(fragment, null);
      }

      public GoogleSmartLockFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponentBuilder implements CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder {
      public CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponentBuilder() {}

      @Override
      public CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent create(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment revokedWorker) {
        Preconditions.checkNotNull(revokedWorker);
        return new CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponentImpl(revokedWorker, null);
      }

      public CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class CheckClosedShopActionWorkerSubcomponentBuilder implements CheckClosedShopActionAsyncWorkerSubcomponent.Builder {
      public CheckClosedShopActionWorkerSubcomponentBuilder() {}

      @Override
      public CheckClosedShopActionAsyncWorkerSubcomponent create(CheckClosedShopActionAsyncWorkerFragment action) {
        Preconditions.checkNotNull(action);
        return new CheckClosedShopActionWorkerSubcomponent(action, null);
      }

      public CheckClosedShopActionWorkerSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    /**
     * Every helper method below builds a new object on each call and keeps nothing, so one
     * injection pass builds a fresh object graph for the fragment. Only values read through a
     * Provider's get() may be shared, depending on how that provider is bound.
     */
    public final class SearchMaskFragmentSubcomponentImpl implements SearchMaskFragmentSubcomponent {
      public SearchMaskFragmentSubcomponentImpl(SearchMaskFragment searchMaskFragment, ConstructorMarker marker) {
        this(searchMaskFragment);
      }

      /**
       * Built per call from the root preferences and the corporate data provider. Nothing caches
       * it between calls.
       */
      public final CorporateSearchChecker corporateClient() {
        return new CorporateSearchChecker(DaggerAppComponent.this.getPreferences(),
            (CorporateDataProvider) DaggerAppComponent.corporateManagerOf(DaggerAppComponent.this).get());
      }

      /**
       * The DeviceLocale is built here, not passed in, so each TelephonyLocale gets its own
       * DeviceLocale. Both still read the same resources object from the root component.
       */
      public final TelephonyLocale telephonyLocale() {
        return new TelephonyLocale(DaggerAppComponent.telephonyManagerOf(DaggerAppComponent.this), deviceLocale());
      }

      public final CountryHotlineNumbers countryHotlineNumbers() {
        return new CountryHotlineNumbers(telephonyLocale());
      }

      public final DestinationMappingHelper destinationMappingHelper() {
        return new DestinationMappingHelper((CountryListProvider) DaggerAppComponent.countryListOf(DaggerAppComponent.this).get());
      }

      /**
       * A new formatter on every call. injectSearchMaskFragment reaches this method twice, once
       * directly and once through searchResultTracker(), so it ends up with two separate
       * formatters.
       */
      public final DistanceFormatter distanceFormatter() {
        return new DistanceFormatter(DaggerAppComponent.this.getPreferences());
      }

      public final HotlineNumberResource hotlineNumberResource() {
        return new HotlineNumberResource(DaggerAppComponent.resourcesOf(DaggerAppComponent.this));
      }

      /**
       * Tracking, preferences and the whitelist come from the root component. The mapping helper
       * and the formatter are built locally by the methods below.
       */
      public final SearchResultTracker searchResultTracker() {
        return new SearchResultTracker(DaggerAppComponent.trackingManagerOf(DaggerAppComponent.this),
            DaggerAppComponent.hrsPreferencesOf(DaggerAppComponent.this),
            (SmarthotelWhitelistManager) DaggerAppComponent.smartHotelWhitelistOf(DaggerAppComponent.this).get(),
            destinationMappingHelper(), distanceFormatter());
      }

      public final HotlineText hotlineText() {
        // The argument order follows the HotlineText constructor: numbers, travel care text, then
        // the number resource.
        return new HotlineText(countryHotlineNumbers(), travelCareText(), hotlineNumberResource());
      }

      public final DeviceLocale deviceLocale() {
        return new DeviceLocale(DaggerAppComponent.resourcesOf(DaggerAppComponent.this));
      }

      public final LocationBannerTracker locationBannerTracker() {
        return new LocationBannerTracker(HomeComponentImpl.trackingOf(HomeComponentImpl.this),
            DaggerAppComponent.trackingManagerOf(DaggerAppComponent.this));
      }

      /**
       * The dialer comes from a factory, not a constructor. Each call rebuilds the whole hotline
       * chain: hotlineText() builds countryHotlineNumbers(), then telephonyLocale(), then
       * deviceLocale(), together with travelCareText() and hotlineNumberResource().
       */
      public final HotlineDialer hotlineDialer() {
        return HotlineDialerFactory.create(DaggerAppComponent.packageManagerOf(DaggerAppComponent.this), hotlineText(),
            DaggerAppComponent.resourcesOf(DaggerAppComponent.this));
      }

      /**
       * The account manager is read through its provider each time this is called, so the current
       * binding is used.
       */
      public final TravelCareText travelCareText() {
        return new TravelCareText((MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get(),
            DaggerAppComponent.resourcesOf(DaggerAppComponent.this), DaggerAppComponent.localeHelperOf(DaggerAppComponent.this));
      }

      @Override
      public void inject(SearchMaskFragment searchMaskFragment) {
        injectSearchMaskFragment(searchMaskFragment);
      }

      public final SearchMaskFragment injectSearchMaskFragment(SearchMaskFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        // Each value read through get() is cast to its declared type, because the provider
        // accessors return untyped values.
        SearchMaskFragmentInjector.setFeatureFlagger(instance,
            (FeatureFlagger) DaggerAppComponent.featureFlaggerOf(DaggerAppComponent.this).get());
        SearchMaskFragmentInjector.setPermissionManager(instance,
            (PermissionManager) DaggerAppComponent.permissionManagerOf(DaggerAppComponent.this).get());
        // The dialer is passed to the setter named for a telephony helper. Any object that setter
        // accepts can be bound here.
        SearchMaskFragmentInjector.setTelephonyHelper(instance, hotlineDialer());
        SearchMaskFragmentInjector.setCorporateDataProvider(instance,
            (CorporateDataProvider) DaggerAppComponent.corporateManagerOf(DaggerAppComponent.this).get());
        // No dependencies are needed, so a new instance is made per injected fragment.
        SearchMaskFragmentInjector.setHotelSearchMaskManager(instance, new SearchInputHelper());
        SearchMaskFragmentInjector.setCorporateConfigurationProcessManager(instance,
            (CorporateConfigurationProcessManager) DaggerAppComponent.corporateConfigProcessOf(DaggerAppComponent.this).get());
        SearchMaskFragmentInjector.setCorporateFeatureMapperFactory(instance,
            DaggerAppComponent.corporateFeatureMapperFactoryOf(DaggerAppComponent.this));
        SearchMaskFragmentInjector.setCorporateBookingClientConfigWrapper(instance,
            DaggerAppComponent.corporateBookingWrapperOf(DaggerAppComponent.this));
        SearchMaskFragmentInjector.setSoapInteractionsCache(instance,
            (SoapInteractionsCache) DaggerAppComponent.webserviceCacheOf(DaggerAppComponent.this).get());
        SearchMaskFragmentInjector.setLocationManager(instance,
            (GeoLocationProvider) DaggerAppComponent.locationManagerOf(DaggerAppComponent.this).get());
        SearchMaskFragmentInjector.setMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        // The tracker built here carries its own DestinationMappingHelper and DistanceFormatter,
        // which are not shared with the fragment.
        SearchMaskFragmentInjector.setSearchTrackingHelper(instance, searchResultTracker());
        // The factory is called again for every injection. Nothing here caches the operator.
        SearchMaskFragmentInjector.setHomeOperator(instance, HrsHomeOperatorFactory.create());
        SearchMaskFragmentInjector.setTrackingPreferences(instance, DaggerAppComponent.hrsPreferencesOf(DaggerAppComponent.this));
        SearchMaskFragmentInjector.setTrackingManager(instance, DaggerAppComponent.trackingManagerOf(DaggerAppComponent.this));
        SearchMaskFragmentInjector.setSearchHistory(instance,
            (SearchHistory) DaggerAppComponent.searchHistoryOf(DaggerAppComponent.this).get());
        SearchMaskFragmentInjector.setCorporateClientHotelSearchConfigurationWrapper(instance, corporateClient());
        SearchMaskFragmentInjector.setLocationTrackingHelper(instance, locationBannerTracker());
        // These parameters are read from the home-level provider of the enclosing
        // HomeComponentImpl, not built here. This is the one dependency of the search mask
        // fragment that is looked up at activity scope.
        SearchMaskFragmentInjector.setSharedSearchMaskParameters(instance,
            (SharedSearchMaskParameters) HomeComponentImpl.searchProviderOf(HomeComponentImpl.this).get());
        SearchMaskFragmentInjector.setFirebaseTraceManager(instance,
            (FirebaseTraceManager) DaggerAppComponent.firebaseTraceOf(DaggerAppComponent.this).get());
        // This is a different DistanceFormatter from the one inside the search result tracker set
        // above, because distanceFormatter() was called once for that tracker and is called again
        // here. If the two must share state, both calls have to use one instance.
        SearchMaskFragmentInjector.setDistanceHelper(instance, distanceFormatter());
        // The feature introduction helper comes from the home scope and is passed the
        // HomeComponentImpl that encloses this subcomponent.
        SearchMaskFragmentInjector.setFeatureIntroductionHelper(instance, HomeComponentImpl.featureIntroduction(HomeComponentImpl.this));
        return instance;
      }

      public SearchMaskFragmentSubcomponentImpl(SearchMaskFragment searchMaskFragment) {}
    }

    public final class SearchMaskFragmentSubcomponentBuilder implements SearchMaskFragmentSubcomponent.Builder {
      public SearchMaskFragmentSubcomponentBuilder() {}

      @Override
      public SearchMaskFragmentSubcomponent create(SearchMaskFragment searchMaskFragment) {
        Preconditions.checkNotNull(searchMaskFragment);
        return new SearchMaskFragmentSubcomponentImpl(searchMaskFragment, null);
      }

      public SearchMaskFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class FindBookingSubcomponentImpl implements FindBookingSubcomponent {
      public FindBookingSubcomponentImpl(FindBookingFragment findBookingFragment, ConstructorMarker marker) {
        this(findBookingFragment);
      }

      /**
       * A new SOAP controller is created for every use case this method builds.
       */
      public final PerformWebserviceRequestUseCase getReservationInformationUseCase() {
        return new PerformWebserviceRequestUseCase(DaggerAppComponent.this.createSoapController());
      }

      /**
       * Each call wraps the whitelist manager in a new ReservationUtils instance.
       */
      public final ReservationUtils reservationsUtils() {
        return new ReservationUtils((SmarthotelWhitelistManager) DaggerAppComponent.smartHotelWhitelistOf(DaggerAppComponent.this)
            .get());
      }

      @Override
      public void inject(FindBookingFragment findBookingFragment) {
        injectFragment(findBookingFragment);
      }

      /**
       * The exception visualizer is created by the root component for each injection. It is not
       * shared between FindBookingFragment instances.
       */
      public final FindBookingFragment injectFragment(FindBookingFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        FindBookingMembersInjector.injectReservationUtils(instance, reservationsUtils());
        FindBookingMembersInjector.injectExceptionVisualizer(instance, DaggerAppComponent.this.createExceptionVisualizer());
        FindBookingMembersInjector.injectReservationInformation(instance, getReservationInformationUseCase());
        FindBookingMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.reservationManagerOf(DaggerAppComponent.this));
        return instance;
      }

      public FindBookingSubcomponentImpl(FindBookingFragment findBookingFragment) {}
    }

    public final class FindBookingSubcomponentBuilder implements FindBookingSubcomponent.Builder {
      public FindBookingSubcomponentBuilder() {}

      @Override
      public FindBookingSubcomponent create(FindBookingFragment findBookingFragment) {
        Preconditions.checkNotNull(findBookingFragment);
        return new FindBookingSubcomponentImpl(findBookingFragment, null);
      }

      public FindBookingSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class MyHrsReservationsFragmentSubcomponentImpl implements MyHrsReservationsFragmentSubcomponent {
      public MyHrsReservationsFragmentSubcomponentImpl(MyHrsReservationsFragment myHrsReservationsFragment, ConstructorMarker marker) {
        this(myHrsReservationsFragment);
      }

      /**
       * A new binder per injected fragment. The root accessor supplies its dependencies.
       */
      public final ReservationItemBinder createReservationItemBinder() {
        return new ReservationItemBinder(DaggerAppComponent.reservationDepsOf(DaggerAppComponent.this));
      }

      @Override
      public void inject(MyHrsReservationsFragment myHrsReservationsFragment) {
        injectMyHrsReservationsFragment(myHrsReservationsFragment);
      }

      public final MyHrsReservationsFragment injectMyHrsReservationsFragment(MyHrsReservationsFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        MyHrsReservationsFragmentMembersInjector.injectMyHrsReservationRowBinder(instance, createReservationItemBinder());
        MyHrsReservationsFragmentMembersInjector.injectFeatureIntroductionHelper(instance,
            HomeComponentImpl.featureIntroduction(HomeComponentImpl.this));
        // This value is cast to MyHrsSyncManager. The cast must hold for the binding behind this
        // accessor, or injection throws.
        MyHrsReservationsFragmentMembersInjector.injectSyncManager(instance,
            (MyHrsSyncManager) DaggerAppComponent.lastFavoritesHolderOf(DaggerAppComponent.this).get());
        return instance;
      }

      public MyHrsReservationsFragmentSubcomponentImpl(MyHrsReservationsFragment myHrsReservationsFragment) {}
    }

    public final class MyHrsReservationsFragmentSubcomponentBuilder implements MyHrsReservationsFragmentSubcomponent.Builder {
      public MyHrsReservationsFragmentSubcomponentBuilder() {}

      @Override
      public MyHrsReservationsFragmentSubcomponent create(MyHrsReservationsFragment myHrsReservationsFragment) {
        Preconditions.checkNotNull(myHrsReservationsFragment);
        return new MyHrsReservationsFragmentSubcomponentImpl(myHrsReservationsFragment, null);
      }

      public MyHrsReservationsFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class MyHrsReservationsAndFindBookingsSubcomponentImpl implements MyHrsReservationsAndFindBookingsSubcomponent {
      public MyHrsReservationsAndFindBookingsSubcomponentImpl(MyHrsReservationsAndFindBookingsFragment myHrsAccountFragment, ConstructorMarker marker) {
        this(myHrsAccountFragment);
      }

      @Override
      public void inject(MyHrsReservationsAndFindBookingsFragment myHrsAccountFragment) {
        injectMyHrsAccountFragment(myHrsAccountFragment);
      }

      /**
       * Only the account manager is injected besides the dispatching injector.
       */
      public final MyHrsReservationsAndFindBookingsFragment injectMyHrsAccountFragment(MyHrsReservationsAndFindBookingsFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        MyHrsAccountMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        return instance;
      }

      public MyHrsReservationsAndFindBookingsSubcomponentImpl(MyHrsReservationsAndFindBookingsFragment myHrsAccountFragment) {}
    }

    public final class MyHrsReservationsAndFindBookingsSubcomponentBuilder implements MyHrsReservationsAndFindBookingsSubcomponent.Builder {
      public MyHrsReservationsAndFindBookingsSubcomponentBuilder() {}

      @Override
      public MyHrsReservationsAndFindBookingsSubcomponent create(MyHrsReservationsAndFindBookingsFragment myHrsAccountFragment) {
        Preconditions.checkNotNull(myHrsAccountFragment);
        return new MyHrsReservationsAndFindBookingsSubcomponentImpl(myHrsAccountFragment, null);
      }

      public MyHrsReservationsAndFindBookingsSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class MyHrsReservationsSideMenuHostSubcomponentImpl implements MyHrsReservationsSideMenuHostSubcomponent {
      public MyHrsReservationsSideMenuHostSubcomponentImpl(MyHrsReservationsSideMenuHostFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      @Override
      public void inject(MyHrsReservationsSideMenuHostFragment myHrsReservationsSideMenuHostFragment) {
        injectMyHrsReservationsSideMenuHostFragment(myHrsReservationsSideMenuHostFragment);
      }

      /**
       * This uses the same two members as the favorites side menu host fragment, both set through
       * NonLoggedInFragmentMembersInjector.
       */
      public final MyHrsReservationsSideMenuHostFragment injectMyHrsReservationsSideMenuHostFragment(MyHrsReservationsSideMenuHostFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        NonLoggedInFragmentMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        NonLoggedInFragmentMembersInjector.injectLoginLogoutObservable(instance,
            (LoginLogoutObservable) DaggerAppComponent.loginLogoutOf(DaggerAppComponent.this).get());
        return instance;
      }

      public MyHrsReservationsSideMenuHostSubcomponentImpl(MyHrsReservationsSideMenuHostFragment fragment) {}
    }

    public final class MyHrsReservationsSideMenuHostSubcomponentBuilder implements MyHrsReservationsSideMenuHostSubcomponent.Builder {
      public MyHrsReservationsSideMenuHostSubcomponentBuilder() {}

      @Override
      public MyHrsReservationsSideMenuHostSubcomponent create(MyHrsReservationsSideMenuHostFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHrsReservationsSideMenuHostSubcomponentImpl(fragment, null);
      }

      public MyHrsReservationsSideMenuHostSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class MyHrsFavoritesFragmentSubcomponentImpl implements MyHrsFavoritesFragmentSubcomponent {
      public MyHrsFavoritesFragmentSubcomponentImpl(MyHrsFavoritesFragment myHrsFavoritesFragment, ConstructorMarker marker) {
        this(myHrsFavoritesFragment);
      }

      /**
       * A new use case per call, wrapping the favorites manager from the root component.
       */
      public final RemoveFavoriteUseCase getRemoveFromFavoriteUseCase() {
        return new RemoveFavoriteUseCase(DaggerAppComponent.favoritesManagerOf(DaggerAppComponent.this));
      }

      @Override
      public void inject(MyHrsFavoritesFragment myHrsFavoritesFragment) {
        injectMyHrsFavoritesFragmentV2(myHrsFavoritesFragment);
      }

      /**
       * Five members are set after the dispatching injector. Two of them, the sync manager and the
       * executor builder, come from the same root accessors the reservations and find booking
       * fragments use.
       */
      public final MyHrsFavoritesFragment injectMyHrsFavoritesFragmentV2(MyHrsFavoritesFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        MyHrsFavoritesFragmentMembersInjector.injectSmarthotelWhitelistManager(instance,
            (SmarthotelWhitelistManager) DaggerAppComponent.smartHotelWhitelistOf(DaggerAppComponent.this).get());
        MyHrsFavoritesFragmentMembersInjector.injectFeatureIntroductionHelper(instance,
            HomeComponentImpl.featureIntroduction(HomeComponentImpl.this));
        MyHrsFavoritesFragmentMembersInjector.injectSyncManager(instance,
            (MyHrsSyncManager) DaggerAppComponent.lastFavoritesHolderOf(DaggerAppComponent.this).get());
        MyHrsFavoritesFragmentMembersInjector.injectRemoveFromFavorite(instance, getRemoveFromFavoriteUseCase());
        MyHrsFavoritesFragmentMembersInjector.injectUseCaseExecutorBuilder(instance,
            DaggerAppComponent.reservationManagerOf(DaggerAppComponent.this));
        return instance;
      }

      public MyHrsFavoritesFragmentSubcomponentImpl(MyHrsFavoritesFragment myHrsFavoritesFragment) {}
    }

    public final class MyHrsFavoritesFragmentSubcomponentBuilder implements MyHrsFavoritesFragmentSubcomponent.Builder {
      public MyHrsFavoritesFragmentSubcomponentBuilder() {}

      @Override
      public MyHrsFavoritesFragmentSubcomponent create(MyHrsFavoritesFragment myHrsFavoritesFragment) {
        Preconditions.checkNotNull(myHrsFavoritesFragment);
        return new MyHrsFavoritesFragmentSubcomponentImpl(myHrsFavoritesFragment, null);
      }

      public MyHrsFavoritesFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class MyHrsFavoritesSideMenuHostFragmentSubcomponentImpl implements MyHrsFavoritesSideMenuHostFragmentSubcomponent {
      public MyHrsFavoritesSideMenuHostFragmentSubcomponentImpl(MyHrsFavoritesSideMenuHostFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      @Override
      public void inject(MyHrsFavoritesSideMenuHostFragment myHrsFavoritesSideMenuHostFragment) {
        injectMyHrsFavoritesSideMenuHostFragment(myHrsFavoritesSideMenuHostFragment);
      }

      /**
       * This mirrors the reservations side menu host: it sets the account manager and the login
       * and logout observable, each read through its provider.
       */
      public final MyHrsFavoritesSideMenuHostFragment injectMyHrsFavoritesSideMenuHostFragment(MyHrsFavoritesSideMenuHostFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        NonLoggedInFragmentMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        NonLoggedInFragmentMembersInjector.injectLoginLogoutObservable(instance,
            (LoginLogoutObservable) DaggerAppComponent.loginLogoutOf(DaggerAppComponent.this).get());
        return instance;
      }

      public MyHrsFavoritesSideMenuHostFragmentSubcomponentImpl(MyHrsFavoritesSideMenuHostFragment fragment) {}
    }

    public final class MyHrsFavoritesSideMenuHostFragmentSubcomponentBuilder implements MyHrsFavoritesSideMenuHostFragmentSubcomponent.Builder {
      public MyHrsFavoritesSideMenuHostFragmentSubcomponentBuilder() {}

      @Override
      public MyHrsFavoritesSideMenuHostFragmentSubcomponent create(MyHrsFavoritesSideMenuHostFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHrsFavoritesSideMenuHostFragmentSubcomponentImpl(fragment, null);
      }

      public MyHrsFavoritesSideMenuHostFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }
  }

  /**
   * Each create call returns a new HomeComponentImpl, so two activities never share the home-level
   * providers held in its fields.
   */
  public final class SideMenuActivitySubcomponentBuilder implements SideMenuActivitySubcomponent.Builder {
    public SideMenuActivitySubcomponentBuilder() {}

    @Override
    public SideMenuActivitySubcomponent create(SideMenuActivity activity) {
      // A null activity is rejected before the HomeComponentImpl is built.
      Preconditions.checkNotNull(activity);
      // The null fills only the marker parameter.
      return new HomeComponentImpl(activity, null);
    }

    public SideMenuActivitySubcomponentBuilder(ConstructorMarker marker) {
      this();
    }
  }

  /**
   * Scope for one HotelDetailMapActivityV2. It holds the builders for the map fragments and the
   * provider for the marker helper.
   */
  public final class HotelDetailMapActivitySubcomponentImpl implements HotelDetailMapActivitySubcomponent {
    public Provider<HotelsMapFragmentSubcomponent.Builder> hotelDetailMapSubcomponentBuilderProvider;

    public Provider<HotelDetailMapFragmentSubcomponent.Builder> hotelDetailMapFragmentBuilder;

    public Provider<MarkerForegroundHelper> markerForegroundHelperProvider;

    public HotelDetailMapActivitySubcomponentImpl(HotelDetailMapActivityV2 activity, ConstructorMarker marker) {
      this(activity);
    }

    /**
     * Returns the raw Provider type, so whatever get() yields on it is an Object. Every caller
     * must cast the result, and a binding of the wrong type fails with a ClassCastException only
     * when get() is cast, not when the component is built.
     */
    public static Provider markerForegroundHelperProviderOf(HotelDetailMapActivitySubcomponentImpl component) {
      return component.markerForegroundHelperProvider;
    }

    /**
     * The map given to the injector is always empty.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // The second argument is always an empty map. This method stores no result, so each call
      // asks for the injector again.
      return dagger.android.c.a(injectorFactories(), Collections.emptyMap());
    }
  }
}
