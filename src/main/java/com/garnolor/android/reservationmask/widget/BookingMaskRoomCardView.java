/*
 * A card in the booking form for one selected room. It shows the room heading, image, rate label,
 * cancellation conditions and optional prices, and collects a required first guest plus an
 * optional second guest (names and email). setData fills the card from offer data and needs
 * priceUtil, which initViews injects before anything else runs. The validate methods set or clear
 * error texts on the inputs, and findFirstInvalidField combines them into the field to focus.
 * Watchers on the name fields clear errors while typing and, once bookingProfileLoaded is true,
 * report real name changes to the presentation model. Guest input and the expanded state can be
 * restored from a Bundle.
 */
package com.garnolor.android.reservationmask.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.andreaszeiser.jalousie.IndicatedLinearLayoutJalousie;
import com.andreaszeiser.jalousie.JalousieListener;
import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.hoteldetail.remote.HotelDetailMapper;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.reservations.reservationmask.RoomCategoryLabels;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.searchresult.PriceLabelMapper;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.reservationmask.JoloBookingMaskFragment;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for the conditions button, which initViews wires through a
 * single-click wrapper.
 */
public class BookingMaskRoomCardView extends LinearLayout implements View.OnClickListener {

    /**
     * Watches one name field. Its error is cleared as soon as the field has text, and an edit
     * after the booking profile has loaded is reported as "bookingProfileFieldChanged".
     */
    public class FieldTextWatcher implements TextWatcher {

        public final EditText editText;
        /**
         * The text seen at the last afterTextChanged, or the value given to setPreviousText. While
         * it is null, no change is reported.
         */
        public String previousText;

        public FieldTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * An empty field keeps its error, so a required-name message stays until something is
         * typed.
         */
        public final void clearErrorIfNotEmpty(String text) {
            if (text != null && text.length() > 0) {
                editText.setError(null);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // All three conditions must hold: the profile is loaded, a previous text is known, and
            // CommonUtils reports the old and new texts as different. For example, a previous
            // "Anna" that is edited to "Anne" fires the event once.
            if (isBookingProfileLoaded(BookingMaskRoomCardView.this)
                    && previousText != null
                    && !CommonUtils.stringsEqualOrBothEmpty(previousText, editable.toString())) {
                getPresentationModel(BookingMaskRoomCardView.this).onPropertyChanged("bookingProfileFieldChanged");
            }
            // This is updated on every change, even while the profile is not loaded, so the next
            // comparison is always against the latest text.
            previousText = editable.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The parameter is called name, but this runs for whichever field the watcher was
            // built with.
            String name = charSequence.toString();
            clearErrorIfNotEmpty(name);
        }

        public void setPreviousText(String previousText) {
            this.previousText = previousText;
        }
    }

    /**
     * The heading text built by setRoomDescriptionType, which onClick passes to the offer
     * description dialog.
     */
    public String roomDescription;
    // 1 = single room, 2 = double room
    public int roomType;
    /**
     * The selected room, set by setData. It supplies the id for getRoomId and for onClick, and it
     * receives the found-image flag from loadRoomImage.
     */
    public HRSHotelAvailRoomCriterion roomCriterion;

    public ImageView roomImage;
    public TextView roomCategoryText;
    public PriceLabelView rateLabel;
    public TextView conditionsInfo1;
    public TextView conditionsInfo2;
    public TextView conditionsInfo3;
    public Fragment fragment;

    public IndicatedLinearLayoutJalousie guestNamesJalousie;
    public JoloPriceView priceView;

    public LinearLayout priceWrapper;
    /**
     * Copy of setData's showTotalToShow. setShowRoomPrice shows the price only while this is true.
     */
    public boolean showRoomPrice;

    public LinearLayout secondGuestNameContainer;

    public EditText firstGuestFirstName;
    public EditText firstGuestLastName;
    public EditText firstGuestEmail;

    public EditText secondGuestFirstName;
    public EditText secondGuestLastName;
    public EditText secondGuestEmail;

    /**
     * When positive, it prefixes the heading. For example, 2 gives "2. " followed by the category
     * label.
     */
    public int roomNumber;

    /**
     * Filled in through BookingMaskRoomCardViewInjector during initViews. setData and updatePrices
     * call it without a null check.
     */
    public BookingConditions priceUtil;

    /**
     * The first-guest name watchers are kept as fields so that restoreBookingProfile can seed
     * their previous texts. The second-guest watchers are not kept.
     */
    public FieldTextWatcher firstNameWatcher;
    public FieldTextWatcher lastNameWatcher;
    /**
     * Gates the change notifications in FieldTextWatcher. It is set by restoreBookingProfile and
     * setFirstGuestNameSilently.
     */
    public boolean bookingProfileLoaded;
    /**
     * Only the two-argument constructor sets this. The XML constructors leave it null.
     */
    public PropertyListener presentationModel;

    public BookingMaskRoomCardView(Context context, PropertyListener presentationModel) {
        super(context);
        this.presentationModel = presentationModel;
        initViews();
    }

    public BookingMaskRoomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BookingMaskRoomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Replaces the text when force is set, or when the field still holds onTextChangedBefore,
     * meaning the user has not typed over the value that was copied in earlier. For example, with
     * the field holding "Max", a before value of "Max" and a new value of "Maxi", the text becomes
     * "Maxi". If the field holds "Moritz", it is left alone.
     */
    public void updateFirstGuestFirstName(String onTextChangedBefore, String newtext, boolean force) {
        if (force) {
            firstGuestFirstName.setText(newtext);
        }

        if (firstGuestFirstName.getText().toString().equals(onTextChangedBefore)) {
            firstGuestFirstName.setText(newtext);
        }
    }

    /**
     * Same rule as the first-name variant, except that here force skips the equality check
     * altogether.
     */
    public void updateFirstGuestLastName(String onTextChangedBefore, String newtext, boolean force) {
        if (force) {
            firstGuestLastName.setText(newtext);
        } else {
            if (firstGuestLastName.getText().toString().equals(onTextChangedBefore)) {
                firstGuestLastName.setText(newtext);
            }
        }
    }

    /**
     * The static accessors let the inner listener and watcher classes reach the outer instance's
     * state.
     */
    public static void clearErrorsFor(BookingMaskRoomCardView bookingMaskRoomCardView) {
        bookingMaskRoomCardView.clearAllErrors();
    }

    public static boolean isBookingProfileLoaded(BookingMaskRoomCardView bookingMaskRoomCardView) {
        return bookingMaskRoomCardView.bookingProfileLoaded;
    }

    public static PropertyListener getPresentationModel(BookingMaskRoomCardView bookingMaskRoomCardView) {
        return bookingMaskRoomCardView.presentationModel;
    }

    /**
     * Type 1 hides the second-guest block. Type 2 shows it and sets the IME action on the first
     * email to "next", so the keyboard moves on to the second guest's fields. Any other value, for
     * example 0 when setData saw neither "single" nor "double", leaves the inflated layout
     * untouched.
     */
    public final void applyRoomTypeLayout() {
        switch (roomType) {
            case 1: // single
                if (secondGuestNameContainer != null) {
                    secondGuestNameContainer.setVisibility(GONE);
                }
                break;
            case 2: // double
                if (secondGuestNameContainer != null) {
                    secondGuestNameContainer.setVisibility(VISIBLE);
                }
                if (firstGuestEmail != null) {
                    firstGuestEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                break;
        }
    }

    /**
     * Covers all six inputs, including second-guest fields that may be hidden.
     */
    public final void clearAllErrors() {
        for (View editText : getAllInputFields()) {
            ((EditText) editText).setError(null);
        }
    }

    /**
     * Returns the first field that fails validation, checking the first guest's first name, last
     * name and email, then the same for the second guest if any second-guest field has text. Null
     * means nothing to focus. Each validate call also sets or clears that field's error as a side
     * effect.
     */
    public View findFirstInvalidField() {
        EditText invalidView = null;

        if (!validateFirstGuestFirstName()) {
            invalidView = firstGuestFirstName;
        }
        if (!validateFirstGuestLastName() && invalidView == null) {
            invalidView = firstGuestLastName;
        }
        if (!validateFirstGuestEmail() && invalidView == null) {
            invalidView = firstGuestEmail;
        }

        // When both names and the email are empty, the first guest counts as not entered. The
        // validators run again and re-set the name errors, and these are then cleared and the
        // result reset to null. For example, three empty first-guest fields give null here.
        if (!validateFirstGuestFirstName() && !validateFirstGuestLastName() && TextUtils.isEmpty(firstGuestEmail.getText())) {
            firstGuestFirstName.setError(null);
            firstGuestLastName.setError(null);
            invalidView = null;
        }

        // A second guest is validated only once any of its fields has text. Otherwise only its
        // name errors are cleared, and an email error set earlier stays.
        if (hasSecondGuest()) {
            if (!validateSecondGuestFirstName() && invalidView == null) {
                invalidView = secondGuestFirstName;
            }
            if (!validateSecondGuestLastName() && invalidView == null) {
                invalidView = secondGuestLastName;
            }
            if (!validateSecondGuestEmail() && invalidView == null) {
                invalidView = secondGuestEmail;
            }

            if (!validateSecondGuestFirstName() && !validateSecondGuestLastName() && TextUtils.isEmpty(secondGuestEmail.getText())) {
                secondGuestFirstName.setError(null);
                secondGuestLastName.setError(null);
                invalidView = null;
            }
        } else {
            secondGuestFirstName.setError(null);
            secondGuestLastName.setError(null);
        }
        return invalidView;
    }

    /**
     * Builds a new list on every call, in a fixed order: the first guest's three fields, then the
     * second guest's three.
     */
    public ArrayList<View> getAllInputFields() {
        ArrayList<View> allInputViews = new ArrayList<>();
        allInputViews.add(firstGuestFirstName);
        allInputViews.add(firstGuestLastName);
        allInputViews.add(firstGuestEmail);
        allInputViews.add(secondGuestFirstName);
        allInputViews.add(secondGuestLastName);
        allInputViews.add(secondGuestEmail);
        return allInputViews;
    }

    public String getFirstGuestEmail() {
        return firstGuestEmail.getText().toString();
    }

    public String getFirstGuestFistName() {
        return firstGuestFirstName.getText().toString();
    }

    public String getFirstGuestLastName() {
        return firstGuestLastName.getText().toString();
    }

    /**
     * Null until setData has stored a room criterion.
     */
    public Integer getRoomId() {
        if (roomCriterion != null) {
            return roomCriterion.getId();
        }
        return null;
    }

    /**
     * True while any of the six inputs shows a non-empty error, including hidden second-guest
     * inputs. Errors only appear after a validate call.
     */
    public boolean hasErrors() {
        for (View view : getAllInputFields()) {
            if (!TextUtils.isEmpty(((EditText) view).getError())) {
                return true;
            }
        }
        return false;
    }

    public String getSecondGuestEmail() {
        return secondGuestEmail.getText().toString();
    }

    public String getSecondGuestFirstName() {
        return secondGuestFirstName.getText().toString();
    }

    public String getSecondGuestLastName() {
        return secondGuestLastName.getText().toString();
    }

    /**
     * Injection comes first so that priceUtil is set before setData can run. The layout is
     * inflated into this view itself, so every findViewById below searches the card's own
     * children.
     */
    public final void initViews() {
        AndroidInjection.injectView(this, ModuleDependencyRoot.Provider.getInjector());

        LayoutInflater.from(getContext()).inflate(R.layout.jolo_view_booking_mask_room_card, this);

        roomImage = (ImageView) findViewById(R.id.booking_mask_room_image);

        roomCategoryText = (TextView) findViewById(R.id.booking_mask_room_category_text);
        rateLabel = (PriceLabelView) findViewById(R.id.booking_mask_room_rate_label);
        conditionsInfo1 = (TextView) findViewById(R.id.booking_mask_room_conditions_info_1);
        conditionsInfo2 = (TextView) findViewById(R.id.booking_mask_room_conditions_info_2);
        conditionsInfo3 = (TextView) findViewById(R.id.booking_mask_room_conditions_info_3);

        TextView reservationTypeConditionsButton = (TextView) findViewById(R.id.booking_mask_room_conditions_button);
        // Only this button uses the card as its click listener, which is why onClick checks for
        // this id alone.
        reservationTypeConditionsButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        secondGuestNameContainer = (LinearLayout) findViewById(R.id.booking_mask_room_2nd_guest_name_container);

        firstGuestFirstName = (EditText) findViewById(R.id.booking_mask_1st_guest_firstName);
        firstGuestLastName = (EditText) findViewById(R.id.booking_mask_1st_guest_LastName);
        firstGuestEmail = (EditText) findViewById(R.id.booking_mask_1st_guest_Email);
        guestNamesJalousie = (IndicatedLinearLayoutJalousie) findViewById(R.id.booking_mask_room_guest_wrapperJalousie);

        LinearLayoutJalousie internalJalousie = guestNamesJalousie.getLinearLayoutJalousie();
        // Opening or closing the guest-name section clears all field errors when the jalousie
        // reports action code 2.
        internalJalousie.addJalousieListener(new JalousieActionListener());

        secondGuestFirstName = (EditText) findViewById(R.id.booking_mask_2nd_guest_firstName);
        secondGuestLastName = (EditText) findViewById(R.id.booking_mask_2nd_guest_LastName);
        secondGuestEmail = (EditText) findViewById(R.id.booking_mask_2nd_guest_Email);

        // Must follow the lookups above, because the watchers are attached to the EditTexts found
        // there.
        initTextWatchers();

        priceWrapper = (LinearLayout) findViewById(R.id.booking_mask_room_card_price_wrapping_layout);
        priceView = (JoloPriceView) findViewById(R.id.booking_mask_room_card_price_view);
    }

    public final boolean validateFirstGuestEmail() {
        String email = firstGuestEmail.getText().toString();
        boolean valid = CommonUtils.isEmptyText(email) || Patterns.EMAIL_ADDRESS.matcher(email).matches();

        if (valid) {
            firstGuestEmail.setError(null);
        } else {
            firstGuestEmail.setError(getContext().getString(R.string.Reservation_Error_Email));
        }
        return valid;
    }

    /**
     * First name is required, so empty text sets the error and returns false.
     */
    public final boolean validateFirstGuestFirstName() {
        boolean valid = true;

        if (TextUtils.isEmpty(firstGuestFirstName.getText())) {
            firstGuestFirstName.setError(getContext().getString(R.string.Reservation_Error_FirstName));
            valid = false;
        } else {
            firstGuestFirstName.setError(null);
        }
        return valid;
    }

    public final boolean validateFirstGuestLastName() {
        boolean valid = true;

        if (TextUtils.isEmpty(firstGuestLastName.getText())) {
            firstGuestLastName.setError(getContext().getString(R.string.Reservation_Error_LastName));
            valid = false;
        } else {
            firstGuestLastName.setError(null);
        }
        return valid;
    }

    /**
     * False when the section view is missing, as well as when it is collapsed.
     */
    public boolean isGuestNamesExpanded() {
        return guestNamesJalousie != null && guestNamesJalousie.getLinearLayoutJalousie().isExpanded();
    }

    public final boolean validateSecondGuestEmail() {
        String email = secondGuestEmail.getText().toString();
        boolean valid = CommonUtils.isEmptyText(email) || Patterns.EMAIL_ADDRESS.matcher(email).matches();

        if (valid) {
            secondGuestEmail.setError(null);
        } else {
            secondGuestEmail.setError(getContext().getString(R.string.Reservation_Error_Email));
        }
        return valid;
    }

    /**
     * True as soon as any one of the three second-guest fields is non-empty.
     */
    public boolean hasSecondGuest() {
        return (!TextUtils.isEmpty(getSecondGuestFirstName())
                || !TextUtils.isEmpty(getSecondGuestLastName())
                || !TextUtils.isEmpty(getSecondGuestEmail()));
    }

    public final boolean validateSecondGuestFirstName() {
        boolean valid = true;
        if (TextUtils.isEmpty(secondGuestFirstName.getText())) {
            secondGuestFirstName.setError(getContext().getString(R.string.Reservation_Error_FirstName));
            valid = false;
        } else {
            secondGuestFirstName.setError(null);
        }
        return valid;
    }

    /**
     * Opens the offer description dialog with the heading text and room id, but only when the card
     * sits in a JoloBookingMaskFragment and the criterion has an id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.booking_mask_room_conditions_button) {
            if (fragment != null && fragment instanceof JoloBookingMaskFragment) {
                Integer id = roomCriterion.getId();
                if (id != null) {
                    ((JoloBookingMaskFragment) fragment).showOfferDescriptionDialogFragment(roomDescription, id);
                }
            }
        }
    }

    public final boolean validateSecondGuestLastName() {
        boolean valid = true;
        if (TextUtils.isEmpty(secondGuestLastName.getText())) {
            secondGuestLastName.setError(getContext().getString(R.string.Reservation_Error_LastName));
            valid = false;
        } else {
            secondGuestLastName.setError(null);
        }
        return valid;
    }

    /**
     * The order of steps matters. roomNumber and roomType are stored before setRoomDescription
     * because the heading uses both, updatePrices reads roomType for its title, and
     * applyRoomTypeLayout runs last. showTotalToShow decides whether prices are filled in and is
     * remembered for setShowRoomPrice, while showTotal is passed to updatePrices as its display
     * flag.
     */
    public void setData(HotelDetailRateManager hotelDetailRateManager, HRSHotelDetail fullHotelDetail, HRSHotelAvailRoomCriterion roomSelected, HRSHotelOfferDetail hotelOfferDetail, boolean showTotalToShow, int roomNumber, Fragment fragment, boolean showTotal) {
        this.roomCriterion = roomSelected;
        this.fragment = fragment;
        this.roomNumber = roomNumber;
        findViewById(R.id.booking_room_card_flex_rate_view).setVisibility(BooleanUtils.isTrue(hotelOfferDetail.getFlexOffer()) ? VISIBLE : GONE);

        // A room type other than "single" or "double" leaves roomType as it was and the guest-name
        // section at its inflated visibility.
        String roomType = roomSelected.getRoomType();
        if ("single".equals(roomType)) {
            setRoomType(1);
        } else if ("double".equals(roomType)) {
            setRoomType(2);
        }

        setReservationType(hotelDetailRateManager.buildCancellationTexts(hotelOfferDetail, getContext(), priceUtil), BooleanUtils.isTrue(hotelOfferDetail.getFlexOffer()));
        setRateLabel(hotelDetailRateManager.computeRateType(hotelOfferDetail, priceUtil));
        setRoomDescription(hotelOfferDetail.getRoomDescriptions());

        // The occupancy from priceUtil is used only to choose the room image.
        int occupancy = priceUtil.getOccupancy(roomSelected.getRoomType(), hotelOfferDetail.getDifferentRoomType());
        loadRoomImage(fullHotelDetail, hotelOfferDetail.getRoomDescriptions(), occupancy, roomSelected);

        showRoomPrice = showTotalToShow;

        if (showTotalToShow) {
            updatePrices(hotelDetailRateManager, hotelOfferDetail, showTotal);
        }

        applyRoomTypeLayout();
    }

    /**
     * Calling setText fires the name watchers, so previous texts update and a change may be
     * reported if the profile is already loaded.
     */
    public void setFirstGuest(String firstName, String lastName, String email) {
        firstGuestFirstName.setText(firstName);
        firstGuestLastName.setText(lastName);
        firstGuestEmail.setText(email);
    }

    public void setFirstGuestName(String firstGuestFirstName, String firstGuestLastName) {
        this.firstGuestFirstName.setText(firstGuestFirstName);
        this.firstGuestLastName.setText(firstGuestLastName);
    }

    /**
     * The state change is posted to the view's message queue instead of being applied during this
     * call.
     */
    public void setGuestNamesViewExpanded(boolean guestNamesViewExpanded) {
        if (guestNamesJalousie != null) {
            final LinearLayoutJalousie internalJalousie = guestNamesJalousie.getLinearLayoutJalousie();
            guestNamesJalousie.post(() -> applyExpandedState(guestNamesViewExpanded, internalJalousie));
        }
    }

    /**
     * Acts only on a list of exactly three texts; null or any other size keeps the current texts.
     * A flex offer skips entry 0, shows entries 1 and 2, and hides the third row. Otherwise all
     * three entries are shown and the third row is made visible again after an earlier flex call.
     */
    public void setReservationType(List<CharSequence> cancellationRrules, boolean isFlexOffer) {
        if (cancellationRrules != null && cancellationRrules.size() == 3) {
            if (isFlexOffer) {
                findViewById(R.id.booking_mask_room_conditions_info_3_bullet).setVisibility(GONE);
                conditionsInfo3.setVisibility(GONE);
                ((TextView) findViewById(R.id.booking_mask_room_conditions_info_1_bullet)).setText("\u2022 ");
                conditionsInfo1.setText(cancellationRrules.get(1));
                ((TextView) findViewById(R.id.booking_mask_room_conditions_info_2_bullet)).setText("\u2022 ");
                conditionsInfo2.setText(cancellationRrules.get(2));
            } else if (cancellationRrules.size() == 3) {
                findViewById(R.id.booking_mask_room_conditions_info_3_bullet).setVisibility(VISIBLE);
                conditionsInfo3.setVisibility(VISIBLE);
                ((TextView) findViewById(R.id.booking_mask_room_conditions_info_1_bullet)).setText("\u2022 ");
                conditionsInfo1.setText(cancellationRrules.get(0));
                ((TextView) findViewById(R.id.booking_mask_room_conditions_info_2_bullet)).setText("\u2022 ");
                conditionsInfo2.setText(cancellationRrules.get(1));
                ((TextView) findViewById(R.id.booking_mask_room_conditions_info_3_bullet)).setText("\u2022 ");
                conditionsInfo3.setText(cancellationRrules.get(2));
            }
        }
    }

    public void setSecondGuest(String firstName, String lastName, String email) {
        secondGuestFirstName.setText(firstName);
        secondGuestLastName.setText(lastName);
        secondGuestEmail.setText(email);
    }

    /**
     * Visible only if both the argument and the value stored by setData are true. For example,
     * after setData with showTotalToShow false, setShowRoomPrice(true) still hides the price.
     */
    public void setShowRoomPrice(boolean showRoomPrice) {
        if (showRoomPrice && this.showRoomPrice) {
            priceWrapper.setVisibility(VISIBLE);
        } else {
            priceWrapper.setVisibility(GONE);
        }
    }

    /**
     * Keys are the prefix number joined to a name, so prefix 2 reads "2first_guest_forename".
     * Missing keys give null texts and false. The boolean stored under the "room_view_collapsed"
     * key is passed on as the expanded flag.
     */
    public void restoreState(final Bundle inState, int prefixId) {
        setFirstGuest(inState.getString(prefixId + "first_guest_forename"), inState.getString(prefixId + "first_guest_lastname"), inState.getString(prefixId + "first_guest_email"));
        setSecondGuest(inState.getString(prefixId + "second_guest_forename"), inState.getString(prefixId + "second_guest_lastname"), inState.getString(prefixId + "second_guest_email"));
        setGuestNamesViewExpanded(inState.getBoolean(prefixId + "room_view_collapsed"));
    }

    /**
     * Uses keys without a prefix. Seeding the watchers makes the first edit after restoring
     * compare against the saved names, rather than reporting the restore itself.
     */
    public void restoreBookingProfile(Bundle inState) {
        lastNameWatcher.setPreviousText(inState.getString("last_lastname_saved"));
        firstNameWatcher.setPreviousText(inState.getString("last_firstname_saved"));
        bookingProfileLoaded = inState.getBoolean("bookingProfileLoaded");
    }

    /**
     * The indicator is updated before the section expands or collapses, so both always follow the
     * same flag.
     */
    private void applyExpandedState(boolean expanded, final LinearLayoutJalousie linearLayoutJalousie) {
        guestNamesJalousie.updateIndicator(expanded);
        if (expanded) {
            linearLayoutJalousie.expand(false);
        } else {
            linearLayoutJalousie.collapse();
        }
    }

    /**
     * First looks for media matching the type of the first room description and the occupancy. If
     * that gives no URL, it searches again without a description. roomSelected records whether the
     * first, specific search found an image. fullHotel must be non-null because its media is read
     * on both paths.
     */
    public final void loadRoomImage(HRSHotelDetail fullHotel, List<HRSHotelRoomDescription> roomDecsList, int occupancy, final HRSHotelAvailRoomCriterion roomSelected) {
        String roomImageUrl = null;

        if (roomDecsList != null && roomDecsList.size() > 0) {
            HRSHotelRoomDescription roomDescription = roomDecsList.get(0);
            if (roomDescription.getRoomDescriptionType() != null) {
                List<HotelMedia> listMedia = HotelDetailMapper.convertMedia(fullHotel.getMedia());
                HRSHotelRoomDescriptionType descriptionType = roomDescription.getRoomDescriptionType();
                if (descriptionType != null) {
                    String roomDesc = descriptionType.getValue();
                    roomImageUrl = RoomMediaHelper.findBestMediaUrl(listMedia, roomDesc, occupancy);
                }
            }
        }
        // This also covers a description-based search that returned null, not just an empty
        // description list.
        if (roomImageUrl == null) {
            List<HotelMedia> listMedia = HotelDetailMapper.convertMedia(fullHotel.getMedia());
            roomImageUrl = RoomMediaHelper.findBestMediaUrl(listMedia, null, occupancy);
            roomSelected.setFoundImage(false);
        } else {
            roomSelected.setFoundImage(true);
        }

        // The result may still be null here if neither search found media. Loaded images are
        // disk-cached with DiskCacheStrategy.ALL.
        ImageLoader.newRequestBuilder()
                .with(getContext())
                .load(roomImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(roomImage)
                .prepare()
                .start();

    }

    /**
     * Only the name fields get watchers. The email fields have none, so an email error stays until
     * the next validation or clearAllErrors.
     */
    public final void initTextWatchers() {
        firstNameWatcher = new FieldTextWatcher(firstGuestFirstName);
        lastNameWatcher = new FieldTextWatcher(firstGuestLastName);

        firstGuestFirstName.addTextChangedListener(firstNameWatcher);
        firstGuestLastName.addTextChangedListener(lastNameWatcher);
        secondGuestFirstName.addTextChangedListener(new FieldTextWatcher(secondGuestFirstName));
        secondGuestLastName.addTextChangedListener(new FieldTextWatcher(secondGuestLastName));
    }

    /**
     * Converts the rate type from HotelDetailRateManager into a label type and passes true to
     * setLabelType along with it.
     */
    private void setRateLabel(int ratingType) {
        rateLabel.setLabelType(PriceLabelMapper.toPriceLabelType(ratingType), true);
    }

    /**
     * Only the first description is used. An empty or null list, or a null type, gives a null
     * description to the label lookup.
     */
    private void setRoomDescription(List<HRSHotelRoomDescription> roomDesc) {
        if (roomDesc != null && roomDesc.size() > 0) {
            HRSHotelRoomDescriptionType roomDescription = roomDesc.get(0).getRoomDescriptionType();
            setRoomDescriptionType(roomDescription != null ? roomDescription.getValue() : null);
        } else {
            setRoomDescriptionType(null);
        }
    }

    /**
     * For example, roomNumber 3 gives "3. " followed by the label, while 0 gives the label alone.
     * The same text is stored for the dialog and used as the view's content description.
     */
    private void setRoomDescriptionType(String description) {
        String txt = (roomNumber > 0 ? roomNumber + ". " : "")
                + RoomCategoryLabels.getRoomCategoryLabel(description, roomType, getContext(), true);

        roomDescription = txt;
        roomCategoryText.setText(txt);
        setContentDescription(txt);
    }

    /**
     * Also makes the guest-name section visible, which happens only for recognised room types.
     */
    private void setRoomType(int roomType) {
        this.roomType = roomType;
        guestNamesJalousie.setVisibility(VISIBLE);
    }

    /**
     * The flag is lowered while the names are written so the watchers report nothing, then set to
     * true whatever its earlier value. The watchers still store these names as their previous
     * texts.
     */
    public void setFirstGuestNameSilently(String fistName, String lastName) {
        this.bookingProfileLoaded = false;
        firstGuestFirstName.setText(fistName);
        firstGuestLastName.setText(lastName);
        this.bookingProfileLoaded = true;
    }

    /**
     * The hotel's getIso3Country value is passed along as isoCurrency; it is null when the offer
     * or its hotel is missing. A breakfast surcharge line is built only when the rate manager
     * reports a currency mismatch, and otherwise null goes to setBreakfastInfo. The title uses
     * roomType, so any type other than 1 or 2 keeps the current title.
     */
    public final void updatePrices(HotelDetailRateManager hotelDetailRateManager, HRSHotelOfferDetail hotelOfferDetail, boolean showTotalToShow) {
        HRSHotel  hotel = null;
        String isoCurrency = null;
        HRSHotelDetailAvailHotelOffer offer = hotelDetailRateManager.getHotelOffer();
        if (offer != null) {
            hotel = offer.getHotelDetail();
            if (hotel != null) {
                isoCurrency = hotel.getIso3Country();
            }
        }

        priceView.setTotalPrices(hotelOfferDetail.getTotalPriceHotel(), hotelOfferDetail.getTotalPriceCustomer(), showTotalToShow, false, isoCurrency);

        String breakfastInfo = hotelOfferDetail.getBreakfastType();
        String breaktastInfoText = priceUtil.buildBreakfastText(breakfastInfo,hotelOfferDetail.getAverageBreakfastPriceCustomer(), hotelOfferDetail.getAverageBreakfastPriceHotel(), hotelOfferDetail.getAverageRoomPriceCustomer(),false,false,false, getContext(),showTotalToShow, isoCurrency);

        String breakfastSurchargeToShow = null;

        if (hotelDetailRateManager.isCurrencyMismatch()) {
            breakfastSurchargeToShow = priceUtil.buildBreakfastSurchargeText(breakfastInfo, hotelOfferDetail.getAverageBreakfastPriceCustomer(), hotelOfferDetail.getAverageBreakfastPriceHotel(), hotelOfferDetail.getAverageRoomPriceCustomer(), false, true, true, true, getContext(), showTotalToShow, isoCurrency);
        }

        priceView.setBreakfastInfo(breaktastInfoText, breakfastSurchargeToShow);
        if (roomType == 1) {
            priceView.setTitleTextLabel(getContext().getString(R.string.Hotel_Detail_SingleRoom_Abbr));
        } else if (roomType == 2) {
            priceView.setTitleTextLabel(getContext().getString(R.string.Hotel_Detail_DoubleRoom_Abbr));
        }
    }

    /**
     * Listens to the inner jalousie so that field errors are wiped when action code 2 starts. It
     * does nothing when an action ends.
     */
    public class JalousieActionListener implements JalousieListener {
        @Override
        public void onActionStart(int action, int param) {
            if (2 == action) {
                clearErrorsFor(BookingMaskRoomCardView.this);
            }
        }

        @Override
        public void onActionEnd(int action) {
        }
    }
}
