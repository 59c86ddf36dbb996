/*
 * Shows the hotel search result list and keeps its search, filter and sort state in step with a
 * hotel-availability loader. onCreate builds the adapter and fills filter and sort settings from
 * arguments, saved state or defaults. onCreateView wires the views. Each onResume calls
 * findHotels, unless the settings screen changed something, in which case onSettingsChanged
 * reloads. findHotels turns the stored search parameter, arguments and current settings into a
 * loader bundle, or first gets a location fix when a current-position search has no coordinates
 * yet. onLoadFinished sends every result through handleHotelAvailDataLoaded, which picks one of
 * these: an in-place error, a location choice, a no-match dialog, or the list. Dialog callbacks
 * feed changed settings back into findHotels.
 */
package com.garnolor.android.searchresult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.location.LocationListener2;
import com.garnolor.android.common.location.LocationProvider;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLanguage;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.searchresult.BaseSearchResultHotelModel;
import com.garnolor.android.common.searchresult.HotelAvailModel;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.settings.SettingsChangeObserver;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.tracking.gtm.HotelListScreenOrigin;
import com.garnolor.android.common.tracking.gtm.HotelListScreenType;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.BottomBarLayout;
import com.garnolor.android.common.widget.FadeInAdapter;
import com.garnolor.android.common.widget.TransitionEndListener;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroduction;
import com.garnolor.android.hoteldetail.AvailabilityDialogFragment;
import com.garnolor.android.hoteldetail.information.CleanAndSafeInformationDialog;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.search.dialog.LocationSelectionDialogFragment;
import com.garnolor.android.searchresult.china.ChinaSearchListener;
import com.garnolor.android.searchresult.util.SearchResultHotelUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives callbacks from simple dialogs, the availability dialog, the feature introduction, the
 * relogin broadcast, the location provider and the loader, and routes each one into the same
 * search flow. Several dialogs are found again by tag after recreation, so the tag constants below
 * must not change while such dialogs may still be on screen.
 */
public class HotelSearchFragment extends BaseDiFragment
        implements SimpleDialogFragment.DialogButtonListener, LoaderManager.LoaderCallbacks<HotelAvailModel>,
        SimpleDialogFragment.DialogDismissListener,
        AvailabilityDialogFragment.AvailabilityListener, ReloginListener,
        FeatureIntroduction.FeatureIntroductionListener, LocationListener2 {

    /**
     * Passed as the action when the relogin dialog is opened. onRelogin reloads hotels only when
     * the returned actions contain this value.
     */
    private static final String ACTION_DATA_LOAD_REQUEST = "TAG_DATA_LOAD_REQUEST";
    private static final String ARGS_HOTEL_TO_ADD_TO_FAVORITES = "hotelToAddToFavorites";
    private static final String ARGS_INITIAL_TRANSITION_FINISHED = "isInitialTransitionFinished";
    private static final String ARGS_SHOW_FILTERS_RESET_HINT = "args_show_filter_reset_dialog";
    private static final String ARG_CHANGE_SEARCH_BUTTON_VISIBLE
            = "arg_change_search_button_visible";
    /**
     * When this argument is true and both coordinates are still NaN, findHotels starts location
     * detection instead of loading. showResults then titles the list with the current-location
     * string rather than the result's target name.
     */
    private static final String ARG_CURRENT_POSITION_SEARCH = "currentPositionSearch";
    private static final String ARG_FILTER_SETTINGS = "arg_filter_settings";
    private static final String ARG_HOTEL_NAME_NOT_FOUND_NAME
            = "arg_hotel_name_not_found_name";
    private static final String ARG_LOCATION_INPUT = "locationInput";
    private static final String ARG_SEARCH_PARAM = "searchParam";
    private static final String ARG_SORTING_SETTINGS = "arg_sorting_settings";
    private static final String FRAGMENT_TAG_CALL_NOT_AVAILABLE = "frgmt_call_not_available_dlg";
    private static final String FRAGMENT_TAG_CORPORATE_ERROR_DIALOG = "corporateErrorDialogTag";
    private static final String FRAGMENT_TAG_FILTER_ERROR_DIALOG = "filterErrorDialogTag";
    private static final String FRAGMENT_TAG_HINT = "frgmt_hint";
    private static final String FRAGMENT_TAG_LOCATION_NOT_AVAILABLE
            = "frgmt_location_not_available_alert";
    private static final String FRAGMENT_TAG_LOCATION_SELECTION_DIALOG = "locationSelectionDialog";
    private static final String FRAGMENT_TAG_SORTING_INFO = "frgmt_tag_sorting_info";
    private static final String KEY_SORTING_CHANGED = "key_sorting_changed";
    private static final String KEY_STATE_RENEW_CURRENT_POSITION_SEARCH
            = "renew.current.position.search";
    /**
     * The only loader id this fragment serves. onCreateLoader returns null for any other id.
     */
    private static final int LOADER_ID_AVAILABLE_HOTELS = 1;
    /**
     * NaN marks "no coordinate known". NaN never equals itself, so every check goes through
     * isInvalidLatLon (Float.isNaN) and never through ==.
     */
    private static final float LONGITUDE_LATITUDE_UNKNOWN_VALUE = Float.NaN;
    /**
     * Checked together in refreshLocationDetection. The one-shot provider is refreshed only when
     * checkAllPermissions returns 0 for this array.
     */
    private static final String[] LOCATION_PERMISSIONS
            = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    private static final int RECOMMENDATION_HINT_LIMIT = 5;
    /**
     * Request code for the system location settings screen. onActivityResult forces a new search
     * when this code comes back, whatever the result code.
     */
    private static final int RENEW_CURRENT_POSITION_SEARCH = 101;
    /**
     * Used for the settings screen and the hotline dialog target. onActivityResult has no branch
     * for it, so changes made in settings are found instead by comparing settingsObserver in
     * onResume.
     */
    private static final int REQUEST_CODE_DUMMY_INTENT = 0;
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final String SAVED_LAYOUT_MANAGER = "save_state_layout_manager";
    /**
     * Delay before the smooth scroll in setSelectedHotelByHotelKey. It gives the adapter time to
     * rebind the rows it has just been told about.
     */
    private static final int SCROLL_DELAY_IN_MILLIS = 600;
    /**
     * Key for alteredArgs, so a location picked after the first search survives recreation and
     * getArgs keeps returning the changed bundle.
     */
    private static final String STATE_ALTERED_ARGS = "stateAlteredArgs";
    private static final String STATE_CURRENT_FILTER_SETTINGS = "stateCurrentFilterSettings";
    private static final String STATE_CURRENT_SORTING_SETTINGS = "stateCurrentSortingSettings";
    private static final String STATE_DEEP_LINK_BUSINESS_LOGIN = "state.deeplink.business.login";
    private static final String STATE_FILTER_ERROR = "filterErrorState";
    private static final String STATE_FILTER_OPENED_AFTER_CHANGE = "filterOpenedAfterChange";
    private static final String STATE_HAS_FILTERS_FROM_SEARCH_MASK = "hasFiltersFromSearchMask";
    private static final String STATE_IS_INITIAL_SEARCH = "isInitialSearch";
    private static final String STATE_LAST_AVAIL_REQUEST_TICKET = "stateLastAvailRequestTicket";
    private static final String STATE_LATITUDE = "latitude";
    private static final String STATE_LIST_ORIGIN = "listOrigin";
    private static final String STATE_LIST_TYPE = "listType";
    private static final String STATE_LONGITUDE = "longitude";
    private static final String STATE_NEW_REQUEST_BY_ORIENTATION_CHANGE
            = "newRequestByOrientationChange";
    private static final String STATE_ORIGINAL_SORTING_TYPE = "stateOriginalSortingSettings";
    private static final String STATE_PREVIOUS_FILTER_SETTINGS = "statePreviousFilterSettings";
    private static final String STATE_PREVIOUS_SORTING_SETTINGS = "statePreviousSortingSettings";
    private static final String STATE_SELECTED_HOTEL_KEY = "extraSelectedHotelkey";
    private static final String STATE_SETTINGS_OBSERVER = "stateSettingsObserver";
    private static final String STATE_TRACKING_FILTER_SETTINGS = "stateTackingFilterSettings";
    /**
     * Length of the list fade-in in fadeItemsForReenterTransition. The fade is cut short if the
     * shared-element reenter transition ends first.
     */
    private static final int TRANSITION_FADE_LIST_DURATION = 700;

    /**
     * Key under which Thinr tasks of this fragment are grouped. The same tag is used in onPause,
     * onResume and onClickChangeSortingOrFiltering, so a filter task started before a pause can
     * still reach the resumed fragment.
     */
    private static final String THINR_TAG = HotelSearchFragment.class.getSimpleName();
    @Inject
    public CorporateManager corporateDataProvider;
    @Inject
    public DistanceFormatter distanceHelper;
    @Inject
    public FeatureFlagger featureFlagger;
    @Inject
    public IntroductionPresenter featureIntroductionHelper;
    @Inject
    public FirebaseTraceManager firebaseTraceManager;
    @Inject
    public SearchResultAdapterFactory hotelOrderAdapterFactory;
    @Inject
    public SearchResultTracker hotelSearchFragmentTrackingHelper;
    /**
     * Marked nullable for injection, yet passed to the loader in onCreateLoader and called
     * directly in handleLocationFromResult.
     */
    @Nullable
    @Inject
    public HotelSearchManager hotelSearchManager;
    @Inject
    public LastUsedFiltersManager lastUsedFiltersHelper;
    @Inject
    public HotlineDialer telephonyHelper;
    @Inject
    public MyHrsAccountStore myHrsAccountManager;
    @Inject
    public PriceCalculator priceDisplay;
    @Inject
    public PriceFormatter priceFormattingHelper;
    @Inject
    public SearchHistory searchHistory;
    @Inject
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    @Inject
    public SmartHotelWhitelist smarthotelWhitelistManager;
    @Inject
    public TrackingPreferences trackingPreferences;
    @Inject
    public TrackingManager trackingManager;
    @Inject
    public HrsLocationManager locationManager;
    @Inject
    public LocationBannerTracker locationTrackingHelper;
    @Inject
    public PermissionManager permissionManager;
    @Inject
    public LoginLogoutObservable loginLogoutObservable;
    /**
     * Created together with the fragment. Its only use is posting the delayed scroll to a newly
     * selected hotel.
     */
    private final Handler handler = new Handler();
    /**
     * Told about every non-null loader result before handleHotelAvailDataLoaded runs, and gets the
     * loader bundle rebuilt from the current state.
     */
    @Nullable
    @Inject
    public ChinaSearchListener refreshListener;
    @Inject
    public SearchResultContextOptionSelectionHelperFactory searchResultContextOptionSelectionHelperFactory;
    /**
     * The last result that loaded with error code 0. Error results do not replace it, and
     * onLoaderReset clears it. showHotelDetail and enableTariffSortingOptions read it, and
     * showHotelDetail needs it to be non-null.
     */
    private HotelAvailModel hotelAvailModel;
    /**
     * Replacement for the fragment arguments. Once set (after a location choice), getArgs returns
     * it instead of getArguments. It is saved and restored under STATE_ALTERED_ARGS.
     */
    private Bundle alteredArgs;
    /**
     * The filters the next search uses. previousFilterSettings holds the set that was active
     * before the last change, and tapping "keep result" in the no-match dialog switches back to
     * it.
     */
    private FilterSettings currentFilterSettings;
    /**
     * Filter copy whose price and distance are adjusted together with currentFilterSettings when
     * settings change.
     */
    private FilterSettings trackingFilterSettings;
    private SortingSettings currentSortingSettings;
    private SortingSettings previousSortingSettings;
    private FilterSettings previousFilterSettings;
    /**
     * The bottom filter/sort bar. It is hidden whenever the loading or error view shows and shown
     * again by dismissInPlaceLoading.
     */
    private BottomBarLayout filterButton;
    private View inPlaceErrorView;
    private View inPlaceLoadingView;
    /**
     * True only for a fresh creation. The first result shown then counts as a page view even if it
     * is not flagged as updated.
     */
    private boolean isFirstVisit;
    private SearchResultAdapter listAdapter;
    private RecyclerView resultList;
    private boolean hasDeepLinkBusinessLoginShown = false;
    /**
     * Set true in every onResume and false when a detail screen opens. A second tap before the
     * fragment resumes again therefore cannot open a second detail screen.
     */
    private boolean isHotelSelectionAllowed;
    /**
     * Holds a business-tariff sort from the arguments while the user is not auto-logged in.
     * needToShowLoginForBusinessSorting checks it, and a successful login in onActivityResult
     * applies it again.
     */
    private SortingSettings.SortType originalSortType = null;
    /**
     * Snapshot of app preferences taken when the settings screen opens. onResume compares it, runs
     * onSettingsChanged if anything differs, then drops it.
     */
    private SettingsChangeObserver settingsObserver;
    private SharedPreferences sharedPreferences;
    private boolean renewCurrentLocationSearch = false;
    /**
     * True after the no-match dialog has been shown and false again after the next result. While
     * it is true, onFilterChanged and onSortingChanged leave the previous settings alone, so "keep
     * result" still returns to the last settings that produced hotels.
     */
    private boolean filterErrorHappened;
    /**
     * A single listener instance, so onStart can attach the same callback to a FilterDialog the
     * child fragment manager brought back after recreation.
     */
    private final FilterDialog.OnFilterSelectedListener mFilterApplyListener
            = (filterSettings, sortingSettings) -> onFilterSelected(filterSettings, sortingSettings);
    /**
     * Scroll state of the list restored from a saved state. setHotels applies it once, after the
     * first data arrives, and then clears it.
     */
    private Parcelable layoutManagerSavedState;
    /**
     * Saved only when positive. A missing key on restore leaves it at 0.
     */
    private long lastHotelAvailRequestTicket;
    /**
     * Defaults to true. Errors, retries and the location-settings return set it true, and a failed
     * location detection sets it false.
     */
    private boolean newRequestByOrientationChange = true;
    private View rootView;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;
    private Intent returnIntent = new Intent();
    /**
     * Coordinates from the last location fix. They stay NaN until onLocationReceived or a restore
     * sets them, and while they are NaN a current-position search detects location first.
     */
    private float latitude = LONGITUDE_LATITUDE_UNKNOWN_VALUE;
    private float longitude = LONGITUDE_LATITUDE_UNKNOWN_VALUE;
    private LocationProvider locationOneShot;
    /**
     * Key of the hotel to keep selected across reloads. setSelectedHotelByHotelKey clears it when
     * no listed hotel has that key.
     */
    private String selectedHotelKey;
    /**
     * Set by onSortingChanged and sent to the loader as arg_sorting_changed. Nothing in this class
     * sets it back to false.
     */
    private boolean sortingChanged;
    private String hotelDetailNotFoundName;
    private SearchParameterStore searchParameterPersister;
    /**
     * Stays true until the first final (non-intermediate) result with offers arrives. After that,
     * updated results reset the list origin to UNSPECIFIED.
     */
    private boolean isInitialSearch = true;
    /**
     * Kept so setBPPHotelDecorator can remove the old divider decoration before adding a new one;
     * otherwise dividers would pile up with each result.
     */
    private SectionDividerDecoration bppHotelDecorator;
    private SearchResultContextOptionSelectionHelper searchResultContextOptionSelectionHelper;
    /**
     * True while the filter dialog is open because a search had no match. If the user then applies
     * unchanged settings, the no-match dialog shows again instead of searching.
     */
    private boolean filterOpenedAfterChangeFilter;
    /**
     * True when the fragment starts with active filters from its arguments. A no-match search then
     * resets the filters and reloads instead of asking the user.
     */
    private boolean hasFiltersFromSearchMask;
    /**
     * Set when the enter shared-element transition ends. Until then showInPlaceLoading keeps the
     * list visible, and prepareForBackwardsTransition keeps the shared elements.
     */
    private boolean isInitialTransitionFinished;
    /**
     * Highest list position, a multiple of 20, for which a batch of results has been tracked.
     * trackSearchResult resets it to 0.
     */
    private int lastTrackedPosition;
    private HotelListScreenOrigin listOrigin;
    private HotelListScreenType listType;
    /**
     * Set by handleNoOffersFromDirectLink once filters have been dropped automatically. It drives
     * the adapter's filters-reset hint and the FILTERS_REMOVED list types, and is cleared when a
     * search with active filters has results or a new availability search is confirmed.
     */
    private boolean shouldShowFiltersResetHint;
    /**
     * Set when a search fails with code 4 or 6, where the list stays visible and empty. The end of
     * the initial transition then does not fade the list out because of the error view.
     */
    private boolean transitionShouldIgnoreError;
    public HotelSearchFragment() {
    }

    /**
     * Takes a location chosen from a result or from the selection dialog. It stores the location
     * in the persisted search parameter and the search history, then copies the current arguments
     * into alteredArgs with the new parameter and location name. getLoaderArgumentsBundle reads
     * alteredArgs, so callers must run this before building loader arguments.
     */
    private void addToSearchHistoryAndSearchParam(HRSLocation selectedLocation) {
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        searchParameter.setLocation(new SearchParameterLocation(selectedLocation));
        searchParameter.setSearchId(selectedLocation.getLocationName());
        searchParameterPersister.saveSearchParameter(searchParameter);
        searchHistory.add(selectedLocation);
        Bundle altered = new Bundle(getArgs());
        altered.putParcelable(ARG_SEARCH_PARAM, searchParameter);
        altered.putString(ARG_LOCATION_INPUT, selectedLocation.getLocationName());
        alteredArgs = altered;
    }

    /**
     * Turns the screen back to list mode: the list becomes visible, the loading and error views
     * are removed from layout, and the filter bar returns.
     */
    private void dismissInPlaceLoading() {
        resultList.setVisibility(View.VISIBLE);
        inPlaceLoadingView.setVisibility(View.GONE);
        inPlaceErrorView.setVisibility(View.GONE);
        showFilterButton();
    }

    /**
     * Enables each tariff option in the filter dialog only when the current result contains the
     * matching id, using SearchResultHotelUtils.containsHotelId. The company-rate option turns on
     * when any one of three ids is found. Without a loaded result the dialog's options are left as
     * they are.
     */
    private void enableTariffSortingOptions(FilterDialog filterDialog) {
        if (hotelAvailModel != null) {
            boolean hasMobileSpecialRate =
                    SearchResultHotelUtils.containsHotelId(6, hotelAvailModel);
            boolean hasHotTariffRate = SearchResultHotelUtils.containsHotelId(9, hotelAvailModel);
            boolean hasBusinessTariffRate =
                    SearchResultHotelUtils.containsHotelId(8, hotelAvailModel);
            boolean hasBusinessGoldTariffRate =
                    SearchResultHotelUtils.containsHotelId(7, hotelAvailModel);
            boolean hasPrivateCompanyRate =
                    SearchResultHotelUtils.containsHotelId(1, hotelAvailModel)
                            || SearchResultHotelUtils.containsHotelId(2, hotelAvailModel)
                            || SearchResultHotelUtils.containsHotelId(3, hotelAvailModel);
            filterDialog.enableHotTarif(hasHotTariffRate);
            filterDialog.enableMobileSpecial(hasMobileSpecialRate);
            filterDialog.enableBusinessTariff(hasBusinessTariffRate);
            filterDialog.enableBusinessGoldTariff(hasBusinessGoldTariffRate);
            filterDialog.enableCompanyRate(hasPrivateCompanyRate);
        }
    }

    /**
     * Handles the "show nearby hotels" row. It tracks the click, copies the filters with the
     * maximum distance set to the default radius, and applies them with isSearchExpanded true, so
     * onFilterAndSortUpdated marks the list type as radius-expanded before searching.
     */
    private void expandSearchRadiusClicked() {
        Bundle trackingBundle = HotelTrackingHelper.withClickInfo(
                new Bundle(),
                "Hotel List",
                12,
                "Show Nearby Hotels");
        trackingManager.trackEventWithParams(
                TrackingConstants.Event.CLICK_ELEMENT,
                trackingBundle);
        FilterSettings filterSettings = new FilterSettings(currentFilterSettings);
        filterSettings.setMaxDistance(
                com.garnolor.android.searchresult.util.SearchResultUtils.getDefaultRadiusInKm(distanceHelper));
        onFilterAndSortUpdated(filterSettings, currentSortingSettings, true);
    }

    private void findHotels() {
        findHotels(false);
    }

    /**
     * Every argument read in this class goes through here, so a location picked after launch
     * (alteredArgs) wins over the original arguments.
     */
    private Bundle getArgs() {
        return alteredArgs != null ? alteredArgs : getArguments();
    }

    /**
     * Builds the arguments for CreateShortcutDialogFragment from the stored search parameter and
     * current filters. The location name, id and poi id are added only when present. Nights come
     * from HotelUtils.daysBetween on the check-in and check-out dates, for example 2 for a stay
     * from the 3rd to the 5th.
     */
    private Bundle getArgumentsForShortcutDialog() {
        Bundle arguments = new Bundle();
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        SearchParameterLocation location = searchParameter.getLocation();
        if (location != null) {
            if (!TextUtils.isEmpty(location.name)) {
                String locationName = location.name;
                arguments.putString(
                        "arg_location_name",
                        locationName);
            }
            Integer locationId  = location.locationId;
            if (locationId != null) {
                arguments.putInt("arg_location_id", locationId);
            }
            Integer poiId = location.poiId;
            if (poiId != null) {
                arguments.putInt("arg_location_poi_id", poiId);
            }
        }
        arguments.putInt("arg_nights", HotelUtils.daysBetween(searchParameter.getCheckInDate(), searchParameter.getCheckOutDate()));
        arguments.putInt("arg_single_rooms", searchParameter.getRoomCount());
        arguments.putInt("arg_double_roomss", searchParameter.getAdultCount());
        arguments.putParcelable("arg_filter_settings", currentFilterSettings);
        arguments.putString(
                "arg_filter_price_currency",
                AppPreferences.getInstance().getCurrency());
        return arguments;
    }

    /**
     * Returns the host activity as the callback only if it implements SearchResultCallback and is
     * not finishing. In every other case it returns null, and each caller checks for that.
     */
    @Nullable
    private SearchResultCallback getCallback() {
        if (!(getActivity() instanceof SearchResultCallback)) {
            return null;
        }
        if (getActivity().isFinishing()) {
            return null;
        } else {
            return (SearchResultCallback) getActivity();
        }
    }

    /**
     * Maps the loader error codes to messages: 1, 4 and 6 have their own strings, and any other
     * code gets the generic unknown-error text.
     */
    private String getErrorMessageForErrorCode(int errorCode) {
        switch (errorCode) {
            case 1:
                return getString(R.string.Dialog_Error_Network_NoConnection);
            case 4:
                return getString(R.string.Dialog_Error_HotelSearch_NoContent);
            case 6:
                return getString(R.string.Invalid_Travel_Dates_Error);
            default:
                return getString(R.string.Dialog_Error_UnknownError);
        }
    }

    /**
     * Builds the loader request. Location name, language and ids come from the argument search
     * parameter. Dates, rooms, adults, children and hotel key come from the persisted parameter.
     * Sort and filters come from the current settings.
     */
    private Bundle getLoaderArgumentsBundle() {
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        SearchParameter argumentsSearchParameter = getArgs().getParcelable(ARG_SEARCH_PARAM);
        String argumentsLocationInput = getArgs().getString(ARG_LOCATION_INPUT);
        Bundle loaderArgumentsBundle = new Bundle();

        // Coordinates are written in three passes, and each later non-NaN value overwrites the one
        // before. The location's own coordinates come first, then the parameter's coordinates,
        // then a detected fix. For example, a location at 50.0 with a fix at 51.2 sends 51.2. The
        // double values are narrowed to float.
        if (argumentsSearchParameter != null && argumentsSearchParameter.getLocation() != null) {
            SearchParameterLocation location = argumentsSearchParameter.getLocation();
            loaderArgumentsBundle.putString("location_name", location.name);

            SearchParameterLanguage    language  = location.language;
            if (language != null) {
                loaderArgumentsBundle.putString("location_iso3language",
                        language.iso3Language);
                loaderArgumentsBundle.putString("location_variantiso3country",
                        location.language.variantIso3Country);
            }
            Integer holder = location.locationId;
            if (holder != null) {
                loaderArgumentsBundle.putInt("location_id", holder);
            }
            holder = location.poiId;
            if (holder != null) {
                loaderArgumentsBundle.putInt("location_poi_id", holder);
            }
            Double latitudeParam = location.latitude;
            if (latitudeParam != null) {
                loaderArgumentsBundle
                        .putFloat("location_latitude", latitudeParam.floatValue());
            }
            Double longitudeParam = location.longitude;
            if (longitudeParam != null) {
                loaderArgumentsBundle
                        .putFloat("location_longitude", longitudeParam.floatValue());
            }
        }

        // The parameter's own latitude and longitude win over the location's whenever they are not
        // NaN.
        if (argumentsSearchParameter != null) {
            if (!isInvalidLatLon(argumentsSearchParameter.getLatitude())) {
                loaderArgumentsBundle.putFloat(
                        "location_latitude",
                        argumentsSearchParameter.getLatitude());
            }
            if (!isInvalidLatLon(argumentsSearchParameter.getLongitude())) {
                loaderArgumentsBundle.putFloat(
                        "location_longitude",
                        argumentsSearchParameter.getLongitude());
            }
        }

        // A fix from a current-position search wins over anything taken from the arguments.
        if (!isInvalidLatLon(latitude)) {
            loaderArgumentsBundle.putFloat("location_latitude", latitude);
        }
        if (!isInvalidLatLon(longitude)) {
            loaderArgumentsBundle.putFloat("location_longitude", longitude);
        }

        loaderArgumentsBundle.putString(
                "target_location",
                argumentsLocationInput);

        // Dates are sent as epoch milliseconds from the Calendar objects of the stored parameter,
        // and the sort type as its enum ordinal, so the loader must read them the same way.
        loaderArgumentsBundle.putString("hotel_key", searchParameter.getDestinationName());
        loaderArgumentsBundle.putLong("from_timestamp", searchParameter.getCheckInDate().getTimeInMillis());
        loaderArgumentsBundle.putLong("to_timestamp", searchParameter.getCheckOutDate().getTimeInMillis());
        loaderArgumentsBundle.putInt("single_rooms", searchParameter.getRoomCount());
        loaderArgumentsBundle.putInt("double_rooms", searchParameter.getAdultCount());
        loaderArgumentsBundle.putInt("sorting_ordinal", currentSortingSettings.getSortTypeOrDefault(getContext()).ordinal());
        loaderArgumentsBundle.putBoolean("arg_sorting_changed", sortingChanged);

        loaderArgumentsBundle.putString("hotel_chain", currentFilterSettings.getHotelChain());
        loaderArgumentsBundle.putDouble("max_price", currentFilterSettings.getMaxPrice());
        loaderArgumentsBundle.putDouble("min_price", currentFilterSettings.getMinPrice());
        loaderArgumentsBundle.putDouble("min_avg_rating", currentFilterSettings.getMinRating());
        loaderArgumentsBundle.putInt("min_category_stars", currentFilterSettings.getStarRating());
        loaderArgumentsBundle.putDouble("max_dist_km", currentFilterSettings.getMaxDistance());
        loaderArgumentsBundle.putBoolean("only_flex", currentFilterSettings.isFreeCancellation());
        loaderArgumentsBundle.putBoolean("only_top_quality", currentFilterSettings.isTopQualityHotels());
        loaderArgumentsBundle.putBoolean("only_my_upgrade_package", currentFilterSettings.isMyUpgradePackage());
        loaderArgumentsBundle.putBoolean("only_self_inspected", currentFilterSettings.isSelfInspectedOnly());
        loaderArgumentsBundle.putBoolean("only_expert_inspected", currentFilterSettings.isExpertInspectedOnly());
        loaderArgumentsBundle.putBoolean("only_green_stay", currentFilterSettings.isGreenStayOnly());
        loaderArgumentsBundle.putBoolean("include_breakfast_price", currentFilterSettings.isIncludeBreakfastPrice());
        loaderArgumentsBundle.putBoolean("only_credit_card_booking", currentFilterSettings.isCreditCardBookingOnly());

        // The list-type filters are added only when the list exists. A null list leaves the key
        // out rather than sending an empty array.
        if (currentFilterSettings.getHotelTypes() != null) {
            loaderArgumentsBundle.putStringArray("hotel_types", currentFilterSettings.getHotelTypes().toArray(new String[currentFilterSettings.getHotelTypes().size()]));
        }
        if (currentFilterSettings.getHotelFacilities() != null) {
            loaderArgumentsBundle.putStringArray("hotel_amenities", currentFilterSettings.getHotelFacilities().toArray(new String[currentFilterSettings.getHotelFacilities().size()]));
        }
        if (currentFilterSettings.getRoomFacilities() != null) {
            loaderArgumentsBundle.putStringArray("room_amenities", currentFilterSettings.getRoomFacilities().toArray(new String[currentFilterSettings.getRoomFacilities().size()]));
        }
        loaderArgumentsBundle.putString("arg_children_json", ChildAccommodationUtil.serializeCriteriaJson(searchParameter.getChildCriteria()));
        // Marks the request as a private search whenever the corporate provider requires a login.
        loaderArgumentsBundle.putBoolean("arg_private_search", corporateDataProvider.isLoginRequired());
        return loaderArgumentsBundle;
    }

    /**
     * Retry button action. It marks the request as a new one and forces a reload rather than
     * letting the loader deliver its cached result.
     */
    private View.OnClickListener getRetryRequestClickListener() {
        return v -> {
            newRequestByOrientationChange = true;
            findHotels(true);
        };
    }

    /**
     * Resolves the effective sort type on a copy of the current sort settings with the fragment
     * context. Tracking and filter-state updates use it.
     */
    private SortingSettings.SortType getSortType() {
        return new SortingSettings(currentSortingSettings).getSortTypeOrDefault(getContext());
    }

    /**
     * Runs for a final result without offers. With no active filters there is nothing to relax, so
     * a generic error with a retry button appears. With filters active, the no-result-with-filters
     * handling decides between resetting filters and asking the user.
     */
    private void handleEmptyOfferViews() {
        if (currentFilterSettings.countActiveFilters() == 0) {
            showInPlaceErrorMessage(
                    getString(R.string.Dialog_Error_HotelSearch_Result_Failed),
                    getString(R.string.ModalActivityIndicator_Error_Retry_Button),
                    getRetryRequestClickListener());
        } else if (currentFilterSettings.countActiveFilters() > 0) {
            handleNoResultsWithActiveFilters();
        }
    }

    /**
     * Central result handler. Nothing happens once the fragment is detached, and the activity
     * callback hears about every result, errors included. A non-zero error code goes to
     * handleLoadingError and keeps the previous hotelAvailModel.
     */
    private void handleHotelAvailDataLoaded(HotelAvailModel hotelAvail) {
        if (isAdded() && (getContext() != null)) {
            filterErrorHappened = false;
            SearchResultCallback callback = getCallback();
            if (callback != null) {
                callback.onHotelAvailLoaded(hotelAvail);
            }
            if (hotelAvail.getErrorCode() != 0) {
                dismissInPlaceLoading();
                handleLoadingError(hotelAvail);
                return;
            }
            hotelAvailModel = hotelAvail;
            // More than one location in the result means the query was ambiguous, so the user
            // picks one and no list is shown.
            if ((hotelAvail.getLocations() != null) && (hotelAvail.getLocations().size() > 1)) {
                dismissInPlaceLoading();
                showLocationSelectionDialog(hotelAvail.getLocations());
            } else if (CommonUtils.isCollectionEmpty(hotelAvail.getOfferViews())) {
                // An empty intermediate result leaves the loading view up, because a later
                // delivery may still bring offers. Only an empty final result counts as "no
                // hotels".
                if (!hotelAvail.isIntermediateResult()) {
                    handleEmptyOfferViews();
                }
            } else {
                dismissInPlaceLoading();
                // A result that has offers while filters are active means the filters were not
                // reset automatically, so the reset hint goes away.
                if (currentFilterSettings.countActiveFilters() > 0) {
                    shouldShowFiltersResetHint = false;
                }
                if (!CommonUtils.isCollectionEmpty(hotelAvail.getLocations())) {
                    handleLocationFromResult(hotelAvail.getLocations().get(0));
                }
                // The first final result ends the initial search. After that, a result flagged as
                // updated is a new search, and its screen origin is reset to UNSPECIFIED.
                if (isInitialSearch && !hotelAvail.isIntermediateResult()) {
                    isInitialSearch = false;
                } else if (!isInitialSearch && hotelAvail.isUpdatedResult()) {
                    trackingPreferences.getScreenOrigin()
                            .set(listOrigin = HotelListScreenOrigin.UNSPECIFIED);
                }
                // Offers matching the search are reported when their count is not zero. Together
                // with the extended flag this decides between the EXTENDED and FALLBACK list
                // types.
                updateListType(
                        shouldShowFiltersResetHint,
                        isRegularSearchExtended(hotelAvail),
                        (hotelAvail.getOfferCountMatchingSearch() != 0) ? true : false,
                        isInitialSearch);
                showResults(hotelAvail);
                listAdapter.setFiltersActive(shouldShowFiltersResetHint);
            }

            // Runs for every outcome except an error code, so the filter bar title, sort type and
            // activity result follow the state even when a dialog is shown instead of the list.
            refreshFilterState();
        }
    }

    private boolean isInvalidLatLon(float longLat) {
        return Float.isNaN(longLat);
    }

    /**
     * A stored location counts as empty when it is null or when both its location id and poi id
     * are null or 0. Only then may handleLocationFromResult adopt the location from a result.
     */
    private boolean isLastSearchParamEmpty(SearchParameterLocation paramLocation) {
        return (paramLocation == null) || ((CommonUtils.firstNonNull(paramLocation.locationId, 0) == 0)
                && (CommonUtils.firstNonNull(paramLocation.poiId, 0) == 0));
    }

    /**
     * True when the list shows more offers than match the search, i.e. results were added beyond
     * the match. For example, 3 matching offers in a list of 10 gives true.
     */
    private boolean isRegularSearchExtended(HotelAvailModel hotelAvail) {
        return hotelAvail.getOfferCountMatchingSearch() < hotelAvail.getOfferViews().size();
    }

    /**
     * Handles a failed load. Codes 4 and 6 count as private-search errors. With active filters
     * they are treated like "no match" and nothing else runs. Code 5 opens the relogin dialog and
     * code 3 turns on auto login before the error view is chosen.
     */
    private void handleLoadingError(HotelAvailModel hotelAvail) {
        newRequestByOrientationChange = true;
        int errorCode = hotelAvail.getErrorCode();
        boolean privateSearchError = (errorCode == 4) || (errorCode == 6);
        corporateDataProvider.isLoginRequired();
        if (privateSearchError && (currentFilterSettings.countActiveFilters() > 0)) {
            handleNoResultsWithActiveFilters();
            return;
        }
        if (errorCode == 5) {
            openReLoginDialog();
        }
        if (errorCode == 3) {
            myHrsAccountManager.setAutoLogin(true);
        }
        // With code 4 and the result still inside the distance limit, the adapter shows the
        // expand-search row and gets the hotels, and no in-place error is shown. Other code 4 and
        // 6 cases offer the availability dialog. Every other code offers a retry.
        if ((errorCode == 4) && com.garnolor.android.searchresult.util.SearchResultUtils
                .isWithinDistanceLimit(hotelAvail, currentFilterSettings, distanceHelper)) {
            listAdapter.setExpandSearchVisible(true);
            setHotels(hotelAvail);
        } else if (privateSearchError) {
            showInPlaceErrorMessage(getErrorMessageForErrorCode(errorCode), getString(R.string.Hotel_Detail_Check_Availability_Title), v -> showAvailabilityDialogFragment());
        } else {
            showInPlaceErrorMessage(getErrorMessageForErrorCode(errorCode), getString(R.string.ModalActivityIndicator_Error_Retry_Button), getRetryRequestClickListener());
        }
        // For codes 4 and 6 the list stays visible at full opacity but emptied, and the titles
        // fall back to the generic offers title. Setting transitionShouldIgnoreError stops the
        // enter transition from fading that list away.
        if (privateSearchError) {
            transitionShouldIgnoreError = true;
            resultList.animate().alpha(1f).start();
            resultList.setVisibility(View.VISIBLE);
            listAdapter.clearResults();
            handleNoResults();
        } else {
            // Any other failure is tracked as a failed search, with the stored child criteria
            // attached as a parcelable list.
            SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
            Bundle extras = new Bundle();
            extras.putParcelableArrayList("extra Children", new ArrayList<>(searchParameter.getChildCriteria()));
            trackingManager.trackEventWithParams(
                    TrackingConstants.Event.SEARCH_FAILED, extras);
        }
    }

    /**
     * Adopts the first location of a successful result only if the stored search had no location
     * ids and the result location has a name and a non-zero id. The new location goes into the
     * stored parameter, the search manager and the running loader's arguments, so later reloads
     * use it.
     */
    private void handleLocationFromResult(HRSLocation resultLocation) {
        if (isLastSearchParamEmpty(searchParameterPersister.loadFullSearchParameter().getLocation()) && isHRSLocationValid(resultLocation)) {
            addToSearchHistoryAndSearchParam(resultLocation);
            hotelSearchManager.updateLocationParameter(resultLocation);
            HotelAvailLoader.updateSearchArgs(getLoaderManager(), LOADER_ID_AVAILABLE_HOTELS, getLoaderArgumentsBundle());
        }
    }

    /**
     * A result location is usable when it has a non-empty name and a location id or poi id that is
     * neither null nor 0.
     */
    private boolean isHRSLocationValid(@NonNull HRSLocation locationFromResult) {
        return !CommonUtils.isEmptyText(locationFromResult.getLocationName())
                && ((CommonUtils.firstNonNull(locationFromResult.getLocationId(), 0) != 0)
                || (CommonUtils.firstNonNull(locationFromResult.getPoiId(), 0) != 0));
    }

    /**
     * Drops all filters and forces a reload. The hint flag is set after the restart so the result
     * of that reload is shown with the filters-reset hint.
     */
    private void handleNoOffersFromDirectLink() {
        currentFilterSettings.reset();
        initHotelAvailLoader(true);
        shouldShowFiltersResetHint = true;
    }

    /**
     * Shown for code 4 or 6 failures: the generic offers title replaces the hotel count and the
     * location subtitle is cleared.
     */
    private void handleNoResults() {
        setTitleForNumberOfFoundHotels(getString(R.string.Hotel_Search_Offers));
        setTitleForLocationName(null);
        trackingManager.trackScreen("Hotel List Failed Search", getActivity());
    }

    /**
     * Filters that came from the search mask are dropped on their own. Filters the user chose
     * trigger the no-match dialog, unless the filter dialog was opened because of a no-match,
     * where onFilterAndSortUpdated handles the repeat. The failed-search screen is tracked in
     * every case.
     */
    private void handleNoResultsWithActiveFilters() {
        if (hasFiltersFromSearchMask) {
            handleNoOffersFromDirectLink();
        } else if (!filterOpenedAfterChangeFilter) {
            showNoHotelMatchDialog();
        }
        trackingManager.trackScreen("Hotel List Failed Search", getActivity());
    }

    /**
     * Applies the sort settings from the arguments. A business-tariff sort is kept only for
     * auto-login users. Otherwise its type is stored in originalSortType and the sort types are
     * set to null, so the first search runs with the default order until a login brings it back.
     */
    private void handleSortingSettings() {
        SortingSettings sortingSettings = getArgs().getParcelable(ARG_SORTING_SETTINGS);
        if ((sortingSettings != null)
                && sortingSettings.getSortTypeOrDefault(getContext())
                .equals(SortingSettings.SortType.BUSINESS_TARIFF)) {
            // Both fields read the argument separately, so current and previous start from the
            // same sort values.
            if (myHrsAccountManager.isAutoLogin()) {
                currentSortingSettings = getArgs().getParcelable(ARG_SORTING_SETTINGS);
                previousSortingSettings = getArgs().getParcelable(ARG_SORTING_SETTINGS);
            } else {
                originalSortType = sortingSettings.getSortTypeOrDefault(getContext());
                currentSortingSettings.setSortType(null);
                previousSortingSettings.setSortType(null);
            }
        } else {
            currentSortingSettings = getArgs().getParcelable(ARG_SORTING_SETTINGS);
            previousSortingSettings = getArgs().getParcelable(ARG_SORTING_SETTINGS);
        }
        // A missing sort argument leaves current null, so both fields share one new default
        // instance.
        if (currentSortingSettings == null) {
            previousSortingSettings = currentSortingSettings = new SortingSettings();
        }
    }

    /**
     * The dialer calls back with a dialog only when it cannot place the call. That dialog gets
     * this fragment as its target, so its buttons reach onPositiveButtonClick and
     * onNegativeButtonClick.
     */
    private void handleTelephonyDialog() {
        telephonyHelper.dial(getActivity(),
                dialogFragment -> {
                    dialogFragment.setTargetFragment(this, REQUEST_CODE_DUMMY_INTENT);
                    dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_CALL_NOT_AVAILABLE);
                });
    }

    private void hideFilterButton() {
        filterButton.hide();
    }

    /**
     * Looks the no-match dialog up by tag, because the instance that showed it may have been
     * recreated. Nothing happens if it is not shown.
     */
    private void hideNoHotelMatchDialog() {
        DialogFragment dialogFragment =
                (DialogFragment) getFragmentManager().findFragmentByTag(FRAGMENT_TAG_FILTER_ERROR_DIALOG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Shows the time-zone hint with a single OK button. Dismissing it reaches onDismiss through
     * the target fragment, where the hint counter is stored.
     */
    private void hintClicked() {
        SimpleDialogFragment dialogFragment =
                new SimpleDialogFragment.Builder().setTitle(getString(R.string.Dialog_Hint_Title)).setMessage(getString(R.string.Hotel_List_Timezone_Shift_Hint_Long)).setPositiveButton(getString(R.string.Dialog_okButton)).setSingleButton().build();
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_HINT);
    }

    /**
     * Shows the loading view and hands freshly built arguments to HotelAvailLoader.initOrRestart.
     * With forceLoad false, an existing loader may deliver its previous result instead of
     * searching again.
     */
    private void initHotelAvailLoader(boolean forceLoad) {
        showInPlaceLoading();
        Bundle availabilityParameter = getLoaderArgumentsBundle();
        HotelAvailLoader.initOrRestart(getLoaderManager(), LOADER_ID_AVAILABLE_HOTELS, availabilityParameter, forceLoad, this);
    }

    /**
     * Used only with meaningful animations. The postponed enter transition starts once the list
     * has been posted, that is after its first layout.
     */
    private void initTransitions() {
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            resultList.post(getActivity()::startPostponedEnterTransition);
            Transition sharedTransition = getActivity().getWindow().getSharedElementEnterTransition();
            // When the shared element lands on a screen that is still loading, or on an error the
            // flag does not mark as ignorable, the list fades out and is then made invisible at
            // full opacity, so a later showing starts at alpha 1.
            sharedTransition.addListener(new TransitionEndListener() {
                private void hideResultList() {
                    resultList.setVisibility(View.INVISIBLE);
                    resultList.setAlpha(1f);
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    sharedTransition.removeListener(this);
                    if ((inPlaceErrorView.getVisibility() == View.VISIBLE) && !transitionShouldIgnoreError
                            || inPlaceLoadingView.getVisibility() == View.VISIBLE) {
                        resultList.animate().alpha(0F).withEndAction(() -> hideResultList()).start();
                    }
                    // Cleared after each transition end, so only the first error after a code 4 or
                    // 6 failure is ignored. Marking the transition finished lets
                    // showInPlaceLoading hide the list directly from now on.
                    transitionShouldIgnoreError = false;
                    isInitialTransitionFinished = true;
                }
            });
        }
    }

    /**
     * Finds the views and attaches the adapter's listeners. The adapter comes from onCreate, so
     * this must run after it. The list must be found before initTransitions and refreshFilterState
     * use it.
     */
    private void initViews() {
        inPlaceLoadingView = rootView.findViewById(R.id.result_list_loader);
        inPlaceErrorView = rootView.findViewById(R.id.result_list_inplaceError);
        filterButton = rootView.findViewById(R.id.filter_button);
        filterButton.setFeatureFlagger(featureFlagger);
        listAdapter.setHintClickListener(hint -> hintClicked());
        listAdapter.setHeaderClickListener(header -> {
            Bundle trackingBundle1 = HotelTrackingHelper.withClickInfo(
                    new Bundle(),
                    "Hotel List",
                    6,
                    "Edit Search");
            trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, trackingBundle1);
            showAvailabilityDialogFragment();
        });
        listAdapter.setSortListener(additionalInfoLabelType -> {
            Bundle trackingBundle12 = HotelTrackingHelper.withClickInfo(
                    new Bundle(),
                    "Hotel List",
                    7,
                    "Information icon");
            trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, trackingBundle12);
            if (getFragmentManager().findFragmentByTag(FRAGMENT_TAG_SORTING_INFO) == null) {
                SimpleDialogFragment dialogFragment =
                        new SimpleDialogFragment.Builder().setMessage(SpannableHelper.htmlToSpannable(getActivity().getApplicationContext(), getString(additionalInfoLabelType.getAdditionalInfoStringRes()))).setTitle(getString(additionalInfoLabelType.getAdditionalInfoTitleStringRes())).setPositiveButton(getString(R.string.Dialog_okButton)).setSingleButton().build();
                dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_SORTING_INFO);
            }
        });
        listAdapter.setActionListener(new SearchResultAdapter.ResultActionListener() {
            @Override
            public void onInspectionClicked(int position) {
                onHotelCleanAndSafeInfoSelected(position);
            }

            @Override
            public void onItemClicked(View rootView, int hotelPosition, int selectedPosition) {
                // The first tap on a row selects it and opens details through onHotelSelected. A
                // tap on the already selected row opens details for the adapter's selected hotel
                // id, if it has one.
                if (hotelPosition != selectedPosition) {
                    listAdapter.setSelectedPosition(hotelPosition);
                    onHotelSelected(hotelPosition, rootView);
                } else {
                    String hotelId = listAdapter.getSelectedHotelId();
                    if (!TextUtils.isEmpty(hotelId)) {
                        showHotelDetail(hotelId, rootView, false);
                    }
                }
            }
        });
        listAdapter.setExtendSearchListener(view -> expandSearchRadiusClicked());
        listAdapter.setFeatureIntroductionListener(this);
        resultList = rootView.findViewById(R.id.result_listView);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The filter bar uses a single-click wrapper, so a quick double tap does not queue two
        // filter dialogs.
        rootView.findViewById(R.id.filter_button).setOnClickListener(SingleClickListenerKt.toSingleClickListener(view -> {
            onClickChangeSortingOrFiltering();
        }));
        // With animations enabled, rows fade in through FadeInAdapter, and the default item
        // animator is removed so it does not clash with that fade.
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            resultList.setItemAnimator(null);
            resultList.setAdapter(new FadeInAdapter<>(listAdapter));
        } else {
            resultList.setAdapter(listAdapter);
        }
        initTransitions();
        refreshFilterState(currentFilterSettings, currentSortingSettings);

        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Each scroll reports the first visible position, and trackNextBatch turns it into
                // tracking in steps of 20 rows.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) resultList.getLayoutManager();
                int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                trackNextBatch(currentPosition);
            }
        });
    }

    /**
     * Asks for a login once when a business-tariff sort was held back in handleSortingSettings and
     * the user has neither a corporate id nor a corporate login.
     */
    private boolean needToShowLoginForBusinessSorting() {
        final boolean userHasCorporateId = AppPreferences.getInstance().hasCorporateId() || corporateDataProvider.isLoggedIn();
        final boolean isBusinessTarifSortingType = originalSortType == SortingSettings.SortType.BUSINESS_TARIFF;
        return isBusinessTarifSortingType && !hasDeepLinkBusinessLoginShown && !userHasCorporateId;
    }

    /**
     * Packs every launch value into the argument bundle, so the fragment can be rebuilt from
     * getArgs after recreation.
     */
    public static HotelSearchFragment newInstance(boolean changeSearchButtonVisible, String hotelNameNotFoundName, FilterSettings filterSettings, SortingSettings sortingSettings, SearchParameter srcSearchParameter, String locationInput, boolean currentPositionSearch) {
        HotelSearchFragment hotelsFragment = new HotelSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_CHANGE_SEARCH_BUTTON_VISIBLE, changeSearchButtonVisible);
        bundle.putString(ARG_HOTEL_NAME_NOT_FOUND_NAME, hotelNameNotFoundName);
        bundle.putParcelable(ARG_FILTER_SETTINGS, filterSettings);
        bundle.putParcelable(ARG_SORTING_SETTINGS, sortingSettings);
        bundle.putParcelable(ARG_SEARCH_PARAM, srcSearchParameter);
        bundle.putString(ARG_LOCATION_INPUT, locationInput);
        bundle.putBoolean(ARG_CURRENT_POSITION_SEARCH, currentPositionSearch);
        hotelsFragment.setArguments(bundle);
        return hotelsFragment;
    }

    private void onClickChangeSortingOrFiltering() {
        onClickChangeSortingOrFiltering(false);
    }

    /**
     * Applies new filter and sort settings and searches only if either differs. The sort types are
     * compared as resolved with defaults. If nothing changed but the filter dialog came from a
     * no-match, the no-match dialog comes back so the user is not left without hotels.
     */
    private void onFilterAndSortUpdated(FilterSettings newFilterSettings, SortingSettings newSortingSettings, boolean isSearchExpanded) {
        boolean isNewFilter = !currentFilterSettings.equals(newFilterSettings);
        boolean isNewSortingOrder = currentSortingSettings.getSortTypeOrDefault(getContext()) != newSortingSettings.getSortTypeOrDefault(getContext());
        if (isNewFilter) {
            // An expanded search marks the list as radius-expanded. A manual distance change
            // resets the list type to UNSPECIFIED. Other filter changes keep the current type.
            if (isSearchExpanded) {
                listType = HotelListScreenType.HOTEL_LIST_RADIUS_EXPANDED;
            } else if (currentFilterSettings.maxDistanceChanged(newFilterSettings)) {
                listType = HotelListScreenType.UNSPECIFIED;
            }
            trackingPreferences.getScreenOrigin().setListType(listType);
            onFilterChanged(newFilterSettings);
        }
        if (isNewSortingOrder) {
            onSortingChanged(newSortingSettings);
        }
        if (isNewFilter || isNewSortingOrder) {
            filterOpenedAfterChangeFilter = false;
            findHotels();
        } else if (filterOpenedAfterChangeFilter) {
            showNoHotelMatchDialog();
            filterOpenedAfterChangeFilter = false;
        }
    }

    /**
     * Replaces the current filters. Filters counted as from the search mask end here. The old
     * filters become the previous ones only when no no-match dialog is pending, so "keep result"
     * goes back to settings that had hotels.
     */
    private void onFilterChanged(FilterSettings newFilterSettings) {
        hasFiltersFromSearchMask = false;
        if (!filterErrorHappened) {
            previousFilterSettings = currentFilterSettings;
        }
        this.currentFilterSettings = newFilterSettings;
        refreshFilterState();
        trackFilterChanges();
    }

    private void onFilterSelected(FilterSettings filterSettings, SortingSettings sortingSettings) {
        onFilterAndSortUpdated(filterSettings, sortingSettings, false);
    }

    /**
     * Opens the clean-and-safe dialog with the hotel's program name and link. Nothing happens if
     * the adapter, the hotel or its status is missing.
     */
    private void onHotelCleanAndSafeInfoSelected(int position) {
        if ((listAdapter != null) && (listAdapter.getHotel(position) != null)) {
            CleanAndSafeStatus cleanAndSafeStatus = listAdapter.getHotel(position).getCleanAndSafeStatus();
            if (cleanAndSafeStatus != null) {
                CleanAndSafeInformationDialog.newInstance(getContext(), cleanAndSafeStatus.getProgramName(), cleanAndSafeStatus.getLink()).show(getChildFragmentManager().beginTransaction(), CleanAndSafeInformationDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Opens details only if the hotel has a key, a callback exists and the callback does not
     * handle the selection itself. In that case the row selection is removed afterwards.
     * isHotelSelectionAllowed limits this to one detail screen per resume.
     */
    private void onHotelSelected(int position, View rootView) {
        if ((listAdapter != null) && (listAdapter.getHotel(position) != null)) {
            BaseSearchResultHotelModel hotel = listAdapter.getHotel(position);
            String hotelId = null;
            if (hotel != null) {
                hotelId = hotel.getHotelKey();
            }
            SearchResultCallback callback = getCallback();
            if ((hotelId != null) && (callback != null) && !callback.isHotelSelectionHandled(hotelId)) {
                if (isHotelSelectionAllowed) {
                    isHotelSelectionAllowed = false;
                    showHotelDetail(hotelId, rootView, false);
                }
                removeSelection();
            }
        }
    }

    /**
     * Runs when a location is picked from the selection dialog. With animations, the toolbar title
     * animates from the picked row. Otherwise the subtitle is set directly. The location is then
     * stored and a new search starts.
     */
    private void onMatchmakerSelection(HRSLocation location, View titleView, View sharedView) {
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            if (getActivity() instanceof SearchResultActivity) {
                com.garnolor.android.common.transition.ToolbarTransitions.animateTitleTransition(
                        (ViewGroup) getActivity().getWindow().getDecorView(),
                        ((SearchResultActivity) getActivity()).getToolbar(),
                        (TextView) titleView,
                        (ViewGroup) sharedView.findViewById(R.id.location_title_layout));
            }
        } else {
            setTitleForLocationName(location.getLocationName());
        }
        addToSearchHistoryAndSearchParam(location);
        findHotels();
    }

    /**
     * Reacts to preference changes made on the settings screen, checked against the observer
     * snapshot. A change in value one clears both price bounds. A change in value two rounds the
     * stored distance with the distance helper. Either of these, or a change in the enabled state,
     * forces a reload.
     */
    private void onSettingsChanged() {
        AppPreferences settings = AppPreferences.getInstance();
        if (settingsObserver == null) {
            return;
        }
        if (settingsObserver.hasValueOneChanged(settings)) {
            currentFilterSettings.setMinPrice(0);
            currentFilterSettings.setMaxPrice(0);
            trackingFilterSettings.setMinPrice(0);
            trackingFilterSettings.setMaxPrice(0);
        }
        if (settingsObserver.hasValueTwoChanged(settings)) {
            double newMaxDistance = distanceHelper
                    .roundDistance(currentFilterSettings.getMaxDistance());
            currentFilterSettings.setMaxDistance(newMaxDistance);
            trackingFilterSettings.setMaxDistance(newMaxDistance);
        }
        if (settingsObserver.hasValueOneChanged(settings) || settingsObserver.hasValueTwoChanged(settings) || settingsObserver.hasEnabledChanged(settings)) {
            findHotels(true);
        } else if (settingsObserver.hasValueThreeChanged(settings)) {
            // Only when nothing that touches filters has changed does a change in value three
            // reset sorting to a new default instance before reloading.
            previousSortingSettings = currentSortingSettings;
            currentSortingSettings = new SortingSettings();
            findHotels(true);
        }
    }

    /**
     * Records a new sort order and marks sorting as changed for the loader. As with filters, the
     * previous order and the sort source are updated only while no no-match dialog is pending.
     */
    private void onSortingChanged(SortingSettings newSortingSettings) {
        sortingChanged = true;
        if (!filterErrorHappened) {
            previousSortingSettings = currentSortingSettings;
            trackingPreferences.setSortSource(3);
        }
        currentSortingSettings = newSortingSettings;
    }

    private void openReLoginDialog() {
        ReloginDialogFragment.showReloginDialog(ACTION_DATA_LOAD_REQUEST, getFragmentManager(), getActivity());
    }

    /**
     * Besides updating the filter bar and adapter, stores the current filters as the activity
     * result with RESULT_OK each time, so the caller always gets the latest set.
     */
    private void refreshFilterState() {
        SortingSettings settings = new SortingSettings(currentSortingSettings);
        refreshFilterState(currentFilterSettings, settings);
        returnIntent.putExtra("filters", currentFilterSettings);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
    }

    /**
     * Gets a provider again only when there is none or only a disabled one, and the permission
     * check returns 0. The old provider is detached first so it stops delivering.
     */
    private void refreshLocationDetection() {
        if (((locationOneShot == null) || (locationOneShot instanceof HrsLocationManager.DisabledLocationProvider)) && (permissionManager.checkAllPermissions(LOCATION_PERMISSIONS) == 0)) {
            if (locationOneShot != null) {
                locationOneShot.detach();
            }
            locationManager.refresh();
            locationOneShot = locationManager.getProvider(true);
        }
    }

    /**
     * Keys read through containsKey keep their field defaults when absent. For example, a missing
     * latitude stays NaN, so a current-position search detects location again.
     */
    private void restoreSavedInstance(Bundle savedInstanceState) {
        alteredArgs = savedInstanceState.getBundle(STATE_ALTERED_ARGS);
        if (savedInstanceState.containsKey("stateOriginalSortingSettings")) {
            originalSortType = SortingSettings.SortType.values()[savedInstanceState.getInt("stateOriginalSortingSettings")];
        }
        if (savedInstanceState.containsKey("stateLastAvailRequestTicket")) {
            lastHotelAvailRequestTicket = savedInstanceState.getLong("stateLastAvailRequestTicket", 0);
        }
        if (savedInstanceState.containsKey("newRequestByOrientationChange")) {
            newRequestByOrientationChange = savedInstanceState.getBoolean("newRequestByOrientationChange", true);
        }
        if (savedInstanceState.containsKey("latitude")) {
            latitude = savedInstanceState.getFloat("latitude", LONGITUDE_LATITUDE_UNKNOWN_VALUE);
        }
        if (savedInstanceState.containsKey("longitude")) {
            longitude = savedInstanceState.getFloat("longitude", LONGITUDE_LATITUDE_UNKNOWN_VALUE);
        }
        if (savedInstanceState.containsKey("filterErrorState")) {
            filterErrorHappened = savedInstanceState.getBoolean("filterErrorState", false);
        }
        if (savedInstanceState.containsKey("stateCurrentSortingSettings")) {
            currentSortingSettings = savedInstanceState.getParcelable("stateCurrentSortingSettings");
        }
        if (savedInstanceState.containsKey("statePreviousSortingSettings")) {
            previousSortingSettings = savedInstanceState.getParcelable("statePreviousSortingSettings");
        }
        if (savedInstanceState.containsKey("stateCurrentFilterSettings")) {
            currentFilterSettings = savedInstanceState.getParcelable("stateCurrentFilterSettings");
        }
        if (savedInstanceState.containsKey("stateTackingFilterSettings")) {
            trackingFilterSettings = savedInstanceState.getParcelable(STATE_CURRENT_FILTER_SETTINGS);
        }
        if (savedInstanceState.containsKey("statePreviousFilterSettings")) {
            previousFilterSettings = savedInstanceState.getParcelable("statePreviousFilterSettings");
        }
        if (savedInstanceState.containsKey("state.deeplink.business.login")) {
            hasDeepLinkBusinessLoginShown = savedInstanceState.getBoolean("state.deeplink.business.login");
        }
        if (savedInstanceState.containsKey("renew.current.position.search")) {
            renewCurrentLocationSearch = savedInstanceState.getBoolean(KEY_STATE_RENEW_CURRENT_POSITION_SEARCH, false);
        }
        searchResultContextOptionSelectionHelper.setHotel((SearchResultHotelModel) savedInstanceState.getSerializable(ARGS_HOTEL_TO_ADD_TO_FAVORITES));
        selectedHotelKey = savedInstanceState.getString(STATE_SELECTED_HOTEL_KEY);
        layoutManagerSavedState = savedInstanceState.getParcelable(SAVED_LAYOUT_MANAGER);
        sortingChanged = savedInstanceState.getBoolean(KEY_SORTING_CHANGED);
        shouldShowFiltersResetHint = savedInstanceState.getBoolean(ARGS_SHOW_FILTERS_RESET_HINT, false);
        isInitialTransitionFinished = savedInstanceState.getBoolean(ARGS_INITIAL_TRANSITION_FINISHED, false);
        lastTrackedPosition = savedInstanceState.getInt("lastTrackedPosition", 0);
        listOrigin = (HotelListScreenOrigin)savedInstanceState.getSerializable(STATE_LIST_ORIGIN);
        isInitialSearch = savedInstanceState.getBoolean(STATE_IS_INITIAL_SEARCH, true);
        listType = (HotelListScreenType)savedInstanceState.getSerializable(STATE_LIST_TYPE);
        hasFiltersFromSearchMask = savedInstanceState.getBoolean(STATE_HAS_FILTERS_FROM_SEARCH_MASK);
        filterOpenedAfterChangeFilter = savedInstanceState.getBoolean(STATE_FILTER_OPENED_AFTER_CHANGE, false);
        settingsObserver = savedInstanceState.getParcelable(STATE_SETTINGS_OBSERVER);
    }

    /**
     * Guards against a destroyed view, because callers can run while no list exists.
     */
    private void scrollToTop() {
        if (resultList != null) {
            resultList.smoothScrollToPosition(0);
        }
    }

    /**
     * Collects the adapter positions of business-package-prime hotels, each list index shifted by
     * 2. For example, prime hotels at indexes 0 and 3 give positions 2 and 5. The previous
     * decoration is removed first so dividers do not add up over reloads.
     */
    private void setBPPHotelDecorator(ArrayList<SearchResultHotelModel> hotels) {
        ArrayList<Integer> bppPositions = new ArrayList<>();
        for (int index = 0, hotelsSize = hotels.size(); index < hotelsSize; index++) {
            SearchResultHotelModel hotel = hotels.get(index);
            if (hotel.isBusinessPackagePrime()) {
                bppPositions.add(index + 2);
            }
        }
        if (bppHotelDecorator != null) {
            resultList.removeItemDecoration(bppHotelDecorator);
        }
        bppHotelDecorator = new SectionDividerDecoration(getContext(), bppPositions, 2);
        resultList.addItemDecoration(bppHotelDecorator);
    }

    private void setFilterButtonTitle(String text) {
        TextView filterButtonTitle = rootView.findViewById(R.id.filter_button_title);
        filterButtonTitle.setText(text);
    }

    /**
     * Title and subtitle swap roles with the animation flag. With meaningful animations the
     * location name is the title; otherwise it is the subtitle.
     */
    private void setTitleForLocationName(String name) {
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                if (featureFlagger.isMeaningfulAnimationsEnabled()) {
                    actionBar.setTitle(name);
                } else {
                    actionBar.setSubtitle(name);
                }
            }
        }
    }

    /**
     * Mirrors setTitleForLocationName: with meaningful animations the count is the subtitle,
     * otherwise the title. Both do nothing when there is no activity or action bar.
     */
    private void setTitleForNumberOfFoundHotels(String message) {
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                if (featureFlagger.isMeaningfulAnimationsEnabled()) {
                    actionBar.setSubtitle(message);
                } else {
                    actionBar.setTitle(message);
                }
            }
        }
    }

    /**
     * The availability dialog lives in the child fragment manager. onAttachFragment sets this
     * listener again when the dialog comes back after recreation.
     */
    private void showAvailabilityDialogFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        AvailabilityDialogFragment availabilityDialogFragment = AvailabilityDialogFragment.newInstance(getContext(), true);
        availabilityDialogFragment.setAvailabilityDialogFragmentListener(this);
        availabilityDialogFragment.show(fragmentManager, AvailabilityDialogFragment.TAG);
    }

    /**
     * Pending transactions run first, so findFragmentByTag also sees a shortcut dialog committed
     * moments earlier. An existing instance is reused, and it is shown only if it is not already
     * added, which avoids a duplicate from quick repeated menu taps.
     */
    private void showCreateShortcutDialog() {
        Bundle args = getArgumentsForShortcutDialog();
        getFragmentManager().executePendingTransactions();
        CreateShortcutDialogFragment dialog = (CreateShortcutDialogFragment) getFragmentManager().findFragmentByTag(CreateShortcutDialogFragment.class.getSimpleName());
        if (dialog == null) {
            dialog = CreateShortcutDialogFragment.newInstance(getContext());
        }
        if (!dialog.isAdded()) {
            dialog.getArguments().putAll(args);
            dialog.show(getFragmentManager(), CreateShortcutDialogFragment.class.getSimpleName());
        }
    }

    private void showFilterButton() {
        filterButton.show();
    }

    /**
     * Remembers why the dialog opened, and creates and shows a filter dialog only if none is
     * already in the child fragment manager. Tariff options depend on the last result, so they
     * reflect the hotels currently listed.
     */
    private void showFilterDialog(boolean filtersBecauseOfLackOfHotelMatches) {
        filterOpenedAfterChangeFilter = filtersBecauseOfLackOfHotelMatches;
        FragmentManager fragmentManager = getChildFragmentManager();
        FilterDialog filterDialog = (FilterDialog) fragmentManager.findFragmentByTag(FilterDialog.TAG);
        if (filterDialog == null) {
            filterDialog = FilterDialog.newInstance(getContext(), currentFilterSettings, currentSortingSettings);
            enableTariffSortingOptions(filterDialog);
            filterDialog.setIncludeSortOption(true);
            filterDialog.setOnFilterSelectedListener(mFilterApplyListener);
            filterDialog.show(fragmentManager, FilterDialog.TAG);
        }
    }

    /**
     * Switches to error mode. The list is made invisible rather than gone, which keeps its layout
     * for shared-element transitions.
     */
    private void showInPlaceErrorMessage(String message, String buttonText, View.OnClickListener listener) {
        hideFilterButton();
        resultList.setVisibility(View.INVISIBLE);
        inPlaceLoadingView.setVisibility(View.GONE);
        inPlaceErrorView.setVisibility(View.VISIBLE);
        ((TextView) inPlaceErrorView.findViewById(R.id.errorMessage)).setText(message);
        visualizeErrorAction(buttonText, listener);
    }

    /**
     * The list is hidden only when animations are off or the initial transition has finished, so
     * an enter transition in progress keeps its target view. With the disableAnimations system
     * property set to true, the loading view turns invisible but keeps its space.
     */
    private void showInPlaceLoading() {
        hideFilterButton();
        if (!featureFlagger.isMeaningfulAnimationsEnabled() || isInitialTransitionFinished) {
            resultList.setVisibility(View.GONE);
        }
        inPlaceErrorView.setVisibility(View.GONE);
        inPlaceLoadingView.setVisibility(View.VISIBLE);
        if (Boolean.parseBoolean(System.getProperty("disableAnimations", "false"))) {
            inPlaceLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shown after location detection fails. The positive button opens the system location
     * settings, and the return from there forces a new search in onActivityResult.
     */
    private void showLocationNotAvailableDialog() {
        dismissInPlaceLoading();
        SimpleDialogFragment dialogFragment =
                new SimpleDialogFragment.Builder().setTitle(getString(R.string.Dialog_Error_LocationDetectionError)).setMessage(getString(R.string.Dialog_Error_LocationDetectionErrorMessage)).setPositiveButton(getString(R.string.Dialog_Error_LocationDetectionErrorSettings)).setNegativeButton(getString(R.string.Dialog_cancelButton)).build();
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_LOCATION_NOT_AVAILABLE);
        locationTrackingHelper.trackOption2Shown();
    }

    /**
     * Shown once per tag. With animations, the dialog fragment is embedded into the
     * location_dialog container and the location title is cleared. Otherwise it is shown as a
     * regular dialog.
     */
    private void showLocationSelectionDialog(List<HRSLocation> locations) {
        if (getFragmentManager().findFragmentByTag(FRAGMENT_TAG_LOCATION_SELECTION_DIALOG) == null) {
            LocationSelectionDialogFragment dialog = LocationSelectionDialogFragment.createInstance(requireContext(), true, locations);
            wireOnLocationSelectedListenerToLocationSelectionDialogFragment(dialog);
            if (featureFlagger.isMeaningfulAnimationsEnabled()) {
                setTitleForLocationName("");
                getFragmentManager().beginTransaction().replace(R.id.location_dialog, dialog, FRAGMENT_TAG_LOCATION_SELECTION_DIALOG).commit();
            } else {
                dialog.show(getFragmentManager(), FRAGMENT_TAG_LOCATION_SELECTION_DIALOG);
            }
        }
    }

    /**
     * Starts the login screen with the corporate list-sorting origin. onActivityResult applies the
     * held-back sort after a successful login.
     */
    private void showLoginActivity() {
        Intent loginIntent = new Intent(getContext(), MyHrsLoginActivity.class);
        loginIntent.putExtra("loginHrsOrigin", "loginOriginCorporateListSorting");
        HotelUtils.startFragmentActivityForResult(this, loginIntent, REQUEST_CODE_LOGIN);
    }

    /**
     * Marks that a filter error happened, which freezes the previous settings, and reuses the
     * existing dialog when one is shown. The target fragment and non-cancelable flag are set on
     * both new and found instances, so button clicks reach this fragment and back cannot dismiss
     * it without a choice.
     */
    private void showNoHotelMatchDialog() {
        filterErrorHappened = true;
        dismissInPlaceLoading();
        SimpleDialogFragment dialogFragment = (SimpleDialogFragment) getFragmentManager().findFragmentByTag(FRAGMENT_TAG_FILTER_ERROR_DIALOG);
        if (dialogFragment == null) {
            dialogFragment =
                    new SimpleDialogFragment.Builder().setTitle(getString(R.string.Dialog_Error_Title)).setMessage(getString(R.string.Dialog_Error_NoMatch_Choose_Message)).setPositiveButton(getString(R.string.Dialog_Error_NoMatch_ChangeFilterButton)).setNegativeButton(getString(R.string.Dialog_Error_NoMatch_KeepResult)).setButtonsStacked().build();
            dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_FILTER_ERROR_DIALOG);
        }
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.setCancelable(false);
    }

    /**
     * Puts a successful result on screen. Title precedence: the not-found hotel name, then the
     * current-location label, then the target location name.
     */
    private void showResults(HotelAvailModel hotelAvail) {
        String targetLocationName = hotelAvail.getTargetLocationName();
        if (getArgs().getBoolean(ARG_CURRENT_POSITION_SEARCH, false)) {
            targetLocationName = getString(R.string.Hotel_Search_Current_Location);
        }
        if (!TextUtils.isEmpty(hotelDetailNotFoundName)) {
            targetLocationName = hotelDetailNotFoundName;
        }
        // The hotel count title is skipped only for intermediate results while filters are set, so
        // a partial count of a filtered search is not shown.
        if (!currentFilterSettings.hasCriteria() || !hotelAvail.isIntermediateResult()) {
            setTitleForNumberOfFoundHotels(hotelAvail.getTotalOfferCount() + " " + getString(R.string.Hotel_Search_HotelsAvailable));
        }
        setTitleForLocationName(targetLocationName);
        refreshFilterState();
        listAdapter.setExpandSearchVisible(com.garnolor.android.searchresult.util.SearchResultUtils.isWithinDistanceLimit(hotelAvail, currentFilterSettings, distanceHelper));
        setHotels(hotelAvail);

        if (featureFlagger.isEnabledByDefault()) {
            featureIntroductionHelper.showSafetyAndSustainabilityIntroduction(getActivity(), rootView.findViewById(R.id.filter_icon));
        } else {
            featureIntroductionHelper.showFlexRateIntroduction(getActivity(), rootView.findViewById(R.id.filter_icon));
        }
        boolean isNewResult = false;
        // An updated result scrolls to the top. The flag is cleared afterwards so a repeated
        // delivery of the same model neither scrolls nor is tracked as a new list.
        if (hotelAvail.isUpdatedResult()) {
            scrollToTop();
            isNewResult = true;
        }
        hotelAvail.setUpdatedResult(false);
        if (isNewResult || isFirstVisit) {
            isFirstVisit = false;
            trackSearchResult(TrackingConstants.PageViewEvent.NEW_HOTEL_LIST, currentFilterSettings);
            trackingManager.trackScreen("Hotel List", getActivity());
        }
        // The business-tariff login is asked for at most once per fragment state, after a result
        // is on screen.
        if (needToShowLoginForBusinessSorting()) {
            hasDeepLinkBusinessLoginShown = true;
            showLoginActivity();
        }
    }

    /**
     * Replaces any running provider with a fresh one that reports to this fragment.
     * onLocationReceived then stores the coordinates and calls findHotels, which now skips this
     * step because they are no longer NaN.
     */
    private void startCurrentPositionSearch() {
        showInPlaceLoading();
        if (locationOneShot != null) {
            locationOneShot.detach();
        }
        locationOneShot = locationManager.getProvider(false);
        locationOneShot.setListener(this);
        locationOneShot.start();
    }

    /**
     * Stores the filters for tracking and sends one event for each changed group compared with the
     * previous filters, then select/unselect events. It also records the pair in the last-used
     * filters.
     */
    private void trackChangedFilters() {
        trackingPreferences.setFilterSettings(currentFilterSettings);
        SortingSettings.SortType sortType = getSortType();
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        if (currentFilterSettings.maxDistanceChanged(previousFilterSettings)) {
            hotelSearchFragmentTrackingHelper.trackDistanceFilter(sortType, searchParameter);
        }
        if (currentFilterSettings.radiusChanged(previousFilterSettings)) {
            hotelSearchFragmentTrackingHelper.trackRatingFilter(sortType, searchParameter);
        }
        if (currentFilterSettings.starRatingChanged(previousFilterSettings)) {
            hotelSearchFragmentTrackingHelper.trackHrsStarsFilter(sortType, searchParameter);
        }
        if (currentFilterSettings.priceRangeChanged(previousFilterSettings)) {
            hotelSearchFragmentTrackingHelper.trackPriceRangeFilter(sortType, searchParameter);
        }
        hotelSearchFragmentTrackingHelper.trackSelectFilter(currentFilterSettings, previousFilterSettings, sortType, searchParameter);
        hotelSearchFragmentTrackingHelper.trackUnselectFilter(currentFilterSettings, previousFilterSettings, sortType, searchParameter);
        lastUsedFiltersHelper.recordFilters(currentFilterSettings, previousFilterSettings);
    }

    /**
     * Starts a performance trace for the filter change, then tracks the whole change and each
     * changed group.
     */
    private void trackFilterChanges() {
        trackingPreferences.setFilterSettings(currentFilterSettings);
        firebaseTraceManager.startTrace("hotelListFilter");
        hotelSearchFragmentTrackingHelper.trackFilter(currentFilterSettings, previousFilterSettings);
        trackChangedFilters();
    }

    /**
     * Advances in steps of 20 until it reaches the visible position, tracking each step. For
     * example, with lastTrackedPosition 0 and first visible row 45, batches at 20 and 40 are
     * tracked, and 45 is not above 60, so it stops.
     */
    private void trackNextBatch(int lastDetectedPosition) {
        if (lastDetectedPosition > (lastTrackedPosition + 20)) {
            lastTrackedPosition = lastTrackedPosition + 20;
            trackNextBatchOfHotels(lastTrackedPosition);
            trackNextBatch(lastDetectedPosition);
        }
    }

    private void trackNextBatchOfHotels(int detectedTrackedPosition) {
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        SortingSettings.SortType sortType = new SortingSettings(currentSortingSettings).getSortTypeOrDefault(getContext());
        hotelSearchFragmentTrackingHelper.trackSearchResults(getActivity(), searchParameter, currentFilterSettings, hotelDetailNotFoundName, sortType, hotelAvailModel, detectedTrackedPosition);
    }

    /**
     * Resets the batch counter, so batch tracking starts again from the top for each new list.
     */
    private void trackSearchResult(TrackingConstants.PageViewEvent pageViewSearchResultConstant, FilterSettings filterSettings) {
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        lastTrackedPosition = 0;
        SortingSettings.SortType sortType = getSortType();
        hotelSearchFragmentTrackingHelper.trackSearchResultsPageView(getActivity(), searchParameter, filterSettings, hotelDetailNotFoundName, sortType, hotelAvailModel, pageViewSearchResultConstant);
    }

    /**
     * Decides the list type. Filters reset plus extended gives a combined type: "extended" when
     * matching offers were reported, "fallback" when not. Filters reset alone gives
     * FILTERS_REMOVED, and extended alone gives EXTENDED or FALLBACK.
     */
    private void updateListType(boolean filtersReset,
                                boolean extendedReported,
                                boolean offersReported,
                                boolean initialSearch) {
        if (filtersReset && extendedReported) {
            if (offersReported) {
                listType = HotelListScreenType.COMBINED_FILTERS_REMOVED_AND_EXTENDED;
            } else {
                listType = HotelListScreenType.COMBINED_FILTERS_REMOVED_AND_FALLBACK;
            }
        } else if (filtersReset) {
            listType = HotelListScreenType.HOTEL_LIST_FILTERS_REMOVED;
        } else if (extendedReported) {
            if (offersReported) {
                listType = HotelListScreenType.HOTEL_LIST_EXTENDED;
            } else {
                listType = HotelListScreenType.HOTEL_LIST_FALLBACK;
            }
        } else if (listType != HotelListScreenType.HOTEL_LIST_RADIUS_EXPANDED || initialSearch) {
            // A radius-expanded type survives later non-initial searches. Any other case, or the
            // initial search, resets it to UNSPECIFIED.
            listType = HotelListScreenType.UNSPECIFIED;
        }
        trackingPreferences.getScreenOrigin().setListType(listType);
    }

    /**
     * Shows the error button with the given label and action, wrapped so repeated taps fire once.
     */
    private void visualizeErrorAction(String buttonText, View.OnClickListener onClickListener) {
        View errorInPlaceView = this.rootView.findViewById(R.id.result_list_inplaceError);
        errorInPlaceView.setVisibility(View.VISIBLE);
        Button errorReportButton = errorInPlaceView.findViewById(R.id.errorReportButton);
        errorReportButton.setVisibility(View.VISIBLE);
        errorReportButton.setText(buttonText);
        errorReportButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(onClickListener));
    }

    /**
     * Kept in one place because onStart must attach the same listener to a selection dialog
     * restored after recreation.
     */
    private void wireOnLocationSelectedListenerToLocationSelectionDialogFragment(LocationSelectionDialogFragment dialogFragment) {
        dialogFragment.setOnLocationSelectedListener(((location, titleView, sharedView) -> onMatchmakerSelection(location, titleView, sharedView)));
    }

    /**
     * Fades the list in when returning from details. The fade is cancelled and alpha forced to 1
     * as soon as the reenter transition ends, so the list never stays half transparent.
     */
    public void fadeItemsForReenterTransition() {
        if (resultList != null) {
            resultList.setAlpha(0f);
            resultList.animate().alpha(1F).setDuration(TRANSITION_FADE_LIST_DURATION).start();
            getActivity().getWindow().getSharedElementReenterTransition().addListener(new TransitionEndListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    transition.removeListener(this);
                    if (resultList != null) {
                        resultList.animate().cancel();
                        resultList.setAlpha(1f);
                    }
                }
            });
        }
    }

    public FilterSettings getCurrentFilterSettings() {
        return currentFilterSettings;
    }

    public HotelAvailModel getHotelAvailModel() {
        return hotelAvailModel;
    }

    /**
     * After the login screen returns with the user logged in and RESULT_OK, the held-back business
     * sort is applied and a forced search runs. originalSortType becomes the recommendation sort,
     * so needToShowLoginForBusinessSorting no longer asks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_CODE_LOGIN) && myHrsAccountManager.isLoggedIn()) {
            if (resultCode == Activity.RESULT_OK) {
                currentSortingSettings.setSortType(originalSortType);
                originalSortType = SortingSettings.SortType.HRS_RECOMMENDATION;
                refreshFilterState();
                findHotels(true);
            }
        } else if (requestCode == RENEW_CURRENT_POSITION_SEARCH) {
            // Back from location settings: mark a new request and force a reload, which detects
            // location again if coordinates are still NaN.
            newRequestByOrientationChange = true;
            findHotels(true);
        }
    }

    /**
     * Dependencies are injected before super.onAttach, so they are ready before the base class and
     * later lifecycle steps use them.
     */
    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    /**
     * Reconnects a recreated availability dialog to this fragment. Without this, its check and
     * cancel buttons would not reach it after a configuration change.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if(fragment instanceof AvailabilityDialogFragment){
            ((AvailabilityDialogFragment) fragment).setAvailabilityDialogFragmentListener(HotelSearchFragment.this);
        }
    }

    /**
     * Rebinds the first row after cancel. The header click that opens this dialog comes from
     * there.
     */
    @Override
    public void onAvailabilityDialogFragmentCancelClicked() {
        listAdapter.notifyItemChanged(0);
    }

    /**
     * A confirmed availability change is a new search, so the filters-reset hint is dropped before
     * searching.
     */
    @Override
    public void onAvailabilityDialogFragmentCheckClicked(@NonNull AvailabilityDialogFragment.AvailabilitySelection availabilitySelection) {
        shouldShowFiltersResetHint = false;
        findHotels();
    }

    /**
     * The selection helper and adapter are built before any view exists, because initViews and
     * restore use them. Filter settings from the arguments come first, and saved state may then
     * overwrite them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchResultContextOptionSelectionHelper = searchResultContextOptionSelectionHelperFactory.createOptionSelectionHelper(requireActivity());
        listAdapter = hotelOrderAdapterFactory.createSearchResultAdapter(requireActivity(), new ArrayList<>(), searchResultContextOptionSelectionHelper);
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
        searchParameterPersister = searchParameterPersisterFactory.create(false);
        listOrigin = trackingPreferences.getScreenOrigin().getListOrigin();
        listType = trackingPreferences.getScreenOrigin().getListVariant();
        if (getArgs().containsKey(ARG_FILTER_SETTINGS)) {
            currentFilterSettings = getArgs().getParcelable(ARG_FILTER_SETTINGS);
            trackingFilterSettings = new FilterSettings(currentFilterSettings);
        }
        // Only a fresh creation fills defaults, applies the argument sort, notes filters from the
        // search mask and tracks the initial filter set. A restored instance takes everything from
        // saved state.
        if (savedInstanceState != null) {
            restoreSavedInstance(savedInstanceState);
            isFirstVisit = false;
        } else {
            isFirstVisit = true;
            if (previousFilterSettings == null) {
                previousFilterSettings = new FilterSettings();
            }
            if (currentFilterSettings == null) {
                currentFilterSettings = new FilterSettings();
            }
            if (trackingFilterSettings == null) {
                trackingFilterSettings = new FilterSettings();
            }
            if (currentSortingSettings == null) {
                currentSortingSettings = new SortingSettings();
            }
            if (previousSortingSettings == null) {
                previousSortingSettings = new SortingSettings();
            }
            if (getArgs().containsKey(ARG_SORTING_SETTINGS)) {
                handleSortingSettings();
            }
            hasFiltersFromSearchMask = currentFilterSettings.hasActiveFilters();
            trackChangedFilters();
        }
        hotelDetailNotFoundName = getArgs().getString(ARG_HOTEL_NAME_NOT_FOUND_NAME);
        setHasOptionsMenu(true);
    }

    /**
     * Only the availability loader exists. It gets the login observable and search manager so it
     * can react to login changes.
     */
    @Override
    public Loader<HotelAvailModel> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case LOADER_ID_AVAILABLE_HOTELS:
                return HotelAvailLoader.create(getContext(), args, loginLogoutObservable, hotelSearchManager);
            default:
                return null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.action_settings, Menu.NONE, R.string.Menu_Settings);
        menu.add(Menu.NONE, R.id.action_call_hotline, Menu.NONE, R.string.Menu_Call);
        menu.add(Menu.NONE, R.id.action_create_shortcut, Menu.NONE, R.string.Menu_Create_Shortcut);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Sets the first title before any result: with animations, the typed location or not-found
     * hotel name; otherwise the generic offers title. initViews needs the adapter built in
     * onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hotel_search_fragment, container, false);
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            String content = getArgs().getString(ARG_LOCATION_INPUT);
            if (!TextUtils.isEmpty(hotelDetailNotFoundName)) {
                content = hotelDetailNotFoundName;
            }
            setTitleForLocationName(content);
        } else {
            setTitleForNumberOfFoundHotels(getString(R.string.Hotel_Search_Offers));
        }

        String searchInput = getArgs().getString(ARG_LOCATION_INPUT);
        initViews();
        listAdapter.setFavoriteInfo(searchInput, hotelDetailNotFoundName, 0);
        return rootView;
    }

    /**
     * Dismissing the hint dialog stores a fixed shown count in app preferences and saves it at
     * once.
     */
    @Override
    public void onDismiss(SimpleDialogFragment dialogFragment) {
        if (FRAGMENT_TAG_HINT.equals(dialogFragment.getTag())) {
            AppPreferences.getInstance().hrsRecommendationHintShownCount = 6;
            AppPreferences.getInstance().saveData();
        }
    }

    /**
     * Drops the model when the loader resets, so no screen works on data the loader no longer
     * holds.
     */
    @Override
    public void onLoaderReset(Loader<HotelAvailModel> loader) {
        hotelAvailModel = null;
    }

    /**
     * Ignored once detached. Codes 1 and 2 mark the current-position search for renewal and show
     * the location-not-available dialog, code 3 restarts the provider, and other codes do nothing.
     */
    @Override
    public void onLocationDetectionNotPossible(int errorCode) {
        if (!isAdded()) {
            return;
        }
        switch (errorCode) {
            case 1:
            case 2:
                renewCurrentLocationSearch = true;
                newRequestByOrientationChange = false;
                showLocationNotAvailableDialog();
                return;
            case 3:
                locationOneShot.start();
                return;
            default:
                return;

        }
    }

    /**
     * Reuses the same provider and starts it again for a new fix.
     */
    @Override
    public void onLocationNeedsRefresh(LocationFix oldLocationFix) {
        locationOneShot.start();
    }

    /**
     * Stores the fix and searches. From then on getLoaderArgumentsBundle sends these coordinates,
     * and findHotels skips location detection.
     */
    @Override
    public void onLocationReceived(LocationFix locationFix) {
        renewCurrentLocationSearch = false;
        latitude = locationFix.getLatitude();
        longitude = locationFix.getLongitude();
        findHotels();
    }

    /**
     * A logout changes which prices apply, so the list is reloaded by force.
     */
    @Override
    public void onLogout(ArrayList<String> loginReason) {
        findHotels(true);
    }

    /**
     * Negative buttons: on the corporate error dialog, logs out and closes the activity. On the
     * no-match dialog ("keep result"), restores the previous filters and searches again. On the
     * location dialog, only tracks the cancel. Every path dismisses the dialog.
     */
    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialogFragment) {
        String tag = dialogFragment.getTag();
        if (FRAGMENT_TAG_CORPORATE_ERROR_DIALOG.equals(tag)) {
            corporateDataProvider.logout();
            getActivity().finish();
        } else if (FRAGMENT_TAG_FILTER_ERROR_DIALOG.equals(tag)) {
            currentFilterSettings = previousFilterSettings;
            refreshFilterState();
            findHotels();
        } else if (FRAGMENT_TAG_LOCATION_NOT_AVAILABLE.equals(tag)) {
            locationTrackingHelper.trackOption2Cancel();
        }
        dialogFragment.dismiss();
    }

    /**
     * Menu handling is wrapped in ExecutionLimiterKt.runOnceBoolean. Opening settings takes a
     * preferences snapshot first, so onResume can tell afterwards whether anything changed.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return ExecutionLimiterKt.runOnceBoolean(() -> {
            if (item.getItemId() == R.id.action_settings) {
                // Settings Entry
                Bundle trackingBundle =
                        HotelTrackingHelper.withClickInfo(
                                new Bundle(),
                                "Hotel List",
                                3,
                                "Options - Settings");
                trackingManager.trackEventWithParams(
                        TrackingConstants.Event.CLICK_ELEMENT, trackingBundle);
                settingsObserver = new SettingsChangeObserver(AppPreferences.getInstance());
                HotelUtils.startFragmentActivityForResult(
                        this,
                        new Intent(getContext(), com.garnolor.android.settings.SettingsActivity.class),
                        REQUEST_CODE_DUMMY_INTENT);
                return true;
            }
            if (item.getItemId() == R.id.action_call_hotline) {
                // Call Entry
                handleTelephonyDialog();
                Bundle trackingBundle1 =
                        HotelTrackingHelper.withClickInfo(
                                new Bundle(),
                                "Hotel List",
                                4,
                                "Options - Call HRS");
                trackingManager.trackEventWithParams(
                        TrackingConstants.Event.CLICK_ELEMENT, trackingBundle1);
                return true;
            }
            if (item.getItemId() == R.id.action_create_shortcut) {
                // Create Shortcut Entry
                Bundle trackingBundle12 =
                        HotelTrackingHelper.withClickInfo(
                                new Bundle(),
                                "Hotel List",
                                5,
                                "Options - Create Shortcut");
                trackingManager.trackEventWithParams(
                        TrackingConstants.Event.CLICK_ELEMENT, trackingBundle12);
                showCreateShortcutDialog();
                return true;
            }
            return super.onOptionsItemSelected(item);
        });
    }

    /**
     * Pauses the Thinr tasks under this fragment's tag, stops listening for relogin broadcasts and
     * detaches the location provider, so no callback arrives while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        de.mobilej.thinr.Thinr.onPause(THINR_TAG);
        reloginBroadcastReceiver.unregisterListener();
        if (locationOneShot != null) {
            locationOneShot.detach();
        }
    }

    /**
     * Positive buttons: the corporate error dialog retries by force. The no-match dialog closes
     * and the filter dialog opens, flagged as opened because of no match. The location dialog
     * opens the system location settings with the renew request code.
     */
    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialogFragment) {
        String tag = dialogFragment.getTag();
        if (FRAGMENT_TAG_CORPORATE_ERROR_DIALOG.equals(tag)) {
            dialogFragment.dismiss();
            findHotels(true);
        } else if (FRAGMENT_TAG_FILTER_ERROR_DIALOG.equals(tag)) {
            hideNoHotelMatchDialog();
            onClickChangeSortingOrFiltering(true);
        } else if (FRAGMENT_TAG_LOCATION_NOT_AVAILABLE.equals(tag)) {
            dialogFragment.dismiss();
            locationTrackingHelper.trackOption2Settings(2);
            startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), RENEW_CURRENT_POSITION_SEARCH);
        }
    }

    /**
     * Redoes the actions that were waiting for a relogin: reloading hotels and saving a pending
     * favourite.
     */
    @Override
    public void onRelogin(ArrayList<String> actions) {
        if (actions.contains(ACTION_DATA_LOAD_REQUEST)) {
            findHotels(true);
        }
        if (actions.contains("TAG_ADD_TO_FAVORITE_REQUEST")) {
            searchResultContextOptionSelectionHelper.saveFavorite();
        }
    }

    /**
     * Allows hotel selection again and, on every resume, reloads, going through onSettingsChanged
     * when the settings snapshot differs. findHotels without force lets the loader reuse an
     * earlier result. Location detection is refreshed afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        de.mobilej.thinr.Thinr.onResume(THINR_TAG, this);
        reloginBroadcastReceiver.registerListener(this);
        isHotelSelectionAllowed = true;
        if ((settingsObserver != null) && settingsObserver.hasChanged(AppPreferences.getInstance())) {
            onSettingsChanged();
            settingsObserver = null;
        } else {
            findHotels();
        }
        refreshFilterState();
        refreshLocationDetection();
    }

    /**
     * Saves all search, filter, sort and tracking state that restoreSavedInstance reads. NaN
     * coordinates are saved as they are, so a restored current-position search still knows it has
     * no fix.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBundle(STATE_ALTERED_ARGS, alteredArgs);
            outState.putBoolean("newRequestByOrientationChange", newRequestByOrientationChange);
            outState.putFloat("latitude", latitude);
            outState.putFloat("longitude", longitude);
            outState.putBoolean(KEY_STATE_RENEW_CURRENT_POSITION_SEARCH, renewCurrentLocationSearch);
            outState.putBoolean("state.deeplink.business.login", hasDeepLinkBusinessLoginShown);
            outState.putString(STATE_SELECTED_HOTEL_KEY, selectedHotelKey);
            outState.putParcelable("stateCurrentSortingSettings", currentSortingSettings);
            outState.putParcelable("statePreviousSortingSettings", previousSortingSettings);
            outState.putParcelable(STATE_CURRENT_FILTER_SETTINGS, currentFilterSettings);
            outState.putParcelable("statePreviousFilterSettings", previousFilterSettings);
            // The original sort type is stored by ordinal. restoreSavedInstance indexes
            // SortType.values() with it, so the enum order must stay stable.
            if (originalSortType != null) {
                outState.putInt("stateOriginalSortingSettings", originalSortType.ordinal());
            }
            if (lastHotelAvailRequestTicket > 0) {
                outState.putLong(STATE_LAST_AVAIL_REQUEST_TICKET, lastHotelAvailRequestTicket);
            }
            outState.putBoolean("filterErrorState", filterErrorHappened);
            outState.putBoolean(KEY_SORTING_CHANGED, sortingChanged);
            if (settingsObserver != null) {
                outState.putParcelable(STATE_SETTINGS_OBSERVER, settingsObserver);
            }
            // Assumes the list exists, that is, the state is saved while the view hierarchy is
            // alive.
            outState.putParcelable(SAVED_LAYOUT_MANAGER, resultList.getLayoutManager().onSaveInstanceState());
            outState.putBoolean(ARGS_SHOW_FILTERS_RESET_HINT, shouldShowFiltersResetHint);
            outState.putBoolean(ARGS_INITIAL_TRANSITION_FINISHED, isInitialTransitionFinished);
            outState.putSerializable(ARGS_HOTEL_TO_ADD_TO_FAVORITES, searchResultContextOptionSelectionHelper.getHotel());
            outState.putInt("lastTrackedPosition", lastTrackedPosition);
            outState.putSerializable(STATE_LIST_ORIGIN, listOrigin);
            outState.putBoolean(STATE_IS_INITIAL_SEARCH, isInitialSearch);
            outState.putSerializable(STATE_LIST_TYPE, listType);
            outState.putBoolean(STATE_HAS_FILTERS_FROM_SEARCH_MASK, hasFiltersFromSearchMask);
            outState.putBoolean(STATE_FILTER_OPENED_AFTER_CHANGE, filterOpenedAfterChangeFilter);
        }
    }

    /**
     * Resets the hotel-details screen origin and reattaches listeners to filter and
     * location-selection dialogs that the child fragment manager restored. Their old listeners
     * pointed at the previous fragment instance.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackingPreferences.getScreenOrigin()
                .set(HotelDetailsScreenOrigin.UNSPECIFIED);
        FragmentManager fragmentManager = getChildFragmentManager();
        FilterDialog filterDialog = (FilterDialog) fragmentManager.findFragmentByTag(FilterDialog.TAG);
        if (filterDialog != null) {
            filterDialog.setOnFilterSelectedListener(mFilterApplyListener);
        }
        LocationSelectionDialogFragment locationSelectionDialog =
                (LocationSelectionDialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_LOCATION_SELECTION_DIALOG);
        if (locationSelectionDialog != null) {
            wireOnLocationSelectedListenerToLocationSelectionDialogFragment(locationSelectionDialog);
        }
    }

    /**
     * Before navigating back, checks whether the list is visible and the date header fully
     * visible. If not, and the enter transition has finished, the shared-element names are cleared
     * and a plain fade is used. Otherwise the adapter prepares its rows for the shared-element
     * return.
     */
    public void prepareForBackwardsTransition() {
        View headerSearch;
        if (getView() == null) {
            headerSearch = null;
        } else {
            headerSearch = getView().findViewById(R.id.result_header_date_search_merged);
        }
        // Check if the result list is visible
        boolean isListVisible =
                resultList.getVisibility() == View.VISIBLE;
        // Check if the dates are fully visible
        boolean areDatesVisible = isListVisible
                && headerSearch != null && ViewUtils2.isFullyVisible(headerSearch);

        if (!areDatesVisible && isInitialTransitionFinished) {
            // Remove header and list from shared elements list by setting an empty transition name
            androidx.core.view.ViewCompat.setTransitionName(resultList, "");
            if (headerSearch != null) {
                androidx.core.view.ViewCompat.setTransitionName(headerSearch, "");
            }
            // Fade between the screens instead
            getActivity().overridePendingTransition(
                    R.anim.fade_in, R.anim.fade_out);
        } else {
            listAdapter.prepareBackwardsTransition();
        }
    }

    /**
     * Forces a new load with freshly built arguments, without showing the in-place loading view.
     */
    public void reloadData() {
        HotelAvailLoader.initOrRestart(getLoaderManager(), LOADER_ID_AVAILABLE_HOTELS, getLoaderArgumentsBundle(), true, this);
    }

    /**
     * Clears the adapter selection and rebinds the row that was selected, then forgets the
     * selected hotel key.
     */
    public void removeSelection() {
        if (listAdapter != null) {
            int lastPosition = listAdapter.getSelectedPosition();
            listAdapter.setSelectedPosition(-1);
            listAdapter.notifyItemChanged(lastPosition);
        }
        selectedHotelKey = null;
    }

    /**
     * Turns a model into adapter input. Null models are ignored. The further-results count stays
     * -1 unless the search was extended.
     */
    public void setHotels(HotelAvailModel hotelAvailModel) {
        if (hotelAvailModel == null) {
            return;
        }
        int priceLimitDividerIndex = hotelAvailModel.getPriceLimitDividerIndex();
        ArrayList<SearchResultHotelModel> hotels = new ArrayList<>();
        String furtherResultsMessage = "";
        String priceLimitDescription = "";
        int numberOfFurtherResults = -1;
        ArrayList<SearchResultHotelModel> offerViews = hotelAvailModel.getOfferViews();
        if (offerViews != null) {
            hotels = hotelAvailModel.getOfferViews();
            if (isRegularSearchExtended(hotelAvailModel)) {
                numberOfFurtherResults = hotelAvailModel.getOfferCountMatchingSearch();
            }
            String priceLimitPriceAmountAsString = priceFormattingHelper.formatGroupedWithCurrency(hotelAvailModel.getPriceLimitCustomerAmount(), hotelAvailModel
                    .getPriceLimitCustomerCurrency(), false);
            // The price-limit text depends on the divider index and breakfast flag. Index 0 means
            // no hotel is below the limit, so that message is used.
            if (priceLimitDividerIndex == 0) {
                priceLimitDescription = getContext().getString(R.string.Hotel_Result_Ci_Price_Limit_No_Hotels_Message, priceLimitPriceAmountAsString);
            } else if (hotelAvailModel.isPriceLimitIncludingBreakfast()) {
                priceLimitDescription = getContext().getString(R.string.Hotel_Result_Ci_Price_Limit_Message_Including_Breakfast, priceLimitPriceAmountAsString);
            } else {
                priceLimitDescription = getContext().getString(R.string.Hotel_Result_Ci_Price_Limit_Message_Excluding_Breakfast, priceLimitPriceAmountAsString);
            }
            // Chooses the further-results message by count: 0 gives "none", 1 gives "one", and any
            // other count is formatted into "more".
            if (numberOfFurtherResults == 0) {
                furtherResultsMessage = getContext().getString(R.string.Result_Hotel_List_Further_Results_Message_None);
            } else if (numberOfFurtherResults == 1) {
                furtherResultsMessage = getContext().getString(R.string.Result_Hotel_List_Further_Results_Message_One);
            } else {
                furtherResultsMessage = getContext().getString(R.string.Result_Hotel_List_Further_Results_Message_More, String.valueOf(numberOfFurtherResults));
            }
        }
        setBPPHotelDecorator(hotels);
        listAdapter.updateHotels(hotels, numberOfFurtherResults, furtherResultsMessage, priceLimitDividerIndex, priceLimitDescription, hotelAvailModel
                .getUtcTimeZoneOffsetMinutes());
        // Restored scroll state is applied only after the hotels are in the adapter, otherwise
        // there would be no rows to scroll to. It is then cleared so later results do not jump
        // back.
        if (layoutManagerSavedState != null) {
            resultList.getLayoutManager().onRestoreInstanceState(layoutManagerSavedState);
            layoutManagerSavedState = null;
        }
        // Selects the remembered hotel again in the new list without scrolling. The key is dropped
        // if that hotel is gone.
        setSelectedHotelByHotelKey(selectedHotelKey, false);
    }

    /**
     * Searches the adapter for the hotel with this key. If it is found at a new position, that row
     * is selected and both the new and the previous row are rebound, with an optional delayed
     * smooth scroll. A null or unknown key leaves selectedHotelKey null.
     */
    public void setSelectedHotelByHotelKey(String hotelKey, boolean scroll) {
        selectedHotelKey = hotelKey;
        if (hotelKey == null) {
            return;
        }
        int listSize = listAdapter.getItemCount();
        int hotelPosition = listAdapter.getSelectedPosition();
        boolean isSelectionValid = false;
        int index = 0;
        while (index < listSize) {
            BaseSearchResultHotelModel hotel = listAdapter.getHotel(index);
            if ((hotel != null) && hotelKey.equals(hotel.getHotelKey())) {
                if (hotelPosition != index) {
                    listAdapter.setSelectedPosition(index);
                    listAdapter.notifyItemChanged(index);
                    listAdapter.notifyItemChanged(hotelPosition);
                    if (scroll) {
                        int finalI = index;
                        handler.postDelayed(() -> resultList.smoothScrollToPosition(finalI), SCROLL_DELAY_IN_MILLIS);
                    }
                }
                isSelectionValid = true;
                break;
            }
            index++;
        }
        if (!isSelectionValid) {
            selectedHotelKey = null;
        }
    }

    /**
     * Opens hotel details with a map model built from the current result, so hotelAvailModel must
     * be loaded. A missing poi id is sent as -1. Details open from maps get the MAP origin, all
     * others UNSPECIFIED. The click is tracked with the adapter's selected hotel and its index.
     */
    public void showHotelDetail(String hotelKey, View rootView, boolean isFromMaps) {
        firebaseTraceManager.startTrace("hotelDetailsLoaded");
        SearchParameter searchParameter = searchParameterPersister.loadFullSearchParameter();
        int poiId = hotelAvailModel.getTargetLocationPoiId() != null ? hotelAvailModel.getTargetLocationPoiId() : -1;

        HotelMapModel mapModel = new HotelMapModel();
        mapModel.setHotels(hotelAvailModel.getOfferViews());
        mapModel.setSearchTargetGeoPosition(hotelAvailModel.getTargetLocationGeoPosition());
        mapModel.setMaxLocationDistance(hotelAvailModel.getMaxHotelLocationDistance());
        mapModel.setTargetLocationPoiId(poiId);

        View hotelName = null;
        View startChip = null;
        if (rootView != null) {
            hotelName = rootView.findViewById(R.id.result_row_hotel_name);
            startChip = rootView.findViewById(R.id.resutl_row_category_view);
        }

        boolean isCurrentPositionSearch = getArgs().getBoolean(ARG_CURRENT_POSITION_SEARCH, false);
        com.garnolor.android.hoteldetail.HotelDetailsNavigator.startHotelDetailsFromMap(getActivity(), 0, null, hotelKey, searchParameter, isCurrentPositionSearch, mapModel, false, null, hotelName, startChip, featureFlagger, isFromMaps ? HotelDetailsScreenOrigin.MAP : HotelDetailsScreenOrigin.UNSPECIFIED, distanceHelper, Float.NaN, Float.NaN);

        SearchResultHotelModel hotel = listAdapter.getHotel(listAdapter.getSelectedPosition());
        hotelSearchFragmentTrackingHelper.trackListItemClick(hotel, searchParameter, listAdapter.indexOfHotel(hotel));
    }

    @Override
    public void showShortcutIntroductionIfNeeded(View anchor) {
        featureIntroductionHelper.showShortcutIntroduction(getActivity(), anchor);
    }

    /**
     * Entry point for every search. It shows loading and notifies the activity. A current-position
     * search without coordinates detects location first, and onLocationReceived calls back in
     * here. The reload flag is forwarded as forceLoad.
     */
    private void findHotels(boolean reload) {
        showInPlaceLoading();
        SearchResultCallback callback = getCallback();
        if (callback != null) {
            callback.onHotelListRequested();
        }
        if (getArgs().getBoolean(ARG_CURRENT_POSITION_SEARCH, false) && isInvalidLatLon(
                latitude) && isInvalidLatLon(longitude)) {
            startCurrentPositionSearch();
            return;
        }
        ((TextView) rootView.findViewById(R.id.message)).setText(R.string.ModalActivityIndicator_Loading_Hotels);
        initHotelAvailLoader(reload);
    }

    /**
     * Tracks the click, then opens the filter dialog through a Thinr task. Its main-thread step
     * receives a fragment instance and the flag, so the dialog goes to the live fragment even
     * after recreation.
     */
    private void onClickChangeSortingOrFiltering(boolean filtersBecauseOfLackOfHotelMatches) {
        Bundle trackingBundle =
                HotelTrackingHelper.withClickInfo(
                        new Bundle(),
                        "Hotel List",
                        11,
                        "Sort & Filter");
        trackingManager.trackEventWithParams(
                TrackingConstants.Event.CLICK_ELEMENT, trackingBundle);
        de.mobilej.thinr.Thinr
                .task(getContext(), "showFilterDialog", HotelSearchFragment.class, Boolean.class)
                .endsOnMain((fragment, openedAfterChange) -> fragment.showFilterDialog((boolean) openedAfterChange))
                .execute(filtersBecauseOfLackOfHotelMatches, THINR_TAG);
    }

    /**
     * Null results are ignored. Otherwise the refresh listener sees the data and the current
     * loader arguments before the result changes this fragment's state.
     */
    @Override
    public void onLoadFinished(Loader<HotelAvailModel> loader, HotelAvailModel data) {
        if (data == null) {
            return;
        }
        refreshListener.onSearchResult(this, data, getLoaderArgumentsBundle());
        handleHotelAvailDataLoaded(data);
    }

    /**
     * Shows the number of active filters on the filter bar. For example, 3 active filters append "
     * (3)" to the title, and 0 leaves the plain title. The adapter is also given the resolved sort
     * type.
     */
    private void refreshFilterState(FilterSettings settings, SortingSettings sortingSettings) {
        int activeFiltersCount = settings.countActiveFilters();
        String filterButtonTitle = getContext().getString(R.string.Filter_Button_Title_Enclose);
        if (activeFiltersCount > 0) {
            filterButtonTitle = (filterButtonTitle + " (") + activeFiltersCount + ")";
        }
        setFilterButtonTitle(filterButtonTitle);
        listAdapter.setSortType(sortingSettings.getSortTypeOrDefault(getContext()));
    }

    /**
     * Implemented by the host activity, which getCallback returns only while it is not finishing.
     * isHotelSelectionHandled lets the host handle a hotel tap itself, for example in a layout
     * with a map, in which case no detail screen opens.
     */
    public interface SearchResultCallback {
        boolean isHotelSelectionHandled(String hotelKey);
        void onHotelAvailLoaded(HotelAvailModel hotelAvailModel);
        void onHotelListRequested();
    }
}
