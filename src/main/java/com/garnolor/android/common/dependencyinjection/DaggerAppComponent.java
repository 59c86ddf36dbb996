package com.garnolor.android.common.dependencyinjection;

import android.app.NotificationManager;
import com.garnolor.android.appinfo.InformationActivityComponent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.HRSAppInitContentProviderSubcomponent;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.autocompletion.service.AutoCompletionService;
import com.garnolor.android.common.app.BaseActivityMembersInjector;
import com.garnolor.android.common.app.BaseActivity_MembersInjector;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.PermissionManagerFactory;
import com.garnolor.android.common.app.TrackerInjector;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.app.WebserviceWorkerFragmentComponent;
import com.garnolor.android.common.app.WebserviceWorkerFragmentInjector;
import com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector;
import com.garnolor.android.common.appinfo.AppInfoSubcomponent;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.InformationTextActivityInjector;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelperFactory;
import com.garnolor.android.common.cognito.CognitoAuthenticatorFactory;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoPreferencesFactory;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivitySubcomponent;
import com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent;
import com.garnolor.android.common.cognito.CognitoSubcomponent;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CognitoTokenStoreFactory;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivitySubcomponent;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapperFactory;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.corporate.CorporateFeatureMapperDynamicFactory;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateGateSelectorFactory;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateManagerFactory;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.corporate.CorporateSession;
import com.garnolor.android.common.corporate.CorporateSessionFactory;
import com.garnolor.android.common.corporate.pricelimit.FetchPriceLimit;
import com.garnolor.android.common.corporate.pricelimit.PriceLimitHelper;
import com.garnolor.android.common.corporate.util.CorporateUtil;
import com.garnolor.android.common.dependencyinjection.MyHrsTeaserViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.PollFragmentSubcomponent;
import com.garnolor.android.common.dependencyinjection.PushDeeplinkReceiverSubcomponent;
import com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent;
import com.garnolor.android.common.dependencyinjection.SensitiveViewPagerSubcomponent;
import com.garnolor.android.common.dependencyinjection.SyncServiceSubcomponent;
import com.garnolor.android.common.dependencyinjection.TotalPriceAndTaxesViewSubcomponent;
import com.garnolor.android.common.dependencyinjection.modules.CampaignTrackerFactory;
import com.garnolor.android.common.dependencyinjection.modules.CustomerKeyPrefsFactory;
import com.garnolor.android.common.dependencyinjection.modules.PreferenceStoreFactory;
import com.garnolor.android.common.dependencyinjection.modules.FirebaseAnalyticsFactory;
import com.garnolor.android.common.dependencyinjection.modules.GsonFactory;
import com.garnolor.android.common.dependencyinjection.modules.LocalBroadcastManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.NotificationManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PackageManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PackageManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PartnerPreferencesModule;
import com.garnolor.android.common.dependencyinjection.modules.PreferenceStoreModule;
import com.garnolor.android.common.dependencyinjection.modules.PrefsKeysModule;
import com.garnolor.android.common.dependencyinjection.modules.PrefsStoreFactory;
import com.garnolor.android.common.dependencyinjection.modules.RemoteAccessFactory;
import com.garnolor.android.common.dependencyinjection.modules.RemoteAccessFactory;
import com.garnolor.android.common.dependencyinjection.modules.ResourcesFactory;
import com.garnolor.android.common.dependencyinjection.modules.ResourcesFactory;
import com.garnolor.android.common.dependencyinjection.modules.RootBeerFactory;
import com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesFactory;
import com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesFactory;
import com.garnolor.android.common.dependencyinjection.modules.SmartPayPrefsFactory;
import com.garnolor.android.common.dependencyinjection.modules.SoapControllerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TelephonyManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TelephonyManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TrackingModule;
import com.garnolor.android.common.dependencyinjection.modules.PrefsFactory;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProviderFactory;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.ClientKeyResolverFactory;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.CountryListProvider;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.DomainHelper;
import com.garnolor.android.common.domainutil.DomainHelper_Factory;
import com.garnolor.android.common.domainutil.DomainMapper;
import com.garnolor.android.common.domainutil.DomainUtil;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.hoteldetail.HotelDetailsManager;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailsRemoteAccess;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.locale.LocaleProviderFactory;
import com.garnolor.android.common.location.GeoLocationProvider;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.loyalty.LoyaltyFactory;
import com.garnolor.android.common.loyalty.LoyaltyManager;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramsManager;
import com.garnolor.android.common.loyaltyprogram.usecases.GetLoyaltyPromotionUseCase;
import com.garnolor.android.common.loyaltyprogram.usecases.SaveBonusCardUseCase;
import com.garnolor.android.common.myhrs.AccountDataSource;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.MyHrsSyncManager;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountUseCase;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountWithCoroutinesUseCase;
import com.garnolor.android.common.myhrs.UserAccountStore;
import com.garnolor.android.common.myhrs.account.AccountManagerFactory;
import com.garnolor.android.common.myhrs.account.EncryptedAccountStoreFactory;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.account.UserAccountManagerImpl;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaver;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaver_Factory;
import com.garnolor.android.common.myhrs.favorites.FavoritesStoreImpl;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.MyHrsReloginUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentInjector;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.myhrs.relogin.ReloginHandler;
import com.garnolor.android.common.myhrs.reservations.ReservationsRepository;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.navigation.RouterInjector;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.offerdetails.OfferDetailsDialogSubcomponent;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onboarding.OnboardingTracker;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.onetrust.OneTrustManagerFactory;
import com.garnolor.android.common.partner.PartnerManager;
import com.garnolor.android.common.partner.PartnerManagerFactory;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferencesFactory;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverInjector;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent;
import com.garnolor.android.common.partner.receiver.PartnerReceiverSubcomponent;
import com.garnolor.android.common.partner.receiver.PartnerReferrerStore;
import com.garnolor.android.common.partner.receiver.SamsungCustomerKeyPreferences;
import com.garnolor.android.common.partner.receiver.SamsungCustomerKeyPreferencesFactory;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;
import com.garnolor.android.common.prefs.CustomerKeyResolverFactory;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.DeviceInfoFactory;
import com.garnolor.android.common.prefs.LocalePreferences;
import com.garnolor.android.common.prefs.PreferenceStore;
import com.garnolor.android.common.prefs.SamsungDeviceChecker;
import com.garnolor.android.common.prefs.SamsungDeviceCheckerFactory;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryPreferences;
import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.android.common.remoteaccess.RemoteAccess;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.remoteaccess.SyncServiceComponent;
import com.garnolor.android.common.remoteaccess.SyncServiceMemberInjector;
import com.garnolor.android.common.reservations.ReservationTracker;
import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.reservations.ReservationVenueHelper;
import com.garnolor.android.common.search.SearchParameterPersister.CurrentLocationFactory;
import com.garnolor.android.common.search.SearchParameterPersister;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smarthotel.SmarthotelWhitelistManager;
import com.garnolor.android.common.smartlock.SmartLockCheckUseCase;
import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.soapcore.controllings.SoapControllingFactory;
import com.garnolor.android.common.soapcore.controllings.SoapControllingsFactory;
import com.garnolor.android.common.soapcore.controllings.SoapInteractionsCache;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClientFactory;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.soapcore.helpers.SoapHelper;
import com.garnolor.android.common.soapcore.helpers.SoapHelpersFactory;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.RecentHotelsStoreFactory;
import com.garnolor.android.common.tracking.TrackingContext;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustIoTracker;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReportFactory;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmConfig;
import com.garnolor.android.common.tracking.gtm.GtmConfigFactory;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventTrackerFactory;
import com.garnolor.android.common.tracking.gtm.GtmTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmTracker;
import com.garnolor.android.common.tracking.gtm.GtmTrackerFactory;
import com.garnolor.android.common.tracking.gtm.GtmTracking;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningFactory;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.tracking.logzio.LogzioTrackerFactory;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilderFactory;
import com.garnolor.android.common.usecase.executor.thinr.ThinrExecutorBuilder;
import com.garnolor.android.common.usecase.executor.thinr.ThinrWrapper;
import com.garnolor.android.common.userfeedback.UserFeedbackFragment;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollActivityInjector;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.usersurvey.PollFragmentInjector;
import com.garnolor.android.common.usersurvey.PollFragmentMembersInjector;
import com.garnolor.android.common.util.AppUtil;
import com.garnolor.android.common.util.ConnectivityChecker;
import com.garnolor.android.common.util.ContextHelper;
import com.garnolor.android.common.util.CountryCodeParser;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.common.util.DataFactory;
import com.garnolor.android.common.util.DataFactory_Factory;
import com.garnolor.android.common.util.DependentProviderFactory;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper.PreferencesFactory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.PreferencesHelper_Factory;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.PriceCardUtilsFactory;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.util.country.CountrySpinnerHelper;
import com.garnolor.android.common.util.country.CountryUtilFactory;
import com.garnolor.android.common.util.encryption.AesCryptoFactory;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.common.util.locale.LocaleHelperFactory;
import com.garnolor.android.common.viewbinder.FragmentViewBinderInjector;
import com.garnolor.android.common.viewbinder.PresentationModelInjector;
import com.garnolor.android.common.viewmodel.FragmentViewModelInjector;
import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.common.viewmodel.di.ViewModelFactory;
import com.garnolor.android.common.widget.GenericWidgetSubcomponent;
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
import com.garnolor.android.common.widget.WidgetActivitySubcomponent;
import com.garnolor.android.common.widget.WidgetFragmentSubcomponent;
import com.garnolor.android.common.widget.WidgetSubcomponent;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopActionFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopActionInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragmentSubcomponent;
import com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivitySubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.LogoutReceiverSubcomponent;
import com.garnolor.android.corporatesetup.LogoutWarningDialogTargetFragmentInjector;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredInjector;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredSubcomponent;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.DeepLinkActivitySubcomponent;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.deeplink.DeeplinkSubcomponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.china.HrsHomeOperatorFactory;
import com.garnolor.android.home.nonloggedinstate.NonLoggedInFragmentMembersInjector;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsFragment;
import com.garnolor.android.hoteldetail.HotelDetailsFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailsSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsTracking;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.DealCalendarSubcomponent;
import com.garnolor.android.hoteldetail.deal.DealPictureSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivitySubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelDataFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelServicesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationRoomAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;
import com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerComponent;
import com.garnolor.android.hoteldetail.media.ImageViewerInjector;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryInjector;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.UserRatingsFragment;
import com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealActivitySubcomponent;
import com.garnolor.android.hrsdeals.DealTeasingFragment;
import com.garnolor.android.hrsdeals.DealTeasingFragmentInjector;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.DealView2Subcomponent;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.hrsdeals.DealsFragmentMembersInjector;
import com.garnolor.android.hrsdeals.DealsFragmentSubcomponent;
import com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysFragment;
import com.garnolor.android.hrsholidays.HRSHolidaysFragmentInjector;
import com.garnolor.android.hrsholidays.HRSHolidaysFragmentSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.GoogleHotelLocationFragment;
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapActivityV2Subcomponent;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2Subcomponent;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentInjector;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerBottomDetailsViewSubcomponent;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.cluster.ClusterManagerFactory;
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncServiceSubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncState;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiverSubcomponent;
import com.garnolor.android.myhrs.SharedPrefsAccountSyncState;
import com.garnolor.android.myhrs.account.AccountFragment;
import com.garnolor.android.myhrs.account.AccountFragmentNavigationHandler;
import com.garnolor.android.myhrs.account.AccountFragmentNavigationHandlerFactory;
import com.garnolor.android.myhrs.account.AccountFragmentSubcomponent;
import com.garnolor.android.myhrs.account.AccountFragmentViewBinder;
import com.garnolor.android.myhrs.account.AccountFragmentViewBinderFactory;
import com.garnolor.android.myhrs.account.AccountFragmentViewModel;
import com.garnolor.android.myhrs.account.AccountFragmentViewModelProviderFactory;
import com.garnolor.android.myhrs.account.AccountViewModelModuleFactory;
import com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent;
import com.garnolor.android.myhrs.account.MyHRSAccountFragment;
import com.garnolor.android.myhrs.account.MyHRSAccountFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentInjector;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.AccountLoyaltyProgramsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramDetailsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsListSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.details.LoyaltyProgramDetailsFragment;
import com.garnolor.android.myhrs.account.loyaltyprograms.details.LoyaltyProgramDetailsFragmentMembersInjector;
import com.garnolor.android.myhrs.account.loyaltyprograms.list.LoyaltyProgramsListFragment;
import com.garnolor.android.myhrs.account.loyaltyprograms.list.LoyaltyProgramsListFragmentMembersInjector;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModel;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsEditFragmentSubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsMainFragmentSubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsViewBinder;
import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragment;
import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentViewModel;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragment;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragmentViewModel;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewBinder;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsDataSource;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;
import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask;
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase;
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase_Factory;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivityInjector;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivitySubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragment;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragmentMembersInjector;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragmentSubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesSideMenuHostFragmentSubcomponent;
import com.garnolor.android.myhrs.favorites.nonloggedin.MyHrsFavoritesSideMenuHostFragment;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivitySubcomponent;
import com.garnolor.android.myhrs.myprofiles.EditProfileComponentApi;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragment;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.ProfileRepository;
import com.garnolor.android.myhrs.myprofiles.ProfileRequestSender;
import com.garnolor.android.myhrs.myprofiles.SyncManagerInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent;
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
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.OnboardingActivitySubcomponent;
import com.garnolor.android.onboarding.OnboardingActivity_MembersInjector;
import com.garnolor.android.onboarding.OnboardingFragment;
import com.garnolor.android.onboarding.OnboardingFragmentSubcomponent;
import com.garnolor.android.onboarding.OnboardingFragment_MembersInjector;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivitySubcomponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingSubcomponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragmentSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInfoSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInformationWorkerFragment;
import com.garnolor.android.reservationinfo.findbooking.FindBookingFragment;
import com.garnolor.android.reservationinfo.findbooking.FindBookingMembersInjector;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivityInjector;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
import com.garnolor.android.reservationinfo.reviews.ReviewsSubcomponent;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent;
import com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskFragment;
import com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent;
import com.garnolor.android.reservationmask.ReservationProfileMapper;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressFragmentInjector;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragmentMembersInjector;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragment;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentMembersInjector;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.ChainLoyaltyResolver;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragmentInjector;
import com.garnolor.android.reservationmask.triplink.ConcurAccountCheckUseCase;
import com.garnolor.android.reservationmask.triplink.TriplinkStatePrefs;
import com.garnolor.android.reservationmask.util.ReservationRequestBuilder;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.search.DealTeasingFragmentSubcomponent;
import com.garnolor.android.search.NextReservationFragmentSubcomponent;
import com.garnolor.android.search.SearchMaskAutoCompletionFragment;
import com.garnolor.android.search.SearchMaskAutoCompletionFragmentInjector;
import com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent;
import com.garnolor.android.search.SearchMaskFragment;
import com.garnolor.android.search.SearchMaskFragmentInjector;
import com.garnolor.android.search.SearchMaskFragmentSubcomponent;
import com.garnolor.android.search.SharedSearchMaskParameters;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent;
import com.garnolor.android.search.autocompletion.AutoCompletionConverter;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.search.nextreservation.LoadNextReservationUseCase;
import com.garnolor.android.search.nextreservation.NextReservationFragment;
import com.garnolor.android.search.nextreservation.NextReservationFragmentInjector;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.FilterDialogSubcomponent;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.SettingsActivitySubcomponent;
import com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivitySubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentInjector;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentMembersInjector;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentSubcomponent;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentSubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivitySubcomponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.scottyab.rootbeer.RootBeer;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component that wires the app's object graph. It keeps one provider per injectable Android
 * class, each pointing to that class's injector subcomponent factory, and offers methods that
 * assemble shared services from the application context and other providers. Methods that call a
 * constructor directly hold no cache, so each call returns a fresh object.
 *
 * Root component holding the app-wide object graph. Every provider field stays null until
 * initialize(Context) runs, so anything that reads these public fields must wait for initialize to
 * return. Providers wrapped in DoubleCheck hand out one shared instance. The others build a new
 * instance on each get().
 *
 * Root object graph behind RootComponent. The public Provider fields hold builders, factories and
 * shared services that the subcomponent classes below draw from. Every nested class is an inner
 * (non-static) class, so it can only be created through an instance of this component and reads
 * its bindings through DaggerAppComponent.this.
 *
// Dagger component: provider fields and the subcomponent factories and implementations
// that inject activities and fragments.
 *
 * Root component. Its inner classes are non-static so that every subcomponent reads the
 * application-wide providers through DaggerAppComponent.this. A subcomponent therefore only exists
 * tied to one root instance.
 *
 * Root injection graph for the app. Each activity, service, receiver, dialog or view that needs
 * injection gets a nested Builder and Impl pair: the Builder rejects a null instance, and the Impl
 * fills that instance's fields.
 *
 * Root component that owns the app-wide providers. The nested subcomponent implementations are
 * inner classes, so they reach these providers and the context through DaggerAppComponent.this,
 * not through copies.
 *
 * Root component implementing RootComponent. The outer instance holds the application-level
 * providers. The nested classes are per-activity and per-fragment subcomponents that reach those
 * providers through DaggerAppComponent.this.
 *
 * Root component. Its public provider fields are shared by every subcomponent created from it, so
 * they hold the app-wide instances.
 *
 * Root component that holds the app-wide providers. The nested classes are per-activity and
 * per-fragment subcomponents; as inner classes they reach these providers through
 * DaggerAppComponent.this instead of copying them.
 *
 * Root object graph for the app. Each field holds a Dagger provider for one app-wide dependency,
 * and context is the only final field. Nested components such as EditProfileComponent reach these
 * providers through DaggerAppComponent.this rather than keeping their own copies.
 *
 * Root graph. The nested classes are inner, not static, so each subcomponent reaches the root's
 * providers and accessors through DaggerAppComponent.this.
 *
 * The raw (Provider) casts used to fill the injector maps need these suppressions. Each cast turns
 * a provider of a specific subcomponent builder into a Provider<AndroidInjector.Factory<?>>.
 *
 * Root component. Each inner builder or injector is a non-static class bound to one instance of
 * this component, and reads app-wide objects through its static accessors or instance methods.
 *
 * This is the root component. Nested subcomponent classes are inner classes, so they reach these
 * providers through DaggerAppComponent.this. An activity, service, receiver, content provider,
 * fragment or view can only be injected if its class has a factory in the injector map.
 *
 * Root component. The subcomponent classes nested below read root bindings through static
 * accessors that take DaggerAppComponent.this, so they can only be created from an instance of
 * this class.
 *
 * Root dependency component. It exposes the builders of its subcomponents as public Provider
 * fields. Nested classes reach the root's bindings through DaggerAppComponent.this, so each one is
 * tied to the root instance that created it.
 *
 * Root component that hands out builder providers for the activity subcomponents. The nested
 * classes are inner classes, so each one reads shared providers through DaggerAppComponent.this
 * and can only be created from a component instance.
 *
 * Root component of the application graph. Bindings wrapped in DoubleCheck hold one instance per
 * component; all others build a new object on every get(). Two components built from separate
 * builders never share state. Subcomponents are inner classes and reach the root through the
 * static accessors below.
 */
public final class DaggerAppComponent implements RootComponent, AppComponent {
  /**
   * The factory provider fields are public and not final, so any code can reassign them.
   * androidInjectorFactories reads whatever value each field holds when it runs.
   */
  public Provider<LoginDetailsActivitySubcomponent.Factory> loginDetailsActivityInjectorFactoryProvider;

  public Provider<CompanyLocationsActivitySubcomponent.Factory> companyLocationsActivityInjectorFactoryProvider;

  public Provider<AdjustIoTracker> adjustIoTrackerProvider;

  public Provider<SmarthotelInformationActivitySubcomponent.Factory> smarthotelInformationActivityInjectorFactoryProvider;

  public Provider<TrackingContext> trackingContextProvider;

  public Provider<AdvancedInformationActivitySubcomponent.Factory> advancedInformationActivityInjectorFactoryProvider;

  public Provider<AdvancedDealsOfferActivitySubcomponent.Factory> advancedDealsOfferActivityInjectorFactoryProvider;

  public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetShortcutConfigurationActivityInjectorFactoryProvider;

  public Provider<HRSHolidaysInformationActivitySubcomponent.Factory> hrsHolidaysInformationActivityInjectorFactoryProvider;

  public Provider<CompanyCodeActivitySubcomponent.Factory> companyCodeActivityInjectorFactoryProvider;

  public Provider<CognitoSessionExpiredActivitySubcomponent.Factory> cognitoSessionExpiredActivityInjectorFactoryProvider;

  public Provider<CorporateOnboardingActivitySubcomponent.Factory> corporateOnboardingActivityInjectorFactoryProvider;

  public Provider<CorporateStepsActivitySubcomponent.Factory> corporateStepsActivityInjectorFactoryProvider;

  public Provider<MyHrsSyncServiceSubcomponent.Factory> myHrsSyncServiceInjectorFactoryProvider;

  public Provider<LogoutReceiverSubcomponent.Factory> logoutReceiverInjectorFactoryProvider;

  public Provider<MyHrsSyncTriggerBroadcastReceiverSubcomponent.Factory> myHrsSyncTriggerBroadcastReceiverInjectorFactoryProvider;

  public Provider<PushDeeplinkReceiverSubcomponent.Factory> pushDeeplinkReceiverInjectorFactoryProvider;

  public Provider<HRSAppInitContentProviderSubcomponent.Factory> hrsAppInitContentProviderInjectorFactoryProvider;

  public Provider<LocationSelectionDialogFragmentSubcomponent.Factory> locationSelectionDialogFragmentInjectorFactoryProvider;

  public Provider<ReservationCancelDialogFragmentSubcomponent.Factory> reservationCancelDialogFragmentInjectorFactoryProvider;

  public Provider<GroupTravelBottomSheetSubcomponent.Factory> groupTravelBottomSheetInjectorFactoryProvider;

  public Provider<DealCalendarDialogFragmentSubcomponent.Factory> dealCalendarDialogFragmentInjectorFactoryProvider;

  public Provider<CiCostCenterSelectionDialogSubcomponent.Factory> ciCostCenterSelectionDialogInjectorFactoryProvider;

  public Provider<AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory> appWidgetShortcutConfigurationDialogFragmentInjectorFactoryProvider;

  public Provider<HotelsMapActivityV2Subcomponent.Factory> hotelsMapActivityV2InjectorFactoryProvider;

  public Provider<FilterDialogSubcomponent.Factory> filterDialogInjectorFactoryProvider;

  public Provider<HotelDetailMapActivityV2Subcomponent.Factory> hotelDetailMapActivityV2InjectorFactoryProvider;

  public Provider<BookingAttrConfigDialogSubcomponent.Factory> bookingAttrConfigDialogInjectorFactoryProvider;

  public Provider<SideMenuActivitySubcomponent.Factory> sideMenuActivityInjectorFactoryProvider;

  public Provider<AvailabilityDialogFragmentSubcomponent.Factory> availabilityDialogFragmentInjectorFactoryProvider;

  public Provider<JoloReservationInformationActivitySubcomponent.Factory> joloReservationInformationActivityInjectorFactoryProvider;

  public Provider<CiDecisionDialogFragmentSubcomponent.Factory> ciDecisionDialogFragmentInjectorFactoryProvider;

  public Provider<SearchResultActivitySubcomponent.Factory> searchResultActivityInjectorFactoryProvider;

  public Provider<CreateShortcutDialogFragmentSubcomponent.Factory> createShortcutDialogFragmentInjectorFactoryProvider;

  public Provider<SettingsActivitySubcomponent.Factory> settingsActivityInjectorFactoryProvider;

  public Provider<HotelShortcutDialogFragmentSubcomponent.Factory> hotelShortcutDialogFragmentInjectorFactoryProvider;

  public Provider<JoloBookingMaskActivitySubcomponent.Factory> joloBookingMaskActivityInjectorFactoryProvider;

  public Provider<DetailedUserRatingFragmentSubcomponent.Factory> detailedUserRatingFragmentInjectorFactoryProvider;

  public Provider<InformationActivityComponent.Factory> informationActivityInjectorFactoryProvider;

  public Provider<OfferDetailsDialogSubcomponent.Factory> offerDetailsDialogInjectorFactoryProvider;

  public Provider<RatingsActivitySubcomponent.Factory> ratingsActivityInjectorFactoryProvider;

  public Provider<ReservationBillingAddressViewSubcomponent.Factory> reservationBillingAddressViewInjectorFactoryProvider;

  public Provider<EditProfileActivitySubcomponent.Factory> editProfileActivityInjectorFactoryProvider;

  public Provider<RoomCardViewInjector.Builder> roomCardViewInjectorFactoryProvider;

  public Provider<PersonalDetailsActivitySubcomponent.Factory> personalDetailsActivityInjectorFactoryProvider;

  public Provider<BookingMaskRoomCardViewSubcomponent.Factory> bookingMaskRoomCardViewInjectorFactoryProvider;

  public Provider<LoyaltyProgramsActivitySubcomponent.Factory> loyaltyProgramsActivityInjectorFactoryProvider;

  public Provider<MarkerBottomDetailsViewSubcomponent.Factory> markerBottomDetailsViewInjectorFactoryProvider;

  public Provider<OnboardingActivitySubcomponent.Factory> onboardingActivityInjectorFactoryProvider;

  public Provider<MyHrsTeaserViewSubcomponent.Factory> myHrsTeaserViewInjectorFactoryProvider;

  public Provider<DealActivitySubcomponent.Factory> dealActivityInjectorFactoryProvider;

  public Provider<DealView2Subcomponent.Factory> dealView2InjectorFactoryProvider;

  public Provider<GdprDetailsActivitySubcomponent.Factory> gdprDetailsActivityInjectorFactoryProvider;

  public Provider<SyncServiceSubcomponent.Factory> syncServiceInjectorFactoryProvider;

  public Provider<DeepLinkActivitySubcomponent.Factory> deepLinkActivityInjectorFactoryProvider;

  public Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Factory> callHotlineOnPositiveButtonClickDialogFragmentInjectorFactoryProvider;

  public Provider<MyHrsLoginActivitySubcomponent.Factory> myHrsLoginActivityInjectorFactoryProvider;

  public Provider<PollFragmentInjector.Factory> pollFragmentInjectorFactoryProvider;

  public Provider<CorporateConfigurationActivitySubcomponent.Factory> corporateConfigurationActivityInjectorFactoryProvider;

  // Binds every injectable Android class to the factory of its injector subcomponent.
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
    // The 79 passed to newMapBuilder matches the number of put calls below and only sizes the
    // backing map; when a binding is added or removed, update it with the puts or the map may
    // resize or hold spare room. Keys are compared as exact Class objects, so a subclass of a
    // listed class finds no entry of its own. A class put twice is not rejected: the later
    // provider quietly replaces the earlier one, so each key must appear once. Entries keep
    // insertion order, and build() returns a read-only map.
    return (Map) MapBuilder.newMapBuilder(79).put(HotelsMapActivityV2.class, hotelsMapActivityV2InjectorFactoryProvider)
        .put(HotelDetailMapActivityV2.class, hotelDetailMapActivityV2InjectorFactoryProvider)
        .put(SideMenuActivity.class, sideMenuActivityInjectorFactoryProvider)
        .put(JoloReservationInformationActivity.class, joloReservationInformationActivityInjectorFactoryProvider)
        .put(SearchResultActivity.class, searchResultActivityInjectorFactoryProvider)
        .put(SettingsActivity.class, settingsActivityInjectorFactoryProvider)
        .put(JoloBookingMaskActivity.class, joloBookingMaskActivityInjectorFactoryProvider)
        .put(InformationActivity.class, informationActivityInjectorFactoryProvider)
        .put(RatingsActivity.class, ratingsActivityInjectorFactoryProvider)
        .put(EditProfileActivity.class, editProfileActivityInjectorFactoryProvider)
        .put(PersonalDetailsActivity.class, personalDetailsActivityInjectorFactoryProvider)
        .put(LoyaltyProgramsActivity.class, loyaltyProgramsActivityInjectorFactoryProvider)
        .put(OnboardingActivity.class, onboardingActivityInjectorFactoryProvider)
        .put(DealActivity.class, dealActivityInjectorFactoryProvider)
        .put(GdprDetailsActivity.class, gdprDetailsActivityInjectorFactoryProvider)
        .put(DeepLinkActivity.class, deepLinkActivityInjectorFactoryProvider)
        .put(MyHrsLoginActivity.class, myHrsLoginActivityInjectorFactoryProvider)
        .put(CorporateConfigurationActivity.class, corporateConfigurationActivityInjectorFactoryProvider)
        .put(DevOptionsCorporateActivity.class, devOptionsCorporateActivityInjectorFactoryProvider)
        .put(EmailVerificationRequiredActivity.class, emailVerificationRequiredActivityInjectorFactoryProvider)
        .put(HotelDetailsActivity.class, hotelDetailsActivityInjectorFactoryProvider)
        .put(HotelOfferOfferDetailsActivity.class, hotelOfferOfferDetailsActivityInjectorFactoryProvider)
        .put(HotelOfferRoomRatesActivity.class, hotelOfferRoomRatesActivityInjectorFactoryProvider)
        .put(AllInformationActivity.class, allInformationActivityInjectorFactoryProvider)
        .put(MediaGalleryActivity.class, mediaGalleryActivityInjectorFactoryProvider)
        .put(ImageViewerActivity.class, imageViewerActivityInjectorFactoryProvider)
        .put(AddToFavoritesNotLoggedInActivity.class, addToFavoritesNotLoggedInActivityInjectorFactoryProvider)
        .put(HotelReviewActivity.class, hotelReviewActivityInjectorFactoryProvider)
        .put(MyProfilesActivity.class, myProfilesActivityInjectorFactoryProvider)
        .put(MyHrsAdvantagesTeaserActivity.class, myHrsAdvantagesTeaserActivityInjectorFactoryProvider)
        .put(LoginDetailsActivity.class, loginDetailsActivityInjectorFactoryProvider)
        .put(CompanyLocationsActivity.class, companyLocationsActivityInjectorFactoryProvider)
        .put(SmarthotelInformationActivity.class, smarthotelInformationActivityInjectorFactoryProvider)
        .put(AdvancedInformationActivity.class, advancedInformationActivityInjectorFactoryProvider)
        .put(AdvancedDealsOfferActivity.class, advancedDealsOfferActivityInjectorFactoryProvider)
        .put(AppWidgetShortcutConfigurationActivity.class, appWidgetShortcutConfigurationActivityInjectorFactoryProvider)
        .put(HRSHolidaysInformationActivity.class, hrsHolidaysInformationActivityInjectorFactoryProvider)
        .put(CompanyCodeActivity.class, companyCodeActivityInjectorFactoryProvider)
        .put(CognitoSessionExpiredActivity.class, cognitoSessionExpiredActivityInjectorFactoryProvider)
        .put(CorporateOnboardingActivity.class, corporateOnboardingActivityInjectorFactoryProvider)
        .put(CorporateStepsActivity.class, corporateStepsActivityInjectorFactoryProvider)
        .put(MyHrsSyncService.class, myHrsSyncServiceInjectorFactoryProvider)
        .put(CorporateConfigurationProcessManager.LogoutReceiver.class, logoutReceiverInjectorFactoryProvider)
        .put(MyHrsSyncTriggerBroadcastReceiver.class, myHrsSyncTriggerBroadcastReceiverInjectorFactoryProvider)
        .put(PushDeeplinkReceiver.class, pushDeeplinkReceiverInjectorFactoryProvider)
        .put(HRSAppInitContentProvider.class, hrsAppInitContentProviderInjectorFactoryProvider)
        .put(LocationSelectionDialogFragment.class, locationSelectionDialogFragmentInjectorFactoryProvider)
        .put(ReservationCancelDialogFragment.class, reservationCancelDialogFragmentInjectorFactoryProvider)
        .put(GroupTravelBottomSheet.class, groupTravelBottomSheetInjectorFactoryProvider)
        .put(DealCalendarDialogFragment.class, dealCalendarDialogFragmentInjectorFactoryProvider)
        .put(CiCostCenterSelectionDialog.class, ciCostCenterSelectionDialogInjectorFactoryProvider)
        .put(AppWidgetShortcutConfigurationDialogFragment.class, appWidgetShortcutConfigurationDialogFragmentInjectorFactoryProvider)
        .put(FilterDialog.class, filterDialogInjectorFactoryProvider)
        .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, bookingAttrConfigDialogInjectorFactoryProvider)
        .put(AvailabilityDialogFragment.class, availabilityDialogFragmentInjectorFactoryProvider)
        .put(CiDecisionDialogFragment.class, ciDecisionDialogFragmentInjectorFactoryProvider)
        .put(CreateShortcutDialogFragment.class, createShortcutDialogFragmentInjectorFactoryProvider)
        .put(HotelShortcutDialogFragment.class, hotelShortcutDialogFragmentInjectorFactoryProvider)
        .put(DetailedUserRatingFragment.class, detailedUserRatingFragmentInjectorFactoryProvider)
        .put(OfferDetailsDialog.class, offerDetailsDialogInjectorFactoryProvider)
        .put(ReservationBillingAddressView.class, reservationBillingAddressViewInjectorFactoryProvider)
        .put(RoomCardView.class, roomCardViewInjectorFactoryProvider)
        .put(BookingMaskRoomCardView.class, bookingMaskRoomCardViewInjectorFactoryProvider)
        .put(MarkerBottomDetailsView.class, markerBottomDetailsViewInjectorFactoryProvider)
        .put(MyHrsTeaserView.class, myHrsTeaserViewInjectorFactoryProvider)
        .put(DealView2.class, dealView2InjectorFactoryProvider)
        .put(SyncService.class, syncServiceInjectorFactoryProvider)
        .put(CallHotlineOnPositiveButtonClickDialogFragment.class, callHotlineOnPositiveButtonClickDialogFragmentInjectorFactoryProvider)
        .put(PollFragment.class, pollFragmentInjectorFactoryProvider)
        .put(ReloginDialogFragment.class, reloginDialogFragmentInjectorFactoryProvider)
        .put(InformationTextActivity.class, informationTextActivityInjectorFactoryProvider)
        .put(PriceLabelView.class, priceLabelViewInjectorFactoryProvider)
        .put(PhoneNumberView.class, phoneNumberViewInjectorFactoryProvider)
        .put(SensitiveViewPager.class, sensitiveViewPagerInjectorFactoryProvider)
        .put(TotalPriceAndTaxesView.class, totalPriceAndTaxesViewInjectorFactoryProvider)
        .put(JoloPriceView.class, joloPriceViewInjectorFactoryProvider)
        .put(PartnerInstallReceiver.class, partnerInstallReceiverInjectorFactoryProvider)
        .put(TransparentDialogActivity.class, transparentDialogActivityInjectorFactoryProvider)
        .put(PollActivity.class, pollActivityInjectorFactoryProvider).build();
  }

  public final FavoritesStoreImpl favoritesStoreImpl() {
    // Each call builds a new FavoritesStoreImpl along with its own FavoriteSaver, remote access
    // and warning tracker. Stores obtained from separate calls therefore share none of these
    // helpers through this method.
    return new FavoritesStoreImpl(context, favoriteSaver(), createHotelDetailsRemoteAccess(), createCustomWarningTracker());
  }

  public final FavoriteSaver favoriteSaver() {
    // Goes through the generated factory's static newInstance instead of calling the constructor.
    // Each call still produces a new saver around the controller returned by getSoapController().
    return FavoriteSaver_Factory.newInstance(getSoapController());
  }

  public final ProfileRepository profileRepository() {
    // Each call builds a new repository and a new ProfileRequestSender. The profiles store and
    // encryption objects come from their providers at call time, so whether they are shared
    // between repositories depends on those providers, not on this method.
    return new ProfileRepository(getContentResolver(), createProfileRequestSender(), myProfilesStoreProvider.get(), encryptionProvider.get());
  }

  public final ProfileRequestSender createProfileRequestSender() {
    // Each sender gets a new CountryCodeResolver through myCountryCodeResolver(), paired with the
    // controller returned by getSoapController().
    return new ProfileRequestSender(myCountryCodeResolver(), getSoapController());
  }

  public final ReservationsRepository reservationsRepository() {
    // Each call builds a new repository from the context, the smart hotel helper and the
    // encryption provider's current value.
    return new ReservationsRepository(context, smartHotelHelperProvider.get(), encryptionProvider.get());
  }

  /**
   * This method, smartPayPreferences and partnerPreferences all return SharedPreferences, and each
   * delegates to a different module. Their type alone does not tell them apart, so callers must
   * pick the method that matches the store they mean.
   */
  public final SharedPreferences sharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(context);
  }

  public final SharedPreferences smartPayPreferences() {
    // Delegates to SmartPayPrefsFactory, a separate store from the one returned by
    // sharedPreferences().
    return SmartPayPrefsFactory.provideSmartPayPrefs(context);
  }

  public final SharedPreferences partnerPreferences() {
    // Delegates to PartnerPreferencesModule; partnerReferrerStore() depends on this store.
    return PartnerPreferencesModule.providePartnerPreferences(context);
  }

  public final NotificationManager notificationManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return NotificationManagerFactory.provideNotificationManager(context);
  }

  public final PackageManager packageManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return PackageManagerFactory.providePackageManager(context);
  }

  public final CountryCodeResolver myCountryCodeResolver() {
    // Creates a new resolver and a new CountryCodeParser on every call. Neither object is cached
    // by this component.
    return new CountryCodeResolver(context, new CountryCodeParser());
  }

  public final ContextHelper contextHelper() {
    // A new helper around the same context is built on every call.
    return new ContextHelper(context);
  }

  public final ConnectivityChecker connectivityChecker() {
    // The connectivity utility is taken from its provider on every call, while the checker wrapped
    // around it is always new.
    return new ConnectivityChecker(connectivityUtilProvider.get());
  }

  public final DomainHelper domainHelper() {
    // Each helper gets a new ConnectivityChecker and DomainMapper. Only the connectivity utility
    // underneath them comes from a provider.
    return DomainHelper_Factory.newInstance(connectivityChecker(), new DomainMapper());
  }

  public final RemoteAccess remoteAccess() {
    // Passes the tracker provider itself rather than a tracker instance, so the module decides
    // when, and whether, to obtain one.
    return RemoteAccessFactory.provideRemoteAccess(context, customWarningTrackerProvider);
  }

  public final Resources resources() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return ResourcesFactory.provideResources(context);
  }

  public final PartnerReferrerStore partnerReferrerStore() {
    // Built on partnerPreferences(), not sharedPreferences(), so referrer data is read from and
    // written to the partner store.
    return new PartnerReferrerStore(partnerPreferences());
  }

  public final TelephonyManager telephonyManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return TelephonyManagerFactory.provideTelephonyManager(context);
  }

  public final ThinrWrapper thinrWrapper() {
    // A new wrapper around the same context is built on every call.
    return new ThinrWrapper(context);
  }

  public final TrackingManager trackingManager() {
    // Builds a new TrackingContext for each manager through trackingContext(). The context
    // therefore reflects the corporate and account state that its providers return at the moment
    // the manager is created.
    return TrackingModule.provideTrackingManager(trackingContext(), createCustomWarningTracker(), getPrefsStore());
  }

  public final TrackingContext trackingContext() {
    // Calls get() on both providers when the context is built. Whether a later change is visible
    // to an existing context depends on what those providers return, not on anything done here.
    return new TrackingContext(corporateUtilProvider.get(), myHrsAccountProvider.get());
  }

  public final PreferenceStore preferenceStore() {
    // Resolves the keys through PrefsKeysModule on every call and passes them to the store module
    // with the context. The store and its keys are therefore provided together each time this
    // method runs.
    return PreferenceStoreModule.providePreferenceStore(context,
        PrefsKeysModule.providePrefsKeys());
  }
  public Provider<OneTrustManager> oneTrustManagerProvider;

  public Provider<com.garnolor.android.myhrs.account.logindetails.di.LoginDetailsComponentFactory>
      loginDetailsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.tracking.gtm.GtmManager> gtmManagerProvider;

  public Provider<com.garnolor.android.search.companylocations.di.CompanyLocationsComponentFactory>
      companyLocationsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmEventTrackerProvider;

  public Provider<com.garnolor.android.smarthotel.di.SmartHotelComponentFactory>
      smartHotelComponentFactoryProvider;

  public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter>
      customWarningReporterProvider;

  public Provider<com.garnolor.android.appinfo.detail.AppInfoDetailComponentFactory>
      appInfoDetailComponentFactoryProvider;
  public Provider<com.garnolor.android.common.remoteaccess.SyncDispatcher> remoteAccessProvider;

  public Provider<com.garnolor.android.appinfo.content.AppInfoContentComponentFactory>
      appInfoContentComponentFactoryProvider;

  public Provider<com.garnolor.android.common.corporate.CorporateState> corporateStateProvider;

  public Provider<com.garnolor.android.search.appwidget.config.AppWidgetConfigComponentFactory>
      appWidgetConfigComponentFactoryProvider;

  public Provider<com.garnolor.android.common.tracking.appcenter.AppCenterTracker>
      appCenterTrackerProvider;

  public Provider<com.garnolor.android.hrsholidays.di.HrsHolidaysComponentFactory>
      hrsHolidaysComponentFactoryProvider;

  public Provider<com.garnolor.android.common.cognito.CognitoConfig> cognitoConfigProvider;

  public Provider<com.garnolor.android.common.cognito.session.CognitoSessionComponentFactory>
      cognitoSessionComponentFactoryProvider;

    /**
     * Two providers here have the same SharedPreferences type, so only the field tells them apart.
     * Swapping cognitoSharedPreferencesProvider and sharedPreferencesProvider still compiles, but
     * callers would get the other provider's preferences.
     */
  public Provider<SharedPreferences> cognitoSharedPreferencesProvider;

  public Provider<com.garnolor.android.common.cognito.signin.CognitoSignInComponentFactory>
      cognitoSignInComponentFactoryProvider;

  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;

  public Provider<com.garnolor.android.onboarding.corporateonboarding.di.CorporateOnboardingComponentFactory>
      corporateOnboardingComponentFactoryProvider;

  public Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public Provider<com.garnolor.android.onboarding.corporateonboarding.steps.CorporateOnboardingStepsComponentFactory>
      corporateOnboardingStepsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.prefs.AppPreferences> appPreferencesProvider;

  public Provider<com.garnolor.android.myhrs.core.MyHrsCoreComponentFactory>
      myHrsCoreComponentFactoryProvider;

  public Provider<AWSCognitoHelper> awsCognitoHelperProvider;

  public Provider<com.garnolor.android.corporatesetup.di.CorporateSetupComponentFactory>
      corporateSetupComponentFactoryProvider;

  public Provider<com.garnolor.android.common.soapcore.controllings.DefaultSoapController>
      defaultSoapControllerProvider;

  public Provider<com.garnolor.android.myhrs.sync.MyHrsSyncComponentFactory>
      myHrsSyncComponentFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> retrofitSoapControllerProvider;

  public Provider<com.garnolor.android.deeplink.handler.DeepLinkHandlerComponentFactory>
      deepLinkHandlerComponentFactoryProvider;
  public Provider<com.garnolor.android.common.corporate.CorporateGateSelector> corporateHelperProvider;

  public Provider<com.garnolor.android.main.MainComponentFactory> mainComponentFactoryProvider;

  public Provider<com.garnolor.android.common.domainutil.DomainResolver> domainResolverProvider;

  public Provider<com.garnolor.android.search.dialog.di.SearchDialogComponentFactory>
      searchDialogComponentFactoryProvider;

  public Provider<com.garnolor.android.common.soapcore.helpers.SoapRequestHelper>
      soapRequestHelperProvider;

  public Provider<com.garnolor.android.reservationinfo.di.ReservationInfoComponentFactory>
      reservationInfoComponentFactoryProvider;

  public Provider<com.garnolor.android.common.tracking.logzio.LogzioLogger> logzioLoggerProvider;

  public Provider<com.garnolor.android.grouptravel.di.GroupTravelComponentFactory>
      groupTravelComponentFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> soapControllerProvider;

  public Provider<com.garnolor.android.hoteldetail.deal.di.HotelDealComponentFactory>
      hotelDealComponentFactoryProvider;

  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllerChooser>
      soapControllerChooserProvider;

  public Provider<com.garnolor.android.reservationmask.corporate.di.CorporateReservationComponentFactory>
      corporateReservationComponentFactoryProvider;

  public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager>
      myHrsAccountManagerProvider;

  public Provider<com.garnolor.android.search.appwidget.shortcut.AppWidgetShortcutComponentFactory>
      appWidgetShortcutComponentFactoryProvider;

  public Provider<com.garnolor.android.map.di.MapComponentFactory> mapComponentFactoryProvider;

  public Provider<com.garnolor.android.map.nearby.NearbyMapComponentFactory>
      nearbyMapComponentFactoryProvider;

  public Provider<com.garnolor.android.home.di.HomeComponentFactory> homeComponentFactoryProvider;

  public Provider<com.garnolor.android.reservationinfo.overview.ReservationOverviewComponentFactory>
      reservationOverviewComponentFactoryProvider;

  public Provider<com.garnolor.android.searchresult.di.SearchResultComponentFactory>
      searchResultComponentFactoryProvider;

  /**
   * Holds the Context passed to initialize. Nearly every factory below reads it, so it has to be
   * assigned first.
   * Each field's declared type, not its name, says what it supplies; gtmEventTracker, for
   * instance, yields a FirebaseTraceManager.
   * Context and shared preferences are exposed as providers, so callers obtain them through get
   * rather than holding the value directly.
   */
  public Provider<Context> contextProvider;

  public Provider<com.garnolor.android.settings.di.SettingsComponentFactory>
      settingsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryProvider;

    /**
     * This is one of two SharedPreferences providers. Which preferences a consumer gets depends on
     * the field it reads, not on the type, so the two fields are not interchangeable.
     */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<com.garnolor.android.reservationmask.di.ReservationMaskComponentFactory>
      reservationMaskComponentFactoryProvider;

  public Provider<com.garnolor.android.common.partner.PartnerPreferences> partnerPreferencesProvider;

  public Provider<com.garnolor.android.appinfo.di.AppInfoComponentFactory>
      appInfoComponentFactoryProvider;

  public Provider<com.garnolor.android.common.util.country.CountryResolver> countryResolverProvider;

  public Provider<com.garnolor.android.common.locale.AppLocale> appLocaleProvider;

  public Provider<com.garnolor.android.hoteldetail.ratings.di.RatingsComponentFactory>
      ratingsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.prefs.PreferenceStore> preferenceStoreProvider;

  public Provider<com.garnolor.android.myhrs.myprofiles.di.MyProfilesComponentFactory>
      myProfilesComponentFactoryProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<com.garnolor.android.common.prefs.LocalePreferences> localePreferencesProvider;

  // Wires the application-wide providers and the subcomponent factory providers.
  /**
   * The unchecked warnings come from the raw Provider casts passed to factories whose parameter
   * types differ from the field types.
   */
  public final void initialize(Context context) {
    // InstanceFactory rejects a null instance, so a null Context fails here, before any other
    // provider exists. Each get() returns this same Context object.
    this.contextProvider = InstanceFactory.create(context);
    // This provider is unscoped, so every get() runs the module method again. Anything that needs
    // one shared preferences object must cache it itself.
    this.sharedPreferencesProvider =
        com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesFactory.create(
            this.contextProvider);
    this.partnerPreferencesProvider =
        com.garnolor.android.common.partner.PartnerPreferencesFactory.create(
            this.sharedPreferencesProvider);
    this.appLocaleProvider = com.garnolor.android.common.locale.AppLocaleFactory.create(this.contextProvider);
    // The field keeps the raw factory on purpose. The cast two lines down needs exactly this type,
    // and wrapping the field in DoubleCheck would make that cast throw ClassCastException.
    this.preferenceStoreProvider = com.garnolor.android.common.prefs.PreferenceStoreFactory.create(
        com.garnolor.android.common.prefs.PreferenceSerializerFactory.create());
    // The cast works only while preferenceStoreProvider holds the object returned by
    // PreferenceStoreFactory.create. The same rule holds for every factory-typed cast further down
    // in this method.
    this.localePreferencesProvider = com.garnolor.android.common.prefs.LocalePreferencesFactory.create(
        this.appLocaleProvider,
        (com.garnolor.android.common.prefs.PreferenceStoreFactory) this.preferenceStoreProvider);
    this.partnerReceiverStoreProvider =
        com.garnolor.android.common.partner.receiver.PartnerReceiverStoreFactory.create(
            this.sharedPreferencesProvider);
    // DoubleCheck makes the partner data a lazy singleton. The underlying factory runs on the
    // first get() only, and later calls return that same object.
    this.partnerDataProvider = DoubleCheck.provider(
        com.garnolor.android.common.partner.PartnerDataFactory.create(this.contextProvider,
            this.partnerPreferencesProvider, this.localePreferencesProvider,
            (com.garnolor.android.common.partner.receiver.PartnerReceiverStoreFactory)
                this.partnerReceiverStoreProvider));
    this.gtmLoggerBuilder =
        com.garnolor.android.common.tracking.gtm.GtmLoggerBuilderFactory.create(this.contextProvider);
    this.firebaseAnalytics =
        com.garnolor.android.common.dependencyinjection.modules.FirebaseAnalyticsFactory.create(
            this.contextProvider);
    // An empty placeholder that breaks a dependency cycle. The corporate provider needs
    // remoteAccessProvider, which leads back to corporateProvider through
    // customWarningReporterProvider and gtmEventTrackerProvider. Factories may take this
    // placeholder before it is filled, but a get() on it throws IllegalStateException until
    // setDelegate runs further down.
    this.corporateProvider = new DelegateFactory<>();
    this.preferenceHelper =
        com.garnolor.android.common.dependencyinjection.modules.PreferenceHelperModuleFactory.create(
            this.contextProvider,
            com.garnolor.android.common.dependencyinjection.modules.SerializerModuleFactory.create());
    // A lazy singleton, so every consumer below shares one account-data object. It gets its own
    // serializer and encryptor factories rather than shared ones.
    this.myHrsAccountProvider2 = DoubleCheck.provider(
        com.garnolor.android.common.myhrs.account.MyHrsAccountDataFactory.create(this.contextProvider,
            com.garnolor.android.common.dependencyinjection.modules.SerializerModuleFactory.create(),
            com.garnolor.android.common.util.encryption.EncryptorFactory.create()));
    this.prefsDataBuilder =
        com.garnolor.android.common.dependencyinjection.modules.PrefsDataBuilderModuleFactory.create(
            this.contextProvider);
    this.campaignProvider =
        com.garnolor.android.common.dependencyinjection.modules.CampaignTrackerFactory.create(
            this.contextProvider);
    this.utilProvider = com.garnolor.android.common.util.UtilProviderFactory.create(this.contextProvider);
    // A lazy singleton built on the unscoped utilProvider. The util object is created once, on the
    // first get() of tracking, and then kept by the tracking instance.
    this.trackingProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.TrackingFactory.create(this.utilProvider,
            com.garnolor.android.common.dependencyinjection.modules.SerializerModuleFactory.create()));
    this.rootBeerChecker =
        com.garnolor.android.common.dependencyinjection.modules.RootBeerFactory.create(
            this.contextProvider);
    // Receives the unfilled corporate placeholder. This is allowed because the factory only stores
    // the provider here. Calling get() before the delegate is set would throw.
    this.corporateBookingConfig =
        com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapperFactory.create(
            this.corporateProvider);
    // Also takes the corporate placeholder. Because it is a lazy singleton, the corporate object
    // is not fetched until the first get(), which has to come after initialize returns.
    this.countryLocaleHelperProvider = DoubleCheck.provider(
        com.garnolor.android.common.util.CountryLocaleHelperFactory.create(this.corporateProvider,
            com.garnolor.android.common.util.country.CountryMapperFactory.create()));
    this.localeUtil =
        com.garnolor.android.common.util.LocaleUtilFactory.create(this.countryLocaleHelperProvider);
    this.localeFormatterProvider =
        com.garnolor.android.common.util.locale.LocaleFormatterFactory.create(this.appLocaleProvider);
    this.loyaltyProvider = com.garnolor.android.common.loyalty.LoyaltyFactory.create(
        this.corporateProvider,
        (com.garnolor.android.common.util.locale.LocaleFormatterFactory) this.localeFormatterProvider);
    // Unscoped, so every get() builds a new tracker builder. It depends on the account singleton,
    // the unfiltered corporate config and the unscoped locale and loyalty factories.
    this.gtmTrackerBuilder =
        com.garnolor.android.common.trackingkotlin.gtm.GtmTrackerBuilderFactory.create(
            this.myHrsAccountProvider2, com.garnolor.android.common.util.ClockFactory.create(),
            this.preferenceHelper, this.corporateBookingConfig, this.localeUtil,
            this.loyaltyProvider, this.contextProvider);
    this.permissionManagerProvider = DoubleCheck.provider(
        com.garnolor.android.common.app.PermissionManagerFactory.create(this.contextProvider));
    this.oneTrustManagerProvider = DoubleCheck.provider(
        com.garnolor.android.common.onetrust.OneTrustManagerFactory.create(this.contextProvider));
    // A lazy singleton, so every consumer shares one GtmManager.
    this.gtmManagerProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.gtm.GtmManagerFactory.create(this.preferenceHelper,
            this.myHrsAccountProvider2, this.prefsDataBuilder, this.corporateProvider,
            this.gtmLoggerBuilder, (Provider) this.partnerDataProvider, this.campaignProvider,
            this.trackingProvider, this.rootBeerChecker, this.gtmTrackerBuilder,
            this.permissionManagerProvider, this.oneTrustManagerProvider));
    // Part of the corporate cycle: an empty placeholder that customWarningReporterProvider takes
    // here. The setDelegate call at the end of this method fills it.
    this.gtmEventTrackerProvider = new DelegateFactory<>();
    // Left unscoped so the cast in the next statement can succeed. Each get() creates a new
    // reporter, and all of them share the gtmEventTracker singleton.
    this.customWarningReporterProvider =
        com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporterFactory.create(
            this.gtmEventTrackerProvider, this.contextProvider);
    // Closes the loop back to corporateProvider. The corporate delegate consumes
    // remoteAccessProvider, so this must be assigned before setDelegate below.
    this.remoteAccessProvider =
        com.garnolor.android.common.dependencyinjection.modules.RemoteAccessFactory.create(
            this.contextProvider,
            (com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporterFactory)
                this.customWarningReporterProvider);
    // A lazy singleton with no inputs. It must exist before setDelegate, which passes it to the
    // corporate factory.
    this.corporateStateProvider =
        DoubleCheck.provider(com.garnolor.android.common.corporate.CorporateStateFactory.create());
    DelegateFactory.setDelegate(this.corporateProvider, DoubleCheck.provider(
        com.garnolor.android.common.corporate.CorporateProviderFactory.create(this.contextProvider,
            this.remoteAccessProvider, this.corporateStateProvider)));
    // Comes after setDelegate, though any earlier position would also work, since the factory only
    // stores the corporate provider.
    this.appCenterTrackerProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.appcenter.AppCenterTrackerFactory.create(
            this.contextProvider, this.corporateProvider, this.myHrsAccountProvider2,
            this.appLocaleProvider, this.prefsDataBuilder));
    // A lazy singleton with no inputs, shared by the Cognito helper below.
    this.cognitoConfigProvider =
        DoubleCheck.provider(com.garnolor.android.common.cognito.CognitoConfigFactory.create());
    // A second, separate SharedPreferences provider. Cognito token storage reads this one, not
    // sharedPreferencesProvider, so the two must not be swapped.
    this.cognitoSharedPreferencesProvider =
        com.garnolor.android.common.dependencyinjection.modules.CognitoSharedPreferencesModuleFactory
            .create(this.contextProvider);
    // The token store is a singleton, so all Cognito users read and write through one instance.
    // Its preferences come from the unscoped provider above, which is called only once, on the
    // first get().
    this.cognitoTokenStoreProvider = DoubleCheck.provider(
        com.garnolor.android.common.cognito.CognitoTokenStoreFactory.create(
            this.cognitoSharedPreferencesProvider));
    // Unscoped, so each get() calls the module method again.
    this.localBroadcastManagerProvider =
        com.garnolor.android.common.dependencyinjection.modules.LocalBroadcastManagerFactory
            .create(this.contextProvider);
    // Kept as the raw module factory for the cast in the Cognito helper and the retrofit SOAP
    // controller.
    this.appPreferencesProvider =
        com.garnolor.android.common.dependencyinjection.modules.PrefsStoreFactory.create(
            this.contextProvider);
    // Every input must already be assigned: config, token store, broadcast manager and app
    // preferences. The pool config factory is created inline and used nowhere else.
    this.awsCognitoHelperProvider = DoubleCheck.provider(
        com.garnolor.android.common.cognito.AWSCognitoHelperFactory.create(this.contextProvider,
            this.cognitoConfigProvider, this.cognitoTokenStoreProvider,
            this.localBroadcastManagerProvider,
            (com.garnolor.android.common.dependencyinjection.modules.PrefsStoreFactory)
                this.appPreferencesProvider,
            com.garnolor.android.common.cognito.CognitoPoolConfigFactory.create()));
    // A lazy singleton with no dependencies. It is one of the two controllers handed to the
    // chooser below.
    this.defaultSoapControllerProvider = DoubleCheck.provider(
        com.garnolor.android.common.soapcore.controllings.DefaultSoapControllerFactory.create());
    // Uses the unscoped customWarningReporterProvider, so this singleton gets its own reporter
    // instance when it is first created.
    this.retrofitSoapControllerProvider = DoubleCheck.provider(
        com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitSoapControllerFactory.create(
            this.appCenterTrackerProvider, this.customWarningReporterProvider,
            this.appPreferencesProvider, this.contextProvider));
    // Unscoped and kept as the concrete factory type, because the domain resolver below casts it
    // back to CorporateHelperFactory.
    this.corporateHelperProvider =
        com.garnolor.android.common.corporate.CorporateHelperFactory.create(this.corporateProvider);
    // Unscoped, so every get() builds a new resolver. The corporate and partner inputs it reads
    // are singletons, so all resolvers see the same objects.
    this.domainResolverProvider = com.garnolor.android.common.domainutil.DomainResolverFactory.create(
        (Provider) this.partnerDataProvider, this.prefsDataBuilder, this.corporateProvider,
        (com.garnolor.android.common.corporate.CorporateHelperFactory) this.corporateHelperProvider,
        this.contextProvider);
    // Unscoped. It needs the domain resolver and the Cognito helper, so it has to follow both
    // assignments.
    this.soapRequestHelperProvider =
        com.garnolor.android.common.soapcore.helpers.SoapRequestHelperFactory.create(
            this.domainResolverProvider, this.prefsDataBuilder, this.myHrsAccountProvider2,
            this.awsCognitoHelperProvider);
    this.logzioLoggerProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.logzio.LogzioLoggerFactory.create(
            this.myHrsAccountProvider2, this.corporateProvider, this.oneTrustManagerProvider,
            this.prefsDataBuilder));
    // Must be assigned after the retrofit controller, the request helper and the logger it wraps.
    // It is the second input of the chooser below.
    this.soapControllerProvider = DoubleCheck.provider(
        com.garnolor.android.common.dependencyinjection.modules.SoapControllerFactory.create(
            this.retrofitSoapControllerProvider, this.soapRequestHelperProvider,
            (Provider) this.partnerDataProvider, this.customWarningReporterProvider,
            this.logzioLoggerProvider, this.prefsDataBuilder, this.myHrsAccountProvider2));
    // Unscoped, and kept as the module factory type for the cast in the account manager. It picks
    // between the default controller singleton and the soapController singleton.
    this.soapControllerChooserProvider =
        com.garnolor.android.common.dependencyinjection.modules.SoapControllerChooserModuleFactory
            .create(this.defaultSoapControllerProvider, this.soapControllerProvider);
    // The last app-level provider. It needs the chooser, the Cognito helper and the account data,
    // so it must stay after all three.
    this.myHrsAccountManagerProvider = DoubleCheck.provider(
        com.garnolor.android.common.myhrs.account.MyHrsAccountManagerFactory.create(
            this.contextProvider, this.myHrsAccountProvider2,
            (com.garnolor.android.common.dependencyinjection.modules.SoapControllerChooserModuleFactory)
                this.soapControllerChooserProvider,
            this.utilProvider, this.appPreferencesProvider, this.awsCognitoHelperProvider,
            this.prefsDataBuilder));
    // The subcomponent factory providers start here. Each get() returns a new, uncached factory
    // object, so two calls yield two different instances. None of them depends on assignment
    // order, because nothing is built until get() is called.
    this.mapComponentFactoryProvider =
        new Provider<com.garnolor.android.map.di.MapComponentFactory>() {
          @Override
          public com.garnolor.android.map.di.MapComponentFactory get() {
            return new MapComponentFactoryImpl();
          }
        };
    this.nearbyMapComponentFactoryProvider =
        new Provider<com.garnolor.android.map.nearby.NearbyMapComponentFactory>() {
          @Override
          public com.garnolor.android.map.nearby.NearbyMapComponentFactory get() {
            return new NearbyMapComponentFactoryImpl();
          }
        };
    this.homeComponentFactoryProvider =
        new Provider<com.garnolor.android.home.di.HomeComponentFactory>() {
          @Override
          public com.garnolor.android.home.di.HomeComponentFactory get() {
            return new HomeComponentFactoryImpl();
          }
        };
    this.reservationOverviewComponentFactoryProvider =
        new Provider<com.garnolor.android.reservationinfo.overview.ReservationOverviewComponentFactory>() {
          @Override
          public com.garnolor.android.reservationinfo.overview.ReservationOverviewComponentFactory get() {
            return new ReservationOverviewComponentFactoryImpl();
          }
        };
    this.searchResultComponentFactoryProvider =
        new Provider<com.garnolor.android.searchresult.di.SearchResultComponentFactory>() {
          @Override
          public com.garnolor.android.searchresult.di.SearchResultComponentFactory get() {
            return new SearchResultComponentFactoryImpl();
          }
        };
    this.settingsComponentFactoryProvider =
        new Provider<com.garnolor.android.settings.di.SettingsComponentFactory>() {
          @Override
          public com.garnolor.android.settings.di.SettingsComponentFactory get() {
            return new SettingsComponentFactoryImpl();
          }
        };
    this.reservationMaskComponentFactoryProvider =
        new Provider<com.garnolor.android.reservationmask.di.ReservationMaskComponentFactory>() {
          @Override
          public com.garnolor.android.reservationmask.di.ReservationMaskComponentFactory get() {
            return new ReservationMaskComponentFactoryImpl();
          }
        };
    this.appInfoComponentFactoryProvider =
        new Provider<com.garnolor.android.appinfo.di.AppInfoComponentFactory>() {
          @Override
          public com.garnolor.android.appinfo.di.AppInfoComponentFactory get() {
            return new AppInfoComponentFactoryImpl();
          }
        };
    this.ratingsComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.ratings.di.RatingsComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.ratings.di.RatingsComponentFactory get() {
            return new RatingsComponentFactoryImpl();
          }
        };
    this.myProfilesComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.myprofiles.di.MyProfilesComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.myprofiles.di.MyProfilesComponentFactory get() {
            return new MyProfilesComponentFactoryImpl();
          }
        };
    this.personalDetailsComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.account.personaldetails.di.PersonalDetailsComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.account.personaldetails.di.PersonalDetailsComponentFactory get() {
            return new PersonalDetailsComponentFactoryImpl();
          }
        };
    this.loyaltyProgramsComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.account.loyaltyprograms.di.LoyaltyProgramsComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.account.loyaltyprograms.di.LoyaltyProgramsComponentFactory get() {
            return new LoyaltyProgramsComponentFactoryImpl();
          }
        };
    this.onboardingComponentFactoryProvider =
        new Provider<com.garnolor.android.onboarding.di.OnboardingComponentFactory>() {
          @Override
          public com.garnolor.android.onboarding.di.OnboardingComponentFactory get() {
            return new OnboardingComponentFactoryImpl();
          }
        };
    this.hrsDealsComponentFactoryProvider =
        new Provider<com.garnolor.android.hrsdeals.di.HrsDealsComponentFactory>() {
          @Override
          public com.garnolor.android.hrsdeals.di.HrsDealsComponentFactory get() {
            return new HrsDealsComponentFactoryImpl();
          }
        };
    this.gdprComponentFactoryProvider =
        new Provider<com.garnolor.android.settings.gdpr.di.GdprComponentFactory>() {
          @Override
          public com.garnolor.android.settings.gdpr.di.GdprComponentFactory get() {
            return new GdprComponentFactoryImpl();
          }
        };
    this.deepLinkInjectorFactory =
        new Provider<com.garnolor.android.deeplink.injector.DeepLinkInjectorFactory>() {
          @Override
          public com.garnolor.android.deeplink.injector.DeepLinkInjectorFactory get() {
            return new DeepLinkInjectorFactoryImpl();
          }
        };
    this.loginComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.account.login.di.LoginComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.account.login.di.LoginComponentFactory get() {
            return new LoginComponentFactoryImpl();
          }
        };
    this.corporateSetupDetailsComponentFactoryProvider =
        new Provider<com.garnolor.android.corporatesetup.details.CorporateSetupDetailsComponentFactory>() {
          @Override
          public com.garnolor.android.corporatesetup.details.CorporateSetupDetailsComponentFactory get() {
            return new CorporateSetupDetailsComponentFactoryImpl();
          }
        };
    this.corporateSettingsComponentFactoryProvider =
        new Provider<com.garnolor.android.settings.corporate.di.CorporateSettingsComponentFactory>() {
          @Override
          public com.garnolor.android.settings.corporate.di.CorporateSettingsComponentFactory get() {
            return new CorporateSettingsComponentFactoryImpl();
          }
        };
    this.verificationRequiredComponentFactoryProvider =
        new Provider<com.garnolor.android.corporatesetup.verificationrequired.di.VerificationRequiredComponentFactory>() {
          @Override
          public com.garnolor.android.corporatesetup.verificationrequired.di.VerificationRequiredComponentFactory get() {
            return new VerificationRequiredComponentFactoryImpl();
          }
        };
    this.hotelDetailComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.di.HotelDetailComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.di.HotelDetailComponentFactory get() {
            return new HotelDetailComponentFactoryImpl();
          }
        };
    this.offerDetailsComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.offer.offerdetails.di.OfferDetailsComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.offer.offerdetails.di.OfferDetailsComponentFactory get() {
            return new OfferDetailsComponentFactoryImpl();
          }
        };
    this.roomRatesComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.offer.roomrates.di.RoomRatesComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.offer.roomrates.di.RoomRatesComponentFactory get() {
            return new RoomRatesComponentFactoryImpl();
          }
        };
    this.allInformationComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.information.allinformation.di.AllInformationComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.information.allinformation.di.AllInformationComponentFactory get() {
            return new AllInformationComponentFactoryImpl();
          }
        };
    this.mediaGalleryComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.media.gallery.MediaGalleryComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.media.gallery.MediaGalleryComponentFactory get() {
            return new MediaGalleryComponentFactoryImpl();
          }
        };
    this.mediaFullscreenComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.media.fullscreen.MediaFullscreenComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.media.fullscreen.MediaFullscreenComponentFactory get() {
            return new MediaFullscreenComponentFactoryImpl();
          }
        };
    this.favoritesComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.favorites.di.FavoritesComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.favorites.di.FavoritesComponentFactory get() {
            return new FavoritesComponentFactoryImpl();
          }
        };
    this.reviewsComponentFactoryProvider =
        new Provider<com.garnolor.android.reservationinfo.reviews.di.ReviewsComponentFactory>() {
          @Override
          public com.garnolor.android.reservationinfo.reviews.di.ReviewsComponentFactory get() {
            return new ReviewsComponentFactoryImpl();
          }
        };
    this.profilesSyncComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.myprofiles.sync.ProfilesSyncComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.myprofiles.sync.ProfilesSyncComponentFactory get() {
            return new ProfilesSyncComponentFactoryImpl();
          }
        };
    this.myHrsComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.di.MyHrsComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.di.MyHrsComponentFactory get() {
            return new MyHrsComponentFactoryImpl();
          }
        };
    this.loginDetailsComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.account.logindetails.di.LoginDetailsComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.account.logindetails.di.LoginDetailsComponentFactory get() {
            return new LoginDetailsComponentFactoryImpl();
          }
        };
    this.companyLocationsComponentFactoryProvider =
        new Provider<com.garnolor.android.search.companylocations.di.CompanyLocationsComponentFactory>() {
          @Override
          public com.garnolor.android.search.companylocations.di.CompanyLocationsComponentFactory get() {
            return new CompanyLocationsComponentFactoryImpl();
          }
        };
    this.smartHotelComponentFactoryProvider =
        new Provider<com.garnolor.android.smarthotel.di.SmartHotelComponentFactory>() {
          @Override
          public com.garnolor.android.smarthotel.di.SmartHotelComponentFactory get() {
            return new SmartHotelComponentFactoryImpl();
          }
        };
    this.appInfoDetailComponentFactoryProvider =
        new Provider<com.garnolor.android.appinfo.detail.AppInfoDetailComponentFactory>() {
          @Override
          public com.garnolor.android.appinfo.detail.AppInfoDetailComponentFactory get() {
            return new AppInfoDetailComponentFactoryImpl();
          }
        };
    this.appInfoContentComponentFactoryProvider =
        new Provider<com.garnolor.android.appinfo.content.AppInfoContentComponentFactory>() {
          @Override
          public com.garnolor.android.appinfo.content.AppInfoContentComponentFactory get() {
            return new AppInfoContentComponentFactoryImpl();
          }
        };
    this.appWidgetConfigComponentFactoryProvider =
        new Provider<com.garnolor.android.search.appwidget.config.AppWidgetConfigComponentFactory>() {
          @Override
          public com.garnolor.android.search.appwidget.config.AppWidgetConfigComponentFactory get() {
            return new AppWidgetConfigComponentFactoryImpl();
          }
        };
    this.hrsHolidaysComponentFactoryProvider =
        new Provider<com.garnolor.android.hrsholidays.di.HrsHolidaysComponentFactory>() {
          @Override
          public com.garnolor.android.hrsholidays.di.HrsHolidaysComponentFactory get() {
            return new HrsHolidaysComponentFactoryImpl();
          }
        };
    this.cognitoSessionComponentFactoryProvider =
        new Provider<com.garnolor.android.common.cognito.session.CognitoSessionComponentFactory>() {
          @Override
          public com.garnolor.android.common.cognito.session.CognitoSessionComponentFactory get() {
            return new CognitoSessionComponentFactoryImpl();
          }
        };
    this.cognitoSignInComponentFactoryProvider =
        new Provider<com.garnolor.android.common.cognito.signin.CognitoSignInComponentFactory>() {
          @Override
          public com.garnolor.android.common.cognito.signin.CognitoSignInComponentFactory get() {
            return new CognitoSignInComponentFactoryImpl();
          }
        };
    this.corporateOnboardingComponentFactoryProvider =
        new Provider<com.garnolor.android.onboarding.corporateonboarding.di.CorporateOnboardingComponentFactory>() {
          @Override
          public com.garnolor.android.onboarding.corporateonboarding.di.CorporateOnboardingComponentFactory get() {
            return new CorporateOnboardingComponentFactoryImpl();
          }
        };
    this.corporateOnboardingStepsComponentFactoryProvider =
        new Provider<com.garnolor.android.onboarding.corporateonboarding.steps.CorporateOnboardingStepsComponentFactory>() {
          @Override
          public com.garnolor.android.onboarding.corporateonboarding.steps.CorporateOnboardingStepsComponentFactory get() {
            return new CorporateOnboardingStepsComponentFactoryImpl();
          }
        };
    this.myHrsCoreComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.core.MyHrsCoreComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.core.MyHrsCoreComponentFactory get() {
            return new MyHrsCoreComponentFactoryImpl();
          }
        };
    this.corporateSetupComponentFactoryProvider =
        new Provider<com.garnolor.android.corporatesetup.di.CorporateSetupComponentFactory>() {
          @Override
          public com.garnolor.android.corporatesetup.di.CorporateSetupComponentFactory get() {
            return new CorporateSetupComponentFactoryImpl();
          }
        };
    this.myHrsSyncComponentFactoryProvider =
        new Provider<com.garnolor.android.myhrs.sync.MyHrsSyncComponentFactory>() {
          @Override
          public com.garnolor.android.myhrs.sync.MyHrsSyncComponentFactory get() {
            return new MyHrsSyncComponentFactoryImpl();
          }
        };
    this.deepLinkHandlerComponentFactoryProvider =
        new Provider<com.garnolor.android.deeplink.handler.DeepLinkHandlerComponentFactory>() {
          @Override
          public com.garnolor.android.deeplink.handler.DeepLinkHandlerComponentFactory get() {
            return new DeepLinkHandlerComponentFactoryImpl();
          }
        };
    this.mainComponentFactoryProvider =
        new Provider<com.garnolor.android.main.MainComponentFactory>() {
          @Override
          public com.garnolor.android.main.MainComponentFactory get() {
            return new MainComponentFactoryImpl();
          }
        };
    this.searchDialogComponentFactoryProvider =
        new Provider<com.garnolor.android.search.dialog.di.SearchDialogComponentFactory>() {
          @Override
          public com.garnolor.android.search.dialog.di.SearchDialogComponentFactory get() {
            return new SearchDialogComponentFactoryImpl();
          }
        };
    this.reservationInfoComponentFactoryProvider =
        new Provider<com.garnolor.android.reservationinfo.di.ReservationInfoComponentFactory>() {
          @Override
          public com.garnolor.android.reservationinfo.di.ReservationInfoComponentFactory get() {
            return new ReservationInfoComponentFactoryImpl();
          }
        };
    this.groupTravelComponentFactoryProvider =
        new Provider<com.garnolor.android.grouptravel.di.GroupTravelComponentFactory>() {
          @Override
          public com.garnolor.android.grouptravel.di.GroupTravelComponentFactory get() {
            return new GroupTravelComponentFactoryImpl();
          }
        };
    this.hotelDealComponentFactoryProvider =
        new Provider<com.garnolor.android.hoteldetail.deal.di.HotelDealComponentFactory>() {
          @Override
          public com.garnolor.android.hoteldetail.deal.di.HotelDealComponentFactory get() {
            return new HotelDealComponentFactoryImpl();
          }
        };
    this.corporateReservationComponentFactoryProvider =
        new Provider<com.garnolor.android.reservationmask.corporate.di.CorporateReservationComponentFactory>() {
          @Override
          public com.garnolor.android.reservationmask.corporate.di.CorporateReservationComponentFactory get() {
            return new CorporateReservationComponentFactoryImpl();
          }
        };
    this.appWidgetShortcutComponentFactoryProvider =
        new Provider<com.garnolor.android.search.appwidget.shortcut.AppWidgetShortcutComponentFactory>() {
          @Override
          public com.garnolor.android.search.appwidget.shortcut.AppWidgetShortcutComponentFactory get() {
            return new AppWidgetShortcutComponentFactoryImpl();
          }
        };
    // Each of these anonymous providers returns a fresh subcomponent factory on every get(). The
    // factories are inner classes, so they carry the reference to this component.
    this.syncServiceSubcomponentBuilderProvider = new Provider<SyncServiceComponent.SyncServiceComponentBuilder>() {
      @Override
      public SyncServiceComponent.SyncServiceComponentBuilder get() {
        return new SyncServiceSubcomponentFactory();
      }
    };
    this.callHotlineOnPositiveButtonClickDialogFragmentSubcomponentBuilderProvider = new Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder>() {
      @Override
      public CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder get() {
        return new HotlineDialogFragmentSubcomponentFactory();
      }
    };
    this.pollFragmentInjectorFactoryProvider = new Provider<PollFragmentInjector.Factory>() {
      @Override
      public PollFragmentInjector.Factory get() {
        return new PollFragmentSubcomponentFactory();
      }
    };
    this.reloginDialogFragmentSubcomponentBuilderProvider = new Provider<ReloginDialogFragmentSubcomponent.Builder>() {
      @Override
      public ReloginDialogFragmentSubcomponent.Builder get() {
        return new ReloginDialogFragmentSubcomponentFactory();
      }
    };
    this.informationTextActivitySubcomponentBuilderProvider = new Provider<InformationTextActivitySubcomponent.Builder>() {
      @Override
      public InformationTextActivitySubcomponent.Builder get() {
        return new InformationTextActivitySubcomponentFactory();
      }
    };
    this.priceLabelViewSubcomponentFactoryProvider = new Provider<PriceLabelViewSubcomponent.Factory>() {
      @Override
      public PriceLabelViewSubcomponent.Factory get() {
        return new PriceLabelViewSubcomponentFactory();
      }
    };
    this.phoneNumberViewSubcomponentFactoryProvider = new Provider<PhoneNumberViewSubcomponent.Factory>() {
      @Override
      public PhoneNumberViewSubcomponent.Factory get() {
        return new PhoneNumberViewSubcomponentFactory();
      }
    };
    this.sensitiveViewPagerSubcomponentFactoryProvider = new Provider<SensitiveViewPagerSubcomponent.Factory>() {
      @Override
      public SensitiveViewPagerSubcomponent.Factory get() {
        return new SensitiveViewPagerSubcomponentFactory();
      }
    };
    this.totalPriceAndTaxesViewSubcomponentFactoryProvider = new Provider<TotalPriceAndTaxesViewSubcomponent.Factory>() {
      @Override
      public TotalPriceAndTaxesViewSubcomponent.Factory get() {
        return new TotalPriceAndTaxesViewSubcomponentFactory();
      }
    };
    this.joloPriceViewSubcomponentFactoryProvider = new Provider<JoloPriceViewSubcomponent.Factory>() {
      @Override
      public JoloPriceViewSubcomponent.Factory get() {
        return new JoloPriceViewSubcomponentFactory();
      }
    };
    this.partnerInstallReceiverSubcomponentFactoryProvider = new Provider<PartnerInstallReceiverSubcomponent.Factory>() {
      @Override
      public PartnerInstallReceiverSubcomponent.Factory get() {
        return new PartnerInstallReceiverSubcomponentFactory();
      }
    };
    this.transparentDialogActivitySubcomponentBuilderProvider = new Provider<TransparentDialogActivitySubcomponent.Builder>() {
      @Override
      public TransparentDialogActivitySubcomponent.Builder get() {
        return new TransparentDialogSubcomponentFactory();
      }
    };
    this.pollActivitySubcomponentFactoryProvider = new Provider<PollActivityInjector.Factory>() {
      @Override
      public PollActivityInjector.Factory get() {
        return new PollActivitySubcomponentFactory();
      }
    };
    this.gtmConfigProvider = GtmConfigFactory.create(contextProvider);
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(contextProvider);
    this.syncDispatcherProvider = RemoteAccessFactory.create(contextProvider, customWarningReporterProvider);
    // DoubleCheck makes the corporate session single per component. The manager is the one of
    // corporateProvider, shared by the tracking, pricing, loyalty and SOAP bindings below.
    this.corporateSessionProvider = DoubleCheck.provider(CorporateSessionFactory.create());
    this.corporateDataProvider = corporateProvider;
    // Not cached: every get() builds new tracking preferences.
    this.trackingPreferencesProvider = PrefsFactory.create(contextProvider, GsonFactory.create());
    this.myHrsAccountStoreProvider = DoubleCheck.provider(EncryptedAccountStoreFactory.create(contextProvider, GsonFactory.create(), AesCryptoFactory.create()));
    this.preinstallCustomerKeyPreferencesProvider = PreinstallCustomerKeyPreferencesFactory.create(sharedPreferencesProvider);
    this.localeProvider = LocaleProviderFactory.create(contextProvider);
    this.samsungDeviceCheckerProvider = SamsungDeviceCheckerFactory.create(DeviceInfoFactory.create());
    this.customerKeyResolverProvider = CustomerKeyResolverFactory.create(localeProvider, samsungDeviceCheckerProvider);
    this.samsungCustomerKeyPreferencesProvider = SamsungCustomerKeyPreferencesFactory.create(sharedPreferencesProvider);
    this.campaignManagerProvider = CampaignTrackerFactory.create(contextProvider);
    this.preferencesHelperProvider = PreferencesHelper_Factory.create(contextProvider);
    this.recentHotelsStoreProvider = DoubleCheck.provider(RecentHotelsStoreFactory.create(preferencesHelperProvider, GsonFactory.create()));
    this.rootBeerProvider = RootBeerFactory.create(contextProvider);
    this.corporateBookingClientConfigWrapperProvider = CorporateBookingClientConfigWrapperFactory.create(corporateDataProvider);
    // DataFactory is cached. localeHelperProvider below builds a new PriceCalculator around it on
    // each get().
    this.dataFactoryProvider = DoubleCheck.provider(DataFactory_Factory.create(corporateDataProvider, CountryUtilFactory.create()));
    this.localeHelperProvider = DependentProviderFactory.create(dataFactoryProvider);
    this.localeUtilProvider = LocaleHelperFactory.create(localeProvider);
    this.loyaltyManagerProvider = LoyaltyFactory.create(corporateDataProvider, localeUtilProvider);
    this.gtmBundleBuilderProvider = GtmBundleBuilderFactory.create(myHrsAccountStoreProvider, PriceCardUtilsFactory.create(), trackingPreferencesProvider, corporateBookingClientConfigWrapperProvider, localeHelperProvider, loyaltyManagerProvider, contextProvider);
    // GtmTracker must be assigned before the delegate is set, because the event tracker factory
    // takes gtmTrackerProvider as an argument.
    this.gtmTrackerProvider = DoubleCheck.provider(GtmTrackerFactory.create(trackingPreferencesProvider, myHrsAccountStoreProvider, appPreferencesProvider, corporateDataProvider, gtmConfigProvider, (Provider) partnerDataProvider, campaignManagerProvider, recentHotelsStoreProvider, rootBeerProvider, gtmBundleBuilderProvider, permissionManagerProvider, oneTrustManagerProvider));
    // Closes the cycle opened at the top of this block. DelegateFactory accepts a delegate only
    // once, so this must stay the single call. It must also run before anything calls get() on the
    // custom warning reporter, or on anything built from it.
    DelegateFactory.setDelegate(gtmEventTrackerProvider, DoubleCheck.provider(GtmEventTrackerFactory.create(gtmConfigProvider, firebaseAnalyticsProvider, corporateDataProvider, trackingPreferencesProvider, myHrsAccountStoreProvider, appPreferencesProvider, gtmTrackerProvider, gtmBundleBuilderProvider, oneTrustManagerProvider)));
    this.webserviceMessageCacheProvider = DoubleCheck.provider(SoapControllingsFactory.create());
    this.diagnosticReportProvider = DoubleCheck.provider(DiagnosticReportFactory.create(contextProvider, corporateDataProvider, myHrsAccountStoreProvider, localeProvider, appPreferencesProvider));
    this.devOptionsPreferencesProvider = PreferenceStoreFactory.create(contextProvider);
    // The retrofit client is cached. The custom warning reporter it receives is a plain factory,
    // which builds a new reporter on each get().
    this.defaultSoapRetrofitClientProvider = DoubleCheck.provider(DefaultSoapRetrofitClientFactory.create(diagnosticReportProvider, customWarningReporterProvider, devOptionsPreferencesProvider, contextProvider));
    this.corporateGateSelectorProvider = CorporateGateSelectorFactory.create(corporateDataProvider);
    this.clientKeyResolverProvider = ClientKeyResolverFactory.create((Provider) partnerDataProvider, appPreferencesProvider, corporateDataProvider, corporateGateSelectorProvider, contextProvider);
    // The Cognito preferences use this second SharedPreferences binding, not the customer-key one.
    this.sharedPreferencesProvider2 = SharedPreferencesFactory.create(contextProvider);
    this.cognitoPreferencesProvider = DoubleCheck.provider(CognitoPreferencesFactory.create(sharedPreferencesProvider2));
    // Cached, and shared by the request enricher and the account manager, so both see the same
    // Cognito helper.
    this.aWSCognitoHelperProvider = DoubleCheck.provider(AWSCognitoHelperFactory.create(contextProvider, cognitoTokenStoreProvider, cognitoPreferencesProvider, localBroadcastManagerProvider, devOptionsPreferencesProvider, CognitoAuthenticatorFactory.create()));
    this.requestEnricherProvider = SoapHelpersFactory.create(clientKeyResolverProvider, appPreferencesProvider, myHrsAccountStoreProvider, aWSCognitoHelperProvider);
    this.logzioReporterProvider = DoubleCheck.provider(LogzioTrackerFactory.create(myHrsAccountStoreProvider, corporateDataProvider, oneTrustManagerProvider, appPreferencesProvider));
    // Single webservice caller. Every SoapRequestManager, whether from provideSoapController or
    // soapRequestManagerProvider, reaches this same instance.
    this.webserviceCallerProvider = DoubleCheck.provider(SoapControllingFactory.create(defaultSoapRetrofitClientProvider, requestEnricherProvider, (Provider) partnerDataProvider, customWarningReporterProvider, logzioReporterProvider, appPreferencesProvider, myHrsAccountStoreProvider));
    // Unlike the caller, the request manager itself is not cached.
    this.soapRequestManagerProvider = SoapControllerFactory.create(webserviceMessageCacheProvider, webserviceCallerProvider);
    // Assigned last because it needs the SOAP request manager provider assigned just above.
    this.myHrsAccountManagerImplProvider = DoubleCheck.provider(AccountManagerFactory.create(contextProvider, myHrsAccountStoreProvider, soapRequestManagerProvider, preferencesHelperProvider, devOptionsPreferencesProvider, aWSCognitoHelperProvider, appPreferencesProvider));
    this.businessTariffLabelProvider = DoubleCheck.provider(BusinessTariffLabelProviderFactory.create(samsungDeviceCheckerProvider));
  }
  public Provider<com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent.Builder> loginDetailsBuilderProvider;

  public Provider<com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent.Builder> advancedInformationBuilderProvider;

  public Provider<com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilderProvider;

  public Provider<com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysBuilderProvider;

  public Provider<com.garnolor.android.common.cognito.CognitoSessionExpiredSubcomponent.Builder> cognitoFactoryProvider;

  public Provider<com.garnolor.android.myhrs.MyHrsSsoWebSubcomponent.Builder> myHrsSsoWebBuilderProvider;

  public Provider<com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent.Builder> ciDecisionBuilderProvider;

  public Provider<com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent.Builder> offerDetailsBuilderProvider;

  public Provider<com.garnolor.android.hrsdeals.teaser.MyHrsTeaserSubcomponent.Builder> myHrsTeaserBuilderProvider;

  public Provider<com.garnolor.android.common.search.request.SearchRequestBuilder> searchRequestBuilderProvider;

  public Provider<com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent.Builder> gdprBuilderProvider;

  public Provider<com.garnolor.android.deeplink.DeepLinkSubcomponentBuilder.Factory> deepLinkBuilderProvider;

  public Provider<com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> dialogsFactoryProvider;

  public Provider<HotelDetailsRemoteAccess> hotelDetailsRemoteAccessProvider;

  public Provider<com.garnolor.android.myhrs.account.login.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;

  public Provider<com.garnolor.android.common.myhrs.favorites.FavoritesManager> favoritesManagerProvider;

  public Provider<com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent.Builder> reloginFactoryProvider;

  public Provider<com.garnolor.android.searchresult.SearchResultManager> searchResultManagerProvider;

  public Provider<com.garnolor.android.common.domainutil.hotline.HotlineRegionLocalizer> hotlineRegionLocalizerProvider;

  public Provider<com.garnolor.android.common.auditstatus.service.AuditStatusManager> auditStatusManagerProvider;

  public Provider<com.garnolor.android.hoteldetail.HotelDetailActivitySubcomponent.Builder> hotelDetailBuilderProvider;

  public Provider<AuditStatusHelper> auditStatusHelperProvider;

  public Provider<com.garnolor.android.hoteldetail.offer.offerdetails.OfferDetailsFragmentSubcomponent.Builder> offerDetailsFragmentBuilderProvider;

  public Provider<com.garnolor.android.common.widget.GenericWidgetSubcomponent.Builder> genericWidgetSubcomponentBuilderProvider;

  public Provider<com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent.Builder> hotelMediaBuilderProvider;

  public Provider<com.garnolor.android.common.components.dialogs.PlayServicesDialogFragmentSubcomponent.Builder> playServicesDialogBuilderProvider;

  public Provider<com.garnolor.android.common.domainutil.ResourceProvider> resourceProvider;

  public Provider<com.garnolor.android.hoteldetail.manager.HotelDetailDataManager> hotelDetailDataManagerProvider;

  public Provider<com.garnolor.android.common.util.FeatureFlagger> featureFlaggerProvider;

  public Provider<HotelMediaManager> hotelMediaManagerProvider;

  public Provider<com.garnolor.android.hoteldetail.manager.HotelDetailOfferManager> hotelDetailOfferManagerProvider;

  /**
   * Factory for the app-widget activity subgraph. It holds no state, so one instance can serve any
   * number of create calls.
   */
  public final class AppWidgetShortcutConfigurationActivitySubcomponentFactory
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent.Factory {
    public AppWidgetShortcutConfigurationActivitySubcomponentFactory() {}

    @Override
    public com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent create(
        AppWidgetShortcutConfigurationActivity activity) {
      // This rejects a null activity with a NullPointerException before any subgraph exists. Keep
      // it ahead of the constructor call, because nothing later checks the argument again.
      Preconditions.checkNotNull(activity);
      return new AppWidgetShortcutConfigurationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subgraph that fills the fields of one OfferDetailsDialog. It keeps no reference to the dialog,
   * so the same object could inject another dialog of that type.
   */
  public final class OfferDetailsSubcomponentImpl
      implements com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent {
    @Override
    public void inject(OfferDetailsDialog dialog) {
      injectOfferDetailsDialog(dialog);
    }

    /**
     * Each call supplies a new OfferTextFormatter. The price formatter and offer details helper
     * come from the outer component, so whether those two are shared depends on how it produces
     * them.
     */
    public final OfferDetailsDialog injectOfferDetailsDialog(OfferDetailsDialog dialog) {
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectPriceFormatter(dialog,
          DaggerAppComponent.getPriceFormatter(DaggerAppComponent.this));
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectOfferDetailsHelper(dialog,
          DaggerAppComponent.getOfferDetailsHelper(DaggerAppComponent.this));
      com.garnolor.android.common.offerdetails.OfferDetailsDialog_MembersInjector.injectOfferTextFormatter(dialog,
          new com.garnolor.android.common.domainutil.OfferTextFormatter());
      return dialog;
    }

    /**
     * The dialog argument is accepted but not stored. It only exists so that the builder's create
     * signature can be satisfied.
     */
    public OfferDetailsSubcomponentImpl(OfferDetailsDialog dialog) {}
  }

  public final class OfferDetailsSubcomponentBuilder
      implements com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent.Builder {
    public OfferDetailsSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent create(OfferDetailsDialog dialog) {
      // A null dialog fails here with a NullPointerException instead of later inside inject.
      Preconditions.checkNotNull(dialog);
      return new OfferDetailsSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for one DetailedUserRatingFragment. Like the other Impl classes, it does not keep the
   * instance it was built for.
   */
  public final class DetailedUserRatingFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent {
    @Override
    public void inject(DetailedUserRatingFragment fragment) {
      injectDetailedUserRatingFragment(fragment);
    }

    public final DetailedUserRatingFragment injectDetailedUserRatingFragment(DetailedUserRatingFragment fragment) {
      // The outer accessor returns the Provider without a usable type, so get() is cast here. If
      // the binding behind it ever produces a different type, this fails with ClassCastException
      // at injection time, not at build time.
      com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment_MembersInjector.injectControllingsHelper(fragment,
          (com.garnolor.android.common.soapcore.controllings.ControllingsHelper)
              DaggerAppComponent.getControllingsHelperProvider(DaggerAppComponent.this).get());
      com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment_MembersInjector.injectTrackingHelper(fragment,
          DaggerAppComponent.getTrackingHelper(DaggerAppComponent.this));
      return fragment;
    }

    public DetailedUserRatingFragmentSubcomponentImpl(DetailedUserRatingFragment fragment) {}
  }

  public final class DetailedUserRatingFragmentSubcomponentFactory
      implements com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent.Factory {
    public DetailedUserRatingFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent create(
        DetailedUserRatingFragment fragment) {
      // Null fragments are refused up front, so inject never runs on a subgraph that has no
      // target.
      Preconditions.checkNotNull(fragment);
      return new DetailedUserRatingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for HotelShortcutDialogFragment. Its tracker wiring matches
   * CreateShortcutDialogFragmentSubcomponentImpl line for line, so a change to the tracker's
   * constructor has to be made in both places.
   */
  public final class HotelShortcutDialogFragmentComponentImpl
      implements com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent {
    /**
     * This builds a new HotelShortcutTracker on every call. The rate manager factory and smart
     * hotel manager are read from the outer providers each time, in the argument order the
     * constructor declares.
     */
    public final com.garnolor.android.common.tracking.HotelShortcutTracker hotelShortcutTracker() {
      return new com.garnolor.android.common.tracking.HotelShortcutTracker(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.smarthotel.SmartHotelManager)
              DaggerAppComponent.getSmartHotelManagerProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(HotelShortcutDialogFragment fragment) {
      injectHotelShortcutDialogFragment(fragment);
    }

    /**
     * There is only one member to set. The tracker is not cached on this subgraph, so injecting
     * twice gives the fragment two different trackers.
     */
    public final HotelShortcutDialogFragment injectHotelShortcutDialogFragment(HotelShortcutDialogFragment fragment) {
      com.garnolor.android.shortcut.HotelShortcutDialogFragment_MembersInjector.injectShortcutTracker(fragment,
          hotelShortcutTracker());
      return fragment;
    }

    public HotelShortcutDialogFragmentComponentImpl(HotelShortcutDialogFragment fragment) {}
  }

  public final class HotelShortcutDialogFragmentComponentBuilder
      implements com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent.Builder {
    public HotelShortcutDialogFragmentComponentBuilder() {}

    @Override
    public com.garnolor.android.shortcut.HotelShortcutDialogFragmentComponent create(HotelShortcutDialogFragment fragment) {
      // This refuses a null fragment with a NullPointerException before the Impl is built.
      Preconditions.checkNotNull(fragment);
      return new HotelShortcutDialogFragmentComponentImpl(fragment);
    }
  }

  /**
   * Subgraph for CreateShortcutDialogFragment, wired the same way as the hotel shortcut dialog.
   */
  public final class CreateShortcutDialogFragmentSubcomponentImpl
      implements com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent {
    /**
     * This must produce the same tracker shape as
     * HotelShortcutDialogFragmentComponentImpl.hotelShortcutTracker. Each call creates a fresh
     * instance.
     */
    public final com.garnolor.android.common.tracking.HotelShortcutTracker hotelShortcutTracker() {
      return new com.garnolor.android.common.tracking.HotelShortcutTracker(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.smarthotel.SmartHotelManager)
              DaggerAppComponent.getSmartHotelManagerProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(CreateShortcutDialogFragment fragment) {
      injectCreateShortcutDialogFragment(fragment);
    }

    public final CreateShortcutDialogFragment injectCreateShortcutDialogFragment(CreateShortcutDialogFragment fragment) {
      com.garnolor.android.searchresult.CreateShortcutDialogFragment_MembersInjector.injectShortcutTracker(fragment,
          hotelShortcutTracker());
      return fragment;
    }

    public CreateShortcutDialogFragmentSubcomponentImpl(CreateShortcutDialogFragment fragment) {}
  }

  public final class CreateShortcutDialogFragmentSubcomponentFactory
      implements com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent.Factory {
    public CreateShortcutDialogFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent create(
        CreateShortcutDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateShortcutDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the CI decision dialog. Both of its dependencies come from the outer component,
   * and it creates nothing new of its own.
   */
  public final class CiDecisionDialogSubcomponentImpl
      implements com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent {
    @Override
    public void inject(CiDecisionDialogFragment fragment) {
      injectCiDecisionDialogFragment(fragment);
    }

    public final CiDecisionDialogFragment injectCiDecisionDialogFragment(CiDecisionDialogFragment fragment) {
      // The process manager comes from a Provider lookup with a cast. A binding type change shows
      // up here as a ClassCastException.
      com.garnolor.android.corporatesetup.CiDecisionDialogFragment_MembersInjector.injectCorporateConfigurationProcessManager(
          fragment,
          (CorporateConfigurationProcessManager)
              DaggerAppComponent.getCorporateConfigurationProcessManagerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.corporatesetup.CiDecisionDialogFragment_MembersInjector.injectTrackingHelper(fragment,
          DaggerAppComponent.getTrackingHelper(DaggerAppComponent.this));
      return fragment;
    }

    public CiDecisionDialogSubcomponentImpl(CiDecisionDialogFragment fragment) {}
  }

  public final class CiDecisionDialogSubcomponentBuilder
      implements com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent.Builder {
    public CiDecisionDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.corporatesetup.CiDecisionDialogSubcomponent create(CiDecisionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CiDecisionDialogSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for AvailabilityDialogFragment. It builds its own date formatting chain from the
   * application context.
   */
  public final class AvailabilityDialogFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent {
    /**
     * This creates a new DateFormatter from the outer context on every call. Nothing is cached, so
     * the formatter follows whatever the factory yields at injection time.
     */
    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    /**
     * Each call also builds a new DateFormatter, so every DateRangeFormatter owns a separate one.
     */
    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(AvailabilityDialogFragment fragment) {
      injectAvailabilityDialogFragment(fragment);
    }

    /**
     * The AvailabilityFormatter is constructed inline with no arguments. The fragment therefore
     * always receives a new instance, never one shared with other screens.
     */
    public final AvailabilityDialogFragment injectAvailabilityDialogFragment(AvailabilityDialogFragment fragment) {
      com.garnolor.android.hoteldetail.AvailabilityDialogFragment_MembersInjector.injectAvailabilityFormatter(fragment,
          new com.garnolor.android.common.domainutil.AvailabilityFormatter());
      com.garnolor.android.hoteldetail.AvailabilityDialogFragment_MembersInjector.injectDateRangeFormatter(fragment,
          dateRangeFormatter());
      return fragment;
    }

    public AvailabilityDialogFragmentSubcomponentImpl(AvailabilityDialogFragment fragment) {}
  }

  public final class AvailabilityDialogFragmentSubcomponentBuilder
      implements com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent.Builder {
    public AvailabilityDialogFragmentSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent create(AvailabilityDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailabilityDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the BookingAttrConfigDialog nested in DevOptionsCorporateFragment. It injects
   * CorporateSettings only.
   */
  public final class BookingAttrConfigDialogSubcomponentImpl
      implements com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent {
    @Override
    public void inject(DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      injectBookingAttrConfigDialog(dialog);
    }

    public final DevOptionsCorporateFragment.BookingAttrConfigDialog injectBookingAttrConfigDialog(
        DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      // CorporateSettings comes from the outer provider. Whether other dialogs see the same
      // settings object depends on that provider's scope, not on this class.
      com.garnolor.android.settings.corporate.BookingAttrConfigDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public BookingAttrConfigDialogSubcomponentImpl(DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {}
  }

  public final class BookingAttrConfigDialogSubcomponentBuilder
      implements com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent.Builder {
    public BookingAttrConfigDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent create(
        DevOptionsCorporateFragment.BookingAttrConfigDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new BookingAttrConfigDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for FilterDialog, which has the most dependencies here. Some of them are built per
   * injection, and the rest are looked up from the outer component.
   */
  public final class FilterDialogComponentImpl implements com.garnolor.android.searchresult.FilterDialogComponent {
    /**
     * Builds a new CorporateFilterHelper from the outer preferences manager and CorporateSettings.
     * The FilterDialog later receives the same CorporateSettings binding again directly.
     */
    public final com.garnolor.android.common.corporate.CorporateFilterHelper corporateFilterHelper() {
      return new com.garnolor.android.common.corporate.CorporateFilterHelper(DaggerAppComponent.this.preferencesManager(),
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
    }

    /**
     * A new PriceDisplayHelper is created for every call.
     * AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl has an identical copy of this
     * method.
     */
    public final com.garnolor.android.common.domainutil.PriceDisplayHelper priceDisplayHelper() {
      return new com.garnolor.android.common.domainutil.PriceDisplayHelper(DaggerAppComponent.this.preferencesManager());
    }

    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(FilterDialog dialog) {
      injectFilterDialog(dialog);
    }

    /**
     * Each member setter runs once, in the order shown. preferencesManager() is called three times
     * during one injection (helper, price helper, direct field), and whether those calls yield one
     * object depends on the outer component.
     */
    public final FilterDialog injectFilterDialog(FilterDialog dialog) {
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectDateRangeFormatter(dialog, dateRangeFormatter());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectCorporateFilterHelper(dialog, corporateFilterHelper());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectPreferencesManager(dialog,
          DaggerAppComponent.this.preferencesManager());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectPriceDisplayHelper(dialog, priceDisplayHelper());
      // FilterManager, FeatureFlagger and MyHrsAccountManager are all cast from Provider.get().
      // Each one throws ClassCastException if its binding type changes.
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectFilterManager(dialog,
          (com.garnolor.android.common.search.filter.FilterManager)
              DaggerAppComponent.getFilterManagerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectFeatureFlagger(dialog,
          (com.garnolor.android.common.util.FeatureFlagger)
              DaggerAppComponent.getFeatureFlaggerProvider(DaggerAppComponent.this).get());
      com.garnolor.android.searchresult.FilterDialog_MembersInjector.injectMyHrsAccountManager(dialog,
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public FilterDialogComponentImpl(FilterDialog dialog) {}
  }

  public final class FilterDialogComponentBuilder implements com.garnolor.android.searchresult.FilterDialogComponent.Builder {
    public FilterDialogComponentBuilder() {}

    @Override
    public com.garnolor.android.searchresult.FilterDialogComponent create(FilterDialog dialog) {
      // This refuses a null dialog before any helper is built.
      Preconditions.checkNotNull(dialog);
      return new FilterDialogComponentImpl(dialog);
    }
  }

  /**
   * Subgraph for the app-widget shortcut configuration dialog. It builds location search,
   * autocompletion and price helpers fresh for each injection.
   */
  public final class AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent {
    public final com.garnolor.android.search.location.LocationSearchHelper locationSearchHelper() {
      return new com.garnolor.android.search.location.LocationSearchHelper(
          (com.garnolor.android.common.domainutil.GeoLocationManager)
              DaggerAppComponent.getGeoLocationManagerProvider(DaggerAppComponent.this).get());
    }

    public final com.garnolor.android.common.domainutil.PriceDisplayHelper priceDisplayHelper() {
      return new com.garnolor.android.common.domainutil.PriceDisplayHelper(DaggerAppComponent.this.preferencesManager());
    }

    /**
     * The presenter is given a new AutoCompletionResultMapper each time. Its other arguments are
     * the autocompletion service, CorporateSettings and the history from the outer component,
     * passed in the constructor's declared order.
     */
    public final com.garnolor.android.search.autocompletion.AutoCompletionPresenter autoCompletionPresenter() {
      return new com.garnolor.android.search.autocompletion.AutoCompletionPresenter(
          (com.garnolor.android.common.autocompletion.service.AutoCompletionService)
              DaggerAppComponent.getAutoCompletionServiceProvider(DaggerAppComponent.this).get(),
          new com.garnolor.android.search.autocompletion.AutoCompletionResultMapper(),
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getAutoCompletionHistory(DaggerAppComponent.this));
    }

    @Override
    public void inject(AppWidgetShortcutConfigurationDialogFragment fragment) {
      injectAppWidgetShortcutConfigurationDialogFragment(fragment);
    }

    /**
     * Three helpers are built and set, one call each. None is kept on the subgraph, so a second
     * injection creates all of them again.
     */
    public final AppWidgetShortcutConfigurationDialogFragment injectAppWidgetShortcutConfigurationDialogFragment(
        AppWidgetShortcutConfigurationDialogFragment fragment) {
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectLocationSearchHelper(fragment, locationSearchHelper());
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectAutoCompletionPresenter(fragment, autoCompletionPresenter());
      com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment_MembersInjector
          .injectPriceDisplayHelper(fragment, priceDisplayHelper());
      return fragment;
    }

    public AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl(
        AppWidgetShortcutConfigurationDialogFragment fragment) {}
  }

  public final class AppWidgetShortcutConfigurationDialogFragmentSubcomponentFactory
      implements com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory {
    public AppWidgetShortcutConfigurationDialogFragmentSubcomponentFactory() {}

    @Override
    public com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent create(
        AppWidgetShortcutConfigurationDialogFragment fragment) {
      // This refuses a null fragment with a NullPointerException before the subgraph is
      // constructed.
      Preconditions.checkNotNull(fragment);
      return new AppWidgetShortcutConfigurationDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for the CI cost center selection dialog. Like
   * BookingAttrConfigDialogSubcomponentImpl, it injects only CorporateSettings.
   */
  public final class CiCostCenterSelectionDialogSubcomponentImpl
      implements com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent {
    @Override
    public void inject(CiCostCenterSelectionDialog dialog) {
      injectCiCostCenterSelectionDialog(dialog);
    }

    public final CiCostCenterSelectionDialog injectCiCostCenterSelectionDialog(CiCostCenterSelectionDialog dialog) {
      com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog_MembersInjector.injectCorporateSettings(dialog,
          (com.garnolor.android.common.corporate.CorporateSettings)
              DaggerAppComponent.getCorporateSettingsProvider(DaggerAppComponent.this).get());
      return dialog;
    }

    public CiCostCenterSelectionDialogSubcomponentImpl(CiCostCenterSelectionDialog dialog) {}
  }

  public final class CiCostCenterSelectionDialogSubcomponentBuilder
      implements com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent.Builder {
    public CiCostCenterSelectionDialogSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent create(
        CiCostCenterSelectionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CiCostCenterSelectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subgraph for DealCalendarDialogFragment. It builds a deal offer loader and date formatting per
   * injection, and takes the remaining dependencies from the outer component.
   */
  public final class DealCalendarDialogFragmentSubcomponentImpl
      implements com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent {
    /**
     * Each call creates a new DealOfferLoader. Its five constructor arguments must stay in the
     * declared order, with the rate manager factory and controllings helper cast from Provider
     * lookups.
     */
    public final com.garnolor.android.hoteldetail.DealOfferLoader dealOfferLoader() {
      return new com.garnolor.android.hoteldetail.DealOfferLoader(
          (HotelDetailRateManager.Factory) DaggerAppComponent.getRateManagerFactoryProvider(DaggerAppComponent.this).get(),
          (com.garnolor.android.common.soapcore.controllings.ControllingsHelper)
              DaggerAppComponent.getControllingsHelperProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getOfferRequestFactory(DaggerAppComponent.this), DaggerAppComponent.this.preferencesManager(),
          DaggerAppComponent.getHotelDetailTracker(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.util.DateFormatters.DateFormatter dateFormatter() {
      return com.garnolor.android.common.util.DateFormatterFactory.create(DaggerAppComponent.getContext(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter dateRangeFormatter() {
      return new com.garnolor.android.common.search.SearchFormatter.DateRangeFormatter(
          DaggerAppComponent.getContext(DaggerAppComponent.this), dateFormatter());
    }

    @Override
    public void inject(DealCalendarDialogFragment fragment) {
      injectDealCalendarDialogFragment(fragment);
    }

    /**
     * Seven members are set in sequence. The tracker, price helper and deal calendar settings are
     * requested from the outer component, and the loader and date range formatter are created
     * here.
     */
    public final DealCalendarDialogFragment injectDealCalendarDialogFragment(DealCalendarDialogFragment fragment) {
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectRemoteAccessManager(fragment,
          DaggerAppComponent.getRemoteAccessManager(DaggerAppComponent.this));
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectHotelDetailRepository(fragment,
          (com.garnolor.android.hoteldetail.HotelDetailRepository)
              DaggerAppComponent.getHotelDetailRepositoryProvider(DaggerAppComponent.this).get());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealCalendarTracker(fragment,
          DaggerAppComponent.this.dealCalendarTracker());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealOfferLoader(fragment,
          dealOfferLoader());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectPriceHelper(fragment,
          DaggerAppComponent.this.hotelDetailPriceHelper());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDateRangeFormatter(fragment,
          dateRangeFormatter());
      com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment_MembersInjector.injectDealCalendarSettings(fragment,
          DaggerAppComponent.getDealCalendarSettings(DaggerAppComponent.this));
      return fragment;
    }

    public DealCalendarDialogFragmentSubcomponentImpl(DealCalendarDialogFragment fragment) {}
  }

  public final class DealCalendarDialogFragmentSubcomponentBuilder
      implements com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent.Builder {
    public DealCalendarDialogFragmentSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent create(
        DealCalendarDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealCalendarDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subgraph for GroupTravelBottomSheet. It rebuilds the whole hotline chain (resource, country
   * numbers, text, locale resolver, number resolver, dialer), and
   * ReservationCancelDialogSubcomponentImpl repeats that chain exactly.
   */
  public final class GroupTravelBottomSheetSubcomponentImpl
      implements com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent {
    /**
     * This returns a new HotlineNumberResource each call. Within one injection it is built twice,
     * once for SupportContactHelper and once under the dialer's CountryHotlineNumbers, so the two
     * never share an instance.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResource hotlineNumberResource() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResource(
          DaggerAppComponent.getHotlineSettings(DaggerAppComponent.this),
          DaggerAppComponent.getHotlineConfiguration(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers countryHotlineNumbers() {
      return new com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers(hotlineNumberResource());
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineText hotlineText() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineText(
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.support.SupportContactHelper supportContactHelper() {
      return new com.garnolor.android.common.domainutil.support.SupportContactHelper(hotlineNumberResource());
    }

    /**
     * hotlineLocaleResolver is declared further down, which Java allows. The resolver receives
     * country numbers, locale resolver and text in that constructor order.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver hotlineNumberResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver(countryHotlineNumbers(),
          hotlineLocaleResolver(), hotlineText());
    }

    /**
     * The dialer is created through its static factory method instead of a constructor. Each call
     * also builds a new resolver chain underneath it.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineDialer hotlineDialer() {
      return com.garnolor.android.common.domainutil.hotline.HotlineDialer_Factory.newInstance(
          DaggerAppComponent.getPhoneCallHandler(DaggerAppComponent.this), hotlineNumberResolver(),
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver hotlineLocaleResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver(
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getResources(DaggerAppComponent.this),
          DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(GroupTravelBottomSheet sheet) {
      injectGroupTravelBottomSheet(sheet);
    }

    /**
     * SupportContactHelper is set before the dialer. Both setters only store values, and each one
     * triggers its own construction of the hotline objects it needs.
     */
    public final GroupTravelBottomSheet injectGroupTravelBottomSheet(GroupTravelBottomSheet sheet) {
      com.garnolor.android.grouptravel.GroupTravelBottomSheet_MembersInjector.injectSupportContactHelper(sheet,
          supportContactHelper());
      com.garnolor.android.grouptravel.GroupTravelBottomSheet_MembersInjector.injectHotlineDialer(sheet, hotlineDialer());
      return sheet;
    }

    public GroupTravelBottomSheetSubcomponentImpl(GroupTravelBottomSheet sheet) {}
  }

  public final class GroupTravelBottomSheetSubcomponentBuilder
      implements com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent.Builder {
    public GroupTravelBottomSheetSubcomponentBuilder() {}

    @Override
    public com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent create(GroupTravelBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new GroupTravelBottomSheetSubcomponentImpl(sheet);
    }
  }

  /**
   * Subgraph for ReservationCancelDialogFragment. Its hotline methods must stay identical to the
   * group travel ones; here only the dialer is injected.
   */
  public final class ReservationCancelDialogSubcomponentImpl
      implements com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent {
    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResource hotlineNumberResource() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResource(
          DaggerAppComponent.getHotlineSettings(DaggerAppComponent.this),
          DaggerAppComponent.getHotlineConfiguration(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers countryHotlineNumbers() {
      return new com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers(hotlineNumberResource());
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineText hotlineText() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineText(
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver hotlineNumberResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineNumberResolver(countryHotlineNumbers(),
          hotlineLocaleResolver(), hotlineText());
    }

    /**
     * Every call rebuilds the resolver, locale resolver, text and number resource, so nothing is
     * shared with another dialer instance.
     */
    public final com.garnolor.android.common.domainutil.hotline.HotlineDialer hotlineDialer() {
      return com.garnolor.android.common.domainutil.hotline.HotlineDialer_Factory.newInstance(
          DaggerAppComponent.getPhoneCallHandler(DaggerAppComponent.this), hotlineNumberResolver(),
          DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver hotlineLocaleResolver() {
      return new com.garnolor.android.common.domainutil.hotline.HotlineLocaleResolver(
          (com.garnolor.android.common.myhrs.MyHrsAccountManager)
              DaggerAppComponent.getMyHrsAccountManagerProvider(DaggerAppComponent.this).get(),
          DaggerAppComponent.getResources(DaggerAppComponent.this),
          DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(ReservationCancelDialogFragment fragment) {
      injectReservationCancelDialogFragment(fragment);
    }

    public final ReservationCancelDialogFragment injectReservationCancelDialogFragment(
        ReservationCancelDialogFragment fragment) {
      com.garnolor.android.reservationinfo.ReservationCancelDialogFragment_MembersInjector.injectHotlineDialer(fragment,
          hotlineDialer());
      return fragment;
    }

    public ReservationCancelDialogSubcomponentImpl(ReservationCancelDialogFragment fragment) {}
  }

  public final class ReservationCancelDialogSubcomponentFactory
      implements com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent.Factory {
    public ReservationCancelDialogSubcomponentFactory() {}

    @Override
    public com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent create(
        ReservationCancelDialogFragment fragment) {
      // A null fragment is stopped here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ReservationCancelDialogSubcomponentImpl(fragment);
    }
  }

    public Provider<ContentResolver> contentResolverProvider;

    public Provider<HotelDetailSubcomponent.Builder> hotelDetailSubcomponentBuilderProvider;

    public Provider<GtmTracking> gtmTrackingProvider;

    public Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;

    public Provider<MediaGalleryComponent.Builder> mediaGalleryBuilderProvider;

    public Provider<HotelReviewActivitySubcomponent.Builder> hotelReviewBuilderProvider;
  public Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> domainUtilProvider;

    /**
     * Builds the company code activity component. It keeps no state, so one builder can create any
     * number of components.
     */
    public final class CompanyCodeActivitySubcomponentBuilder implements CompanyCodeActivitySubcomponent.Builder {
        public CompanyCodeActivitySubcomponentBuilder() {
        }


        @Override
        public CompanyCodeActivitySubcomponent create(CompanyCodeActivity cognitoActivity) {
            // checkNotNull throws a NullPointerException for a null activity, so no
            // CompanyCodeActivityComponent is built without one.
            Preconditions.checkNotNull(cognitoActivity);
            return new CompanyCodeActivityComponent(cognitoActivity);
        }
    }

    public final class MyProfilesSubcomponentImpl implements MyProfilesSubcomponent {

        public Provider<MyHrsProfilesFragmentSubcomponent.Builder> myHrsProfilesBuilderProvider;

        public MyProfilesSubcomponentImpl(MyProfilesActivity activity) {
            // Runs once at construction, so the provider fields are set before injectMyProfiles
            // can be called on this instance.
            initialize(activity);
        }

        public final void initialize(MyProfilesActivity activity) {
            // Each get() returns a new builder, so every profiles fragment gets its own
            // subcomponent.
            myHrsProfilesBuilderProvider = new Provider<MyHrsProfilesFragmentSubcomponent.Builder>() {
                @Override
                public MyHrsProfilesFragmentSubcomponent.Builder get() {
                    return new MyHrsProfilesFragmentSubcomponentBuilder();
                }
            };
        }

        public final MyProfilesActivity injectMyProfiles(MyProfilesActivity activity) {
            // This activity gets the injector from its own subcomponent through createInjector,
            // not the app-level dispatching injector. That way fragments hosted here are resolved
            // through MyProfilesSubcomponentImpl and can reach MyHrsProfilesFragmentSubcomponent.
            ActivityInjectorSetter.setInjector(activity, createInjector());
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            return activity;
        }

        public final class MyHrsProfilesFragmentSubcomponentBuilder implements MyHrsProfilesFragmentSubcomponent.Builder {
            public MyHrsProfilesFragmentSubcomponentBuilder() {
            }

            @Override
            public MyHrsProfilesFragmentSubcomponent create(MyHrsProfilesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MyHrsProfilesFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyHrsProfilesFragmentSubcomponentImpl implements MyHrsProfilesFragmentSubcomponent {
            public MyHrsProfilesFragmentSubcomponentImpl(MyHrsProfilesFragment fragment) {
            }

            @Override
            public void inject(MyHrsProfilesFragment fragment) {
                injectFragment(fragment);
            }

            public final MyHrsProfilesFragment injectFragment(MyHrsProfilesFragment fragment) {
                // The fragment takes its injector from the enclosing MyProfilesSubcomponentImpl,
                // so it resolves through the same subcomponent as its activity.
                FragmentInjectorSetter.setInjector(fragment, getInjector(MyProfilesSubcomponentImpl.this));
                SyncManagerInjector.injectSyncManager(fragment, (MyHrsSettings) lastFavoritesHolderOf(DaggerAppComponent.this).get());
                return fragment;
            }
        }
    }

    public final class MyProfilesSubcomponentBuilder implements MyProfilesSubcomponent.Builder {
        public MyProfilesSubcomponentBuilder() {
        }

        @Override
        public MyProfilesSubcomponent create(MyProfilesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyProfilesSubcomponentImpl(activity);
        }
    }

    public final class HotelReviewSubcomponentImpl implements HotelReviewActivitySubcomponent {
        /**
         * The activity is not stored. The instance to fill in is passed again to inject, and the
         * setters work on that argument.
         */
        public HotelReviewSubcomponentImpl(HotelReviewActivity activity) {
        }

        @Override
        public void inject(HotelReviewActivity activity) {
            injectHotelReview(activity);
        }

        public final HotelReviewActivity injectHotelReview(HotelReviewActivity activity) {
            // Unlike MyProfiles, this activity gets the app-level dispatching injector, so
            // anything it injects resolves through DaggerAppComponent.
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // A new PerformWebserviceRequestUseCase is created for every injected activity. Each
            // one wraps whatever getSoapController returns at that moment.
            HotelReviewActivityInjector.setWebserviceUseCase(activity, performWebserviceRequestUseCase());
            HotelReviewActivityInjector.setExecutorFactory(activity, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return activity;
        }

        /**
         * Not cached: two calls give two distinct use cases.
         */
        public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
            return new PerformWebserviceRequestUseCase(getSoapController());
        }
    }

    public final class HotelReviewSubcomponentBuilder implements HotelReviewActivitySubcomponent.Builder {
        public HotelReviewSubcomponentBuilder() {
        }

        @Override
        public HotelReviewActivitySubcomponent create(HotelReviewActivity activity) {
            // The builders keep no state. Each create call yields a new subcomponent for the given
            // activity.
            Preconditions.checkNotNull(activity);
            return new HotelReviewSubcomponentImpl(activity);
        }
    }

    public final class AddToFavoritesSubcomponentImpl implements AddToFavoritesNotLoggedInActivitySubcomponent {
        public AddToFavoritesSubcomponentImpl(AddToFavoritesNotLoggedInActivity activity) {
        }

        @Override
        public void inject(AddToFavoritesNotLoggedInActivity activity) {
            injectAddToFavorites(activity);
        }

        public final AddToFavoritesNotLoggedInActivity injectAddToFavorites(AddToFavoritesNotLoggedInActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // The provider value is read at injection time through get(), so the activity holds
            // whatever instance the provider hands out then.
            AddToFavoritesNotLoggedInActivityInjector.injectRequestListener(activity, (MyHrsAccountStore) mediaProviderOf(DaggerAppComponent.this).get());
            // As with the review screen, each injection gets its own AddFavoriteUseCase built over
            // favoritesStoreOf.
            AddToFavoritesNotLoggedInActivityInjector.injectFavoritesRepository(activity, favoritesHelper());
            AddToFavoritesNotLoggedInActivityInjector.injectReloginListener(activity, trackingManagerOf(DaggerAppComponent.this));
            AddToFavoritesNotLoggedInActivityInjector.injectUseCaseExecutorBuilder(activity, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return activity;
        }

        public final AddFavoriteUseCase favoritesHelper() {
            return new AddFavoriteUseCase(favoritesStoreOf(DaggerAppComponent.this));
        }
    }

    public final class AddToFavoritesActivityComponentBuilder implements AddToFavoritesNotLoggedInActivitySubcomponent.Builder {
        public AddToFavoritesActivityComponentBuilder() {
        }

        @Override
        public AddToFavoritesNotLoggedInActivitySubcomponent create(AddToFavoritesNotLoggedInActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddToFavoritesSubcomponentImpl(activity);
        }
    }

    public final class ImageViewerSubcomponentImpl implements ImageViewerComponent {
        public ImageViewerSubcomponentImpl(ImageViewerActivity activity) {
        }

        @Override
        public void inject(ImageViewerActivity activity) {
            injectImageViewer(activity);
        }

        public final ImageViewerActivity injectImageViewer(ImageViewerActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // ImageViewerActivity and MediaGalleryActivity both take their HotelMediaManager from
            // this same provider, each read at its own injection.
            ImageViewerInjector.setMediaManager(activity, (HotelMediaManager) getAppWidgetProvider(DaggerAppComponent.this).get());
            ImageViewerInjector.setTracker(activity, createCustomWarningTracker());
            return activity;
        }
    }

    public final class ImageViewerSubcomponentBuilder implements ImageViewerComponent.Builder {
        public ImageViewerSubcomponentBuilder() {
        }

        @Override
        public ImageViewerComponent create(ImageViewerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageViewerSubcomponentImpl(activity);
        }
    }

    public final class MediaGallerySubcomponentImpl implements MediaGalleryComponent {
        public MediaGallerySubcomponentImpl(MediaGalleryActivity activity) {
        }

        @Override
        public void inject(MediaGalleryActivity activity) {
            injectMediaGallery(activity);
        }

        public final MediaGalleryActivity injectMediaGallery(MediaGalleryActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            MediaGalleryInjector.setMediaManager(activity, (HotelMediaManager) getAppWidgetProvider(DaggerAppComponent.this).get());
            return activity;
        }
    }

    public final class MediaGallerySubcomponentBuilder implements MediaGalleryComponent.Builder {
        public MediaGallerySubcomponentBuilder() {
        }

        @Override
        public MediaGalleryComponent create(MediaGalleryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MediaGallerySubcomponentImpl(activity);
        }
    }

    public final class AllInformationSubcomponentImpl implements AllInformationActivitySubcomponent {

        public Provider<AllInformationHotelDataFragmentSubcomponent.Factory> hotelDataFragmentBuilderProvider;

        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentBuilderProvider;

        public Provider<AllInformationHotelServicesFragmentSubcomponent.Factory> hotelServicesFragmentBuilderProvider;

        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFactoryProvider;

        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> amenitiesProvider;

        /**
         * Static accessor for the injector of a given instance. It returns a freshly built
         * injector each time, not a cached one.
         */
        public static DispatchingAndroidInjector injectorOf(AllInformationSubcomponentImpl component) {
            return component.buildDispatchingInjector();
        }

        public final DispatchingAndroidInjector<Object> buildDispatchingInjector() {
            // Every call builds a new DispatchingAndroidInjector from this subcomponent's
            // class-keyed map. The string-keyed map is empty, so only entries keyed by class can
            // be dispatched.
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), Collections.emptyMap());
        }
    }
    public Provider<MyHrsSubcomponent.Factory> myHrsFactoryProvider;
    public Provider<ReservationInfoSubcomponent.Factory> reservationInfoFactoryProvider;
    public Provider<SearchResultSubcomponent.Factory> searchResultFactoryProvider;
    public Provider<DealsTeaserSubcomponent.Factory> dealsTeaserFactoryProvider;
    public Provider<GdprSettingsSubcomponent.Factory> gdprSettingsFactoryProvider;
    public Provider<LoginSubcomponent.Factory> loginFactoryProvider;
    public Provider<AppInfoSubcomponent.Factory> appInfoFactoryProvider;
    public Provider<HotelMediaSubcomponent.Factory> hotelMediaFactoryProvider;
    public Provider<ReviewsSubcomponent.Factory> reviewsFactoryProvider;
    public Provider<AppUtil> appUtilProvider;
    public Provider<CorporateUtil> corporateUtilProvider;

    /**
     * Subcomponent for one HotelDetailsActivity. It is the parent of the fragment subcomponents
     * below, and the fragments it injects get its injector rather than the root one.
     */
    public final class HotelDetailComponentImpl implements HotelDetailsActivitySubcomponent {
        public Provider<HotelDetailsSubcomponent.Builder> detailsProvider;
        public Provider<DealCalendarSubcomponent.Factory> dealCalendarProvider2;
        public Provider<DealPictureSubcomponent.Factory> dealPictureProvider;
        public Provider<HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;
        public Provider<HotelInformationLoadingIndicatorSubcomponent.Factory>
                informationFragmentBuilderProvider;
        public Provider<GoogleHotelLocationInjector.Builder> googleLocationProvider;

        public final class GoogleHotelLocationFragmentSubcomponentBuilder
                implements GoogleHotelLocationInjector.Builder {
            public GoogleHotelLocationFragmentSubcomponentBuilder() {
            }

            @Override
            public GoogleHotelLocationInjector create(GoogleHotelLocationFragment instance) {
                // A null fragment fails here with a NullPointerException at create time, before
                // any field injection starts. That keeps a half-injected fragment from existing.
                Preconditions.checkNotNull(instance);
                return new GoogleHotelLocationFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelOfferRatingsFragmentSubcomponentBuilder
                implements HotelOfferRatingsFragmentSubcomponent.Builder {
            public HotelOfferRatingsFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelOfferRatingsFragmentSubcomponent create(HotelOfferRatingsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelOfferRatingsFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelOfferPictureFragmentSubcomponentBuilder
                implements HotelOfferPictureFragmentSubcomponent.Builder {
            public HotelOfferPictureFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelOfferPictureFragmentSubcomponentImpl(instance);
            }
        }

        public final class ServicesFacilitiesSubcomponentBuilder implements
                HotelInformationServicesAndFacilitiesSubcomponent.Factory {
            public ServicesFacilitiesSubcomponentBuilder() {
            }

            @Override
            public HotelInformationServicesAndFacilitiesSubcomponent create(
                    HotelInformationServicesAndFacilitiesFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ServicesFacilitiesSubcomponentImpl(instance);
            }
        }

        public final class AcceptedPaymentsSubcomponentBuilder implements
                HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory {
            public AcceptedPaymentsSubcomponentBuilder() {
            }

            @Override
            public HotelInformationAcceptedPaymentInstrumentsSubcomponent create(
                    HotelInformationAcceptedPaymentInstrumentsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AcceptedPaymentsSubcomponentImpl(instance);
            }
        }

        public final class DescriptionSubcomponentBuilder
                implements HotelInformationDescriptionSubcomponent.Factory {
            public DescriptionSubcomponentBuilder() {
            }

            @Override
            public HotelInformationDescriptionSubcomponent create(
                    HotelInformationDescriptionFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DescriptionSubcomponentImpl(instance);
            }
        }

        public final class HotelDealFragmentSubcomponentImpl
                implements HotelDealFragmentSubcomponent {

            /**
             * Builds a new PreferencesFactory on every call from the application context. Nothing
             * is cached at this level.
             */
            public final PreferencesFactory createPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(contextOf(DaggerAppComponent.this));
            }

            /**
             * Each call builds its own PreferencesFactory too. So every injected deal fragment
             * receives a distinct CurrentLocationFactory, never a shared one.
             */
            public final CurrentLocationFactory createSearchParameterStoreFactory() {
                return new CurrentLocationFactory(
                        contextOf(DaggerAppComponent.this),
                        createPreferencesFactory());
            }

            @Override
            public void inject(HotelDealFragment instance) {
                injectDealFragment(instance);
            }

            /**
             * Fills every injectable member of the deal fragment and returns the same instance, so
             * callers can use the result directly. The plain inject() override discards that
             * return value.
             */
            public final HotelDealFragment injectDealFragment(HotelDealFragment instance) {
                // The fragment's own child injector is the activity subcomponent's injector.
                // Fragments nested inside it are resolved against the hotel detail graph.
                FragmentInjectorSetter
                        .setInjector(instance, injectorOf(HotelDetailComponentImpl.this));
                // The provider is read on every injection. The cast narrows the provided value to
                // the type the member setter takes.
                HotelDealFragmentInjector
                        .injectHotelDetailsTracking(instance,
                                (HotelDetailsTracking) hotelDetailsTrackerOf(DaggerAppComponent.this).get());
                HotelDealFragmentInjector
                        .injectSearchParameterPersisterFactory(instance,
                                createSearchParameterStoreFactory());
                HotelDealFragmentInjector
                        .injectTrackingPreferences(instance, trackingPreferencesOf(DaggerAppComponent.this));
                HotelDealFragmentInjector
                        .injectTrackingManager(instance, trackingManagerOf(DaggerAppComponent.this));
                return instance;
            }

            /**
             * The fragment argument is not stored. It only has to be non-null, which the builder
             * already checks, and the instance actually injected is the one passed to inject().
             */
            public HotelDealFragmentSubcomponentImpl(HotelDealFragment instance) {

            }
        }

        public final class HotelDealFragmentSubcomponentBuilder
                implements HotelDealFragmentSubcomponent.Builder {
            public HotelDealFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelDealFragmentSubcomponent create(HotelDealFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelDealFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelDetailsSubcomponentImpl implements HotelDetailsSubcomponent {
            /**
             * Both favourite use cases wrap the same root-level favourites source. Each injection
             * gets fresh use case objects around it.
             */
            public final AddFavoriteUseCase createFavoritesManager() {
                return new AddFavoriteUseCase(favoritesManagerOf(DaggerAppComponent.this));
            }

            public final PreferencesFactory createPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(contextOf(DaggerAppComponent.this));
            }

            public final RemoveFavoriteUseCase createRemoveFavoriteUseCase() {
                return new RemoveFavoriteUseCase(favoritesManagerOf(DaggerAppComponent.this));
            }

            public final CurrentLocationFactory createSearchParameterStoreFactory() {
                return new CurrentLocationFactory(
                        contextOf(DaggerAppComponent.this),
                        createPreferencesFactory());
            }

            @Override
            public void inject(HotelDetailsFragment instance) {
                injectHotelDetailsFragment(instance);
            }

            /**
             * Fills every injectable member of the hotel details fragment. The add and remove
             * favourite use cases and the search parameter factory are created per call. The other
             * collaborators come from root-level providers.
             */
            public final HotelDetailsFragment injectHotelDetailsFragment(HotelDetailsFragment instance) {
                FragmentInjectorSetter
                        .setInjector(instance, injectorOf(HotelDetailComponentImpl.this));
                HotelDetailsFragmentInjector
                        .injectHotelDetailsTracking(instance,
                                (HotelDetailsTracking) hotelDetailsTrackerOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectLoginLogoutObservable(instance,
                                (LoginLogoutObservable) loginLogoutObservableOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectHotelPicturesPreloadingHelper(instance,
                                (HotelPicturesPreloadingHelper) hotelMediaPreloaderOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectHotelDetailsManager(instance,
                                (HotelDetailsManager) hotelDetailsRepositoryOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectSearchParameterPersisterFactory(instance,
                                createSearchParameterStoreFactory());
                HotelDetailsFragmentInjector
                        .injectMyHrsAccountManager(instance,
                                (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectAddToFavorite(instance, createFavoritesManager());
                HotelDetailsFragmentInjector
                        .injectRemoveFromFavorite(instance, createRemoveFavoriteUseCase());
                // The executor builder is passed as is from the root component, with no provider
                // lookup.
                HotelDetailsFragmentInjector
                        .injectUseCaseExecutorBuilder(
                                instance,
                                thinrExecutorBuilderOf(DaggerAppComponent.this));
                HotelDetailsFragmentInjector
                        .injectTrackingManager(instance, trackingManagerOf(DaggerAppComponent.this));
                // The custom warning tracker is built by the root component itself for this
                // injection, not taken from a provider.
                HotelDetailsFragmentInjector
                        .injectCustomWarningTracker(instance, DaggerAppComponent.this.createCustomWarningTracker());
                return instance;
            }

            /**
             * The fragment argument is not kept. Its presence is enforced by
             * HotelDetailsSubcomponentBuilder.create before construction.
             */
            public HotelDetailsSubcomponentImpl(HotelDetailsFragment instance) {

            }
        }

        public final class HotelDetailsSubcomponentBuilder implements
                HotelDetailsSubcomponent.Builder {
            public HotelDetailsSubcomponentBuilder() {
            }

            @Override
            public HotelDetailsSubcomponent create(HotelDetailsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelDetailsSubcomponentImpl(instance);
            }
        }
    }

    /**
     * Entry point for creating a hotel detail activity subcomponent. A null activity is rejected
     * before the subcomponent is built.
     */
    public final class HotelDetailsActivitySubcomponentFactory
            implements HotelDetailsActivitySubcomponent.Factory {
        public HotelDetailsActivitySubcomponentFactory() {
        }

        @Override
        public HotelDetailsActivitySubcomponent create(HotelDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new HotelDetailComponentImpl(instance);
        }
    }

    /**
     * Subcomponent for EmailVerificationRequiredActivity. Unlike the fragment subcomponents, its
     * activity gets the root component's activity injector.
     */
    public final class EmailVerificationSubcomponentImpl
            implements EmailVerificationRequiredSubcomponent {

        /**
         * A new AccountStatusUseCase is built for each injection. It uses the same account and
         * configuration providers that are also injected into the activity separately.
         */
        public final AccountStatusUseCase createCorporateSetup() {
            return new AccountStatusUseCase(
                    contextOf(DaggerAppComponent.this),
                    (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get(),
                    (CorporateConfigurationProcessManager) corporateConfigProcessOf(DaggerAppComponent.this).get());
        }

        @Override
        public void inject(EmailVerificationRequiredActivity instance) {
            injectEmailVerificationRequiredActivity(instance);
        }

        /**
         * Sets the activity's injector and binds its tracker before the activity-specific members.
         * It then returns the same instance.
         */
        public final EmailVerificationRequiredActivity injectEmailVerificationRequiredActivity(
                EmailVerificationRequiredActivity instance) {
            ActivityInjectorSetter
                    .setInjector(instance, activityInjectorOf(DaggerAppComponent.this));
            // The diagnostic report provider's value is cast to AppCenterTracker because that is
            // the type TrackingBinder.bindTracker expects.
            TrackingBinder.bindTracker(instance,
                    (AppCenterTracker) diagnosticReportOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectProcessManager(instance,
                            (CorporateConfigurationProcessManager) corporateConfigProcessOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectMyHrsSession(instance,
                            (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectCorporateSetupHelper(instance, createCorporateSetup());
            EmailVerificationRequiredInjector
                    .injectExecutorFactory(instance, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return instance;
        }

        /**
         * The activity argument is not stored. Only the null check in
         * EmailVerificationSubcomponentFactory.create applies to it.
         */
        public EmailVerificationSubcomponentImpl(EmailVerificationRequiredActivity instance) {

        }
    }

    public final class EmailVerificationSubcomponentFactory
            implements EmailVerificationRequiredSubcomponent.Factory {
        public EmailVerificationSubcomponentFactory() {
        }

        @Override
        public EmailVerificationRequiredSubcomponent create(
                EmailVerificationRequiredActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EmailVerificationSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for DevOptionsCorporateActivity. It owns the builder for the fragment
     * subcomponent and assembles the dispatching injector used by that fragment.
   * Unlike the subcomponents above, this one registers a child binding.
   * DevOptionsCorporateFragment is injected through this subcomponent's own map, through
   * fragmentBuilderProvider.
     */
    public final class DevOptionsCorporateComponentImpl implements
            DevOptionsCorporateActivitySubcomponent {

        /**
         * Subcomponent for one DevOptionsCorporateFragment. It is nested in the activity
         * subcomponent so it can reach that subcomponent's injector factory.
         */
        public final class DevOptionsCorporateFragmentComponentImpl implements
                DevOptionsCorporateFragmentSubcomponent {

      @Override
      public void inject(DevOptionsCorporateFragment instance) {
        injectDevOptionsCorporateFragment(instance);
      }

            public final DevOptionsCorporateFragment injectFragment(DevOptionsCorporateFragment instance) {
                // The fragment gets a dispatching injector built right here. Each injection
                // creates a separate injector instance rather than reusing one.
                FragmentInjectorSetter
                        .setInjector(instance, DevOptionsCorporateComponentImpl.this.createDispatchingInjector());
                // The corporate data provider is read from the root graph on every injection. The
                // booking client config is passed without a provider lookup.
                DevOptionsCorporateFragmentMembersInjector
                        .injectCorporateDataProvider(instance,
                                (CorporateDataProvider) corporateManagerOf(DaggerAppComponent.this).get());
                DevOptionsCorporateFragmentMembersInjector
                        .injectCorporateBookingClientConfigWrapper(instance, corporateBookingClientConfig(
                                DaggerAppComponent.this));
                return instance;
            }

            /**
             * The fragment argument is not kept.
             * DevOptionsCorporateFragmentComponentBuilder.create has already rejected null.
       * No reference to the fragment is kept.
             */
            public DevOptionsCorporateFragmentComponentImpl(DevOptionsCorporateFragment instance) {

            }

      /**
       * componentBuilder is dropped, and only the fragment goes on to the one-argument
       * constructor.
       */
      public DevOptionsCorporateFragmentComponentImpl(DevOptionsCorporateFragment instance, ComponentBuilder componentBuilder) {
        this(instance);
      }

      public final DevOptionsCorporateFragment injectDevOptionsCorporateFragment(DevOptionsCorporateFragment instance) {

        // The fragment's injector comes from the enclosing activity subcomponent, not from the
        // root component. This ties the fragment to the same activity-level bindings as its host.
        FragmentInjector.setInjector(instance,
            DevOptionsCorporateComponentImpl.getDispatchingInjector(DevOptionsCorporateComponentImpl.this));

        // get() runs at injection time, so the fragment receives the provided
        // CorporateDataProvider value rather than a provider.
        DevOptionsCorporateFragmentInjector.injectCorporateDataProvider(instance,
            (CorporateDataProvider) DaggerAppComponent.corporateDataProviderOf(DaggerAppComponent.this).get());

        // This value is handed over exactly as the accessor returns it, without the get() call
        // used for the field above.
        DevOptionsCorporateFragmentInjector.injectCorporateBookingClientConfigWrapper(instance,
            DaggerAppComponent.clientConfigWrapperOf(DaggerAppComponent.this));

        return instance;
      }
        }

    /**
     * Child builder for the dev-options fragment. Its no-arg and ComponentBuilder constructors
     * behave the same, and the argument is discarded.
     */
        public final class DevOptionsCorporateFragmentComponentBuilder implements
                DevOptionsCorporateFragmentSubcomponent.Builder {
            public DevOptionsCorporateFragmentComponentBuilder() {
            }

            @Override
            public DevOptionsCorporateFragmentSubcomponent create(
                    DevOptionsCorporateFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DevOptionsCorporateFragmentComponentImpl(instance);
            }

      @Override
      public DevOptionsCorporateFragmentSubcomponent build(DevOptionsCorporateFragment instance) {
        // A null fragment fails here with NullPointerException before any fragment subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        // The two-argument constructor delegates straight to the one-argument one, so the null
        // ComponentBuilder is never read.
        return new DevOptionsCorporateFragmentComponentImpl(instance, null);
      }

      /**
       * componentBuilder is not stored or read.
       */
      public DevOptionsCorporateFragmentComponentBuilder(ComponentBuilder componentBuilder) {
        this();
      }
        }

        /**
         * Provider of the fragment subcomponent builder held by this activity subcomponent.
         */
        public Provider<DevOptionsCorporateFragmentSubcomponent.Builder>
                fragmentBuilderProvider;

        /**
         * Builds a new DispatchingAndroidInjector on each call. It resolves a target only through
         * the class-keyed factories from getInjectorFactories().
         */
        public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
            // The string-keyed factory map is always empty here, so no injection target can be
            // matched by class name.
            return DispatchingAndroidInjector_Factory.newInstance(
                    getInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

    public DevOptionsCorporateComponentImpl(DevOptionsCorporateActivity instance) {
      // This has to run before injectorMap() is ever called, because the map's last entry reads
      // fragmentBuilderProvider.
      initialize(instance);
    }

    public final void initialize(final DevOptionsCorporateActivity instance) {
      this.fragmentBuilderProvider =
          new Provider<DevOptionsCorporateFragmentSubcomponent.Builder>() {
            @Override
            public DevOptionsCorporateFragmentSubcomponent.Builder get() {
              // Each get() returns a new builder, so fragment injections share nothing. The
              // builder's constructor ignores the null ComponentBuilder.
              return new DevOptionsCorporateFragmentComponentBuilder(null);
            }
          };
    }

    @Override
    public void inject(DevOptionsCorporateActivity instance) {
      injectDevOptionsCorporateActivity(instance);
    }

    public final DevOptionsCorporateActivity injectDevOptionsCorporateActivity(DevOptionsCorporateActivity instance) {

      // The activity gets this subcomponent's injector, built from injectorMap() below, which is
      // the map that registers the DevOptionsCorporateFragment factory.
      ActivityInjector.setInjector(instance, createInjector());

      // The tracker is resolved on every injection. A binding that is not an AppCenterTracker
      // fails at this cast.
      TrackerInjector.bindTracker(instance,
          (AppCenterTracker) DaggerAppComponent.appCenterTrackerOf(DaggerAppComponent.this).get());

      return instance;
    }

    // The app-wide injector factories plus the fragment factory bound in this subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 80 is a capacity hint that matches the 80 entries below, so update it whenever an
      // entry is added or removed. The map is rebuilt on every call. The last entry needs the raw
      // Provider cast because Java generics don't treat Provider<Builder> as
      // Provider<AndroidInjector.Factory<?>>, even when Builder is a factory subtype. That cast is
      // what the SuppressWarnings covers.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
          .put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityBuilderOf(DaggerAppComponent.this))
          .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityBuilderOf(DaggerAppComponent.this))
          .put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityBuilderOf(DaggerAppComponent.this))
          .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationBuilderOf(DaggerAppComponent.this))
          .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityBuilderOf(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityBuilderOf(DaggerAppComponent.this))
          .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskBuilderOf(DaggerAppComponent.this))
          .put(InformationActivity.class, DaggerAppComponent.informationActivityBuilderOf(DaggerAppComponent.this))
          .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityBuilderOf(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileBuilderOf(DaggerAppComponent.this))
          .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsBuilderOf(DaggerAppComponent.this))
          .put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsBuilderOf(DaggerAppComponent.this))
          .put(OnboardingActivity.class, DaggerAppComponent.onboardingBuilderOf(DaggerAppComponent.this))
          .put(DealActivity.class, DaggerAppComponent.dealActivityBuilderOf(DaggerAppComponent.this))
          .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsBuilderOf(DaggerAppComponent.this))
          .put(DeepLinkActivity.class, DaggerAppComponent.deepLinkBuilderOf(DaggerAppComponent.this))
          .put(MyHrsLoginActivity.class, DaggerAppComponent.myHrsLoginBuilderOf(DaggerAppComponent.this))
          .put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationBuilderOf(DaggerAppComponent.this))
          .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateBuilderOf(DaggerAppComponent.this))
          .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationBuilderOf(DaggerAppComponent.this))
          .put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsBuilderOf(DaggerAppComponent.this))
          .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.offerDetailsActivityBuilderOf(DaggerAppComponent.this))
          .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.roomRatesBuilderOf(DaggerAppComponent.this))
          .put(AllInformationActivity.class, DaggerAppComponent.allInformationBuilderOf(DaggerAppComponent.this))
          .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryBuilderOf(DaggerAppComponent.this))
          .put(ImageViewerActivity.class, DaggerAppComponent.imageViewerBuilderOf(DaggerAppComponent.this))
          .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesBuilderOf(DaggerAppComponent.this))
          .put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewBuilderOf(DaggerAppComponent.this))
          .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesBuilderOf(DaggerAppComponent.this))
          .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.myHrsBuilderOf(DaggerAppComponent.this))
          .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsProviderOf(DaggerAppComponent.this))
          .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsProviderOf(DaggerAppComponent.this))
          .put(SmarthotelInformationActivity.class, DaggerAppComponent.getSmartHotelProvider(DaggerAppComponent.this))
          .put(AdvancedInformationActivity.class, DaggerAppComponent.getAdvancedInformationBuilder(DaggerAppComponent.this))
          .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.getAdvancedDealsOfferBuilder(DaggerAppComponent.this))
          .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutBuilderOf(DaggerAppComponent.this))
          .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.holidaysInformationBuilderOf(DaggerAppComponent.this))
          .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeBuilderOf(DaggerAppComponent.this))
          .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredBuilderOf(DaggerAppComponent.this))
          .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingBuilderOf(DaggerAppComponent.this))
          .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsBuilderOf(DaggerAppComponent.this))
          .put(MyHrsSyncService.class, DaggerAppComponent.myHrsSyncServiceBuilderOf(DaggerAppComponent.this))
          .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverBuilderOf(DaggerAppComponent.this))
          .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.syncTriggerBuilderOf(DaggerAppComponent.this))
          .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkBuilderOf(DaggerAppComponent.this))
          .put(HRSAppInitContentProvider.class, DaggerAppComponent.appInitContentProviderBuilderOf(DaggerAppComponent.this))
          .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionBuilderOf(DaggerAppComponent.this))
          .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelBuilderOf(DaggerAppComponent.this))
          .put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBuilderOf(DaggerAppComponent.this))
          .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarBuilderOf(DaggerAppComponent.this))
          .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.costCenterBuilderOf(DaggerAppComponent.this))
          .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetConfigBuilderOf(DaggerAppComponent.this))
          .put(FilterDialog.class, DaggerAppComponent.filterDialogBuilderOf(DaggerAppComponent.this))
          .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigBuilderOf(DaggerAppComponent.this))
          .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityBuilderOf(DaggerAppComponent.this))
          .put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionBuilderOf(DaggerAppComponent.this))
          .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutBuilderOf(DaggerAppComponent.this))
          .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutBuilderOf(DaggerAppComponent.this))
          .put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingBuilderOf(DaggerAppComponent.this))
          .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsBuilderOf(DaggerAppComponent.this))
          .put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressBuilderOf(DaggerAppComponent.this))
          .put(RoomCardView.class, DaggerAppComponent.roomCardViewBuilderOf(DaggerAppComponent.this))
          .put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewBuilderOf(DaggerAppComponent.this))
          .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsBuilderOf(DaggerAppComponent.this))
          .put(MyHrsTeaserView.class, DaggerAppComponent.myHrsTeaserBuilderOf(DaggerAppComponent.this))
          .put(DealView2.class, DaggerAppComponent.dealView2BuilderOf(DaggerAppComponent.this))
          .put(SyncService.class, DaggerAppComponent.syncServiceBuilderOf(DaggerAppComponent.this))
          .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineBuilderOf(DaggerAppComponent.this))
          .put(PollFragment.class, DaggerAppComponent.pollFragmentBuilderOf(DaggerAppComponent.this))
          .put(ReloginDialogFragment.class, DaggerAppComponent.reloginBuilderOf(DaggerAppComponent.this))
          .put(InformationTextActivity.class, DaggerAppComponent.informationTextBuilderOf(DaggerAppComponent.this))
          .put(PriceLabelView.class, DaggerAppComponent.priceLabelViewBuilderOf(DaggerAppComponent.this))
          .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewBuilderOf(DaggerAppComponent.this))
          .put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerBuilderOf(DaggerAppComponent.this))
          .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesBuilderOf(DaggerAppComponent.this))
          .put(JoloPriceView.class, DaggerAppComponent.joloPriceViewBuilderOf(DaggerAppComponent.this))
          .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverBuilderOf(DaggerAppComponent.this))
          .put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogBuilderOf(DaggerAppComponent.this))
          .put(PollActivity.class, DaggerAppComponent.pollActivityBuilderOf(DaggerAppComponent.this))
          .put(DevOptionsCorporateFragment.class, (Provider) fragmentBuilderProvider)
          .build();
    }
    }

  /**
   * Bindings are held as Providers, so nothing is created or looked up until get() is called on
   * one of them.
   * A second SharedPreferences provider alongside sharedPreferencesProvider. With two providers of
   * the same type, the field a consumer is wired to decides which instance it gets.
   */
  public Provider<SharedPreferences> sharedPreferences;

  // Read these providers by their declared type, not by the field name. For example,
  // cognitoSessionManager holds a CognitoTokenStore provider, and cognitoTokenStore holds a
  // CognitoPreferences provider.
  public Provider<OneTrustManager> oneTrustManager;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventBuilder> gtmHelperProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmTrackerProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningTracker;
  public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManager;

  public Provider<DiagnosticReport> appCenterTracker;
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoSessionManager;
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStore;
  public Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManager;
  public Provider<com.garnolor.android.common.prefs.AppPreferences> prefsProvider;
  public Provider<AWSCognitoHelper> awsCognitoHelper;

  public Provider<WebserviceCaller> soapController;
  public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> retrofitSoapController;
  public Provider<PackageManager> packageManager;
  public Provider<com.garnolor.android.home.banner.BannerProvider> bannerProvider;
  public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricher;
  public Provider<com.garnolor.android.home.banner.movement.MovementSelector> bannerMovementProvider2;

  public Provider<LogzioReporter> logzioTracker;
  public Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerController;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllingsHandler> soapControllingsHandlerProvider;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> soapControllerFactory;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllings> soapControllingsProvider;
  public Provider<com.garnolor.android.common.prefs.editor.PreferencesEditor> preferencesEditor;
  public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl> myHrsAccountProvider;

  public Provider<CountryList.LocaleChangeListener> domainUtilBuilder;
  public Provider<com.garnolor.android.map.viewmodel.MapViewModelFactory> mapViewModelFactory;
  public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeSetProvider;
  /**
   * Holds builders for the HotelDetailMapActivityV2 subcomponent.
   */
  public Provider<com.garnolor.android.map.HotelDetailMapActivityV2Subcomponent.Builder> mapFactory;
  public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;
  /**
   * Holds builders for the SideMenuActivity subcomponent.
   */
  public Provider<com.garnolor.android.home.SideMenuActivitySubcomponent.Builder> homeFactory;
  public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicProvider;
  /**
   * Holds builders for the JoloReservationInformationActivity subcomponent.
   */
  public Provider<com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent.Builder> reservationInfoProvider2;
  public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;
  /**
   * Holds builders for the SearchResultActivity subcomponent.
   */
  public Provider<com.garnolor.android.searchresult.SearchResultActivitySubcomponent.Builder> searchResultProvider;
  public Provider<com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState> myHrsProvider;
  public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryStore;
  public Provider<com.garnolor.android.common.tracking.gtm.FirebaseTraceManager> gtmEventFactory;
  public Provider<com.garnolor.android.common.util.country.CountryIdMap> countryProvider;

  public Provider<AutoCompletionClient> autocompletionService;
  public Provider<Resources> resources;

  public Provider<OnAppMoveToForegroundObservable> appForegroundObservable;

  /**
   * Holds builders for the LoyaltyProgramsActivity subcomponent.
   */
  public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Builder>
      loyaltyProgramsFactory;

    /**
     * The builder holds no state, and each create() returns a new subcomponent.
     * Each create call builds a new subcomponent for the given activity. The builder itself holds
     * no state.
     */
  // Creates one subcomponent per activity instance.
  public final class AdvancedDealsOfferActivitySubcomponentBuilder
      implements
      AdvancedDealsOfferActivitySubcomponent.Builder {

    /**
     * The ComponentBuilder overload below delegates here. The builder has no fields, so one
     * instance can build any number of subcomponents.
     */
    public AdvancedDealsOfferActivitySubcomponentBuilder() {
    }

    @Override
    public AdvancedDealsOfferActivitySubcomponent build(AdvancedDealsOfferActivity instance) {
      // A null activity fails here with NullPointerException, and no subcomponent is created.
      Preconditions.checkNotNull(instance);
      // Passing null is fine because the two-argument constructor only delegates to the
      // one-argument one and never reads the ComponentBuilder.
      return new AdvancedDealsOfferActivitySubcomponentImpl(instance, null);
    }

    /**
     * The componentBuilder argument is dropped. This form behaves the same as the no-arg
     * constructor.
     */
    public AdvancedDealsOfferActivitySubcomponentBuilder(ComponentBuilder componentBuilder) {
      this();
    }

        @Override
        public AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
      // A null activity fails here with NullPointerException before any subcomponent is
      // constructed.
      // Rejects a null activity with a NullPointerException. The constructor ignores its argument,
      // so this check is the only point where null is caught.
            // built. The implementation can therefore assume a non-null argument.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
  }

    /**
     * Subcomponent for AdvancedDealsOfferActivity. It has no bindings of its own, so the activity
     * is injected only from root-level providers.
   * Subcomponent for AdvancedDealsOfferActivity. It adds no bindings of its own: the activity
   * receives only the application-level activity injector and a DiagnosticReport.
     * This is a subcomponent for an activity that only needs the app-wide injector and the
     * tracker. It keeps no fields of its own.
     */
  // Injection for AdvancedDealsOfferActivity. It keeps no per-instance state, so each instance
  // only forwards to the app-wide injector and the shared diagnostic report.
  public final class AdvancedDealsOfferActivitySubcomponentImpl
      implements
      AdvancedDealsOfferActivitySubcomponent {

    /**
     * componentBuilder is ignored, and only the activity reaches the one-argument constructor.
     */
    public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity instance, ComponentBuilder componentBuilder) {
      this(instance);
    }

    @Override
    public void inject(AdvancedDealsOfferActivity instance) {
      injectAdvancedDealsOfferActivity(instance);
    }

        /**
         * Injects into the given activity and returns that same instance. The activity is handed
         * the root dispatcher, so anything it injects later resolves against the app-wide map.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.accessDispatchingAndroidInjector(DaggerAppComponent.this));
            // A provider is queried on each injection, so repeated injections may get new or
            // shared instances, depending on how that provider is bound.
            BaseActivity_MembersInjector.injectDiagnosticReport(activity, (DiagnosticReport) DaggerAppComponent.accessDiagnosticReportProvider(DaggerAppComponent.this).get());
            return activity;
        }

    /**
     * No reference to the activity is kept, so this subcomponent holds nothing tied to a
     * particular activity instance.
     */
    public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity instance) {
    }
  }

  public final class AdvancedInformationActivitySubcomponentBuilder
      implements
      AdvancedInformationActivitySubcomponent.Builder {

    public AdvancedInformationActivitySubcomponentBuilder() {
    }

    @Override
    public AdvancedInformationActivitySubcomponent build(AdvancedInformationActivity instance) {
      // A null activity fails here with NullPointerException before anything is built.
      Preconditions.checkNotNull(instance);
      // The null ComponentBuilder is never read by the subcomponent constructors.
      return new AdvancedInformationActivitySubcomponentImpl(instance, null);
    }

    public AdvancedInformationActivitySubcomponentBuilder(ComponentBuilder componentBuilder) {
      this();
    }
  }

  public final class DevOptionsCorporateActivitySubcomponentBuilder
      implements
      DevOptionsCorporateActivitySubcomponent.Builder {

    public DevOptionsCorporateActivitySubcomponentBuilder() {
    }

    @Override
    public DevOptionsCorporateActivitySubcomponent build(DevOptionsCorporateActivity instance) {
      // A null activity fails here with NullPointerException, and no subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DevOptionsCorporateComponentImpl(instance, null);
    }

    /**
     * componentBuilder is ignored, and this delegates to the no-arg form.
     */
    public DevOptionsCorporateActivitySubcomponentBuilder(ComponentBuilder componentBuilder) {
      this();
    }
  }

  /**
   * Subcomponent for CorporateConfigurationActivity. Like the dev-options subcomponent, it carries
   * a fragment builder provider and builds its injector on request.
   */
  public final class CorporateConfigurationActivitySubcomponentImpl
      implements
      CorporateConfigurationActivitySubcomponent {

    public Provider<CorporateConfigurationFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    public CorporateConfigurationActivitySubcomponentImpl(CorporateConfigurationActivity instance, ComponentBuilder componentBuilder) {
      // componentBuilder is dropped, and only the activity reaches the one-argument constructor.
      this(instance);
    }

    /**
     * Static route to createInjector for callers that hold only a subcomponent reference. Nothing
     * is cached here, so every call runs createInjector again.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(CorporateConfigurationActivitySubcomponentImpl instance) {
      return instance.createInjector();
    }

    public final DispatchingAndroidInjector<Object> createInjector() {
      // The second argument is always an empty map, so only the Class-keyed entries from
      // injectorMap() are supplied.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }
  }
    public Provider<GtmEventBuilder> gtmEventBuilderProvider;
    public Provider<SyncDispatcher> syncDispatcherProvider;
    public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<DiagnosticReport> diagnosticReportProvider;
    public Provider<CognitoPreferences> cognitoPreferencesProvider;
    public Provider<SoapRequestManager> controllingsProvider;
    public Provider<DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<ClientKeyResolver> clientKeyResolverProvider;
    public Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<RequestEnricher> requestEnricherProvider;
    public Provider<MovementSelector> movementSelectorProvider;
    public Provider<LogzioReporter> logzioReporterProvider;
    public Provider<PackageChecker> packageCheckerProvider;
    public Provider<WebserviceCaller> webserviceCallerProvider;
    public Provider<WebserviceMessageCache.Factory> webserviceMessageCacheFactoryProvider;
    public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<DevOptionsPreferences.Store> devOptionsPreferencesStoreProvider;
    public Provider<CountryList.LocaleChangeListener> countryListLocaleChangeListenerProvider;
    public Provider<HotelsMapActivitySubcomponent.Builder> hotelsMapActivitySubcomponentBuilderProvider;
    /**
     * This hands out a whole Set of LocaleChangeListener rather than a single listener. A consumer
     * receives every registered listener at once.
     */
    public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelDetailMapActivitySubcomponentBuilderProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<SideMenuActivitySubcomponent.Builder> sideMenuActivitySubcomponentBuilderProvider;
    public Provider<NewRelicTracker> newRelicTrackerProvider;
    public Provider<JoloReservationInformationActivitySubcomponent.Builder> joloReservationInformationActivitySubcomponentBuilderProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<MyHrsSyncState> myHrsSyncStateProvider;
    public Provider<GtmTraceManager> gtmTraceManagerProvider;
    public Provider<CountryIdMap> countryIdMapProvider;
    public Provider<AutoCompletionService> autoCompletionServiceProvider;
    public Provider<OnAppMoveToForegroundObservable> move_to_foreground;
    /**
     * Holds a provider of the loyalty programs activity subcomponent builder.
     */
    public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsStateProvider;
    /**
     * The context is fixed for the life of the component and is passed to objects such as
     * OnboardingStateManager.
     * Final, so it cannot be replaced once the component exists. The providers above can still be
     * reassigned because they are not final.
     */
    public final Context context;

    /**
     * Subcomponent for OnboardingActivity. It owns the provider for its fragment subcomponent, so
     * OnboardingFragment injection is only available under this activity.
     */
    public final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
        /**
         * Assigned in initialize(). It stays null until the constructor has run.
         */
        public Provider<OnboardingFragmentSubcomponent.Builder> onboardingFragmentSubcomponentBuilderProvider;

        // Injector factories keyed by the class they inject.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // Every call builds a new map. The 80 passed to newMapBuilder is only a sizing hint,
            // so adding entries still works. Most values are the root component's factories, so
            // those types are injected the same way as anywhere else in the app.
            // OnboardingFragment is the exception: its value is this subcomponent's own builder
            // provider, so only fragments injected through this activity can be resolved. The raw
            // Provider cast is what lets a Provider of OnboardingFragmentSubcomponent.Builder sit
            // in a map whose values are typed as Provider of AndroidInjector.Factory.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityV2InjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityV2InjectorFactory(DaggerAppComponent.this)).put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjectorFactory(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskActivityInjectorFactory(DaggerAppComponent.this)).put(InformationActivity.class, DaggerAppComponent.informationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjectorFactory(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjectorFactory(DaggerAppComponent.this)).put(DealActivity.class, DaggerAppComponent.dealActivityInjectorFactory(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.myHrsLoginActivityInjectorFactory(DaggerAppComponent.this)).put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjectorFactory(DaggerAppComponent.this)).put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferOfferDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjectorFactory(DaggerAppComponent.this)).put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjectorFactory(DaggerAppComponent.this)).put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjectorFactory(DaggerAppComponent.this)).put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesActivityInjectorFactory(DaggerAppComponent.this)).put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.myHrsAdvantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this)).put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this)).put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.hrsHolidaysInformationActivityInjectorFactory(DaggerAppComponent.this)).put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this)).put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.myHrsSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.myHrsSyncTriggerBroadcastReceiverInjectorFactory(DaggerAppComponent.this)).put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.hrsAppInitContentProviderInjectorFactory(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjectorFactory(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(CiCostCenterSelectionDialog.class, DaggerAppComponent.ciCostCenterSelectionDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.filterDialogInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this)).put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjectorFactory(DaggerAppComponent.this)).put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjectorFactory(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjectorFactory(DaggerAppComponent.this)).put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjectorFactory(DaggerAppComponent.this)).put(MyHrsTeaserView.class, DaggerAppComponent.myHrsTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this)).put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineOnPositiveButtonClickDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.pollFragmentInjectorFactory(DaggerAppComponent.this)).put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjectorFactory(DaggerAppComponent.this)).put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjectorFactory(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjectorFactory(DaggerAppComponent.this)).put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjectorFactory(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjectorFactory(DaggerAppComponent.this)).put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjectorFactory(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjectorFactory(DaggerAppComponent.this)).put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.pollActivityInjectorFactory(DaggerAppComponent.this)).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * This must run before injectorFactoryMap() is called, or the OnboardingFragment entry
         * would be a null provider. The constructor calls it first for that reason.
         */
        public final void initialize(OnboardingActivity activity) {
            // Each get() returns a new builder, so every OnboardingFragment gets its own
            // subcomponent and shares no state with other fragments.
            onboardingFragmentSubcomponentBuilderProvider = new Provider<OnboardingFragmentSubcomponent.Builder>() {
                @Override
                public OnboardingFragmentSubcomponent.Builder get() {
                    return new OnboardingFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            // Unlike AdvancedDealsOfferActivity, which receives the root dispatcher, this activity
            // gets this subcomponent's own injector. That is how its fragments reach the
            // OnboardingFragment entry.
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
            // Members are set from the base type down: the injecting activity's field first, then
            // BaseActivity's, then OnboardingActivity's own.
            BaseActivity_MembersInjector.injectDiagnosticReport(activity, (DiagnosticReport) DaggerAppComponent.accessDiagnosticReportProvider(DaggerAppComponent.this).get());
            OnboardingActivity_MembersInjector.injectOneTrustManager(activity, (OneTrustManager) DaggerAppComponent.accessOneTrustManagerProvider(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * initialize() has to come first so the fragment builder provider exists before any
         * injection or map building.
         */
        public OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
            initialize(activity);
        }

        /**
         * Fragment subcomponent declared as an inner class of the activity subcomponent. It can
         * reach both the activity's injector and the root providers.
         */
        public final class OnboardingFragmentSubcomponentImpl implements OnboardingFragmentSubcomponent {
            /**
             * A new manager per call, built from the root context and AppPreferences.
             */
            public final OnboardingStateManager onboardingStateManager() {
                return new OnboardingStateManager(DaggerAppComponent.accessContext(DaggerAppComponent.this), DaggerAppComponent.accessAppPreferences(DaggerAppComponent.this));
            }

            /**
             * Creates a new HotelTrackingHelper for each tracker, so trackers never share one.
             */
            public final OnboardingTracker onboardingTracker() {
                return new OnboardingTracker(DaggerAppComponent.accessTrackingManager(DaggerAppComponent.this), hotelTrackingHelper());
            }

            /**
             * Wraps a new OnboardingStateManager, separate from the one injected into the
             * fragment's own field.
             */
            public final SmartLockCheckUseCase smartLockCheckUseCase() {
                return new SmartLockCheckUseCase(onboardingStateManager());
            }

            /**
             * The rate manager factory and the whitelist come from root providers. Only the helper
             * itself is new each time.
             */
            public final HotelTrackingHelper hotelTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Factory) DaggerAppComponent.accessHotelDetailRateManagerFactoryProvider(DaggerAppComponent.this).get(),
                        (SmartHotelWhitelist) DaggerAppComponent.accessSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(OnboardingFragment fragment) {
                injectOnboardingFragment(fragment);
            }

            /**
             * Each factory method below creates a new object per call. onboardingStateManager()
             * runs twice here, once inside smartLockCheckUseCase() and once for the field. So the
             * fragment and its SmartLockCheckUseCase hold two distinct OnboardingStateManager
             * instances. Any state one keeps in memory is not seen by the other.
             */
            public final OnboardingFragment injectOnboardingFragment(OnboardingFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's injector rather than the
                // root one. Fragments nested inside it therefore resolve against the same map,
                // including the OnboardingFragment entry.
                InjectingFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.accessAndroidInjector(OnboardingActivitySubcomponentImpl.this));
                OnboardingFragment_MembersInjector.injectOnboardingConfig(fragment, DaggerAppComponent.accessOnboardingConfig(DaggerAppComponent.this));
                OnboardingFragment_MembersInjector.injectSmartLockCheckUseCase(fragment, smartLockCheckUseCase());
                // This instance is separate from the one held by the SmartLockCheckUseCase
                // injected two lines above.
                OnboardingFragment_MembersInjector.injectOnboardingStateManager(fragment, onboardingStateManager());
                OnboardingFragment_MembersInjector.injectOnboardingTracker(fragment, onboardingTracker());
                return fragment;
            }

            /**
             * The fragment is not kept. Its only use is the null check in the builder.
             */
            public OnboardingFragmentSubcomponentImpl(OnboardingFragment fragment) {}
        }

        /**
         * Stateless fragment builder created by the activity subcomponent's provider, one per
         * get().
         */
        public final class OnboardingFragmentSubcomponentBuilder implements OnboardingFragmentSubcomponent.Builder {
            public OnboardingFragmentSubcomponentBuilder() {}

            @Override
            public OnboardingFragmentSubcomponent create(OnboardingFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new OnboardingFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Stateless builder, and each create() returns a new OnboardingActivity subcomponent.
     */
    public final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Builder {
        public OnboardingActivitySubcomponentBuilder() {}

        @Override
        public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new OnboardingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for LoyaltyProgramsActivity. It keeps builder providers for the program details
     * and program list subcomponents.
     */
    public final class LoyaltyProgramsActivitySubcomponentImpl implements LoyaltyProgramsActivitySubcomponent {
        public Provider<LoyaltyProgramDetailsSubcomponent.Builder> loyaltyProgramDetailsSubcomponentBuilderProvider;
        public Provider<LoyaltyProgramsListSubcomponent.Builder> loyaltyProgramsListSubcomponentBuilderProvider;

        /**
         * Static access point so other classes can get this subcomponent's dispatcher from a
         * component reference.
         */
        public static DispatchingAndroidInjector accessAndroidInjector(LoyaltyProgramsActivitySubcomponentImpl component) {
            return component.androidInjector();
        }

        public final DispatchingAndroidInjector<Object> androidInjector() {
            // A new dispatcher is built on every call from the class-keyed factories. The
            // string-keyed map is empty, so only lookups by class resolve.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }
    }

  public Provider<SearchHistory> searchHistoryPrefs;

  public Provider<FirebaseTraceManager> gtmEventTracker;

  public Provider<CountryIdMap> countryUtil;

  public Provider<OnAppMoveToForegroundObservable> onAppMoveToForeground;

  public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsState;

  public Provider<HotelReviewActivitySubcomponent.Builder> reviewsBuilder;

  public Provider<HotelsMapActivitySubcomponent.Builder> hotelMapViewModel;

  public Provider<Set<LocaleChangeListener>> localeChangeListeners;

  public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelMapPresenter;

  public Provider<SideMenuActivitySubcomponent.Builder> homeFeature;

  public Provider<NewRelicTracker> newRelicTracker;

  public Provider<JoloReservationInformationActivitySubcomponent.Builder> reservationInfoState;

  public Provider<SearchResultActivitySubcomponent.Builder> searchResultState;

  public Provider<SharedPrefsAccountSyncState> accountSyncState;

  public Provider<GtmEventBuilder> gtmTracker;

  public Provider<GtmEventTracker> gtmDataLayer;

  public Provider<CustomWarningReporter> gtmCustomWarningTracker;

  public Provider<SyncDispatcher> remoteAccessManager;

  public Provider<CorporateAccountStatusHandler> corporateSettings;

  public Provider<CognitoTokenStore> cognitoSession;

  public Provider<CognitoPreferences> cognitoStore;

  public Provider<DevOptionsPreferences> prefsStore;

  public Provider<WebserviceMessageCache> soapControllings;

  public Provider<DefaultSoapRetrofitClient> soapRetrofitFactory;

  public Provider<ClientKeyResolver> domainUtil;

  public Provider<PackageChecker> homeBannerProvider;

  public Provider<SoapHelper> soapHelper;

  public Provider<MovementSelector> bannerMovement;

  public Provider<BannerStatusUseCase> homeBanner;

  public Provider<SoapRequestManager.SessionResetListener> soapControllingsFactory;

  public Provider<SoapRequestManager> soapControllingsService;

  public Provider<LocalePreferences.LocaleChangeListener> prefsListener;

  public Provider<UserAccountManagerImpl> userAccountManager;

  /**
   * Subcomponent scoped to one LoyaltyProgramsActivity. It keeps the application-wide injector
   * factories and adds factories for LoyaltyProgramsListFragment and
   * LoyaltyProgramDetailsFragment.
   */
  public final class LoyaltyProgramsSubcomponentImpl implements LoyaltyProgramsActivitySubcomponent {
    public Provider<LoyaltyProgramsListSubcomponent.Builder> loyaltyProgramsListInjectorFactory;

    public Provider<LoyaltyProgramDetailsSubcomponent.Builder> loyaltyProgramDetailsInjectorFactory;

    // The application-wide injector factories plus the two loyalty program fragments.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesForLoyaltyProgramsFragment() {
      // Capacity 81 is the exact entry count: 79 application-wide entries for activities,
      // services, receivers, the content provider, dialogs, fragments and views, plus the two
      // loyalty program fragments. Changing the entries without changing this number only affects
      // how the map is presized, not its contents. The map is rebuilt on every call. Keys must
      // stay distinct, because a second put for the same class replaces the earlier provider. The
      // two fragment providers are cast to raw Provider because they are declared with the
      // subcomponent Builder type, and that builder's create(fragment) serves as the injector
      // factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(81)
          .put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityInjector(DaggerAppComponent.this))
          .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityInjector(DaggerAppComponent.this))
          .put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjector(DaggerAppComponent.this))
          .put(JoloReservationInformationActivity.class, DaggerAppComponent.reservationInformationActivityInjector(DaggerAppComponent.this))
          .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjector(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjector(DaggerAppComponent.this))
          .put(JoloBookingMaskActivity.class, DaggerAppComponent.bookingMaskActivityInjector(DaggerAppComponent.this))
          .put(InformationActivity.class, DaggerAppComponent.informationActivityInjector(DaggerAppComponent.this))
          .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjector(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjector(DaggerAppComponent.this))
          .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjector(DaggerAppComponent.this))
          .put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjector(DaggerAppComponent.this))
          .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjector(DaggerAppComponent.this))
          .put(DealActivity.class, DaggerAppComponent.dealActivityInjector(DaggerAppComponent.this))
          .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjector(DaggerAppComponent.this))
          .put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjector(DaggerAppComponent.this))
          .put(MyHrsLoginActivity.class, DaggerAppComponent.loginActivityInjector(DaggerAppComponent.this))
          .put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjector(DaggerAppComponent.this))
          .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjector(DaggerAppComponent.this))
          .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjector(DaggerAppComponent.this))
          .put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjector(DaggerAppComponent.this))
          .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferDetailsActivityInjector(DaggerAppComponent.this))
          .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjector(DaggerAppComponent.this))
          .put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjector(DaggerAppComponent.this))
          .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjector(DaggerAppComponent.this))
          .put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjector(DaggerAppComponent.this))
          .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjector(DaggerAppComponent.this))
          .put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjector(DaggerAppComponent.this))
          .put(MyProfilesActivity.class, DaggerAppComponent.profilesActivityInjector(DaggerAppComponent.this))
          .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.advantagesTeaserActivityInjector(DaggerAppComponent.this))
          .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjector(DaggerAppComponent.this))
          .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjector(DaggerAppComponent.this))
          .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjector(DaggerAppComponent.this))
          .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjector(DaggerAppComponent.this))
          .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjector(DaggerAppComponent.this))
          .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjector(DaggerAppComponent.this))
          .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.holidaysInformationActivityInjector(DaggerAppComponent.this))
          .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjector(DaggerAppComponent.this))
          .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjector(DaggerAppComponent.this))
          .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjector(DaggerAppComponent.this))
          .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjector(DaggerAppComponent.this))
          .put(MyHrsSyncService.class, DaggerAppComponent.accountSyncServiceInjector(DaggerAppComponent.this))
          .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjector(DaggerAppComponent.this))
          .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.syncTriggerBroadcastReceiverInjector(DaggerAppComponent.this))
          .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjector(DaggerAppComponent.this))
          .put(HRSAppInitContentProvider.class, DaggerAppComponent.appInitContentProviderInjector(DaggerAppComponent.this))
          .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjector(DaggerAppComponent.this))
          .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjector(DaggerAppComponent.this))
          .put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjector(DaggerAppComponent.this))
          .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjector(DaggerAppComponent.this))
          .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.costCenterSelectionDialogInjector(DaggerAppComponent.this))
          .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjector(DaggerAppComponent.this))
          .put(FilterDialog.class, DaggerAppComponent.filterDialogInjector(DaggerAppComponent.this))
          .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjector(DaggerAppComponent.this))
          .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjector(DaggerAppComponent.this))
          .put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjector(DaggerAppComponent.this))
          .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjector(DaggerAppComponent.this))
          .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjector(DaggerAppComponent.this))
          .put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjector(DaggerAppComponent.this))
          .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjector(DaggerAppComponent.this))
          .put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjector(DaggerAppComponent.this))
          .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjector(DaggerAppComponent.this))
          .put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjector(DaggerAppComponent.this))
          .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjector(DaggerAppComponent.this))
          .put(MyHrsTeaserView.class, DaggerAppComponent.accountTeaserViewInjector(DaggerAppComponent.this))
          .put(DealView2.class, DaggerAppComponent.dealView2Injector(DaggerAppComponent.this))
          .put(SyncService.class, DaggerAppComponent.syncServiceInjector(DaggerAppComponent.this))
          .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineDialogFragmentInjector(DaggerAppComponent.this))
          .put(PollFragment.class, DaggerAppComponent.pollFragmentInjector(DaggerAppComponent.this))
          .put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjector(DaggerAppComponent.this))
          .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjector(DaggerAppComponent.this))
          .put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjector(DaggerAppComponent.this))
          .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjector(DaggerAppComponent.this))
          .put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjector(DaggerAppComponent.this))
          .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjector(DaggerAppComponent.this))
          .put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjector(DaggerAppComponent.this))
          .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjector(DaggerAppComponent.this))
          .put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjector(DaggerAppComponent.this))
          .put(PollActivity.class, DaggerAppComponent.pollActivityInjector(DaggerAppComponent.this))
          .put(LoyaltyProgramsListFragment.class, (Provider) loyaltyProgramsListInjectorFactory)
          .put(LoyaltyProgramDetailsFragment.class, (Provider) loyaltyProgramDetailsInjectorFactory)
          .build();
    }

    /**
     * This must run before injectorFactoriesForLoyaltyProgramsFragment, which reads both fields
     * each time it is called. Until this runs they are null, and the map would carry null
     * providers. The activity argument is not used.
     */
    public final void initialize(LoyaltyProgramsActivity activity) {
      // Each get() returns a fresh builder with no state, and each create() on it makes a new
      // fragment subcomponent. No injection state is therefore shared between fragment instances.
      this.loyaltyProgramsListInjectorFactory = new Provider<LoyaltyProgramsListSubcomponent.Builder>() {
        @Override
        public LoyaltyProgramsListSubcomponent.Builder get() {
          return new LoyaltyProgramsListSubcomponentBuilder();
        }
      };
      // Same pattern as the list factory: one new builder per get().
      this.loyaltyProgramDetailsInjectorFactory = new Provider<LoyaltyProgramDetailsSubcomponent.Builder>() {
        @Override
        public LoyaltyProgramDetailsSubcomponent.Builder get() {
          return new LoyaltyProgramDetailsSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(LoyaltyProgramsActivity activity) {
      injectLoyaltyProgramsActivity(activity);
    }

    public final LoyaltyProgramsActivity injectLoyaltyProgramsActivity(LoyaltyProgramsActivity activity) {
      // The activity gets this subcomponent's own dispatching injector rather than the
      // application-level activityAndroidInjector that AdvancedDealsOfferActivity receives.
      InjectableActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      BaseActivityMembersInjector.injectDiagnosticReport(activity,
          (DiagnosticReport) DaggerAppComponent.diagnosticReportProvider(DaggerAppComponent.this).get());
      return activity;
    }

    public LoyaltyProgramsSubcomponentImpl(LoyaltyProgramsActivity activity) {
      // Runs first so the fragment factory fields are set before any caller can reach the map.
      initialize(activity);
    }

    /**
     * Subcomponent for one LoyaltyProgramDetailsFragment. It holds no fields, so each injection
     * builds its own use case and reads everything else from the application-level providers.
     */
    public final class LoyaltyProgramDetailsSubcomponentLoyaltyProgramDetailsSubcomponentImpl
        implements LoyaltyProgramDetailsSubcomponent {
      /**
       * Not cached: every call constructs a fresh use case around the current UserAccountStore.
       */
      public final SaveMyHrsAccountUseCase saveAccountUseCase() {
        return new SaveMyHrsAccountUseCase(
            (UserAccountStore) DaggerAppComponent.userAccountStoreProvider(DaggerAppComponent.this).get());
      }

      @Override
      public void inject(LoyaltyProgramDetailsFragment fragment) {
        injectLoyaltyProgramDetailsFragment(fragment);
      }

      public final LoyaltyProgramDetailsFragment injectLoyaltyProgramDetailsFragment(LoyaltyProgramDetailsFragment fragment) {
        // The fragment gets the enclosing LoyaltyProgramsSubcomponentImpl's fragment injector, so
        // anything it injects in turn resolves through the activity's subcomponent rather than
        // straight through the application component.
        FragmentInjectorSetter.setInjector(fragment,
            LoyaltyProgramsSubcomponentImpl.fragmentAndroidInjector(LoyaltyProgramsSubcomponentImpl.this));
        LoyaltyProgramDetailsFragmentMembersInjector.injectAccountStore(fragment,
            (UserAccountStore) DaggerAppComponent.userAccountStoreProvider(DaggerAppComponent.this).get());
        // A new SaveMyHrsAccountUseCase is built for every injection. Its UserAccountStore comes
        // from a separate get() than the one injected just above, so the two are the same object
        // only if that provider returns a shared instance.
        LoyaltyProgramDetailsFragmentMembersInjector.injectSaveAccountUseCase(fragment, saveAccountUseCase());
        LoyaltyProgramDetailsFragmentMembersInjector.injectProgramDetailsDependency(fragment,
            DaggerAppComponent.programDetailsDependency(DaggerAppComponent.this));
        return fragment;
      }

      /**
       * The fragment is not kept.
       */
      public LoyaltyProgramDetailsSubcomponentLoyaltyProgramDetailsSubcomponentImpl(LoyaltyProgramDetailsFragment fragment) {
      }
    }

    public final class LoyaltyProgramDetailsSubcomponentBuilder implements LoyaltyProgramDetailsSubcomponent.Builder {
      public LoyaltyProgramDetailsSubcomponentBuilder() {
      }

      @Override
      public LoyaltyProgramDetailsSubcomponent create(LoyaltyProgramDetailsFragment fragment) {
        // A null fragment is rejected here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new LoyaltyProgramDetailsSubcomponentLoyaltyProgramDetailsSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one LoyaltyProgramsListFragment. Like the details subcomponent it has no
     * fields, and each injection builds its own LoyaltyProgramProvider.
     */
    public final class LoyaltyProgramsListSubcomponentLoyaltyProgramsListSubcomponentImpl
        implements LoyaltyProgramsListSubcomponent {
      /**
       * Built anew on each call, so every injected list fragment gets its own
       * LoyaltyProgramProvider. It is wired from the application context, preference store and
       * resource utility of the enclosing DaggerAppComponent.
       */
      public final LoyaltyProgramProvider loyaltyProgramsProvider() {
        return new LoyaltyProgramProvider(DaggerAppComponent.applicationContext(DaggerAppComponent.this),
            DaggerAppComponent.this.preferenceStore(), DaggerAppComponent.resourceUtil(DaggerAppComponent.this));
      }

      @Override
      public void inject(LoyaltyProgramsListFragment fragment) {
        injectLoyaltyProgramsListFragment(fragment);
      }

      public final LoyaltyProgramsListFragment injectLoyaltyProgramsListFragment(LoyaltyProgramsListFragment fragment) {
        FragmentInjectorSetter.setInjector(fragment,
            LoyaltyProgramsSubcomponentImpl.fragmentAndroidInjector(LoyaltyProgramsSubcomponentImpl.this));
        LoyaltyProgramsListFragmentMembersInjector.injectLoyaltyProgramProvider(fragment, loyaltyProgramsProvider());
        return fragment;
      }

      public LoyaltyProgramsListSubcomponentLoyaltyProgramsListSubcomponentImpl(LoyaltyProgramsListFragment fragment) {
      }
    }

    public final class LoyaltyProgramsListSubcomponentBuilder implements LoyaltyProgramsListSubcomponent.Builder {
      public LoyaltyProgramsListSubcomponentBuilder() {
      }

      @Override
      public LoyaltyProgramsListSubcomponent create(LoyaltyProgramsListFragment fragment) {
        // A null fragment is rejected here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new LoyaltyProgramsListSubcomponentLoyaltyProgramsListSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Each create() yields a new LoyaltyProgramsSubcomponentImpl with its own fragment factories, so
   * nothing is shared between two activity instances.
   */
  public final class LoyaltyProgramsSubcomponentBuilder implements LoyaltyProgramsActivitySubcomponent.Builder {
    public LoyaltyProgramsSubcomponentBuilder() {
    }

    @Override
    public LoyaltyProgramsActivitySubcomponent create(LoyaltyProgramsActivity activity) {
      // A null activity is rejected here, before initialize runs.
      Preconditions.checkNotNull(activity);
      return new LoyaltyProgramsSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent scoped to PersonalDetailsActivity. It holds providers for the two fragment
   * builders, the activity itself, the view models and their data sources, a ViewModel-class-keyed
   * provider map, a ViewModelFactory, relogin handling and both account save use cases.
     * Subcomponent for one PersonalDetailsActivity. Its fragment subcomponents are inner classes
     * of it, so they read its providers (shared view model, binder, android injector) rather than
     * building their own.
   */
  public final class PersonalDetailsActivitySubcomponentImpl implements PersonalDetailsActivitySubcomponent {
    public Provider<PersonalDetailsMainFragmentSubcomponent.Builder> personalDetailsMainFragmentInjectorFactory;

    public Provider<PersonalDetailsEditFragmentSubcomponent.Builder> personalDetailsEditFragmentInjectorFactory;

    public Provider<PersonalDetailsActivity> activityProvider;

    public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;

    public Provider<SharedPersonalDetailsDataSource> sharedPersonalDetailsDataSourceProvider;

    public Provider<AccountDataSource> accountDataSourceProvider;

    public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * A second SharedPersonalDetailsViewModel provider next to
     * sharedPersonalDetailsViewModelProvider. Consumers get whichever field they are wired to, so
     * the two can yield different instances.
     */
    public Provider<SharedPersonalDetailsViewModel> scopedSharedPersonalDetailsViewModelProvider;

    public Provider<ReloginBroadcastReceiver> reloginBroadcastReceiverProvider;

    public Provider<ReloginHandler> reloginHandlerProvider;

    public Provider<SaveMyHrsAccountUseCase> saveAccountUseCaseProvider;

    public Provider<SaveMyHrsAccountWithCoroutinesUseCase> saveAccountWithCoroutinesUseCaseProvider;
        public Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Factory> privateAddressFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Factory> privateDetailsFragmentSubcomponentFactoryProvider;
        public Provider<PersonalDetailsActivity> personalDetailsActivityProvider;
        public Provider<com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSharedData> personalDetailsSharedDataProvider;
        public Provider<com.garnolor.android.common.myhrs.MyHrsManager> myHrsManagerProvider;
        public Provider<SaveChangesInMyHrsProfileTask> saveChangesInMyHrsProfileTaskProvider;
        public Provider<com.garnolor.android.common.presentationmodel.PresentationModelBinder> presentationModelBinderProvider;
        public final PersonalDetailsActivity personalDetailsActivity;

        /**
         * Relies on presentationModelBinderProvider having been set by initialize, which the
         * constructor runs before this object is handed out.
         */
        public final PersonalDetailsViewBinder injectPersonalDetailsViewBinder(PersonalDetailsViewBinder binder) {
            com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(binder, presentationModelBinderProvider.get());
            return binder;
        }

        /**
         * The activity is stored before initialize runs, so anything initialize reads from this
         * object already sees it.
         */
        public PersonalDetailsActivitySubcomponentImpl(PersonalDetailsActivity personalDetailsActivity) {
            this.personalDetailsActivity = personalDetailsActivity;
            initialize(personalDetailsActivity);
        }

        /**
         * Per-fragment subcomponent. It builds its own delegate providers for the activity and
         * shared view models, but the SharedPersonalDetailsViewModel entry in its view model map
         * is the activity component's provider, not the local one.
         */
        public final class PrivateDetailsFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent {
            public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;
            public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
            public Provider<com.garnolor.android.common.util.ResourceResolver> resourceResolverProvider;
            public Provider<PrivateDetailsFragmentViewModel> privateDetailsFragmentViewModelProvider;
            public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
            public Provider<com.garnolor.android.common.viewmodel.di.ViewModelFactory> viewModelFactoryProvider;
            public final PrivateDetailsFragment privateDetailsFragment;

            /**
             * Built fresh on every call; nothing here caches it.
             */
            public final com.garnolor.android.common.util.ResourceResolver resourceResolver() {
                return new com.garnolor.android.common.util.ResourceResolver(DaggerAppComponent.context(DaggerAppComponent.this));
            }

            /**
             * Builds a new map on each call from the provider fields, so it only works after
             * initialize has filled them. The raw Provider casts are needed because
             * Provider<PersonalDetailsActivityViewModel> is not a Provider<ViewModel> under Java's
             * invariant generics. The size of 3 matches the three entries below and should change
             * with them.
             */
            public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateDetailsFragmentViewModel.class, (Provider) privateDetailsFragmentViewModelProvider).build();
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation privateDetailsNavigation() {
                return injectPrivateDetailsNavigation(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation_Factory.newInstance(privateDetailsFragment));
            }

            public final PrivateDetailsViewBinder privateDetailsViewBinder() {
                // Each argument is built on the spot, so the binder gets its own view model
                // lookup, navigation and resolver rather than sharing the ones injected into the
                // fragment.
                return injectPrivateDetailsViewBinder(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewBinder_Factory.newInstance(privateDetailsFragmentViewModel(), privateDetailsNavigation(), resourceResolver()));
            }

            /**
             * Each call builds a new ViewModelFactory and map via viewModelFactory().
             * injectPrivateDetailsFragment reaches this twice (once through the view binder), so
             * whether both get the same view model depends on provideViewModel.
             */
            public final PrivateDetailsFragmentViewModel privateDetailsFragmentViewModel() {
                return com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewModelModule.provideViewModel(privateDetailsFragment, viewModelFactory());
            }

            public final com.garnolor.android.common.viewmodel.di.ViewModelFactory viewModelFactory() {
                return new com.garnolor.android.common.viewmodel.di.ViewModelFactory(viewModelMap());
            }

            /**
             * Order matters. The two DelegateFactory placeholders must exist before anything that
             * takes them as arguments. setDelegate must run after viewModelFactoryProvider exists,
             * because the shared view model depends on that factory. The activity view model is
             * set last because it depends on the shared one. Calling get() on a placeholder before
             * its delegate is set throws IllegalStateException, and setting a delegate twice does
             * as well.
             */
            public final void initialize(PrivateDetailsFragment fragment) {
                // Delegate factories break the cycle between the view model providers and the view model factory.
                personalDetailsActivityViewModelProvider = new DelegateFactory<>();
                sharedPersonalDetailsViewModelProvider = new DelegateFactory<>();
                // Only needs the outer component, so it can be built before the view model cycle
                // is wired.
                resourceResolverProvider = com.garnolor.android.common.util.ResourceResolver_Factory.create(DaggerAppComponent.resourceResolverDependencyOf(DaggerAppComponent.this));
                privateDetailsFragmentViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragmentViewModel_Factory.create(sharedPersonalDetailsViewModelProvider, resourceResolverProvider);
                // Holds the same three entries as viewModelMap(), but as providers resolved
                // lazily, so the placeholders can be captured before they have delegates.
                viewModelFactoryProvider = com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateDetailsFragmentViewModel.class, (Provider) privateDetailsFragmentViewModelProvider).build());
                // Closes the cycle: shared view model -> view model factory -> map -> fragment
                // view model -> shared view model.
                DelegateFactory.setDelegate(sharedPersonalDetailsViewModelProvider, com.garnolor.android.myhrs.account.personaldetails.SharedPersonalDetailsViewModelFactory.create(PersonalDetailsActivitySubcomponentImpl.sharedViewModelOwnerProviderOf(PersonalDetailsActivitySubcomponentImpl.this), viewModelFactoryProvider));
                DelegateFactory.setDelegate(personalDetailsActivityViewModelProvider,
                        com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModelFactory.create(sharedPersonalDetailsViewModelProvider, PersonalDetailsActivitySubcomponentImpl.activityViewModelDataProviderOf(PersonalDetailsActivitySubcomponentImpl.this), PersonalDetailsActivitySubcomponentImpl.activityViewModelServiceProviderOf(PersonalDetailsActivitySubcomponentImpl.this)));
            }

            @Override
            public void inject(PrivateDetailsFragment fragment) {
                injectPrivateDetailsFragment(fragment);
            }

            /**
             * The android injector goes in first so the fragment can inject its own children. The
             * view binder and view model are then built and injected separately.
             */
            public final PrivateDetailsFragment injectPrivateDetailsFragment(PrivateDetailsFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, PersonalDetailsActivitySubcomponentImpl.androidInjectorOf(PersonalDetailsActivitySubcomponentImpl.this));
                com.garnolor.android.common.viewbinder.ViewBinderFragmentInjector.injectViewBinder(fragment, privateDetailsViewBinder());
                com.garnolor.android.common.viewmodel.ViewModelFragmentInjector.injectViewModel(fragment, privateDetailsFragmentViewModel());
                return fragment;
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation injectPrivateDetailsNavigation(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation navigation) {
                // The provider is typed loosely, hence the cast; a different type from it would
                // fail here with ClassCastException.
                com.garnolor.android.common.navigation.NavigationInjector.injectNavigator(navigation, (com.garnolor.android.common.navigation.Navigator) DaggerAppComponent.navigatorProviderOf(DaggerAppComponent.this).get());
                return navigation;
            }

            public final PrivateDetailsViewBinder injectPrivateDetailsViewBinder(PrivateDetailsViewBinder binder) {
                com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(binder,
                        (com.garnolor.android.common.presentationmodel.PresentationModelBinder) PersonalDetailsActivitySubcomponentImpl.binderProviderOf(PersonalDetailsActivitySubcomponentImpl.this).get());
                return binder;
            }

            /**
             * The fragment is stored before initialize runs so that the accessor methods can use
             * it once wiring is done.
             */
            public PrivateDetailsFragmentSubcomponentImpl(PrivateDetailsFragment privateDetailsFragment) {
                this.privateDetailsFragment = privateDetailsFragment;
                initialize(privateDetailsFragment);
            }
        }

        public final class PrivateDetailsFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Factory {
            public PrivateDetailsFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent create(PrivateDetailsFragment fragment) {
                // Rejects a null fragment with NullPointerException before any wiring is done.
                Preconditions.checkNotNull(fragment);
                return new PrivateDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same layout as the private details subcomponent, with PrivateAddressFragmentViewModel in
         * the third map slot and no resource resolver.
         */
        public final class PrivateAddressFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent {
            public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;
            public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
            public Provider<PrivateAddressFragmentViewModel> privateAddressFragmentViewModelProvider;
            public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
            public Provider<com.garnolor.android.common.viewmodel.di.ViewModelFactory> viewModelFactoryProvider;
            public final PrivateAddressFragment privateAddressFragment;

            /**
             * A new loader is built for each call, from the application context, the domain helper
             * and the locale provider.
             */
            public final com.garnolor.android.common.util.country.list.CountryListLoader countryListLoader() {
                return new com.garnolor.android.common.util.country.list.CountryListLoader(DaggerAppComponent.context(DaggerAppComponent.this),
                        (com.garnolor.android.common.domainutil.DomainHelper) DaggerAppComponent.domainHelperProviderOf(DaggerAppComponent.this).get(), DaggerAppComponent.localeProviderOf(DaggerAppComponent.this));
            }

            /**
             * Same rules as the private details map: build only after initialize, keep the size in
             * step with the entries, and keep the raw casts for the invariant Provider type.
             */
            public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateAddressFragmentViewModel.class, (Provider) privateAddressFragmentViewModelProvider).build();
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder privateAddressViewBinder() {
                return injectPrivateAddressViewBinder(com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder_Factory.newInstance(privateAddressFragmentViewModel()));
            }

            public final PrivateAddressFragmentViewModel privateAddressFragmentViewModel() {
                return com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewModelModule.provideViewModel(privateAddressFragment, viewModelFactory());
            }

            public final com.garnolor.android.common.viewmodel.di.ViewModelFactory viewModelFactory() {
                return new com.garnolor.android.common.viewmodel.di.ViewModelFactory(viewModelMap());
            }

            /**
             * Same ordering rules as the private details wiring. Here the shared placeholder is
             * created inline as the argument to the fragment view model factory, so it still
             * exists before anything uses it.
             */
            public final void initialize(PrivateAddressFragment fragment) {
                // Delegate factories break the cycle between the view model providers and the view model factory.
                personalDetailsActivityViewModelProvider = new DelegateFactory<>();
                privateAddressFragmentViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentViewModel_Factory.create(sharedPersonalDetailsViewModelProvider = new DelegateFactory<>());
                viewModelFactoryProvider = com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateAddressFragmentViewModel.class, (Provider) privateAddressFragmentViewModelProvider).build());
                DelegateFactory.setDelegate(sharedPersonalDetailsViewModelProvider, com.garnolor.android.myhrs.account.personaldetails.SharedPersonalDetailsViewModelFactory.create(PersonalDetailsActivitySubcomponentImpl.sharedViewModelOwnerProviderOf(PersonalDetailsActivitySubcomponentImpl.this), viewModelFactoryProvider));
                DelegateFactory.setDelegate(personalDetailsActivityViewModelProvider,
                        com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModelFactory.create(sharedPersonalDetailsViewModelProvider, PersonalDetailsActivitySubcomponentImpl.activityViewModelDataProviderOf(PersonalDetailsActivitySubcomponentImpl.this), PersonalDetailsActivitySubcomponentImpl.activityViewModelServiceProviderOf(PersonalDetailsActivitySubcomponentImpl.this)));
            }

            @Override
            public void inject(PrivateAddressFragment fragment) {
                injectPrivateAddressFragment(fragment);
            }

            /**
             * Besides the injector, binder and view model, this fragment also gets a country list
             * loader that is built new for each injection.
             */
            public final PrivateAddressFragment injectPrivateAddressFragment(PrivateAddressFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, PersonalDetailsActivitySubcomponentImpl.androidInjectorOf(PersonalDetailsActivitySubcomponentImpl.this));
                com.garnolor.android.common.viewbinder.ViewBinderFragmentInjector.injectViewBinder(fragment, privateAddressViewBinder());
                com.garnolor.android.common.viewmodel.ViewModelFragmentInjector.injectViewModel(fragment, privateAddressFragmentViewModel());
                com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentInjector.injectCountryListLoader(fragment, countryListLoader());
                return fragment;
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder injectPrivateAddressViewBinder(com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder viewBinder) {
                com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(viewBinder,
                        (com.garnolor.android.common.presentationmodel.PresentationModelBinder) PersonalDetailsActivitySubcomponentImpl.binderProviderOf(PersonalDetailsActivitySubcomponentImpl.this).get());
                return viewBinder;
            }

            public PrivateAddressFragmentSubcomponentImpl(PrivateAddressFragment privateAddressFragment) {
                this.privateAddressFragment = privateAddressFragment;
                initialize(privateAddressFragment);
            }
        }

        public final class PrivateAddressFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Factory {
            public PrivateAddressFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent create(PrivateAddressFragment fragment) {
                // Rejects a null fragment with NullPointerException before any wiring is done.
                Preconditions.checkNotNull(fragment);
                return new PrivateAddressFragmentSubcomponentImpl(fragment);
            }
        }
  }
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmTrackingHelper> gtmTrackingHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.corporate.CorporateConfigManager> corporateConfigManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerRepository> bannerRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.tracking.logzio.LogzioTracker> logzioTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerController> bannerControllerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> sessionResetListenerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.domainutil.config.DomainConfig> domainConfigProvider;
    public javax.inject.Provider<com.garnolor.android.map.data.MapDataSource> mapDataSourceProvider;
    public javax.inject.Provider<com.garnolor.android.map.cache.MapCache> mapCacheProvider;
    public javax.inject.Provider<com.garnolor.android.home.data.HomeRepository> homeRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.data.ReservationRepository> reservationRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.data.SearchResultRepository> searchResultRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore> searchHistoryStoreProvider;
    /**
     * This is the second SharedPreferences provider. It is separate from sharedPreferencesProvider
     * even though both hand out the same type.
     */
    public javax.inject.Provider<SharedPreferences> appSharedPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerManager> partnerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.util.country.CountryRepository> countryRepositoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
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
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
            ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjectorOfObject());
            // App-level accessors return raw providers, so each value is cast to its field type.
            // Each get() follows the scoping of the app-level provider.
            com.garnolor.android.common.app.BaseActivity_MembersInjector.injectAppCenterTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) DaggerAppComponent.getAppCenterTrackerProvider(DaggerAppComponent.this).get());
            com.garnolor.android.common.navigation.NavigationActivity_MembersInjector.injectCiceroneNavigation(activity, (ru.terrakok.cicerone.NavigatorHolder) DaggerAppComponent.getCiceroneNavigationProvider(DaggerAppComponent.this).get());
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
    public Provider<com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent.Builder> navigationRouter;
    public Provider<com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences> partnerProvider;
    public Provider<com.garnolor.android.common.locale.LocaleProvider> localeProvider;
    public Provider<com.garnolor.android.common.prefs.SamsungDeviceChecker> prefsProvider2;
    public Provider<com.garnolor.android.common.prefs.CustomerKeyResolver> appPrefsProvider;
    public Provider<com.garnolor.android.common.partner.PartnerManager> partnerDataProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent.Builder> gdprProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateProvider;
    public Provider<com.garnolor.android.deeplink.DeepLinkSubcomponent.Builder> deepLinkBuilder2;
    public Provider<com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent.Builder> partnerInstallReceiverProvider;
    public Provider<com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivitySubcomponent.Builder> favoritesBuilder;
    public final Context applicationContext;

    public final class PersonalDetailsActivitySubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent.Factory {
        public PersonalDetailsActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent create(PersonalDetailsActivity activity) {
            // Rejects a null activity with NullPointerException; the subcomponent's initialize
            // never runs for null.
            Preconditions.checkNotNull(activity);
            return new AppComponentImplPersonalDetailsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Component for one EditProfileActivity. It is an inner class, so every instance is tied to
     * the enclosing app component and can call its static factory helpers with
     * DaggerAppComponent.this. Its own fields cover only the profile-editing fragments. A new
     * instance is made per activity passed to the constructor, so anything scoped here exists once
     * per instance, not once per app.
     * Component for one EditProfileActivity. Its fragment factories and subcomponents are inner
     * classes, so they use this instance's providers and, through DaggerAppComponent.this, the
     * root's.
     */
    public final class EditProfileComponent implements com.garnolor.android.myhrs.myprofiles.EditProfileComponentApi {

        public final class BillingAddressFragmentSubcomponentBuilder implements com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder {
            public BillingAddressFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent create(BillingAddressFragment fragment) {
                // Rejects a null fragment with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BillingAddressFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyProfilesSaveWorkerFragmentSubcomponentFactory implements com.garnolor.android.myhrs.myprofiles.SaveWorkerSubcomponent {
            @Override
            public void inject(MyProfilesSaveWorkerFragment fragment) {
                injectMyProfilesSaveWorkerFragment(fragment);
            }

            /**
             * The injector comes from the enclosing EditProfileComponent, so this fragment
             * resolves its children against the edit-profile bindings. The profiles manager comes
             * from the root component.
             */
            public final MyProfilesSaveWorkerFragment injectMyProfilesSaveWorkerFragment(MyProfilesSaveWorkerFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, EditProfileComponent.this.scopedInjector());
                com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragmentInjector.injectMyHrsProfilesManager(fragment, DaggerAppComponent.myHrsProfilesManagerOf(DaggerAppComponent.this));
                return fragment;
            }

            public MyProfilesSaveWorkerFragmentSubcomponentFactory(MyProfilesSaveWorkerFragment fragment) {}
            public MyProfilesSaveWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesSaveWorkerFragmentSubcomponent create(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {
                dagger.internal.Preconditions.checkNotNull(myProfilesSaveWorkerFragment);
                return new MyProfilesSaveWorkerFragmentSubcomponentImpl(myProfilesSaveWorkerFragment);
            }
        }
        public Provider<com.garnolor.android.myhrs.myprofiles.EditFragmentSubcomponent.Factory> editFragmentInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.DeleteWorkerSubcomponent.Factory> deleteWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.UpdateWorkerSubcomponent.Factory> updateWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.SaveWorkerSubcomponent.Factory> saveWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder> ordererBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder> billingAddressFragmentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder> confirmationBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder> guestBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder> wishesBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder> paymentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite> editProfilePresenterProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker> profileNameCheckerProvider;

        /**
         * Each call builds a new DispatchingAndroidInjector. The empty second map means no
         * injectors are looked up by class name, only through injectorMap().
         */
        public final DispatchingAndroidInjector<Object> scopedInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder> billingAddressInjectorProvider;
        public javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder> bookingConfirmationBuilderProvider;

        // Injector factories for every Android type reachable from this activity's injector.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            // The size hint 89 matches the number of put calls below: 79 factories taken from the
            // app component, then 10 fragment providers owned by this component. Keep the hint in
            // step when an entry is added or removed. Each key class must appear once, because a
            // class put twice keeps only one factory. The raw Provider casts on the last ten
            // entries are why unchecked and rawtypes warnings are suppressed. Each of those
            // providers must yield something usable as an AndroidInjector.Factory, and the
            // compiler no longer checks that here.
            return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(89)
                    .put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskActivityInjectorFactory(DaggerAppComponent.this))
                    .put(InformationActivity.class, DaggerAppComponent.informationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DealActivity.class, DaggerAppComponent.dealActivityInjectorFactory(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.loginActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferOfferDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjectorFactory(DaggerAppComponent.this))
                    .put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.advantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.holidaysInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.accountSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.accountSyncTriggerReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.appInitContentProviderInjectorFactory(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjectorFactory(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.ciCostCenterSelectionDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.filterDialogInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjectorFactory(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsTeaserView.class, DaggerAppComponent.accountTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this))
                    .put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.pollFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjectorFactory(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjectorFactory(DaggerAppComponent.this))
                    .put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjectorFactory(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjectorFactory(DaggerAppComponent.this))
                    .put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjectorFactory(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.pollActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesEditFragment.class, (javax.inject.Provider) editFragmentInjectorProvider)
                    .put(MyProfilesDeleteWorkerFragment.class, (javax.inject.Provider) deleteWorkerInjectorProvider)
                    .put(MyProfilesUpdateWorkerFragment.class, (javax.inject.Provider) updateWorkerInjectorProvider)
                    .put(MyProfilesSaveWorkerFragment.class, (javax.inject.Provider) saveWorkerInjectorProvider)
                    .put(OrdererFragment.class, (javax.inject.Provider) ordererBuilderProvider)
                    .put(BillingAddressFragment.class, (javax.inject.Provider) billingAddressInjectorProvider)
                    .put(BookingConfirmationFragment.class, (javax.inject.Provider) bookingConfirmationBuilderProvider)
                    .put(GuestFragment.class, (javax.inject.Provider) guestBuilderProvider)
                    .put(WishesFragment.class, (javax.inject.Provider) wishesBuilderProvider)
                    .put(PaymentDetailsFragment.class, (javax.inject.Provider) paymentDetailsBuilderProvider).build();
        }

        /**
         * Fills every provider field that injectorMap depends on, which is why the constructor
         * calls it first. The activity argument is not read in this method.
         */
        public final void initialize(EditProfileActivity activity) {
            // Each get() returns a new subcomponent builder, so every fragment injection starts
            // from a fresh builder and none is reused between fragments. The providers that follow
            // work the same way.
            editFragmentInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent.EditFragmentInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent.EditFragmentInjector get() {
                    return new MyProfilesEditFragmentSubcomponentBuilder();
                }
            };
            deleteWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector get() {
                    return new MyProfilesDeleteWorkerFragmentSubcomponentBuilder();
                }
            };
            updateWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector get() {
                    return new MyProfilesUpdateWorkerFragmentSubcomponentBuilder();
                }
            };
            saveWorkerInjectorProvider = new javax.inject.Provider<com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector>() {
                @Override
                public com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector get() {
                    return new MyProfilesSaveWorkerFragmentSubcomponentBuilder();
                }
            };
            ordererBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder get() {
                    return new OrdererFragmentSubcomponentBuilder();
                }
            };
            billingAddressInjectorProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder get() {
                    return new BillingAddressFragmentSubcomponentBuilder();
                }
            };
            bookingConfirmationBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder get() {
                    return new BookingConfirmationFragmentSubcomponentBuilder();
                }
            };
            guestBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder get() {
                    return new GuestFragmentSubcomponentBuilder();
                }
            };
            wishesBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder get() {
                    return new WishesFragmentSubcomponentBuilder();
                }
            };
            paymentDetailsBuilderProvider = new javax.inject.Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder get() {
                    return new PaymentDetailsSubcomponentBuilder();
                }
            };
            // DoubleCheck memoizes the factory. The presenter is created on the first get(), and
            // that same instance is returned on every later call, with thread-safe double-checked
            // locking. That gives one presenter per EditProfileComponent, so one per activity.
            editProfilePresenterProvider = dagger.internal.DoubleCheck.provider(
                    com.garnolor.android.myhrs.myprofiles.EditorCompositeModule_EditProfilePresenterFactory.create());
            // The profile editor follows the same single-instance rule as the presenter, again
            // once per EditProfileComponent.
            profileEditorProvider = dagger.internal.DoubleCheck.provider(
                    com.garnolor.android.myhrs.myprofiles.ProfileEditorModule_ProfileEditorFactory.create());
        }

        /**
         * Public entry point. It delegates to injectEditProfileActivity, which does the work and
         * also returns the activity.
         */
        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * Injects the activity's members and returns the same activity instance that was passed
         * in.
         */
        public final EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
            // Gives the activity the dispatching injector that its fragments are injected through.
            // The fragment entries in injectorMap are reached only by this path.
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjectorOfObject());
            // The DiagnosticReport comes from the app component's provider. Its lifetime therefore
            // follows that binding rather than this per-activity component.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerAppComponent.diagnosticReportProviderOf(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * The only constructor. initialize has completed by the time it returns, so inject and
         * injectorMap can be called on the new instance right away.
         */
        public EditProfileComponent(EditProfileActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for one PaymentDetailsFragment. It keeps no state of its own. Everything it
         * injects is read from the enclosing EditProfileComponent, so two payment fragments in the
         * same activity draw on the same component.
         */
        public final class PaymentDetailsSubcomponentImpl implements com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent {
            @Override
            public void inject(PaymentDetailsFragment fragment) {
                injectPaymentDetailsFragment(fragment);
            }

            /**
             * Fills the base-class member first, then the member PaymentDetailsFragment declares
             * itself. It returns the same fragment instance.
             */
            public final PaymentDetailsFragment injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
                // The fragment receives the edit-profile component's dispatching injector.
                // Anything it injects later is therefore resolved against this component's map,
                // not the app component's.
                com.garnolor.android.common.dependencyinjection.FragmentInjectorSetter.setInjector(fragment,
                        EditProfileComponent.dispatchingInjectorOf(EditProfileComponent.this));
                // The ReservationEditorComposite comes from the enclosing component's provider, so
                // every fragment injected here reads from that one provider.
                com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(fragment,
                        (com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite) EditProfileComponent.reservationEditorCompositeProviderOf(EditProfileComponent.this).get());
                // The ProfileNameChecker also comes from the enclosing component, not from the app
                // component.
                com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragment_MembersInjector.injectProfileNameChecker(fragment,
                        (com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker) EditProfileComponent.profileNameCheckerProviderOf(EditProfileComponent.this).get());
                return fragment;
            }

            public PaymentDetailsSubcomponentImpl(PaymentDetailsFragment fragment) {}
        }

        /**
         * Builder created by the payment provider in initialize, once per get(). It has no fields,
         * so making a new one for each injection costs only the allocation.
         */
        public final class PaymentDetailsSubcomponentBuilder implements com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder {
            public PaymentDetailsSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent create(PaymentDetailsFragment fragment) {
                // A null fragment fails here with NullPointerException, instead of yielding a
                // subcomponent that would fail later during inject.
                dagger.internal.Preconditions.checkNotNull(fragment);
                // A new subcomponent is made for every create call, so nothing is cached between
                // payment fragments.
                return new PaymentDetailsSubcomponentImpl(fragment);
            }
        }

        /**
         * Nothing caches subcomponents here: each create() builds a new one, and the same holds
         * for every factory in this component.
         */
        public final class OrdererFragmentSubcomponentFactory implements OrdererFragmentSubcomponent.Builder {
            public OrdererFragmentSubcomponentFactory() {}

            @Override
            public OrdererFragmentSubcomponent create(OrdererFragment ordererFragment) {
                dagger.internal.Preconditions.checkNotNull(ordererFragment);
                return new OrdererFragmentSubcomponentImpl(ordererFragment);
            }
        }

        public final class OrdererFragmentSubcomponentImpl implements OrdererFragmentSubcomponent {
            /**
             * As in every subcomponent here, the fragment given to the constructor is dropped, and
             * only the instance passed to inject() is filled.
             */
            public OrdererFragmentSubcomponentImpl(OrdererFragment ordererFragment) {}

            @Override
            public void inject(OrdererFragment ordererFragment) {
                injectOrdererFragment(ordererFragment);
            }

            public final OrdererFragment injectOrdererFragment(OrdererFragment instance) {
                // Every fragment injected by this component shares the injector taken from
                // EditProfileComponent, not one built per fragment.
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                // The composite is fetched from the provider at each injection. Whether fragments
                // share one instance depends on that provider's scope, which is not set here. The
                // cast throws ClassCastException if the provider yields another type.
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                // The phone number helper is the root component's country code resolver, so it is
                // shared across the app rather than tied to this activity.
                OrdererFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                // The name checker comes from this component's provider, not the root, so it
                // belongs to the edit profile activity's graph.
                OrdererFragmentMembersInjector.injectProfileNameChecker(instance,
                        (ProfileNameChecker) EditProfileComponent.profileNameCheckerProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class BillingAddressFragmentSubcomponentFactory implements BillingAddressFragmentSubcomponent.Builder {
            public BillingAddressFragmentSubcomponentFactory() {}

            @Override
            public BillingAddressFragmentSubcomponent create(BillingAddressFragment billingAddressFragment) {
                dagger.internal.Preconditions.checkNotNull(billingAddressFragment);
                return new BillingAddressFragmentSubcomponentImpl(billingAddressFragment);
            }
        }

        public final class BillingAddressFragmentSubcomponentImpl implements BillingAddressFragmentSubcomponent {
            public BillingAddressFragmentSubcomponentImpl(BillingAddressFragment billingAddressFragment) {}

            @Override
            public void inject(BillingAddressFragment billingAddressFragment) {
                injectBillingAddressFragment(billingAddressFragment);
            }

            public final BillingAddressFragment injectBillingAddressFragment(BillingAddressFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                // The country list comes from the root component's provider and is fetched anew at
                // each injection.
                BillingAddressFragmentMembersInjector.injectCountrySelectionHelper(instance,
                        (CountryList) DaggerAppComponent.countryListProviderOf(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class BookingConfirmationFragmentSubcomponentFactory implements BookingConfirmationFragmentSubcomponent.Builder {
            public BookingConfirmationFragmentSubcomponentFactory() {}

            @Override
            public BookingConfirmationFragmentSubcomponent create(BookingConfirmationFragment bookingConfirmationFragment) {
                dagger.internal.Preconditions.checkNotNull(bookingConfirmationFragment);
                return new BookingConfirmationFragmentSubcomponentImpl(bookingConfirmationFragment);
            }
        }

        public final class BookingConfirmationFragmentSubcomponentImpl implements BookingConfirmationFragmentSubcomponent {
            public BookingConfirmationFragmentSubcomponentImpl(BookingConfirmationFragment bookingConfirmationFragment) {}

            @Override
            public void inject(BookingConfirmationFragment bookingConfirmationFragment) {
                injectBookingConfirmationFragment(bookingConfirmationFragment);
            }

            public final BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                BookingConfirmationFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class GuestFragmentSubcomponentFactory implements GuestFragmentSubcomponent.Builder {
            public GuestFragmentSubcomponentFactory() {}

            @Override
            public GuestFragmentSubcomponent create(GuestFragment guestFragment) {
                dagger.internal.Preconditions.checkNotNull(guestFragment);
                return new GuestFragmentSubcomponentImpl(guestFragment);
            }
        }

        public final class GuestFragmentSubcomponentImpl implements GuestFragmentSubcomponent {
            public GuestFragmentSubcomponentImpl(GuestFragment guestFragment) {}

            @Override
            public void inject(GuestFragment guestFragment) {
                injectGuestFragment(guestFragment);
            }

            public final GuestFragment injectGuestFragment(GuestFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class WishesFragmentSubcomponentFactory implements WishesFragmentSubcomponent.Builder {
            public WishesFragmentSubcomponentFactory() {}

            @Override
            public WishesFragmentSubcomponent create(WishesFragment wishesFragment) {
                dagger.internal.Preconditions.checkNotNull(wishesFragment);
                return new WishesFragmentSubcomponentImpl(wishesFragment);
            }
        }

        public final class WishesFragmentSubcomponentImpl implements WishesFragmentSubcomponent {
            public WishesFragmentSubcomponentImpl(WishesFragment wishesFragment) {}

            @Override
            public void inject(WishesFragment wishesFragment) {
                injectWishesFragment(wishesFragment);
            }

            public final WishesFragment injectWishesFragment(WishesFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class MyProfilesEditFragmentSubcomponentFactory implements MyProfilesEditFragmentSubcomponent.EditFragmentInjector {
            public MyProfilesEditFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesEditFragmentSubcomponent create(MyProfilesEditFragment myProfilesEditFragment) {
                dagger.internal.Preconditions.checkNotNull(myProfilesEditFragment);
                return new MyProfilesEditFragmentSubcomponentImpl(myProfilesEditFragment);
            }
        }

        public final class MyProfilesEditFragmentSubcomponentImpl implements MyProfilesEditFragmentSubcomponent {
            public MyProfilesEditFragmentSubcomponentImpl(MyProfilesEditFragment myProfilesEditFragment) {}

            @Override
            public void inject(MyProfilesEditFragment myProfilesEditFragment) {
                injectMyProfilesEditFragment(myProfilesEditFragment);
            }

            /**
             * The injector is set first, then the app-level helpers and repository, and the
             * composite last; no field read during injection depends on another being set.
             */
            public final MyProfilesEditFragment injectMyProfilesEditFragment(MyProfilesEditFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesEditFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                MyProfilesEditFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                MyProfilesEditFragmentMembersInjector.injectCountrySelectionHelper(instance,
                        (CountryList) DaggerAppComponent.countryListProviderOf(DaggerAppComponent.this).get());
                // Unlike the other editor fragments, this one receives the composite through its
                // own injectEditorComposite rather than the BaseReservationProfileFragment
                // injector, and only after the app-level helpers are set.
                MyProfilesEditFragmentMembersInjector.injectEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class MyProfilesDeleteWorkerFragmentSubcomponentFactory implements MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector {
            public MyProfilesDeleteWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesDeleteWorkerFragmentSubcomponent create(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {
                dagger.internal.Preconditions.checkNotNull(myProfilesDeleteWorkerFragment);
                return new MyProfilesDeleteWorkerFragmentSubcomponentImpl(myProfilesDeleteWorkerFragment);
            }
        }

        public final class MyProfilesDeleteWorkerFragmentSubcomponentImpl implements MyProfilesDeleteWorkerFragmentSubcomponent {
            public MyProfilesDeleteWorkerFragmentSubcomponentImpl(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {}

            @Override
            public void inject(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {
                injectMyProfilesDeleteWorkerFragment(myProfilesDeleteWorkerFragment);
            }

            public final MyProfilesDeleteWorkerFragment injectMyProfilesDeleteWorkerFragment(MyProfilesDeleteWorkerFragment instance) {
                // The worker fragments get only the shared injector and the root's profile
                // repository; no editor composite is injected into them.
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesDeleteWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class MyProfilesSaveWorkerFragmentSubcomponentImpl implements MyProfilesSaveWorkerFragmentSubcomponent {
            public MyProfilesSaveWorkerFragmentSubcomponentImpl(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {}

            @Override
            public void inject(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {
                injectMyProfilesSaveWorkerFragment(myProfilesSaveWorkerFragment);
            }

            public final MyProfilesSaveWorkerFragment injectMyProfilesSaveWorkerFragment(MyProfilesSaveWorkerFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesSaveWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class MyProfilesUpdateWorkerFragmentSubcomponentFactory implements MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector {
            public MyProfilesUpdateWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesUpdateWorkerFragmentSubcomponent create(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {
                dagger.internal.Preconditions.checkNotNull(myProfilesUpdateWorkerFragment);
                return new MyProfilesUpdateWorkerFragmentSubcomponentImpl(myProfilesUpdateWorkerFragment);
            }
        }

        public final class MyProfilesUpdateWorkerFragmentSubcomponentImpl implements MyProfilesUpdateWorkerFragmentSubcomponent {
            public MyProfilesUpdateWorkerFragmentSubcomponentImpl(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {}

            @Override
            public void inject(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {
                injectMyProfilesUpdateWorkerFragment(myProfilesUpdateWorkerFragment);
            }

            public final MyProfilesUpdateWorkerFragment injectMyProfilesUpdateWorkerFragment(MyProfilesUpdateWorkerFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesUpdateWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }
    }
    public javax.inject.Provider<com.garnolor.android.common.tracking.gtm.GtmOtherEventHelper> gtmOtherEventHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.remoteaccess.RemoteAccessHelper> remoteAccessHelperProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapInitializer> soapInitializerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.movement.BannerMovementTracker> bannerMovementTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.home.banner.BannerManager> bannerManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.ControllerFactory> soapControllerFactoryProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.AppPreferences.LocaleChangeListener> appPreferencesLocaleChangeListenerProvider;
    public javax.inject.Provider<com.garnolor.android.common.myhrs.account.UserAccountManager> userAccountManagerProvider;
    public javax.inject.Provider<com.garnolor.android.map.tracking.MapTracker> mapTrackerProvider;
    /**
     * One provider serves the whole listener set. A new AppLocaleChangeListener goes into that
     * set; it does not need a field of its own.
     */
    public javax.inject.Provider<Set<com.garnolor.android.common.locale.AppLocaleChangeListener>> appLocaleChangeListenersProvider;
    public javax.inject.Provider<com.garnolor.android.map.config.MapConfiguration> mapConfigurationProvider;
    public javax.inject.Provider<com.garnolor.android.home.tracking.HomeTracker> homeTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.reservationinfo.tracking.ReservationInfoTracker> reservationInfoTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.searchresult.tracking.SearchResultTracker> searchResultTrackerProvider;
    public javax.inject.Provider<com.garnolor.android.myhrs.SyncStateManager> syncStateManagerProvider;
    public javax.inject.Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionServiceProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.BuildInfoPreferences> buildInfoPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.prefs.FavoriteHotelsPreferences> favoriteHotelsPreferencesProvider;
    public javax.inject.Provider<com.garnolor.android.common.partner.PartnerConfiguration> partnerConfigurationProvider;

    public Provider<WidgetSubcomponent.Factory> widgetFactoryProvider;

    public Provider<PollActivityInjector.PollActivityInjectorFactory> pollProvider;

    /**
     * Activity-level subcomponent for ratings. Its worker fragment subcomponent is an inner class
     * and builds injectors through this instance.
     */
  // Injection for RatingsActivity. Unlike most activities, it owns its own fragment subcomponents.
  // Its dispatching injector therefore knows RatingsWorkerFragment and UserRatingsFragment, and
  // the app-wide one does not.
    public final class RatingsActivitySubcomponentImpl implements RatingsActivitySubcomponent {
        /**
         * This field is typed for UserRatingsFragmentSubcomponent builders. The
         * RatingsWorkerFragment builder is held by ratingsFragmentFactoryProvider below.
         */
        public Provider<UserRatingsFragmentSubcomponent.Builder> ratingsWorkerFactoryProvider;

        /**
         * Supplies RatingsWorkerFragmentSubcomponent builders, the type that
         * RatingsFragmentFactory implements.
     * Assigned only in initialize, which the constructor calls. Until then these are null, and
     * injectorsByClass would store null providers for the two fragment keys.
         */
        public Provider<RatingsWorkerFragmentSubcomponent.Builder> ratingsFragmentFactoryProvider;

        // Injector for the activity's fragments; no string-keyed factories are registered.
        public final DispatchingAndroidInjector<Object> createAndroidInjector() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorsByClass(), Collections.emptyMap());
        }

        public final class RatingsFragmentFactory implements RatingsWorkerFragmentSubcomponent.Builder {
            public RatingsFragmentFactory() {}

            @Override
            public RatingsWorkerFragmentSubcomponent create(RatingsWorkerFragment ratingsWorkerFragment) {
                dagger.internal.Preconditions.checkNotNull(ratingsWorkerFragment);
                return new RatingsFragmentSubcomponentImpl(ratingsWorkerFragment);
            }
        }

        public final class RatingsFragmentSubcomponentImpl implements RatingsWorkerFragmentSubcomponent {
            /**
             * The constructor argument is not kept. Injection acts only on the instance later
             * passed to inject(), and nothing checks that it is the one this subcomponent was
             * created for.
             */
            public RatingsFragmentSubcomponentImpl(RatingsWorkerFragment ratingsWorkerFragment) {}

            @Override
            public void inject(RatingsWorkerFragment ratingsWorkerFragment) {
                injectRatingsWorkerFragment(ratingsWorkerFragment);
            }

            public final RatingsWorkerFragment injectRatingsWorkerFragment(RatingsWorkerFragment instance) {
                // The injector is set before any other field. It comes from the enclosing activity
                // subcomponent's createAndroidInjector(), so every injection builds a fresh
                // DispatchingAndroidInjector from injectorsByClass() as it stands at that call.
                FragmentInjectorSetter.setInjector(instance, createAndroidInjector());
                // Both collaborators are looked up from the root component on every injection, and
                // this subcomponent keeps no copy. A change in what the root returns shows up in
                // fragments injected afterwards.
                WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(instance, DaggerAppComponent.syncDispatcherOf(DaggerAppComponent.this));
                WebserviceWorkerFragmentInjector.injectOperationController(instance, DaggerAppComponent.this.getSoapController());
                // Returns the instance it was given once all three fields are set, so the caller
                // can chain on it.
                return instance;
            }
        }
    public Provider<com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent.Builder> userRatingsFragmentFactoryProvider;

    // Maps every injectable type to the factory of its subcomponent, including the fragments of this activity.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorsByClass() {
      // The size hint equals the number of put calls below. That is 79 app-wide entries plus the 2
      // fragment entries of this activity, giving 81. Adding or removing a put should change this
      // number so that the map is sized once.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = MapBuilder.newMapBuilder(81);
      // Keys are concrete classes. An object is matched only by its exact class, and every class
      // should appear once, since a second put with the same key would replace the first.
      builder.put(HotelsMapActivityV2.class, (Provider) DaggerAppComponent.hotelsMapActivityV2SubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelDetailMapActivityV2.class, (Provider) DaggerAppComponent.hotelDetailMapActivityV2SubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SideMenuActivity.class, (Provider) DaggerAppComponent.sideMenuActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(JoloReservationInformationActivity.class, (Provider) DaggerAppComponent.joloReservationInformationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SearchResultActivity.class, (Provider) DaggerAppComponent.searchResultActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SettingsActivity.class, (Provider) DaggerAppComponent.settingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(JoloBookingMaskActivity.class, (Provider) DaggerAppComponent.joloBookingMaskActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(InformationActivity.class, (Provider) DaggerAppComponent.informationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(RatingsActivity.class, (Provider) DaggerAppComponent.ratingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(EditProfileActivity.class, (Provider) DaggerAppComponent.editProfileActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PersonalDetailsActivity.class, (Provider) DaggerAppComponent.personalDetailsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(LoyaltyProgramsActivity.class, (Provider) DaggerAppComponent.loyaltyProgramsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(OnboardingActivity.class, (Provider) DaggerAppComponent.onboardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DealActivity.class, (Provider) DaggerAppComponent.dealActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(GdprDetailsActivity.class, (Provider) DaggerAppComponent.gdprDetailsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DeepLinkActivity.class, (Provider) DaggerAppComponent.deepLinkActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyHrsLoginActivity.class, (Provider) DaggerAppComponent.myHrsLoginActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CorporateConfigurationActivity.class, (Provider) DaggerAppComponent.corporateConfigurationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DevOptionsCorporateActivity.class, (Provider) DaggerAppComponent.devOptionsCorporateActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(EmailVerificationRequiredActivity.class, (Provider) DaggerAppComponent.emailVerificationRequiredActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelDetailsActivity.class, (Provider) DaggerAppComponent.hotelDetailsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelOfferOfferDetailsActivity.class, (Provider) DaggerAppComponent.hotelOfferOfferDetailsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelOfferRoomRatesActivity.class, (Provider) DaggerAppComponent.hotelOfferRoomRatesActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AllInformationActivity.class, (Provider) DaggerAppComponent.allInformationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MediaGalleryActivity.class, (Provider) DaggerAppComponent.mediaGalleryActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(ImageViewerActivity.class, (Provider) DaggerAppComponent.imageViewerActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AddToFavoritesNotLoggedInActivity.class, (Provider) DaggerAppComponent.addToFavoritesNotLoggedInActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelReviewActivity.class, (Provider) DaggerAppComponent.hotelReviewActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyProfilesActivity.class, (Provider) DaggerAppComponent.myProfilesActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyHrsAdvantagesTeaserActivity.class, (Provider) DaggerAppComponent.myHrsAdvantagesTeaserActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(LoginDetailsActivity.class, (Provider) DaggerAppComponent.loginDetailsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CompanyLocationsActivity.class, (Provider) DaggerAppComponent.companyLocationsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SmarthotelInformationActivity.class, (Provider) DaggerAppComponent.smarthotelInformationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AdvancedInformationActivity.class, (Provider) DaggerAppComponent.advancedInformationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AdvancedDealsOfferActivity.class, (Provider) DaggerAppComponent.advancedDealsOfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AppWidgetShortcutConfigurationActivity.class, (Provider) DaggerAppComponent.appWidgetShortcutConfigurationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HRSHolidaysInformationActivity.class, (Provider) DaggerAppComponent.hrsHolidaysInformationActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CompanyCodeActivity.class, (Provider) DaggerAppComponent.companyCodeActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CognitoSessionExpiredActivity.class, (Provider) DaggerAppComponent.cognitoSessionExpiredActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CorporateOnboardingActivity.class, (Provider) DaggerAppComponent.corporateOnboardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CorporateStepsActivity.class, (Provider) DaggerAppComponent.corporateStepsActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyHrsSyncService.class, (Provider) DaggerAppComponent.myHrsSyncServiceSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CorporateConfigurationProcessManager.LogoutReceiver.class, (Provider) DaggerAppComponent.logoutReceiverSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyHrsSyncTriggerBroadcastReceiver.class, (Provider) DaggerAppComponent.myHrsSyncTriggerBroadcastReceiverSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PushDeeplinkReceiver.class, (Provider) DaggerAppComponent.pushDeeplinkReceiverSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HRSAppInitContentProvider.class, (Provider) DaggerAppComponent.hrsAppInitContentProviderSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(LocationSelectionDialogFragment.class, (Provider) DaggerAppComponent.locationSelectionDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(ReservationCancelDialogFragment.class, (Provider) DaggerAppComponent.reservationCancelDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(GroupTravelBottomSheet.class, (Provider) DaggerAppComponent.groupTravelBottomSheetSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DealCalendarDialogFragment.class, (Provider) DaggerAppComponent.dealCalendarDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CiCostCenterSelectionDialog.class, (Provider) DaggerAppComponent.ciCostCenterSelectionDialogSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AppWidgetShortcutConfigurationDialogFragment.class, (Provider) DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(FilterDialog.class, (Provider) DaggerAppComponent.filterDialogSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, (Provider) DaggerAppComponent.bookingAttrConfigDialogSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(AvailabilityDialogFragment.class, (Provider) DaggerAppComponent.availabilityDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CiDecisionDialogFragment.class, (Provider) DaggerAppComponent.ciDecisionDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CreateShortcutDialogFragment.class, (Provider) DaggerAppComponent.createShortcutDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(HotelShortcutDialogFragment.class, (Provider) DaggerAppComponent.hotelShortcutDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DetailedUserRatingFragment.class, (Provider) DaggerAppComponent.detailedUserRatingFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(OfferDetailsDialog.class, (Provider) DaggerAppComponent.offerDetailsDialogSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(ReservationBillingAddressView.class, (Provider) DaggerAppComponent.reservationBillingAddressViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(RoomCardView.class, (Provider) DaggerAppComponent.roomCardViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(BookingMaskRoomCardView.class, (Provider) DaggerAppComponent.bookingMaskRoomCardViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MarkerBottomDetailsView.class, (Provider) DaggerAppComponent.markerBottomDetailsViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(MyHrsTeaserView.class, (Provider) DaggerAppComponent.myHrsTeaserViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(DealView2.class, (Provider) DaggerAppComponent.dealView2SubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SyncService.class, (Provider) DaggerAppComponent.syncServiceSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(CallHotlineOnPositiveButtonClickDialogFragment.class, (Provider) DaggerAppComponent.callHotlineOnPositiveButtonClickDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PollFragment.class, (Provider) DaggerAppComponent.pollFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(ReloginDialogFragment.class, (Provider) DaggerAppComponent.reloginDialogFragmentSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(InformationTextActivity.class, (Provider) DaggerAppComponent.informationTextActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PriceLabelView.class, (Provider) DaggerAppComponent.priceLabelViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PhoneNumberView.class, (Provider) DaggerAppComponent.phoneNumberViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(SensitiveViewPager.class, (Provider) DaggerAppComponent.sensitiveViewPagerSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(TotalPriceAndTaxesView.class, (Provider) DaggerAppComponent.totalPriceAndTaxesViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(JoloPriceView.class, (Provider) DaggerAppComponent.joloPriceViewSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PartnerInstallReceiver.class, (Provider) DaggerAppComponent.partnerInstallReceiverSubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(TransparentDialogActivity.class, (Provider) DaggerAppComponent.transparentDialogActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      builder.put(PollActivity.class, (Provider) DaggerAppComponent.pollActivitySubcomponentBuilderProvider(DaggerAppComponent.this));
      // These two entries use this subcomponent's own providers rather than app-wide ones. A
      // RatingsWorkerFragment or UserRatingsFragment can therefore only be injected through the
      // injector of a RatingsActivity. Anywhere else its class is not in the map and injection
      // fails.
      builder.put(RatingsWorkerFragment.class, (Provider) ratingsFragmentFactoryProvider);
      builder.put(UserRatingsFragment.class, (Provider) userRatingsFragmentFactoryProvider);
      return builder.build();
    }

    /**
     * Must run before injectorsByClass is called, because the two fragment entries read these
     * fields. The argument is not used.
     */
    public final void initialize(final RatingsActivity arg0) {
      // Each get() returns a new builder. Every fragment injection therefore creates a fresh
      // fragment subcomponent, and nothing is shared between two fragments.
      this.ratingsFragmentFactoryProvider = new Provider<com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent.Builder>() {
        @Override
        public com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent.Builder get() {
          return new RatingsWorkerFragmentSubcomponentBuilder();
        }
      };
      this.userRatingsFragmentFactoryProvider = new Provider<com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent.Builder>() {
        @Override
        public com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent.Builder get() {
          return new UserRatingsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RatingsActivity arg0) {
      injectRatingsActivity(arg0);
    }

    /**
     * The tracker and exception visualizer are fetched again on every call, so each injected
     * activity gets whatever those providers return at that moment.
     */
    public final RatingsActivity injectRatingsActivity(RatingsActivity instance) {
      // Receives this subcomponent's dispatcher, which is the map built above including the
      // fragment entries. If the app-wide dispatcher were passed here instead, the ratings
      // fragments could not be injected.
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      com.garnolor.android.common.app.TrackingBinder.bindTracker(instance,
          (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerAppComponent.diagnosticReportProvider(DaggerAppComponent.this).get());
      // RatingsActivity adds an exception visualizer on top of the fields every activity receives.
      // It is set after the tracker, following the same order as the other activities.
      com.garnolor.android.hoteldetail.ratings.RatingsActivityMembersInjector.injectExceptionVisualizer(instance, DaggerAppComponent.this.exceptionVisualizerProvider());
      return instance;
    }

    /**
     * The constructor is the only caller of initialize. The fragment providers are therefore
     * always set before inject or injectorsByClass can run.
     */
    public RatingsActivitySubcomponentImpl(RatingsActivity activity) {
      initialize(activity);
    }

    /**
     * Injection for UserRatingsFragment. It can only be reached through a RatingsActivity
     * subcomponent, so its dependencies from the activity scope come from that enclosing instance.
     */
    public final class UserRatingsFragmentSubcomponentImpl
        implements com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent {
      @Override
      public void inject(UserRatingsFragment fragment) {
        injectUserRatingsFragment(fragment);
      }

      /**
       * The fragment takes the dispatcher of its enclosing activity. Nested injectables then
       * resolve against the same 81-entry map, fragment entries included.
       */
      public final UserRatingsFragment injectUserRatingsFragment(UserRatingsFragment fragment) {
        FragmentInjector.injectAndroidInjector(fragment, RatingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new RatingsSorter is built for each fragment, so sort state is never shared between
        // fragments.
        com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentMembersInjector.injectRatingsSorter(fragment,
            new com.garnolor.android.hoteldetail.ratings.sorting.RatingsSorter());
        // The loader is taken from the root component, so it is not tied to this activity.
        com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentMembersInjector.injectUserRatingsLoader(fragment,
            DaggerAppComponent.userRatingsLoader(DaggerAppComponent.this));
        return fragment;
      }

      public UserRatingsFragmentSubcomponentImpl(UserRatingsFragment fragment) {}
    }

    /**
     * Returned by userRatingsFragmentFactoryProvider. A new instance is made on each lookup.
     */
    public final class UserRatingsFragmentSubcomponentBuilder
        implements com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent.Builder {
      public UserRatingsFragmentSubcomponentBuilder() {}

      @Override
      public com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent create(UserRatingsFragment fragment) {
        // Rejects a null fragment with a NullPointerException. The subcomponent constructor does
        // not check it.
        Preconditions.checkNotNull(fragment);
        return new UserRatingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injection for RatingsWorkerFragment. It fills the request fields declared by the
     * WorkerFragment members injector, and those come from the root component.
     */
    public final class RatingsWorkerFragmentSubcomponentImpl
        implements com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent {
      @Override
      public void inject(RatingsWorkerFragment fragment) {
        injectRatingsWorkerFragment(fragment);
      }

      /**
       * The Android injector is set first, as for the other injectables. The two request fields
       * follow, and neither depends on the other.
       */
      public final RatingsWorkerFragment injectRatingsWorkerFragment(RatingsWorkerFragment fragment) {
        FragmentInjector.injectAndroidInjector(fragment, RatingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        com.garnolor.android.common.app.WorkerFragmentMembersInjector.injectRequestDispatcher(fragment,
            DaggerAppComponent.requestDispatcher(DaggerAppComponent.this));
        com.garnolor.android.common.app.WorkerFragmentMembersInjector.injectSoapRequestManager(fragment,
            DaggerAppComponent.this.soapRequestManager());
        return fragment;
      }

      public RatingsWorkerFragmentSubcomponentImpl(RatingsWorkerFragment fragment) {}
    }

    /**
     * Returned by ratingsFragmentFactoryProvider. A new instance is made on each lookup.
     */
    public final class RatingsWorkerFragmentSubcomponentBuilder
        implements com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent.Builder {
      public RatingsWorkerFragmentSubcomponentBuilder() {}

      @Override
      public com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent create(RatingsWorkerFragment fragment) {
        // Rejects a null fragment with a NullPointerException before the subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new RatingsWorkerFragmentSubcomponentImpl(fragment);
      }
    }
    }

    /**
     * Each create() call builds a new EditProfileComponent with its own provider fields, so two
     * activities never share this component's instance fields.
     */
    public final class EditProfileSubcomponentFactory implements EditProfileComponentApi.Builder {
        public EditProfileSubcomponentFactory() {}

        @Override
        public EditProfileComponentApi create(EditProfileActivity editProfileActivity) {
            dagger.internal.Preconditions.checkNotNull(editProfileActivity);
            return new EditProfileComponent(editProfileActivity);
        }
    }
  public Provider<com.garnolor.android.home.banner.PackageChecker> bannerProvider2;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllingsHandler> soapControllingsHandler;
  public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeSetBuilderProvider;
  public Provider<com.garnolor.android.common.search.request.SearchRequestBuilder> searchRequestProvider;

  // Registered in the app-wide map under RatingsActivity.class. Each create call builds a fresh
  // subcomponent, including new fragment providers.
  public final class RatingsActivitySubcomponentBuilder
      implements com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent.Builder {
    public RatingsActivitySubcomponentBuilder() {}

    @Override
    public com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent create(RatingsActivity activity) {
      // Rejects a null activity with a NullPointerException. The constructor passes the activity
      // to initialize, which does not use it.
      Preconditions.checkNotNull(activity);
      return new RatingsActivitySubcomponentImpl(activity);
    }
  }

  // Injection for InformationActivity. Its dispatcher is built from its own injectorsByClass, so
  // fragments registered there are resolved only inside this activity.
  public final class InformationActivitySubcomponentImpl
      implements InformationActivityComponent {
    /**
     * Holds the builder provider for the information fragment of this activity, which is what
     * makes it injectable here.
     */
    public Provider<com.garnolor.android.appinfo.InformationFragmentSubcomponent.Builder> informationFragmentFactoryProvider;

    /**
     * Builds a new map and a new dispatcher on every call. Callers that inject several objects
     * should reuse one result rather than calling this again each time.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so lookups rely only on the class
      // keys from injectorsByClass.
      return DispatchingAndroidInjector_Factory.newInstance(injectorsByClass(), Collections.emptyMap());
    }
  }
    /**
     * Providers for subcomponent builders. The fields are public and not final, so they can be
     * assigned after construction.
     */
    public Provider<LoginDetailsSubcomponent.Builder> loginDetailsSubcomponentBuilderProvider;
    public Provider<CompanyCodeActivitySubcomponent.Builder> companyCodeActivitySubcomponentBuilderProvider;
    public Provider<CognitoSubcomponent.Builder> cognitoSubcomponentBuilderProvider;
    public Provider<CorporateOnboardingSubcomponent.Builder> corporateOnboardingSubcomponentBuilderProvider;
    public Provider<ReservationInfoSubcomponent.Builder> reservationInfoSubcomponentBuilderProvider;
    public Provider<SearchResultSubcomponent.Builder> searchResultSubcomponentBuilderProvider;
    public Provider<AccountLoyaltyProgramsSubcomponent.Builder> accountLoyaltyProgramsSubcomponentBuilderProvider;
    public Provider<DealsTeaserSubcomponent.Builder> dealsTeaserSubcomponentBuilderProvider;
    public Provider<GdprSettingsSubcomponent.Builder> gdprSettingsSubcomponentBuilderProvider;
    public Provider<DeeplinkSubcomponent.Builder> deeplinkSubcomponentBuilderProvider;
    public Provider<WidgetSubcomponent.Builder> widgetSubcomponentBuilderProvider;
    public Provider<OfferDetailsSubcomponent.Builder> offerDetailsSubcomponentBuilderProvider;
    public Provider<WidgetFragmentSubcomponent.Builder> widgetFragmentSubcomponentBuilderProvider;
    public Provider<WidgetActivitySubcomponent.Builder> widgetActivitySubcomponentBuilderProvider;
    public Provider<HotelMediaSubcomponent.Builder> hotelMediaSubcomponentBuilderProvider;
    public Provider<PartnerReceiverSubcomponent.Builder> partnerReceiverSubcomponentBuilderProvider;

    /**
     * Implements a Factory interface despite the builder name. create is its only method and needs
     * a non-null activity.
     */
    public final class AppWidgetShortcutSubcomponentBuilder implements AppWidgetShortcutConfigurationActivitySubcomponent.Factory {
        public AppWidgetShortcutSubcomponentBuilder() {
        }


        @Override
        public AppWidgetShortcutConfigurationActivitySubcomponent create(AppWidgetShortcutConfigurationActivity appWidgetShortcutConfigurationActivity) {
            // A null activity fails here with a NullPointerException before any component is
            // built.
            Preconditions.checkNotNull(appWidgetShortcutConfigurationActivity);
            return new AppWidgetShortcutActivityComponent(appWidgetShortcutConfigurationActivity);
        }
    }

    // Subcomponent of the booking mask activity; builds the injectors of its fragments.
    public final class BookingMaskComponent implements JoloBookingMaskActivitySubcomponent {
        /**
         * Providers of builders for the fragment subcomponents of the booking mask. Like the outer
         * fields, they are public and not final.
         */
        public Provider<JoloBookingMaskFragmentSubcomponent.Builder> bookingMaskActivityProvider;
        public Provider<BookingMaskHRSLoyaltyProgramFragmentSubcomponent.BookingMaskHRSLoyaltyProgramFragmentSubcomponentBuilder> hrsLoyaltyProgramBuilderProvider;
        public Provider<BillingAddressMandatoryFragmentSubcomponent.Builder> billingAddressMandatoryBuilderProvider;
        public Provider<BillingAddressSmartPayFragmentSubcomponent.Builder> billingAddressListBookingMaskFragBuilderProvider;
        public Provider<WebserviceWorkerFragmentComponent.Builder> webserviceWorkerFragmentComponentBuilderProvider;

        /**
         * Inner, non-static class: it holds a reference to its BookingMaskComponent, and through
         * it to the DaggerAppComponent. It can only be created from an existing instance of both.
         */
        public final class WebserviceWorkerFragmentInjector implements WebserviceWorkerFragmentComponent {

            @Override
            public void inject(WebserviceWorkerFragment fragment) {
                injectWebserviceWorkerFragment(fragment);
            }

            public final WebserviceWorkerFragment injectWebserviceWorkerFragment(WebserviceWorkerFragment instance) {
                // The fragment's injector is set to the enclosing booking mask component before
                // any other field, as in every inject method of this component. Fragments under
                // the booking mask therefore all resolve through the same BookingMaskComponent
                // instance.
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The request handler comes from a static accessor that takes the outer component,
                // while the SOAP controller comes from an instance method. Both come from the same
                // DaggerAppComponent.
                WebserviceWorkerFragmentMembersInjector.injectRemoteRequestHandler(instance, DaggerAppComponent.getRemoteRequestHandler(DaggerAppComponent.this));
                WebserviceWorkerFragmentMembersInjector.injectOperationController(instance, DaggerAppComponent.this.getSoapController());
                return instance;
            }

            /**
             * The fragment argument is not stored. Every dependency comes from the enclosing
             * BookingMaskComponent and DaggerAppComponent.
             */
            public WebserviceWorkerFragmentInjector(WebserviceWorkerFragment webserviceWorkerFragment) {
            }
        }

        /**
         * Stateless. Each create call returns a new injector bound to the same
         * BookingMaskComponent.
         */
        public final class WebserviceWorkerBuilder implements WebserviceWorkerFragmentComponent.Builder {
            public WebserviceWorkerBuilder() {
            }


            @Override
            public WebserviceWorkerFragmentComponent create(WebserviceWorkerFragment webserviceWorkerFragment) {
                // A null fragment fails here with a NullPointerException. The fragment is then
                // only passed to the injector constructor, which does not keep it.
                Preconditions.checkNotNull(webserviceWorkerFragment);
                return new WebserviceWorkerFragmentInjector(webserviceWorkerFragment);
            }
        }

        public final class BillingAddressSmartPayInjector implements BillingAddressSmartPayFragmentSubcomponent {

            /**
             * Called once per injection, so each fragment gets a new builder. The country list is
             * taken from its provider at injection time, not when this injector was created.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressSmartPayFragment fragment) {
                injectBillingAddressSmartPayFragment(fragment);
            }

            public final BillingAddressSmartPayFragment injectBillingAddressSmartPayFragment(BillingAddressSmartPayFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // Fills the country spinner factory shared by all billing address fragments. Only
                // the fragment type differs between the three billing injectors.
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressSmartPayInjector(BillingAddressSmartPayFragment billingAddressSmartPayFragment) {
            }
        }

        /**
         * Stateless builder. Each create returns a new injector after the null check.
         */
        public final class BillingAddressSmartPayBuilder implements BillingAddressSmartPayFragmentSubcomponent.Builder {
            public BillingAddressSmartPayBuilder() {
            }


            @Override
            public BillingAddressSmartPayFragmentSubcomponent create(BillingAddressSmartPayFragment billingAddressSmartPayFragment) {
                Preconditions.checkNotNull(billingAddressSmartPayFragment);
                return new BillingAddressSmartPayInjector(billingAddressSmartPayFragment);
            }
        }

        public final class BillingAddressOptionalInjector implements BillingAddressOptionalFragmentSubcomponent {

            /**
             * Same construction as the smart pay billing fragment: a new builder per injection,
             * with the country list taken from its provider at that moment.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressOptionalFragment fragment) {
                injectBillingAddressOptionalFragment(fragment);
            }

            public final BillingAddressOptionalFragment injectBillingAddressOptionalFragment(BillingAddressOptionalFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressOptionalInjector(BillingAddressOptionalFragment billingAddressOptionalFragment) {
            }
        }

        /**
         * Stateless builder for the optional billing address fragment. A null fragment throws
         * before any injector exists.
         */
        public final class BillingAddressOptionalBuilder implements BillingAddressOptionalFragmentSubcomponent.Builder {
            public BillingAddressOptionalBuilder() {
            }


            @Override
            public BillingAddressOptionalFragmentSubcomponent create(BillingAddressOptionalFragment billingAddressOptionalFragment) {
                Preconditions.checkNotNull(billingAddressOptionalFragment);
                return new BillingAddressOptionalInjector(billingAddressOptionalFragment);
            }
        }

        public final class BillingAddressMandatoryInjector implements BillingAddressMandatoryFragmentSubcomponent {

            /**
             * Same construction as the other two billing address injectors. A change to one should
             * be mirrored in all three, since they fill the same field through
             * BillingAddressFragmentInjector.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressMandatoryFragment fragment) {
                injectBillingAddressMandatoryFragment(fragment);
            }

            public final BillingAddressMandatoryFragment injectBillingAddressMandatoryFragment(BillingAddressMandatoryFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressMandatoryInjector(BillingAddressMandatoryFragment billingAddressMandatoryFragment) {
            }
        }

        /**
         * Stateless builder for the mandatory billing address fragment, with the same null check
         * as the others.
         */
        public final class BillingAddressMandatoryBuilder implements BillingAddressMandatoryFragmentSubcomponent.Builder {
            public BillingAddressMandatoryBuilder() {
            }


            @Override
            public BillingAddressMandatoryFragmentSubcomponent create(BillingAddressMandatoryFragment billingAddressMandatoryFragment) {
                Preconditions.checkNotNull(billingAddressMandatoryFragment);
                return new BillingAddressMandatoryInjector(billingAddressMandatoryFragment);
            }
        }

        public final class BookingMaskSmartPayInjector implements BookingMaskSmartPayFragmentSubcomponent {

            /**
             * Each call also builds a new SmartPayManager through createSmartPayService, so every
             * injected fragment gets its own use case and manager pair.
             */
            public final SmartPayBundleUseCase createSmartPayCalculator() {
                return new SmartPayBundleUseCase(createSmartPayService());
            }

            /**
             * The account store, corporate manager and login/logout observable are read from their
             * providers on each call. Corporate settings come from a plain accessor.
             */
            public final SmartPayManager createSmartPayService() {
                return new SmartPayManager(DaggerAppComponent.getCorporateSettings(DaggerAppComponent.this),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getLoginLogoutObservableProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(BookingMaskSmartPayFragment fragment) {
                injectBookingMaskSmartPayFragment(fragment);
            }

            public final BookingMaskSmartPayFragment injectBookingMaskSmartPayFragment(BookingMaskSmartPayFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The smart pay check gets the use case built above. No other field of this
                // fragment holds the same SmartPayManager.
                BookingMaskSmartPayFragmentMembersInjector.injectSmartPayCheck(instance, createSmartPayCalculator());
                BookingMaskSmartPayFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                return instance;
            }

            public BookingMaskSmartPayInjector(BookingMaskSmartPayFragment bookingMaskSmartPayFragment) {
            }
        }

        /**
         * Each create returns a new injector, which builds a new smart pay chain when inject is
         * called.
         */
        public final class BookingMaskSmartPayBuilder implements BookingMaskSmartPayFragmentSubcomponent.Builder {
            public BookingMaskSmartPayBuilder() {
            }


            @Override
            public BookingMaskSmartPayFragmentSubcomponent create(BookingMaskSmartPayFragment bookingMaskSmartPayFragment) {
                Preconditions.checkNotNull(bookingMaskSmartPayFragment);
                return new BookingMaskSmartPayInjector(bookingMaskSmartPayFragment);
            }
        }

        public final class ChainLoyaltyProgramInjector implements BookingMaskChainLoyaltyProgramFragmentSubcomponent {

            /**
             * Builds from loyalty util and resources. Each call returns a new helper.
             */
            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            /**
             * Each call wraps the loyalty program store in a new provider object.
             */
            public final LoyaltyProgramProvider createLoyaltyProgramLoader() {
                return new LoyaltyProgramProvider(DaggerAppComponent.getLoyaltyProgramStore(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskChainLoyaltyProgramFragment fragment) {
                injectChainLoyaltyProgramFragment(fragment);
            }

            public final BookingMaskChainLoyaltyProgramFragment injectChainLoyaltyProgramFragment(BookingMaskChainLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The LoyaltyProgramHelper goes into the chain programs manager field and the
                // LoyaltyProgramProvider into the chain storage field. Both are new for each
                // fragment.
                BookingMaskChainLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyProgramsManager(instance, createLoyaltyProgramHelper());
                BookingMaskChainLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyStorage(instance, createLoyaltyProgramLoader());
                return instance;
            }

            public ChainLoyaltyProgramInjector(BookingMaskChainLoyaltyProgramFragment bookingMaskChainLoyaltyProgramFragment) {
            }
        }

        /**
         * Each create returns a new chain loyalty injector after the null check.
         */
        public final class ChainLoyaltyProgramBuilder implements BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder {
            public ChainLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskChainLoyaltyProgramFragmentSubcomponent create(BookingMaskChainLoyaltyProgramFragment bookingMaskChainLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskChainLoyaltyProgramFragment);
                return new ChainLoyaltyProgramInjector(bookingMaskChainLoyaltyProgramFragment);
            }
        }

        public final class HRSLoyaltyProgramInjector implements BookingMaskHRSLoyaltyProgramFragmentSubcomponent {

            /**
             * Wraps a LoyaltyProgramsManager of its own. It is never the instance passed to
             * injectLoyaltyProgramsManager.
             */
            public final GetLoyaltyPromotionUseCase createLoyaltyUseCase() {
                return new GetLoyaltyPromotionUseCase(createLoyaltyCalculator());
            }

            /**
             * Takes resources, the outer component's preferences and loyalty util. Each call
             * returns a new manager, which is why the fragment and its promotion use case do not
             * share one.
             */
            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            /**
             * Each call builds a new PreferencesFactory from the application context.
             * createSearchHelper calls it, so each search factory gets its own.
             */
            public final PreferencesHelper.PreferencesFactory createLocaleHelper() {
                return PreferencesFactory_Factory.newInstance(DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            /**
             * The account store is read from its provider at call time. Tracking manager and HRS
             * preferences come from plain accessors.
             */
            public final SaveBonusCardUseCase createLoyaltyRequestUseCase() {
                return new SaveBonusCardUseCase(DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this)
                        .get(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this), DaggerAppComponent.getHrsPreferences(DaggerAppComponent.this));
            }

            /**
             * A new SearchParameterPersister.Factory per call, built with a new PreferencesFactory
             * from createLocaleHelper.
             */
            public final SearchParameterPersister.Factory createSearchHelper() {
                return new SearchParameterPersister.Factory(DaggerAppComponent.getContext(DaggerAppComponent.this), createLocaleHelper());
            }

            /**
             * The rate cache and the smart hotel whitelist are both read from their providers when
             * this runs.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(DaggerAppComponent.getHotelDetailRateCacheProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(BookingMaskHRSLoyaltyProgramFragment fragment) {
                injectHRSLoyaltyProgramFragment(fragment);
            }

            /**
             * After the injector, fields are filled in this order: loyalty manager, account store,
             * promotion use case, bonus card use case, executor builder, tracking manager,
             * tracking helper and search factory. Every create call here returns new objects, so
             * none of these fields share an instance built in this method.
             */
            public final BookingMaskHRSLoyaltyProgramFragment injectHRSLoyaltyProgramFragment(BookingMaskHRSLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The LoyaltyProgramsManager injected here is a different object from the one
                // inside the fetch-promotion use case on the line after next. createLoyaltyUseCase
                // calls createLoyaltyCalculator again, so state held by one manager is not seen by
                // the other.
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectLoyaltyProgramsManager(instance, createLoyaltyCalculator());
                // The account store is fetched from its provider separately from the one inside
                // the bonus card use case.
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectAccountManager(instance,
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectFetchLoyaltyPromotion(instance, createLoyaltyUseCase());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectSaveHrsBonusCardUseCase(instance, createLoyaltyRequestUseCase());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectTrackingManager(instance, DaggerAppComponent.getTrackingManager(DaggerAppComponent.this));
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectTrackingUtil(instance, createTrackingHelper());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectSearchParameterPersisterFactory(instance, createSearchHelper());
                return instance;
            }

            public HRSLoyaltyProgramInjector(BookingMaskHRSLoyaltyProgramFragment bookingMaskHRSLoyaltyProgramFragment) {
            }
        }

        /**
         * Implements the longer-named builder interface, not a Builder type. create has the same
         * contract as the others.
         */
        public final class HRSLoyaltyProgramBuilder implements BookingMaskHRSLoyaltyProgramFragmentSubcomponent.BookingMaskHRSLoyaltyProgramFragmentSubcomponentBuilder {
            public HRSLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskHRSLoyaltyProgramFragmentSubcomponent create(BookingMaskHRSLoyaltyProgramFragment bookingMaskHRSLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskHRSLoyaltyProgramFragment);
                return new HRSLoyaltyProgramInjector(bookingMaskHRSLoyaltyProgramFragment);
            }
        }

        public final class AllLoyaltyProgramInjector implements BookingMaskAllLoyaltyProgramFragmentSubcomponent {

            /**
             * Chain-side helper for the all-programs fragment, new per call.
             */
            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            /**
             * HRS-side manager for the all-programs fragment, new per call and separate from any
             * other fragment's manager.
             */
            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskAllLoyaltyProgramFragment fragment) {
                injectAllLoyaltyProgramFragment(fragment);
            }

            public final BookingMaskAllLoyaltyProgramFragment injectAllLoyaltyProgramFragment(BookingMaskAllLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The helper fills the chain field and the manager fills the HRS field. Swapping
                // them would not compile, since the types differ.
                BookingMaskAllLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyProgramsManager(instance, createLoyaltyProgramHelper());
                BookingMaskAllLoyaltyProgramFragmentMembersInjector.injectHrsLoyaltyProgramsManager(instance, createLoyaltyCalculator());
                return instance;
            }

            public AllLoyaltyProgramInjector(BookingMaskAllLoyaltyProgramFragment bookingMaskAllLoyaltyProgramFragment) {
            }
        }

        /**
         * Same interface pattern as the HRS builder: null check first, then a new injector.
         */
        public final class AllLoyaltyProgramBuilder implements BookingMaskAllLoyaltyProgramFragmentSubcomponent.BookingMaskAllLoyaltyProgramFragmentSubcomponentBuilder {
            public AllLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskAllLoyaltyProgramFragmentSubcomponent create(BookingMaskAllLoyaltyProgramFragment bookingMaskAllLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskAllLoyaltyProgramFragment);
                return new AllLoyaltyProgramInjector(bookingMaskAllLoyaltyProgramFragment);
            }
        }

        public final class BookingOverRateCapInjector implements BookingOverRateCapFragmentSubcomponent {

            /**
             * Each call wraps the price limit store in a new helper.
             */
            public final PriceLimitHelper createPriceLimitHelper() {
                return new PriceLimitHelper(DaggerAppComponent.getPriceLimitStore(DaggerAppComponent.this));
            }

            /**
             * Uses the outer component's SOAP controller together with the price limit service.
             */
            public final FetchPriceLimit createFetchPriceLimit() {
                return new FetchPriceLimit(DaggerAppComponent.this.getSoapController(), DaggerAppComponent.getFetchPriceLimitService(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingOverRateCapFragment fragment) {
                injectBookingOverRateCapFragment(fragment);
            }

            public final BookingOverRateCapFragment injectBookingOverRateCapFragment(BookingOverRateCapFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // Locale util comes straight from the outer component, not through a create method
                // of this injector.
                BookingOverRateCapFragmentMembersInjector.injectLocaleUtil(instance, DaggerAppComponent.getLocaleUtil(DaggerAppComponent.this));
                BookingOverRateCapFragmentMembersInjector.injectPriceLimitHelper(instance, createPriceLimitHelper());
                BookingOverRateCapFragmentMembersInjector.injectFetchPriceLimit(instance, createFetchPriceLimit());
                BookingOverRateCapFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                return instance;
            }

            public BookingOverRateCapInjector(BookingOverRateCapFragment bookingOverRateCapFragment) {
            }
        }

        /**
         * Each create returns a new injector for the rate cap fragment after the null check.
         */
        public final class BookingOverRateCapBuilder implements BookingOverRateCapFragmentSubcomponent.Builder {
            public BookingOverRateCapBuilder() {
            }


            @Override
            public BookingOverRateCapFragmentSubcomponent create(BookingOverRateCapFragment bookingOverRateCapFragment) {
                Preconditions.checkNotNull(bookingOverRateCapFragment);
                return new BookingOverRateCapInjector(bookingOverRateCapFragment);
            }
        }

        public final class ConcurInjector implements BookingMaskConcurFragmentSubcomponent {

            /**
             * The corporate manager is read from its provider each time a fragment is injected.
             */
            public final ConcurAccountCheckUseCase createConcurAccountCheck() {
                return new ConcurAccountCheckUseCase(DaggerAppComponent.this.getSoapController(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
            }

            /**
             * Wraps the outer component's SharedPreferences, so triplink state is stored there and
             * not in a separate file.
             */
            public final TriplinkStatePrefs createConcurTripLink() {
                return new TriplinkStatePrefs(DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskConcurFragment fragment) {
                injectBookingMaskConcurFragment(fragment);
            }

            public final BookingMaskConcurFragment injectBookingMaskConcurFragment(BookingMaskConcurFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The corporate data provider is fetched from its provider separately from the one
                // inside the account check use case. Both come from the same provider.
                BookingMaskConcurFragmentInjector.injectCorporateDataProvider(instance,
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
                BookingMaskConcurFragmentInjector.injectHrsExceptionVisualizer(instance, DaggerAppComponent.this.createExceptionVisualizer());
                BookingMaskConcurFragmentInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                BookingMaskConcurFragmentInjector.injectConcurAccountCheck(instance, createConcurAccountCheck());
                BookingMaskConcurFragmentInjector.injectTriplinkStatePersister(instance, createConcurTripLink());
                return instance;
            }

            public ConcurInjector(BookingMaskConcurFragment bookingMaskConcurFragment) {
            }
        }

        /**
         * Each create returns a new Concur injector after the null check.
         */
        public final class ConcurBuilder implements BookingMaskConcurFragmentSubcomponent.Builder {
            public ConcurBuilder() {
            }


            @Override
            public BookingMaskConcurFragmentSubcomponent create(BookingMaskConcurFragment bookingMaskConcurFragment) {
                Preconditions.checkNotNull(bookingMaskConcurFragment);
                return new ConcurInjector(bookingMaskConcurFragment);
            }
        }

        /**
         * Owns the loyalty, reservation, smart pay and tracking factories for the booking mask
         * fragment. Every create method returns a new object on each call.
         */
        public final class JoloBookingMaskInjector implements JoloBookingMaskFragmentSubcomponent {

            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            public final LoyaltyProgramProvider createLoyaltyProgramLoader() {
                return new LoyaltyProgramProvider(DaggerAppComponent.getLoyaltyProgramStore(DaggerAppComponent.this));
            }

            /**
             * The resolver gets its own helper and loader from the two methods above. Neither is
             * shared with another fragment.
             */
            public final ChainLoyaltyResolver createLoyaltyProgramsUseCase() {
                return new ChainLoyaltyResolver(createLoyaltyProgramHelper(), createLoyaltyProgramLoader());
            }

            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            public final ReservationProfileMapper createPaymentHelper() {
                return new ReservationProfileMapper(DaggerAppComponent.getProfilesManager(DaggerAppComponent.this));
            }

            public final PreferencesHelper.PreferencesFactory createLocaleHelper() {
                return PreferencesFactory_Factory.newInstance(DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            /**
             * Combines the outer component's SOAP helper with the web service message cache read
             * from its provider.
             */
            public final ReservationRequestBuilder createSoapHelper() {
                return new ReservationRequestBuilder(DaggerAppComponent.this.createSoapHelper(),
                        DaggerAppComponent.getWebServiceMessageCacheProvider(DaggerAppComponent.this).get());
            }

            /**
             * Builds its own HotelTrackingHelper through createTrackingHelper, so the tracker's
             * tracking helper is shared with no other object. The message cache, bonus card
             * tracker, account store and whitelist are each read from their providers when this
             * method runs.
             */
            public final ReservationTracker createReservationsService() {
                return new ReservationTracker(DaggerAppComponent.getWebServiceMessageCacheProvider(DaggerAppComponent.this)
                        .get(), DaggerAppComponent.getAdjustBonusCardTrackerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), createTrackingHelper(),
                        DaggerAppComponent.getHrsPreferences(DaggerAppComponent.this));
            }

            /**
             * Each call reads the smart hotel whitelist from its provider.
             */
            public final ReservationVenueHelper createSmartHotelService() {
                return new ReservationVenueHelper(DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this)
                        .get());
            }

            public final SearchParameterPersister.Factory createSearchHelper() {
                return new SearchParameterPersister.Factory(DaggerAppComponent.getContext(DaggerAppComponent.this), createLocaleHelper());
            }

            /**
             * Same construction as createSmartPayService in the smart pay injector. The two
             * produce separate managers.
             */
            public final SmartPayManager createSmartPayHelper() {
                return new SmartPayManager(DaggerAppComponent.getCorporateSettings(DaggerAppComponent.this),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getLoginLogoutObservableProvider(DaggerAppComponent.this).get());
            }

            /**
             * Rate cache and whitelist are read from their providers on each call.
             * createReservationsService relies on this to get its own helper.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(DaggerAppComponent.getHotelDetailRateCacheProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(JoloBookingMaskFragment fragment) {
                injectJoloBookingMaskFragment(fragment);
            }
        }
    }
    public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessController> remoteAccessControllerProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateSettingsRepository> corporateSettingsRepositoryProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitServiceFactory> retrofitServiceFactoryProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateSetupHelper> corporateSetupHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.helpers.SoapHeaderHelper> soapHeaderHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.RemoteServiceCaller> remoteServiceCallerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.ServiceCaller.Factory> serviceCallerFactoryProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.ServiceCaller> serviceCallerProvider;
    public Provider<com.garnolor.android.common.prefs.editor.PreferenceEditor> preferenceEditorProvider;
    public Provider<com.garnolor.android.common.domainutil.CountryList> countryListProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmScreenTracker> gtmScreenTrackerProvider;
    public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;

    /**
     * This is the only activity subcomponent here with child subcomponents. Its three fragment
     * builders exist only while it does, and they reach its state through the inner-class
     * reference.
     */
    public final class JoloReservationInformationActivitySubcomponentImpl implements com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent {
        /**
         * These three fields are null until initialize runs. The constructor calls initialize, so
         * they are set before the injector map reads them.
         */
        public Provider<com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder> joloReservationBuilderProvider;
        public Provider<com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder> userFeedbackBuilderProvider;
        public Provider<com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder> reservationInformationWorkerFragmentSubcomponentBuilderProvider;

        // Injector factories of the whole app plus the fragments of this subcomponent
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
            // The 82 is the expected size handed to the map builder. It equals the entries below:
            // 79 app-wide factories repeated from the root component, plus the three reservation
            // fragments at the end. When an entry is added or removed, change this number with it
            // so the count stays right.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(82)
                    .put(HotelsMapActivityV2.class, DaggerAppComponent.hotelsMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerAppComponent.hotelDetailMapActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SideMenuActivity.class, DaggerAppComponent.sideMenuActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerAppComponent.joloReservationInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SearchResultActivity.class, DaggerAppComponent.searchResultActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerAppComponent.joloBookingMaskActivityInjectorFactory(DaggerAppComponent.this))
                    .put(InformationActivity.class, DaggerAppComponent.informationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(RatingsActivity.class, DaggerAppComponent.ratingsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerAppComponent.personalDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoyaltyProgramsActivity.class, DaggerAppComponent.loyaltyProgramsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(OnboardingActivity.class, DaggerAppComponent.onboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DealActivity.class, DaggerAppComponent.dealActivityInjectorFactory(DaggerAppComponent.this))
                    .put(GdprDetailsActivity.class, DaggerAppComponent.gdprDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DeepLinkActivity.class, DaggerAppComponent.deepLinkActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerAppComponent.myHrsLoginActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationActivity.class, DaggerAppComponent.corporateConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerAppComponent.devOptionsCorporateActivityInjectorFactory(DaggerAppComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerAppComponent.emailVerificationRequiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelDetailsActivity.class, DaggerAppComponent.hotelDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerAppComponent.hotelOfferOfferDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerAppComponent.hotelOfferRoomRatesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AllInformationActivity.class, DaggerAppComponent.allInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MediaGalleryActivity.class, DaggerAppComponent.mediaGalleryActivityInjectorFactory(DaggerAppComponent.this))
                    .put(ImageViewerActivity.class, DaggerAppComponent.imageViewerActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerAppComponent.addToFavoritesNotLoggedInActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HotelReviewActivity.class, DaggerAppComponent.hotelReviewActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyProfilesActivity.class, DaggerAppComponent.myProfilesActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerAppComponent.myHrsAdvantagesTeaserActivityInjectorFactory(DaggerAppComponent.this))
                    .put(LoginDetailsActivity.class, DaggerAppComponent.loginDetailsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerAppComponent.companyLocationsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerAppComponent.smarthotelInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerAppComponent.advancedInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerAppComponent.advancedDealsOfferActivityInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerAppComponent.appWidgetShortcutConfigurationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerAppComponent.hrsHolidaysInformationActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CompanyCodeActivity.class, DaggerAppComponent.companyCodeActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerAppComponent.cognitoSessionExpiredActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerAppComponent.corporateOnboardingActivityInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateStepsActivity.class, DaggerAppComponent.corporateStepsActivityInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncService.class, DaggerAppComponent.myHrsSyncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerAppComponent.logoutReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerAppComponent.myHrsSyncTriggerBroadcastReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerAppComponent.pushDeeplinkReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerAppComponent.hrsAppInitContentProviderInjectorFactory(DaggerAppComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerAppComponent.locationSelectionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerAppComponent.reservationCancelDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(GroupTravelBottomSheet.class, DaggerAppComponent.groupTravelBottomSheetInjectorFactory(DaggerAppComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerAppComponent.dealCalendarDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiCostCenterSelectionDialog.class, DaggerAppComponent.ciCostCenterSelectionDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerAppComponent.appWidgetShortcutConfigurationDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(FilterDialog.class, DaggerAppComponent.filterDialogInjectorFactory(DaggerAppComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerAppComponent.bookingAttrConfigDialogInjectorFactory(DaggerAppComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerAppComponent.availabilityDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CiDecisionDialogFragment.class, DaggerAppComponent.ciDecisionDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerAppComponent.createShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerAppComponent.hotelShortcutDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(DetailedUserRatingFragment.class, DaggerAppComponent.detailedUserRatingFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(OfferDetailsDialog.class, DaggerAppComponent.offerDetailsDialogInjectorFactory(DaggerAppComponent.this))
                    .put(ReservationBillingAddressView.class, DaggerAppComponent.reservationBillingAddressViewInjectorFactory(DaggerAppComponent.this))
                    .put(RoomCardView.class, DaggerAppComponent.roomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(BookingMaskRoomCardView.class, DaggerAppComponent.bookingMaskRoomCardViewInjectorFactory(DaggerAppComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerAppComponent.markerBottomDetailsViewInjectorFactory(DaggerAppComponent.this))
                    .put(MyHrsTeaserView.class, DaggerAppComponent.myHrsTeaserViewInjectorFactory(DaggerAppComponent.this))
                    .put(DealView2.class, DaggerAppComponent.dealView2InjectorFactory(DaggerAppComponent.this))
                    .put(SyncService.class, DaggerAppComponent.syncServiceInjectorFactory(DaggerAppComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerAppComponent.callHotlineOnPositiveButtonClickDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(PollFragment.class, DaggerAppComponent.pollFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(ReloginDialogFragment.class, DaggerAppComponent.reloginDialogFragmentInjectorFactory(DaggerAppComponent.this))
                    .put(InformationTextActivity.class, DaggerAppComponent.informationTextActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PriceLabelView.class, DaggerAppComponent.priceLabelViewInjectorFactory(DaggerAppComponent.this))
                    .put(PhoneNumberView.class, DaggerAppComponent.phoneNumberViewInjectorFactory(DaggerAppComponent.this))
                    .put(SensitiveViewPager.class, DaggerAppComponent.sensitiveViewPagerInjectorFactory(DaggerAppComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerAppComponent.totalPriceAndTaxesViewInjectorFactory(DaggerAppComponent.this))
                    .put(JoloPriceView.class, DaggerAppComponent.joloPriceViewInjectorFactory(DaggerAppComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerAppComponent.partnerInstallReceiverInjectorFactory(DaggerAppComponent.this))
                    .put(TransparentDialogActivity.class, DaggerAppComponent.transparentDialogActivityInjectorFactory(DaggerAppComponent.this))
                    .put(PollActivity.class, DaggerAppComponent.pollActivityInjectorFactory(DaggerAppComponent.this))
                    .put(JoloReservationInformationFragment.class, (Provider) joloReservationBuilderProvider)
                    .put(UserFeedbackFragment.class, (Provider) userFeedbackBuilderProvider)
                    .put(ReservationInformationWorkerFragment.class, (Provider) reservationInformationWorkerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * This builds a new ReservationItemMapper on every call, and nothing caches it here. Each
         * injected activity holds its own mapper. The shared part is whatever the
         * SmartHotelWhitelist provider returns.
         */
        public final com.garnolor.android.common.reservations.ReservationItemMapper createReservationHelper() {
            return new com.garnolor.android.common.reservations.ReservationItemMapper((com.garnolor.android.common.smarthotel.SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
        }

        /**
         * A new TrackingHelper is made per call from the rate manager builder and the whitelist.
         * Two injections therefore get two helpers, even when the providers behind them hand back
         * the same objects.
         */
        public final com.garnolor.android.common.tracking.TrackingHelper createTrackingHelper() {
            return new com.garnolor.android.common.tracking.TrackingHelper((HotelDetailRateManager.HotelDetailRateManagerBuilder) DaggerAppComponent.getHotelDetailRateManagerBuilderProvider(DaggerAppComponent.this).get(),
                    (com.garnolor.android.common.smarthotel.SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
        }

        /**
         * This fills the three fragment builder providers that the injector map reads. The
         * constructor calls it, so the fields are set before any injection can reach that map.
         * Each get() makes a new builder, so every fragment instance gets its own subcomponent and
         * none is shared. The activity argument is not read here.
         */
        public final void initialize(JoloReservationInformationActivity activity) {
            joloReservationBuilderProvider = new Provider<com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.JoloReservationInformationFragmentSubcomponent.Builder get() {
                    return new JoloReservationInformationFragmentSubcomponentBuilder();
                }
            };
            userFeedbackBuilderProvider = new Provider<com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder get() {
                    return new UserFeedbackFragmentSubcomponentBuilder();
                }
            };
            reservationInformationWorkerFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder get() {
                    return new ReservationInformationWorkerFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(JoloReservationInformationActivity activity) {
            injectJoloReservationInformationActivity(activity);
        }

        public final JoloReservationInformationActivity injectJoloReservationInformationActivity(JoloReservationInformationActivity activity) {
            // Unlike the plain activities, which get the app-wide injector from the root
            // component, this activity gets this subcomponent's dispatching injector. Only that
            // injector's map also holds the three reservation fragment factories. The fragments
            // hosted here depend on this: with the root injector they would find no factory of
            // their own.
            ActivityInjectorSetter.setInjector(activity, dispatchingAndroidInjector());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) DaggerAppComponent.getAppCenterTrackerProvider(DaggerAppComponent.this).get());
            // The mapper, repository, tracker and account store are handed over one at a time
            // through ReservationInfoInjector. The activity is fully injected only after the last
            // call. A new dependency needs its own call here.
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectReservationItemMapper(activity, createReservationHelper());
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectReservationsRepository(activity, DaggerAppComponent.getReservationsRepository(DaggerAppComponent.this));
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectTracker(activity, createTrackingHelper());
            com.garnolor.android.reservationinfo.ReservationInfoInjector.injectMyHrsHelper(activity, (com.garnolor.android.common.myhrs.MyHrsAccountStore) DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
            return activity;
        }

        /**
         * The constructor must call initialize before anything else. Otherwise
         * getActivityInjectorMap would put null providers into the map.
         */
        public JoloReservationInformationActivitySubcomponentImpl(JoloReservationInformationActivity activity) {
            initialize(activity);
        }

        /**
         * This is an inner class of the activity subcomponent, so it can use both that
         * subcomponent and the root component.
         */
        public final class ReservationInformationWorkerFragmentSubcomponentImpl implements com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent {
            @Override
            public void inject(ReservationInformationWorkerFragment fragment) {
                injectReservationInformationWorkerFragment(fragment);
            }

            /**
             * The fragment injector is set before the webservice members. Together they cover
             * everything injected for the worker fragment.
             */
            public final ReservationInformationWorkerFragment injectReservationInformationWorkerFragment(ReservationInformationWorkerFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's fragment injector, not
                // the root one. Any fragment it hosts is therefore looked up in the same 82-entry
                // map, which includes the reservation fragments.
                FragmentInjectorSetter.setInjector(fragment, JoloReservationInformationActivitySubcomponentImpl.getFragmentInjector(JoloReservationInformationActivitySubcomponentImpl.this));
                // The request handler and the operation controller both come from the root
                // component. Only the fragment injector above is local to the activity
                // subcomponent.
                com.garnolor.android.common.app.WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(fragment, DaggerAppComponent.getRemoteRequestHandler(DaggerAppComponent.this));
                com.garnolor.android.common.app.WebserviceWorkerFragmentInjector.injectOperationController(fragment, DaggerAppComponent.this.getOperationController());
                return fragment;
            }

            public ReservationInformationWorkerFragmentSubcomponentImpl(ReservationInformationWorkerFragment fragment) {}
        }

        /**
         * This builder is handed out by the worker fragment provider in initialize, a new one per
         * get().
         */
        public final class ReservationInformationWorkerFragmentSubcomponentBuilder implements com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent.Builder {
            public ReservationInformationWorkerFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.reservationinfo.ReservationInformationWorkerFragmentSubcomponent create(ReservationInformationWorkerFragment fragment) {
                // The null check comes first, so a null fragment never reaches the subcomponent
                // constructor.
                Preconditions.checkNotNull(fragment);
                return new ReservationInformationWorkerFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This is an inner class of the activity subcomponent. It takes the tracking helper from
         * there and the other members from the root component.
         */
        public final class UserFeedbackFragmentSubcomponentImpl implements com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent {
            /**
             * This returns a new FeedbackEmailBuilder each time, built from the corporate manager
             * and the MyHrs account store. It is not kept between injections.
             */
            public final com.garnolor.android.common.domainutil.FeedbackEmailBuilder getFeedbackEmailBuilder() {
                return new com.garnolor.android.common.domainutil.FeedbackEmailBuilder((com.garnolor.android.common.corporate.CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        (com.garnolor.android.common.myhrs.MyHrsAccountStore) DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(UserFeedbackFragment fragment) {
                injectUserFeedbackFragment(fragment);
            }

            /**
             * It injects, in order: the fragment injector, the tracking helper, the feature
             * flagger, the customer key provider and a new email builder.
             */
            public final UserFeedbackFragment injectUserFeedbackFragment(UserFeedbackFragment fragment) {
                // As with the worker fragment, this reuses the activity subcomponent's fragment
                // injector. The feedback fragment then resolves through the map that knows the
                // reservation fragments.
                FragmentInjectorSetter.setInjector(fragment, JoloReservationInformationActivitySubcomponentImpl.getFragmentInjector(JoloReservationInformationActivitySubcomponentImpl.this));
                // The tracking helper comes from the enclosing activity subcomponent, so the
                // fragment and its host activity draw it from the same place.
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectTrackingUtil(fragment, JoloReservationInformationActivitySubcomponentImpl.getTrackingHelper(JoloReservationInformationActivitySubcomponentImpl.this));
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectFeatureFlagger(fragment, (com.garnolor.android.common.util.FeatureFlagger) DaggerAppComponent.getFeatureFlaggerProvider(DaggerAppComponent.this).get());
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectCustomerKeyProvider(fragment, (com.garnolor.android.common.partner.CustomerKeyProvider) DaggerAppComponent.getCustomerKeyProvider(DaggerAppComponent.this).get());
                // The email builder is created at the moment of injection, so each
                // UserFeedbackFragment gets its own instance.
                com.garnolor.android.common.userfeedback.UserFeedbackFragmentMembersInjector.injectEmailHelper(fragment, getFeedbackEmailBuilder());
                return fragment;
            }

            public UserFeedbackFragmentSubcomponentImpl(UserFeedbackFragment fragment) {}
        }

        /**
         * A new instance of this builder comes from the user feedback provider in initialize on
         * every get().
         */
        public final class UserFeedbackFragmentSubcomponentBuilder implements com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent.Builder {
            public UserFeedbackFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.reservationinfo.UserFeedbackFragmentSubcomponent create(UserFeedbackFragment fragment) {
                // A null fragment is rejected here, before a subcomponent is created for it.
                Preconditions.checkNotNull(fragment);
                return new UserFeedbackFragmentSubcomponentImpl(fragment);
            }
        }
    }
  /**
   * Each field here holds a provider of a subcomponent builder or a shared value; a new builder is
   * requested from the provider for each screen or service it serves.
   */
  public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysProvider;

  public Provider<MyHrsSyncServiceSubcomponent.Builder> myHrsSyncServiceSubcomponentBuilderProvider;

  public Provider<LocationSelectionDialogFragmentSubcomponent.Builder>
      destinationSelectionFragmentSubcomponentBuilderProvider;

  public Provider<SearchResultActivitySubcomponent.Builder> resultActivityProvider;

  public Provider<ReservationBillingAddressViewSubcomponent.Builder>
      reservationBillingAddressViewSubcomponentBuilderProvider;

  public Provider<RoomCardViewInjector.Builder> factoryProvider;

  public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentProvider;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkFactoryProvider;

  public Provider<MyHrsLoginActivitySubcomponent.Builder> loginSubcomponentProvider;

  public Provider<MediaGalleryComponent.Builder> mediaGalleryActivityFactoryProvider;

  public Provider<AddToFavoritesNotLoggedInActivitySubcomponent.Builder>
      addToFavoritesNotLoggedInActivitySubcomponentBuilderProvider;

  public Provider<HotelReviewActivitySubcomponent.Builder>
      hotelReviewActivitySubcomponentBuilderProvider;

  // Subcomponent of the side menu activity; the fragment subcomponents below inject through it.
  /**
   * Scope for one SideMenuActivity. The fragment subcomponents nested here resolve their
   * dependencies both from this instance (through HomeComponentImpl.this) and from the root
   * component.
   */
  public final class HomeComponentImpl implements SideMenuActivitySubcomponent {
    /**
     * Builder providers for the fragment subcomponents hosted by the side menu activity.
     */
    public Provider<MyHrsFavoritesSideMenuHostFragmentSubcomponent.Builder>
        myHrsFavoritesSideMenuHostSubcomponentBuilderProvider;

    public Provider<MyHrsFavoritesFragmentSubcomponent.Builder>
        myHrsFavoritesFragmentSubcomponentBuilderProvider;

    public Provider<MyHrsReservationsSideMenuHostSubcomponent.Builder>
        myHrsReservationsSideMenuHostSubcomponentBuilderProvider;

    /**
     * Held as a provider, so each caller gets the factory through get.
     */
    public Provider<SearchParameterStore.CurrentLocationFactory> searchParameterStoreProvider;

    /**
     * Supplies the login worker fragment with the account store and the tracking helper; the
     * tracking helper comes from HomeComponentImpl, not the root.
     */
    public final class MyHrsLoginAsyncTaskFragmentSubcomponentImpl
        implements MyHrsLoginAsyncTaskFragmentSubcomponent {
      @Override
      public void inject(MyHrsLoginAsyncTaskFragment fragment) {
        injectMyHrsLoginAsyncTaskFragment(fragment);
      }

      /**
       * Every inject method in this class starts by giving the fragment the dispatching injector
       * of HomeComponentImpl. Injection requests the fragment makes later therefore resolve
       * through the home subcomponent, not the root. The same fragment instance is returned.
       */
      public final MyHrsLoginAsyncTaskFragment injectMyHrsLoginAsyncTaskFragment(
          MyHrsLoginAsyncTaskFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        // get is called on each injection. Whether separate fragments share one account store
        // depends on how that provider is scoped, not on this method.
        MyHrsLoginAsyncTaskFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        MyHrsLoginAsyncTaskFragmentInjector.injectTrackingUtil(
            fragment, HomeComponentImpl.trackingUtil(HomeComponentImpl.this));
        return fragment;
      }

      /**
       * The fragment argument is not stored; this subcomponent needs nothing from the fragment
       * beyond the instance passed to inject.
       */
      public MyHrsLoginAsyncTaskFragmentSubcomponentImpl(MyHrsLoginAsyncTaskFragment fragment) {}
    }

    public final class MyHrsLoginAsyncTaskFragmentSubcomponentBuilder
        implements MyHrsLoginAsyncTaskFragmentSubcomponent.Builder {
      public MyHrsLoginAsyncTaskFragmentSubcomponentBuilder() {}

      @Override
      public MyHrsLoginAsyncTaskFragmentSubcomponent build(MyHrsLoginAsyncTaskFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        // Every builder in this class applies the same check.
        Preconditions.checkNotNull(fragment);
        return new MyHrsLoginAsyncTaskFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Supplies the smart lock fragment with the corporate configuration process manager and the
     * account store.
     */
    public final class GoogleSmartLockFragmentSubcomponentImpl
        implements GoogleSmartLockFragmentSubcomponent {
      @Override
      public void inject(GoogleSmartLockFragment fragment) {
        injectGoogleSmartLockFragment(fragment);
      }

      public final GoogleSmartLockFragment injectGoogleSmartLockFragment(
          GoogleSmartLockFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        GoogleSmartLockFragmentMembersInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        GoogleSmartLockFragmentMembersInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public GoogleSmartLockFragmentSubcomponentImpl(GoogleSmartLockFragment fragment) {}
      public GoogleSmartLockFragmentSubcomponentImpl(GoogleSmartLockFragment fragment, ConstructorMarker marker) {
        this(fragment);
      }

      public final GoogleSmartLockFragment injectFragment(GoogleSmartLockFragment instance) {
        FragmentInjectorSetter.setInjector(instance, HomeComponentImpl.dispatchingInjectorOf(HomeComponentImpl.this));
        GoogleSmartFragmentMembersInjector.injectCorporateConfigurationProcessManager(instance,
            (CorporateConfigurationProcessManager) DaggerAppComponent.corporateConfigProcessOf(DaggerAppComponent.this).get());
        GoogleSmartFragmentMembersInjector.injectMyHrsAccountManager(instance,
            (MyHrsAccountManager) DaggerAppComponent.myHrsAccountManagerOf(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * The closed shop action fragment gets three root dependencies: the corporate process manager,
     * the foreground observable and the account store.
     */
    public final class CheckClosedShopActionSubcomponentImpl
        implements CheckClosedShopActionSubcomponent {
      @Override
      public void inject(CheckClosedShopActionFragment fragment) {
        injectCheckClosedShopActionFragment(fragment);
      }

      public final CheckClosedShopActionFragment injectCheckClosedShopActionFragment(
          CheckClosedShopActionFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopActionInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        CheckClosedShopActionInjector.injectOnAppMoveToForegroundObservable(
            fragment,
            (OnAppMoveToForegroundObservable)
                DaggerAppComponent.onAppMoveToForegroundObservableProvider(DaggerAppComponent.this)
                    .get());
        CheckClosedShopActionInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public CheckClosedShopActionSubcomponentImpl(CheckClosedShopActionFragment fragment) {}
    }

    /**
     * Same null check as the other builders.
     */
    public final class FindBookingSubcomponentBuilder implements FindBookingSubcomponent.Builder {
      public FindBookingSubcomponentBuilder() {}

      @Override
      public FindBookingSubcomponent build(FindBookingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FindBookingSubcomponentImpl(fragment);
      }

      @Override
      public FindBookingSubcomponent create(FindBookingFragment findBookingFragment) {
        Preconditions.checkNotNull(findBookingFragment);
        return new FindBookingSubcomponentImpl(findBookingFragment, null);
      }

      public FindBookingSubcomponentBuilder(ConstructorMarker marker) {
        this();
      }
    }

    public final class CheckClosedShopActionSubcomponentBuilder
        implements CheckClosedShopActionSubcomponent.Builder {
      public CheckClosedShopActionSubcomponentBuilder() {}

      @Override
      public CheckClosedShopActionSubcomponent build(CheckClosedShopActionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopActionSubcomponentImpl(fragment);
      }
    }

    /**
     * The worker fragment needs only the corporate configuration process manager besides its
     * injector.
     */
    public final class CheckClosedShopActionAsyncWorkerSubcomponentImpl
        implements CheckClosedShopActionAsyncWorkerSubcomponent {
      @Override
      public void inject(CheckClosedShopActionAsyncWorkerFragment fragment) {
        injectCheckClosedShopActionAsyncWorkerFragment(fragment);
      }

      public final CheckClosedShopActionAsyncWorkerFragment
          injectCheckClosedShopActionAsyncWorkerFragment(
              CheckClosedShopActionAsyncWorkerFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopActionAsyncWorkerInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        return fragment;
      }

      public CheckClosedShopActionAsyncWorkerSubcomponentImpl(
          CheckClosedShopActionAsyncWorkerFragment fragment) {}
    }

    public final class CheckClosedShopActionAsyncWorkerSubcomponentBuilder
        implements CheckClosedShopActionAsyncWorkerSubcomponent.Builder {
      public CheckClosedShopActionAsyncWorkerSubcomponentBuilder() {}

      @Override
      public CheckClosedShopActionAsyncWorkerSubcomponent build(
          CheckClosedShopActionAsyncWorkerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopActionAsyncWorkerSubcomponentImpl(fragment);
      }
    }

    /**
     * This fragment receives the CorporateManager, not the corporate configuration process manager
     * that the other closed shop fragments use.
     */
    public final class CheckClosedShopAuthorizationRevokedSubcomponentImpl
        implements CheckClosedShopAuthorizationRevokedSubcomponent {
      @Override
      public void inject(CheckClosedShopAuthorizationRevokedFragment fragment) {
        injectCheckClosedShopAuthorizationRevokedFragment(fragment);
      }

      public final CheckClosedShopAuthorizationRevokedFragment
          injectCheckClosedShopAuthorizationRevokedFragment(
              CheckClosedShopAuthorizationRevokedFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopAuthorizationRevokedInjector.injectCorporateManager(
            fragment,
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public CheckClosedShopAuthorizationRevokedSubcomponentImpl(
          CheckClosedShopAuthorizationRevokedFragment fragment) {}
    }

    public final class CheckClosedShopAuthorizationRevokedSubcomponentBuilder
        implements CheckClosedShopAuthorizationRevokedSubcomponent.Builder {
      public CheckClosedShopAuthorizationRevokedSubcomponentBuilder() {}

      @Override
      public CheckClosedShopAuthorizationRevokedSubcomponent build(
          CheckClosedShopAuthorizationRevokedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopAuthorizationRevokedSubcomponentImpl(fragment);
      }
    }

    /**
     * App settings are fetched from the root on each injection.
     */
    public final class HRSHolidaysFragmentSubcomponentImpl
        implements HRSHolidaysFragmentSubcomponent {
      @Override
      public void inject(HRSHolidaysFragment fragment) {
        injectHRSHolidaysFragment(fragment);
      }

      public final HRSHolidaysFragment injectHRSHolidaysFragment(HRSHolidaysFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        HRSHolidaysFragmentInjector.injectAppSettings(
            fragment, DaggerAppComponent.appSettings(DaggerAppComponent.this));
        return fragment;
      }

      public HRSHolidaysFragmentSubcomponentImpl(HRSHolidaysFragment fragment) {}
    }

    public final class HRSHolidaysFragmentSubcomponentBuilder
        implements HRSHolidaysFragmentSubcomponent.Builder {
      public HRSHolidaysFragmentSubcomponentBuilder() {}

      @Override
      public HRSHolidaysFragmentSubcomponent build(HRSHolidaysFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HRSHolidaysFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The deals fragment takes its manager, tracking, settings and account store from the root
     * component.
     */
    public final class DealsFragmentSubcomponentImpl implements DealsFragmentSubcomponent {
      @Override
      public void inject(DealsFragment fragment) {
        injectDealsFragment(fragment);
      }

      public final DealsFragment injectDealsFragment(DealsFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        DealsFragmentMembersInjector.injectDealsManager(
            fragment, DaggerAppComponent.dealsManager(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectDealsTracking(
            fragment, DaggerAppComponent.dealsTracking(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectAppSettings(
            fragment, DaggerAppComponent.appSettings(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public DealsFragmentSubcomponentImpl(DealsFragment fragment) {}
    }

    public final class DealsFragmentSubcomponentBuilder
        implements DealsFragmentSubcomponent.Builder {
      public DealsFragmentSubcomponentBuilder() {}

      @Override
      public DealsFragmentSubcomponent build(DealsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DealsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AccountFragmentSubcomponentImpl implements AccountFragmentSubcomponent {
      /**
       * Null until initialize runs from the constructor; reading it earlier would place a null
       * into the view model map.
       */
      public Provider<ResetCorporateSetupUseCase> resetCorporateSetupUseCaseProvider;

      /**
       * Reads resetCorporateSetupUseCaseProvider when created, so it must be assigned after that
       * field.
       */
      public Provider<AccountFragmentViewModel> accountFragmentViewModelProvider;

      /**
       * Kept only for accountFragmentViewModel; the other subcomponents in this class discard the
       * fragment they are built with.
       */
      public final AccountFragment fragment;

      /**
       * The handler is built from the application context and the locale helper, then receives its
       * router by member injection before it is returned.
       */
      public final AccountFragmentNavigationHandler accountFragmentNavigationHandler() {
        return injectAccountFragmentNavigationHandler(
            AccountFragmentNavigationHandlerFactory.newInstance(
                DaggerAppComponent.applicationContext(DaggerAppComponent.this),
                DaggerAppComponent.localeHelper(DaggerAppComponent.this)));
      }

      /**
       * The binder gets the result of its own accountFragmentViewModel call, separate from the
       * call made in injectAccountFragment. Each call builds a fresh MapViewModelFactory, so
       * whether both ends see one view model instance is decided inside
       * provideAccountFragmentViewModel.
       */
      public final AccountFragmentViewBinder accountFragmentViewBinder() {
        return injectAccountFragmentViewBinder(
            AccountFragmentViewBinderFactory.newInstance(
                accountFragmentViewModel(), accountFragmentNavigationHandler()));
      }

      /**
       * The raw cast is needed because a Provider of AccountFragmentViewModel is not a Provider of
       * ViewModel under Java's invariant generics. The warning is suppressed because the key class
       * is typed as a ViewModel subclass, so whatever the provider yields is a ViewModel.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // The map holds exactly one entry and cannot be modified. A lookup for any other ViewModel
        // class finds nothing, so a new view model for this screen needs its own entry here.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            AccountFragmentViewModel.class, (Provider) accountFragmentViewModelProvider);
      }

      /**
       * The fragment is passed along with the factory, so the view model is obtained for this
       * particular fragment. This depends on the fragment field already being set.
       */
      public final AccountFragmentViewModel accountFragmentViewModel() {
        return AccountViewModelModuleFactory.provideAccountFragmentViewModel(
            fragment, mapViewModelFactory());
      }

      /**
       * Each call builds a new factory around a new map; nothing is cached on this subcomponent.
       */
      public final MapViewModelFactory mapViewModelFactory() {
        return new MapViewModelFactory(viewModelProviders());
      }

      /**
       * Order matters here: the reset use case provider must be assigned before the view model
       * provider factory is created, because it is passed in as an argument. Swapping the two
       * statements would hand a null provider to the view model factory.
       */
      public final void initialize(AccountFragment fragment) {
        resetCorporateSetupUseCaseProvider =
            ResetCorporateSetupUseCase_Factory.create(
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                    DaggerAppComponent.this),
                DaggerAppComponent.corporateSetupHelperProvider(DaggerAppComponent.this),
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this));
        accountFragmentViewModelProvider =
            AccountFragmentViewModelProviderFactory.create(
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                    DaggerAppComponent.this),
                HomeComponentImpl.loyaltyProgramUseCaseProvider(HomeComponentImpl.this),
                DaggerAppComponent.accountSettingsProvider(DaggerAppComponent.this),
                resetCorporateSetupUseCaseProvider);
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * The view binder is built and injected before the view model. Each of the two steps calls
       * accountFragmentViewModel separately.
       */
      public final AccountFragment injectAccountFragment(AccountFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        FragmentViewBinderInjector.injectViewBinder(fragment, accountFragmentViewBinder());
        FragmentViewModelInjector.injectViewModel(fragment, accountFragmentViewModel());
        return fragment;
      }

      /**
       * The router is set after construction, so the handler has no router between newInstance and
       * this call. Nothing outside this method sees it in that state.
       */
      public final AccountFragmentNavigationHandler injectAccountFragmentNavigationHandler(
          AccountFragmentNavigationHandler handler) {
        RouterInjector.injectAppRouter(
            handler, (AppRouter) DaggerAppComponent.appRouterProvider(DaggerAppComponent.this).get());
        return handler;
      }

      /**
       * The view host comes from a HomeComponentImpl provider, so binders built here share
       * whatever view host that subcomponent supplies.
       */
      public final AccountFragmentViewBinder injectAccountFragmentViewBinder(
          AccountFragmentViewBinder binder) {
        PresentationModelInjector.injectViewHost(
            binder, (ViewHost) HomeComponentImpl.viewHostProvider(HomeComponentImpl.this).get());
        return binder;
      }

      /**
       * The fragment field is set before initialize runs, and both happen in the constructor, so
       * every provider field is non-null before any inject call can reach viewModelProviders.
       */
      public AccountFragmentSubcomponentImpl(AccountFragment fragment) {
        this.fragment = fragment;
        initialize(fragment);
      }
    }

    public final class AccountFragmentSubcomponentBuilder
        implements AccountFragmentSubcomponent.Builder {
      public AccountFragmentSubcomponentBuilder() {}

      @Override
      public AccountFragmentSubcomponent build(AccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The injected type is a fragment class nested in CorporateConfigurationProcessManager; it
     * only receives the account store.
     */
    public final class LogoutWarningDialogSubcomponentImpl
        implements LogoutWarningDialogSubcomponent {
      @Override
      public void inject(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        injectLogoutWarningDialogTargetFragment(fragment);
      }

      public final CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment
          injectLogoutWarningDialogTargetFragment(
              CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        LogoutWarningDialogTargetFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public LogoutWarningDialogSubcomponentImpl(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {}
    }

    public final class LogoutWarningDialogSubcomponentBuilder
        implements LogoutWarningDialogSubcomponent.Builder {
      public LogoutWarningDialogSubcomponentBuilder() {}

      @Override
      public LogoutWarningDialogSubcomponent build(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LogoutWarningDialogSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the dispatching injector is supplied; this fragment takes no other members from this
     * subcomponent.
     */
    public final class MyHRSAccountFragmentSubcomponentImpl
        implements MyHRSAccountFragmentSubcomponent {
      @Override
      public void inject(MyHRSAccountFragment fragment) {
        injectMyHRSAccountFragment(fragment);
      }

      public final MyHRSAccountFragment injectMyHRSAccountFragment(MyHRSAccountFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        return fragment;
      }

      public MyHRSAccountFragmentSubcomponentImpl(MyHRSAccountFragment fragment) {}
    }

    public final class MyHRSAccountFragmentSubcomponentBuilder
        implements MyHRSAccountFragmentSubcomponent.Builder {
      public MyHRSAccountFragmentSubcomponentBuilder() {}

      @Override
      public MyHRSAccountFragmentSubcomponent build(MyHRSAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHRSAccountFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NextReservationFragmentSubcomponentImpl
        implements NextReservationFragmentSubcomponent {
      /**
       * A new use case is built on every call, so this fragment never shares one with the deal
       * teasing fragment. Both take the application context and an account store from the root
       * provider.
       */
      public final LoadNextReservationUseCase loadNextReservationUseCase() {
        return new LoadNextReservationUseCase(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this),
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new binder per injection, built from the application context rather than from the
       * fragment.
       */
      public final ReservationItemBinder reservationItemBinder() {
        return new ReservationItemBinder(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this));
      }

      @Override
      public void inject(NextReservationFragment fragment) {
        injectNextReservationFragment(fragment);
      }

      public final NextReservationFragment injectNextReservationFragment(
          NextReservationFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        NextReservationFragmentInjector.injectReservationItemBinder(
            fragment, reservationItemBinder());
        NextReservationFragmentInjector.injectLoadNextReservationUseCase(
            fragment, loadNextReservationUseCase());
        NextReservationFragmentInjector.injectSearchTracking(
            fragment, DaggerAppComponent.searchTracking(DaggerAppComponent.this));
        return fragment;
      }

      public NextReservationFragmentSubcomponentImpl(NextReservationFragment fragment) {}
    }

    public final class NextReservationFragmentSubcomponentBuilder
        implements NextReservationFragmentSubcomponent.Builder {
      public NextReservationFragmentSubcomponentBuilder() {}

      @Override
      public NextReservationFragmentSubcomponent build(NextReservationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NextReservationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Shares deals manager, tracking and account store bindings with
     * DealsFragmentSubcomponentImpl, but builds its own reservation use case.
     */
    public final class DealTeasingFragmentSubcomponentImpl
        implements DealTeasingFragmentSubcomponent {
      /**
       * Built separately from the one in NextReservationFragmentSubcomponentImpl; changing its
       * constructor arguments means changing both places.
       */
      public final LoadNextReservationUseCase loadNextReservationUseCase() {
        return new LoadNextReservationUseCase(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this),
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
      }

      @Override
      public void inject(DealTeasingFragment fragment) {
        injectDealTeasingFragment(fragment);
      }

      public final DealTeasingFragment injectDealTeasingFragment(DealTeasingFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        DealTeasingFragmentInjector.injectDealsManager(
            fragment, DaggerAppComponent.dealsManager(DaggerAppComponent.this));
        DealTeasingFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        DealTeasingFragmentInjector.injectDealsTracking(
            fragment, DaggerAppComponent.dealsTracking(DaggerAppComponent.this));
        DealTeasingFragmentInjector.injectLoadNextReservationUseCase(
            fragment, loadNextReservationUseCase());
        DealTeasingFragmentInjector.injectSearchTracking(
            fragment, DaggerAppComponent.searchTracking(DaggerAppComponent.this));
        return fragment;
      }

      public DealTeasingFragmentSubcomponentImpl(DealTeasingFragment fragment) {}
    }

    public final class DealTeasingFragmentSubcomponentBuilder
        implements DealTeasingFragmentSubcomponent.Builder {
      public DealTeasingFragmentSubcomponentBuilder() {}

      @Override
      public DealTeasingFragmentSubcomponent build(DealTeasingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DealTeasingFragmentSubcomponentImpl(fragment);
      }
    }

    public final class SearchMaskAutoCompletionFragmentSubcomponentImpl
        implements SearchMaskAutoCompletionFragmentSubcomponent {
      /**
       * A new helper per injection, backed by the country list from the root provider.
       */
      public final DestinationMappingHelper destinationMappingHelper() {
        return new DestinationMappingHelper(
            (CountryList) DaggerAppComponent.countryListProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new fetcher with a new converter on every injection. The CorporateManager passed here
       * comes from a separate get call from the one the fragment receives directly, so they are
       * the same object only if that provider returns a shared instance.
       */
      public final AutoCompletionFetcher autoCompletionFetcher() {
        return new AutoCompletionFetcher(
            (AutoCompletionClient)
                DaggerAppComponent.autoCompletionClientProvider(DaggerAppComponent.this).get(),
            new AutoCompletionConverter(),
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get(),
            DaggerAppComponent.corporateConfiguration(DaggerAppComponent.this));
      }

      @Override
      public void inject(SearchMaskAutoCompletionFragment fragment) {
        injectSearchMaskAutoCompletionFragment(fragment);
      }

      /**
       * The fetcher and the mapping helper are created during this method, so they exist only once
       * the fragment is injected.
       */
      public final SearchMaskAutoCompletionFragment injectSearchMaskAutoCompletionFragment(
          SearchMaskAutoCompletionFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        SearchMaskAutoCompletionFragmentInjector.injectCorporateManager(
            fragment,
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get());
        SearchMaskAutoCompletionFragmentInjector.injectDestinationMappingHelper(
            fragment, destinationMappingHelper());
        SearchMaskAutoCompletionFragmentInjector.injectAutoCompletionFetcher(
            fragment, autoCompletionFetcher());
        SearchMaskAutoCompletionFragmentInjector.injectSearchHistory(
            fragment,
            (SearchHistory) DaggerAppComponent.searchHistoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public SearchMaskAutoCompletionFragmentSubcomponentImpl(
          SearchMaskAutoCompletionFragment fragment) {}
    }

    public final class SearchMaskAutoCompletionFragmentSubcomponentBuilder
        implements SearchMaskAutoCompletionFragmentSubcomponent.Builder {
      public SearchMaskAutoCompletionFragmentSubcomponentBuilder() {}

      @Override
      public SearchMaskAutoCompletionFragmentSubcomponent build(
          SearchMaskAutoCompletionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchMaskAutoCompletionFragmentSubcomponentImpl(fragment);
      }
    }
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
  public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsProvider;

  public Provider<SmarthotelInformationActivityComponent.Builder> smartHotelProvider;

  public Provider<AppWidgetShortcutConfigurationActivitySubcomponent.Factory> appWidgetBuilder;

  public Provider<CognitoSessionExpiredSubcomponent.Builder> cognitoFactory;

  public Provider<MyHrsSyncServiceSubcomponent.Builder> myHrsSyncServiceProvider;

  public Provider<AvailabilityDialogFragmentSubcomponent.Builder> hotelDetailFactoryProvider;

  public Provider<CiDecisionDialogSubcomponent.Builder> corporateSetupProvider;

  public Provider<HotelShortcutDialogFragmentComponent.Builder> shortcutBuilderProvider;

  public Provider<DetailedUserRatingFragmentSubcomponent.Builder> hotelDetailRatingsBuilder;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkBuilder;

  public Provider<MyHrsLoginActivitySubcomponent.Builder> loginProvider;

  public Provider<HotelOfferOfferDetailsActivitySubcomponent.Builder> offerDetailsBuilder;

  public Provider<JoloPriceViewSubcomponent.Builder> joloPriceViewBuilderProvider;

  public Provider<MediaGalleryComponent.Builder> mediaProvider;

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
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }
  }
    public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsActivitySubcomponentBuilderProvider;
    public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsActivitySubcomponentBuilderProvider;
    public Provider<SmarthotelInformationActivityComponent.Builder> smarthotelInformationActivityComponentBuilderProvider;
    public Provider<AdvancedInformationActivitySubcomponent.Builder> advancedInformationActivitySubcomponentBuilderProvider;
    public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentBuilderProvider;
    public Provider<MyHrsLoginActivitySubcomponent.Builder> myHrsLoginActivitySubcomponentBuilderProvider;
    public Provider<HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivitySubcomponentBuilderProvider;

    /**
     * Inner to the root component. Its fragment builders are inner to this class, so they can
     * reach both the root providers and this component's MarkerForegroundHelper provider.
     */
    public final class HotelsMapActivityComponent implements HotelsMapActivitySubcomponent {
        public Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder> hotelsMapFragmentSubcomponentBuilderProvider;

        public final class HotelDetailMapFragmentComponentBuilder implements HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder {
            public HotelDetailMapFragmentComponentBuilder() {}

            @Override
            public HotelDetailMapFragmentSubcomponent build(final HotelDetailMapFragment instance) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // created.
                Preconditions.checkNotNull(instance);
                // The second argument is always null here.
                return new HotelDetailMapFragmentSubcomponent(instance, null);
            }

            /**
             * The ComponentBuilder argument is ignored; this behaves like the no-argument
             * constructor.
             */
            public HotelDetailMapFragmentComponentBuilder(ComponentBuilder componentBuilder) {
                this();
            }
        }

        public final class HotelsMapFragmentSubcomponentImpl implements HotelsMapFragmentSubcomponent {
            /**
             * The ComponentBuilder argument is ignored and only the fragment is passed on.
             */
            public HotelsMapFragmentSubcomponentImpl(final HotelsMapFragment instance, ComponentBuilder componentBuilder) {
                this(instance);
            }

            @Override
            public void inject(final HotelsMapFragment target) {
                injectHotelsMapFragment(target);
            }

            /**
             * Every collaborator is fetched or built fresh for each call. Provider-backed values
             * come from the shared providers via get(), and the factories below are new objects
             * each time. The same instance that was passed in is returned.
             */
            public final HotelsMapFragment injectHotelsMapFragment(final HotelsMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance, (PermissionManager) DaggerAppComponent.getPermissionManagerProvider(DaggerAppComponent.this).get());
                BaseMapFragmentInjector.setLocationManager(instance, (HrsLocationManager) DaggerAppComponent.getLocationManagerProvider(DaggerAppComponent.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance, this.createPresenter());
                // The fragment, the cluster renderer and the marker presenter all take
                // MarkerForegroundHelper from the same activity-level provider.
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance, (MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, this.createLocationHelper());
                HotelsMapFragmentInjector.setCorporateDataProvider(instance, (CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
                HotelsMapFragmentInjector.setCorporateFeatureMapperFactory(instance, DaggerAppComponent.getCorporateFeatureMapperFactory(DaggerAppComponent.this));
                HotelsMapFragmentInjector.setPriceDisplay(instance, DaggerAppComponent.getPriceCalculator(DaggerAppComponent.this));
                HotelsMapFragmentInjector.setMarkerClustererFactory(instance, this.createClusterManager());
                return instance;
            }

            /**
             * Each call also builds a new HotelTrackingHelper, so no tracker state is shared
             * between injections.
             */
            public final LocationBannerTracker createLocationHelper() {
                return new LocationBannerTracker(this.createTrackingHelper(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this));
            }

            /**
             * The renderer factory passed in is created anew for each cluster manager factory.
             */
            public final ClusterManagerFactory createClusterManager() {
                return new ClusterManagerFactory(this.createClusterRenderer(), DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            public final HrsClusterRendererFactory createClusterRenderer() {
                return new HrsClusterRendererFactory((MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get(),
                        DaggerAppComponent.getPriceCalculator(DaggerAppComponent.this), DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) DaggerAppComponent.getRateManagerBuilderProvider(DaggerAppComponent.this).get(),
                        (SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            public final CorporateMarkerFactory createPresenter() {
                return new CorporateMarkerFactory((CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        (MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get());
            }

            /**
             * The fragment argument is not stored. Only the target given to inject is populated.
             */
            public HotelsMapFragmentSubcomponentImpl(final HotelsMapFragment instance) {}
        }

        public final class HotelsMapFragmentComponentBuilder implements HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder {
            public HotelsMapFragmentComponentBuilder() {}

            @Override
            public HotelsMapFragmentSubcomponent build(final HotelsMapFragment instance) {
                // A null fragment throws NullPointerException here, before the subcomponent is
                // created.
                Preconditions.checkNotNull(instance);
                return new HotelsMapFragmentSubcomponentImpl(instance, null);
            }

            /**
             * The ComponentBuilder argument is ignored; this behaves like the no-argument
             * constructor.
             */
            public HotelsMapFragmentComponentBuilder(ComponentBuilder componentBuilder) {
                this();
            }
        }
    }

    public final class HotelsMapActivitySubcomponentBuilder implements HotelsMapActivitySubcomponent.HotelsMapActivitySubcomponentBuilder {
        public HotelsMapActivitySubcomponentBuilder() {}

        @Override
        public HotelsMapActivitySubcomponent create(final HotelsMapActivityV2 instance) {
            // A null activity throws NullPointerException here, before the activity component is
            // created.
            Preconditions.checkNotNull(instance);
            return new HotelsMapActivityComponent(instance, null);
        }

        /**
         * The ComponentBuilder argument is ignored; this behaves like the no-argument constructor.
         */
        public HotelsMapActivitySubcomponentBuilder(ComponentBuilder componentBuilder) {
            this();
        }
    }
  /**
   * Provider fields are assigned only in initialize. They are read by inner subcomponents and
   * static accessors after construction has finished.
   */
  public Provider<SyncServiceComponent.SyncServiceComponentBuilder> syncServiceSubcomponentBuilderProvider;

  public Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> callHotlineOnPositiveButtonClickDialogFragmentSubcomponentBuilderProvider;

  public Provider<ReloginDialogFragmentSubcomponent.Builder> reloginDialogFragmentSubcomponentBuilderProvider;

  public Provider<InformationTextActivitySubcomponent.Builder> informationTextActivitySubcomponentBuilderProvider;

  public Provider<PriceLabelViewSubcomponent.Factory> priceLabelViewSubcomponentFactoryProvider;

  public Provider<PhoneNumberViewSubcomponent.Factory> phoneNumberViewSubcomponentFactoryProvider;

  public Provider<SensitiveViewPagerSubcomponent.Factory> sensitiveViewPagerSubcomponentFactoryProvider;

  public Provider<TotalPriceAndTaxesViewSubcomponent.Factory> totalPriceAndTaxesViewSubcomponentFactoryProvider;

  public Provider<JoloPriceViewSubcomponent.Factory> joloPriceViewSubcomponentFactoryProvider;

  public Provider<PartnerInstallReceiverSubcomponent.Factory> partnerInstallReceiverSubcomponentFactoryProvider;

  public Provider<TransparentDialogActivitySubcomponent.Builder> transparentDialogActivitySubcomponentBuilderProvider;

  public Provider<PollActivityInjector.Factory> pollActivitySubcomponentFactoryProvider;

  public Provider<CustomerKeyResolver> customerKeyResolverProvider;

  public Provider<SamsungDeviceChecker> samsungDeviceCheckerProvider;

  public Provider<SamsungCustomerKeyPreferences> samsungCustomerKeyPreferencesProvider;

  public Provider<PreinstallCustomerKeyPreferences> preinstallCustomerKeyPreferencesProvider;

  public Provider<PreferencesHelper> preferencesHelperProvider;

  public Provider<GtmConfig> gtmConfigProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<CampaignManager> campaignManagerProvider;

  public Provider<RecentHotelsStore> recentHotelsStoreProvider;

  public Provider<RootBeer> rootBeerProvider;

  public Provider<CorporateSession> corporateSessionProvider;

  public Provider<CorporateManager> corporateDataProvider;

  public Provider<CorporateBookingClientConfigWrapper> corporateBookingClientConfigWrapperProvider;

  public Provider<DataFactory> dataFactoryProvider;

  public Provider<PriceCalculator> localeHelperProvider;

  public Provider<LocaleHelper> localeUtilProvider;

  public Provider<LoyaltyManager> loyaltyManagerProvider;

  public Provider<MyHrsAccountStore> myHrsAccountStoreProvider;

  public Provider<TrackingPreferences> trackingPreferencesProvider;

  public Provider<GtmBundleBuilder> gtmBundleBuilderProvider;

  public Provider<PermissionManager> permissionManagerProvider;

  /**
   * This is a second SharedPreferences binding, made by SharedPreferencesFactory. It is a
   * different provider from sharedPreferencesProvider, which comes from CustomerKeyPrefsFactory,
   * so the two must not be swapped.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider2;

  public Provider<AWSCognitoHelper> aWSCognitoHelperProvider;

  public Provider<MyHrsAccountManagerImpl> myHrsAccountManagerImplProvider;

  public Provider<BusinessTariffLabelProvider> businessTariffLabelProvider;

  /**
   * The Context passed to the builder. The plain provide methods below read it directly instead of
   * going through contextProvider.
   */
  public final Context seedInstance;

  /**
   * The field is set before initialize runs. Initialize itself uses the parameter, but provide
   * methods called later rely on the field.
   */
  public DaggerAppComponent(Context seedInstanceParam) {
    this.seedInstance = seedInstanceParam;
    this.context = seedInstanceParam;
    this.applicationContext = seedInstanceParam;
    initialize(seedInstanceParam);
  }

  /**
   * Static bridges used by the inner subcomponents. Accessors returning a value build it on each
   * call. Those returning a Provider hand out the lazy provider, so the caller decides when to
   * call get().
   */
  public static SyncDispatcher getRemoteAccessService(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideRemoteAccessService();
  }

  public static SoapRequestManager getSoapController(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideSoapController();
  }

  public final SoapRequestManager getSoapController() {
    return provideSoapController();
  }

  public static Resources getResources(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideResources();
  }

  public static TelephonyManager getTelephonyManager(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideTelephonyManager();
  }

  /**
   * Returns the provider rather than the instance. Because it is wrapped in DoubleCheck, every
   * get() yields the same account manager.
   */
  public static Provider<MyHrsAccountManagerImpl> getAccountManager(DaggerAppComponent appComponentParam) {
    return appComponentParam.myHrsAccountManagerImplProvider;
  }

  public static LocaleHelper getLocaleUtil(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideLocaleUtil();
  }

  public static PackageManager getPackageManager(DaggerAppComponent appComponentParam) {
    return appComponentParam.providePackageManager();
  }

  public static ThinrExecutorBuilder getThinrExecutor(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideThinrExecutor();
  }

  public static DispatchingAndroidInjector getDispatchingInjector(
      DaggerAppComponent appComponentParam) {
    return appComponentParam.provideDispatchingInjector();
  }

  /**
   * Hands out the DiagnosticReport provider under the tracker name. Every activity bound through
   * it receives the same cached instance.
   */
  public static Provider<DiagnosticReport> getTracker(DaggerAppComponent appComponentParam) {
    return appComponentParam.diagnosticReportProvider;
  }

  public static Provider<OneTrustManager> getOneTrustProvider(DaggerAppComponent appComponentParam) {
    return appComponentParam.oneTrustManagerProvider;
  }

  public static Provider<BusinessTariffLabelProvider> getDomainUtilProvider(
      DaggerAppComponent appComponentParam) {
    return appComponentParam.businessTariffLabelProvider;
  }

  public static Provider<CorporateManager> getCorporateProvider(DaggerAppComponent appComponentParam) {
    return appComponentParam.corporateDataProvider;
  }

  public static LocaleProvider getLocale(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideLocale();
  }

  public static Context getContext(DaggerAppComponent appComponentParam) {
    return appComponentParam.seedInstance;
  }

  public static CustomWarningReporter getCustomWarning(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideCustomWarning();
  }

  public static PriceCalculator getLocaleHelper(DaggerAppComponent appComponentParam) {
    return appComponentParam.provideLocaleHelper();
  }

  /**
   * Builds a new SamsungCustomerKeyPreferences over the customer-key preferences on each call.
   */
  public static SamsungCustomerKeyPreferences getPartnerReceiver(
      DaggerAppComponent appComponentParam) {
    return appComponentParam.providePartnerInstallReceiver();
  }

  public static Provider<PartnerManager> getPartnerProvider(DaggerAppComponent appComponentParam) {
    return appComponentParam.partnerDataProvider;
  }

  /**
   * Entry point. build() fails unless seedInstance was supplied first.
   */
  public static AppComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Reads from the same factory as sharedPreferencesProvider, reached without a provider.
   */
  public final SharedPreferences provideSharedPreferences() {
    return CustomerKeyPrefsFactory.provideCustomerKeyPrefs(seedInstance);
  }

  public final PackageManager providePackageManager() {
    return PackageManagerFactory.providePackageManager(seedInstance);
  }

  /**
   * Creates a new PriceCalculator per call, but each one wraps the single cached DataFactory.
   */
  public final PriceCalculator provideLocaleHelper() {
    return new PriceCalculator(dataFactoryProvider.get());
  }

  /**
   * Passes the reporter provider, not an instance, so a warning reporter is only created when the
   * dispatcher asks for one.
   */
  public final SyncDispatcher provideRemoteAccessService() {
    return RemoteAccessFactory.provideRemoteAccess(seedInstance, customWarningReporterProvider);
  }

  public final Resources provideResources() {
    return ResourcesFactory.provideResources(seedInstance);
  }

  /**
   * Not cached: every injection gets its own wrapper around the customer-key SharedPreferences.
   */
  public final SamsungCustomerKeyPreferences providePartnerInstallReceiver() {
    return new SamsungCustomerKeyPreferences(provideSharedPreferences());
  }

  public final TelephonyManager provideTelephonyManager() {
    return TelephonyManagerFactory.provideTelephonyManager(seedInstance);
  }

  /**
   * Returns a new builder per call, so callers do not share executor state.
   */
  public final ThinrExecutorBuilder provideThinrExecutor() {
    return new ThinrExecutorBuilder(seedInstance);
  }

  /**
   * Creates a new SoapRequestManager per call. It shares the cached message cache and webservice
   * caller with every other one. This requires initialize to have run; otherwise both providers
   * are still null.
   */
  public final SoapRequestManager provideSoapController() {
    return SoapControllerFactory.provideSoapController(webserviceMessageCacheProvider.get(), webserviceCallerProvider.get());
  }

  /**
   * Sets the dispatching injector and a custom warning reporter on the root object. Each call
   * builds new instances of both.
   */
  public final AppDependencyRoot injectBaseActivity(AppDependencyRoot baseActivity) {
    DependencyRootSetter.setInjector(baseActivity, provideDispatchingInjector());
    DependencyRootSetter.setCustomWarningReporter(baseActivity, provideCustomWarning());
    return baseActivity;
  }

  @Override
  public void inject(AppDependencyRoot baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * This does not go through customWarningReporterProvider. It builds a reporter directly from the
   * event tracker, so calling it before initialize has set the delegate throws.
   */
  public final CustomWarningReporter provideCustomWarning() {
    return new CustomWarningReporter(gtmEventTrackerProvider.get(), seedInstance);
  }

  /**
   * Builds a new injector and a new map per call. Only the class-keyed map is filled; the
   * string-keyed map is always empty.
   */
  public final DispatchingAndroidInjector<Object> provideDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(provideInjectorMap(), Collections.emptyMap());
  }

  public final LocaleHelper provideLocaleUtil() {
    return LocaleHelperFactory.newInstance(provideLocale());
  }

  /**
   * Creates a new LocaleProvider per call, separate from the localeProvider field.
   */
  public final LocaleProvider provideLocale() {
    return new LocaleProvider(seedInstance);
  }

  /**
   * The expected size of 13 matches the number of entries below. It is only a sizing hint, so a
   * new entry should raise it. Keys are matched against the concrete class of the object being
   * injected, so a subclass needs its own entry. The raw casts skip generic checks, so a factory
   * registered under the wrong class fails only at injection time.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> provideInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
        .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
        .put(CallHotlineOnPositiveButtonClickDialogFragment.class, (Provider) callHotlineOnPositiveButtonClickDialogFragmentSubcomponentBuilderProvider)
        .put(PollFragment.class, (Provider) pollFragmentInjectorFactoryProvider)
        .put(ReloginDialogFragment.class, (Provider) reloginDialogFragmentSubcomponentBuilderProvider)
        .put(InformationTextActivity.class, (Provider) informationTextActivitySubcomponentBuilderProvider)
        .put(PriceLabelView.class, (Provider) priceLabelViewSubcomponentFactoryProvider)
        .put(PhoneNumberView.class, (Provider) phoneNumberViewSubcomponentFactoryProvider)
        .put(SensitiveViewPager.class, (Provider) sensitiveViewPagerSubcomponentFactoryProvider)
        .put(TotalPriceAndTaxesView.class, (Provider) totalPriceAndTaxesViewSubcomponentFactoryProvider)
        .put(JoloPriceView.class, (Provider) joloPriceViewSubcomponentFactoryProvider)
        .put(PartnerInstallReceiver.class, (Provider) partnerInstallReceiverSubcomponentFactoryProvider)
        .put(TransparentDialogActivity.class, (Provider) transparentDialogActivitySubcomponentBuilderProvider)
        .put(PollActivity.class, (Provider) pollActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Each factory rejects a null target with a NullPointerException before building a subcomponent.
   * The subcomponents themselves ignore the argument.
   */
  public final class SyncServiceSubcomponentFactory implements SyncServiceComponent.SyncServiceComponentBuilder {
    @Override
    public SyncServiceComponent create(SyncService service) {
      Preconditions.checkNotNull(service);
      return new SyncServiceSubcomponent(service);
    }
  }

  public final class HotlineDialogFragmentSubcomponentFactory implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder {
    @Override
    public CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent create(
        CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HotlineDialogFragmentSubcomponent(fragment);
    }
  }

  public final class PollFragmentSubcomponentFactory implements PollFragmentInjector.Factory {
    @Override
    public PollFragmentInjector create(PollFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PollFragmentSubcomponent(fragment);
    }
  }

  public final class ReloginDialogFragmentSubcomponentFactory implements ReloginDialogFragmentSubcomponent.Builder {
    @Override
    public ReloginDialogFragmentSubcomponent create(ReloginDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReloginDialogFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InformationTextActivitySubcomponentFactory implements InformationTextActivitySubcomponent.Builder {
    @Override
    public InformationTextActivitySubcomponent create(InformationTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InformationTextActivitySubcomponentImpl(activity);
    }
  }

  public final class PriceLabelViewSubcomponentFactory implements PriceLabelViewSubcomponent.Factory {
    @Override
    public PriceLabelViewSubcomponent create(PriceLabelView view) {
      Preconditions.checkNotNull(view);
      return new PriceLabelViewSubcomponentImpl(view);
    }
  }

  public final class PhoneNumberViewSubcomponentFactory implements PhoneNumberViewSubcomponent.Factory {
    @Override
    public PhoneNumberViewSubcomponent create(PhoneNumberView view) {
      Preconditions.checkNotNull(view);
      return new PhoneNumberViewSubcomponentImpl(view);
    }
  }

  public final class SensitiveViewPagerSubcomponentFactory implements SensitiveViewPagerSubcomponent.Factory {
    @Override
    public SensitiveViewPagerSubcomponent create(SensitiveViewPager pager) {
      Preconditions.checkNotNull(pager);
      return new SensitiveViewPagerSubcomponentImpl(pager);
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentFactory implements TotalPriceAndTaxesViewSubcomponent.Factory {
    @Override
    public TotalPriceAndTaxesViewSubcomponent create(TotalPriceAndTaxesView view) {
      Preconditions.checkNotNull(view);
      return new TotalPriceAndTaxesViewSubcomponentImpl(view);
    }
  }

  public final class JoloPriceViewSubcomponentFactory implements JoloPriceViewSubcomponent.Factory {
    @Override
    public JoloPriceViewSubcomponent create(JoloPriceView view) {
      Preconditions.checkNotNull(view);
      return new JoloPriceViewSubcomponentImpl(view);
    }
  }

  public final class PartnerInstallReceiverSubcomponentFactory implements PartnerInstallReceiverSubcomponent.Factory {
    @Override
    public PartnerInstallReceiverSubcomponent create(PartnerInstallReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new PartnerInstallReceiverSubcomponentImpl(receiver);
    }
  }

  public final class TransparentDialogSubcomponentFactory implements TransparentDialogActivitySubcomponent.Builder {
    @Override
    public TransparentDialogActivitySubcomponent create(TransparentDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransparentDialogSubcomponent(activity);
    }
  }

  public final class PollActivitySubcomponentFactory implements PollActivityInjector.Factory {
    @Override
    public PollActivityInjector create(PollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PollActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds the single required input. Building twice yields two independent graphs with separate
   * cached instances.
   */
  public static final class ComponentBuilder implements AppComponent.Builder {
    public Context seedInstance;

    /**
     * Null is refused here rather than at build time.
     */
    @Override
    public ComponentBuilder seedInstance(Context seedInstanceParam) {
      this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, Context.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  public final class SyncServiceSubcomponent implements SyncServiceComponent {
    public SyncServiceSubcomponent(SyncService service) {
    }

    /**
     * Both values are built per injection. The dispatcher and the request manager are new objects,
     * though the manager shares the cached SOAP caller.
     */
    public final SyncService injectSyncService(SyncService instance) {
      SyncServiceMemberInjector.setDispatcher(instance, DaggerAppComponent.getRemoteAccessService(DaggerAppComponent.this));
      SyncServiceMemberInjector.setSoapController(instance, DaggerAppComponent.getSoapController(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }
  }

  /**
   * Holds no state: every injection rebuilds the whole hotline chain. Two dialog fragments share
   * nothing except the root's cached account manager.
   */
  public final class HotlineDialogFragmentSubcomponent implements CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent {
    public HotlineDialogFragmentSubcomponent(CallHotlineOnPositiveButtonClickDialogFragment fragment) {
    }

    public final CallHotlineOnPositiveButtonClickDialogFragment injectCallHotlineOnPositiveButtonClickDialogFragment(
        CallHotlineOnPositiveButtonClickDialogFragment instance) {
      CallHotlineOnPositiveButtonClickDialogFragmentInjector.injectHotlineDialer(instance, hotlineDialer());
      return instance;
    }

    @Override
    public void inject(CallHotlineOnPositiveButtonClickDialogFragment fragment) {
      injectCallHotlineOnPositiveButtonClickDialogFragment(fragment);
    }

    /**
     * Reads the TelephonyManager and the device locale, both fetched anew on each call.
     */
    public final TelephonyLocale telephonyLocale() {
      return new TelephonyLocale(DaggerAppComponent.getTelephonyManager(DaggerAppComponent.this), deviceLocale());
    }

    public final CountryHotlineNumbers countryHotlineNumbers() {
      return new CountryHotlineNumbers(telephonyLocale());
    }

    /**
     * Takes the cached account manager plus freshly built Resources and LocaleHelper.
     */
    public final TravelCareText travelCareText() {
      return new TravelCareText(DaggerAppComponent.getAccountManager(DaggerAppComponent.this).get(), DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.getLocaleUtil(DaggerAppComponent.this));
    }

    public final HotlineNumberResource hotlineNumberResource() {
      return new HotlineNumberResource(DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    public final HotlineText hotlineText() {
      return new HotlineText(countryHotlineNumbers(), travelCareText(), hotlineNumberResource());
    }

    public final DeviceLocale deviceLocale() {
      return new DeviceLocale(DaggerAppComponent.getResources(DaggerAppComponent.this));
    }

    /**
     * The dependency chain is hotlineDialer, then hotlineText, then countryHotlineNumbers, then
     * telephonyLocale, then deviceLocale. travelCareText and hotlineNumberResource also feed into
     * hotlineText. Resources is requested separately at each step.
     */
    public final HotlineDialer hotlineDialer() {
      return HotlineDialerFactory.create(DaggerAppComponent.getPackageManager(DaggerAppComponent.this), hotlineText(), DaggerAppComponent.getResources(DaggerAppComponent.this));
    }
  }

  public final class PollFragmentSubcomponent implements PollFragmentInjector {
    @SuppressWarnings("unused")
    public PollFragmentSubcomponent(PollFragment fragment) {
    }

    public final PollFragment injectPollFragment(PollFragment instance) {
      PollFragmentMembersInjector.injectLanguageRecognizer(instance, DaggerAppComponent.getLocaleUtil(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(PollFragment fragment) {
      injectPollFragment(fragment);
    }
  }

  public final class ReloginDialogFragmentSubcomponentImpl implements ReloginDialogFragmentSubcomponent {
    @SuppressWarnings("unused")
    public ReloginDialogFragmentSubcomponentImpl(ReloginDialogFragment fragment) {
    }

    /**
     * The fragment and its relogin use case receive the same cached account manager instance.
     */
    public final ReloginDialogFragment injectReloginDialogFragment(ReloginDialogFragment instance) {
      ReloginDialogFragmentInjector.injectMyHrsAccountManager(instance, DaggerAppComponent.getAccountManager(DaggerAppComponent.this).get());
      ReloginDialogFragmentInjector.injectReloginUseCase(instance, reloginUseCase());
      ReloginDialogFragmentInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getThinrExecutor(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(ReloginDialogFragment fragment) {
      injectReloginDialogFragment(fragment);
    }

    public final MyHrsReloginUseCase reloginUseCase() {
      return new MyHrsReloginUseCase(DaggerAppComponent.getAccountManager(DaggerAppComponent.this).get());
    }
  }

  public final class InformationTextActivitySubcomponentImpl implements InformationTextActivitySubcomponent {
    public InformationTextActivitySubcomponentImpl(InformationTextActivity activity) {
    }

    /**
     * Each activity gets its own dispatching injector but shares the cached DiagnosticReport and
     * OneTrust manager.
     */
    public final InformationTextActivity injectInformationTextActivity(InformationTextActivity instance) {
      ActivityInjectorSetter.setInjector(instance, DaggerAppComponent.getDispatchingInjector(DaggerAppComponent.this));
      TrackingBinder.bindTracker(instance, DaggerAppComponent.getTracker(DaggerAppComponent.this).get());
      InformationTextActivityInjector.setRemoteAccessService(instance, DaggerAppComponent.getRemoteAccessService(DaggerAppComponent.this));
      // The legal text cache slot receives a new SoapRequestManager, backed by the shared SOAP
      // caller.
      InformationTextActivityInjector.setLegalTextCache(instance, DaggerAppComponent.getSoapController(DaggerAppComponent.this));
      InformationTextActivityInjector.setOneTrustManager(instance, DaggerAppComponent.getOneTrustProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(InformationTextActivity activity) {
      injectInformationTextActivity(activity);
    }
  }

  public final class PriceLabelViewSubcomponentImpl implements PriceLabelViewSubcomponent {
    @SuppressWarnings("unused")
    public PriceLabelViewSubcomponentImpl(PriceLabelView view) {
    }

    /**
     * Both values are singletons for the whole component.
     */
    public final PriceLabelView injectPriceLabelView(PriceLabelView instance) {
      PriceLabelViewInjector.injectPriceInfo(instance, DaggerAppComponent.getDomainUtilProvider(DaggerAppComponent.this).get());
      PriceLabelViewInjector.injectCorporate(instance, DaggerAppComponent.getCorporateProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(PriceLabelView view) {
      injectPriceLabelView(view);
    }
  }

  public final class PhoneNumberViewSubcomponentImpl implements PhoneNumberViewSubcomponent {
    @SuppressWarnings("unused")
    public PhoneNumberViewSubcomponentImpl(PhoneNumberView view) {
    }

    /**
     * Both helpers are built fresh per view. The locale matcher wraps a new LocaleProvider, and
     * the resolver a new CountryCodeParser.
     */
    public final PhoneNumberView injectPhoneNumberView(PhoneNumberView instance) {
      PhoneNumberViewInjector.injectLocale(instance, countryLocaleMatcher());
      PhoneNumberViewInjector.injectPhoneUtil(instance, countryCodeResolver());
      return instance;
    }

    @Override
    public void inject(PhoneNumberView view) {
      injectPhoneNumberView(view);
    }

    public final CountryLocaleMatcher countryLocaleMatcher() {
      return new CountryLocaleMatcher(DaggerAppComponent.getLocale(DaggerAppComponent.this));
    }

    public final CountryCodeResolver countryCodeResolver() {
      return new CountryCodeResolver(DaggerAppComponent.getContext(DaggerAppComponent.this), new CountryCodeParser());
    }
  }

  public final class SensitiveViewPagerSubcomponentImpl implements SensitiveViewPagerSubcomponent {
    @SuppressWarnings("unused")
    public SensitiveViewPagerSubcomponentImpl(SensitiveViewPager pager) {
    }

    public final SensitiveViewPager injectSensitiveViewPager(SensitiveViewPager instance) {
      // Each pager gets its own reporter, built directly rather than through
      // customWarningReporterProvider.
      SensitiveViewPagerInjector.injectWarningReporter(instance, DaggerAppComponent.getCustomWarning(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(SensitiveViewPager pager) {
      injectSensitiveViewPager(pager);
    }
  }

  public final class TotalPriceAndTaxesViewSubcomponentImpl implements TotalPriceAndTaxesViewSubcomponent {
    @SuppressWarnings("unused")
    public TotalPriceAndTaxesViewSubcomponentImpl(TotalPriceAndTaxesView view) {
    }

    public final TotalPriceAndTaxesView injectTotalPriceAndTaxesView(TotalPriceAndTaxesView instance) {
      // Creates a new PriceCalculator per view, all backed by the single DataFactory.
      TotalPriceAndTaxesViewInjector.injectUtil(instance, DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
      return instance;
    }

    @Override
    public void inject(TotalPriceAndTaxesView view) {
      injectTotalPriceAndTaxesView(view);
    }
  }

  public final class JoloPriceViewSubcomponentImpl implements JoloPriceViewSubcomponent {
    @SuppressWarnings("unused")
    public JoloPriceViewSubcomponentImpl(JoloPriceView view) {
    }

    public final JoloPriceView injectJoloPriceView(JoloPriceView instance) {
      JoloPriceViewInjector.injectUtil(instance, DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
      // PriceFormatter is created with no dependencies, one per view.
      JoloPriceViewInjector.injectDomainInfo(instance, new PriceFormatter());
      return instance;
    }

    @Override
    public void inject(JoloPriceView view) {
      injectJoloPriceView(view);
    }
  }

  public final class PartnerInstallReceiverSubcomponentImpl implements PartnerInstallReceiverSubcomponent {
    @SuppressWarnings("unused")
    public PartnerInstallReceiverSubcomponentImpl(PartnerInstallReceiver receiver) {
    }

    public final PartnerInstallReceiver injectPartnerInstallReceiver(PartnerInstallReceiver instance) {
      // The receiver store is a new SamsungCustomerKeyPreferences, while the partner manager is
      // the shared cached one.
      PartnerInstallReceiverInjector.injectReceiverStore(instance, DaggerAppComponent.getPartnerReceiver(DaggerAppComponent.this));
      PartnerInstallReceiverInjector.injectPartnerProvider(instance, DaggerAppComponent.getPartnerProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(PartnerInstallReceiver receiver) {
      injectPartnerInstallReceiver(receiver);
    }
  }

  public final class TransparentDialogSubcomponent implements TransparentDialogActivitySubcomponent {
    public TransparentDialogSubcomponent(TransparentDialogActivity activity) {
    }

    public final TransparentDialogActivity injectTransparentDialogActivity(
        TransparentDialogActivity instance) {
      ActivityInjectorSetter.setInjector(instance, DaggerAppComponent.getDispatchingInjector(DaggerAppComponent.this));
      TrackingBinder.bindTracker(instance, DaggerAppComponent.getTracker(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(TransparentDialogActivity activity) {
      injectTransparentDialogActivity(activity);
    }
  }

  public final class PollActivitySubcomponentImpl implements PollActivityInjector {
    public PollActivitySubcomponentImpl(PollActivity activity) {
    }

    public final PollActivity injectPollActivity(PollActivity instance) {
      ActivityInjectorSetter.setInjector(instance, DaggerAppComponent.getDispatchingInjector(DaggerAppComponent.this));
      TrackingBinder.bindTracker(instance, DaggerAppComponent.getTracker(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(PollActivity activity) {
      injectPollActivity(activity);
    }
  }
}
