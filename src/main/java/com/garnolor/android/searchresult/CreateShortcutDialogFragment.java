/*
 * Dialog that builds a home-screen shortcut which reopens a hotel search. The caller's arguments
 * carry location, room counts and filter settings. The dialog adds a name, an icon, a start day or
 * the current date, and a night count kept between 1 and 15. On Done, buildStartIntent turns all
 * of this into extras for DeepLinkActivity, and createShortcut asks the launcher to pin it.
 * initViews must run, via onCreateCustomView, before any click handler or Done, because they read
 * the views it stores.
 */
package com.garnolor.android.searchresult;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.search.appwidget.IconSelectAdapter;
import com.garnolor.enterprise.R;

import org.lucasr.twowayview.TwoWayView;

public class CreateShortcutDialogFragment extends CustomDialogFragment {

    /**
     * Keys for the search values a caller adds to the arguments. newInstance stores only the title
     * and button labels, so any key left out reads as null or 0 in buildStartIntent.
     */
    public static final String ARG_NIGHTS = "arg_nights";
    public static final String ARG_LOCATION_NAME = "arg_location_name";
    public static final String ARG_LOCATION_ID = "arg_location_id";
    public static final String ARG_LOCATION_POI_ID = "arg_location_poi_id";
    public static final String ARG_SINGLE_ROOMS = "arg_single_rooms";
    public static final String ARG_DOUBLE_ROOMS = "arg_double_roomss";
    public static final String ARG_FILTER_SETTINGS = "arg_filter_settings";
    public static final String ARG_HOTEL_FILTER_PRICE_CURRENCY = "arg_filter_price_currency";
    /**
     * Starts from ARG_NIGHTS in onCreate and is then changed by the plus and minus buttons;
     * onClick keeps it between 1 and 15.
     */
    private int mNightCount = 1;
    private Spinner mDaySpinnerView;
    private TextView mNightsValueTextView;
    private TextView mShortcutNameView;
    private CheckedTextView mCurrentDateCheckboxView;
    private View mNightsAddButton;
    private View mNightsSubButton;
    private View mNightsLayoutView;
    private IconSelectAdapter iconAdapter;
    /**
     * Public and never assigned in this class. Every click handler reports to it, so it must be
     * set before any button is tapped.
     */
    public HotelTrackingHelper trackingUtil;
    private TwoWayView mIconStrip;

    /**
     * Handles clicks on the Cancel button.
     */
    @Override
    public boolean onNegativeButtonClicked() {
        trackingUtil.trackElementClick("Hotel List Shortcuts", 4, "Cancel");
        this.dismiss();
        return true;
    }

    /**
     * Handles clicks on the Done button.
     */
    @Override
    public boolean onPositiveButtonClicked() {
        trackingUtil.trackElementClick("Hotel List Shortcuts", 5, "Done");
        // The shortcut is built from the current view state before the dialog closes.
        createShortcut();
        this.dismiss();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach; trackingUtil is first needed by the click handlers.
        FragmentInjection.injectDialogFragment(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which newInstance ensures; a missing night count falls
        // back to 1.
        this.mNightCount = this.getArguments().getInt(ARG_NIGHTS, 1);
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.dialog_create_shortcut_search, container, false);
        initViews(result);
        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog result = super.onCreateDialog(savedInstanceState);

        final Window window = result.getWindow();
        if (window != null) {
            // Makes the soft keyboard resize the window instead of covering the dialog's fields.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return result;
    }

    private void createShortcut() {
        Intent shortcutIntent = buildStartIntent();
        // setFlags replaces any flags the intent already had, leaving only CLEAR_TASK.
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A pinned shortcut's intent needs an action, so ACTION_MAIN is set here.
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        // When the launcher cannot pin shortcuts, nothing is created and the dialog still closes.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getActivity())) {
            // The name serves as both ID and label, so two shortcuts with the same name share an
            // ID.
            ShortcutInfoCompat shortcut =
                    new ShortcutInfoCompat.Builder(getActivity(), getShortcutName())
                            .setIcon(IconCompat
                                    .createWithResource(getActivity(), getShortcutIcon()))
                            .setShortLabel(getShortcutName())
                            .setIntent(shortcutIntent)
                            .build();
            // Passing null means no callback follows the pin request.
            ShortcutManagerCompat.requestPinShortcut(getActivity(), shortcut, null);
        }
    }

    private Intent buildStartIntent() {

        Bundle args = getArguments();

        final Intent result = new Intent(getActivity(), DeepLinkActivity.class);
        boolean filterEnabled = false;

        result.putExtra("app2app", true);
        result.putExtra("app2appSource", "sourceShortcutWidget");

        result.putExtra("location", args.getString(ARG_LOCATION_NAME));

        final int locationId = args.getInt(ARG_LOCATION_ID);
        // An ID of 0, which is also what a missing key reads as, leaves the extra out. For
        // example, location ID 0 with POI ID 42 yields only locationPOIID 42.
        if (locationId != 0) {
            result.putExtra("locationID", locationId);
        }
        final int locationPoiId = args.getInt(ARG_LOCATION_POI_ID);
        if (locationPoiId != 0) {
            result.putExtra("locationPOIID", locationPoiId);
        }

        // Missing room counts read as 0 and are sent as 0.
        result.putExtra("singleRooms", args.getInt(ARG_SINGLE_ROOMS));
        result.putExtra("doubleRooms", args.getInt(ARG_DOUBLE_ROOMS));
        result.putExtra("nightCount", this.mNightCount);

        // With the current-date box checked, the day is always sent as 0; otherwise the spinner
        // position is sent, so the spinner's item order decides what each number means.
        if (this.mCurrentDateCheckboxView.isChecked()) {
            result.putExtra("startDateDayOfWeek", 0);
        } else {
            result.putExtra("startDateDayOfWeek", this.mDaySpinnerView.getSelectedItemPosition());
        }

        // With no filter settings, no filter extras are added at all.
        FilterSettings settings = args.getParcelable(ARG_FILTER_SETTINGS);

        if (settings != null) {
            if (!TextUtils.isEmpty(settings.getSearchText())) {
                result.putExtra("hotelnamechain", settings.getSearchText());
                filterEnabled = true;
            }

            if (settings.getMinPrice() > 0 || settings.getMaxPrice() > 0) {
                // The currency is added only when some price bound is positive and the currency
                // string is non-empty.
                String currencyId = args.getString(ARG_HOTEL_FILTER_PRICE_CURRENCY);
                if (!TextUtils.isEmpty(currencyId)) {
                    result.putExtra("filtercurrencyid", currencyId);
                }

                if (settings.getMinPrice() > 0) {
                    result.putExtra("filtermaxprice", ((double) settings.getMinPrice()));
                }
                if (settings.getMaxPrice() > 0) {
                    result.putExtra("filterminprice", ((double) settings.getMaxPrice()));
                }

                filterEnabled = true;
            }

            if (settings.getRadius() > 0) {
                result.putExtra("filterminrating", settings.getRadius());
                filterEnabled = true;
            }

            if (settings.getStarRating() > 0) {
                result.putExtra("filterminstars", settings.getStarRating());
                filterEnabled = true;
            }

            // filterenable is added only if at least one filter extra was written above, for
            // example a star rating of 3 with everything else empty or zero.
            if (filterEnabled) {
                result.putExtra("filterenable", true);
            }
        }

        result.putExtra("startSearch", true);

        return result;
    }

    /**
     * Stores only the title and button labels; callers add the ARG_ keys to the returned
     * fragment's arguments for the shortcut to carry a search.
     */
    public static CreateShortcutDialogFragment newInstance(Context context) {

        final CreateShortcutDialogFragment result = new CreateShortcutDialogFragment();

        final Bundle args = new Bundle();

        args.putString("arg_title", context.getString(R.string.Menu_Create_Shortcut));
        args.putString("arg_pos_button_text", context.getString(R.string.Create_Shortcut_Button_Done));
        args.putString("arg_neg_button_text", context.getString(R.string.Dialog_cancelButton));

        result.setArguments(args);

        return result;
    }

    private void initViews(View mainView) {

        this.mShortcutNameView = mainView.findViewById(R.id.shortcut_name_text);
        this.mDaySpinnerView = mainView.findViewById(R.id.startDaySpinner);
        this.mNightsLayoutView = mainView.findViewById(R.id.nightsLayout);

        this.mCurrentDateCheckboxView = mainView.findViewById(R.id.current_date_check);
        this.mNightsValueTextView = mainView.findViewById(R.id.searchNightsValue);
        this.mNightsAddButton = mainView.findViewById(R.id.searchNightsAddButton);
        this.mNightsSubButton = mainView.findViewById(R.id.searchNightsSubButton);

        this.mIconStrip = mainView.findViewById(R.id.shortcut_icon_strip);

        // The dialog itself handles these clicks in onClick.
        this.mCurrentDateCheckboxView.setOnClickListener(this);
        this.mNightsAddButton.setOnClickListener(this);
        this.mNightsSubButton.setOnClickListener(this);

        iconAdapter = new IconSelectAdapter(getActivity());
        mIconStrip.setAdapter(iconAdapter);

        mIconStrip.setOnItemClickListener((parent, view, position, id) -> {
            iconAdapter.setSelectedIndex(position);
            // The first visible position is saved before the refresh and restored after it, so
            // redrawing the selection keeps the strip where it was.
            int savedFirstVisible = mIconStrip.getFirstVisiblePosition();
            iconAdapter.notifyDataSetChanged();
            mIconStrip.setSelection(savedFirstVisible);

            trackingUtil.trackElementClick("Hotel List Shortcuts", 3, "Shortcut Icon");
        });

        // Brings the label and button states in line with the starting night count.
        this.setNightCount(this.mNightCount);
    }

    /**
     * Stores and shows the count, then sets buttons by bound: at 15 plus is disabled, at 1 minus
     * is disabled, and in between both are enabled. Going from 14 to 15 disables only plus, and
     * minus keeps its earlier state.
     */
    private void setNightCount(int nightCount) {
        this.mNightCount = nightCount;
        this.mNightsValueTextView.setText(String.valueOf(nightCount));

        if (this.mNightCount == 15) {
            this.mNightsAddButton.setEnabled(false);
        } else if (this.mNightCount == 1) {
            this.mNightsSubButton.setEnabled(false);
        } else {
            this.mNightsSubButton.setEnabled(true);
            this.mNightsAddButton.setEnabled(true);
        }
    }

    /**
     * Falls back from the typed name to the location name argument, then to the current-location
     * string. For example, an empty field with location "Paris" gives "Paris".
     */
    private String getShortcutName() {
        String result = this.mShortcutNameView.getText().toString();

        if (TextUtils.isEmpty(result)) {
            result = getArguments().getString(ARG_LOCATION_NAME);
            if (TextUtils.isEmpty(result)) {
                result = getActivity().getString(R.string.Hotel_Search_Current_Location);
            }
        }

        return result;
    }

    private int getShortcutIcon() {
        // Resolves the selected icon's name to a drawable ID in this package. getIdentifier
        // returns 0 when no such drawable exists, and the app icon is used instead.
        String iconName = iconAdapter.getIconName(iconAdapter.getSelectedIndex());

        int iconId = getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getPackageName());

        if (iconId == 0) {
            iconId = R.drawable.app_icon;
        }

        return iconId;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.current_date_check:

                // The state is read before the toggle, so tapping an unchecked box is tracked as a
                // check.
                if (!this.mCurrentDateCheckboxView.isChecked()) {
                    trackingUtil.trackElementClick("Hotel List Shortcuts", 1, "Current Date - Check");
                } else {
                    trackingUtil.trackElementClick("Hotel List Shortcuts", 2, "Current Date - Uncheck");
                }

                // The checked state is flipped by hand here, and the spinner and nights row then
                // flip visibility along with it.
                this.mCurrentDateCheckboxView.toggle();
                this.toggleDateViews();

                break;

            case R.id.searchNightsSubButton:
                // The bound is checked here as well as by disabling the button, so the count never
                // drops below 1.
                if (this.mNightCount > 1) {
                    this.setNightCount(this.mNightCount - 1);
                }
                break;

            case R.id.searchNightsAddButton:
                // Likewise, the count never rises above 15.
                if (this.mNightCount < 15) {
                    this.setNightCount(this.mNightCount + 1);
                }
                break;
            default:
                // Any other view is left to the base class.
                super.onClick(v);
                break;
        }
    }

    /**
     * Each view flips on its own between GONE and VISIBLE, and INVISIBLE counts as shown. The two
     * stay in step only if they start with matching visibility.
     */
    private void toggleDateViews() {
        if (this.mDaySpinnerView.getVisibility() == View.GONE) {
            this.mDaySpinnerView.setVisibility(View.VISIBLE);
        } else {
            this.mDaySpinnerView.setVisibility(View.GONE);
        }

        if (this.mNightsLayoutView.getVisibility() == View.GONE) {
            this.mNightsLayoutView.setVisibility(View.VISIBLE);
        } else {
            this.mNightsLayoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostCreateCustomView(View customView) {
        // we don't need to do anything here
    }

}
