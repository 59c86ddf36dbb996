/*
 * Runs the filter and sort dialog for a hotel result list and returns the chosen settings to a
 * caller-supplied listener. newInstance packs any initial FilterSettings and SortingSettings into
 * the arguments. onCreateCustomView calls initViews, which binds two view controllers and a
 * sorting spinner; onViewCreated then loads settings from the arguments, or from saved state after
 * recreation, into those controllers. ChangeListener copies every control change into the working
 * filterSettings and updates the active-filter count in the title. The positive button rebuilds
 * fresh settings from the controllers and spinner and passes them on. The enable flags, set before
 * display, decide which special sort entries can be picked.
 */
package com.garnolor.android.searchresult;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.FilterViewController;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSearchChecker;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.search.filter.LastUsedFiltersManager;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.CustomTitleView;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FilterDialog extends CustomDialogFragment {
    private static final String ARG_FILTER_SETTINGS = "arg_filter_settings";
    private static final String ARG_SORTING_SETTINGS = "arg_sorting_settings";
    /**
     * Each key written in onSaveInstanceState is read back under the same string in initViews or
     * onViewCreated. Some reads spell the string out as a literal instead of using the constant,
     * so renaming a constant also means changing those literals.
     */
    private static final String STATE_FILTER_SETTINGS = "state_filter_settings";
    private static final String STATE_INCLUDE_SORT_OPTION = "state_include_sort_option";
    private static final String STATE_SORTING_BUSINESS_GOLD_TARIFF_SETTINGS = "state.sorting.business.gold.tariff";
    private static final String STATE_SORTING_BUSINESS_TARIFF_SETTINGS = "state.sorting.business.tariff";
    private static final String STATE_SORTING_HAS_COMPANY_RATE = "state_has_company_rates_sorting";
    private static final String STATE_SORTING_HOTTARIFF_SETTINGS = "state_sorting_hot_tariff";
    private static final String STATE_SORTING_MOBILESPECIAL_SETTINGS = "state_sorting_mobile_special";
    private static final String STATE_SORTING_SETTINGS = "state_sorting_settings";
    public static final String TAG = FilterDialog.class.getSimpleName();
    /**
     * Put into the arguments as "arg_weight" by newInstance, and only when HotelUtils reports a
     * large screen.
     */
    private static final float WEIGHT_10_INCH = 0.666F;
    private AdditionalChecksViewController additionalChecksViewController;
    /**
     * These public fields are never assigned in this class. initViews, and
     * SortingAdapter.isEnabled for the corporate search check, read them, so they must hold values
     * before the view is built.
     */
    public CorporateSearchChecker corporateClientHotelSearchConfigurationWrapper;
    public CorporateManager corporateDataProvider;
    private CustomTitleView customTitleView;
    public DistanceFormatter distanceHelper;
    public FeatureFlagger featureFlagger;
    private TextView filterInfoText;
    private FilterViewController filterViewController;
    /**
     * Sorting-availability flags set through the enable methods and kept across recreation through
     * saved state. SortingAdapter.isEnabled reads them to decide which special sort entries can be
     * selected.
     */
    private boolean hasBusinessGoldTariff;
    private boolean hasBusinessTariff;
    private boolean hasCompanyRate;
    private boolean hasHotTariff;
    private boolean hasMobileSpecial;
    /**
     * Read by initViews to show or hide the sort section. Like the flags, it has to be set before
     * the view is created.
     */
    private boolean includeSortOption;
    public LastUsedFiltersManager lastUsedFiltersHelper;
    public MyHrsAccountStore myHrsAccountManager;
    private OnFilterSelectedListener onFilterSelectedListener;
    public AppPreferences preferences;
    public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
    private View sortWrappingLayout;
    private Spinner sortingSpinner;
    /**
     * Working copy that the ChangeListener callbacks edit and refreshFilterDialogTitle counts. The
     * positive button does not return it; it builds new settings from the controllers.
     */
    private FilterSettings filterSettings = new FilterSettings();
    /**
     * Holds the sorting last applied by initSorting, only so onSaveInstanceState can store it.
     */
    private SortingSettings sortingSettings = new SortingSettings();
    /**
     * One instance serves as the listener for both view controllers.
     */
    private final ChangeListener changeListener = new ChangeListener();
    /**
     * Last count shown in the title. It starts at -1, so the first refresh runs for any
     * non-negative count instead of being skipped as unchanged.
     */
    private int currentActiveCount = -1;

    /**
     * Gets called once when the user confirms. Cancelling never calls it.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterSettings filterSettings, SortingSettings sortingSettings);
    }

    /**
     * Reads every current control value from the two view controllers into a new FilterSettings.
     * Each getter is paired with one setter, and initFilter applies the same pairing in the other
     * direction, so a change to one method must be matched in the other.
     */
    private FilterSettings createFilterSettings() {
        FilterSettings filterSettings = new FilterSettings();
        filterSettings.setSearchText(this.filterViewController.getHotelChain());
        filterSettings.setStarRating(this.filterViewController.getCategoryProgress());
        filterSettings.setRadius(this.filterViewController.getRating());
        filterSettings.setMinPrice(this.filterViewController.getPriceMin());
        filterSettings.setMaxPrice(this.filterViewController.getPriceMax());
        filterSettings.setMaxDistance(this.filterViewController.getDistance());
        filterSettings.setPromotionOnly(this.filterViewController.isBreakfastChecked());
        filterSettings.setHasWifi(this.additionalChecksViewController.isTopQuality());
        filterSettings.setHasBreakfast(this.additionalChecksViewController.isMyUpgradePackage());
        filterSettings.setHasSpa(this.additionalChecksViewController.isSelfInspected());
        filterSettings.setHasGym(this.additionalChecksViewController.isExpertInspected());
        filterSettings.setHasSauna(this.additionalChecksViewController.isGreenStay());
        filterSettings.setHasParking(this.additionalChecksViewController.isFlexOffersOnly());
        filterSettings.setFavoritesOnly(this.additionalChecksViewController.isNoCreditCard());
        filterSettings.setChains(this.additionalChecksViewController.getSelectedHotelAmenities());
        filterSettings.setFacilities(this.additionalChecksViewController.getSelectedRoomAmenities());
        filterSettings.setCategories(this.additionalChecksViewController.getSelectedHotelTypes());
        return filterSettings;
    }

    /**
     * Builds the chosen sort type from the spinner's selected text. It falls back to
     * HRS_RECOMMENDATION when there is no activity or the selection is empty.
     */
    private SortingSettings createSortingSettings() {
        SortingSettings sortingSettings = new SortingSettings();
        SortingSettings.SortType sortType = SortingSettings.SortType.HRS_RECOMMENDATION;
        CharSequence charSequence = (CharSequence) this.sortingSpinner.getSelectedItem();
        if (getActivity() != null && !TextUtils.isEmpty(charSequence)) {
            sortType = SortingSettings.SortType.fromLocalizedString(getActivity(), charSequence.toString());
        }
        // fromLocalizedString can return null when the text matches no sort type. In that case the
        // result keeps whatever sort type a new SortingSettings starts with.
        if (sortType != null) {
            sortingSettings.setSortType(sortType);
        }
        return sortingSettings;
    }

    /**
     * Either business flag is enough to make the business tariff entry selectable.
     */
    private boolean hasBusinessRate() {
        return this.hasBusinessTariff || this.hasBusinessGoldTariff;
    }

    /**
     * Stores a copy, so later edits by the ChangeListener never touch the caller's object. It then
     * pushes every field into the controllers, using the reverse of createFilterSettings' pairing.
     */
    private void initFilter(FilterSettings filterSettings) {
        this.filterSettings = new FilterSettings(filterSettings);
        this.filterViewController.setHotelChain(this.filterSettings.getSearchText());
        this.filterViewController.setPriceRange(this.filterSettings.getMinPrice(), this.filterSettings.getMaxPrice());
        this.filterViewController.setCategory(this.filterSettings.getStarRating());
        this.filterViewController.setRating(this.filterSettings.getRadius());
        this.filterViewController.setDistance(this.filterSettings.getMaxDistance());
        this.filterViewController.setBreakfastChecked(this.filterSettings.getPromotionOnly());
        this.additionalChecksViewController.setNoCreditCard(this.filterSettings.getFavoritesOnly());
        this.additionalChecksViewController.setTopQuality(this.filterSettings.getHasWifi());
        this.additionalChecksViewController.setMyUpgradePackage(this.filterSettings.getHasBreakfast());
        this.additionalChecksViewController.setSelfInspected(this.filterSettings.getHasSpa());
        this.additionalChecksViewController.setExpertInspected(this.filterSettings.getHasGym());
        this.additionalChecksViewController.setGreenStay(this.filterSettings.getHasSauna());
        this.additionalChecksViewController.setFlexOffersOnly(this.filterSettings.getHasParking());
        this.additionalChecksViewController.setHotelAmenities(this.filterSettings.getChains());
        this.additionalChecksViewController.setRoomAmenities(this.filterSettings.getFacilities());
        this.additionalChecksViewController.setHotelTypes(this.filterSettings.getCategories());
    }

    private void initSorting(SortingSettings sortingSettings) {
        this.sortingSettings = sortingSettings;
        // Looks up the localized label of the stored sort type, or of its default, in the
        // adapter's list. For example, if the business tariff label was removed by
        // provideSortingTextItems, indexOf returns -1 and the spinner keeps its current selection.
        int indexOf = ((SortingAdapter) this.sortingSpinner.getAdapter()).getItems().indexOf(this.sortingSettings.getSortTypeOrDefault(getActivity()).getLocalizedString(getActivity()));
        if (indexOf >= 0 && this.sortingSpinner.getCount() > indexOf) {
            this.sortingSpinner.setSelection(indexOf);
        }
    }

    /**
     * Restores the flags first, so the spinner and sort layout use the saved values. It then
     * builds the spinner adapter and both controllers and attaches the shared listener. initFilter
     * and initSorting depend on the objects created here.
     */
    private void initViews(View view, Bundle bundle) {
        if (bundle != null) {
            this.hasBusinessTariff = bundle.getBoolean("state.sorting.business.tariff");
            this.hasBusinessGoldTariff = bundle.getBoolean(STATE_SORTING_BUSINESS_GOLD_TARIFF_SETTINGS);
            this.hasMobileSpecial = bundle.getBoolean(STATE_SORTING_MOBILESPECIAL_SETTINGS);
            this.hasHotTariff = bundle.getBoolean(STATE_SORTING_HOTTARIFF_SETTINGS);
            this.includeSortOption = bundle.getBoolean("state_include_sort_option");
            this.hasCompanyRate = bundle.getBoolean(STATE_SORTING_HAS_COMPANY_RATE);
        }
        this.sortWrappingLayout = view.findViewById(R.id.filter_dialog_sort_warpping_layout);
        this.customTitleView = (CustomTitleView) view.findViewById(R.id.custom_title_view);
        this.filterInfoText = (TextView) view.findViewById(R.id.custom_title_view_text1);
        view.findViewById(R.id.filter_dialog_reset_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FilterDialog.this.onResetClicked(view2);
            }
        });
        this.sortingSpinner = (Spinner) view.findViewById(R.id.sortingSpinner);
        // Company rates are shown only when the corporate provider does not require login; the XOR
        // with true negates isLoginRequired.
        List<String> provideSortingTextItems = provideSortingTextItems(AppPreferences.getInstance().hasCorporateId(), true ^ this.corporateDataProvider.isLoginRequired());
        SortingAdapter adapter = new SortingAdapter(getActivity(), 17367048, provideSortingTextItems, this.preferences);
        adapter.setDropDownViewResource(17367049);
        this.sortingSpinner.setAdapter(adapter);
        this.filterViewController = new FilterViewController(getActivity(), this.distanceHelper);
        this.filterViewController.bindViews(view);
        // The filter controller restores its own view state from the same bundle that
        // onSaveInstanceState gave to its saveState.
        if (bundle != null) {
            this.filterViewController.restoreState(bundle);
        }
        // The breakfast control is hidden here whatever the settings hold, although its value is
        // still read and written.
        this.filterViewController.setBreakfastVisible(false);
        this.filterViewController.setFilterListener(this.changeListener);
        this.additionalChecksViewController = new AdditionalChecksViewController(getActivity(), this.lastUsedFiltersHelper, this.featureFlagger, this.myHrsAccountManager);
        this.additionalChecksViewController.bindView(view, bundle);
        this.additionalChecksViewController.setListener(this.changeListener);
        // Must run after sortWrappingLayout is found above, and uses includeSortOption as restored
        // from the bundle or set by the caller.
        setSortLayoutVisibility(this.includeSortOption);
    }

    /**
     * Either settings argument may be null. Only the non-null ones are stored, and onViewCreated
     * checks each key on its own.
     */
    public static FilterDialog newInstance(Context context, FilterSettings filterSettings, SortingSettings sortingSettings) {
        FilterDialog filterDialog = new FilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("arg_pos_button_text", context.getString(R.string.Dialog_okButton));
        bundle.putString("arg_neg_button_text", context.getString(R.string.Menu_Cancel));
        if (HotelUtils.isLargeScreen(context)) {
            bundle.putFloat("arg_weight", WEIGHT_10_INCH);
        }
        // The bundle, including the button texts and the weight, is attached only when at least
        // one settings object is given. With both null the dialog gets no arguments.
        if (filterSettings != null || sortingSettings != null) {
            if (filterSettings != null) {
                bundle.putParcelable(ARG_FILTER_SETTINGS, filterSettings);
            }
            if (sortingSettings != null) {
                bundle.putParcelable(ARG_SORTING_SETTINGS, sortingSettings);
            }
            filterDialog.setArguments(bundle);
        }
        return filterDialog;
    }

    /**
     * Does nothing when no listener was registered through setOnFilterSelectedListener.
     */
    private void notifyOnFilterSelectedListener(FilterSettings filterSettings, SortingSettings sortingSettings) {
        OnFilterSelectedListener listener = this.onFilterSelectedListener;
        if (listener != null) {
            listener.onFilterSelected(filterSettings, sortingSettings);
        }
    }

    /**
     * Starts from the full sortings array and removes labels by their localized text. For example,
     * hasCorporateId false with showCompanyRates false removes both business tariff and company
     * rates. hasCorporateId true with showCompanyRates false removes only company rates.
     * showCompanyRates true keeps everything.
     */
    private List<String> provideSortingTextItems(boolean hasCorporateId, boolean showCompanyRates) {
        List<String> arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sortings)));
        if (!hasCorporateId && !showCompanyRates) {
            arrayList.remove(getString(R.string.Result_Sort_Business_Tariff));
        }
        if (!showCompanyRates) {
            arrayList.remove(getString(R.string.Result_Sort_Company_Rates));
        }
        return arrayList;
    }

    /**
     * The argument is passed only to collapse. Callers pass 0 on initial setup and on the first
     * hotel chain text, and 1 for user changes and reset.
     */
    private void refreshFilterDialogTitle(int i) {
        FilterSettings filterSettings;
        CustomTitleView customTitleView = this.customTitleView;
        if (customTitleView != null && (filterSettings = this.filterSettings) != null) {
            int countActiveFilters = filterSettings.countActiveFilters();
            // Skips all title work when the count has not changed since the last refresh.
            if (this.currentActiveCount == countActiveFilters) {
                return;
            }
            // For example, a count of 3 expands the title if it is collapsed and shows the plural
            // text with "3". A count of 0 collapses it if it is expanded and still sets the plural
            // text with "0".
            if (countActiveFilters > 0) {
                if (customTitleView.isCollapsed()) {
                    this.customTitleView.expand();
                }
            } else if (!customTitleView.isCollapsed()) {
                this.customTitleView.collapse(i);
            }
            this.currentActiveCount = countActiveFilters;
            setActiveFilterText(countActiveFilters);
        }
    }

    /**
     * Picks the singular string only for exactly one filter, and the plural string with the number
     * for every other count, zero included.
     */
    private void setActiveFilterText(int count) {
        if (count == 1) {
            this.filterInfoText.setText(getString(R.string.Filter_Dialog_Reset_Text_sg));
        } else {
            this.filterInfoText.setText(getString(R.string.Filter_Dialog_Reset_Text_pl, Integer.toString(count)));
        }
    }

    private void setSortLayoutVisibility(boolean visible) {
        if (visible) {
            this.sortWrappingLayout.setVisibility(View.VISIBLE);
        } else {
            this.sortWrappingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The enable methods only set fields. They change nothing already on screen, so they belong
     * before the dialog is shown.
     */
    public void enableBusinessGoldTariff(boolean hasBusinessGoldTariff) {
        this.hasBusinessGoldTariff = hasBusinessGoldTariff;
    }

    public void enableBusinessTariff(boolean hasBusinessTariff) {
        this.hasBusinessTariff = hasBusinessTariff;
    }

    public void enableCompanyRate(boolean hasCompanyRate) {
        this.hasCompanyRate = hasCompanyRate;
    }

    public void enableHotTarif(boolean hasHotTariff) {
        this.hasHotTariff = hasHotTariff;
    }

    /**
     * Turns on all five special sort entries at once.
     */
    public void enableHotelListSpecificFilters() {
        enableBusinessTariff(true);
        enableBusinessGoldTariff(true);
        enableMobileSpecial(true);
        enableHotTarif(true);
        enableCompanyRate(true);
    }

    public void enableMobileSpecial(boolean hasMobileSpecial) {
        this.hasMobileSpecial = hasMobileSpecial;
    }

    @Override
    public void onAttach(Context context) {
        // Injection is requested before super.onAttach and before any view is built, because
        // initViews uses the injected fields.
        FragmentInjection.injectDialogFragment(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onAttach(context);
    }

    /**
     * Replaces the working copy with empty settings and pushes them into every control, then
     * refreshes the title as a user change.
     */
    private void onResetClicked(View view) {
        initFilter(new FilterSettings());
        refreshFilterDialogTitle(1);
    }

    @Override
    public View onCreateCustomView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // initViews runs here, so the controllers and spinner exist by the time onViewCreated
        // applies settings to them.
        View inflate = layoutInflater.inflate(R.layout.jolo_dialog_filter, viewGroup, false);
        initViews(inflate, bundle);
        return inflate;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        // Closes the dialog without notifying the listener, so edits made in the dialog are
        // dropped.
        dismiss();
        return true;
    }

    @Override
    public boolean onPositiveButtonClicked() {
        // Both settings objects are built from the current controls and spinner at the moment of
        // confirming, not taken from the stored fields.
        notifyOnFilterSelectedListener(createFilterSettings(), createSortingSettings());
        dismiss();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The working filter copy and the current sorting are stored here, and onViewCreated reads
        // them back on recreation ahead of the arguments.
        bundle.putParcelable(STATE_FILTER_SETTINGS, this.filterSettings);
        bundle.putBoolean(STATE_SORTING_HAS_COMPANY_RATE, this.hasCompanyRate);
        bundle.putParcelable(STATE_SORTING_SETTINGS, this.sortingSettings);
        bundle.putBoolean("state.sorting.business.tariff", this.hasBusinessTariff);
        bundle.putBoolean(STATE_SORTING_BUSINESS_GOLD_TARIFF_SETTINGS, this.hasBusinessGoldTariff);
        bundle.putBoolean(STATE_SORTING_HOTTARIFF_SETTINGS, this.hasHotTariff);
        bundle.putBoolean(STATE_SORTING_MOBILESPECIAL_SETTINGS, this.hasMobileSpecial);
        bundle.putBoolean("state_include_sort_option", this.includeSortOption);
        // Each controller also saves its own view state, which initViews passes back to
        // restoreState and bindView.
        this.filterViewController.saveState(bundle);
        this.additionalChecksViewController.saveState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null bundle means a first creation, so the arguments are used. Otherwise the saved
        // state wins, and the arguments are ignored even if present.
        if (bundle == null) {
            // Arguments are only set when filter or sorting settings were passed to newInstance
            if (getArguments() != null && getArguments().containsKey(ARG_FILTER_SETTINGS)) {
                initFilter((FilterSettings) getArguments().get(ARG_FILTER_SETTINGS));
            }
            if (getArguments() != null && getArguments().containsKey(ARG_SORTING_SETTINGS)) {
                initSorting((SortingSettings) getArguments().get(ARG_SORTING_SETTINGS));
            }
        } else {
            if (bundle.containsKey(STATE_FILTER_SETTINGS)) {
                initFilter((FilterSettings) bundle.getParcelable(STATE_FILTER_SETTINGS));
            }
            if (bundle.containsKey("state_sorting_settings")) {
                initSorting((SortingSettings) bundle.getParcelable("state_sorting_settings"));
            }
        }
        // Refreshes with 0 after loading, so the title shows the starting count.
        refreshFilterDialogTitle(0);
    }

    /**
     * Read only when the view is built, and saved with the rest of the state.
     */
    public void setIncludeSortOption(boolean includeSortOption) {
        this.includeSortOption = includeSortOption;
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener onFilterSelectedListener) {
        this.onFilterSelectedListener = onFilterSelectedListener;
    }

    @Override
    public void onPostCreateCustomView(View view) {
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_custom_fill_height;
    }

    /**
     * Every callback writes one field of the working filterSettings and then refreshes the title,
     * so the count follows each control change before the user confirms.
     */
    public class ChangeListener implements FilterViewController.FilterChangeListener, AdditionalChecksViewController.AdditionalChecksListener {
        public ChangeListener() {
        }

        @Override
        public void onDistanceChanged(double distance) {
            FilterDialog.this.filterSettings.setMaxDistance(distance);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onHotelAmenitiesChanged(Set<String> selection) {
            FilterDialog.this.filterSettings.setChains(selection);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onBreakfastChanged(boolean checked) {
            FilterDialog.this.filterSettings.setPromotionOnly(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onGreenStayChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasSauna(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onFlexOffersOnlyChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasParking(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onHotelTypesChanged(Set<String> selection) {
            FilterDialog.this.filterSettings.setCategories(selection);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onTopQualityChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasWifi(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onExpertInspectedChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasGym(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onCategoryChanged(int category) {
            FilterDialog.this.filterSettings.setStarRating(category);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onNoCreditCardChanged(boolean checked) {
            FilterDialog.this.filterSettings.setFavoritesOnly(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onSelfInspectedChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasSpa(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onRoomAmenitiesChanged(Set<String> selection) {
            FilterDialog.this.filterSettings.setFacilities(selection);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onMyUpgradePackageChanged(boolean checked) {
            FilterDialog.this.filterSettings.setHasBreakfast(checked);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        @Override
        public void onHotelChainChanged(String hotelChain) {
            // Equal text is ignored. The first non-null text refreshes with 0, as it is initial
            // content rather than an edit; later changes refresh with 1.
            if (!hotelChain.equals(FilterDialog.this.filterSettings.getSearchText())) {
                if (FilterDialog.this.filterSettings.getSearchText() == null) {
                    FilterDialog.this.filterSettings.setSearchText(hotelChain);
                    FilterDialog.this.refreshFilterDialogTitle(0);
                    return;
                }
                FilterDialog.this.filterSettings.setSearchText(hotelChain);
                FilterDialog.this.refreshFilterDialogTitle(1);
            }
        }

        @Override
        public void onRatingChanged(double rating) {
            FilterDialog.this.filterSettings.setRadius(rating);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }

        /**
         * Parameters arrive as minPrice first, then maxPrice.
         */
        @Override
        public void onPriceRangeChanged(int minPrice, int maxPrice) {
            FilterDialog.this.filterSettings.setMaxPrice(maxPrice);
            FilterDialog.this.filterSettings.setMinPrice(minPrice);
            FilterDialog.this.refreshFilterDialogTitle(1);
        }
    }

    /**
     * Lists the sort labels in the spinner and greys out special entries that this result list
     * does not offer.
     */
    public class SortingAdapter extends ArrayAdapter<String> {
        public List<String> items = new ArrayList();
        public final SparseArray<String> itemsByPosition = new SparseArray<>();
        public final AppPreferences preferences;

        public SortingAdapter(Context context, int resource, List<String> list, AppPreferences appPreferences) {
            super(context, resource, list);
            this.preferences = appPreferences;
            // Keeps the list passed in by initViews, the same one handed to ArrayAdapter, and
            // initSorting searches it for the position to select.
            this.items = list;
            rebuildPositions();
        }

        public List<String> getItems() {
            return this.items;
        }

        /**
         * True when the sort type equals the default sorting stored in preferences, which keeps
         * that entry selectable even when its flag is off.
         */
        public final boolean matchesSortType(SortingSettings.SortType sortType) {
            return sortType.equals(SortingSettings.SortType.fromSortValue(getContext(), this.preferences.getDefaultSorting()));
        }

        /**
         * An empty or missing stored label never matches.
         */
        public final boolean matchesPositionItem(int position, String str) {
            return !TextUtils.isEmpty(this.itemsByPosition.get(position)) && this.itemsByPosition.get(position).equals(str);
        }

        /**
         * itemsByPosition changes only here, so it reflects items as they were at the last call,
         * which is made from the constructor.
         */
        public final void rebuildPositions() {
            this.itemsByPosition.clear();
            int i = 0;
            for (String str : this.items) {
                this.itemsByPosition.put(i, str);
                i++;
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as a TextView; a new one comes from ArrayAdapter when there
            // is none to reuse.
            TextView textView = (TextView) convertView;
            if (convertView == null) {
                textView = (TextView) super.getDropDownView(position, null, parent);
            }
            String str = this.items.get(position);
            textView.setText(str);
            // The view id is derived from the label, so each row has an id that depends on its
            // sort type.
            textView.setId(SortingSettings.getSortResId(getContext().getApplicationContext(), str));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_grey));
            // Disabled rows get the bright grey colour. The primary grey set just above is
            // replaced in both branches.
            if (!isEnabled(position)) {
                textView.setEnabled(false);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_grey));
            } else {
                textView.setEnabled(true);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_grey));
            }
            return textView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Builds the closed spinner view, lets long labels wrap onto several lines, and
                // clears the left padding.
                convertView = super.getView(position, null, parent);
            }
            if (convertView instanceof TextView) {
                ((TextView) convertView).setSingleLine(false);
            }
            convertView.setId(SortingSettings.getSortResId(getContext().getApplicationContext(), this.items.get(position)));
            convertView.setPadding(0, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
            return convertView;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        // Special sortings are selectable only when offered for the results or set as the default sorting
        @Override
        public boolean isEnabled(int position) {
            // Without an activity, getString cannot resolve the labels, so every entry is reported
            // as disabled.
            if (FilterDialog.this.getActivity() == null) {
                return false;
            }
            // The selected entry always counts as enabled, so the current choice is never greyed
            // out.
            if (FilterDialog.this.sortingSpinner.getSelectedItemPosition() == position) {
                return true;
            }
            if (matchesPositionItem(position, FilterDialog.this.getString(R.string.Result_Sort_MobileSpecial))) {
                if (FilterDialog.this.hasMobileSpecial || matchesSortType(SortingSettings.SortType.MOBILE_SPECIAL)) {
                    return true;
                }
            } else if (matchesPositionItem(position, FilterDialog.this.getString(R.string.Result_Sort_HotDeal))) {
                if (FilterDialog.this.hasHotTariff || matchesSortType(SortingSettings.SortType.HOT_TARIFF)) {
                    return true;
                }
            } else if (matchesPositionItem(position, FilterDialog.this.getString(R.string.Result_Sort_Business_Tariff))) {
                if (FilterDialog.this.hasBusinessRate() || matchesSortType(SortingSettings.SortType.BUSINESS_TARIFF)) {
                    return true;
                }
            } else if (matchesPositionItem(position, FilterDialog.this.getString(R.string.Result_Sort_Company_Rates))) {
                // Company rates can also be picked whenever corporate search is enabled, which
                // needs the injected checker to be set.
                if (FilterDialog.this.hasCompanyRate || matchesSortType(SortingSettings.SortType.CORPORATE_HOTELS) || FilterDialog.this.corporateClientHotelSearchConfigurationWrapper.isCorporateSearchEnabled()) {
                    return true;
                }
            } else {
                // Ordinary sort entries are always selectable; only the four special labels above
                // can be disabled.
                return true;
            }
            return false;
        }
    }
}
