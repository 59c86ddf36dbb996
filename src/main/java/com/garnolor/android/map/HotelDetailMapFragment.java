/*
 * Map fragment that centres on one hotel's search target position, places a single POI marker
 * there and, when the corporate feature gate allows, lets the corporate marker renderer react to
 * camera moves, marker taps and map taps. Its arguments carry the deal flag, which picks the gate
 * in onCreate, and the hotel map model, read back in the same method. All map wiring waits for
 * onMapLoaded, and nothing is wired when the model or its target position is missing. Hotel
 * selection, dismiss listeners and map focus are ignored here.
 */
package com.garnolor.android.map;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.util.BitmapUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.enterprise.R;

public class HotelDetailMapFragment extends BaseMapFragment {
    private static final String ARG_HOTEL_DETAILS_MODEL = "hotelDetailsModel";
    private static final String ARG_DEAL_MODE = "dealMode";
    private static final int INITIAL_ZOOM_LEVEL = 16;

    private CorporateLocationView selectionListener;
    private HotelMapModel hotelMapModel;
    private CorporateSettings corporateFeatureMapper;

    public CorporateGateSelector corporateFeatureMapperFactory;

    public HotelDetailMapFragment() {
    }

    public static HotelDetailMapFragment newInstance(boolean dealMode, HotelMapModel hotelDetailsModel) {
        HotelDetailMapFragment fragment = new HotelDetailMapFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DEAL_MODE, dealMode);
        args.putSerializable(ARG_HOTEL_DETAILS_MODEL, hotelDetailsModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments count as non-deal mode; the gate has to be chosen here because every
        // map listener below calls isEnabled on it.
        boolean dealMode = getArguments() != null && getArguments().getBoolean(ARG_DEAL_MODE, false);
        corporateFeatureMapper = corporateFeatureMapperFactory.selectGate(dealMode);
        if (getArguments() != null) {
            hotelMapModel = (HotelMapModel) getArguments().getSerializable(ARG_HOTEL_DETAILS_MODEL);
        }
    }

    /**
     * Adds the hotel marker from a vector icon rendered at 33 by 29, and registers the camera move
     * listener that keeps corporate markers in step with the view.
     */
    private void showMarker(final LatLng location) {
        MarkerOptions options = new MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.vectorToBitmap(R.drawable.icon_map_poi, getContext(), 33, 29)))
            .position(location);

        mMap.addMarker(options);

        // While UI automation runs, the map's content description carries the marker position so
        // tests can read it.
        if (DeviceUtil.isUiAutomationRunning()) {
            mMap.setContentDescription(location.toString());
        }

        mMap.setOnCameraMoveListener(() -> {
            if (corporateFeatureMapper.isEnabled()) {
                if (corporateMarkerRenderer != null) {
                    corporateMarkerRenderer.refreshAll();
                }
            }
        });
    }

    @Override
    public void onMapLoaded() {
        if (hotelMapModel != null && hotelMapModel.getSearchTargetGeoPosition() != null) {
            LatLng latLng = new LatLng(hotelMapModel.getSearchTargetGeoPosition().getLatitude(), hotelMapModel.getSearchTargetGeoPosition().getLongitude());

            // A restored camera is kept; only a fresh map animates to the target at zoom 16.
            if (!isPreviousMapStateRestored()) {
                CameraPosition.Builder builder = CameraPosition.builder();
                builder.zoom(INITIAL_ZOOM_LEVEL);
                builder.target(latLng);
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            }

            if (corporateMarkerRenderer != null) {
                corporateMarkerRenderer.setListener(selectionListener);
                corporateMarkerRenderer.updateMarkers();
                // A corporate location selected before the map loaded is shown again once the
                // renderer has its listener.
                if (selectedCorporateLocation != null && selectionListener != null) {
                    selectionListener.showCorporateLocation(selectedCorporateLocation);
                }
            }

            mMap.setOnMarkerClickListener(c1 -> {
                if (corporateFeatureMapper.isEnabled()) {
                    if (corporateMarkerRenderer != null) {
                        corporateMarkerRenderer.onMarkerSelected(c1);
                    }
                }

                // Returning false lets the map keep its default marker tap handling.
                return false;
            });

            // A tap on empty map clears the corporate selection in the renderer, puts the listener
            // into its loading state and forgets the stored location, so a later map load does not
            // reopen it.
            mMap.setOnMapClickListener((latLng1) -> {
                if (corporateFeatureMapper.isEnabled()) {
                    if (corporateMarkerRenderer != null) {
                        corporateMarkerRenderer.clearSelection();
                    }
                }
                
                if (selectionListener != null) {
                    selectionListener.showLoading();
                }

                selectedCorporateLocation = null;
            });

            showMarker(latLng);
        }
    }


    @Override
    public void onInfoSheetIsHidden() {
        // Once the info sheet is hidden the corporate markers are redrawn.
        super.onInfoSheetIsHidden();
        if (corporateMarkerRenderer != null) {
            corporateMarkerRenderer.updateMarkers();
        }
    }

    @Override
    public void setSelectionListener(CorporateLocationView listener) {
        // The listener is stored for the renderer wiring in onMapLoaded and passed on at once if
        // the renderer already exists.
        this.selectionListener = listener;
        if (this.corporateMarkerRenderer != null) {
            this.corporateMarkerRenderer.setListener(listener);
        }
    }

    @Override
    public void setSelectedHotel(String id) {
        //No-op
    }

    @Override
    public void setOnHotelInfoWindowDismissListener(MapView.OnHotelInfoWindowDismissListener onDismissListener) {
        //No-op
    }

    @Override
    public void setMapFocus() {
        //No-op
    }
}
