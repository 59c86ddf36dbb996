/*
 * Wires the app's Android entry points to their dependencies with Dagger. The root component holds
 * one Provider per shared binding, and per-screen subcomponents draw on those providers when an
 * activity or fragment is injected. Each subcomponent factory rejects a null argument and returns
 * a fresh subcomponent. The subcomponent's inject method passes the target to a method that sets
 * its fields through static injector helpers and returns the same object. The information screen
 * builds its own dispatching injector from a class-to-factory map that adds its fragment factory
 * to the app-wide entries, so fragments inside that activity can be injected through it.
 */
package com.garnolor.android.common.dependencyinjection;
import android.content.SharedPreferences;
import com.garnolor.android.appinfo.InformationActivityComponent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.appinfo.AdvancedDealsOfferActivity;
import com.garnolor.android.appinfo.AdvancedInformationActivity;
import com.garnolor.android.appinfo.InformationActivity;
import com.garnolor.android.appinfo.InformationFragment;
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
 * Root of the object graph and the implementation of RootComponent. The nested subcomponent
 * classes are inner classes, so each one reaches these providers through DaggerRootComponent.this
 * and cannot exist without a root instance.
 */
public final class DaggerRootComponent implements com.garnolor.android.common.dependencyinjection.RootComponent {
    /**
     * These fields are public, non-final and have no initializers, so each stays null until it is
     * assigned. Whether get() hands back one shared instance or a new one on each call depends on
     * how each provider is built, not on these declarations.
     */
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmHelper> gtmHelperProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmTracker> gtmTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessManagerProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateAccountStatusHandler> corporateAccountStatusHandlerProvider;
    public Provider<com.garnolor.android.common.tracking.appcenter.DiagnosticReport> diagnosticReportProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoTokenStore> cognitoTokenStoreProvider;
    /**
     * Platform services such as SharedPreferences, PackageManager and Resources are bound like any
     * other dependency, so they reach consumers through the graph.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.common.cognito.CognitoSessionManager> cognitoSessionManagerProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    public Provider<com.garnolor.android.common.prefs.DevOptionsPreferences> devOptionsPreferencesProvider;
    public Provider<AWSCognitoHelper> awsCognitoHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache> webserviceMessageCacheProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.retrofit.DefaultSoapRetrofitClient> defaultSoapRetrofitClientProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateGateSelector> corporateGateSelectorProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<com.garnolor.android.common.domainutil.ClientKeyResolver> clientKeyResolverProvider;
    public Provider<com.garnolor.android.home.banner.BannerHelper> bannerHelperProvider;
    public Provider<com.garnolor.android.common.soapcore.helpers.RequestEnricher> requestEnricherProvider;
    public Provider<com.garnolor.android.home.banner.movement.MovementSelector> movementSelectorProvider;
    public Provider<com.garnolor.android.common.tracking.logzio.LogzioReporter> logzioReporterProvider;
    public Provider<com.garnolor.android.home.banner.BannerStatusUseCase> bannerStatusUseCaseProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.WebserviceCaller> webserviceCallerProvider;
    /**
     * SessionResetListener is nested in SoapRequestManager but has its own provider, so the
     * listener can be supplied as a separate dependency from the manager.
     */
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager.SessionResetListener> sessionResetListenerProvider;
    public Provider<com.garnolor.android.common.soapcore.controllings.SoapRequestManager> soapRequestManagerProvider;
    /**
     * The binding is the nested Editor type of Preferences, which is distinct from the platform
     * SharedPreferences bound above.
     */
    public Provider<com.garnolor.android.common.prefs.Preferences.Editor> preferencesEditorProvider;
    public Provider<com.garnolor.android.common.myhrs.MyHrsAccountStore> myHrsAccountStoreProvider;
    public Provider<com.garnolor.android.common.domainutil.DomainUtil.Builder> domainUtilBuilderProvider;
    public Provider<com.garnolor.android.map.state.MapStateStore> mapStateStoreProvider;
    /**
     * Provides a whole Set of LocaleChangeListener objects as one value, so a consumer receives
     * all of them together instead of a single listener.
     */
    public Provider<Set<com.garnolor.android.common.locale.LocaleChangeListener>> localeChangeListenersProvider;
    public Provider<com.garnolor.android.map.settings.MapSettingsStore> mapSettingsStoreProvider;
    public Provider<AppLocaleChangeObservable> appLocaleChangeObservableProvider;
    public Provider<com.garnolor.android.home.state.HomeStateStore> homeStateStoreProvider;
    public Provider<com.garnolor.android.common.newrelic.NewRelicTracker> newRelicTrackerProvider;
    public Provider<com.garnolor.android.reservationinfo.state.ReservationInfoStateStore> reservationInfoStateStoreProvider;
    public Provider<AWSCognitoAfterLoginHelper> awsCognitoAfterLoginHelperProvider;
    public Provider<com.garnolor.android.searchresult.state.SearchResultStateStore> searchResultStateStoreProvider;
    public Provider<com.garnolor.android.myhrs.MyHrsSyncScheduler> myHrsSyncSchedulerProvider;
    public Provider<com.garnolor.android.common.prefs.searchhistory.SearchHistory> searchHistoryProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventFactory> gtmEventFactoryProvider;
    public Provider<com.garnolor.android.common.util.country.CountryHelper> countryHelperProvider;
    public Provider<com.garnolor.android.common.autocompletion.service.AutoCompletionClient> autoCompletionClientProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<OnAppMoveToForegroundObservable> appForegroundObservableProvider;
    /**
     * This is the only subcomponent factory among these root fields. The other screens' factories
     * are reached through static accessor methods such as advancedDealsOfferActivityFactoryOf.
     */
    public Provider<com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent.Factory> loyaltyProgramsActivitySubcomponentFactoryProvider;

    /**
     * Injects AdvancedDealsOfferActivity from root-level bindings only. The activity receives the
     * root's own dispatching injector, so anything it later injects resolves against the app-wide
     * factory map rather than a screen-specific one.
     */
    public final class AdvancedDealsOfferActivitySubcomponentImpl implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent {
        @Override
        public void inject(AdvancedDealsOfferActivity activity) {
            // The returned activity is dropped here. The returning variant exists so the injection
            // steps live in one method.
            injectAdvancedDealsOfferActivity(activity);
        }

        /**
         * First sets the root's dispatching injector on the activity, then binds a
         * DiagnosticReport through TrackingBinder. Both are reached through accessors that take
         * DaggerRootComponent.this. The cast narrows the provider's get() result to
         * DiagnosticReport.
         */
        public final AdvancedDealsOfferActivity injectAdvancedDealsOfferActivity(AdvancedDealsOfferActivity activity) {
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity,
                    DaggerRootComponent.dispatchingAndroidInjectorOf(DaggerRootComponent.this));
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerRootComponent
                            .diagnosticReportProviderOf(DaggerRootComponent.this).get());
            return activity;
        }

        /**
         * The activity argument is not stored. Injection acts on the instance passed to inject, so
         * this subcomponent keeps no per-activity state.
         */
        public AdvancedDealsOfferActivitySubcomponentImpl(AdvancedDealsOfferActivity activity) {}
    }

    /**
     * Factory for the AdvancedDealsOfferActivity subcomponent. Each create call builds a new
     * subcomponent, so nothing carries over between two activity instances.
     */
    public final class AdvancedDealsOfferActivitySubcomponentFactory implements com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent.Factory {
        public AdvancedDealsOfferActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedDealsOfferActivitySubcomponent create(AdvancedDealsOfferActivity activity) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new AdvancedDealsOfferActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Same shape as the factory above, for AdvancedInformationActivity. A null activity is
     * rejected by checkNotNull, and each call returns a new subcomponent.
     */
    public final class AdvancedInformationActivitySubcomponentFactory implements com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent.Factory {
        public AdvancedInformationActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent create(AdvancedInformationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AdvancedInformationActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for InformationActivity. Unlike the simpler activity subcomponents, it owns a
     * provider for a fragment-subcomponent factory and gives the activity its own dispatching
     * injector. An InformationFragment hosted by the activity is therefore injected through the
     * nested InformationFragmentSubcomponentImpl, which can reach both this activity subcomponent
     * and the root's providers.
     */
    public final class InformationActivitySubcomponentImpl implements InformationActivityComponent {
        /**
         * Assigned in initialize, which the constructor calls. mapOfInjectorFactories reads this
         * field, so a map built before initialize ran would hold null for InformationFragment.
         */
        public Provider<com.garnolor.android.appinfo.InformationFragmentSubcomponent.Factory> informationFragmentSubcomponentFactoryProvider;

        // Injector factories of the whole app plus the one for the fragment hosted by this activity.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
            // The size hint of 80 equals the number of put calls below: 79 app-wide entries plus
            // InformationFragment. Keep it in step with the entry count when editing the list. The
            // last value is cast to a raw Provider because
            // Provider<InformationFragmentSubcomponent.Factory> is not a
            // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The unchecked
            // and rawtypes suppression covers that cast. The whole map is rebuilt on every call.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
                    .put(HotelsMapActivityV2.class, DaggerRootComponent.hotelsMapActivityV2FactoryOf(DaggerRootComponent.this))
                    .put(HotelDetailMapActivityV2.class, DaggerRootComponent.hotelDetailMapActivityV2FactoryOf(DaggerRootComponent.this))
                    .put(SideMenuActivity.class, DaggerRootComponent.sideMenuActivityFactoryOf(DaggerRootComponent.this))
                    .put(JoloReservationInformationActivity.class, DaggerRootComponent.joloReservationInformationActivityFactoryOf(DaggerRootComponent.this))
                    .put(SearchResultActivity.class, DaggerRootComponent.searchResultActivityFactoryOf(DaggerRootComponent.this))
                    .put(SettingsActivity.class, DaggerRootComponent.settingsActivityFactoryOf(DaggerRootComponent.this))
                    .put(JoloBookingMaskActivity.class, DaggerRootComponent.joloBookingMaskActivityFactoryOf(DaggerRootComponent.this))
                    .put(InformationActivity.class, DaggerRootComponent.informationActivityFactoryOf(DaggerRootComponent.this))
                    .put(RatingsActivity.class, DaggerRootComponent.ratingsActivityFactoryOf(DaggerRootComponent.this))
                    .put(EditProfileActivity.class, DaggerRootComponent.editProfileActivityFactoryOf(DaggerRootComponent.this))
                    .put(PersonalDetailsActivity.class, DaggerRootComponent.personalDetailsActivityFactoryOf(DaggerRootComponent.this))
                    .put(LoyaltyProgramsActivity.class, DaggerRootComponent.loyaltyProgramsActivityFactoryOf(DaggerRootComponent.this))
                    .put(OnboardingActivity.class, DaggerRootComponent.onboardingActivityFactoryOf(DaggerRootComponent.this))
                    .put(DealActivity.class, DaggerRootComponent.dealActivityFactoryOf(DaggerRootComponent.this))
                    .put(GdprDetailsActivity.class, DaggerRootComponent.gdprDetailsActivityFactoryOf(DaggerRootComponent.this))
                    .put(DeepLinkActivity.class, DaggerRootComponent.deepLinkActivityFactoryOf(DaggerRootComponent.this))
                    .put(MyHrsLoginActivity.class, DaggerRootComponent.myHrsLoginActivityFactoryOf(DaggerRootComponent.this))
                    .put(CorporateConfigurationActivity.class, DaggerRootComponent.corporateConfigurationActivityFactoryOf(DaggerRootComponent.this))
                    .put(DevOptionsCorporateActivity.class, DaggerRootComponent.devOptionsCorporateActivityFactoryOf(DaggerRootComponent.this))
                    .put(EmailVerificationRequiredActivity.class, DaggerRootComponent.emailVerificationRequiredActivityFactoryOf(DaggerRootComponent.this))
                    .put(HotelDetailsActivity.class, DaggerRootComponent.hotelDetailsActivityFactoryOf(DaggerRootComponent.this))
                    .put(HotelOfferOfferDetailsActivity.class, DaggerRootComponent.hotelOfferOfferDetailsActivityFactoryOf(DaggerRootComponent.this))
                    .put(HotelOfferRoomRatesActivity.class, DaggerRootComponent.hotelOfferRoomRatesActivityFactoryOf(DaggerRootComponent.this))
                    .put(AllInformationActivity.class, DaggerRootComponent.allInformationActivityFactoryOf(DaggerRootComponent.this))
                    .put(MediaGalleryActivity.class, DaggerRootComponent.mediaGalleryActivityFactoryOf(DaggerRootComponent.this))
                    .put(ImageViewerActivity.class, DaggerRootComponent.imageViewerActivityFactoryOf(DaggerRootComponent.this))
                    .put(AddToFavoritesNotLoggedInActivity.class, DaggerRootComponent.addToFavoritesNotLoggedInActivityFactoryOf(DaggerRootComponent.this))
                    .put(HotelReviewActivity.class, DaggerRootComponent.hotelReviewActivityFactoryOf(DaggerRootComponent.this))
                    .put(MyProfilesActivity.class, DaggerRootComponent.myProfilesActivityFactoryOf(DaggerRootComponent.this))
                    .put(MyHrsAdvantagesTeaserActivity.class, DaggerRootComponent.myHrsAdvantagesTeaserActivityFactoryOf(DaggerRootComponent.this))
                    .put(LoginDetailsActivity.class, DaggerRootComponent.loginDetailsActivityFactoryOf(DaggerRootComponent.this))
                    .put(CompanyLocationsActivity.class, DaggerRootComponent.companyLocationsActivityFactoryOf(DaggerRootComponent.this))
                    .put(SmarthotelInformationActivity.class, DaggerRootComponent.smarthotelInformationActivityFactoryOf(DaggerRootComponent.this))
                    .put(AdvancedInformationActivity.class, DaggerRootComponent.advancedInformationActivityFactoryOf(DaggerRootComponent.this))
                    .put(AdvancedDealsOfferActivity.class, DaggerRootComponent.advancedDealsOfferActivityFactoryOf(DaggerRootComponent.this))
                    .put(AppWidgetShortcutConfigurationActivity.class, DaggerRootComponent.appWidgetShortcutConfigurationActivityFactoryOf(DaggerRootComponent.this))
                    .put(HRSHolidaysInformationActivity.class, DaggerRootComponent.hrsHolidaysInformationActivityFactoryOf(DaggerRootComponent.this))
                    .put(CompanyCodeActivity.class, DaggerRootComponent.companyCodeActivityFactoryOf(DaggerRootComponent.this))
                    .put(CognitoSessionExpiredActivity.class, DaggerRootComponent.cognitoSessionExpiredActivityFactoryOf(DaggerRootComponent.this))
                    .put(CorporateOnboardingActivity.class, DaggerRootComponent.corporateOnboardingActivityFactoryOf(DaggerRootComponent.this))
                    .put(CorporateStepsActivity.class, DaggerRootComponent.corporateStepsActivityFactoryOf(DaggerRootComponent.this))
                    .put(MyHrsSyncService.class, DaggerRootComponent.myHrsSyncServiceFactoryOf(DaggerRootComponent.this))
                    .put(CorporateConfigurationProcessManager.LogoutReceiver.class, DaggerRootComponent.logoutReceiverFactoryOf(DaggerRootComponent.this))
                    .put(MyHrsSyncTriggerBroadcastReceiver.class, DaggerRootComponent.myHrsSyncTriggerBroadcastReceiverFactoryOf(DaggerRootComponent.this))
                    .put(PushDeeplinkReceiver.class, DaggerRootComponent.pushDeeplinkReceiverFactoryOf(DaggerRootComponent.this))
                    .put(HRSAppInitContentProvider.class, DaggerRootComponent.hrsAppInitContentProviderFactoryOf(DaggerRootComponent.this))
                    .put(LocationSelectionDialogFragment.class, DaggerRootComponent.locationSelectionDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(ReservationCancelDialogFragment.class, DaggerRootComponent.reservationCancelDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(GroupTravelBottomSheet.class, DaggerRootComponent.groupTravelBottomSheetFactoryOf(DaggerRootComponent.this))
                    .put(DealCalendarDialogFragment.class, DaggerRootComponent.dealCalendarDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(CiCostCenterSelectionDialog.class, DaggerRootComponent.ciCostCenterSelectionDialogFactoryOf(DaggerRootComponent.this))
                    .put(AppWidgetShortcutConfigurationDialogFragment.class, DaggerRootComponent.appWidgetShortcutConfigurationDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(FilterDialog.class, DaggerRootComponent.filterDialogFactoryOf(DaggerRootComponent.this))
                    .put(DevOptionsCorporateFragment.BookingAttrConfigDialog.class, DaggerRootComponent.bookingAttrConfigDialogFactoryOf(DaggerRootComponent.this))
                    .put(AvailabilityDialogFragment.class, DaggerRootComponent.availabilityDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(CiDecisionDialogFragment.class, DaggerRootComponent.ciDecisionDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(CreateShortcutDialogFragment.class, DaggerRootComponent.createShortcutDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(HotelShortcutDialogFragment.class, DaggerRootComponent.hotelShortcutDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(DetailedUserRatingFragment.class, DaggerRootComponent.detailedUserRatingFragmentFactoryOf(DaggerRootComponent.this))
                    .put(OfferDetailsDialog.class, DaggerRootComponent.offerDetailsDialogFactoryOf(DaggerRootComponent.this))
                    .put(ReservationBillingAddressView.class, DaggerRootComponent.reservationBillingAddressViewFactoryOf(DaggerRootComponent.this))
                    .put(RoomCardView.class, DaggerRootComponent.roomCardViewFactoryOf(DaggerRootComponent.this))
                    .put(BookingMaskRoomCardView.class, DaggerRootComponent.bookingMaskRoomCardViewFactoryOf(DaggerRootComponent.this))
                    .put(MarkerBottomDetailsView.class, DaggerRootComponent.markerBottomDetailsViewFactoryOf(DaggerRootComponent.this))
                    .put(MyHrsTeaserView.class, DaggerRootComponent.myHrsTeaserViewFactoryOf(DaggerRootComponent.this))
                    .put(DealView2.class, DaggerRootComponent.dealView2FactoryOf(DaggerRootComponent.this))
                    .put(SyncService.class, DaggerRootComponent.syncServiceFactoryOf(DaggerRootComponent.this))
                    .put(CallHotlineOnPositiveButtonClickDialogFragment.class, DaggerRootComponent.callHotlineOnPositiveButtonClickDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(PollFragment.class, DaggerRootComponent.pollFragmentFactoryOf(DaggerRootComponent.this))
                    .put(ReloginDialogFragment.class, DaggerRootComponent.reloginDialogFragmentFactoryOf(DaggerRootComponent.this))
                    .put(InformationTextActivity.class, DaggerRootComponent.informationTextActivityFactoryOf(DaggerRootComponent.this))
                    .put(PriceLabelView.class, DaggerRootComponent.priceLabelViewFactoryOf(DaggerRootComponent.this))
                    .put(PhoneNumberView.class, DaggerRootComponent.phoneNumberViewFactoryOf(DaggerRootComponent.this))
                    .put(SensitiveViewPager.class, DaggerRootComponent.sensitiveViewPagerFactoryOf(DaggerRootComponent.this))
                    .put(TotalPriceAndTaxesView.class, DaggerRootComponent.totalPriceAndTaxesViewFactoryOf(DaggerRootComponent.this))
                    .put(JoloPriceView.class, DaggerRootComponent.joloPriceViewFactoryOf(DaggerRootComponent.this))
                    .put(PartnerInstallReceiver.class, DaggerRootComponent.partnerInstallReceiverFactoryOf(DaggerRootComponent.this))
                    .put(TransparentDialogActivity.class, DaggerRootComponent.transparentDialogActivityFactoryOf(DaggerRootComponent.this))
                    .put(PollActivity.class, DaggerRootComponent.pollActivityFactoryOf(DaggerRootComponent.this))
                    .put(InformationFragment.class, (Provider) informationFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Installs a provider whose get() creates a new InformationFragmentSubcomponentFactory on
         * each call instead of keeping one. The anonymous class is created inside this instance,
         * so every factory it returns is tied to this activity subcomponent. The activity
         * parameter is not used.
         */
        public final void initialize(InformationActivity activity) {
            informationFragmentSubcomponentFactoryProvider = new Provider<com.garnolor.android.appinfo.InformationFragmentSubcomponent.Factory>() {
                @Override
                public com.garnolor.android.appinfo.InformationFragmentSubcomponent.Factory get() {
                    return new InformationFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(InformationActivity activity) {
            // Entry point required by InformationActivityComponent. The activity returned by the
            // injection method is discarded.
            injectInformationActivity(activity);
        }

        /**
         * Builds a fresh DispatchingAndroidInjector from mapOfInjectorFactories, whose map
         * includes the InformationFragment factory. The empty second map means no injector
         * factories are registered under class-name strings. Because the map is rebuilt on every
         * call, each injected InformationActivity gets its own injector instance.
         */
        public final InformationActivity injectInformationActivity(InformationActivity activity) {
            com.garnolor.android.common.dependencyinjection.ActivityInjectorSetter.setInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap()));
            // DiagnosticReport and PartnerManager both come from root providers. The casts narrow
            // each get() result to the type the static setter expects.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) DaggerRootComponent
                            .diagnosticReportProviderOf(DaggerRootComponent.this).get());
            // The fragment injection below reads PartnerManager through the same root accessor, so
            // activity and fragment receive whatever that provider returns on each call.
            com.garnolor.android.appinfo.InformationActivityInjector.injectPartnerManager(activity,
                    (com.garnolor.android.common.partner.PartnerManager) DaggerRootComponent
                            .partnerManagerProviderOf(DaggerRootComponent.this).get());
            return activity;
        }

        /**
         * Calls initialize before the constructor returns, so the fragment factory provider is set
         * before inject, and with it mapOfInjectorFactories, can run. The activity is forwarded,
         * but initialize ignores it.
         */
        public InformationActivitySubcomponentImpl(InformationActivity activity) {
            initialize(activity);
        }

        /**
         * Injects InformationFragment. Its helper methods build the hotline objects from the
         * bottom up. HotlineRemoteSource feeds HotlineRepository. That repository, together with
         * HotlineAccountSource and HotlineResourceSource, feeds HotlineNumberProvider.
         * HotlineHelperFactory then combines the number provider with PackageManager and Resources
         * into the HotlineHelper. Each injection rebuilds that whole chain.
         */
        public final class InformationFragmentSubcomponentImpl implements com.garnolor.android.appinfo.InformationFragmentSubcomponent {
            /**
             * Combines the root's hotline service and hotline preferences. In this code it is
             * called only from hotlineRepository.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineRemoteSource hotlineRemoteSource() {
                return new com.garnolor.android.common.domainutil.hotline.HotlineRemoteSource(
                        DaggerRootComponent.hotlineServiceOf(DaggerRootComponent.this),
                        DaggerRootComponent.hotlinePreferencesOf(DaggerRootComponent.this));
            }

            /**
             * Called only from hotlineNumberProvider, so exactly one repository and one remote
             * source are built per HotlineNumberProvider.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineRepository hotlineRepository() {
                return new com.garnolor.android.common.domainutil.hotline.HotlineRepository(hotlineRemoteSource());
            }

            /**
             * Needs CorporateManager and MyHrsAccountManager from root providers. A new helper is
             * constructed on every call.
             */
            public final com.garnolor.android.common.domainutil.CorporateDomainHelper corporateDomainHelper() {
                return new com.garnolor.android.common.domainutil.CorporateDomainHelper(
                        (com.garnolor.android.common.corporate.CorporateManager) DaggerRootComponent
                                .corporateManagerProviderOf(DaggerRootComponent.this).get(),
                        (com.garnolor.android.common.myhrs.MyHrsAccountManager) DaggerRootComponent
                                .myHrsAccountManagerProviderOf(DaggerRootComponent.this).get());
            }

            /**
             * Wraps the root's Resources for use as one of the three inputs to
             * hotlineNumberProvider.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineResourceSource hotlineResourceSource() {
                return new com.garnolor.android.common.domainutil.hotline.HotlineResourceSource(
                        DaggerRootComponent.resourcesOf(DaggerRootComponent.this));
            }

            /**
             * Takes the root's locale helper and a CorporateManager. CorporateManager is fetched
             * again here rather than shared with corporateDomainHelper, so whether the two helpers
             * hold the same instance depends on that provider.
             */
            public final com.garnolor.android.hrsholidays.HolidaysHelper holidaysHelper() {
                return new com.garnolor.android.hrsholidays.HolidaysHelper(DaggerRootComponent.localeHelperOf(DaggerRootComponent.this),
                        (com.garnolor.android.common.corporate.CorporateManager) DaggerRootComponent
                                .corporateManagerProviderOf(DaggerRootComponent.this).get());
            }

            /**
             * Arguments are passed in the order repository, account source, resource source. Each
             * is newly built for this call.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineNumberProvider hotlineNumberProvider() {
                return new com.garnolor.android.common.domainutil.hotline.HotlineNumberProvider(hotlineRepository(),
                        hotlineAccountSource(), hotlineResourceSource());
            }

            /**
             * Built through the static HotlineHelperFactory.create rather than a constructor. It
             * receives the root's PackageManager and Resources alongside a new
             * HotlineNumberProvider.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineHelper hotlineHelper() {
                return com.garnolor.android.common.domainutil.hotline.HotlineHelperFactory.create(
                        DaggerRootComponent.packageManagerOf(DaggerRootComponent.this), hotlineNumberProvider(),
                        DaggerRootComponent.resourcesOf(DaggerRootComponent.this));
            }

            /**
             * Reads MyHrsAccountManager, Resources and the locale helper from the root. It is the
             * account-based input to hotlineNumberProvider.
             */
            public final com.garnolor.android.common.domainutil.hotline.HotlineAccountSource hotlineAccountSource() {
                return new com.garnolor.android.common.domainutil.hotline.HotlineAccountSource(
                        (com.garnolor.android.common.myhrs.MyHrsAccountManager) DaggerRootComponent
                                .myHrsAccountManagerProviderOf(DaggerRootComponent.this).get(),
                        DaggerRootComponent.resourcesOf(DaggerRootComponent.this),
                        DaggerRootComponent.localeHelperOf(DaggerRootComponent.this));
            }

            @Override
            public void inject(InformationFragment fragment) {
                // Entry point for the fragment subcomponent. The returned fragment is discarded.
                injectInformationFragment(fragment);
            }

            /**
             * Sets five fields through InformationFragmentInjector's static methods, in this
             * order: hotline helper, partner manager, corporate domain helper, app info helper,
             * holidays helper. Three of them are built locally for this injection, and two come
             * from root providers through casts. Returns the same fragment.
             */
            public final InformationFragment injectInformationFragment(InformationFragment fragment) {
                com.garnolor.android.appinfo.InformationFragmentInjector.injectHotlineHelper(fragment, hotlineHelper());
                com.garnolor.android.appinfo.InformationFragmentInjector.injectPartnerManager(fragment,
                        (com.garnolor.android.common.partner.PartnerManager) DaggerRootComponent
                                .partnerManagerProviderOf(DaggerRootComponent.this).get());
                com.garnolor.android.appinfo.InformationFragmentInjector.injectCorporateDomainHelper(fragment, corporateDomainHelper());
                com.garnolor.android.appinfo.InformationFragmentInjector.injectAppInfoHelper(fragment,
                        (com.garnolor.android.common.util.AppInfoHelper) DaggerRootComponent
                                .appInfoHelperProviderOf(DaggerRootComponent.this).get());
                com.garnolor.android.appinfo.InformationFragmentInjector.injectHolidaysHelper(fragment, holidaysHelper());
                return fragment;
            }

            /**
             * The fragment argument is not stored. Everything this subcomponent needs comes from
             * the enclosing activity subcomponent and the root.
             */
            public InformationFragmentSubcomponentImpl(InformationFragment fragment) {}
        }

        /**
         * Inner class of the activity subcomponent, so it can only be created through an
         * InformationActivitySubcomponentImpl instance. The provider installed in initialize
         * supplies those instances.
         */
        public final class InformationFragmentSubcomponentFactory implements com.garnolor.android.appinfo.InformationFragmentSubcomponent.Factory {
            public InformationFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.appinfo.InformationFragmentSubcomponent create(InformationFragment fragment) {
                // A null fragment fails here with NullPointerException instead of producing a
                // subcomponent.
                Preconditions.checkNotNull(fragment);
                return new InformationFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Factory for the InformationActivity subcomponent. Each create call produces a separate
     * subcomponent whose constructor runs initialize, so every activity instance gets its own
     * fragment factory provider.
     */
    public final class InformationActivitySubcomponentFactory implements InformationActivityComponent.Factory {
        public InformationActivitySubcomponentFactory() {}

        @Override
        public InformationActivityComponent create(InformationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InformationActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for the booking mask activity. It holds factory providers for the child screens
     * shown inside it: the booking mask fragment, a worker fragment, a dialog, the loyalty program
     * screens, three billing address forms and a common fragment.
     */
    public final class JoloBookingMaskActivitySubcomponentImpl implements com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent {
        /**
         * Each provider yields the factory for one child subcomponent. The billing address forms
         * are split into mandatory, optional and SmartPay variants, each with its own
         * subcomponent.
         */
        public Provider<com.garnolor.android.reservationmask.BookingMaskFragmentSubcomponent.Factory> bookingMaskFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.BookingMaskWorkerFragmentSubcomponent.Factory> bookingMaskWorkerFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.BookingMaskDialogSubcomponent.Factory> bookingMaskDialogSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramsFragmentSubcomponent.Factory> loyaltyProgramsFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramEditSubcomponent.Factory> loyaltyProgramEditSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.loyaltyprograms.LoyaltyProgramSelectionSubcomponent.Factory> loyaltyProgramSelectionSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.fragments.ReservationFragmentSubcomponent.Factory> reservationFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent.Factory> billingAddressMandatoryFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent.Factory> billingAddressOptionalFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent.Factory> billingAddressSmartPayFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.common.app.CommonFragmentSubcomponent.Factory> commonFragmentSubcomponentFactoryProvider;

        /**
         * Builds a new DispatchingAndroidInjector on every call from mapOfInjectorFactories and an
         * empty class-name map, and does not cache it. A caller that needs one stable injector
         * must keep the returned instance.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
        }
    }
}
