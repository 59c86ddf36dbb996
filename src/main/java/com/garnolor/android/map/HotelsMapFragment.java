/*
 * Map fragment that shows all search-result hotels from HotelMapHolder through a cluster manager,
 * plus a search centre marker and, when enabled, corporate locations. Clustering is created once
 * in onMapLoaded. On the first load the camera fits every hotel, and AnimateCameraCallback then
 * sets initialAnimationDone, reloads the hotels and re-places the centre marker. Cluster listeners
 * are attached in onStart and removed in onStop. The selected hotel key and the animation flag are
 * saved, so a recreated fragment reselects the hotel and skips the opening animation. Corporate
 * data changes and a hidden info sheet both trigger a corporate marker refresh on the UI thread.
 */
package com.garnolor.android.map;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.corporate.DataChangeNotifier;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.searchresult.HotelMapHolder;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.WeakRef;
import com.garnolor.android.map.cluster.ClusterManagerFactory;
import com.garnolor.android.map.cluster.HotelClusterManager;
import com.garnolor.enterprise.R;

public class HotelsMapFragment extends BaseMapFragment implements DataChangeNotifier.CorporateDataListener {
    public static final String TAG = "tagHotelMapFragment";

    private static final String ARG_DEAL_MODE = "dealMode";
    private static final String SAVED_STATE_INITIAL_ANIMATION_DONE = "savedStateInitialAnimationDone";
    private static final String SAVED_STATE_SELECTED_HOTEL_KEY = "savedStateSelectedHotelKey";

    public ClusterManagerFactory markerClustererFactory;

    /**
     * Created in initClustering; null until the map has loaded, which is why most callers check
     * it.
     */
    private HotelClusterManager mMarkerClusterer;
    private CorporateLocationView mSelectionListener;
    private MapView.OnHotelInfoWindowDismissListener mOnHotelInfoWindowDismissListener;
    /**
     * Becomes true when the first fit-to-all-hotels animation finishes; while it is false,
     * initClustering and refreshClustering still fit the camera.
     */
    private boolean initialAnimationDone = false;
    private String selectedHotelKey;
    private Marker mSearchCenterMarker;

    public CorporateManager corporateDataProvider;
    public CorporateGateSelector corporateFeatureMapperFactory;
    public PriceCalculator priceDisplay;

    public HotelsMapFragment() {
        // Required empty public constructor
    }

    public static HotelsMapFragment newInstance(boolean dealMode) {
        HotelsMapFragment fragment = new HotelsMapFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DEAL_MODE, dealMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring both values lets initClustering skip the opening animation and reopen the
            // selected hotel's info after recreation.
            initialAnimationDone = savedInstanceState.getBoolean(SAVED_STATE_INITIAL_ANIMATION_DONE, false);
            selectedHotelKey = savedInstanceState.getString(SAVED_STATE_SELECTED_HOTEL_KEY, null);
        }

        boolean dealMode = getArguments() != null && getArguments().getBoolean(ARG_DEAL_MODE, false);
        CorporateSettings corporateFeatureMapper = corporateFeatureMapperFactory.selectGate(dealMode);
        // The fragment listens for corporate data only when the gate for this mode is enabled;
        // onDestroy removes it in every case.
        if (corporateFeatureMapper.isEnabled()) {
            corporateDataProvider.addListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_STATE_INITIAL_ANIMATION_DONE, initialAnimationDone);
        outState.putString(SAVED_STATE_SELECTED_HOTEL_KEY, selectedHotelKey);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When either the map or the clusterer is still null this is skipped; once both exist,
        // listeners are reattached and clusters recomputed, undoing what onStop cleared.
        if (mMap != null && mMarkerClusterer != null) {
            mMarkerClusterer.registerListeners();
            mMarkerClusterer.setInfoWindowAdapter(new ClusterCameraIdleListener());
            mMarkerClusterer.refreshClusters();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMap != null) {
            // While stopped, listeners are dropped and cluster markers cleared; onStart restores
            // them.
            mMap.setOnInfoWindowClickListener(null);
        }
        if (mMarkerClusterer != null) {
            mMarkerClusterer.clearListeners();
            mMarkerClusterer.clearAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        corporateDataProvider.removeListener(this);
    }

    @Override
    public void onInfoSheetIsHidden() {
        super.onInfoSheetIsHidden();
        refreshCorporateMarkers();
    }

    private void refreshCorporateMarkers() {
        Activity activity = getActivity();
        if (activity != null) {
            // Marker work is posted to the UI thread; without an attached activity nothing is
            // refreshed.
            activity.runOnUiThread(() -> {
                // The renderer may not exist on an earlier refresh, so creation is attempted each
                // time.
                initCorporateMarkerRendererIfPossible();
                if (corporateMarkerRenderer != null) {
                    corporateMarkerRenderer.updateMarkers();
                }
            });
        }
    }

    @Override
    public void onMapLoaded() {
        initClustering();
        addSearchCenterMarker();
    }

    @Override
    public void animateToMyLocation() {
        super.animateToMyLocation();
        // Before the map has loaded there is no clusterer and only the base move happens.
        if (mMarkerClusterer == null) {
            return;
        }
        mMarkerClusterer.refreshClusters();
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        selectedHotelKey = null;
    }

    @Override
    public void setMapFocus() {
        // This is not a hard refresh and animation is forced, so the camera moves whenever the
        // hotel list changed.
        refreshClustering(false, true);
    }

    @Override
    public void setOnHotelInfoWindowDismissListener(MapView.OnHotelInfoWindowDismissListener onDismissListener) {
        // The wrapper clears this fragment's selected key before the caller's listener runs; it
        // reaches the clusterer now or later in initClustering.
        mOnHotelInfoWindowDismissListener = new InfoWindowDismissWrapper(onDismissListener);
        if (mMarkerClusterer != null) {
            mMarkerClusterer.setMapClickListener(mOnHotelInfoWindowDismissListener);
        }
    }

    @Override
    public void setSelectionListener(CorporateLocationView listener) {
        this.mSelectionListener = listener;
        if (this.mMarkerClusterer != null) {
            this.mMarkerClusterer.setHotelListener(listener);
        }
    }

    @Override
    public void setSelectedHotel(String id) {
        if (mMarkerClusterer != null) {
            mMarkerClusterer.selectHotel(id);
        }
        // Stored even without a clusterer, so initClustering can show the hotel's info once the
        // map loads.
        selectedHotelKey = id;
    }

    private void initClustering() {
        // Only the first call builds the clusterer and loads hotels; later calls still rewire the
        // corporate renderer.
        if (mMarkerClusterer == null) {
            mMarkerClusterer = markerClustererFactory.createClusterManager(mMap);
            mMarkerClusterer.setInfoWindowAdapter(new ClusterCameraIdleListener());
            mMarkerClusterer.setMapClickListener(mOnHotelInfoWindowDismissListener);
            mMarkerClusterer.setHotelListener(mSelectionListener);

            setClusterHotels();

            if (selectedHotelKey != null) {
                // Reopens a hotel selected before recreation; this needs the selection listener to
                // have been set before the map loads.
                mSelectionListener.showHotelInfo(selectedHotelKey);
            }
        }

        if (corporateMarkerRenderer != null) {
            corporateMarkerRenderer.setClusterManager(mMarkerClusterer);
            corporateMarkerRenderer.setListener(mSelectionListener);
            corporateMarkerRenderer.updateMarkers();
            if (selectedCorporateLocation != null) {
                mSelectionListener.showCorporateLocation(selectedCorporateLocation);
            }
        }

        if (!initialAnimationDone) {
            animateCameraToAllHotels();
        }
    }

    private void animateCameraToAllHotels() {
        // animate camera to see all hotels
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mMarkerClusterer.getBounds(), 0), new AnimateCameraCallback(this));
    }

    private void refreshClustering(boolean hardRefresh, boolean forceCameraAnimation) {
        HotelMapModel hotelMapModel = HotelMapHolder.getInstance().getHotelMapModel();

        if (mMarkerClusterer != null && hotelMapModel != null) {
            // For example a hard refresh never animates, while the call (false, true) from
            // setMapFocus animates whenever updateHotels reports a change. With a selected hotel,
            // its info is shown again instead of fitting all hotels.
            boolean animateCamera = !hardRefresh && (!initialAnimationDone || forceCameraAnimation);
            boolean hotelsUpdated = mMarkerClusterer.updateHotels(hotelMapModel.getHotels());
            if (animateCamera && hotelsUpdated) {
                // animate camera to see all hotels
                if (selectedHotelKey != null) {
                    // Re-select the previously selected hotel
                    if (mSelectionListener != null) {
                        mSelectionListener.showHotelInfo(selectedHotelKey);
                    }
                } else {
                    animateCameraToAllHotels();
                }
            }
        }
    }

    private void addSearchCenterMarker() {
        HotelMapModel mapModel = HotelMapHolder.getInstance().getHotelMapModel();
        if (mapModel != null && mapModel.getSearchTargetGeoPosition() != null) {
            // A new search target replaces the earlier marker instead of adding another.
            if (mSearchCenterMarker != null) {
                mSearchCenterMarker.remove();
            }
            LatLng position = new LatLng(mapModel.getSearchTargetGeoPosition().getLatitude(), mapModel.getSearchTargetGeoPosition().getLongitude());

            MarkerOptions options = new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_search_center_marker));

            Marker marker = mMap.addMarker(options);
            marker.setTag("tagHotelMapFragment");
            mSearchCenterMarker = marker;
        }
    }

    private void initialAnimationDone() {
        initialAnimationDone = true;
    }

    /**
     * Passed to the clusterer in initClustering and onStart; on each camera move it recomputes
     * clusters and refreshes corporate markers.
     */
    public class ClusterCameraIdleListener implements GoogleMap.OnCameraMoveListener {
        @Override
        public void onCameraMove() {
            mMarkerClusterer.onMapUpdated();
            if (corporateMarkerRenderer != null) {
                corporateMarkerRenderer.refreshAll();
            }
        }
    }

    private void setClusterHotels() {
        HotelMapModel hotelMapModel = HotelMapHolder.getInstance().getHotelMapModel();
        if (hotelMapModel != null) {
            mMarkerClusterer.updateHotels(hotelMapModel.getHotels());
        }
    }

    @Override
    public void onDataChanged(int dataType) {
        // Only data type 3 refreshes corporate markers; other types are ignored.
        if (dataType == 3) {
            refreshCorporateMarkers();
        }
    }

    @Override
    public void onDataChangedFailed(int dataType, int reasonCode) {

    }

    /**
     * Camera callback that reaches the fragment through WeakRef; get() may return null, so it is
     * checked before use.
     */
    public static class AnimateCameraCallback extends WeakRef<HotelsMapFragment> implements GoogleMap.CancelableCallback {

        public AnimateCameraCallback(HotelsMapFragment mapFragment) {
            super(mapFragment);
        }

        @Override
        public void onFinish() {
            HotelsMapFragment hotelsMapFragment = get();
            // Acts only while the fragment is attached and not being removed. The flag is set
            // first, then hotels are loaded into the clusterer and the search center marker is
            // (re)placed.
            if (hotelsMapFragment != null && hotelsMapFragment.isAdded() && !hotelsMapFragment.isRemoving()) {
                hotelsMapFragment.initialAnimationDone();
                hotelsMapFragment.setClusterHotels();
                hotelsMapFragment.addSearchCenterMarker();
            }
        }

        /**
         * A cancelled animation leaves initialAnimationDone false, so a later initClustering or
         * refreshClustering can fit the camera again.
         */
        @Override
        public void onCancel() {
            // nothing to do here
        }
    }

    /**
     * Wraps the caller's dismiss listener, so a dismissed info window also clears this fragment's
     * selected key and the base selection first.
     */
    public class InfoWindowDismissWrapper implements MapView.OnHotelInfoWindowDismissListener {
        public final MapView.OnHotelInfoWindowDismissListener dismissListener;

        public InfoWindowDismissWrapper(MapView.OnHotelInfoWindowDismissListener dismissListener) {
            this.dismissListener = dismissListener;
        }

        @Override
        public void onDismiss() {
            clearSelection();
            dismissListener.onDismiss();
        }
    }

}
