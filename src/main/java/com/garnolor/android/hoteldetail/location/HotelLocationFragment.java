/*
 * Shows a hotel's location tab. It hosts a map child fragment, feeds hotel details into
 * HotelLocationPresentationModel, and serves as that model's callbacks for navigation, clipboard
 * and toasts. Dependencies are injected in onAttach, and onCreate then finds or adds the map host
 * and registers itself as its listener. When hotel data arrives, populatePresentationModel pushes
 * it to both the presentation model and the map host; for current-location searches it also starts
 * a location provider, whose fixes update the distance text until onDestroy releases it. A nested
 * CoordinatorLayout behavior positions the map container under the address card.
 */
package com.garnolor.android.hoteldetail.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.location.LocationListener2;
import com.garnolor.android.common.location.LocationProvider;
import com.garnolor.android.common.maps.HotelAddressItem;
import com.garnolor.android.common.maps.HotelMapHost;
import com.garnolor.android.common.maps.HotelMapLauncherData;
import com.garnolor.android.common.maps.HotelMapListener;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.searchresult.BaseSearchResultHotelModel;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.util.ClipboardHelper;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.SelectionListener;
import com.garnolor.android.map.HotelDetailMapActivityV2;
import com.garnolor.android.map.HotelMapController;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class HotelLocationFragment extends HotelDetailBaseFragment<HotelLocationPresentationModel> implements HotelLocationPresentationModel.PresentationCallbacks, SelectionListener, LocationListener2, HotelMapListener {
    /**
     * Argument key for the deal-mode flag: newInstance writes it, isDealMode reads it, and
     * onHotelLocationTapped passes it on when the full map opens.
     */
    private static final String ARG_DEAL_MODE = "dealMode";
    /**
     * Public dependencies that are dereferenced from onCreate onward without null checks, so they
     * must be set by inject() before then.
     */
    public DistanceFormatter distanceHelper;
    public CorporateManager corporateDataProvider;
    public HrsLocationManager locationManager;
    public HotelMapController mapProvider;
    /**
     * Copied from the arg_is_current_location argument in onCreate; populatePresentationModel
     * starts location updates only when this is true.
     */
    private boolean isCurrentLocationSearch;
    /**
     * Map child host, either found again by tag or newly created in onCreate; it receives the
     * address item, launcher data and hotel model.
     */
    private HotelMapHost hotelLocationController;
    /**
     * Set only for current-location searches, and held so onDestroy can detach it.
     */
    private LocationProvider locationProvider;

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_location_fragment;
    }

    /**
     * Writes the deal flag into the caller's own bundle before attaching it as arguments, so that
     * same Bundle object gains the key.
     */
    public static HotelLocationFragment newInstance(Bundle args, boolean dealMode) {
        HotelLocationFragment hotelLocationFragment = new HotelLocationFragment();
        args.putBoolean(ARG_DEAL_MODE, dealMode);
        hotelLocationFragment.setArguments(args);
        return hotelLocationFragment;
    }

    /**
     * False when there are no arguments or when the key was never written.
     */
    private boolean isDealMode() {
        return getArguments() != null && getArguments().getBoolean(ARG_DEAL_MODE, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, and therefore before onCreate, which dereferences
        // mapProvider.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key reads as false, which leaves the distance-to-current-location row off.
            isCurrentLocationSearch = getArguments().getBoolean("arg_is_current_location");
        }

        // After a configuration change the child fragment manager restores the map fragment, so
        // looking it up by tag first avoids adding a second map to the container.
        hotelLocationController = (HotelMapHost) getChildFragmentManager().findFragmentByTag("hotelLocationFragmentTag");

        if (hotelLocationController == null) {
            // Runs only when no host was found. The controller supplies a new map host, whose
            // fragment replaces the container's content under the same tag used for the lookup
            // above.
            hotelLocationController = mapProvider.getMapOptions();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.hotel_location_fragment_container, hotelLocationController.getFragment(), "hotelLocationFragmentTag");
            transaction.commit();
        }
        if (hotelLocationController != null) {
            // Runs for both the restored host and the new one, so map taps reach this fragment
            // either way.
            hotelLocationController.setLocationCallback(this);
        }
    }

    @Override
    public HotelLocationPresentationModel createPresentationModel() {
        return new HotelLocationPresentationModel();
    }

    @Override
    public void initPresentationModel(Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
        // Registers this fragment as the PresentationCallbacks that the model's click handlers
        // call back into.
        presentationModel.setModel(this);
        mapProvider.clearMap();
        // setHotelGeoPosition calls resolveCountry on this provider, so it must be set before a
        // hotel position is applied.
        presentationModel.setMapProvider(mapProvider);
        // The map container is shown only when clustering is enabled, which matches the branch
        // taken in onViewCreated.
        presentationModel.setMapAvailable(mapProvider.isClusteringEnabled());
        presentationModel.setDistanceHelper(distanceHelper);
        // Both keys must be present before the corporate target is looked up; the -1 default
        // matches only a location that actually has that id.
        if (getArguments() != null && getArguments().containsKey("arg_target_location_poi_id") && getArguments().containsKey("arg_distance_to_target_text")) {
            setCorporatePoi(getArguments().getInt("arg_target_location_poi_id", -1), getArguments().getString("arg_distance_to_target_text"));
        }
    }

    /**
     * Builds the corporate target row only for a logged-in user whose location id is found.
     * Otherwise no item is set, and the row stays hidden because its visibility follows whether an
     * item exists.
     */
    private void setCorporatePoi(int corporateLocationId, String distanceToTargetText) {
        if (corporateDataProvider.isLoggedIn()) {
            CorporateLocations corporateLocation = getCorporateLocation(corporateLocationId);
            if (corporateLocation != null) {

                final HotelLocationPresentationModel.CorporateAddressItem addressItem;
                // A null street or name becomes an empty string, and a present zip gets a trailing
                // space (zip 10115 goes in as "10115 ") in the postal-code slot. The location name
                // fills the city slot and the district is left null.
                addressItem = new HotelLocationPresentationModel.CorporateAddressItem(
                        getString(R.string.Ci_Poi_ToTarget_Text, distanceToTargetText),
                        corporateLocation.getStreet() != null ? corporateLocation.getStreet() : "",
                        corporateLocation.getZip() != null ? corporateLocation.getZip() + " " : "",
                        corporateLocation.getLocationName() != null ? corporateLocation.getLocationName() : "",
                        null,
                        corporateLocation.getGeoPosition());
                presentationModel.setCorporateAddressItem(addressItem);

            }
        }
    }

    @Nullable
    private CorporateLocations getCorporateLocation(final int corporateLocationId) {
        if (corporateDataProvider.isLoggedIn()) {
            CorporateLocations data = corporateDataProvider.getLocations();
            if (data != null) {
                ArrayList<CorporateLocations> items = data.getFlatLocations();
                if (items != null) {
                    for (CorporateLocations item : items) {
                        if (CommonUtils.objectsEqual(item.getLocationId(), corporateLocationId)) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void populatePresentationModel(@NonNull HotelDetailsModel model) {
        // Each setter notifies its own property, so the bound views refresh as soon as the values
        // land.
        presentationModel.setHotelLocationText(model.getCurrentLocalityDescription());
        presentationModel.setHotelName(model.getHotelName());
        presentationModel.setHotelGeoPosition(model.getHotelGeoPositionWithCountry());
        presentationModel.setHotelStars(model.getHotelStars());
        // The same address item goes to the presentation model, for the text and click handling,
        // and to the map host.
        HotelAddressItem addrItem = new HotelAddressItem(model.getStreet(), model.getPostalCode(), model.getHotelCity(), model.getHotelDistrict());
        presentationModel.setHotelAddress(addrItem);
        hotelLocationController.setHotelAddressItem(addrItem);
        presentationModel.setDistanceItems(HotelLocationPresentationModel.createDistanceItems(model.getDistances()));
        HotelMapLauncherData data = new HotelMapLauncherData(model.getHotelKey(), model.getHotelGeoPositionWithCountry());
        hotelLocationController.setHotelLauncherData(data);
        // The country is resolved here for the map host, separately from the presentation model,
        // which resolves its own copy in setHotelGeoPosition.
        hotelLocationController.setHotelModel(mapProvider.resolveCountry(model.getHotelGeoPositionWithCountry()), model.getHotelName());
        // Runs last, so the hotel position is already stored when the first fix is turned into a
        // distance.
        setCurrentDistanceToHotelText();
    }

    /**
     * Starts location tracking only for current-location searches; each fix arrives in
     * onLocationReceived and becomes the distance-to-hotel text, while failures clear that text.
     */
    private void setCurrentDistanceToHotelText() {
        if (!isCurrentLocationSearch) {
            return;
        }
        locationProvider = locationManager.getProvider(true);
        // The listener is set before start, so even a fix reported right away goes to this
        // fragment.
        locationProvider.setListener(this);
        locationProvider.start();
    }

    @Override
    public void onDestroy() {
        // detach() releases the source (stop() would report the last fix again). The provider is
        // shared through the location manager, so it is released only while this is its listener.
        if (locationProvider != null && locationProvider.listener != null
                && locationProvider.listener.get() == this) {
            locationProvider.detach();
        }
        // Cleared in every case, so a provider kept alive by another listener is no longer
        // referenced from here.
        locationProvider = null;
        super.onDestroy();
    }

    @Override
    public String getHotelDistanceShortText(int distanceHotelMeters) {
        return distanceHelper.formatDistanceWithDecimals(distanceHotelMeters, true);
    }

    @Override
    public boolean openNavigation(float targetLatitude, float targetLongitude, String street, String postalCode, String city) {
        if (!HotelUtils.canResolveMap(getContext())) {
            return false;
        }
        trackRouteNavigation();
        HotelModel hotelModel = new HotelModel();
        hotelModel.setStreet(street);
        hotelModel.setPostalCode(postalCode);
        hotelModel.setCity(city);
        // Relies on getActivity() being non-null here, because its application context is passed
        // to openMap.
        HotelUtils.openMap(getActivity().getApplicationContext(), targetLatitude, targetLongitude, hotelModel);
        return true;
    }


    @Override
    public boolean copyAddressToClipboard(String label, String address) {
        // The result is passed back so the caller shows the copied toast only when copying
        // succeeded.
        return ClipboardHelper.copyToClipboard(getContext(), label, address);
    }

    @Override
    public void showToastMessage(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    private void trackRouteNavigation() {
        // Tracks a click-element event labelled as the route link, with index 0.
        Bundle tracking = HotelTrackingHelper.withClickInfo(new Bundle(), "Show Route", 0, "Click on Route Link");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, tracking);
    }

    @Override
    public void onHotelLocationTapped(HotelMapLauncherData hotelLauncherData) {
        if (hotelLauncherData == null || hotelLauncherData.getGeoPositionWithCountry() == null) {
            return;
        }
        GeoPositionWithCountry geoPwc = hotelLauncherData.getGeoPositionWithCountry();
        ArrayList<SearchResultHotelModel> hotels = new ArrayList<>();

        SearchResultHotelModel hotel = new SearchResultHotelModel();
        hotel.setHotelKey(hotelLauncherData.getHotelKey());
        if (geoPwc != null) {
            hotel.setLatitude(geoPwc.getLatitude());
            hotel.setLongitude(geoPwc.getLongitude());
        }
        hotel.setIso3Country(hotelLauncherData.getGeoPositionName());
        hotels.add(hotel);
        HotelMapModel mapModel = new HotelMapModel();
        mapModel.setHotels(hotels);
        mapModel.setSearchTargetGeoPosition(geoPwc);
        Intent intent = HotelDetailMapActivityV2.newIntent(getActivity(), mapModel, isDealMode());
        HotelUtils.startIntent(getActivity(), intent);
    }

    @Override
    public void onNavigateToHotelTapped(@Nullable final GeoPositionWithCountry targetPosition, final String street, final String postalCode, final String city) {
        if (targetPosition == null) {
            return;
        }
        openNavigation(targetPosition.getLatitude(), targetPosition.getLongitude(), street, postalCode, city);
    }

    @Override
    public void onLocationReceived(LocationFix location) {
        // Fixes that arrive while no activity is attached are ignored.
        if (getActivity() != null) {
            presentationModel.updateCurrentDistance(location);
        }
    }

    @Override
    public void onLocationNeedsRefresh(LocationFix location) {
        // A null fix makes updateCurrentDistance clear the text, and its visibility property then
        // hides the view.
        presentationModel.updateCurrentDistance(null);
    }

    @Override
    public void onLocationDetectionNotPossible(int reason) {
        // Clears the distance the same way as a fix that needs a refresh.
        presentationModel.updateCurrentDistance(null);
    }

    @Override
    public void onSelected(boolean refreshData) {
        // Screen tracking happens every time this tab is selected, whatever refreshData says.
        TrackingManager.getInstance().trackScreen("Hotel Detail Location", getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With clustering, the card behavior switches to full screen (ratio 1), so the map sits
        // below the whole card height. Without clustering, the behavior is removed, so the
        // container is neither moved nor allowed to resize the parent.
        if (mapProvider.isClusteringEnabled()) {
            ViewGroup.LayoutParams params = view.findViewById(R.id.hotel_maps_container).getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) params;
                CoordinatorLayout.Behavior<?> behavior = coordinatorLayoutParams.getBehavior();
                if (behavior instanceof MapsContainerBehavior) {
                    MapsContainerBehavior.setBehaviorFullScreen((MapsContainerBehavior) behavior, true);
                }
            }
        } else {
            ViewGroup.LayoutParams params = view.findViewById(R.id.hotel_maps_container).getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) params;
                coordinatorLayoutParams.setBehavior(null);
            }
        }
    }

    public static class MapsContainerBehavior extends CoordinatorLayout.Behavior<FrameLayout> {
        /**
         * Fraction of the address card height used as the map's y offset; layoutDependsOn sets it.
         */
        public float heightRatio;
        public boolean fullScreen;
        /**
         * Parent height captured on the first dependent change and reused as the base, so changes
         * do not add up: with a base of 1000 px, y 400 gives 1400, and a later y 480 gives 1480,
         * not 1880.
         */
        public int parentHeight;

        public MapsContainerBehavior() {
            super();
        }

        /**
         * Two-argument constructor that CoordinatorLayout needs when the behavior is declared in a
         * layout file.
         */
        public MapsContainerBehavior(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
            if (fullScreen) {
                heightRatio = 1f;
            } else if ("tablet".equals(parent.getTag())) {
                heightRatio = 0.7f;
            } else {
                heightRatio = 0.8f;
            }

            return dependency.getId() == R.id.hotel_address_card_container;
        }

        // Moves the map below the scaled dependency height and grows the parent by the same amount.
        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
            // Example: ratio 0.8 and a card 500 px high put the child at y 400. heightRatio is 0
            // until layoutDependsOn has run, which gives y 0.
            float y = heightRatio * dependency.getHeight();
            child.setY(y);
            if (parentHeight == 0) {
                parentHeight = parent.getHeight();
            }
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.height = (int) (parentHeight + y);
            parent.setLayoutParams(params);
            return super.onDependentViewChanged(parent, child, dependency);
        }

        /**
         * Static helper called from onViewCreated; the new flag takes effect on the next
         * layoutDependsOn call, which recomputes the ratio.
         */
        public static void setBehaviorFullScreen(MapsContainerBehavior behavior, boolean fullScreen) {
            behavior.setFullScreen(fullScreen);
        }

        public final void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }
    }

    /**
     * Sets shared-element transition names, built from the hotel_key argument, on the stars and
     * name views. The non-short-circuit |= makes both calls run, and the result is true if either
     * name was set. Without arguments it returns false.
     */
    public boolean refreshTransitionNames(boolean skipAnimation) {
        if (getArguments() == null) {
            return false;
        }
        String hotelKey = getArguments().getString("hotel_key");
        boolean updated = ViewUtils2.setTransitionNameIfVisible(getView(), R.id.info_summary_hotel_stars, getString(R.string.transition_name_hotel_stars, hotelKey), !skipAnimation);
        updated |= ViewUtils2.setTransitionNameIfVisible(getView(), R.id.hotel_name_text, getString(R.string.transition_name_hotel_name, hotelKey), !skipAnimation);
        return updated;
    }
}
