/*
 * Runs the choice between standard and guaranteed booking on the reservation form and sets the
 * payment text that goes with it. The constructor binds the views. setupRates then picks the
 * starting mode from the rate manager and the corporate config, and bindRates works out whether a
 * security code is needed and what prepayment text to show. Radio check changes pass through
 * onRadioChecked to selectMode. selectMode stores the mode and tells the ModeChangeListener only
 * when the mode actually changes. onClick turns row taps into radio checks and info-button taps
 * into dialogs. For the guaranteed dialog, it picks the text from the CVC flag that bindRates
 * stored.
 */
package com.garnolor.android.reservationmask;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class BookingModeSelector implements View.OnClickListener {
  /**
   * These mode values go to ModeChangeListener and come back from getSelectedMode. selectedMode
   * starts at 0, so the form begins in normal mode without any notification.
   */
  private static final int BOOKING_MODE_NORMAL = 0;
  private static final int BOOKING_MODE_GUARANTEED = 1;

  private final AppCompatActivity activity;
  private final Resources resources;
  private final CorporateBookingClientConfigWrapper corporateConfig;
  private final PriceFormatter priceFormatter;
  /**
   * Only bindRates sets this flag. Until then it is false, so the guaranteed info dialog shows the
   * explanation without the CVC note.
   */
  private boolean creditCardSecurityRequired;
  private LinearLayout standardLayout;
  private RadioButton standardRadio;
  private RadioButton guaranteedRadio;
  private TextView paymentTitle;
  private TextView bookingTypeTitle;
  private TextView paymentDescription;
  private int selectedMode;
  private ModeChangeListener modeListener;

  public BookingModeSelector(final AppCompatActivity appCompatActivity, final View rootView, CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper, final PriceFormatter priceFormatter) {
    this.activity = appCompatActivity;
    this.resources = appCompatActivity.getResources();
    this.corporateConfig = corporateBookingClientConfigWrapper;
    this.priceFormatter = priceFormatter;
    bindViews(rootView);
  }

  /**
   * Both radios share this callback, and it fires on both check and uncheck. When a button is
   * checked, unchecking its partner re-enters this method for the partner before selectMode below
   * runs, so the checked button's mode is the one that remains.
   */
  private void onRadioChecked(CompoundButton buttonView, boolean isChecked) {
    int buttonViewId = buttonView.getId();
    if (buttonViewId == R.id.booking_mask_booking_standard_radioButton) {
      if (isChecked) {
        guaranteedRadio.setChecked(false /* checked */);
      }
      selectMode(BOOKING_MODE_NORMAL);

    } else if (buttonViewId == R.id.booking_mask_booking_guaranteed_radioButton) {
      if (isChecked) {
        standardRadio.setChecked(false /* checked */);
      }
      selectMode(BOOKING_MODE_GUARANTEED);
    }
  }

  /**
   * Sets creditCardSecurityRequired and the payment title from the current offers. If any offer
   * has a CVC flag of true, the whole booking counts as needing the security code. A null flag
   * counts as false.
   */
  public void bindRates(HotelDetailRateManager rateManager) {
    boolean hasCreditCardSecurityCode = false;
    for (HRSHotelOfferDetail offerDetail : rateManager.getOfferDetails()) {
      Boolean isCvc = CommonUtils.firstNonNull(offerDetail.getCreditCardSecurityCodeRequired(), Boolean.FALSE);
      if (isCvc) {
        hasCreditCardSecurityCode = true;
        break;
      }
    }
    this.creditCardSecurityRequired = hasCreditCardSecurityCode;

    // There are three cases. A share of 0.0 gives the no-payment title, chosen by CVC need. A
    // share of -1.0 gives the generic details title with no amount. Any other share gives a title
    // with the computed prepayment amount.
    final double prepaymentShare = rateManager.prepaymentShare(rateManager.getOfferDetails());
    if (prepaymentShare == 0.0) {
      updatePaymentInfo(false /* hasPayment */, hasCreditCardSecurityCode, null /* amount */);
    } else if (prepaymentShare == -1.0) {
      updatePaymentInfo(true /* hasPayment */, hasCreditCardSecurityCode, null /* amount */);
    } else {
      updatePaymentInfo(true /* hasPayment */, hasCreditCardSecurityCode, formatPaymentAmount(rateManager));
    }
  }

  /**
   * Returns null for a share of 0.0 or -1.0. Otherwise it multiplies the hotel's gross total by
   * the share and formats it in hotel currency, then adds the customer-currency amount in
   * parentheses when the currencies differ. Example: share 0.3, hotel gross 200.0 EUR and customer
   * total 220.0 USD give 60.0 EUR followed by 66.0 USD in parentheses.
   */
  private String formatPaymentAmount(HotelDetailRateManager rateManager) {
    final double prepaymentShare = rateManager.prepaymentShare(rateManager.getOfferDetails());
    if (prepaymentShare == 0.0 || prepaymentShare == -1.0) {
      return null;
    }

    HRSPrice tcp = rateManager.getTotalCustomerPrice();
    HRSPrice hotelPrice = rateManager.sumHotelPrices(rateManager.getOfferDetails());
    // A null gross amount counts as 0, which gives a zero amount instead of an exception.
    double priceInHotelCurrency = CommonUtils.firstNonNull(hotelPrice.getGrossAmount(), 0d) * prepaymentShare;
    String formattedAmount = priceFormatter.formatCurrency(priceInHotelCurrency, hotelPrice.getIsoCurrency());

    // Two null or empty currency codes count as equal, so no second amount is appended.
    if (!CommonUtils.stringsEqualOrBothEmpty(hotelPrice.getIsoCurrency(), tcp.getIsoCurrency())) {
      double priceInCustomerCurrency = CommonUtils.firstNonNull(tcp.getGrossAmount(), 0d) * prepaymentShare;
      formattedAmount += " (" + priceFormatter.formatCurrency(priceInCustomerCurrency, tcp.getIsoCurrency()) + ")";
    }

    return formattedAmount;
  }

  public int getSelectedMode() {
    return selectedMode;
  }

  /**
   * Taps on each row layout and each info button reach onClick, which tells them apart by view id.
   * The info buttons are wrapped by toSingleClickListener.
   */
  private void bindViews(View parent) {
    paymentTitle = (TextView) parent.findViewById(R.id.booking_mask_payment_title);
    standardLayout = (LinearLayout) parent.findViewById(R.id.booking_mask_booking_standard_layout);
    standardRadio = (RadioButton) parent.findViewById(R.id.booking_mask_booking_standard_radioButton);
    standardLayout.setOnClickListener(this);

    LinearLayout guaranteedLayout = (LinearLayout) parent.findViewById(R.id.booking_mask_booking_guaranteed_layout);
    guaranteedRadio = (RadioButton) parent.findViewById(R.id.booking_mask_booking_guaranteed_radioButton);
    guaranteedLayout.setOnClickListener(this);

    ImageButton standardInfo = (ImageButton) parent.findViewById(R.id.booking_mask_booking_standard_infoButton);
    standardInfo.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    ImageButton guaranteedInfo = (ImageButton) parent.findViewById(R.id.booking_mask_booking_guaranteed_infoButton);
    guaranteedInfo.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

    // One listener serves both radios, and onRadioChecked branches on the button id.
    CompoundButton.OnCheckedChangeListener radioListener = this::onRadioChecked;
    standardRadio.setOnCheckedChangeListener(radioListener);
    guaranteedRadio.setOnCheckedChangeListener(radioListener);

    bookingTypeTitle = (TextView) parent.findViewById(R.id.booking_mask_booking_type_box_title);
    paymentDescription = (TextView) parent.findViewById(R.id.booking_mask_payment_description);
  }

  /**
   * Call this once after construction. Standard booking stays selectable only when the manager
   * reports no guaranteed-only offer and the corporate config does not require guaranteed booking.
   * Otherwise the standard row and the guaranteed radio are hidden, guaranteed is forced and the
   * box gets the payment title. Set the mode listener first if it should hear that forced switch.
   */
  public void setupRates(HotelDetailRateManager rateManager) {
    if (rateManager.hasNoGuaranteedOnlyOffer() && !corporateConfig.isRequireGuaranteedBooking()) {
      // selectedMode already equals normal, so this check produces no listener call.
      standardRadio.setChecked(true);
    } else {
      standardLayout.setVisibility(View.GONE);
      guaranteedRadio.setChecked(true);
      guaranteedRadio.setVisibility(View.GONE);
      bookingTypeTitle.setText(R.string.Reservation_Payment_Title);
    }

    // This runs last so that the payment title matches the offers.
    bindRates(rateManager);
  }

  /**
   * paymentDescription is hidden in both branches. cvcNeeded affects the title only when no
   * payment is needed.
   */
  private void updatePaymentInfo(boolean paymentOrCvcNeeded, boolean cvcNeeded, String paymentInHotelCurrency) {
    if (paymentOrCvcNeeded) {
      // A null or empty amount falls back to the generic title.
      if (TextUtils.isEmpty(paymentInHotelCurrency)) {
        paymentTitle.setText(R.string.Reservation_Booking_Condition_WatchDetails);
      } else {
        paymentTitle.setText(resources.getString(R.string.Reservation_PrePayment_Info_Title, paymentInHotelCurrency));
      }
      paymentDescription.setVisibility(View.GONE);
    } else {
      paymentTitle.setText(cvcNeeded ? R.string.Reservation_Payment_Info_Title_CVC_needed : R.string.Reservation_Payment_Info_Title);
      paymentDescription.setVisibility(View.GONE);
    }
  }

  public void setModeListener(ModeChangeListener modeChangeListener) {
    this.modeListener = modeChangeListener;
  }

  /**
   * Replaces the payment title written by bindRates with text for the current mode. For guaranteed
   * mode it reuses formatPaymentAmount, so a share of 0.0 or -1.0 gives the title without an
   * amount.
   */
  public void updateGuaranteedText(HotelDetailRateManager rateManager) {
    if (selectedMode == BOOKING_MODE_NORMAL) {
      paymentTitle.setText(R.string.Smartpay_Standard_Booking);
    } else {
      String paymentInHotelCurrency = formatPaymentAmount(rateManager);
      if (TextUtils.isEmpty(paymentInHotelCurrency)) {
        paymentTitle.setText(R.string.Smartpay_Guaranteed_Booking);
      } else {
        paymentTitle.setText(resources.getString(R.string.Smartpay_Guaranteed_Booking_Payment, paymentInHotelCurrency));
      }
    }
  }

  /**
   * A request for the current mode is ignored, so the listener hears only real changes. Values
   * other than the two modes match no case and change nothing.
   */
  private void selectMode(int mode) {
    if (mode == selectedMode) {
      return;
    }

    switch (mode) {
      case BOOKING_MODE_NORMAL:
        selectedMode = BOOKING_MODE_NORMAL;
        if (modeListener != null) modeListener.onModeChanged(BOOKING_MODE_NORMAL);
        break;
      case BOOKING_MODE_GUARANTEED:
        selectedMode = BOOKING_MODE_GUARANTEED;
        if (modeListener != null) modeListener.onModeChanged(BOOKING_MODE_GUARANTEED);
        break;
    }
  }

  /**
   * Info buttons open explanation dialogs. Row taps check the matching radio, and that check then
   * goes through onRadioChecked; nothing here calls selectMode directly.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.booking_mask_booking_guaranteed_infoButton:
        // The guaranteed explanation depends on creditCardSecurityRequired, so it matches the
        // offers only after bindRates has run.
        showDialog(
                resources.getString(R.string.Reservation_ReservationMode_GuaranteedBooking),
                resources.getString(creditCardSecurityRequired
                        ? R.string.Reservation_ReservationMode_Guaranteed_Explaination_CVC_needed
                        : R.string.Reservation_ReservationMode_Guaranteed_Explanation)
        );
        break;
      case R.id.booking_mask_booking_standard_infoButton:
        showDialog(
                resources.getString(R.string.Reservation_ReservationMode_StandardBooking),
                resources.getString(R.string.Reservation_ReservationMode_Standard_Explanation)
        );
        break;
      case R.id.booking_mask_booking_standard_layout:
        standardRadio.setChecked(true);
        break;
      case R.id.booking_mask_booking_guaranteed_layout:
        guaranteedRadio.setChecked(true);
        break;
    }
  }

  /**
   * Shows a dialog with one OK button on the activity's support fragment manager, under the tag
   * "dlg_common_alert".
   */
  private void showDialog(String headline, String message) {
    new SimpleDialogFragment.Builder()
            .setTitle(headline)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.Dialog_okButton))
            .applyDefaults().build().show(activity.getSupportFragmentManager(), "dlg_common_alert");
  }

  /**
   * Receives BOOKING_MODE_NORMAL (0) or BOOKING_MODE_GUARANTEED (1) after selectMode has stored
   * the new value.
   */
  public interface ModeChangeListener {
    void onModeChanged(int newMode);
  }
}
