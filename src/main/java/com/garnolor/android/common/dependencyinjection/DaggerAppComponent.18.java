package com.garnolor.android.common.dependencyinjection;

import android.content.Context;
import com.garnolor.android.appinfo.AdvancedInformationActivitySubcomponent;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.corporate.CorporateFeatureMapperDynamicFactory;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.HotelDetailsActivitySubcomponent;
import com.garnolor.android.map.BaseMapFragmentInjector;
import com.garnolor.android.map.CorporateMarkerFactory;
import com.garnolor.android.map.HotelDetailMapFragment;
import com.garnolor.android.map.HotelDetailMapFragmentSubcomponent;
import com.garnolor.android.map.HotelsMapActivitySubcomponent;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.HotelsMapFragment;
import com.garnolor.android.map.HotelsMapFragmentInjector;
import com.garnolor.android.map.HotelsMapFragmentSubcomponent;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.cluster.ClusterManagerFactory;
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivitySubcomponent;
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivitySubcomponent;
import com.garnolor.android.search.companylocations.CompanyLocationsActivitySubcomponent;
import com.garnolor.android.searchresult.SearchResultActivitySubcomponent;
import com.garnolor.android.settings.gdpr.GdprDetailsActivitySubcomponent;
import com.garnolor.android.smarthotel.SmarthotelInformationActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component that hands out builder providers for the activity subcomponents. The nested
 * classes are inner classes, so each one reads shared providers through DaggerAppComponent.this
 * and can only be created from a component instance.
 */
public final class DaggerAppComponent implements RootComponent {
    public Provider<LoginDetailsActivitySubcomponent.Builder> loginDetailsActivitySubcomponentBuilderProvider;
    public Provider<CompanyLocationsActivitySubcomponent.Builder> companyLocationsActivitySubcomponentBuilderProvider;
    public Provider<SmarthotelInformationActivityComponent.Builder> smarthotelInformationActivityComponentBuilderProvider;
    public Provider<AdvancedInformationActivitySubcomponent.Builder> advancedInformationActivitySubcomponentBuilderProvider;
    public Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
    public Provider<GdprDetailsActivitySubcomponent.Builder> gdprDetailsActivitySubcomponentBuilderProvider;
    public Provider<MyHrsLoginActivitySubcomponent.Builder> myHrsLoginActivitySubcomponentBuilderProvider;
    public Provider<HotelDetailsActivitySubcomponent.Builder> hotelDetailsActivitySubcomponentBuilderProvider;

    /**
     * Inner to the root component. Its fragment builders are inner to this class, so they can
     * reach both the root providers and this component's MarkerForegroundHelper provider.
     */
    public final class HotelsMapActivityComponent implements HotelsMapActivitySubcomponent {
        public Provider<HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder> hotelsMapFragmentSubcomponentBuilderProvider;

        public final class HotelDetailMapFragmentComponentBuilder implements HotelDetailMapFragmentSubcomponent.HotelDetailMapFragmentSubcomponentBuilder {
            public HotelDetailMapFragmentComponentBuilder() {}

            @Override
            public HotelDetailMapFragmentSubcomponent build(final HotelDetailMapFragment instance) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // created.
                Preconditions.checkNotNull(instance);
                // The second argument is always null here.
                return new HotelDetailMapFragmentComponent(instance, null);
            }

            /**
             * The ComponentBuilder argument is ignored; this behaves like the no-argument
             * constructor.
             */
            public HotelDetailMapFragmentComponentBuilder(ComponentBuilder componentBuilder) {
                this();
            }
        }

        public final class HotelsMapFragmentSubcomponentImpl implements HotelsMapFragmentSubcomponent {
            /**
             * The ComponentBuilder argument is ignored and only the fragment is passed on.
             */
            public HotelsMapFragmentSubcomponentImpl(final HotelsMapFragment instance, ComponentBuilder componentBuilder) {
                this(instance);
            }

            @Override
            public void inject(final HotelsMapFragment target) {
                injectHotelsMapFragment(target);
            }

            /**
             * Every collaborator is fetched or built fresh for each call. Provider-backed values
             * come from the shared providers via get(), and the factories below are new objects
             * each time. The same instance that was passed in is returned.
             */
            public final HotelsMapFragment injectHotelsMapFragment(final HotelsMapFragment instance) {
                BaseMapFragmentInjector.setPermissionManager(instance, (PermissionManager) DaggerAppComponent.getPermissionManagerProvider(DaggerAppComponent.this).get());
                BaseMapFragmentInjector.setLocationManager(instance, (HrsLocationManager) DaggerAppComponent.getLocationManagerProvider(DaggerAppComponent.this).get());
                BaseMapFragmentInjector.setCorporateMarkerRendererFactory(instance, this.createPresenter());
                // The fragment, the cluster renderer and the marker presenter all take
                // MarkerForegroundHelper from the same activity-level provider.
                BaseMapFragmentInjector.setMarkerForegroundHelper(instance, (MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get());
                BaseMapFragmentInjector.setLocationTrackingHelper(instance, this.createLocationHelper());
                HotelsMapFragmentInjector.setCorporateDataProvider(instance, (CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get());
                HotelsMapFragmentInjector.setCorporateFeatureMapperFactory(instance, DaggerAppComponent.getCorporateFeatureMapperFactory(DaggerAppComponent.this));
                HotelsMapFragmentInjector.setPriceDisplay(instance, DaggerAppComponent.getPriceCalculator(DaggerAppComponent.this));
                HotelsMapFragmentInjector.setMarkerClustererFactory(instance, this.createClusterManager());
                return instance;
            }

            /**
             * Each call also builds a new HotelTrackingHelper, so no tracker state is shared
             * between injections.
             */
            public final LocationBannerTracker createLocationHelper() {
                return new LocationBannerTracker(this.createTrackingHelper(), DaggerAppComponent.getTrackingManager(DaggerAppComponent.this));
            }

            /**
             * The renderer factory passed in is created anew for each cluster manager factory.
             */
            public final ClusterManagerFactory createClusterManager() {
                return new ClusterManagerFactory(this.createClusterRenderer(), DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            public final HrsClusterRendererFactory createClusterRenderer() {
                return new HrsClusterRendererFactory((MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get(),
                        DaggerAppComponent.getPriceCalculator(DaggerAppComponent.this), DaggerAppComponent.getContext(DaggerAppComponent.this));
            }

            public final HotelTrackingHelper createTrackingHelper() {
                return new HotelTrackingHelper((HotelDetailRateManager.Builder) DaggerAppComponent.getRateManagerBuilderProvider(DaggerAppComponent.this).get(),
                        (SmartHotelWhitelist) DaggerAppComponent.getSmartHotelWhitelistProvider(DaggerAppComponent.this).get());
            }

            public final CorporateMarkerFactory createPresenter() {
                return new CorporateMarkerFactory((CorporateManager) DaggerAppComponent.getCorporateManagerProvider(DaggerAppComponent.this).get(),
                        (MarkerForegroundHelper) HotelsMapActivityComponent.getMarkerForegroundHelperProvider(HotelsMapActivityComponent.this).get());
            }

            /**
             * The fragment argument is not stored. Only the target given to inject is populated.
             */
            public HotelsMapFragmentSubcomponentImpl(final HotelsMapFragment instance) {}
        }

        public final class HotelsMapFragmentComponentBuilder implements HotelsMapFragmentSubcomponent.HotelsMapFragmentSubcomponentBuilder {
            public HotelsMapFragmentComponentBuilder() {}

            @Override
            public HotelsMapFragmentSubcomponent build(final HotelsMapFragment instance) {
                // A null fragment throws NullPointerException here, before the subcomponent is
                // created.
                Preconditions.checkNotNull(instance);
                return new HotelsMapFragmentSubcomponentImpl(instance, null);
            }

            /**
             * The ComponentBuilder argument is ignored; this behaves like the no-argument
             * constructor.
             */
            public HotelsMapFragmentComponentBuilder(ComponentBuilder componentBuilder) {
                this();
            }
        }
    }

    public final class HotelsMapActivitySubcomponentBuilder implements HotelsMapActivitySubcomponent.HotelsMapActivitySubcomponentBuilder {
        public HotelsMapActivitySubcomponentBuilder() {}

        @Override
        public HotelsMapActivitySubcomponent create(final HotelsMapActivityV2 instance) {
            // A null activity throws NullPointerException here, before the activity component is
            // created.
            Preconditions.checkNotNull(instance);
            return new HotelsMapActivityComponent(instance, null);
        }

        /**
         * The ComponentBuilder argument is ignored; this behaves like the no-argument constructor.
         */
        public HotelsMapActivitySubcomponentBuilder(ComponentBuilder componentBuilder) {
            this();
        }
    }
}
