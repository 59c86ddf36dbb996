package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient;
import com.garnolor.android.common.components.RoomCardViewInjector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.navigation.AppRouter;
import com.garnolor.android.common.navigation.RouterInjector;
import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.viewbinder.FragmentViewBinderInjector;
import com.garnolor.android.common.viewbinder.PresentationModelInjector;
import com.garnolor.android.common.viewmodel.FragmentViewModelInjector;
import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopActionAsyncWorkerSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopActionFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopActionInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopActionSubcomponent;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedFragment;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedInjector;
import com.garnolor.android.corporatesetup.CheckClosedShopAuthorizationRevokedSubcomponent;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.LogoutWarningDialogTargetFragmentInjector;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.home.SideMenuActivitySubcomponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hrsdeals.DealTeasingFragment;
import com.garnolor.android.hrsdeals.DealTeasingFragmentInjector;
import com.garnolor.android.hrsdeals.DealsFragment;
import com.garnolor.android.hrsdeals.DealsFragmentMembersInjector;
import com.garnolor.android.hrsdeals.DealsFragmentSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysFragment;
import com.garnolor.android.hrsholidays.HRSHolidaysFragmentInjector;
import com.garnolor.android.hrsholidays.HRSHolidaysFragmentSubcomponent;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivitySubcomponent;
import com.garnolor.android.myhrs.MyHrsSyncServiceSubcomponent;
import com.garnolor.android.myhrs.account.AccountFragment;
import com.garnolor.android.myhrs.account.AccountFragmentNavigationHandler;
import com.garnolor.android.myhrs.account.AccountFragmentNavigationHandlerFactory;
import com.garnolor.android.myhrs.account.AccountFragmentSubcomponent;
import com.garnolor.android.myhrs.account.AccountFragmentViewBinder;
import com.garnolor.android.myhrs.account.AccountFragmentViewBinderFactory;
import com.garnolor.android.myhrs.account.AccountFragmentViewModel;
import com.garnolor.android.myhrs.account.AccountFragmentViewModelProviderFactory;
import com.garnolor.android.myhrs.account.AccountViewModelModuleFactory;
import com.garnolor.android.myhrs.account.LogoutWarningDialogSubcomponent;
import com.garnolor.android.myhrs.account.MyHRSAccountFragment;
import com.garnolor.android.myhrs.account.MyHRSAccountFragmentSubcomponent;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragment;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentMembersInjector;
import com.garnolor.android.myhrs.account.googlesmartlock.GoogleSmartLockFragmentSubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragment;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentInjector;
import com.garnolor.android.myhrs.account.login.MyHrsLoginAsyncTaskFragmentSubcomponent;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivitySubcomponent;
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase;
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase_Factory;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivitySubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragmentSubcomponent;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesSideMenuHostFragmentSubcomponent;
import com.garnolor.android.myhrs.myreservations.FindBookingSubcomponent;
import com.garnolor.android.myhrs.myreservations.MyHrsReservationsSideMenuHostSubcomponent;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;
import com.garnolor.android.reservationinfo.findbooking.FindBookingFragment;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;
import com.garnolor.android.reservationinfo.widget.ReservationBillingAddressViewSubcomponent;
import com.garnolor.android.search.DealTeasingFragmentSubcomponent;
import com.garnolor.android.search.NextReservationFragmentSubcomponent;
import com.garnolor.android.search.SearchMaskAutoCompletionFragment;
import com.garnolor.android.search.SearchMaskAutoCompletionFragmentInjector;
import com.garnolor.android.search.SearchMaskAutoCompletionFragmentSubcomponent;
import com.garnolor.android.search.autocompletion.AutoCompletionConverter;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.search.nextreservation.LoadNextReservationUseCase;
import com.garnolor.android.search.nextreservation.NextReservationFragment;
import com.garnolor.android.search.nextreservation.NextReservationFragmentInjector;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Root component. The subcomponent classes nested below read root bindings through static
 * accessors that take DaggerAppComponent.this, so they can only be created from an instance of
 * this class.
 */
public final class DaggerAppComponent implements RootComponent {
  /**
   * Each field here holds a provider of a subcomponent builder or a shared value; a new builder is
   * requested from the provider for each screen or service it serves.
   */
  public Provider<HRSHolidaysInformationActivitySubcomponent.Builder> hrsHolidaysProvider;

  public Provider<MyHrsSyncServiceSubcomponent.Builder> myHrsSyncServiceSubcomponentBuilderProvider;

  public Provider<LocationSelectionDialogFragmentSubcomponent.Builder>
      destinationSelectionFragmentSubcomponentBuilderProvider;

  public Provider<SearchResultActivitySubcomponent.Builder> resultActivityProvider;

  /**
   * Context and shared preferences are exposed as providers, so callers obtain them through get
   * rather than holding the value directly.
   */
  public Provider<Context> contextProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<ReservationBillingAddressViewSubcomponent.Builder>
      reservationBillingAddressViewSubcomponentBuilderProvider;

  public Provider<RoomCardViewInjector.Builder> factoryProvider;

  public Provider<LoyaltyProgramsActivitySubcomponent.Builder>
      loyaltyProgramsActivitySubcomponentBuilderProvider;

  public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentProvider;

  public Provider<DeepLinkSubcomponent.Builder> deepLinkFactoryProvider;

  public Provider<MyHrsLoginActivitySubcomponent.Builder> loginSubcomponentProvider;

  public Provider<MediaGalleryComponent.Builder> mediaGalleryActivityFactoryProvider;

  public Provider<AddToFavoritesNotLoggedInActivitySubcomponent.Builder>
      addToFavoritesNotLoggedInActivitySubcomponentBuilderProvider;

  public Provider<HotelReviewActivitySubcomponent.Builder>
      hotelReviewActivitySubcomponentBuilderProvider;

  // Subcomponent of the side menu activity; the fragment subcomponents below inject through it.
  public final class HomeComponentImpl implements SideMenuActivitySubcomponent {
    /**
     * Builder providers for the fragment subcomponents hosted by the side menu activity.
     */
    public Provider<MyHrsFavoritesSideMenuHostFragmentSubcomponent.Builder>
        myHrsFavoritesSideMenuHostSubcomponentBuilderProvider;

    public Provider<MyHrsFavoritesFragmentSubcomponent.Builder>
        myHrsFavoritesFragmentSubcomponentBuilderProvider;

    public Provider<MyHrsReservationsSideMenuHostSubcomponent.Builder>
        myHrsReservationsSideMenuHostSubcomponentBuilderProvider;

    /**
     * Held as a provider, so each caller gets the factory through get.
     */
    public Provider<SearchParameterStore.CurrentLocationFactory> searchParameterStoreProvider;

    /**
     * Supplies the login worker fragment with the account store and the tracking helper; the
     * tracking helper comes from HomeComponentImpl, not the root.
     */
    public final class MyHrsLoginAsyncTaskFragmentSubcomponentImpl
        implements MyHrsLoginAsyncTaskFragmentSubcomponent {
      @Override
      public void inject(MyHrsLoginAsyncTaskFragment fragment) {
        injectMyHrsLoginAsyncTaskFragment(fragment);
      }

      /**
       * Every inject method in this class starts by giving the fragment the dispatching injector
       * of HomeComponentImpl. Injection requests the fragment makes later therefore resolve
       * through the home subcomponent, not the root. The same fragment instance is returned.
       */
      public final MyHrsLoginAsyncTaskFragment injectMyHrsLoginAsyncTaskFragment(
          MyHrsLoginAsyncTaskFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        // get is called on each injection. Whether separate fragments share one account store
        // depends on how that provider is scoped, not on this method.
        MyHrsLoginAsyncTaskFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        MyHrsLoginAsyncTaskFragmentInjector.injectTrackingUtil(
            fragment, HomeComponentImpl.trackingUtil(HomeComponentImpl.this));
        return fragment;
      }

      /**
       * The fragment argument is not stored; this subcomponent needs nothing from the fragment
       * beyond the instance passed to inject.
       */
      public MyHrsLoginAsyncTaskFragmentSubcomponentImpl(MyHrsLoginAsyncTaskFragment fragment) {}
    }

    public final class MyHrsLoginAsyncTaskFragmentSubcomponentBuilder
        implements MyHrsLoginAsyncTaskFragmentSubcomponent.Builder {
      public MyHrsLoginAsyncTaskFragmentSubcomponentBuilder() {}

      @Override
      public MyHrsLoginAsyncTaskFragmentSubcomponent build(MyHrsLoginAsyncTaskFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        // Every builder in this class applies the same check.
        Preconditions.checkNotNull(fragment);
        return new MyHrsLoginAsyncTaskFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Supplies the smart lock fragment with the corporate configuration process manager and the
     * account store.
     */
    public final class GoogleSmartLockFragmentSubcomponentImpl
        implements GoogleSmartLockFragmentSubcomponent {
      @Override
      public void inject(GoogleSmartLockFragment fragment) {
        injectGoogleSmartLockFragment(fragment);
      }

      public final GoogleSmartLockFragment injectGoogleSmartLockFragment(
          GoogleSmartLockFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        GoogleSmartLockFragmentMembersInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        GoogleSmartLockFragmentMembersInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public GoogleSmartLockFragmentSubcomponentImpl(GoogleSmartLockFragment fragment) {}
    }

    /**
     * The closed shop action fragment gets three root dependencies: the corporate process manager,
     * the foreground observable and the account store.
     */
    public final class CheckClosedShopActionSubcomponentImpl
        implements CheckClosedShopActionSubcomponent {
      @Override
      public void inject(CheckClosedShopActionFragment fragment) {
        injectCheckClosedShopActionFragment(fragment);
      }

      public final CheckClosedShopActionFragment injectCheckClosedShopActionFragment(
          CheckClosedShopActionFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopActionInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        CheckClosedShopActionInjector.injectOnAppMoveToForegroundObservable(
            fragment,
            (OnAppMoveToForegroundObservable)
                DaggerAppComponent.onAppMoveToForegroundObservableProvider(DaggerAppComponent.this)
                    .get());
        CheckClosedShopActionInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public CheckClosedShopActionSubcomponentImpl(CheckClosedShopActionFragment fragment) {}
    }

    /**
     * Same null check as the other builders.
     */
    public final class FindBookingSubcomponentBuilder implements FindBookingSubcomponent.Builder {
      public FindBookingSubcomponentBuilder() {}

      @Override
      public FindBookingSubcomponent build(FindBookingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FindBookingSubcomponentImpl(fragment);
      }
    }

    public final class CheckClosedShopActionSubcomponentBuilder
        implements CheckClosedShopActionSubcomponent.Builder {
      public CheckClosedShopActionSubcomponentBuilder() {}

      @Override
      public CheckClosedShopActionSubcomponent build(CheckClosedShopActionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopActionSubcomponentImpl(fragment);
      }
    }

    /**
     * The worker fragment needs only the corporate configuration process manager besides its
     * injector.
     */
    public final class CheckClosedShopActionAsyncWorkerSubcomponentImpl
        implements CheckClosedShopActionAsyncWorkerSubcomponent {
      @Override
      public void inject(CheckClosedShopActionAsyncWorkerFragment fragment) {
        injectCheckClosedShopActionAsyncWorkerFragment(fragment);
      }

      public final CheckClosedShopActionAsyncWorkerFragment
          injectCheckClosedShopActionAsyncWorkerFragment(
              CheckClosedShopActionAsyncWorkerFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopActionAsyncWorkerInjector.injectCorporateConfigurationProcessManager(
            fragment,
            (CorporateConfigurationProcessManager)
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                        DaggerAppComponent.this)
                    .get());
        return fragment;
      }

      public CheckClosedShopActionAsyncWorkerSubcomponentImpl(
          CheckClosedShopActionAsyncWorkerFragment fragment) {}
    }

    public final class CheckClosedShopActionAsyncWorkerSubcomponentBuilder
        implements CheckClosedShopActionAsyncWorkerSubcomponent.Builder {
      public CheckClosedShopActionAsyncWorkerSubcomponentBuilder() {}

      @Override
      public CheckClosedShopActionAsyncWorkerSubcomponent build(
          CheckClosedShopActionAsyncWorkerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopActionAsyncWorkerSubcomponentImpl(fragment);
      }
    }

    /**
     * This fragment receives the CorporateManager, not the corporate configuration process manager
     * that the other closed shop fragments use.
     */
    public final class CheckClosedShopAuthorizationRevokedSubcomponentImpl
        implements CheckClosedShopAuthorizationRevokedSubcomponent {
      @Override
      public void inject(CheckClosedShopAuthorizationRevokedFragment fragment) {
        injectCheckClosedShopAuthorizationRevokedFragment(fragment);
      }

      public final CheckClosedShopAuthorizationRevokedFragment
          injectCheckClosedShopAuthorizationRevokedFragment(
              CheckClosedShopAuthorizationRevokedFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        CheckClosedShopAuthorizationRevokedInjector.injectCorporateManager(
            fragment,
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public CheckClosedShopAuthorizationRevokedSubcomponentImpl(
          CheckClosedShopAuthorizationRevokedFragment fragment) {}
    }

    public final class CheckClosedShopAuthorizationRevokedSubcomponentBuilder
        implements CheckClosedShopAuthorizationRevokedSubcomponent.Builder {
      public CheckClosedShopAuthorizationRevokedSubcomponentBuilder() {}

      @Override
      public CheckClosedShopAuthorizationRevokedSubcomponent build(
          CheckClosedShopAuthorizationRevokedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckClosedShopAuthorizationRevokedSubcomponentImpl(fragment);
      }
    }

    /**
     * App settings are fetched from the root on each injection.
     */
    public final class HRSHolidaysFragmentSubcomponentImpl
        implements HRSHolidaysFragmentSubcomponent {
      @Override
      public void inject(HRSHolidaysFragment fragment) {
        injectHRSHolidaysFragment(fragment);
      }

      public final HRSHolidaysFragment injectHRSHolidaysFragment(HRSHolidaysFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        HRSHolidaysFragmentInjector.injectAppSettings(
            fragment, DaggerAppComponent.appSettings(DaggerAppComponent.this));
        return fragment;
      }

      public HRSHolidaysFragmentSubcomponentImpl(HRSHolidaysFragment fragment) {}
    }

    public final class HRSHolidaysFragmentSubcomponentBuilder
        implements HRSHolidaysFragmentSubcomponent.Builder {
      public HRSHolidaysFragmentSubcomponentBuilder() {}

      @Override
      public HRSHolidaysFragmentSubcomponent build(HRSHolidaysFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HRSHolidaysFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The deals fragment takes its manager, tracking, settings and account store from the root
     * component.
     */
    public final class DealsFragmentSubcomponentImpl implements DealsFragmentSubcomponent {
      @Override
      public void inject(DealsFragment fragment) {
        injectDealsFragment(fragment);
      }

      public final DealsFragment injectDealsFragment(DealsFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        DealsFragmentMembersInjector.injectDealsManager(
            fragment, DaggerAppComponent.dealsManager(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectDealsTracking(
            fragment, DaggerAppComponent.dealsTracking(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectAppSettings(
            fragment, DaggerAppComponent.appSettings(DaggerAppComponent.this));
        DealsFragmentMembersInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public DealsFragmentSubcomponentImpl(DealsFragment fragment) {}
    }

    public final class DealsFragmentSubcomponentBuilder
        implements DealsFragmentSubcomponent.Builder {
      public DealsFragmentSubcomponentBuilder() {}

      @Override
      public DealsFragmentSubcomponent build(DealsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DealsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AccountFragmentSubcomponentImpl implements AccountFragmentSubcomponent {
      /**
       * Null until initialize runs from the constructor; reading it earlier would place a null
       * into the view model map.
       */
      public Provider<ResetCorporateSetupUseCase> resetCorporateSetupUseCaseProvider;

      /**
       * Reads resetCorporateSetupUseCaseProvider when created, so it must be assigned after that
       * field.
       */
      public Provider<AccountFragmentViewModel> accountFragmentViewModelProvider;

      /**
       * Kept only for accountFragmentViewModel; the other subcomponents in this class discard the
       * fragment they are built with.
       */
      public final AccountFragment fragment;

      /**
       * The handler is built from the application context and the locale helper, then receives its
       * router by member injection before it is returned.
       */
      public final AccountFragmentNavigationHandler accountFragmentNavigationHandler() {
        return injectAccountFragmentNavigationHandler(
            AccountFragmentNavigationHandlerFactory.newInstance(
                DaggerAppComponent.applicationContext(DaggerAppComponent.this),
                DaggerAppComponent.localeHelper(DaggerAppComponent.this)));
      }

      /**
       * The binder gets the result of its own accountFragmentViewModel call, separate from the
       * call made in injectAccountFragment. Each call builds a fresh MapViewModelFactory, so
       * whether both ends see one view model instance is decided inside
       * provideAccountFragmentViewModel.
       */
      public final AccountFragmentViewBinder accountFragmentViewBinder() {
        return injectAccountFragmentViewBinder(
            AccountFragmentViewBinderFactory.newInstance(
                accountFragmentViewModel(), accountFragmentNavigationHandler()));
      }

      /**
       * The raw cast is needed because a Provider of AccountFragmentViewModel is not a Provider of
       * ViewModel under Java's invariant generics. The warning is suppressed because the key class
       * is typed as a ViewModel subclass, so whatever the provider yields is a ViewModel.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // The map holds exactly one entry and cannot be modified. A lookup for any other ViewModel
        // class finds nothing, so a new view model for this screen needs its own entry here.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            AccountFragmentViewModel.class, (Provider) accountFragmentViewModelProvider);
      }

      /**
       * The fragment is passed along with the factory, so the view model is obtained for this
       * particular fragment. This depends on the fragment field already being set.
       */
      public final AccountFragmentViewModel accountFragmentViewModel() {
        return AccountViewModelModuleFactory.provideAccountFragmentViewModel(
            fragment, mapViewModelFactory());
      }

      /**
       * Each call builds a new factory around a new map; nothing is cached on this subcomponent.
       */
      public final MapViewModelFactory mapViewModelFactory() {
        return new MapViewModelFactory(viewModelProviders());
      }

      /**
       * Order matters here: the reset use case provider must be assigned before the view model
       * provider factory is created, because it is passed in as an argument. Swapping the two
       * statements would hand a null provider to the view model factory.
       */
      public final void initialize(AccountFragment fragment) {
        resetCorporateSetupUseCaseProvider =
            ResetCorporateSetupUseCase_Factory.create(
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                    DaggerAppComponent.this),
                DaggerAppComponent.corporateSetupHelperProvider(DaggerAppComponent.this),
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this));
        accountFragmentViewModelProvider =
            AccountFragmentViewModelProviderFactory.create(
                DaggerAppComponent.corporateConfigurationProcessManagerProvider(
                    DaggerAppComponent.this),
                HomeComponentImpl.loyaltyProgramUseCaseProvider(HomeComponentImpl.this),
                DaggerAppComponent.accountSettingsProvider(DaggerAppComponent.this),
                resetCorporateSetupUseCaseProvider);
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * The view binder is built and injected before the view model. Each of the two steps calls
       * accountFragmentViewModel separately.
       */
      public final AccountFragment injectAccountFragment(AccountFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        FragmentViewBinderInjector.injectViewBinder(fragment, accountFragmentViewBinder());
        FragmentViewModelInjector.injectViewModel(fragment, accountFragmentViewModel());
        return fragment;
      }

      /**
       * The router is set after construction, so the handler has no router between newInstance and
       * this call. Nothing outside this method sees it in that state.
       */
      public final AccountFragmentNavigationHandler injectAccountFragmentNavigationHandler(
          AccountFragmentNavigationHandler handler) {
        RouterInjector.injectAppRouter(
            handler, (AppRouter) DaggerAppComponent.appRouterProvider(DaggerAppComponent.this).get());
        return handler;
      }

      /**
       * The view host comes from a HomeComponentImpl provider, so binders built here share
       * whatever view host that subcomponent supplies.
       */
      public final AccountFragmentViewBinder injectAccountFragmentViewBinder(
          AccountFragmentViewBinder binder) {
        PresentationModelInjector.injectViewHost(
            binder, (ViewHost) HomeComponentImpl.viewHostProvider(HomeComponentImpl.this).get());
        return binder;
      }

      /**
       * The fragment field is set before initialize runs, and both happen in the constructor, so
       * every provider field is non-null before any inject call can reach viewModelProviders.
       */
      public AccountFragmentSubcomponentImpl(AccountFragment fragment) {
        this.fragment = fragment;
        initialize(fragment);
      }
    }

    public final class AccountFragmentSubcomponentBuilder
        implements AccountFragmentSubcomponent.Builder {
      public AccountFragmentSubcomponentBuilder() {}

      @Override
      public AccountFragmentSubcomponent build(AccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The injected type is a fragment class nested in CorporateConfigurationProcessManager; it
     * only receives the account store.
     */
    public final class LogoutWarningDialogSubcomponentImpl
        implements LogoutWarningDialogSubcomponent {
      @Override
      public void inject(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        injectLogoutWarningDialogTargetFragment(fragment);
      }

      public final CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment
          injectLogoutWarningDialogTargetFragment(
              CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        LogoutWarningDialogTargetFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public LogoutWarningDialogSubcomponentImpl(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {}
    }

    public final class LogoutWarningDialogSubcomponentBuilder
        implements LogoutWarningDialogSubcomponent.Builder {
      public LogoutWarningDialogSubcomponentBuilder() {}

      @Override
      public LogoutWarningDialogSubcomponent build(
          CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LogoutWarningDialogSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the dispatching injector is supplied; this fragment takes no other members from this
     * subcomponent.
     */
    public final class MyHRSAccountFragmentSubcomponentImpl
        implements MyHRSAccountFragmentSubcomponent {
      @Override
      public void inject(MyHRSAccountFragment fragment) {
        injectMyHRSAccountFragment(fragment);
      }

      public final MyHRSAccountFragment injectMyHRSAccountFragment(MyHRSAccountFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        return fragment;
      }

      public MyHRSAccountFragmentSubcomponentImpl(MyHRSAccountFragment fragment) {}
    }

    public final class MyHRSAccountFragmentSubcomponentBuilder
        implements MyHRSAccountFragmentSubcomponent.Builder {
      public MyHRSAccountFragmentSubcomponentBuilder() {}

      @Override
      public MyHRSAccountFragmentSubcomponent build(MyHRSAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyHRSAccountFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NextReservationFragmentSubcomponentImpl
        implements NextReservationFragmentSubcomponent {
      /**
       * A new use case is built on every call, so this fragment never shares one with the deal
       * teasing fragment. Both take the application context and an account store from the root
       * provider.
       */
      public final LoadNextReservationUseCase loadNextReservationUseCase() {
        return new LoadNextReservationUseCase(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this),
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new binder per injection, built from the application context rather than from the
       * fragment.
       */
      public final ReservationItemBinder reservationItemBinder() {
        return new ReservationItemBinder(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this));
      }

      @Override
      public void inject(NextReservationFragment fragment) {
        injectNextReservationFragment(fragment);
      }

      public final NextReservationFragment injectNextReservationFragment(
          NextReservationFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        NextReservationFragmentInjector.injectReservationItemBinder(
            fragment, reservationItemBinder());
        NextReservationFragmentInjector.injectLoadNextReservationUseCase(
            fragment, loadNextReservationUseCase());
        NextReservationFragmentInjector.injectSearchTracking(
            fragment, DaggerAppComponent.searchTracking(DaggerAppComponent.this));
        return fragment;
      }

      public NextReservationFragmentSubcomponentImpl(NextReservationFragment fragment) {}
    }

    public final class NextReservationFragmentSubcomponentBuilder
        implements NextReservationFragmentSubcomponent.Builder {
      public NextReservationFragmentSubcomponentBuilder() {}

      @Override
      public NextReservationFragmentSubcomponent build(NextReservationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NextReservationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Shares deals manager, tracking and account store bindings with
     * DealsFragmentSubcomponentImpl, but builds its own reservation use case.
     */
    public final class DealTeasingFragmentSubcomponentImpl
        implements DealTeasingFragmentSubcomponent {
      /**
       * Built separately from the one in NextReservationFragmentSubcomponentImpl; changing its
       * constructor arguments means changing both places.
       */
      public final LoadNextReservationUseCase loadNextReservationUseCase() {
        return new LoadNextReservationUseCase(
            DaggerAppComponent.applicationContext(DaggerAppComponent.this),
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
      }

      @Override
      public void inject(DealTeasingFragment fragment) {
        injectDealTeasingFragment(fragment);
      }

      public final DealTeasingFragment injectDealTeasingFragment(DealTeasingFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        DealTeasingFragmentInjector.injectDealsManager(
            fragment, DaggerAppComponent.dealsManager(DaggerAppComponent.this));
        DealTeasingFragmentInjector.injectMyHrsAccountManager(
            fragment,
            (MyHrsAccountStore)
                DaggerAppComponent.myHrsAccountStoreProvider(DaggerAppComponent.this).get());
        DealTeasingFragmentInjector.injectDealsTracking(
            fragment, DaggerAppComponent.dealsTracking(DaggerAppComponent.this));
        DealTeasingFragmentInjector.injectLoadNextReservationUseCase(
            fragment, loadNextReservationUseCase());
        DealTeasingFragmentInjector.injectSearchTracking(
            fragment, DaggerAppComponent.searchTracking(DaggerAppComponent.this));
        return fragment;
      }

      public DealTeasingFragmentSubcomponentImpl(DealTeasingFragment fragment) {}
    }

    public final class DealTeasingFragmentSubcomponentBuilder
        implements DealTeasingFragmentSubcomponent.Builder {
      public DealTeasingFragmentSubcomponentBuilder() {}

      @Override
      public DealTeasingFragmentSubcomponent build(DealTeasingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DealTeasingFragmentSubcomponentImpl(fragment);
      }
    }

    public final class SearchMaskAutoCompletionFragmentSubcomponentImpl
        implements SearchMaskAutoCompletionFragmentSubcomponent {
      /**
       * A new helper per injection, backed by the country list from the root provider.
       */
      public final DestinationMappingHelper destinationMappingHelper() {
        return new DestinationMappingHelper(
            (CountryList) DaggerAppComponent.countryListProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new fetcher with a new converter on every injection. The CorporateManager passed here
       * comes from a separate get call from the one the fragment receives directly, so they are
       * the same object only if that provider returns a shared instance.
       */
      public final AutoCompletionFetcher autoCompletionFetcher() {
        return new AutoCompletionFetcher(
            (AutoCompletionClient)
                DaggerAppComponent.autoCompletionClientProvider(DaggerAppComponent.this).get(),
            new AutoCompletionConverter(),
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get(),
            DaggerAppComponent.corporateConfiguration(DaggerAppComponent.this));
      }

      @Override
      public void inject(SearchMaskAutoCompletionFragment fragment) {
        injectSearchMaskAutoCompletionFragment(fragment);
      }

      /**
       * The fetcher and the mapping helper are created during this method, so they exist only once
       * the fragment is injected.
       */
      public final SearchMaskAutoCompletionFragment injectSearchMaskAutoCompletionFragment(
          SearchMaskAutoCompletionFragment fragment) {
        BaseFragmentInjector.injectInjector(
            fragment, HomeComponentImpl.dispatchingAndroidInjector(HomeComponentImpl.this));
        SearchMaskAutoCompletionFragmentInjector.injectCorporateManager(
            fragment,
            (CorporateManager) DaggerAppComponent.corporateManagerProvider(DaggerAppComponent.this).get());
        SearchMaskAutoCompletionFragmentInjector.injectDestinationMappingHelper(
            fragment, destinationMappingHelper());
        SearchMaskAutoCompletionFragmentInjector.injectAutoCompletionFetcher(
            fragment, autoCompletionFetcher());
        SearchMaskAutoCompletionFragmentInjector.injectSearchHistory(
            fragment,
            (SearchHistory) DaggerAppComponent.searchHistoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      public SearchMaskAutoCompletionFragmentSubcomponentImpl(
          SearchMaskAutoCompletionFragment fragment) {}
    }

    public final class SearchMaskAutoCompletionFragmentSubcomponentBuilder
        implements SearchMaskAutoCompletionFragmentSubcomponent.Builder {
      public SearchMaskAutoCompletionFragmentSubcomponentBuilder() {}

      @Override
      public SearchMaskAutoCompletionFragmentSubcomponent build(
          SearchMaskAutoCompletionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchMaskAutoCompletionFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
