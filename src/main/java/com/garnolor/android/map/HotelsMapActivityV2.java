/*
 * Map screen for the current search results, reading hotels from the shared HotelMapHolder. A
 * marker tap records the key in an insertion-ordered set, marks it selected on the map fragment
 * and binds the hotel card. Tapping the card opens hotel details with request code 129, and the
 * result either closes this screen or updates the favourite flag. The recorded keys and the
 * current key feed map tracking on back, options menu and detail opening, and they survive
 * recreation through saved state together with the hotel pending a favourite action.
 */
package com.garnolor.android.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.searchresult.BaseSearchResultHotelModel;
import com.garnolor.android.common.searchresult.HotelMapHolder;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.OnSingleClickListener;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.hoteldetail.information.CleanAndSafeInformationDialog;
import com.garnolor.android.map.cluster.HotelSelectListener;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelper;
import com.garnolor.android.searchresult.SearchResultContextOptionSelectionHelperFactory;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.android.searchresult.util.SearchResultHotelUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class HotelsMapActivityV2 extends BaseMapActivityV2 implements HotelSelectListener {
    /**
     * Key of the hotel whose card was last selected; onActivityResult applies the returned
     * favourite flag to it.
     */
    public String selectedHotelKey;
    /**
     * Every key selected during this visit, in first-selected order; the LinkedHashSet ignores
     * repeat taps on the same hotel.
     */
    public Set<String> selectedHotelKeys = new LinkedHashSet<>();

    public SearchResultContextOptionSelectionHelper contextOptionSelectionHelper;
    public SearchParameterStore searchParameterHolder;

    public FeatureFlagger hotelDetailDataHelper;
    public SearchResultContextOptionSelectionHelperFactory contextOptionFactory;
    public SearchParameterStore.CurrentLocationFactory searchHelperFactory;
    public TrackingManager trackingHelper;
    public TrackingPreferences prefsManager;
    public DistanceFormatter domainHelper;
    public SearchResultTracker resultTracker;

    @Override
    public MapView createMapFragment(HotelMapController controller) {
        return controller.createMapModel(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotels_map_v2;
    }

    @Override
    public void onMarkerSelected(String id) {
        // The key is recorded before selection, so it is tracked even when the hotel is not found
        // in the model.
        addSelectedKey(id);
        selectHotel(id);
    }

    public final void selectHotel(String id) {
        mapFragment.setSelectedHotel(id);
        // Choosing a hotel drops any corporate location selection, so only one kind of item is
        // selected at a time.
        mapFragment.setSelectedCorporateLocation(null);
        selectedHotelKey = id;

        HotelMapModel hotelMapModel = HotelMapHolder.getInstance().getHotelMapModel();
        if (hotelMapModel != null) {
            // The card is bound only when the id is found in the current model; otherwise the
            // fragment selection and key still change but the card keeps its old content.
            SearchResultHotelModel hotel = SearchResultHotelUtils.findHotelById(hotelMapModel.getHotels(), id);

            if (hotel != null) {
                bindHotelCard(hotel);
            }
        }
    }

    public void openHotelDetail(String hotelId) {
        SearchParameter searchParameter = searchParameterHolder.loadFullSearchParameter();
        boolean isOriginalCurrentPositionSearch = getIntent().getExtras().getBoolean("extra_original_current_position_search", false);
        HotelMapModel hotelMapModel = HotelMapHolder.getInstance().getHotelMapModel();

        // Without a model in the holder nothing opens and no tracking is sent.
        if (hotelMapModel == null) {
            return;
        }

        // Request code 129 ties this launch to the check in onActivityResult.
        HotelDetailsNavigator.startHotelDetailsFromMap(this, 129, null, hotelId, searchParameter, isOriginalCurrentPositionSearch, hotelMapModel, false, null, null, null, hotelDetailDataHelper, HotelDetailsScreenOrigin.MAP, domainHelper, Float.NaN, Float.NaN);
        // tracking
        resultTracker.trackMapView(selectedHotelKeys, selectedHotelKey);
        // Tracking is sent after the launch call, with the whole recorded set and the current
        // selected key.
        resultTracker.trackMapItemClick(selectedHotelKeys, selectedHotelKey, searchParameter);
    }

    public final void addSelectedKey(String id) {
        selectedHotelKeys.add(id);
    }

    public void bindHotelCard(final SearchResultHotelModel hotel) {
        // The single-click listener routes by view id: the click layer opens details, the
        // inspection container opens the clean-and-safe dialog when the hotel has that status, and
        // other ids do nothing.
        markerDetailsView.bindHotelModel(hotel, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.click_layer) {
                    openHotelDetail(hotel.getHotelKey());
                } else if (v.getId() == R.id.inspection_container) {
                    CleanAndSafeStatus cleanAndSafeStatus = hotel.getCleanAndSafeStatus();
                    if (cleanAndSafeStatus != null) {
                        CleanAndSafeInformationDialog.newInstance(HotelsMapActivityV2.this, cleanAndSafeStatus.getProgramName(), cleanAndSafeStatus.getLink())
                            .show(getSupportFragmentManager(), CleanAndSafeInformationDialog.class.getSimpleName());
                    }

                }
            }
        }, contextOptionSelectionHelper);

        // The fragment is told the sheet height only once the show animation has ended.
        InfoSheetAnimator.showAnimated(markerDetailsView, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mapFragment.onInfoSheetIsShown(markerDetailsView.getHeight());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful details result with data is handled. extraDontGoToMap closes this
        // screen with RESULT_OK; otherwise the returned flag is applied to the selected hotel,
        // e.g. favoriteStatus true marks it favourite in the model and on the card.
        if ((requestCode == 129) && (resultCode == RESULT_OK) && (data != null)) {
            if (data.getBooleanExtra("extraDontGoToMap", false)) {
                setResult(RESULT_OK);
                finish();
            } else {
                boolean toFavorite = data.getBooleanExtra("favoriteStatus", false);
                onHotelSelected(selectedHotelKey, toFavorite);
            }
        }

        // Runs for every result, not only code 129, so the helper can pick up its own login
        // results.
        contextOptionSelectionHelper.handleLoginResult(requestCode, resultCode);
    }

    @Override
    public void onBackPressed() {
        // tracking
        resultTracker.trackMapView(selectedHotelKeys, selectedHotelKey);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchParameterHolder = searchHelperFactory.create(false);
        contextOptionSelectionHelper = contextOptionFactory.createOptionSelectionHelper(this);
        contextOptionSelectionHelper.setClusterManager(this);
        if (savedInstanceState != null) {
            // Keys are restored only when a non-empty list was saved; otherwise the empty set from
            // the field initialiser stays.
            if (!CommonUtils.isCollectionEmpty(savedInstanceState.getParcelableArrayList("selectedHotelKeys"))) {
                selectedHotelKeys = new LinkedHashSet<>(savedInstanceState.getParcelableArrayList("selectedHotelKeys"));
            }
            selectedHotelKey = savedInstanceState.getString("selectedHotelKey");
            // The option helper is created above, so it exists before the pending hotel is handed
            // back.
            contextOptionSelectionHelper.setHotel((SearchResultHotelModel) savedInstanceState.getSerializable("hotelToAddToFavorites"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // tracking
        resultTracker.trackMapView(selectedHotelKeys, selectedHotelKey);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty set writes no list, which onCreate treats as nothing to restore.
        if (!CommonUtils.isCollectionEmpty(selectedHotelKeys)) {
            outState.putStringArrayList("selectedHotelKeys", new ArrayList<>(selectedHotelKeys));
        }
        outState.putString("selectedHotelKey", selectedHotelKey);
        outState.putSerializable("hotelToAddToFavorites", contextOptionSelectionHelper.getHotel());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start marks the map as the origin for hotel details and reports the screen view.
        prefsManager.getScreenOrigin().set(HotelDetailsScreenOrigin.MAP);
        trackingHelper.trackScreen("Hotel List Map", this);
    }

    @Override
    public void onHotelSelected(String hotelId, boolean isFavorite) {
        // The favourite flag is written to the model hotel when it is found, and the card is
        // updated in every case.
        HotelMapModel hotelMapModel = HotelMapHolder.getInstance().getHotelMapModel();

        if (hotelMapModel != null) {
            BaseSearchResultHotelModel hotel = SearchResultHotelUtils.findHotelById(hotelMapModel.getHotels(), hotelId);

            if (hotel != null) {
                hotel.setFavorite(isFavorite);
            }
        }

        markerDetailsView.setFavourite(isFavorite);
    }
}
