package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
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
import com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragment;
import com.garnolor.android.hoteldetail.ratings.UserRatingsFragment;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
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
 * The raw (Provider) casts used to fill the injector maps need these suppressions. Each cast turns
 * a provider of a specific subcomponent builder into a Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements RootComponent {
  // Read these providers by their declared type, not by the field name. For example,
  // cognitoSessionManager holds a CognitoTokenStore provider, and cognitoTokenStore holds a
  // CognitoPreferences provider.
  public Provider<OneTrustManager> oneTrustManager;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventBuilder> gtmHelperProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmTrackerProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter> customWarningTracker;
  public Provider<com.garnolor.android.common.remoteaccess.SyncDispatcher> remoteAccessProvider;
  public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateManager;
  public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> appCenterTracker;
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoSessionManager;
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
  public Provider<com.garnolor.android.home.banner.PackageChecker> bannerProvider2;
  public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
  public Provider<com.garnolor.android.home.banner.movement.MovementSelector> bannerMovementProvider2;
  public Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioTracker;
  public Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerController;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllingsHandler> soapControllingsHandler;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> soapControllerFactory;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
  public Provider<com.garnolor.android.common.prefs.editor.PreferencesEditor> preferencesEditor;
  public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManagerImpl> myHrsAccountProvider;
  public Provider<com.garnolor.android.common.domainutil.builder.DomainUtilBuilder> domainUtilBuilder;
  public Provider<com.garnolor.android.map.viewmodel.MapViewModelFactory> mapViewModelFactory;
  public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeSetBuilderProvider;
  public Provider<com.garnolor.android.map.factory.MapFactory> mapFactory;
  public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;
  public Provider<com.garnolor.android.home.factory.HomeFactory> homeFactory;
  public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicProvider;
  public Provider<com.garnolor.android.reservationinfo.provider.ReservationInfoProvider> reservationInfoProvider2;
  public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;
  public Provider<com.garnolor.android.searchresult.provider.SearchResultProvider> searchResultProvider;
  public Provider<com.garnolor.android.myhrs.SharedPrefsMyHrsSyncState> myHrsProvider;
  public Provider<Context> contextProvider;
  public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryStore;
  public Provider<com.garnolor.android.common.tracking.gtm.FirebaseTraceManager> gtmEventFactory;
  public Provider<com.garnolor.android.common.util.country.CountryIdMap> countryProvider;
  public Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autocompletionService;
  public Provider<Resources> resources;
  public Provider<OnAppMoveToForegroundObservable> appForegroundObservable;
  public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.factory.LoyaltyProgramsFactory> loyaltyProgramsFactory;
  public Provider<com.garnolor.android.common.search.request.SearchRequestBuilder> searchRequestProvider;
  public Provider<com.garnolor.android.reservationinfo.reviews.builder.ReviewsBuilder> reviewsBuilder;

  // Injection for AdvancedDealsOfferActivity. It keeps no per-instance state, so each instance
  // only forwards to the app-wide injector and the shared diagnostic report.
  public final class AdvancedDealsOfferActivitySubcomponentImpl
      implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
    @Override
    public void inject(AdvancedDealsOfferActivity activity) {
      // Delegates so the returned instance can be used by other callers; the interface method
      // itself returns nothing.
      injectAdvancedDealsOfferActivity(activity);
    }

    /**
     * Order matters. The Android injector is set first, so anything the activity injects later
     * finds a dispatcher already in place. The tracker is bound second. The same instance is
     * returned unchanged.
     */
    public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
      // This activity receives the app-wide dispatching injector. Unlike RatingsActivity, it gets
      // no activity-local fragment entries.
      ActivityInjector.injectAndroidInjector(activity, DaggerAppComponent.dispatchingAndroidInjector(DaggerAppComponent.this));
      com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
          (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerAppComponent.diagnosticReportProvider(DaggerAppComponent.this).get());
      return activity;
    }

    /**
     * The activity argument is not stored, so nothing here depends on a particular instance.
     */
    public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
  }

  // Creates one subcomponent per activity instance.
  public final class AdvancedDealsOfferActivitySubcomponentBuilder
      implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Builder {
    public AdvancedDealsOfferActivitySubcomponentBuilder() {}

    @Override
    public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
      // Rejects a null activity with a NullPointerException. The constructor ignores its argument,
      // so this check is the only point where null is caught.
      Preconditions.checkNotNull(activity);
      return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
    }
  }

  // Injection for RatingsActivity. Unlike most activities, it owns its own fragment subcomponents.
  // Its dispatching injector therefore knows RatingsWorkerFragment and UserRatingsFragment, and
  // the app-wide one does not.
  public final class RatingsActivitySubcomponentImpl
      implements com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent {
    /**
     * Assigned only in initialize, which the constructor calls. Until then these are null, and
     * injectorsByClass would store null providers for the two fragment keys.
     */
    public Provider<com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent.Builder> ratingsFragmentFactoryProvider;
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
      implements com.garnolor.android.common.dependencyinjection.InformationActivitySubcomponent {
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
}
