package com.garnolor.android.common.dependencyinjection;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.HRSAppInitContentProviderSubcomponent;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.dependencyinjection.InformationActivitySubcomponent;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivitySubcomponent;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.dependencyinjection.RoomCardViewSubcomponent;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.dependencyinjection.modules.NotificationManagerModule;
import com.garnolor.android.common.dependencyinjection.modules.PackageManagerModule;
import com.garnolor.android.common.dependencyinjection.modules.PartnerPreferencesModule;
import com.garnolor.android.common.dependencyinjection.modules.PreferenceStoreModule;
import com.garnolor.android.common.dependencyinjection.modules.PrefsKeysModule;
import com.garnolor.android.common.dependencyinjection.modules.RemoteAccessModule;
import com.garnolor.android.common.dependencyinjection.modules.ResourcesModule;
import com.garnolor.android.common.dependencyinjection.modules.SharedPreferencesModule;
import com.garnolor.android.common.dependencyinjection.modules.SmartPayPreferencesModule;
import com.garnolor.android.common.dependencyinjection.modules.TelephonyManagerModule;
import com.garnolor.android.common.dependencyinjection.modules.TrackingModule;
import com.garnolor.android.common.domainutil.DomainHelper;
import com.garnolor.android.common.domainutil.DomainHelper_Factory;
import com.garnolor.android.common.domainutil.DomainMapper;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaver;
import com.garnolor.android.common.myhrs.favorites.FavoriteSaver_Factory;
import com.garnolor.android.common.myhrs.favorites.FavoritesStoreImpl;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.reservations.ReservationsRepository;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.offerdetails.OfferDetailsDialogSubcomponent;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.partner.receiver.PartnerReferrerStore;
import com.garnolor.android.common.prefs.PreferenceStore;
import com.garnolor.android.common.remoteaccess.RemoteAccess;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.dependencyinjection.SyncServiceSubcomponent;
import com.garnolor.android.common.tracking.TrackingContext;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustIoTracker;
import com.garnolor.android.common.usecase.executor.thinr.ThinrWrapper;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.dependencyinjection.PollFragmentSubcomponent;
import com.garnolor.android.common.util.ConnectivityChecker;
import com.garnolor.android.common.util.ContextHelper;
import com.garnolor.android.common.util.CountryCodeParser;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.TotalPriceAndTaxesView;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragment;
import com.garnolor.android.corporatesetup.CiDecisionDialogFragmentSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity;
import com.garnolor.android.corporatesetup.CorporateConfigurationActivitySubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.LogoutReceiverSubcomponent;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.DeepLinkActivitySubcomponent;
import com.garnolor.android.deeplink.PushDeeplinkReceiver;
import com.garnolor.android.common.dependencyinjection.PushDeeplinkReceiverSubcomponent;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.grouptravel.GroupTravelBottomSheetSubcomponent;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragment;
import com.garnolor.android.hoteldetail.deal.DealCalendarDialogFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.offer.roomrates.HotelOfferRoomRatesActivity;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragment;
import com.garnolor.android.hoteldetail.ratings.DetailedUserRatingFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent;
import com.garnolor.android.hrsdeals.DealActivity;
import com.garnolor.android.hrsdeals.DealActivitySubcomponent;
import com.garnolor.android.hrsdeals.DealView2;
import com.garnolor.android.hrsdeals.DealView2Subcomponent;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.common.dependencyinjection.MyHrsTeaserViewSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapActivityV2Subcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapActivityV2Subcomponent;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerBottomDetailsViewSubcomponent;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.MyHrsSyncServiceSubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiverSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivitySubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.ProfileRepository;
import com.garnolor.android.myhrs.myprofiles.ProfileRequestSender;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.android.onboarding.OnboardingActivitySubcomponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingActivitySubcomponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivity;
import com.garnolor.android.onboarding.corporateonboarding.CorporateStepsActivitySubcomponent;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivitySubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragment;
import com.garnolor.android.reservationinfo.ReservationCancelDialogFragmentSubcomponent;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressView;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskActivity;
import com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialog;
import com.garnolor.android.reservationmask.corporate.CiCostCenterSelectionDialogSubcomponent;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardViewSubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragment;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationDialogFragmentSubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent;
import com.garnolor.android.searchresult.CreateShortcutDialogFragment;
import com.garnolor.android.searchresult.CreateShortcutDialogFragmentSubcomponent;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.FilterDialogSubcomponent;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.SettingsActivity;
import com.garnolor.android.settings.SettingsActivitySubcomponent;
import com.garnolor.android.settings.corporate.BookingAttrConfigDialogSubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.gdpr.GdprDetailsActivity;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.android.shortcut.HotelShortcutDialogFragmentSubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import com.garnolor.android.smarthotel.SmarthotelInformationActivitySubcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component that wires the app's object graph. It keeps one provider per injectable Android
 * class, each pointing to that class's injector subcomponent factory, and offers methods that
 * assemble shared services from the application context and other providers. Methods that call a
 * constructor directly hold no cache, so each call returns a fresh object.
 */
public final class DaggerAppComponent implements RootComponent {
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

  public Provider<InformationActivitySubcomponent.Factory> informationActivityInjectorFactoryProvider;

  public Provider<OfferDetailsDialogSubcomponent.Factory> offerDetailsDialogInjectorFactoryProvider;

  public Provider<RatingsActivitySubcomponent.Factory> ratingsActivityInjectorFactoryProvider;

  public Provider<ReservationBillingAddressViewSubcomponent.Factory> reservationBillingAddressViewInjectorFactoryProvider;

  public Provider<EditProfileActivitySubcomponent.Factory> editProfileActivityInjectorFactoryProvider;

  public Provider<RoomCardViewSubcomponent.Factory> roomCardViewInjectorFactoryProvider;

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

  public Provider<PollFragmentSubcomponent.Factory> pollFragmentInjectorFactoryProvider;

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
    return SharedPreferencesModule.provideSharedPreferences(context);
  }

  public final SharedPreferences smartPayPreferences() {
    // Delegates to SmartPayPreferencesModule, a separate store from the one returned by
    // sharedPreferences().
    return SmartPayPreferencesModule.provideSmartPayPreferences(context);
  }

  public final SharedPreferences partnerPreferences() {
    // Delegates to PartnerPreferencesModule; partnerReferrerStore() depends on this store.
    return PartnerPreferencesModule.providePartnerPreferences(context);
  }

  public final NotificationManager notificationManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return NotificationManagerModule.provideNotificationManager(context);
  }

  public final PackageManager packageManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return PackageManagerModule.providePackageManager(context);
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
    return RemoteAccessModule.provideRemoteAccess(context, customWarningTrackerProvider);
  }

  public final Resources resources() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return ResourcesModule.provideResources(context);
  }

  public final PartnerReferrerStore partnerReferrerStore() {
    // Built on partnerPreferences(), not sharedPreferences(), so referrer data is read from and
    // written to the partner store.
    return new PartnerReferrerStore(partnerPreferences());
  }

  public final TelephonyManager telephonyManager() {
    // Obtained from the context through its module, so its lifetime follows that module and not
    // this component.
    return TelephonyManagerModule.provideTelephonyManager(context);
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
}
