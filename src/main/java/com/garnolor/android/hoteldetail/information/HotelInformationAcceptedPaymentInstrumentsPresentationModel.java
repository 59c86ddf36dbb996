/*
 * Turns PaymentMethods into bound properties for two lists: card icons and texts, and the other
 * payment methods. updatePaymentMethods must run before the item getters, because they read
 * paymentMethods and creditCardTypes directly. It sorts the card types by enum ordinal, and the
 * count adds EC as an extra last item when it is accepted. When SmartPay is enabled it becomes an
 * extra first line in the other-payments list. Each setter calls notifyPropertyChanged for every
 * property whose value it changes.
 */
package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.android.common.payment.PaymentMethods;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindItemCount;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindItemIcon;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindItemText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class HotelInformationAcceptedPaymentInstrumentsPresentationModel extends PresentationModel {

    private static final long serialVersionUID = 7213221473739874578L;

    /**
     * A cached value that updatePaymentMethods and setSmartPayEnabled recompute. It is true only
     * when some other-payments line exists (SmartPay or a real method) and some card item exists
     * (a card type or EC).
     */
    private boolean verticalDividerVisible;

    /**
     * Transient, so Java serialization does not keep it, and updatePaymentMethods has to fill it
     * again before the getters can use it.
     */
    public transient PaymentMethods paymentMethods;
    private boolean isSmartPayEnabled;
    /**
     * Keys of the credit card map in ordinal order. List index i maps to entry i, and index size()
     * is the extra EC slot.
     */
    public transient ArrayList<CreditCardManager.CreditCardType> creditCardTypes;
    /**
     * True when the device_sw_type integer resource equals 1.
     */
    private boolean isPhone;

    @BindText(id = R.id.hotel_detail_accepted_payment_credit_card_body, property = Properties.CREDIT_CARD_TEXT)
    public String getCreditCardText(int index) {
        // On phones every card item gets an empty text, EC included.
        if (isPhone)
            return "";
        else if (index == creditCardTypes.size()) {
            return paymentMethods.getEcCardText();
        } else {
            return paymentMethods.getCreditCards().get(creditCardTypes.get(index));
        }
    }

    @BindItemText(id = R.id.hotel_detail_accepted_payment_credit_card_body, property = Properties.CREDIT_CARD_CONTENT_DESCRIPTION)
    public String getCreditCardContentDescription(int index) {
        // Descriptions are built only while accessibility is on. The EC slot reads "ec" and a card
        // reads its enum name, for example VISA.
        if (!uiListener.isAccessibilityEnabled()) {
            return "";
        } else {
            if (index == creditCardTypes.size()) {
                return "ec";
            } else {
                return creditCardTypes.get(index).name();
            }
        }
    }

    @BindItemIcon(id = R.id.hotel_detail_accepted_payment_credit_card_body, property = Properties.CREDIT_CARD_ICON_RES)
    public int getCreditCardIconRes(int index) {
        if (index == creditCardTypes.size()) {
            // virtually put ec at end of list
            return R.drawable.ico_ec;
        } else {
            // Any type not listed falls back to the drawable transparent_horizontal_divider_small,
            // so the slot still gets an icon resource.
            switch (creditCardTypes.get(index)) {
                case VISA:
                    return R.drawable.ico_visa;
                case MASTER:
                    return R.drawable.ico_mastercard;
                case AMEX:
                    return R.drawable.ico_american_express;
                case DINERS:
                    return R.drawable.ico_diners;
                case JCB:
                    return R.drawable.ico_jcb;
                case CUP:
                    return R.drawable.ico_unionpay;
                default:
                    return R.drawable.transparent_horizontal_divider_small;
            }
        }
    }

    @BindItemCount(id = R.id.hotel_detail_accepted_payment_credit_card_list, property = Properties.CREDIT_CARDS_COUNT)
    public int getCreditCardsCount() {
        // Example: VISA and AMEX with EC accepted gives 2 + 1 = 3 items. Indices 0 and 1 are the
        // cards and index 2 is EC.
        return creditCardTypes.size() + (paymentMethods.acceptsEcCard() ? 1 : 0);
    }

    @BindVisibility(id = R.id.hotel_detail_credit_card_view, property = Properties.CARD_VISIBLE)
    public boolean isCardVisible() {
        // && binds tighter than ||, so SmartPay alone makes the card visible even when
        // paymentMethods is null. Otherwise the card needs any credit card, any other method or EC
        // acceptance.
        return isSmartPayEnabled || paymentMethods != null && (!CommonUtils.isMapEmpty(paymentMethods.getCreditCards()) || !CommonUtils.isCollectionEmpty(paymentMethods.getOtherPaymentMethods()) || paymentMethods.acceptsEcCard());
    }

    @BindText(id = R.id.hotel_details_other_payment_instruments_line_1, property = Properties.OTHER_PAYMENT_LINE)
    public String getOtherPaymentText(int index) {
        // With SmartPay on, index 0 is the SmartPay label and the real methods move down by one,
        // so index 2 returns other method 1.
        if (isSmartPayEnabled) {
            if (index == 0) {
                return uiListener.getString(R.string.SmartPay_FeatureName);
            } else {
                return paymentMethods.getOtherPaymentMethods().get(index - 1);
            }
        }
        return paymentMethods.getOtherPaymentMethods().get(index);
    }

    @BindItemCount(id = R.id.hotel_details_other_payment_instruments_lines_list, property = Properties.OTHER_PAYMENTS_COUNT)
    public int getOtherPaymentsCount() {
        // Matches the shift in getOtherPaymentText: one extra line while SmartPay is enabled.
        return paymentMethods.getOtherPaymentMethods().size() + (isSmartPayEnabled ? 1 : 0);
    }

    /**
     * This can run before or after updatePaymentMethods. The divider is recomputed here only once
     * payment data exists, and updatePaymentMethods reads the stored flag when it runs later.
     */
    public void setSmartPayEnabled(boolean smartPayEnabled) {
        isSmartPayEnabled = smartPayEnabled;

        notifyPropertyChanged(Properties.CARD_VISIBLE);
        notifyPropertyChanged(Properties.OTHER_PAYMENTS_COUNT);
        if (paymentMethods != null && creditCardTypes != null) {
            setVerticalDividerVisible((isSmartPayEnabled || paymentMethods.getOtherPaymentMethods().size() > 0) && (creditCardTypes.size() > 0 || paymentMethods.acceptsEcCard()));
        }
    }

    @BindVisibility(id = R.id.hotel_detail_other_payment_view, property = Properties.VERTICAL_DIVIDER_VISIBLE)
    public boolean isVerticalDividerVisible() {
        return verticalDividerVisible;
    }

    public void updatePaymentMethods(PaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
        creditCardTypes = new ArrayList<>();
        // The map keys become the card types, and the map values are the texts that
        // getCreditCardText returns.
        for (Map.Entry<CreditCardManager.CreditCardType, String> pair : paymentMethods.getCreditCards().entrySet()) {
            creditCardTypes.add(pair.getKey());
        }
        // Sorting by ordinal gives enum declaration order whatever order the map iterates in.
        Collections.sort(creditCardTypes, (lhs, rhs) -> lhs.ordinal() - rhs.ordinal());

        isPhone = (1 == uiListener.getInteger(R.integer.device_sw_type));
        // The same divider rule as in setSmartPayEnabled. Example: SmartPay off, no other methods
        // and one VISA gives false, because the first operand fails.
        setVerticalDividerVisible((isSmartPayEnabled || paymentMethods.getOtherPaymentMethods().size() > 0) && (creditCardTypes.size() > 0 || paymentMethods.acceptsEcCard()));

        // Notifications come after every field is set, so views that re-read the getters see
        // consistent state.
        notifyPropertyChanged(Properties.OTHER_PAYMENTS_COUNT);
        notifyPropertyChanged(Properties.CREDIT_CARDS_COUNT);
        notifyPropertyChanged(Properties.CARD_VISIBLE);
    }

    public void setVerticalDividerVisible(boolean verticalDividerVisible) {
        this.verticalDividerVisible = verticalDividerVisible;
        notifyPropertyChanged(Properties.VERTICAL_DIVIDER_VISIBLE);
    }

    /**
     * Property keys that pair each bound getter with the notifyPropertyChanged calls that refresh
     * it.
     */
    static class Properties {

        static final String CARD_VISIBLE = "cardVisible";
        static final String CREDIT_CARDS_COUNT = "creditCardsCount";
        static final String OTHER_PAYMENTS_COUNT = "otherPaymentsCount";
        static final String OTHER_PAYMENT_LINE = "otherPaymentLine";
        static final String VERTICAL_DIVIDER_VISIBLE = "verticalDividerVisible";
        static final String CREDIT_CARD_TEXT = "creditCardText";
        static final String CREDIT_CARD_CONTENT_DESCRIPTION = "creditCardContentDescription";
        static final String CREDIT_CARD_ICON_RES = "creditCardIconRes";

    }
}
