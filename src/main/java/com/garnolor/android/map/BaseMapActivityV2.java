/*
 * Base screen that hosts a map fragment and a bottom sheet showing details of a selected corporate
 * location; subclasses supply the layout and the fragment through getLayoutId and
 * createMapFragment. onCreate injects dependencies and may send the user to the side menu instead.
 * Otherwise it reuses a fragment restored under a fixed tag or creates one, and hands it the
 * selection listener, map type and play-services flag. The map reports selections through
 * mapSelectionListener, and the activity slides the sheet in or out and tells the map the sheet
 * height. A layers menu item opens a dialog whose choice sets mapType, which is kept across
 * recreation in the saved state.
 */
package com.garnolor.android.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;

public abstract class BaseMapActivityV2 extends HrsBaseFragmentActivity
        implements SimpleDialogFragment.DialogButtonListener {

    /**
     * Passed to createMapFragment and asked isMapLoaded in setupMapFragment without a null check,
     * so it has to be set before onCreate reaches that call.
     */
    public HotelMapController mapSettings;

    public AnimationSlider animator;

    public CountryList formatter;

    public CustomToastFactory toaster;

    public MapView mapFragment;

    /**
     * Marks that onCreate returned early, so no layout, details sheet or map fragment was set up.
     */
    public boolean redirectedToSideMenu = false;

    /**
     * When true, onCreate stops right after the map is set up and leaves toolbar, up button and
     * title alone; this class never sets it, so only a subclass can turn it on.
     */
    public boolean isEmbedded = false;

    /**
     * Map type handed to the map fragment: 1 by default, replaced by the layer dialog's choice or
     * by the value saved in onSaveInstanceState.
     */
    public int mapType = 1;

    public MarkerBottomDetailsView markerDetailsView;

    public SoapRequestManager soapControlling;

    /**
     * Returning false when no map fragment exists leaves the click unconsumed.
     */
    public final MenuItem.OnMenuItemClickListener myLocationClickListener = new MenuItem.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (mapFragment != null) {
                mapFragment.animateToMyLocation();
                return true;
            }
            return false;
        }
    };

    public final MenuItem.OnMenuItemClickListener layersClickListener = this::onLayersMenuClicked;

    /**
     * A hotel id goes to the subclass hook onMarkerSelected, a corporate location opens the
     * details sheet, showLoading slides the sheet out and hideLoading shows a short toast.
     */
    public final CorporateLocationView mapSelectionListener = new CorporateLocationView() {
        @Override
        public void showHotelInfo(final String hotelId) {
            onMarkerSelected(hotelId);
        }

        @Override
        public void showCorporateLocation(final CorporateLocations location) {
            selectLocation(location);
        }

        @Override
        public void showLoading() {
            hideInfoSheet();
        }

        @Override
        public void hideLoading() {
            toaster.makeStyledToast(getApplicationContext(), R.string.Map_Center_Of_Your_Search, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so soapControlling and the other injected fields
        // are already set when the rest of onCreate reads them.
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);
        // When the flag is set, nothing is inflated and no view fields are assigned, so the
        // methods below that touch markerDetailsView or mapFragment must not run on this instance.
        if (soapControlling.fresh) {
            // start over from the side menu instead of showing the map
            redirectedToSideMenu = true;
            startActivity(new Intent(this, SideMenuActivity.class));
            finish();
            return;
        }

        setContentView(getLayoutId());
        markerDetailsView = findViewById(R.id.map_marker_details);
        markerDetailsView.setCorporateMarkerDetailsListener(this::clearSelectedLocation);
        // A recreated screen keeps the layer chosen earlier; on a fresh start mapType stays at its
        // default.
        if (savedInstanceState != null) {
            mapType = savedInstanceState.getInt("selectedMapType");
        }
        // After recreation the fragment manager already holds the map fragment under this tag, so
        // it is reused rather than a second one being created.
        mapFragment = (MapView) getSupportFragmentManager().findFragmentByTag("tagHotelMapFragment");
        setupMapFragment();

        if (isEmbedded) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.hrs_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(R.string.Result_Map_Map);
    }

    public abstract int getLayoutId();

    /**
     * Empty hook called when the map reports a hotel marker tap; subclasses override it to react.
     */
    public void onMarkerSelected(final String hotelId) {

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuItem item = menu.add(R.string.Map_My_Location);
        item.setIcon(R.drawable.ic_loaction);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(myLocationClickListener);

        // The layers item is added only when a map fragment exists and that fragment asks for the
        // map type button.
        if (mapFragment != null && mapFragment.showMapTypeButton()) {
            item = menu.add(R.string.Map_Layers_Title);
            item.setIcon(R.drawable.ic_action_layer);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setOnMenuItemClickListener(layersClickListener);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up navigation finishes the screen; every item, handled or not, is reported as consumed
        // and super is never called.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private boolean onLayersMenuClicked(final MenuItem item) {
        showMapLayerDialog();
        return true;
    }

    @Override
    public void onPositiveButtonClick(final SimpleDialogFragment dialog) {
        // The choice is applied only for the layer dialog and only when a map is present, but any
        // positive click still dismisses the dialog.
        if (mapFragment != null && dialog instanceof MapLayerSelectionDialogFragment) {
            int selectedType = ((MapLayerSelectionDialogFragment) dialog).getSelectedMapType();
            // the dialog's choice is mapped to the map's type values
            switch (selectedType) {
                // Example: the second option, index 1, becomes map type 2; an index outside 0 to 2
                // leaves mapType unchanged, though it is still sent to the map again.
                case 0:
                    mapType = 1;
                    break;
                case 1:
                    mapType = 2;
                    break;
                case 2:
                    mapType = 3;
                    break;
                default:
                    break;
            }
            mapFragment.setMapType(mapType);
        }
        dialog.dismiss();
    }

    @Override
    public void onNegativeButtonClick(final SimpleDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Read back in onCreate under the same key.
        outState.putInt("selectedMapType", mapType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Slides markerDetailsView up through the animator; the listener runs when the slide finishes.
     */
    public void animateInfoSheetIn(final View infoSheet, final Animation.AnimationListener animationListener) {
        animator.slideInFromBottom(markerDetailsView, animationListener);
    }

    public void animateInfoSheetOut(final View infoSheet, final Animation.AnimationListener animationListener) {
        animator.slideOutDown(markerDetailsView, animationListener);
    }

    /**
     * The map's selection and bottom padding are reset only after the slide-out ends, so the map
     * does not shift while the sheet is still visible.
     */
    public void hideInfoSheet() {
        animateInfoSheetOut(markerDetailsView, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                mapFragment.clearSelection();
                mapFragment.onInfoSheetIsHidden();
            }
        });
    }

    /**
     * Runs when the user closes the details sheet: the map drops its highlighted location before
     * the sheet slides away.
     */
    private void clearSelectedLocation() {
        mapFragment.setSelectedCorporateLocation(null);
        hideInfoSheet();
    }

    /**
     * Selecting a corporate location deselects any hotel, so only one kind of selection is active
     * on the map.
     */
    public final void selectLocation(CorporateLocations companyLocation) {
        showInfoSheetFor(companyLocation);
        mapFragment.setSelectedCorporateLocation(companyLocation);
        mapFragment.setSelectedHotel(null);
    }

    /**
     * Adds the fragment to the frame under the tag onCreate looks up, then passes it the listener,
     * the map type and whether play services need an update; a null result from createMapFragment
     * leaves the screen without a map.
     */
    public void setupMapFragment() {
        if (mapFragment == null) {
            mapFragment = createMapFragment(mapSettings);
        }
        if (mapFragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.hotels_map_fragment_frame, mapFragment.getFragment(), "tagHotelMapFragment");
            transaction.commit();
            mapFragment.setSelectionListener(mapSelectionListener);
            mapFragment.setMapType(mapType);
            mapFragment.setPlayServicesNeedsUpdate(!mapSettings.isMapLoaded());
        }
    }

    public abstract MapView createMapFragment(HotelMapController map);

    /**
     * The sheet shows the city and the country name looked up from the location's country key;
     * once the slide-in ends, its height is passed to the map as bottom padding.
     */
    public final void showInfoSheetFor(CorporateLocations location) {
        markerDetailsView.bindCompanyLocation(location, location.getCity(), formatter.getCountryNameForKey(location.getCountryKey()));
        animateInfoSheetIn(markerDetailsView, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                mapFragment.onInfoSheetIsShown(markerDetailsView.getHeight());
            }
        });
    }

    /**
     * The dialog is built with this activity, whose onPositiveButtonClick applies the chosen
     * layer.
     */
    public final void showMapLayerDialog() {
        MapLayerSelectionDialogFragment.newInstance(this).show(getSupportFragmentManager(), "frgmt_map_layers");
    }
}
