/*
 * Builds the dialog that collects a shortcut widget's search settings and, on confirm, saves them
 * and renders the widget. onCreateCustomView inflates the layout and wires the room and night
 * steppers, the filter controls, the start-day spinner, the icon strip and the location
 * autocompletion. It also reads the widget id from the host activity's intent. The positive button
 * runs finishAndReturnWidgetConfiguration, which fills in a default label, snapshots every control
 * into an AppShortcutConfigurationState, stores it through AppWidgetShortcutUtils, pushes fresh
 * RemoteViews and returns RESULT_OK to the host. Cancel or dismissal only finishes the host
 * activity.
 */
package com.garnolor.android.search.appwidget;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.TextView;

import com.andreaszeiser.jalousie.JalousieListener;
import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.andreaszeiser.jalousie.indicator.RelativeLayoutIndicator;
import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.filter.AdvancedFilterIndicator;
import com.garnolor.android.common.components.filter.FilterViewController;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.AutoCompletionResult;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.search.autocompletion.AutoCompletionAdapter;
import com.garnolor.android.search.autocompletion.AutoCompletionFetcher;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.enterprise.R;

import org.lucasr.twowayview.TwoWayView;

public class AppWidgetShortcutConfigurationDialogFragment extends CustomDialogFragment {

    /**
     * The widget being configured, read from the host activity's intent in onCreateCustomView; it
     * keys the stored state, the PendingIntent request code and the widget update.
     */
    private int mAppWidgetId;

    /**
     * Stepper counters and their views: single and double rooms range from 0 to 99 and nights from
     * 1 to 15. onClick keeps each counter in range, and the setters reflect the bounds in the
     * buttons.
     */
    private int mSingleRoomCount = 1;
    private TextView srText;
    private TextView srAddButton;
    private TextView srSubButton;

    private int mDoubleRoomCount = 0;
    private TextView drText;
    private TextView drAddButton;
    private TextView drSubButton;

    private int mNightCount = 1;
    private TextView nightText;
    private TextView nightAddButton;
    private TextView nightSubButton;

    private Spinner fromDaySpinner;

    private AutoCompleteTextView mAutoCompletion;
    private EditText mShortcutName;
    private TwoWayView mIconStrip;
    private IconSelectAdapter iconAdapter;

    private AutoCompletionAdapter mAutoCompletionAdapter;

    /**
     * The last autocompletion pick and the field text at that moment; getConfigurationState uses
     * the pick only while the text still matches.
     */
    private AutoCompletionResult mCurrentSelectedDestination;
    private String mSelectedDestinationText;


    /**
     * Public and never assigned in this class; they are read in onCreateCustomView and setUpViews,
     * which run after the injection in onAttach.
     */
    public DestinationMappingHelper destinationMappingHelper;
    public AutoCompletionFetcher hotelNameAutoCompletionConnection;

    /**
     * Created on the first setUpViews and reused if the view is rebuilt; getConfigurationState
     * reads the chain and filter values from it.
     */
    private FilterViewController filterViews;
    private AppPreferences prefs;
    public DistanceFormatter distanceHelper;

    /**
     * An empty label is replaced with the current-location string; a null Editable is left alone.
     */
    private void checkShortcutName() {
        if(mShortcutName.getText() != null) {
            String name = mShortcutName.getText().toString();
            if ("".equals(name)) {
                mShortcutName.setText(getString(R.string.Hotel_Search_Current_Location));
            }
        }
    }

    /**
     * Order matters here. The label default must be applied before updateWidgetOnClickIntent
     * snapshots and saves the state. The result must also carry the widget id so the launcher
     * keeps the new widget.
     */
    private void finishAndReturnWidgetConfiguration() {
        // check values before the settings saved
        checkShortcutName();
        // update, save and pass widget configuration to calling activity
        updateWidgetOnClickIntent();

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        getActivity().setResult(Activity.RESULT_OK, resultValue);
        getActivity().finish();
    }

    /**
     * Copies the current control values into a new state object; nothing is saved in this method.
     */
    private AppShortcutConfigurationState getConfigurationState() {
        AppShortcutConfigurationState shortcutState = new AppShortcutConfigurationState();
        shortcutState.setWidgetId(mAppWidgetId);

        // location
        if (mCurrentSelectedDestination instanceof AutoCompletionLocation
                && mAutoCompletion.getText().toString().equals(mSelectedDestinationText)) {
            // Location ids are stored only for a picked location whose text was not edited
            // afterwards. For example, picking an entry and then appending characters fails the
            // equals check, so the else branch keeps just the typed name, without ids.
            AutoCompletionLocation currentLocation = (AutoCompletionLocation) mCurrentSelectedDestination;
            shortcutState.setLocationName(currentLocation.getLocationName());
            // Null ids are left unset; buildSearchIntent adds only ids that are non-zero.
            Integer locationId = currentLocation.getLocationId();
            if (locationId != null) {
                shortcutState.setLocationId(locationId);
            }
            Integer locationPoiId = currentLocation.getPoiId();
            if (locationPoiId != null) {
                shortcutState.setPoiId(locationPoiId);
            }
        } else {
            shortcutState.setLocationName(mAutoCompletion.getText().toString());
        }

        // dates
        shortcutState.setStartDayIndex(fromDaySpinner.getSelectedItemPosition());
        shortcutState.setNights(mNightCount);

        // guests
        shortcutState.setDr(mDoubleRoomCount);
        shortcutState.setSr(mSingleRoomCount);

        // hotel chain
        String hotelChain = filterViews.getHotelChain();
        // Empty chain text is stored as null, because buildSearchIntent adds the hotelnamechain
        // extra only for a non-null chain.
        if (!TextUtils.isEmpty(hotelChain)) {
            shortcutState.setHotelChain(hotelChain);
        } else {
            shortcutState.setHotelChain((String) null);
        }

        // filter
        shortcutState.setMinStars(filterViews.getCategoryProgress());
        shortcutState.setMinRating(filterViews.getRating()); // min rating
        shortcutState.setMaxPrice(filterViews.getPriceMax()); // high price
        shortcutState.setMinPrice(filterViews.getPriceMin()); // low price
        // Prices are stored with the currency preference that is current at save time.
        shortcutState.setCurrency(prefs.getCurrency());

        // shortcut name / label
        shortcutState.setWidgetLabel(mShortcutName.getText().toString());

        // update icon
        shortcutState.setShortcutIconResourceName(iconAdapter.getIconName(iconAdapter.selectedIndex));
        // The icon name above follows iconAdapter.selectedIndex, as last set by the icon strip's
        // click listener.
        return shortcutState;
    }

    /**
     * Only the title and button labels go into the arguments bundle, which a fragment keeps across
     * recreation; the widget id is read later from the activity intent.
     */
    public static AppWidgetShortcutConfigurationDialogFragment newInstance(Context context) {
        AppWidgetShortcutConfigurationDialogFragment f = new AppWidgetShortcutConfigurationDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_title", context.getString(R.string.Dialog_CreateWidget));
        arguments.putString("arg_pos_button_text", context.getString(R.string.Dialog_okButton));
        arguments.putString("arg_neg_button_text", context.getString(R.string.Dialog_cancelButton));
        f.setArguments(arguments);
        return f;
    }

    /**
     * Sets the double-room count and updates its text and buttons. A count of 0 disables minus, 99
     * disables plus, and any other value enables both. For example, going from 1 to 0 disables
     * minus, while plus keeps its earlier state.
     */
    private void setDoubleRoomCount(int count) {
        mDoubleRoomCount = count;
        drText.setText(String.valueOf(count));
        if (mDoubleRoomCount == 0) {
            drSubButton.setEnabled(false);
        } else if (mDoubleRoomCount == 99) {
            drAddButton.setEnabled(false);
        } else {
            drSubButton.setEnabled(true);
            drAddButton.setEnabled(true);
        }
    }

    /**
     * Follows the same pattern for nights, with bounds 1 and 15; for example, 14 plus one gives
     * 15, which disables the plus button.
     */
    private void setNightCount(int count) {
        mNightCount = count;
        nightText.setText(String.valueOf(mNightCount));
        if (mNightCount == 15) {
            nightAddButton.setEnabled(false);
        } else if (mNightCount == 1) {
            nightSubButton.setEnabled(false);
        } else {
            nightSubButton.setEnabled(true);
            nightAddButton.setEnabled(true);
        }
    }

    /**
     * Follows the same pattern as setDoubleRoomCount for single rooms, with bounds 0 and 99.
     */
    private void setSingleRoomCount(int count) {
        mSingleRoomCount = count;
        srText.setText(String.valueOf(count));
        if (mSingleRoomCount == 0) {
            srSubButton.setEnabled(false);
        } else if (mSingleRoomCount == 99) {
            srAddButton.setEnabled(false);
        } else {
            srSubButton.setEnabled(true);
            srAddButton.setEnabled(true);
        }
    }

    /**
     * Finds the stepper, filter, spinner, name and icon strip views and registers this fragment as
     * the steppers' click listener; mAutoCompletion and the icon adapter are set up later, in
     * onCreateCustomView.
     */
    private void setUpViews(View inflatedView) {

        srText = inflatedView.findViewById(R.id.searchSingleValue);
        drText = inflatedView.findViewById(R.id.searchDoubleValue);
        nightText = inflatedView.findViewById(R.id.searchNightsValue);

        srAddButton = inflatedView.findViewById(R.id.searchSingleAddButton);
        srSubButton = inflatedView.findViewById(R.id.searchSingleSubButton);

        drAddButton = inflatedView.findViewById(R.id.searchDoubleAddButton);
        drSubButton = inflatedView.findViewById(R.id.searchDoubleSubButton);

        nightAddButton = inflatedView.findViewById(R.id.searchNightsAddButton);
        nightSubButton = inflatedView.findViewById(R.id.searchNightsSubButton);

        srAddButton.setOnClickListener(this);
        srSubButton.setOnClickListener(this);
        drAddButton.setOnClickListener(this);
        drSubButton.setOnClickListener(this);
        nightAddButton.setOnClickListener(this);
        nightSubButton.setOnClickListener(this);

        int baseSpacing = getResources().getDimensionPixelSize(R.dimen.small);
        final LinearLayoutJalousie jalousie = inflatedView.findViewById(R.id.filterJalousie); // this is the layout itself
        jalousie.setPadding(baseSpacing, 0, baseSpacing, 0);
        jalousie.invalidate();
        // Starting to open or close the filter section moves focus to it.
        jalousie.addJalousieListener(new JalousieListener() {
            @Override
            public void onActionStart(int direction, int status) {
                jalousie.requestFocus();
            }

            @Override
            public void onActionEnd(int ends) {
                // NOP
            }
        });

        // Filter jalousie indicator
        int baseSpacingLarge = getResources().getDimensionPixelSize(R.dimen.large);
        int spacingVerticalLarge = getResources().getDimensionPixelSize(R.dimen.jolo_margin_vertical_large);
        final RelativeLayoutIndicator jaloIndicator = inflatedView.findViewById(R.id.filter_jalousie_indicator);
        jaloIndicator.setPadding(baseSpacingLarge, spacingVerticalLarge, baseSpacingLarge, spacingVerticalLarge);
        jaloIndicator.invalidate();

        AdvancedFilterIndicator filterIndicator = new AdvancedFilterIndicator(inflatedView);

        if (filterViews == null) {
            filterViews = new FilterViewController(getActivity(), distanceHelper);
        }
        // bindViews attaches the controller to this layout; the distance and breakfast options are
        // hidden, and state changes are reported to the indicator.
        filterViews.bindViews(inflatedView);
        filterViews.hideDistanceFilter();
        filterViews.setBreakfastVisible(false);
        filterViews.setStateListener(filterIndicator);

        // hide the children age option
        View childrenAge = inflatedView.findViewById(R.id.children_jalousie);
        // The children section may be absent from this layout, hence the null check.
        if (childrenAge != null) {
            childrenAge.setVisibility(View.GONE);
        }


        // set up start day spinner
        fromDaySpinner = inflatedView.findViewById(R.id.startDaySpinner);

        // Spinner entries come from widget_shortcut_startDays; the selected position is what gets
        // saved as the start day index.
        final ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.widget_shortcut_startDays, R.layout.view_spinner_item_jolo);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.view_spinner_drowpdown_item_jolo);
        fromDaySpinner.setAdapter(spinnerArrayAdapter);

        mShortcutName = (EditText) inflatedView.findViewById(R.id.shortcut_name_text);

        mIconStrip = (TwoWayView) inflatedView.findViewById(R.id.shortcut_icon_strip);

    }

    /**
     * Saves the state and renders the widget the same way AppWidgetShortcut.onUpdate does, with
     * the label read from the name field after checkShortcutName has run.
     */
    private void updateWidgetOnClickIntent() {
        AppShortcutConfigurationState shortcutState = getConfigurationState();
        AppWidgetShortcutUtils.saveConfiguration(getActivity(), shortcutState);

        // refresh widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity().getApplicationContext());
        RemoteViews views = new RemoteViews(getActivity().getPackageName(), R.layout.app_widget_shortcut);

        // FLAG_IMMUTABLE is only available from API 23.
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The widget id as request code, plus the per-widget data URI set by buildSearchIntent,
        // keep each widget's click intent separate.
        views.setOnClickPendingIntent(R.id.app_shortcut_mainLayout, PendingIntent.getActivity(getActivity(), mAppWidgetId, AppWidgetShortcutUtils.buildSearchIntent(getActivity(), shortcutState), flag));
        views.setTextViewText(R.id.app_shortcut_label, mShortcutName.getText().toString());
        // update icon
        int shortcutIconResId = getResources().getIdentifier(shortcutState.getShortcutIconResourceName(), "drawable", getActivity().getPackageName());
        // getIdentifier returns 0 for an unknown drawable name, so the app icon is used instead.
        if (shortcutIconResId == 0) {
            shortcutIconResId = R.drawable.app_icon;
        }
        views.setImageViewResource(R.id.app_shortcut_icon, shortcutIconResId);
        appWidgetManager.updateAppWidget(mAppWidgetId, views);
    }

    @Override
    public void onAttach(Context activity) {
        // Injection runs before super.onAttach, ahead of onCreateCustomView, which reads the
        // public dependency fields.
        FragmentInjection.injectDialogFragment(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onAttach(activity);
    }

    /**
     * Each stepper is bounds-checked here before its setter is called, so a click at a limit does
     * nothing; other ids are passed to the base class.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchSingleAddButton:
                if (mSingleRoomCount < 99) {
                    setSingleRoomCount(mSingleRoomCount + 1);
                }
                break;

            case R.id.searchSingleSubButton:
                if (mSingleRoomCount > 0) {
                    setSingleRoomCount(mSingleRoomCount - 1);
                }
                break;

            case R.id.searchDoubleAddButton:
                if (mDoubleRoomCount < 99) {
                    setDoubleRoomCount(mDoubleRoomCount + 1);
                }
                break;

            case R.id.searchDoubleSubButton:
                if (mDoubleRoomCount > 0) {
                    setDoubleRoomCount(mDoubleRoomCount - 1);
                }
                break;

            case R.id.searchNightsAddButton:
                if (mNightCount < 15) {
                    setNightCount(mNightCount + 1);
                }
                break;

            case R.id.searchNightsSubButton:
                if (mNightCount > 1) {
                    setNightCount(mNightCount - 1);
                }
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Order matters here. setUpViews must run first, because the icon strip and stepper views it
     * finds are used below. The widget id is read last, from the host activity's intent, and keeps
     * its field default when the intent has no extras.
     */
    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
        // prefs supplies the currency in getConfigurationState.
        prefs = AppPreferences.initialize(getActivity());

        View inflatedView = inflater.inflate(R.layout.app_widget_shortcut_configuration, container, false);

        setUpViews(inflatedView);

        // set icon strip adapter
        iconAdapter = new IconSelectAdapter(getActivity());
        mIconStrip.setAdapter(iconAdapter);
        // A tap stores the selected index and redraws the strip so the selection shows, then
        // restores the first visible position so the strip does not jump.
        mIconStrip.setOnItemClickListener((parent, view, position, id) -> {
            iconAdapter.selectedIndex = position;
            final int top = mIconStrip.getFirstVisiblePosition();
            iconAdapter.notifyDataSetChanged();
            mIconStrip.setSelection(top);
            mIconStrip.requestFocus();
        });

        // These calls render the initial counters and button states: 1 single room, 0 double rooms
        // and 1 night.
        setSingleRoomCount(mSingleRoomCount);
        setDoubleRoomCount(mDoubleRoomCount);
        setNightCount(mNightCount);

        mAutoCompletion = inflatedView.findViewById(R.id.locationEditText);

        // Create the auto completion adapter.
        mAutoCompletionAdapter = new AutoCompletionAdapter(getActivity(), destinationMappingHelper,
                hotelNameAutoCompletionConnection, true);
        mAutoCompletion.setAdapter(mAutoCompletionAdapter);
        // A pick saves the item and the current text for getConfigurationState's match check,
        // hides the keyboard, and sets the item's display name as the default label, overwriting
        // any typed label.
        mAutoCompletion.setOnItemClickListener((parent, view, position, id) -> {
            // Save auto completion selection for later use
            mCurrentSelectedDestination = mAutoCompletionAdapter.getItem(position);
            mSelectedDestinationText = mAutoCompletion.getText().toString();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mAutoCompletion.getWindowToken(), 0);
            // set location name as default widget label
            mShortcutName.setText(mCurrentSelectedDestination.getDisplayName());
        });

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        return inflatedView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window resizes for the keyboard and opens with the keyboard hidden.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return dialog;
    }

    /**
     * Any dismissal finishes the host activity so it never remains without its dialog; getActivity
     * is null once the fragment is detached.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPostCreateCustomView(View inflatedView) {
    }

    /**
     * Cancel finishes without setting a result, so the activity's default RESULT_CANCELED is
     * returned and the launcher drops the new widget.
     */
    @Override
    public boolean onNegativeButtonClicked() {
        getActivity().finish();
        return true;
    }

    /**
     * Confirm saves and applies the configuration before finishing with RESULT_OK.
     */
    @Override
    public boolean onPositiveButtonClicked() {
        finishAndReturnWidgetConfiguration();
        return true;
    }

}
