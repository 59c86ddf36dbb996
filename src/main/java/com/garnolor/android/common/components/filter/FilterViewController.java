/*
 * Drives a hotel search filter panel: it finds its sliders, price range bar, breakfast checkbox
 * and hotel chain field in an inflated view, turns their positions into filter values and labels,
 * and reports each change to a change listener and an overall filtered flag to a state listener.
 * bindViews must run before any method that touches the controls, because it fills every view
 * field and sets the price and distance ranges. User drags and programmatic setters both pass
 * through the same seek bar, range and text callbacks, so labels and listeners are updated in one
 * place. saveState and restoreState carry the raw control positions through a Bundle.
 */
package com.garnolor.android.common.components.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.garnolor.android.common.china.ChinaBookingRules;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.PreferenceMappingHelper;
import com.garnolor.enterprise.R;

import it.sephiroth.android.library.rangeseekbar.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Acts as the breakfast checkbox's checked-change listener, registered in bindViews.
 */
public class FilterViewController implements CompoundButton.OnCheckedChangeListener {

    private final Context context;
    private final AppPreferences prefs;
    /**
     * Only decides whether the distance slider and label work in miles; distances passed in and
     * out of this class stay in kilometers.
     */
    private DistanceFormatter unitHelper;

    private RangeSeekBar priceRange;
    private FilterSlider categorySlider;
    private FilterSlider ratingSlider;
    private FilterSlider distanceSlider;
    private TextView categoryText;
    private TextView priceMinText;
    private TextView priceMaxText;
    private TextView distanceText;
    private TextView ratingText;
    private CheckBox breakfastCheck;
    private EditText hotelChainEdit;

    private FilterStateListener stateListener;
    private FilterChangeListener filterListener;

    private LinearLayout jalousieLayout;
    private View filterView;

    /**
     * Each listener instance is shared by all controls of its kind, and bindViews also calls them
     * directly to fill labels before any user input.
     */
    private final SliderListener sliderListener = new SliderListener();
    private final RangeListener rangeListener = new RangeListener();
    private final TextListener textListener = new TextListener();

    /**
     * Only stores its collaborators; every view field stays null until bindViews is called.
     */
    public FilterViewController(Context context, DistanceFormatter unitHelper) {
        this.context = context;
        this.prefs = AppPreferences.getInstance();
        this.unitHelper = unitHelper;
    }

    /**
     * Progress 0 means the category filter is off, and the secondary progress is drawn empty or
     * full to show whether the filter is active; a value of 1 uses the singular star string,
     * anything higher the plural.
     */
    private void updateCategoryLabel(FilterSlider slider) {
        if (slider.getAdjustedProgress() == 0) {
            categoryText.setText(R.string.Slider_Off);
            slider.setSecondaryProgress(0);
        } else {
            slider.setSecondaryProgress(slider.getMax());
            if (slider.getAdjustedProgress() == 1) {
                categoryText.setText(context.getString(R.string.Filter_from_Star, "" + slider.getAdjustedProgress()));
            } else {
                categoryText.setText(context.getString(R.string.Filter_from_Stars, "" + slider.getAdjustedProgress()));
            }
        }
    }

    /**
     * Sets current distance.
     *
     * @param distanceInKilometers in kilometers,
     *                             will be translated to miles if target unit is miles.
     */
    public void setDistance(double distanceInKilometers) {
        // The slider works in the display unit, so kilometers are converted first; with
        // kilometers, 5.0 maps to progress 14, and the int cast truncates, so 2.7 maps to 11 and
        // reads back as 2.
        double convertedDistance = unitHelper.isMiles() ? unitHelper.kmToMiles(distanceInKilometers) : distanceInKilometers;
        distanceSlider.setAdjustedProgress(distanceToProgress(convertedDistance));
    }

    private void updateDistanceLabel(double value) {
        if (value == 0) {
            distanceText.setText(R.string.Slider_Off);
        } else {
            // The singular mile string is used only when the value is exactly 1.
            String distanceUnit = unitHelper.isMiles()
                    ? value == 1 ? context.getString(R.string.Filter_Miles_Sg) : context.getString(R.string.Filter_Miles_Pl)
                    : context.getString(R.string.Filter_Kilometers);
            // The pattern drops a zero tenth, so 3.0 is shown as "3" while values below 1 keep
            // their tenth.
            String formattedValue = new DecimalFormat("##.#").format(value);

            distanceText.setText(String.format(Locale.getDefault(), "%s %s %s", context.getString(R.string.Filter_to), formattedValue, distanceUnit));
        }
    }

    /**
     * Private method to update the label for the rating slider.
     *
     * @param slider that invoked the change
     * @param value  slider value
     */
    private void updateRatingLabel(FilterSlider slider, double value) {
        if (value == 0) {
            ratingText.setText(R.string.Slider_Off);
            slider.setSecondaryProgress(0);
        } else {
            // A full secondary progress marks the rating filter as active, matching the category
            // slider.
            slider.setSecondaryProgress(slider.getMax());
            // One decimal is always shown, since the rating moves in half steps such as 7.5.
            ratingText.setText(String.format(Locale.getDefault(), "%s %.1f %s", context.getString(R.string.Filter_from), value, context.getString(R.string.Filter_OutOf10)));
        }
    }

    public void setHotelChain(String hotelChain) {
        hotelChainEdit.setText(hotelChain);
    }

    public void setStateListener(FilterStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setFilterListener(FilterChangeListener listener) {
        this.filterListener = listener;
    }

    public void setPriceRange(int minValue, int maxValue) {
        // A max of 0 means no upper limit, so the end thumb is moved to the top step, which
        // updatePriceLabels and getPriceMax report as 0 again.
        int max = maxValue == 0 ? priceRange.getMax() : maxValue;
        priceRange.setProgress(minValue, max);
    }

    public void setRating(double value) {
        // The slider holds the rating in half steps, so 7.5 becomes progress 15; getRating divides
        // by 2.0 to get it back.
        ratingSlider.setAdjustedProgress((int) (value * 2));
    }

    private void updatePriceLabels(int minValue, int maxValue) {
        Locale locale = Locale.getDefault();

        // The top step is the extra "no upper limit" step added in bindViews, so it is shown as
        // off and passed on as 0.
        if (maxValue == priceRange.getMax()) {
            priceMaxText.setText(R.string.Slider_Off);
            maxValue = 0;
        } else {
            priceMaxText.setText(String.format(locale, "%d %s", maxValue, prefs.getCurrency().toUpperCase(locale)));
        }

        if (minValue == 0) {
            priceMinText.setText(R.string.Slider_Off);
        } else {
            priceMinText.setText(String.format(locale, "%d %s", minValue, prefs.getCurrency().toUpperCase(locale)));
        }

        // Breakfast can only be chosen with a price bound set; with neither bound, the box is
        // disabled, unchecked and the listener is told it is off.
        if (minValue == 0 && maxValue == 0) {
            breakfastCheck.setEnabled(false);
            breakfastCheck.setChecked(false);
            if (filterListener != null) {
                filterListener.onBreakfastChanged(false);
            }
        } else {
            breakfastCheck.setEnabled(true);
        }

        // Listeners always receive 0 as max when the end thumb sits on the top step.
        if (filterListener != null) {
            filterListener.onPriceRangeChanged(minValue, maxValue);
        }
    }

    /**
     * Hides the title, value label and slider together; it dereferences the bound views, so
     * bindViews must have run.
     */
    public void hideDistanceFilter() {
        filterView.findViewById(R.id.FilterDistanceTitle).setVisibility(View.GONE);
        distanceText.setVisibility(View.GONE);
        distanceSlider.setVisibility(View.GONE);
    }

    public void setBreakfastVisible(boolean visible) {
        // The null check lets this be called before bindViews without failing.
        if (breakfastCheck != null) {
            breakfastCheck.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isBreakfastChecked() {
        return breakfastCheck != null && breakfastCheck.isChecked();
    }

    public int getCategoryProgress() {
        return categorySlider.getAdjustedProgress();
    }

    /**
     * Returns current set distance.
     *
     * @return distance in kilometers,
     * converted back from miles if target unit is miles.
     */
    public double getDistance() {
        // Progress 12 gives 3 display units, which are turned back into kilometers when the
        // display unit is miles.
        double covertedDistance = progressToDistance(distanceSlider.getAdjustedProgress());
        return unitHelper.isMiles() ? unitHelper.milesToKm(covertedDistance) : covertedDistance;
    }

    public String getHotelChain() {
        return hotelChainEdit.getText().toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the breakfast checkbox is forwarded, even though this method would accept any
        // compound button.
        if (filterListener != null && buttonView == breakfastCheck) {
            filterListener.onBreakfastChanged(isChecked);
        }
    }

    public int getPriceMax() {
        int endValue = priceRange.getProgressEnd();
        // With a currency maximum of 300 the bar's max is 310, so an end value of 310 returns 0
        // for "no upper limit".
        return (endValue == priceRange.getMax()) ? 0 : endValue;
    }

    public int getPriceMin() {
        return priceRange.getProgressStart();
    }

    public double getRating() {
        return ratingSlider.getAdjustedProgress() / 2.0;
    }

    /**
     * Each setter moves a control, so its listener callback fires and the change and state
     * listeners see every applied value.
     */
    public void applySettings(FilterSettings settings) {
        setPriceRange(settings.getMinPrice(), settings.getMaxPrice());
        setRating(settings.getRadius());
        setCategory(settings.getStarRating());
        setDistance(settings.getMaxDistance());
        breakfastCheck.setChecked(settings.getPromotionOnly());
        hotelChainEdit.setText(settings.getSearchText());
    }

    public void bindViews(View filterView) {
        this.filterView = filterView;

        jalousieLayout = (LinearLayout) filterView.findViewById(R.id.filterJalousie);
        breakfastCheck = (CheckBox) filterView.findViewById(R.id.breakfast_checkbox);
        // Registered before any programmatic setChecked, so restored or applied breakfast values
        // also reach the change listener.
        breakfastCheck.setOnCheckedChangeListener(this);

        hotelChainEdit = (EditText) filterView.findViewById(R.id.SearchMaskHotelNameChainEditText);
        // The hotel chain field is shown only when ChinaBookingRules reports China as enabled; it
        // still takes part in the filtered flag while hidden.
        hotelChainEdit.setVisibility(ChinaBookingRules.isChinaEnabled() ? View.VISIBLE : View.GONE);
        hotelChainEdit.addTextChangedListener(textListener);

        distanceText = (TextView) filterView.findViewById(R.id.FilterDistanceValue);
        ratingText = (TextView) filterView.findViewById(R.id.FilterRatingTextValue);
        categoryText = (TextView) filterView.findViewById(R.id.FilterCategoryValue);
        priceMinText = (TextView) filterView.findViewById(R.id.FilterPriceMinValue);
        priceMaxText = (TextView) filterView.findViewById(R.id.FilterPriceMaxValue);
        priceRange = (RangeSeekBar) filterView.findViewById(R.id.FilterPriceRange);
        distanceSlider = (FilterSlider) filterView.findViewById(R.id.FilterDistance);
        ratingSlider = (FilterSlider) filterView.findViewById(R.id.FilterRatingMin);
        categorySlider = (FilterSlider) filterView.findViewById(R.id.FilterCategoryMin);
        categorySlider.setOnSeekBarChangeListener(sliderListener);
        ratingSlider.setOnSeekBarChangeListener(sliderListener);
        distanceSlider.setOnSeekBarChangeListener(sliderListener);
        priceRange.setOnRangeSeekBarChangeListener(rangeListener);
        // The step size of 10 matches the extra 10 added to the maximum, so the "no upper limit"
        // step is exactly one step above the currency maximum.
        priceRange.setStepSize(10);
        // One extra step above the currency's maximum stands for "no upper limit"
        int max = PreferenceMappingHelper.getCurrencyFilterMaxValue(context, prefs.getCurrency()) + 10;

        // The max is set before the progress so the end thumb can reach it; starting at 0 and max
        // means no price filter.
        priceRange.setMax(max);
        priceRange.setProgress(0, max);
        // Through progressToDistance, 39 reaches 30 miles and 59 reaches 50 kilometers, with
        // tenths below 1 in both units.
        if (unitHelper.isMiles()) {
            distanceSlider.setMax(39);
        } else {
            distanceSlider.setMax(59);
        }

        // Calling the listeners by hand fills every label and sends the initial values, so
        // listeners set before bindViews are told the starting state.
        rangeListener.onProgressChanged(priceRange, priceRange.getProgressStart(), priceRange.getProgressEnd(), false);
        sliderListener.onProgressChanged(ratingSlider, ratingSlider.getAdjustedProgress(), false);
        sliderListener.onProgressChanged(categorySlider, categorySlider.getAdjustedProgress(), false);
        sliderListener.onProgressChanged(distanceSlider, distanceSlider.getAdjustedProgress(), false);
    }

    public void saveState(Bundle outState) {
        // The raw end position is stored, not the 0 that getPriceMax reports for the top step, so
        // restoring puts the thumb back on that step.
        outState.putInt("state_filter_max_price", priceRange.getProgressEnd());
        outState.putInt("state_filter_min_price", priceRange.getProgressStart());
        outState.putInt("state_filter_rating", ratingSlider.getAdjustedProgress());
        outState.putInt("state_filter_category", categorySlider.getAdjustedProgress());
        outState.putInt("state_filter_distance", distanceSlider.getAdjustedProgress());
        outState.putBoolean("state_filter_breakfast", breakfastCheck.isChecked());
        outState.putString("state_filter_hotel_chain", getHotelChain());
    }

    private void updateStateListener() {
        // The non-short-circuit OR evaluates every check; the result is true when any criterion is
        // active, and getPriceMax keeps the top price step from counting as a filter.
        boolean filtered = !TextUtils.isEmpty(hotelChainEdit.getText().toString()) |
                priceRange.getProgressStart() > 0 |
                getPriceMax() > 0 |
                ratingSlider.getAdjustedProgress() > 0 |
                categorySlider.getAdjustedProgress() > 0 |
                distanceSlider.getAdjustedProgress() > 0;

        if (stateListener != null) {
            stateListener.onFilterStateChanged(filtered);
        }
    }

    public void restoreState(Bundle state) {
        // The keys and the meaning of each stored value must match saveState, which writes raw
        // positions rather than converted values.
        priceRange.setProgress(state.getInt("state_filter_min_price", 0),
                state.getInt("state_filter_max_price", 0));
        ratingSlider.setAdjustedProgress(state.getInt("state_filter_rating", 0));
        categorySlider.setAdjustedProgress(state.getInt("state_filter_category", 0));
        distanceSlider.setAdjustedProgress(state.getInt("state_filter_distance", 0));
        breakfastCheck.setChecked(state.getBoolean("state_filter_breakfast", false));
        hotelChainEdit.setText(state.getString("state_filter_hotel_chain", ""));
    }

    public void setBreakfastChecked(boolean checked) {
        if (breakfastCheck != null) {
            breakfastCheck.setChecked(checked);
        }
    }

    public void setCategory(int value) {
        categorySlider.setAdjustedProgress(value);
    }

    // Progress 0-9 stands for tenths below 1, every further step for one whole unit
    private int distanceToProgress(double value) {
        // Inputs below 1 become tenths, 0.5 giving 5; larger ones are offset by 9, 1 giving 10 and
        // 3 giving 12.
        return (int) (value < 1 ? value * 10 : value + 9);
    }

    private double progressToDistance(int progress) {
        // Inverse of distanceToProgress: 5 gives 0.5, 10 gives 1 and 12 gives 3.
        return progress < 10 ? (double) progress / 10 : progress - 9;
    }

    private class RangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener {

        @Override
        public void onStartTrackingTouch(RangeSeekBar bar) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar bar) {

        }

        @Override
        public void onProgressChanged(RangeSeekBar bar, int minValue, int maxValue, boolean isDragging) {
            // Every range change, whether dragged or set in code, goes through updatePriceLabels,
            // which also notifies the listener.
            updatePriceLabels(minValue, maxValue);
        }
    }

    private class SliderListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The cast relies on this listener being attached only to FilterSlider instances, as
            // bindViews does.
            FilterSlider slider = (FilterSlider) seekBar;
            int progressAdj = slider.getAdjustedProgress();
            // One shared listener serves three sliders, so the view id chooses which label and
            // listener callback to update.
            if (slider.getId() == R.id.FilterCategoryMin) {
                updateCategoryLabel(slider);
                if (filterListener != null) {
                    filterListener.onCategoryChanged(progressAdj);
                }
            } else if (slider.getId() == R.id.FilterRatingMin) {
                double value = getRating();
                updateRatingLabel(slider, value);
                if (filterListener != null) {
                    filterListener.onRatingChanged(value);
                }
            } else if (slider.getId() == R.id.FilterDistance) {
                // The label uses the display unit, while the listener gets kilometers from
                // getDistance.
                double value = progressToDistance(progressAdj);
                updateDistanceLabel(value);
                if (filterListener != null) {
                    filterListener.onDistanceChanged(getDistance());
                }
            }
            // When the container is a LinearLayoutJalousie it is told to relayout after a label
            // changed.
            if ((jalousieLayout != null) && (jalousieLayout instanceof LinearLayoutJalousie)) {
                ((LinearLayoutJalousie) jalousieLayout).forceRelayout();
            }
            // Every slider change, including those from setters and restoreState, recomputes the
            // filtered flag.
            updateStateListener();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private class TextListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before the edit, so updateStateListener still reads the previous, non-empty
            // text.
            if (s.length() > 0) {
                updateStateListener();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after the edit, so an emptied field is seen as empty when the flag is
            // recomputed.
            if (s.length() == 0) {
                updateStateListener();

            }
            // The change listener gets the new text on every edit, empty or not.
            if (filterListener != null) {
                filterListener.onHotelChainChanged(s.toString());
            }
        }
    }

    /**
     * Receives single filter values; distances are in kilometers and a price max of 0 means no
     * upper limit.
     */
    public interface FilterChangeListener {
        void onDistanceChanged(double distanceInKilometers);

        void onBreakfastChanged(boolean newChecked);

        void onCategoryChanged(int category);

        void onHotelChainChanged(String newHotelChain);

        void onRatingChanged(double rating);

        void onPriceRangeChanged(int min, int max);
    }

    /**
     * Receives true when at least one filter criterion is active, as computed in
     * updateStateListener.
     */
    public interface FilterStateListener {
        void onFilterStateChanged(boolean state);
    }
}
