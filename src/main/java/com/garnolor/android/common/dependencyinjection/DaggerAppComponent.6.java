package com.garnolor.android.common.dependencyinjection;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.TrackerInjector;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivitySubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationFragmentSubcomponent;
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
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivitySubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentInjector;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentSubcomponent;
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
 * Root injection graph for the app. Each activity, service, receiver, dialog or view that needs
 * injection gets a nested Builder and Impl pair: the Builder rejects a null instance, and the Impl
 * fills that instance's fields.
 */
public final class DaggerAppComponent implements RootComponent {

  /**
   * Bindings are held as Providers, so nothing is created or looked up until get() is called on
   * one of them.
   */
  public Provider<SharedPreferences> sharedPreferences;

  public Provider<OneTrustManager> oneTrustManager;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmHelper> gtmHelperProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
  public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTracker;
  public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessProvider;
  public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManager;
  public Provider<AppCenterTracker> appCenterTracker;
  public Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManager;
  public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStore;
  public Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> localBroadcastManager;
  public Provider<com.garnolor.android.common.prefs.AppPreferences> prefsProvider;
  public Provider<AWSCognitoHelper> awsCognitoHelper;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapController> soapController;
  public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitSoapController> retrofitSoapController;
  public Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
  public Provider<PackageManager> packageManager;
  public Provider<com.garnolor.android.common.domainutil.DomainProvider> domainUtilProvider;
  public Provider<com.garnolor.android.home.banner.BannerProvider> bannerProvider;
  public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricher;
  public Provider<com.garnolor.android.home.banner.movement.BannerMovementProvider> bannerMovementProvider2;
  public Provider<com.garnolor.android.common.tracking.logzio.LogzioTracker> logzioTracker;
  public Provider<com.garnolor.android.home.banner.BannerController> bannerController;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllingsHandler> soapControllingsHandlerProvider;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllings.Factory> soapControllerFactory;
  public Provider<com.garnolor.android.common.soapcore.controllings.SoapControllings> soapControllingsProvider;
  public Provider<com.garnolor.android.common.prefs.PreferenceStorage.Editor> preferencesEditor;
  public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager> myHrsAccountProvider;
  public Provider<com.garnolor.android.common.domainutil.DomainConfiguration.Builder> domainUtilBuilder;

  /**
   * Holds builders for the HotelsMapActivityV2 subcomponent, whatever the field name suggests.
   */
  public Provider<com.garnolor.android.map.HotelsMapActivityV2Subcomponent.Builder> mapViewModelFactory;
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
  public Provider<com.garnolor.android.myhrs.MyHrsManager> myHrsProvider;
  public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore> searchHistoryStore;
  public Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactory;
  public Provider<com.garnolor.android.common.util.country.CountryProvider> countryProvider;
  public Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionService;
  public Provider<Resources> resources;

  public Provider<OnAppMoveToForegroundObservable> appForegroundObservable;

  /**
   * Holds builders for the LoyaltyProgramsActivity subcomponent.
   */
  public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Builder>
      loyaltyProgramsFactory;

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
  }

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

    public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity instance) {

      // The activity gets the root-level injector, not one from this subcomponent, because this
      // subcomponent registers no child injectors of its own.
      ActivityInjector.setInjector(instance, DaggerAppComponent.androidInjectorOf(DaggerAppComponent.this));

      // The tracker is fetched from the provider on every injection. The cast narrows the
      // provider's value to AppCenterTracker, so a binding of another type would fail here at
      // runtime with ClassCastException.
      TrackerInjector.bindTracker(instance,
          (AppCenterTracker) DaggerAppComponent.appCenterTrackerOf(DaggerAppComponent.this).get());

      return instance;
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

  /**
   * Unlike the subcomponents above, this one registers a child binding.
   * DevOptionsCorporateFragment is injected through this subcomponent's own map, through
   * fragmentBuilderProvider.
   */
  public final class DevOptionsCorporateComponentImpl
      implements
      DevOptionsCorporateActivitySubcomponent {

    public Provider<DevOptionsCorporateFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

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

    /**
     * Child builder for the dev-options fragment. Its no-arg and ComponentBuilder constructors
     * behave the same, and the argument is discarded.
     */
    public final class DevOptionsCorporateFragmentComponentBuilder
        implements
        DevOptionsCorporateFragmentSubcomponent.Builder {

      public DevOptionsCorporateFragmentComponentBuilder() {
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

    public final class DevOptionsCorporateFragmentComponentImpl
        implements
        DevOptionsCorporateFragmentSubcomponent {

      /**
       * componentBuilder is dropped, and only the fragment goes on to the one-argument
       * constructor.
       */
      public DevOptionsCorporateFragmentComponentImpl(DevOptionsCorporateFragment instance, ComponentBuilder componentBuilder) {
        this(instance);
      }

      @Override
      public void inject(DevOptionsCorporateFragment instance) {
        injectDevOptionsCorporateFragment(instance);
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

      /**
       * No reference to the fragment is kept.
       */
      public DevOptionsCorporateFragmentComponentImpl(DevOptionsCorporateFragment instance) {
      }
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
      return dagger.android.c.a(injectorMap(), Collections.emptyMap());
    }
  }
}
