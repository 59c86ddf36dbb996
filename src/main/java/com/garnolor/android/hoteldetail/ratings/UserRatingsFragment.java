/*
 * Shows one ratings tab as a sortable list. newInstance packs the rating summaries as JSON, the
 * whole response, the tab's type key and its count into the arguments. onCreate reads them back
 * and restores the chosen sort, and onViewCreated filters the response's ratings to the tab's type
 * and fills the list. The adapter reports sort choices through onSortingSelected and rating taps
 * through showDetailedRatingFragment, which opens the detail dialog. sortBy updates the adapter
 * and the selected sort together.
 */
package com.garnolor.android.hoteldetail.ratings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.model.ratings.HotelUserRating;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResponse;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.LocaleUtils;
import com.garnolor.android.hoteldetail.ratings.ratingslist.RatingsListAdapter;
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortHelper;
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortingListener;
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortType;
import com.garnolor.android.hoteldetail.ratings.sorting.SortingOption;
import com.garnolor.android.hoteldetail.ratings.sorting.SortingOptionAdapter;
import com.garnolor.enterprise.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserRatingsFragment extends BaseDiFragment implements RatingSortingListener {

    private static final String ARG_RATINGS = "argRatings";
    private static final String ARG_RATINGS_RESPONSE = "argRatingResponse";
    private static final String ARG_RATINGS_TYPE = "argRatingsType";
    private static final String ARG_RATINGS_COUNT = "argRatingsCount";

    /**
     * Saved-state key holding the ordinal of the selected sort type.
     */
    private static final String ARG_SELECTED_SORTING_TYPE_INDEX = "selectedSorting";

    /**
     * Created in setupRecyclerView. sortBy expects it to be set, so sorting only happens after the
     * list has been set up.
     */
    @Nullable
    private RatingsListAdapter ratingsAdapter;

    @Inject
    public TrackingManager trackingManager;

    @Inject
    public RatingSortHelper ratingSortingHelper;

    private List<RatingsSummary> ratingSummaries;

    private HRSHotelRatingsResponse ratingsResponse;

    private List<SortingOption> sortingOptions;

    /**
     * Ratings of this tab's type after prepareUserRatings; sortBy passes this list to the sort
     * helper each time.
     */
    private List<HotelUserRating> userRatings;

    private String ratingsType;

    /**
     * Current sort, saved by ordinal and restored in onCreate; it is BY_LANGUAGE when nothing was
     * saved.
     */
    private RatingSortType selectedSorting;
    private int ratingsCount;

    public UserRatingsFragment() {
        super();
    }

    public static UserRatingsFragment newInstance(@Nullable final List<RatingsSummary> ratingsSummaries,
            final HRSHotelRatingsResponse ratingsResponse, final String type, final int ratingsCount) {
        final UserRatingsFragment fragment = new UserRatingsFragment();
        final Bundle args = new Bundle();
        // The summaries go in as JSON and the response as a Serializable; onCreate reads both back
        // under the same keys.
        JsonBundleHelper.putObjectInBundle(args, ratingsSummaries, ARG_RATINGS);
        args.putSerializable(ARG_RATINGS_RESPONSE, ratingsResponse);
        args.putString(ARG_RATINGS_TYPE, type);
        args.putInt(ARG_RATINGS_COUNT, ratingsCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the list from the response's soap ratings. A null type or average keeps all of them;
     * any other type keeps only ratings with that person type. Example: for type X over five
     * ratings of which two have type X, two remain.
     */
    private void prepareUserRatings() {
        userRatings = HotelUserRating.Companion.fromSoapRatings(ratingsResponse.getUserRatings());

        if(ratingsType != null) {
            if(!"average".equals(ratingsType)) {
                final Iterator<HotelUserRating> iterator = userRatings.iterator();
                while(iterator.hasNext()) {
                    if(!ratingsType.equals(iterator.next().getRatingPersonType())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    private void setupRecyclerView(@NonNull final RecyclerView recyclerView) {
        // The sort options' spinner adapter is handed to the list adapter, together with the
        // current sort and this fragment as the sorting listener.
        final SortingOptionAdapter spinnerAdapter = new SortingOptionAdapter(getActivity(),
                android.R.layout.simple_spinner_item, sortingOptions);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ratingsAdapter = new RatingsListAdapter(getActivity(),
                ratingSummaries, ratingsType, ratingsCount, spinnerAdapter, selectedSorting, this);
        // The unsorted list is set first; sortBy below replaces it with the list sorted by
        // selectedSorting, which after a rotation is the restored choice.
        ratingsAdapter.setUserRatings(userRatings);
        // Rating taps reach showDetailedRatingFragment through a method reference.
        ratingsAdapter.setRatingClickListener(this::showDetailedRatingFragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ratingsAdapter);

        // Run the selected sorting action
        sortBy(selectedSorting);
    }

    /**
     * Opens the detail dialog only if none with its tag is already in the activity's fragment
     * manager, so repeated taps do not stack dialogs. It returns Unit to fit the Kotlin function
     * type the click listener takes.
     */
    private kotlin.Unit showDetailedRatingFragment(final HotelUserRating rating) {
        if (getActivity().getSupportFragmentManager().findFragmentByTag(DetailedUserRatingFragment.TAG) == null) {
            final DetailedUserRatingFragment dialog = DetailedUserRatingFragment.createInstance(getActivity(), rating);
            dialog.show(getActivity().getSupportFragmentManager(), DetailedUserRatingFragment.TAG);
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ratingsRecyclerView);
        // Ratings are prepared before the list is set up, because setupRecyclerView hands
        // userRatings to the adapter and sorts them.
        prepareUserRatings();
        setupRecyclerView(recyclerView);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ratings, container, false);
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the tracking manager and the sort helper are
        // set before any later lifecycle step uses them.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Type type = new com.google.gson.reflect.TypeToken<ArrayList<RatingsSummary>>() {
        }.getType();
        ratingSummaries = (List<RatingsSummary>) JsonBundleHelper.getObjectFromBundleByType(getArguments(), type, ARG_RATINGS);
        ratingsResponse = (HRSHotelRatingsResponse) getArguments().getSerializable(ARG_RATINGS_RESPONSE);
        ratingsType = getArguments().getString(ARG_RATINGS_TYPE);
        ratingsCount = getArguments().getInt(ARG_RATINGS_COUNT);
        // BY_LANGUAGE is used when there is no saved state, or when the saved state holds no
        // index.
        final RatingSortType defaultSelectedSortType = RatingSortType.BY_LANGUAGE;
        sortingOptions = Arrays.asList(
                new SortingOption(R.string.Ratings_Sort_By_Language, RatingSortType.BY_LANGUAGE),
                new SortingOption(R.string.Ratings_Sort_By_Date, RatingSortType.BY_DATE),
                new SortingOption(R.string.Ratings_Sort_By_Highest, RatingSortType.BY_HIGHEST),
                new SortingOption(R.string.Ratings_Sort_By_Lowest, RatingSortType.BY_LOWEST)
        );
        if (savedInstanceState != null) { // restore the selected sorting on a
            // screen rotation
            final int selectedItemIndex = savedInstanceState
                    .getInt(ARG_SELECTED_SORTING_TYPE_INDEX, defaultSelectedSortType.ordinal());
            // The saved index is an enum ordinal, so it maps back to the same sort only while
            // RatingSortType keeps its constant order.
            selectedSorting = RatingSortType.values()[selectedItemIndex];
        } else { // use the set default value if no selected sorting is
            // provided
            selectedSorting = defaultSelectedSortType;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putInt(ARG_SELECTED_SORTING_TYPE_INDEX, selectedSorting.ordinal());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSortingSelected(@NonNull final RatingSortType sortingType) {
        // Picking the sort that is already active does nothing and is not tracked.
        if (sortingType != selectedSorting) {
            sortBy(sortingType);
            // tracking
            trackFilterChange(sortingType);
        }
    }

    private void sortBy(@NonNull final RatingSortType sortingType) {
        // Language passed to the sort helper: the default locale's three-letter ISO code,
        // lowercased with Locale.US so the casing does not depend on the device locale's rules.
        final String languageShown = LocaleUtils.getIso3Language(Locale.getDefault()).toLowerCase(Locale.US);
        final List<HotelUserRating> sortedRatings = ratingSortingHelper
                .sortRatings(sortingType, userRatings, languageShown);
        // The adapter receives the sorted list, while the field userRatings is not reassigned. The
        // refresh starts at adapter position 2 and covers as many items as there are ratings.
        ratingsAdapter.setUserRatings(sortedRatings);
        ratingsAdapter.notifyItemRangeChanged(2,
                userRatings.size());
        // Recorded after sorting, so onSortingSelected compares against the sort now shown and
        // onSaveInstanceState saves it.
        selectedSorting = sortingType;
    }

    private void trackFilterChange(final RatingSortType type) {
        // The helper builds the tracking parameters for the chosen sort type, which are sent with
        // the ratings sorting click event.
        final Bundle args = ratingSortingHelper.createClickBundle(type);
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT_RATINGS_SORTING, args);
    }
}
