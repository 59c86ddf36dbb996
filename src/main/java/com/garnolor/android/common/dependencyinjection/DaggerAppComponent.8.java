package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.BaseActivityMembersInjector;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoPreferences;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateAccountStatusHandler;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.myhrs.AccountDataSource;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountUseCase;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountWithCoroutinesUseCase;
import com.garnolor.android.common.myhrs.UserAccountStore;
import com.garnolor.android.common.myhrs.account.UserAccountManagerImpl;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginHandler;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.LocalePreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceCaller;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient;
import com.garnolor.android.common.soapcore.helpers.SoapHelper;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.GtmEventBuilder;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.logzio.LogzioReporter;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.util.country.CountryIdMap;
import com.garnolor.android.common.viewmodel.di.ViewModelFactory;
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
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.home.banner.BannerStatusUseCase;
import com.garnolor.android.home.banner.PackageChecker;
import com.garnolor.android.home.banner.movement.MovementSelector;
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
import com.garnolor.android.map.HotelDetailMapActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.SharedPrefsAccountSyncState;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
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
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsDataSource;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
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
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component implementing RootComponent. The outer instance holds the application-level
 * providers. The nested classes are per-activity and per-fragment subcomponents that reach those
 * providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements RootComponent {
  /**
   * Each field's declared type, not its name, says what it supplies; gtmEventTracker, for
   * instance, yields a FirebaseTraceManager.
   */
  public Provider<Context> contextProvider;

  public Provider<SearchHistory> searchHistoryPrefs;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<FirebaseTraceManager> gtmEventTracker;

  public Provider<CountryIdMap> countryUtil;

  public Provider<AutoCompletionClient> autocompletionService;

  public Provider<Resources> resources;

  public Provider<OnAppMoveToForegroundObservable> onAppMoveToForeground;

  public Provider<LoyaltyProgramsActivitySubcomponent.Builder> loyaltyProgramsState;

  public Provider<HotelReviewActivitySubcomponent.Builder> reviewsBuilder;

  public Provider<HotelsMapActivitySubcomponent.Builder> hotelMapViewModel;

  public Provider<Set<LocaleChangeListener>> localeChangeListeners;

  public Provider<HotelDetailMapActivitySubcomponent.Builder> hotelMapPresenter;

  public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;

  public Provider<SideMenuActivitySubcomponent.Builder> homeFeature;

  public Provider<NewRelicTracker> newRelicTracker;

  public Provider<JoloReservationInformationActivitySubcomponent.Builder> reservationInfoState;

  public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;

  public Provider<SearchResultActivitySubcomponent.Builder> searchResultState;

  public Provider<SharedPrefsAccountSyncState> accountSyncState;

  public Provider<OneTrustManager> oneTrustManager;

  public Provider<GtmEventBuilder> gtmTracker;

  public Provider<GtmEventTracker> gtmDataLayer;

  public Provider<CustomWarningReporter> gtmCustomWarningTracker;

  public Provider<SyncDispatcher> remoteAccessManager;

  public Provider<CorporateAccountStatusHandler> corporateSettings;

  public Provider<DiagnosticReport> appCenterTracker;

  public Provider<CognitoTokenStore> cognitoSession;

  /**
   * A second SharedPreferences provider alongside sharedPreferencesProvider. With two providers of
   * the same type, the field a consumer is wired to decides which instance it gets.
   */
  public Provider<SharedPreferences> sharedPreferences;

  public Provider<CognitoPreferences> cognitoStore;

  public Provider<LocalBroadcastManager> localBroadcastManager;

  public Provider<DevOptionsPreferences> prefsStore;

  public Provider<AWSCognitoHelper> awsCognitoHelper;

  public Provider<WebserviceMessageCache> soapControllings;

  public Provider<DefaultSoapRetrofitClient> soapRetrofitFactory;

  public Provider<CorporateGateSelector> corporateManager;

  public Provider<PackageManager> packageManager;

  public Provider<ClientKeyResolver> domainUtil;

  public Provider<PackageChecker> homeBannerProvider;

  public Provider<SoapHelper> soapHelper;

  public Provider<MovementSelector> bannerMovement;

  public Provider<LogzioReporter> logzioTracker;

  public Provider<BannerStatusUseCase> homeBanner;

  public Provider<WebserviceCaller> soapController;

  public Provider<SoapRequestManager.SessionResetListener> soapControllingsFactory;

  public Provider<SoapRequestManager> soapControllingsService;

  public Provider<LocalePreferences.LocaleChangeListener> prefsListener;

  public Provider<UserAccountManagerImpl> userAccountManager;

  public Provider<CountryList.LocaleChangeListener> domainUtilBuilder;

  /**
   * Subcomponent for AdvancedDealsOfferActivity. It adds no bindings of its own: the activity
   * receives only the application-level activity injector and a DiagnosticReport.
   */
  public final class AdvancedDealsOfferActivitySubcomponentImpl implements AdvancedDealsOfferActivitySubcomponent {
    @Override
    public void inject(AdvancedDealsOfferActivity activity) {
      injectAdvancedDealsOfferActivity(activity);
    }

    public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
      // The Android injector is set before the DiagnosticReport. Both come from the enclosing
      // DaggerAppComponent instance.
      InjectableActivityMembersInjector.injectAndroidInjector(activity,
          DaggerAppComponent.activityAndroidInjector(DaggerAppComponent.this));
      BaseActivityMembersInjector.injectDiagnosticReport(activity,
          (DiagnosticReport) DaggerAppComponent.diagnosticReportProvider(DaggerAppComponent.this).get());
      return activity;
    }

    /**
     * The activity is accepted only to match the builder's create signature and is never stored.
     */
    public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {
    }
  }

  public final class AdvancedDealsOfferActivitySubcomponentBuilder implements AdvancedDealsOfferActivitySubcomponent.Builder {
    public AdvancedDealsOfferActivitySubcomponentBuilder() {
    }

    @Override
    public AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is
      // constructed.
      Preconditions.checkNotNull(activity);
      return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
    }
  }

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
        InjectableFragmentMembersInjector.injectAndroidInjector(fragment,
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
        InjectableFragmentMembersInjector.injectAndroidInjector(fragment,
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
  }
}
