/*
 * Shows location suggestions beneath a search text field in a list whose header holds shortcuts:
 * current location, company locations and a recent-search count. Short input shows the stored
 * search history. Once the text reaches a language-dependent length, the list switches to a
 * filtered auto-completion adapter, and it drops back when the text shrinks below that length. A
 * history or suggestion row, the current-location shortcut or a company location picked in a
 * separate activity is reported to Callbacks as a DestinationItem, with null meaning current
 * location. Corporate listeners added in onViewCreated are removed in onDestroyView.
 */
package com.garnolor.android.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.garnolor.android.common.corporate.CorporateAccountListener;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.DataChangeNotifier;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.DestinationItem;
import com.garnolor.android.common.prefs.searchhistory.SearchHistory;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.TouchListView;
import com.garnolor.android.search.autocompletion.AutoCompletionAdapter;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.companylocations.CompanyLocationsActivity;
import com.garnolor.android.search.location.DestinationArrayAdapter;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.enterprise.R;

import java.util.Locale;

public class SearchMaskAutoCompletionFragment extends BaseDiFragment
        implements AdapterView.OnItemClickListener, DataChangeNotifier.CorporateDataListener, CorporateAccountListener {

    /**
     * Minimum text length before auto-completion replaces the history list; Japanese, Korean and
     * Chinese locales use the lower value below.
     */
    private static final int MATCHMAKER_THRESHOLD_DEFAULT = 3;
    private static final int MATCHMAKER_THRESHOLD_NON_LATIN = 2;
    /**
     * Shared by the company-location activity launch and the check in onActivityResult.
     */
    private static final int COMPANY_LOCATION_REQUEST_CODE = 345;

    public CorporateManager corporateDataProvider;
    public DestinationMappingHelper destinationMappingHelper;
    public AutoCompletionFetcher hotelNameAutoCompletionConnection;
    public SearchHistory searchHistory;
    private TouchListView mSuggestionList;

    private DestinationArrayAdapter<DestinationItem> mSearchHistoryAdapter;

    private View currentLocationView;
    private View shortcutsFrameView;
    private View corporateLocationsView;
    private AutoCompletionAdapter mMatchMakerAdapter;
    private Callbacks callbacks;
    /**
     * Set after a selection so the next text change keeps the history list instead of filtering;
     * cleared by a later change that counts as user input.
     */
    private boolean suppressMatchMaker = false;

    public static SearchMaskAutoCompletionFragment newInstance() {
        return new SearchMaskAutoCompletionFragment();
    }

    /**
     * Decided from the default locale's language on each call, e.g. 2 for "ja" and 3 for "en".
     */
    private static int getSuggestionsThreshold() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "ja":
            case "ko":
            case "zh":
                return MATCHMAKER_THRESHOLD_NON_LATIN;
            default:
                return MATCHMAKER_THRESHOLD_DEFAULT;
        }
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before
        // onViewCreated reads them.
        inject();
        super.onAttach(context);

    }

    @Override
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View inflatedView =
                inflater.inflate(R.layout.frame_search_mask_location_input_suggestions, container, false);

        // Inflated without a parent because it is used as a list header view, not as a child of
        // the container.
        shortcutsFrameView = inflater.inflate(R.layout.frame_search_mask_location_shortcuts, null);
        currentLocationView = shortcutsFrameView.findViewById(R.id.current_location_layout);
        corporateLocationsView = shortcutsFrameView.findViewById(R.id.company_location_layout);

        mSuggestionList = inflatedView.findViewById(R.id.suggestion_list);
        mSuggestionList.setOnTouchListener(new SuggestionTouchListener());

        return inflatedView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These registrations are undone in onDestroyView; a recreated view registers again.
        corporateDataProvider.addListener(this);
        corporateDataProvider.addAccountListener(this);
        setupCompanyLocationButton();
        mMatchMakerAdapter = new AutoCompletionAdapter(getActivity(), destinationMappingHelper,
                hotelNameAutoCompletionConnection, false);
        // History is shown first, with the shortcuts header added before the adapter is set.
        mSearchHistoryAdapter = new DestinationArrayAdapter<>(getActivity(), searchHistory.getItems(), destinationMappingHelper);
        addSearchHistoryHeader();
        mSuggestionList.setAdapter(mSearchHistoryAdapter);
        mSuggestionList.setOnItemClickListener(this);

        // A null destination tells the callbacks that current location was chosen.
        currentLocationView.setOnClickListener(v -> finishFragment(null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the company-location screen is handled; the chosen
        // location comes back as a serializable extra.
        if (requestCode == COMPANY_LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onCorporateLocationSelected(
                    (CorporateLocations) data.getSerializableExtra("extra_selected_location"));
        }
    }

    @Override
    public void onDataChanged(int valueType) {
        // Only value type 3 rebuilds the button, posted to the UI thread because it changes view
        // visibility.
        if (valueType == 3 && getActivity() != null) {
            getActivity().runOnUiThread(this::setupCompanyLocationButton);
        }
    }

    @Override
    public void onCorporateAccountDeactivated() {
        setupCompanyLocationButton();
    }

    @Override public void onCorporateAccountActivated() {

    }

    @Override public void onCorporateAccountError(int messageId) {

    }

    @Override
    public void onDataChangedFailed(int valueType, int messageId) {
        // nothing to do here yet
    }

    private void setupCompanyLocationButton() {
        if (corporateLocationsView != null) {
            // The company shortcut is visible only when logged in with at least one location;
            // otherwise it is hidden.
            if (!corporateDataProvider.isLoggedIn() || corporateDataProvider.getLocations() == null
                    || CommonUtils.isCollectionEmpty(corporateDataProvider.getLocations().getItems())) {
                corporateLocationsView.setVisibility(View.GONE);
            } else {
                corporateLocationsView.setVisibility(View.VISIBLE);
                shortcutsFrameView.findViewById(R.id.company_location_layout)
                        .setOnClickListener(v -> HotelUtils.startFragmentActivityForResult(this,
                                new Intent(getActivity(), CompanyLocationsActivity.class), COMPANY_LOCATION_REQUEST_CODE));
            }
        }
    }

    private void finishFragment(final DestinationItem chosenDestination) {
        if (callbacks != null) {
            callbacks.onInputLocationSelected(chosenDestination);
        }
    }

    public void setCallbacks(final Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        int headerOffset;
        // A wrapped adapter means the shortcuts header sits in the list and counts in the
        // position: position 1 then maps to item 0, while an unwrapped adapter uses the position
        // as is.
        if (adapter instanceof WrapperListAdapter) {
            WrapperListAdapter wrapper = (WrapperListAdapter) adapter;
            adapter = wrapper.getWrappedAdapter();
            headerOffset = 1;
        } else {
            headerOffset = 0;
        }

        // If the adapter is neither known one, null is passed on, which the callbacks receive the
        // same way as a current-location tap.
        DestinationItem chosenDestination = null;
        if (adapter == mMatchMakerAdapter) {
            chosenDestination = (DestinationItem) mMatchMakerAdapter.getItem(position - headerOffset);
            DestinationItem.applyMatchmakerInfo(chosenDestination, 1);
        } else if (adapter == mSearchHistoryAdapter) {
            chosenDestination = mSearchHistoryAdapter.getItem(position - headerOffset);
            DestinationItem.applyMatchmakerInfo(chosenDestination, 3);
        }
        // Suppression is set before reporting, so the next text change shows history rather than
        // filtered suggestions.
        setSuppressMatchMaker(true);
        finishFragment(chosenDestination);
    }


    public void onInputLocationTextChanged(String oldString, String newString) {
        int suggestionsThreshold = getSuggestionsThreshold();
        // With a threshold of 3: "Ber" to "Be" returns to history, "Be" to "Ber" starts filtering,
        // "Berl" to "Ber" refilters, and "B" to "Be" changes nothing.
        boolean shouldBeUnfiltered = oldString.length() >= suggestionsThreshold
                && newString.length() < suggestionsThreshold;

        if (suppressMatchMaker || shouldBeUnfiltered) {
            toggleMatchmaker(false);
        } else {
            if (oldString.length() < suggestionsThreshold && newString.length() >= suggestionsThreshold ) {
                activateMatchmaker(newString);
            } else if (newString.length() >= suggestionsThreshold) {
                updateMatchmaker(newString);
            }
        }
        // Suppression is read above before it is reset here, so the change that clears it still
        // shows history.
        if (isUserInput(oldString, newString)) {
            setSuppressMatchMaker(false);
        }
    }

    private void activateMatchmaker(final CharSequence searchTerm) {
        toggleMatchmaker(true);
        if (mMatchMakerAdapter != null) {
            mMatchMakerAdapter.getFilter().filter(searchTerm);
        }
    }

    private void updateMatchmaker(final CharSequence suggestionsFilter) {
        // only change the adapter if it is not set yet
        if (mSuggestionList.getAdapter() != mMatchMakerAdapter) {
            toggleMatchmaker(true);
        }
        if (mMatchMakerAdapter != null) {
            mMatchMakerAdapter.getFilter().filter(suggestionsFilter);
        }
    }

    private void toggleMatchmaker(final boolean show) {
        if (mSuggestionList == null) {
            return;
        }
        // Detach the current adapter before switching
        mSuggestionList.setAdapter(null);
        if (show) {
            // The shortcuts header is removed while suggestions show and is re-added by
            // addSearchHistoryHeader when history returns.
            mSuggestionList.removeHeaderView(shortcutsFrameView);
            mSuggestionList.setAdapter(mMatchMakerAdapter);
        } else {
            // History is reloaded from storage on each switch back, so searches stored in the
            // meantime appear.
            mSearchHistoryAdapter.clear();
            mSearchHistoryAdapter.addAll(searchHistory.getItems());
            addSearchHistoryHeader();
            mSuggestionList.setAdapter(mSearchHistoryAdapter);
        }
    }

    private void addSearchHistoryHeader() {
        // Adds the header at most once and as non-selectable, so repeated calls keep one header
        // and the one-position offset in onItemClick holds.
        if (mSuggestionList.getHeaderViewsCount() == 0) {
            mSuggestionList.addHeaderView(shortcutsFrameView, null, false);
        }
        TextView lastSearches = shortcutsFrameView.findViewById(R.id.last_searches_list_header);
        // The history title is hidden when there is no history; otherwise it uses a plural string
        // chosen by the item count.
        if (mSearchHistoryAdapter.getCount() > 0) {
            lastSearches.setVisibility(View.VISIBLE);
            lastSearches.setText(getResources().getQuantityString(R.plurals.Search_Location_Input_Header_History, mSearchHistoryAdapter.getCount()));
        } else {
            lastSearches.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbacks != null) {
            callbacks.onFragmentResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        corporateDataProvider.removeListener(this);
        corporateDataProvider.removeAccountListener(this);
    }

    public void setSuppressMatchMaker(final boolean supressMatchMaker) {
        suppressMatchMaker = supressMatchMaker;
    }

    private boolean isUserInput(final String oldString, final String newString) {
        // A change counts as user input only when callbacks are set, accept input and the text
        // length changed, so a replacement of the same length leaves suppression on.
        return callbacks != null && callbacks.canHandleInput() && oldString.length() != newString.length();
    }

    private void onCorporateLocationSelected(CorporateLocations location) {
        if (location != null) {
            AutoCompletionLocation pseudoLocation = new AutoCompletionLocation();
            pseudoLocation.setLocationName(location.getName());
            pseudoLocation.setLocationId(location.getLocationId());
            // The string POI id is parsed with Integer.valueOf, so a non-numeric id throws
            // NumberFormatException; a null id stays null.
            pseudoLocation.setPoiId(location.getPoiId() == null ? null : Integer.valueOf(location.getPoiId()));
            pseudoLocation.setIso3Country(location.getIso3Country());
            pseudoLocation.setCategory("FPOI");
            pseudoLocation.setLocationSelectionType(1);
            // Handled like a list pick: suppression is turned on, then the built location is
            // reported as the selection.
            setSuppressMatchMaker(true);
            finishFragment(pseudoLocation);
        }
    }

    /**
     * Implemented by the host; here canHandleInput only decides whether a text change may clear
     * matchmaker suppression.
     */
    public interface Callbacks {
        boolean canHandleInput();

        void onInputLocationSelected(DestinationItem selectedItem);

        void onFragmentResume();
    }

    // Keeps the parent from intercepting touches while the suggestion list is pressed
    @SuppressWarnings("squid:S3398")
    public static class SuggestionTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {

            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow parent to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow parent to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }

            //Handle view touches as usual
            v.onTouchEvent(event);
            // Returns true after forwarding, so the event counts as handled whatever the view's
            // own handler returned.
            return true;
        }

    }
}
