package com.garnolor.android.common.dependencyinjection;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.appinfo.AppInfoSubcomponent;
import com.garnolor.android.common.corporate.CorporateDataProvider;
import com.garnolor.android.common.corporate.util.CorporateUtil;
import com.garnolor.android.common.domainutil.DomainUtil;
import com.garnolor.android.common.hoteldetail.HotelDetailsManager;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountManager;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.search.SearchParameterPersister.CurrentLocationFactory;
import com.garnolor.android.common.tracking.appcenter.AppCenterTracker;
import com.garnolor.android.common.util.AppUtil;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper.PreferencesFactory;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredInjector;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsFragment;
import com.garnolor.android.hoteldetail.HotelDetailsFragmentInjector;
import com.garnolor.android.hoteldetail.HotelDetailsSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailsTracking;
import com.garnolor.android.hoteldetail.deal.DealCalendarSubcomponent;
import com.garnolor.android.hoteldetail.deal.DealPictureSubcomponent;
import com.garnolor.android.hoteldetail.deal.HotelDealFragment;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentInjector;
import com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesFragment;
import com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent;
import com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector;
import com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent;
import com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent;
import com.garnolor.android.map.GoogleHotelLocationFragment;
import com.garnolor.android.myhrs.MyHrsSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInfoSubcomponent;
import com.garnolor.android.reservationinfo.reviews.ReviewsSubcomponent;
import com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivity;
import com.garnolor.android.settings.corporate.DevOptionsCorporateActivitySubcomponent;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragment;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentMembersInjector;
import com.garnolor.android.settings.corporate.DevOptionsCorporateFragmentSubcomponent;
import com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. Its inner classes are non-static so that every subcomponent reads the
 * application-wide providers through DaggerAppComponent.this. A subcomponent therefore only exists
 * tied to one root instance.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<MyHrsSubcomponent.Factory> myHrsFactoryProvider;
    public Provider<ReservationInfoSubcomponent.Factory> reservationInfoFactoryProvider;
    public Provider<SearchResultSubcomponent.Factory> searchResultFactoryProvider;
    public Provider<DealsTeaserSubcomponent.Factory> dealsTeaserFactoryProvider;
    public Provider<GdprSettingsSubcomponent.Factory> gdprSettingsFactoryProvider;
    public Provider<LoginSubcomponent.Factory> loginFactoryProvider;
    public Provider<AppInfoSubcomponent.Factory> appInfoFactoryProvider;
    public Provider<HotelMediaSubcomponent.Factory> hotelMediaFactoryProvider;
    public Provider<ReviewsSubcomponent.Factory> reviewsFactoryProvider;
    public Provider<DomainUtil> domainUtilProvider;
    public Provider<AppUtil> appUtilProvider;
    public Provider<CorporateUtil> corporateUtilProvider;

    /**
     * Subcomponent for one HotelDetailsActivity. It is the parent of the fragment subcomponents
     * below, and the fragments it injects get its injector rather than the root one.
     */
    public final class HotelDetailComponentImpl implements HotelDetailsActivitySubcomponent {
        public Provider<HotelDetailsSubcomponent.Builder> detailsProvider;
        public Provider<DealCalendarSubcomponent.Factory> dealCalendarProvider2;
        public Provider<DealPictureSubcomponent.Factory> dealPictureProvider;
        public Provider<HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;
        public Provider<HotelInformationLoadingIndicatorSubcomponent.Factory>
                informationFragmentBuilderProvider;
        public Provider<GoogleHotelLocationInjector.Builder> googleLocationProvider;

        public final class GoogleHotelLocationFragmentSubcomponentBuilder
                implements GoogleHotelLocationInjector.Builder {
            public GoogleHotelLocationFragmentSubcomponentBuilder() {
            }

            @Override
            public GoogleHotelLocationInjector create(GoogleHotelLocationFragment instance) {
                // A null fragment fails here with a NullPointerException at create time, before
                // any field injection starts. That keeps a half-injected fragment from existing.
                Preconditions.checkNotNull(instance);
                return new GoogleHotelLocationFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelOfferRatingsFragmentSubcomponentBuilder
                implements HotelOfferRatingsFragmentSubcomponent.Builder {
            public HotelOfferRatingsFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelOfferRatingsFragmentSubcomponent create(HotelOfferRatingsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelOfferRatingsFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelOfferPictureFragmentSubcomponentBuilder
                implements HotelOfferPictureFragmentSubcomponent.Builder {
            public HotelOfferPictureFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelOfferPictureFragmentSubcomponentImpl(instance);
            }
        }

        public final class ServicesFacilitiesSubcomponentBuilder implements
                HotelInformationServicesAndFacilitiesSubcomponent.Factory {
            public ServicesFacilitiesSubcomponentBuilder() {
            }

            @Override
            public HotelInformationServicesAndFacilitiesSubcomponent create(
                    HotelInformationServicesAndFacilitiesFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ServicesFacilitiesSubcomponentImpl(instance);
            }
        }

        public final class AcceptedPaymentsSubcomponentBuilder implements
                HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory {
            public AcceptedPaymentsSubcomponentBuilder() {
            }

            @Override
            public HotelInformationAcceptedPaymentInstrumentsSubcomponent create(
                    HotelInformationAcceptedPaymentInstrumentsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AcceptedPaymentsSubcomponentImpl(instance);
            }
        }

        public final class DescriptionSubcomponentBuilder
                implements HotelInformationDescriptionSubcomponent.Factory {
            public DescriptionSubcomponentBuilder() {
            }

            @Override
            public HotelInformationDescriptionSubcomponent create(
                    HotelInformationDescriptionFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DescriptionSubcomponentImpl(instance);
            }
        }

        public final class HotelDealFragmentSubcomponentImpl
                implements HotelDealFragmentSubcomponent {

            /**
             * Builds a new PreferencesFactory on every call from the application context. Nothing
             * is cached at this level.
             */
            public final PreferencesFactory createPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(contextOf(DaggerAppComponent.this));
            }

            /**
             * Each call builds its own PreferencesFactory too. So every injected deal fragment
             * receives a distinct CurrentLocationFactory, never a shared one.
             */
            public final CurrentLocationFactory createSearchParameterStoreFactory() {
                return new CurrentLocationFactory(
                        contextOf(DaggerAppComponent.this),
                        createPreferencesFactory());
            }

            @Override
            public void inject(HotelDealFragment instance) {
                injectDealFragment(instance);
            }

            /**
             * Fills every injectable member of the deal fragment and returns the same instance, so
             * callers can use the result directly. The plain inject() override discards that
             * return value.
             */
            public final HotelDealFragment injectDealFragment(HotelDealFragment instance) {
                // The fragment's own child injector is the activity subcomponent's injector.
                // Fragments nested inside it are resolved against the hotel detail graph.
                FragmentInjectorSetter
                        .setInjector(instance, injectorOf(HotelDetailComponentImpl.this));
                // The provider is read on every injection. The cast narrows the provided value to
                // the type the member setter takes.
                HotelDealFragmentInjector
                        .injectHotelDetailsTracking(instance,
                                (HotelDetailsTracking) hotelDetailsTrackerOf(DaggerAppComponent.this).get());
                HotelDealFragmentInjector
                        .injectSearchParameterPersisterFactory(instance,
                                createSearchParameterStoreFactory());
                HotelDealFragmentInjector
                        .injectTrackingPreferences(instance, trackingPreferencesOf(DaggerAppComponent.this));
                HotelDealFragmentInjector
                        .injectTrackingManager(instance, trackingManagerOf(DaggerAppComponent.this));
                return instance;
            }

            /**
             * The fragment argument is not stored. It only has to be non-null, which the builder
             * already checks, and the instance actually injected is the one passed to inject().
             */
            public HotelDealFragmentSubcomponentImpl(HotelDealFragment instance) {

            }
        }

        public final class HotelDealFragmentSubcomponentBuilder
                implements HotelDealFragmentSubcomponent.Builder {
            public HotelDealFragmentSubcomponentBuilder() {
            }

            @Override
            public HotelDealFragmentSubcomponent create(HotelDealFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelDealFragmentSubcomponentImpl(instance);
            }
        }

        public final class HotelDetailsSubcomponentImpl implements HotelDetailsSubcomponent {
            /**
             * Both favourite use cases wrap the same root-level favourites source. Each injection
             * gets fresh use case objects around it.
             */
            public final AddFavoriteUseCase createFavoritesManager() {
                return new AddFavoriteUseCase(favoritesManagerOf(DaggerAppComponent.this));
            }

            public final PreferencesFactory createPreferencesFactory() {
                return PreferencesFactory_Factory.newInstance(contextOf(DaggerAppComponent.this));
            }

            public final RemoveFavoriteUseCase createRemoveFavoriteUseCase() {
                return new RemoveFavoriteUseCase(favoritesManagerOf(DaggerAppComponent.this));
            }

            public final CurrentLocationFactory createSearchParameterStoreFactory() {
                return new CurrentLocationFactory(
                        contextOf(DaggerAppComponent.this),
                        createPreferencesFactory());
            }

            @Override
            public void inject(HotelDetailsFragment instance) {
                injectHotelDetailsFragment(instance);
            }

            /**
             * Fills every injectable member of the hotel details fragment. The add and remove
             * favourite use cases and the search parameter factory are created per call. The other
             * collaborators come from root-level providers.
             */
            public final HotelDetailsFragment injectHotelDetailsFragment(HotelDetailsFragment instance) {
                FragmentInjectorSetter
                        .setInjector(instance, injectorOf(HotelDetailComponentImpl.this));
                HotelDetailsFragmentInjector
                        .injectHotelDetailsTracking(instance,
                                (HotelDetailsTracking) hotelDetailsTrackerOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectLoginLogoutObservable(instance,
                                (LoginLogoutObservable) loginLogoutObservableOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectHotelPicturesPreloadingHelper(instance,
                                (HotelPicturesPreloadingHelper) hotelMediaPreloaderOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectHotelDetailsManager(instance,
                                (HotelDetailsManager) hotelDetailsRepositoryOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectSearchParameterPersisterFactory(instance,
                                createSearchParameterStoreFactory());
                HotelDetailsFragmentInjector
                        .injectMyHrsAccountManager(instance,
                                (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get());
                HotelDetailsFragmentInjector
                        .injectAddToFavorite(instance, createFavoritesManager());
                HotelDetailsFragmentInjector
                        .injectRemoveFromFavorite(instance, createRemoveFavoriteUseCase());
                // The executor builder is passed as is from the root component, with no provider
                // lookup.
                HotelDetailsFragmentInjector
                        .injectUseCaseExecutorBuilder(
                                instance,
                                thinrExecutorBuilderOf(DaggerAppComponent.this));
                HotelDetailsFragmentInjector
                        .injectTrackingManager(instance, trackingManagerOf(DaggerAppComponent.this));
                // The custom warning tracker is built by the root component itself for this
                // injection, not taken from a provider.
                HotelDetailsFragmentInjector
                        .injectCustomWarningTracker(instance, DaggerAppComponent.this.createCustomWarningTracker());
                return instance;
            }

            /**
             * The fragment argument is not kept. Its presence is enforced by
             * HotelDetailsSubcomponentBuilder.create before construction.
             */
            public HotelDetailsSubcomponentImpl(HotelDetailsFragment instance) {

            }
        }

        public final class HotelDetailsSubcomponentBuilder implements
                HotelDetailsSubcomponent.Builder {
            public HotelDetailsSubcomponentBuilder() {
            }

            @Override
            public HotelDetailsSubcomponent create(HotelDetailsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HotelDetailsSubcomponentImpl(instance);
            }
        }
    }

    /**
     * Entry point for creating a hotel detail activity subcomponent. A null activity is rejected
     * before the subcomponent is built.
     */
    public final class HotelDetailsActivitySubcomponentFactory
            implements HotelDetailsActivitySubcomponent.Factory {
        public HotelDetailsActivitySubcomponentFactory() {
        }

        @Override
        public HotelDetailsActivitySubcomponent create(HotelDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new HotelDetailComponentImpl(instance);
        }
    }

    /**
     * Subcomponent for EmailVerificationRequiredActivity. Unlike the fragment subcomponents, its
     * activity gets the root component's activity injector.
     */
    public final class EmailVerificationSubcomponentImpl
            implements EmailVerificationRequiredSubcomponent {

        /**
         * A new AccountStatusUseCase is built for each injection. It uses the same account and
         * configuration providers that are also injected into the activity separately.
         */
        public final AccountStatusUseCase createCorporateSetup() {
            return new AccountStatusUseCase(
                    contextOf(DaggerAppComponent.this),
                    (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get(),
                    (CorporateConfigurationProcessManager) corporateConfigProcessOf(DaggerAppComponent.this).get());
        }

        @Override
        public void inject(EmailVerificationRequiredActivity instance) {
            injectEmailVerificationRequiredActivity(instance);
        }

        /**
         * Sets the activity's injector and binds its tracker before the activity-specific members.
         * It then returns the same instance.
         */
        public final EmailVerificationRequiredActivity injectEmailVerificationRequiredActivity(
                EmailVerificationRequiredActivity instance) {
            ActivityInjectorSetter
                    .setInjector(instance, activityInjectorOf(DaggerAppComponent.this));
            // The diagnostic report provider's value is cast to AppCenterTracker because that is
            // the type TrackingBinder.bindTracker expects.
            TrackingBinder.bindTracker(instance,
                    (AppCenterTracker) diagnosticReportOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectProcessManager(instance,
                            (CorporateConfigurationProcessManager) corporateConfigProcessOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectMyHrsSession(instance,
                            (MyHrsAccountManager) myHrsAccountStoreOf(DaggerAppComponent.this).get());
            EmailVerificationRequiredInjector
                    .injectCorporateSetupHelper(instance, createCorporateSetup());
            EmailVerificationRequiredInjector
                    .injectExecutorFactory(instance, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return instance;
        }

        /**
         * The activity argument is not stored. Only the null check in
         * EmailVerificationSubcomponentFactory.create applies to it.
         */
        public EmailVerificationSubcomponentImpl(EmailVerificationRequiredActivity instance) {

        }
    }

    public final class EmailVerificationSubcomponentFactory
            implements EmailVerificationRequiredSubcomponent.Factory {
        public EmailVerificationSubcomponentFactory() {
        }

        @Override
        public EmailVerificationRequiredSubcomponent create(
                EmailVerificationRequiredActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EmailVerificationSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for DevOptionsCorporateActivity. It owns the builder for the fragment
     * subcomponent and assembles the dispatching injector used by that fragment.
     */
    public final class DevOptionsCorporateComponentImpl implements
            DevOptionsCorporateActivitySubcomponent {

        /**
         * Subcomponent for one DevOptionsCorporateFragment. It is nested in the activity
         * subcomponent so it can reach that subcomponent's injector factory.
         */
        public final class DevOptionsCorporateFragmentComponentImpl implements
                DevOptionsCorporateFragmentSubcomponent {

            @Override
            public void inject(DevOptionsCorporateFragment instance) {
                injectFragment(instance);
            }

            public final DevOptionsCorporateFragment injectFragment(DevOptionsCorporateFragment instance) {
                // The fragment gets a dispatching injector built right here. Each injection
                // creates a separate injector instance rather than reusing one.
                FragmentInjectorSetter
                        .setInjector(instance, DevOptionsCorporateComponentImpl.this.createDispatchingInjector());
                // The corporate data provider is read from the root graph on every injection. The
                // booking client config is passed without a provider lookup.
                DevOptionsCorporateFragmentMembersInjector
                        .injectCorporateDataProvider(instance,
                                (CorporateDataProvider) corporateManagerOf(DaggerAppComponent.this).get());
                DevOptionsCorporateFragmentMembersInjector
                        .injectCorporateBookingClientConfigWrapper(instance, corporateBookingClientConfig(
                                DaggerAppComponent.this));
                return instance;
            }

            /**
             * The fragment argument is not kept.
             * DevOptionsCorporateFragmentComponentBuilder.create has already rejected null.
             */
            public DevOptionsCorporateFragmentComponentImpl(DevOptionsCorporateFragment instance) {

            }
        }

        public final class DevOptionsCorporateFragmentComponentBuilder implements
                DevOptionsCorporateFragmentSubcomponent.Builder {
            public DevOptionsCorporateFragmentComponentBuilder() {
            }

            @Override
            public DevOptionsCorporateFragmentSubcomponent create(
                    DevOptionsCorporateFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DevOptionsCorporateFragmentComponentImpl(instance);
            }
        }

        /**
         * Provider of the fragment subcomponent builder held by this activity subcomponent.
         */
        public Provider<DevOptionsCorporateFragmentSubcomponent.Builder>
                fragmentBuilderProvider;

        /**
         * Builds a new DispatchingAndroidInjector on each call. It resolves a target only through
         * the class-keyed factories from getInjectorFactories().
         */
        public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
            // The string-keyed factory map is always empty here, so no injection target can be
            // matched by class name.
            return DispatchingAndroidInjector_Factory.newInstance(
                    getInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }
    }
}
