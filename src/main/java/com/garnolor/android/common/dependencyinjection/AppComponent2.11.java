package com.garnolor.android.common.dependencyinjection;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.BaseActivityTrackerInjector;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.autocompletion.service.AutoCompletionService;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionManager;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.corporate.CorporateGateHelper;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.domain.DomainResolver;
import com.garnolor.android.common.domainutil.hotline.CountryHotlineNumbers;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineDialerFactory;
import com.garnolor.android.common.domainutil.hotline.HotlineNumberResource;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.domainutil.hotline.TravelCareText;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.MyHrsSyncManager;
import com.garnolor.android.common.myhrs.account.AccountRepository;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.LifestylesPreferenceStore;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore;
import com.garnolor.android.common.prefs.user.UserPreferences;
import com.garnolor.android.common.remoteaccess.RemoteAccessImpl;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.controllings.RecentRequestCacher;
import com.garnolor.android.common.soapcore.controllings.SoapRequestController;
import com.garnolor.android.common.soapcore.controllings.SoapRequestDispatcher;
import com.garnolor.android.common.soapcore.controllings.retrofit.RetryAwareSoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.SoapRequestHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.appcenter.HotTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmTrackingHelper;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioTracker;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.country.CountryHelper;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivitySubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentInjector;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.banner.BannerController;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.movement.BannerMovementTracker;
import com.garnolor.android.home.teaser.HomeTeaserRepository;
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
import com.garnolor.android.map.location.MapLocationRepository;
import com.garnolor.android.map.search.MapSearchRepository;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsFavoritesHelper;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.LoginChildFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginDialogFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.data.ReservationRepository;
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
import com.garnolor.android.searchresult.data.SearchResultRepository;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the app's Android types. Each activity, fragment, service, receiver or view
 * that needs injection gets its own nested subcomponent and builder. Providers are public fields
 * so the nested classes and static accessors can reach them without extra indirection.
 */
public final class AppComponent2 implements MyHrsComponent {

  public Provider<OneTrustManager> oneTrustManagerProvider;
  public Provider<GtmEventBuilder> gtmHelperProvider;
  public Provider<GtmEventTracker> gtmTrackerProvider;
  public Provider<CustomWarningReporter> customWarningTrackerProvider;
  public Provider<RemoteAccessImpl> remoteAccessImplProvider;
  public Provider<CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
  public Provider<HotTracker> hotTrackerProvider;
  public Provider<CognitoSessionManager> cognitoSessionManagerProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<CognitoPreferences> cognitoPreferencesProvider;
  public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  public Provider<LifestylesPreferenceStore> lifestylesPreferenceStoreProvider;
  public Provider<AWSCognitoHelper> aWSCognitoHelperProvider;
  public Provider<RecentRequestCacher> recentRequestCacherProvider;
  public Provider<RetryAwareSoapRequestManager> retryAwareSoapRequestManagerProvider;
  public Provider<CorporateGateHelper> corporateGateHelperProvider;
  public Provider<PackageManager> providesPackageManagerProvider;
  public Provider<ClientKeyResolver> clientKeyResolverProvider;
  public Provider<BannerController> bannerControllerProvider;
  public Provider<SoapRequestHelper> soapRequestHelperProvider;
  public Provider<BannerMovementTracker> bannerMovementTrackerProvider;
  public Provider<LogzioTracker> logzioTrackerProvider;
  public Provider<BannerStatusUseCase> bannerStatusUseCaseProvider;
  public Provider<SoapRequestController> soapRequestControllerProvider;
  public Provider<SoapRequestDispatcher.Factory> soapRequestDispatcherFactoryProvider;
  public Provider<SoapRequestDispatcher> soapRequestDispatcherProvider;
  public Provider<UserPreferences> userPreferencesProvider;
  public Provider<AccountRepository> accountRepositoryProvider;
  public Provider<DomainResolver> domainResolverProvider;
  public Provider<MapSearchRepository> mapSearchRepositoryProvider;
  public Provider<Set<LocaleChangeListener>> localeChangeListenersProvider;
  public Provider<MapLocationRepository> mapLocationRepositoryProvider;
  public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
  public Provider<HomeTeaserRepository> homeTeaserRepositoryProvider;
  public Provider<NewRelicTracker> newRelicTrackerProvider;
  public Provider<ReservationRepository> reservationRepositoryProvider;
  public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
  public Provider<SearchResultRepository> searchResultRepositoryProvider;
  public Provider<MyHrsFavoritesHelper> myHrsFavoritesHelperProvider;
  public Provider<SearchHistoryStore> searchHistoryStoreProvider;
  public Provider<GtmTrackingHelper> gtmTrackingHelperProvider;
  public Provider<CountryHelper> countryHelperProvider;
  public Provider<AutoCompletionService> autoCompletionServiceProvider;
  public Provider<Resources> resourcesProvider;
  public Provider<OnAppMoveToForegroundObservable> onAppMoveToForegroundObservableProvider;
  public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for AdvancedDealsOfferActivity. It holds no state of its own, and every
   * dependency is read from the enclosing AppComponent2.
   */
  public final class AdvancedDealsOfferActivitySubcomponentImpl implements AdvancedDealsOfferActivitySubcomponent {
    /**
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

    public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
      // The activity receives the outer component's injector, not one of its own, because this
      // subcomponent hosts no child fragments. Compare
      // CorporateConfigurationActivitySubcomponentImpl, which installs its own.
      ActivityInjectorSetter.setInjector(activity, androidInjectorOf(AppComponent2.this));
      // The tracker provider is asked for an instance on every injection. Whether all activities
      // share one tracker therefore depends on how that provider is scoped, not on this call.
      BaseActivityTrackerInjector.bindTracker(activity, (HotTracker) appCenterTrackerProviderOf(AppComponent2.this).get());
      return activity;
    }

    public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
  }

  /**
   * Builder used by the injector map to create one subcomponent per activity instance.
   */
  public final class AdvancedDealsOfferActivitySubcomponentBuilder implements AdvancedDealsOfferActivitySubcomponent.Builder {
    public AdvancedDealsOfferActivitySubcomponentBuilder() {}

    @Override
    public AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
      // Fails fast with a NullPointerException on a null activity, before any subcomponent object
      // is allocated.
      Preconditions.checkNotNull(activity);
      return new AdvancedDealsOfferActivitySubcomponentImpl(activity, null);
    }

    public AdvancedDealsOfferActivitySubcomponentBuilder(ConstructorMarker marker) {
      this();
    }
  }

  /**
   * Same shape as the AdvancedDealsOffer builder: a null check, then a new subcomponent with a
   * null marker.
   */
  public final class AdvancedInformationActivitySubcomponentBuilder implements AdvancedInformationActivitySubcomponent.Builder {
    public AdvancedInformationActivitySubcomponentBuilder() {}

    @Override
    public AdvancedInformationActivitySubcomponent create(AdvancedInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AdvancedInformationActivitySubcomponentImpl(activity, null);
    }

    public AdvancedInformationActivitySubcomponentBuilder(ConstructorMarker marker) {
      this();
    }
  }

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
      return dagger.android.c.a(loginInjectorFactories(), Collections.emptyMap());
    }
  }
}
