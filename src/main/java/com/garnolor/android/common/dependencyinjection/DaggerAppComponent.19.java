package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.PermissionManagerFactory;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.appinfo.InformationTextActivityInjector;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelperFactory;
import com.garnolor.android.common.cognito.CognitoAuthenticatorFactory;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoPreferencesFactory;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CognitoTokenStoreFactory;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentInjector;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivitySubcomponent;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapperFactory;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateGateSelectorFactory;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateManagerFactory;
import com.garnolor.android.common.corporate.CorporateSession;
import com.garnolor.android.common.corporate.CorporateSessionFactory;
import com.garnolor.android.common.dependencyinjection.modules.CampaignTrackerFactory;
import com.garnolor.android.common.dependencyinjection.modules.CustomerKeyPrefsFactory;
import com.garnolor.android.common.dependencyinjection.modules.DevOptionsPreferencesFactory;
import com.garnolor.android.common.dependencyinjection.modules.FirebaseAnalyticsFactory;
import com.garnolor.android.common.dependencyinjection.modules.GsonFactory;
import com.garnolor.android.common.dependencyinjection.modules.LocalBroadcastManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PackageManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.PrefsStoreFactory;
import com.garnolor.android.common.dependencyinjection.modules.RemoteAccessFactory;
import com.garnolor.android.common.dependencyinjection.modules.ResourcesFactory;
import com.garnolor.android.common.dependencyinjection.modules.RootBeerFactory;
import com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesFactory;
import com.garnolor.android.common.dependencyinjection.modules.SoapControllerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TelephonyManagerFactory;
import com.garnolor.android.common.dependencyinjection.modules.TrackingPreferencesFactory;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProviderFactory;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.ClientKeyResolverFactory;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.locale.LocaleProviderFactory;
import com.garnolor.android.common.loyalty.LoyaltyFactory;
import com.garnolor.android.common.loyalty.LoyaltyManager;
import com.garnolor.android.common.myhrs.account.AccountManagerFactory;
import com.garnolor.android.common.myhrs.account.EncryptedAccountStoreFactory;
import com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.relogin.MyHrsReloginUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentInjector;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragmentSubcomponent;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.onetrust.OneTrustManagerFactory;
import com.garnolor.android.common.partner.PartnerManager;
import com.garnolor.android.common.partner.PartnerManagerFactory;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences;
import com.garnolor.android.common.partner.PreinstallCustomerKeyPreferencesFactory;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverInjector;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent;
import com.garnolor.android.common.partner.receiver.SamsungCustomerKeyPreferences;
import com.garnolor.android.common.partner.receiver.SamsungCustomerKeyPreferencesFactory;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;
import com.garnolor.android.common.prefs.CustomerKeyResolverFactory;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.DeviceInfoFactory;
import com.garnolor.android.common.prefs.SamsungDeviceChecker;
import com.garnolor.android.common.prefs.SamsungDeviceCheckerFactory;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.remoteaccess.SyncServiceComponent;
import com.garnolor.android.common.remoteaccess.SyncServiceMemberInjector;
import com.garnolor.android.common.soapcore.controllings.SoapControllingFactory;
import com.garnolor.android.common.soapcore.controllings.SoapControllingsFactory;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClientFactory;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.soapcore.helpers.SoapHelpersFactory;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.RecentHotelsStoreFactory;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReportFactory;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.tracking.gtm.GtmConfig;
import com.garnolor.android.common.tracking.gtm.GtmConfigFactory;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventTrackerFactory;
import com.garnolor.android.common.tracking.gtm.GtmTracker;
import com.garnolor.android.common.tracking.gtm.GtmTrackerFactory;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningFactory;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.tracking.logzio.LogzioTrackerFactory;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilderFactory;
import com.garnolor.android.common.usecase.executor.thinr.ThinrExecutorBuilder;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.dependencyinjection.PollActivitySubcomponent;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.usersurvey.PollFragmentInjector;
import com.garnolor.android.common.usersurvey.PollFragmentMembersInjector;
import com.garnolor.android.common.util.CountryCodeParser;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.common.util.DataFactory;
import com.garnolor.android.common.util.DataFactory_Factory;
import com.garnolor.android.common.util.DependentProviderFactory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.PreferencesHelper_Factory;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.PriceCardUtilsFactory;
import com.garnolor.android.common.util.country.CountryUtilFactory;
import com.garnolor.android.common.util.encryption.AesCryptoFactory;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.common.util.locale.LocaleHelperFactory;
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
import com.garnolor.android.common.dependencyinjection.SensitiveViewPagerSubcomponent;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.common.widget.TotalPriceAndTaxesViewInjector;
import com.garnolor.android.common.dependencyinjection.TotalPriceAndTaxesViewSubcomponent;
import com.scottyab.rootbeer.RootBeer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the application graph. Bindings wrapped in DoubleCheck hold one instance per
 * component; all others build a new object on every get(). Two components built from separate
 * builders never share state. Subcomponents are inner classes and reach the root through the
 * static accessors below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned only in initialize. They are read by inner subcomponents and
   * static accessors after construction has finished.
   */
  public Provider<SyncServiceComponent.SyncServiceComponentBuilder> syncServiceSubcomponentBuilderProvider;

  public Provider<CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent.Builder> callHotlineOnPositiveButtonClickDialogFragmentSubcomponentBuilderProvider;

  public Provider<PollFragmentInjector.Factory> pollFragmentInjectorFactoryProvider;

  public Provider<ReloginDialogFragmentSubcomponent.Builder> reloginDialogFragmentSubcomponentBuilderProvider;

  public Provider<InformationTextActivitySubcomponent.Builder> informationTextActivitySubcomponentBuilderProvider;

  public Provider<PriceLabelViewSubcomponent.Factory> priceLabelViewSubcomponentFactoryProvider;

  public Provider<PhoneNumberViewSubcomponent.Factory> phoneNumberViewSubcomponentFactoryProvider;

  public Provider<SensitiveViewPagerSubcomponent.Factory> sensitiveViewPagerSubcomponentFactoryProvider;

  public Provider<TotalPriceAndTaxesViewSubcomponent.Factory> totalPriceAndTaxesViewSubcomponentFactoryProvider;

  public Provider<JoloPriceViewSubcomponent.Factory> joloPriceViewSubcomponentFactoryProvider;

  public Provider<PartnerInstallReceiverSubcomponent.Factory> partnerInstallReceiverSubcomponentFactoryProvider;

  public Provider<TransparentDialogActivitySubcomponent.Builder> transparentDialogActivitySubcomponentBuilderProvider;

  public Provider<PollActivitySubcomponent.Factory> pollActivitySubcomponentFactoryProvider;

  public Provider<CustomerKeyResolver> customerKeyResolverProvider;

  public Provider<SamsungDeviceChecker> samsungDeviceCheckerProvider;

  public Provider<LocaleProvider> localeProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<SamsungCustomerKeyPreferences> samsungCustomerKeyPreferencesProvider;

  public Provider<PreinstallCustomerKeyPreferences> preinstallCustomerKeyPreferencesProvider;

  public Provider<PartnerManager> partnerDataProvider;

  public Provider<Context> contextProvider;

  public Provider<PreferencesHelper> preferencesHelperProvider;

  public Provider<GtmConfig> gtmConfigProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<CampaignManager> campaignManagerProvider;

  public Provider<RecentHotelsStore> recentHotelsStoreProvider;

  public Provider<RootBeer> rootBeerProvider;

  public Provider<SyncDispatcher> syncDispatcherProvider;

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

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<PermissionManager> permissionManagerProvider;

  public Provider<OneTrustManager> oneTrustManagerProvider;

  public Provider<GtmTracker> gtmTrackerProvider;

  public Provider<GtmEventTracker> gtmEventTrackerProvider;

  public Provider<CustomWarningReporter> customWarningReporterProvider;

  public Provider<DiagnosticReport> diagnosticReportProvider;

  public Provider<WebserviceMessageCache> webserviceMessageCacheProvider;

  public Provider<DevOptionsPreferences> devOptionsPreferencesProvider;

  public Provider<DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;

  public Provider<CorporateGateSelector> corporateGateSelectorProvider;

  public Provider<ClientKeyResolver> clientKeyResolverProvider;

  public Provider<CognitoTokenStore> cognitoTokenStoreProvider;

  /**
   * This is a second SharedPreferences binding, made by SharedPreferencesFactory. It is a
   * different provider from sharedPreferencesProvider, which comes from CustomerKeyPrefsFactory,
   * so the two must not be swapped.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider2;

  public Provider<CognitoPreferences> cognitoPreferencesProvider;

  public Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public Provider<AWSCognitoHelper> aWSCognitoHelperProvider;

  public Provider<RequestEnricher> requestEnricherProvider;

  public Provider<LogzioReporter> logzioReporterProvider;

  public Provider<WebserviceCaller> webserviceCallerProvider;

  public Provider<SoapRequestManager> soapRequestManagerProvider;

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
   * The unchecked warnings come from the raw Provider casts passed to factories whose parameter
   * types differ from the field types.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Context seedInstanceParam) {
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
    this.pollActivitySubcomponentFactoryProvider = new Provider<PollActivitySubcomponent.Factory>() {
      @Override
      public PollActivitySubcomponent.Factory get() {
        return new PollActivitySubcomponentFactory();
      }
    };
    // The order of the following statements matters. Factories take Provider objects, not values,
    // so every field must be assigned before it is passed on. A field read too early is captured
    // as null and fails only when that binding is first requested.
    this.contextProvider = InstanceFactory.create(seedInstanceParam);
    this.gtmConfigProvider = GtmConfigFactory.create(contextProvider);
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(contextProvider);
    // Resolves the cycle between the custom warning reporter and the GTM event tracker.
    this.gtmEventTrackerProvider = new DelegateFactory<>();
    // The reporter captures gtmEventTrackerProvider while it is still an empty delegate. Calling
    // get() on it before the delegate is set further down throws.
    this.customWarningReporterProvider = CustomWarningFactory.create(gtmEventTrackerProvider, contextProvider);
    this.syncDispatcherProvider = RemoteAccessFactory.create(contextProvider, customWarningReporterProvider);
    // DoubleCheck makes the corporate session and manager single per component. The manager is
    // then shared by the tracking, pricing, loyalty and SOAP bindings below.
    this.corporateSessionProvider = DoubleCheck.provider(CorporateSessionFactory.create());
    this.corporateDataProvider = DoubleCheck.provider(CorporateManagerFactory.create(contextProvider, syncDispatcherProvider, corporateSessionProvider));
    // Not cached: every get() builds new tracking preferences.
    this.trackingPreferencesProvider = TrackingPreferencesFactory.create(contextProvider, GsonFactory.create());
    this.myHrsAccountStoreProvider = DoubleCheck.provider(EncryptedAccountStoreFactory.create(contextProvider, GsonFactory.create(), AesCryptoFactory.create()));
    this.appPreferencesProvider = PrefsStoreFactory.create(contextProvider);
    // The customer-key preferences feed both the preinstall and the Samsung key stores, so both
    // read from the same source.
    this.sharedPreferencesProvider = CustomerKeyPrefsFactory.create(contextProvider);
    this.preinstallCustomerKeyPreferencesProvider = PreinstallCustomerKeyPreferencesFactory.create(sharedPreferencesProvider);
    this.localeProvider = LocaleProviderFactory.create(contextProvider);
    this.samsungDeviceCheckerProvider = SamsungDeviceCheckerFactory.create(DeviceInfoFactory.create());
    this.customerKeyResolverProvider = CustomerKeyResolverFactory.create(localeProvider, samsungDeviceCheckerProvider);
    this.samsungCustomerKeyPreferencesProvider = SamsungCustomerKeyPreferencesFactory.create(sharedPreferencesProvider);
    this.partnerDataProvider = DoubleCheck.provider(PartnerManagerFactory.create(contextProvider, preinstallCustomerKeyPreferencesProvider, customerKeyResolverProvider, samsungCustomerKeyPreferencesProvider));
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
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManagerFactory.create(contextProvider));
    this.oneTrustManagerProvider = DoubleCheck.provider(OneTrustManagerFactory.create(contextProvider));
    // GtmTracker must be assigned before the delegate is set, because the event tracker factory
    // takes gtmTrackerProvider as an argument.
    this.gtmTrackerProvider = DoubleCheck.provider(GtmTrackerFactory.create(trackingPreferencesProvider, myHrsAccountStoreProvider, appPreferencesProvider, corporateDataProvider, gtmConfigProvider, (Provider) partnerDataProvider, campaignManagerProvider, recentHotelsStoreProvider, rootBeerProvider, gtmBundleBuilderProvider, permissionManagerProvider, oneTrustManagerProvider));
    // Closes the cycle opened at the top of this block. DelegateFactory accepts a delegate only
    // once, so this must stay the single call. It must also run before anything calls get() on the
    // custom warning reporter, or on anything built from it.
    DelegateFactory.setDelegate(gtmEventTrackerProvider, DoubleCheck.provider(GtmEventTrackerFactory.create(gtmConfigProvider, firebaseAnalyticsProvider, corporateDataProvider, trackingPreferencesProvider, myHrsAccountStoreProvider, appPreferencesProvider, gtmTrackerProvider, gtmBundleBuilderProvider, oneTrustManagerProvider)));
    this.webserviceMessageCacheProvider = DoubleCheck.provider(SoapControllingsFactory.create());
    this.diagnosticReportProvider = DoubleCheck.provider(DiagnosticReportFactory.create(contextProvider, corporateDataProvider, myHrsAccountStoreProvider, localeProvider, appPreferencesProvider));
    this.devOptionsPreferencesProvider = DevOptionsPreferencesFactory.create(contextProvider);
    // The retrofit client is cached. The custom warning reporter it receives is a plain factory,
    // which builds a new reporter on each get().
    this.defaultSoapRetrofitClientProvider = DoubleCheck.provider(DefaultSoapRetrofitClientFactory.create(diagnosticReportProvider, customWarningReporterProvider, devOptionsPreferencesProvider, contextProvider));
    this.corporateGateSelectorProvider = CorporateGateSelectorFactory.create(corporateDataProvider);
    this.clientKeyResolverProvider = ClientKeyResolverFactory.create((Provider) partnerDataProvider, appPreferencesProvider, corporateDataProvider, corporateGateSelectorProvider, contextProvider);
    this.cognitoTokenStoreProvider = DoubleCheck.provider(CognitoTokenStoreFactory.create());
    // The Cognito preferences use this second SharedPreferences binding, not the customer-key one.
    this.sharedPreferencesProvider2 = SharedPreferencesFactory.create(contextProvider);
    this.cognitoPreferencesProvider = DoubleCheck.provider(CognitoPreferencesFactory.create(sharedPreferencesProvider2));
    this.localBroadcastManagerProvider = LocalBroadcastManagerFactory.create(contextProvider);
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

  public final class PollActivitySubcomponentFactory implements PollActivitySubcomponent.Factory {
    @Override
    public PollActivitySubcomponent create(PollActivity activity) {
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

  public final class PollActivitySubcomponentImpl implements PollActivitySubcomponent {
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
