package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.onetrust.OneTrustManager;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Root component holding the app-wide object graph. Every provider field stays null until
 * initialize(Context) runs, so anything that reads these public fields must wait for initialize to
 * return. Providers wrapped in DoubleCheck hand out one shared instance. The others build a new
 * instance on each get().
 */
public final class DaggerAppComponent implements RootComponent {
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

  public Provider<com.garnolor.android.common.remoteaccess.RemoteAccess> remoteAccessProvider;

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

  public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitSoapController>
      retrofitSoapControllerProvider;

  public Provider<com.garnolor.android.deeplink.handler.DeepLinkHandlerComponentFactory>
      deepLinkHandlerComponentFactoryProvider;

  public Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;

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

  public Provider<com.garnolor.android.common.soapcore.controllings.SoapController>
      soapControllerProvider;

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
   */
  public Provider<Context> contextProvider;

  public Provider<com.garnolor.android.settings.di.SettingsComponentFactory>
      settingsComponentFactoryProvider;

  public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryProvider;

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
  public final void initialize(Context context) {
    // InstanceFactory rejects a null instance, so a null Context fails here, before any other
    // provider exists. Each get() returns this same Context object.
    this.contextProvider = InstanceFactory.create(context);
    // This provider is unscoped, so every get() runs the module method again. Anything that needs
    // one shared preferences object must cache it itself.
    this.sharedPreferencesProvider =
        com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesModuleFactory.create(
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
        com.garnolor.android.common.dependencyinjection.modules.FirebaseAnalyticsModuleFactory.create(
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
        com.garnolor.android.common.dependencyinjection.modules.CampaignModuleFactory.create(
            this.contextProvider);
    this.utilProvider = com.garnolor.android.common.util.UtilProviderFactory.create(this.contextProvider);
    // A lazy singleton built on the unscoped utilProvider. The util object is created once, on the
    // first get() of tracking, and then kept by the tracking instance.
    this.trackingProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.TrackingFactory.create(this.utilProvider,
            com.garnolor.android.common.dependencyinjection.modules.SerializerModuleFactory.create()));
    this.rootBeerChecker =
        com.garnolor.android.common.dependencyinjection.modules.RootBeerModuleFactory.create(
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
    // Must be assigned before gtmEventTrackerProvider, which takes this field. A field read before
    // it is assigned would pass null here instead of a provider.
    this.gtmManagerProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.gtm.GtmManagerFactory.create(this.preferenceHelper,
            this.myHrsAccountProvider2, this.prefsDataBuilder, this.corporateProvider,
            this.gtmLoggerBuilder, (Provider) this.partnerDataProvider, this.campaignProvider,
            this.trackingProvider, this.rootBeerChecker, this.gtmTrackerBuilder,
            this.permissionManagerProvider, this.oneTrustManagerProvider));
    // Part of the corporate cycle. It takes corporateProvider while that is still an empty
    // delegate, and is itself a dependency of customWarningReporterProvider.
    this.gtmEventTrackerProvider = DoubleCheck.provider(
        com.garnolor.android.common.tracking.gtm.GtmEventTrackerFactory.create(this.gtmLoggerBuilder,
            this.firebaseAnalytics, this.corporateProvider, this.preferenceHelper,
            this.myHrsAccountProvider2, this.prefsDataBuilder, this.gtmManagerProvider,
            this.gtmTrackerBuilder, this.oneTrustManagerProvider));
    // Left unscoped so the cast in the next statement can succeed. Each get() creates a new
    // reporter, and all of them share the gtmEventTracker singleton.
    this.customWarningReporterProvider =
        com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporterFactory.create(
            this.gtmEventTrackerProvider, this.contextProvider);
    // Closes the loop back to corporateProvider. The corporate delegate consumes
    // remoteAccessProvider, so this must be assigned before setDelegate below.
    this.remoteAccessProvider =
        com.garnolor.android.common.dependencyinjection.modules.RemoteAccessModuleFactory.create(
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
        com.garnolor.android.common.dependencyinjection.modules.LocalBroadcastManagerModuleFactory
            .create(this.contextProvider);
    // Kept as the raw module factory for the cast in the Cognito helper and the retrofit SOAP
    // controller.
    this.appPreferencesProvider =
        com.garnolor.android.common.dependencyinjection.modules.AppPreferencesModuleFactory.create(
            this.contextProvider);
    // Every input must already be assigned: config, token store, broadcast manager and app
    // preferences. The pool config factory is created inline and used nowhere else.
    this.awsCognitoHelperProvider = DoubleCheck.provider(
        com.garnolor.android.common.cognito.AWSCognitoHelperFactory.create(this.contextProvider,
            this.cognitoConfigProvider, this.cognitoTokenStoreProvider,
            this.localBroadcastManagerProvider,
            (com.garnolor.android.common.dependencyinjection.modules.AppPreferencesModuleFactory)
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
  }
}
