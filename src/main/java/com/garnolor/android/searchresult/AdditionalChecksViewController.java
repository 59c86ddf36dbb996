/*
 * Builds the filter screen's checkable rows and keeps their checked state in one key-to-boolean
 * map, amenityStates. The constructor fills that map with every filter key set to false. bindView
 * must come next: it inflates one tagged row per key into each section and hides sections that are
 * unavailable or empty. Row clicks, the public setters and restoreState all write to the same map.
 * Clicks also sync the row and notify the listener. The getters and saveState read the map back,
 * with popular filter keys left out.
 */
package com.garnolor.android.searchresult;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.searchresult.util.SearchFilterUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This relates to all menu items which express theirself as checked text view
 */
public class AdditionalChecksViewController {
    public final Context context;
    public LastUsedFiltersManager lastUsedFilters;
    public FeatureFlagger featureFlagger;
    public MyHrsAccountStore myHrsAccountManager;

    /**
     * Holds one entry per key from SearchFilterUtils.getAllFilterKeys. Every writer checks
     * containsKey first, so unknown keys never get added and are never reported as checked.
     */
    public HashMap<String, Boolean> amenityStates;
    /**
     * Null until bindView runs. Setters can be called before binding: they then update only the
     * map, and the rows pick up the state later through restoreState or a later setter call.
     */
    public View rootView;
    /**
     * Optional listener. Every callback in FilterItemClickListener is null-guarded, so clicks
     * still update state when no listener is set.
     */
    public AdditionalChecksListener listener;

    /**
     * initAmenityStates runs here, so the getters and setters work on an all-false map even before
     * any view is bound.
     */
    public AdditionalChecksViewController(Context context, LastUsedFiltersManager lastUsedFilters,
                            FeatureFlagger featureFlagger, MyHrsAccountStore myHrsAccountManager) {
        this.context = context;
        this.lastUsedFilters = lastUsedFilters;
        this.featureFlagger = featureFlagger;
        this.myHrsAccountManager = myHrsAccountManager;
        initAmenityStates();
    }

    /**
     * Sections are built first and saved state is restored last, because restoreState finds rows
     * through findViewWithTag and can only check rows that already exist.
     */
    public void bindView(View rootView, Bundle savedInstanceState) {
        this.rootView = rootView;

        // This is the only section built with descriptions; the other sections skip any key shown
        // here.
        buildCheckedTextViews((ViewGroup) rootView.findViewById(R.id.last_used_filters_wrapper), new ArrayList<>(lastUsedFilters.getLastUsedFilters()), true);
        addCheckedTextViews((ViewGroup) rootView.findViewById(R.id.hotel_amenities_layout), SearchFilterUtils.filterKeysByCategory(0, amenityStates.keySet()));

        // When the account store reports no upgrade package, category 5 rows are never inflated,
        // so setMyUpgradePackage then changes only the map.
        if (myHrsAccountManager.isMyUpgradePackageAvailable()) {
            rootView.findViewById(R.id.myupgrade_package_wrapper).setVisibility(View.VISIBLE);
            addCheckedTextViews((ViewGroup) rootView.findViewById(R.id.my_upgrade_package_layout), SearchFilterUtils.filterKeysByCategory(5, amenityStates.keySet()));
        } else {
            rootView.findViewById(R.id.myupgrade_package_wrapper).setVisibility(View.GONE);
        }

        if (featureFlagger.isEnabledByDefault()) {
            rootView.findViewById(R.id.clean_and_safe_wrapper).setVisibility(View.VISIBLE);
            // addCheckedTextViews returns false when the layout ends up with no children, which
            // hides the wrapper instead of showing an empty heading.
            if (!addCheckedTextViews((ViewGroup) rootView.findViewById(R.id.clean_safe_layout), SearchFilterUtils.filterKeysByCategory(4, amenityStates.keySet()))) {
                rootView.findViewById(R.id.clean_and_safe_wrapper).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.clean_and_safe_wrapper).setVisibility(View.GONE);
        }

        addCheckedTextViews((ViewGroup) rootView.findViewById(R.id.room_amenities_layout), SearchFilterUtils.filterKeysByCategory(1, amenityStates.keySet()));
        addCheckedTextViews((ViewGroup) rootView.findViewById(R.id.hotel_types_layout), SearchFilterUtils.filterKeysByCategory(2, amenityStates.keySet()));

        if (lastUsedFilters.getLastUsedFilters().size() > 0) rootView.findViewById(R.id.last_used_filters_wrapper).setVisibility(View.VISIBLE);
        else rootView.findViewById(R.id.last_used_filters_wrapper).setVisibility(View.GONE);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    /**
     * Adds one CheckedTextView per key, each followed by a divider, and returns whether viewGroup
     * has any child at all, including children that were there before the call.
     */
    public final boolean buildCheckedTextViews(ViewGroup viewGroup, List<String> amenityKeys, boolean showDescriptions) {
        // Converts 1 dp to pixels for the divider height. For example, a density of 2.0 gives 2,
        // and the int cast truncates fractional results.
        final int lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        final int padding = context.getResources().getDimensionPixelOffset(R.dimen.large);
        final int paddingVertical = context.getResources().getDimensionPixelOffset(R.dimen.jolo_spacing_vertical_content);
        final int checkBoxMargin = context.getResources().getDimensionPixelSize(R.dimen.radio_negative_margin);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (String amenityKey : amenityKeys) {

            if (showDescriptions) {
                // displaying last used filters
            } else if (lastUsedFilters.getLastUsedFilters().contains(amenityKey)) {
                // filters shown in the last used section
                // -> they are not repeated within the other sections
                continue;
            }

            // Inflated with attachToRoot false so the layout params are read from the parent; the
            // view itself is added explicitly further down.
            CheckedTextView checkedTextView = (CheckedTextView) layoutInflater.inflate(R.layout.view_custom_checked_text_view, viewGroup, false);
            // The key as tag is how updateCheckedView callers find this row again through
            // findViewWithTag.
            checkedTextView.setTag(amenityKey);
            checkedTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            CharSequence filterText = SearchFilterUtils.getLabelForKey(context, amenityKey);
            if (showDescriptions) {
                String descriptionText = SearchFilterUtils.getTitleForKey(context, amenityKey);
                // String concatenation drops any spans on filterText, which is why copyStyleSpan
                // re-applies its style span afterwards.
                CharSequence text = filterText + "\n" + descriptionText;

                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

                // The grey and small-font spans run from the description's found position to its
                // end. For example, label "Pool" and description "Outdoor" give "Pool\nOutdoor",
                // position 5, and spans over 5 to 12.
                int position = text.toString().indexOf(descriptionText);
                if (position > 0) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.jolo_lightgrey)), position, position + descriptionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int descriptionSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_small);
                    spannableString.setSpan(new AbsoluteSizeSpan(descriptionSize), position, position + descriptionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (filterText instanceof Spanned) {
                    copyStyleSpan((Spanned) filterText, spannableString);
                }

                checkedTextView.setText(spannableString);
            } else {
                checkedTextView.setText(filterText);
            }
            // The right padding adds checkBoxMargin on top of the normal side padding.
            checkedTextView.setPadding(padding, paddingVertical, padding + checkBoxMargin, paddingVertical);
            // Each row gets its own listener carrying its key, so the click handler knows which
            // map entry to update.
            checkedTextView.setOnClickListener(new FilterItemClickListener(amenityKey));

            if ("amenity_flex_offers_only".equals(amenityKey)) {
                highlightView(checkedTextView);
            }

            viewGroup.addView(checkedTextView);

            View line = new View(context);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineWidth));
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.jolo_divider_grey));
            viewGroup.addView(line);
        }
        return viewGroup.getChildCount() > 0;
    }

    /**
     * Copies only the first StyleSpan, at its original offsets. Those offsets stay valid because
     * the label sits at the start of the combined text.
     */
    public final void copyStyleSpan(Spanned filterText, SpannableStringBuilder spannableString) {
        StyleSpan[] styles = filterText.getSpans(0, filterText.length(), StyleSpan.class);
        if (styles.length > 0) {
            spannableString.setSpan(styles[0], filterText.getSpanStart(styles[0]), filterText.getSpanEnd(styles[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final void highlightView(CheckedTextView checkedTextView) {
        checkedTextView.setBackgroundResource(R.color.jolo_mintgreen);
        checkedTextView.setTextColor(ContextCompat.getColor(context, R.color.jolo_dark_green));
    }

    /**
     * Section rows have no descriptions and leave out any key already shown in the last-used
     * section.
     */
    public final boolean addCheckedTextViews(final ViewGroup viewGroup, List<String> amenityKeys) {
        return buildCheckedTextViews(viewGroup, amenityKeys, false);
    }

    /**
     * This overload skips popular filter keys, so their current state is left untouched.
     */
    public final void applyCategorySelection(final int category, final List<String> amenities) {
        applyCategorySelection(category, amenities, true);
    }

    /**
     * Replaces the selection for the whole category: each key in the category is checked exactly
     * when it appears in amenities. For example, with category keys {a, b} and amenities [b], a
     * becomes false and b becomes true.
     */
    public final void applyCategorySelection(final int category, final List<String> amenities, boolean clearPopularFilterKeys) {
        List<String> filteredKeys = SearchFilterUtils.filterKeysByCategory(category, amenityStates.keySet());
        for (String amenityKey : filteredKeys) {
            if (clearPopularFilterKeys && SearchFilterUtils.popularFilterKeys.contains(amenityKey))
                continue;

            boolean checked = amenities.contains(amenityKey);
            if (amenityStates.containsKey(amenityKey))
                amenityStates.put(amenityKey, checked);
            // updateCheckedView ignores a null result, which happens when no row with this tag was
            // inflated.
            if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag(amenityKey), checked);
        }
    }

    /**
     * Setters update the map and the row but never call the listener; callbacks fire only from
     * user clicks.
     */
    public void setGreenStay(final boolean isGreenStayChecked) {
        setAmenity("amenity_green_stay", isGreenStayChecked);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_green_stay"), isGreenStayChecked);
    }

    public void setTopQuality(boolean isTopQualityChecked) {
        setAmenity("amenity_top_quality", isTopQualityChecked);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_top_quality"), isTopQualityChecked);
    }

    public void setMyUpgradePackage(boolean isMyUpgradePackage) {
        setAmenity("amenity_my_upgrade_package", isMyUpgradePackage);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_my_upgrade_package"), isMyUpgradePackage);
    }

    public void setSelfInspected(boolean isSelfInspected) {
        setAmenity("amenity_self_inspected", isSelfInspected);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_self_inspected"), isSelfInspected);
    }

    public void setExpertInspected(boolean isExpertInspected) {
        setAmenity("amenity_expert_inspected", isExpertInspected);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_expert_inspected"), isExpertInspected);
    }

    public void setFlexOffersOnly(boolean isExpertInspected) {
        setAmenity("amenity_flex_offers_only", isExpertInspected);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_flex_offers_only"), isExpertInspected);
    }

    public void setNoCreditCard(boolean isNoCreditCard) {
        setAmenity("amenity_no_credit_card", isNoCreditCard);
        if (rootView != null) updateCheckedView((CheckedTextView) rootView.findViewWithTag("amenity_no_credit_card"), isNoCreditCard);
    }

    /**
     * A null view means the row does not exist, for example because its section was hidden in
     * bindView, so only the map state changed.
     */
    public final void updateCheckedView(CheckedTextView checkedRetextView, boolean isChecked) {
        if (checkedRetextView != null) checkedRetextView.setChecked(isChecked);
    }

    public void setListener(AdditionalChecksListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new set of checked keys in the category and always leaves out popular filter keys.
     */
    public final Set<String> getSelectedFilters(int category) {
        List<String> filteredKeys = SearchFilterUtils.filterKeysByCategory(category, amenityStates.keySet());

        Set<String> filterMap = new HashSet<>();
        for (String amenityKey : filteredKeys)
            if (!SearchFilterUtils.popularFilterKeys.contains(amenityKey))
                if (amenityStates.containsKey(amenityKey) && amenityStates.get(amenityKey))
                    filterMap.add(amenityKey);

        return filterMap;
    }

    public Set<String> getSelectedHotelAmenities() {
        return getSelectedFilters(0);
    }

    public Set<String> getSelectedRoomAmenities() {
        return getSelectedFilters(1);
    }

    public Set<String> getSelectedHotelTypes() {
        return getSelectedFilters(2);
    }

    /**
     * The set is copied into a list, and every key of category 0 not in it is unchecked, except
     * popular keys, which stay unchanged.
     */
    public void setHotelAmenities(Set<String> selectedHotelAmenities) {
        applyCategorySelection(0, new ArrayList<>(selectedHotelAmenities));
    }

    public void setRoomAmenities(Set<String> selectedRoomAmenities) {
        applyCategorySelection(1, new ArrayList<>(selectedRoomAmenities));
    }

    public void setHotelTypes(Set<String> selectedhotelTypes) {
        applyCategorySelection(2, new ArrayList<>(selectedhotelTypes));
    }

    /**
     * Keys missing from the map are ignored, so the key set stays exactly as initAmenityStates
     * built it.
     */
    public final void setAmenity(String amenityKey, boolean checked) {
        if (amenityStates.containsKey(amenityKey)) {
            amenityStates.put(amenityKey, checked);
        }
    }

    public boolean isGreenStay() {
        return isAmenityChecked("amenity_green_stay");
    }

    public boolean isTopQuality() {
        return isAmenityChecked("amenity_top_quality");
    }

    public boolean isMyUpgradePackage() {
        return isAmenityChecked("amenity_my_upgrade_package");
    }

    public boolean isSelfInspected() {
        return isAmenityChecked("amenity_self_inspected");
    }

    public boolean isExpertInspected() {
        return isAmenityChecked("amenity_expert_inspected");
    }

    public boolean isFlexOffersOnly() {
        return isAmenityChecked("amenity_flex_offers_only");
    }

    public boolean isNoCreditCard() {
        return isAmenityChecked("amenity_no_credit_card");
    }

    /**
     * Unknown keys read as false rather than failing on unboxing a missing value.
     */
    public final boolean isAmenityChecked(String key) {
        return amenityStates.containsKey(key) ? amenityStates.get(key) : false;
    }

    /**
     * Creates a new map, so calling this again resets every selection to false.
     */
    public final void initAmenityStates() {
        // establish HashMap of all amenities in order to ease updating
        List<String> allFilterKeys = SearchFilterUtils.getAllFilterKeys();
        amenityStates = new HashMap<>();
        for (String key : allFilterKeys)
            amenityStates.put(key, false);
    }

    /**
     * Popular keys are never written by saveState. Restoring with clearPopularFilterKeys false
     * therefore sets them unchecked along with every other key missing from the saved list.
     */
    public final void restoreState(Bundle savedInstanceState) {
        String stateTag = "state_all_filters";

        if (savedInstanceState.containsKey(stateTag)) {
            List<String> previousSelectionList = savedInstanceState.getStringArrayList(stateTag);
            // category 3 covers the filter keys of all categories
            applyCategorySelection(3, previousSelectionList, false);
        }
    }

    public void saveState(Bundle targetBundle) {
        String stateTag = "state_all_filters";
        // Reads the checked keys from amenityStates; the list's order comes from a HashSet and is
        // not defined.
        Set<String> currentSelectedFilters = getSelectedFilters(3);
        ArrayList<String> list = new ArrayList<>(currentSelectedFilters);
        targetBundle.putStringArrayList(stateTag, list);
    }

    /**
     * Flag callbacks pass the row's new checked state. The set callbacks pass the category's full
     * current selection, without popular keys.
     */
    public interface AdditionalChecksListener {

        void onNoCreditCardChanged(boolean isNoCreditCard);

        void onHotelAmenitiesChanged(Set<String> selectedAmenityKeys);

        void onHotelTypesChanged(Set<String> selectedAmenityKeys);

        void onRoomAmenitiesChanged(Set<String> selectedAmenityKeys);

        void onGreenStayChanged(boolean isGreenStayChecked);

        void onTopQualityChanged(boolean isTopQualityChecked);

        void onMyUpgradePackageChanged(boolean isMyUpgradePackageChecked);

        void onSelfInspectedChanged(boolean isSelfInspectedChecked);

        void onExpertInspectedChanged(boolean isExpertInspectedChecked);

        void onFlexOffersOnlyChanged(boolean isFlexOffersOnly);

    }

    /**
     * Inner class: reads and writes the outer amenityStates and listener.
     */
    public class FilterItemClickListener implements View.OnClickListener {

        public final String amenityKey;

        public FilterItemClickListener(String amenityKey) {
            this.amenityKey = amenityKey;
        }

        @Override
        public void onClick(View view) {
            if (!(view instanceof CheckedTextView)) {
                return; // only CheckedTextView expected
            }

            CheckedTextView checkedTextView = (CheckedTextView) view;
            // The row is toggled first, so the map and every callback read the row's new checked
            // state.
            checkedTextView.toggle();

            if (amenityStates.containsKey(amenityKey))
                amenityStates.put(amenityKey, checkedTextView.isChecked());

            // The first matching branch wins. The single-flag keys are tested before the category
            // lists, so a key in both fires only its flag callback. A key in none of them updates
            // the map but notifies no one.
            if (amenityKey.equalsIgnoreCase("amenity_top_quality")) {
                if(listener != null) listener.onTopQualityChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_my_upgrade_package")) {
                if(listener != null) listener.onMyUpgradePackageChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_self_inspected")) {
                if(listener != null) listener.onSelfInspectedChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_expert_inspected")) {
                if(listener != null) listener.onExpertInspectedChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_green_stay")) {
                if (listener != null) listener.onGreenStayChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_flex_offers_only")) {
                if (listener != null) listener.onFlexOffersOnlyChanged(checkedTextView.isChecked());
            } else if (amenityKey.equalsIgnoreCase("amenity_no_credit_card")) {
                if (listener != null) listener.onNoCreditCardChanged(checkedTextView.isChecked());
            } else if (SearchFilterUtils.configurationAmenityKeys.contains(amenityKey)) {
                if (listener != null) listener.onHotelAmenitiesChanged(getSelectedHotelAmenities());
            } else if (SearchFilterUtils.roomAmenityKeys.contains(amenityKey)) {
                if (listener != null) listener.onRoomAmenitiesChanged(getSelectedRoomAmenities());
            } else if (SearchFilterUtils.hotelTypeKeys.contains(amenityKey)) {
                if (listener != null) listener.onHotelTypesChanged(getSelectedHotelTypes());
            }
        }
    }

}
