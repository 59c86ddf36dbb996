package com.garnolor.android.common.dependencyinjection;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModel;
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsViewBinder;
import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragment;
import com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentViewModel;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragment;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragmentViewModel;
import com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewBinder;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;
import com.garnolor.android.myhrs.account.personaldetails.shared.usecases.SaveChangesInMyHrsProfileTask;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide providers. The nested classes are per-activity and
 * per-fragment subcomponents; as inner classes they reach these providers through
 * DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<com.garnolor.android.search.dialog.LocationSelectionDialogFragmentSubcomponent.Builder> navigationRouter;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<com.garnolor.android.common.partner.PreinstallCustomerKeyPreferences> partnerProvider;
    public Provider<com.garnolor.android.common.locale.LocaleProvider> localeProvider;
    public Provider<com.garnolor.android.common.prefs.SamsungDeviceChecker> prefsProvider2;
    public Provider<com.garnolor.android.common.prefs.CustomerKeyResolver> appPrefsProvider;
    public Provider<com.garnolor.android.common.partner.PartnerManager> partnerDataProvider;
    public Provider<com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent.Builder> gdprProvider;
    public Provider<com.garnolor.android.common.corporate.CorporateManager> corporateProvider;
    public Provider<com.garnolor.android.deeplink.DeepLinkSubcomponent.Builder> deepLinkBuilder2;
    public Provider<com.garnolor.android.common.partner.receiver.PartnerInstallReceiverSubcomponent.Builder> partnerInstallReceiverProvider;
    public Provider<com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivitySubcomponent.Builder> favoritesBuilder;
    public Provider<com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent.Builder> reviewsBuilder;
    public final Context applicationContext;

    /**
     * Subcomponent for one PersonalDetailsActivity. Its fragment subcomponents are inner classes
     * of it, so they read its providers (shared view model, binder, android injector) rather than
     * building their own.
     */
    public final class PersonalDetailsActivitySubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent {
        public Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Factory> privateAddressFragmentSubcomponentFactoryProvider;
        public Provider<com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Factory> privateDetailsFragmentSubcomponentFactoryProvider;
        public Provider<PersonalDetailsActivity> personalDetailsActivityProvider;
        public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;
        public Provider<com.garnolor.android.myhrs.account.personaldetails.shared.PersonalDetailsSharedData> personalDetailsSharedDataProvider;
        public Provider<com.garnolor.android.common.myhrs.MyHrsManager> myHrsManagerProvider;
        public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
        public Provider<ReloginBroadcastReceiver> reloginBroadcastReceiverProvider;
        public Provider<com.garnolor.android.common.myhrs.relogin.ReloginHandler> reloginHandlerProvider;
        public Provider<SaveChangesInMyHrsProfileTask> saveChangesInMyHrsProfileTaskProvider;
        public Provider<com.garnolor.android.common.presentationmodel.PresentationModelBinder> presentationModelBinderProvider;
        public final PersonalDetailsActivity personalDetailsActivity;

        /**
         * Relies on presentationModelBinderProvider having been set by initialize, which the
         * constructor runs before this object is handed out.
         */
        public final PersonalDetailsViewBinder injectPersonalDetailsViewBinder(PersonalDetailsViewBinder binder) {
            com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(binder, presentationModelBinderProvider.get());
            return binder;
        }

        /**
         * The activity is stored before initialize runs, so anything initialize reads from this
         * object already sees it.
         */
        public PersonalDetailsActivitySubcomponentImpl(PersonalDetailsActivity personalDetailsActivity) {
            this.personalDetailsActivity = personalDetailsActivity;
            initialize(personalDetailsActivity);
        }

        /**
         * Per-fragment subcomponent. It builds its own delegate providers for the activity and
         * shared view models, but the SharedPersonalDetailsViewModel entry in its view model map
         * is the activity component's provider, not the local one.
         */
        public final class PrivateDetailsFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent {
            public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;
            public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
            public Provider<com.garnolor.android.common.util.ResourceResolver> resourceResolverProvider;
            public Provider<PrivateDetailsFragmentViewModel> privateDetailsFragmentViewModelProvider;
            public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
            public Provider<com.garnolor.android.common.viewmodel.di.ViewModelFactory> viewModelFactoryProvider;
            public final PrivateDetailsFragment privateDetailsFragment;

            /**
             * Built fresh on every call; nothing here caches it.
             */
            public final com.garnolor.android.common.util.ResourceResolver resourceResolver() {
                return new com.garnolor.android.common.util.ResourceResolver(DaggerAppComponent.context(DaggerAppComponent.this));
            }

            /**
             * Builds a new map on each call from the provider fields, so it only works after
             * initialize has filled them. The raw Provider casts are needed because
             * Provider<PersonalDetailsActivityViewModel> is not a Provider<ViewModel> under Java's
             * invariant generics. The size of 3 matches the three entries below and should change
             * with them.
             */
            public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateDetailsFragmentViewModel.class, (Provider) privateDetailsFragmentViewModelProvider).build();
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation privateDetailsNavigation() {
                return injectPrivateDetailsNavigation(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation_Factory.newInstance(privateDetailsFragment));
            }

            public final PrivateDetailsViewBinder privateDetailsViewBinder() {
                // Each argument is built on the spot, so the binder gets its own view model
                // lookup, navigation and resolver rather than sharing the ones injected into the
                // fragment.
                return injectPrivateDetailsViewBinder(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewBinder_Factory.newInstance(privateDetailsFragmentViewModel(), privateDetailsNavigation(), resourceResolver()));
            }

            /**
             * Each call builds a new ViewModelFactory and map via viewModelFactory().
             * injectPrivateDetailsFragment reaches this twice (once through the view binder), so
             * whether both get the same view model depends on provideViewModel.
             */
            public final PrivateDetailsFragmentViewModel privateDetailsFragmentViewModel() {
                return com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsViewModelModule.provideViewModel(privateDetailsFragment, viewModelFactory());
            }

            public final com.garnolor.android.common.viewmodel.di.ViewModelFactory viewModelFactory() {
                return new com.garnolor.android.common.viewmodel.di.ViewModelFactory(viewModelMap());
            }

            /**
             * Order matters. The two DelegateFactory placeholders must exist before anything that
             * takes them as arguments. setDelegate must run after viewModelFactoryProvider exists,
             * because the shared view model depends on that factory. The activity view model is
             * set last because it depends on the shared one. Calling get() on a placeholder before
             * its delegate is set throws IllegalStateException, and setting a delegate twice does
             * as well.
             */
            public final void initialize(PrivateDetailsFragment fragment) {
                // Delegate factories break the cycle between the view model providers and the view model factory.
                personalDetailsActivityViewModelProvider = new DelegateFactory<>();
                sharedPersonalDetailsViewModelProvider = new DelegateFactory<>();
                // Only needs the outer component, so it can be built before the view model cycle
                // is wired.
                resourceResolverProvider = com.garnolor.android.common.util.ResourceResolver_Factory.create(DaggerAppComponent.resourceResolverDependencyOf(DaggerAppComponent.this));
                privateDetailsFragmentViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsFragmentViewModel_Factory.create(sharedPersonalDetailsViewModelProvider, resourceResolverProvider);
                // Holds the same three entries as viewModelMap(), but as providers resolved
                // lazily, so the placeholders can be captured before they have delegates.
                viewModelFactoryProvider = com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateDetailsFragmentViewModel.class, (Provider) privateDetailsFragmentViewModelProvider).build());
                // Closes the cycle: shared view model -> view model factory -> map -> fragment
                // view model -> shared view model.
                DelegateFactory.setDelegate(sharedPersonalDetailsViewModelProvider, com.garnolor.android.myhrs.account.personaldetails.SharedPersonalDetailsViewModelFactory.create(PersonalDetailsActivitySubcomponentImpl.sharedViewModelOwnerProviderOf(PersonalDetailsActivitySubcomponentImpl.this), viewModelFactoryProvider));
                DelegateFactory.setDelegate(personalDetailsActivityViewModelProvider,
                        com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModelFactory.create(sharedPersonalDetailsViewModelProvider, PersonalDetailsActivitySubcomponentImpl.activityViewModelDataProviderOf(PersonalDetailsActivitySubcomponentImpl.this), PersonalDetailsActivitySubcomponentImpl.activityViewModelServiceProviderOf(PersonalDetailsActivitySubcomponentImpl.this)));
            }

            @Override
            public void inject(PrivateDetailsFragment fragment) {
                injectPrivateDetailsFragment(fragment);
            }

            /**
             * The android injector goes in first so the fragment can inject its own children. The
             * view binder and view model are then built and injected separately.
             */
            public final PrivateDetailsFragment injectPrivateDetailsFragment(PrivateDetailsFragment fragment) {
                com.garnolor.android.common.dependencyinjection.InjectableFragmentMembersInjector.injectAndroidInjector(fragment, PersonalDetailsActivitySubcomponentImpl.androidInjectorOf(PersonalDetailsActivitySubcomponentImpl.this));
                com.garnolor.android.common.viewbinder.ViewBinderFragmentInjector.injectViewBinder(fragment, privateDetailsViewBinder());
                com.garnolor.android.common.viewmodel.ViewModelFragmentInjector.injectViewModel(fragment, privateDetailsFragmentViewModel());
                return fragment;
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation injectPrivateDetailsNavigation(com.garnolor.android.myhrs.account.personaldetails.privatedetails.PrivateDetailsNavigation navigation) {
                // The provider is typed loosely, hence the cast; a different type from it would
                // fail here with ClassCastException.
                com.garnolor.android.common.navigation.NavigationInjector.injectNavigator(navigation, (com.garnolor.android.common.navigation.Navigator) DaggerAppComponent.navigatorProviderOf(DaggerAppComponent.this).get());
                return navigation;
            }

            public final PrivateDetailsViewBinder injectPrivateDetailsViewBinder(PrivateDetailsViewBinder binder) {
                com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(binder,
                        (com.garnolor.android.common.presentationmodel.PresentationModelBinder) PersonalDetailsActivitySubcomponentImpl.binderProviderOf(PersonalDetailsActivitySubcomponentImpl.this).get());
                return binder;
            }

            /**
             * The fragment is stored before initialize runs so that the accessor methods can use
             * it once wiring is done.
             */
            public PrivateDetailsFragmentSubcomponentImpl(PrivateDetailsFragment privateDetailsFragment) {
                this.privateDetailsFragment = privateDetailsFragment;
                initialize(privateDetailsFragment);
            }
        }

        public final class PrivateDetailsFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent.Factory {
            public PrivateDetailsFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateDetailsFragmentSubcomponent create(PrivateDetailsFragment fragment) {
                // Rejects a null fragment with NullPointerException before any wiring is done.
                Preconditions.checkNotNull(fragment);
                return new PrivateDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same layout as the private details subcomponent, with PrivateAddressFragmentViewModel in
         * the third map slot and no resource resolver.
         */
        public final class PrivateAddressFragmentSubcomponentImpl implements com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent {
            public Provider<PersonalDetailsActivityViewModel> personalDetailsActivityViewModelProvider;
            public Provider<SharedPersonalDetailsViewModel> sharedPersonalDetailsViewModelProvider;
            public Provider<PrivateAddressFragmentViewModel> privateAddressFragmentViewModelProvider;
            public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
            public Provider<com.garnolor.android.common.viewmodel.di.ViewModelFactory> viewModelFactoryProvider;
            public final PrivateAddressFragment privateAddressFragment;

            /**
             * A new loader is built for each call, from the application context, the domain helper
             * and the locale provider.
             */
            public final com.garnolor.android.common.util.country.list.CountryListLoader countryListLoader() {
                return new com.garnolor.android.common.util.country.list.CountryListLoader(DaggerAppComponent.context(DaggerAppComponent.this),
                        (com.garnolor.android.common.domainutil.DomainHelper) DaggerAppComponent.domainHelperProviderOf(DaggerAppComponent.this).get(), DaggerAppComponent.localeProviderOf(DaggerAppComponent.this));
            }

            /**
             * Same rules as the private details map: build only after initialize, keep the size in
             * step with the entries, and keep the raw casts for the invariant Provider type.
             */
            public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateAddressFragmentViewModel.class, (Provider) privateAddressFragmentViewModelProvider).build();
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder privateAddressViewBinder() {
                return injectPrivateAddressViewBinder(com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder_Factory.newInstance(privateAddressFragmentViewModel()));
            }

            public final PrivateAddressFragmentViewModel privateAddressFragmentViewModel() {
                return com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewModelModule.provideViewModel(privateAddressFragment, viewModelFactory());
            }

            public final com.garnolor.android.common.viewmodel.di.ViewModelFactory viewModelFactory() {
                return new com.garnolor.android.common.viewmodel.di.ViewModelFactory(viewModelMap());
            }

            /**
             * Same ordering rules as the private details wiring. Here the shared placeholder is
             * created inline as the argument to the fragment view model factory, so it still
             * exists before anything uses it.
             */
            public final void initialize(PrivateAddressFragment fragment) {
                // Delegate factories break the cycle between the view model providers and the view model factory.
                personalDetailsActivityViewModelProvider = new DelegateFactory<>();
                privateAddressFragmentViewModelProvider = com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentViewModel_Factory.create(sharedPersonalDetailsViewModelProvider = new DelegateFactory<>());
                viewModelFactoryProvider = com.garnolor.android.common.viewmodel.di.ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(PersonalDetailsActivityViewModel.class, (Provider) personalDetailsActivityViewModelProvider)
                        .put(SharedPersonalDetailsViewModel.class, PersonalDetailsActivitySubcomponentImpl.sharedViewModelProviderOf(PersonalDetailsActivitySubcomponentImpl.this))
                        .put(PrivateAddressFragmentViewModel.class, (Provider) privateAddressFragmentViewModelProvider).build());
                DelegateFactory.setDelegate(sharedPersonalDetailsViewModelProvider, com.garnolor.android.myhrs.account.personaldetails.SharedPersonalDetailsViewModelFactory.create(PersonalDetailsActivitySubcomponentImpl.sharedViewModelOwnerProviderOf(PersonalDetailsActivitySubcomponentImpl.this), viewModelFactoryProvider));
                DelegateFactory.setDelegate(personalDetailsActivityViewModelProvider,
                        com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivityViewModelFactory.create(sharedPersonalDetailsViewModelProvider, PersonalDetailsActivitySubcomponentImpl.activityViewModelDataProviderOf(PersonalDetailsActivitySubcomponentImpl.this), PersonalDetailsActivitySubcomponentImpl.activityViewModelServiceProviderOf(PersonalDetailsActivitySubcomponentImpl.this)));
            }

            @Override
            public void inject(PrivateAddressFragment fragment) {
                injectPrivateAddressFragment(fragment);
            }

            /**
             * Besides the injector, binder and view model, this fragment also gets a country list
             * loader that is built new for each injection.
             */
            public final PrivateAddressFragment injectPrivateAddressFragment(PrivateAddressFragment fragment) {
                com.garnolor.android.common.dependencyinjection.InjectableFragmentMembersInjector.injectAndroidInjector(fragment, PersonalDetailsActivitySubcomponentImpl.androidInjectorOf(PersonalDetailsActivitySubcomponentImpl.this));
                com.garnolor.android.common.viewbinder.ViewBinderFragmentInjector.injectViewBinder(fragment, privateAddressViewBinder());
                com.garnolor.android.common.viewmodel.ViewModelFragmentInjector.injectViewModel(fragment, privateAddressFragmentViewModel());
                com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressFragmentInjector.injectCountryListLoader(fragment, countryListLoader());
                return fragment;
            }

            public final com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder injectPrivateAddressViewBinder(com.garnolor.android.myhrs.account.personaldetails.privateaddress.PrivateAddressViewBinder viewBinder) {
                com.garnolor.android.common.viewbinder.ViewBinderInjector.injectPresentationModelBinder(viewBinder,
                        (com.garnolor.android.common.presentationmodel.PresentationModelBinder) PersonalDetailsActivitySubcomponentImpl.binderProviderOf(PersonalDetailsActivitySubcomponentImpl.this).get());
                return viewBinder;
            }

            public PrivateAddressFragmentSubcomponentImpl(PrivateAddressFragment privateAddressFragment) {
                this.privateAddressFragment = privateAddressFragment;
                initialize(privateAddressFragment);
            }
        }

        public final class PrivateAddressFragmentSubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent.Factory {
            public PrivateAddressFragmentSubcomponentFactory() {}

            @Override
            public com.garnolor.android.myhrs.account.personaldetails.PrivateAddressFragmentSubcomponent create(PrivateAddressFragment fragment) {
                // Rejects a null fragment with NullPointerException before any wiring is done.
                Preconditions.checkNotNull(fragment);
                return new PrivateAddressFragmentSubcomponentImpl(fragment);
            }
        }
    }

    public final class PersonalDetailsActivitySubcomponentFactory implements com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent.Factory {
        public PersonalDetailsActivitySubcomponentFactory() {}

        @Override
        public com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivitySubcomponent create(PersonalDetailsActivity activity) {
            // Rejects a null activity with NullPointerException; the subcomponent's initialize
            // never runs for null.
            Preconditions.checkNotNull(activity);
            return new PersonalDetailsActivitySubcomponentImpl(activity);
        }
    }

    public final class EditProfileComponent implements com.garnolor.android.myhrs.myprofiles.EditProfileComponentApi {

        public final class BillingAddressFragmentSubcomponentBuilder implements com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder {
            public BillingAddressFragmentSubcomponentBuilder() {}

            @Override
            public com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent create(BillingAddressFragment fragment) {
                // Rejects a null fragment with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BillingAddressFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyProfilesSaveWorkerFragmentSubcomponentFactory implements com.garnolor.android.myhrs.myprofiles.SaveWorkerSubcomponent {
            @Override
            public void inject(MyProfilesSaveWorkerFragment fragment) {
                injectMyProfilesSaveWorkerFragment(fragment);
            }

            /**
             * The injector comes from the enclosing EditProfileComponent, so this fragment
             * resolves its children against the edit-profile bindings. The profiles manager comes
             * from the root component.
             */
            public final MyProfilesSaveWorkerFragment injectMyProfilesSaveWorkerFragment(MyProfilesSaveWorkerFragment fragment) {
                com.garnolor.android.common.dependencyinjection.InjectableFragmentMembersInjector.injectAndroidInjector(fragment, EditProfileComponent.this.scopedInjector());
                com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragmentInjector.injectMyHrsProfilesManager(fragment, DaggerAppComponent.myHrsProfilesManagerOf(DaggerAppComponent.this));
                return fragment;
            }

            public MyProfilesSaveWorkerFragmentSubcomponentFactory(MyProfilesSaveWorkerFragment fragment) {}
        }
        public Provider<com.garnolor.android.myhrs.myprofiles.EditFragmentSubcomponent.Factory> editFragmentInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.DeleteWorkerSubcomponent.Factory> deleteWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.UpdateWorkerSubcomponent.Factory> updateWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.SaveWorkerSubcomponent.Factory> saveWorkerInjectorProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent.Builder> ordererBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent.Builder> billingAddressFragmentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent.Builder> confirmationBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent.Builder> guestBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent.Builder> wishesBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragmentSubcomponent.Builder> paymentBuilderProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite> editProfilePresenterProvider;
        public Provider<com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker> profileNameCheckerProvider;

        /**
         * Each call builds a new DispatchingAndroidInjector. The empty second map means no
         * injectors are looked up by class name, only through injectorMap().
         */
        public final DispatchingAndroidInjector<Object> scopedInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }
    }
}
