package com.garnolor.android.common.dependencyinjection;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.location.HotelLocationFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragment;
import com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragment;
import com.garnolor.android.map.GoogleHotelLocationFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Application-wide Dagger component.
 */
public final class AppComponent2 implements AppComponent {
    public Provider<com.garnolor.android.searchresult.SearchResultActivitySubcomponent.Factory> searchResultActivityFactoryProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.hoteldetail.ratings.HotelRatingsSubcomponent.Factory> hotelRatingsFactoryProvider;
    public Provider<com.garnolor.android.reservationinfo.widget.ReservationInfoWidgetSubcomponent.Factory> reservationInfoWidgetFactoryProvider;
    public Provider<com.garnolor.android.common.prefs.SettingsPreferences> settingsPreferencesProvider;
    public Provider<com.garnolor.android.common.prefs.ApplicationPreferences> applicationPreferencesProvider;
    public Provider<com.garnolor.android.reservationmask.widget.ReservationMaskWidgetSubcomponent.Factory> reservationMaskWidgetFactoryProvider;
    public Provider<com.garnolor.android.common.partner.PartnerManager> partnerManagerProvider;
    public Provider<com.garnolor.android.hrsdeals.teaser.HrsDealsTeaserSubcomponent.Factory> hrsDealsTeaserFactoryProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent.Factory> gdprSettingsFactoryProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManagerProvider;
    public Provider<com.garnolor.android.common.prefs.MyHrsPreferences> myHrsPreferencesProvider;
    public Provider<com.garnolor.android.myhrs.account.login.MyHrsLoginSubcomponent.Factory> myHrsLoginFactoryProvider;
    public Provider<com.garnolor.android.common.myhrs.account.MyHrsAccountStore> myHrsAccountStoreProvider;
    public Provider<com.garnolor.android.common.tracking.campaign.CampaignTracker> campaignTrackerProvider;
    public Provider<com.garnolor.android.common.util.PreferencesHelper> preferencesHelperProvider;
    public Provider<com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivityBuilderProvider;
    public Provider<com.scottyab.rootbeer.b> rootBeerProvider;
    public Provider<CorporateBookingClientConfigWrapper> corporateBookingClientConfigWrapperProvider;
    public Provider<com.garnolor.android.common.util.DeviceUtil> deviceUtilProvider;
    public Provider<com.garnolor.android.hoteldetail.media.HotelMediaSubcomponent.Factory> hotelMediaFactoryProvider;
    public Provider<com.garnolor.android.myhrs.favorites.MyHrsFavoritesSubcomponent.Factory> myHrsFavoritesFactoryProvider;

    /**
     * Injects {@link HotelDetailsActivity} and the fragments it hosts.
     */
    public final class HotelDetailComponentImpl implements com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent {

        /**
         * Every provider field in this class is assigned only in initialize, which the constructor
         * calls. Anything that reads these fields before the constructor returns sees null.
         */
        public Provider<com.garnolor.android.hoteldetail.HotelDetailsSubcomponent.Builder> detailsProvider;
        public Provider<com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent.Builder> dealProvider;
        public Provider<com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder> dealCalendarProvider;
        public Provider<com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder> dealCalendarProvider2;
        public Provider<com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder> benefitsBuilder;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent.Factory> informationProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent.Factory> informationOfferProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent.Factory> informationFragmentBuilderProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent.Factory> informationDescriptionProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent.Factory> informationBuilderProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory> informationPaymentProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory> informationServicesProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory> informationHotelDataProvider;
        public Provider<com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory> informationSpecialFeaturesProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder> offerFragmentBuilder;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder> offerSmartHotelProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder> offerPictureProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder> offerBenefitsProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder> offerOffersProvider;
        public Provider<com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder> offerRatingsProvider;
        public Provider<com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder> locationProvider;
        public Provider<com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder> googleLocationProvider;

        /**
         * The activity is passed straight to initialize. None of the shown provider code keeps a
         * reference to it.
         */
        public HotelDetailComponentImpl(HotelDetailsActivity activity) {

            initialize(activity);
        }

        /**
         * Each provider returns a fresh builder on every get() and caches nothing. Two fragments
         * of the same type therefore get separate subcomponents. Calling initialize a second time
         * replaces every provider, but builders already handed out keep working because they hold
         * no state of their own.
         */
        public final void initialize(HotelDetailsActivity activity) {

            detailsProvider = new Provider<com.garnolor.android.hoteldetail.HotelDetailsSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.HotelDetailsSubcomponent.Builder get() {
                    return new HotelDetailsSubcomponentBuilder();
                }
            };
            dealProvider = new Provider<com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.deal.HotelDealFragmentSubcomponent.Builder get() {
                    return new HotelDealFragmentSubcomponentBuilder();
                }
            };
            // Despite its name, this field holds the deal description builder, not a calendar
            // builder.
            dealCalendarProvider =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelDealDescriptionFragmentSubcomponent.DealDescriptionComponentBuilder
                        get() {
                            return new DealDescriptionSubcomponentBuilder();
                        }
                    };
            // Despite its name, this field holds the deal picture builder.
            dealCalendarProvider2 =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelDealPictureFragmentSubcomponent.DealPictureComponentBuilder get() {
                            return new DealPictureSubcomponentBuilder();
                        }
                    };
            benefitsBuilder =
                    new Provider<com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.deal.HotelInformationBenefitsFragmentSubcomponent.BenefitsComponentBuilder get() {
                            return new BenefitsSubcomponentBuilder();
                        }
                    };
            informationProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationSubcomponent.Factory get() {
                    return new InformationSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the title subcomponent factory.
            informationOfferProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationTitleSubcomponent.Factory get() {
                    return new TitleSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the loading indicator subcomponent factory.
            informationFragmentBuilderProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationLoadingIndicatorSubcomponent.Factory get() {
                            return new LoadingIndicatorSubcomponentBuilder();
                        }
                    };
            informationDescriptionProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationDescriptionSubcomponent.Factory get() {
                    return new DescriptionSubcomponentBuilder();
                }
            };
            // Despite its name, this field supplies the service times subcomponent factory.
            informationBuilderProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationServiceTimesSubcomponent.Factory get() {
                    return new ServiceTimesSubcomponentBuilder();
                }
            };
            informationPaymentProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationAcceptedPaymentInstrumentsSubcomponent.Factory get() {
                            return new AcceptedPaymentsSubcomponentBuilder();
                        }
                    };
            informationServicesProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationServicesAndFacilitiesSubcomponent.Factory get() {
                            return new ServicesFacilitiesSubcomponentBuilder();
                        }
                    };
            informationHotelDataProvider = new Provider<com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory>() {

                @Override
                public com.garnolor.android.hoteldetail.information.HotelInformationHotelDataSubcomponent.Factory get() {
                    return new HotelDataSubcomponentBuilder();
                }
            };
            informationSpecialFeaturesProvider =
                    new Provider<com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory>() {

                        @Override
                        public com.garnolor.android.hoteldetail.information.HotelInformationSpecialFeaturesSubcomponent.Factory get() {
                            return new SpecialFeaturesSubcomponentBuilder();
                        }
                    };
            offerFragmentBuilder = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferFragmentSubcomponent.Builder get() {
                    return new HotelOfferFragmentSubcomponentBuilder();
                }
            };
            offerSmartHotelProvider =
                    new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder>() {

                        @Override
                        public com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder get() {
                            return new HotelOfferSmartHotelFragmentSubcomponentBuilder();
                        }
                    };
            offerPictureProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder get() {
                    return new HotelOfferPictureFragmentSubcomponentBuilder();
                }
            };
            offerBenefitsProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder get() {
                    return new HotelOfferBenefitsFragmentSubcomponentBuilder();
                }
            };
            offerOffersProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder get() {
                    return new HotelOfferOffersFragmentSubcomponentBuilder();
                }
            };
            offerRatingsProvider = new Provider<com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder get() {
                    return new HotelOfferRatingsFragmentSubcomponentBuilder();
                }
            };
            locationProvider = new Provider<com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder get() {
                    return new HotelLocationFragmentSubcomponentBuilder();
                }
            };
            googleLocationProvider = new Provider<com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder>() {

                @Override
                public com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder get() {
                    return new GoogleHotelLocationFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Delegates to injectHotelDetailsActivity and discards the returned activity.
         */
        @Override
        public void inject(HotelDetailsActivity activity) {

            injectHotelDetailsActivity(activity);
        }

        /**
         * Fills the activity's members in a fixed order: injector, tracker, shared element helper,
         * feature introduction, details tracking, corporate manager, details manager. It returns
         * the same instance it was given.
         */
        public final HotelDetailsActivity injectHotelDetailsActivity(HotelDetailsActivity activity) {

            // The injector is set before any other member. Every fragment builder below also uses
            // HotelDetailComponentImpl's injector, so the activity and its fragments resolve
            // through the same provider set.
            ActivityInjectorSetter.setInjector(activity, buildInjector());
            // Each cast pins the call to the type the injector method expects. If a binding behind
            // an AppComponent2 accessor changes to an incompatible type, this compiles but fails
            // with ClassCastException when the activity is injected.
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity,
                    (com.garnolor.android.common.tracking.appcenter.AppCenterTracker) AppComponent2.trackerProvider(AppComponent2.this).get());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectSharedElementHelper(activity,
                    (com.garnolor.android.common.util.SharedElementHelper) AppComponent2.sharedElementHelperProvider(AppComponent2.this).get());
            // createFeatureIntroduction is called here once for each injection of the activity.
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectFeatureIntroduction(activity, createFeatureIntroduction());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectHotelDetailsTracking(activity,
                    (com.garnolor.android.hoteldetail.HotelDetailsTracking) AppComponent2.hotelDetailsTrackerProvider(AppComponent2.this).get());
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectCorporateManager(activity,
                    (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateProvider(AppComponent2.this).get());
            // The activity and every base fragment below take their HotelDetailsManager from the
            // same hotelDetailProvider accessor.
            com.garnolor.android.hoteldetail.HotelDetailsActivityInjector.injectHotelDetailsManager(activity,
                    (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
            return activity;
        }

        /**
         * Creates the subcomponent for a single smart-hotel offer fragment. Instances are obtained
         * through offerSmartHotelProvider, which makes a new one on each get().
         */
        public final class HotelOfferSmartHotelFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent create(HotelOfferSmartHotelFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created, so a missing fragment fails here rather than later during injection.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferSmartHotelFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferSmartHotelFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferSmartHotelFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentSubcomponent {

            public HotelOfferSmartHotelFragmentSubcomponentImpl(HotelOfferSmartHotelFragment fragment) {

            }

            /**
             * Injects the base fragment members first. It then adds the whitelist manager, which
             * is the only member specific to this fragment.
             */
            public final HotelOfferSmartHotelFragment injectHotelOfferSmartHotelFragment(HotelOfferSmartHotelFragment hotelOfferSmartHotelFragment) {
                // The fragment gets the activity-level injector from HotelDetailComponentImpl, not
                // one of its own. Anything the fragment injects later is resolved through the same
                // set of builders assigned in initialize.
                FragmentInjectorSetter.setInjector(hotelOfferSmartHotelFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                // createCustomWarningTracker is called once for each fragment injection.
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferSmartHotelFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.offer.HotelOfferSmartHotelFragmentMembersInjector.injectSmarthotelWhitelistManager(

                        hotelOfferSmartHotelFragment, (com.garnolor.android.common.smarthotel.SmartHotelWhitelistManager) AppComponent2.smartHotelWhitelistProvider(AppComponent2.this).get());
                return hotelOfferSmartHotelFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferSmartHotelFragment hotelOfferSmartHotelFragment) {

                injectHotelOfferSmartHotelFragment(hotelOfferSmartHotelFragment);
            }
        }

        /**
         * Creates the subcomponent for a single picture offer fragment. Instances are obtained
         * through offerPictureProvider, which makes a new one on each get().
         */
        public final class HotelOfferPictureFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent create(HotelOfferPictureFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferPictureFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferPictureFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferPictureFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferPictureFragmentSubcomponent {

            public HotelOfferPictureFragmentSubcomponentImpl(HotelOfferPictureFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferPictureFragment injectHotelOfferPictureFragment(HotelOfferPictureFragment hotelOfferPictureFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferPictureFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferPictureFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferPictureFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferPictureFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferPictureFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferPictureFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferPictureFragment hotelOfferPictureFragment) {

                injectHotelOfferPictureFragment(hotelOfferPictureFragment);
            }
        }

        /**
         * Creates the subcomponent for a single benefits offer fragment. Instances are obtained
         * through offerBenefitsProvider, which makes a new one on each get().
         */
        public final class HotelOfferBenefitsFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent create(HotelOfferBenefitsFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferBenefitsFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferBenefitsFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferBenefitsFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferBenefitsFragmentSubcomponent {

            public HotelOfferBenefitsFragmentSubcomponentImpl(HotelOfferBenefitsFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferBenefitsFragment injectHotelOfferBenefitsFragment(HotelOfferBenefitsFragment hotelOfferBenefitsFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferBenefitsFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferBenefitsFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferBenefitsFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferBenefitsFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferBenefitsFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferBenefitsFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferBenefitsFragment hotelOfferBenefitsFragment) {

                injectHotelOfferBenefitsFragment(hotelOfferBenefitsFragment);
            }
        }

        /**
         * Creates the subcomponent for a single offers fragment. Instances are obtained through
         * offerOffersProvider, which makes a new one on each get().
         */
        public final class HotelOfferOffersFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent create(HotelOfferOffersFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferOffersFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferOffersFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferOffersFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentSubcomponent {

            public HotelOfferOffersFragmentSubcomponentImpl(HotelOfferOffersFragment fragment) {

            }

            /**
             * Builds a new booking launcher on every call, so each offers fragment gets its own.
             * The rate builder and message cache are resolved once, here. The partner data and
             * request builder accessors are passed without get(), so the launcher receives the
             * provider objects and decides itself when to resolve them.
             */
            public final com.garnolor.android.hoteldetail.HotelDetailBookingLauncher createOffersHelper() {
                return new com.garnolor.android.hoteldetail.HotelDetailBookingLauncher(
                        (HotelDetailRateManager.Builder) AppComponent2.hotelDetailRateBuilderProvider(AppComponent2.this).get(),
                        (com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache) AppComponent2.webserviceMessageCacheProvider(AppComponent2.this).get(),
                        AppComponent2.partnerDataProvider(AppComponent2.this), AppComponent2.this.getPreferences(),
                        AppComponent2.hotelDetailRequestBuilderProvider(AppComponent2.this));
            }

            /**
             * Creates a new PreferencesFactory from the application context on every call.
             * createSearchHelper calls this itself, so every SearchParameterPersister.Factory gets
             * its own instance rather than a shared one.
             */
            public final com.garnolor.android.common.util.PreferencesHelper.PreferencesFactory createRateHelper() {
                return com.garnolor.android.common.util.PreferencesFactory_Factory.newInstance(AppComponent2.getContext(AppComponent2.this));
            }

            public final com.garnolor.android.common.search.SearchParameterPersister.Factory createSearchHelper() {
                return new com.garnolor.android.common.search.SearchParameterPersister.Factory(AppComponent2.getContext(AppComponent2.this), createRateHelper());
            }

            /**
             * Base fragment members are injected first, in the same order as the other offer
             * fragments, then the members specific to offers. Several values here are built per
             * injection rather than taken from a provider: the price formatter, the booking
             * launcher, the search persister factory and the GTMProductDiffer.
             */
            public final HotelOfferOffersFragment injectHotelOfferOffersFragment(HotelOfferOffersFragment hotelOfferOffersFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferOffersFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferOffersFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferOffersFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferOffersFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferOffersFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectPriceDisplay(

                        hotelOfferOffersFragment, AppComponent2.getLocaleUtil(AppComponent2.this));
                // A new PriceFormatter is built for every injected fragment, so no formatter state
                // is shared between fragments.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectPriceFormattingHelper(

                        hotelOfferOffersFragment, new com.garnolor.android.common.domainutil.PriceFormatter());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectHotelDetailsTracking(

                        hotelOfferOffersFragment, (com.garnolor.android.hoteldetail.HotelDetailsTracking) AppComponent2.hotelDetailsTrackerProvider(AppComponent2.this).get());
                // Calls createOffersHelper once per injection, so each fragment owns its launcher.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectBookingMaskLauncher(

                        hotelOfferOffersFragment, createOffersHelper());
                // Calls createSearchHelper once per injection. That call in turn builds a fresh
                // PreferencesFactory.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectSearchParameterPersisterFactory(

                        hotelOfferOffersFragment, createSearchHelper());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectMyHrsAccountManager(

                        hotelOfferOffersFragment, (com.garnolor.android.common.myhrs.MyHrsAccountManager) AppComponent2.myHrsAccountManagerProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectTrackingManager(

                        hotelOfferOffersFragment, AppComponent2.getTrackingManager(AppComponent2.this));
                // A new GTMProductDiffer is built per fragment, so no diff state carries over
                // between fragments.
                com.garnolor.android.hoteldetail.offer.HotelOfferOffersFragmentMembersInjector.injectHotelDetailsTrackingKotlin(

                        hotelOfferOffersFragment, new com.garnolor.android.hoteldetail.GTMProductDiffer());
                return hotelOfferOffersFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferOffersFragment hotelOfferOffersFragment) {

                injectHotelOfferOffersFragment(hotelOfferOffersFragment);
            }
        }

        /**
         * Creates the subcomponent for a single ratings offer fragment. Instances are obtained
         * through offerRatingsProvider, which makes a new one on each get().
         */
        public final class HotelOfferRatingsFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent.Builder {

            @Override
            public com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent create(HotelOfferRatingsFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelOfferRatingsFragmentSubcomponentImpl(fragment);
            }

            public HotelOfferRatingsFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelOfferRatingsFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.offer.HotelOfferRatingsFragmentSubcomponent {

            public HotelOfferRatingsFragmentSubcomponentImpl(HotelOfferRatingsFragment fragment) {

            }

            /**
             * Sets only the injector and the base fragment members. This fragment has no members
             * of its own in this component.
             */
            public final HotelOfferRatingsFragment injectHotelOfferRatingsFragment(HotelOfferRatingsFragment hotelOfferRatingsFragment) {
                FragmentInjectorSetter.setInjector(hotelOfferRatingsFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelOfferRatingsFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelOfferRatingsFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelOfferRatingsFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelOfferRatingsFragment, AppComponent2.this.createCustomWarningTracker());
                return hotelOfferRatingsFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelOfferRatingsFragment hotelOfferRatingsFragment) {

                injectHotelOfferRatingsFragment(hotelOfferRatingsFragment);
            }
        }

        /**
         * Creates the subcomponent for a single location fragment. Instances are obtained through
         * locationProvider, which makes a new one on each get().
         */
        public final class HotelLocationFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.location.HotelLocationInjector.Builder {

            @Override
            public com.garnolor.android.hoteldetail.location.HotelLocationInjector create(HotelLocationFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new HotelLocationFragmentSubcomponentImpl(fragment);
            }

            public HotelLocationFragmentSubcomponentBuilder() {
            }

        }

        public final class HotelLocationFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.location.HotelLocationInjector {

            public HotelLocationFragmentSubcomponentImpl(HotelLocationFragment fragment) {

            }

            /**
             * Builds a new DistanceFormatter from the component's preferences on every call. The
             * location fragment receives it once, at injection time.
             */
            public final com.garnolor.android.common.domainutil.DistanceFormatter createLocationHelper() {
                return new com.garnolor.android.common.domainutil.DistanceFormatter(AppComponent2.this.getPreferences());
            }

            /**
             * The base fragment members come first, then the location-specific ones. The corporate
             * data provider is filled from the same corporateProvider accessor the activity uses
             * for its CorporateManager.
             */
            public final HotelLocationFragment injectHotelLocationFragment(HotelLocationFragment hotelLocationFragment) {
                FragmentInjectorSetter.setInjector(hotelLocationFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectLoginLogoutObservable(

                        hotelLocationFragment, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelPicturesPreloadingHelper(

                        hotelLocationFragment, (com.garnolor.android.hoteldetail.media.HotelPicturesPreloadingHelper) AppComponent2.hotelMediaPreloaderProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectHotelDetailsManager(

                        hotelLocationFragment, (com.garnolor.android.common.hoteldetail.HotelDetailsManager) AppComponent2.hotelDetailProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.HotelDetailBaseFragmentInjector.injectCustomWarningTracker(

                        hotelLocationFragment, AppComponent2.this.createCustomWarningTracker());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectCorporateDataProvider(

                        hotelLocationFragment, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectLocationManager(

                        hotelLocationFragment, (com.garnolor.android.common.location.LocationHelper) AppComponent2.locationHelperProvider(AppComponent2.this).get());
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectMapProvider(

                        hotelLocationFragment, AppComponent2.getMapProvider(AppComponent2.this));
                com.garnolor.android.hoteldetail.location.HotelLocationFragmentInjector.injectDistanceHelper(

                        hotelLocationFragment, createLocationHelper());
                return hotelLocationFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(HotelLocationFragment hotelLocationFragment) {

                injectHotelLocationFragment(hotelLocationFragment);
            }
        }

        /**
         * Creates the subcomponent for a single map location fragment. Instances are obtained
         * through googleLocationProvider, which makes a new one on each get().
         */
        public final class GoogleHotelLocationFragmentSubcomponentBuilder
                implements com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector.Builder {

            @Override
            public com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector create(GoogleHotelLocationFragment fragment) {

                // Throws NullPointerException on a null fragment before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                return new GoogleHotelLocationFragmentSubcomponentImpl(fragment);
            }

            public GoogleHotelLocationFragmentSubcomponentBuilder() {
            }

        }

        public final class GoogleHotelLocationFragmentSubcomponentImpl
                implements com.garnolor.android.hoteldetail.location.GoogleHotelLocationInjector {

            public GoogleHotelLocationFragmentSubcomponentImpl(GoogleHotelLocationFragment fragment) {

            }

            public final GoogleHotelLocationFragment injectGoogleHotelLocationFragment(GoogleHotelLocationFragment googleHotelLocationFragment) {
                FragmentInjectorSetter.setInjector(googleHotelLocationFragment, HotelDetailComponentImpl.androidInjectorOf(

                        HotelDetailComponentImpl.this));
                // This fragment receives only its injector and the map provider. None of the
                // HotelDetailBaseFragmentInjector members (login observable, picture preloader,
                // details manager, warning tracker) are set here, so it must not depend on them.
                com.garnolor.android.map.GoogleHotelLocationFragmentInjector.injectMapProvider(

                        googleHotelLocationFragment, AppComponent2.getMapProvider(AppComponent2.this));
                return googleHotelLocationFragment;
            }

            /**
             * Delegates to the typed injection method and discards the returned fragment.
             */
            @Override
            public void inject(GoogleHotelLocationFragment googleHotelLocationFragment) {

                injectGoogleHotelLocationFragment(googleHotelLocationFragment);
            }
        }
    }

}
