package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import com.garnolor.android.common.app.WebserviceWorkerFragmentInjector;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.usersurvey.PollActivityInjector;
import com.garnolor.android.common.widget.WidgetSubcomponent;
import com.garnolor.android.deeplink.DeepLinkSubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsActivitySubcomponent;
import com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsWorkerFragmentSubcomponent;
import com.garnolor.android.hoteldetail.ratings.UserRatingsFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.EditProfileActivity;
import com.garnolor.android.myhrs.myprofiles.EditProfileComponentApi;
import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragmentMembersInjector;
import com.garnolor.android.common.dependencyinjection.MyProfilesDeleteWorkerFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragmentMembersInjector;
import com.garnolor.android.common.dependencyinjection.MyProfilesEditFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragmentMembersInjector;
import com.garnolor.android.common.dependencyinjection.MyProfilesSaveWorkerFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragment;
import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragmentMembersInjector;
import com.garnolor.android.common.dependencyinjection.MyProfilesUpdateWorkerFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.BaseReservationProfileFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentMembersInjector;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragmentSubcomponent;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root graph. The nested classes are inner, not static, so each subcomponent reaches the root's
 * providers and accessors through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<Context> contextProvider;

    public Provider<DeepLinkSubcomponent.DeepLinkSubcomponentBuilder> deepLinkBuilder2;

    public Provider<WidgetSubcomponent.Factory> widgetFactoryProvider;

    public Provider<PollActivityInjector.PollActivityInjectorFactory> pollProvider;

    /**
     * Activity-level subcomponent for ratings. Its worker fragment subcomponent is an inner class
     * and builds injectors through this instance.
     */
    public final class RatingsActivitySubcomponentImpl implements RatingsActivitySubcomponent {
        /**
         * This field is typed for UserRatingsFragmentSubcomponent builders. The
         * RatingsWorkerFragment builder is held by ratingsFragmentFactoryProvider below.
         */
        public Provider<UserRatingsFragmentSubcomponent.Builder> ratingsWorkerFactoryProvider;

        /**
         * Supplies RatingsWorkerFragmentSubcomponent builders, the type that
         * RatingsFragmentFactory implements.
         */
        public Provider<RatingsWorkerFragmentSubcomponent.Builder> ratingsFragmentFactoryProvider;

        // Injector for the activity's fragments; no string-keyed factories are registered.
        public final DispatchingAndroidInjector<Object> createAndroidInjector() {
            return dagger.android.c.a(injectorsByClass(), Collections.emptyMap());
        }

        public final class RatingsFragmentFactory implements RatingsWorkerFragmentSubcomponent.Builder {
            public RatingsFragmentFactory() {}

            @Override
            public RatingsWorkerFragmentSubcomponent create(RatingsWorkerFragment ratingsWorkerFragment) {
                dagger.internal.i.b(ratingsWorkerFragment);
                return new RatingsFragmentSubcomponentImpl(ratingsWorkerFragment);
            }
        }

        public final class RatingsFragmentSubcomponentImpl implements RatingsWorkerFragmentSubcomponent {
            /**
             * The constructor argument is not kept. Injection acts only on the instance later
             * passed to inject(), and nothing checks that it is the one this subcomponent was
             * created for.
             */
            public RatingsFragmentSubcomponentImpl(RatingsWorkerFragment ratingsWorkerFragment) {}

            @Override
            public void inject(RatingsWorkerFragment ratingsWorkerFragment) {
                injectRatingsWorkerFragment(ratingsWorkerFragment);
            }

            public final RatingsWorkerFragment injectRatingsWorkerFragment(RatingsWorkerFragment instance) {
                // The injector is set before any other field. It comes from the enclosing activity
                // subcomponent's createAndroidInjector(), so every injection builds a fresh
                // DispatchingAndroidInjector from injectorsByClass() as it stands at that call.
                FragmentInjectorSetter.setInjector(instance, createAndroidInjector());
                // Both collaborators are looked up from the root component on every injection, and
                // this subcomponent keeps no copy. A change in what the root returns shows up in
                // fragments injected afterwards.
                WebserviceWorkerFragmentInjector.injectRemoteRequestHandler(instance, DaggerAppComponent.syncDispatcherOf(DaggerAppComponent.this));
                WebserviceWorkerFragmentInjector.injectOperationController(instance, DaggerAppComponent.this.getSoapController());
                // Returns the instance it was given once all three fields are set, so the caller
                // can chain on it.
                return instance;
            }
        }
    }

    /**
     * Each create() call builds a new EditProfileComponent with its own provider fields, so two
     * activities never share this component's instance fields.
     */
    public final class EditProfileSubcomponentFactory implements EditProfileComponentApi.Builder {
        public EditProfileSubcomponentFactory() {}

        @Override
        public EditProfileComponentApi create(EditProfileActivity editProfileActivity) {
            dagger.internal.i.b(editProfileActivity);
            return new EditProfileComponent(editProfileActivity);
        }
    }

    /**
     * Component for one EditProfileActivity. Its fragment factories and subcomponents are inner
     * classes, so they use this instance's providers and, through DaggerAppComponent.this, the
     * root's.
     */
    public final class EditProfileComponent implements EditProfileComponentApi {
        public Provider<ReservationEditorComposite> editProfilePresenterProvider;

        /**
         * Nothing caches subcomponents here: each create() builds a new one, and the same holds
         * for every factory in this component.
         */
        public final class OrdererFragmentSubcomponentFactory implements OrdererFragmentSubcomponent.Builder {
            public OrdererFragmentSubcomponentFactory() {}

            @Override
            public OrdererFragmentSubcomponent create(OrdererFragment ordererFragment) {
                dagger.internal.i.b(ordererFragment);
                return new OrdererFragmentSubcomponentImpl(ordererFragment);
            }
        }

        public final class OrdererFragmentSubcomponentImpl implements OrdererFragmentSubcomponent {
            /**
             * As in every subcomponent here, the fragment given to the constructor is dropped, and
             * only the instance passed to inject() is filled.
             */
            public OrdererFragmentSubcomponentImpl(OrdererFragment ordererFragment) {}

            @Override
            public void inject(OrdererFragment ordererFragment) {
                injectOrdererFragment(ordererFragment);
            }

            public final OrdererFragment injectOrdererFragment(OrdererFragment instance) {
                // Every fragment injected by this component shares the injector taken from
                // EditProfileComponent, not one built per fragment.
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                // The composite is fetched from the provider at each injection. Whether fragments
                // share one instance depends on that provider's scope, which is not set here. The
                // cast throws ClassCastException if the provider yields another type.
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                // The phone number helper is the root component's country code resolver, so it is
                // shared across the app rather than tied to this activity.
                OrdererFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                // The name checker comes from this component's provider, not the root, so it
                // belongs to the edit profile activity's graph.
                OrdererFragmentMembersInjector.injectProfileNameChecker(instance,
                        (ProfileNameChecker) EditProfileComponent.profileNameCheckerProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class BillingAddressFragmentSubcomponentFactory implements BillingAddressFragmentSubcomponent.Builder {
            public BillingAddressFragmentSubcomponentFactory() {}

            @Override
            public BillingAddressFragmentSubcomponent create(BillingAddressFragment billingAddressFragment) {
                dagger.internal.i.b(billingAddressFragment);
                return new BillingAddressFragmentSubcomponentImpl(billingAddressFragment);
            }
        }

        public final class BillingAddressFragmentSubcomponentImpl implements BillingAddressFragmentSubcomponent {
            public BillingAddressFragmentSubcomponentImpl(BillingAddressFragment billingAddressFragment) {}

            @Override
            public void inject(BillingAddressFragment billingAddressFragment) {
                injectBillingAddressFragment(billingAddressFragment);
            }

            public final BillingAddressFragment injectBillingAddressFragment(BillingAddressFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                // The country list comes from the root component's provider and is fetched anew at
                // each injection.
                BillingAddressFragmentMembersInjector.injectCountrySelectionHelper(instance,
                        (CountryList) DaggerAppComponent.countryListProviderOf(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class BookingConfirmationFragmentSubcomponentFactory implements BookingConfirmationFragmentSubcomponent.Builder {
            public BookingConfirmationFragmentSubcomponentFactory() {}

            @Override
            public BookingConfirmationFragmentSubcomponent create(BookingConfirmationFragment bookingConfirmationFragment) {
                dagger.internal.i.b(bookingConfirmationFragment);
                return new BookingConfirmationFragmentSubcomponentImpl(bookingConfirmationFragment);
            }
        }

        public final class BookingConfirmationFragmentSubcomponentImpl implements BookingConfirmationFragmentSubcomponent {
            public BookingConfirmationFragmentSubcomponentImpl(BookingConfirmationFragment bookingConfirmationFragment) {}

            @Override
            public void inject(BookingConfirmationFragment bookingConfirmationFragment) {
                injectBookingConfirmationFragment(bookingConfirmationFragment);
            }

            public final BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                BookingConfirmationFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class GuestFragmentSubcomponentFactory implements GuestFragmentSubcomponent.Builder {
            public GuestFragmentSubcomponentFactory() {}

            @Override
            public GuestFragmentSubcomponent create(GuestFragment guestFragment) {
                dagger.internal.i.b(guestFragment);
                return new GuestFragmentSubcomponentImpl(guestFragment);
            }
        }

        public final class GuestFragmentSubcomponentImpl implements GuestFragmentSubcomponent {
            public GuestFragmentSubcomponentImpl(GuestFragment guestFragment) {}

            @Override
            public void inject(GuestFragment guestFragment) {
                injectGuestFragment(guestFragment);
            }

            public final GuestFragment injectGuestFragment(GuestFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class WishesFragmentSubcomponentFactory implements WishesFragmentSubcomponent.Builder {
            public WishesFragmentSubcomponentFactory() {}

            @Override
            public WishesFragmentSubcomponent create(WishesFragment wishesFragment) {
                dagger.internal.i.b(wishesFragment);
                return new WishesFragmentSubcomponentImpl(wishesFragment);
            }
        }

        public final class WishesFragmentSubcomponentImpl implements WishesFragmentSubcomponent {
            public WishesFragmentSubcomponentImpl(WishesFragment wishesFragment) {}

            @Override
            public void inject(WishesFragment wishesFragment) {
                injectWishesFragment(wishesFragment);
            }

            public final WishesFragment injectWishesFragment(WishesFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                BaseReservationProfileFragmentMembersInjector.injectReservationEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class MyProfilesEditFragmentSubcomponentFactory implements MyProfilesEditFragmentSubcomponent.EditFragmentInjector {
            public MyProfilesEditFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesEditFragmentSubcomponent create(MyProfilesEditFragment myProfilesEditFragment) {
                dagger.internal.i.b(myProfilesEditFragment);
                return new MyProfilesEditFragmentSubcomponentImpl(myProfilesEditFragment);
            }
        }

        public final class MyProfilesEditFragmentSubcomponentImpl implements MyProfilesEditFragmentSubcomponent {
            public MyProfilesEditFragmentSubcomponentImpl(MyProfilesEditFragment myProfilesEditFragment) {}

            @Override
            public void inject(MyProfilesEditFragment myProfilesEditFragment) {
                injectMyProfilesEditFragment(myProfilesEditFragment);
            }

            /**
             * The injector is set first, then the app-level helpers and repository, and the
             * composite last; no field read during injection depends on another being set.
             */
            public final MyProfilesEditFragment injectMyProfilesEditFragment(MyProfilesEditFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesEditFragmentMembersInjector.injectPhoneNumberHelper(instance, DaggerAppComponent.countryCodeResolverOf(DaggerAppComponent.this));
                MyProfilesEditFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                MyProfilesEditFragmentMembersInjector.injectCountrySelectionHelper(instance,
                        (CountryList) DaggerAppComponent.countryListProviderOf(DaggerAppComponent.this).get());
                // Unlike the other editor fragments, this one receives the composite through its
                // own injectEditorComposite rather than the BaseReservationProfileFragment
                // injector, and only after the app-level helpers are set.
                MyProfilesEditFragmentMembersInjector.injectEditorComposite(instance,
                        (ReservationEditorComposite) EditProfileComponent.editorCompositeProviderOf(EditProfileComponent.this).get());
                return instance;
            }
        }

        public final class MyProfilesDeleteWorkerFragmentSubcomponentFactory implements MyProfilesDeleteWorkerFragmentSubcomponent.DeleteWorkerInjector {
            public MyProfilesDeleteWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesDeleteWorkerFragmentSubcomponent create(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {
                dagger.internal.i.b(myProfilesDeleteWorkerFragment);
                return new MyProfilesDeleteWorkerFragmentSubcomponentImpl(myProfilesDeleteWorkerFragment);
            }
        }

        public final class MyProfilesDeleteWorkerFragmentSubcomponentImpl implements MyProfilesDeleteWorkerFragmentSubcomponent {
            public MyProfilesDeleteWorkerFragmentSubcomponentImpl(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {}

            @Override
            public void inject(MyProfilesDeleteWorkerFragment myProfilesDeleteWorkerFragment) {
                injectMyProfilesDeleteWorkerFragment(myProfilesDeleteWorkerFragment);
            }

            public final MyProfilesDeleteWorkerFragment injectMyProfilesDeleteWorkerFragment(MyProfilesDeleteWorkerFragment instance) {
                // The worker fragments get only the shared injector and the root's profile
                // repository; no editor composite is injected into them.
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesDeleteWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class MyProfilesSaveWorkerFragmentSubcomponentFactory implements MyProfilesSaveWorkerFragmentSubcomponent.SaveWorkerInjector {
            public MyProfilesSaveWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesSaveWorkerFragmentSubcomponent create(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {
                dagger.internal.i.b(myProfilesSaveWorkerFragment);
                return new MyProfilesSaveWorkerFragmentSubcomponentImpl(myProfilesSaveWorkerFragment);
            }
        }

        public final class MyProfilesSaveWorkerFragmentSubcomponentImpl implements MyProfilesSaveWorkerFragmentSubcomponent {
            public MyProfilesSaveWorkerFragmentSubcomponentImpl(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {}

            @Override
            public void inject(MyProfilesSaveWorkerFragment myProfilesSaveWorkerFragment) {
                injectMyProfilesSaveWorkerFragment(myProfilesSaveWorkerFragment);
            }

            public final MyProfilesSaveWorkerFragment injectMyProfilesSaveWorkerFragment(MyProfilesSaveWorkerFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesSaveWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }

        public final class MyProfilesUpdateWorkerFragmentSubcomponentFactory implements MyProfilesUpdateWorkerFragmentSubcomponent.UpdateWorkerInjector {
            public MyProfilesUpdateWorkerFragmentSubcomponentFactory() {}

            @Override
            public MyProfilesUpdateWorkerFragmentSubcomponent create(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {
                dagger.internal.i.b(myProfilesUpdateWorkerFragment);
                return new MyProfilesUpdateWorkerFragmentSubcomponentImpl(myProfilesUpdateWorkerFragment);
            }
        }

        public final class MyProfilesUpdateWorkerFragmentSubcomponentImpl implements MyProfilesUpdateWorkerFragmentSubcomponent {
            public MyProfilesUpdateWorkerFragmentSubcomponentImpl(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {}

            @Override
            public void inject(MyProfilesUpdateWorkerFragment myProfilesUpdateWorkerFragment) {
                injectMyProfilesUpdateWorkerFragment(myProfilesUpdateWorkerFragment);
            }

            public final MyProfilesUpdateWorkerFragment injectMyProfilesUpdateWorkerFragment(MyProfilesUpdateWorkerFragment instance) {
                FragmentInjectorSetter.setInjector(instance, EditProfileComponent.editProfileInjectorOf(EditProfileComponent.this));
                MyProfilesUpdateWorkerFragmentMembersInjector.injectMyHrsProfilesManager(instance, DaggerAppComponent.profileRepositoryOf(DaggerAppComponent.this));
                return instance;
            }
        }
    }
}
