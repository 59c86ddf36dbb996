/*
 * Shows a dialog for entering or replacing a credit card. It collects number, type, holder, CVC
 * and expiry, and hands them to a listener on confirm. The caller creates it with newInstance,
 * then sets the accepted card types, the CVC requirement and the listener before it is shown.
 * onCreate restores the first two after recreation and builds the CreditCardManager.
 * onCreateCustomView then inflates the layout and wires the views, so onCreate must run first.
 * Typing a number preselects the matching card type in the spinner. The positive button validates
 * and then reports a CreditCardData.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.android.common.reservations.reservationmask.CardTypeDetector;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.ImageTextAdapter;
import com.garnolor.android.common.widget.validitydate.ValidityDateEditText;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JoloBookingMaskCreditCardChangeDialog extends CustomDialogFragment implements View.OnClickListener {
    private static final String TAG_ALERT_DIALOG = "dlg_alert_cc_change";
    /**
     * This list both filters the spinner's entries and checks whether a typed number is supported.
     * It is saved as enum ordinals in onSaveInstanceState.
     */
    private List<CreditCardManager.CreditCardType> acceptedCreditCardTypes;
    private EditText creditCardCVC;
    private View creditCardCVCEditLayout;
    private CreditCardChangedListener creditCardChangedListener;
    private EditText creditCardNumber;
    private EditText creditCardOwner;
    private Spinner creditCardTypeSpinner;
    private ValidityDateEditText creditCardValidUntilEditText;
    /**
     * When false, the CVC field is hidden and is not checked in isValid.
     */
    private boolean cvcIsRequired;
    private InputMethodManager imm;
    /**
     * These are the spinner's entries, in adapter order. Spinner positions and getCreditCardIndex
     * results index into this list.
     */
    private List<CreditCardManager.CreditCardEntry> listOfCreditCards;
    private static final String EXTRA_ACCEPTED_CREDIT_CARDS = "acceptedCreditCards";
    private static final String EXTRA_CVC_REQUIRED = "cvcRequired";
    private CreditCardManager creditCardManager;
    public static final String TAG = JoloBookingMaskCreditCardChangeDialog.class.getSimpleName();

    /**
     * Called once per successful confirmation, just before the dialog dismisses itself.
     */
    public interface CreditCardChangedListener {
        void onCreditCardChanged(CreditCardData creditCardData);
    }

    private void addCreditCardTypeWatcher() {
        this.creditCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // This runs on every edit of the number field. It does nothing until creditCardManager
            // reports the current text as supported for the accepted types.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Preselect the card type detected from the entered number
                if (JoloBookingMaskCreditCardChangeDialog.this.creditCardManager.isSupported(JoloBookingMaskCreditCardChangeDialog.this.acceptedCreditCardTypes, s.toString())) {
                    String cardType = CardTypeDetector.detectCardType(s.toString());
                    // The detected type string is matched against each entry's localized name. No
                    // match gives -1, and then the selection is left as it is.
                    int cardIndex = JoloBookingMaskCreditCardChangeDialog.this.getCreditCardIndex(JoloBookingMaskCreditCardChangeDialog.this.listOfCreditCards, cardType);
                    if (JoloBookingMaskCreditCardChangeDialog.this.creditCardTypeSpinner != null && cardIndex != -1) {
                        JoloBookingMaskCreditCardChangeDialog.this.creditCardTypeSpinner.setSelection(cardIndex, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private ArrayList<View> getAllInputFields() {
        ArrayList<View> inputFieldArrayList = new ArrayList<>();
        inputFieldArrayList.add(this.creditCardOwner);
        inputFieldArrayList.add(this.creditCardCVC);
        inputFieldArrayList.add(this.creditCardNumber);
        return inputFieldArrayList;
    }

    /**
     * This is a linear search that returns the first entry whose localizedName equals
     * creditCardType, or -1.
     */
    private int getCreditCardIndex(List<CreditCardManager.CreditCardEntry> entries, String creditCardType) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).localizedName.equals(creditCardType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Views are looked up from the inflated dialog layout. The spinner's adapter is built before
     * the other fields are bound.
     */
    private void initViews(View parent) {
        this.creditCardNumber = (EditText) parent.findViewById(R.id.booking_mask_cc_number);
        this.creditCardTypeSpinner = (Spinner) parent.findViewById(R.id.booking_mask_cc_type_spinner);
        setUpCreditCardTypeSpinner(parent);
        this.creditCardOwner = (EditText) parent.findViewById(R.id.booking_mask_cc_holder);
        this.creditCardCVCEditLayout = parent.findViewById(R.id.booking_mask_cc_cvc_wrapping_layout);
        this.creditCardCVC = (EditText) parent.findViewById(R.id.booking_mask_cc_cvc);
        this.creditCardValidUntilEditText = (ValidityDateEditText) parent.findViewById(R.id.valid_until_edit_text);
        ImageButton cvCInfoButton = (ImageButton) parent.findViewById(R.id.booking_mask_cc_cvc_info_button);
        cvCInfoButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        // setShowCvC needs creditCardOwner and the CVC layout already bound, so it must stay after
        // those lookups.
        setShowCvC();
        addCreditCardTypeWatcher();
    }

    /** Marks empty fields with errors and returns the first invalid view, or null if all are valid. */
    private View isValid() {
        // The checks run in this order: number, holder, CVC if required, then expiry. Every
        // field's error is set or cleared, but only the first failing view is kept. For example,
        // an empty number and an empty holder set both errors and return the number field.
        View invalidView = null;
        if (TextUtils.isEmpty(this.creditCardNumber.getText().toString())) {
            invalidView = this.creditCardNumber;
            this.creditCardNumber.setError(getString(R.string.Reservation_Error_CreditCard_Cardnumber));
        } else {
            this.creditCardNumber.setError(null);
        }
        if (TextUtils.isEmpty(this.creditCardOwner.getText().toString())) {
            if (invalidView == null) {
                invalidView = this.creditCardOwner;
            }
            this.creditCardOwner.setError(getString(R.string.Reservation_Error_CreditCard_Cardholder));
        } else {
            this.creditCardOwner.setError(null);
        }
        // When the CVC is not required, its error is always cleared, even if the field is empty.
        if (this.cvcIsRequired && TextUtils.isEmpty(this.creditCardCVC.getText().toString())) {
            if (invalidView == null) {
                invalidView = this.creditCardCVC;
            }
            this.creditCardCVC.setError(getString(R.string.Reservation_Error_CreditCard_CVC));
        } else {
            this.creditCardCVC.setError(null);
        }
        // validateDate(true) is always evaluated, but its failure only counts if no earlier field
        // failed.
        if (!this.creditCardValidUntilEditText.validateDate(true) && invalidView == null) {
            invalidView = this.creditCardValidUntilEditText;
        }
        return invalidView;
    }

    /**
     * Only the title and the button labels go into the arguments. The accepted types, the CVC flag
     * and the listener must be set through the setters.
     */
    public static JoloBookingMaskCreditCardChangeDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("arg_title", context.getString(R.string.Reservation_MyHRS_Credit_Card_Title));
        args.putString("arg_pos_button_text", context.getString(R.string.Dialog_okButton));
        args.putString("arg_neg_button_text", context.getString(R.string.Menu_Cancel));
        JoloBookingMaskCreditCardChangeDialog dialog = new JoloBookingMaskCreditCardChangeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Called from initViews, so cvcIsRequired must be set before the view is created.
     */
    private void setShowCvC() {
        if (this.cvcIsRequired) {
            this.creditCardCVCEditLayout.setVisibility(View.VISIBLE);
            return;
        }
        // With the CVC hidden, the holder field's keyboard action becomes Done instead of moving
        // on.
        this.creditCardOwner.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.creditCardCVCEditLayout.setVisibility(View.GONE);
    }

    private void setUpCreditCardTypeSpinner(View view) {
        this.creditCardTypeSpinner = (Spinner) view.findViewById(R.id.booking_mask_cc_type_spinner);
        // The adapter lists only the cards of the accepted types. This needs creditCardManager,
        // which onCreate creates.
        this.listOfCreditCards = this.creditCardManager.filterByTypes(this.acceptedCreditCardTypes);
        ImageTextAdapter adapter = new ImageTextAdapter(getActivity().getLayoutInflater(), R.layout.jolo_view_image_plus_text_spinner_item, R.id.image, R.id.text, this.listOfCreditCards);
        adapter.setDropDownStyle(R.layout.jolo_view_image_plus_text_spinner_dropdown_item, R.id.image, R.id.text);
        this.creditCardTypeSpinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the CVC info button is handled here; any other view goes to the base class. The
        // info text opens as a separate SimpleDialogFragment under TAG_ALERT_DIALOG.
        if (v.getId() != R.id.booking_mask_cc_cvc_info_button) {
            super.onClick(v);
            return;
        }
        SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder().setTitle(getString(R.string.Reservation_Information_CreditCard_CVC)).setMessage(getString(R.string.Reservation_CreditCard_CVC_Description)).setPositiveButtonText(getString(R.string.Dialog_okButton)).prepare();
        builder.build().show(getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a saved state, the value from setCreditCardCvCRequired stays. With one, that
        // value is only the fallback for a missing key.
        if (savedInstanceState != null) {
            this.cvcIsRequired = savedInstanceState.getBoolean(EXTRA_CVC_REQUIRED, this.cvcIsRequired);
        }
        // Each saved ordinal is mapped back through CreditCardType.values(). A null list gives an
        // empty accepted list, not null.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ACCEPTED_CREDIT_CARDS)) {
            ArrayList<Integer> ordinals = savedInstanceState.getIntegerArrayList(EXTRA_ACCEPTED_CREDIT_CARDS);
            this.acceptedCreditCardTypes = new ArrayList();
            if (ordinals != null) {
                for (Integer ordinal : ordinals) {
                    this.acceptedCreditCardTypes.add(CreditCardManager.CreditCardType.values()[ordinal.intValue()]);
                }
            }
        }
        // The manager and the input method service are obtained here, before onCreateCustomView
        // uses them.
        this.creditCardManager = new CreditCardManager(getActivity().getResources());
        this.imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The activity window is set so the soft keyboard stays hidden while the dialog opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.jolo_dialog_booking_cc_payment_my_hrs_change, container, false);
        initViews(dialogView);
        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The keyboard is hidden against each input field's window token. Nothing is hidden if imm
        // was never obtained.
        Iterator<View> it = getAllInputFields().iterator();
        while (it.hasNext()) {
            View inputView = it.next();
            if (this.imm != null) {
                this.imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onPostCreateCustomView(View customView) {
    }

    @Override
    public boolean onNegativeButtonClicked() {
        dismiss();
        return true;
    }

    @Override
    public boolean onPositiveButtonClicked() {
        // This returns true on both paths. When validation fails, the dialog stays open and focus
        // moves to the first invalid field.
        View invalidView = isValid();
        if (invalidView == null) {
            CreditCardData data = new CreditCardData();
            data.holderName = this.creditCardOwner.getText().toString();
            data.number = this.creditCardNumber.getText().toString();
            // The CVC text is copied even when the CVC is not required, so it may be empty.
            data.cvc = this.creditCardCVC.getText().toString();
            // This is the position in listOfCreditCards, the filtered list, not an index over all
            // card types.
            data.cardTypeIndex = this.creditCardTypeSpinner.getSelectedItemPosition();
            data.expiryMonth = this.creditCardValidUntilEditText.getMonth();
            data.expiryYear = this.creditCardValidUntilEditText.getYear();
            // A listener must have been set before confirming.
            this.creditCardChangedListener.onCreditCardChanged(data);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dismiss();
            return true;
        }
        invalidView.requestFocus();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_CVC_REQUIRED, this.cvcIsRequired);
        if (this.acceptedCreditCardTypes != null) {
            // Card types are stored by their enum ordinals
            ArrayList<Integer> ordinals = new ArrayList<>();
            // Ordinals only map back correctly while the CreditCardType enum keeps the same order
            // between saving and restoring.
            for (CreditCardManager.CreditCardType cc : this.acceptedCreditCardTypes) {
                ordinals.add(Integer.valueOf(cc.ordinal()));
            }
            outState.putIntegerArrayList(EXTRA_ACCEPTED_CREDIT_CARDS, ordinals);
        }
    }

    /**
     * Must be called before the dialog's view is created, because the spinner entries are filtered
     * from this list at that point.
     */
    public void setAcceptedCreditCardTypes(List<CreditCardManager.CreditCardType> acceptedCreditCardTypes) {
        this.acceptedCreditCardTypes = acceptedCreditCardTypes;
    }

    public void setCreditCardChangedListener(CreditCardChangedListener creditCardChangedListener) {
        this.creditCardChangedListener = creditCardChangedListener;
    }

    public void setCreditCardCvCRequired(boolean creditCardCvCRequired) {
        this.cvcIsRequired = creditCardCvCRequired;
    }

    /**
     * Holds the values read from the dialog on confirmation. Only the outer class fills the
     * fields, and callers can only read them.
     */
    public static class CreditCardData {
        private String cvc;
        private String holderName;
        private String number;
        private int cardTypeIndex;
        private Integer expiryMonth;
        private Integer expiryYear;

        public String getCvc() {
            return this.cvc;
        }

        public String getHolderName() {
            return this.holderName;
        }

        /**
         * The month and the year are stored as Integer and unboxed in these getters.
         */
        public int getExpiryMonth() {
            return this.expiryMonth.intValue();
        }

        public String getNumber() {
            return this.number;
        }

        public int getCardTypeIndex() {
            return this.cardTypeIndex;
        }

        public int getExpiryYear() {
            return this.expiryYear.intValue();
        }
    }
}
