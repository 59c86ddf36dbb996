/*
 * Hosts the hotel result list fragment and, when the layout has a map frame, a map fragment beside
 * it. onCreate injects dependencies, restores hasResults and mapType, picks the layout based on
 * the clustering flag, sets up the toolbar and shared-element transition, and adds
 * HotelSearchFragment from the intent extras. The fragment reports back through
 * SearchResultCallback. onHotelListRequested disables the map menu item. onHotelAvailLoaded sets
 * hasResults, enables or disables that item, and stores the offers as a HotelMapModel in
 * HotelMapHolder under this class. Marker taps come back through mapSelectionListener and either
 * select the hotel in the list or show a corporate-location panel. Without a map frame, the menu
 * opens a full-screen map activity instead. The holder entry is cleared when the activity
 * finishes.
 */
package com.garnolor.android.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.AutoTransition;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.searchresult.BaseHotelAvailModel;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.HotelMapHolder;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.map.AnimationEndListener;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.HotelMapController;
import com.garnolor.android.map.HotelsMapActivityV2;
import com.garnolor.android.map.MapLayerSelectionDialogFragment;
import com.garnolor.android.map.MarkerCorporateDetailsView;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class SearchResultActivity extends HrsBaseFragmentActivity
    implements SimpleDialogFragment.DialogButtonListener, HotelSearchFragment.SearchResultCallback {

  /**
   * Stays null unless the layout has a map frame, because setupMapFragment runs only in that case.
   */
  public MapView mapFragment;
  /**
   * Holds 1, 2 or 3, set from dialog choices 0, 1 and 2; it is saved and restored across
   * recreation.
   */
  public int mapType = 1;

  public HotelMapController hotelMapController;
  /**
   * True only when clustering is enabled and the inflated layout contains
   * hotels_map_fragment_frame; it gates map updates, hotel selection and the map menu items.
   */
  public boolean hasMapFrame;
  public Toolbar toolbar;
  public CustomToastFactory toastFactory;
  public FeatureFlagger transitionSupport;
  public MenuItem mapMenuItem;
  /**
   * True only after a load with error code 0 and at least one offer; it is saved in the instance
   * state so the full-map menu item keeps its enabled state.
   */
  public boolean hasResults = false;

  public AnimationSlider animationSlider;
  public CountryList countryList;

  /**
   * Closing a hotel's info window on the map also clears the selection in the list.
   */
  public final MapView.OnHotelInfoWindowDismissListener infoWindowDismissListener = () -> removeHotelSelection();

  public final CorporateLocationView mapSelectionListener = new CorporateLocationView() {
    @Override
    public void showHotelInfo(String hotelKey) {
      forwardHotelSelection(SearchResultActivity.this, hotelKey);
    }

    @Override
    public void showCorporateLocation(CorporateLocations location) {
      forwardCorporateSelection(SearchResultActivity.this, location);
    }

    @Override
    public void showLoading() {
      mapFragmentOf(SearchResultActivity.this).clearSelection();
      hideMarkerDetails();
    }

    // On a landscape non-phone screen with all views present, the toast is moved from bottom
    // center by half the list width; for example, a 600 px list moves it 300 px.
    @Override
    public void hideLoading() {
      Toast toast =
          SearchResultActivity.this.toastFactory.makeStyledToast(getApplicationContext(), R.string.Map_Center_Of_Your_Search, Toast.LENGTH_SHORT);
      if ((fragmentOf(SearchResultActivity.this) != null)
          && (fragmentOf(SearchResultActivity.this).getView() != null)
          && (mapFragmentOf(SearchResultActivity.this).getFragment().getView() != null)) {
        int width = fragmentOf(SearchResultActivity.this).getView().getWidth();
        if (HotelUtils.isNotPhone(SearchResultActivity.this) && HotelUtils.isLandscape(SearchResultActivity.this)) {
          toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, width / 2, 0);
        }
      }

      toast.show();

    }

  };

  public static void forwardHotelSelection(SearchResultActivity activity, String hotelKey) {
    activity.selectHotel(hotelKey);
  }

  public static void forwardCorporateSelection(SearchResultActivity activity, CorporateLocations location) {
    activity.showCorporateLocation(location);
  }

  public static HotelSearchFragment fragmentOf(SearchResultActivity activty) {
    return activty.getSearchFragment();
  }

  public static MapView mapFragmentOf(SearchResultActivity activty) {
    return activty.mapFragment;
  }

  /**
   * Does nothing if the search fragment has not been added yet.
   */
  private void removeHotelSelection() {
    HotelSearchFragment searchFragment = getSearchFragment();
    if (searchFragment != null) {
      searchFragment.removeSelection();
    }
  }

  /**
   * Returns TRUE when the item is handled. The my-location item returns FALSE when there is no map
   * fragment, and unknown items go to the superclass. Home first tracks a Back click and then does
   * one of three things: navigates to the parent when extraExitOnBack is set, finishes with a
   * transition when animations are enabled, or finishes plainly.
   */
  private Boolean handleOptionsItem(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      Bundle clickBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel List", 1, "Back");
      TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, clickBundle);
      if ((getIntent() != null) && getIntent().getBooleanExtra("extraExitOnBack", false)) {
        navigateToIntent(androidx.core.app.NavUtils.getParentActivityIntent(this));
      } else if (this.transitionSupport.isMeaningfulAnimationsEnabled()) {
        finishAfterTransition();
      } else {
        finish();
      }
      return Boolean.TRUE;
    } else if (item.getItemId() == R.id.action_my_location) {
      if (mapFragment != null) {
        mapFragment.animateToMyLocation();
        return Boolean.TRUE;
      } else {
        return Boolean.FALSE;
      }
    } else if (item.getItemId() == R.id.action_map_layers) {
      showMapLayerDialog();
      return Boolean.TRUE;
    } else if (item.getItemId() == R.id.action_map) {
      Bundle clickBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel List", 2, "Map");
      TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, clickBundle);
      openFullMap();
      return Boolean.TRUE;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Serves as the close action of the corporate details panel.
   */
  private void clearMapSelection() {
    mapFragment.clearSelection();
    hideMarkerDetails();
  }

  public final HotelSearchFragment getSearchFragment() {
    // Uses the same tag that onCreate uses when it adds the fragment.
    return (HotelSearchFragment) getSupportFragmentManager().findFragmentByTag("frgmt_search_result");
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Non-phone screens slide the panel out upward; on phones it slides down, and the map is told
   * only after the animation ends.
   */
  public void hideMarkerDetails() {
    final View markerView = findViewById(R.id.map_marker_details);

    if (HotelUtils.isNotPhone(this)) {
      animationSlider.slideOutUpSimple(markerView);
    } else {
      animationSlider.slideOutDown(markerView, new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          mapFragmentOf(SearchResultActivity.this).onInfoSheetIsHidden();
        }
      });
    }

  }

  /**
   * Clears the map's hotel selection so only the corporate location stays selected; selectHotel
   * does the reverse.
   */
  public final void showCorporateLocation(CorporateLocations location) {
    showCorporateDetails(location);
    mapFragment.setSelectedCorporateLocation(location);
    mapFragment.setSelectedHotel(null);
  }

  /**
   * Must run before any findViewById in onCreate because it sets the content view. With clustering
   * off, the layout has no map and hasMapFrame stays false.
   */
  public final void setupMapLayout() {
    if (this.hotelMapController.isClusteringEnabled()) {

      setContentView(R.layout.frame_map_list);
      if (findViewById(R.id.hotels_map_fragment_frame) != null) {
        hasMapFrame = true;
        setupMapFragment();
      }
    } else {
      setContentView(R.layout.frame_no_map);
    }
  }

  /**
   * After recreation, the fragment found by tag is reused and a new one is created only if none
   * exists; listeners, mapType and the play-services flag are applied in both cases.
   */
  public final void setupMapFragment() {
    mapFragment = (MapView) getSupportFragmentManager().findFragmentByTag("tagHotelMapFragment");
    if (mapFragment == null && findViewById(R.id.hotels_map_fragment_frame) != null) {
      mapFragment = hotelMapController.createMapModel(false);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.hotels_map_fragment_frame, mapFragment.getFragment(), "tagHotelMapFragment");
      transaction.commit();
    }
    mapFragment.setOnHotelInfoWindowDismissListener(infoWindowDismissListener);
    mapFragment.setSelectionListener(mapSelectionListener);
    mapFragment.setMapType(mapType);
    mapFragment.setPlayServicesNeedsUpdate(!hotelMapController.isMapLoaded());
  }

  public final void showMapLayerDialog() {
    MapLayerSelectionDialogFragment
        .newInstance(SearchResultActivity.this)
        .show(getSupportFragmentManager(), "frgmt_map_layers");
  }

  /**
   * Does nothing without a map frame. It marks the hotel on the map, clears any corporate
   * selection, selects the same hotel in the list and hides the details panel.
   */
  public final void selectHotel(String hotelKey) {
    if (hasMapFrame) {
      mapFragment.setSelectedHotel(hotelKey);
      mapFragment.setSelectedCorporateLocation(null);
      HotelSearchFragment searchFragment = getSearchFragment();
      if (searchFragment != null) {
        searchFragment.setSelectedHotelByHotelKey(hotelKey, true);
      }
      hideMarkerDetails();
    }
  }

  /**
   * The country name is looked up from the location's country key. On phones, the panel's height
   * is passed to the map once the slide-in ends.
   */
  public final void showCorporateDetails(CorporateLocations selectedCorporateLocation) {
    MarkerCorporateDetailsView corporateDetailsView = (MarkerCorporateDetailsView) findViewById(R.id.map_marker_details);
    corporateDetailsView.bindCompanyLocation(
        selectedCorporateLocation, selectedCorporateLocation.getLocationName(),
        countryList.getCountryNameForKey(selectedCorporateLocation.getCountryKey()));

    corporateDetailsView.setCorporateMarkerDetailsListener(() -> clearMapSelection());

    if (HotelUtils.isNotPhone(this)) {
      animationSlider.slideInFromTopSimple(corporateDetailsView);
    } else {
      animationSlider.slideInFromBottom(corporateDetailsView, new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          mapFragmentOf(SearchResultActivity.this).onInfoSheetIsShown(corporateDetailsView.getHeight());
        }
      });
    }
  }

  /**
   * Without a map frame nothing happens. A null model gives the map an empty hotel list, and a
   * null POI id is stored as -1.
   */
  public final void updateMapModel(HotelAvailModel availModel) {
    if (!hasMapFrame) {
      return;
    }

    View errorView = findViewById(R.id.inplace_error);
    errorView.setVisibility(View.GONE);

    final HotelMapModel mapModel = new HotelMapModel();

    if (availModel != null) {
      mapModel.setHotels(availModel.getOfferViews());
      mapModel.setSearchTargetGeoPosition(availModel.getTargetLocationGeoPosition());
      mapModel.setTargetLocationPoiId(availModel.getTargetLocationPoiId() != null ? availModel.getTargetLocationPoiId() : -1);
      mapModel.setMaxLocationDistance(availModel.getMaxHotelLocationDistance());
    } else {
      mapModel.setHotels(new ArrayList<>());
    }

    HotelMapHolder.getInstance().store(mapModel, this.getClass());
    mapFragment.setMapFocus();

  }

  /**
   * Returns without starting anything when there is no search fragment or no result yet. Otherwise
   * it stores the map model first so the map activity can read it, then forwards the original
   * search extras and the current filter, using request code 0.
   */
  public final void openFullMap() {
    Intent mapIntent = new Intent(this, HotelsMapActivityV2.class);

    HotelSearchFragment searchFragment = getSearchFragment();
    if (searchFragment == null) {
      return;
    }

    BaseHotelAvailModel availResult = searchFragment.getHotelAvailModel();
    if (availResult == null) {
      return;
    }

    final HotelMapModel mapModel = new HotelMapModel();
    mapModel.setHotels(availResult.getOfferViews());
    mapModel.setSearchTargetGeoPosition(availResult.getTargetLocationGeoPosition());
    mapModel.setMaxLocationDistance(availResult.getMaxHotelLocationDistance());
    mapModel.setTargetLocationPoiId(availResult.getTargetLocationPoiId() != null ? availResult.getTargetLocationPoiId() : -1);

    HotelMapHolder.getInstance().store(mapModel, this.getClass());

    // forward original search parameters
    mapIntent.putExtra("extra_original_search_params", (Parcelable) getIntent().getExtras().getParcelable("searchParam"));
    mapIntent.putExtra(
        "extra_original_current_position_search",
        getIntent().getExtras().getBoolean("currentPositionSearch", false));
    mapIntent.putExtra("extra_original_filter", searchFragment.getCurrentFilterSettings());
    HotelUtils.startActivityForResultWithHistory(this, mapIntent, 0);

  }

  @Override
  public void finish() {
    // The scale transition is applied after the base finish.
    super.finish();
    HotelUtils.applyScaleTransition(this);
  }

  @Override
  public void finishAfterTransition() {
    // The list is prepared for the backward transition only when meaningful animations are
    // enabled.
    if (this.transitionSupport.isMeaningfulAnimationsEnabled()) {
      HotelSearchFragment searchFragment = getSearchFragment();
      if (searchFragment != null) {
        searchFragment.prepareForBackwardsTransition();
      }
    }
    super.finishAfterTransition();
  }

  @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
    // List items fade only when the returning activity reports that a shared-element transition
    // was used.
    if ((data != null) && data.getBooleanExtra("sharedtransitionEnabled", false)) {
      HotelSearchFragment searchFragment = getSearchFragment();
      if (searchFragment != null) {
        searchFragment.fadeItemsForReenterTransition();
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Tracks the Back click after the base handling; the toolbar home path tracks its own Back
    // click in handleOptionsItem.
    Bundle clickBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel List", 1, "Back");
    TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, clickBundle);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs first so that transitionSupport and hotelMapController are set before
    // setupMapLayout and the transition check use them.
    inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      hasResults = savedInstanceState.getBoolean("data_available");
      // Restores the values written in onSaveInstanceState.
      mapType = savedInstanceState.getInt("selectedMapType");
    }

    setupMapLayout();

    toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    if (this.transitionSupport.isMeaningfulAnimationsEnabled()) {
      // The enter transition is postponed, and the shared elements use an AutoTransition with a
      // fast-out-slow-in interpolator.
      postponeEnterTransition();

      TransitionSet
          transition = new TransitionSet();
      transition.addTransition(new AutoTransition());
      transition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
      getWindow().setSharedElementEnterTransition(transition);
    }
    String hotelToOpen =
        getIntent().hasExtra("extraHotelDetailNotFound") ? getIntent().getExtras().getString("extraHotelDetailNotFound") : null;
    FilterSettings searchFilter =
        getIntent().hasExtra("extrafilter") ? (FilterSettings) getIntent().getExtras().getParcelable(
            "extrafilter") : null;
    SortingSettings sortingSettings =
        getIntent().hasExtra("extrasorting") ? (SortingSettings) getIntent().getExtras().getParcelable("extrasorting") : null;

    boolean exitOnBackEnabled =
        getIntent().getBooleanExtra("extraExitOnBack", false);

    // The fragment is added only when absent, so a recreated activity keeps its restored fragment
    // and that fragment's state.
    if (getSupportFragmentManager().findFragmentByTag("frgmt_search_result") == null) {
      HotelSearchFragment searchResultFragment =
          HotelSearchFragment.newInstance(
              exitOnBackEnabled, hotelToOpen, searchFilter, sortingSettings,
              (SearchParameter) getIntent().getParcelableExtra("searchParam"),
              getIntent().getStringExtra("locationInput"),
              getIntent().getBooleanExtra("currentPositionSearch", false)
          );
      getSupportFragmentManager().beginTransaction().replace(R.id.result_list, searchResultFragment, "frgmt_search_result").commit();
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // With a map frame, the my-location item is always added, and the layers item is added when
    // the map shows a map-type button.
    if (hasMapFrame) {
      MenuItem searchOnMapMenuItem = menu.add(Menu.NONE, R.id.action_my_location, Menu.NONE, R.string.Map_My_Location);
      searchOnMapMenuItem.setIcon(R.drawable.ic_loaction);
      searchOnMapMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

      if (mapFragment != null && mapFragment.showMapTypeButton()) {
        menu.add(Menu.NONE, R.id.action_map_layers, Menu.NONE, R.string.Map_Layers_Title)
            .setIcon(R.drawable.ic_action_layer)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      }
    }

    // Without a map frame but with clustering enabled, a full-map item is added and enabled
    // according to the current hasResults.
    if (!hasMapFrame && hotelMapController.isClusteringEnabled()) {
      mapMenuItem = menu.add(Menu.NONE, R.id.action_map, Menu.NONE, R.string.Result_Map_Map);
      mapMenuItem.setIcon(R.drawable.icon_map);
      mapMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
      mapMenuItem.setEnabled(hasResults);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The stored map model is kept across configuration changes and cleared only when the activity
    // is really finishing.
    if (isFinishing()) {
      HotelMapHolder.getInstance().clear(this.getClass());
    }
  }

  @Override
  public void onNegativeButtonClick(SimpleDialogFragment dialogFragment) {
    if ("frgmt_map_layers".equals(dialogFragment.getTag())) {
      dialogFragment.dismiss();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    return ExecutionLimiterKt.runOnceBoolean(() -> handleOptionsItem(item));
  }

  @Override
  public void onPositiveButtonClick(SimpleDialogFragment dialogFragment) {
    // Example: choice 1 sets mapType 2. An unknown choice keeps the previous mapType, which is
    // still applied before the dialog is dismissed.
    if (dialogFragment instanceof MapLayerSelectionDialogFragment) {
      if (mapFragment != null && "frgmt_map_layers".equals(dialogFragment.getTag())) {
        // map the dialog's selection index to the map view's type
        switch (((MapLayerSelectionDialogFragment) dialogFragment).getSelectedMapType()) {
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
        dialogFragment.dismiss();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("data_available", hasResults);
    outState.putInt("selectedMapType", mapType);
  }

  @Override
  public boolean isHotelSelectionHandled(String hotelKey) {
    // Returning true tells the fragment that the activity handled the selection on its map.
    if (hasMapFrame) {
      selectHotel(hotelKey);
      return true;
    }

    return false;
  }

  @Override
  public void onHotelAvailLoaded(HotelAvailModel availModel) {
    // Example: error code 0 with three offers gives true; error code 2 gives false, and the map
    // then receives null, which leaves it with an empty hotel list.
    hasResults = (availModel != null)
        && (availModel.getErrorCode() == 0)
        && !CommonUtils.isCollectionEmpty(availModel.getOfferViews());

    if (mapMenuItem != null) {
      mapMenuItem.setEnabled(hasResults);
    }

    updateMapModel(hasResults ? availModel : null);
  }

  @Override
  public void onHotelListRequested() {
    // A new list request disables the full-map item until the next successful load.
    hasResults = false;
    if (mapMenuItem != null) {
      mapMenuItem.setEnabled(false);
    }
  }
}
