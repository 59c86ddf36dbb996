package com.garnolor.android.common.dependencyinjection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import com.garnolor.android.common.app.TrackingBinder;
import com.garnolor.android.common.cognito.CompanyCodeActivity;
import com.garnolor.android.common.cognito.CompanyCodeActivitySubcomponent;
import com.garnolor.android.common.domainutil.DomainUtil;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.prefs.searchhistory.SearchHistoryPreferences;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.GtmTracking;
import com.garnolor.android.hoteldetail.HotelDetailSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationActivitySubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationBenefitsFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelDataFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationHotelServicesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.information.allinformation.AllInformationRoomAmenitiesFragmentSubcomponent;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerComponent;
import com.garnolor.android.hoteldetail.media.ImageViewerInjector;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryComponent;
import com.garnolor.android.hoteldetail.media.MediaGalleryInjector;
import com.garnolor.android.myhrs.account.login.LoginSubcomponent;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivity;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivityInjector;
import com.garnolor.android.myhrs.favorites.AddToFavoritesNotLoggedInActivitySubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragment;
import com.garnolor.android.myhrs.myprofiles.MyHrsProfilesFragmentSubcomponent;
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity;
import com.garnolor.android.myhrs.myprofiles.MyProfilesSubcomponent;
import com.garnolor.android.myhrs.myprofiles.SyncManagerInjector;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivity;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivityInjector;
import com.garnolor.android.reservationinfo.reviews.HotelReviewActivitySubcomponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

// Dagger component: provider fields and the subcomponent factories and implementations
// that inject activities and fragments.
public final class DaggerAppComponent implements RootComponent {

    public Provider<ContentResolver> contentResolverProvider;

    public Provider<HotelDetailSubcomponent.Builder> hotelDetailSubcomponentBuilderProvider;

    public Provider<Context> contextProvider;

    public Provider<SearchHistoryPreferences> searchHistoryProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<GtmTracking> gtmTrackingProvider;

    public Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;

    public Provider<MediaGalleryComponent.Builder> mediaGalleryBuilderProvider;

    public Provider<HotelReviewActivitySubcomponent.Builder> hotelReviewBuilderProvider;

    public Provider<DomainUtil> domainUtilProvider;

    public final class CompanyCodeActivitySubcomponentBuilder implements CompanyCodeActivitySubcomponent.Builder {
        public CompanyCodeActivitySubcomponentBuilder() {
        }

        @Override
        public CompanyCodeActivitySubcomponent create(CompanyCodeActivity activity) {
            // checkNotNull throws NullPointerException on a null activity, so no subcomponent is
            // ever created for null.
            Preconditions.checkNotNull(activity);
            return new CompanyCodeActivitySubcomponentImpl(activity);
        }
    }

    public final class MyProfilesSubcomponentImpl implements MyProfilesSubcomponent {

        public Provider<MyHrsProfilesFragmentSubcomponent.Builder> myHrsProfilesBuilderProvider;

        public MyProfilesSubcomponentImpl(MyProfilesActivity activity) {
            // Runs once at construction, so the provider fields are set before injectMyProfiles
            // can be called on this instance.
            initialize(activity);
        }

        public final MyProfilesActivity injectMyProfiles(MyProfilesActivity activity) {
            // This activity gets the injector from its own subcomponent through createInjector,
            // not the app-level dispatching injector. That way fragments hosted here are resolved
            // through MyProfilesSubcomponentImpl and can reach MyHrsProfilesFragmentSubcomponent.
            ActivityInjectorSetter.setInjector(activity, createInjector());
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            return activity;
        }

        public final class MyHrsProfilesFragmentSubcomponentBuilder implements MyHrsProfilesFragmentSubcomponent.Builder {
            public MyHrsProfilesFragmentSubcomponentBuilder() {
            }

            @Override
            public MyHrsProfilesFragmentSubcomponent create(MyHrsProfilesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MyHrsProfilesFragmentSubcomponentImpl(fragment);
            }
        }

        public final class MyHrsProfilesFragmentSubcomponentImpl implements MyHrsProfilesFragmentSubcomponent {
            public MyHrsProfilesFragmentSubcomponentImpl(MyHrsProfilesFragment fragment) {
            }

            @Override
            public void inject(MyHrsProfilesFragment fragment) {
                injectFragment(fragment);
            }

            public final MyHrsProfilesFragment injectFragment(MyHrsProfilesFragment fragment) {
                // The fragment takes its injector from the enclosing MyProfilesSubcomponentImpl,
                // so it resolves through the same subcomponent as its activity.
                FragmentInjectorSetter.setInjector(fragment, getInjector(MyProfilesSubcomponentImpl.this));
                SyncManagerInjector.injectSyncManager(fragment, (MyHrsSettings) lastFavoritesHolderOf(DaggerAppComponent.this).get());
                return fragment;
            }
        }
    }

    public final class MyProfilesSubcomponentBuilder implements MyProfilesSubcomponent.Builder {
        public MyProfilesSubcomponentBuilder() {
        }

        @Override
        public MyProfilesSubcomponent create(MyProfilesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyProfilesSubcomponentImpl(activity);
        }
    }

    public final class HotelReviewSubcomponentImpl implements HotelReviewActivitySubcomponent {
        /**
         * The activity is not stored. The instance to fill in is passed again to inject, and the
         * setters work on that argument.
         */
        public HotelReviewSubcomponentImpl(HotelReviewActivity activity) {
        }

        @Override
        public void inject(HotelReviewActivity activity) {
            injectHotelReview(activity);
        }

        public final HotelReviewActivity injectHotelReview(HotelReviewActivity activity) {
            // Unlike MyProfiles, this activity gets the app-level dispatching injector, so
            // anything it injects resolves through DaggerAppComponent.
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // A new PerformWebserviceRequestUseCase is created for every injected activity. Each
            // one wraps whatever getSoapController returns at that moment.
            HotelReviewActivityInjector.setWebserviceUseCase(activity, performWebserviceRequestUseCase());
            HotelReviewActivityInjector.setExecutorFactory(activity, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return activity;
        }

        /**
         * Not cached: two calls give two distinct use cases.
         */
        public final PerformWebserviceRequestUseCase performWebserviceRequestUseCase() {
            return new PerformWebserviceRequestUseCase(getSoapController());
        }
    }

    public final class HotelReviewSubcomponentBuilder implements HotelReviewActivitySubcomponent.Builder {
        public HotelReviewSubcomponentBuilder() {
        }

        @Override
        public HotelReviewActivitySubcomponent create(HotelReviewActivity activity) {
            // The builders keep no state. Each create call yields a new subcomponent for the given
            // activity.
            Preconditions.checkNotNull(activity);
            return new HotelReviewSubcomponentImpl(activity);
        }
    }

    public final class AddToFavoritesSubcomponentImpl implements AddToFavoritesNotLoggedInActivitySubcomponent {
        public AddToFavoritesSubcomponentImpl(AddToFavoritesNotLoggedInActivity activity) {
        }

        @Override
        public void inject(AddToFavoritesNotLoggedInActivity activity) {
            injectAddToFavorites(activity);
        }

        public final AddToFavoritesNotLoggedInActivity injectAddToFavorites(AddToFavoritesNotLoggedInActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // The provider value is read at injection time through get(), so the activity holds
            // whatever instance the provider hands out then.
            AddToFavoritesNotLoggedInActivityInjector.injectRequestListener(activity, (MyHrsAccountStore) mediaProviderOf(DaggerAppComponent.this).get());
            // As with the review screen, each injection gets its own AddFavoriteUseCase built over
            // favoritesStoreOf.
            AddToFavoritesNotLoggedInActivityInjector.injectFavoritesRepository(activity, favoritesHelper());
            AddToFavoritesNotLoggedInActivityInjector.injectReloginListener(activity, trackingManagerOf(DaggerAppComponent.this));
            AddToFavoritesNotLoggedInActivityInjector.injectUseCaseExecutorBuilder(activity, thinrExecutorBuilderOf(DaggerAppComponent.this));
            return activity;
        }

        public final AddFavoriteUseCase favoritesHelper() {
            return new AddFavoriteUseCase(favoritesStoreOf(DaggerAppComponent.this));
        }
    }

    public final class AddToFavoritesActivityComponentBuilder implements AddToFavoritesNotLoggedInActivitySubcomponent.Builder {
        public AddToFavoritesActivityComponentBuilder() {
        }

        @Override
        public AddToFavoritesNotLoggedInActivitySubcomponent create(AddToFavoritesNotLoggedInActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddToFavoritesSubcomponentImpl(activity);
        }
    }

    public final class ImageViewerSubcomponentImpl implements ImageViewerComponent {
        public ImageViewerSubcomponentImpl(ImageViewerActivity activity) {
        }

        @Override
        public void inject(ImageViewerActivity activity) {
            injectImageViewer(activity);
        }

        public final ImageViewerActivity injectImageViewer(ImageViewerActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            // ImageViewerActivity and MediaGalleryActivity both take their HotelMediaManager from
            // this same provider, each read at its own injection.
            ImageViewerInjector.setMediaManager(activity, (HotelMediaManager) getAppWidgetProvider(DaggerAppComponent.this).get());
            ImageViewerInjector.setTracker(activity, createCustomWarningTracker());
            return activity;
        }
    }

    public final class ImageViewerSubcomponentBuilder implements ImageViewerComponent.Builder {
        public ImageViewerSubcomponentBuilder() {
        }

        @Override
        public ImageViewerComponent create(ImageViewerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageViewerSubcomponentImpl(activity);
        }
    }

    public final class MediaGallerySubcomponentImpl implements MediaGalleryComponent {
        public MediaGallerySubcomponentImpl(MediaGalleryActivity activity) {
        }

        @Override
        public void inject(MediaGalleryActivity activity) {
            injectMediaGallery(activity);
        }

        public final MediaGalleryActivity injectMediaGallery(MediaGalleryActivity activity) {
            ActivityInjectorSetter.setInjector(activity, dispatchingInjectorOf(DaggerAppComponent.this));
            TrackingBinder.bindTracker(activity, (DiagnosticReport) reviewsBuilderOf(DaggerAppComponent.this).get());
            MediaGalleryInjector.setMediaManager(activity, (HotelMediaManager) getAppWidgetProvider(DaggerAppComponent.this).get());
            return activity;
        }
    }

    public final class MediaGallerySubcomponentBuilder implements MediaGalleryComponent.Builder {
        public MediaGallerySubcomponentBuilder() {
        }

        @Override
        public MediaGalleryComponent create(MediaGalleryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MediaGallerySubcomponentImpl(activity);
        }
    }

    public final class AllInformationSubcomponentImpl implements AllInformationActivitySubcomponent {

        public Provider<AllInformationHotelDataFragmentSubcomponent.Factory> hotelDataFragmentBuilderProvider;

        public Provider<AllInformationHotelAmenitiesFragmentSubcomponent.Factory> hotelAmenitiesFragmentBuilderProvider;

        public Provider<AllInformationHotelServicesFragmentSubcomponent.Factory> hotelServicesFragmentBuilderProvider;

        public Provider<AllInformationBenefitsFragmentSubcomponent.Factory> benefitsFactoryProvider;

        public Provider<AllInformationRoomAmenitiesFragmentSubcomponent.Factory> amenitiesProvider;

        /**
         * Static accessor for the injector of a given instance. It returns a freshly built
         * injector each time, not a cached one.
         */
        public static DispatchingAndroidInjector injectorOf(AllInformationSubcomponentImpl component) {
            return component.buildDispatchingInjector();
        }

        public final DispatchingAndroidInjector<Object> buildDispatchingInjector() {
            // Every call builds a new DispatchingAndroidInjector from this subcomponent's
            // class-keyed map. The string-keyed map is empty, so only entries keyed by class can
            // be dispatched.
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), Collections.emptyMap());
        }
    }
}
