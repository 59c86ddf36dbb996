package com.garnolor.android.common.dependencyinjection;
import com.garnolor.android.common.appinfo.InformationTextActivitySubcomponent;
import com.garnolor.android.common.components.CommonComponentsSubcomponent;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.util.CorporateSettings;
import com.garnolor.android.common.domainutil.DomainHelper;
import com.garnolor.android.common.hoteldetail.HotelDetailsManager;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.smarthotel.SmarthotelWhitelistManager;
import com.garnolor.android.common.smartpay.SmartPayConfiguration;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragmentInjector;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationBenefitsFragment;
import com.garnolor.android.common.dependencyinjection.GoogleHotelLocationFragmentSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragmentMembersInjector;
import com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent;
import com.garnolor.android.map.GoogleHotelLocationFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsSubcomponent;
import com.garnolor.android.myhrs.favorites.FavoritesSubcomponent;
import com.garnolor.android.reservationinfo.ReservationCancelDialogSubcomponent;
import com.garnolor.android.reservationinfo.reviews.ReviewsSubcomponent;
import com.garnolor.android.reservationinfo.widget.ReservationWidgetSubcomponent;
import com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent;
import com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. Each Provider field hands out a factory or builder for one subcomponent. Those
 * subcomponents reach back through AppComponent2.this for the app-wide objects they inject, so
 * they cannot outlive or move to another root instance.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<ReservationCancelDialogSubcomponent.Factory> reservationInfoProvider;
    public Provider<SearchResultSubcomponent.Factory> searchResultProvider;
    public Provider<ReservationWidgetSubcomponent.Factory> reservationWidgetProvider;
    public Provider<CommonComponentsSubcomponent.Factory> commonComponentsProvider;
    public Provider<LoyaltyProgramsSubcomponent.Factory> loyaltyProgramsProvider;
    public Provider<DealsTeaserSubcomponent.Factory> dealsTeaserProvider;
    public Provider<GdprSettingsSubcomponent.Factory> gdprSettingsProvider;
    public Provider<DeepLinkSubcomponent.Factory> deepLinkProvider;
    /**
     * Typed as a Builder for the login activity subcomponent.
     */
    public Provider<MyHrsLoginActivitySubcomponent.Builder> loginFactory;
    public Provider<InformationTextActivitySubcomponent.Builder> appInfoBuilder;
    /**
     * Holds the builder for HotelDetailsActivitySubcomponent, which HotelDetailComponentImpl below
     * implements.
     */
    public Provider<HotelDetailsActivitySubcomponent.Builder> traceProvider;
    public Provider<OfferDetailsSubcomponent.Factory> offerDetailsProvider;
    public Provider<HotelMediaSubcomponent.Factory> hotelMediaProvider;
    public Provider<FavoritesSubcomponent.Factory> favoritesProvider;
    public Provider<ReviewsSubcomponent.Factory> reviewsProvider;
    public Provider<CorporateSettings> corporateSettingsProvider;

    /**
     * Subcomponent bound to the hotel details activity. Its nested classes are inner, not static,
     * so each fragment subcomponent can reach this instance for the dispatching injector and the
     * enclosing AppComponent2 for app-wide objects.
     */
    public final class HotelDetailComponentImpl implements HotelDetailsActivitySubcomponent {
        public Provider<HotelDetailsSubcomponent.Builder> detailsProvider;
        /**
         * Typed for the deal picture fragment subcomponent builder.
         */
        public Provider<HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder> dealCalendarProvider;
        public Provider<HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder> benefitsBuilder;
        /**
         * Typed for the loading-indicator fragment subcomponent factory.
         */
        public Provider<HotelInformationLoadingIndicatorSubcomponent.Factory> informationFragmentBuilderProvider;
        /**
         * Typed for the service-times fragment subcomponent factory.
         */
        public Provider<HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;
        public Provider<HotelOfferFragmentSubcomponent.Builder> offerFragmentBuilder;

        public final class GoogleHotelLocationFragmentSubcomponentFactory implements GoogleHotelLocationFragmentSubcomponent.Factory {
            public GoogleHotelLocationFragmentSubcomponentFactory() {}

            @Override
            public GoogleHotelLocationFragmentSubcomponent create(GoogleHotelLocationFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // object exists. Every factory and builder in this class applies the same check.
                Preconditions.checkNotNull(fragment);
                return new GoogleHotelLocationFragmentSubcomponentImpl(fragment);
            }
        }

        public final class HotelOfferPictureFragmentSubcomponentFactory implements HotelOfferPictureFragmentSubcomponent.Factory {
            public HotelOfferPictureFragmentSubcomponentFactory() {}

            @Override
            public HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelOfferPictureFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects HotelOfferFragment with the shared hotel-detail members plus a
         * SmarthotelWhitelistManager. In this class only this fragment type receives that manager.
         */
        public final class OfferSubcomponentImpl implements HotelOfferFragmentSubcomponent {
            @Override
            public void inject(HotelOfferFragment fragment) {
                // Delegates to injectMembers so both entry points set the same members in the same
                // order.
                injectMembers(fragment);
            }

            /**
             * The order is fixed: child injector first, then the members shared by all
             * hotel-detail fragments, then the member that only HotelOfferFragment receives. Each
             * call sets one member. Keep new shared members in the shared block so all sibling
             * subcomponents stay alike.
             */
            public final HotelOfferFragment injectMembers(HotelOfferFragment fragment) {
                // Child fragments of this fragment resolve their own subcomponents through the
                // activity subcomponent's dispatching injector. They see
                // HotelDetailComponentImpl's bindings, not a per-fragment set. Every fragment
                // below is wired the same way.
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                // Each value is fetched from the root component's provider at injection time.
                // Whether the same instance comes back on every call depends on that provider's
                // binding, not on this method.
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                // createCustomWarningTracker is called anew for every fragment injection, not
                // cached in this subcomponent.
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // Set last because it comes from the offer fragment's own members injector, not
                // the shared base injector.
                HotelOfferFragmentMembersInjector.injectSmarthotelWhitelistManager(fragment,
                        (SmarthotelWhitelistManager) AppComponent2.smarthotelWhitelistManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment argument is not stored, and the subcomponent keeps no fields. Injection
             * acts only on the fragment passed to inject.
             */
            public OfferSubcomponentImpl(HotelOfferFragment fragment) {}
        }

        /**
         * Although it implements the Builder interface, it takes the fragment in a single create
         * call and has no separate build step.
         */
        public final class OfferSubcomponentBuilder implements HotelOfferFragmentSubcomponent.Builder {
            public OfferSubcomponentBuilder() {}

            @Override
            public HotelOfferFragmentSubcomponent create(HotelOfferFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OfferSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members, with nothing specific to the special-features
         * fragment.
         */
        public final class SpecialFeaturesSubcomponentImpl implements HotelInformationSpecialFeaturesSubcomponent {
            @Override
            public void inject(HotelInformationSpecialFeaturesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationSpecialFeaturesFragment injectMembers(HotelInformationSpecialFeaturesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public SpecialFeaturesSubcomponentImpl(HotelInformationSpecialFeaturesFragment fragment) {}
        }

        public final class SpecialFeaturesSubcomponentFactory implements HotelInformationSpecialFeaturesSubcomponent.Factory {
            public SpecialFeaturesSubcomponentFactory() {}

            @Override
            public HotelInformationSpecialFeaturesSubcomponent create(HotelInformationSpecialFeaturesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SpecialFeaturesSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The hotel-data fragment receives no extras.
         */
        public final class HotelDataSubcomponentImpl implements HotelInformationHotelDataSubcomponent {
            @Override
            public void inject(HotelInformationHotelDataFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationHotelDataFragment injectMembers(HotelInformationHotelDataFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public HotelDataSubcomponentImpl(HotelInformationHotelDataFragment fragment) {}
        }

        public final class HotelDataSubcomponentFactory implements HotelInformationHotelDataSubcomponent.Factory {
            public HotelDataSubcomponentFactory() {}

            @Override
            public HotelInformationHotelDataSubcomponent create(HotelInformationHotelDataFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelDataSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The services-and-facilities fragment receives
         * no extras.
         */
        public final class ServicesAndFacilitiesSubcomponentImpl implements HotelInformationServicesAndFacilitiesSubcomponent {
            @Override
            public void inject(HotelInformationServicesAndFacilitiesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationServicesAndFacilitiesFragment injectMembers(HotelInformationServicesAndFacilitiesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public ServicesAndFacilitiesSubcomponentImpl(HotelInformationServicesAndFacilitiesFragment fragment) {}
        }

        public final class ServicesAndFacilitiesSubcomponentFactory implements HotelInformationServicesAndFacilitiesSubcomponent.Factory {
            public ServicesAndFacilitiesSubcomponentFactory() {}

            @Override
            public HotelInformationServicesAndFacilitiesSubcomponent create(HotelInformationServicesAndFacilitiesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ServicesAndFacilitiesSubcomponentImpl(fragment);
            }
        }

        /**
         * Besides the shared members, this subcomponent builds its own SmartPayManager and pulls
         * the accepted-payment-instruments helper from the root component.
         */
        public final class AcceptedPaymentInstrumentsSubcomponentImpl implements HotelInformationAcceptedPaymentInstrumentsSubcomponent {
            /**
             * Each call builds a new SmartPayManager over a new SmartPayConfiguration. No manager
             * instance is shared between two fragments through this path, even when both are
             * injected by the same subcomponent.
             */
            public final SmartPayManager createSmartPayManager() {
                return new SmartPayManager(createSmartPayConfiguration());
            }

            /**
             * Combines the app-level smart pay settings with the account manager, the corporate
             * manager and the login/logout observable, all taken from the root component. The
             * argument order has to match the SmartPayConfiguration constructor.
             */
            public final SmartPayConfiguration createSmartPayConfiguration() {
                return new SmartPayConfiguration(AppComponent2.smartPaySettings(AppComponent2.this),
                        (MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get(),
                        (CorporateManager) AppComponent2.corporateManagerProvider(AppComponent2.this).get(),
                        (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
            }

            @Override
            public void inject(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationAcceptedPaymentInstrumentsFragment injectMembers(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                // The shared block runs before the payment members, matching the order of every
                // other hotel-detail fragment.
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // The SmartPayManager is created here, once per injection and after the base
                // members are set. A recreated fragment therefore gets a fresh manager, not the
                // one its earlier instance held.
                HotelInformationAcceptedPaymentInstrumentsFragmentInjector.injectSmartPayManager(fragment, createSmartPayManager());
                // The helper is taken from the root component, not built here, unlike the
                // SmartPayManager above.
                HotelInformationAcceptedPaymentInstrumentsFragmentInjector.injectAcceptedPaymentInstrumentsHelper(fragment, AppComponent2.acceptedPaymentInstrumentsHelper(AppComponent2.this));
                return fragment;
            }

            public AcceptedPaymentInstrumentsSubcomponentImpl(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {}
        }

        public final class AcceptedPaymentInstrumentsSubcomponentFactory implements HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory {
            public AcceptedPaymentInstrumentsSubcomponentFactory() {}

            @Override
            public HotelInformationAcceptedPaymentInstrumentsSubcomponent create(HotelInformationAcceptedPaymentInstrumentsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AcceptedPaymentInstrumentsSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The service-times fragment receives no
         * extras.
         */
        public final class ServiceTimesSubcomponentImpl implements HotelInformationServiceTimesSubcomponent {
            @Override
            public void inject(HotelInformationServiceTimesFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationServiceTimesFragment injectMembers(HotelInformationServiceTimesFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public ServiceTimesSubcomponentImpl(HotelInformationServiceTimesFragment fragment) {}
        }

        public final class ServiceTimesSubcomponentFactory implements HotelInformationServiceTimesSubcomponent.Factory {
            public ServiceTimesSubcomponentFactory() {}

            @Override
            public HotelInformationServiceTimesSubcomponent create(HotelInformationServiceTimesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ServiceTimesSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The description fragment receives no extras.
         */
        public final class HotelInformationDescriptionSubcomponentImpl implements HotelInformationDescriptionSubcomponent {
            @Override
            public void inject(HotelInformationDescriptionFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationDescriptionFragment injectMembers(HotelInformationDescriptionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public HotelInformationDescriptionSubcomponentImpl(HotelInformationDescriptionFragment fragment) {}
        }

        /**
         * Implements Factory, not a builder interface. It creates the subcomponent in one create
         * call.
         */
        public final class HotelInformationDescriptionSubcomponentBuilder implements HotelInformationDescriptionSubcomponent.Factory {
            public HotelInformationDescriptionSubcomponentBuilder() {}

            @Override
            public HotelInformationDescriptionSubcomponent create(HotelInformationDescriptionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelInformationDescriptionSubcomponentImpl(fragment);
            }
        }

        /**
         * Serves HotelInformationLoadingIndicatorFragment and gets only the shared hotel-detail
         * members.
         */
        public final class InformationFragmentSubcomponentImpl implements HotelInformationLoadingIndicatorSubcomponent {
            @Override
            public void inject(HotelInformationLoadingIndicatorFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationLoadingIndicatorFragment injectMembers(HotelInformationLoadingIndicatorFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public InformationFragmentSubcomponentImpl(HotelInformationLoadingIndicatorFragment fragment) {}
        }

        /**
         * Implements Factory. It returns InformationFragmentSubcomponentImpl for the
         * loading-indicator fragment.
         */
        public final class HotelInformationLoadingIndicatorSubcomponentBuilder implements HotelInformationLoadingIndicatorSubcomponent.Factory {
            public HotelInformationLoadingIndicatorSubcomponentBuilder() {}

            @Override
            public HotelInformationLoadingIndicatorSubcomponent create(HotelInformationLoadingIndicatorFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InformationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The title fragment receives no extras.
         */
        public final class TitleSubcomponentImpl implements HotelInformationTitleSubcomponent {
            @Override
            public void inject(HotelInformationTitleFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationTitleFragment injectMembers(HotelInformationTitleFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public TitleSubcomponentImpl(HotelInformationTitleFragment fragment) {}
        }

        public final class TitleSubcomponentFactory implements HotelInformationTitleSubcomponent.Factory {
            public TitleSubcomponentFactory() {}

            @Override
            public HotelInformationTitleSubcomponent create(HotelInformationTitleFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TitleSubcomponentImpl(fragment);
            }
        }

        public final class HotelInformationFragmentSubcomponentImpl implements HotelInformationFragmentSubcomponent {
            @Override
            public void inject(HotelInformationFragment fragment) {
                injectMembers(fragment);
            }

            // This container fragment only receives the child-fragment injector.
            public final HotelInformationFragment injectMembers(HotelInformationFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                return fragment;
            }

            public HotelInformationFragmentSubcomponentImpl(HotelInformationFragment fragment) {}
        }

        public final class HotelInformationFragmentSubcomponentFactory implements HotelInformationFragmentSubcomponent.Factory {
            public HotelInformationFragmentSubcomponentFactory() {}

            @Override
            public HotelInformationFragmentSubcomponent create(HotelInformationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HotelInformationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the shared hotel-detail members. The benefits fragment receives no extras.
         */
        public final class BenefitsSubcomponentImpl implements HotelInformationBenefitsFragmentSubcomponent {
            @Override
            public void inject(HotelInformationBenefitsFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelInformationBenefitsFragment injectMembers(HotelInformationBenefitsFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                return fragment;
            }

            public BenefitsSubcomponentImpl(HotelInformationBenefitsFragment fragment) {}
        }

        /**
         * Implements the benefits builder interface, which also creates the subcomponent in one
         * create call.
         */
        public final class HotelInformationBenefitsFragmentSubcomponentBuilder implements HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder {
            public HotelInformationBenefitsFragmentSubcomponentBuilder() {}

            @Override
            public HotelInformationBenefitsFragmentSubcomponent create(HotelInformationBenefitsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BenefitsSubcomponentImpl(fragment);
            }
        }

        /**
         * Adds MyHrsAccountManager on top of the shared hotel-detail members.
         */
        public final class DealPictureSubcomponentImpl implements HotelDealPictureFragmentSubcomponent {
            @Override
            public void inject(HotelDealPictureFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelDealPictureFragment injectMembers(HotelDealPictureFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // Uses the same root-level provider that the smart pay configuration reads the
                // account manager from.
                HotelDealPictureFragmentInjector.injectMyHrsAccountManager(fragment, (MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get());
                return fragment;
            }

            public DealPictureSubcomponentImpl(HotelDealPictureFragment fragment) {}
        }

        /**
         * Implements the deal picture builder interface, which creates the subcomponent in one
         * create call.
         */
        public final class HotelDealPictureFragmentSubcomponentBuilder implements HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder {
            public HotelDealPictureFragmentSubcomponentBuilder() {}

            @Override
            public HotelDealPictureFragmentSubcomponent create(HotelDealPictureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DealPictureSubcomponentImpl(fragment);
            }
        }

        /**
         * Adds a DomainHelper on top of the shared hotel-detail members.
         */
        public final class DealDescriptionSubcomponentImpl implements HotelDealDescriptionFragmentSubcomponent {
            @Override
            public void inject(HotelDealDescriptionFragment fragment) {
                injectMembers(fragment);
            }

            public final HotelDealDescriptionFragment injectMembers(HotelDealDescriptionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HotelDetailComponentImpl.accessDispatchingAndroidInjector(HotelDetailComponentImpl.this));
                HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(fragment, (LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(fragment, (HotelPicturesPreloadingHelper) AppComponent2.hotelPicturesPreloadingHelperProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectHotelDetailsManager(fragment, (HotelDetailsManager) AppComponent2.hotelDetailsManagerProvider(AppComponent2.this).get());
                HotelDetailBaseFragmentInjector.injectCustomWarningTracker(fragment, AppComponent2.this.createCustomWarningTracker());
                // The DomainHelper is constructed directly with no arguments instead of taken from
                // a provider, so each injection gets its own instance.
                HotelDealDescriptionFragmentInjector.injectDomainHelper(fragment, new DomainHelper());
                return fragment;
            }

            public DealDescriptionSubcomponentImpl(HotelDealDescriptionFragment fragment) {}
        }

        public final class DealDescriptionSubcomponentFactory implements HotelDealDescriptionFragmentSubcomponent.Factory {
            public DealDescriptionSubcomponentFactory() {}

            @Override
            public HotelDealDescriptionFragmentSubcomponent create(HotelDealDescriptionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DealDescriptionSubcomponentImpl(fragment);
            }
        }
    }
}
