package com.garnolor.android.common.dependencyinjection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservableFactory;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.auditstatus.service.AuditStatusHelperFactory;
import com.garnolor.android.common.auditstatus.service.AuditStatusRepositoryFactory;
import com.garnolor.android.common.autocompletion.service.AutoCompletionRepositoryFactory;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelperFactory;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.mappingapi.MappingConfig;
import com.garnolor.android.common.cognito.mappingapi.MappingConfigFactory;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivitySubcomponent;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider;
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProviderFactory;
import com.garnolor.android.common.deals.DealRepository;
import com.garnolor.android.common.deals.DealsLoader;
import com.garnolor.android.common.domainutil.BookingConditionsFactory;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProviderFactory;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.CountryListFactory;
import com.garnolor.android.common.domainutil.CountryListLocaleUpdaterFactory;
import com.garnolor.android.common.domainutil.HelperFactory;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelDetailRateManagerFactory;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.DeviceLocaleFactory;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccessFactory;
import com.garnolor.android.common.hoteldetail.remote.RoomOffersMapper;
import com.garnolor.android.common.hoteldetail.remote.RoomOffersMapperFactory;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.AppLocaleChangeObservableFactory;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.HrsLocationManagerFactory;
import com.garnolor.android.common.location.LocationPermissionChecker;
import com.garnolor.android.common.location.PermissionCheckerFactory;
import com.garnolor.android.common.location.geofencing.ReservationStore;
import com.garnolor.android.common.location.geofencing.ReservationStoreFactory;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaverFactory;
import com.garnolor.android.common.myhrs.favorites.FavoritesStoreImplFactory;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolderFactory;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.myhrs.reservations.MyHrsReservationsManagerFactory;
import com.garnolor.android.common.myhrs.reservations.MyHrsReservationsManagerImpl;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.newrelic.NewRelicFactory;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.PreferencesLocaleUpdaterFactory;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryStoreFactory;
import com.garnolor.android.common.remoteaccess.SyncServiceComponent;
import com.garnolor.android.common.reservations.ReservationDispatcher;
import com.garnolor.android.common.reservations.ReservationDispatcherFactory;
import com.garnolor.android.common.reservations.ReservationRepository;
import com.garnolor.android.common.reservations.ReservationRepositoryFactory;
import com.garnolor.android.common.search.filter.FilterSearchPreferencesFactory;
import com.garnolor.android.common.search.request.HotelAvailRequestMapperFactory;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.search.request.SearchRequestBuilderFactory;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListener;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListenerFactory;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelistFactory;
import com.garnolor.android.common.smarthotel.WhitelistCacheFactory;
import com.garnolor.android.common.smarthotel.WhitelistWriterFactory;
import com.garnolor.android.common.soapcore.controllings.SoapLocaleUpdaterFactory;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.ProfileTrackingData;
import com.garnolor.android.common.tracking.ProfileTrackingDataFactory;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManagerFactory;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usersurvey.PollActivityInjector;
import com.garnolor.android.common.usersurvey.PollFragmentInjector;
import com.garnolor.android.common.util.FeatureFlaggerFactory;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.util.country.CountryIdMapFactory;
import com.garnolor.android.common.util.encryption.AesCryptoFactory;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.common.util.locale.LocaleHelperFactory;
import com.garnolor.android.common.widget.JoloPriceViewSubcomponent;
import com.garnolor.android.common.widget.PhoneNumberViewSubcomponent;
import com.garnolor.android.common.widget.PriceLabelViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.SensitiveViewPagerSubcomponent;
import com.garnolor.android.common.dependencyinjection.TotalPriceAndTaxesViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.modules.AdjustIoTrackerFactory;
import com.garnolor.android.common.dependencyinjection.modules.CiceroneFactory;
import com.garnolor.android.common.dependencyinjection.modules.ContentResolverFactory;
import com.garnolor.android.common.dependencyinjection.modules.EncryptionHelperFactory;
import com.garnolor.android.common.dependencyinjection.modules.GoogleApiAvailabilityFactory;
import com.garnolor.android.common.dependencyinjection.modules.GsonFactory;
import com.garnolor.android.common.dependencyinjection.modules.MyHrsObservableFactory;
import com.garnolor.android.common.dependencyinjection.modules.NavigatorHolderFactory;
import com.garnolor.android.common.dependencyinjection.modules.PackageManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PerformanceFactory;
import com.garnolor.android.common.dependencyinjection.modules.PreferenceStoreFactory;
import com.garnolor.android.common.dependencyinjection.modules.PrefsStoreFactory;
import com.garnolor.android.common.dependencyinjection.modules.ResourcesFactory;
import com.garnolor.android.common.dependencyinjection.modules.RouterFactory;
import com.garnolor.android.common.dependencyinjection.modules.SoapControllerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TrackerFactory;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManagerFactory;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.BannerStatusUseCaseFactory;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.PackageCheckerFactory;
import com.garnolor.android.home.banner.movement.MovementChecker;
import com.garnolor.android.home.banner.movement.MovementCheckerFactory;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.banner.movement.MovementSelectorFactory;
import com.garnolor.android.home.banner.movement.NoOpMovementCheckFactory;
import com.garnolor.android.home.banner.update.NoUpdateCheckFactory;
import com.garnolor.android.home.banner.update.UpdateChecker;
import com.garnolor.android.home.banner.update.UpdateCheckerFactory;
import com.garnolor.android.home.banner.update.UpdateSelector;
import com.garnolor.android.home.banner.update.UpdateSelectorFactory;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.android.hoteldetail.HotelDetailsTrackerFactory;
import com.garnolor.android.hoteldetail.manager.HotelDetailsManagerFactory;
import com.garnolor.android.hoteldetail.manager.RoomRateTextUpdaterFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaManagerFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloaderFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaRemoteAccessFactory;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hrsdeals.DealView2Subcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserSubcomponent;
import com.garnolor.android.map.GoogleMapProvider;
import com.garnolor.android.map.MarkerBottomDetailsViewSubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncStateFactory;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSynchronizer;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSynchronizerFactory;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncer;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncerFactory;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.searchresult.CreateShortcutDialogFragmentComponent;
import com.garnolor.android.searchresult.FilterDialogComponent;
import com.garnolor.android.searchresult.HotelSearchManagerFactory;
import com.garnolor.android.searchresult.HotelSearchRemoteAccessFactory;
import com.garnolor.android.searchresult.SearchResultModelMapperFactory;
import com.garnolor.android.searchresult.china.ChinaAvailCallbackFactory;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorterFactory;
import com.garnolor.android.searchresult.filters.HotelResultFilterFactory;
import com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Root component that wires the app-wide bindings. The fields hold Provider references that
 * initialize2 fills in dependency order. The create methods below use new to build fresh objects
 * on every call rather than reading those providers.
 */
public final class AppComponent2 implements RootComponent {

  public Provider<ContentResolver> contentResolverProvider;

  public Provider<MyProfilesSynchronizer> myProfilesProvider;

  /**
   * Declared as a raw Provider, so values read from it are not type-checked where they are used.
   * The same goes for whitelistCacheProvider.
   */
  public Provider whitelistWriterProvider;

  public Provider<AdjustBonusCardTracker> adjustIoTrackerProvider;

  public Provider whitelistCacheProvider;

  public Provider<ProfileTrackingData> profileTrackingDataProvider;

  public Provider<CustomWarningReporter> customWarningTracker;

  public Provider<SmartHotelWhitelist> smartHotelHelper;

  public Provider<TrackingManager> trackingManagerProvider;

  public Provider<HotelDetailRateManager.ManagerCache> hotelDetailRateManagerProvider;

  public Provider<HotelDetailsTracker> hotelDetailsTrackerProvider;

  public Provider<LocationPermissionChecker> locationPermissionCheckerProvider;

  public Provider<HotelMediaPreloader> hotelMediaPreloaderProvider;

  public Provider<HrsLocationManager> locationHelper;

  public Provider<MappingConfig> mappingConfigProvider;

  public Provider<Cicerone<AppRouter>> ciceroneRouterProvider;

  public Provider<ReservationStore> reservationStoreProvider;

  public Provider<NavigatorHolder> ciceroneNavigatorProvider;

  public Provider<MyHrsReservationsManagerImpl> myHrsReservationsManagerProvider;

  public Provider<CognitoPreferences> cognitoTokenStore;

  public Provider<AppRouter> appRouter;

  public Provider<ReservationDispatcher> reservationDispatcherProvider;

  public Provider<CorporateConfigurationProcessManager> corporateConfigManager;

  public Provider<ReservationRepository> reservationsProvider;

  public Provider<DevOptionsPreferences> prefsProvider;

  public Provider<LoginLogoutObservable> myHrsEventsProvider;

  public Provider<MyHrsReservationsSyncer> myReservationsProvider;

  public Provider<AWSCognitoHelper> awsCognitoHelper;

  public Provider<UpdateChecker> bannerUpdateProvider;

  public Provider<SmartHotelCorporateAccountListener> smartHotelCacheProvider;

  public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;

  public Provider<UpdateSelector> bannerUpdateProvider2;

  public Provider<LastFavoritesHolder> lastFavoritesHolder;

  public Provider<MovementChecker> bannerMovementProvider;

  public Provider<BusinessTariffLabelProvider> businessTariffLabelProvider;

  public Provider<CorporateGateSelector> corporateGateSelectorProvider;

  public Provider<PackageManager> packageManager;

  public Provider<PackageChecker> bannerProvider;

  public Provider<MovementSelector> bannerMovementProvider2;

  public Provider<BannerStatusUseCase> bannerController;

  public Provider<SoapRequestManager.LocaleUpdater> soapLocaleUpdaterProvider;

  public Provider<SoapRequestManager> soapRequestManagerProvider;

  public Provider<AppPreferences.LocaleUpdater> preferencesLocaleUpdaterProvider;

  public Provider<MyHrsAccountManagerImpl> myHrsAccountProvider;

  public Provider<CountryList.LocaleUpdater> countryListLocaleUpdaterProvider;

  public Provider<FilterDialogComponent.Builder> searchResultFactory;

  /**
   * Holds the listener set built in initialize2, and AppLocaleChangeObservable receives this same
   * provider.
   */
  public Provider<Set<LocaleChangeListener>> localeSetProvider;

  public Provider<BookingAttrConfigDialogSubcomponent.Builder> corporateSettingsFactory;

  public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;

  public Provider<AvailabilityDialogFragmentSubcomponent.Builder> hotelDetailFactoryProvider;

  public Provider<NewRelicTracker> newRelicProvider;

  public Provider<CiDecisionDialogSubcomponent.Builder> corporateSetupProvider;

  public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;

  public Provider<CreateShortcutDialogFragmentComponent.Builder> createShortcutBuilderProvider;

  public Provider<SharedPrefsMyHrsSyncState> myHrsSyncStateProvider;

  public Provider<Context> contextProvider;

  public Provider<HotelShortcutDialogFragmentComponent.Builder> shortcutBuilderProvider;

  public Provider<SearchHistory> searchHistoryStore;

  public Provider<DetailedUserRatingFragmentSubcomponent.Builder> hotelDetailRatingsBuilder;

  public Provider<FirebaseTraceManager> firebaseTraceManagerProvider;

  public Provider<OfferDetailsSubcomponent.Builder> offerDetailsFactory;

  public Provider<CountryIdMap> countryProvider;

  public Provider<LocaleProvider> localeProvider;

  public Provider<ReservationBillingAddressViewSubcomponent.Builder> reservationInfoWidgetProvider;

  public Provider<Resources> resources;

  // Sets up the subcomponent builder providers and the scoped bindings of this component.
  public final void initialize2(final Context context) {
    // Precondition: contextProvider, corporateProvider, prefsDataBuilder,
    // soapRequestManagerProvider, localeProvider, customWarningTracker and the other fields read
    // but not assigned here must be set before this runs. Each factory call copies the Provider
    // reference the field holds at that moment. A binding created earlier never sees a field that
    // is assigned or replaced later, so keep every assignment above its first use.
    this.searchResultFactory = new Provider<FilterDialogComponent.Builder>() {
      @Override
      public FilterDialogComponent.Builder get() {
        // Every get() returns a new builder, so state set on one builder never reaches another
        // injection. The same holds for each builder provider below.
        return new FilterDialogBuilder();
      }
    };
    this.corporateSettingsFactory = new Provider<BookingAttrConfigDialogSubcomponent.Builder>() {
      @Override
      public BookingAttrConfigDialogSubcomponent.Builder get() {
        return new BookingAttrConfigBuilder();
      }
    };
    this.hotelDetailFactoryProvider = new Provider<AvailabilityDialogFragmentSubcomponent.Builder>() {
      @Override
      public AvailabilityDialogFragmentSubcomponent.Builder get() {
        return new AvailabilityBuilder();
      }
    };
    this.corporateSetupProvider = new Provider<CiDecisionDialogSubcomponent.Builder>() {
      @Override
      public CiDecisionDialogSubcomponent.Builder get() {
        return new CiDecisionBuilder();
      }
    };
    this.createShortcutBuilderProvider = new Provider<CreateShortcutDialogFragmentComponent.Builder>() {
      @Override
      public CreateShortcutDialogFragmentComponent.Builder get() {
        return new CreateShortcutBuilder();
      }
    };
    this.shortcutBuilderProvider = new Provider<HotelShortcutDialogFragmentComponent.Builder>() {
      @Override
      public HotelShortcutDialogFragmentComponent.Builder get() {
        return new HotelShortcutBuilder();
      }
    };
    this.hotelDetailRatingsBuilder = new Provider<DetailedUserRatingFragmentSubcomponent.Builder>() {
      @Override
      public DetailedUserRatingFragmentSubcomponent.Builder get() {
        return new RatingsBuilder();
      }
    };
    this.offerDetailsFactory = new Provider<OfferDetailsSubcomponent.Builder>() {
      @Override
      public OfferDetailsSubcomponent.Builder get() {
        return new OfferDetailsBuilder();
      }
    };
    this.reservationInfoWidgetProvider = new Provider<ReservationBillingAddressViewSubcomponent.Builder>() {
      @Override
      public ReservationBillingAddressViewSubcomponent.Builder get() {
        return new ReservationBillingAddressViewSubcomponentBuilder();
      }
    };
    this.componentsProvider = new Provider<RoomCardViewInjector.Builder>() {
      @Override
      public RoomCardViewInjector.Builder get() {
        return new RoomCardViewSubcomponentBuilder();
      }
    };
    this.reservationMaskWidgetBuilder = new Provider<BookingMaskRoomCardViewSubcomponent.Builder>() {
      @Override
      public BookingMaskRoomCardViewSubcomponent.Builder get() {
        return new BookingMaskRoomCardViewFactory();
      }
    };
    this.mapProvider2 = new Provider<MarkerBottomDetailsViewSubcomponent.Builder>() {
      @Override
      public MarkerBottomDetailsViewSubcomponent.Builder get() {
        return new MarkerBottomDetailsViewSubcomponentBuilder();
      }
    };
    this.teaserProvider = new Provider<MyHrsTeaserSubcomponent.Builder>() {
      @Override
      public MyHrsTeaserSubcomponent.Builder get() {
        return new MyHrsTeaserViewSubcomponentBuilder();
      }
    };
    this.dealView2FactoryProvider = new Provider<DealView2Subcomponent.Factory>() {
      @Override
      public DealView2Subcomponent.Factory get() {
        return new DealView2SubcomponentBuilder();
      }
    };
    this.syncServiceBuilderProvider = new Provider<SyncServiceComponent.SyncServiceComponentBuilder>() {
      @Override
      public SyncServiceComponent.SyncServiceComponentBuilder get() {
        return new SyncServiceSubcomponentBuilder();
      }
    };
    this.dialogsFactory = new Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder>() {
      @Override
      public CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder get() {
        return new CallHotlineDialogFragmentSubcomponentBuilder();
      }
    };
    this.pollFragmentInjectorProvider = new Provider<PollFragmentInjector.PollFragmentInjectorFactory>() {
      @Override
      public PollFragmentInjector.PollFragmentInjectorFactory get() {
        return new PollFragmentSubcomponentBuilder();
      }
    };
    this.reloginFactory = new Provider<ReloginDialogFragmentSubcomponent.Builder>() {
      @Override
      public ReloginDialogFragmentSubcomponent.Builder get() {
        return new ReloginDialogFragmentSubcomponentBuilder();
      }
    };
    this.appInfoBuilder = new Provider<InformationTextActivitySubcomponent.Builder>() {
      @Override
      public InformationTextActivitySubcomponent.Builder get() {
        return new InformationTextActivitySubcomponentBuilder();
      }
    };
    this.widgetBuilderProvider = new Provider<PriceLabelViewSubcomponent.Builder>() {
      @Override
      public PriceLabelViewSubcomponent.Builder get() {
        return new PriceLabelViewSubcomponentBuilder();
      }
    };
    this.widgetBuilder = new Provider<PhoneNumberViewSubcomponent.Builder>() {
      @Override
      public PhoneNumberViewSubcomponent.Builder get() {
        return new PhoneNumberViewSubcomponentBuilder();
      }
    };
    this.sensitiveViewPagerBuilderProvider = new Provider<SensitiveViewPagerSubcomponent.Builder>() {
      @Override
      public SensitiveViewPagerSubcomponent.Builder get() {
        return new SensitiveViewPagerSubcomponentBuilder();
      }
    };
    this.genericWidgetSubcomponentBuilderProvider = new Provider<TotalPriceAndTaxesViewSubcomponent.Builder>() {
      @Override
      public TotalPriceAndTaxesViewSubcomponent.Builder get() {
        return new TotalPriceAndTaxesViewSubcomponentBuilder();
      }
    };
    this.joloPriceViewBuilderProvider = new Provider<JoloPriceViewSubcomponent.Builder>() {
      @Override
      public JoloPriceViewSubcomponent.Builder get() {
        return new JoloPriceViewSubcomponentBuilder();
      }
    };
    this.partnerInstallReceiverProvider = new Provider<PartnerInstallReceiverSubcomponent.Builder>() {
      @Override
      public PartnerInstallReceiverSubcomponent.Builder get() {
        return new PartnerInstallReceiverSubcomponentBuilder();
      }
    };
    this.confirmDialogFactory = new Provider<TransparentDialogActivitySubcomponent.Builder>() {
      @Override
      public TransparentDialogActivitySubcomponent.Builder get() {
        return new TransparentDialogActivitySubcomponentBuilder();
      }
    };
    this.pollProvider = new Provider<PollActivityInjector.PollActivityInjectorFactory>() {
      @Override
      public PollActivityInjector.PollActivityInjectorFactory get() {
        return new PollActivitySubcomponentBuilder();
      }
    };
    // Kept in domainUtilProvider3 because countryListLocaleUpdaterProvider further down wraps this
    // same provider.
    this.domainUtilProvider3 = dagger.internal.d.a(CountryListFactory.create(contextProvider));
    // utilProvider2 feeds auditStatusHelperProvider below. It is a different field from
    // utilProvider, which the whitelist cache and the filter preferences use.
    this.utilProvider2 = dagger.internal.d.a(FeatureFlaggerFactory.create(contextProvider));
    // Built from corporateProvider, so corporateProvider must be assigned before this method runs.
    // SmartHotelWhitelistFactory below reads this field.
    this.corporateUtilProvider = CorporateCustomerKeyProviderFactory.create(corporateProvider);
    // The assignment inside the argument stores the ContentResolver provider in its field and
    // hands the same reference to the whitelist writer.
    this.whitelistWriterProvider = WhitelistWriterFactory.create(
        contentResolverProvider = ContentResolverFactory.create(contextProvider));
    this.whitelistCacheProvider = WhitelistCacheFactory.create(utilProvider,
        GsonFactory.create());
    // smartHotelHelper is shared by the hotel details tracker, the reservations manager,
    // dispatcher and syncer, and the corporate account listener below. It has to stay above all of
    // them.
    this.smartHotelHelper = dagger.internal.d.a(SmartHotelWhitelistFactory.create(
        corporateUtilProvider, whitelistWriterProvider, whitelistCacheProvider));
    this.hotelDetailRateManagerProvider =
        dagger.internal.d.a(HotelDetailRateManagerFactory.create());
    // locationPermissionCheckerProvider is assigned inline, so the field and the location manager
    // share one checker provider. customWarningTracker is read as it stands at this point.
    this.locationHelper =
        dagger.internal.d.a(HrsLocationManagerFactory.create(
            locationPermissionCheckerProvider = PermissionCheckerFactory.create(contextProvider),
            contextProvider,
            customWarningTracker));
    // Both the navigator holder and the router are derived from ciceroneRouterProvider, so it must
    // be assigned before them.
    this.ciceroneRouterProvider = dagger.internal.d.a(CiceroneFactory.create());
    this.ciceroneNavigatorProvider =
        dagger.internal.d.a(NavigatorHolderFactory.create(
            ciceroneRouterProvider));
    this.appRouter = dagger.internal.d.a(RouterFactory.create(ciceroneRouterProvider));
    // The raw cast drops the type argument of myHrsAccountProvider so it fits the factory
    // parameter. The compiler no longer checks the element type, and a mismatch would only show as
    // a ClassCastException at runtime. The same applies to every raw (Provider) cast below.
    this.corporateConfigManager = dagger.internal.d.a(CorporateConfigurationProcessManagerFactory.create(
        corporateProvider, (Provider) myHrsAccountProvider));
    this.myHrsEventsProvider = dagger.internal.d.a(MyHrsObservableFactory.create(contextProvider));
    this.bannerUpdateProvider =
        UpdateCheckerFactory.create(contextProvider, localeProvider);
    // The selector is given both the NoUpdateCheck factory and the UpdateChecker provider, so
    // bannerUpdateProvider has to be assigned first.
    this.bannerUpdateProvider2 =
        UpdateSelectorFactory.create(NoUpdateCheckFactory.create(),
            bannerUpdateProvider);
    this.bannerMovementProvider =
        MovementCheckerFactory.create(contextProvider,
            (Provider) partnerDataProvider);
    // packageManager is set inline and passed on, so the field and PackageChecker share the same
    // provider.
    this.bannerProvider = PackageCheckerFactory.create(
        packageManager = PackageManagerFactory.create(contextProvider));
    // Needs bannerMovementProvider and bannerProvider from above. bannerController then combines
    // both selectors, so it must come after this one and bannerUpdateProvider2.
    this.bannerMovementProvider2 =
        MovementSelectorFactory.create(bannerMovementProvider,
            NoOpMovementCheckFactory.create(), bannerProvider);
    this.bannerController = dagger.internal.d.a(BannerStatusUseCaseFactory.create(
        bannerUpdateProvider2, bannerMovementProvider2));
    // Reads soapRequestManagerProvider as it stands now. That field is not assigned anywhere in
    // this method.
    this.soapLocaleUpdaterProvider = SoapLocaleUpdaterFactory.create(
        soapRequestManagerProvider);
    this.preferencesLocaleUpdaterProvider = PreferencesLocaleUpdaterFactory.create(contextProvider,
        prefsDataBuilder);
    this.countryListLocaleUpdaterProvider = CountryListLocaleUpdaterFactory.create(domainUtilProvider3);
    // The listener set is built once, stored in localeSetProvider and handed to the observable.
    // Through it the observable holds the SOAP, preferences and country list updaters defined just
    // above.
    this.appLocaleChangeObservable =
        dagger.internal.d.a(AppLocaleChangeObservableFactory.create(
            localeSetProvider = SetFactory.<LocaleChangeListener>builder(3, 0)
                .addProvider(soapLocaleUpdaterProvider)
                .addProvider(preferencesLocaleUpdaterProvider)
                .addProvider(countryListLocaleUpdaterProvider)
                .build(), localeProvider));
    this.newRelicProvider = dagger.internal.d.a(NewRelicFactory.create(
        contextProvider, localeProvider));
    // Several of these providers, such as myHrsAccountProvider, awsCognitoHelper and
    // cognitoTokenStore, are not assigned in this method and must be set beforehand.
    // newRelicProvider comes from just above.
    this.awsCognitoAfterLoginHelper =
        dagger.internal.d.a(AWSCognitoAfterLoginHelperFactory.create(
            contextProvider, soapRequestManagerProvider, (Provider) myHrsAccountProvider,
            corporateProvider, awsCognitoHelper, prefsDataBuilder, cognitoTokenStore,
            newRelicProvider));
    // AesCryptoFactory.create() is passed straight in, so this crypto binding is not stored in any
    // field shared with other bindings.
    this.myHrsSyncStateProvider = dagger.internal.d.a(MyHrsSyncStateFactory.create(
        contextProvider, AesCryptoFactory.create()));
    this.searchHistoryStore = dagger.internal.d.a(SearchHistoryStoreFactory.create(
        prefsDataBuilder));
    this.firebaseTraceManagerProvider = dagger.internal.d.a(FirebaseTraceManagerFactory.create(
        PerformanceFactory.create()));
    // countryProvider is assigned inline, so the autocompletion repository and the field use the
    // same CountryIdMap provider.
    this.autocompletionService = dagger.internal.d.a(AutoCompletionRepositoryFactory.create(
        countryProvider = CountryIdMapFactory.create(contextProvider)));
    this.resources = ResourcesFactory.create(contextProvider);
    this.appForegroundObservable =
        dagger.internal.d.a(OnAppMoveToForegroundObservableFactory.create());
    this.encryption =
        dagger.internal.d.a(EncryptionHelperFactory.create(contextProvider));
    // favoriteSaver and hotelDetailsRemoteAccessProvider must precede favoritesProvider, which the
    // search and hotel details managers read.
    this.favoriteSaver = FavoriteSaverFactory.create(soapRequestManagerProvider);
    // searchRequestProvider is shared by hotel details remote access and hotel search remote
    // access, both below.
    this.searchRequestProvider = SearchRequestBuilderFactory.create(
        corporateProvider, prefsDataBuilder,
        HotelAvailRequestMapperFactory.create());
    this.hotelDetailRemoteProvider =
        RoomOffersMapperFactory.create(customWarningTracker);
    this.hotelDetailsRemoteAccessProvider =
        HotelDetailsRemoteAccessFactory.create(
            searchRequestProvider, soapRequestManagerProvider, hotelDetailRemoteProvider);
    this.favoritesProvider = FavoritesStoreImplFactory.create(
        contextProvider, favoriteSaver, hotelDetailsRemoteAccessProvider,
        customWarningTracker);
    this.searchResultProvider2 = SearchResultModelMapperFactory.create(
        priceCalculatorProvider);
    // deviceLocaleProvider is derived from resources, so the resources assignment has to stay
    // above this one.
    this.auditStatusServiceFactory =
        dagger.internal.d.a(AuditStatusRepositoryFactory.create(prefsDataBuilder,
            deviceLocaleProvider = DeviceLocaleFactory.create(resources)));
    // auditStatusHelperProvider is shared by hotelSearchRemoteAccess and
    // hotelDetailsManagerProvider, and both come after it.
    this.auditStatusHelperProvider = AuditStatusHelperFactory.create(
        utilProvider2, prefsDataBuilder, auditStatusServiceFactory);
    this.hotelSearchRemoteAccess =
        HotelSearchRemoteAccessFactory.create((Provider) ChinaAvailCallbackFactory.create(),
            corporateProvider, searchRequestProvider, corporateGateSelectorProvider,
            soapRequestManagerProvider, searchResultProvider2, auditStatusHelperProvider);
    this.corporateHotelSorterProvider = CorporateHotelSorterFactory.create(
        priceCalculatorProvider);
    // Nine providers, passed in the factory's parameter order. favoritesProvider and
    // myHrsAccountProvider go through raw casts.
    this.hotelSearchManagerProvider =
        dagger.internal.d.a(HotelSearchManagerFactory.create(
            myHrsEventsProvider, (Provider) favoritesProvider, hotelSearchRemoteAccess,
            (Provider) myHrsAccountProvider, HotelResultFilterFactory.create(),
            prefsDataBuilder, priceCalculatorProvider, corporateHotelSorterProvider,
            customWarningTracker));
    this.searchFilterProvider = dagger.internal.d.a(FilterSearchPreferencesFactory.create(
        utilProvider, GsonFactory.create()));
    this.hotelMediaRemoteAccessProvider =
        HotelMediaRemoteAccessFactory.create(contextProvider,
            soapRequestManagerProvider);
    // bookingConditionsProvider and hotelManagerProvider each get their own HelperFactory.create()
    // result.
    this.bookingConditionsProvider = BookingConditionsFactory.create(
        priceCalculatorProvider, HelperFactory.create());
    this.hotelManagerProvider = RoomRateTextUpdaterFactory.create(
        priceCalculatorProvider, bookingConditionsProvider, HelperFactory.create());
    // hotelMediaManagerProvider is needed by both hotelDetailsManagerProvider and
    // hotelMediaPreloaderProvider further down.
    this.hotelMediaManagerProvider = dagger.internal.d.a(HotelMediaManagerFactory.create(
        hotelMediaRemoteAccessProvider, hotelManagerProvider));
    this.hotelDetailsManagerProvider = dagger.internal.d.a(HotelDetailsManagerFactory.create(
        myHrsEventsProvider, hotelDetailsRemoteAccessProvider, hotelMediaManagerProvider,
        (Provider) favoritesProvider, prefsDataBuilder, hotelManagerProvider, webserviceMessageCacheProvider,
        auditStatusHelperProvider));
    this.myProfilesProvider = dagger.internal.d.a(MyProfilesSynchronizerFactory.create(contextProvider,
        corporateProvider, soapRequestManagerProvider, encryption));
    this.adjustIoTrackerProvider =
        dagger.internal.d.a(AdjustIoTrackerFactory.create());
    // profileTrackingDataProvider is assigned inline from myHrsAccountProvider2, not from
    // myHrsAccountProvider, which most bindings here use.
    this.trackingManagerProvider = TrackerFactory.create(
        profileTrackingDataProvider = ProfileTrackingDataFactory.create(
            corporateProvider, myHrsAccountProvider2),
        customWarningTracker, prefsProvider);
    // Needs smartHotelHelper and trackingManagerProvider from above. trackingProvider and
    // preferenceHelper are read as they stand at this point.
    this.hotelDetailsTrackerProvider =
        dagger.internal.d.a(HotelDetailsTrackerFactory.create(smartHotelHelper,
            trackingProvider, (Provider) myHrsAccountProvider, preferenceHelper,
            trackingManagerProvider));
    this.hotelMediaPreloaderProvider =
        dagger.internal.d.a(HotelMediaPreloaderFactory.create(contextProvider,
            hotelMediaManagerProvider));
    this.mappingConfigProvider = dagger.internal.d.a(MappingConfigFactory.create(
        prefsProvider));
    this.reservationStoreProvider = dagger.internal.d.a(ReservationStoreFactory.create(
        contextProvider));
    this.myHrsReservationsManagerProvider =
        MyHrsReservationsManagerFactory.create(contextProvider,
            smartHotelHelper, encryption);
    // reservationDispatcherProvider is assigned inline and is also built on smartHotelHelper.
    this.reservationsProvider = ReservationRepositoryFactory.create(
        reservationDispatcherProvider = ReservationDispatcherFactory.create(
            smartHotelHelper), soapRequestManagerProvider);
    // The syncer needs reservationStoreProvider, myHrsReservationsManagerProvider and
    // reservationsProvider, all assigned just above.
    this.myReservationsProvider =
        dagger.internal.d.a(MyHrsReservationsSyncerFactory.create(
            contextProvider, smartHotelHelper, reservationStoreProvider,
            (Provider) myHrsReservationsManagerProvider, reservationsProvider,
            soapRequestManagerProvider, encryption));
    this.smartHotelCacheProvider = dagger.internal.d.a(SmartHotelCorporateAccountListenerFactory.create(
        smartHotelHelper));
    this.lastFavoritesHolder = dagger.internal.d.a(LastFavoritesHolderFactory.create(
        contextProvider));
    // Built from prefsProvider2, not from prefsProvider.
    this.businessTariffLabelProvider =
        dagger.internal.d.a(BusinessTariffLabelProviderFactory.create(
            prefsProvider2));
  }

  @Override
  public void inject(ModuleDependencyRoot moduleDependencyRoot) {
    injectApplicationMembers(moduleDependencyRoot);
  }

  /**
   * Sets the Android injector first, then the warning reporter, and returns the same instance.
   * Each call builds a new DispatchingAndroidInjector and a new CustomWarningReporter.
   */
  public final ModuleDependencyRoot injectApplicationMembers(ModuleDependencyRoot instance) {
    ModuleDependencyRoot_MembersInjector.injectAndroidInjector(instance,
        AppComponent2.this.getDispatchingInjector());
    ModuleDependencyRoot_MembersInjector.injectWarningReporter(instance,
        AppComponent2.this.createCustomWarningTracker());
    return instance;
  }

  /**
   * Defers to PrefsStoreFactory on every call. Nothing is cached in this class.
   */
  public AppPreferences getPreferences() {
    return PrefsStoreFactory.providePrefsStore(context);
  }

  /**
   * Reads both providers on each call and hands the results to SoapControllerFactory. No result is
   * kept here.
   */
  public SoapRequestManager getSoapController() {
    return SoapControllerFactory.provideSoapController(webserviceMessageCacheProvider.get(), soapSessionProvider.get());
  }

  /**
   * Each call builds a new ClientKeyResolver, with its own CorporateGateSelector. It also reads
   * myHrsAccountProvider2 and awsCognitoHelper, which must already be assigned.
   */
  public RequestEnricher createSoapHelper() {
    return new RequestEnricher(createDomainUtil(), getPreferences(),
        myHrsAccountProvider2.get(), awsCognitoHelper.get());
  }

  /**
   * Builds a new reporter per call, so injectApplicationMembers and createHotelDetailRemote each
   * get their own.
   */
  public CustomWarningReporter createCustomWarningTracker() {
    return new CustomWarningReporter(gtmEventTracker.get(), context);
  }

  public HRSExceptionVisualizer createExceptionVisualizer() {
    return new HRSExceptionVisualizer(myHrsAccountProvider.get());
  }

  public final ContentResolver getContentResolver() {
    return ContentResolverFactory.provideContentResolver(context);
  }

  public final CorporateBookingClientConfigWrapper createBookingClientConfig() {
    return new CorporateBookingClientConfigWrapper(corporateProvider.get());
  }

  public final CorporateCustomerKeyProvider createCorporateUtils() {
    return new CorporateCustomerKeyProvider(corporateProvider.get());
  }

  public final CorporateGateSelector createCorporateConfig() {
    return new CorporateGateSelector(corporateProvider.get());
  }

  /**
   * Uses createCorporateConfig rather than corporateGateSelectorProvider, so every resolver gets a
   * fresh CorporateGateSelector.
   */
  public final ClientKeyResolver createDomainUtil() {
    return new ClientKeyResolver(partnerDataProvider.get(), getPreferences(), corporateProvider.get(), createCorporateConfig(), context);
  }

  /**
   * Builds a new DealsLoader, LocaleHelper and LocaleProvider on every call.
   */
  public final DealRepository createDealsManager() {
    return new DealRepository(context, createDealsRepository());
  }

  public final DealsLoader createDealsRepository() {
    return new DealsLoader(getPreferences(), getLocaleHelper());
  }

  public final DevOptionsPreferences getSharedPrefs() {
    return PreferenceStoreFactory.providePreferenceStore(context);
  }

  /**
   * The injector is rebuilt from getInjectorFactories() on every call.
   */
  public final DispatchingAndroidInjector<Object> getDispatchingInjector() {
    return dagger.android.c.a(getInjectorFactories(), Collections.emptyMap());
  }

  public final GoogleMapProvider createMapManager() {
    return new GoogleMapProvider(context, GoogleApiAvailabilityFactory.provideGoogleApiAvailability());
  }

  public final SearchRequestBuilder createSearchRequest() {
    return new SearchRequestBuilder(corporateProvider.get(), getPreferences(), HotelAvailRequestMapperFactory.newInstance());
  }

  public final RoomOffersMapper createHotelDetailRemote() {
    return new RoomOffersMapper(createCustomWarningTracker());
  }

  /**
   * Assembles a complete new chain per call: a search request builder, a SOAP manager from
   * getSoapController, and a mapper with its own warning reporter. It does not use
   * hotelDetailsRemoteAccessProvider.
   */
  public final HotelDetailsRemoteAccess createHotelDetailsRemoteAccess() {
    return new HotelDetailsRemoteAccess(createSearchRequest(), getSoapController(), createHotelDetailRemote());
  }

  /**
   * Each helper wraps a new LocaleProvider built from the context field.
   */
  public final LocaleHelper getLocaleHelper() {
    return LocaleHelperFactory.newInstance(createLocaleManager());
  }

  public final DeviceLocale createHotlineManager() {
    return new DeviceLocale(getResources());
  }

  public final LocaleProvider createLocaleManager() {
    return new LocaleProvider(context);
  }

}
