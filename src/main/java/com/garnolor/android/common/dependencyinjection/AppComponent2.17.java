package com.garnolor.android.common.dependencyinjection;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.cognito.AWSCognitoAfterLoginHelper;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.corporatesetup.CheckClosedShopActionFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragment;

import javax.inject.Provider;

/**
 * Root component. Its public Provider fields hold the app-wide bindings. HomeComponentImpl and its
 * fragment subcomponents reach them through AppComponent2.this rather than keeping their own
 * references.
 */
public final class AppComponent2 implements RootComponent {
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmTrackingHelper> gtmTrackingHelperProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmEventTracker> gtmEventTrackerProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningTracker> customWarningTrackerProvider;
    public Provider<com.garnolor.android.common.remoteaccess.RemoteAccessManager> remoteAccessManagerProvider;
    public Provider<com.garnolor.android.corporatesetup.CorporateSetupSubcomponent.Builder> corporateSetupSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.myhrs.MyAccountSubcomponent.Builder> myAccountSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.deeplink.DeeplinkSubcomponent.Builder> deeplinkSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.dependencyinjection.SearchResultSubcomponent.Builder> searchResultSubcomponentBuilderProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.hoteldetail.ratings.RatingsSubcomponent.Builder> ratingsSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.partner.PartnerStore> partnerStoreProvider;
    public Provider<com.garnolor.android.common.util.locale.LocaleHelper> localeHelperProvider;
    public Provider<com.garnolor.android.reservationinfo.widget.ReservationInfoWidgetSubcomponent.Builder> reservationInfoWidgetSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.util.PreferencesHelper> preferencesHelperProvider;
    public Provider<com.garnolor.android.common.prefs.PreferencesStore> preferencesStoreProvider;
    public Provider<com.garnolor.android.reservationmask.widget.ReservationMaskWidgetSubcomponent.Builder> reservationMaskWidgetSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.partner.receiver.PartnerReceiverHandler> partnerReceiverHandlerProvider;
    public Provider<com.garnolor.android.common.partner.PartnerConfig> partnerConfigProvider;
    public Provider<com.garnolor.android.hrsdeals.teaser.DealsTeaserSubcomponent.Builder> dealsTeaserSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.tracking.gtm.GtmScreenTracker> gtmScreenTrackerProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprSettingsSubcomponent.Builder> gdprSettingsSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateManagerProvider;
    public Provider<com.garnolor.android.common.prefs.UserPreferences> userPreferencesProvider;
    public Provider<com.garnolor.android.myhrs.account.login.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.myhrs.account.AccountRepository> accountRepositoryProvider;
    public Provider<com.garnolor.android.common.prefs.DevicePreferences> devicePreferencesProvider;
    public Provider<com.garnolor.android.common.appinfo.AppInfoSubcomponent.Builder> appInfoSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.util.DeviceInfoHelper> deviceInfoHelperProvider;
    public Provider<com.garnolor.android.hoteldetail.HotelDetailSubcomponent.Builder> hotelDetailSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.widget.WidgetSubcomponent.Builder> widgetSubcomponentBuilderProvider;
    public Provider<com.scottyab.rootbeer.b> rootCheckProvider;
    public Provider<com.garnolor.android.common.widget.WidgetConfigurationSubcomponent.Builder> widgetConfigurationSubcomponentBuilderProvider;
    public Provider<CorporateBookingClientConfigWrapper> corporateBookingClientConfigWrapperProvider;
    public Provider<com.garnolor.android.hoteldetail.media.MediaSubcomponent.Builder> mediaSubcomponentBuilderProvider;
    public Provider<com.garnolor.android.common.util.locale.LocaleFormatter> localeFormatterProvider;
    public Provider<com.garnolor.android.myhrs.favorites.FavoritesSubcomponent.Builder> favoritesSubcomponentBuilderProvider;

    /**
     * This is an inner, non-static class, so it reads root providers through AppComponent2.this.
     * The fragment subcomponents are inner to it in turn and reach both levels.
     */
    public final class HomeComponentImpl implements com.garnolor.android.home.SideMenuActivitySubcomponent {
        public Provider<com.garnolor.android.search.SearchStateHolder> searchStateHolderProvider;
        public Provider<com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper> loyaltyProgramProvider;
        public Provider<SideMenuActivity> sideMenuActivityProvider;
        public Provider<com.garnolor.android.common.presentationmodel.ActivityResourceProviderImpl> activityResourceProviderImplProvider;
        public Provider<com.garnolor.android.common.presentationmodel.ActivityResourceProvider> activityResourceProvider;
        public Provider<com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder> favoritesSideMenuHostFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder> reservationsSideMenuHostSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder> reservationsAndFindBookingsSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder> reservationsFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder> findBookingSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder> searchMaskFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder> searchMaskAutoCompletionFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder> dealTeasingFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder> nextReservationFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder> accountOverviewFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder> logoutWarningDialogSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder> dealsFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder> holidaysFragmentSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder> checkClosedShopAuthorizationRevokedSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder> checkClosedShopActionAsyncWorkerSubcomponentBuilderProvider;
        public Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder> checkClosedShopActionSubcomponentBuilderProvider;

        /**
         * This only assigns providers; nothing is built or injected yet. Every builder provider
         * returns a new builder on each get(), so each fragment that asks for one gets its own
         * subcomponent.
         */
        public final void initialize(SideMenuActivity activity) {
            // Builders for the fragment subcomponents hosted by the side menu activity
            favoritesSideMenuHostFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.favorites.FavoritesSideMenuHostFragmentSubcomponent.Builder get() {
                    return new FavoritesSideMenuHostFragmentSubcomponentBuilder();
                }
            };
            favoritesFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.favorites.FavoritesFragmentSubcomponent.Builder get() {
                    return new FavoritesFragmentSubcomponentBuilder();
                }
            };
            reservationsSideMenuHostSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsSideMenuHostSubcomponent.Builder get() {
                    return new ReservationsSideMenuHostSubcomponentBuilder();
                }
            };
            reservationsAndFindBookingsSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsAndFindBookingsSubcomponent.Builder get() {
                    return new ReservationsAndFindBookingsSubcomponentBuilder();
                }
            };
            reservationsFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.ReservationsFragmentSubcomponent.Builder get() {
                    return new ReservationsFragmentSubcomponentBuilder();
                }
            };
            findBookingSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent.Builder get() {
                    return new FindBookingSubcomponentBuilder();
                }
            };
            searchMaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.SearchMaskFragmentSubcomponent.Builder get() {
                    return new SearchMaskFragmentSubcomponentBuilder();
                }
            };
            searchMaskAutoCompletionFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent.Builder get() {
                    return new SearchMaskAutoCompletionFragmentSubcomponentBuilder();
                }
            };
            dealTeasingFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.DealTeasingFragmentSubcomponent.Builder get() {
                    return new DealTeasingFragmentSubcomponentBuilder();
                }
            };
            nextReservationFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.NextReservationFragmentSubcomponent.Builder get() {
                    return new NextReservationFragmentSubcomponentBuilder();
                }
            };
            accountOverviewFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.AccountOverviewFragmentSubcomponent.Builder get() {
                    return new AccountOverviewFragmentSubcomponentBuilder();
                }
            };
            logoutWarningDialogSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent.Builder get() {
                    return new LogoutWarningDialogSubcomponentBuilder();
                }
            };
            accountFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.AccountFragmentSubcomponent.Builder get() {
                    return new AccountFragmentSubcomponentBuilder();
                }
            };
            dealsFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.hrsdeals.DealsFragmentSubcomponent.Builder get() {
                    return new DealsFragmentSubcomponentBuilder();
                }
            };
            holidaysFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.hrsholidays.HolidaysFragmentSubcomponent.Builder get() {
                    return new HolidaysFragmentSubcomponentBuilder();
                }
            };
            checkClosedShopAuthorizationRevokedSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent.Builder get() {
                    return new CheckClosedShopAuthorizationRevokedSubcomponentBuilder();
                }
            };
            checkClosedShopActionAsyncWorkerSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent.Builder get() {
                    return new CheckClosedShopActionAsyncWorkerSubcomponentBuilder();
                }
            };
            checkClosedShopActionSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent.Builder get() {
                    return new CheckClosedShopActionSubcomponentBuilder();
                }
            };
            // The field's type names the AsyncWorker builder, but the object returned is
            // CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder, whose create yields
            // CheckClosedShopAuthorizationRevokedWorkerSubcomponent.
            checkClosedShopAuthorizationRevokedAsyncWorkerSubcomponentBuilderProvider = new Provider<com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder get() {
                    return new CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder();
                }
            };
            googleSmartLockFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder get() {
                    return new GoogleSmartLockSubcomponentBuilder();
                }
            };
            googleSmartlockLoginAsynctaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder get() {
                    return new GoogleSmartlockLoginSubcomponentBuilder();
                }
            };
            googleSmartLockSaveWorkerFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder get() {
                    return new GoogleSmartLockSaveWorkerSubcomponentBuilder();
                }
            };
            loginAsyncTaskFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder get() {
                    return new LoginAsyncTaskSubcomponentBuilder();
                }
            };
            searchMaskFilterBottomSheetDialogFragmentSubcomponentBuilderProvider = new Provider<com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder>() {
                @Override
                public com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder get() {
                    return new SearchMaskFilterSubcomponentBuilder();
                }
            };
            // This must stay before the next line. The location factory receives
            // preferencesFactoryProvider as a value when it is created, so assigning this field
            // later would hand that factory null.
            preferencesFactoryProvider = com.garnolor.android.common.util.PreferencesFactory_Factory.create(AppComponent2.contextProviderOf(AppComponent2.this));
            // currentLocationFactoryProvider is assigned inside the argument list, so it is set
            // before SearchStateHolder_Factory.create receives it. Fragment subcomponents read
            // searchStateHolderProvider from this component, so they all work from the provider
            // built here.
            searchStateHolderProvider = dagger.internal.d.a(com.garnolor.android.search.SearchStateHolder_Factory.create(currentLocationFactoryProvider = com.garnolor.android.common.search.CurrentLocationFactoryFactory_Factory.create(AppComponent2.contextProviderOf(AppComponent2.this), preferencesFactoryProvider)));
            loyaltyProgramProvider = com.garnolor.android.common.loyaltyprogram.LoyaltyProgramHelper_Factory.create(AppComponent2.loyaltyPrefsProviderOf(AppComponent2.this), AppComponent2.loyaltyAccountProviderOf(AppComponent2.this), AppComponent2.loyaltyConfigProviderOf(AppComponent2.this));
            // Three fields are set in one expression, innermost first. sideMenuActivityProvider
            // wraps the activity passed to initialize, activityResourceProviderImplProvider builds
            // on it, and activityResourceProvider wraps that again through dagger.internal.d.a.
            // Activity resources are therefore tied to the activity this component was created
            // for.
            activityResourceProvider = dagger.internal.d.a(activityResourceProviderImplProvider = com.garnolor.android.common.presentationmodel.ActivityResourceProviderImpl_Factory.create(sideMenuActivityProvider = dagger.internal.f.a(activity)));
        }

        @Override
        public void inject(SideMenuActivity activity) {
            // The return value is dropped; inject works only by setting fields on the given
            // activity.
            injectSideMenuActivity(activity);
        }

        /**
         * The injector is set first, then the fields in a fixed order, and the same activity
         * instance is returned. Provider-backed values are fetched with get() at this moment, so
         * the activity receives whatever each provider yields at injection time.
         */
        public final SideMenuActivity injectSideMenuActivity(SideMenuActivity activity) {
            ActivityInjectorSetter.setInjector(activity, getDispatchingAndroidInjectorOfObject());
            com.garnolor.android.common.app.TrackingBinder.bindTracker(activity, (com.garnolor.android.common.tracking.appcenter.DiagnosticReport) AppComponent2.diagnosticReportProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.BasicActivityInjector.injectCicerone(activity, (ru.terrakok.cicerone.e) AppComponent2.ciceroneProviderOf(AppComponent2.this).get());
            com.garnolor.android.common.navigation.BasicActivityInjector.injectRouter(activity, (com.garnolor.android.common.navigation.AppRouter) AppComponent2.appRouterProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectOnboardingHelper(activity, onboardingHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectPackageChecker(activity, packageChecker());
            com.garnolor.android.home.SideMenuActivityInjector.injectHolidaysHelper(activity, holidaysUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectCorporateConfigurationProcessManager(activity, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectSessionObservable(activity, (com.garnolor.android.common.myhrs.LoginLogoutObservable) AppComponent2.loginLogoutObservableProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectPartnerHelper(activity, (com.garnolor.android.common.partner.PartnerProvider) AppComponent2.partnerProviderProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectPrefsHelper(activity, AppComponent2.prefsHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectAccountHelper(activity, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectCorporateHelper(activity, (com.garnolor.android.common.corporate.CorporateManager) AppComponent2.corporateManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectTrackingHelper(activity, AppComponent2.trackingHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuActionUseCase(activity, sideMenuActionUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectBannerStatusUseCase(activity, (com.garnolor.android.home.banner.BannerStatusUseCase) AppComponent2.bannerStatusUseCaseProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectNavigationUseCase(activity, navigationUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectLoyaltyUseCase(activity, loyaltyProgramUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectSmartHotelHelper(activity, smartHotelUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectUseCaseExecutor(activity, AppComponent2.useCaseExecutorOf(AppComponent2.this));
            // ChinaSideMenuHelper is created with new on every injection, so no instance is shared
            // between activities.
            com.garnolor.android.home.SideMenuActivityInjector.injectChinaSideMenuHelper(activity, new com.garnolor.android.home.china.ChinaSideMenuHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectCustomWarningHelper(activity, AppComponent2.this.customWarningHelper());
            com.garnolor.android.home.SideMenuActivityInjector.injectMapHelper(activity, AppComponent2.mapHelperOf(AppComponent2.this));
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuDataUseCase(activity, sideMenuDataUseCase());
            com.garnolor.android.home.SideMenuActivityInjector.injectAppLocaleChangeObservable(activity, (AppLocaleChangeObservable) AppComponent2.appLocaleChangeObservableProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectSideMenuPresentationModel(activity, sideMenuPresentationModel());
            com.garnolor.android.home.SideMenuActivityInjector.injectOneTrustManager(activity, (OneTrustManager) AppComponent2.oneTrustManagerProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectCognitoLoginHelper(activity, (AWSCognitoAfterLoginHelper) AppComponent2.cognitoAfterLoginHelperProviderOf(AppComponent2.this).get());
            com.garnolor.android.home.SideMenuActivityInjector.injectNewRelicHelper(activity, (com.garnolor.android.common.newrelic.NewRelicTracker) AppComponent2.newRelicTrackerProviderOf(AppComponent2.this).get());
            return activity;
        }

        /**
         * The constructor runs initialize, so every provider field is set before inject can be
         * reached. inject accepts any SideMenuActivity, but the activity-bound providers still
         * refer to the activity passed here.
         */
        public HomeComponentImpl(SideMenuActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for the filter bottom sheet. It holds no state of its own; the fragment's
         * dependencies come from the enclosing HomeComponentImpl and the root component.
         */
        public final class SearchMaskFilterSubcomponent implements com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent {
            /**
             * A new DistanceFormatter is built on every call from the root component's
             * preferences; nothing is cached here.
             */
            public final com.garnolor.android.common.domainutil.DistanceFormatter provideDomainUtil() {
                return new com.garnolor.android.common.domainutil.DistanceFormatter(AppComponent2.this.getPreferences());
            }

            @Override
            public void inject(SearchMaskFilterBottomSheetDialogFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The state holder comes from the enclosing HomeComponentImpl rather than the root.
             * The filter sheet therefore uses the same provider as the rest of this side menu
             * activity's component.
             */
            public final SearchMaskFilterBottomSheetDialogFragment injectFragment(SearchMaskFilterBottomSheetDialogFragment fragment) {
                com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentInjector.injectSharedSearchMaskParameters(fragment, (com.garnolor.android.search.SearchStateHolder) HomeComponentImpl.searchStateHolderProviderOf(HomeComponentImpl.this).get());
                com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentInjector.injectDistanceHelper(fragment, provideDomainUtil());
                return fragment;
            }

            /**
             * The fragment argument is not stored; injection acts only on the fragment later
             * passed to inject.
             */
            public SearchMaskFilterSubcomponent(SearchMaskFilterBottomSheetDialogFragment fragment) {}
        }

        /**
         * Builders keep no state, so one builder can be used more than once, and each create call
         * returns a new subcomponent.
         */
        public final class SearchMaskFilterSubcomponentBuilder implements com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent.Builder {
            public SearchMaskFilterSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragmentSubcomponent create(SearchMaskFilterBottomSheetDialogFragment fragment) {
                dagger.internal.i.b(fragment);
                return new SearchMaskFilterSubcomponent(fragment);
            }
        }

        public final class LoginAsyncTaskSubcomponent implements com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent {
            @Override
            public void inject(MyHrsLoginAsyncTaskFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The fragment's injector is set before its fields. The account store is fetched with
             * get() on every injection, not stored in the subcomponent.
             */
            public final MyHrsLoginAsyncTaskFragment injectFragment(MyHrsLoginAsyncTaskFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                // trackingUtilOf is read from HomeComponentImpl, not from the root component,
                // unlike the account store above it.
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectTrackingUtil(fragment, HomeComponentImpl.trackingUtilOf(HomeComponentImpl.this));
                return fragment;
            }

            public LoginAsyncTaskSubcomponent(MyHrsLoginAsyncTaskFragment fragment) {}
        }

        public final class LoginAsyncTaskSubcomponentBuilder implements com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent.Builder {
            public LoginAsyncTaskSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentSubcomponent create(MyHrsLoginAsyncTaskFragment fragment) {
                dagger.internal.i.b(fragment);
                return new LoginAsyncTaskSubcomponent(fragment);
            }
        }

        public final class GoogleSmartLockSaveWorkerSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartLockSaveWorkerFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * trackingHelperOf returns a value directly with no get(), while the account store is
             * fetched through its provider.
             */
            public final GoogleSmartLockSaveWorkerFragment injectFragment(GoogleSmartLockSaveWorkerFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector.injectTrackingManager(fragment, AppComponent2.trackingHelperOf(AppComponent2.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartLockSaveWorkerSubcomponent(GoogleSmartLockSaveWorkerFragment fragment) {}
        }

        public final class GoogleSmartLockSaveWorkerSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent.Builder {
            public GoogleSmartLockSaveWorkerSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockSaveWorkerFragmentSubcomponent create(GoogleSmartLockSaveWorkerFragment fragment) {
                dagger.internal.i.b(fragment);
                return new GoogleSmartLockSaveWorkerSubcomponent(fragment);
            }
        }

        public final class GoogleSmartlockLoginSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartlockLoginAsynctaskFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * This runs the same two login-task injections as LoginAsyncTaskSubcomponent, then
             * this fragment's own account manager injection. accountStoreProviderOf is queried
             * once for each of the two account manager calls.
             */
            public final GoogleSmartlockLoginAsynctaskFragment injectFragment(GoogleSmartlockLoginAsynctaskFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.login.LoginAsyncTaskFragmentInjector.injectTrackingUtil(fragment, HomeComponentImpl.trackingUtilOf(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartlockLoginSubcomponent(GoogleSmartlockLoginAsynctaskFragment fragment) {}
        }

        public final class GoogleSmartlockLoginSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent.Builder {
            public GoogleSmartlockLoginSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartlockLoginAsynctaskFragmentSubcomponent create(GoogleSmartlockLoginAsynctaskFragment fragment) {
                dagger.internal.i.b(fragment);
                return new GoogleSmartlockLoginSubcomponent(fragment);
            }
        }

        public final class GoogleSmartLockSubcomponent implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent {
            @Override
            public void inject(GoogleSmartLockFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The corporate configuration manager is injected before the account store. Both are
             * fetched from root providers on each injection.
             */
            public final GoogleSmartLockFragment injectFragment(GoogleSmartLockFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector.injectCorporateConfigurationProcessManager(fragment,
                        (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector.injectAccountManager(fragment,
                        (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public GoogleSmartLockSubcomponent(GoogleSmartLockFragment fragment) {}
        }

        public final class GoogleSmartLockSubcomponentBuilder implements com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent.Builder {
            public GoogleSmartLockSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent create(GoogleSmartLockFragment fragment) {
                dagger.internal.i.b(fragment);
                return new GoogleSmartLockSubcomponent(fragment);
            }
        }

        public final class CheckClosedShopAuthorizationRevokedWorkerSubcomponent implements com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent {
            @Override
            public void inject(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The same two dependencies as the Google Smart Lock fragment, in the same order: the
             * corporate configuration manager, then the account store.
             */
            public final CheckClosedShopAuthorizationRevokedAsyncWorkerFragment injectFragment(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerInjector.injectCorporateConfigurationProcessManager(fragment, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            public CheckClosedShopAuthorizationRevokedWorkerSubcomponent(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {}
        }

        public final class CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder implements com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent.Builder {
            public CheckClosedShopAuthorizationRevokedWorkerSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedAsyncWorkerSubcomponent create(CheckClosedShopAuthorizationRevokedAsyncWorkerFragment fragment) {
                dagger.internal.i.b(fragment);
                return new CheckClosedShopAuthorizationRevokedWorkerSubcomponent(fragment);
            }
        }

        public final class CheckClosedShopActionSubcomponentImpl implements com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent {
            @Override
            public void inject(CheckClosedShopActionFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Unlike the authorization-revoked worker, this fragment also receives the
             * app-foreground observable, injected between the configuration manager and the
             * account store.
             */
            public final CheckClosedShopActionFragment injectFragment(CheckClosedShopActionFragment fragment) {
                FragmentInjectorSetter.setInjector(fragment, HomeComponentImpl.dispatchingInjector(HomeComponentImpl.this));
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectCorporateConfigurationProcessManager(fragment, (CorporateConfigurationProcessManager) AppComponent2.corporateConfigurationProcessManagerProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectOnAppMoveToForegroundObservable(fragment, (OnAppMoveToForegroundObservable) AppComponent2.onAppMoveToForegroundObservableProviderOf(AppComponent2.this).get());
                com.garnolor.android.corporatesetup.CheckClosedShopActionInjector.injectAccountManager(fragment, (com.garnolor.android.common.myhrs.AccountStore) AppComponent2.accountStoreProviderOf(AppComponent2.this).get());
                return fragment;
            }

            /**
             * The fragment argument is ignored here as in the other subcomponents; only the
             * instance passed to inject is filled.
             */
            public CheckClosedShopActionSubcomponentImpl(CheckClosedShopActionFragment fragment) {}
        }
    }
}
