package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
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
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root injection component. The Provider fields hold app-wide bindings. The nested Factory and
 * Impl pairs build one short-lived subcomponent per activity, fragment, view, service or receiver,
 * each injecting from these shared providers.
 */
public final class AppComponent2 implements RootComponent {
  
  public Provider<OneTrustManager> oneTrustManager;
  
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventBuilder> gtmHelperProvider;
  
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmTrackerProvider;
  
  public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningTracker;
  
  public Provider<com.garnolor.android.common.remoteaccess.SyncDispatcher> remoteAccessProvider;
  
  public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateManager;
  
  public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> appCenterTracker;
  
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoSessionManager;
  
  public Provider<com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent.Builder> cognitoSessionProvider;
  
  public Provider<SharedPreferences> sharedPreferences;
  
  public Provider<com.garnolor.android.common.cognito.CognitoPreferences> cognitoTokenStore;
  
  public Provider<LocalBroadcastManager> localBroadcastManager;
  
  public Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> prefsProvider;
  
  public Provider<AWSCognitoHelper> awsCognitoHelper;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> soapController;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> retrofitSoapController;
  
  public Provider<com.garnolor.android.common.corporate.CorporateGateSelector> corporateHelperProvider;
  
  public Provider<PackageManager> packageManager;
  
  public Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> domainUtilProvider;
  
  public Provider<com.garnolor.android.home.banner.PackageChecker> bannerProvider;
  
  public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
  
  public Provider<com.garnolor.android.home.banner.movement.MovementSelector> bannerMovementProvider;
  
  public Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioTracker;
  
  public Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerController;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> soapControllerFactory;
  
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
  
  public Provider<com.garnolor.android.common.prefs.AppPreferences.Editor> preferencesEditor;
  
  public Provider<com.garnolor.android.common.myhrs.MyHrsAccountStore> myHrsAccountProvider;
  
  public Provider<com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent.Factory> appWidgetFactory;
  
  public Provider<com.garnolor.android.common.domainutil.CountryList.Builder> domainUtilBuilder;
  
  public Provider<com.garnolor.android.map.HotelsMapActivitySubcomponent.Builder> mapViewModelFactory;
  
  public Provider<com.garnolor.android.searchresult.FilterDialogComponent.Builder> searchResultFactory;
  
  public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeSetProvider;
  
  public Provider<com.garnolor.android.map.HotelDetailMapActivitySubcomponent.HotelDetailMapActivitySubcomponentBuilder> mapFactory;
  
  public Provider<com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent.Builder> corporateSettingsFactory;
  
  public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;
  
  public Provider<com.garnolor.android.home.SideMenuActivitySubcomponent.SideMenuActivitySubcomponentBuilder> homeFactory;
  
  public Provider<com.garnolor.android.common.components.RoomCardViewInjector.Builder> componentsProvider;
  
  public Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent.Builder> loginProvider;
  
  public Provider<com.garnolor.android.hoteldetail.media.MediaGalleryComponent.Builder> mediaProvider;
  
  public Provider<com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent.Builder> reviewsBuilder;
  
  public Provider<com.garnolor.android.common.domainutil.CountryList> countryListProvider;
  
  /**
   * The application context. It is final, so it is fixed for the component's lifetime.
   */
  public final Context context;
  
  
  /**
   * Subcomponent for MyHrsLoginActivity. Fragments hosted by the login activity resolve their own
   * injectors through it rather than through the root map.
   */
  public final class MyHrsLoginActivitySubcomponentImpl implements com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent {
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
  
}
