package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivityComponent;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoSessionExpiredActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.components.dialogs.CallHotlineOnPositiveButtonClickDialogFragment;
import com.garnolor.android.common.components.dialogs.TransparentDialogActivity;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.domainutil.DomainHelper;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.location.LocationTrackingHelper;
import com.garnolor.android.common.location.UserLocationManager;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.offerdetails.OfferDetailsDialog;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.receiver.PartnerInstallReceiver;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.RateTracker;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.usersurvey.PollFragment;
import com.garnolor.android.common.widget.CustomToastFactory;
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
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.BaseMapActivityV2Injector;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.HotelDetailMapActivityComponent;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.common.dependencyinjection.HotelDetailMapFragmentComponent;
import com.garnolor.android.map.HotelDetailMapFragmentInjector;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentComponent;
import com.garnolor.android.map.HotelsMapFragmentInjector;
import com.garnolor.android.map.MarkerBottomDetailsView;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.MarkerForegroundHelperFactory;
import com.garnolor.android.map.cluster.HotelClusterManager;
import com.garnolor.android.map.cluster.renderer.HotelClusterRenderer;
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
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component: the public Provider fields hold app-wide bindings. Nested subcomponents reach
 * the root's bindings through helper calls that take AppComponent2.this, rather than through their
 * own copies.
 */
public final class AppComponent2 implements RootComponent {

    public Provider<Context> contextProvider;
    public Provider<DomainHelper.Builder> domainUtilBuilder;
    public Provider<com.garnolor.android.common.dependencyinjection.HotelsMapActivityComponent.Factory> mapViewModelFactory;
    public Provider<com.garnolor.android.searchresult.SearchResultActivityComponent.Factory> searchResultProvider;
    public Provider<com.garnolor.android.reservationinfo.ReservationInformationActivityComponent.Factory> reservationInfoProvider2;
    public Provider<com.garnolor.android.home.SideMenuActivityComponent.Factory> homeFactory;
    public Provider<HotelDetailMapActivityComponent.Factory> mapFactory;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmHelper> gtmHelperProvider;
    public Provider<com.garnolor.android.home.banner.BannerProvider> bannerProvider;
    public Provider<com.garnolor.android.home.banner.movement.BannerMovementProvider> bannerMovementProvider2;
    public Provider<com.garnolor.android.common.autocompletion.service.AutocompletionService> autocompletionService;
    public Provider<com.garnolor.android.home.banner.BannerController> bannerController;
    public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicProvider;
    public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountManager> myHrsAccountProvider;
    public Provider<com.garnolor.android.myhrs.MyHrsManager> myHrsProvider;
    public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivityComponent.Factory> loyaltyProgramsFactory;
    public Provider<com.garnolor.android.common.soapcore.controllings.ControllingsRepository.Factory> soapControllerFactory;
    public Provider<com.garnolor.android.common.domainutil.DomainSettings> domainUtilProvider;
    public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTracker;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeSetProvider;
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<com.garnolor.android.common.prefs.AppPreferences> prefsProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservable;
    public Provider<Resources> resources;
    public Provider<com.garnolor.android.common.tracking.logzio.LogzioTracker> logzioTracker;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.RetrofitSoapController> retrofitSoapController;
    public Provider<com.garnolor.android.myhrs.favorites.AddToFavoritesActivityComponent.Factory> favoritesBuilder;
    public Provider<OnAppMoveToForegroundObservable> appForegroundObservable;
    public Provider<com.garnolor.android.common.prefs.PreferenceStore.Editor> preferencesEditor;
    public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistoryStore> searchHistoryStore;
    public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStore;
    public Provider<LocalBroadcastManager> localBroadcastManager;
    public Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManager;
    public Provider<com.garnolor.android.common.soapcore.controllings.ControllingsManager> controllingsManager;
    public Provider<com.garnolor.android.common.soapcore.controllings.ControllingsRepository> controllingsRepository;
    public Provider<AWSCognitoHelper> awsCognitoHelper;
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapController> soapController;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelper;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactory;
    public Provider<AppCenterTracker> appCenterTracker;
    public Provider<com.garnolor.android.common.corporate.CorporateHelper> corporateHelperProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManager;
    public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricher;
    public Provider<PackageManager> packageManager;
    public Provider<com.garnolor.android.common.util.country.CountryProvider> countryProvider;
    public Provider<OneTrustManager> oneTrustManager;

    public final class AdvancedDealsOfferActivitySubcomponentBuilder implements AdvancedDealsOfferActivityComponent.Factory {

        public AdvancedDealsOfferActivitySubcomponentBuilder() {
        }

        @Override
        public AdvancedDealsOfferActivityComponent create(AdvancedDealsOfferActivity instance) {
            // Rejects a null activity with a NullPointerException before any subcomponent is
            // built. The subcomponent constructor itself ignores the argument.
            Preconditions.checkNotNull(instance);
            return new AdvancedDealsOfferActivitySubcomponent(instance);
        }
    }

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
}
