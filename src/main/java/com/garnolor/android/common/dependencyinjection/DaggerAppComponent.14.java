package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.app.WebserviceWorkerFragmentComponent;
import com.garnolor.android.common.app.WebserviceWorkerFragmentMembersInjector;
import com.garnolor.android.common.cognito.CognitoSubcomponent;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.corporate.pricelimit.FetchPriceLimit;
import com.garnolor.android.common.corporate.pricelimit.PriceLimitHelper;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramsManager;
import com.garnolor.android.common.loyaltyprogram.usecases.GetLoyaltyPromotionUseCase;
import com.garnolor.android.common.loyaltyprogram.usecases.SaveBonusCardUseCase;
import com.garnolor.android.common.partner.receiver.PartnerReceiverSubcomponent;
import com.garnolor.android.common.reservations.ReservationTracker;
import com.garnolor.android.common.reservations.ReservationVenueHelper;
import com.garnolor.android.common.search.SearchParameterPersister;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.PreferencesFactory_Factory;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.country.CountrySpinnerHelper;
import com.garnolor.android.common.widget.WidgetActivitySubcomponent;
import com.garnolor.android.common.widget.WidgetFragmentSubcomponent;
import com.garnolor.android.common.widget.WidgetSubcomponent;
import com.garnolor.android.deeplink.DeeplinkSubcomponent;
import com.garnolor.android.hoteldetail.HotelDetailSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent;
import com.garnolor.android.common.offerdetails.OfferDetailsSubcomponent;
import com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent;
import com.garnolor.android.myhrs.account.login.LoginSubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.AccountLoyaltyProgramsSubcomponent;
import com.garnolor.android.onboarding.corporateonboarding.CorporateOnboardingSubcomponent;
import com.garnolor.android.reservationinfo.ReservationInfoSubcomponent;
import com.garnolor.android.reservationmask.BookingMaskConcurFragmentSubcomponent;
import com.garnolor.android.reservationmask.BookingOverRateCapFragmentSubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskActivitySubcomponent;
import com.garnolor.android.reservationmask.JoloBookingMaskFragment;
import com.garnolor.android.reservationmask.JoloBookingMaskFragmentSubcomponent;
import com.garnolor.android.reservationmask.ReservationProfileMapper;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressMandatoryFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressOptionalFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.BillingAddressSmartPayFragmentSubcomponent;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressFragmentInjector;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressMandatoryFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressOptionalFragment;
import com.garnolor.android.reservationmask.billingaddress.fragments.BillingAddressSmartPayFragment;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;
import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragmentMembersInjector;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragment;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentMembersInjector;
import com.garnolor.android.reservationmask.fragments.BookingMaskSmartPayFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskAllLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskChainLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.BookingMaskHRSLoyaltyProgramFragmentSubcomponent;
import com.garnolor.android.reservationmask.loyaltyprograms.ChainLoyaltyResolver;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskAllLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskChainLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragment;
import com.garnolor.android.reservationmask.loyaltyprograms.fragments.BookingMaskHRSLoyaltyProgramFragmentMembersInjector;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;
import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragmentInjector;
import com.garnolor.android.reservationmask.triplink.ConcurAccountCheckUseCase;
import com.garnolor.android.reservationmask.triplink.TriplinkStatePrefs;
import com.garnolor.android.reservationmask.util.ReservationRequestBuilder;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivity;
import com.garnolor.android.search.appwidget.AppWidgetShortcutConfigurationActivitySubcomponent;
import com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent;
import com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. Each inner builder or injector is a non-static class bound to one instance of
 * this component, and reads app-wide objects through its static accessors or instance methods.
 */
public final class DaggerAppComponent implements RootComponent {
    /**
     * Providers for subcomponent builders. The fields are public and not final, so they can be
     * assigned after construction.
     */
    public Provider<LoginDetailsSubcomponent.Builder> loginDetailsSubcomponentBuilderProvider;
    public Provider<CompanyCodeActivitySubcomponent.Builder> companyCodeActivitySubcomponentBuilderProvider;
    public Provider<CognitoSubcomponent.Builder> cognitoSubcomponentBuilderProvider;
    public Provider<CorporateOnboardingSubcomponent.Builder> corporateOnboardingSubcomponentBuilderProvider;
    public Provider<ReservationInfoSubcomponent.Builder> reservationInfoSubcomponentBuilderProvider;
    public Provider<SearchResultSubcomponent.Builder> searchResultSubcomponentBuilderProvider;
    public Provider<AccountLoyaltyProgramsSubcomponent.Builder> accountLoyaltyProgramsSubcomponentBuilderProvider;
    public Provider<DealsTeaserSubcomponent.Builder> dealsTeaserSubcomponentBuilderProvider;
    public Provider<SearchRequestBuilder> searchRequestBuilderProvider;
    public Provider<GdprSettingsSubcomponent.Builder> gdprSettingsSubcomponentBuilderProvider;
    public Provider<DeeplinkSubcomponent.Builder> deeplinkSubcomponentBuilderProvider;
    public Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    public Provider<HotelDetailSubcomponent.Builder> hotelDetailSubcomponentBuilderProvider;
    public Provider<WidgetSubcomponent.Builder> widgetSubcomponentBuilderProvider;
    public Provider<OfferDetailsSubcomponent.Builder> offerDetailsSubcomponentBuilderProvider;
    public Provider<WidgetFragmentSubcomponent.Builder> widgetFragmentSubcomponentBuilderProvider;
    public Provider<WidgetActivitySubcomponent.Builder> widgetActivitySubcomponentBuilderProvider;
    public Provider<HotelMediaSubcomponent.Builder> hotelMediaSubcomponentBuilderProvider;
    public Provider<PartnerReceiverSubcomponent.Builder> partnerReceiverSubcomponentBuilderProvider;

    /**
     * Builds the company code activity component. It keeps no state, so one builder can create any
     * number of components.
     */
    public final class CompanyCodeActivitySubcomponentBuilder implements CompanyCodeActivitySubcomponent.Builder {
        public CompanyCodeActivitySubcomponentBuilder() {
        }


        @Override
        public CompanyCodeActivitySubcomponent create(CompanyCodeActivity cognitoActivity) {
            // checkNotNull throws a NullPointerException for a null activity, so no
            // CompanyCodeActivityComponent is built without one.
            Preconditions.checkNotNull(cognitoActivity);
            return new CompanyCodeActivityComponent(cognitoActivity);
        }
    }

    /**
     * Implements a Factory interface despite the builder name. create is its only method and needs
     * a non-null activity.
     */
    public final class AppWidgetShortcutSubcomponentBuilder implements AppWidgetShortcutConfigurationActivitySubcomponent.Factory {
        public AppWidgetShortcutSubcomponentBuilder() {
        }


        @Override
        public AppWidgetShortcutConfigurationActivitySubcomponent create(AppWidgetShortcutConfigurationActivity appWidgetShortcutConfigurationActivity) {
            // A null activity fails here with a NullPointerException before any component is
            // built.
            Preconditions.checkNotNull(appWidgetShortcutConfigurationActivity);
            return new AppWidgetShortcutActivityComponent(appWidgetShortcutConfigurationActivity);
        }
    }

    // Subcomponent of the booking mask activity; builds the injectors of its fragments.
    public final class BookingMaskComponent implements JoloBookingMaskActivitySubcomponent {
        /**
         * Providers of builders for the fragment subcomponents of the booking mask. Like the outer
         * fields, they are public and not final.
         */
        public Provider<JoloBookingMaskFragmentSubcomponent.Builder> bookingMaskActivityProvider;
        public Provider<BookingMaskHRSLoyaltyProgramFragmentSubcomponent.BookingMaskHRSLoyaltyProgramFragmentSubcomponentBuilder> hrsLoyaltyProgramBuilderProvider;
        public Provider<BillingAddressMandatoryFragmentSubcomponent.Builder> billingAddressMandatoryBuilderProvider;
        public Provider<BillingAddressSmartPayFragmentSubcomponent.Builder> billingAddressListBookingMaskFragBuilderProvider;
        public Provider<WebserviceWorkerFragmentComponent.Builder> webserviceWorkerFragmentComponentBuilderProvider;

        /**
         * Inner, non-static class: it holds a reference to its BookingMaskComponent, and through
         * it to the DaggerAppComponent. It can only be created from an existing instance of both.
         */
        public final class WebserviceWorkerFragmentInjector implements WebserviceWorkerFragmentComponent {

            @Override
            public void inject(WebserviceWorkerFragment fragment) {
                injectWebserviceWorkerFragment(fragment);
            }

            public final WebserviceWorkerFragment injectWebserviceWorkerFragment(WebserviceWorkerFragment instance) {
                // The fragment's injector is set to the enclosing booking mask component before
                // any other field, as in every inject method of this component. Fragments under
                // the booking mask therefore all resolve through the same BookingMaskComponent
                // instance.
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The request handler comes from a static accessor that takes the outer component,
                // while the SOAP controller comes from an instance method. Both come from the same
                // DaggerAppComponent.
                WebserviceWorkerFragmentMembersInjector.injectRemoteRequestHandler(instance, DaggerAppComponent.getRemoteRequestHandler(DaggerAppComponent.this));
                WebserviceWorkerFragmentMembersInjector.injectOperationController(instance, DaggerAppComponent.this.getSoapController());
                return instance;
            }

            /**
             * The fragment argument is not stored. Every dependency comes from the enclosing
             * BookingMaskComponent and DaggerAppComponent.
             */
            public WebserviceWorkerFragmentInjector(WebserviceWorkerFragment webserviceWorkerFragment) {
            }
        }

        /**
         * Stateless. Each create call returns a new injector bound to the same
         * BookingMaskComponent.
         */
        public final class WebserviceWorkerBuilder implements WebserviceWorkerFragmentComponent.Builder {
            public WebserviceWorkerBuilder() {
            }


            @Override
            public WebserviceWorkerFragmentComponent create(WebserviceWorkerFragment webserviceWorkerFragment) {
                // A null fragment fails here with a NullPointerException. The fragment is then
                // only passed to the injector constructor, which does not keep it.
                Preconditions.checkNotNull(webserviceWorkerFragment);
                return new WebserviceWorkerFragmentInjector(webserviceWorkerFragment);
            }
        }

        public final class BillingAddressSmartPayInjector implements BillingAddressSmartPayFragmentSubcomponent {

            /**
             * Called once per injection, so each fragment gets a new builder. The country list is
             * taken from its provider at injection time, not when this injector was created.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressSmartPayFragment fragment) {
                injectBillingAddressSmartPayFragment(fragment);
            }

            public final BillingAddressSmartPayFragment injectBillingAddressSmartPayFragment(BillingAddressSmartPayFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // Fills the country spinner factory shared by all billing address fragments. Only
                // the fragment type differs between the three billing injectors.
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressSmartPayInjector(BillingAddressSmartPayFragment billingAddressSmartPayFragment) {
            }
        }

        /**
         * Stateless builder. Each create returns a new injector after the null check.
         */
        public final class BillingAddressSmartPayBuilder implements BillingAddressSmartPayFragmentSubcomponent.Builder {
            public BillingAddressSmartPayBuilder() {
            }


            @Override
            public BillingAddressSmartPayFragmentSubcomponent create(BillingAddressSmartPayFragment billingAddressSmartPayFragment) {
                Preconditions.checkNotNull(billingAddressSmartPayFragment);
                return new BillingAddressSmartPayInjector(billingAddressSmartPayFragment);
            }
        }

        public final class BillingAddressOptionalInjector implements BillingAddressOptionalFragmentSubcomponent {

            /**
             * Same construction as the smart pay billing fragment: a new builder per injection,
             * with the country list taken from its provider at that moment.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressOptionalFragment fragment) {
                injectBillingAddressOptionalFragment(fragment);
            }

            public final BillingAddressOptionalFragment injectBillingAddressOptionalFragment(BillingAddressOptionalFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressOptionalInjector(BillingAddressOptionalFragment billingAddressOptionalFragment) {
            }
        }

        /**
         * Stateless builder for the optional billing address fragment. A null fragment throws
         * before any injector exists.
         */
        public final class BillingAddressOptionalBuilder implements BillingAddressOptionalFragmentSubcomponent.Builder {
            public BillingAddressOptionalBuilder() {
            }


            @Override
            public BillingAddressOptionalFragmentSubcomponent create(BillingAddressOptionalFragment billingAddressOptionalFragment) {
                Preconditions.checkNotNull(billingAddressOptionalFragment);
                return new BillingAddressOptionalInjector(billingAddressOptionalFragment);
            }
        }

        public final class BillingAddressMandatoryInjector implements BillingAddressMandatoryFragmentSubcomponent {

            /**
             * Same construction as the other two billing address injectors. A change to one should
             * be mirrored in all three, since they fill the same field through
             * BillingAddressFragmentInjector.
             */
            public final CountrySpinnerHelper.Builder createCountryHelper() {
                return new CountrySpinnerHelper.Builder(DaggerAppComponent.getContext(DaggerAppComponent.this),
                        DaggerAppComponent.getCountryListProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getLocaleHelper(DaggerAppComponent.this));
            }

            @Override
            public void inject(BillingAddressMandatoryFragment fragment) {
                injectBillingAddressMandatoryFragment(fragment);
            }

            public final BillingAddressMandatoryFragment injectBillingAddressMandatoryFragment(BillingAddressMandatoryFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                BillingAddressFragmentInjector.injectCountrySpinnerWrapperFactory(instance, createCountryHelper());
                return instance;
            }

            public BillingAddressMandatoryInjector(BillingAddressMandatoryFragment billingAddressMandatoryFragment) {
            }
        }

        /**
         * Stateless builder for the mandatory billing address fragment, with the same null check
         * as the others.
         */
        public final class BillingAddressMandatoryBuilder implements BillingAddressMandatoryFragmentSubcomponent.Builder {
            public BillingAddressMandatoryBuilder() {
            }


            @Override
            public BillingAddressMandatoryFragmentSubcomponent create(BillingAddressMandatoryFragment billingAddressMandatoryFragment) {
                Preconditions.checkNotNull(billingAddressMandatoryFragment);
                return new BillingAddressMandatoryInjector(billingAddressMandatoryFragment);
            }
        }

        public final class BookingMaskSmartPayInjector implements BookingMaskSmartPayFragmentSubcomponent {

            /**
             * Each call also builds a new SmartPayManager through createSmartPayService, so every
             * injected fragment gets its own use case and manager pair.
             */
            public final SmartPayBundleUseCase createSmartPayCalculator() {
                return new SmartPayBundleUseCase(createSmartPayService());
            }

            /**
             * The account store, corporate manager and login/logout observable are read from their
             * providers on each call. Corporate settings come from a plain accessor.
             */
            public final SmartPayManager createSmartPayService() {
                return new SmartPayManager(DaggerAppComponent.getCorporateSettings(DaggerAppComponent.this),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getLoginLogoutObservableProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(BookingMaskSmartPayFragment fragment) {
                injectBookingMaskSmartPayFragment(fragment);
            }

            public final BookingMaskSmartPayFragment injectBookingMaskSmartPayFragment(BookingMaskSmartPayFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The smart pay check gets the use case built above. No other field of this
                // fragment holds the same SmartPayManager.
                BookingMaskSmartPayFragmentMembersInjector.injectSmartPayCheck(instance, createSmartPayCalculator());
                BookingMaskSmartPayFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                return instance;
            }

            public BookingMaskSmartPayInjector(BookingMaskSmartPayFragment bookingMaskSmartPayFragment) {
            }
        }

        /**
         * Each create returns a new injector, which builds a new smart pay chain when inject is
         * called.
         */
        public final class BookingMaskSmartPayBuilder implements BookingMaskSmartPayFragmentSubcomponent.Builder {
            public BookingMaskSmartPayBuilder() {
            }


            @Override
            public BookingMaskSmartPayFragmentSubcomponent create(BookingMaskSmartPayFragment bookingMaskSmartPayFragment) {
                Preconditions.checkNotNull(bookingMaskSmartPayFragment);
                return new BookingMaskSmartPayInjector(bookingMaskSmartPayFragment);
            }
        }

        public final class ChainLoyaltyProgramInjector implements BookingMaskChainLoyaltyProgramFragmentSubcomponent {

            /**
             * Builds from loyalty util and resources. Each call returns a new helper.
             */
            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            /**
             * Each call wraps the loyalty program store in a new provider object.
             */
            public final LoyaltyProgramProvider createLoyaltyProgramLoader() {
                return new LoyaltyProgramProvider(DaggerAppComponent.getLoyaltyProgramStore(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskChainLoyaltyProgramFragment fragment) {
                injectChainLoyaltyProgramFragment(fragment);
            }

            public final BookingMaskChainLoyaltyProgramFragment injectChainLoyaltyProgramFragment(BookingMaskChainLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The LoyaltyProgramHelper goes into the chain programs manager field and the
                // LoyaltyProgramProvider into the chain storage field. Both are new for each
                // fragment.
                BookingMaskChainLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyProgramsManager(instance, createLoyaltyProgramHelper());
                BookingMaskChainLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyStorage(instance, createLoyaltyProgramLoader());
                return instance;
            }

            public ChainLoyaltyProgramInjector(BookingMaskChainLoyaltyProgramFragment bookingMaskChainLoyaltyProgramFragment) {
            }
        }

        /**
         * Each create returns a new chain loyalty injector after the null check.
         */
        public final class ChainLoyaltyProgramBuilder implements BookingMaskChainLoyaltyProgramFragmentSubcomponent.Builder {
            public ChainLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskChainLoyaltyProgramFragmentSubcomponent create(BookingMaskChainLoyaltyProgramFragment bookingMaskChainLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskChainLoyaltyProgramFragment);
                return new ChainLoyaltyProgramInjector(bookingMaskChainLoyaltyProgramFragment);
            }
        }

        public final class HRSLoyaltyProgramInjector implements BookingMaskHRSLoyaltyProgramFragmentSubcomponent {

            /**
             * Wraps a LoyaltyProgramsManager of its own. It is never the instance passed to
             * injectLoyaltyProgramsManager.
             */
            public final GetLoyaltyPromotionUseCase createLoyaltyUseCase() {
                return new GetLoyaltyPromotionUseCase(createLoyaltyCalculator());
            }

            /**
             * Takes resources, the outer component's preferences and loyalty util. Each call
             * returns a new manager, which is why the fragment and its promotion use case do not
             * share one.
             */
            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            /**
             * Each call builds a new PreferencesFactory from the application context.
             * createSearchHelper calls it, so each search factory gets its own.
             */
            public final PreferencesHelper.PreferencesFactory createLocaleHelper() {
                return PreferencesFactory_Factory.newInstance(DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            /**
             * The account store is read from its provider at call time. Tracking manager and HRS
             * preferences come from plain accessors.
             */
            public final SaveBonusCardUseCase createLoyaltyRequestUseCase() {
                return new SaveBonusCardUseCase(DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this)
                        .get(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this), DaggerAppComponent.getHrsPreferences(DaggerAppComponent.this));
            }

            /**
             * A new SearchParameterPersister.Factory per call, built with a new PreferencesFactory
             * from createLocaleHelper.
             */
            public final SearchParameterPersister.Factory createSearchHelper() {
                return new SearchParameterPersister.Factory(DaggerAppComponent.getContext(DaggerAppComponent.this), createLocaleHelper());
            }

            /**
             * The rate cache and the smart hotel whitelist are both read from their providers when
             * this runs.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(DaggerAppComponent.getHotelDetailRateCacheProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(BookingMaskHRSLoyaltyProgramFragment fragment) {
                injectHRSLoyaltyProgramFragment(fragment);
            }

            /**
             * After the injector, fields are filled in this order: loyalty manager, account store,
             * promotion use case, bonus card use case, executor builder, tracking manager,
             * tracking helper and search factory. Every create call here returns new objects, so
             * none of these fields share an instance built in this method.
             */
            public final BookingMaskHRSLoyaltyProgramFragment injectHRSLoyaltyProgramFragment(BookingMaskHRSLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The LoyaltyProgramsManager injected here is a different object from the one
                // inside the fetch-promotion use case on the line after next. createLoyaltyUseCase
                // calls createLoyaltyCalculator again, so state held by one manager is not seen by
                // the other.
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectLoyaltyProgramsManager(instance, createLoyaltyCalculator());
                // The account store is fetched from its provider separately from the one inside
                // the bonus card use case.
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectAccountManager(instance,
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectFetchLoyaltyPromotion(instance, createLoyaltyUseCase());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectSaveHrsBonusCardUseCase(instance, createLoyaltyRequestUseCase());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectTrackingManager(instance, DaggerAppComponent.getTrackingManager(DaggerAppComponent.this));
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectTrackingUtil(instance, createTrackingHelper());
                BookingMaskHRSLoyaltyProgramFragmentMembersInjector.injectSearchParameterPersisterFactory(instance, createSearchHelper());
                return instance;
            }

            public HRSLoyaltyProgramInjector(BookingMaskHRSLoyaltyProgramFragment bookingMaskHRSLoyaltyProgramFragment) {
            }
        }

        /**
         * Implements the longer-named builder interface, not a Builder type. create has the same
         * contract as the others.
         */
        public final class HRSLoyaltyProgramBuilder implements BookingMaskHRSLoyaltyProgramFragmentSubcomponent.BookingMaskHRSLoyaltyProgramFragmentSubcomponentBuilder {
            public HRSLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskHRSLoyaltyProgramFragmentSubcomponent create(BookingMaskHRSLoyaltyProgramFragment bookingMaskHRSLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskHRSLoyaltyProgramFragment);
                return new HRSLoyaltyProgramInjector(bookingMaskHRSLoyaltyProgramFragment);
            }
        }

        public final class AllLoyaltyProgramInjector implements BookingMaskAllLoyaltyProgramFragmentSubcomponent {

            /**
             * Chain-side helper for the all-programs fragment, new per call.
             */
            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            /**
             * HRS-side manager for the all-programs fragment, new per call and separate from any
             * other fragment's manager.
             */
            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskAllLoyaltyProgramFragment fragment) {
                injectAllLoyaltyProgramFragment(fragment);
            }

            public final BookingMaskAllLoyaltyProgramFragment injectAllLoyaltyProgramFragment(BookingMaskAllLoyaltyProgramFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The helper fills the chain field and the manager fills the HRS field. Swapping
                // them would not compile, since the types differ.
                BookingMaskAllLoyaltyProgramFragmentMembersInjector.injectChainLoyaltyProgramsManager(instance, createLoyaltyProgramHelper());
                BookingMaskAllLoyaltyProgramFragmentMembersInjector.injectHrsLoyaltyProgramsManager(instance, createLoyaltyCalculator());
                return instance;
            }

            public AllLoyaltyProgramInjector(BookingMaskAllLoyaltyProgramFragment bookingMaskAllLoyaltyProgramFragment) {
            }
        }

        /**
         * Same interface pattern as the HRS builder: null check first, then a new injector.
         */
        public final class AllLoyaltyProgramBuilder implements BookingMaskAllLoyaltyProgramFragmentSubcomponent.BookingMaskAllLoyaltyProgramFragmentSubcomponentBuilder {
            public AllLoyaltyProgramBuilder() {
            }


            @Override
            public BookingMaskAllLoyaltyProgramFragmentSubcomponent create(BookingMaskAllLoyaltyProgramFragment bookingMaskAllLoyaltyProgramFragment) {
                Preconditions.checkNotNull(bookingMaskAllLoyaltyProgramFragment);
                return new AllLoyaltyProgramInjector(bookingMaskAllLoyaltyProgramFragment);
            }
        }

        public final class BookingOverRateCapInjector implements BookingOverRateCapFragmentSubcomponent {

            /**
             * Each call wraps the price limit store in a new helper.
             */
            public final PriceLimitHelper createPriceLimitHelper() {
                return new PriceLimitHelper(DaggerAppComponent.getPriceLimitStore(DaggerAppComponent.this));
            }

            /**
             * Uses the outer component's SOAP controller together with the price limit service.
             */
            public final FetchPriceLimit createFetchPriceLimit() {
                return new FetchPriceLimit(DaggerAppComponent.this.getSoapController(), DaggerAppComponent.getFetchPriceLimitService(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingOverRateCapFragment fragment) {
                injectBookingOverRateCapFragment(fragment);
            }

            public final BookingOverRateCapFragment injectBookingOverRateCapFragment(BookingOverRateCapFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // Locale util comes straight from the outer component, not through a create method
                // of this injector.
                BookingOverRateCapFragmentMembersInjector.injectLocaleUtil(instance, DaggerAppComponent.getLocaleUtil(DaggerAppComponent.this));
                BookingOverRateCapFragmentMembersInjector.injectPriceLimitHelper(instance, createPriceLimitHelper());
                BookingOverRateCapFragmentMembersInjector.injectFetchPriceLimit(instance, createFetchPriceLimit());
                BookingOverRateCapFragmentMembersInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                return instance;
            }

            public BookingOverRateCapInjector(BookingOverRateCapFragment bookingOverRateCapFragment) {
            }
        }

        /**
         * Each create returns a new injector for the rate cap fragment after the null check.
         */
        public final class BookingOverRateCapBuilder implements BookingOverRateCapFragmentSubcomponent.Builder {
            public BookingOverRateCapBuilder() {
            }


            @Override
            public BookingOverRateCapFragmentSubcomponent create(BookingOverRateCapFragment bookingOverRateCapFragment) {
                Preconditions.checkNotNull(bookingOverRateCapFragment);
                return new BookingOverRateCapInjector(bookingOverRateCapFragment);
            }
        }

        public final class ConcurInjector implements BookingMaskConcurFragmentSubcomponent {

            /**
             * The corporate manager is read from its provider each time a fragment is injected.
             */
            public final ConcurAccountCheckUseCase createConcurAccountCheck() {
                return new ConcurAccountCheckUseCase(DaggerAppComponent.this.getSoapController(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
            }

            /**
             * Wraps the outer component's SharedPreferences, so triplink state is stored there and
             * not in a separate file.
             */
            public final TriplinkStatePrefs createConcurTripLink() {
                return new TriplinkStatePrefs(DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            }

            @Override
            public void inject(BookingMaskConcurFragment fragment) {
                injectBookingMaskConcurFragment(fragment);
            }

            public final BookingMaskConcurFragment injectBookingMaskConcurFragment(BookingMaskConcurFragment instance) {
                FragmentInjectorSetter.setInjector(instance, BookingMaskComponent.getAndroidInjector(BookingMaskComponent.this));
                // The corporate data provider is fetched from its provider separately from the one
                // inside the account check use case. Both come from the same provider.
                BookingMaskConcurFragmentInjector.injectCorporateDataProvider(instance,
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
                BookingMaskConcurFragmentInjector.injectHrsExceptionVisualizer(instance, DaggerAppComponent.this.createExceptionVisualizer());
                BookingMaskConcurFragmentInjector.injectUseCaseExecutorBuilder(instance, DaggerAppComponent.getUseCaseExecutorBuilder(DaggerAppComponent.this));
                BookingMaskConcurFragmentInjector.injectConcurAccountCheck(instance, createConcurAccountCheck());
                BookingMaskConcurFragmentInjector.injectTriplinkStatePersister(instance, createConcurTripLink());
                return instance;
            }

            public ConcurInjector(BookingMaskConcurFragment bookingMaskConcurFragment) {
            }
        }

        /**
         * Each create returns a new Concur injector after the null check.
         */
        public final class ConcurBuilder implements BookingMaskConcurFragmentSubcomponent.Builder {
            public ConcurBuilder() {
            }


            @Override
            public BookingMaskConcurFragmentSubcomponent create(BookingMaskConcurFragment bookingMaskConcurFragment) {
                Preconditions.checkNotNull(bookingMaskConcurFragment);
                return new ConcurInjector(bookingMaskConcurFragment);
            }
        }

        /**
         * Owns the loyalty, reservation, smart pay and tracking factories for the booking mask
         * fragment. Every create method returns a new object on each call.
         */
        public final class JoloBookingMaskInjector implements JoloBookingMaskFragmentSubcomponent {

            public final LoyaltyProgramHelper createLoyaltyProgramHelper() {
                return new LoyaltyProgramHelper(DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this), DaggerAppComponent.getResources(DaggerAppComponent.this));
            }

            public final LoyaltyProgramProvider createLoyaltyProgramLoader() {
                return new LoyaltyProgramProvider(DaggerAppComponent.getLoyaltyProgramStore(DaggerAppComponent.this));
            }

            /**
             * The resolver gets its own helper and loader from the two methods above. Neither is
             * shared with another fragment.
             */
            public final ChainLoyaltyResolver createLoyaltyProgramsUseCase() {
                return new ChainLoyaltyResolver(createLoyaltyProgramHelper(), createLoyaltyProgramLoader());
            }

            public final LoyaltyProgramsManager createLoyaltyCalculator() {
                return new LoyaltyProgramsManager(DaggerAppComponent.getResources(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), DaggerAppComponent.getLoyaltyUtil(DaggerAppComponent.this));
            }

            public final ReservationProfileMapper createPaymentHelper() {
                return new ReservationProfileMapper(DaggerAppComponent.getProfilesManager(DaggerAppComponent.this));
            }

            public final PreferencesHelper.PreferencesFactory createLocaleHelper() {
                return PreferencesFactory_Factory.newInstance(DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            /**
             * Combines the outer component's SOAP helper with the web service message cache read
             * from its provider.
             */
            public final ReservationRequestBuilder createSoapHelper() {
                return new ReservationRequestBuilder(DaggerAppComponent.this.createSoapHelper(),
                        DaggerAppComponent.getWebServiceMessageCacheProvider(DaggerAppComponent.this).get());
            }

            /**
             * Builds its own HotelTrackingHelper through createTrackingHelper, so the tracker's
             * tracking helper is shared with no other object. The message cache, bonus card
             * tracker, account store and whitelist are each read from their providers when this
             * method runs.
             */
            public final ReservationTracker createReservationsService() {
                return new ReservationTracker(DaggerAppComponent.getWebServiceMessageCacheProvider(DaggerAppComponent.this)
                        .get(), DaggerAppComponent.getAdjustBonusCardTrackerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this), DaggerAppComponent.this.getPreferences(), createTrackingHelper(),
                        DaggerAppComponent.getHrsPreferences(DaggerAppComponent.this));
            }

            /**
             * Each call reads the smart hotel whitelist from its provider.
             */
            public final ReservationVenueHelper createSmartHotelService() {
                return new ReservationVenueHelper(DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this)
                        .get());
            }

            public final SearchParameterPersister.Factory createSearchHelper() {
                return new SearchParameterPersister.Factory(DaggerAppComponent.getContext(DaggerAppComponent.this), createLocaleHelper());
            }

            /**
             * Same construction as createSmartPayService in the smart pay injector. The two
             * produce separate managers.
             */
            public final SmartPayManager createSmartPayHelper() {
                return new SmartPayManager(DaggerAppComponent.getCorporateSettings(DaggerAppComponent.this),
                        DaggerAppComponent.getMyHrsAccountStoreProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getLoginLogoutObservableProvider(DaggerAppComponent.this).get());
            }

            /**
             * Rate cache and whitelist are read from their providers on each call.
             * createReservationsService relies on this to get its own helper.
             */
            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper(DaggerAppComponent.getHotelDetailRateCacheProvider(DaggerAppComponent.this).get(),
                        DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            @Override
            public void inject(JoloBookingMaskFragment fragment) {
                injectJoloBookingMaskFragment(fragment);
            }
        }
    }
}
