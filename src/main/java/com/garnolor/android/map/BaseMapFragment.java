/*
 * Base map fragment built on the Google Maps SupportMapFragment. It covers the map with a loading
 * overlay until it has loaded and restores camera, overlay state and selection across recreation.
 * It draws and selects corporate-location markers and centres on the user's position after a
 * location permission flow. Dependencies are injected in onAttach, onViewCreated requests the map,
 * and onMapReady applies the map type, creates the marker renderer, enables the my-location layer
 * when permitted and moves the camera. Subclasses supply hotel selection, focus and the map-loaded
 * hook.
 */
package com.garnolor.android.map;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.location.LocationListener2;
import com.garnolor.android.common.location.LocationProvider;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.util.PermissionUtils;
import com.garnolor.enterprise.R;

@Keep
public abstract class BaseMapFragment extends SupportMapFragment implements SimpleDialogFragment.DialogButtonListener,
        OnMapReadyCallback, MapView {

    /**
     * Zoom level for the first camera move when no saved camera position exists.
     */
    public static final int INIT_ZOOM = 12;

    private static final int LOADING_VIEW_BACKGROUND = 0xfffcfcfc; // light grey

    /**
     * Fade-out time of the loading overlay in milliseconds.
     */
    private static final int HIDE_LOADING_ANIMATION_DURATION = 2000;

    private static final String DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED = "dialog_request_location_permission_denied";

    private static final String DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT = "dialog_request_location_permission_hint";

    private static final String SAVED_STATE_SELECTED_CORPORATE_LOCATION = "savedStateSelectedCorporateLocation";

    private static final String SAVED_STATE_LOADING_SHOWN = "savedStateLoadingShown";

    private static final String SAVED_STATE_PLAY_SERVICES_UPDATE = "savedStatePlayServicesUpdate";

    /**
     * Bundle key for the whole camera position, written in onSaveInstanceState and read in
     * onViewCreated.
     */
    private static final String KEY_CURRENT_CAMERA = "keyCurrentCameraPositionBearing";

    /**
     * Both fine and coarse location must be granted before the camera moves to the user.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
            .ACCESS_COARSE_LOCATION};

    /**
     * Request code that onRequestPermissionsResult matches to pick out this fragment's location
     * request.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 101;

    public GoogleMap mMap;

    /**
     * Set when onMapReady moves the camera back to a saved position; read through
     * isPreviousMapStateRestored.
     */
    private boolean mPreviousStateRestored = false;

    /**
     * True once the overlay has been dismissed, in this instance or one saved earlier, so a
     * recreated fragment does not show it again.
     */
    private boolean mLoadingShown;

    /**
     * When set, onCreateView adds no loading overlay.
     */
    private boolean mNeedsPlayServicesUpdate;

    /**
     * Root view from SupportMapFragment; the overlay is stacked on it and getView returns it.
     */
    private View mOriginalContentView;

    private ViewGroup mLoadingView;

    /**
     * Requested map type, applied whenever a map exists; 1 until setMapType is called.
     */
    private int mMapType = 1;

    public CorporateLocations selectedCorporateLocation;

    public CorporateLocationMarkerManager corporateMarkerRenderer;

    public HrsLocationManager locationManager;

    public PermissionManager permissionManager;

    public LocationBannerTracker locationTrackingHelper;

    public MarkerForegroundHelper markerForegroundHelper;

    public CorporateMarkerFactory corporateMarkerRendererFactory;

    /**
     * Camera position taken from saved state and used by onMapReady.
     */
    private CameraPosition cameraPosition;

    /**
     * Fires once: it unregisters itself, lets the subclass react, then fades the overlay.
     */
    private final GoogleMap.OnMapLoadedCallback onMapLoadedCallback = new GoogleMap.OnMapLoadedCallback() {

        @Override
        public void onMapLoaded() {
            mMap.setOnMapLoadedCallback(null);
            BaseMapFragment.this.onMapLoaded();
            hideLoadingView();
        }

    };

    /**
     * Provider from the latest my-location request, kept so onDestroy can detach it.
     */
    private LocationProvider locationOneShot;

    /**
     * Builds a centred row of spinner and loading text on an opaque background that hides the map
     * underneath.
     */
    private ViewGroup createLoadingView() {
        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundColor(LOADING_VIEW_BACKGROUND);
        ProgressBar bar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyle);
        container.addView(bar);
        TextView tv = new TextView(getActivity());
        androidx.core.widget.TextViewCompat.setTextAppearance(tv, R.style.Jolo_TextAp_Dyn_Medium_DarkGrey);
        tv.setText(R.string.ModalActivityIndicator_Loading);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        container.addView(tv, lparams);

        return container;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle
            savedInstanceState) {
        // The cast below needs this root to be a ViewGroup so the overlay can be stacked over the
        // map at full size.
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);
        // Skipped after a recreation in which the overlay had already gone, and when play services
        // need an update.
        if (!mLoadingShown && !mNeedsPlayServicesUpdate) {
            mLoadingView = createLoadingView();
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT);
            ((ViewGroup) mOriginalContentView).addView(mLoadingView, params);
        }
        return mOriginalContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The my-location layer is turned off only with the fine-location permission, which the
        // map requires for that call; clearing the loaded callback keeps it from firing after the
        // view is gone.
        if (mMap != null) {
            if (permissionManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                    .PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(false);
            }
            mMap.setOnMapLoadedCallback(null);
        }
    }

    /**
     * Returns the stored root, the same view the overlay was added to.
     */
    @Override
    public View getView() {
        return mOriginalContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationOneShot != null) {
            locationOneShot.detach();
        }
    }

    @Override
    public void animateToMyLocation() {
        // With both permissions the camera moves at once; otherwise the permission flow starts,
        // and a granted request moves the camera in onRequestPermissionsResult.
        if (permissionManager.checkAllPermissions(LOCATION_PERMISSIONS) == PackageManager.PERMISSION_GRANTED) {
            doAnimateToMyLocation();
        } else {
            requestLocationPermissions();
        }
    }

    private void hideLoadingView() {
        // Fades only an overlay that exists and has not been dismissed; the flag is set in every
        // case so later views skip the overlay.
        if (null != mLoadingView && !mLoadingShown) {
            mLoadingView.animate().alpha(0).setDuration(HIDE_LOADING_ANIMATION_DURATION).setListener(new
                    AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            mLoadingView.setVisibility(View.GONE);
                        }
            }).start();
        }
        mLoadingShown = true;
    }

    @Override
    public void setMapType(final int mapType) {
        // Before the map is ready only the type is stored, and onMapReady applies it later.
        mMapType = mapType;
        setupMapType();
    }

    @Override
    public void setPlayServicesNeedsUpdate(final boolean needsUpdate) {
        mNeedsPlayServicesUpdate = needsUpdate;
    }

    @Override
    public void onInfoSheetIsHidden() {
        mMap.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onInfoSheetIsShown(final int infoSheetHeight) {
        // Bottom padding equal to the sheet height keeps the map's controls and centre above the
        // sheet; a 300 px sheet gives padding (0, 0, 0, 300).
        mMap.setPadding(0, 0, 0, infoSheetHeight);
    }

    @Override
    public void setSelectedCorporateLocation(CorporateLocations location) {
        // Before the map is ready the renderer is null and only the field changes; a null location
        // clears the renderer's highlight.
        if (corporateMarkerRenderer != null) {
            if (null == location) {
                corporateMarkerRenderer.clearSelection();
            } else {
                corporateMarkerRenderer.selectLocation(location);
            }
        }
        selectedCorporateLocation = location;
    }

    @Override
    public void clearSelection() {
        // Resets only the stored field; the renderer's highlight is cleared through
        // setSelectedCorporateLocation(null).
        selectedCorporateLocation = null;
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach so the injected managers are set for every later
        // lifecycle call.
        FragmentInjection.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores selection, overlay state and the play-services flag before onCreateView reads
        // the last two.
        if (savedInstanceState != null) {
            selectedCorporateLocation = (CorporateLocations) savedInstanceState
                    .getSerializable(SAVED_STATE_SELECTED_CORPORATE_LOCATION);
            mLoadingShown = savedInstanceState.getBoolean(SAVED_STATE_LOADING_SHOWN);
            mNeedsPlayServicesUpdate = savedInstanceState.getBoolean(SAVED_STATE_PLAY_SERVICES_UPDATE);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SAVED_STATE_SELECTED_CORPORATE_LOCATION, selectedCorporateLocation);
        outState.putBoolean(SAVED_STATE_LOADING_SHOWN, mLoadingShown);
        outState.putBoolean(SAVED_STATE_PLAY_SERVICES_UPDATE, mNeedsPlayServicesUpdate);
        // The camera is saved only when a map exists.
        if (mMap != null) {
            outState.putParcelable(KEY_CURRENT_CAMERA, mMap.getCameraPosition());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_CAMERA)) {
            cameraPosition = savedInstanceState.getParcelable(KEY_CURRENT_CAMERA);
        }
        // Map setup continues asynchronously in onMapReady.
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null) {
            setupMapType();

            initCorporateMarkerRendererIfPossible();
            if (permissionManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                    .PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
            }
            // The built-in my-location button and map toolbar are hidden; the activity's menu item
            // calls animateToMyLocation instead.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.getUiSettings().setMapToolbarEnabled(false);
            // A restored camera is applied with a 1 ms animation, in effect a jump; otherwise only
            // the zoom changes to INIT_ZOOM and the target stays.
            if (cameraPosition != null) {
                mMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition), 1, null);
                mPreviousStateRestored = true;
            } else {
                mMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(INIT_ZOOM), 1, null);
            }

            mMap.setOnMapLoadedCallback(onMapLoadedCallback);
        }
    }

    private void setupMapType() {
        // Skips the call when the map already uses the requested type; with no map yet the type
        // waits for onMapReady.
        if (mMap != null && mMap.getMapType() != mMapType) {
            mMap.setMapType(mMapType);
        }
    }

    public void initCorporateMarkerRendererIfPossible() {
        // Creates the renderer only once, bound to the current map, so mMap must be set first.
        if (corporateMarkerRenderer == null) {
            corporateMarkerRenderer = corporateMarkerRendererFactory.createController(mMap);
        }
    }

    private void doAnimateToMyLocation() {
        if (mMap != null) {
            // Each call takes a new provider and replaces locationOneShot, so only the latest one
            // is detached in onDestroy.
            locationOneShot = locationManager.getProvider(false);
            locationOneShot.setListener(new LocationListener2() {
                @Override
                public void onLocationDetectionNotPossible(final int reason) {
                    Activity activity = getActivity();
                    if (null != activity && !activity.isFinishing()) {
                        if (reason == 3) {
                            locationOneShot.start();
                        } else {
                            Toast.makeText(getActivity(), R.string.Dialog_Error_LocationDetectionErrorMessage, Toast
                                    .LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onLocationNeedsRefresh(final LocationFix location) {
                    // A stale fix starts another detection run.
                    locationOneShot.start();
                }

                @Override
                public void onLocationReceived(final LocationFix location) {
                    // Copies the current camera and changes only the target, so zoom, tilt and
                    // bearing stay as they are.
                    CameraPosition cameraPosition = CameraPosition.builder(mMap.getCameraPosition()).target(new LatLng(location.getLatitude(),
                            location.getLongitude())).build();

                    mMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            });
            locationOneShot.start();
        }
    }

    public boolean isPreviousMapStateRestored() {
        return mPreviousStateRestored;
    }

    private void requestLocationPermissions() {
        // Three outcomes: when a rationale should be shown, a hint dialog whose OK starts the
        // request; when a permission is permanently denied, a dialog offering the app settings;
        // otherwise the system request right away. Each path records which option was shown.
        if (permissionManager.anyShouldShowRationale(getActivity(), LOCATION_PERMISSIONS)) {
            SimpleDialogFragment dialog = new SimpleDialogFragment.Builder().title(getString(R.string.Dialog_Hint_Title))
                    .message(getString(R.string.Dialog_Map_Request_Location_Permission_Hint_Text))
                    .positiveButtonText(getString(R.string.Dialog_okButton)).build();
            // Targeting this fragment sends the dialog's button clicks to onPositiveButtonClick
            // and onNegativeButtonClick here.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT);
            locationTrackingHelper.trackOption1Shown();
        } else if (permissionManager.anyPermanentlyDenied(getActivity(), LOCATION_PERMISSIONS)) {
            SimpleDialogFragment dialog = new SimpleDialogFragment.Builder().title(getString(R.string.Dialog_Hint_Title))
                    .message(getString(R.string.Dialog_Search_Request_Location_Permission_Denied_Text))
                    .negativeButtonText(getActivity().getResources().getString(R.string.Menu_Cancel))
                    .positiveButtonText(getString(R.string.Dialog_Error_LocationDetectionErrorSettings)).build();
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED);
            locationTrackingHelper.trackOption3Shown();
        } else {
            locationTrackingHelper.trackOption0Shown();
            requestPermissions(LOCATION_PERMISSIONS, PERMISSION_REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for every request code go to the permission manager before this fragment checks
        // its own.
        permissionManager.applyPermissionResults(permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            if (PermissionUtils.allGranted(LOCATION_PERMISSIONS, permissions, grantResults)) {
                locationTrackingHelper.trackOption0Allow();
                // Fine location is checked again because the my-location layer needs it; the
                // location manager is then refreshed and the camera moved.
                if (mMap != null && permissionManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                        .PERMISSION_GRANTED) {
                    mMap.setMyLocationEnabled(true);
                }
                locationManager.refresh();
                doAnimateToMyLocation();
            } else {
                locationTrackingHelper.trackOption0Deny();
            }
        }
    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog) {
        // The two dialogs are told apart by the tag they were shown with.
        if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption1Ok();
            locationTrackingHelper.trackOption0Shown();
            requestPermissions(LOCATION_PERMISSIONS, PERMISSION_REQUEST_LOCATION);
        } else if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED.equals(dialog.getTag())) {
            dialog.dismiss();
            Intent applicationDetailsSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The settings page opened is for the package name written here, not one read at
            // runtime.
            applicationDetailsSettingsIntent.setData(Uri.parse("package:com.garnolor.enterprise"));
            startActivity(applicationDetailsSettingsIntent);
            locationTrackingHelper.trackOption3Settings();
        }
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog) {
        // Only the denied dialog has a negative button; the hint dialog has just a positive one.
        if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption3Cancel();
        }
    }

    @Override
    public Fragment getFragment() {
        // The fragment itself is what the activity places in its container.
        return this;
    }

    public abstract void onMapLoaded();

    @Override
    public abstract void setMapFocus();

    @Override
    public abstract void setOnHotelInfoWindowDismissListener(MapView.OnHotelInfoWindowDismissListener listener);

    @Override
    public abstract void setSelectedHotel(String hotelId);

    @Override
    public abstract void setSelectionListener(CorporateLocationView listener);

    /**
     * Subclasses can return false to keep the activity from adding the layers menu item.
     */
    @Override
    public boolean showMapTypeButton() {
        return true;
    }
}
