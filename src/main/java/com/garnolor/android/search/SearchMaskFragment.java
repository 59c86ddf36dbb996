/*
 * Hotel search screen that gathers destination, dates, room counts, children and filters into the
 * one SearchParameter held by SearchStateHolder, then opens either the hotel result list or a
 * hotel detail screen. The location, date, room, children and corporate-toggle controllers are
 * built in onInitPhoneView and report edits through this fragment's listener methods, while
 * onStart pushes the stored parameters back into them. A search runs from onClick through
 * validation, saveParamsAndPerformSearch and startSearch to performSearch, which picks
 * performHotelSearch or performHotelDetailSearch; position searches first pass through the
 * permission dialogs and onRequestPermissionsResult. Deep links in the host activity's intent are
 * imported by forwardDeepLink in onResume and applied only until the host marks them handled.
 * Dialog clicks are routed by fragment tag and always forwarded to homeOperator, as are activity
 * and permission results with other request codes.
 */
package com.garnolor.android.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.components.bottomsheet.SimpleBottomSheetDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationBannerTracker;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.autocompletion.AutoCompletionHotel;
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.DestinationItem;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.settings.SettingsChangeObserver;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.tracking.gtm.HotelListScreenOrigin;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.PermissionUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.android.deeplink.DeepLinkFactory;
import com.garnolor.android.deeplink.DeepLinkUtilsKt;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.china.HrsHomeOperatorContract;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.hrsdeals.DealTeasingFragment;
import com.garnolor.android.search.corporate.CorporatePrivateTogglePresenter;
import com.garnolor.android.search.filter.SearchMaskFilterBottomSheetDialogFragment;
import com.garnolor.android.searchresult.FilterDialog;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultTracker;
import com.garnolor.enterprise.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The main search mask of the application.
 * This is the main screen where the user sets all the search parameters.
 * This screen starts the loading of results and tells the {@link SearchStateHolder} to save the current
 * search parameters.
 */
public class SearchMaskFragment extends BaseSideMenuFragment implements
    View.OnClickListener,
    SearchMaskLocationController.LocationInputListener,
    SearchMaskLocationController.LocationSearchChecker,
    DateRangeFieldController.DateSelectionListener,
    RoomCountSelector.RoomCountListener,
    SimpleDialogFragment.DialogButtonListener, SimpleBottomSheetDialogFragment.ButtonClickListener {

    /**
     * Dialog tags: onPositiveButtonClick and onNegativeButtonClick identify the answered dialog
     * only by comparing dialog.getTag() with these strings, so each dialog must be shown under its
     * own tag and the tags must stay distinct.
     */
    private static final String DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT = "dialog_request_location_permission_hint";
    private static final String DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED = "dialog_request_location_permission_denied";
    private static final String DIALOG_TAG_LOCATION_DETECTION_ERROR_MESSAGE = "dialog_location_detection_error";
    private static final String DIALOG_TAG_SEARCH_MASK_WARNING_TOO_MANY_NIGHTS = "dialog_too_many_nights";
    private static final String DIALOG_TAG_TELEPHONY_NOT_POSSIBLE = "dialog_request_telephony_not_possible";
    /**
     * Shared tag for plain error dialogs with only an OK button; neither button handler in this
     * class compares against it.
     */
    private static final String TAG_FRAGMENT_ALERT = "alert_dialog";
    public static final String COMPONENT_ID = SearchMaskFragment.class.getSimpleName();
    private static final String TAG_FRAGMENT_ADDITIONAL_SEARCH_CRITERIA = "additional_search_criteria";
    /**
     * The fine and coarse location permissions are checked, explained and requested as one array;
     * the permission callback starts the position search only when PermissionUtils.allGranted
     * accepts the whole array.
     */
    private static final String[] LOCATION_PERMISSIONS =
        new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; renaming only one side
     * loses the restored sorting or last picked destination.
     */
    private static final String STATE_CURRENT_SORTING_SETTINGS = "stateCurrentSortingSettings";
    private static final String STATE_LAST_SELECTED_DESTINATION = "lastSelectedDestination";

    /**
     * Controllers for the location field, dates and room counts, all built in onInitPhoneView.
     * Their listener callbacks write into the shared SearchParameter, and onStart, onResume and
     * onPause use them without null checks, so those methods rely on the view having been set up
     * first.
     */
    private DateRangeFieldController calendarViewController;
    private RoomCountSelector roomsViewController;
    private CorporatePrivateTogglePresenter corporatePrivateBookingToggleViewController;
    private SearchMaskLocationController locationInputViewController;
    /**
     * Injected collaborators are filled by inject() in onAttach; none of them may be used before
     * that point in the lifecycle.
     */
    @Inject
    public PermissionManager permissionManager;
    @Inject
    public SearchStateHolder sharedSearchMaskParameters;
    @Inject
    public MyHrsAccountStore myHrsAccountManager;
    @Inject
    public HrsLocationManager locationManager;
    @Inject
    public SearchHistory searchHistory;
    @Inject
    public CorporateManager corporateDataProvider;
    @Inject
    public CorporateGateSelector corporateFeatureMapperFactory;
    @Inject
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;
    @Inject
    public SearchInputHelper hotelSearchMaskManager;
    @Inject
    public CorporateSearchChecker corporateClientHotelSearchConfigurationWrapper;
    @Inject
    public CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper;
    @Inject
    public IntroductionPresenter featureIntroductionHelper;
    @Inject
    public HotlineDialer telephonyHelper;
    @Inject
    public LocationBannerTracker locationTrackingHelper;
    @Inject
    public WebserviceMessageCache soapInteractionsCache;
    @Inject
    public FeatureFlagger featureFlagger;
    @Inject
    public DistanceFormatter distanceHelper;
    @Inject
    public TrackingPreferences trackingPreferences;
    @Inject
    public SearchResultTracker searchTrackingHelper;
    @Inject
    public HrsHomeOperatorContract homeOperator;
    @Inject
    public TrackingManager trackingManager;
    @Inject
    public FirebaseTraceManager firebaseTraceManager;

    /**
     * Added in onCreateOptionsMenu; onOptionsItemSelected recognises the hotline action by
     * comparing with this reference, not by item id.
     */
    private MenuItem mCallHotlineMenuItem;
    /**
     * Sorting chosen in the filter dialog; null until getFreshSortingSettings first creates it,
     * and replaced by a new instance when the result list returns with data.
     */
    private SortingSettings currentSortingSettings;
    /**
     * Working copy of the filters, taken from the shared holder in onCreate and written back by
     * saveSearchParameter before each persist; the filter dialog replaces it, and deep-link import
     * changes it in place.
     */
    private FilterSettings currentFilterSettings;
    private AppPreferences prefs;
    /**
     * Records search input changes: restored in onCreate, fed by updateSearchInput and committed
     * in startSearch, saved in onSaveInstanceState.
     */
    private SearchInputChangeManager searchInputChangeManager;
    private Context appCtx;
    /**
     * Autocompletion entry the user last picked; saveToSearchHistory adds it to the history and
     * clears it, and performHotelSearch drops it when the text no longer matches the stored
     * location.
     */
    private DestinationItem lastSelectedDestinationItem;
    /**
     * Request code for the location prompt; only this code starts the position search in
     * onRequestPermissionsResult, other codes go to homeOperator.
     */
    private static final int PERMISSION_REQUEST_LOCATION_START_SEARCH = 101;
    /**
     * Tag shared by the filter dialog task started from the filter row and the Thinr onPause and
     * onResume calls that tie the task to this fragment.
     */
    private static final String SEARCHMASK_TAG = "THINR_searchmask_tag";
    /**
     * Extra key under which a returning screen hands back filter settings to onActivityResult.
     */
    public static final String ARGS_EXTRA_FILTERS = "filters";

    /**
     * Kept as a field so the same listener can be attached when the dialog is created and again in
     * onStart to a dialog the fragment manager recreated from saved state.
     */
    private final FilterDialog.OnFilterSelectedListener mFilterApplyListener = this::onFilterSelected;

    /**
     * Copies the working filters into the shared holder before persisting, so the persisted state
     * carries the filters currently on screen.
     */
    private void saveSearchParameter() {
        sharedSearchMaskParameters.setFilterSettings(this.currentFilterSettings);
        sharedSearchMaskParameters.persistSearchParameter();
    }

    /**
     * Shows the filter dialog at most once: if a fragment with FilterDialog.TAG already exists in
     * the child fragment manager, nothing happens. Sorting is refreshed first so sort types that
     * the current corporate state no longer allows are not preselected.
     */
    private void showFilterDialog() {
        FragmentManager fm = getChildFragmentManager();
        final String tag = FilterDialog.TAG;
        if (fm.findFragmentByTag(tag) == null) {
            FilterSettings filterSettings = currentFilterSettings;
            SortingSettings sortingSettings = getFreshSortingSettings();

            FilterDialog dialog = FilterDialog.newInstance(getContext(), filterSettings,
                sortingSettings);
            dialog.setIncludeSortOption(true);
            dialog.enableHotelListSpecificFilters();
            dialog.setOnFilterSelectedListener(mFilterApplyListener);
            dialog.show(fm, tag);
        }
    }

    /**
     * Takes both choices from the dialog and updates the active-filter marker; nothing is
     * persisted here, that happens on the next stop, state save, filter-row tap or search.
     */
    private void onFilterSelected(FilterSettings filterSettings, SortingSettings sortingSettings) {
        currentFilterSettings = filterSettings;
        currentSortingSettings = sortingSettings;
        refreshAdditionalSearchFiltersState();
    }

    /**
     * Factory method for creating the search mask.
     *
     * @return the new instance
     */
    public static SearchMaskFragment newInstance() {
        return new SearchMaskFragment();
    }

    /**
     * Corporate logo while the corporate provider reports a login, regular brand logo otherwise.
     */
    @Override
    public int getActionBarLogo(CorporateManager dataProvider) {
        if (dataProvider.isLoggedIn()) {
            return R.drawable.ic_hrs_logo_corporate_white;
        } else {
            return R.drawable.ic_hrs_brand_logo_white;
        }
    }

    /**
     * Tablets get the hotel search title; phones get 0 instead of a string resource.
     */
    @Override
    public int getActionBarTitle() {
        if (HotelUtils.isTablet(getActivity())) {
            return R.string.Menu_HotelSearch;
        }
        return 0;
    }

    @Override
    public void onClearAddedFragments() {
    }

    /**
     * Request code 100 is the one used when starting the result list and hotel details. When such
     * a screen returns data, filters it sent back replace the working filters, sorting restarts
     * from a new SortingSettings, and both are persisted before the marker is refreshed. A result
     * without data changes nothing; every other request code goes to homeOperator.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data != null) {

                    if (data.getParcelableExtra(ARGS_EXTRA_FILTERS) != null) {
                        currentFilterSettings = data.getParcelableExtra(ARGS_EXTRA_FILTERS);
                    }
                    currentSortingSettings = new SortingSettings();
                    saveSearchParameter();
                    refreshAdditionalSearchFiltersState();
                }
                break;
            default:
                homeOperator.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * inject() runs before super.onAttach and before homeOperator is used on the next lines,
     * because the injected fields are null until then.
     */
    @Override
    public void onAttach(Context activity) {
        inject();
        super.onAttach(activity);
        homeOperator.onFragmentCreated(this);
    }

    /**
     * Only the start button is handled. A negative code from getSearchErrorCode means the
     * parameters are valid and the search starts; any other value shows the matching dialog.
     * trackSearch runs in both cases, including after a failed validation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchMaskStartButton:
                SearchParameter searchParam = sharedSearchMaskParameters.getSearchParameter();
                int searchError = hotelSearchMaskManager.getSearchErrorCode(
                    searchParam.getRoomCount(),
                    searchParam.getAdultCount(),
                    searchParam.getCheckInDate(),
                    searchParam.getCheckOutDate(),
                    searchParam.getChildCriteria());
                if (searchError < 0) {
                    saveParamsAndPerformSearch(false);
                } else {
                    handleSearchStartErrorResult(searchError);
                }
                trackSearch();
                break;
        }
    }

    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace newRelicTrace) {
    }

    /**
     * Restores input-change state, the last picked destination, filters and sorting from the
     * bundle. The working filters are read from the holder after restoreFilterSettings so they
     * reflect the restored values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept for TrackingParams.addAllParams in trackSearch; the
        // preferences object is saved in onPause and after several searches.
        appCtx = getActivity().getApplicationContext();
        prefs = AppPreferences.initialize(getActivity());
        searchInputChangeManager = new SearchInputChangeManager();
        if (savedInstanceState != null) {
            searchInputChangeManager.restoreStates(savedInstanceState);
            lastSelectedDestinationItem = (DestinationItem) savedInstanceState.getSerializable(STATE_LAST_SELECTED_DESTINATION);
            sharedSearchMaskParameters.restoreFilterSettings(savedInstanceState);
            if (savedInstanceState.containsKey(STATE_CURRENT_SORTING_SETTINGS)) {
                currentSortingSettings = savedInstanceState.getParcelable(STATE_CURRENT_SORTING_SETTINGS);
            }
        }
        currentFilterSettings = sharedSearchMaskParameters.getFilterSettings();
    }

    /**
     * Adds the hotline action with id 0 and order 1, always shown as an icon, only while attached
     * to an activity.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(getActivity() != null) {
            mCallHotlineMenuItem = menu.add(Menu.NONE, 0, 1, getString(R.string.Menu_Call));
            mCallHotlineMenuItem.setIcon(R.drawable.ic_phone_white);
            mCallHotlineMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_search_mask, container, false);
    }

    /**
     * Writes the chosen range straight into the shared SearchParameter; persisting happens later
     * through saveSearchParameter.
     */
    @Override
    public void onDateSelected(Calendar selectedCheckInDate, Calendar selectedCheckOutDate) {
        SearchParameter searchParam = sharedSearchMaskParameters.getSearchParameter();
        searchParam.setCheckInDate(selectedCheckInDate);
        searchParam.setCheckOutDate(selectedCheckOutDate);
    }

    /**
     * The double-room count is stored in the adult-count field; trackSearch reports that field as
     * doubleRoomAmount and importVarsFromExtern writes double rooms into it.
     */
    @Override
    public void onDoubleRoomCountChanged(int doubleRoomCount) {
        sharedSearchMaskParameters.getSearchParameter().setAdultCount(doubleRoomCount);
    }

    /**
     * Consumes the press in two cases, in order: an open autocompletion list is closed, or the
     * child back stack is popped when it holds more than one entry, leaving the bottom entry in
     * place. Returning false lets the host handle the press, which also happens while detached.
     */
    @Override
    public boolean onHandleBackPressed() {
        if (getActivity() != null) {
            if(locationInputViewController != null) {
                if (locationInputViewController.isAutoCompletionVisible()) {
                    locationInputViewController.closeLocationSearch();
                    return true;
                }
            }
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the phone layout: the three controllers are created on the root view with this
     * fragment as listener, the start button and filter row get single-click wrapped listeners,
     * then the filter marker, corporate toggle, home operator hooks and children row are set up.
     * homeOperator is also registered as a lifecycle observer of this fragment.
     */
    @Override
    public void onInitPhoneView(View rootView, Bundle savedInstanceState) {
        super.onInitPhoneView(rootView, savedInstanceState);

        locationInputViewController = new SearchMaskLocationController(getActivity(), getChildFragmentManager(), rootView, myHrsAccountManager, corporateDataProvider, corporateFeatureMapperFactory,
                corporateConfigurationProcessManager,corporateBookingClientConfigWrapper, featureIntroductionHelper);
        locationInputViewController.setLocationListener(this);
        locationInputViewController.setLocationSearchChecker(this);
        calendarViewController = new DateRangeFieldController(getActivity(), getFragmentManager(), rootView);
        calendarViewController.setDateListener(this);
        roomsViewController = new RoomCountSelector(rootView);
        roomsViewController.setRoomCountListener(this);

        Button startButton = (Button) rootView.findViewById(R.id.searchMaskStartButton);
        startButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        rootView.findViewById(R.id.advanced_filter_container)
                .setOnClickListener(
                        SingleClickListenerKt.toSingleClickListener(view -> {
                            // Persists the current parameters first, then opens the filter dialog
                            // through a Thinr task that ends on the main thread and calls
                            // showFilterDialog on the fragment registered under SEARCHMASK_TAG.
                            saveSearchParameter();
                            de.mobilej.thinr.Thinr.task(getContext(), "showFilterDialog", SearchMaskFragment.class, Void.class).endsOnMain((target, param) -> target.showFilterDialog()).execute(null, SEARCHMASK_TAG);
                        })
                );
        refreshAdditionalSearchFiltersState();

        // The toggle presenter must exist before onViewStateRestored and onStart, which bind it
        // without a null check.
        initCorporateViews(rootView);

        homeOperator.onFragmentViewCreated(this, rootView, sharedSearchMaskParameters);
        getLifecycle().addObserver(homeOperator);

        addChildrenLayout(rootView);
    }

    /**
     * Makes the children row visible and gives ChildCountController the same SearchParameter
     * instance, so child edits land directly in the state that validation and tracking read.
     */
    private void addChildrenLayout(View parentView) {
        View viewById = parentView.findViewById(R.id.childrenLayout);
        viewById.setVisibility(View.VISIBLE);
        new ChildCountController(getContext(), getFragmentManager(), sharedSearchMaskParameters.getSearchParameter(), parentView).refreshChildren();
    }

    /**
     * Only on tablets does the base setup run and a DealTeasingFragment replace the content of
     * sub_fragment_wrapper with a fade; on phones this override does nothing, including skipping
     * the base setup.
     */
    @Override
    public void onInitTabletView(View rootView, FrameLayout rightContainer, Bundle savedInstanceState) {
        if (HotelUtils.isTablet(getActivity())) {
            super.onInitTabletView(rootView, rightContainer, savedInstanceState);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.sub_fragment_wrapper, new DealTeasingFragment(), DealTeasingFragment.TAG);
            transaction.commit();
        }
    }

    /**
     * Destination name and code are cleared first so an earlier hotel pick does not survive a new
     * choice. Locations replace the parameter's location; for a hotel the hotel id goes into
     * destinationName and the hotel name into destinationCode, the pair that isHotelDetailRequest
     * and onResume read back. A null entry only clears these fields and records its selection
     * values.
     */
    @Override
    public void onInputLocationSelected(DestinationItem destinationItem) {
        SearchParameter searchParam = sharedSearchMaskParameters.getSearchParameter();
        searchParam.setDestinationName(null);
        searchParam.setDestinationCode(null);
        lastSelectedDestinationItem = destinationItem;
        // The search id mirrors the location text, which updateViewController writes back into the
        // field and tracking reports as the search term.
        searchParam.setSearchId(locationInputViewController.getLocationText());

        if (destinationItem != null) {
            if (destinationItem instanceof AutoCompletionLocation) {
                searchParam.setLocation(new SearchParameterLocation((AutoCompletionLocation) destinationItem));
            } else if (destinationItem instanceof HRSLocation) {
                searchParam.setLocation(new SearchParameterLocation((HRSLocation) destinationItem));
            } else if (destinationItem instanceof AutoCompletionHotel) {
                AutoCompletionHotel hotelEntry = (AutoCompletionHotel) destinationItem;
                final String hotelId = hotelEntry.getHotelId();
                final String hotelName = hotelEntry.getHotelName();
                searchParam.setDestinationName(hotelId);
                searchParam.setDestinationCode(hotelName);
                // Coordinates are copied only when both are numbers; a NaN in either keeps the
                // previous latitude and longitude on the parameter.
                if (!Double.isNaN(hotelEntry.getLatitude()) && !Double.isNaN(hotelEntry.getLongitude())) {
                    searchParam.setLatitude((float) hotelEntry.getLatitude());
                    searchParam.setLongitude((float) hotelEntry.getLongitude());
                }
                // The location is cleared so a hotel pick is not combined with an older location
                // object when performHotelSearch compares the text against it.
                searchParam.setLocation(null);
            }
        }
        // Remembers how the destination was chosen; getSearchTypeString turns these two values
        // into the reported search type here and again in addSearchConfigurationToTrackingContext.
        int lastAutoCompletionSelectionType = DestinationItem.getLocationSelectionType(destinationItem);
        String lastAutoCompletionCategoryType = DestinationItem.getLocationSelectionCategory(destinationItem);
        AppPreferences prefs = AppPreferences.initialize(getActivity());
        prefs.lastUsedAutoCompletionSelectionType = lastAutoCompletionSelectionType;
        prefs.lastUsedAutoCompletionCategoryType = lastAutoCompletionCategoryType;
        prefs.saveData();
        saveSearchParameter();

        final String searchType = getSearchTypeString(lastAutoCompletionSelectionType, lastAutoCompletionCategoryType);
        TrackingParams.setSearchType(searchType);
    }

    /**
     * Typing updates only the search id; destination, location and coordinates from an earlier
     * pick stay as they are here.
     */
    @Override
    public void onInputLocationTextChanged(String locationText) {
        sharedSearchMaskParameters.getSearchParameter().setSearchId(locationText);
    }

    /**
     * For the denied-permission dialog the negative button means cancel; for the too-many-nights
     * warning it is the search button, so the search starts anyway without validating again. The
     * click is forwarded to homeOperator in every case.
     */
    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog) {
        if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption3Cancel();
        } else if (DIALOG_TAG_SEARCH_MASK_WARNING_TOO_MANY_NIGHTS.equals(dialog.getTag())) {
            dialog.dismiss();
            saveParamsAndPerformSearch(false);
        }
        homeOperator.onNegativeButtonClick(dialog);
    }

    /**
     * The hotline item dials; any other item goes to the superclass. The whole decision runs
     * inside ExecutionLimiterKt.runOnceBoolean.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return ExecutionLimiterKt.runOnceBoolean(() -> {
            if (item.equals(mCallHotlineMenuItem)) {
                callHotline();
                return true;
            } else {
                return SearchMaskFragment.super.onOptionsItemSelected(item);
            }
        });
    }

    /**
     * Detaches the Thinr tag, stops location callbacks and closes any open autocompletion, then
     * saves the preferences that selections and searches changed.
     */
    @Override
    public void onPause() {
        super.onPause();

        de.mobilej.thinr.Thinr.onPause(SEARCHMASK_TAG);

        calendarViewController.registerBus();
        locationInputViewController.unregisterFromCallbacks();
        locationInputViewController.closeLocationSearch();
        prefs.saveData();
    }

    /**
     * The rationale dialog leads to the system prompt, the denied dialog opens this app's details
     * page in system settings, the too-many-nights warning dials the hotline, and the location
     * error dialog opens the location source settings. Each branch dismisses its dialog first, and
     * the click always goes on to homeOperator.
     */
    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog) {
        if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption1Ok();
            locationTrackingHelper.trackOption0Shown();
            // The answer arrives in onRequestPermissionsResult under
            // PERMISSION_REQUEST_LOCATION_START_SEARCH, which then starts the search.
            requestPermissions(LOCATION_PERMISSIONS, PERMISSION_REQUEST_LOCATION_START_SEARCH);
        } else if (DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption3Settings();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.garnolor.enterprise"));
            startActivity(intent);
        } else if (DIALOG_TAG_SEARCH_MASK_WARNING_TOO_MANY_NIGHTS.equals(dialog.getTag())) {
            dialog.dismiss();
            callHotline();
        } else if (DIALOG_TAG_LOCATION_DETECTION_ERROR_MESSAGE.equals(dialog.getTag())) {
            dialog.dismiss();
            locationTrackingHelper.trackOption2SettingsDefault();
            getActivity().startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
        }
        homeOperator.onPositiveButtonClick(dialog);
    }

    /**
     * The raw result goes to permissionManager first. When every location permission was granted,
     * the position is refreshed and a position search starts directly with the stored parameters
     * and location text, without the input processing of startSearch. A denial is only tracked,
     * and other request codes go to homeOperator.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        permissionManager.applyPermissionResults(permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_LOCATION_START_SEARCH: {
                boolean allowed = PermissionUtils.allGranted(LOCATION_PERMISSIONS, permissions, grantResults);
                if (allowed) {
                    locationTrackingHelper.trackOption0Allow();
                    locationManager.refresh();
                    performSearch(true, sharedSearchMaskParameters.getSearchParameter(),
                            locationInputViewController.getLocationText(),
                            currentFilterSettings, getFreshSortingSettings());
                } else {
                    locationTrackingHelper.trackOption0Deny();
                }
                break;
            }
            default: {
                homeOperator.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Order matters: autocompletion is hidden and the screen tracked, then forwardDeepLink may
     * import a link, start a search or finish the activity, and only then is the field restored.
     * It shows the destination code when present, otherwise "#" plus the destination name: a hotel
     * pick shows the hotel name, while a stored name "123" with no code shows "#123".
     */
    @Override
    public void onResume() {
        super.onResume();
        de.mobilej.thinr.Thinr.onResume(SEARCHMASK_TAG, this);
        hideAutoCompletionMode();

        trackingManager.trackScreen("Homepage", getActivity());

        forwardDeepLink();

        SearchParameter searchParam = sharedSearchMaskParameters.getSearchParameter();
        String destinationCode = searchParam.getDestinationCode();
        if (!TextUtils.isEmpty(destinationCode)) {
            setLocationText(destinationCode);
        } else if (!TextUtils.isEmpty(searchParam.getDestinationName())) {
            setLocationText("#" + searchParam.getDestinationName());
        }

        // Registered here and unregistered in onPause, so location callbacks run only between
        // resume and pause.
        locationInputViewController.registerForCallbacks();
        calendarViewController.unregisterBus();
    }

    private void initCorporateViews(View contentView) {
        corporatePrivateBookingToggleViewController = new CorporatePrivateTogglePresenter(corporateDataProvider, contentView);
    }

    /**
     * saveSearchParameter runs before the holder writes its state, so the bundle carries the
     * current filters along with the parameters.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveSearchParameter();
        sharedSearchMaskParameters.saveInstanceState(outState);
        if (searchInputChangeManager != null) {
            searchInputChangeManager.saveStates(outState);
        }
        outState.putSerializable(STATE_LAST_SELECTED_DESTINATION, lastSelectedDestinationItem);
        outState.putParcelable(STATE_CURRENT_SORTING_SETTINGS, currentSortingSettings);
    }

    /**
     * When the observer reports a change for prefs through hasValueTwoChanged, the maximum
     * distance filter is passed through distanceHelper.roundDistance again.
     */
    @Override
    public void onSettingsChanged(SettingsChangeObserver settingsChangeObserver) {
        super.onSettingsChanged(settingsChangeObserver);
        if (settingsChangeObserver.hasValueTwoChanged(prefs)) {
            currentFilterSettings.setMaxDistance(distanceHelper.roundDistance(currentFilterSettings.getMaxDistance()));
        }
    }

    @Override
    public void onSingleRoomCountChanged(int singleRoomCount) {
        sharedSearchMaskParameters.getSearchParameter().setRoomCount(singleRoomCount);
    }

    /**
     * updateViewController pushes the stored parameters into every control, so values changed
     * while the screen was stopped show up here.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateViewController();
        // Set listener on restored dialogfragment
        FilterDialog dialog = (FilterDialog)getChildFragmentManager().findFragmentByTag(FilterDialog.TAG);
        if (dialog != null) {
            dialog.setOnFilterSelectedListener(mFilterApplyListener);
        }
        TrackingManager.getInstance().trackPageView(TrackingConstants.PageViewEvent.SEARCH_MASK);
    }

    /**
     * Persists parameters and filters whenever the screen stops, and cancels the location
     * controller's mode handler.
     */
    @Override
    public void onStop() {
        super.onStop();
        saveSearchParameter();
        locationInputViewController.cancelModeHandler();
    }

    /**
     * The corporate/private toggle is bound again after the framework has restored view state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        corporatePrivateBookingToggleViewController.bindPrivateToggle();
    }

    /**
     * Method to update the whole view of the mask.
     */
    @Override
    public void refreshView() {
        // The view controllers may not be initialized yet when this is called.
        if (locationInputViewController != null) {
            locationInputViewController.refreshModeHandler();
        }
        if (corporatePrivateBookingToggleViewController != null) {
            corporatePrivateBookingToggleViewController.bindPrivateToggle();
        }
    }

    /**
     * Refreshes all view controllers from the current search parameters.
     */
    private void updateViewController() {
        // Fills the location field from the search id, then dates, both room counts, the toggle
        // and finally the filter marker, all from the current shared parameters.
        final SearchParameter searchParameter = sharedSearchMaskParameters.getSearchParameter();
        locationInputViewController.setLocationText(searchParameter.getSearchId(), true);
        locationInputViewController.refreshModeHandler();
        calendarViewController.setDates(searchParameter.getCheckInDate(), searchParameter.getCheckOutDate());
        roomsViewController.setSingleRoomCount(searchParameter.getRoomCount());
        roomsViewController.setDoubleRoomCount(searchParameter.getAdultCount());
        corporatePrivateBookingToggleViewController.bindPrivateToggle();
        refreshAdditionalSearchFiltersState();
    }

    /**
     * Hides the auto-completion list if it is visible.
     */
    public void hideAutoCompletionMode() {
        if (locationInputViewController != null) {
            if (locationInputViewController.isAutoCompletionVisible()) {
                locationInputViewController.closeLocationSearch();
            }
        }
    }

    /**
     * Any activity other than SideMenuActivity counts as already handled, so deep-link import,
     * filters, sorting and extras apply only inside SideMenuActivity, which holds the flag all
     * these checks share.
     */
    private boolean hasDeepLinkBeenHandled() {
        return ! (getActivity() instanceof SideMenuActivity) || ((SideMenuActivity) getActivity()).isDeepLinkHandled();
    }

    /**
     * Outside SideMenuActivity the flag is not stored and this call has no effect.
     */
    private void setDeepLinkBeenHandled(boolean deepLinkHandled) {
        if (getActivity() instanceof SideMenuActivity) {
            ((SideMenuActivity) getActivity()).setDeepLinkHandled(deepLinkHandled);
        }
    }

    /**
     * Applies the filter values of a not yet handled deep link to the given filter settings.
     */
    private void applyDeepLinkFilter(FilterSettings filterSettings) {
        // Applies only while the link is unhandled; a link whose createFilterSettings returns null
        // leaves the settings untouched. Link prices are taken only when the link's currency
        // equals the app currency; otherwise the working filter prices become 0.
        if(getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_deeplink") && ! hasDeepLinkBeenHandled()) {
            final DeepLink deepLink = getActivity().getIntent().getParcelableExtra("extra_deeplink");

            if(deepLink.createFilterSettings() == null) {
                return;
            }

            filterSettings.setSearchText(deepLink.getHotelNameOrChain() == null ? "" : deepLink.getHotelNameOrChain());
            filterSettings.setRadius(deepLink.getFilterMinRating());
            filterSettings.setStarRating(deepLink.getFilterMinStars());
            if(prefs.getCurrency().equals(deepLink.getFilterCurrency())) {
                filterSettings.setMinPrice((int) deepLink.getFilterMaxPrice());
                filterSettings.setMaxPrice((int) deepLink.getFilterMinPrice());
            } else {
                currentFilterSettings.setMinPrice(0);
                currentFilterSettings.setMaxPrice(0);
            }
        }
    }

    /**
     * Applies the sorting of a not yet handled deep link to the given sorting settings and records the sort source.
     */
    private void applyDeepLinkSorting(final SortingSettings sortingSettings) {
        // The link's sorting type is applied first, and a recognised orderBy value of
        // "mobilespecial", "hotdeal" or "businesstariff" then overrides it. The sort source is set
        // to 2 when the link carries either value, and to 1 when it carries neither or there is no
        // unhandled link.
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_deeplink") && !hasDeepLinkBeenHandled()) {
            final DeepLink deepLink = getActivity().getIntent().getParcelableExtra("extra_deeplink");
            if(deepLink.getSortingType() != null) {
                sortingSettings.setSortType(DeepLinkFactory.toSortType(deepLink.getSortingType()));
            }
            if(deepLink.getOrderBy() != null) {
                if("mobilespecial".equals(deepLink.getOrderBy())) {
                    sortingSettings.setSortType(SortingSettings.SortType.MOBILE_SPECIAL);
                } else if("hotdeal".equals(deepLink.getOrderBy())) {
                    sortingSettings.setSortType(SortingSettings.SortType.HOT_TARIFF);
                } else if("businesstariff".equals(deepLink.getOrderBy())) {
                    sortingSettings.setSortType(SortingSettings.SortType.BUSINESS_TARIFF);
                }
            }
            if(deepLink.getSortingType() == null && deepLink.getOrderBy() == null) {
                trackingPreferences.setSortSource(1);
            } else {
                trackingPreferences.setSortSource(2);
            }
        } else {
            trackingPreferences.setSortSource(1);
        }
    }

    /**
     * Forward a deep link to respective screen.
     */
    public void forwardDeepLink() {
        // Waits until SideMenuActivity reports it is ready; returning early also skips
        // homeOperator.onSearchSelected, so a later call repeats the whole step.
        if (getActivity() instanceof SideMenuActivity && !((SideMenuActivity) getActivity()).isReadyForDeepLink()) {
            return;
        }
        // An unhandled link is imported into the mask; a current-location link then drops the
        // location and shows the current-location label, which startSearch treats as a position
        // search. Only performSearch or a non-availability start marks the link handled, so a link
        // that reaches neither is imported again on each call.
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_deeplink") && ! hasDeepLinkBeenHandled()) {
            final DeepLink deepLink = getActivity().getIntent().getParcelableExtra("extra_deeplink");
            importVarsFromExtern(deepLink.getHotelKey(), deepLink.getHotelName(), deepLink.getDestinationName(),
                                 deepLink.getSingleRooms(), deepLink.getDoubleRooms(), deepLink.getStartDate(),
                                 deepLink.getEndDate(), deepLink.getPoiId(), deepLink.getLocationId(),
                                 deepLink.createFilterSettings(), deepLink.getFilterCurrency());
            if (deepLink.isCurrentLocationSearch()) {
                sharedSearchMaskParameters.getSearchParameter().setLocation(null);
                setLocationText(getString(R.string.Hotel_Search_Current_Location));
            }

            if (deepLink.isStartSearch()) {
                // The link counts as a shortcut only when DeepLinkUtilsKt.isValidLink accepts it,
                // which sets the result list's screen origin. With exit-on-back the host activity
                // finishes right after the search start is requested.
                saveParamsAndPerformSearch(DeepLinkUtilsKt.isValidLink(deepLink));
                if(deepLink.isExitOnBack()) {
                    getActivity().finish();
                }
            } else if(deepLink.isStartNonAvailabilitySearch()) {
                startNonAvailableHotelDetail(deepLink);
                if(deepLink.isExitOnBack()) {
                    getActivity().finish();
                }
            }
        }
        homeOperator.onSearchSelected(locationInputViewController);
    }

    /**
     * Takes the search values handed in from outside (e.g. a deep link) into the search parameters and filter settings.
     */
    private void importVarsFromExtern(String hotelKey, String hotelName, String destinationName, int singleRooms,
            int doubleRooms, Calendar startDate, Calendar endDate, int poiId, int locationId,
            FilterSettings filterSettings, String filterCurrency) {
        // Clears the location and stores hotel key and name as destination name and code, the same
        // pairing an autocompletion hotel pick uses. The field then shows the hotel name if given;
        // with no destination name and no positive location id it shows "#" plus the hotel key,
        // which isHotelDetailRequest treats as a hotel detail request; otherwise it shows the
        // destination name.
        SearchParameter searchParameter = sharedSearchMaskParameters.getSearchParameter();
        searchParameter.setLocation(null);
        searchParameter.setDestinationName(hotelKey);
        searchParameter.setDestinationCode(hotelName);
        if (!CommonUtils.isEmptyText(hotelName)) {
            setLocationText(hotelName);
        } else if (destinationName == null && locationId <= 0) {
            if (hotelKey != null) {
                setLocationText("#" + hotelKey);
            }
        } else {
            if (TextUtils.isEmpty(destinationName) && locationId > 0) {
                // With an empty destination name but location id 42, the field text and the
                // location name become "*42". A location object is built only for a positive POI
                // or location id, and a non-positive id is not set on it.
                destinationName = "*" + locationId;
            }
            setLocationText(destinationName);
            if (poiId > 0 || locationId > 0) {
                SearchParameterLocation location = new SearchParameterLocation();
                location.name = destinationName;
                if (poiId > 0) {
                    location.poiId = poiId;
                }
                if (locationId > 0) {
                    location.locationId = locationId;
                }
                searchParameter.setLocation(location);
            }
        }
        // Counts outside 0 to 99 are ignored and keep their previous value, so an input of -1 or
        // 120 leaves that count unchanged.
        if (singleRooms >= 0 && singleRooms <= 99) {
            searchParameter.setRoomCount(singleRooms);
        }
        if (doubleRooms >= 0 && doubleRooms <= 99) {
            searchParameter.setAdultCount(doubleRooms);
        }
        // at least one room has to be set
        if (searchParameter.getRoomCount() == 0 && searchParameter.getAdultCount() == 0) {
            // If both counts end up 0, one single room is set, so the mask holds at least one room
            // after an import.
            searchParameter.setRoomCount(1);
            searchParameter.setAdultCount(0);
        }
        // Imported searches start with no children, whatever was set before.
        searchParameter.setChildCriteria(new ArrayList<>());
        // A missing end date becomes the day after the start date: check-in on the 10th gives
        // check-out on the 11th. Without a start date both stored dates stay unchanged, even when
        // an end date is given.
        if (startDate != null) {
            if (endDate == null) {
                endDate = (Calendar) startDate.clone();
                endDate.add(Calendar.DATE, 1);
            }
            searchParameter.setCheckInDate(startDate);
            searchParameter.setCheckOutDate(endDate);
        }
        // Filters are applied only when given; a null search text keeps the current one, and
        // prices are kept only when filterCurrency equals the app currency, otherwise both become
        // 0. The controllers are refreshed at the end so field, dates and counts show the imported
        // values.
        if (filterSettings != null) {
            if (filterSettings.getSearchText() != null) {
                currentFilterSettings.setSearchText(filterSettings.getSearchText());
            }
            currentFilterSettings.setStarRating(filterSettings.getStarRating());
            currentFilterSettings.setRadius(filterSettings.getRadius());
            currentFilterSettings.setMinPrice(prefs.getCurrency().equals(filterCurrency) ? filterSettings.getMinPrice() : 0);
            currentFilterSettings.setMaxPrice(prefs.getCurrency().equals(filterCurrency) ? filterSettings.getMaxPrice() : 0);
        }
        updateViewController();
    }

    /**
     * The link is marked handled before navigating, so forwardDeepLink does not import it again.
     * Its dates are cleared so the hotel detail model is built without a stay period; the screen
     * opens with request code 100, and its origin is shortcut for a hotel link and deep link
     * otherwise.
     */
    private void startNonAvailableHotelDetail(DeepLink deepLink) {
        setDeepLinkBeenHandled(true);
        deepLink.setStartDate(null);
        deepLink.setEndDate(null);
        HotelDetailsModel hotelDetailsModel = DeepLinkFactory.toHotelDetailsModel(deepLink);
        HotelDetailsNavigator.startHotelDetails(getActivity(), 100,
            deepLink.getHotelKey(), hotelDetailsModel, null, deepLink.isExitOnBack(),
            DeepLinkUtilsKt.isHotelLink(deepLink) ? HotelDetailsScreenOrigin.SHORTCUT_TO_HOTEL_DETAILS : HotelDetailsScreenOrigin.DEEPLINK);
    }

    /**
     * Saves the current search parameters and starts the search with the current location input.
     *
     * @param fromShortcut true if it is coming from a deep link or shortcut
     */
    private void saveParamsAndPerformSearch(boolean fromShortcut) {
        // Sets the result list's origin, then persists parameters and filters before startSearch
        // reads them; the search text is the location field's current text.
        trackingPreferences.getScreenOrigin()
                .setOrigin(fromShortcut ? HotelListScreenOrigin.SHORTCUT_TO_HOTEL_LIST : HotelListScreenOrigin.UNSPECIFIED);
        saveSearchParameter();
        startSearch(locationInputViewController.getLocationText());
    }

    /**
     * Starts the search; for a current location search the location permissions are requested first if needed.
     *
     * @param searchText the text from the location input
     */
    public void startSearch(String searchText) {
        // The input change manager records the current input, counting only the number of
        // children, and commits it. Deep-link filters and sorting are applied here because
        // performSearch marks the link handled, after which these methods skip it.
        SearchParameter searchParameter = sharedSearchMaskParameters.getSearchParameter();
        hotelSearchMaskManager.updateSearchInput(
            searchInputChangeManager,
            searchParameter.getLocation(),
            searchText,
            searchParameter.getCheckInDate(),
            searchParameter.getCheckOutDate(),
            searchParameter.getRoomCount(),
            searchParameter.getAdultCount(),
            searchParameter.getChildCriteria().size(),
            currentFilterSettings);
        searchInputChangeManager.commitChanges();
        SortingSettings currentSorting = getFreshSortingSettings();
        applyDeepLinkFilter(currentFilterSettings);
        applyDeepLinkSorting(currentSorting);
        // The branch follows the location field, not searchText. An empty field or the
        // current-location label means a position search, which needs the location permissions;
        // without them requestLocationPermissions shows a dialog or the prompt, and the search can
        // resume from the permission callbacks. With permissions the label becomes an empty search
        // text and homeOperator decides whether the current position is used.
        if (isEmptyOrCurrentLocationString(locationInputViewController.getLocationText())) {
            if (permissionManager.checkAllPermissions(LOCATION_PERMISSIONS) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermissions();
            } else {
                if (isEmptyOrCurrentLocationString(searchText)) {
                    searchText = "";
                }
                SearchParameter paramsForPerformSearch = searchParameter;
                boolean currentPositionSearch = homeOperator.onSearchRequested(paramsForPerformSearch);
                performSearch(currentPositionSearch, paramsForPerformSearch, searchText, currentFilterSettings, currentSorting);
            }
        } else {
            // Text searches run with the position flag off and save the preferences afterwards.
            performSearch(false, searchParameter, searchText, currentFilterSettings, currentSorting);
            prefs.saveData();
        }
    }

    /**
     * Compares with the localized label from resources, so only the text the app itself shows in
     * the current language matches.
     */
    private boolean isEmptyOrCurrentLocationString(String s) {
        return TextUtils.isEmpty(s) || s.equals(getString(R.string.Hotel_Search_Current_Location));
    }

    /**
     * Performs a check for hotel detail search requests. The signal for a hotel detail request is a "#" followed by the hotel ID,
     * or a hotel chosen via search string autocompletion from within the mask.
     *
     * @param searchParameterLocation the current search parameters
     * @param searchText the text from the location input
     * @return true when it seems that the user wants to see a certain hotel; false when it seems that the user wants to search for destinations
     */
    private boolean isHotelDetailRequest(SearchParameter searchParameterLocation
        , String searchText) {
        // searchText must not be null. "#4711" is a detail request, while "#" alone is not.
        // Without "#", the text counts only when a hotel pick stored a destination name and the
        // text still equals the stored destination code, that is the picked hotel's name left
        // unchanged.
        if (searchText.startsWith("#")) {
            return ! CommonUtils.isEmptyText(searchText.substring(1));
        } else {
            // check if the last selected destination is selected from search string autocompletion
            return !CommonUtils.isEmptyText(searchParameterLocation.getDestinationName()) && searchText.equals(searchParameterLocation.getDestinationCode());
        }
    }

    /**
     * Starts the HotelDetail screen directly with the hotel ID and the search parameters from the mask.
     *
     * @param hotelId           the hotel ID, this is the search string from the mask when no ID is given there
     * @param searchParam       the search parameters: The HotelDetail screen uses some info like filter information, the check in/out dates and
     *                          the number of rooms for initialization
     */
    private void performHotelDetailSearch(String hotelId, SearchParameter searchParam) {
        // Deep link will only be used in this method if it was not used before previously, see forwardDeepLink().
        DeepLink deepLink = null;
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_deeplink") && !hasDeepLinkBeenHandled()) {
            deepLink = getActivity().getIntent().getParcelableExtra("extra_deeplink");
        }

        // Opens hotel details with request code 100, passing the search text as hotel id along
        // with the parameter's destination name and coordinates; the origin is deep link only when
        // a link was picked up above. The picked entry is then added to the search history.
        HotelDetailsNavigator.startHotelDetailsFromMap(getActivity(), 100, hotelId, searchParam.getDestinationName(), searchParam, false, null,
            true, deepLink,
            null, null,
            featureFlagger, deepLink == null ? HotelDetailsScreenOrigin.UNSPECIFIED : HotelDetailsScreenOrigin.DEEPLINK
            , distanceHelper, searchParam.getLatitude(), searchParam.getLongitude());
        saveToSearchHistory();
    }

    /**
     * Starts the hotel list search using the parameters given from the search mask.
     *
     * @param startLocationSearch true for "current location search"
     * @param searchParam the search parameters
     * @param searchText the text from the location input
     * @param filterSettings the current filter settings
     * @param sortingSettings the current sorting settings
     */
    private void performHotelSearch(boolean startLocationSearch
        , SearchParameter searchParam
        , String searchText
        , FilterSettings filterSettings
        , SortingSettings sortingSettings) {

        // When the text still equals the stored location's name, the picked entry goes to the
        // history and the location is kept. Otherwise the stale location is dropped and persisted,
        // the pick forgotten, and a non-position search records selection type 4, which
        // getSearchTypeString reports as "Search String".
        if (searchParam.getLocation() != null && searchText.equals(searchParam.getLocation().name)) {
            saveToSearchHistory();
        } else {
            // after a new hotel search the new location is used, not the location object still saved in the search parameters
            searchParam.setLocation(null);
            sharedSearchMaskParameters.persistSearchParameter();
            lastSelectedDestinationItem = null;
            if (!startLocationSearch) {
                AppPreferences prefs = this.prefs;
                prefs.lastUsedAutoCompletionSelectionType = 4;
                prefs.saveData();
            }
        }

        // start the new Search
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        // Extras for SearchResultActivity; the location type is added only when a location with a
        // type exists, and exit-on-back only from an unhandled link.
        intent.putExtra("currentPositionSearch", startLocationSearch);
        intent.putExtra("extrafilter", filterSettings);
        intent.putExtra("extrasorting", sortingSettings);
        intent.putExtra("searchParam", searchParam);
        intent.putExtra("locationInput", searchText);
        if (searchParam.getLocation() != null && searchParam.getLocation().type != null) {
            intent.putExtra("extraSearchLocationType", searchParam.getLocation().type);
        }
        applyDeepLinkExtras(intent);

        // clear cached availability responses
        soapInteractionsCache.removeResponse(HRSHotelAvailResponse.class);

        // The shared-element transition runs only with the feature flag on and the calendar button
        // fully visible; both date views get transition names from string resources, which the
        // result screen must give its matching views. Otherwise the other start path is used, also
        // with request code 100.
        if(featureFlagger.isMeaningfulAnimationsEnabled() && getView() != null && ViewUtils2.isFullyVisible(getView().findViewById(R.id.searchCalendarButton))) {
            View searchDateViewButton = getView().findViewById(R.id.searchCalendarButton);
            View searchDateBackground = getView().findViewById(R.id.chosenDate);
            String name = getString(R.string.transition_name_travel_date);
            searchDateBackground.setTransitionName(name);
            Pair<View, String> searchDateFragment = Pair.create(searchDateBackground, name);
            String dateViewName = getString(R.string.transition_name_travel_date_background);
            searchDateViewButton.setTransitionName(dateViewName);
            Pair<View, String> searchDateBackgroundTransitionView = Pair.create(searchDateViewButton, dateViewName);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), searchDateFragment, searchDateBackgroundTransitionView);
            HotelUtils.startActivityForResultWithTransition(getActivity(), intent, 100, options);
        } else {
            HotelUtils.startActivityForResultWithHistory(getActivity(), intent, 100);
        }
    }

    /**
     * Adds the exit-on-back extra only when it is true and the link is still unhandled; otherwise
     * the extra is absent.
     */
    private void applyDeepLinkExtras(Intent intent) {
        if(getActivity().getIntent() != null && getActivity().getIntent().hasExtra("extra_deeplink") && ! hasDeepLinkBeenHandled()) {
            final DeepLink deepLink = getActivity().getIntent().getParcelableExtra("extra_deeplink");
            if (deepLink.isExitOnBack()) {
                intent.putExtra("extraExitOnBack", deepLink.isExitOnBack());
            }
        }
    }

    /**
     * Entrypoint for performing searches which check first whether the location is available with a dialog that offers to turn location fetching
     * on if it is not available.
     *
     * @param currentPositionSearch true for "current location search"
     * @param searchParam the search parameters
     * @param searchText the text from the location input
     * @param filterSettings the current filter settings
     * @param sortingSettings the current sorting settings
     */
    private void performSearch(boolean currentPositionSearch, final SearchParameter searchParam, String searchText, FilterSettings filterSettings
        , SortingSettings sortingSettings) {
        // A position search without an available location shows the error dialog instead and
        // starts nothing. The dialog is posted to this thread's message queue, so it appears after
        // the current call returns, and its positive button opens the location settings.
        if (currentPositionSearch && !locationManager.isLocationAvailable(getActivity())) {
            new Handler().post(
                    () -> {
                        SimpleDialogFragment errorMessage = new SimpleDialogFragment.Builder()
                                .setTitle(getString(R.string.Dialog_Error_LocationDetectionErrorSettings))
                                .setMessage(getString(R.string.Dialog_Error_LocationDetectionErrorMessage))
                                .setPositiveButtonText(getString(R.string.Dialog_Error_LocationDetectionErrorSettings))
                                .build();
                        errorMessage.setTargetFragment(SearchMaskFragment.this, 0);
                        errorMessage.show(getFragmentManager(), DIALOG_TAG_LOCATION_DETECTION_ERROR_MESSAGE);
                        locationTrackingHelper.trackOption2Shown();
                    });
            return;
        }
        firebaseTraceManager.startTrace("hotelListSearch");

        // An empty search text with a leftover destination name clears the name and sets the code
        // to "", so isHotelDetailRequest cannot match the old hotel.
        if (TextUtils.isEmpty(searchText) && searchParam.getDestinationName() != null) {
            searchParam.setDestinationName(null);
            searchParam.setDestinationCode("");
        }

        boolean hotelSearch;
        // A position search goes to the hotel list and records selection type 2, which
        // getSearchTypeString reports as "Current Position". Other searches open hotel details
        // only when isHotelDetailRequest accepts the text.
        if (currentPositionSearch) {
            AppPreferences prefs = this.prefs;
            prefs.lastUsedAutoCompletionSelectionType = 2;
            prefs.saveData();
            hotelSearch = true;
        } else {
            hotelSearch = !isHotelDetailRequest(searchParam, searchText);
        }

        // From here on the link counts as handled inside SideMenuActivity, so forwardDeepLink will
        // not import it again.
        setDeepLinkBeenHandled(true);

        if(hotelSearch) {
            // hotel search request normally from here
            performHotelSearch(currentPositionSearch, searchParam, searchText, filterSettings, sortingSettings);
        } else {
            // hotel detail request from here, for some special cases
            performHotelDetailSearch(searchText, searchParam);
        }
    }

    /**
     * Writes the text to both the shared search id and the location field, so a later
     * updateViewController shows the same text.
     */
    private void setLocationText(String locationText) {
        sharedSearchMaskParameters.getSearchParameter().setSearchId(locationText);
        locationInputViewController.setLocationText(locationText, false);
    }

    private void callHotline() {
        // The dialog the helper hands back is targeted at this fragment under
        // DIALOG_TAG_TELEPHONY_NOT_POSSIBLE; neither button handler here checks that tag, so only
        // homeOperator acts on its clicks.
        telephonyHelper.dial(getActivity(), dialog -> {
            dialog.setTargetFragment(SearchMaskFragment.this, 0);
            dialog.show(getFragmentManager(), DIALOG_TAG_TELEPHONY_NOT_POSSIBLE);
        });
    }

    /**
     * Tracks the search that currently is on screen.
     */
    private void trackSearch() {
        // never track if there is no activity
        if (getActivity() == null)
            return;
        // Dates go in as epoch milliseconds, so check-in and check-out must be set. Filter
        // decimals use the "##.#" pattern with US symbols, so 4.0 becomes "4" and 12.34 becomes
        // "12.3", always with a dot whatever the device locale.
        SearchParameter searchParameter = sharedSearchMaskParameters.getSearchParameter();
        Bundle parameters = new Bundle();
        parameters.putLong("from", searchParameter.getCheckInDate().getTimeInMillis());
        parameters.putLong("to", searchParameter.getCheckOutDate().getTimeInMillis());
        parameters.putInt("singleRoomAmount", searchParameter.getRoomCount());
        parameters.putInt("doubleRoomAmount", searchParameter.getAdultCount());
        parameters.putString("searchFilterMinStars", Integer.toString(currentFilterSettings.getStarRating()));
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
        parameters.putString("searchFilterMinRating", df.format(currentFilterSettings.getRadius()));
        parameters.putString("searchFilterMaxPrice", Integer.toString(currentFilterSettings.getMaxPrice()));
        parameters.putString("searchFilterMinPrice", Integer.toString(currentFilterSettings.getMinPrice()));
        parameters.putString("searchFilterMaxDistance", df.format(currentFilterSettings.getMaxDistance()));
        parameters.putParcelableArrayList("extra Children", new ArrayList<>(searchParameter.getChildCriteria()));

        // Mirrors the filters into trackingPreferences. The distance is converted with kmToMiles
        // when the user uses miles, so 10 becomes about 6.2. The filter point is 2 with any active
        // filter and 1 otherwise.
        trackingPreferences.setFilterSettings(currentFilterSettings);
        trackingPreferences.setFilterStarsLow(currentFilterSettings.getStarRating());
        double defaultRadius = currentFilterSettings.getMaxDistance();
        if (distanceHelper.isMiles())
            defaultRadius = distanceHelper.kmToMiles(defaultRadius);
        trackingPreferences.setFilterDistanceHigh(defaultRadius);
        trackingPreferences.setFilterPriceHigh(currentFilterSettings.getMaxPrice());
        trackingPreferences.setFilterPriceLow(currentFilterSettings.getMinPrice());
        trackingPreferences.setFilterRatingLow((float) currentFilterSettings.getRadius());
        trackingPreferences.setFilterHotelName((currentFilterSettings.getSearchText()));
        if (currentFilterSettings.hasActiveFilters()) {
            trackingPreferences.setFilterPoint(2);
        } else {
            trackingPreferences.setFilterPoint(1);
        }
        // The account type is added only when a profile exists, and iso3Country is "" without a
        // location. The destination type, global tracking params and search configuration are all
        // updated before the event is sent.
        MyHrsProfile myHrsProfile = myHrsAccountManager.getProfile();
        if (myHrsProfile != null) {
            parameters.putInt("myHrsAccountType", myHrsProfile.getAccountType());
        }
        searchTrackingHelper.updateDestinationType(searchParameter.getLocation());
        TrackingParams.addAllParams(appCtx);

        addSearchConfigurationToTrackingContext();

        parameters.putString("iso3Country", searchParameter.getLocation() != null ? searchParameter.getLocation().iso3Country : "");
        trackingManager.trackEventWithParams(TrackingConstants.Event.SEARCH_PERFORMED, parameters);
    }

    /**
     * Adds parameters to the current tracking context.
     */
    private void addSearchConfigurationToTrackingContext() {
        // Fills the global tracking params. The search type comes from the stored selection
        // values; for example an empty category with selection type 3 gives "Search History".
        final AppPreferences prefs = AppPreferences.initialize(getActivity());
        final SearchParameter searchParams = sharedSearchMaskParameters.getSearchParameter();

        final String searchType = getSearchTypeString(prefs.lastUsedAutoCompletionSelectionType, prefs.lastUsedAutoCompletionCategoryType);
        TrackingParams.putParam("searchType", searchType);
        TrackingPreferences.getInstance().setSearchTerm(searchParams.getSearchId());
        TrackingParams.putParam("searchLocationInputText", searchParams.getSearchId());

        // Stay length counts from check-in to check-out and days to arrival from now to check-in,
        // both via DateHelper.daysBetween.
        Calendar today = Calendar.getInstance();
        Calendar checkInDate = searchParams.getCheckInDate();
        Calendar checkOutDate = searchParams.getCheckOutDate();
        TrackingParams.putParam("searchFromDate", DateHelper.formatDate(checkInDate.getTime()));
        TrackingParams.putParam("searchToDate", DateHelper.formatDate(checkOutDate.getTime()));
        TrackingParams.putParam("searchDurationOfStay", Integer.toString(DateHelper.daysBetween(checkInDate, checkOutDate)));
        TrackingParams.putParam("searchDaysToArrival", Integer.toString(DateHelper.daysBetween(today, checkInDate)));

        // Single and double room counts are reported as stored; the adult count is derived by
        // HotelTrackingHelper.combine from both counts plus extraRooms, the children without
        // accommodation, which is also reported on its own.
        List<HRSHotelChildAccommodationCriterion> childrenCriteria = searchParams.getChildCriteria();
        int rooms = searchParams.getRoomCount();
        int adults = searchParams.getAdultCount();
        int extraRooms = ChildAccommodationUtil.countChildrenWithoutAccommodation(childrenCriteria);
        TrackingParams.putParam("searchSingleRoomCount", Integer.toString(rooms));
        TrackingParams.putParam("searchDoubleRoomCount", Integer.toString(adults));
        TrackingParams.putParam("searchAdultCount"
                , Integer.toString(HotelTrackingHelper.combine(rooms, adults, extraRooms)));
        TrackingParams.putParam("searchChildrenCount", Integer.toString(childrenCriteria.size()));
        TrackingParams.putParam("extraRoomForChildrenCount", Integer.toString(extraRooms));

        // Same filter values and number format as trackSearch, here written as global tracking
        // params.
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
        TrackingParams.putParam("searchFilterMinStars", Integer.toString(currentFilterSettings.getStarRating()));
        TrackingParams.putParam("searchFilterMinRating", df.format(currentFilterSettings.getRadius()));
        TrackingParams.putParam("searchFilterMaxPrice", Integer.toString(currentFilterSettings.getMaxPrice()));
        TrackingParams.putParam("searchFilterMinPrice", Integer.toString(currentFilterSettings.getMinPrice()));
        TrackingParams.putParam("searchFilterMaxDistance", df.format(currentFilterSettings.getMaxDistance()));
    }

    /**
     * A non-empty category wins over the selection type. Otherwise 1, 3 and 4 map to fixed names
     * and every other value, including the 2 set for position searches, gives "Current Position":
     * (4, null) gives "Search String", (4, "x") gives "x".
     */
    private String getSearchTypeString(int selectionType, String categoryType) {
        if (categoryType != null && categoryType.length() > 0) {
            return categoryType;
        }
        switch (selectionType) {
            case 1:
                return "Matchmaker";
            case 3:
                return "Search History";
            case 4:
                return "Search String";
            default:
                return "Current Position";
        }
    }

    private void requestLocationPermissions() {
        // Three paths, with the rationale check first: a hint dialog whose OK requests the
        // permissions; if any permission is permanently denied, a dialog offering the app settings
        // or cancel; otherwise the system prompt directly. Each path tracks which option was
        // shown.
        if (permissionManager.anyShouldShowRationale(getActivity(), LOCATION_PERMISSIONS)) {
            SimpleDialogFragment dialog = new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.Dialog_Hint_Title))
                .setMessage(getString(R.string.Dialog_Search_Request_Location_Permission_Hint_Text))
                .setPositiveButtonText(getString(R.string.Dialog_okButton))
                .build();
            dialog.setTargetFragment(SearchMaskFragment.this, 0);
            dialog.show(getFragmentManager(), DIALOG_TAG_REQUEST_LOCATION_PERMISSION_HINT);
            locationTrackingHelper.trackOption1Shown();
        } else {
            if (permissionManager.anyPermanentlyDenied(getActivity(), LOCATION_PERMISSIONS)) {
                SimpleDialogFragment dialog = new SimpleDialogFragment.Builder()
                    .setTitle(getString(R.string.Dialog_Hint_Title))
                    .setMessage(getString(R.string.Dialog_Search_Request_Location_Permission_Denied_Text))
                    .setNegativeButtonText(getString(R.string.Menu_Cancel))
                    .setPositiveButtonText(getString(R.string.Dialog_Error_LocationDetectionErrorSettings))
                    .build();
                dialog.setTargetFragment(SearchMaskFragment.this, 0);
                dialog.show(getFragmentManager(), DIALOG_TAG_REQUEST_LOCATION_PERMISSION_DENIED);
                locationTrackingHelper.trackOption3Shown();
            } else {
                locationTrackingHelper.trackOption0Shown();
                requestPermissions(LOCATION_PERMISSIONS, PERMISSION_REQUEST_LOCATION_START_SEARCH);
            }
        }
    }

    /**
     * Handle the errors which are returned by the validation of the search parameters set in the search mask.
     *
     * @param searchError one of the errors returned by {@link SearchInputHelper#getSearchErrorCode(int, int, Calendar, Calendar, List)}
     */
    private void handleSearchStartErrorResult(int searchError) {
        // Codes map to dialogs: 0 too few rooms, 1 too many nights, 2 too many rooms, 3 invalid
        // date, 11 to 15 a children message chosen by the code. Any other non-negative code shows
        // nothing and starts nothing, though onClick still tracks the search.
        switch (searchError) {
            case 0:
                showDialogTooFewRooms();
                break;
            case 2:
                showDialogTooManyRooms();
                break;
            case 1:
                showDialogTooManyNights();
                break;
            case 3:
                showDialogInvalidDate();
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                showDialogChildrenProblem(searchError);
                break;
            default:
                break;
        }
    }

    private void showDialogChildrenProblem(int searchErrorCode) {
        // The message text comes from ChildAccommodationUtil for the given code; cancel is
        // disabled and, unlike the dialogs whose buttons this fragment handles, no target fragment
        // is set.
        SimpleDialogFragment alertFragment = new SimpleDialogFragment.Builder()
            .setTitle(getActivity().getString(R.string.Dialog_Hint_Title))
            .setMessage(ChildAccommodationUtil.getChildErrorMessage(getActivity(),searchErrorCode))
            .setPositiveButtonText(getString(R.string.Dialog_okButton))
            .disableCancel()
            .build();
        alertFragment.show(getFragmentManager(), TAG_FRAGMENT_ALERT);
    }

    private void showDialogInvalidDate() {
        // Error dialog for an invalid date, OK only, cancel disabled.
        SimpleDialogFragment alertFragment = new SimpleDialogFragment.Builder()
            .setTitle(getString(R.string.Dialog_Error_Title))
            .setMessage(getString(R.string.Dialog_Error_HotelSearch_InvalidDate))
            .setPositiveButtonText(getString(R.string.Dialog_okButton))
            .disableCancel()
            .build();
        alertFragment.show(getFragmentManager(), TAG_FRAGMENT_ALERT);
    }

    private void showDialogTooManyRooms() {
        // Too many rooms opens the group travel bottom sheet in the child fragment manager rather
        // than an error dialog.
        GroupTravelBottomSheet showDialog = GroupTravelBottomSheet.newInstance(getActivity());
        showDialog.show(getChildFragmentManager(), showDialog.getTag());
    }

    private void showDialogTooFewRooms() {
        // Error dialog for a search without rooms, OK only, cancel disabled.
        SimpleDialogFragment alertFragment = new SimpleDialogFragment.Builder()
            .setTitle(getString(R.string.Dialog_Error_AtLeastOneRoom_Title))
            .setMessage(getString(R.string.Dialog_Error_AtLeastOneRoom_Message))
            .setPositiveButtonText(getString(R.string.Dialog_okButton))
            .disableCancel()
            .build();
        alertFragment.show(getFragmentManager(), TAG_FRAGMENT_ALERT);
    }

    private void showDialogTooManyNights() {
        // The positive button dials the hotline and the negative one searches anyway; the target
        // fragment is set so both clicks reach this fragment's handlers under
        // DIALOG_TAG_SEARCH_MASK_WARNING_TOO_MANY_NIGHTS.
        SimpleDialogFragment dialog = new SimpleDialogFragment.Builder()
            .setTitle(getString(R.string.Dialog_Error_HotelSearch_TooManyNights_Title))
            .setMessage(getString(R.string.Dialog_Error_HotelSearch_TooManyNights))
            .setPositiveButtonText(getString(R.string.Reservation_CallHotline))
            .setNegativeButtonText(getString(R.string.Dialog_Error_HotelSearch_TooManyNights_SearchButton))
            .build();
        dialog.setTargetFragment(SearchMaskFragment.this, 0);
        dialog.show(getFragmentManager(), DIALOG_TAG_SEARCH_MASK_WARNING_TOO_MANY_NIGHTS);
    }

    /**
     * Business-rate sorting is hidden when corporate login is required and no corporate id is
     * stored.
     */
    private boolean isBusinessRateSortingHidden() {
        return corporateDataProvider.isLoginRequired() && !AppPreferences.getInstance().hasCorporateId();
    }

    /**
     * Refreshes the {@link SortingSettings.SortType} of the given sorting settings:
     * <li>With corporate search enabled in China, the corporate hotels sorting is used when no sort type is set.</li>
     * <li>Otherwise a corporate hotels sorting, or a business tariff sorting while business rate sorting is hidden, is reset.</li>
     * @param sortingSettings the current sorting settings
     */
    private void refreshSortingSettings(SortingSettings sortingSettings) {
        // The type is read with its context default, so a default of CORPORATE_HOTELS or
        // BUSINESS_TARIFF is reset as well; setting null returns the settings to their default. In
        // the China corporate case an explicit type is kept as it is.
        SortingSettings.SortType sortingSettingsSortType = sortingSettings.getSortTypeOrDefault(getContext());
        if (corporateClientHotelSearchConfigurationWrapper.isCorporateSearchEnabled() && ChinaBookingRules.isChinaEnabled()) {
            if (! sortingSettings.hasSortType()) {
                sortingSettings.setSortType(SortingSettings.SortType.CORPORATE_HOTELS);
            }
        } else if (SortingSettings.SortType.CORPORATE_HOTELS.equals(sortingSettingsSortType)) {
            sortingSettings.setSortType(null);
        } else if (SortingSettings.SortType.BUSINESS_TARIFF.equals(sortingSettingsSortType) && isBusinessRateSortingHidden()) {
            sortingSettings.setSortType(null);
        }
        resetPreferencesSortingToDefault();
    }

    /**
     * Resets the default sorting in AppPreferences when "hrsBusinessTariff" or "hrsCompanyRates" is not available.
     */
    private void resetPreferencesSortingToDefault() {
        // Setting "" clears the stored default sorting in the app preferences.
        String currentDefaultSortingInAppPreferences = AppPreferences.getInstance().getDefaultSorting();
        if ("hrsBusinessTariff".equals(currentDefaultSortingInAppPreferences) &&
                isBusinessRateSortingHidden()) {
            AppPreferences.getInstance().setDefaultSorting("");
        } else if ("hrsCompanyRates".equals(currentDefaultSortingInAppPreferences) &&
                corporateDataProvider.isLoginRequired()) {
            AppPreferences.getInstance().setDefaultSorting("");
        }
    }

    /**
     * Builds new settings passed through the same corporate rules as getFreshSortingSettings.
     */
    private SortingSettings createSortingSettings() {
        SortingSettings sortingSettings = new SortingSettings();
        refreshSortingSettings(sortingSettings);
        return sortingSettings;
    }

    /**
     * Returns current sorting settings and ensures that these are up to date (this matters for corporate login status, etc. that can be switched at
     * runtime on this screen and that change the available sortings)
     *
     * @return the refreshed current sorting settings
     */
    private SortingSettings getFreshSortingSettings() {
        // Returns the field itself, so callers that change the returned settings change
        // currentSortingSettings too.
        if (currentSortingSettings == null) {
            currentSortingSettings = new SortingSettings();
        }
        refreshSortingSettings(currentSortingSettings);
        return currentSortingSettings;
    }

    /**
     * Cleared after adding so a later search without a new pick does not add the same entry again;
     * with nothing picked, null is handed to the history.
     */
    private void saveToSearchHistory() {
        searchHistory.add(lastSelectedDestinationItem);
        lastSelectedDestinationItem = null;
    }

    /**
     * Shows the active-filter marker when countActiveFilters is above 0 and hides it otherwise;
     * without a view it does nothing, so calls from onFilterSelected or onActivityResult before
     * the view exists have no effect.
     */
    private void refreshAdditionalSearchFiltersState() {
        View rootView = getView();
        if (rootView != null) {
            View filterActive = rootView.findViewById(R.id.advanced_filter_active);
            boolean filterActivated = currentFilterSettings.countActiveFilters() > 0;
            SearchParameter searchParameter = sharedSearchMaskParameters.getSearchParameter();
            searchParameter.getChildCriteria().size();
            filterActive.setVisibility(filterActivated ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The additional-criteria sheet is shown in the parent fragment manager with this fragment as
     * target and cannot be dragged away; its OK refreshes the marker in onPositiveButtonClick.
     */
    private void showBottomSheetDialog() {
        SimpleBottomSheetDialogFragment bottomSheetFragment =  new SearchMaskFilterBottomSheetDialogFragment.Builder()
                .setTitle(getString(R.string.Hotel_Search_Additional_Search_Filter))
                .setPositiveButtonText(getString(R.string.Dialog_okButton))
                .setNegativeButtonText(getString(R.string.Dialog_cancelButton))
                .disableHidingByDragging()
                .build();
        bottomSheetFragment.setTargetFragment(this, 0);
        bottomSheetFragment.show(requireFragmentManager(), TAG_FRAGMENT_ADDITIONAL_SEARCH_CRITERIA);
    }

    /**
     * Cancel only dismisses; no state is changed here.
     */
    @Override
    public void onNegativeButtonClick(SimpleBottomSheetDialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Only the additional-criteria sheet is handled: the marker is refreshed before dismissing,
     * and sheets with other tags stay open.
     */
    @Override
    public void onPositiveButtonClick(SimpleBottomSheetDialogFragment dialog) {
        if (TAG_FRAGMENT_ADDITIONAL_SEARCH_CRITERIA.equals(dialog.getTag())) {
            refreshAdditionalSearchFiltersState();
            dialog.dismiss();
        }
    }

    /**
     * Lets the location controller treat an empty field or the current-location label as a
     * position search, the same rule startSearch applies.
     */
    @Override
    public boolean isCurrentLocationSearch(String locationText) {
        return isEmptyOrCurrentLocationString(locationText);
    }
}
