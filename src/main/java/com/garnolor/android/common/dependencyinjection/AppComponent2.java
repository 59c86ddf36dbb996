package com.garnolor.android.common.dependencyinjection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.HRSAppInitContentProviderSubcomponent;
import com.garnolor.android.ProviderFieldInjector;
import com.garnolor.android.activitylifecycle.ActivityLifecycleLogger;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivityComponent;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.appinfo.AppInfoSubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.airship.AirshipHelper;
import com.garnolor.android.common.app.AppLifecycleManager;
import com.garnolor.android.common.app.BaseActivityTrackerInjector;
import com.garnolor.android.common.app.LowMemoryMonitor;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservableFactory;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.app.WebserviceWorkerFragmentInjector;
import com.garnolor.android.common.appcenter.AppCenterHelper;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.InformationTextActivityInjector;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.appinfo.InformationTextSubcomponent;
import com.garnolor.android.common.appinfo.manager.AppInfoManager;
import com.garnolor.android.common.auditstatus.service.AuditStatusHelperFactory;
import com.garnolor.android.common.auditstatus.service.AuditStatusRepositoryFactory;
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient;
import com.garnolor.android.common.autocompletion.service.AutoCompletionRepositoryFactory;
import com.garnolor.android.common.autocompletion.service.AutoCompletionService;
import com.garnolor.android.common.autocompletion.service.AutocompletionService;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelperFactory;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CheckCompanyCodeUseCase;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivityInjector;
import com.garnolor.android.common.cognito.CognitoSessionExpiredComponent;
import com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent;
import com.garnolor.android.common.cognito.CognitoSessionHandler;
import com.garnolor.android.common.cognito.CognitoSessionManager;
import com.garnolor.android.common.cognito.CognitoSubcomponent;
import com.garnolor.android.common.cognito.CognitoTokenManager;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivityComponent;
import com.garnolor.android.common.cognito.CompanyCodeActivityInjector;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.cognito.mappingapi.MappingConfig;
import com.garnolor.android.common.cognito.mappingapi.MappingConfigFactory;
import com.garnolor.android.common.components.CommonComponentsSubcomponent;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.RoomCardViewFieldInjector;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivitySubcomponent;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.corporate.CorporateGateHelper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProvider;
import com.garnolor.android.common.corporate.util.CorporateCustomerKeyProviderFactory;
import com.garnolor.android.common.deals.DealRepository;
import com.garnolor.android.common.deals.DealsLoader;
import com.garnolor.android.common.dependencyinjection.GoogleHotelLocationFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.HotelDetailMapFragmentComponent;
import com.garnolor.android.common.dependencyinjection.MyHrsTeaserViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.RoomCardViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent;
import com.garnolor.android.common.dependencyinjection.SensitiveViewPagerSubcomponent;
import com.garnolor.android.common.dependencyinjection.TotalPriceAndTaxesViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.modules.AdjustIoTrackerFactory;
import com.garnolor.android.common.dependencyinjection.modules.RouterFactory;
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
import com.garnolor.android.common.domainutil.BookingConditionsFactory;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProviderFactory;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.CountryListFactory;
import com.garnolor.android.common.domainutil.CountryListLocaleUpdaterFactory;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.DomainHelper;
import com.garnolor.android.common.domainutil.DomainResolver;
import com.garnolor.android.common.domainutil.DomainUtil;
import com.garnolor.android.common.domainutil.HelperFactory;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelDetailRateManagerFactory;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.DeviceLocaleFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.featureintroduction.IntroductionColorStore;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.hoteldetail.HotelDetailsManager;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccessFactory;
import com.garnolor.android.common.hoteldetail.remote.RoomOffersMapper;
import com.garnolor.android.common.hoteldetail.remote.RoomOffersMapperFactory;
import com.garnolor.android.common.locale.AppLocaleChangeListener;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.AppLocaleChangeObservableFactory;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.HrsLocationManagerFactory;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.location.LocationPermissionChecker;
import com.garnolor.android.common.location.LocationTrackingHelper;
import com.garnolor.android.common.location.PermissionCheckerFactory;
import com.garnolor.android.common.location.UserLocationManager;
import com.garnolor.android.common.location.geofencing.ReservationStore;
import com.garnolor.android.common.location.geofencing.ReservationStoreFactory;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.MyHrsSyncManager;
import com.garnolor.android.common.myhrs.account.AccountRepository;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.FavoriteHelper;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaverFactory;
import com.garnolor.android.common.myhrs.favorites.FavoritesStoreImplFactory;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolderFactory;
import com.garnolor.android.common.myhrs.relogin.MyHrsReloginUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentInjector;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.myhrs.reservations.MyHrsReservationsManagerFactory;
import com.garnolor.android.common.myhrs.reservations.MyHrsReservationsManagerImpl;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.navigation.BasicActivityInjector;
import com.garnolor.android.common.navigation.RouterInjector;
import com.garnolor.android.common.newrelic.NewRelicFactory;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverInjector;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.LifestylesPreferenceStore;
import com.garnolor.android.common.prefs.LocalePreferences;
import com.garnolor.android.common.prefs.PreferencesLocaleUpdaterFactory;
import com.garnolor.android.common.prefs.PreferencesManager;
import com.garnolor.android.common.prefs.SamsungDeviceChecker;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryStoreFactory;
import com.garnolor.android.common.prefs.user.UserPreferences;
import com.garnolor.android.common.presentationmodel.ActivityPresenterFactory;
import com.garnolor.android.common.presentationmodel.ActivityResourceProvider;
import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.android.common.remoteaccess.RemoteAccessImpl;
import com.garnolor.android.common.remoteaccess.RemoteAccessManager;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.remoteaccess.SyncServiceComponent;
import com.garnolor.android.common.remoteaccess.SyncServiceMemberInjector;
import com.garnolor.android.common.reservations.ReservationDispatcher;
import com.garnolor.android.common.reservations.ReservationDispatcherFactory;
import com.garnolor.android.common.reservations.ReservationRepository;
import com.garnolor.android.common.reservations.ReservationRepositoryFactory;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.FilterSearchPreferencesFactory;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.search.request.HotelAvailRequestMapperFactory;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.search.request.SearchRequestBuilderFactory;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListener;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListenerFactory;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelistFactory;
import com.garnolor.android.common.smarthotel.SmarthotelWhitelistManager;
import com.garnolor.android.common.smarthotel.WhitelistCacheFactory;
import com.garnolor.android.common.smarthotel.WhitelistWriterFactory;
import com.garnolor.android.common.smartpay.SmartPayConfiguration;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.controllings.RecentRequestCacher;
import com.garnolor.android.common.soapcore.controllings.SoapController;
import com.garnolor.android.common.soapcore.controllings.SoapLocaleUpdaterFactory;
import com.garnolor.android.common.soapcore.controllings.SoapRequestController;
import com.garnolor.android.common.soapcore.controllings.SoapRequestDispatcher;
import com.garnolor.android.common.soapcore.controllings.SoapRequestExecutor;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitController;
import com.garnolor.android.common.soapcore.controllings.retrofit.RetryAwareSoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.soapcore.helpers.SoapHelper;
import com.garnolor.android.common.soapcore.helpers.SoapRequestHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.InstallReferrerTracker;
import com.garnolor.android.common.tracking.ProfileTrackingData;
import com.garnolor.android.common.tracking.ProfileTrackingDataFactory;
import com.garnolor.android.common.tracking.RateTracker;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.appcenter.HotTracker;
import com.garnolor.android.common.tracking.china.ChinaTrackingHelper;
import com.garnolor.android.common.tracking.criteo.CriteoUserStateTracker;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManagerFactory;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmHelper;
import com.garnolor.android.common.tracking.gtm.GtmPerformanceTracker;
import com.garnolor.android.common.tracking.gtm.GtmTracker;
import com.garnolor.android.common.tracking.gtm.GtmTrackingHelper;
import com.garnolor.android.common.tracking.gtm.GtmTrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.tracking.logzio.LogzioTracker;
import com.garnolor.android.common.userfeedback.UserFeedbackFragment;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollActivityInjector;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.usersurvey.PollFragmentInjector;
import com.garnolor.android.common.usersurvey.PollFragmentMembersInjector;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.FeatureFlaggerFactory;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.country.CountryHelper;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.util.country.CountryIdMapFactory;
import com.garnolor.android.common.util.encryption.AesCryptoFactory;
import com.garnolor.android.common.util.encryption.EncryptionManager;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.common.util.locale.LocaleHelperFactory;
import com.garnolor.android.common.viewbinder.ActivityViewBinderInjector;
import com.garnolor.android.common.viewbinder.PresentationModelInjector;
import com.garnolor.android.common.viewmodel.ActivityViewModelInjector;
import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.JoloPriceViewInjector;
import com.garnolor.android.common.widget.JoloPriceViewSubcomponent;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PhoneNumberViewInjector;
import com.garnolor.android.common.widget.PhoneNumberViewSubcomponent;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.PriceLabelViewInjector;
import com.garnolor.android.common.widget.PriceLabelViewSubcomponent;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.SensitiveViewPagerInjector;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesViewInjector;
import com.garnolor.android.common.widget.WidgetSubcomponent;
import com.garnolor.android.common.widget.WidgetViewSubcomponent;
import com.garnolor.android.core.AppConfiguration;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CheckClosedShopActionFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivitySubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentInjector;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManagerFactory;
import com.garnolor.android.corporatesetup.LogoutReceiverComponent;
import com.garnolor.android.corporatesetup.LogoutReceiverInjector;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.DeepLinkActivitySubcomponent;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.deeplink.PushDeeplinkReceiverComponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiverInjector;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent;
import com.garnolor.android.home.HomeScreenLoader;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.banner.BannerController;
import com.garnolor.android.home.banner.BannerManager;
import com.garnolor.android.home.banner.BannerRepository;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.BannerStatusUseCaseFactory;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.PackageCheckerFactory;
import com.garnolor.android.home.banner.movement.BannerMovementHandler;
import com.garnolor.android.home.banner.movement.BannerMovementTracker;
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
import com.garnolor.android.home.data.HomeRepository;
import com.garnolor.android.home.teaser.HomeTeaserRepository;
import com.garnolor.android.home.tracking.HomeTracker;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailBookingLauncher;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.android.hoteldetail.HotelDetailsTrackerFactory;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragmentInjector;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivitySubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelDataFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelServicesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationRoomAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationBenefitsFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelAmenitiesFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationHotelServicesFragment;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationRoomAmenitiesFragment;
import com.garnolor.android.hoteldetail.location.HotelLocationFragment;
import com.garnolor.android.hoteldetail.manager.HotelDetailsManagerFactory;
import com.garnolor.android.hoteldetail.manager.RoomRateTextUpdaterFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaManagerFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloader;
import com.garnolor.android.hoteldetail.media.HotelMediaPreloaderFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaRemoteAccess;
import com.garnolor.android.hoteldetail.media.HotelMediaRemoteAccessFactory;
import com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.media.MediaSubcomponent;
import com.garnolor.android.hoteldetail.media.tracking.MediaGalleryTracker;
import com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragmentMembersInjector;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragment;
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
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.DealView2Injector;
import com.garnolor.android.hrsdeals.DealView2Subcomponent;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserMembersInjector;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserSubcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.BaseMapActivityV2Injector;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.ContextProviderFactory;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.GoogleHotelLocationFragment;
import com.garnolor.android.map.GoogleMapProvider;
import com.garnolor.android.map.HotelDetailMapActivityComponent;
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentInjector;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2Injector;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentComponent;
import com.garnolor.android.map.HotelsMapFragmentInjector;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MapHotelLoader;
import com.garnolor.android.map.MapMarkerRenderer;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerBottomDetailsViewInjector;
import com.garnolor.android.map.MarkerBottomDetailsViewSubcomponent;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.MarkerForegroundHelperFactory;
import com.garnolor.android.map.cluster.ClusterManagerFactory;
import com.garnolor.android.map.cluster.HotelClusterManager;
import com.garnolor.android.map.cluster.renderer.HotelClusterRenderer;
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory;
import com.garnolor.android.map.data.MapDataRepository;
import com.garnolor.android.map.detail.DetailMapTracker;
import com.garnolor.android.map.location.MapLocationRepository;
import com.garnolor.android.map.search.MapSearchRepository;
import com.garnolor.android.map.settings.MapSettingsRepository;
import com.garnolor.android.map.tracking.MapTracker;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivityInjector;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserSubcomponent;
import com.garnolor.android.myhrs.MyHrsAgainDecider;
import com.garnolor.android.myhrs.MyHrsFavoritesHelper;
import com.garnolor.android.myhrs.MyHrsManager;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncServiceComponent;
import com.garnolor.android.myhrs.MyHrsSyncService_MembersInjector;
import com.garnolor.android.myhrs.MyHrsSyncStateFactory;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.MyHrsSyncTriggerInjector;
import com.garnolor.android.myhrs.MyHrsSyncTriggerSubcomponent;
import com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragment;
import com.garnolor.android.myhrs.account.login.LoginChildFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginDialogFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginFragment;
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
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsRepository;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.client.LoyaltyProgramsClient;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragment;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.favorites.FavoritesSubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesDatabaseSync;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragment;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesSyncer;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSynchronizer;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSynchronizerFactory;
import com.garnolor.android.myhrs.myprofiles.SyncManagerInjector;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncer;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSyncerFactory;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivityComponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivityInjector;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivityComponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragment;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelSubcomponent;
import com.garnolor.android.reservationinfo.ReservationDetailsLoader;
import com.garnolor.android.reservationinfo.ReservationInformationSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragment;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent;
import com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent;
import com.garnolor.android.reservationinfo.cancellation.ReservationCancellationBuilder;
import com.garnolor.android.reservationinfo.data.ReservationInfoRepository;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
import com.garnolor.android.reservationinfo.reviews.HotelReviewRepository;
import com.garnolor.android.reservationinfo.reviews.ReviewsSubcomponent;
import com.garnolor.android.reservationinfo.reviews.tracking.HotelReviewTracker;
import com.garnolor.android.reservationinfo.tracking.ReservationInfoTracker;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewMembersInjector;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.reservationinfo.widget.ReservationWidgetSubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewInjector;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutSubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsFragment;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentInjector;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent;
import com.garnolor.android.search.dialog.location.LocationSearchHelper;
import com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragment;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragmentComponent;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.FilterDialogComponent;
import com.garnolor.android.searchresult.HotelSearchFragment;
import com.garnolor.android.searchresult.HotelSearchFragmentMembersInjector;
import com.garnolor.android.searchresult.HotelSearchFragmentSubcomponent;
import com.garnolor.android.searchresult.HotelSearchManager;
import com.garnolor.android.searchresult.HotelSearchManagerFactory;
import com.garnolor.android.searchresult.HotelSearchRemoteAccess;
import com.garnolor.android.searchresult.HotelSearchRemoteAccessFactory;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivityMembersInjector;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultAdapterFactory;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelperFactory;
import com.garnolor.android.searchresult.SearchResultLoader;
import com.garnolor.android.searchresult.SearchResultModelMapperFactory;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.searchresult.china.ChinaAvailCallbackFactory;
import com.garnolor.android.searchresult.china.EmptyChinaSearchListener;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorter;
import com.garnolor.android.searchresult.corporate.CorporateHotelSorterFactory;
import com.garnolor.android.searchresult.data.SearchResultRepository;
import com.garnolor.android.searchresult.data.SearchResultsRepository;
import com.garnolor.android.searchresult.filters.HotelResultFilterFactory;
import com.garnolor.android.searchresult.util.SearchResultItemFactory;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.SettingsActivitySubcomponent;
import com.garnolor.android.settings.SettingsFragment;
import com.garnolor.android.settings.SettingsFragmentMembersInjector;
import com.garnolor.android.settings.SettingsFragmentSubcomponent;
import com.garnolor.android.settings.SettingsPresenter;
import com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.settings.gdpr.GdprDetailsSubcomponent;
import com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent;
import com.garnolor.android.settings.gdpr.tracking.GdprTracker;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent;
import com.garnolor.android.shortcut.HotelShortcutSubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;
import com.garnolor.android.smarthotel.SmarthotelInformationViewBinder;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Root component that wires the app-wide bindings. The fields hold Provider references that
 * initialize2 fills in dependency order. The create methods below use new to build fresh objects
 * on every call rather than reading those providers.
 *
 * Root of the dependency graph. Every subcomponent and its builder below is an inner class, so
 * each one injects from the AppComponent2 instance that created it, through AppComponent2.this.
 *
 * Each nested class below is an inner (non-static) class, so it can only be created through an
 * instance of this component. It reaches every binding through AppComponent2.this, which means all
 * subcomponents made from one component instance share that instance's providers.
 *
 * Root component for the application graph. It holds one Provider per shared binding plus the
 * application Context. Nested subcomponent classes are inner classes so they can reach these
 * bindings through AppComponent2.this via the static accessor methods used below.
 *
 * Root component holding the app-wide providers, with nested subcomponents for
 * MyHrsAdvantagesTeaserActivity, MyProfilesActivity (which owns MyHrsProfilesFragment) and
 * LoginDetailsActivity. The provider fields are public and not final, so each one is null until it
 * is assigned.
 *
 * Root component. Its Provider fields are public so that the nested subcomponent classes and the
 * static accessor helpers can reach them. Nested classes call back into it through
 * AppComponent2.this for all application-level dependencies.
 *
 * Root component for the app. The providers are kept as public fields so the nested subcomponents
 * below can read app-level bindings without holding their own copies. Activity and fragment
 * subcomponents are inner (non-static) classes, so every one of them is tied to this component
 * instance.
 *
 * Root component. Application-wide bindings live in these public provider fields. The nested
 * subcomponents are inner classes and reach the fields through AppComponent2.this, so each
 * subcomponent belongs to exactly one root instance.
 *
 * Application-wide Dagger component.
 *
 * Root component. Each Provider field hands out a factory or builder for one subcomponent. Those
 * subcomponents reach back through AppComponent2.this for the app-wide objects they inject, so
 * they cannot outlive or move to another root instance.
 *
 * Root component for the app's Android types. Each activity, fragment, service, receiver or view
 * that needs injection gets its own nested subcomponent and builder. Providers are public fields
 * so the nested classes and static accessors can reach them without extra indirection.
 *
 * Root component. The public provider fields hold app-level bindings, and nested subcomponents
 * read them through the static access helpers instead of keeping their own copies.
 *
 * Root injection component. The Provider fields hold app-wide bindings. The nested Factory and
 * Impl pairs build one short-lived subcomponent per activity, fragment, view, service or receiver,
 * each injecting from these shared providers.
 *
/*
 * Application-wide dependency-injection component holding the providers of the app's
 * dependencies and the subcomponents that inject activities, fragments, views and services.
 *
 * Root dependency graph. The subcomponent classes are inner, not static, so each one belongs to
 * the component instance that created it and reads the shared bindings through AppComponent2.this.
 *
 * Dagger2 Component for Application (App) scope objects
 *
 * Root component. Its public Provider fields hold the app-wide bindings. HomeComponentImpl and its
 * fragment subcomponents reach them through AppComponent2.this rather than keeping their own
 * references.
 *
 * Root component: the public Provider fields hold app-wide bindings. Nested subcomponents reach
 * the root's bindings through helper calls that take AppComponent2.this, rather than through their
 * own copies.
 *
 * Application component for dependency injection, holding the application-wide providers
 * and the subcomponents of the injected activities, fragments and views.
 */
public final class AppComponent2 implements RootComponent, AppComponent {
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

    /**
     * Context binding; Resources and PackageManager have their own providers below and above.
     * The application-level context and shared preferences sit among the builder providers as
     * plain value providers.
     */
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
    this.domainUtilProvider3 = dagger.internal.DoubleCheck.provider(CountryListFactory.create(contextProvider));
    // utilProvider2 feeds auditStatusHelperProvider below. It is a different field from
    // utilProvider, which the whitelist cache and the filter preferences use.
    this.utilProvider2 = dagger.internal.DoubleCheck.provider(FeatureFlaggerFactory.create(contextProvider));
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
    this.smartHotelHelper = dagger.internal.DoubleCheck.provider(SmartHotelWhitelistFactory.create(
        corporateUtilProvider, whitelistWriterProvider, whitelistCacheProvider));
    this.hotelDetailRateManagerProvider =
        dagger.internal.DoubleCheck.provider(HotelDetailRateManagerFactory.create());
    // locationPermissionCheckerProvider is assigned inline, so the field and the location manager
    // share one checker provider. customWarningTracker is read as it stands at this point.
    this.locationHelper =
        dagger.internal.DoubleCheck.provider(HrsLocationManagerFactory.create(
            locationPermissionCheckerProvider = PermissionCheckerFactory.create(contextProvider),
            contextProvider,
            customWarningTracker));
    // Both the navigator holder and the router are derived from ciceroneRouterProvider, so it must
    // be assigned before them.
    this.ciceroneRouterProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create());
    this.ciceroneNavigatorProvider =
        dagger.internal.DoubleCheck.provider(NavigatorHolderFactory.create(
            ciceroneRouterProvider));
    this.appRouter = dagger.internal.DoubleCheck.provider(RouterFactory.create(ciceroneRouterProvider));
    // The raw cast drops the type argument of myHrsAccountProvider so it fits the factory
    // parameter. The compiler no longer checks the element type, and a mismatch would only show as
    // a ClassCastException at runtime. The same applies to every raw (Provider) cast below.
    this.corporateConfigManager = dagger.internal.DoubleCheck.provider(CorporateConfigurationProcessManagerFactory.create(
        corporateProvider, (Provider) myHrsAccountProvider));
    this.myHrsEventsProvider = dagger.internal.DoubleCheck.provider(MyHrsObservableFactory.create(contextProvider));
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
    this.bannerController = dagger.internal.DoubleCheck.provider(BannerStatusUseCaseFactory.create(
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
        dagger.internal.DoubleCheck.provider(AppLocaleChangeObservableFactory.create(
            localeSetProvider = SetFactory.<LocaleChangeListener>builder(3, 0)
                .addProvider(soapLocaleUpdaterProvider)
                .addProvider(preferencesLocaleUpdaterProvider)
                .addProvider(countryListLocaleUpdaterProvider)
                .build(), localeProvider));
    this.newRelicProvider = dagger.internal.DoubleCheck.provider(NewRelicFactory.create(
        contextProvider, localeProvider));
    // Several of these providers, such as myHrsAccountProvider, awsCognitoHelper and
    // cognitoTokenStore, are not assigned in this method and must be set beforehand.
    // newRelicProvider comes from just above.
    this.awsCognitoAfterLoginHelper =
        dagger.internal.DoubleCheck.provider(AWSCognitoAfterLoginHelperFactory.create(
            contextProvider, soapRequestManagerProvider, (Provider) myHrsAccountProvider,
            corporateProvider, awsCognitoHelper, prefsDataBuilder, cognitoTokenStore,
            newRelicProvider));
    // AesCryptoFactory.create() is passed straight in, so this crypto binding is not stored in any
    // field shared with other bindings.
    this.myHrsSyncStateProvider = dagger.internal.DoubleCheck.provider(MyHrsSyncStateFactory.create(
        contextProvider, AesCryptoFactory.create()));
    this.searchHistoryStore = dagger.internal.DoubleCheck.provider(SearchHistoryStoreFactory.create(
        prefsDataBuilder));
    this.firebaseTraceManagerProvider = dagger.internal.DoubleCheck.provider(FirebaseTraceManagerFactory.create(
        PerformanceFactory.create()));
    // countryProvider is assigned inline, so the autocompletion repository and the field use the
    // same CountryIdMap provider.
    this.autocompletionService = dagger.internal.DoubleCheck.provider(AutoCompletionRepositoryFactory.create(
        countryProvider = CountryIdMapFactory.create(contextProvider)));
    this.resources = ResourcesFactory.create(contextProvider);
    this.appForegroundObservable =
        dagger.internal.DoubleCheck.provider(OnAppMoveToForegroundObservableFactory.create());
    this.encryption =
        dagger.internal.DoubleCheck.provider(EncryptionHelperFactory.create(contextProvider));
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
        dagger.internal.DoubleCheck.provider(AuditStatusRepositoryFactory.create(prefsDataBuilder,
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
        dagger.internal.DoubleCheck.provider(HotelSearchManagerFactory.create(
            myHrsEventsProvider, (Provider) favoritesProvider, hotelSearchRemoteAccess,
            (Provider) myHrsAccountProvider, HotelResultFilterFactory.create(),
            prefsDataBuilder, priceCalculatorProvider, corporateHotelSorterProvider,
            customWarningTracker));
    this.searchFilterProvider = dagger.internal.DoubleCheck.provider(FilterSearchPreferencesFactory.create(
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
    this.hotelMediaManagerProvider = dagger.internal.DoubleCheck.provider(HotelMediaManagerFactory.create(
        hotelMediaRemoteAccessProvider, hotelManagerProvider));
    this.hotelDetailsManagerProvider = dagger.internal.DoubleCheck.provider(HotelDetailsManagerFactory.create(
        myHrsEventsProvider, hotelDetailsRemoteAccessProvider, hotelMediaManagerProvider,
        (Provider) favoritesProvider, prefsDataBuilder, hotelManagerProvider, webserviceMessageCacheProvider,
        auditStatusHelperProvider));
    this.myProfilesProvider = dagger.internal.DoubleCheck.provider(MyProfilesSynchronizerFactory.create(contextProvider,
        corporateProvider, soapRequestManagerProvider, encryption));
    this.adjustIoTrackerProvider =
        dagger.internal.DoubleCheck.provider(AdjustIoTrackerFactory.create());
    // profileTrackingDataProvider is assigned inline from myHrsAccountProvider2, not from
    // myHrsAccountProvider, which most bindings here use.
    this.trackingManagerProvider = TrackerFactory.create(
        profileTrackingDataProvider = ProfileTrackingDataFactory.create(
            corporateProvider, myHrsAccountProvider2),
        customWarningTracker, prefsProvider);
    // Needs smartHotelHelper and trackingManagerProvider from above. trackingProvider and
    // preferenceHelper are read as they stand at this point.
    this.hotelDetailsTrackerProvider =
        dagger.internal.DoubleCheck.provider(HotelDetailsTrackerFactory.create(smartHotelHelper,
            trackingProvider, (Provider) myHrsAccountProvider, preferenceHelper,
            trackingManagerProvider));
    this.hotelMediaPreloaderProvider =
        dagger.internal.DoubleCheck.provider(HotelMediaPreloaderFactory.create(contextProvider,
            hotelMediaManagerProvider));
    this.mappingConfigProvider = dagger.internal.DoubleCheck.provider(MappingConfigFactory.create(
        prefsProvider));
    this.reservationStoreProvider = dagger.internal.DoubleCheck.provider(ReservationStoreFactory.create(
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
        dagger.internal.DoubleCheck.provider(MyHrsReservationsSyncerFactory.create(
            contextProvider, smartHotelHelper, reservationStoreProvider,
            (Provider) myHrsReservationsManagerProvider, reservationsProvider,
            soapRequestManagerProvider, encryption));
    this.smartHotelCacheProvider = dagger.internal.DoubleCheck.provider(SmartHotelCorporateAccountListenerFactory.create(
        smartHotelHelper));
    this.lastFavoritesHolder = dagger.internal.DoubleCheck.provider(LastFavoritesHolderFactory.create(
        contextProvider));
    // Built from prefsProvider2, not from prefsProvider.
    this.businessTariffLabelProvider =
        dagger.internal.DoubleCheck.provider(BusinessTariffLabelProviderFactory.create(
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
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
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
    /**
     * Final and set once per component instance; every binding that needs a Context works from
     * this component's copy.
     * Final, unlike the provider fields, so it is fixed for the life of the component.
   * The application context. It is final, so it is fixed for the component's lifetime.
     */
  public final Context context;

  /**
   * The provider fields are public, non-final and have no initializer. Each starts out null, and
   * any code holding the component can reassign it; reads after that see the new provider.
   */
  public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsProvider;

  public Provider<AdvancedDealsOfferActivitySubcomponent.Builder> appInfoProvider;

  public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilder;

  public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysProvider;

  public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoFactory;

  public Provider<GroupTravelBottomSheetSubcomponent.Builder> groupTravelBProvider;

  public Provider<AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory> appWidgetFactory;

  public Provider<SearchResultActivitySubcomponent.Builder> searchResultProvider;

  public Provider<GdprDetailsActivitySubcomponent.Builder> gdprProvider;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkBuilder2;

  public Provider<HotelSearchRemoteAccess> hotelSearchRemoteAccess;

  public Provider<TotalPriceAndTaxesViewSubcomponent.Builder> genericWidgetSubcomponentBuilderProvider;

  public Provider<CorporateHotelSorter> corporateSearchProvider;

  public Provider<HotelSearchManager> hotelSearchManagerProvider;

  public Provider<MediaGalleryComponent.Builder> mediaProvider;

  public Provider<PartnerInstallReceiverSubcomponent.Builder> partnerInstallReceiverProvider;

  public Provider<LastUsedFiltersManager> searchFilterProvider;

  public Provider<TransparentDialogActivitySubcomponent.Builder> confirmDialogFactory;

  public Provider<HotelMediaRemoteAccess> hotelMediaRemoteAccessProvider;

  public Provider<PollActivityInjector.Factory> pollProvider;

  public Provider<HotelReviewActivitySubcomponent.Builder> reviewsBuilder;

  public Provider<CountryList> domainUtilProvider3;

  /**
   * Nothing here checks for null. The null check on the context only happens when the component is
   * built through AppComponentBuilder.
   */
  public AppComponent2(Context context) {
    this.context = context;
    // The context field is stored before initialize and initialize2 run, so both passes, and
    // anything they call, can already read this.context. Both passes receive the same Context that
    // was stored here.
    initialize(context);
    initialize2(context);
  }

  /**
   * This is an inner, non-static class. It can only be created through an existing AppComponent2,
   * and whatever it builds resolves dependencies from that same instance.
   */
  public final class CompanyCodeActivitySubcomponentBuilder
      implements CompanyCodeActivitySubcomponent.Builder {
    public CompanyCodeActivitySubcomponentBuilder() {}

    @Override
    public CompanyCodeActivitySubcomponent create(CompanyCodeActivity activity) {
      // A null activity is rejected with NullPointerException here, so the error surfaces when the
      // subcomponent is created rather than later at inject.
      Preconditions.checkNotNull(activity);
      return new CompanyCodeActivitySubcomponentImpl(activity);
    }
  }

  public static RootComponent.Builder newComponentBuilder() {
    return new AppComponentBuilder();
  }

  /**
   * This builder is static, unlike the subcomponent builders, because it has to exist before any
   * AppComponent2 does. Each build call creates a new, independent component from the context held
   * at that moment.
   */
  public static final class AppComponentBuilder implements RootComponent.Builder {
    public Context context;

    public AppComponentBuilder() {}

    @Override
    public RootComponent build() {
      // build throws IllegalStateException if context(...) was never called. That makes a Context
      // mandatory for every component built this way.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new AppComponent2(context);
    }

    @Override
    public AppComponentBuilder context(Context context) {
      // A null Context is refused at once with NullPointerException rather than at build time. The
      // method returns the builder for chaining, and a second call replaces the earlier value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }

  public final class PollActivitySubcomponentImpl implements PollActivityInjector {
    /**
     * create checks the activity for null and then drops it. inject works on whatever instance it
     * is handed, not on the one given to create. The other subcomponents in this class follow the
     * same rule.
     */
    public PollActivitySubcomponentImpl(PollActivity activity) {}

    @Override
    public void inject(PollActivity activity) {
      injectPollActivity(activity);
    }

    public final PollActivity injectPollActivity(PollActivity instance) {
      // PollActivity, TransparentDialogActivity and InformationTextActivity all receive these same
      // two steps first. The tracker value is fetched with get() at each injection.
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PollActivitySubcomponentBuilder implements PollActivityInjector.Factory {
    public PollActivitySubcomponentBuilder() {}

    @Override
    public PollActivityInjector create(PollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PollActivitySubcomponentImpl(activity);
    }
  }

  public final class TransparentDialogActivitySubcomponentImpl
      implements TransparentDialogActivitySubcomponent {
    public TransparentDialogActivitySubcomponentImpl(TransparentDialogActivity activity) {}

    @Override
    public void inject(TransparentDialogActivity activity) {
      injectTransparentDialogActivity(activity);
    }

    public final TransparentDialogActivity injectTransparentDialogActivity(
        TransparentDialogActivity instance) {
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class TransparentDialogActivitySubcomponentBuilder
      implements TransparentDialogActivitySubcomponent.Builder {
    public TransparentDialogActivitySubcomponentBuilder() {}

    @Override
    public TransparentDialogActivitySubcomponent create(TransparentDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransparentDialogActivitySubcomponentImpl(activity);
    }
  }

  public final class PartnerInstallReceiverSubcomponentImpl
      implements PartnerInstallReceiverSubcomponent {
    public PartnerInstallReceiverSubcomponentImpl(PartnerInstallReceiver receiver) {}

    @Override
    public void inject(PartnerInstallReceiver receiver) {
      injectPartnerInstallReceiver(receiver);
    }

    public final PartnerInstallReceiver injectPartnerInstallReceiver(PartnerInstallReceiver instance) {
      PartnerInstallReceiverInjector.injectReceiverStore(instance, partnerReceiverOf(AppComponent2.this));
      // The receiver store is passed as returned, while the partner provider's value is fetched
      // with get() at the moment of injection.
      PartnerInstallReceiverInjector.injectPartnerProvider(instance, partnerProviderOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PartnerInstallReceiverSubcomponentBuilder
      implements PartnerInstallReceiverSubcomponent.Builder {
    public PartnerInstallReceiverSubcomponentBuilder() {}

    @Override
    public PartnerInstallReceiverSubcomponent create(PartnerInstallReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new PartnerInstallReceiverSubcomponentImpl(receiver);
    }
  }

  public final class JoloPriceViewSubcomponentImpl implements JoloPriceViewSubcomponent {
    public JoloPriceViewSubcomponentImpl(JoloPriceView view) {}

    @Override
    public void inject(JoloPriceView view) {
      injectJoloPriceView(view);
    }

    public final JoloPriceView injectJoloPriceView(JoloPriceView instance) {
      // The locale util is set before the formatter. TotalPriceAndTaxesView receives the same
      // locale util but no formatter.
      JoloPriceViewInjector.injectUtil(instance, getLocaleUtil(AppComponent2.this));
      // A new PriceFormatter is created for every injected view, so no two views share a formatter
      // instance. RoomCardView and MarkerBottomDetailsView follow the same rule.
      JoloPriceViewInjector.injectDomainInfo(instance, new PriceFormatter());
      return instance;
    }
  }

  public final class JoloPriceViewSubcomponentBuilder
      implements JoloPriceViewSubcomponent.Builder {
    public JoloPriceViewSubcomponentBuilder() {}

    @Override
    public JoloPriceViewSubcomponent create(JoloPriceView view) {
      Preconditions.checkNotNull(view);
      return new JoloPriceViewSubcomponentImpl(view);
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentImpl
      implements TotalPriceAndTaxesViewSubcomponent {
    public TotalPriceAndTaxesViewSubcomponentImpl(TotalPriceAndTaxesView view) {}

    @Override
    public void inject(TotalPriceAndTaxesView view) {
      injectTotalPriceAndTaxesView(view);
    }

    public final TotalPriceAndTaxesView injectTotalPriceAndTaxesView(TotalPriceAndTaxesView instance) {
      TotalPriceAndTaxesViewInjector.injectUtil(instance, getLocaleUtil(AppComponent2.this));
      return instance;
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentBuilder
      implements TotalPriceAndTaxesViewSubcomponent.Builder {
    public TotalPriceAndTaxesViewSubcomponentBuilder() {}

    @Override
    public TotalPriceAndTaxesViewSubcomponent create(TotalPriceAndTaxesView view) {
      Preconditions.checkNotNull(view);
      return new TotalPriceAndTaxesViewSubcomponentImpl(view);
    }
  }

  public final class SensitiveViewPagerSubcomponentImpl implements SensitiveViewPagerSubcomponent {
    public SensitiveViewPagerSubcomponentImpl(SensitiveViewPager pager) {}

    @Override
    public void inject(SensitiveViewPager pager) {
      injectSensitiveViewPager(pager);
    }

    public final SensitiveViewPager injectSensitiveViewPager(SensitiveViewPager instance) {
      // createCustomWarningTracker on the outer component is called once per injected pager, so
      // each pager gets the result of its own call.
      SensitiveViewPagerInjector.injectWarningTracker(
          instance, AppComponent2.this.createCustomWarningTracker());
      return instance;
    }
  }

  public final class SensitiveViewPagerSubcomponentBuilder
      implements SensitiveViewPagerSubcomponent.Builder {
    public SensitiveViewPagerSubcomponentBuilder() {}

    @Override
    public SensitiveViewPagerSubcomponent create(SensitiveViewPager pager) {
      Preconditions.checkNotNull(pager);
      return new SensitiveViewPagerSubcomponentImpl(pager);
    }
  }

  public final class PhoneNumberViewSubcomponentImpl implements PhoneNumberViewSubcomponent {
    public PhoneNumberViewSubcomponentImpl(PhoneNumberView view) {}

    public final CountryLocaleMatcher newLocaleHelper() {
      // A new matcher is built for every injected PhoneNumberView. It is created before the phone
      // util is set.
      return new CountryLocaleMatcher(localeProviderOf(AppComponent2.this));
    }

    @Override
    public void inject(PhoneNumberView view) {
      injectPhoneNumberView(view);
    }

    public final PhoneNumberView injectPhoneNumberView(PhoneNumberView instance) {
      PhoneNumberViewInjector.injectLocale(instance, newLocaleHelper());
      PhoneNumberViewInjector.injectPhoneUtil(instance, phoneUtilOf(AppComponent2.this));
      return instance;
    }
  }

  public final class PhoneNumberViewSubcomponentBuilder
      implements PhoneNumberViewSubcomponent.Builder {
    public PhoneNumberViewSubcomponentBuilder() {}

    @Override
    public PhoneNumberViewSubcomponent create(PhoneNumberView view) {
      Preconditions.checkNotNull(view);
      return new PhoneNumberViewSubcomponentImpl(view);
    }
  }

  public final class PriceLabelViewSubcomponentImpl implements PriceLabelViewSubcomponent {
    public PriceLabelViewSubcomponentImpl(PriceLabelView view) {}

    @Override
    public void inject(PriceLabelView view) {
      injectPriceLabelView(view);
    }

    public final PriceLabelView injectPriceLabelView(PriceLabelView instance) {
      // Both values are taken from their providers when the view is injected, not when the
      // subcomponent is created. Whether repeated views share these objects depends on how the
      // providers are bound.
      PriceLabelViewInjector.injectPriceInfo(instance, businessTariffLabelProviderOf(AppComponent2.this).get());
      PriceLabelViewInjector.injectCorporate(instance, corporateManagerOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class PriceLabelViewSubcomponentBuilder
      implements PriceLabelViewSubcomponent.Builder {
    public PriceLabelViewSubcomponentBuilder() {}

    @Override
    public PriceLabelViewSubcomponent create(PriceLabelView view) {
      Preconditions.checkNotNull(view);
      return new PriceLabelViewSubcomponentImpl(view);
    }
  }

  public final class InformationTextActivitySubcomponentImpl
      implements InformationTextActivitySubcomponent {
    public InformationTextActivitySubcomponentImpl(InformationTextActivity activity) {}

    @Override
    public void inject(InformationTextActivity activity) {
      injectInformationTextActivity(activity);
    }

    public final InformationTextActivity injectInformationTextActivity(InformationTextActivity instance) {
      ActivityInjectorSetter.setInjector(instance, dispatchingInjectorOf(AppComponent2.this));
      TrackingBinder.bindTracker(instance, trackingOf(AppComponent2.this).get());
      // SyncService receives the same remote access value. createRemoteAccessHelper, however, is
      // called again for each injection, in both places.
      InformationTextActivityInjector.injectRemoteAccess(instance, remoteAccessOf(AppComponent2.this));
      InformationTextActivityInjector.injectRemoteAccessHelper(instance, AppComponent2.this.createRemoteAccessHelper());
      // The OneTrust manager is read from its provider on each injection, after remote access and
      // its helper have been set.
      InformationTextActivityInjector.injectOneTrustManager(instance, oneTrustManagerOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class InformationTextActivitySubcomponentBuilder
      implements InformationTextActivitySubcomponent.Builder {
    public InformationTextActivitySubcomponentBuilder() {}

    @Override
    public InformationTextActivitySubcomponent create(InformationTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InformationTextActivitySubcomponentImpl(activity);
    }
  }

  public final class ReloginDialogFragmentSubcomponentImpl
      implements ReloginDialogFragmentSubcomponent {
    public ReloginDialogFragmentSubcomponentImpl(ReloginDialogFragment fragment) {}

    /**
     * Returns a new use case on every call. Injection calls it once, so each fragment gets its own
     * use case.
     */
    public final MyHrsReloginUseCase createReloginUseCase() {
      return new MyHrsReloginUseCase(accountStoreOf(AppComponent2.this).get());
    }

    @Override
    public void inject(ReloginDialogFragment fragment) {
      injectReloginDialogFragment(fragment);
    }

    /**
     * accountStoreOf(...).get() is called here and again inside createReloginUseCase. The fragment
     * and its use case hold the same account store only if that provider returns the same instance
     * on every call.
     */
    public final ReloginDialogFragment injectReloginDialogFragment(ReloginDialogFragment instance) {
      ReloginDialogFragmentInjector.injectAccountManager(instance, accountStoreOf(AppComponent2.this).get());
      // The use case is built after the account manager is set, but it does not depend on that
      // assignment. It fetches its own account store from the provider.
      ReloginDialogFragmentInjector.injectReloginUseCase(instance, createReloginUseCase());
      // The executor builder is passed as returned and is not fetched through a Provider, unlike
      // the account store above.
      ReloginDialogFragmentInjector.injectUseCaseExecutorBuilder(instance, useCaseExecutorBuilderOf(AppComponent2.this));
      return instance;
    }
  }

  public final class ReloginDialogFragmentSubcomponentBuilder
      implements ReloginDialogFragmentSubcomponent.Builder {
    public ReloginDialogFragmentSubcomponentBuilder() {}

    @Override
    public ReloginDialogFragmentSubcomponent create(ReloginDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReloginDialogFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PollFragmentSubcomponentImpl implements PollFragmentInjector {
    public PollFragmentSubcomponentImpl(PollFragment fragment) {}

    @Override
    public void inject(PollFragment fragment) {
      injectPollFragment(fragment);
    }

    public final PollFragment injectPollFragment(PollFragment instance) {
      // The same localeHelperOf value also goes to TravelCareText in the hotline chain.
      PollFragmentMembersInjector.injectLanguageRecognizer(instance, localeHelperOf(AppComponent2.this));
      return instance;
    }
  }

  public final class PollFragmentSubcomponentBuilder implements PollFragmentInjector.Factory {
    public PollFragmentSubcomponentBuilder() {}

    @Override
    public PollFragmentInjector create(PollFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PollFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CallHotlineDialogFragmentSubcomponent
      implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent {
    public CallHotlineDialogFragmentSubcomponent(
        CallHotlineOnPositiveButtonClickDialogFragment fragment) {}

    /**
     * Needs both the telephony manager and the device locale. It is rebuilt each time
     * createHotlineFormatter runs, which is once per dialer.
     */
    public final TelephonyLocale createHotlineLookup() {
      return new TelephonyLocale(telephonyManagerOf(AppComponent2.this), deviceLocaleOf(AppComponent2.this));
    }

    public final CountryHotlineNumbers createHotlineFormatter() {
      return new CountryHotlineNumbers(createHotlineLookup());
    }

    public final HotlineNumberResource createHotlineLocator() {
      return new HotlineNumberResource(resourcesOf(AppComponent2.this));
    }

    /**
     * Every collaborator passed here is created for this HotlineText alone. No formatter, tracker
     * or locator object is shared with another dialog injection.
     */
    public final HotlineText createHotlineController() {
      return new HotlineText(
          createHotlineFormatter(),
          createHotlineTracker(),
          createHotlineLocator());
    }

    /**
     * Each call builds the whole hotline graph from scratch. TelephonyLocale feeds
     * CountryHotlineNumbers, which HotlineText combines with TravelCareText and
     * HotlineNumberResource. HotlineDialerFactory then pairs that with the package manager and the
     * resources. Nothing is cached, so two injections get two separate dialers and two separate
     * copies of every part below them.
     */
    public final HotlineDialer createHotlineDialogPresenter() {
      return HotlineDialerFactory.create(
          packageManagerOf(AppComponent2.this),
          createHotlineController(),
          resourcesOf(AppComponent2.this));
    }

    /**
     * The account store is taken with get() each time a dialer is built. Whether two dialers see
     * the same store object depends on how that provider is bound.
     */
    public final TravelCareText createHotlineTracker() {
      return new TravelCareText(
          accountStoreOf(AppComponent2.this).get(),
          resourcesOf(AppComponent2.this),
          localeHelperOf(AppComponent2.this));
    }

    @Override
    public void inject(CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      injectCallHotlineOnPositiveButtonClickDialogFragment(fragment);
    }

    public final CallHotlineOnPositiveButtonClickDialogFragment injectCallHotlineOnPositiveButtonClickDialogFragment(CallHotlineOnPositiveButtonClickDialogFragment instance) {
      CallHotlineOnPositiveButtonClickDialogFragmentInjector.injectHotlineDialer(instance, createHotlineDialogPresenter());
      return instance;
    }
  }

  public final class CallHotlineDialogFragmentSubcomponentBuilder
      implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder {
    public CallHotlineDialogFragmentSubcomponentBuilder() {}

    @Override
    public CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent create(
        CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The builder checks the fragment for null and then discards it. The hotline graph is not
      // built until inject is called.
      return new CallHotlineDialogFragmentSubcomponent(fragment);
    }
  }

  public final class SyncServiceSubcomponentImpl implements SyncServiceComponent {
    public SyncServiceSubcomponentImpl(SyncService service) {}

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }

    public final SyncService injectSyncService(SyncService instance) {
      // The remote access value is passed as returned. The helper is created anew for each service
      // injection.
      SyncServiceMemberInjector.injectRemoteAccess(instance, remoteAccessOf(AppComponent2.this));
      SyncServiceMemberInjector.injectRemoteAccessHelper(instance, AppComponent2.this.createRemoteAccessHelper());
      return instance;
    }
  }

  public final class SyncServiceSubcomponentBuilder implements SyncServiceComponent.SyncServiceComponentBuilder {
    public SyncServiceSubcomponentBuilder() {}

    @Override
    public SyncServiceComponent create(SyncService service) {
      Preconditions.checkNotNull(service);
      return new SyncServiceSubcomponentImpl(service);
    }
  }

  public final class DealView2SubcomponentImpl implements DealView2Subcomponent {
    public DealView2SubcomponentImpl(DealView2 view) {}

    @Override
    public void inject(DealView2 view) {
      injectDealView2(view);
    }

    public final DealView2 injectDealView2(DealView2 instance) {
      // The account store is fetched at injection time. Every DealView2 gets whatever the provider
      // returns on that call.
      DealView2Injector.injectMyHrsAccountManager(instance, accountStoreOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class DealView2SubcomponentBuilder implements DealView2Subcomponent.Factory {
    public DealView2SubcomponentBuilder() {}

    @Override
    public DealView2Subcomponent create(DealView2 view) {
      Preconditions.checkNotNull(view);
      return new DealView2SubcomponentImpl(view);
    }
  }

  public final class MyHrsTeaserViewSubcomponentImpl implements MyHrsTeaserViewSubcomponent {
    public MyHrsTeaserViewSubcomponentImpl(MyHrsTeaserView view) {}

    public final ReservationItemBinder createMyReservationsUseCase() {
      // The binder is built from contextOf on the component rather than from the view being
      // injected. A new binder is created per injected view.
      return new ReservationItemBinder(contextOf(AppComponent2.this));
    }

    @Override
    public void inject(MyHrsTeaserView view) {
      injectMyHrsTeaserView(view);
    }

    public final MyHrsTeaserView injectMyHrsTeaserView(MyHrsTeaserView instance) {
      MyHrsTeaserMembersInjector.injectReservationsManager(instance, createMyReservationsUseCase());
      return instance;
    }
  }

  public final class MyHrsTeaserViewSubcomponentBuilder
      implements MyHrsTeaserViewSubcomponent.Builder {
    public MyHrsTeaserViewSubcomponentBuilder() {}

    @Override
    public MyHrsTeaserViewSubcomponent create(MyHrsTeaserView view) {
      Preconditions.checkNotNull(view);
      return new MyHrsTeaserViewSubcomponentImpl(view);
    }
  }

  public final class MarkerBottomDetailsViewSubcomponentImpl
      implements MarkerBottomDetailsViewSubcomponent {
    public MarkerBottomDetailsViewSubcomponentImpl(MarkerBottomDetailsView view) {}

    /**
     * Creates a new formatter on every call, so each injected marker view gets its own
     * DistanceFormatter.
     */
    public final DistanceFormatter createDistanceCalculator() {
      return new DistanceFormatter(AppComponent2.this.getPreferences());
    }

    public final SearchResultItemFactory createSearchUtil() {
      // The factory gets the component's context, not the context of the view being injected. It
      // receives prefsOf(...) directly and also, through createDistanceCalculator, the result of
      // getPreferences(). The argument order fixes which collaborator reads which source.
      return new SearchResultItemFactory(
          contextOf(AppComponent2.this),
          getLocaleUtil(AppComponent2.this),
          new PriceFormatter(),
          smartHotelWhitelistOf(AppComponent2.this).get(),
          prefsOf(AppComponent2.this),
          createDistanceCalculator());
    }

    @Override
    public void inject(MarkerBottomDetailsView view) {
      injectMarkerBottomDetailsView(view);
    }

    /**
     * The whole SearchResultItemFactory chain, including its formatters, is rebuilt once per
     * injected view.
     */
    public final MarkerBottomDetailsView injectMarkerBottomDetailsView(MarkerBottomDetailsView instance) {
      MarkerBottomDetailsViewInjector.setDetailsHelper(instance, createSearchUtil());
      return instance;
    }
  }

  public final class MarkerBottomDetailsViewSubcomponentBuilder
      implements MarkerBottomDetailsViewSubcomponent.Builder {
    public MarkerBottomDetailsViewSubcomponentBuilder() {}

    @Override
    public MarkerBottomDetailsViewSubcomponent create(MarkerBottomDetailsView view) {
      Preconditions.checkNotNull(view);
      return new MarkerBottomDetailsViewSubcomponentImpl(view);
    }
  }

  public final class BookingMaskRoomCardViewSubcomponentImpl
      implements BookingMaskRoomCardViewSubcomponent {
    public BookingMaskRoomCardViewSubcomponentImpl(BookingMaskRoomCardView view) {}

    @Override
    public void inject(BookingMaskRoomCardView view) {
      injectBookingMaskRoomCardView(view);
    }

    public final BookingMaskRoomCardView injectBookingMaskRoomCardView(BookingMaskRoomCardView instance) {
      BookingMaskRoomCardViewInjector.setPriceUtil(instance, priceUtilOf(AppComponent2.this));
      return instance;
    }
  }

  public final class BookingMaskRoomCardViewSubcomponentBuilder
      implements BookingMaskRoomCardViewSubcomponent.Builder {
    public BookingMaskRoomCardViewSubcomponentBuilder() {}

    /**
     * Like every builder here, this one only checks for null and wraps the view. Each call returns
     * a new subcomponent instance.
     */
    @Override
    public BookingMaskRoomCardViewSubcomponent create(BookingMaskRoomCardView view) {
      Preconditions.checkNotNull(view);
      return new BookingMaskRoomCardViewSubcomponentImpl(view);
    }
  }

  public final class RoomCardViewSubcomponent implements RoomCardViewInjector {
    public RoomCardViewSubcomponent(RoomCardView view) {}

    @Override
    public void inject(RoomCardView view) {
      injectRoomCardView(view);
    }

    public final RoomCardView injectRoomCardView(RoomCardView instance) {
      // The priceUtilOf value goes to the rate calculator member, and the locale util goes to the
      // price calculator. BookingMaskRoomCardView receives the same priceUtilOf value as its price
      // util.
      RoomCardViewFieldInjector.injectRateCalculator(instance, priceUtilOf(AppComponent2.this));
      RoomCardViewFieldInjector.injectPriceCalculator(instance, getLocaleUtil(AppComponent2.this));
      RoomCardViewFieldInjector.injectPriceFormatter(instance, new PriceFormatter());
      return instance;
    }
  }

  public final class RoomCardViewSubcomponentBuilder implements RoomCardViewInjector.Builder {
    public RoomCardViewSubcomponentBuilder() {}

    @Override
    public RoomCardViewInjector create(RoomCardView view) {
      Preconditions.checkNotNull(view);
      // The builder's return type is RoomCardViewInjector, so callers only see inject and not the
      // injection helper below it.
      return new RoomCardViewSubcomponent(view);
    }
  }

  public final class ReservationBillingAddressViewSubcomponentImpl
      implements ReservationBillingAddressViewSubcomponent {
    public ReservationBillingAddressViewSubcomponentImpl(ReservationBillingAddressView view) {}

    @Override
    public void inject(ReservationBillingAddressView view) {
      injectReservationBillingAddressView(view);
    }

    public final ReservationBillingAddressView injectReservationBillingAddressView(ReservationBillingAddressView instance) {
      // The country list is fetched from its provider each time a billing address view is
      // injected.
      ReservationBillingAddressViewMembersInjector.injectBillingAddress(instance, countryListOf(AppComponent2.this).get());
      return instance;
    }
  }

  public final class ReservationBillingAddressViewSubcomponentBuilder
      implements ReservationBillingAddressViewSubcomponent.Builder {
    public ReservationBillingAddressViewSubcomponentBuilder() {}

    @Override
    public ReservationBillingAddressViewSubcomponent create(ReservationBillingAddressView view) {
      Preconditions.checkNotNull(view);
      return new ReservationBillingAddressViewSubcomponentImpl(view);
    }
  }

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
    public Provider<com.garnolor.android.common.tracking.gtm.EventTracker> eventTrackerProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> diagnosticReportProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    /**
     * Distinct from secondarySharedPreferencesProvider although the type is the same.
     * This field and defaultSharedPreferencesProvider have the same type. Only the field name
     * tells them apart, so swapping one for the other still compiles but reads another preference
     * store.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoPreferences> cognitoPreferencesProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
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
    public Provider<com.garnolor.android.common.util.country.CountryIdMap> countryIdMapProvider;
    public Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
    public Provider<com.garnolor.android.reservationinfo.reviews.data.ReviewRepository> reviewRepositoryProvider;

    /**
     * Subcomponent for AdvancedDealsOfferActivity. It keeps no fields, so one instance can inject
     * any number of activities, and every value comes from the enclosing root component.
     * Subcomponent for one AdvancedDealsOfferActivity. It has no fragment factories of its own and
     * holds no state, so its injection only sets the application-wide injector and the tracker.
   * Subcomponent for AdvancedDealsOfferActivity. It holds no state of its own, and every
   * dependency is read from the enclosing AppComponent2.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
        /**
         * The marker argument is never read; callers pass null and this only forwards to the
         * one-argument constructor.
     * The ConstructorMarker overload only delegates to the one-argument constructor. Callers in
     * this file always pass null for the marker.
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
            ActivityInjectorSetter.setInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectDiagnosticReport(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            return activity;
        }

        /**
         * The activity argument is ignored. This subcomponent has no activity-scoped bindings to
         * seed.
         * Holds no per-activity state; everything is pulled from AppComponent2 at injection time.
         * The activity argument is ignored. This screen gets no bindings tied to its own instance.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * Builder for the AdvancedDealsOfferActivity subcomponent. Each create() call returns a new,
     * independent subcomponent.
   * Builder used by the injector map to create one subcomponent per activity instance.
     */
    public final class AdvancedDealsOfferActivitySubcomponentBuilder implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Builder {
        /**
         * Holds no state, so one builder may be reused for any number of builds.
         */
        public AdvancedDealsOfferActivitySubcomponentBuilder() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
      // Fails fast with a NullPointerException on a null activity, before any subcomponent object
      // is allocated.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity, null);
        }

        public AdvancedDealsOfferActivitySubcomponentBuilder(ConstructorMarker marker) {
            this();
        }

        @Override
        public AdvancedDealsOfferActivitySubcomponent build(AdvancedDealsOfferActivity instance) {
            // A null activity fails here with NullPointerException rather than inside the
            // subcomponent.
            Preconditions.checkNotNull(instance);
            return new AdvancedDealsOfferActivitySubcomponentImpl(instance);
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
            ActivityInjectorSetter.setInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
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
   * Same shape as the AdvancedDealsOffer builder: a null check, then a new subcomponent with a
   * null marker.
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
            ActivityInjectorSetter.setInjector(activity, AppComponent2.dispatchingAndroidInjectorOf(AppComponent2.this));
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
            ActivityInjectorSetter.setInjector(activity, dispatchingAndroidInjectorOfObject());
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
                FragmentInjectorSetter.setInjector(fragment, CompanyLocationsActivitySubcomponentImpl.getDispatchingAndroidInjector(CompanyLocationsActivitySubcomponentImpl.this));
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
    public Provider<AppCenterTracker> appCenterTrackerProvider;
    /**
     * This provider and sharedPreferencesProvider have the same element type, so callers must
     * choose between them by field, not by type.
     */
    public Provider<SharedPreferences> namedSharedPreferencesProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AppConfiguration> appConfigurationProvider;
    public Provider<LocationSearchHelper> locationSearchHelperProvider;
    public Provider<PackageChecker> packageCheckerProvider;
    public Provider<SoapRequestManager.Settings> soapRequestManagerSettingsProvider;
    public Provider<SamsungDeviceChecker> samsungDeviceCheckerProvider;
    public Provider<MyHrsAccountManagerImpl> myHrsAccountManagerImplProvider;
    public Provider<CountryList.Loader> countryListLoaderProvider;
    public Provider<MapTracker> mapTrackerProvider;
    /**
     * Supplies the whole set of locale listeners at once rather than a single listener.
     */
    public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<DetailMapTracker> detailMapTrackerProvider;
    public Provider<HomeTracker> homeTrackerProvider;
    public Provider<ReservationInfoTracker> reservationInfoTrackerProvider;
    public Provider<SearchResultTracker> searchResultTrackerProvider;
    public Provider<PreinstallCustomerKeyPreferences> preinstallCustomerKeyPreferencesProvider;
    public Provider<CustomerKeyResolver> customerKeyResolverProvider;
    public Provider<GdprTracker> gdprTrackerProvider;
    public Provider<LoginTracker> loginTrackerProvider;
    public Provider<MediaGalleryTracker> mediaGalleryTrackerProvider;
    public Provider<HotelReviewTracker> hotelReviewTrackerProvider;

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
        public final Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
            // The capacity hint of 80 matches the entries below: 79 shared factories plus
            // MyHrsProfilesFragment. Adding or removing a put should update it. Each class must
            // appear once, because a second put for the same key replaces the first. Every call
            // builds a fresh read-only map, while the providers inside are reused.
            return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(80)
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
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
  public Provider<GtmEventTracker> gtmTrackerProvider;
    public Provider<GtmTrackingManager> gtmTrackingManagerProvider;
  public Provider<CustomWarningReporter> customWarningTrackerProvider;
    public Provider<RemoteAccessManager> remoteAccessManagerProvider;
    public Provider<CorporateSettings> corporateSettingsProvider;
    public Provider<CognitoTokenManager> cognitoTokenManagerProvider;
    /**
     * Two SharedPreferences providers coexist (this one and sharedPreferencesProvider). Only the
     * field name tells them apart, so a consumer wired to the wrong one compiles and runs but
     * reads a different store.
     */
    public Provider<SharedPreferences> secondarySharedPreferencesProvider;
    public Provider<CognitoSessionHandler> cognitoSessionHandlerProvider;
    public Provider<SoapController> soapControllerProvider;
    public Provider<RetrofitController> retrofitControllerProvider;
    public Provider<CorporateGateSelector> corporateHelperProvider;
  
  public Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> domainUtilProvider;
    public Provider<SoapHelper> soapHelperProvider;
    public Provider<BannerMovementHandler> bannerMovementHandlerProvider;
    public Provider<LogzioTracker> logzioTrackerProvider;
    public Provider<BannerManager> bannerManagerProvider;
    public Provider<SoapRequestController> soapRequestControllerProvider;
    public Provider<SoapRequestExecutor.Factory> soapRequestExecutorFactoryProvider;
    public Provider<SoapRequestExecutor> soapRequestExecutorProvider;
    public Provider<PreferencesManager.Factory> preferencesManagerFactoryProvider;
    public javax.inject.Provider<MyHrsAccountManagerImpl> myHrsAccountManagerProvider;
    public Provider<DomainResolver.Config> domainResolverConfigProvider;
    public Provider<MapHotelLoader.Factory> mapHotelLoaderFactoryProvider;
    /**
     * Supplies a Set, so locale-change listeners are gathered as a collection rather than bound
     * one by one; an empty set is a valid value.
     */
    public Provider<Set<AppLocaleChangeListener>> appLocaleChangeListenersProvider;
    public Provider<MapMarkerRenderer.Factory> mapMarkerRendererFactoryProvider;
    public Provider<HomeScreenLoader.Factory> homeScreenLoaderFactoryProvider;
    public Provider<ReservationDetailsLoader.Factory> reservationDetailsLoaderFactoryProvider;
    public Provider<SearchResultLoader.Factory> searchResultLoaderFactoryProvider;
    public Provider<MyHrsManager> myHrsManagerProvider;
    public Provider<SearchHistoryStore> searchHistoryStoreProvider;
    public Provider<AutocompletionService> autocompletionServiceProvider;
    public Provider<LoyaltyProgramsRepository.Factory> loyaltyProgramsRepositoryFactoryProvider;
    public Provider<HotelReviewRepository.Factory> hotelReviewRepositoryFactoryProvider;

    /**
     * Subcomponent for one AllInformationActivity. Unlike the simpler activity subcomponents, it
     * adds five fragment factories on top of the application-wide entries and hands the combined
     * injector to the activity and its fragments.
     * Subcomponent for one AllInformationActivity. Its fragment subcomponents are inner classes,
     * so they reach both this subcomponent, for the dispatching injector, and the enclosing
     * AppComponent2, for app-wide bindings.
     */
    public final class AllInformationSubcomponentImpl implements AllInformationActivitySubcomponent {
        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFactoryProvider;
        public Provider<AllInformationHotelDataFragmentSubcomponent.Factory> hotelDataFragmentBuilderProvider;
        public Provider<AllInformationHotelServicesFragmentSubcomponent.Factory> hotelServicesFragmentBuilderProvider;
        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> amenitiesProvider;
        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentBuilderProvider;

        // The application-wide injector factories plus the fragment factories of this activity.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
            // The 84 passed to newMapBuilder is the number of put calls below: 79 entries shared
            // with AppComponent2's own injector plus the 5 fragment factories of this activity.
            // Adding or removing an entry should keep that number in step, since it is only a size
            // hint and a wrong value does not fail.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapProvider(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuProvider(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.reservationInformationProvider(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultProvider(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsProvider(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.bookingMaskProvider(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationProvider(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsProvider(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileProvider(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsProvider(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsProvider(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingProvider(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealProvider(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsProvider(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkProvider(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginProvider(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationProvider(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateProvider(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationProvider(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsProvider(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferDetailsProvider(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesProvider(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationProvider(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryProvider(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerProvider(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesProvider(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewProvider(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesProvider(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserProvider(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsProvider(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsProvider(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smartHotelProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationProvider(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationProvider(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.holidaysInformationProvider(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeProvider(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredProvider(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingProvider(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceProvider(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverProvider(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerProvider(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkProvider(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.appInitContentProvider(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogProvider(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelProvider(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelProvider(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarProvider(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetConfigProvider(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogProvider(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigProvider(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityProvider(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionProvider(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutProvider(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutProvider(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingProvider(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogProvider(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressProvider(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewProvider(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewProvider(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsProvider(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserProvider(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2Provider(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceProvider(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineProvider(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentProvider(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogProvider(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextProvider(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewProvider(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewProvider(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerProvider(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesProvider(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewProvider(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverProvider(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogProvider(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityProvider(AppComponent2.this)).put(HotelInformationBenefitsFragment.class, (Provider) benefitsFactoryProvider)
                    .put(HotelInformationHotelDataFragment.class, (Provider) hotelDataFragmentBuilderProvider).put(HotelInformationHotelServicesFragment.class, (Provider) hotelServicesFragmentBuilderProvider)
                    .put(HotelInformationRoomAmenitiesFragment.class, (Provider) amenitiesProvider)
                    .put(HotelInformationHotelAmenitiesFragment.class, (Provider) hotelAmenitiesFragmentBuilderProvider).build();
        }

        /**
         * Must run before getInjectorMap or any inject call. Until these fields are set, the map
         * above would receive null providers. The constructor calls this first for that reason.
         */
        public final void initialize(AllInformationActivity activity) {
            benefitsFactoryProvider = new Provider<AllInformationBenefitsFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationBenefitsFragmentSubcomponent.Factory get() {
                    return new BenefitsFragmentSubcomponentFactory();
                }
            };
            hotelDataFragmentBuilderProvider = new Provider<AllInformationHotelDataFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelDataFragmentSubcomponent.Factory get() {
                    return new HotelDataFragmentSubcomponentFactory();
                }
            };
            hotelServicesFragmentBuilderProvider = new Provider<AllInformationHotelServicesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelServicesFragmentSubcomponent.Factory get() {
                    return new HotelServicesFragmentSubcomponentFactory();
                }
            };
            amenitiesProvider = new Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationRoomAmenitiesFragmentSubcomponent.Factory get() {
                    return new RoomAmenitiesFragmentSubcomponentFactory();
                }
            };
            hotelAmenitiesFragmentBuilderProvider = new Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory>() {
                @Override
                public AllInformationHotelAmenitiesFragmentSubcomponent.Factory get() {
                    return new HotelAmenitiesFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(AllInformationActivity activity) {
            injectAllInformationActivity(activity);
        }

        /**
         * Returns the same instance it was given, after setting its injector and tracker.
         */
        public final AllInformationActivity injectAllInformationActivity(AllInformationActivity activity) {
            // Unlike injectAdvancedDealsOfferActivity, the activity does not receive
            // AppComponent2.activityDispatchingInjector. It receives the injector built by this
            // subcomponent, which is what lets its fragments reach the fragment factories set up
            // in initialize.
            ActivityInjectorSetter.setInjector(activity, buildDispatchingInjector());
            // Same tracker binding as the other activity subcomponents, fetched fresh through the
            // provider on each injection.
            TrackingBinder.bindTracker(activity, (DiagnosticReport) AppComponent2.appCenterTrackerProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Providers are set up before the instance is used, so inject and getInjectorMap can run
         * immediately after construction.
         */
        public AllInformationSubcomponentImpl(AllInformationActivity activity) {
            initialize(activity);
        }

        /**
         * Per-fragment subcomponent for HotelInformationHotelAmenitiesFragment. It is nested in
         * the activity subcomponent so it can reach that activity's injector.
         */
        public final class HotelAmenitiesFragmentSubcomponentImpl implements AllInformationHotelAmenitiesFragmentSubcomponent {
            @Override
            public void inject(HotelInformationHotelAmenitiesFragment fragment) {
                injectHotelInformationHotelAmenitiesFragment(fragment);
            }

            public final HotelInformationHotelAmenitiesFragment injectHotelInformationHotelAmenitiesFragment(HotelInformationHotelAmenitiesFragment fragment) {
                // The injector comes from the enclosing AllInformationSubcomponentImpl, not from
                // AppComponent2. Children of this fragment therefore resolve through the same map
                // as the activity, including the sibling fragment factories.
                FragmentInjectorSetter.setInjector(fragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                // These three values are taken from AppComponent2's providers at injection time,
                // so each fragment receives whatever those providers return at that moment; this
                // subcomponent holds no copies.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProvider(AppComponent2.this).get());
                // createCustomWarningReporter is called once per injected fragment, not shared
                // through a field of this subcomponent.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningReporter());
                return fragment;
            }

            public HotelAmenitiesFragmentSubcomponentImpl(HotelInformationHotelAmenitiesFragment fragment) {}
        }

        /**
         * Created anew by hotelAmenitiesFragmentBuilderProvider on every lookup. It keeps no
         * state, so creating many is harmless.
         */
        public final class HotelAmenitiesFragmentSubcomponentFactory implements AllInformationHotelAmenitiesFragmentSubcomponent.Factory {
            public HotelAmenitiesFragmentSubcomponentFactory() {}

            @Override
            public AllInformationHotelAmenitiesFragmentSubcomponent create(HotelInformationHotelAmenitiesFragment fragment) {
                // A null fragment fails here with a NullPointerException, at creation time rather
                // than later inside inject. The instance to fill is passed again to inject.
                Preconditions.checkNotNull(fragment);
                return new HotelAmenitiesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent for HotelInformationRoomAmenitiesFragment. Its injection
         * mirrors the hotel amenities fragment member for member.
         */
        public final class RoomAmenitiesFragmentSubcomponentImpl implements AllInformationRoomAmenitiesFragmentSubcomponent {
            @Override
            public void inject(HotelInformationRoomAmenitiesFragment fragment) {
                injectHotelInformationRoomAmenitiesFragment(fragment);
            }

            public final HotelInformationRoomAmenitiesFragment injectHotelInformationRoomAmenitiesFragment(HotelInformationRoomAmenitiesFragment fragment) {
                // Same injector source as the hotel amenities fragment: the enclosing activity
                // subcomponent, so both fragment types dispatch identically.
                FragmentInjectorSetter.setInjector(fragment, AllInformationSubcomponentImpl.dispatchingInjectorOf(AllInformationSubcomponentImpl.this));
                // Same three application-level providers as the hotel amenities fragment; the two
                // injection methods must stay in step if HotelDetailBaseFragmentInjector gains or
                // loses a member.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelMediaPreloader) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsRepository) AppComponent2.hotelDetailsRepositoryProvider(AppComponent2.this).get());
                // Called once per injection, as in the hotel amenities fragment.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningReporter());
                return fragment;
            }

            public RoomAmenitiesFragmentSubcomponentImpl(HotelInformationRoomAmenitiesFragment fragment) {}
        }

        /**
         * Stateless factory, created anew by amenitiesProvider on every lookup.
         * Stateless factory. Each call builds a new subcomponent for the given fragment, so one
         * factory instance can serve any number of fragments.
         */
        public final class RoomAmenitiesFragmentSubcomponentFactory implements AllInformationRoomAmenitiesFragmentSubcomponent.Factory {
            public RoomAmenitiesFragmentSubcomponentFactory() {}

            @Override
            public AllInformationRoomAmenitiesFragmentSubcomponent create(HotelInformationRoomAmenitiesFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is created.
                Preconditions.checkNotNull(fragment);
                return new RoomAmenitiesFragmentSubcomponentImpl(fragment);
            }
        }
        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFragmentFactoryProvider;
        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> roomAmenitiesFragmentFactoryProvider;
        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentFactoryProvider;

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
                dagger.internal.Preconditions.checkNotNull(fragment);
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
                dagger.internal.Preconditions.checkNotNull(fragment);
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
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new BenefitsFragmentSubcomponentImpl(fragment);
            }
        }
    }
    public Provider<OneTrustManager> provideOneTrustManagerProvider;
  public Provider<GtmEventBuilder> gtmHelperProvider;
    public Provider<CustomWarningReporter> customWarningTracker2Provider;
    public Provider<SyncDispatcher> remoteAccessProvider;
    public Provider<SharedPreferences> provideSharedPreferencesProvider;
    public Provider<AWSCognitoHelper> awShelperProvider;
    public Provider<WebserviceMessageCache> proxyProvider;
    public Provider<DefaultSoapRetrofitClient> soapRetrofitClientProvider;
    public Provider<ClientKeyResolver> providesClientKeyProvider;
    public Provider<PackageChecker> additionalAppRepositoryProvider;
    public Provider<ReservationInfoRepository> reservationInfoRepositoryProvider;
    public Provider<LogzioReporter> logzioTracker2Provider;
    public Provider<BannerStatusUseCase> bannerController2Provider;
    public Provider<WebserviceCaller> webservicesProvider;
    public Provider<SoapRequestManager.Delegate> soapRequestDelegateProvider;
    public Provider<SoapRequestManager> webservicesControllerProvider2;
    public Provider<DevOptionsPreferences> prefsProvider2;
    public Provider<CountryList.LocaleChangeListener> localeChangeListenerProvider;
    public Provider<MapSettingsRepository> mapSettingsRepositoryProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservable2Provider;
    public Provider<HomeRepository> homeRepositoryProvider;
    public Provider<ReservationCancellationBuilder> reservationCancellationBuilderProvider;
    public Provider<SearchResultsRepository> searchResultsProvider;
    public Provider<MyHrsAgainDecider> myHrsAgainDecider2Provider;
    public Provider<SearchHistory> provideSearchHistoryProvider;
    public Provider<FirebaseTraceManager> provideGoogleFirebaseTraceManagerProvider;
    public Provider<Resources> providesResourcesProvider;
    public Provider<LoyaltyProgramsClient> loyaltyProgramsClientProvider;
    public Provider<EncryptionManager> provideEncryptionManagerProvider;
    public Provider<AppInfoManager> appInfoManagerProvider;
    public Provider<CorporateCustomerKeyProvider> corporateUtilProvider;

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
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AllInformationSubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one HotelOfferRoomRatesActivity. It adds a single injector entry, for
     * HotelOfferRoomRatesFragment, on top of everything the app component can inject.
     * Activity-level subcomponent for the room-rates screen. Its fragment component is an inner
     * class and reaches back to it through HotelOfferRoomRatesSubcomponentImpl.this.
     */
    public final class HotelOfferRoomRatesSubcomponentImpl implements HotelOfferRoomRatesActivitySubcomponent {

        /**
         * Stateless builder; each create call yields a new fragment subcomponent for the given
         * fragment.
         * Stateless builder: each build() call creates a new fragment component.
         */
        public final class RoomRatesFragmentComponentBuilder implements HotelOfferRoomRatesFragmentSubcomponent.Builder {
            public RoomRatesFragmentComponentBuilder() {
            }

            @Override
            public HotelOfferRoomRatesFragmentSubcomponent create(HotelOfferRoomRatesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new RoomRatesFragmentComponentImpl(fragment);
            }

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
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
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

        /**
         * Calls initFactoryProvider with the activity on construction, so it runs before any
         * injection through this component.
         */
        public HotelOfferRoomRatesSubcomponentImpl(HotelOfferRoomRatesActivity activityParam) {
            initFactoryProvider(activityParam);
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
    public javax.inject.Provider<LoginDetailsActivitySubcomponent.Factory> loginDetailsActivityFactoryProvider;
    public javax.inject.Provider<ReservationCancelDialogSubcomponent.Factory> reservationCancelDialogFactoryProvider;
    public javax.inject.Provider<WebserviceCaller.Factory> webserviceCallerFactoryProvider;
    public javax.inject.Provider<DevOptionsPreferences.Store> devOptionsPreferencesStoreProvider;
    public javax.inject.Provider<HotelsMapActivitySubcomponent.Factory> hotelsMapActivityFactoryProvider;
    public javax.inject.Provider<HotelDetailMapActivitySubcomponent.Factory> hotelDetailMapActivityFactoryProvider;
    public javax.inject.Provider<SideMenuActivitySubcomponent.Factory> sideMenuActivityFactoryProvider;
    public javax.inject.Provider<JoloReservationInformationActivitySubcomponent.Factory>
            joloReservationInformationActivityFactoryProvider;
    public javax.inject.Provider<SearchResultActivitySubcomponent.Factory> searchResultActivityFactoryProvider;
    public javax.inject.Provider<SearchHistory> searchHistoryProvider;
    public javax.inject.Provider<LoyaltyProgramsActivitySubcomponent.Factory> loyaltyProgramsActivityFactoryProvider;
    public javax.inject.Provider<InformationTextActivitySubcomponent.Factory> informationTextActivityFactoryProvider;
    public javax.inject.Provider<HotelReviewActivitySubcomponent.Factory> hotelReviewActivityFactoryProvider;
    public javax.inject.Provider<FeatureFlagger> featureFlaggerProvider;
    public javax.inject.Provider<CorporateCustomerKeyProvider> corporateCustomerKeyProviderProvider;

    /**
     * Holds the providers for the hotel-details screen's child component builders and factories.
     * Injects {@link HotelDetailsActivity} and the fragments it hosts.
     * Subcomponent bound to the hotel details activity. Its nested classes are inner, not static,
     * so each fragment subcomponent can reach this instance for the dispatching injector and the
     * enclosing AppComponent2 for app-wide objects.
     */
    public final class HotelDetailComponentImpl implements HotelDetailsActivitySubcomponent {
        /**
         * Every provider field in this class is assigned only in initialize, which the constructor
         * calls. Anything that reads these fields before the constructor returns sees null.
         */
        public javax.inject.Provider<HotelDetailsSubcomponent.Builder> detailsProvider;

        public javax.inject.Provider<HotelDealFragmentSubcomponent.Builder> dealProvider;

        public javax.inject.Provider<HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder>
                dealCalendarProvider;

        public javax.inject.Provider<HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder>
                dealCalendarProvider2;

        public javax.inject.Provider<HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder>
                benefitsBuilder;

        /**
         * Typed for the service-times fragment subcomponent factory.
         */
        public javax.inject.Provider<HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;

        public javax.inject.Provider<HotelInformationTitleSubcomponent.Factory> informationOfferProvider;

        public javax.inject.Provider<HotelInformationDescriptionSubcomponent.Factory> informationDescriptionProvider;

        public javax.inject.Provider<HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory>
                informationPaymentInstrumentsProvider;

        public javax.inject.Provider<HotelInformationSubcomponent.Factory> informationProvider;

        /**
         * Typed for the loading-indicator fragment subcomponent factory.
         */
        public javax.inject.Provider<HotelInformationLoadingIndicatorSubcomponent.Factory>
                informationFragmentBuilderProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory> informationPaymentProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory> informationServicesProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory> informationHotelDataProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory> informationSpecialFeaturesProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder> offerFragmentBuilder;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder> offerSmartHotelProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder> offerPictureProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder> offerBenefitsProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder> offerOffersProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder> offerRatingsProvider;
        public Provider<com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder> locationProvider;
        public Provider<com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder> googleLocationProvider;

        /**
         * The activity is passed straight to initialize. None of the shown provider code keeps a
         * reference to it.
         */
        public HotelDetailComponentImpl(HotelDetailsActivity activity) {

            initialize(activity);
        }

        /**
         * Each provider returns a fresh builder on every get() and caches nothing. Two fragments
         * of the same type therefore get separate subcomponents. Calling initialize a second time
         * replaces every provider, but builders already handed out keep working because they hold
         * no state of their own.
         */
        public final void initialize(HotelDetailsActivity activity) {

            detailsProvider = new Provider<com.garnolor.android.hoteldetail.HotelDetailsSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.HotelDetailsSubcomponent.Builder get() {
                    return new HotelDetailsSubcomponentBuilder();
                }
            };
            dealProvider = new Provider<com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent.Builder get() {
                    return new HotelDealFragmentSubcomponentBuilder();
                }
            };
            // Despite its name, this field holds the deal description builder, not a calendar
            // builder.
            dealCalendarProvider =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder
                        get() {
                            return new DealDescriptionSubcomponentBuilder();
                        }
                    };
            // Despite its name, this field holds the deal picture builder.
            dealCalendarProvider2 =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder get() {
                            return new DealPictureSubcomponentBuilder();
                        }
                    };
            benefitsBuilder =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder get() {
                            return new BenefitsSubcomponentBuilder();
                        }
                    };
            informationProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent.Factory get() {
                    return new InformationSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the title subcomponent factory.
            informationOfferProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent.Factory get() {
                    return new TitleSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the loading indicator subcomponent factory.
            informationFragmentBuilderProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent.Factory get() {
                            return new LoadingIndicatorSubcomponentBuilder();
                        }
                    };
            informationDescriptionProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent.Factory get() {
                    return new DescriptionSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the service times subcomponent factory.
            informationBuilderProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent.Factory get() {
                    return new ServiceTimesSubcomponentBuilder();
                }
            };
            informationPaymentProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory get() {
                            return new AcceptedPaymentsSubcomponentBuilder();
                        }
                    };
            informationServicesProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory get() {
                            return new ServicesFacilitiesSubcomponentBuilder();
                        }
                    };
            informationHotelDataProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory get() {
                    return new HotelDataSubcomponentBuilder();
                }
            };
            informationSpecialFeaturesProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory get() {
                            return new SpecialFeaturesSubcomponentBuilder();
                        }
                    };
            offerFragmentBuilder = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder get() {
                    return new HotelOfferFragmentSubcomponentBuilder();
                }
            };
            offerSmartHotelProvider =
                    new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder get() {
                            return new HotelOfferSmartHotelFragmentSubcomponentBuilder();
                        }
                    };
            offerPictureProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder get() {
                    return new HotelOfferPictureFragmentSubcomponentBuilder();
                }
            };
            offerBenefitsProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder get() {
                    return new HotelOfferBenefitsFragmentSubcomponentBuilder();
                }
            };
            offerOffersProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder get() {
                    return new HotelOfferOffersFragmentSubcomponentBuilder();
                }
            };
            offerRatingsProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder get() {
                    return new HotelOfferRatingsFragmentSubcomponentBuilder();
                }
            };
            locationProvider = new Provider<com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder get() {
                    return new HotelLocationFragmentSubcomponentBuilder();
                }
            };
            googleLocationProvider = new Provider<com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder get() {
                    return new GoogleHotelLocationFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Delegates to injectHotelDetailsActivity and discards the returned activity.
         */
        @Override
        public void inject(HotelDetailsActivity activity) {

            injectHotelDetailsActivity(activity);
        }

        /**
         * Fills the activity's members in a fixed order: injector, tracker, shared element helper,
         * feature introduction, details tracking, corporate manager, details manager. It returns
         * the same instance it was given.
         */
        public final HotelDetailsActivity injectHotelDetailsActivity(HotelDetailsActivity activity) {

            // The injector is set before any other member. Every fragment builder below also uses
            // HotelDetailComponentImpl's injector, so the activity and its fragments resolve
            // through the same provider set.
            ActivityInjectorSetter.setInjector(activity, buildInjector());
            // Each cast pins the call to the type the injector method expects. If a binding behind
            // an AppComponent2 accessor changes to an incompatible type, this compiles but fails
            // with ClassCastException when the activity is injected.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.trackerProvider(AppComponent2.this).get());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectSharedElementHelper(activity,
                    (com.garnolor.android.common.util.SharedElementHelper) AppComponent2.sharedElementHelperProvider(AppComponent2.this).get());
            // createFeatureIntroduction is called here once for each injection of the activity.
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectFeatureIntroduction(activity, createFeatureIntroduction());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectHotelDetailsTracking(activity,
                    (com.garnolor.android.hoteldetail.HotelDetailsTracking) AppComponent2.hotelDetailsTrackerProvider(AppComponent2.this).get());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectCorporateManager(activity,
                    (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateProvider(AppComponent2.this).get());
            // The activity and every base fragment below take their HotelDetailsManager from the
            // same hotelDetailProvider accessor.
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectHotelDetailsManager(activity,
                    (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Creates the subcomponent for a single smart-hotel offer fragment. Instances are obtained
         * through offerSmartHotelProvider, which makes a new one on each get().
         */
        public final class HotelOfferSmartHotelFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent create(HotelOfferSmartHotelFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created, so a missing fragment fails here rather than later during injection.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferSmartHotelFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferSmartHotelFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferSmartHotelFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent {

            public HotelOfferSmartHotelFragmentSubcomponentImpl(HotelOfferSmartHotelFragment fragment) {

            }

            /**
             * Injects the base fragment members first. It then adds the whitelist manager, which
             * is the only member specific to this fragment.
             */
            public final HotelOfferSmartHotelFragment injectHotelOfferSmartHotelFragment(HotelOfferSmartHotelFragment hotelOfferSmartHotelFragment) {
                // The fragment gets the activity-level injector from HotelDetailComponentImpl, not
                // one of its own. Anything the fragment injects later is resolved through the same
                // set of builders assigned in initialize.
                FragmentInjectorSetter.setInjector(hotelOfferSmartHotelFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                // createCustomWarningTracker is called once for each fragment injection.
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferSmartHotelFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentMembersInjector.injectSmarthotelWhitelistManager(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.smarthotel.SmartHotelWhitelistManager) AppComponent2.smartHotelWhitelistProvider(AppComponent2.this).get());
                return hotelOfferSmartHotelFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferSmartHotelFragment hotelOfferSmartHotelFragment) {

                injectHotelOfferSmartHotelFragment(hotelOfferSmartHotelFragment);
            }
        }

        /**
         * Creates the subcomponent for a single picture offer fragment. Instances are obtained
         * through offerPictureProvider, which makes a new one on each get().
         */
        public final class HotelOfferPictureFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferPictureFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferPictureFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferPictureFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent {

            public HotelOfferPictureFragmentSubcomponentImpl(HotelOfferPictureFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferPictureFragment injectHotelOfferPictureFragment(HotelOfferPictureFragment hotelOfferPictureFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferPictureFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferPictureFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferPictureFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferPictureFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferPictureFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferPictureFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferPictureFragment hotelOfferPictureFragment) {

                injectHotelOfferPictureFragment(hotelOfferPictureFragment);
            }
        }

        /**
         * Creates the subcomponent for a single benefits offer fragment. Instances are obtained
         * through offerBenefitsProvider, which makes a new one on each get().
         */
        public final class HotelOfferBenefitsFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent create(HotelOfferBenefitsFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferBenefitsFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferBenefitsFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferBenefitsFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent {

            public HotelOfferBenefitsFragmentSubcomponentImpl(HotelOfferBenefitsFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferBenefitsFragment injectHotelOfferBenefitsFragment(HotelOfferBenefitsFragment hotelOfferBenefitsFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferBenefitsFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferBenefitsFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferBenefitsFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferBenefitsFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferBenefitsFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferBenefitsFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferBenefitsFragment hotelOfferBenefitsFragment) {

                injectHotelOfferBenefitsFragment(hotelOfferBenefitsFragment);
            }
        }

        /**
         * Creates the subcomponent for a single offers fragment. Instances are obtained through
         * offerOffersProvider, which makes a new one on each get().
         */
        public final class HotelOfferOffersFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent create(HotelOfferOffersFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferOffersFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferOffersFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferOffersFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent {

            public HotelOfferOffersFragmentSubcomponentImpl(HotelOfferOffersFragment fragment) {

            }

            /**
             * Builds a new booking launcher on every call, so each offers fragment gets its own.
             * The rate builder and message cache are resolved once, here. The partner data and
             * request builder accessors are passed without get(), so the launcher receives the
             * provider objects and decides itself when to resolve them.
             */
            public final com.garnolor.android.hoteldetail.HotelDetailBookingLauncher createOffersHelper() {
                return new com.garnolor.android.hoteldetail.HotelDetailBookingLauncher(
                        (HotelDetailRateManager.Builder) AppComponent2.hotelDetailRateBuilderProvider(AppComponent2.this).get(),
                        (com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache) AppComponent2.webserviceMessageCacheProvider(AppComponent2.this).get(),
                        AppComponent2.partnerDataProvider(AppComponent2.this), AppComponent2.this.getPreferences(),
                        AppComponent2.hotelDetailRequestBuilderProvider(AppComponent2.this));
            }

            /**
             * Creates a new PreferencesFactory from the application context on every call.
             * createSearchHelper calls this itself, so every SearchParameterPersister.Factory gets
             * its own instance rather than a shared one.
             */
            public final com.garnolor.android.common.util.PreferencesHelper.PreferencesFactory createRateHelper() {
                return com.garnolor.android.common.util.PreferencesFactory_Factory.newInstance(AppComponent2.getContext(AppComponent2.this));
            }

            public final com.garnolor.android.common.search.SearchParameterPersister.Factory createSearchHelper() {
                return new com.garnolor.android.common.search.SearchParameterPersister.Factory(AppComponent2.getContext(AppComponent2.this), createRateHelper());
            }

            /**
             * Base fragment members are injected first, in the same order as the other offer
             * fragments, then the members specific to offers. Several values here are built per
             * injection rather than taken from a provider: the price formatter, the booking
             * launcher, the search persister factory and the GTMProductDiffer.
             */
            public final HotelOfferOffersFragment injectHotelOfferOffersFragment(HotelOfferOffersFragment hotelOfferOffersFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferOffersFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferOffersFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferOffersFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferOffersFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferOffersFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectPriceDisplay(

                        hotelOfferOffersFragment, AppComponent2.getLocaleUtil(AppComponent2.this));
                // A new PriceFormatter is built for every injected fragment, so no formatter state
                // is shared between fragments.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectPriceFormattingHelper(

                        hotelOfferOffersFragment, new com.garnolor.android.common.domainutil.PriceFormatter());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectHotelDetailsTracking(

                        hotelOfferOffersFragment, (com.garnolor.android.hoteldetail.HotelDetailsTracking) AppComponent2.hotelDetailsTrackerProvider(AppComponent2.this).get());
                // Calls createOffersHelper once per injection, so each fragment owns its launcher.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectBookingMaskLauncher(

                        hotelOfferOffersFragment, createOffersHelper());
                // Calls createSearchHelper once per injection. That call in turn builds a fresh
                // PreferencesFactory.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectSearchParameterPersisterFactory(

                        hotelOfferOffersFragment, createSearchHelper());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectMyHrsAccountManager(

                        hotelOfferOffersFragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectTrackingManager(

                        hotelOfferOffersFragment, AppComponent2.getTrackingManager(AppComponent2.this));
                // A new GTMProductDiffer is built per fragment, so no diff state carries over
                // between fragments.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectHotelDetailsTrackingKotlin(

                        hotelOfferOffersFragment, new com.garnolor.android.hoteldetail.GTMProductDiffer());
                return hotelOfferOffersFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferOffersFragment hotelOfferOffersFragment) {

                injectHotelOfferOffersFragment(hotelOfferOffersFragment);
            }
        }

        /**
         * Creates the subcomponent for a single ratings offer fragment. Instances are obtained
         * through offerRatingsProvider, which makes a new one on each get().
         */
        public final class HotelOfferRatingsFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent create(HotelOfferRatingsFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferRatingsFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferRatingsFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferRatingsFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent {

            public HotelOfferRatingsFragmentSubcomponentImpl(HotelOfferRatingsFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferRatingsFragment injectHotelOfferRatingsFragment(HotelOfferRatingsFragment hotelOfferRatingsFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferRatingsFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferRatingsFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferRatingsFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferRatingsFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferRatingsFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferRatingsFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferRatingsFragment hotelOfferRatingsFragment) {

                injectHotelOfferRatingsFragment(hotelOfferRatingsFragment);
            }
        }

        /**
         * Creates the subcomponent for a single location fragment. Instances are obtained through
         * locationProvider, which makes a new one on each get().
         */
        public final class HotelLocationFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder {

            @Override
            public com.garnolor.android.hoteldetail.location.HotelLocationInjector create(HotelLocationFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelLocationFragmentSubcomponentImpl(fragment);
            }

            public HotelLocationFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelLocationFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.location.HotelLocationInjector {

            public HotelLocationFragmentSubcomponentImpl(HotelLocationFragment fragment) {

            }

            /**
             * Builds a new DistanceFormatter from the component's preferences on every call. The
             * location fragment receives it once, at injection time.
             */
            public final com.garnolor.android.common.domainutil.DistanceFormatter createLocationHelper() {
                return new com.garnolor.android.common.domainutil.DistanceFormatter(AppComponent2.this.getPreferences());
            }

            /**
             * The base fragment members come first, then the location-specific ones. The corporate
             * data provider is filled from the same corporateProvider accessor the activity uses
             * for its CorporateManager.
             */
            public final HotelLocationFragment injectHotelLocationFragment(HotelLocationFragment hotelLocationFragment) {
                FragmentInjectorSetter.setInjector(hotelLocationFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelLocationFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelLocationFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelLocationFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelLocationFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectCorporateDataProvider(

                        hotelLocationFragment, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectLocationManager(

                        hotelLocationFragment, (com.garnolor.android.common.location.LocationHelper) AppComponent2.locationHelperProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectMapProvider(

                        hotelLocationFragment, AppComponent2.getMapProvider(AppComponent2.this));
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectDistanceHelper(

                        hotelLocationFragment, createLocationHelper());
                return hotelLocationFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelLocationFragment hotelLocationFragment) {

                injectHotelLocationFragment(hotelLocationFragment);
            }
        }

        /**
         * Creates the subcomponent for a single map location fragment. Instances are obtained
         * through googleLocationProvider, which makes a new one on each get().
         */
        public final class GoogleHotelLocationFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder {

            @Override
            public com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector create(GoogleHotelLocationFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new GoogleHotelLocationFragmentSubcomponentImpl(fragment);
            }

            public GoogleHotelLocationFragmentSubcomponentBuilder() {
            }

        }

        public final class GoogleHotelLocationFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector {

            public GoogleHotelLocationFragmentSubcomponentImpl(GoogleHotelLocationFragment fragment) {

            }

            public final GoogleHotelLocationFragment injectGoogleHotelLocationFragment(GoogleHotelLocationFragment googleHotelLocationFragment) {
                FragmentInjectorSetter.setInjector(googleHotelLocationFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                // This fragment receives only its injector and the map provider. None of the
                // HotelDetailBaseFragmentInjector members (login observable, picture preloader,
                // details manager, warning tracker) are set here, so it must not depend on them.
                com.garnolor.android.map.GoogleHotelLocationFragmentInjector.injectMapProvider(

                        googleHotelLocationFragment, AppComponent2.getMapProvider(AppComponent2.this));
                return googleHotelLocationFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(GoogleHotelLocationFragment googleHotelLocationFragment) {

                injectGoogleHotelLocationFragment(googleHotelLocationFragment);
            }
        }

        public final class GoogleHotelLocationFragmentSubcomponentFactory implements GoogleHotelLocationFragmentSubcomponent.Factory {
            public GoogleHotelLocationFragmentSubcomponentFactory() {}

            @Override
            public GoogleHotelLocationFragmentSubcomponent create(GoogleHotelLocationFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // object exists. Every factory and builder in this class applies the same check.
                Preconditions.checkNotNull(fragment);
                return new GoogleHotelLocationFragmentSubcomponentImpl(fragment);
            }
        }

        public final class HotelOfferPictureFragmentSubcomponentFactory implements HotelOfferPictureFragmentSubcomponent.Factory {
            public HotelOfferPictureFragmentSubcomponentFactory() {}

            @Override
            public HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelOfferPictureFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects HotelOfferFragment with the shared hotel-detail members plus a
         * SmarthotelWhitelistManager. In this class only this fragment type receives that manager.
         */
        public final class OfferSubcomponentImpl implements HotelOfferFragmentSubcomponent {
            @Override
            public void inject(HotelOfferFragment fragment) {
                // Delegates to injectMembers so both entry points set the same members in the same
                // order.
                injectMembers(fragment);
            }

            /**
             * The order is fixed: child injector first, then the members shared by all
             * hotel-detail fragments, then the member that only HotelOfferFragment receives. Each
             * call sets one member. Keep new shared members in the shared block so all sibling
             * subcomponents stay alike.
             */
            public final HotelOfferFragment injectMembers(HotelOfferFragment fragment) {
                // Child fragments of this fragment resolve their own subcomponents through the
                // activity subcomponent's dispatching injector. They see
                // HotelDetailComponentImpl's bindings, not a per-fragment set. Every fragment
                // below is wired the same way.
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                // Each value is fetched from the root component's provider at injection time.
                // Whether the same instance comes back on every call depends on that provider's
                // binding, not on this method.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                // createCustomWarningTracker is called anew for every fragment injection, not
                // cached in this subcomponent.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // Set last because it comes from the offer fragment's own members injector, not
                // the shared base injector.
                HotelOfferFragmentMembersInjector.injectSmarthotelWhitelistManager(fragment,
                        (SmarthotelWhitelistManager) AppComponent2.smarthotelWhitelistManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment argument is not stored, and the subcomponent keeps no fields. Injection
             * acts only on the fragment passed to inject.
             */
            public OfferSubcomponentImpl(HotelOfferFragment fragment) {}
        }

        /**
         * Although it implements the Builder interface, it takes the fragment in a single create
         * call and has no separate build step.
         */
        public final class OfferSubcomponentBuilder implements HotelOfferFragmentSubcomponent.Builder {
            public OfferSubcomponentBuilder() {}

            @Override
            public HotelOfferFragmentSubcomponent create(HotelOfferFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OfferSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members, with nothing specific to the special-features
         * fragment.
         */
        public final class SpecialFeaturesSubcomponentImpl implements HotelInformationSpecialFeaturesSubcomponent {
            @Override
            public void inject(HotelInformationSpecialFeaturesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationSpecialFeaturesFragment injectMembers(HotelInformationSpecialFeaturesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public SpecialFeaturesSubcomponentImpl(HotelInformationSpecialFeaturesFragment fragment) {}
        }

        public final class SpecialFeaturesSubcomponentFactory implements HotelInformationSpecialFeaturesSubcomponent.Factory {
            public SpecialFeaturesSubcomponentFactory() {}

            @Override
            public HotelInformationSpecialFeaturesSubcomponent create(HotelInformationSpecialFeaturesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SpecialFeaturesSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The hotel-data fragment receives no extras.
         */
        public final class HotelDataSubcomponentImpl implements HotelInformationHotelDataSubcomponent {
            @Override
            public void inject(HotelInformationHotelDataFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationHotelDataFragment injectMembers(HotelInformationHotelDataFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public HotelDataSubcomponentImpl(HotelInformationHotelDataFragment fragment) {}
        }

        public final class HotelDataSubcomponentFactory implements HotelInformationHotelDataSubcomponent.Factory {
            public HotelDataSubcomponentFactory() {}

            @Override
            public HotelInformationHotelDataSubcomponent create(HotelInformationHotelDataFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelDataSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The services-and-facilities fragment receives
         * no extras.
         */
        public final class ServicesAndFacilitiesSubcomponentImpl implements HotelInformationServicesAndFacilitiesSubcomponent {
            @Override
            public void inject(HotelInformationServicesAndFacilitiesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationServicesAndFacilitiesFragment injectMembers(HotelInformationServicesAndFacilitiesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public ServicesAndFacilitiesSubcomponentImpl(HotelInformationServicesAndFacilitiesFragment fragment) {}
        }

        public final class ServicesAndFacilitiesSubcomponentFactory implements HotelInformationServicesAndFacilitiesSubcomponent.Factory {
            public ServicesAndFacilitiesSubcomponentFactory() {}

            @Override
            public HotelInformationServicesAndFacilitiesSubcomponent create(HotelInformationServicesAndFacilitiesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ServicesAndFacilitiesSubcomponentImpl(fragment);
            }
        }

        /**
         * Besides the shared members, this subcomponent builds its own SmartPayManager and pulls
         * the accepted-payment-instruments helper from the root component.
         */
        public final class AcceptedPaymentInstrumentsSubcomponentImpl implements HotelInformationAcceptedPaymentInstrumentsSubcomponent {
            /**
             * Each call builds a new SmartPayManager over a new SmartPayConfiguration. No manager
             * instance is shared between two fragments through this path, even when both are
             * injected by the same subcomponent.
             */
            public final SmartPayManager createSmartPayManager() {
                return new SmartPayManager(createSmartPayConfiguration());
            }

            /**
             * Combines the app-level smart pay settings with the account manager, the corporate
             * manager and the login/logout observable, all taken from the root component. The
             * argument order has to match the SmartPayConfiguration constructor.
             */
            public final SmartPayConfiguration createSmartPayConfiguration() {
                return new SmartPayConfiguration(AppComponent2.smartPaySettings(AppComponent2.this),
                        (MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get(),
                        (CorporateManager) AppComponent2.corporateManagerProvider(AppComponent2.this).get(),
                        (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
            }

            @Override
            public void inject(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationAcceptedPaymentInstrumentsFragment injectMembers(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                // The shared block runs before the payment members, matching the order of every
                // other hotel-detail fragment.
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // The SmartPayManager is created here, once per injection and after the base
                // members are set. A recreated fragment therefore gets a fresh manager, not the
                // one its earlier instance held.
                HotelInformationAcceptedPaymentInstrumentsFragmentInjector.injectSmartPayManager(fragment, createSmartPayManager());
                // The helper is taken from the root component, not built here, unlike the
                // SmartPayManager above.
                HotelInformationAcceptedPaymentInstrumentsFragmentInjector.injectAcceptedPaymentInstrumentsHelper(fragment, AppComponent2.acceptedPaymentInstrumentsHelper(AppComponent2.this));
                return fragment;
            }

            public AcceptedPaymentInstrumentsSubcomponentImpl(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {}
        }

        public final class AcceptedPaymentInstrumentsSubcomponentFactory implements HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory {
            public AcceptedPaymentInstrumentsSubcomponentFactory() {}

            @Override
            public HotelInformationAcceptedPaymentInstrumentsSubcomponent create(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AcceptedPaymentInstrumentsSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The service-times fragment receives no
         * extras.
         */
        public final class ServiceTimesSubcomponentImpl implements HotelInformationServiceTimesSubcomponent {
            @Override
            public void inject(HotelInformationServiceTimesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationServiceTimesFragment injectMembers(HotelInformationServiceTimesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public ServiceTimesSubcomponentImpl(HotelInformationServiceTimesFragment fragment) {}
        }

        public final class ServiceTimesSubcomponentFactory implements HotelInformationServiceTimesSubcomponent.Factory {
            public ServiceTimesSubcomponentFactory() {}

            @Override
            public HotelInformationServiceTimesSubcomponent create(HotelInformationServiceTimesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ServiceTimesSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The description fragment receives no extras.
         */
        public final class HotelInformationDescriptionSubcomponentImpl implements HotelInformationDescriptionSubcomponent {
            @Override
            public void inject(HotelInformationDescriptionFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationDescriptionFragment injectMembers(HotelInformationDescriptionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public HotelInformationDescriptionSubcomponentImpl(HotelInformationDescriptionFragment fragment) {}
        }

        /**
         * Implements Factory, not a builder interface. It creates the subcomponent in one create
         * call.
         */
        public final class HotelInformationDescriptionSubcomponentBuilder implements HotelInformationDescriptionSubcomponent.Factory {
            public HotelInformationDescriptionSubcomponentBuilder() {}

            @Override
            public HotelInformationDescriptionSubcomponent create(HotelInformationDescriptionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelInformationDescriptionSubcomponentImpl(fragment);
            }
        }

        /**
         * Serves HotelInformationLoadingIndicatorFragment and gets only the shared hotel-detail
         * members.
         */
        public final class InformationFragmentSubcomponentImpl implements HotelInformationLoadingIndicatorSubcomponent {
            @Override
            public void inject(HotelInformationLoadingIndicatorFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationLoadingIndicatorFragment injectMembers(HotelInformationLoadingIndicatorFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public InformationFragmentSubcomponentImpl(HotelInformationLoadingIndicatorFragment fragment) {}
        }

        /**
         * Implements Factory. It returns InformationFragmentSubcomponentImpl for the
         * loading-indicator fragment.
         */
        public final class HotelInformationLoadingIndicatorSubcomponentBuilder implements HotelInformationLoadingIndicatorSubcomponent.Factory {
            public HotelInformationLoadingIndicatorSubcomponentBuilder() {}

            @Override
            public HotelInformationLoadingIndicatorSubcomponent create(HotelInformationLoadingIndicatorFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InformationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The title fragment receives no extras.
         */
        public final class TitleSubcomponentImpl implements HotelInformationTitleSubcomponent {
            @Override
            public void inject(HotelInformationTitleFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationTitleFragment injectMembers(HotelInformationTitleFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public TitleSubcomponentImpl(HotelInformationTitleFragment fragment) {}
        }

        public final class TitleSubcomponentFactory implements HotelInformationTitleSubcomponent.Factory {
            public TitleSubcomponentFactory() {}

            @Override
            public HotelInformationTitleSubcomponent create(HotelInformationTitleFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TitleSubcomponentImpl(fragment);
            }
        }

        public final class HotelInformationFragmentSubcomponentImpl implements HotelInformationFragmentSubcomponent {
            @Override
            public void inject(HotelInformationFragment fragment) {
                injectMembers(fragment);
            }

            // This container fragment only receives the child-fragment injector.
            public final HotelInformationFragment injectMembers(HotelInformationFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                return fragment;
            }

            public HotelInformationFragmentSubcomponentImpl(HotelInformationFragment fragment) {}
        }

        public final class HotelInformationFragmentSubcomponentFactory implements HotelInformationFragmentSubcomponent.Factory {
            public HotelInformationFragmentSubcomponentFactory() {}

            @Override
            public HotelInformationFragmentSubcomponent create(HotelInformationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelInformationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The benefits fragment receives no extras.
         */
        public final class BenefitsSubcomponentImpl implements HotelInformationBenefitsFragmentSubcomponent {
            @Override
            public void inject(HotelInformationBenefitsFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationBenefitsFragment injectMembers(HotelInformationBenefitsFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public BenefitsSubcomponentImpl(HotelInformationBenefitsFragment fragment) {}
        }

        /**
         * Implements the benefits builder interface, which also creates the subcomponent in one
         * create call.
         */
        public final class HotelInformationBenefitsFragmentSubcomponentBuilder implements HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder {
            public HotelInformationBenefitsFragmentSubcomponentBuilder() {}

            @Override
            public HotelInformationBenefitsFragmentSubcomponent create(HotelInformationBenefitsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BenefitsSubcomponentImpl(fragment);
            }
        }

        /**
         * Adds MyHrsAccountManager on top of the shared hotel-detail members.
         */
        public final class DealPictureSubcomponentImpl implements HotelDealPictureFragmentSubcomponent {
            @Override
            public void inject(HotelDealPictureFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelDealPictureFragment injectMembers(HotelDealPictureFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // Uses the same root-level provider that the smart pay configuration reads the
                // account manager from.
                HotelDealPictureFragmentInjector.injectMyHrsAccountManager(fragment, (MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            public DealPictureSubcomponentImpl(HotelDealPictureFragment fragment) {}
        }

        /**
         * Implements the deal picture builder interface, which creates the subcomponent in one
         * create call.
         */
        public final class HotelDealPictureFragmentSubcomponentBuilder implements HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder {
            public HotelDealPictureFragmentSubcomponentBuilder() {}

            @Override
            public HotelDealPictureFragmentSubcomponent create(HotelDealPictureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DealPictureSubcomponentImpl(fragment);
            }
        }

        /**
         * Adds a DomainHelper on top of the shared hotel-detail members.
         */
        public final class DealDescriptionSubcomponentImpl implements HotelDealDescriptionFragmentSubcomponent {
            @Override
            public void inject(HotelDealDescriptionFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelDealDescriptionFragment injectMembers(HotelDealDescriptionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // The DomainHelper is constructed directly with no arguments instead of taken from
                // a provider, so each injection gets its own instance.
                HotelDealDescriptionFragmentInjector.injectDomainHelper(fragment, new DomainHelper());
                return fragment;
            }

            public DealDescriptionSubcomponentImpl(HotelDealDescriptionFragment fragment) {}
        }

        public final class DealDescriptionSubcomponentFactory implements HotelDealDescriptionFragmentSubcomponent.Factory {
            public DealDescriptionSubcomponentFactory() {}

            @Override
            public HotelDealDescriptionFragmentSubcomponent create(HotelDealDescriptionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DealDescriptionSubcomponentImpl(fragment);
            }
        }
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
    public Provider<com.garnolor.android.hoteldetail.ratings.HotelRatingsSubcomponent.Factory> hotelRatingsFactoryProvider;
    public Provider<com.garnolor.android.reservationinfo.widget.ReservationInfoWidgetSubcomponent.Factory> reservationInfoWidgetFactoryProvider;
    public Provider<com.garnolor.android.common.prefs.SettingsPreferences> settingsPreferencesProvider;
    public Provider<com.garnolor.android.common.prefs.ApplicationPreferences> applicationPreferencesProvider;
    public Provider<com.garnolor.android.reservationmask.widget.ReservationMaskWidgetSubcomponent.Factory> reservationMaskWidgetFactoryProvider;
    public Provider<com.garnolor.android.common.partner.PartnerManager> partnerManagerProvider;
    public Provider<com.garnolor.android.hrsdeals.teaser.HrsDealsTeaserSubcomponent.Factory> hrsDealsTeaserFactoryProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent.Factory> gdprSettingsFactoryProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManagerProvider;
    public Provider<com.garnolor.android.common.prefs.MyHrsPreferences> myHrsPreferencesProvider;
    public Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginSubcomponent.Factory> myHrsLoginFactoryProvider;
    public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountStore> myHrsAccountStoreProvider;
    public Provider<com.garnolor.android.common.tracking.campaign.CampaignTracker> campaignTrackerProvider;
    public Provider<com.garnolor.android.common.util.PreferencesHelper> preferencesHelperProvider;
    public Provider<com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivityBuilderProvider;
    public Provider<com.scottyab.rootbeer.b> rootBeerProvider;
    public Provider<CorporateBookingClientConfigWrapper> corporateBookingClientConfigWrapperProvider;
    public Provider<com.garnolor.android.common.util.DeviceUtil> deviceUtilProvider;
    public Provider<com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent.Factory> hotelMediaFactoryProvider;
    public Provider<com.garnolor.android.myhrs.favorites.MyHrsFavoritesSubcomponent.Factory> myHrsFavoritesFactoryProvider;
    public Provider<ReservationCancelDialogSubcomponent.Factory> reservationInfoProvider;
    public Provider<ReservationWidgetSubcomponent.Factory> reservationWidgetProvider;
    public Provider<CommonComponentsSubcomponent.Factory> commonComponentsProvider;
    public Provider<LoyaltyProgramsSubcomponent.Factory> loyaltyProgramsProvider;
    public Provider<DealsTeaserSubcomponent.Factory> dealsTeaserProvider;
    public Provider<GdprSettingsSubcomponent.Factory> gdprSettingsProvider;
    public Provider<DeepLinkSubcomponent.Factory> deepLinkProvider;
    /**
     * Typed as a Builder for the login activity subcomponent.
     */
    public Provider<MyHrsLoginActivitySubcomponent.Builder> loginFactory;
    public Provider<InformationTextActivitySubcomponent.Builder> appInfoBuilder;
    /**
     * Holds the builder for HotelDetailsActivitySubcomponent, which HotelDetailComponentImpl below
     * implements.
     */
    public Provider<HotelDetailsActivitySubcomponent.Builder> traceProvider;
    public Provider<OfferDetailsSubcomponent.Factory> offerDetailsProvider;
    public Provider<HotelMediaSubcomponent.Factory> hotelMediaProvider;
    public Provider<FavoritesSubcomponent.Factory> favoritesProvider;
    public Provider<ReviewsSubcomponent.Factory> reviewsProvider;
  public Provider<RemoteAccessImpl> remoteAccessImplProvider;
  public Provider<HotTracker> hotTrackerProvider;
  public Provider<CognitoSessionManager> cognitoSessionManagerProvider;
  public Provider<LifestylesPreferenceStore> lifestylesPreferenceStoreProvider;
  public Provider<AWSCognitoHelper> aWSCognitoHelperProvider;
  public Provider<RecentRequestCacher> recentRequestCacherProvider;
  public Provider<RetryAwareSoapRequestManager> retryAwareSoapRequestManagerProvider;
  public Provider<CorporateGateHelper> corporateGateHelperProvider;
  public Provider<PackageManager> providesPackageManagerProvider;
  public Provider<BannerController> bannerControllerProvider;
  public Provider<SoapRequestHelper> soapRequestHelperProvider;
  public Provider<BannerMovementTracker> bannerMovementTrackerProvider;
  public Provider<SoapRequestDispatcher.Factory> soapRequestDispatcherFactoryProvider;
  public Provider<SoapRequestDispatcher> soapRequestDispatcherProvider;
  public Provider<UserPreferences> userPreferencesProvider;
  public Provider<AccountRepository> accountRepositoryProvider;
  public Provider<DomainResolver> domainResolverProvider;
  public Provider<MapSearchRepository> mapSearchRepositoryProvider;
  public Provider<MapLocationRepository> mapLocationRepositoryProvider;
  public Provider<HomeTeaserRepository> homeTeaserRepositoryProvider;
  public Provider<ReservationRepository> reservationRepositoryProvider;
  public Provider<SearchResultRepository> searchResultRepositoryProvider;
  public Provider<MyHrsFavoritesHelper> myHrsFavoritesHelperProvider;
  public Provider<GtmTrackingHelper> gtmTrackingHelperProvider;
  public Provider<CountryHelper> countryHelperProvider;
  public Provider<AutoCompletionService> autoCompletionServiceProvider;
  public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for CorporateConfigurationActivity. Unlike the simpler activity subcomponents, it
   * also owns a child subcomponent for CorporateConfigurationFragment. Fragments hosted here are
   * resolved through this class rather than the root.
   */
  public final class CorporateConfigurationActivitySubcomponentImpl implements CorporateConfigurationActivitySubcomponent {
    /**
     * Assigned in initialize(), which the constructor calls. It is null only during construction,
     * and getInjectorMap() reads it.
     */
    public Provider<CorporateConfigurationFragmentSubcomponent.Builder> configurationFactory;

    // Injector factories for every Android type this subcomponent can inject, including its own fragment.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
      // The expected size 80 matches the entries below: 79 types shared with the root component
      // plus CorporateConfigurationFragment. Keep the number in step when adding or removing
      // entries so the map is sized once.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
          .put(HotelsMapActivityV2.class, hotelsMapActivityProvider(AppComponent2.this))
          .put(HotelDetailMapActivityV2.class, hotelDetailMapActivityProvider(AppComponent2.this))
          .put(SideMenuActivity.class, sideMenuActivityProvider(AppComponent2.this))
          .put(JoloReservationInformationActivity.class, reservationInfoProvider(AppComponent2.this))
          .put(SearchResultActivity.class, searchResultActivityProvider(AppComponent2.this))
          .put(SettingsActivity.class, settingsActivityProvider(AppComponent2.this))
          .put(JoloBookingMaskActivity.class, joloBookingMaskActivityProvider(AppComponent2.this))
          .put(InformationActivity.class, informationActivityProvider(AppComponent2.this))
          .put(RatingsActivity.class, ratingsActivityProvider(AppComponent2.this))
          .put(EditProfileActivity.class, editProfileActivityProvider(AppComponent2.this))
          .put(PersonalDetailsActivity.class, personalDetailsActivityProvider(AppComponent2.this))
          .put(LoyaltyProgramsActivity.class, loyaltyProgramsActivityProvider(AppComponent2.this))
          .put(OnboardingActivity.class, onboardingActivityProvider(AppComponent2.this))
          .put(DealActivity.class, dealActivityProvider(AppComponent2.this))
          .put(GdprDetailsActivity.class, gdprDetailsActivityProvider(AppComponent2.this))
          .put(DeepLinkActivity.class, deepLinkActivityProvider(AppComponent2.this))
          .put(MyHrsLoginActivity.class, myHrsLoginActivityProvider(AppComponent2.this))
          .put(CorporateConfigurationActivity.class, corporateConfigurationActivityProvider(AppComponent2.this))
          .put(DevOptionsCorporateActivity.class, devOptionsCorporateActivityProvider(AppComponent2.this))
          .put(EmailVerificationRequiredActivity.class, emailVerificationActivityProvider(AppComponent2.this))
          .put(HotelDetailsActivity.class, hotelDetailsActivityProvider(AppComponent2.this))
          .put(HotelOfferOfferDetailsActivity.class, hotelOfferOfferDetailsActivityProvider(AppComponent2.this))
          .put(HotelOfferRoomRatesActivity.class, hotelOfferRoomRatesActivityProvider(AppComponent2.this))
          .put(AllInformationActivity.class, allInformationActivityProvider(AppComponent2.this))
          .put(MediaGalleryActivity.class, mediaGalleryActivityProvider(AppComponent2.this))
          .put(ImageViewerActivity.class, imageViewerActivityProvider(AppComponent2.this))
          .put(AddToFavoritesNotLoggedInActivity.class, addToFavoritesNotLoggedInActivityProvider(AppComponent2.this))
          .put(HotelReviewActivity.class, hotelReviewActivityProvider(AppComponent2.this))
          .put(MyProfilesActivity.class, myProfilesActivityProvider(AppComponent2.this))
          .put(MyHrsAdvantagesTeaserActivity.class, myHrsAdvantagesTeaserActivityProvider(AppComponent2.this))
          .put(LoginDetailsActivity.class, loginDetailsActivityProvider(AppComponent2.this))
          .put(CompanyLocationsActivity.class, companyLocationsActivityProvider(AppComponent2.this))
          .put(SmarthotelInformationActivity.class, smarthotelInformationActivityProvider(AppComponent2.this))
          .put(AdvancedInformationActivity.class, advancedInformationActivityProvider(AppComponent2.this))
          .put(AdvancedDealsOfferActivity.class, advancedDealsOfferActivityProvider(AppComponent2.this))
          .put(AppWidgetShortcutConfigurationActivity.class, appWidgetShortcutConfigurationActivityProvider(AppComponent2.this))
          .put(HRSHolidaysInformationActivity.class, hrsHolidaysProvider(AppComponent2.this))
          .put(CompanyCodeActivity.class, companyCodeProvider(AppComponent2.this))
          .put(CognitoSessionExpiredActivity.class, cognitoSessionExpiredProvider(AppComponent2.this))
          .put(CorporateOnboardingActivity.class, corporateOnboardingProvider(AppComponent2.this))
          .put(CorporateStepsActivity.class, corporateStepsProvider(AppComponent2.this))
          .put(MyHrsSyncService.class, myHrsSyncServiceProvider(AppComponent2.this))
          .put(CorporateConfigurationProcessManager.LogoutReceiver.class, logoutReceiverProvider(AppComponent2.this))
          .put(MyHrsSyncTriggerBroadcastReceiver.class, myHrsSyncTriggerProvider(AppComponent2.this))
          .put(PushDeeplinkReceiver.class, pushDeeplinkReceiverProvider(AppComponent2.this))
          .put(HRSAppInitContentProvider.class, appInitContentProvider(AppComponent2.this))
          .put(LocationSelectionDialogFragment.class, locationSelectionDialogProvider(AppComponent2.this))
          .put(ReservationCancelDialogFragment.class, reservationCancelDialogProvider(AppComponent2.this))
          .put(GroupTravelBottomSheet.class, groupTravelBottomSheetProvider(AppComponent2.this))
          .put(DealCalendarDialogFragment.class, dealCalendarDialogFragmentProvider(AppComponent2.this))
          .put(CiCostCenterSelectionDialog.class, ciCostCenterSelectionProvider(AppComponent2.this))
          .put(AppWidgetShortcutConfigurationDialogFragment.class, appWidgetShortcutDialogProvider(AppComponent2.this))
          .put(FilterDialog.class, filterDialogProvider(AppComponent2.this))
          .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, bookingAttrConfigDialogProvider(AppComponent2.this))
          .put(AvailabilityDialogFragment.class, availabilityDialogProvider(AppComponent2.this))
          .put(CiDecisionDialogFragment.class, ciDecisionDialogProvider(AppComponent2.this))
          .put(CreateShortcutDialogFragment.class, createShortcutDialogProvider(AppComponent2.this))
          .put(HotelShortcutDialogFragment.class, hotelShortcutDialogProvider(AppComponent2.this))
          .put(DetailedUserRatingFragment.class, detailedUserRatingProvider(AppComponent2.this))
          .put(OfferDetailsDialog.class, offerDetailsDialogProvider(AppComponent2.this))
          .put(ReservationBillingAddressView.class, reservationBillingAddressProvider(AppComponent2.this))
          .put(RoomCardView.class, roomCardViewProvider(AppComponent2.this))
          .put(BookingMaskRoomCardView.class, bookingMaskRoomCardViewProvider(AppComponent2.this))
          .put(MarkerBottomDetailsView.class, markerBottomDetailsViewProvider(AppComponent2.this))
          .put(MyHrsTeaserView.class, myHrsTeaserViewProvider(AppComponent2.this))
          .put(DealView2.class, dealView2Provider(AppComponent2.this))
          .put(SyncService.class, syncServiceProvider(AppComponent2.this))
          .put(CallHotlineOnPositiveButtonClickDialogFragment.class, callHotlineDialogProvider(AppComponent2.this))
          .put(PollFragment.class, pollFragmentProvider(AppComponent2.this))
          .put(ReloginDialogFragment.class, reloginDialogFragmentProvider(AppComponent2.this))
          .put(InformationTextActivity.class, informationTextActivityProvider(AppComponent2.this))
          .put(PriceLabelView.class, priceLabelViewProvider(AppComponent2.this))
          .put(PhoneNumberView.class, phoneNumberViewProvider(AppComponent2.this))
          .put(SensitiveViewPager.class, sensitiveViewPagerProvider(AppComponent2.this))
          .put(TotalPriceAndTaxesView.class, totalPriceAndTaxesViewProvider(AppComponent2.this))
          .put(JoloPriceView.class, joloPriceViewProvider(AppComponent2.this))
          .put(PartnerInstallReceiver.class, partnerInstallReceiverProvider(AppComponent2.this))
          .put(TransparentDialogActivity.class, transparentDialogActivityProvider(AppComponent2.this))
          .put(PollActivity.class, pollActivityProvider(AppComponent2.this))
          .put(CorporateConfigurationFragment.class, (Provider) configurationFactory)
          .build();
    }

    /**
     * Creates the fragment builder provider. It must run before getInjectorMap() or inject(),
     * which both depend on configurationFactory being non-null.
     */
    public final void initialize(CorporateConfigurationActivity corporateConfigurationActivity) {
      // Each get() returns a fresh builder, so every CorporateConfigurationFragment instance gets
      // its own subcomponent. No builder state is shared between fragments.
      configurationFactory = new Provider<CorporateConfigurationFragmentSubcomponent.Builder>() {
        @Override
        public CorporateConfigurationFragmentSubcomponent.Builder get() {
          return new CorporateConfigurationFragmentSubcomponentBuilder(null);
        }
      };
    }

    /**
     * Entry point called by the Android injector when the activity injects itself.
     */
    @Override
    public void inject(CorporateConfigurationActivity corporateConfigurationActivity) {
      injectCorporateConfigurationActivity(corporateConfigurationActivity);
    }

    public final CorporateConfigurationActivity injectCorporateConfigurationActivity(
        CorporateConfigurationActivity corporateConfigurationActivity) {
      // The activity gets this subcomponent's injector, not the root one. That lets its fragments,
      // including CorporateConfigurationFragment, find the factory that only exists in this
      // subcomponent's map.
      ActivityInjectorSetter.setInjector(corporateConfigurationActivity, createInjector());
      // The tracker is fetched per injection, as in the other activity subcomponents.
      BaseActivityTrackerInjector.bindTracker(corporateConfigurationActivity,
          (HotTracker) appCenterTrackerProviderOf(AppComponent2.this).get());
      return corporateConfigurationActivity;
    }

    /**
     * Running initialize() here is what guarantees configurationFactory is set before any caller
     * can use this instance.
     */
    public CorporateConfigurationActivitySubcomponentImpl(CorporateConfigurationActivity activity) {
      initialize(activity);
    }

    /**
     * Child subcomponent for CorporateConfigurationFragment. Its helper methods build new object
     * graphs on every call and cache nothing, so calling one twice yields two separate instances.
     */
    public final class CorporateConfigurationFragmentSubcomponentImpl implements CorporateConfigurationFragmentSubcomponent {
      public CorporateConfigurationFragmentSubcomponentImpl(CorporateConfigurationFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      /**
       * Builds a fresh TelephonyLocale from the outer component's corporate setup and domain util
       * values. It is called only through hotlineProvider().
       */
      public final TelephonyLocale hotlineHelper() {
        return
            new TelephonyLocale(
                corporateSetupProvider(AppComponent2.this),
                domainUtilBuilderOf(AppComponent2.this)
            );
      }

      /**
       * Wraps a new TelephonyLocale each time. Part of the chain that ends in hotlineManager().
       */
      public final CountryHotlineNumbers hotlineProvider() {
        return
            new CountryHotlineNumbers(
                hotlineHelper()
            );
      }

      /**
       * Builds the account status use case injected as FetchAccountStatus. Both provider reads
       * happen at call time. The process manager is therefore fetched again here, separately from
       * the fetch at the ProcessManager injection. Both calls see the same instance only if that
       * provider is scoped.
       */
      public final AccountStatusUseCase corporateConfigurator() {
        return
            new AccountStatusUseCase(
                gdprProvider(AppComponent2.this),
                (MyHrsAccountManager) mediaProvider(AppComponent2.this).get(),
                (CorporateConfigurationProcessManager) corporateConfigProcessOf(AppComponent2.this).get()
            );
      }

      /**
       * Reads hotline number resources from the outer component's Resources.
       */
      public final HotlineNumberResource hotlineConfigProvider() {
        return
            new HotlineNumberResource(
                resourcesOf(AppComponent2.this)
            );
      }

      /**
       * Combines numbers, travel care text and resource config into one HotlineText. Each of the
       * three arguments is built anew per call.
       */
      public final HotlineText hotlineDialogProvider() {
        return
            new HotlineText(
                hotlineProvider(),
                hotlineMessageProvider(),
                hotlineConfigProvider()
            );
      }

      /**
       * Full dialer graph for one injection: a new HotlineDialer built on a new HotlineText.
       * Resources are read twice within it, once here and once through hotlineConfigProvider().
       */
      public final HotlineDialer hotlineManager() {
        return
            HotlineDialerFactory.create(
                packageManagerOf(AppComponent2.this),
                hotlineDialogProvider(),
                resourcesOf(AppComponent2.this)
            );
      }

      /**
       * Fetches the account manager provider again. Within one fragment injection that provider is
       * therefore read at least twice, here and in corporateConfigurator().
       */
      public final TravelCareText hotlineMessageProvider() {
        return
            new TravelCareText(
                (MyHrsAccountManager) mediaProvider(AppComponent2.this).get(),
                resourcesOf(AppComponent2.this),
                localeHelperOf(AppComponent2.this)
            );
      }

      /**
       * Entry point used when the fragment injects itself through the activity's injector.
       */
      @Override
      public void inject(CorporateConfigurationFragment fragment) {
        injectCorporateConfigurationFragment(fragment);
      }

      public final CorporateConfigurationFragment injectCorporateConfigurationFragment(
          CorporateConfigurationFragment fragment) {
        // The fragment receives the enclosing activity subcomponent's dispatching injector.
        // Anything this fragment injects resolves through the same map as its host activity, not
        // through the root.
        FragmentInjectorSetter.setInjector(fragment, CorporateConfigurationActivitySubcomponentImpl.getDispatchingAndroidInjector(CorporateConfigurationActivitySubcomponentImpl.this));
        CorporateConfigurationFragmentInjector.injectCorporateConfigurationProcessManager(fragment, (CorporateConfigurationProcessManager) corporateConfigProcessOf(AppComponent2.this).get());
        CorporateConfigurationFragmentInjector.injectCustomerKeyHelper(fragment, customerKeyHelperProvider(AppComponent2.this));
        CorporateConfigurationFragmentInjector.injectCorporateDataProvider(fragment, (CorporateDataProvider) corporateDataProvider(AppComponent2.this).get());
        CorporateConfigurationFragmentInjector.injectSyncManager(fragment, (MyHrsSyncManager) lastFavoritesHolderOf(AppComponent2.this).get());
        // The SOAP controller comes from an instance method on the outer component rather than a
        // provider field. It is evaluated once per fragment injection.
        CorporateConfigurationFragmentInjector.injectWebserviceOperationLandscape(fragment, AppComponent2.this.getSoapController());
        // Builds a new AccountStatusUseCase for this fragment only. Nothing is shared with other
        // fragment instances.
        CorporateConfigurationFragmentInjector.injectFetchAccountStatus(fragment, corporateConfigurator());
        CorporateConfigurationFragmentInjector.injectUseCaseExecutorBuilder(fragment, hotlineProviderOf(AppComponent2.this));
        // A new custom warning tracker is created through the outer component for each injection.
        CorporateConfigurationFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
        // Runs last and builds the whole hotline dialer graph. Each fragment instance gets its own
        // dialer.
        CorporateConfigurationFragmentInjector.injectTelephonyHelper(fragment, hotlineManager());
        return fragment;
      }

      public CorporateConfigurationFragmentSubcomponentImpl(CorporateConfigurationFragment fragment) {}
    }

    /**
     * Handed out by configurationFactory. One instance is created per provider get() call.
     */
    public final class CorporateConfigurationFragmentSubcomponentBuilder implements
        CorporateConfigurationFragmentSubcomponent.Builder {
      public CorporateConfigurationFragmentSubcomponentBuilder() {}

      @Override
      public CorporateConfigurationFragmentSubcomponent create(CorporateConfigurationFragment fragment) {
        // Rejects a null fragment with a NullPointerException before creating the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new CorporateConfigurationFragmentSubcomponentImpl(fragment, null);
      }

      public CorporateConfigurationFragmentSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }
  }

  /**
   * Builder for the activity subcomponent. Each create() call produces a new subcomponent, whose
   * constructor immediately sets up the fragment factory.
   */
  public final class CorporateConfigurationActivitySubcomponentBuilder implements
      CorporateConfigurationActivitySubcomponent.Builder {
    public CorporateConfigurationActivitySubcomponentBuilder() {}

    @Override
    public CorporateConfigurationActivitySubcomponent create(CorporateConfigurationActivity corporateConfigurationActivity) {
      // Null check before construction, so initialize() never runs for a null activity.
      Preconditions.checkNotNull(corporateConfigurationActivity);
      return new CorporateConfigurationActivitySubcomponentImpl(corporateConfigurationActivity, null);
    }

    public CorporateConfigurationActivitySubcomponentBuilder(ConstructorMarker marker) {
      this();
    }
  }

  /**
   * Subcomponent for MyHrsLoginActivity, holding builder providers for its three login fragment
   * subcomponents.
     * Activity-level subcomponent. The factories for the login, async-task and registration
     * fragments are registered here and not in the root component's map, so those fragments are
     * injectable under this activity.
   * Subcomponent for MyHrsLoginActivity. Fragments hosted by the login activity resolve their own
   * injectors through it rather than through the root map.
   */
  public final class MyHrsLoginActivitySubcomponentImpl implements MyHrsLoginActivitySubcomponent {
    public Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;
    public Provider<LoginChildFragmentSubcomponent.Builder> loginChildFragmentBuilderProvider;
    public Provider<LoginDialogFragmentSubcomponent.Builder> loginDialogFragmentBuilderProvider;

    public MyHrsLoginActivitySubcomponentImpl(MyHrsLoginActivity activity, ConstructorMarker marker) {
      this(activity);
    }

    /**
     * Static accessor that lets code outside this instance reach the injector without calling the
     * instance method directly.
     */
    public static DispatchingAndroidInjector loginActivityInjectorOf(MyHrsLoginActivitySubcomponentImpl component) {
      return component.loginActivityInjector();
    }

    /**
     * Static accessor for the tracking helper, in the same pattern as loginActivityInjectorOf.
     */
    public static HotelTrackingHelper loginTrackerOf(MyHrsLoginActivitySubcomponentImpl component) {
      return component.loginTracker();
    }

    /**
     * Builds the dispatching injector from this subcomponent's login factories. The second map
     * argument is always empty.
     */
    public final DispatchingAndroidInjector<Object> loginActivityInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(loginInjectorFactories(), Collections.emptyMap());
    }
        /**
         * Set once by initialize while the subcomponent is constructed; null before that point.
         */
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory> myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory> myHrsLoginFragmentSubcomponentFactoryProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory> myHrsRegistrationFragmentSubcomponentFactoryProvider;

        // Injector factories for every Android component known to the app, plus this login screen's fragments.
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
            // The builder is sized for exactly 82 entries: 79 components registered across the
            // app, then this screen's three fragments at the end. Keep the count in step when a
            // key is added or removed. A class that has no key here cannot be injected through
            // this screen's injector.
            return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(82).put(HotelsMapActivityV2.class, AppComponent2.accessHotelsMapActivityV2SubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.accessHotelDetailMapActivityV2SubcomponentFactoryProvider(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.accessSideMenuActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.accessJoloReservationInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.accessSearchResultActivitySubcomponentFactoryProvider(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.accessSettingsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.accessJoloBookingMaskActivitySubcomponentFactoryProvider(AppComponent2.this)).put(InformationActivity.class, AppComponent2.accessInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.accessRatingsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.accessEditProfileActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.accessPersonalDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.accessLoyaltyProgramsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.accessOnboardingActivitySubcomponentFactoryProvider(AppComponent2.this)).put(DealActivity.class, AppComponent2.accessDealActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.accessGdprDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.accessDeepLinkActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.accessMyHrsLoginActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.accessCorporateConfigurationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.accessDevOptionsCorporateActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.accessEmailVerificationRequiredActivitySubcomponentFactoryProvider(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.accessHotelDetailsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.accessHotelOfferOfferDetailsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.accessHotelOfferRoomRatesActivitySubcomponentFactoryProvider(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.accessAllInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.accessMediaGalleryActivitySubcomponentFactoryProvider(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.accessImageViewerActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.accessAddToFavoritesNotLoggedInActivitySubcomponentFactoryProvider(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.accessHotelReviewActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.accessMyProfilesActivitySubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.accessMyHrsAdvantagesTeaserActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.accessLoginDetailsActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.accessCompanyLocationsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.accessSmarthotelInformationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.accessAdvancedInformationActivitySubcomponentFactoryProvider(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.accessAdvancedDealsOfferActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.accessAppWidgetShortcutConfigurationActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.accessHRSHolidaysInformationActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.accessCompanyCodeActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.accessCognitoSessionExpiredActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.accessCorporateOnboardingActivitySubcomponentFactoryProvider(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.accessCorporateStepsActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.accessMyHrsSyncServiceSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.accessLogoutReceiverSubcomponentFactoryProvider(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.accessMyHrsSyncTriggerBroadcastReceiverSubcomponentFactoryProvider(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.accessPushDeeplinkReceiverSubcomponentFactoryProvider(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.accessHRSAppInitContentProviderSubcomponentFactoryProvider(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.accessLocationSelectionDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.accessReservationCancelDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.accessGroupTravelBottomSheetSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.accessDealCalendarDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.accessCiCostCenterSelectionDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.accessAppWidgetShortcutConfigurationDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.accessFilterDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.accessBookingAttrConfigDialogSubcomponentFactoryProvider(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.accessAvailabilityDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.accessCiDecisionDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.accessCreateShortcutDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.accessHotelShortcutDialogFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.accessDetailedUserRatingFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.accessOfferDetailsDialogSubcomponentFactoryProvider(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.accessReservationBillingAddressViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.accessRoomCardViewSubcomponentFactoryProvider(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.accessBookingMaskRoomCardViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.accessMarkerBottomDetailsViewSubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.accessMyHrsTeaserViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.accessDealView2SubcomponentFactoryProvider(AppComponent2.this)).put(SyncService.class, AppComponent2.accessSyncServiceSubcomponentFactoryProvider(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.accessCallHotlineOnPositiveButtonClickDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.accessPollFragmentSubcomponentFactoryProvider(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.accessReloginDialogFragmentSubcomponentFactoryProvider(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.accessInformationTextActivitySubcomponentFactoryProvider(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.accessPriceLabelViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.accessPhoneNumberViewSubcomponentFactoryProvider(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.accessSensitiveViewPagerSubcomponentFactoryProvider(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.accessTotalPriceAndTaxesViewSubcomponentFactoryProvider(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.accessJoloPriceViewSubcomponentFactoryProvider(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.accessPartnerInstallReceiverSubcomponentFactoryProvider(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.accessTransparentDialogActivitySubcomponentFactoryProvider(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.accessPollActivitySubcomponentFactoryProvider(AppComponent2.this)).put(MyHrsLoginAsyncTaskFragment.class, (javax.inject.Provider) myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider)
                    .put(MyHrsLoginFragment.class, (javax.inject.Provider) myHrsLoginFragmentSubcomponentFactoryProvider).put(MyHrsRegistrationFragment.class, (javax.inject.Provider) myHrsRegistrationFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new helper on every call, so each injection gets its own instance. The rate
         * cache and smart hotel manager behind it come from the app-level providers, and those
         * providers decide whether they are shared.
         */
        public final com.garnolor.android.common.tracking.HotelTrackingHelper hotelTrackingHelper() {
            return new com.garnolor.android.common.tracking.HotelTrackingHelper((HotelDetailRateManager.RateCache) AppComponent2.accessHotelDetailRateCacheProvider(AppComponent2.this).get(),
                    (com.garnolor.android.common.smarthotel.SmarthotelManager) AppComponent2.accessSmarthotelManagerProvider(AppComponent2.this).get());
        }

        /**
         * Must run from the constructor, before any inject call or map lookup.
         * getInjectorFactoryMap reads these three fields, and a provider left null there would
         * only fail once a login fragment is injected. Each provider returns a new factory on
         * every get(). The factories are inner classes with no state of their own, so every
         * fragment subcomponent they create can reach this activity subcomponent's helpers.
         */
        public final void initialize(MyHrsLoginActivity activity) {
            // Each get() returns a new factory; nothing is cached between calls.
            myHrsLoginAsyncTaskFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Factory get() {
                    return new MyHrsLoginAsyncTaskFragmentSubcomponentFactory();
                }
            };
            myHrsLoginFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Factory get() {
                    return new MyHrsLoginFragmentSubcomponentFactory();
                }
            };
            myHrsRegistrationFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory get() {
                    return new MyHrsRegistrationFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(MyHrsLoginActivity activity) {
            injectMyHrsLoginActivity(activity);
        }

        /**
         * The injector is set before the tracking and preference members. The tracking manager is
         * obtained the same way for this activity and for both login fragments.
         */
        public final MyHrsLoginActivity injectMyHrsLoginActivity(MyHrsLoginActivity activity) {
            // Uses this subcomponent's own dispatching injector rather than the app-wide one used
            // by AdvancedDealsOfferActivity. Fragments attached to the login activity are
            // therefore resolved against getInjectorFactoryMap, which holds the three login
            // fragment factories.
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjector());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
            // The login process tracking manager is fetched through the root component for each
            // injection.
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectTrackingManager(activity, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectTrackingUtil(activity, hotelTrackingHelper());
            // Preferences come from the root component's login preferences accessor, not from
            // either SharedPreferences field directly.
            com.garnolor.android.myhrs.account.login.MyHrsLoginActivityInjector.injectPreferences(activity, AppComponent2.accessLoginPreferences(AppComponent2.this));
            return activity;
        }

        public MyHrsLoginActivitySubcomponentImpl(MyHrsLoginActivity activity) {
            // Runs before any other member of this subcomponent is used, so the fragment factory
            // providers exist by the time inject or getInjectorFactoryMap is called.
            initialize(activity);
        }

        public final class MyHrsRegistrationFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent {
            /**
             * Kept because the registration view controller is built around this fragment. The
             * login fragment subcomponent does not keep its fragment.
             */
            public final MyHrsRegistrationFragment myHrsRegistrationFragment;

            /**
             * Passes the fragment this subcomponent was created for, so the controller is tied to
             * that single fragment instance. A new controller is built on every injection.
             */
            public final com.garnolor.android.myhrs.account.register.MyHrsRegistrationViewController myHrsRegistrationViewController() {
                return new com.garnolor.android.myhrs.account.register.MyHrsRegistrationViewController(AppComponent2.accessMyHrsAccountService(AppComponent2.this), myHrsRegistrationFragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
            }

            /**
             * Builds a new use case on every call around the controller
             * webserviceRequestController returns at that moment. The registration request does
             * not share an instance with the password-lost request of the login fragment.
             */
            public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
                return new PerformWebserviceRequestUseCase(AppComponent2.this.webserviceRequestController());
            }

            @Override
            public void inject(MyHrsRegistrationFragment fragment) {
                injectMyHrsRegistrationFragment(fragment);
            }

            public final MyHrsRegistrationFragment injectMyHrsRegistrationFragment(MyHrsRegistrationFragment fragment) {
                // The fragment takes the login activity's injector, not the root one. Anything it
                // injects is looked up in the same map that contains the login fragments.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment, MyHrsLoginActivitySubcomponentImpl.accessDispatchingAndroidInjector(MyHrsLoginActivitySubcomponentImpl.this));
                // The crash context is fetched from the diagnostic report provider at injection
                // time.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setCrashContext(fragment,
                        (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setTrackingManager(fragment, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
                // The controller is created for this exact fragment, so it must not be cached
                // across fragment instances.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setViewController(fragment, myHrsRegistrationViewController());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setExceptionVisualizer(fragment, AppComponent2.this.exceptionVisualizer());
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setMyHrsAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.accessMyHrsAccountManagerProvider(AppComponent2.this).get());
                // Obtained through the activity subcomponent, the same way the login fragment gets
                // its tracking helper.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setTrackingUtil(fragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
                // The registration request gets its own use case instance, built just above.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setRegistrationRequest(fragment, performWebserviceRequestUseCase());
                // The executor builder comes from the root component, shared in the same way with
                // the login fragment.
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setUseCaseExecutorBuilder(fragment, AppComponent2.accessUseCaseExecutorBuilder(AppComponent2.this));
                com.garnolor.android.myhrs.account.register.MyHrsRegistrationFragmentInjector.setCustomWarningTracker(fragment, AppComponent2.this.customWarningTracker());
                return fragment;
            }

            public MyHrsRegistrationFragmentSubcomponentImpl(MyHrsRegistrationFragment fragment) {
                myHrsRegistrationFragment = fragment;
            }
        }

        /**
         * Stateless; any number of instances behave the same.
         */
        public final class MyHrsRegistrationFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent.Factory {
            public MyHrsRegistrationFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.login.MyHrsRegistrationFragmentSubcomponent create(MyHrsRegistrationFragment fragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new MyHrsRegistrationFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyHrsLoginFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent {
            /**
             * Returns a new controller on each call, built only from the account service.
             */
            public final Object myHrsLoginViewController() {
                return com.garnolor.android.myhrs.account.login.MyHrsLoginViewControllerFactory.newInstance(AppComponent2.accessMyHrsAccountService(AppComponent2.this));
            }

            /**
             * Builds a new use case on every injection, used for the password-lost request. It is
             * separate from the registration fragment's request use case.
             */
            public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
                return new PerformWebserviceRequestUseCase(AppComponent2.this.webserviceRequestController());
            }

            @Override
            public void inject(MyHrsLoginFragment fragment) {
                injectMyHrsLoginFragment(fragment);
            }

            public final MyHrsLoginFragment injectMyHrsLoginFragment(MyHrsLoginFragment fragment) {
                // Same injector as the registration fragment gets: the login activity's map,
                // including the three fragment factories.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment, MyHrsLoginActivitySubcomponentImpl.accessDispatchingAndroidInjector(MyHrsLoginActivitySubcomponentImpl.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCrashContext(fragment,
                        (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.accessDiagnosticReportProvider(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectTrackingManager(fragment, AppComponent2.accessLoginProcessTrackingManager(AppComponent2.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectTrackingUtil(fragment, MyHrsLoginActivitySubcomponentImpl.accessHotelTrackingHelper(MyHrsLoginActivitySubcomponentImpl.this));
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectExceptionVisualizer(fragment, AppComponent2.this.exceptionVisualizer());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectMyHrsAccountManager(fragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.accessMyHrsAccountManagerProvider(AppComponent2.this).get());
                // The password-lost action gets this fragment's own request use case.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectPasswordLost(fragment, performWebserviceRequestUseCase());
                // Built with no arguments on every injection; it draws on no app-level binding.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectChinaProvider(fragment, new com.garnolor.android.home.china.ChinaMenuProvider());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.customWarningTracker());
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectUseCaseExecutorBuilder(fragment, AppComponent2.accessUseCaseExecutorBuilder(AppComponent2.this));
                // A new view controller is built for each injection of the fragment.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectViewController(fragment, myHrsLoginViewController());
                // Built with no arguments on every injection, like the China menu provider above.
                com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentInjector.injectCheckCorporateLoadingEnabledUseCase(fragment, new com.garnolor.android.myhrs.account.usecase.CheckCorporateLoadingEnabledUseCase());
                return fragment;
            }

            /**
             * The fragment argument is ignored. Everything the login fragment receives comes from
             * the root component, the login activity subcomponent, or is built fresh in
             * injectMyHrsLoginFragment.
             */
            public MyHrsLoginFragmentSubcomponentImpl(MyHrsLoginFragment fragment) {}
        }
    public Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    
    
    /**
     * Builds the login fragment subcomponent. The null check runs before construction, so a null
     * fragment fails here with NullPointerException rather than later during injection.
     */
    public final class MyHrsLoginFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent.Builder {
      public MyHrsLoginFragmentSubcomponentFactory() {}
      
      
      @Override
      public com.garnolor.android.myhrs.account.login.MyHrsLoginFragmentSubcomponent create(MyHrsLoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHrsLoginFragmentSubcomponentImpl(fragment);
      }
      
    }
    
    /**
     * Per-injection subcomponent for the async-task fragment. It keeps no state, and its
     * constructor ignores the fragment it receives.
     */
    public final class MyHrsLoginAsyncTaskFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent {
      
      @Override
      public void inject(MyHrsLoginAsyncTaskFragment fragment) {
        injectFragment(fragment);
      }
      
      /**
       * The fragment's own injector is set before its other members. It comes from the enclosing
       * login activity subcomponent, so child fragments see that scope's factories and not only
       * the root ones.
       */
      public final MyHrsLoginAsyncTaskFragment injectFragment(MyHrsLoginAsyncTaskFragment fragment) {
        FragmentInjectorSetter.setInjector(fragment, getDispatchingInjector(MyHrsLoginActivitySubcomponentImpl.this));
        // The provider is untyped here. The cast relies on the account-store binding supplying a
        // MyHrsAccountManager, and a different type would fail with ClassCastException at
        // injection time.
        com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentInjector.injectMyHrsAccountManager(fragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) myHrsAccountStoreProviderOf(AppComponent2.this).get());
        com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentInjector.injectTrackingUtil(fragment, getTracker(MyHrsLoginActivitySubcomponentImpl.this));
        return fragment;
      }
      
      public MyHrsLoginAsyncTaskFragmentSubcomponentImpl(MyHrsLoginAsyncTaskFragment fragment) {}
      
    }
    
    /**
     * Creates the async-task fragment subcomponent. A null fragment is rejected before any object
     * is built.
     */
    public final class MyHrsLoginAsyncTaskFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent.Builder {
      public MyHrsLoginAsyncTaskFragmentSubcomponentFactory() {}
      
      
      @Override
      public com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent create(MyHrsLoginAsyncTaskFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHrsLoginAsyncTaskFragmentSubcomponentImpl(fragment);
      }
      
    }
  }
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventDispatcher> gtmEventDispatcherProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessClient> remoteAccessClientProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateConfigStore> corporateConfigStoreProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoConfiguration> cognitoConfigurationProvider;
    /**
     * A second SharedPreferences binding of the same type as defaultSharedPreferencesProvider.
     * Only the field tells the two apart, so they must not be swapped.
     */
    public javax.inject.Provider<SharedPreferences> cognitoSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoUserManager> cognitoUserManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SharedPreferencesHelper> sharedPreferencesHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceConfiguration> webserviceConfigurationProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitClientFactory> retrofitClientFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.PriceFormatter> priceFormatterProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.helpers.SoapRequestFactory> soapRequestFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.BannerMovementDetector> bannerMovementDetectorProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioLogger> logzioLoggerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceExecutor> webserviceExecutorProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceController.Factory> webserviceControllerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceController> webserviceControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.migration.PreferencesMigrator> preferencesMigratorProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountStorage> myHrsAccountStorageProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.currency.CurrencyConverter> currencyConverterProvider;
    public javax.inject.Provider<com.garnolor.android.map.marker.MarkerFactory> markerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.map.cluster.ClusterManager> clusterManagerProvider;
    public javax.inject.Provider<com.garnolor.android.home.teaser.HomeTeaserManager> homeTeaserManagerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.storage.ReservationStorage> reservationStorageProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.filter.SearchFilterManager> searchFilterManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryManager> searchHistoryManagerProvider;
    /**
     * Distinct from cognitoSharedPreferencesProvider even though both have the same type.
     * See sharedPreferencesProvider: same type, different store. Choose by field, not by type.
     */
    public javax.inject.Provider<SharedPreferences> defaultSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmDataLayer> gtmDataLayerProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryRepository> countryRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.account.loyaltyprograms.data.LoyaltyProgramsRepository> loyaltyProgramsRepositoryProvider;

    public final class AdvancedDealsOfferActivitySubcomponentFactory implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Factory {
        public AdvancedDealsOfferActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // checkNotNull throws NullPointerException for a null activity, so a subcomponent
            // never holds or injects a null target.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
    }
  
  public Provider<OneTrustManager> oneTrustManager;
  
  public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateManager;
  
  public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> appCenterTracker;
  
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoSessionManager;
  
  public Provider<com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent.Builder> cognitoSessionProvider;
  
    /**
     * Two fields of this class carry the SharedPreferences type, this one and
     * appSharedPreferences. Pick the one you need by its field name, because the type alone does
     * not tell them apart.
     */
  public Provider<SharedPreferences> sharedPreferences;
  
  public Provider<LocalBroadcastManager> localBroadcastManager;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> soapController;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> retrofitSoapController;
  
  public Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioTracker;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> soapControllerFactory;
  
  public Provider<com.garnolor.android.common.prefs.AppPreferences.Editor> preferencesEditor;
  
  public Provider<com.garnolor.android.common.domainutil.CountryList.Builder> domainUtilBuilder;
  
  public Provider<com.garnolor.android.map.HotelsMapActivitySubcomponent.Builder> mapViewModelFactory;
  
  public Provider<com.garnolor.android.map.HotelDetailMapActivitySubcomponent.HotelDetailMapActivitySubcomponentBuilder> mapFactory;
  
  public Provider<com.garnolor.android.home.SideMenuActivitySubcomponent.SideMenuActivitySubcomponentBuilder> homeFactory;
  
  public Provider<com.garnolor.android.common.components.RoomCardViewInjector.Builder> componentsProvider;
  
  public Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent.Builder> loginProvider;
  
  /**
   * Entry point registered for MyHrsLoginActivity. The null check guarantees the subcomponent is
   * never created for a missing activity.
   */
  public final class MyHrsLoginActivitySubcomponentFactory implements com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent.Builder {
    public MyHrsLoginActivitySubcomponentFactory() {}
    
    
    @Override
    public com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent create(MyHrsLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyHrsLoginActivitySubcomponentImpl(activity);
    }
    
  }
  
  /**
   * Injects DeepLinkActivity straight from root bindings. There is no child scope, so its
   * fragments use the root dispatching injector.
   */
  public final class DeepLinkActivitySubcomponent implements com.garnolor.android.deeplink.DeepLinkSubcomponent {
    
    @Override
    public void inject(DeepLinkActivity activity) {
      injectActivity(activity);
    }
    
    public final DeepLinkActivity injectActivity(DeepLinkActivity activity) {
      // The root dispatching injector goes in first. Anything the activity hosts is then resolved
      // against the full root map.
      ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(AppComponent2.this));
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setAppCenterTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) diagnosticReportProviderOf(AppComponent2.this).get());
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setSessionPrefs(activity, trackingPreferencesOf(AppComponent2.this));
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setTracker(activity, trackerOf(AppComponent2.this));
      // Unlike the other dependencies, the warning reporter comes from a root method call on every
      // injection, not from a provider field.
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setCustomWarningReporter(activity, AppComponent2.this.createCustomWarningTracker());
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setFeatureFlags(activity, featureFlagsOf(AppComponent2.this));
      // Both Cognito helpers are taken from providers, and each is cast to the concrete type the
      // injector method expects.
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setCognitoHelper(activity, (AWSCognitoHelper) cognitoHelperProviderOf(AppComponent2.this).get());
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setAfterLoginHelper(activity, (AWSCognitoAfterLoginHelper) afterLoginHelperProviderOf(AppComponent2.this).get());
      com.garnolor.android.deeplink.DeepLinkActivityInjector.setNewRelicAgent(activity, (com.garnolor.android.common.newrelic.NewRelicTracker) newRelicAgentProviderOf(AppComponent2.this).get());
      return activity;
    }
    
    /**
     * The activity argument is unused. The subcomponent only carries the inject methods.
     */
    public DeepLinkActivitySubcomponent(DeepLinkActivity activity) {}
    
  }
  
  /**
   * Factory for the deep-link subcomponent. It holds no state, so one instance can serve any
   * number of activities.
   */
  public final class DeepLinkActivitySubcomponentFactory implements com.garnolor.android.deeplink.DeepLinkSubcomponent.Builder {
    public DeepLinkActivitySubcomponentFactory() {}
    
    
    @Override
    public com.garnolor.android.deeplink.DeepLinkSubcomponent create(DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponent(activity);
    }
    
  }
  
  /**
   * Injects GdprDetailsActivity. Tracking is bound through the shared TrackingBinder before the
   * activity-specific members are set.
   */
  public final class GdprDetailsActivitySubcomponentImpl implements com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent {
    
    @Override
    public void inject(GdprDetailsActivity activity) {
      injectActivity(activity);
    }
    
    /**
     * Order: injector, then the tracker binding, then the GDPR-specific members. This way, members
     * set later can rely on the earlier ones already being present.
     */
    public final GdprDetailsActivity injectActivity(GdprDetailsActivity activity) {
      ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(AppComponent2.this));
      com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) diagnosticReportProviderOf(AppComponent2.this).get());
      com.garnolor.android.settings.gdpr.GdprDetailsActivityMembersInjector.injectTracker(activity, trackerOf(AppComponent2.this));
      com.garnolor.android.settings.gdpr.GdprDetailsActivityMembersInjector.injectOneTrustManager(activity, (OneTrustManager) oneTrustManagerProviderOf(AppComponent2.this).get());
      com.garnolor.android.settings.gdpr.GdprDetailsActivityMembersInjector.injectCustomWarningReporter(activity, AppComponent2.this.createCustomWarningTracker());
      return activity;
    }
    
    public GdprDetailsActivitySubcomponentImpl(GdprDetailsActivity activity) {}
    
  }
  
  /**
   * Factory for the GDPR subcomponent. Null activities are rejected before construction.
   */
  public final class GdprDetailsActivitySubcomponentFactory implements com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent.Builder {
    public GdprDetailsActivitySubcomponentFactory() {}
    
    
    @Override
    public com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent create(GdprDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GdprDetailsActivitySubcomponentImpl(activity);
    }
    
  }
  
  /**
   * Subcomponent for DealActivity. It adds DealsFragment to the root injector map, so the fragment
   * can only be injected through this activity's injector.
   */
  public final class DealActivitySubcomponentImpl implements com.garnolor.android.hrsdeals.DealActivitySubcomponent {
    public Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder> dealsFragmentFactory;
    
    
    /**
     * Static accessor used by nested fragment subcomponents. Each call builds a fresh dispatching
     * injector and map; nothing is cached.
     */
    public static DispatchingAndroidInjector androidInjector(DealActivitySubcomponentImpl component) {
      return component.getDispatchingAndroidInjector();
    }
    
    /**
     * The second argument is empty, so lookups only go by Class keys, never by class-name strings.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }
    
    // Maps each injectable class to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
      // The initial size of 80 equals the number of put calls below. Keep the two in step when
      // adding or removing an entry. Each class must appear once, because a second put for the
      // same key replaces the first.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
          .put(HotelsMapActivityV2.class, hotelsMapActivityInjectorFactoryOf(AppComponent2.this))
          .put(HotelDetailMapActivityV2.class, hotelDetailMapActivityInjectorFactoryOf(AppComponent2.this))
          .put(SideMenuActivity.class, sideMenuActivityInjectorFactoryOf(AppComponent2.this))
          .put(JoloReservationInformationActivity.class, joloReservationInformationActivityInjectorFactoryOf(AppComponent2.this))
          .put(SearchResultActivity.class, searchResultActivityInjectorFactoryOf(AppComponent2.this))
          .put(SettingsActivity.class, settingsActivityInjectorFactoryOf(AppComponent2.this))
          .put(JoloBookingMaskActivity.class, joloBookingMaskActivityInjectorFactoryOf(AppComponent2.this))
          .put(InformationActivity.class, informationActivityInjectorFactoryOf(AppComponent2.this))
          .put(RatingsActivity.class, ratingsActivityInjectorFactoryOf(AppComponent2.this))
          .put(EditProfileActivity.class, editProfileActivityInjectorFactoryOf(AppComponent2.this))
          .put(PersonalDetailsActivity.class, personalDetailsActivityInjectorFactoryOf(AppComponent2.this))
          .put(LoyaltyProgramsActivity.class, loyaltyProgramsActivityInjectorFactoryOf(AppComponent2.this))
          .put(OnboardingActivity.class, onboardingActivityInjectorFactoryOf(AppComponent2.this))
          .put(DealActivity.class, dealActivityInjectorFactoryOf(AppComponent2.this))
          .put(GdprDetailsActivity.class, gdprDetailsActivityInjectorFactoryOf(AppComponent2.this))
          .put(DeepLinkActivity.class, deepLinkActivityInjectorFactoryOf(AppComponent2.this))
          .put(MyHrsLoginActivity.class, myHrsLoginActivityInjectorFactoryOf(AppComponent2.this))
          .put(CorporateConfigurationActivity.class, corporateConfigurationActivityInjectorFactoryOf(AppComponent2.this))
          .put(DevOptionsCorporateActivity.class, devOptionsCorporateActivityInjectorFactoryOf(AppComponent2.this))
          .put(EmailVerificationRequiredActivity.class, emailVerificationRequiredActivityInjectorFactoryOf(AppComponent2.this))
          .put(HotelDetailsActivity.class, hotelDetailsActivityInjectorFactoryOf(AppComponent2.this))
          .put(HotelOfferOfferDetailsActivity.class, hotelOfferOfferDetailsActivityInjectorFactoryOf(AppComponent2.this))
          .put(HotelOfferRoomRatesActivity.class, hotelOfferRoomRatesActivityInjectorFactoryOf(AppComponent2.this))
          .put(AllInformationActivity.class, allInformationActivityInjectorFactoryOf(AppComponent2.this))
          .put(MediaGalleryActivity.class, mediaGalleryActivityInjectorFactoryOf(AppComponent2.this))
          .put(ImageViewerActivity.class, imageViewerActivityInjectorFactoryOf(AppComponent2.this))
          .put(AddToFavoritesNotLoggedInActivity.class, addToFavoritesNotLoggedInActivityInjectorFactoryOf(AppComponent2.this))
          .put(HotelReviewActivity.class, hotelReviewActivityInjectorFactoryOf(AppComponent2.this))
          .put(MyProfilesActivity.class, myProfilesActivityInjectorFactoryOf(AppComponent2.this))
          .put(MyHrsAdvantagesTeaserActivity.class, myHrsAdvantagesTeaserActivityInjectorFactoryOf(AppComponent2.this))
          .put(LoginDetailsActivity.class, loginDetailsActivityInjectorFactoryOf(AppComponent2.this))
          .put(CompanyLocationsActivity.class, companyLocationsActivityInjectorFactoryOf(AppComponent2.this))
          .put(SmarthotelInformationActivity.class, smarthotelInformationActivityInjectorFactoryOf(AppComponent2.this))
          .put(AdvancedInformationActivity.class, advancedInformationActivityInjectorFactoryOf(AppComponent2.this))
          .put(AdvancedDealsOfferActivity.class, advancedDealsOfferActivityInjectorFactoryOf(AppComponent2.this))
          .put(AppWidgetShortcutConfigurationActivity.class, appWidgetShortcutConfigurationActivityInjectorFactoryOf(AppComponent2.this))
          .put(HRSHolidaysInformationActivity.class, hrsHolidaysInformationActivityInjectorFactoryOf(AppComponent2.this))
          .put(CompanyCodeActivity.class, companyCodeActivityInjectorFactoryOf(AppComponent2.this))
          .put(CognitoSessionExpiredActivity.class, cognitoSessionExpiredActivityInjectorFactoryOf(AppComponent2.this))
          .put(CorporateOnboardingActivity.class, corporateOnboardingActivityInjectorFactoryOf(AppComponent2.this))
          .put(CorporateStepsActivity.class, corporateStepsActivityInjectorFactoryOf(AppComponent2.this))
          .put(MyHrsSyncService.class, myHrsSyncServiceInjectorFactoryOf(AppComponent2.this))
          .put(CorporateConfigurationProcessManager.LogoutReceiver.class, logoutReceiverInjectorFactoryOf(AppComponent2.this))
          .put(MyHrsSyncTriggerBroadcastReceiver.class, myHrsSyncTriggerBroadcastReceiverInjectorFactoryOf(AppComponent2.this))
          .put(PushDeeplinkReceiver.class, pushDeeplinkReceiverInjectorFactoryOf(AppComponent2.this))
          .put(HRSAppInitContentProvider.class, hrsAppInitContentProviderInjectorFactoryOf(AppComponent2.this))
          .put(LocationSelectionDialogFragment.class, locationSelectionDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(ReservationCancelDialogFragment.class, reservationCancelDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(GroupTravelBottomSheet.class, groupTravelBottomSheetInjectorFactoryOf(AppComponent2.this))
          .put(DealCalendarDialogFragment.class, dealCalendarDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(CiCostCenterSelectionDialog.class, ciCostCenterSelectionDialogInjectorFactoryOf(AppComponent2.this))
          .put(AppWidgetShortcutConfigurationDialogFragment.class, appWidgetShortcutConfigurationDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(FilterDialog.class, filterDialogInjectorFactoryOf(AppComponent2.this))
          .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, bookingAttrConfigDialogInjectorFactoryOf(AppComponent2.this))
          .put(AvailabilityDialogFragment.class, availabilityDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(CiDecisionDialogFragment.class, ciDecisionDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(CreateShortcutDialogFragment.class, createShortcutDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(HotelShortcutDialogFragment.class, hotelShortcutDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(DetailedUserRatingFragment.class, detailedUserRatingFragmentInjectorFactoryOf(AppComponent2.this))
          .put(OfferDetailsDialog.class, offerDetailsDialogInjectorFactoryOf(AppComponent2.this))
          .put(ReservationBillingAddressView.class, reservationBillingAddressViewInjectorFactoryOf(AppComponent2.this))
          .put(RoomCardView.class, roomCardViewInjectorFactoryOf(AppComponent2.this))
          .put(BookingMaskRoomCardView.class, bookingMaskRoomCardViewInjectorFactoryOf(AppComponent2.this))
          .put(MarkerBottomDetailsView.class, markerBottomDetailsViewInjectorFactoryOf(AppComponent2.this))
          .put(MyHrsTeaserView.class, myHrsTeaserViewInjectorFactoryOf(AppComponent2.this))
          .put(DealView2.class, dealView2InjectorFactoryOf(AppComponent2.this))
          .put(SyncService.class, syncServiceInjectorFactoryOf(AppComponent2.this))
          .put(CallHotlineOnPositiveButtonClickDialogFragment.class, callHotlineDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(PollFragment.class, pollFragmentInjectorFactoryOf(AppComponent2.this))
          .put(ReloginDialogFragment.class, reloginDialogFragmentInjectorFactoryOf(AppComponent2.this))
          .put(InformationTextActivity.class, informationTextActivityInjectorFactoryOf(AppComponent2.this))
          .put(PriceLabelView.class, priceLabelViewInjectorFactoryOf(AppComponent2.this))
          .put(PhoneNumberView.class, phoneNumberViewInjectorFactoryOf(AppComponent2.this))
          .put(SensitiveViewPager.class, sensitiveViewPagerInjectorFactoryOf(AppComponent2.this))
          .put(TotalPriceAndTaxesView.class, totalPriceAndTaxesViewInjectorFactoryOf(AppComponent2.this))
          .put(JoloPriceView.class, joloPriceViewInjectorFactoryOf(AppComponent2.this))
          .put(PartnerInstallReceiver.class, partnerInstallReceiverInjectorFactoryOf(AppComponent2.this))
          .put(TransparentDialogActivity.class, transparentDialogActivityInjectorFactoryOf(AppComponent2.this))
          .put(PollActivity.class, pollActivityInjectorFactoryOf(AppComponent2.this))
          .put(DealsFragment.class, (Provider) dealsFragmentFactory).build();
    }
    
    /**
     * Must run from the constructor, before any injector is built. Otherwise dealsFragmentFactory
     * is still null when getInjectorFactories adds the DealsFragment entry.
     */
    public final void initialize(DealActivity activity) {
      // Each get() returns a new, stateless factory. Nothing is shared between fragment
      // injections.
      this.dealsFragmentFactory = new Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder>() {
        @Override
        public com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder get() {
          return new DealsFragmentSubcomponentFactory();
        }
      };
    }
    
    @Override
    public void inject(DealActivity activity) {
      injectActivity(activity);
    }
    
    /**
     * The activity receives this subcomponent's injector, not the root one. That is what lets
     * DealsFragment find its factory.
     */
    public final DealActivity injectActivity(DealActivity activity) {
      ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjector());
      com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) diagnosticReportProviderOf(AppComponent2.this).get());
      return activity;
    }
    
    /**
     * Field setup happens before the object escapes. By the time inject() is called, the
     * DealsFragment provider already exists.
     */
    public DealActivitySubcomponentImpl(DealActivity activity) {
      initialize(activity);
    }
    
    /**
     * Per-injection subcomponent for DealsFragment, created only through DealActivity's injector
     * map.
     */
    public final class DealsFragmentSubcomponentImpl implements com.garnolor.android.hrsdeals.DealsFragmentSubcomponent {
      
      @Override
      public void inject(DealsFragment fragment) {
        injectFragment(fragment);
      }
      
      public final DealsFragment injectFragment(DealsFragment fragment) {
        // The fragment gets the DealActivity-scoped injector, so any child it injects sees the
        // same 80-entry map.
        FragmentInjectorSetter.setInjector(fragment, androidInjector(DealActivitySubcomponentImpl.this));
        com.garnolor.android.hrsdeals.DealsFragmentMembersInjector.injectDealsManager(fragment, dealsManagerOf(AppComponent2.this));
        com.garnolor.android.hrsdeals.DealsFragmentMembersInjector.injectTrackingPreferences(fragment, trackingPreferencesOf(AppComponent2.this));
        com.garnolor.android.hrsdeals.DealsFragmentMembersInjector.injectTrackingManager(fragment, trackerOf(AppComponent2.this));
        // Same untyped-provider cast as in the login fragment. The account-store binding must
        // yield a MyHrsAccountManager.
        com.garnolor.android.hrsdeals.DealsFragmentMembersInjector.injectMyHrsAccountManager(fragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) myHrsAccountStoreProviderOf(AppComponent2.this).get());
        return fragment;
      }
      
      /**
       * The fragment argument is ignored, and no per-fragment state is kept.
       */
      public DealsFragmentSubcomponentImpl(DealsFragment fragment) {}
      
    }
    
    /**
     * Factory for DealsFragment subcomponents. A null fragment fails the precondition before a
     * subcomponent is created.
     */
    public final class DealsFragmentSubcomponentFactory implements com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder {
      public DealsFragmentSubcomponentFactory() {}
      
      
      @Override
      public com.garnolor.android.hrsdeals.DealsFragmentSubcomponent create(DealsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DealsFragmentSubcomponentImpl(fragment);
      }
      
    }
    
  }
  
  /**
   * Entry point registered for DealActivity. Each call returns a new subcomponent, which
   * initializes its own DealsFragment provider.
   */
  public final class DealActivitySubcomponentFactory implements com.garnolor.android.hrsdeals.DealActivitySubcomponent.Builder {
    public DealActivitySubcomponentFactory() {}
    
    
    @Override
    public com.garnolor.android.hrsdeals.DealActivitySubcomponent create(DealActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DealActivitySubcomponentImpl(activity);
    }
    
  }
  
  /**
   * Subcomponent for OnboardingActivity. Like DealActivity, it exposes its own dispatching
   * injector so onboarding fragments resolve through this scope.
   */
  public final class OnboardingActivitySubcomponentImpl implements com.garnolor.android.onboarding.OnboardingActivitySubcomponent {
    public Provider<com.garnolor.android.onboarding.OnboardingFragmentSubcomponent.Builder> activityInjectorFactory;
    
    
    /**
     * Static accessor for nested fragment subcomponents. A new dispatching injector is built on
     * every call.
     */
    public static DispatchingAndroidInjector androidInjector(OnboardingActivitySubcomponentImpl component) {
      return component.getDispatchingAndroidInjector();
    }
    
    /**
     * Only Class-keyed factories are used. The string-keyed map is always empty.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }
    
  }
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerDataSource> bannerDataSourceProvider;
    /**
     * Both the SoapRequestManager factory and a SoapRequestManager provider are exposed; which one
     * a caller uses decides whether it builds its own manager.
     */
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.Factory> soapRequestManagerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SharedPreferencesStore.Factory> sharedPreferencesStoreFactoryProvider;
    public Provider<HotelsMapActivitySubcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<JoloReservationInformationActivitySubcomponent.Builder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerTagsPreferences> partnerTagsPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.SearchPreferences> searchPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerDataProvider> partnerDataProviderProvider;
    public javax.inject.Provider<com.garnolor.android.deeplink.DeepLinkActivitySubcomponent.Builder> deepLinkActivitySubcomponentBuilderProvider;

    /*
     * Subcomponent injecting JoloBookingMaskActivity and the fragments hosted by it.
     */
    public final class BookingMaskComponent implements com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent {
        public javax.inject.Provider<com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder> joloBookingMaskFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder> bookingMaskConcurFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder> bookingOverRateCapFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder> allLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder> hrsLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder> chainLoyaltyProgramFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder> smartPayFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder> billingAddressMandatoryFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder> billingAddressOptionalFragmentBuilderProvider;
        public javax.inject.Provider<com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder> webserviceWorkerFragmentBuilderProvider;

        /*
         * Maps each injectable Android class to the provider of its injector factory.
         */
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactory() {
            return (Map) dagger.internal.MapBuilder.newMapBuilder(90).put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityBuilderOf(AppComponent2.this)).put(SideMenuActivity.class, AppComponent2.sideMenuActivityBuilderOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationInformationActivityBuilderOf(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityBuilderOf(AppComponent2.this)).put(SettingsActivity.class, AppComponent2.settingsActivityBuilderOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, AppComponent2.joloBookingMaskActivityBuilderOf(AppComponent2.this)).put(InformationActivity.class, AppComponent2.informationActivityBuilderOf(AppComponent2.this))
                    .put(RatingsActivity.class, AppComponent2.ratingsActivityBuilderOf(AppComponent2.this)).put(EditProfileActivity.class, AppComponent2.editProfileActivityBuilderOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, AppComponent2.personalDetailsActivityBuilderOf(AppComponent2.this)).put(LoyaltyProgramsActivity.class, AppComponent2.loyaltyProgramsActivityBuilderOf(AppComponent2.this))
                    .put(OnboardingActivity.class, AppComponent2.onboardingActivityBuilderOf(AppComponent2.this)).put(DealActivity.class, AppComponent2.dealActivityBuilderOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class, AppComponent2.gdprDetailsActivityBuilderOf(AppComponent2.this)).put(DeepLinkActivity.class, AppComponent2.deepLinkActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, AppComponent2.myHrsLoginActivityBuilderOf(AppComponent2.this)).put(CorporateConfigurationActivity.class, AppComponent2.corporateConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, AppComponent2.devOptionsCorporateActivityBuilderOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, AppComponent2.emailVerificationRequiredActivityBuilderOf(AppComponent2.this)).put(HotelDetailsActivity.class, AppComponent2.hotelDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, AppComponent2.hotelOfferOfferDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, AppComponent2.hotelOfferRoomRatesActivityBuilderOf(AppComponent2.this)).put(AllInformationActivity.class, AppComponent2.allInformationActivityBuilderOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, AppComponent2.mediaGalleryActivityBuilderOf(AppComponent2.this)).put(ImageViewerActivity.class, AppComponent2.imageViewerActivityBuilderOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, AppComponent2.addToFavoritesNotLoggedInActivityBuilderOf(AppComponent2.this)).put(HotelReviewActivity.class, AppComponent2.hotelReviewActivityBuilderOf(AppComponent2.this))
                    .put(MyProfilesActivity.class, AppComponent2.myProfilesActivityBuilderOf(AppComponent2.this)).put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsAdvantagesTeaserActivityBuilderOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsActivityBuilderOf(AppComponent2.this)).put(CompanyLocationsActivity.class, AppComponent2.companyLocationsActivityBuilderOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.smarthotelInformationActivityBuilderOf(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityBuilderOf(AppComponent2.this)).put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.hrsHolidaysInformationActivityBuilderOf(AppComponent2.this)).put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityBuilderOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionExpiredActivityBuilderOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityBuilderOf(AppComponent2.this)).put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBroadcastReceiverBuilderOf(AppComponent2.this)).put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkReceiverBuilderOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, AppComponent2.hrsAppInitContentProviderBuilderOf(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class, AppComponent2.locationSelectionDialogFragmentBuilderOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelDialogFragmentBuilderOf(AppComponent2.this)).put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBottomSheetBuilderOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarDialogFragmentBuilderOf(AppComponent2.this)).put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterSelectionDialogBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetShortcutConfigurationDialogFragmentBuilderOf(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, AppComponent2.bookingAttrConfigDialogBuilderOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, AppComponent2.availabilityDialogFragmentBuilderOf(AppComponent2.this)).put(CiDecisionDialogFragment.class, AppComponent2.ciDecisionDialogFragmentBuilderOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, AppComponent2.createShortcutDialogFragmentBuilderOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, AppComponent2.hotelShortcutDialogFragmentBuilderOf(AppComponent2.this)).put(DetailedUserRatingFragment.class, AppComponent2.detailedUserRatingFragmentBuilderOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, AppComponent2.offerDetailsDialogBuilderOf(AppComponent2.this)).put(ReservationBillingAddressView.class, AppComponent2.reservationBillingAddressViewBuilderOf(AppComponent2.this))
                    .put(RoomCardView.class, AppComponent2.roomCardViewBuilderOf(AppComponent2.this)).put(BookingMaskRoomCardView.class, AppComponent2.bookingMaskRoomCardViewBuilderOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, AppComponent2.markerBottomDetailsViewBuilderOf(AppComponent2.this)).put(MyHrsTeaserView.class, AppComponent2.myHrsTeaserViewBuilderOf(AppComponent2.this))
                    .put(DealView2.class, AppComponent2.dealView2BuilderOf(AppComponent2.this)).put(SyncService.class, AppComponent2.syncServiceBuilderOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, AppComponent2.callHotlineOnPositiveButtonClickDialogFragmentBuilderOf(AppComponent2.this))
                    .put(PollFragment.class, AppComponent2.pollFragmentBuilderOf(AppComponent2.this)).put(ReloginDialogFragment.class, AppComponent2.reloginDialogFragmentBuilderOf(AppComponent2.this))
                    .put(InformationTextActivity.class, AppComponent2.informationTextActivityBuilderOf(AppComponent2.this)).put(PriceLabelView.class, AppComponent2.priceLabelViewBuilderOf(AppComponent2.this))
                    .put(PhoneNumberView.class, AppComponent2.phoneNumberViewBuilderOf(AppComponent2.this)).put(SensitiveViewPager.class, AppComponent2.sensitiveViewPagerBuilderOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, AppComponent2.totalPriceAndTaxesViewBuilderOf(AppComponent2.this)).put(JoloPriceView.class, AppComponent2.joloPriceViewBuilderOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, AppComponent2.partnerInstallReceiverBuilderOf(AppComponent2.this)).put(TransparentDialogActivity.class, AppComponent2.transparentDialogActivityBuilderOf(AppComponent2.this))
                    .put(PollActivity.class, AppComponent2.pollActivityBuilderOf(AppComponent2.this)).put(JoloBookingMaskFragment.class, joloBookingMaskFragmentBuilderProvider)
                    .put(BookingMaskConcurFragment.class, bookingMaskConcurFragmentBuilderProvider).put(BookingOverRateCapFragment.class, bookingOverRateCapFragmentBuilderProvider)
                    .put(BookingMaskAllLoyaltyProgramFragment.class, allLoyaltyProgramFragmentBuilderProvider).put(BookingMaskHRSLoyaltyProgramFragment.class, hrsLoyaltyProgramFragmentBuilderProvider)
                    .put(BookingMaskChainLoyaltyProgramFragment.class, chainLoyaltyProgramFragmentBuilderProvider).put(BookingMaskSmartPayFragment.class, smartPayFragmentBuilderProvider)
                    .put(BillingAddressMandatoryFragment.class, billingAddressMandatoryFragmentBuilderProvider).put(BillingAddressOptionalFragment.class, billingAddressOptionalFragmentBuilderProvider)
                    .put(BillingAddressSmartPayFragment.class, billingAddressSmartPayFragmentBuilderProvider).put(WebserviceWorkerFragment.class, webserviceWorkerFragmentBuilderProvider).build();
        }

        /*
         * Creates the providers of the builders for the fragments of the booking mask.
         */
        public final void initialize(JoloBookingMaskActivity activity) {
            joloBookingMaskFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent.Builder get() {
                    return new JoloBookingMaskFragmentSubcomponentBuilder(null);
                }
            };
            bookingMaskConcurFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent.Builder get() {
                    return new ConcurBuilder(null);
                }
            };
            bookingOverRateCapFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent.Builder get() {
                    return new BookingOverRateCapBuilder(null);
                }
            };
            allLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new AllLoyaltyProgramBuilder(null);
                }
            };
            hrsLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new HRSLoyaltyProgramBuilder(null);
                }
            };
            chainLoyaltyProgramFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder get() {
                    return new ChainLoyaltyProgramBuilder(null);
                }
            };
            smartPayFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent.Builder get() {
                    return new BookingMaskSmartPayBuilder(null);
                }
            };
            billingAddressMandatoryFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Builder get() {
                    return new BillingAddressMandatoryBuilder(null);
                }
            };
            billingAddressOptionalFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Builder get() {
                    return new BillingAddressOptionalBuilder(null);
                }
            };
            billingAddressSmartPayFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent.Builder get() {
                    return new BillingAddressSmartPayBuilder(null);
                }
            };
            webserviceWorkerFragmentBuilderProvider = new javax.inject.Provider<com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder>() {
                @Override
                public com.garnolor.android.common.app.WebserviceWorkerFragmentComponent.Builder get() {
                    return new WebserviceWorkerBuilder(null);
                }
            };
        }

        @Override
        public void inject(JoloBookingMaskActivity activity) {
            injectJoloBookingMaskActivity(activity);
        }

        public final JoloBookingMaskActivity injectJoloBookingMaskActivity(JoloBookingMaskActivity activity) {
            ActivityMembersInjector.injectAndroidInjector(activity, createDispatchingInjector());
            com.garnolor.android.common.app.BaseActivityMembersInjector.injectAppCenterTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.appCenterTrackerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectDisplayUtil(activity, (com.garnolor.android.common.util.DisplayUtil) AppComponent2.displayUtilProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectAppCenterTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.appCenterTrackerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectCorporateManager(activity, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectMyHrsManager(activity, (com.garnolor.android.common.myhrs.MyHrsManager) AppComponent2.myHrsManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectSoapController(activity, AppComponent2.this.getSoapController());
            com.garnolor.android.reservationmask.JoloBookingMaskActivityMembersInjector.injectRateManagerFactory(activity, (HotelDetailRateManager.Factory) AppComponent2.rateManagerFactoryProviderOf(AppComponent2.this).get());
            return activity;
        }

        public BookingMaskComponent(JoloBookingMaskActivity activity) {
            initialize(activity);
        }

        public final class WebserviceWorkerFragmentComponentImpl implements com.garnolor.android.common.app.WebserviceWorkerFragmentComponent {
            public WebserviceWorkerFragmentComponentImpl(WebserviceWorkerFragment fragment, ConstructorMarker marker) {
                this(fragment);
            }

            @Override
            public void inject(WebserviceWorkerFragment fragment) {
                injectWebserviceWorkerFragment(fragment);
            }

            public final WebserviceWorkerFragment injectWebserviceWorkerFragment(WebserviceWorkerFragment fragment) {
                FragmentMembersInjector.injectAndroidInjector(fragment, BookingMaskComponent.getDispatchingInjector(BookingMaskComponent.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector.injectWebserviceProvider(fragment, AppComponent2.webserviceProviderOf(AppComponent2.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector.injectSoapController(fragment, AppComponent2.this.getSoapController());
                return fragment;
            }

            public WebserviceWorkerFragmentComponentImpl(WebserviceWorkerFragment fragment) {}
        }
    }
    public Provider<AppInfoSubcomponent.Builder> appInfoSubcomponentBuilderProvider;
    public Provider<CognitoSubcomponent.Builder> cognitoSubcomponentBuilderProvider;
    public Provider<RequestEnricher> requestEnricher;
    public Provider<ReservationInformationSubcomponent.Builder> reservationInformationSubcomponentBuilderProvider;
    public Provider<WebserviceCaller> webserviceCaller;
    public Provider<SoapRequestManager> soapRequestManager;
    public Provider<AppWidgetShortcutSubcomponent.Builder> appWidgetShortcutSubcomponentBuilderProvider;
    public Provider<ReservationCancelSubcomponent.Builder> reservationCancelSubcomponentBuilderProvider;
    public Provider<SharedPrefsMyHrsSyncState> myHrsProvider;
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
     * Activity-level subcomponent for SearchResultActivity. It holds the builders for the
     * hotel-search fragment and both map fragments. Every nested subcomponent reads its
     * dependencies through this instance and the outer AppComponent2.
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
                // A null fragment fails here with a NullPointerException before any subcomponent
                // exists, even though the constructor ignores the argument.
                Preconditions.checkNotNull(fragment);
                return new HotelDetailMapSubcomponent(fragment);
            }
        }
        /**
         * The fields from here to mapPresenterProvider stay null until initialize runs, so read
         * them only after the constructor has finished.
         * Provider of the builder used to create HotelSearchSubcomponent for each hotel-search
         * fragment.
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

        /**
         * This is a non-static inner class. It can only exist inside one SearchResultSubcomponent,
         * which in turn belongs to one AppComponent2, and it reaches both through their
         * outer-instance references.
         */
        public final class HotelDetailMapSubcomponent implements HotelDetailMapFragmentSubcomponent {

            public final CorporateMarkerFactory getMapPresenter() {
                return new CorporateMarkerFactory((CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
            }

            /**
             * Each call builds a new HotelTrackingHelper through getHotelTrackingHelper(), so no
             * tracking helper is shared between callers.
             */
            public final LocationBannerTracker getLocationTrackingHelper() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            /**
             * Each call fetches both the rate manager builder and the whitelist from their
             * providers again.
             */
            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelDetailMapFragment fragment) {
                injectHotelDetailMapFragment(fragment);
            }

            /**
             * Every dependency is resolved when its setter runs, and nothing is cached on this
             * subcomponent. Each injection builds fresh objects from the get methods and asks each
             * provider again. The same fragment that was passed in is returned.
             */
            public final HotelDetailMapFragment injectHotelDetailMapFragment(HotelDetailMapFragment fragment) {
                BaseMapFragmentInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(fragment, getMapPresenter());
                // getMapPresenter() and this line each call get() on the marker-foreground
                // provider. The marker factory and the fragment share one helper only if that
                // provider returns the same instance each time.
                BaseMapFragmentInjector.setMarkerForegroundHelper(fragment, (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(fragment, getLocationTrackingHelper());
                HotelDetailMapFragmentInjector.setCorporateFeatureMapperFactory(fragment, AppComponent2.accessCorporateFeatureMapperFactory(AppComponent2.this));
                return fragment;
            }

            /**
             * The fragment argument is not stored. This subcomponent holds no per-fragment state,
             * and every dependency comes from the enclosing AppComponent2 and
             * SearchResultSubcomponent instances.
             */
            public HotelDetailMapSubcomponent(HotelDetailMapFragment fragment) {}
        }

        public final class HotelsMapSubcomponent implements HotelsMapFragmentSubcomponent {

            public final CorporateMarkerFactory getMapPresenter() {
                return new CorporateMarkerFactory((CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
            }

            /**
             * The marker-foreground helper is fetched again here, in addition to the fetch in
             * getMapPresenter().
             */
            public final HrsClusterRendererFactory getHrsClusterRendererFactory() {
                return new HrsClusterRendererFactory((MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get(),
                        AppComponent2.accessLocaleUtil(AppComponent2.this), AppComponent2.accessContext(AppComponent2.this));
            }

            public final LocationBannerTracker getLocationTrackingHelper() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            public final ClusterManagerFactory getClusterManagerFactory() {
                return new ClusterManagerFactory(getHrsClusterRendererFactory(), AppComponent2.accessContext(AppComponent2.this));
            }

            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelsMapFragment fragment) {
                injectHotelsMapFragment(fragment);
            }

            /**
             * Unlike the hotel-detail map, this fragment also gets the corporate data provider,
             * the price display and the marker clusterer factory. The shared map setters come
             * first, as in the detail map.
             */
            public final HotelsMapFragment injectHotelsMapFragment(HotelsMapFragment fragment) {
                BaseMapFragmentInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(fragment, getMapPresenter());
                BaseMapFragmentInjector.setMarkerForegroundHelper(fragment, (MarkerForegroundHelper) SearchResultSubcomponent.accessMarkerForegroundHelperProvider(SearchResultSubcomponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(fragment, getLocationTrackingHelper());
                HotelsMapFragmentInjector.setCorporateDataProvider(fragment, (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get());
                HotelsMapFragmentInjector.setCorporateFeatureMapperFactory(fragment, AppComponent2.accessCorporateFeatureMapperFactory(AppComponent2.this));
                // The value from accessLocaleUtil is used as the price display. The cluster
                // renderer factory receives its own call to the same accessor.
                HotelsMapFragmentInjector.setPriceDisplay(fragment, AppComponent2.accessLocaleUtil(AppComponent2.this));
                // getClusterManagerFactory() builds a new HrsClusterRendererFactory, which fetches
                // a marker-foreground helper from the provider yet again. One injection therefore
                // calls that provider three times.
                HotelsMapFragmentInjector.setMarkerClustererFactory(fragment, getClusterManagerFactory());
                return fragment;
            }

            public HotelsMapSubcomponent(HotelsMapFragment fragment) {}
        }

        public final class HotelsMapSubcomponentBuilder implements HotelsMapFragmentSubcomponent.Builder {
            public HotelsMapSubcomponentBuilder() {}

            @Override
            public HotelsMapFragmentSubcomponent create(HotelsMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelsMapSubcomponent(fragment);
            }
        }

        public final class HotelSearchSubcomponent implements HotelSearchFragmentSubcomponent {

            public final FavoriteHelper getFavoritesHelper() {
                return new FavoriteHelper(AppComponent2.accessFavoritesStore(AppComponent2.this));
            }

            /**
             * The rate manager builder and the message cache come from providers. The other three
             * arguments come from AppComponent2 accessors on each call.
             */
            public final HotelDetailBookingLauncher getHotelDetailBookingLauncher() {
                return new HotelDetailBookingLauncher((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (WebserviceMessageCache) AppComponent2.accessWebserviceMessageCacheProvider(AppComponent2.this).get(),
                        AppComponent2.accessSearchRequestFactory(AppComponent2.this), AppComponent2.this.getProductionPreferences(),
                        AppComponent2.accessClientKeyResolver(AppComponent2.this));
            }

            public final IntroductionColorStore getIntroductionColorStore() {
                return new IntroductionColorStore(AppComponent2.accessPreferencesHelper(AppComponent2.this), AppComponent2.accessContext(AppComponent2.this));
            }

            /**
             * TelephonyLocale gets a new DeviceLocale from each call, not a shared one.
             */
            public final TelephonyLocale getTelephonyLocale() {
                return new TelephonyLocale(AppComponent2.accessTelephonyManager(AppComponent2.this), getDeviceLocale());
            }

            public final CountryHotlineNumbers getCountryHotlineNumbers() {
                return new CountryHotlineNumbers(getTelephonyLocale());
            }

            public final DestinationMappingHelper getDestinationMappingHelper() {
                return new DestinationMappingHelper((CountryList) AppComponent2.accessCountryListProvider(AppComponent2.this).get());
            }

            public final DistanceFormatter getDistanceFormatter() {
                return new DistanceFormatter(AppComponent2.this.getProductionPreferences());
            }

            /**
             * The account store comes from its provider. The preferences helper, color store and
             * tracking helper are obtained anew on each call.
             */
            public final IntroductionPresenter getIntroductionPresenter() {
                return new IntroductionPresenter((MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this)
                        .get(), AppComponent2.accessPreferencesHelper(AppComponent2.this), getIntroductionColorStore(), getHotelTrackingHelper());
            }

            public final HotlineNumberResource getHotlineNumberResource() {
                return new HotlineNumberResource(AppComponent2.accessResources(AppComponent2.this));
            }

            public final SearchResultAdapterFactory getSearchResultAdapterFactory() {
                return new SearchResultAdapterFactory(getCurrentLocationFactory(), (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get(),
                        getSearchResultItemFactory());
            }

            /**
             * Builds its own DestinationMappingHelper and DistanceFormatter. The whitelist is
             * fetched from its provider at the time of the call.
             */
            public final SearchResultTracker getSearchResultTracker() {
                return new SearchResultTracker(AppComponent2.accessTrackingManager(AppComponent2.this), AppComponent2.accessTrackingPreferences(AppComponent2.this),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get(), getDestinationMappingHelper(), getDistanceFormatter());
            }

            /**
             * Constructs its own PriceFormatter and DistanceFormatter. These are not the instances
             * handed to the fragment.
             */
            public final SearchResultItemFactory getSearchResultItemFactory() {
                return new SearchResultItemFactory(AppComponent2.accessContext(AppComponent2.this), AppComponent2.accessLocaleUtil(AppComponent2.this),
                        new PriceFormatter(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get(), AppComponent2.accessUserPreferences(AppComponent2.this), getDistanceFormatter());
            }

            public final HotlineText getHotlineText() {
                return new HotlineText(getCountryHotlineNumbers(), getTravelCareText(), getHotlineNumberResource());
            }

            public final DeviceLocale getDeviceLocale() {
                return new DeviceLocale(AppComponent2.accessResources(AppComponent2.this));
            }

            public final LocationBannerTracker getLocationBannerTracker() {
                return new LocationBannerTracker(getHotelTrackingHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            /**
             * Creates a PreferencesFactory directly from the application context, with no provider
             * in between.
             */
            public final PreferencesHelper.PreferencesFactory getPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(AppComponent2.accessContext(AppComponent2.this));
            }

            public final SearchParameterStore.CurrentLocationFactory getCurrentLocationFactory() {
                return new SearchParameterStore.CurrentLocationFactory(AppComponent2.accessContext(AppComponent2.this), getPreferencesFactory());
            }

            /**
             * This builds its own CurrentLocationFactory, HotelDetailBookingLauncher and
             * FavoriteHelper. None of them is shared with the objects set directly on the
             * fragment.
             */
            public final SearchResultContextOptionSelectionHelperFactory getSearchResultContextOptionSelectionHelperFactory() {
                return new SearchResultContextOptionSelectionHelperFactory(getCurrentLocationFactory(), getHotelDetailBookingLauncher(),
                        (MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this).get(), AppComponent2.accessThinrExecutorBuilder(AppComponent2.this),
                        getFavoritesHelper(), AppComponent2.accessTrackingManager(AppComponent2.this));
            }

            public final HotlineDialer getHotlineDialer() {
                return HotlineDialerFactory.create(AppComponent2.accessPackageManager(AppComponent2.this), getHotlineText(), AppComponent2.accessResources(AppComponent2.this));
            }

            public final HotelTrackingHelper getHotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) AppComponent2.accessRateManagerBuilderProvider(AppComponent2.this).get(),
                        (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
            }

            public final TravelCareText getTravelCareText() {
                return new TravelCareText((MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this)
                        .get(), AppComponent2.accessResources(AppComponent2.this), AppComponent2.accessLocaleHelper(AppComponent2.this));
            }

            /**
             * Delegates to the method below and drops the returned fragment.
             */
            @Override
            public void inject(HotelSearchFragment fragment) {
                injectHotelSearchFragment(fragment);
            }

            /**
             * Each setter receives a newly built or newly fetched object. Several helpers are
             * built more than once within a single call, so the fragment and the objects it holds
             * do not share them.
             */
            public final HotelSearchFragment injectHotelSearchFragment(HotelSearchFragment fragment) {
                // The injector given to the fragment comes from the enclosing
                // SearchResultSubcomponent, not from this fragment subcomponent.
                FragmentInjectorSetter.setInjector(fragment, SearchResultSubcomponent.accessDispatchingAndroidInjector(SearchResultSubcomponent.this));
                // getHotlineDialer() rebuilds the whole chain on every call. DeviceLocale feeds
                // TelephonyLocale, which feeds CountryHotlineNumbers. These are combined with
                // TravelCareText and HotlineNumberResource into HotlineText. Resources is fetched
                // through accessResources at three separate points in that chain.
                HotelSearchFragmentMembersInjector.setTelephonyHelper(fragment, getHotlineDialer());
                HotelSearchFragmentMembersInjector.setFeatureFlagger(fragment, (FeatureFlagger) AppComponent2.accessFeatureFlaggerProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setPermissionManager(fragment, (PermissionManager) AppComponent2.accessPermissionManagerProvider(AppComponent2.this).get());
                // getIntroductionPresenter() builds its own HotelTrackingHelper and
                // IntroductionColorStore. The tracking helper is separate from the one inside the
                // location banner tracker.
                HotelSearchFragmentMembersInjector.setFeatureIntroductionHelper(fragment, getIntroductionPresenter());
                HotelSearchFragmentMembersInjector.setPriceDisplay(fragment, AppComponent2.accessLocaleUtil(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setCorporateDataProvider(fragment, (CorporateManager) AppComponent2.accessCorporateManagerProvider(AppComponent2.this).get());
                // A new listener object is created for each injected fragment.
                HotelSearchFragmentMembersInjector.setRefreshListener(fragment, new EmptyChinaSearchListener());
                HotelSearchFragmentMembersInjector.setHotelSearchFragmentTrackingHelper(fragment, getSearchResultTracker());
                HotelSearchFragmentMembersInjector.setLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.accessLoginLogoutObservableProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setHotelSearchManager(fragment, (HotelSearchManager) AppComponent2.accessHotelSearchManagerProvider(AppComponent2.this).get());
                // getCurrentLocationFactory() is also called inside
                // getSearchResultAdapterFactory() and
                // getSearchResultContextOptionSelectionHelperFactory(). One injection therefore
                // creates three CurrentLocationFactory objects, each with its own
                // PreferencesFactory.
                HotelSearchFragmentMembersInjector.setSearchParameterPersisterFactory(fragment, getCurrentLocationFactory());
                HotelSearchFragmentMembersInjector.setTrackingManager(fragment, AppComponent2.accessTrackingManager(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setLocationManager(fragment, (HrsLocationManager) AppComponent2.accessLocationManagerProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setMyHrsAccountManager(fragment, (MyHrsAccountStore) AppComponent2.accessMyHrsAccountStoreProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setTrackingPreferences(fragment, AppComponent2.accessTrackingPreferences(AppComponent2.this));
                HotelSearchFragmentMembersInjector.setSearchHistory(fragment,
                        (SearchHistory) AppComponent2.accessSearchHistoryProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setSearchResultContextOptionSelectionHelperFactory(fragment, getSearchResultContextOptionSelectionHelperFactory());
                HotelSearchFragmentMembersInjector.setSmarthotelWhitelistManager(fragment, (SmartHotelWhitelist) AppComponent2.accessSmartHotelWhitelistProvider(AppComponent2.this).get());
                HotelSearchFragmentMembersInjector.setHotelOrderAdapterFactory(fragment, getSearchResultAdapterFactory());
                HotelSearchFragmentMembersInjector.setLocationTrackingHelper(fragment, getLocationBannerTracker());
                HotelSearchFragmentMembersInjector.setFirebaseTraceManager(fragment, (FirebaseTraceManager) AppComponent2.accessFirebaseTraceManagerProvider(AppComponent2.this).get());
                // This PriceFormatter is a separate instance from the one built inside
                // SearchResultItemFactory.
                HotelSearchFragmentMembersInjector.setPriceFormattingHelper(fragment, new PriceFormatter());
                // getDistanceFormatter() is also called for the tracker and the item factory. The
                // fragment, the tracker and the item factory each hold a separate
                // DistanceFormatter, all built from the production preferences.
                HotelSearchFragmentMembersInjector.setDistanceHelper(fragment, getDistanceFormatter());
                HotelSearchFragmentMembersInjector.setLastUsedFiltersHelper(fragment, (LastUsedFiltersManager) AppComponent2.accessLastUsedFiltersManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            public HotelSearchSubcomponent(HotelSearchFragment fragment) {}
        }

        public final class HotelSearchSubcomponentBuilder implements HotelSearchFragmentSubcomponent.Builder {
            public HotelSearchSubcomponentBuilder() {}

            @Override
            public HotelSearchFragmentSubcomponent create(HotelSearchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelSearchSubcomponent(fragment);
            }
        }
    }
    /**
     * Providers of the builders and factories that create activity, fragment and dialog
     * subcomponents. The Android object is passed to the builder's create().
     */
    public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsActivitySubcomponentBuilderProvider;
    public Provider<AdvancedInformationActivitySubcomponent.Builder> advancedInformationActivitySubcomponentBuilderProvider;
    public Provider<AdvancedDealsOfferActivitySubcomponent.Builder> advancedDealsOfferActivitySubcomponentBuilderProvider;
    public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetShortcutConfigurationActivitySubcomponentFactoryProvider;
    public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysInformationActivitySubcomponentBuilderProvider;
    public Provider<CompanyCodeActivitySubcomponent.Builder> companyCodeActivitySubcomponentBuilderProvider;
    public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoSessionExpiredSubcomponentBuilderProvider;
    public Provider<ReservationCancelDialogSubcomponent.Builder> reservationCancelDialogSubcomponentBuilderProvider;
    public Provider<CiDecisionDialogSubcomponent.Builder> ciDecisionDialogSubcomponentBuilderProvider;
    public Provider<HotelShortcutDialogFragmentComponent.Builder> hotelShortcutDialogFragmentComponentBuilderProvider;
    public Provider<MyHrsTeaserSubcomponent.Builder> myHrsTeaserSubcomponentBuilderProvider;
    public Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> callHotlineDialogFragmentSubcomponentBuilderProvider;
    public Provider<ReloginDialogFragmentSubcomponent.Builder> reloginDialogFragmentSubcomponentBuilderProvider;
    public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> hotelOfferDetailsActivitySubcomponentBuilderProvider;

    /**
     * Builds the search-result subcomponent. A null activity fails with a NullPointerException
     * before anything is constructed.
     */
    public final class SearchResultSubcomponentBuilder implements SearchResultActivitySubcomponent.Builder {
        public SearchResultSubcomponentBuilder() {}

        @Override
        public SearchResultActivitySubcomponent create(SearchResultActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchResultSubcomponent(activity);
        }
    }

    /**
     * Activity-level subcomponent for reservation information. Its builders and getInjector()
     * serve the fragments hosted by that activity.
     */
    public final class JoloReservationInformationActivitySubcomponentImpl implements JoloReservationInformationActivitySubcomponent {

        /**
         * Worker-fragment subcomponent inside the reservation-information activity component. It
         * injects only the dispatching injector and the two webservice collaborators.
         */
        public final class ReservationWorkerSubcomponent implements ReservationInformationWorkerFragmentSubcomponent {

            @Override
            public void inject(ReservationInformationWorkerFragment fragment) {
                injectReservationWorkerFragment(fragment);
            }

            public final ReservationInformationWorkerFragment injectReservationWorkerFragment(ReservationInformationWorkerFragment fragment) {
                // getInjector() is called afresh here, so each injected worker fragment gets its
                // own dispatching injector instance.
                FragmentInjectorSetter.setInjector(fragment, getInjector());
                // The remote request handler is the sync dispatcher. The operation controller is
                // the webservice manager from AppComponent2.
                WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(fragment, AppComponent2.accessSyncDispatcher(AppComponent2.this));
                WebserviceWorkerFragmentInjector.injectOperationController(fragment, AppComponent2.this.getWebserviceManager());
                return fragment;
            }

            /**
             * The fragment argument is not kept, as with the other fragment subcomponents.
             */
            public ReservationWorkerSubcomponent(ReservationInformationWorkerFragment fragment) {}
        }

        /**
         * Builds the feedback-fragment subcomponent. A null fragment is rejected with a
         * NullPointerException.
         */
        public final class UserFeedbackSubcomponentBuilder implements UserFeedbackFragmentSubcomponent.Builder {
            public UserFeedbackSubcomponentBuilder() {}

            @Override
            public UserFeedbackFragmentSubcomponent create(UserFeedbackFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UserFeedbackSubcomponent(fragment);
            }
        }

        /**
         * Builds the reservation-information fragment subcomponent. A null fragment is rejected
         * with a NullPointerException before construction.
         */
        public final class JoloReservationInformationFragmentSubcomponentBuilder implements JoloReservationInformationFragmentSubcomponent.Builder {
            public JoloReservationInformationFragmentSubcomponentBuilder() {}

            @Override
            public JoloReservationInformationFragmentSubcomponent create(JoloReservationInformationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new JoloReservationInformationFragmentSubcomponentImpl(fragment);
            }
        }
        /**
         * Providers of the builders for the three fragment subcomponents that belong to this
         * activity component.
         */
        public Provider<JoloReservationInformationFragmentSubcomponent.Builder> joloReservationBuilderProvider;
        public Provider<UserFeedbackFragmentSubcomponent.Builder> userFeedbackBuilder;
        public Provider<ReservationInformationWorkerFragmentSubcomponent.Builder> reservationWorkerBuilder;

        /**
         * Builds a new DispatchingAndroidInjector on every call. The class-keyed factories come
         * from getInjectorFactories(). The string-keyed map is empty, so no injector is found by
         * class name.
         */
        public final DispatchingAndroidInjector<Object> getInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
        }
    }
    public Provider<com.garnolor.android.corporatesetup.CorporateSetupSubcomponent.Builder> corporateSetupSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.myhrs.MyAccountSubcomponent.Builder> myAccountSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.deeplink.DeeplinkSubcomponent.Builder> deeplinkSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent.Builder> searchResultSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.hoteldetail.ratings.RatingsSubcomponent.Builder> ratingsSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.partner.PartnerStore> partnerStoreProvider;
    public Provider<com.garnolor.android.common.util.locale.LocaleHelper> localeHelperProvider;
    public Provider<com.garnolor.android.reservationinfo.widget.ReservationInfoWidgetSubcomponent.Builder> reservationInfoWidgetSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.prefs.PreferencesStore> preferencesStoreProvider;
    public Provider<com.garnolor.android.reservationmask.widget.ReservationMaskWidgetSubcomponent.Builder> reservationMaskWidgetSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.partner.receiver.PartnerReceiverHandler> partnerReceiverHandlerProvider;
    public Provider<com.garnolor.android.common.partner.PartnerConfig> partnerConfigProvider;
    public Provider<com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent.Builder> dealsTeaserSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmScreenTracker> gtmScreenTrackerProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent.Builder> gdprSettingsSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.myhrs.account.login.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.prefs.DevicePreferences> devicePreferencesProvider;
    public Provider<com.garnolor.android.common.util.DeviceInfoHelper> deviceInfoHelperProvider;
    public Provider<com.garnolor.android.hoteldetail.HotelDetailSubcomponent.Builder> hotelDetailSubcomponentBuilderProvider;
    public Provider<com.scottyab.rootbeer.b> rootCheckProvider;
    public Provider<com.garnolor.android.common.widget.WidgetConfigurationSubcomponent.Builder> widgetConfigurationSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.util.locale.LocaleFormatter> localeFormatterProvider;
    public Provider<com.garnolor.android.myhrs.favorites.FavoritesSubcomponent.Builder> favoritesSubcomponentBuilderProvider;

    /**
     * This is an inner, non-static class, so it reads root providers through AppComponent2.this.
     * The fragment subcomponents are inner to it in turn and reach both levels.
     */
    public final class HomeComponentImpl implements com.garnolor.android.home.SideMenuActivitySubcomponent {
        public Provider<com.garnolor.android.search.SearchStateHolder> searchStateHolderProvider;
        public Provider<com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper> loyaltyProgramProvider;
        public Provider<SideMenuActivity> sideMenuActivityProvider;
        public Provider<com.garnolor.android.common.presentationmodel.ActivityResourceProviderImpl> activityResourceProviderImplProvider;
        public Provider<com.garnolor.android.common.presentationmodel.ActivityResourceProvider> activityResourceProvider;
        public Provider<com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder> favoritesSideMenuHostFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder> reservationsSideMenuHostSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder> reservationsAndFindBookingsSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder> reservationsFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder> findBookingSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder> searchMaskFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder> searchMaskAutoCompletionFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder> dealTeasingFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder> nextReservationFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder> accountOverviewFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder> logoutWarningDialogSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder> dealsFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder> holidaysFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder> checkClosedShopAuthorizationRevokedSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder> checkClosedShopActionAsyncWorkerSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder> checkClosedShopActionSubcomponentBuilderProvider;

        /**
         * This only assigns providers; nothing is built or injected yet. Every builder provider
         * returns a new builder on each get(), so each fragment that asks for one gets its own
         * subcomponent.
         */
        public final void initialize(SideMenuActivity activity) {
            // Builders for the fragment subcomponents hosted by the side menu activity
            favoritesSideMenuHostFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder get() {
                    return new FavoritesSideMenuHostFragmentSubcomponentBuilder();
                }
            };
            favoritesFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder get() {
                    return new FavoritesFragmentSubcomponentBuilder();
                }
            };
            reservationsSideMenuHostSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder get() {
                    return new ReservationsSideMenuHostSubcomponentBuilder();
                }
            };
            reservationsAndFindBookingsSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder get() {
                    return new ReservationsAndFindBookingsSubcomponentBuilder();
                }
            };
            reservationsFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder get() {
                    return new ReservationsFragmentSubcomponentBuilder();
                }
            };
            findBookingSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder get() {
                    return new FindBookingSubcomponentBuilder();
                }
            };
            searchMaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder get() {
                    return new SearchMaskFragmentSubcomponentBuilder();
                }
            };
            searchMaskAutoCompletionFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder get() {
                    return new SearchMaskAutoCompletionFragmentSubcomponentBuilder();
                }
            };
            dealTeasingFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder get() {
                    return new DealTeasingFragmentSubcomponentBuilder();
                }
            };
            nextReservationFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder get() {
                    return new NextReservationFragmentSubcomponentBuilder();
                }
            };
            accountOverviewFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder get() {
                    return new AccountOverviewFragmentSubcomponentBuilder();
                }
            };
            logoutWarningDialogSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder get() {
                    return new LogoutWarningDialogSubcomponentBuilder();
                }
            };
            accountFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder get() {
                    return new AccountFragmentSubcomponentBuilder();
                }
            };
            dealsFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder get() {
                    return new DealsFragmentSubcomponentBuilder();
                }
            };
            holidaysFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder get() {
                    return new HolidaysFragmentSubcomponentBuilder();
                }
            };
            checkClosedShopAuthorizationRevokedSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder get() {
                    return new CheckClosedShopAuthorizationRevokedSubcomponentBuilder();
                }
            };
            checkClosedShopActionAsyncWorkerSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder get() {
                    return new CheckClosedShopActionAsyncWorkerSubcomponentBuilder();
                }
            };
            checkClosedShopActionSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder get() {
                    return new CheckClosedShopActionSubcomponentBuilder();
                }
            };
            // The field's type names the AsyncWorker builder, but the object returned is
            // CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder, whose create yields
            // CheckClosedShopAuthorizationRevokedWorkerSubcomponent.
            checkClosedShopAuthorizationRevokedAsyncWorkerSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder get() {
                    return new CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder();
                }
            };
            googleSmartLockFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder get() {
                    return new GoogleSmartLockSubcomponentBuilder();
                }
            };
            googleSmartlockLoginAsynctaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder get() {
                    return new GoogleSmartlockLoginSubcomponentBuilder();
                }
            };
            googleSmartLockSaveWorkerFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder get() {
                    return new GoogleSmartLockSaveWorkerSubcomponentBuilder();
                }
            };
            loginAsyncTaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder get() {
                    return new LoginAsyncTaskSubcomponentBuilder();
                }
            };
            searchMaskFilterBottomSheetDialogFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder get() {
                    return new SearchMaskFilterSubcomponentBuilder();
                }
            };
            // This must stay before the next line. The location factory receives
            // preferencesFactoryProvider as a value when it is created, so assigning this field
            // later would hand that factory null.
            preferencesFactoryProvider = com.garnolor.android.common.util.PreferencesFactory_Factory.create(AppComponent2.contextProviderOf(AppComponent2.this));
            // currentLocationFactoryProvider is assigned inside the argument list, so it is set
            // before SearchStateHolder_Factory.create receives it. Fragment subcomponents read
            // searchStateHolderProvider from this component, so they all work from the provider
            // built here.
            searchStateHolderProvider = dagger.internal.DoubleCheck.provider(com.garnolor.android.search.SearchStateHolder_Factory.create(currentLocationFactoryProvider = com.garnolor.android.common.search.CurrentLocationFactoryFactory_Factory.create(AppComponent2.contextProviderOf(AppComponent2.this), preferencesFactoryProvider)));
            loyaltyProgramProvider = com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper_Factory.create(AppComponent2.loyaltyPrefsProviderOf(AppComponent2.this), AppComponent2.loyaltyAccountProviderOf(AppComponent2.this), AppComponent2.loyaltyConfigProviderOf(AppComponent2.this));
            // Three fields are set in one expression, innermost first. sideMenuActivityProvider
            // wraps the activity passed to initialize, activityResourceProviderImplProvider builds
            // on it, and activityResourceProvider wraps that again through DoubleCheck.provider.
            // Activity resources are therefore tied to the activity this component was created
            // for.
            activityResourceProvider = dagger.internal.DoubleCheck.provider(activityResourceProviderImplProvider = com.garnolor.android.common.presentationmodel.ActivityResourceProviderImpl_Factory.create(sideMenuActivityProvider = dagger.internal.f.a(activity)));
        }

        @Override
        public void inject(SideMenuActivity activity) {
            // The return value is dropped; inject works only by setting fields on the given
            // activity.
            injectSideMenuActivity(activity);
        }

        /**
         * The injector is set first, then the fields in a fixed order, and the same activity
         * instance is returned. Provider-backed values are fetched with get() at this moment, so
         * the activity receives whatever each provider yields at injection time.
         */
        public final SideMenuActivity injectSideMenuActivity(SideMenuActivity activity) {
            ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjectorOfObject());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.BasicActivityInjector.injectCicerone(activity, (ru.terrakok.cicerone.e) AppComponent2.ciceroneProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.BasicActivityInjector.injectRouter(activity, (com.garnolor.android.common.navigation.AppRouter) AppComponent2.appRouterProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectOnboardingHelper(activity, onboardingHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectPackageChecker(activity, packageChecker());
            com.garnolor.android.home.SideMenuActivityInjector.injectHolidaysHelper(activity, holidaysUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectCorporateConfigurationProcessManager(activity, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectSessionObservable(activity, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectPartnerHelper(activity, (com.garnolor.android.common.partner.PartnerProvider) AppComponent2.partnerProviderProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectPrefsHelper(activity, AppComponent2.prefsHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectAccountHelper(activity, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectCorporateHelper(activity, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectTrackingHelper(activity, AppComponent2.trackingHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuActionUseCase(activity, sideMenuActionUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectBannerStatusUseCase(activity, (com.garnolor.android.home.banner.BannerStatusUseCase) AppComponent2.bannerStatusUseCaseProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectNavigationUseCase(activity, navigationUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectLoyaltyUseCase(activity, loyaltyProgramUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectSmartHotelHelper(activity, smartHotelUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectUseCaseExecutor(activity, AppComponent2.useCaseExecutorOf(AppComponent2.this));
            // ChinaSideMenuHelper is created with new on every injection, so no instance is shared
            // between activities.
            com.garnolor.android.home.SideMenuActivityInjector.injectChinaSideMenuHelper(activity, new com.garnolor.android.home.china.ChinaSideMenuHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectCustomWarningHelper(activity, AppComponent2.this.customWarningHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectMapHelper(activity, AppComponent2.mapHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuDataUseCase(activity, sideMenuDataUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectAppLocaleChangeObservable(activity, (AppLocaleChangeObservable) AppComponent2.appLocaleChangeObservableProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuPresentationModel(activity, sideMenuPresentationModel());
            com.garnolor.android.home.SideMenuActivityInjector.injectOneTrustManager(activity, (OneTrustManager) AppComponent2.oneTrustManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectCognitoLoginHelper(activity, (AWSCognitoAfterLoginHelper) AppComponent2.cognitoAfterLoginHelperProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectNewRelicHelper(activity, (com.garnolor.android.common.newrelic.NewRelicTracker) AppComponent2.newRelicTrackerProviderOf(AppComponent2.this).get());
            return activity;
        }

        /**
         * The constructor runs initialize, so every provider field is set before inject can be
         * reached. inject accepts any SideMenuActivity, but the activity-bound providers still
         * refer to the activity passed here.
         */
        public HomeComponentImpl(SideMenuActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for the filter bottom sheet. It holds no state of its own; the fragment's
         * dependencies come from the enclosing HomeComponentImpl and the root component.
         */
        public final class SearchMaskFilterSubcomponent implements com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent {
            /**
             * A new DistanceFormatter is built on every call from the root component's
             * preferences; nothing is cached here.
             */
            public final com.garnolor.android.common.domainutil.DistanceFormatter provideDomainUtil() {
                return new com.garnolor.android.common.domainutil.DistanceFormatter(AppComponent2.this.getPreferences());
            }

            @Override
            public void inject(SearchMaskFilterBottomSheetDialogFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The state holder comes from the enclosing HomeComponentImpl rather than the root.
             * The filter sheet therefore uses the same provider as the rest of this side menu
             * activity's component.
             */
            public final SearchMaskFilterBottomSheetDialogFragment injectFragment(SearchMaskFilterBottomSheetDialogFragment fragment) {
                com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentInjector.injectSharedSearchMaskParameters(fragment, (com.garnolor.android.search.SearchStateHolder) HomeComponentImpl.searchStateHolderProviderOf(HomeComponentImpl.this).get());
                com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentInjector.injectDistanceHelper(fragment, provideDomainUtil());
                return fragment;
            }

            /**
             * The fragment argument is not stored; injection acts only on the fragment later
             * passed to inject.
             */
            public SearchMaskFilterSubcomponent(SearchMaskFilterBottomSheetDialogFragment fragment) {}
        }

        /**
         * Builders keep no state, so one builder can be used more than once, and each create call
         * returns a new subcomponent.
         */
        public final class SearchMaskFilterSubcomponentBuilder implements com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder {
            public SearchMaskFilterSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent create(SearchMaskFilterBottomSheetDialogFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new SearchMaskFilterSubcomponent(fragment);
            }
        }

        public final class LoginAsyncTaskSubcomponent implements com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent {
            @Override
            public void inject(MyHrsLoginAsyncTaskFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The fragment's injector is set before its fields. The account store is fetched with
             * get() on every injection, not stored in the subcomponent.
             */
            public final MyHrsLoginAsyncTaskFragment injectFragment(MyHrsLoginAsyncTaskFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                // trackingUtilOf is read from HomeComponentImpl, not from the root component,
                // unlike the account store above it.
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectTrackingUtil(fragment, HomeComponentImpl.trackingUtilOf(HomeComponentImpl.this));
                return fragment;
            }

            public LoginAsyncTaskSubcomponent(MyHrsLoginAsyncTaskFragment fragment) {}
        }

        public final class LoginAsyncTaskSubcomponentBuilder implements com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder {
            public LoginAsyncTaskSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent create(MyHrsLoginAsyncTaskFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new LoginAsyncTaskSubcomponent(fragment);
            }
        }

        public final class GoogleSmartLockSaveWorkerSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartLockSaveWorkerFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * trackingHelperOf returns a value directly with no get(), while the account store is
             * fetched through its provider.
             */
            public final GoogleSmartLockSaveWorkerFragment injectFragment(GoogleSmartLockSaveWorkerFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector.injectTrackingManager(fragment, AppComponent2.trackingHelperOf(AppComponent2.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartLockSaveWorkerSubcomponent(GoogleSmartLockSaveWorkerFragment fragment) {}
        }

        public final class GoogleSmartLockSaveWorkerSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder {
            public GoogleSmartLockSaveWorkerSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent create(GoogleSmartLockSaveWorkerFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new GoogleSmartLockSaveWorkerSubcomponent(fragment);
            }
        }

        public final class GoogleSmartlockLoginSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartlockLoginAsynctaskFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * This runs the same two login-task injections as LoginAsyncTaskSubcomponent, then
             * this fragment's own account manager injection. accountStoreProviderOf is queried
             * once for each of the two account manager calls.
             */
            public final GoogleSmartlockLoginAsynctaskFragment injectFragment(GoogleSmartlockLoginAsynctaskFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectTrackingUtil(fragment, HomeComponentImpl.trackingUtilOf(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartlockLoginSubcomponent(GoogleSmartlockLoginAsynctaskFragment fragment) {}
        }

        public final class GoogleSmartlockLoginSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder {
            public GoogleSmartlockLoginSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent create(GoogleSmartlockLoginAsynctaskFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new GoogleSmartlockLoginSubcomponent(fragment);
            }
        }

        public final class GoogleSmartLockSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartLockFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The corporate configuration manager is injected before the account store. Both are
             * fetched from root providers on each injection.
             */
            public final GoogleSmartLockFragment injectFragment(GoogleSmartLockFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector.injectCorporateConfigurationProcessManager(fragment,
                        (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartLockSubcomponent(GoogleSmartLockFragment fragment) {}
        }

        public final class GoogleSmartLockSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder {
            public GoogleSmartLockSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent create(GoogleSmartLockFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new GoogleSmartLockSubcomponent(fragment);
            }
        }

        public final class CheckClosedShopAuthorizationRevokedWorkerSubcomponent implements com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent {
            @Override
            public void inject(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The same two dependencies as the Google Smart Lock fragment, in the same order: the
             * corporate configuration manager, then the account store.
             */
            public final CheckClosedShopAuthorizationRevokedAsyncWorkerFragment injectFragment(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerInjector.injectCorporateConfigurationProcessManager(fragment, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public CheckClosedShopAuthorizationRevokedWorkerSubcomponent(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {}
        }

        public final class CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder implements com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder {
            public CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent create(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new CheckClosedShopAuthorizationRevokedWorkerSubcomponent(fragment);
            }
        }

        public final class CheckClosedShopActionSubcomponentImpl implements com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent {
            @Override
            public void inject(CheckClosedShopActionFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Unlike the authorization-revoked worker, this fragment also receives the
             * app-foreground observable, injected between the configuration manager and the
             * account store.
             */
            public final CheckClosedShopActionFragment injectFragment(CheckClosedShopActionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectCorporateConfigurationProcessManager(fragment, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectOnAppMoveToForegroundObservable(fragment, (OnAppMoveToForegroundObservable) AppComponent2.onAppMoveToForegroundObservableProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment argument is ignored here as in the other subcomponents; only the
             * instance passed to inject is filled.
             */
            public CheckClosedShopActionSubcomponentImpl(CheckClosedShopActionFragment fragment) {}
        }
    }
    public Provider<com.garnolor.android.reservationinfo.ReservationInformationActivityComponent.Factory> reservationInfoProvider2;
    public Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionService;
    public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivityComponent.Factory> loyaltyProgramsFactory;
    public Provider<com.garnolor.android.myhrs.favorites.AddToFavoritesActivityComponent.Factory> favoritesBuilder;
    public Provider<OnAppMoveToForegroundObservable> appForegroundObservable;
    public Provider<com.garnolor.android.common.soapcore.controllings.ControllingsManager> controllingsManager;
    public Provider<com.garnolor.android.common.soapcore.controllings.ControllingsRepository> controllingsRepository;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactory;

    public final class AdvancedDealsOfferActivitySubcomponent implements AdvancedDealsOfferActivityComponent {

        /**
         * The activity is not stored. Injection works only on the instance later passed to
         * inject().
         */
        public AdvancedDealsOfferActivitySubcomponent(AdvancedDealsOfferActivity instance) {
        }

        /**
         * Sets the injector before binding the tracker. The tracker is fetched from the root
         * provider on every injection, and the same activity instance is returned.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(
                AdvancedDealsOfferActivity advancedDealsOfferActivity) {
            ActivityInjectorSetter.setInjector(advancedDealsOfferActivity,
                    dispatchingInjectorOf(AppComponent2.this));
            TrackingBinder.bindTracker(advancedDealsOfferActivity,
                    (AppCenterTracker) appCenterTrackerOf(AppComponent2.this).get());
            return advancedDealsOfferActivity;
        }

        @Override
        public void inject(AdvancedDealsOfferActivity advancedDealsOfferActivity) {
            injectAdvancedDealsOfferActivity(advancedDealsOfferActivity);
        }
    }

    /**
     * The builder holds no state, so one instance can create any number of subcomponents.
     */
    public final class HotelDetailMapActivitySubcomponentBuilder implements HotelDetailMapActivityComponent.Factory {

        public HotelDetailMapActivitySubcomponentBuilder() {
        }

        @Override
        public HotelDetailMapActivityComponent create(HotelDetailMapActivityV2 instance) {
            // Rejects a null activity before initialize() runs, so the providers are never built
            // for a missing instance.
            Preconditions.checkNotNull(instance);
            return new HotelDetailMapActivitySubcomponent(instance);
        }
    }

    public final class HotelDetailMapActivitySubcomponent implements HotelDetailMapActivityComponent {
        public Provider<HotelsMapFragmentComponent.Factory> hotelsMapFragmentBuilderProvider;
        public Provider<HotelDetailMapFragmentComponent.Factory> hotelDetailMapFragmentBuilder;
        public Provider<MarkerForegroundHelper> hotelDetailMapProvider;

        /**
         * Construction builds all providers at once. The activity argument is handed on but not
         * read by initialize().
         */
        public HotelDetailMapActivitySubcomponent(HotelDetailMapActivityV2 instance) {
            initialize(instance);
        }

        /**
         * Runs from the constructor, so all three providers are set before injectorFactories() or
         * any fragment injection can read them. Until then the fields are null. Any new provider
         * that depends on another must be assigned after that dependency.
         */
        public final void initialize(HotelDetailMapActivityV2 instance) {
            // Each get() returns a new builder, and nothing here is cached. The builder is an
            // inner class, so it keeps a reference to this subcomponent and reads
            // hotelDetailMapProvider from it.
            this.hotelsMapFragmentBuilderProvider = new Provider<HotelsMapFragmentComponent.Factory>() {

                @Override
                public HotelsMapFragmentComponent.Factory get() {
                    return new HotelsMapFragmentSubcomponentBuilder();
                }
            };
            this.hotelDetailMapFragmentBuilder = new Provider<HotelDetailMapFragmentComponent.Factory>() {

                @Override
                public HotelDetailMapFragmentComponent.Factory get() {
                    return new HotelDetailMapFragmentSubcomponentBuilder();
                }
            };
            // Wrapping in DoubleCheck memoizes the factory, so every get() in this subcomponent
            // returns the same MarkerForegroundHelper. Both map fragments, their marker factories
            // and the cluster renderer therefore share one helper per activity subcomponent, while
            // a new activity subcomponent gets a fresh one. Replacing this with the bare factory
            // would give each caller its own helper.
            this.hotelDetailMapProvider = DoubleCheck.provider(
                    MarkerForegroundHelperFactory.create(contextProviderOf(AppComponent2.this)));
        }

        // Injector factories keyed by the class they inject.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The argument only presizes the backing map and does not cap the number of entries.
            // Each key class should appear once, because a repeated put replaces the earlier
            // provider without any error. Unlike the other entries, the two map fragment entries
            // at the end come from this subcomponent's own providers, not from the root component.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(81)
                    .put(HotelsMapActivityV2.class, hotelsMapActivityInjector(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class,
                            hotelDetailMapActivityInjector(AppComponent2.this))
                    .put(SideMenuActivity.class, sideMenuActivityInjector(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class,
                            reservationInformationInjector(AppComponent2.this))
                    .put(SearchResultActivity.class, searchResultInjector(AppComponent2.this))
                    .put(SettingsActivity.class, settingsInjector(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, bookingMaskInjector(AppComponent2.this))
                    .put(InformationActivity.class, informationInjector(AppComponent2.this))
                    .put(RatingsActivity.class, ratingsInjector(AppComponent2.this))
                    .put(EditProfileActivity.class, editProfileInjector(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, personalDetailsInjector(AppComponent2.this))
                    .put(LoyaltyProgramsActivity.class, loyaltyProgramsInjector(AppComponent2.this))
                    .put(OnboardingActivity.class, onboardingInjector(AppComponent2.this))
                    .put(DealActivity.class, dealInjector(AppComponent2.this))
                    .put(GdprDetailsActivity.class, gdprInjector(AppComponent2.this))
                    .put(DeepLinkActivity.class, deepLinkInjector(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, myHrsLoginInjector(AppComponent2.this))
                    .put(CorporateConfigurationActivity.class,
                            corporateConfigurationInjector(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class,
                            devOptionsCorporateInjector(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class,
                            emailVerificationInjector(AppComponent2.this))
                    .put(HotelDetailsActivity.class, hotelDetailsInjector(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class,
                            offerDetailsInjector(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, roomRatesInjector(AppComponent2.this))
                    .put(AllInformationActivity.class,
                            allInformationInjector(AppComponent2.this))
                    .put(MediaGalleryActivity.class, mediaGalleryInjector(AppComponent2.this))
                    .put(ImageViewerActivity.class, imageViewerInjector(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class,
                            addToFavoritesInjector(AppComponent2.this))
                    .put(HotelReviewActivity.class, hotelReviewInjector(AppComponent2.this))
                    .put(MyProfilesActivity.class, myProfilesInjector(AppComponent2.this))
                    .put(MyHrsAdvantagesTeaserActivity.class,
                            myHrsTeaserInjector(AppComponent2.this))
                    .put(LoginDetailsActivity.class, loginDetailsInjector(AppComponent2.this))
                    .put(CompanyLocationsActivity.class,
                            companyLocationsInjector(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, smarthotelInjector(AppComponent2.this))
                    .put(AdvancedInformationActivity.class,
                            advancedInformationInjector(AppComponent2.this))
                    .put(AdvancedDealsOfferActivity.class,
                            advancedDealsOfferInjector(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class,
                            appWidgetActivityInjector(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class,
                            holidaysInjector(AppComponent2.this))
                    .put(CompanyCodeActivity.class, companyCodeInjector(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class,
                            cognitoSessionInjector(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class,
                            corporateOnboardingInjector(AppComponent2.this))
                    .put(CorporateStepsActivity.class, corporateStepsInjector(AppComponent2.this))
                    .put(MyHrsSyncService.class, myHrsSyncServiceInjector(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class,
                            logoutReceiverInjector(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class,
                            syncTriggerInjector(AppComponent2.this))
                    .put(PushDeeplinkReceiver.class, pushDeeplinkInjector(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, appInitProviderInjector(AppComponent2.this))
                    .put(LocationSelectionDialogFragment.class,
                            locationSelectionInjector(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class,
                            reservationCancelInjector(AppComponent2.this))
                    .put(GroupTravelBottomSheet.class, groupTravelInjector(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class,
                            dealCalendarInjector(AppComponent2.this))
                    .put(CiCostCenterSelectionDialog.class, costCenterInjector(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class,
                            appWidgetDialogInjector(AppComponent2.this))
                    .put(FilterDialog.class, filterDialogInjector(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class,
                            bookingAttrInjector(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, availabilityInjector(AppComponent2.this))
                    .put(CiDecisionDialogFragment.class, ciDecisionInjector(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class,
                            createShortcutInjector(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class,
                            hotelShortcutInjector(AppComponent2.this))
                    .put(DetailedUserRatingFragment.class, userRatingInjector(AppComponent2.this))
                    .put(OfferDetailsDialog.class, offerDetailsDialogInjector(AppComponent2.this))
                    .put(ReservationBillingAddressView.class,
                            billingAddressViewInjector(AppComponent2.this))
                    .put(RoomCardView.class, roomCardViewInjector(AppComponent2.this))
                    .put(BookingMaskRoomCardView.class,
                            bookingMaskRoomCardViewInjector(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class,
                            markerBottomDetailsInjector(AppComponent2.this))
                    .put(MyHrsTeaserView.class, myHrsTeaserViewInjector(AppComponent2.this))
                    .put(DealView2.class, dealView2Injector(AppComponent2.this))
                    .put(SyncService.class, syncServiceInjector(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class,
                            callHotlineInjector(AppComponent2.this))
                    .put(PollFragment.class, pollFragmentInjector(AppComponent2.this))
                    .put(ReloginDialogFragment.class, reloginDialogInjector(AppComponent2.this))
                    .put(InformationTextActivity.class, informationTextInjector(AppComponent2.this))
                    .put(PriceLabelView.class, priceLabelInjector(AppComponent2.this))
                    .put(PhoneNumberView.class, phoneNumberInjector(AppComponent2.this))
                    .put(SensitiveViewPager.class, sensitivePagerInjector(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, totalPriceInjector(AppComponent2.this))
                    .put(JoloPriceView.class, joloPriceInjector(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, partnerInstallInjector(AppComponent2.this))
                    .put(TransparentDialogActivity.class,
                            transparentDialogInjector(AppComponent2.this))
                    .put(PollActivity.class, pollActivityInjector(AppComponent2.this))
                    .put(HotelsMapFragment.class, (Provider) this.hotelsMapFragmentBuilderProvider)
                    .put(HotelDetailMapFragment.class, (Provider) this.hotelDetailMapFragmentBuilder)
                    .build();
        }

        @Override
        public void inject(HotelDetailMapActivityV2 hotelDetailMapActivityV2) {
            injectHotelDetailMapActivity(hotelDetailMapActivityV2);
        }

        public final HotelDetailMapActivityV2 injectHotelDetailMapActivity(
                HotelDetailMapActivityV2 hotelDetailMapActivityV2) {
            // The injector is set first, before the tracker and map collaborators, matching the
            // order used for the other activities here.
            ActivityInjectorSetter.setInjector(hotelDetailMapActivityV2, getDispatchingAndroidInjector());
            TrackingBinder.bindTracker(hotelDetailMapActivityV2,
                    (AppCenterTracker) appCenterTrackerOf(AppComponent2.this).get());
            // The binding is cast to DomainHelper at the call site, so a provider of a different
            // type fails here with a ClassCastException at injection time.
            BaseMapActivityV2Injector.setDomainHelper(hotelDetailMapActivityV2,
                    (DomainHelper) countryUtil(AppComponent2.this).get());
            // AnimationSlider and CustomToastFactory are created new for every injection, so no
            // two activity instances share them.
            BaseMapActivityV2Injector.setAnimationHelper(hotelDetailMapActivityV2, new AnimationSlider());
            BaseMapActivityV2Injector.setController(hotelDetailMapActivityV2,
                    AppComponent2.this.getSoapController());
            BaseMapActivityV2Injector.setMapProvider(hotelDetailMapActivityV2,
                    mapProviderOf(AppComponent2.this));
            BaseMapActivityV2Injector.setWidgetHelper(hotelDetailMapActivityV2,
                    new CustomToastFactory());
            return hotelDetailMapActivityV2;
        }

        /**
         * The builder holds no state. Each create() call yields a new fragment subcomponent tied
         * to the enclosing activity subcomponent.
         */
        public final class HotelsMapFragmentSubcomponentBuilder implements HotelsMapFragmentComponent.Factory {

            public HotelsMapFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelsMapFragmentComponent create(HotelsMapFragment instance) {
                // Null fragments are refused before a subcomponent exists.
                Preconditions.checkNotNull(instance);
                return new HotelsMapFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The fragment passed in is not kept. The subcomponent only supplies collaborators when
         * inject() is called.
         */
        public final class HotelsMapFragmentSubcomponentImpl implements HotelsMapFragmentComponent {

            public HotelsMapFragmentSubcomponentImpl(HotelsMapFragment instance) {
            }

            @Override
            public void inject(HotelsMapFragment instance) {
                injectHotelsMapFragment(instance);
            }

            /**
             * The base map setters run first and the HotelsMapFragment-specific ones after. The
             * marker factory, location helper and cluster manager are built new on each call. The
             * marker foreground helper is the shared memoized instance.
             */
            public final HotelsMapFragment injectHotelsMapFragment(HotelsMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance,
                        (PermissionManager) permissionManager(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(instance,
                        (UserLocationManager) locationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance,
                        createMapPresenter());
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance,
                        hotelDetailMapProvider.get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, createLocationHelper());
                HotelsMapFragmentInjector.setCorporateDataProvider(instance,
                        (CorporateDataProvider) corporateDataProviderOf(AppComponent2.this).get());
                HotelsMapFragmentInjector.setCorporateFeatureMapperFactory(instance,
                        featureMapperOf(AppComponent2.this));
                // The same app-level observable also goes to the cluster renderer, so prices in
                // markers and in clusters follow one source.
                HotelsMapFragmentInjector.setPriceDisplay(instance,
                        getAppLifecycleObservable(AppComponent2.this));
                HotelsMapFragmentInjector.setMarkerClustererFactory(instance,
                        createClusterManager());
                return instance;
            }

            /**
             * Builds a new CorporateMarkerFactory per call, but the helper inside it is the shared
             * one. Two fragments therefore differ in factory and agree in helper.
             */
            public final CorporateMarkerFactory createMapPresenter() {
                return new CorporateMarkerFactory(
                        (CorporateDataProvider) corporateDataProviderOf(AppComponent2.this).get(),
                        hotelDetailMapProvider.get());
            }

            /**
             * Each manager gets its own renderer, because createClusterRenderer() is called anew
             * here. Renderers are never shared between managers.
             */
            public final HotelClusterManager createClusterManager() {
                return new HotelClusterManager(createClusterRenderer(),
                        localeProvider(AppComponent2.this));
            }

            /**
             * Locale and price observable come from the root component, and the marker helper from
             * this subcomponent's memoized provider.
             */
            public final HotelClusterRenderer createClusterRenderer() {
                return new HotelClusterRenderer(
                        hotelDetailMapProvider.get(),
                        getAppLifecycleObservable(AppComponent2.this), localeProvider(AppComponent2.this));
            }

            /**
             * A new RateTracker is built for every location helper.
             */
            public final LocationTrackingHelper createLocationHelper() {
                return new LocationTrackingHelper(createRateTracker(), locationManager(AppComponent2.this));
            }

            /**
             * Both dependencies come from root providers and are cast at the call site. The
             * builder is fetched, not built, so whether it is shared depends on the root binding.
             */
            public final RateTracker createRateTracker() {
                return new RateTracker((HotelDetailRateManager.Builder) rateManagerBuilder(AppComponent2.this).get(),
                        (SmartHotelWhitelist) smartHotelWhitelist(AppComponent2.this)
                                .get());
            }
        }

        /**
         * The builder holds no state and creates one subcomponent per call.
         */
        public final class HotelDetailMapFragmentSubcomponentBuilder implements HotelDetailMapFragmentComponent.Factory {

            public HotelDetailMapFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelDetailMapFragmentComponent create(HotelDetailMapFragment instance) {
                // Null fragments are refused here as well, before any injection state is created.
                Preconditions.checkNotNull(instance);
                return new HotelDetailMapFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The fragment passed in is not kept, as with the hotels map fragment.
         */
        public final class HotelDetailMapFragmentSubcomponentImpl implements HotelDetailMapFragmentComponent {

            public HotelDetailMapFragmentSubcomponentImpl(HotelDetailMapFragment instance) {
            }

            @Override
            public void inject(HotelDetailMapFragment instance) {
                injectHotelDetailMapFragment(instance);
            }

            /**
             * Sets the same five base-map collaborators as HotelsMapFragment, plus only the
             * feature mapper. Corporate data, price display and clustering are not injected into
             * this fragment.
             */
            public final HotelDetailMapFragment injectHotelDetailMapFragment(HotelDetailMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance,
                        (PermissionManager) permissionManager(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(instance,
                        (UserLocationManager) locationManagerProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance,
                        createMapPresenter());
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance,
                        hotelDetailMapProvider.get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, createLocationHelper());
                HotelDetailMapFragmentInjector.setCorporateFeatureMapperFactory(instance,
                        featureMapperOf(AppComponent2.this));
                return instance;
            }

            /**
             * Same construction as in the HotelsMapFragment subcomponent: a new factory around the
             * shared marker helper.
             */
            public final CorporateMarkerFactory createMapPresenter() {
                return new CorporateMarkerFactory(
                        (CorporateDataProvider) corporateDataProviderOf(AppComponent2.this).get(),
                        hotelDetailMapProvider.get());
            }

            /**
             * A new RateTracker is created per location helper, as in the sibling subcomponent.
             */
            public final LocationTrackingHelper createLocationHelper() {
                return new LocationTrackingHelper(createTrackingHelper(), locationManager(AppComponent2.this));
            }

            /**
             * Builds a RateTracker, not a tracking helper. The two casts fail at injection time if
             * the root bindings change type.
             */
            public final RateTracker createTrackingHelper() {
                return new RateTracker((HotelDetailRateManager.Builder) rateManagerBuilder(AppComponent2.this).get(),
                        (SmartHotelWhitelist) smartHotelWhitelist(AppComponent2.this)
                                .get());
            }
        }
    }
    public Provider<AppPreferences.Factory> appPreferencesFactoryProvider;
    public Provider<SharedPrefsMyHrsSyncState> sharedPrefsMyHrsSyncStateProvider;
    public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> hotelOfferOfferDetailsActivitySubcomponentBuilderProvider;

    /**
     * Per-activity subcomponent for HotelsMapActivityV2. It owns the two map-fragment builder
     * providers and one memoized MarkerForegroundHelper. Everything else is taken from the
     * enclosing AppComponent2 or built fresh on each call.
     */
    public final class HotelsMapActivityComponent implements HotelsMapActivitySubcomponent {

        public Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder> fragmentComponentBuilderProvider;

        public Provider<HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder> hotelDetailMapFragmentBuilderProvider;

        public Provider<MarkerForegroundHelper> mapPresenterProvider;

        /**
         * initialize() must run before inject(). injectorMap() reads the two fragment builder
         * providers, and they are null until initialize() assigns them.
         */
        public HotelsMapActivityComponent(HotelsMapActivityV2 instance) {
            initialize(instance);
        }

        public final void initialize(HotelsMapActivityV2 instance) {
            // Unscoped: every get() hands out a new, stateless builder, so no builder is shared
            // between fragment injections.
            fragmentComponentBuilderProvider = new Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder>() {
                @Override
                public HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder get() {
                    return new HotelsMapFragmentComponentBuilder();
                }
            };
            // Unscoped like the provider above: a new builder per get().
            hotelDetailMapFragmentBuilderProvider = new Provider<HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder>() {
                @Override
                public HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder get() {
                    return new HotelDetailMapFragmentComponentBuilder();
                }
            };
            // DoubleCheck memoizes the first get(), so every later get() on this component returns
            // the same MarkerForegroundHelper. The map fragments built through this component
            // share it. Replacing DoubleCheck with the bare factory would give each fragment and
            // each CorporateMarkerFactory its own helper.
            mapPresenterProvider = DoubleCheck.provider(ContextProviderFactory.create(mapContextOf(AppComponent2.this)));
        }

        @Override
        public void inject(HotelsMapActivityV2 instance) {
            injectHotelsMapActivity(instance);
        }

        /**
         * Base map-activity dependencies are set first, then the HotelsMapActivityV2-specific
         * ones. The instance is returned unchanged after its fields are set.
         */
        public final HotelsMapActivityV2 injectHotelsMapActivity(HotelsMapActivityV2 instance) {
            // The injector handed to the activity is the one holding the two map-fragment bindings
            // above. This is what lets fragments hosted by this activity reach their
            // subcomponents.
            ActivityInjectorSetter.setInjector(instance, androidInjector());
            TrackingBinder.bindTracker(instance, (DiagnosticReport) diagnosticReportProviderOf(AppComponent2.this).get());
            BaseMapActivityV2Injector.setDomainHelper(instance, (CountryList) countryListOf(AppComponent2.this).get());
            // A fresh AnimationSlider per injection, not shared with any other activity.
            BaseMapActivityV2Injector.setAnimationHelper(instance, new AnimationSlider());
            BaseMapActivityV2Injector.setController(instance, AppComponent2.this.getSoapController());
            BaseMapActivityV2Injector.setMapProvider(instance, mapProviderOf(AppComponent2.this));
            // A fresh CustomToastFactory per injection.
            BaseMapActivityV2Injector.setWidgetHelper(instance, new CustomToastFactory());

            HotelsMapActivityV2Injector.setFeatureFlagger(instance, (FeatureFlagger) featureFlaggerOf(AppComponent2.this).get());
            HotelsMapActivityV2Injector.setSearchHandler(instance, searchHelper());
            HotelsMapActivityV2Injector.setSearchResultHelper(instance, searchResultHelper());
            HotelsMapActivityV2Injector.setTrackingHelper(instance, trackingManagerOf(AppComponent2.this));
            HotelsMapActivityV2Injector.setPreferences(instance, prefsManagerOf(AppComponent2.this));
            HotelsMapActivityV2Injector.setSearchResultProvider(instance, searchResultInteractor());
            HotelsMapActivityV2Injector.setDomainUtil(instance, createDomainUtil());
            return instance;
        }

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The 81 is only a capacity hint for the map. It equals the number of put() calls
            // below, so keep the two in step when adding or removing a binding. Each key is a
            // concrete class, and DispatchingAndroidInjector matches on the object's exact class.
            // A subclass or type missing from this map cannot be injected through this injector.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>> newMapBuilder(81)
                    .put(HotelsMapActivityV2.class, AppComponent2.hotelsMapActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailMapActivityV2.class, AppComponent2.hotelDetailMapActivityBuilderOf(AppComponent2.this))
                    .put(SideMenuActivity.class, AppComponent2.sideMenuActivityBuilderOf(AppComponent2.this))
                    .put(JoloReservationInformationActivity.class, AppComponent2.joloReservationBuilderOf(AppComponent2.this))
                    .put(SearchResultActivity.class, AppComponent2.searchResultActivityBuilderOf(AppComponent2.this))
                    .put(SettingsActivity.class, settingsActivityBuilderOf(AppComponent2.this))
                    .put(JoloBookingMaskActivity.class, bookingMaskActivityBuilderOf(AppComponent2.this))
                    .put(InformationActivity.class, informationActivityBuilderOf(AppComponent2.this))
                    .put(RatingsActivity.class, ratingsActivityBuilderOf(AppComponent2.this))
                    .put(EditProfileActivity.class, editProfileActivityBuilderOf(AppComponent2.this))
                    .put(PersonalDetailsActivity.class, personalDetailsActivityBuilderOf(AppComponent2.this))
                    .put(LoyaltyProgramsActivity.class, loyaltyProgramsActivityBuilderOf(AppComponent2.this))
                    .put(OnboardingActivity.class, onboardingActivityBuilderOf(AppComponent2.this))
                    .put(DealActivity.class, dealActivityBuilderOf(AppComponent2.this))
                    .put(GdprDetailsActivity.class, gdprDetailsActivityBuilderOf(AppComponent2.this))
                    .put(DeepLinkActivity.class, deepLinkActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsLoginActivity.class, myHrsLoginActivityBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationActivity.class, corporateConfigActivityBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateActivity.class, devOptionsActivityBuilderOf(AppComponent2.this))
                    .put(EmailVerificationRequiredActivity.class, emailVerificationActivityBuilderOf(AppComponent2.this))
                    .put(HotelDetailsActivity.class, hotelDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferOfferDetailsActivity.class, hotelOfferDetailsActivityBuilderOf(AppComponent2.this))
                    .put(HotelOfferRoomRatesActivity.class, hotelOfferRoomRatesActivityBuilderOf(AppComponent2.this))
                    .put(AllInformationActivity.class, allInformationActivityBuilderOf(AppComponent2.this))
                    .put(MediaGalleryActivity.class, mediaBuilderOf(AppComponent2.this))
                    .put(ImageViewerActivity.class, mediaFormBuilderOf(AppComponent2.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, favoritesBuilderOf(AppComponent2.this))
                    .put(HotelReviewActivity.class, reviewsBuilderOf(AppComponent2.this))
                    .put(MyProfilesActivity.class, myProfilesBuilderOf(AppComponent2.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, AppComponent2.myHrsBuilderOf(AppComponent2.this))
                    .put(LoginDetailsActivity.class, AppComponent2.loginDetailsProviderOf(AppComponent2.this))
                    .put(CompanyLocationsActivity.class, AppComponent2.companyLocationsProviderOf(AppComponent2.this))
                    .put(SmarthotelInformationActivity.class, AppComponent2.getSmartHotelProvider(AppComponent2.this))
                    .put(AdvancedInformationActivity.class, AppComponent2.advancedInformationActivityBuilderOf(AppComponent2.this))
                    .put(AdvancedDealsOfferActivity.class, AppComponent2.advancedDealsOfferActivityBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, AppComponent2.appWidgetShortcutConfigurationActivityBuilderOf(AppComponent2.this))
                    .put(HRSHolidaysInformationActivity.class, AppComponent2.holidaysActivityBuilderOf(AppComponent2.this))
                    .put(CompanyCodeActivity.class, AppComponent2.companyCodeActivityBuilderOf(AppComponent2.this))
                    .put(CognitoSessionExpiredActivity.class, AppComponent2.cognitoSessionActivityBuilderOf(AppComponent2.this))
                    .put(CorporateOnboardingActivity.class, AppComponent2.corporateOnboardingActivityBuilderOf(AppComponent2.this))
                    .put(CorporateStepsActivity.class, AppComponent2.corporateStepsActivityBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncService.class, AppComponent2.myHrsSyncServiceBuilderOf(AppComponent2.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, AppComponent2.logoutReceiverBuilderOf(AppComponent2.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, AppComponent2.myHrsSyncTriggerBuilderOf(AppComponent2.this))
                    .put(PushDeeplinkReceiver.class, AppComponent2.pushDeeplinkBuilderOf(AppComponent2.this))
                    .put(HRSAppInitContentProvider.class, appInitProviderBuilderOf(AppComponent2.this))
                    .put(com.garnolor.android.search.dialog.LocationSelectionDialogFragment.class, AppComponent2.locationSelectionBuilderOf(AppComponent2.this))
                    .put(ReservationCancelDialogFragment.class, AppComponent2.reservationCancelBuilderOf(AppComponent2.this))
                    .put(GroupTravelBottomSheet.class, AppComponent2.groupTravelBuilderOf(AppComponent2.this))
                    .put(DealCalendarDialogFragment.class, AppComponent2.dealCalendarBuilderOf(AppComponent2.this))
                    .put(CiCostCenterSelectionDialog.class, AppComponent2.ciCostCenterBuilderOf(AppComponent2.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, AppComponent2.appWidgetConfigBuilderOf(AppComponent2.this))
                    .put(FilterDialog.class, AppComponent2.filterDialogBuilderOf(AppComponent2.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, bookingAttrBuilderOf(AppComponent2.this))
                    .put(AvailabilityDialogFragment.class, availabilityBuilderOf(AppComponent2.this))
                    .put(CiDecisionDialogFragment.class, ciDecisionBuilderOf(AppComponent2.this))
                    .put(CreateShortcutDialogFragment.class, createShortcutBuilderOf(AppComponent2.this))
                    .put(HotelShortcutDialogFragment.class, hotelShortcutBuilderOf(AppComponent2.this))
                    .put(DetailedUserRatingFragment.class, detailedRatingBuilderOf(AppComponent2.this))
                    .put(OfferDetailsDialog.class, offerDetailsBuilderOf(AppComponent2.this))
                    .put(ReservationBillingAddressView.class, billingAddressViewBuilderOf(AppComponent2.this))
                    .put(RoomCardView.class, roomCardBuilderOf(AppComponent2.this))
                    .put(BookingMaskRoomCardView.class, bookingMaskRoomCardBuilderOf(AppComponent2.this))
                    .put(MarkerBottomDetailsView.class, markerBottomBuilderOf(AppComponent2.this))
                    .put(MyHrsTeaserView.class, myHrsTeaserBuilderOf(AppComponent2.this))
                    .put(DealView2.class, dealView2BuilderOf(AppComponent2.this))
                    .put(SyncService.class, AppComponent2.syncServiceBuilderOf(AppComponent2.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, callHotlineBuilderOf(AppComponent2.this))
                    .put(PollFragment.class, pollFragmentBuilderOf(AppComponent2.this))
                    .put(ReloginDialogFragment.class, reloginBuilderOf(AppComponent2.this))
                    .put(InformationTextActivity.class, informationTextBuilderOf(AppComponent2.this))
                    .put(PriceLabelView.class, priceLabelBuilderOf(AppComponent2.this))
                    .put(PhoneNumberView.class, phoneNumberBuilderOf(AppComponent2.this))
                    .put(SensitiveViewPager.class, sensitiveViewPagerBuilderOf(AppComponent2.this))
                    .put(TotalPriceAndTaxesView.class, totalPriceBuilderOf(AppComponent2.this))
                    .put(JoloPriceView.class, joloPriceBuilderOf(AppComponent2.this))
                    .put(PartnerInstallReceiver.class, partnerInstallBuilderOf(AppComponent2.this))
                    .put(TransparentDialogActivity.class, transparentDialogBuilderOf(AppComponent2.this))
                    .put(PollActivity.class, pollActivityBuilderOf(AppComponent2.this))
                    .put(HotelsMapFragment.class, (Provider) fragmentComponentBuilderProvider)
                    .put(HotelDetailMapFragment.class, (Provider) hotelDetailMapFragmentBuilderProvider)
                    .build();
        }

        /**
         * A new map with all 81 entries and a new DispatchingAndroidInjector are built on every
         * call; nothing is cached. The second map (string-keyed factories) is always empty here,
         * so lookup relies on class keys alone.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Built new on each call. Only the CountryList instance comes from the app-level provider.
         */
        public final DestinationMappingHelper locationInteractor() {
            return new DestinationMappingHelper((CountryList) countryListOf(AppComponent2.this).get());
        }

        /**
         * Each call yields a new PreferencesFactory bound to the application context from
         * AppComponent2.
         */
        public final PreferencesHelper.PreferencesFactory utilHelper() {
            return PreferencesFactory_Factory.newInstance(contextOf(AppComponent2.this));
        }

        /**
         * Unscoped: each call wraps the shared preferences in a new DistanceFormatter.
         */
        public final DistanceFormatter createDomainUtil() {
            return new DistanceFormatter(AppComponent2.this.getPreferences());
        }

        /**
         * A new factory per call. It pairs the app context with a newly created PreferencesFactory
         * from utilHelper().
         */
        public final SearchParameterStore.CurrentLocationFactory searchHelper() {
            return new SearchParameterStore.CurrentLocationFactory(contextOf(AppComponent2.this), utilHelper());
        }

        /**
         * A new HotelAvailRequestMapperFactory is created per builder. The CorporateManager and
         * preferences come from AppComponent2.
         */
        public final SearchRequestBuilder searchRequestFactory() {
            return new SearchRequestBuilder(
                    (CorporateManager) corporateManagerOf(AppComponent2.this).get(),
                    AppComponent2.this.getPreferences(),
                    HotelAvailRequestMapperFactory.newInstance());
        }

        /**
         * Builds a full graph on every call. hotelDetailsInteractor() in turn creates a
         * SearchRequestBuilder, and favoritesManager() creates an AddFavoriteUseCase. None of
         * these are reused between calls.
         */
        public final SearchResultContextOptionSelectionHelperFactory searchResultInteractor() {
            return new SearchResultContextOptionSelectionHelperFactory(
                    searchHelper(),
                    hotelDetailsInteractor(),
                    (MyHrsAccountStore) myHrsAccountStoreOf(AppComponent2.this).get(),
                    useCaseExecutorBuilderOf(AppComponent2.this),
                    favoritesManager(),
                    trackingManagerOf(AppComponent2.this));
        }

        /**
         * A new use case per call over the favorites store from AppComponent2.
         */
        public final AddFavoriteUseCase favoritesManager() {
            return new AddFavoriteUseCase(favoritesStoreOf(AppComponent2.this));
        }

        /**
         * Each call creates its own SearchRequestBuilder through searchRequestFactory(). The
         * rate-manager builder and message cache are taken from app-level providers.
         */
        public final HotelDetailBookingLauncher hotelDetailsInteractor() {
            return new HotelDetailBookingLauncher(
                    (HotelDetailRateManager.Builder) hotelDetailRateManagerBuilderOf(AppComponent2.this).get(),
                    (WebserviceMessageCache) webserviceMessageCacheOf(AppComponent2.this).get(),
                    searchRequestFactory(),
                    AppComponent2.this.getPreferences(),
                    bookingHelperOf(AppComponent2.this));
        }

        /**
         * Each call creates its own DestinationMappingHelper and DistanceFormatter. The tracking
         * manager, preferences and whitelist come from AppComponent2.
         */
        public final SearchResultTracker searchResultHelper() {
            return new SearchResultTracker(
                    trackingManagerOf(AppComponent2.this),
                    prefsManagerOf(AppComponent2.this),
                    (SmartHotelWhitelist) smartHotelWhitelistOf(AppComponent2.this).get(),
                    locationInteractor(),
                    createDomainUtil());
        }

        /**
         * Stateless builder. Each HotelsMapFragment gets its own fragment subcomponent, created on
         * build().
         */
        public final class HotelsMapFragmentComponentBuilder implements HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder {

            public HotelsMapFragmentComponentBuilder() {
            }

            @Override
            public HotelsMapFragmentSubcomponent build(HotelsMapFragment mapFragment) {
                // Fails fast with NullPointerException on a null fragment, before any subcomponent
                // is created.
                Preconditions.checkNotNull(mapFragment);
                return new HotelsMapFragmentSubcomponentImpl(mapFragment);
            }
        }

        /**
         * Per-fragment subcomponent for HotelDetailMapFragment. It is an inner class of the
         * activity component, which is how it reaches that component's memoized
         * mapPresenterProvider.
         */
        public final class HotelDetailMapFragmentComponent implements HotelDetailMapFragmentSubcomponent {
            /**
             * The fragment passed in is not kept. This subcomponent holds no per-fragment state,
             * and inject() receives the target again.
             */
            public HotelDetailMapFragmentComponent(HotelDetailMapFragment instance) {
            }

            @Override
            public void inject(HotelDetailMapFragment instance) {
                injectHotelDetailMapFragment(instance);
            }

            /**
             * Base map-fragment dependencies are set first, then the detail-specific one. Only the
             * MarkerForegroundHelper is shared through this activity component; the marker factory
             * and location tracker are built new for each injection.
             */
            public final HotelDetailMapFragment injectHotelDetailMapFragment(HotelDetailMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance, (PermissionManager) getAppLifecycleObservable(AppComponent2.this).get());
                BaseMapFragmentInjector.setLocationManager(instance, (HrsLocationManager) getGeoLocationProvider(AppComponent2.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance, createMapPresenter());
                // This and createMapPresenter() both read the memoized provider. The fragment's
                // own helper and the one inside its CorporateMarkerFactory are therefore one
                // instance, shared with every other map fragment injected under the same activity
                // component.
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance, mapPresenterProvider.get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, createLocationHelper());
                HotelDetailMapFragmentInjector.setCorporateFeatureMapperFactory(instance, AppComponent2.corporateConfigProvider(AppComponent2.this));
                return instance;
            }

            /**
             * Each call creates a new CorporateMarkerFactory, but the helper inside it is the
             * activity component's single memoized instance.
             */
            public final CorporateMarkerFactory createMapPresenter() {
                return new CorporateMarkerFactory(
                        (CorporateManager) corporateManagerOf(AppComponent2.this).get(),
                        mapPresenterProvider.get());
            }

            /**
             * A new LocationBannerTracker per call, with its own HotelTrackingHelper from
             * createTrackingHelper().
             */
            public final LocationBannerTracker createLocationHelper() {
                return new LocationBannerTracker(
                        createTrackingHelper(),
                        trackingManagerOf(AppComponent2.this));
            }

            /**
             * A new HotelTrackingHelper per call over app-level providers.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(
                        (HotelDetailRateManager.Builder) hotelDetailRateManagerBuilderOf(AppComponent2.this).get(),
                        (SmartHotelWhitelist) smartHotelWhitelistOf(AppComponent2.this).get());
            }

        }

        /**
         * Stateless builder. Each HotelDetailMapFragment gets a new
         * HotelDetailMapFragmentComponent.
         */
        public final class HotelDetailMapFragmentComponentBuilder implements HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder {

            public HotelDetailMapFragmentComponentBuilder() {
            }

            @Override
            public HotelDetailMapFragmentSubcomponent build(HotelDetailMapFragment detailMapFragment) {
                // Rejects a null fragment with NullPointerException, even though the component's
                // constructor does not keep it.
                Preconditions.checkNotNull(detailMapFragment);
                return new HotelDetailMapFragmentComponent(detailMapFragment);
            }
        }

    }
}
