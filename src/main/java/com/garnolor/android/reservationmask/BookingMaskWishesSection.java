/*
 * Runs the booking form's wishes section, where six checkable rows and a free-text field are
 * joined by buildWishesText into one comma-separated string. The constructor calls bindViews,
 * which finds the views, labels the rows, attaches listeners and sets the indicator icon. State
 * written by saveState is read back after layout through a posted runnable. Every check change or
 * text edit recomputes the indicator, which is visible only when the joined text is non-empty.
 * Once profileLoaded is true, these changes are also reported to the presentation model as
 * "bookingProfileFieldChanged"; setCustomWishes turns that flag on after applying profile text.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.CheckableItemRowView;
import com.garnolor.enterprise.R;

public class BookingMaskWishesSection {

    public CheckableItemRowView parkingRow;
    public CheckableItemRowView arrivalRow;
    public CheckableItemRowView departureRow;
    public CheckableItemRowView quietRoomRow;
    public CheckableItemRowView smokingRow;
    public CheckableItemRowView nonSmokingRow;
    public EditText customWishesEdit;
    public ImageView wishesIndicator;

    public final Context context;
    /**
     * Text the watcher saw last, so an edit event that leaves the text unchanged is not reported;
     * null until the first text event or a restore.
     */
    public String lastCustomWishes;
    /**
     * Gates change notifications: false until setCustomWishes finishes or a saved true value is
     * restored.
     */
    public boolean profileLoaded;
    public final PropertyListener presentationModel;

    public BookingMaskWishesSection(Context context, View view, Bundle savedInstanceState, PropertyListener presentationModel) {
        this.context = context;
        this.presentationModel = presentationModel;
        this.bindViews(view, savedInstanceState);
    }

    /**
     * Starts from the custom text and appends each checked row's label in a fixed order: parking,
     * arrival, departure, quiet, smoking, non-smoking. With custom text "Crib" and parking plus
     * quiet checked, the result is "Crib, <parking label>, <quiet label>". With empty custom text
     * and only parking checked, appendSeparator("") yields "", so there is no leading comma.
     */
    public String buildWishesText() {
        String wishes = this.customWishesEdit.getText().toString();
        if (this.parkingRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Reservation_Wishes_Parking);
        if (this.arrivalRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Reservation_Wishes_EarlyArrival);
        if (this.departureRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Reservation_Wishes_LateDeparture);
        if (this.quietRoomRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Reservation_Wishes_QuietRoom);
        if (this.smokingRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Reservation_Wishes_Smoking);
        if (this.nonSmokingRow.isChecked()) wishes = this.appendSeparator(wishes) + this.context.getString(R.string.Filter_Hotel_Amenity_NonSmokingRoom);
        return wishes;
    }

    /**
     * The indicator is recomputed after the restored checks are applied so that it reflects them.
     */
    private void onLayoutRestore(Bundle savedInstanceState) {
        this.restoreState(savedInstanceState);
        this.updateIndicatorVisibility();
    }

    /**
     * Checking or unchecking a row counts as a profile field change. Both update the indicator.
     */
    private void onWishChecked(View buttonView, boolean isChecked) {
        this.updateIndicatorVisibility();
        // Before profileLoaded is set, a check change only updates the indicator.
        if (this.profileLoaded) {
            this.presentationModel.onPropertyChanged("bookingProfileFieldChanged");
        }
    }

    public final void bindViews(View view, Bundle savedInstanceState) {
        LinearLayoutJalousie wishesJalousie = view.findViewById(R.id.wishesJalousie);
        this.wishesIndicator = view.findViewById(R.id.wishes_active);
        this.customWishesEdit = view.findViewById(R.id.booking_mask_wishes_custom);
        this.arrivalRow = view.findViewById(R.id.common_wish_arrival);
        this.parkingRow = view.findViewById(R.id.common_wish_parking);
        this.departureRow = view.findViewById(R.id.common_wish_departure);
        this.quietRoomRow = view.findViewById(R.id.common_wish_quiet);
        this.smokingRow = view.findViewById(R.id.common_wish_smoking);
        this.nonSmokingRow = view.findViewById(R.id.common_wish_non_smoking);
        this.arrivalRow.setLabelText(R.string.Reservation_Wishes_EarlyArrival);
        this.parkingRow.setLabelText(R.string.Reservation_Wishes_Parking);
        this.departureRow.setLabelText(R.string.Reservation_Wishes_LateDeparture);
        this.quietRoomRow.setLabelText(R.string.Reservation_Wishes_QuietRoom);
        this.smokingRow.setLabelText(R.string.Reservation_Wishes_Smoking);
        this.nonSmokingRow.setLabelText(R.string.Filter_Hotel_Amenity_NonSmokingRoom);
        if (savedInstanceState != null) {
            // Restore once the layout has been laid out
            wishesJalousie.post(() -> this.onLayoutRestore(savedInstanceState));
        }
        // The restore above is posted, so it runs after these listeners are already attached.
        this.attachListeners();
        // Sets the initial indicator from whatever the views hold right now.
        this.updateIndicatorVisibility();
    }

    public final boolean hasWishes() {
        // Custom text made only of spaces still counts as a wish, because TextUtils.isEmpty does
        // not trim.
        return !TextUtils.isEmpty(this.buildWishesText());
    }

    /**
     * Keys here must match the ones restoreState reads, character for character.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean("wishesArrival", this.arrivalRow.isChecked());
        outState.putBoolean("wishesDeparture", this.departureRow.isChecked());
        outState.putBoolean("wishesPariking", this.parkingRow.isChecked());
        outState.putBoolean("wishesQuiet", this.quietRoomRow.isChecked());
        outState.putBoolean("wishesSmoking", this.smokingRow.isChecked());
        outState.putBoolean("wishesNonSmoking", this.nonSmokingRow.isChecked());
        // The gating flag and the last text are saved so that notification behaviour resumes
        // unchanged after recreation.
        outState.putBoolean("bookingProfileLoaded", this.profileLoaded);
        outState.putString("lastCustomWishes", this.lastCustomWishes);
    }

    public void setCustomWishes(String wishes) {
        // No change notification while the profile text is being applied
        this.profileLoaded = false;
        this.customWishesEdit.setText(wishes);
        // Calling this method is what turns on change reporting, even if it was off before.
        this.profileLoaded = true;
    }

    public final void updateIndicatorVisibility() {
        if (this.hasWishes()) {
            this.wishesIndicator.setVisibility(View.VISIBLE);
        } else {
            this.wishesIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "" for null or empty text, otherwise the text plus ", ", so "Crib" becomes "Crib, ".
     */
    public final String appendSeparator(String text) {
        return TextUtils.isEmpty(text) ? "" : text + ", ";
    }

    public final void restoreState(Bundle savedInstanceState) {
        // Each row is changed only if its key is present; otherwise the row keeps its current
        // check state.
        if (savedInstanceState.containsKey("wishesArrival")) {
            this.arrivalRow.setChecked(savedInstanceState.getBoolean("wishesArrival", false));
        }
        if (savedInstanceState.containsKey("wishesDeparture")) {
            this.departureRow.setChecked(savedInstanceState.getBoolean("wishesDeparture", false));
        }
        if (savedInstanceState.containsKey("wishesPariking")) {
            this.parkingRow.setChecked(savedInstanceState.getBoolean("wishesPariking", false));
        }
        if (savedInstanceState.containsKey("wishesQuiet")) {
            this.quietRoomRow.setChecked(savedInstanceState.getBoolean("wishesQuiet", false));
        }
        if (savedInstanceState.containsKey("wishesSmoking")) {
            this.smokingRow.setChecked(savedInstanceState.getBoolean("wishesSmoking", false));
        }
        if (savedInstanceState.containsKey("wishesNonSmoking")) {
            this.nonSmokingRow.setChecked(savedInstanceState.getBoolean("wishesNonSmoking", false));
        }
        // These two are read without a key check, so a missing key gives false and null.
        this.profileLoaded = savedInstanceState.getBoolean("bookingProfileLoaded");
        this.lastCustomWishes = savedInstanceState.getString("lastCustomWishes");
    }

    public final void attachListeners() {
        // One shared listener serves all six rows, so every row follows the same indicator and
        // notification path.
        CheckableItemRowView.CheckedChangeListener checkListener = (rowView, isChecked) -> this.onWishChecked(rowView, isChecked);
        this.arrivalRow.setCheckedChangeListener(checkListener);
        this.parkingRow.setCheckedChangeListener(checkListener);
        this.departureRow.setCheckedChangeListener(checkListener);
        this.quietRoomRow.setCheckedChangeListener(checkListener);
        this.smokingRow.setCheckedChangeListener(checkListener);
        this.nonSmokingRow.setCheckedChangeListener(checkListener);
        this.customWishesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                BookingMaskWishesSection.this.updateIndicatorVisibility();
                // A notification is sent only when the profile is loaded and the text differs from
                // the last seen value.
                if (BookingMaskWishesSection.this.profileLoaded && !CommonUtils.stringsEqualOrBothEmpty(BookingMaskWishesSection.this.lastCustomWishes, s.toString())) {
                    BookingMaskWishesSection.this.presentationModel.onPropertyChanged("bookingProfileFieldChanged");
                }

                // The baseline is updated on every event, including those sent while
                // setCustomWishes has the flag off. For example, setCustomWishes("Crib") makes
                // "Crib" the baseline silently, and a later edit to "Cribs" is then reported.
                BookingMaskWishesSection.this.lastCustomWishes = s.toString();
            }
        });
    }
}
