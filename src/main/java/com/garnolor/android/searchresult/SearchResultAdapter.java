/*
 * Adapts a list of hotel search results for a scrolling list by mixing the hotels with extra rows:
 * a search header at position 0, a price info row at position 1, up to two divider rows, and an
 * optional expand-search row at the end. getItemCount, getItemViewType and getHotelAt all read the
 * same divider fields, which updateDividerPositions stores already shifted into adapter positions,
 * so these three must change together. Header rows are bound from the search parameters in the
 * SearchParameterStore and from adapter state set by the caller. Row and header clicks are passed
 * on to listeners that the caller registers.
 */
package com.garnolor.android.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.searchresult.BaseSearchResultHotelModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.TimeZoneUtil;
import com.garnolor.android.common.widget.TransitionEndListener;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener;
import com.garnolor.android.searchresult.util.SearchResultRowBinder;
import com.garnolor.android.searchresult.util.SearchResultUtils;
import com.garnolor.enterprise.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * View types used throughout: 0 hotel row, 1 first divider, 2 second divider with branded border,
 * 3 price info, 4 search header, 5 expand search. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on these numbers.
 */
@SuppressWarnings("ConstantConditions")
public class SearchResultAdapter extends FeatureIntroductionListener<SearchResultRowBinder.ResultViewHolder> {

    public View.OnClickListener hintClickListener;
    public View.OnClickListener headerClickListener;

    /**
     * With stable ids turned on in the constructor, an item's id is simply its adapter position,
     * so a row's id changes when rows are inserted before it.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Callback interface for handling the click on a hotel result row.
     */
    public interface ResultActionListener {
        /**
         * Called when a hotel results row is tapped
         *
         * @param view             the view that was tapped
         * @param position         the position of the result in the adapter
         * @param previousPosition the previously selected position
         */
        void onItemClicked(final View view, final int position, final int previousPosition);

        void onInspectionClicked(final int position);
    }

    /**
     * Callback interface for handling the sort button click.
     */
    public interface SortChangeListener {
        /**
         * Called when the sort info button was tapped.
         */
        void onSortChanged(final SortingSettings.SortType sortType);
    }

    /**
     * A new instance is made on every hotel-row bind, so it captures that bind's adapter position.
     */
    public class ItemClickListener implements View.OnClickListener {
        public final int position;

        public ItemClickListener(final int position) {
            this.position = position;
        }

        @Override
        public void onClick(final View view) {
            // The order matters here: selectedPosition is updated before the listener runs, so the
            // listener gets both the new and the previous position. The full rebind that follows
            // lets rowBinder see the new selection on every row.
            if (view.getId() == R.id.click_layer) {
                final int prevPos = selectedPosition;
                selectedPosition = position;
                if (actionListener != null) {
                    actionListener.onItemClicked(view, position, prevPos);
                }
                notifyDataSetChanged();
            } else if (view.getId() == R.id.inspection_container) {
                if (actionListener != null) {
                    actionListener.onInspectionClicked(position);
                }
            }
        }
    }

    public static class FadeInTransitionListener extends TransitionEndListener {

        public final Transition transition;
        public final View targetView;

        public FadeInTransitionListener(final Transition transition, final View targetView) {
            this.transition = transition;
            this.targetView = targetView;
        }

        /**
         * The listener removes itself from its own stored transition on the first start, so the
         * fade runs at most once per listener. The target starts fully transparent and fades to
         * opaque over 500 ms.
         */
        @Override
        public void onTransitionStart(final Transition transition) {
            FadeInTransitionListener.this.transition.removeListener(FadeInTransitionListener.this);
            targetView.setAlpha(0);
            targetView.animate().alpha(1).setDuration(500).start();
        }


    }

    /**
     * This is the caller's list object, not a copy. clearResults empties it in place, and
     * updateHotels replaces the reference.
     */
    public ArrayList<SearchResultHotelModel> hotels;
    public final LayoutInflater inflater;
    public final Activity activity;
    public final Context appContext;
    public final CorporateManager corporateSettings;
    public final SearchParameterStore searchStore;
    public String favoriteHotelName;

    /**
     * selectedPosition is an adapter position, not a hotel index; -1 means nothing is selected.
     */
    public SearchResultRowBinder rowBinder;
    public int selectedPosition = -1;
    public boolean transitionPlayed;
    /**
     * The divider positions are adapter positions after the shift done in updateDividerPositions;
     * -1 means there is no divider.
     */
    public int firstDividerPosition = -1;
    public int secondDividerPosition = -1;
    public String firstDividerText;
    public String secondDividerText;
    public ResultActionListener actionListener;
    public SortChangeListener sortListener;
    public SortingSettings.SortType sortType;
    public String searchFilterText;
    public boolean filtersActive;
    public int timeZoneOffset;
    /**
     * This is set by clearResults and reset only when updateHotels receives a non-empty list.
     * While it is set, the header binds as empty and the price info row hides unless expand search
     * is visible.
     */
    public boolean resultsCleared;
    public boolean expandSearchVisible;
    public boolean guestInfoHidden;
    public View.OnClickListener extendSearchClickListener;

    public SearchResultAdapter(final Activity context, final ArrayList<SearchResultHotelModel> hotels,
                               final SearchParameterStore searchStore, final CorporateManager corporateSettings,
                               SearchResultRowBinder rowBinder) {
        this.activity = context;
        this.appContext = context.getApplicationContext();
        this.corporateSettings = corporateSettings;
        this.hotels = hotels;
        this.inflater = LayoutInflater.from(context);
        setHasStableIds(true);
        this.searchStore = searchStore;
        this.rowBinder = rowBinder;
    }


    public void setSortListener(final SortChangeListener listener) {
        sortListener = listener;
    }

    /**
     * A non-empty list turns resultsCleared off again, but an empty one leaves it unchanged. The
     * divider arguments are indexes into the hotel list, and updateDividerPositions converts them.
     */
    public void updateHotels(final ArrayList<SearchResultHotelModel> hotels, final int firstDividerPosition,
                             final String firstDividerText, final int secondDividerPosition, final String secondDividerText, int timeZoneOffset) {
        this.hotels = hotels;
        this.timeZoneOffset = timeZoneOffset;
        if (!CommonUtils.isCollectionEmpty(hotels)) {
            resultsCleared = false;
        }
        updateDividerPositions(firstDividerPosition, firstDividerText, secondDividerPosition, secondDividerText);

        notifyDataSetChanged();
    }

    /**
     * Converts divider indexes within the hotel list into adapter positions. Example: first=3 and
     * second=5 become second=6 (to make room for the first divider), then both gain 2 for header
     * and price info, giving 5 and 8. If second<=first, e.g. both 3, the first is pushed to 4 and
     * ends at 6, while the second ends at 5. So the second divider then comes before the first.
     */
    public final void updateDividerPositions(int firstDividerPosition, String firstDividerText, int secondDividerPosition, String secondDividerText) {
        this.firstDividerPosition = firstDividerPosition;
        this.firstDividerText = firstDividerText;
        this.secondDividerPosition = secondDividerPosition;
        this.secondDividerText = secondDividerText;
        if (firstDividerPosition >= 0 && secondDividerPosition >= 0) {
            if (secondDividerPosition <= firstDividerPosition) {
                this.firstDividerPosition += 1;
            } else if (firstDividerPosition < secondDividerPosition) {
                this.secondDividerPosition += 1;
            }
        }

        this.firstDividerPosition += this.firstDividerPosition >= 0 ? 2 : 0; // +2 because of header and price info
        this.secondDividerPosition += this.secondDividerPosition >= 0 ? 2 : 0;
    }

    public void setActionListener(final ResultActionListener listener) {
        actionListener = listener;
    }

    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setExpandSearchVisible(boolean expandSearchVisible) {
        this.expandSearchVisible = expandSearchVisible;
    }

    public void setSortType(SortingSettings.SortType sortType) {
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    /**
     * bindSearchHeader uses this to decide whether to show the short time-zone shift hint.
     */
    public final boolean hasTimeZoneShift(int currentTimeZoneOfset) {
        return !TimeZoneUtil.isSameOffset(null, currentTimeZoneOfset);
    }

    /**
     * Needs sortType to be non-null; bindSearchHeader checks this before calling.
     */
    public final void bindSortHeader(final View headerView) {

        String sortBy = sortType.getLocalizedString(activity);
        final TextView sortMessage = (TextView) headerView.findViewById(R.id.result_header_sort_message);
        sortMessage.setText(String.format("%s %s", appContext.getString(R.string.Filter_Button_Sorting), sortBy));
        // Content descriptions are set only while UI automation runs, so tests can read a stable
        // resource name instead of localized text.
        if (DeviceUtil.isUiAutomationRunning()) {
            sortMessage.setContentDescription(SortingSettings.getSortResourceName(appContext.getApplicationContext(), sortBy));
        }
        final View infoButton = headerView.findViewById(R.id.result_header_sort_info);
        if (sortType.hasAdditionalInfoText()) {
            infoButton.setVisibility(View.VISIBLE);
            infoButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> fireSortInfoClick(v)));
        } else {
            infoButton.setVisibility(View.GONE);
            infoButton.setOnClickListener(null);
        }

    }

    /**
     * Makes the radius label bold inside the localized message. Example: a label of length 4 found
     * at index 10 gets a bold span over characters 10 to 14. If the formatted message does not
     * contain the label (indexOf returns -1), the message is shown without styling.
     */
    public final void bindExpandSearch(final View parent) {
        TextView headerMsg = (TextView) parent.findViewById(R.id.expand_search_message);
        String searchError = SearchResultUtils.getRadiusLabel(appContext);

        String headerMessage = appContext.getString(R.string.Hotel_Search_Extend_Search_Message, searchError);
        int errorIndex = headerMessage.indexOf(searchError);
        if (errorIndex >= 0) {
            Spannable errorSpannable = new SpannableString(headerMessage);
            errorSpannable.setSpan(new StyleSpan(Typeface.BOLD), errorIndex, errorIndex + searchError.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerMsg.setText(errorSpannable);
        } else {
            headerMsg.setText(headerMessage);
        }

        View button = parent.findViewById(R.id.extend_search_button);
        button.setOnClickListener(v -> fireExtendSearch(v));
    }

    /**
     * The visibility of the info text and of the hint must be settled before updateHeaderWrapper
     * runs, because the wrapper's visibility is derived from them.
     */
    public final void bindSearchHeader(final View parent) {
        final SearchParameter params = searchStore.loadFullSearchParameter();
        final Date checkIn = params.getCheckInDate().getTime();
        final Date checkOut = params.getCheckOutDate().getTime();
        final int roomCount = params.getRoomCount();
        final int adultCount = params.getAdultCount();
        final int childCount = params.getChildCriteria().size();
        bindDateSearch(parent, checkIn, checkOut, roomCount, adultCount, childCount);
        final TextView headerInfoTextview = (TextView) parent.findViewById(R.id.result_header_infoText);

        // The info text is shown only for an unavailable favorite hotel. A search filter text
        // alone still hides it, through the final else.
        if (TextUtils.isEmpty(searchFilterText)
                && favoriteHotelName == null) {
            headerInfoTextview.setVisibility(View.GONE);
        } else if (favoriteHotelName != null) {
            setHeaderInfoText(parent, String.format(appContext.getString(R.string.Hotel_Search_FavoriteNotAvail_Message), favoriteHotelName));
            headerInfoTextview.setVisibility(View.VISIBLE);
        } else {

            headerInfoTextview.setVisibility(View.GONE);
        }

        // Views are recycled, so the hint is reset to hidden first and shown again only when a
        // time-zone shift applies.
        hideHintLayout(parent);

        if (getItemCount() > 0 && hasTimeZoneShift(timeZoneOffset)) {
            bindHintRow(parent, 0, 0, R.string.Hotel_List_Timezone_Shift_Hint_Short);
        }


        parent.findViewById(R.id.header_info)
                .setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> fireHeaderClick(v)));

        updateHeaderWrapper(parent);

        // This only ever turns the sort layout on; bindEmptyHeader is the path that hides it.
        if (!CommonUtils.isCollectionEmpty(hotels)) {
            parent.findViewById(R.id.sort_by_layout).setVisibility(View.VISIBLE);
        }
        if (sortType != null) {
            bindSortHeader(parent);
        }
        if (filtersActive) {
            parent.findViewById(R.id.hint_no_results_clear_filters).setVisibility(View.VISIBLE);
        } else {
            parent.findViewById(R.id.hint_no_results_clear_filters).setVisibility(View.GONE);
        }
    }


    /**
     * The short price description is used when there is exactly one room and no adults, or one
     * adult and no rooms, and no child lacks accommodation. Because && binds tighter than ||, the
     * child check applies to both cases. Example: 1 room, 0 adults, no children gives the short
     * text; 1 room and 2 adults gives the long one.
     */
    public final void bindPriceInfo(View parent) {
        SearchParameter searchParameter = searchStore.loadFullSearchParameter();
        final int roomCount = searchParameter.getRoomCount();
        final int adultCount = searchParameter.getAdultCount();

        TextView priceInfo = (TextView) parent.findViewById(R.id.price_info_header_text);
        // A cleared result list hides the price text, unless the expand-search row is showing
        // below it.
        if (resultsCleared && !expandSearchVisible) {
            priceInfo.setVisibility(View.GONE);
        } else {
            priceInfo.setVisibility(View.VISIBLE);
            boolean childWithoutAcc = ChildAccommodationUtil.hasChildWithoutAccommodation(searchParameter.getChildCriteria());
            boolean hasShortText = (roomCount == 1 && adultCount == 0
                    || adultCount == 1 && roomCount == 0) && !childWithoutAcc ? true : false;
            if (hasShortText) {
                priceInfo.setText(appContext.getResources().getString(R.string.Result_Hotel_List_Price_Description_Short));
            } else {
                priceInfo.setText(appContext.getResources().getString(R.string.Result_Hotel_List_Price_Description));
            }
        }
    }

    /**
     * Shows the date range, then adds rooms and guests unless markGuestInfoHidden has been called.
     */
    public final void bindDateSearch(final View parent, final Date checkIn, final Date checkOut,
                                     final int roomCount, final int adultCount, final int childCount) {
        final TextView dateSearch = (TextView) parent.findViewById(R.id.result_header_date_search_merged);
        dateSearch.setText(HotelUtils.formatWeekdayDate(activity, checkIn) +
                " - " + HotelUtils.formatWeekdayDate(activity, checkOut));
        if (!guestInfoHidden) {
            dateSearch.append(String.format(", %s", HotelUtils.getRoomsAndGuestsText(activity, roomCount, adultCount, childCount)));
        }
        if (DeviceUtil.isUiAutomationRunning()) {
            // The automation description has the form "checkIn - checkOut|rooms|adults|children".
            // The dates use a fixed US-locale pattern with a zone offset, so tests see the same
            // text on any device language.
            SimpleDateFormat poorMansIso8601 = new SimpleDateFormat("yyyy-MM-dd Z", Locale.US);
            final String searchDesc = poorMansIso8601.format(checkIn) + " - " + poorMansIso8601.format(checkOut);
            dateSearch.setContentDescription(searchDesc + "|" + roomCount + "|" + adultCount + "|" + childCount);
        }
    }

    public void setFavoriteInfo(String searchText, String hotelName, int timeZoneOffset) {
        this.searchFilterText = searchText;
        this.favoriteHotelName = hotelName;
        this.timeZoneOffset = timeZoneOffset;
        notifyDataSetChanged();
    }

    public int indexOfHotel(SearchResultHotelModel hotelModel) {
        return hotels.indexOf(hotelModel);
    }

    /**
     * For any non-hotel row this returns a fresh empty model instead of null. It can still return
     * null for a hotel-type position that falls outside the list.
     */
    public SearchResultHotelModel getHotel(final int position) {
        if (getItemViewType(position) != 0) {
            return new SearchResultHotelModel();// dummy hotel instance
        }
        return getHotelAt(position);
    }

    public final View createDividerView(final ViewGroup parent) {
        return inflater.inflate(R.layout.hotel_result_divider_row, parent, false);

    }

    /**
     * Maps an adapter position back to a hotel index by subtracting each divider at or before it,
     * then the two top rows. Example: with dividers at 5 and 8, position 9 gives 9-1-1-2 = 5, so
     * hotels[5]. Position 4 gives 2. Divider or header positions that fall out of range return
     * null.
     */
    public final SearchResultHotelModel getHotelAt(final int position) {
        int pos = position;
        if (firstDividerPosition >= 0 && position >= firstDividerPosition) {
            pos--;
        }
        if (secondDividerPosition >= 0 && position >= secondDividerPosition) {
            pos--;
        }

        pos -= 2; //header and priceInfo

        if (pos >= 0 && pos < hotels.size()) {
            return hotels.get(pos);
        } else {
            return null;
        }
    }

    public final View createDividerWithBorder(final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.hotel_result_divider_row, parent, false);
        // The bottom border is shown in the brand's primary color only for a logged-in corporate
        // user with branding. Otherwise the layout's default is kept.
        if (corporateSettings.isLoggedIn() && corporateSettings.getBranding() != null) {
            final int primaryColor = corporateSettings.getBranding().getPrimaryColor();
            View bottomBorder = view.findViewById(R.id.divider_botoom_border);
            bottomBorder.setVisibility(View.VISIBLE);
            bottomBorder.setBackgroundColor(primaryColor);
        }
        return view;
    }

    /**
     * Returns the current {@code selectedPosition}.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedHotelId() {

        // If the selected position is not a hotel row, getHotel returns a fresh empty model, so
        // the key returned is that model's key rather than null.
        if (selectedPosition < 0) {
            return null;
        }
        BaseSearchResultHotelModel hotel = getHotel(selectedPosition);
        return hotel != null ? hotel.getHotelKey() : null;
    }

    /**
     * Only the header row is rebound, since the clear-filters hint lives in the header.
     */
    public void setFiltersActive(boolean active) {
        this.filtersActive = active;
        notifyItemChanged(0);
    }

    /**
     * Empties the shared list in place and drops both dividers, so getItemCount falls to the
     * header alone, plus the expand-search row if it is visible.
     */
    public void clearResults() {
        resultsCleared = true;
        hotels.clear();
        secondDividerPosition = -1;
        firstDividerPosition = -1;
        notifyDataSetChanged();

    }

    /**
     * Hides everything except the dates and the header info area. bindSearchHeader later
     * recomputes the wrapper's visibility from its children.
     */
    public final void bindEmptyHeader(View headerView) {
        headerView.findViewById(R.id.header_info).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.sort_by_layout).setVisibility(View.GONE);
        headerView.findViewById(R.id.hint_no_results_clear_filters).setVisibility(View.GONE);
        headerView.findViewById(R.id.result_header_info_wrapper_layout).setVisibility(View.GONE);
        headerView.setVisibility(View.VISIBLE);
        SearchParameter params = searchStore.loadFullSearchParameter();
        bindDateSearch(headerView, params.getCheckInDate().getTime(), params.getCheckOutDate().getTime()
                , params.getRoomCount(), params.getAdultCount(), params.getChildCriteria().size());
        View headerInfo = headerView.findViewById(R.id.header_info);
        headerInfo.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> fireInfoClick(v)));
    }

    public final void hideHintLayout(final View parent) {
        parent.findViewById(R.id.result_header_hint_click_Layout).setVisibility(View.GONE);
    }

    /**
     * Example: 10 hotels, both dividers and expand search give 10+1+1+2+1 = 15. With no hotels the
     * -1 drops the price info row, giving 0-1+2 = 1 (header only), or 2 when expand search is
     * visible.
     */
    @Override
    public int getItemCount() {
        int count = hotels.size();//hotels
        count += count == 0 ? -1 : 0;//no price info row without results
        count += secondDividerPosition > -1 ? 1 : 0;//second divider
        count += firstDividerPosition > -1 ? 1 : 0;//first divider
        count += 2; //HEADER+ priceInfo
        count = expandSearchVisible ? count + 1 : count;
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            return 4;
        }
        // This is checked before the price info case, so with an empty list and expand search
        // visible, position 1 becomes the expand-search row instead of price info.
        if (expandSearchVisible && position == getItemCount() -1)
        {
            return 5;
        }
        if (position == 1) {
            return 3;
        }
        // Both divider fields are compared as adapter positions; any position not matched above is
        // a hotel row.
        if (firstDividerPosition > -1 && firstDividerPosition == position) {
            return 1;
        }
        if (secondDividerPosition > -1 && secondDividerPosition == position) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(SearchResultRowBinder.ResultViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == 4) {
            // The empty header is used when results were cleared or the list is empty, but not
            // while expand search is visible.
            if ((resultsCleared || CommonUtils.isCollectionEmpty(hotels)) && !expandSearchVisible) {//no results
                bindEmptyHeader(holder.itemView);
            } else {
                bindSearchHeader(holder.itemView);
            }

            // transitionPlayed is never reset, so the fade-in listener is attached only on the
            // first header bind for this adapter.
            if (!transitionPlayed) {
                transitionPlayed = true;
                final Transition searchBarToResultHeaderTransition = activity.getWindow().getSharedElementEnterTransition();
                // fade the dates in when the shared element enter transition starts
                searchBarToResultHeaderTransition.addListener(new FadeInTransitionListener(searchBarToResultHeaderTransition, holder.itemView.findViewById(R.id.edit_search_dates)));
            }
            return;
        } else if (viewType == 3) {
            bindPriceInfo(holder.itemView);
            return;
        } else if (viewType == 1) {
            holder.dividerMessage.setText(firstDividerText);
            return;
        } else if (viewType == 2) {
            holder.dividerMessage.setText(secondDividerText);
            return;
        } else if (viewType == 5) {
            bindExpandSearch(holder.itemView);
            return;
        }

//hotel
        final SearchResultHotelModel hotel = getHotel(position);

        // A null hotel means the position mapped outside the list, so there is nothing to bind.
        if (hotel == null) {
            return;
        }

        attachFeatureIntroduction(holder.overflowButton);
// set content descriptor of list item
        if (DeviceUtil.isUiAutomationRunning()) {
            final int pos;
            // Each divider before this row is subtracted, then 2 for the top rows, giving the
            // zero-based hotel index. Example: dividers at 5 and 8 with position 9 give 8, then 7,
            // so "hotel5". A hotel row never sits on a divider position, so > and >= behave the
            // same here.
            if (secondDividerPosition > -1 && position > secondDividerPosition) {
                pos = position - 1;
            } else {
                pos = position;
            }
            final int hotelPosition;
            if (firstDividerPosition > -1 && position > firstDividerPosition) {
                hotelPosition = pos - 1;
            } else {
                hotelPosition = pos;
            }
            holder.itemView.setContentDescription("hotel" + (hotelPosition - 2) + "|" + hotel.getHotelName() + "|" +
                    hotel.getCity() + "|" + hotel.getPriceText() + "|" + hotel.getCategory() + "|" + hotel.getAvailabilityText());
        }
        // The row is not bound when the inflated layout has no hotel name view, but the feature
        // introduction and automation description above are still applied.
        if (holder.hotelName == null) {
            return;
        }

        // bind view
        rowBinder.bindView(holder, hotel, position, selectedPosition, new ItemClickListener(position));
    }

    @Override
    public SearchResultRowBinder.ResultViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 1) {
            final View view = createDividerView(parent);
            return new SearchResultRowBinder.ResultViewHolder(view);
        }
        if (viewType == 2) {
            final View view = createDividerWithBorder(parent);
            return new SearchResultRowBinder.ResultViewHolder(view);
        }
        if (viewType == 3) {
            final View view = inflater.inflate(R.layout.jolo_result_list_header_price_info, parent, false);
            return new SearchResultRowBinder.ResultViewHolder(view);
        }
        if (viewType == 4) {
            final View view = inflater.inflate(R.layout.jolo_result_list_header, parent, false);
            return new SearchResultRowBinder.ResultViewHolder(view);
        }
        if (viewType == 5) {
            final View view = inflater.inflate(R.layout.jolo_result_list_expand_search, parent, false);
            return new SearchResultRowBinder.ResultViewHolder(view);
        }

        // Any view type not handled above, including 0, gets the hotel row layout.
        final View view = inflater.inflate(R.layout.jolo_hotel_result_row_single, parent, false);
        return new SearchResultRowBinder.ResultViewHolder(view);
    }


    /**
     * The reverse of the fade-in on entry: the header's dates are hidden before the shared
     * element return transition, which morphs the header back into the search bar.
     */
    public void prepareBackwardsTransition() {
        final View dates = activity.findViewById(R.id.edit_search_dates);
        // findViewById returns null when no view with this id is in the activity's hierarchy, so
        // the alpha change is skipped then.
        if (dates != null) {
            dates.setAlpha(0);
        }
    }

    /**
     * This is one-way: no method turns guest info back on for this adapter.
     */
    public void markGuestInfoHidden() {
        guestInfoHidden = true;
        notifyDataSetChanged();
    }


    /**
     * A resource id of 0 hides the matching text view instead of setting its text.
     */
    public final void bindHintRow(View parent, int headerImportantRes, int headerHintRes, int messageRes) {
        final View messagelayout = parent.findViewById(R.id.result_header_hint_click_Layout);
        messagelayout.setVisibility(View.VISIBLE);
        final TextView title = (TextView) parent.findViewById(R.id.result_header_hint_title_important);
        final TextView hintTitle = (TextView) parent.findViewById(R.id.result_header_hint_title_normal);
        final TextView message = (TextView) parent.findViewById(R.id.result_header_hint_message);

        if (headerImportantRes != 0) {
            title.setText(headerImportantRes);
        } else {
            title.setVisibility(View.GONE);
        }

        if (headerHintRes != 0) {
            hintTitle.setText(headerHintRes);
        } else {
            hintTitle.setVisibility(View.GONE);
        }

        if (messageRes != 0) {
            message.setText(messageRes);
        } else {
            message.setVisibility(View.GONE);
        }

        AppPreferences.getInstance().saveData();
        messagelayout.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> fireHintClick(v)));

    }

    public void setExtendSearchListener(View.OnClickListener listener) {
        extendSearchClickListener = listener;
    }

    private void fireExtendSearch(View v) {
        if (extendSearchClickListener != null) {
            extendSearchClickListener.onClick(v);
        }
    }

    /**
     * The wrapper reads the current visibility of its children, so it must run after they have
     * been set for this bind.
     */
    public final void updateHeaderWrapper(View header) {

        final TextView infoTextview = (TextView) header.findViewById(R.id.result_header_infoText);
        final View hintLayout = header.findViewById(R.id.result_header_hint_click_Layout);
        final View infoWrapper = header.findViewById(R.id.result_header_info_wrapper_layout);
        if (infoTextview.getVisibility() == View.VISIBLE
                || hintLayout.getVisibility() == View.VISIBLE) {
            infoWrapper.setVisibility(View.VISIBLE);
        } else {
            infoWrapper.setVisibility(View.GONE);
        }
    }

    public final void setHeaderInfoText(View header, String message) {
        final TextView infoTextview = (TextView) header.findViewById(R.id.result_header_infoText);
        infoTextview.setText(message);
    }

    public void setHeaderClickListener(View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setHintClickListener(View.OnClickListener hintClickListener) {
        this.hintClickListener = hintClickListener;
    }

    private void fireHeaderClick(View v) {
        if (headerClickListener != null) {
            headerClickListener.onClick(v);
        }
    }

    /**
     * The empty header's info area reports to the same listener as the full header's info area.
     */
    private void fireInfoClick(View v) {
        if (headerClickListener != null) {
            headerClickListener.onClick(v);
        }
    }

    private void fireHintClick(View v) {
        if (hintClickListener != null) {
            hintClickListener.onClick(v);
        }
    }

    /**
     * The listener gets the sortType current at click time, not the one present when the header
     * was bound.
     */
    private void fireSortInfoClick(View v) {
        if (sortListener != null) {
            sortListener.onSortChanged(sortType);
        }
    }

}
