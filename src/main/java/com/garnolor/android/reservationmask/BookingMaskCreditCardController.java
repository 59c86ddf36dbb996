/*
 * Drives the credit card part of the booking form: it binds the card views, checks number (Luhn
 * sum), holder, CVC and validity date, and switches between manual card entry and a stored myHrs
 * card summary. setCreditCardData is the central step: it keeps the five card values in the myHrs
 * fields and, from the key, the security flag and the expiry, shows the manual layout, shows the
 * stored card, or asks permissionListener for a permission dialog. Number edits and change dialog
 * results reach propertyListener as "bookingProfileFieldChanged", gated by bookingProfileLoaded,
 * while the presentation model's property events expand or collapse the jalousie. State sits in
 * public fields that saveInstanceState writes and restoreInstanceState reads back in a fixed
 * order, and the type spinner exists only after setAcceptedCreditCards.
 */
package com.garnolor.android.reservationmask;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.reservations.reservationmask.CardTypeDetector;
import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.ImageTextAdapter;
import com.garnolor.android.common.widget.validitydate.ValidityDateEditText;
import com.garnolor.android.reservationmask.model.ReservationFormData;
import com.garnolor.android.reservationmask.presentationmodel.BookingMaskPresentationModel;
import com.garnolor.enterprise.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Helps with handling number and validity data of a credit card.
 */
public class BookingMaskCreditCardController implements View.OnClickListener, PropertyListener {

  /**
   * Log tag used when the Luhn check catches an exception.
   */
  public static final String TAG = BookingMaskCreditCardController.class.getSimpleName();

  /**
   * Source of isCreditCardEnabled and isCardDataAllowed; the constructor registers this controller
   * on it, so its events arrive in onPropertyChanged.
   */
  public final BookingMaskPresentationModel presentationModel;

  /**
   * Outer listener that receives "bookingProfileFieldChanged" when the card number or the change
   * dialog data change.
   */
  public final PropertyListener propertyListener;

  /**
   * Collapsible card section; updateJalousieState expands or collapses it from
   * isCreditCardEnabled, and setCreditCardData relays it out when a stored card is shown.
   */
  public LinearLayoutJalousie jalousie;

  public EditText cardNumberField;

  public EditText cardHolderField;

  public View cvcWrappingLayout;

  public EditText cvcField;

  public ImageButton cvcInfoButton;

  public ValidityDateEditText validityDateField;

  public LinearLayout customPaymentLayout;

  public LinearLayout myHrsPaymentLayout;

  public TextView myHrsCardValue;

  public final AppCompatActivity activity;

  /**
   * May be null, in which case showPermissionDialogIfValid shows nothing.
   */
  public final CreditCardPermissionListener permissionListener;

  /**
   * The resources.
   */
  public final Resources resources;

  public final View rootView;

  public final CreditCardManager creditCardManager;

  public Spinner creditCardTypeSpinner;

  /**
   * Spinner entries filtered to acceptedCreditCards; their positions are the spinner positions,
   * which indexOfCardType and fillFromDialog rely on.
   */
  public List<CreditCardManager.CreditCardEntry> creditCardItems;

  /**
   * When true, setCreditCardData offers a stored card through the permission dialog instead of
   * showing it directly.
   */
  public boolean myHrsSecurityGranted = false;

  public MyHrsAccountStore myHrsManager;

  /**
   * Card types the booking accepts; null until set or restored, and saved as enum ordinals.
   */
  public ArrayList<CreditCardManager.CreditCardType> acceptedCreditCards;

  /**
   * Besides showing the CVC row, a true value makes isCardNotExpired and isMyHrsCardSelected
   * return false, so no stored card is used while a CVC is needed.
   */
  public boolean cvcRequired;

  /**
   * Gates "bookingProfileFieldChanged" from the number watcher and from restored dialogs; false
   * while fillFromFormData fills the form.
   */
  public boolean bookingProfileLoaded;

  /**
   * Turned true by fillFromFormData for a non-empty card number, and carried through saved
   * instance state.
   */
  public boolean creditCardLoaded;

  /**
   * Key of the stored card; non-null means a stored card is in use, unless a CVC is required.
   * Cleared for an expired card and by clearFields.
   */
  public String myHrsCardKey;

  public String myHrsCardNumber;

  public String myHrsCardOrganisation;

  public String myHrsCardValid;

  public String myHrsCardHolder;

  /**
   * Number seen by the last afterTextChanged call; the new text is compared with it so only real
   * changes are reported, and it is saved so text restored after recreation does not count as a
   * change.
   */
  public String lastCreditCardNumber;

  /**
   * The name change listener.
   */
  public final BookingOrdererForm.NameChangeListener cardDataListener =
      new BookingOrdererForm.NameChangeListener() {

    // Both halves start empty, so a first name F alone yields "F " with a trailing space until the
    // last name arrives.
    private String firstName;

    private String lastName;

    {
      firstName = "";
      lastName = "";
    }

    @Override
    public void onFirstNameChanged(final String oldFirstName, final String newFirstName) {
      firstName = newFirstName;
      // The holder is rebuilt from both cached halves, so changing one keeps the other; the
      // joining space means the result is never empty and so never ignored by setCardHolderName.
      setCardHolderName(firstName + " " + lastName);
    }

    @Override
    public void onLastNameChanged(final String oldLastName, final String newLastName) {
      lastName = newLastName;
      setCardHolderName(firstName + " " + lastName);
    }
  };

  /**
   * Instantiates a new booking mask card data controller helper.
   *
   * @param activity the activity
   * @param rootView the root view
   */
  public BookingMaskCreditCardController(final AppCompatActivity activity, final View rootView,
      final BookingMaskPresentationModel presentationModel,
      CreditCardPermissionListener permissionListener, PropertyListener propertyListener,
      MyHrsAccountStore myHrsManager) {
    this.activity = activity;
    resources = activity.getResources();
    this.presentationModel = presentationModel;
    this.propertyListener = propertyListener;
    // onPropertyChanged reads jalousie, so bindViews must have bound the views before the model
    // fires any event.
    presentationModel.addPropertyListener(this);
    creditCardManager = new CreditCardManager(activity.getResources());
    this.permissionListener = permissionListener;
    this.myHrsManager = myHrsManager;
    // rootView is stored only after binding; setAcceptedCreditCards later uses it to find the
    // spinner.
    bindViews(rootView);

    this.rootView = rootView;
  }

  public final void bindViews(final View layout) {
    // With a null layout no view is bound and no listener or watcher is added.
    if (layout == null) {
      return;
    }

    jalousie = layout.findViewById(R.id.booking_mask_booking_cc_customJalousie);

    cardNumberField = layout.findViewById(R.id.booking_mask_cc_number);

    cardHolderField = layout.findViewById(R.id.booking_mask_cc_holder);

    cvcWrappingLayout = layout.findViewById(R.id.booking_mask_cc_cvc_wrapping_layout);

    cvcField = layout.findViewById(R.id.booking_mask_cc_cvc);
    cvcInfoButton = layout.findViewById(R.id.booking_mask_cc_cvc_info_button);
    // onClick tells the CVC info button and the stored card row apart by comparing view identity.
    cvcInfoButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

    validityDateField = layout.findViewById(R.id.valid_until_edit_text);

    customPaymentLayout = layout.findViewById(R.id.booking_mask_cc_payment_custom);
    myHrsPaymentLayout = layout.findViewById(R.id.booking_mask_cc_payment_my_hrs);
    myHrsCardValue = layout.findViewById(R.id.booking_mask_payment_myHRS_credit_card_value);
    myHrsPaymentLayout.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

    // Each call of bindViews adds one more watcher to the number field.
    addCardNumberWatcher();

    LinearLayoutJalousie cardData = layout.findViewById(R.id.booking_mask_cc_card_data);
    cardData.expandAtStartup(true);

  }

  /**
   * Validates the mandatory validity date.
   */
  public final boolean isValidityDateValid() {
    return validityDateField.validateDate(true);

  }

  /**
   * Calculates Luhn sum, if it is divisible by ten, the credit card number is valid.
   *
   * @param creditCardNumber the credit card number e.g. 45600123123455
   * @return true if the card number is valid
   */
  public static boolean isValidCreditCardNumber(final String creditCardNumber) {
    try {
      final boolean isValid[] = { false };
      final String[] creditCardDigit = new String[creditCardNumber.length()];
      for (int i = 0; i < creditCardNumber.length(); i++) {
        creditCardDigit[i] = "" + creditCardNumber.charAt(i);
      }
      int creditCardSum = 0;

      // Walks pairs from the right end: digit i is added as is and digit i-1 is doubled, a doubled
      // value above 9 being replaced by the sum of its two digits; with an odd length the leftmost
      // digit is left over and added as is. Example "59": 5 doubles to 10, which becomes 1, plus 9
      // gives 10, so the number is valid.
      for (int i = creditCardDigit.length - 1; i >= 0; i = i - 2) {
        if (i > 0) {
          int calculationDigit = Integer.parseInt(creditCardDigit[i - 1]);
          calculationDigit *= 2;
          if (calculationDigit > 9) {
            final String timesTwo = "" + calculationDigit;
            calculationDigit =
                Integer.parseInt(timesTwo.substring(0, 1)) + Integer.parseInt(timesTwo.substring(1));

          }
          creditCardSum += calculationDigit;
          creditCardSum += Integer.parseInt(creditCardDigit[i]);
        } else {
          creditCardSum += Integer.parseInt(creditCardDigit[0]);
        }
      }
      if (creditCardSum % 10 == 0) {
        isValid[0] = true;
      }
      return isValid[0];

    } catch (final Exception exception) {
      // A non-digit character makes parseInt throw and a null number fails on length(); both end
      // here and return false.
      Logger.logErrorThrowable(TAG, "isValidCCNumberChecksum got an exception", exception);
    }
    return false;
  }

  /**
   * Validates the credit card number according to the Luhn checksum.
   */
  public final boolean validateCardNumber() {
    // The empty check comes first because the Luhn sum of an empty string is 0, which
    // isValidCreditCardNumber reports as valid; both failures show the same message.
    if ("".equals(cardNumberField.getText().toString())) {
      cardNumberField.setError(resources.getString(R.string.Reservation_Error_CreditCard_Cardnumber));
      return false;
    } else {
      cardNumberField.setError(null);
    }

    if (!isValidCreditCardNumber(cardNumberField.getText().toString())) {
      cardNumberField.setError(resources.getString(R.string.Reservation_Error_CreditCard_Cardnumber));
      return false;
    } else {
      cardNumberField.setError(null);
    }
    return true;
  }

  /**
   * Validate card holder.
   */
  public final boolean validateCardHolder() {
    // Only the exact empty string fails; text made of blanks passes.
    if ("".equals(cardHolderField.getText().toString())) {
      cardHolderField.setError(resources.getString(R.string.Reservation_Error_CreditCard_Cardholder));
      return false;
    } else {
      cardHolderField.setError(null);
    }
    return true;
  }

  /**
   * Validate card not expired from all possible fields in one call.
   */
  public final boolean isCardNotExpired(String creditCardNumber, String cardType, String validityDate) {
    boolean isCardValid = true;

    if (TextUtils.isEmpty(creditCardNumber) || TextUtils.isEmpty(cardType) || TextUtils
        .isEmpty(validityDate)) {
      // fields are empty
      isCardValid = false;
    }

    if (isCardValid) {
      // validityDate is read as month/two-digit year: 2000 is added to the year, which is joined
      // with the month and day 01 into a yyyyMMdd string, and the end of that month is the last
      // valid day. Any token count other than two skips the date check and keeps the card valid.
      StringTokenizer dateTokens = new StringTokenizer(validityDate, "/");
      try {
        if (dateTokens.countTokens() == 2) {
          String month = dateTokens.nextToken();
          String twoDigitYear = dateTokens.nextToken();
          String fourDigitYear =
              (Integer.parseInt(twoDigitYear) + 2000) + month + "01";
          final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
          //go to end of month, card is valid till the last day of this month
          final Date endOfMonth =
              CalendarWrapper.fromDate(format.parse(fourDigitYear)).endOfMonth().toDate();
          if (CalendarWrapper.now().toDate().after(endOfMonth)) {
            isCardValid = false;
          }
        }
      } catch (ParseException e) {
        // An unparsable date string counts as expired.
        isCardValid = false;
      }
    }
    // we need a valid cvc in any case
    if (isCardValid && cvcRequired) {
      // So while a CVC is required the result is false even for a card that has not expired, and
      // setCreditCardData then drops the stored card.
      isCardValid = false;
    }

    return (isCardValid);
  }

  public boolean isCreditCardEnabled() {
    return presentationModel.isCreditCardEnabled();
  }

  public boolean isMyHrsCardSelected() {
    // While a CVC is required a stored key does not count, so validateFields and saveInstanceState
    // fall back to the manual fields.
    return myHrsCardKey != null && !cvcRequired;
  }

  /**
   * Save instance state.
   *
   * @param outState the out state
   */
  public void saveInstanceState(final Bundle outState) {
    if (outState == null) {
      return;
    }
    // These key strings must match restoreInstanceState, restoreMyHrsCard and
    // restoreMyHrsSecurityGranted; the stored card values are written only when a stored card is
    // selected.
    outState.putBoolean("creditCardTypeMyHRS", isMyHrsCardSelected());
    if (isMyHrsCardSelected()) {
      outState.putString("creditCardMyHrsDataKey", myHrsCardKey);
      outState.putString("creditCardMyHrsDataValid", myHrsCardValid);
      outState.putString("creditCardMyHrsDataNumber", myHrsCardNumber);
      outState.putString("creditCardMyHrsDataOrganisation",
          myHrsCardOrganisation);
      outState.putString("creditCardMyHrsDataHolder", myHrsCardHolder);
    }

    outState.putBoolean("myHRSSecurityGranted", myHrsSecurityGranted);

    if (acceptedCreditCards != null) {
      ArrayList<Integer> cardTypesInt = new ArrayList<>();
      for (CreditCardManager.CreditCardType type : acceptedCreditCards) {
        // Ordinals follow the enum's declaration order and restore indexes values() with them, so
        // reordering CreditCardType changes what is restored.
        cardTypesInt.add(type.ordinal());
      }
      outState.putIntegerArrayList("acceptedCreditCards", cardTypesInt);
    }
    outState.putBoolean("isCvcRequired", cvcRequired);
    outState.putBoolean("bookingProfileLoaded", bookingProfileLoaded);
    outState.putBoolean("creditCardLoaded", creditCardLoaded);
    outState.putString("lastCreditCardNumber", lastCreditCardNumber);

  }

  private void updateJalousieState() {
    if (presentationModel.isCreditCardEnabled()) {
      jalousie.expand();
    } else {
      jalousie.collapse();
    }
  }

  public final void scheduleJalousieUpdate() {
    // Posting moves the expand or collapse to a later turn of the UI thread's message queue
    // instead of running it inside the property callback.
    jalousie.post(this::updateJalousieState);
  }

  /**
   * Remove the credit card data.
   */
  public void clearFields() {
    // With all values null, setCreditCardData clears the stored card values and shows the manual
    // entry layout, provided its card type check passes.
    setCreditCardData(null, null, null, null, null);
  }

  public final void restoreMyHrsCard(final Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // The fields are overwritten even when no stored card was saved, leaving them null;
      // setCreditCardData runs only if a stored card was selected.
      myHrsCardKey = savedInstanceState.getString("creditCardMyHrsDataKey");
      myHrsCardValid =
          savedInstanceState.getString("creditCardMyHrsDataValid");
      myHrsCardNumber =
          savedInstanceState.getString("creditCardMyHrsDataNumber");
      myHrsCardOrganisation =
          savedInstanceState.getString("creditCardMyHrsDataOrganisation");
      myHrsCardHolder =
          savedInstanceState.getString("creditCardMyHrsDataHolder");
      final boolean myHrsCardSelected =
          savedInstanceState.getBoolean("creditCardTypeMyHRS", false);
      if (myHrsCardSelected) {
        setCreditCardData(myHrsCardNumber, myHrsCardOrganisation, myHrsCardValid, myHrsCardKey,
            myHrsCardHolder);
      }
    }

  }

  public final void restoreMyHrsSecurityGranted(final Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      myHrsSecurityGranted =
          savedInstanceState.getBoolean("myHRSSecurityGranted", false);
    } else {
      // Without saved state, security counts as granted only when myHrsManager.isAutoLogin() and
      // the askForMyHRSPassword preference are both true.
      if (myHrsManager.isAutoLogin() && AppPreferences.getInstance().askForMyHRSPassword) {
        myHrsSecurityGranted = true;
      } else {
        myHrsSecurityGranted = false;
      }
    }
  }

  public void restoreInstanceState(final Bundle savedInstanceState) {

    // Restored first because setCreditCardData, reached through restoreMyHrsCard below, consults
    // cvcRequired via isCardNotExpired; unlike setCvcRequired, this leaves the CVC row's
    // visibility unchanged.
    cvcRequired =
        savedInstanceState != null && savedInstanceState.getBoolean("isCvcRequired",
            false);

    // Also needed before restoreMyHrsCard, since setCreditCardData branches on
    // myHrsSecurityGranted.
    restoreMyHrsSecurityGranted(savedInstanceState);

    if (savedInstanceState != null) {
      bookingProfileLoaded = savedInstanceState.getBoolean("bookingProfileLoaded");
      creditCardLoaded = savedInstanceState.getBoolean("creditCardLoaded");
      lastCreditCardNumber = savedInstanceState.getString("lastCreditCardNumber");
      if (savedInstanceState.containsKey("acceptedCreditCards")) {
        ArrayList<Integer> cardTypesInt = savedInstanceState.getIntegerArrayList(
            "acceptedCreditCards");
        // Accepted types are rebuilt before restoreMyHrsCard because setCreditCardData checks the
        // card type against them.
        acceptedCreditCards = new ArrayList<>();
        if (cardTypesInt != null) {
          for (Integer cardTypeInt : cardTypesInt) {
            acceptedCreditCards.add(CreditCardManager.CreditCardType.values()[cardTypeInt]);
          }
        }

      }
      restoreMyHrsCard(savedInstanceState);

      // A change dialog that survived recreation is given this controller as listener again,
      // through onDialogFieldsChanged, which notifies only when bookingProfileLoaded is set.
      Fragment fragment =
          activity.getSupportFragmentManager().findFragmentByTag(JoloBookingMaskCreditCardChangeDialog.TAG);

      if (fragment instanceof JoloBookingMaskCreditCardChangeDialog) {
        ((JoloBookingMaskCreditCardChangeDialog) fragment).setCreditCardChangedListener(
            this::onDialogFieldsChanged);
      }
    }

  }

  /**
   * Rebuilds creditCardItems and the spinner from the new list; the number watcher and
   * fillFromDialog need that spinner.
   */
  public void setAcceptedCreditCards(ArrayList<CreditCardManager.CreditCardType> acceptedCreditCards) {
    this.acceptedCreditCards = acceptedCreditCards;
    setupCardTypeSpinner(rootView);
  }

  public void setCvcRequired(boolean cvcRequired) {
    this.cvcRequired = cvcRequired;
    if (cvcRequired) {
      cvcWrappingLayout.setVisibility(View.VISIBLE);
    } else {
      // With the CVC row gone, the holder field's keyboard offers Done instead of moving to a next
      // field.
      cardHolderField.setImeOptions(EditorInfo.IME_ACTION_DONE);
      cvcWrappingLayout.setVisibility(View.GONE);
    }
  }

  public void fillFromFormData(ReservationFormData formData) {
    //since we only adapt the UI here we temporary prohibit a set of listeners
    bookingProfileLoaded = false;
    setCreditCardData(formData.getCardNumber(), formData.getCardOrganisation(),
        formData.getCardValid(), formData.getCardKey(), formData.getCardHolder());
    // Set true afterwards whatever its earlier value, enabling change notifications from here on.
    bookingProfileLoaded = true;

    // creditCardLoaded only ever turns true here.
    if (!CommonUtils.isEmptyText(formData.getCardNumber())) {
      creditCardLoaded = true;
    }

  }

  public void setCardHolderName(final String cardHolderName) {
    // Empty or null names are ignored, so an existing holder text is not wiped.
    if (!TextUtils.isEmpty(cardHolderName)) {
      cardHolderField.setText(cardHolderName);
    }
  }

  public void setCreditCardData(final String number, final String cardOrganisation, final String valid,
      final String key, final String holder) {
    CreditCardManager.CreditCardType cardType =
        CreditCardManager.CreditCardType.getByType(cardOrganisation);
    // Stored card values are taken only if the type is not suppressed when unsupported, or is
    // among acceptedCreditCards; otherwise nothing changes.
    if (!cardType.isSuppressIfNotSupported() || acceptedCreditCards
        .contains(cardType)) { //don't do anything if the card must be suppressed
      this.myHrsCardKey = key;
      this.myHrsCardNumber = number;
      this.myHrsCardOrganisation = cardOrganisation;
      this.myHrsCardValid = valid;
      this.myHrsCardHolder = holder;

      if (key == null) {
        myHrsPaymentLayout.setVisibility(View.GONE);
        customPaymentLayout.setVisibility(View.VISIBLE);
      } else {
        // With security granted and card data allowed, the user is asked through the permission
        // dialog and the layouts keep their current visibility.
        if (myHrsSecurityGranted && presentationModel.isCardDataAllowed()) {
          showPermissionDialogIfValid(number, cardOrganisation, valid, key, holder);
        } else {
          if (isCardNotExpired(number, cardOrganisation, valid)) {
            myHrsPaymentLayout.setVisibility(View.VISIBLE);
            customPaymentLayout.setVisibility(View.GONE);
            // A number N and validity MM/yy are shown as "N MM/yy", with the organisation's icon
            // on the left.
            myHrsCardValue.setText(String.format("%s %s", number, valid));
            myHrsCardValue.setCompoundDrawablePadding((int) activity.getResources()
                .getDimension(R.dimen.jolo_spacing_vertical_headline_content));
            myHrsCardValue.setCompoundDrawablesWithIntrinsicBounds(
                creditCardManager.getImageResourceId(cardOrganisation), 0, 0, 0);
            jalousie.forceRelayout();
            jalousie.invalidate();
          } else {
            // An expired or CVC-requiring card is dropped by clearing the key, so
            // isMyHrsCardSelected turns false; the layouts keep their visibility.
            myHrsCardValue.setText(" ");
            myHrsCardKey = null;
          }
        }
      }
    }
  }

  public void setMyHrsSecurityGranted(boolean myHrsSecurityGranted) {
    this.myHrsSecurityGranted = myHrsSecurityGranted;

  }

  /**
   * Looks up the spinner in the given view and fills it, through ImageTextAdapter, with manager
   * entries filtered to acceptedCreditCards, using separate layouts for the closed and the
   * dropdown rows.
   */
  public final void setupCardTypeSpinner(final View contentView) {
    creditCardTypeSpinner = contentView.findViewById(R.id.booking_mask_cc_type_spinner);

    creditCardItems = creditCardManager.filterByTypes(acceptedCreditCards);

    final ImageTextAdapter cardTypeAdapter = new ImageTextAdapter(activity.getLayoutInflater(),
        R.layout.jolo_view_image_plus_text_spinner_item, R.id.image, R.id.text, creditCardItems);
    cardTypeAdapter.setDropDownStyle(R.layout.jolo_view_image_plus_text_spinner_dropdown_item,
        R.id.image, R.id.text);

    creditCardTypeSpinner.setAdapter(cardTypeAdapter);
  }

  public void showCreditCardChangeDialog() {
    JoloBookingMaskCreditCardChangeDialog creditCardChangeDialog =
        JoloBookingMaskCreditCardChangeDialog
            .newInstance(activity);
    // The dialog gets the current CVC requirement and accepted types so its input matches this
    // form.
    creditCardChangeDialog.setCreditCardCvCRequired(cvcRequired);
    creditCardChangeDialog.setAcceptedCreditCardTypes(acceptedCreditCards);

    creditCardChangeDialog
        .show(activity.getSupportFragmentManager().beginTransaction(),
            JoloBookingMaskCreditCardChangeDialog.TAG);
    // A newly opened dialog reports its changes to the outer property listener.
    creditCardChangeDialog.setCreditCardChangedListener(this::onDialogFieldsChangedAndNotify);
  }

  /**
   * Used for dialogs found again after recreation.
   */
  private void onDialogFieldsChanged(JoloBookingMaskCreditCardChangeDialog.CreditCardData creditCardData) {
    fillFromDialog(creditCardData);
    if (bookingProfileLoaded) {
      propertyListener.onPropertyChanged("bookingProfileFieldChanged");
    }
  }

  private void onDialogFieldsChangedAndNotify(
      JoloBookingMaskCreditCardChangeDialog.CreditCardData creditCardData) {
    fillFromDialog(creditCardData);
    propertyListener.onPropertyChanged("bookingProfileFieldChanged");
  }

  /**
   * Validate the credit card data if a credit card is needed.
   *
   * @param requestFocus if true the view with error will get the focus
   * @return returns false if all credit cards fields are valid
   */
  public boolean validateFields(final boolean requestFocus) {
    boolean hasError = false;
    View focusView = null;
    if (presentationModel.isCreditCardEnabled() && !isMyHrsCardSelected()) {
      // Each validator runs because it is the left operand, so all fields show their errors; only
      // the first failure, in the order number, holder, CVC, date, gets focus.
      if (!validateCardNumber()) {
        focusView = cardNumberField;
      }

      if (!validateCardHolder() && focusView == null) {
        focusView = cardHolderField;
      }

      if (!validateCvc() && focusView == null) {
        focusView = cvcField;
      }

      if (!isValidityDateValid() && focusView == null) {
        focusView = validityDateField;
      }
    }
    // The result is true when a field has an error.
    if (focusView != null) {
      hasError = true;
      if (requestFocus) {
        focusView.requestFocus();
      }
    }
    return hasError;
  }

  public final boolean validateCvc() {
    boolean doesValidate = true;
    // A hidden CVC row always passes.
    if (cvcWrappingLayout.getVisibility() == View.VISIBLE) {
      if ("".equals(cvcField.getText().toString())) {
        cvcField.setError(resources.getString(R.string.Reservation_Error_CreditCard_CVC));
        doesValidate = false;
      } else {
        cvcField.setError(null);
      }
    }
    return doesValidate;
  }

  @Override
  public void onClick(final View clickedView) {
    if (clickedView == myHrsPaymentLayout) {
      showCreditCardChangeDialog();
    } else if (clickedView == cvcInfoButton) {
      new SimpleDialogFragment.Builder()
          .setTitle(resources.getString(R.string.Reservation_Information_CreditCard_CVC))
          .setMessage(resources.getString(R.string.Reservation_CreditCard_CVC_Description))
          .setPositiveButton(resources.getString(R.string.Dialog_okButton))
          .build().show(activity.getSupportFragmentManager(),
          "dialogCvcAlert");
    }
  }

  @Override
  public void onPropertyChanged(final String propertyName) {
    // "isCreditCardNeeded" offers the stored card through the permission dialog when card data is
    // allowed and security is granted; every other property only schedules the jalousie update.
    switch (propertyName) {
      case "isCreditCardNeeded":
        if (presentationModel.isCardDataAllowed() && myHrsSecurityGranted) {
          showPermissionDialogIfValid(myHrsCardNumber, myHrsCardOrganisation, myHrsCardValid,
              myHrsCardKey, myHrsCardHolder);
        }
        break;
      default:
        scheduleJalousieUpdate();
    }
  }

  public final void fillFromDialog(JoloBookingMaskCreditCardChangeDialog.CreditCardData creditCardData) {
    if (creditCardData != null) {
      // Clearing first drops any stored card and shows the manual layout before the dialog values
      // are filled in.
      clearFields();
      // Setting the number runs the number watcher, which may move the spinner; the explicit
      // selection below then applies the dialog's type index.
      cardNumberField.setText(creditCardData.getNumber());
      cardHolderField.setText(creditCardData.getHolderName());
      cvcField.setText(creditCardData.getCvc());
      // creditCardTypeSpinner is assigned only in setupCardTypeSpinner, which must have run before
      // this.
      creditCardTypeSpinner.setSelection(creditCardData.getCardTypeIndex());
      validityDateField.setDate(creditCardData.getExpiryMonth(), creditCardData.getExpiryYear());

    }
  }

  public final void showPermissionDialogIfValid(String number, String cardOrganisation, String valid,
      String key, String holder) {
    // Nothing is shown for an expired card, for empty values, or while a CVC is required.
    if (isCardNotExpired(number, cardOrganisation, valid)) {
      if (permissionListener != null) {
        permissionListener
            .showCreditCardPermissionDialog(number, cardOrganisation, valid, key, holder);
      }
    }
  }

  public final void addCardNumberWatcher() {
    cardNumberField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //set spinner to according card type

        if (creditCardManager.isSupported(acceptedCreditCards, s.toString())) {

          final String cardTypeSymbol = CardTypeDetector.detectCardType(s.toString());
          int position = indexOfCardType(creditCardItems, cardTypeSymbol);

          if (creditCardTypeSpinner != null && position != -1) {
            creditCardTypeSpinner.setSelection(position, true);
          }
        }
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // Notifies only after the profile has loaded and only when
        // CommonUtils.stringsEqualOrBothEmpty finds the text different from the last number.
        if (bookingProfileLoaded
            && !CommonUtils.stringsEqualOrBothEmpty(lastCreditCardNumber, s.toString())) {
          propertyListener.onPropertyChanged("bookingProfileFieldChanged");
        }
        // Updated on every change, also before the profile loads, so loaded text becomes the
        // baseline for later comparisons.
        lastCreditCardNumber = s.toString();
      }
    });
  }

  public String getCvcValue() {
    // Null when the CVC row is hidden, so callers can tell an unused CVC from an empty one.
    return cvcWrappingLayout.getVisibility() == View.VISIBLE ? cvcField.getText().toString() : null;
  }

  public String getValidUntil() {
    return validityDateField.getDateString();
  }

  public String getCardNumber() {
    return cardNumberField.getText().toString();
  }

  public String getCardHolder() {
    return cardHolderField.getText().toString();
  }

  public String getSelectedCardTypeName() {
    // Needs the spinner from setupCardTypeSpinner with an entry selected.
    return ((CreditCardManager.CreditCardEntry) creditCardTypeSpinner.getSelectedItem())
        .localizedName;
  }

  /**
   * Linear search that returns the first position whose localizedName equals the given string, or
   * -1; the number watcher passes the detector's result here.
   */
  public final int indexOfCardType(List<CreditCardManager.CreditCardEntry> items, String localizedName) {
    for (int i = 0; i < items.size(); i++) {
      final CreditCardManager.CreditCardEntry item = items.get(i);
      final String itemValue = item.localizedName;
      if (itemValue.equals(localizedName)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Implemented by the host to ask before using stored card values; showPermissionDialogIfValid
   * calls it only for a card that passes isCardNotExpired.
   */
  public interface CreditCardPermissionListener {

    void showCreditCardPermissionDialog(String number, String cardOrganisation, String valid,
        String key, String holder);
  }

  /**
   * Stored card getters return the values from the last setCreditCardData call that passed the
   * type check; the key may have been cleared again for an expired card.
   */
  public String getMyHrsCardNumber() {
    return myHrsCardNumber;
  }

  public String getMyHrsCardKey() {
    return myHrsCardKey;
  }

  public String getMyHrsCardHolder() {
    return myHrsCardHolder;
  }

  public String getMyHrsCardOrganisation() {
    return myHrsCardOrganisation;
  }

  public String getMyHrsCardValid() {
    return myHrsCardValid;
  }

  public BookingOrdererForm.NameChangeListener getCardDataListener() {
    return cardDataListener;
  }

}
