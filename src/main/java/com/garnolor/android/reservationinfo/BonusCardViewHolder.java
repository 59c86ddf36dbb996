/*
 * Shows or hides a loyalty bonus-card section for one reservation. bindBonusCard takes the card
 * from the reservation and checks it with isValidBonusCard, passing in the locale helper's
 * isGerman() result. It then maps the program type to a name string and a plurals resource, and
 * fills the title and description views. The description gets its point count from findPoints,
 * which converts a price to a euro amount through PriceCardUtils. The layout and both text views
 * are looked up once in the constructor. Every path through bindBonusCard that returns normally
 * sets the layout's visibility, so it can be called again for another reservation.
 */
package com.garnolor.android.reservationinfo;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCardUtils;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.enterprise.R;

public class BonusCardViewHolder
{
    public static final class BonusCardUtils
    {

        /**
         * Returns null when there is no pricing model. Otherwise it converts the customer amount
         * and currency first, and only if that gives null tries the hotel amount (boxed as a
         * Double) and hotel currency; s is passed through as the currency label.
         */
        public static Integer findPoints(ReservationInformation.PricingModel pricingModel, String s)
        {
            if(pricingModel == null)
                return null;
            Integer integer = PriceCardUtils.toEurAmount(pricingModel.getCustomerAmount(), pricingModel.getCustomerCurrency(), s);
            if(integer == null)
                integer = PriceCardUtils.toEurAmount(Double.valueOf(pricingModel.getHotelAmount()), pricingModel.getHotelCurrency(), s);
            return integer;
        }

        /**
         * The card must be non-null, have a non-empty number and a non-empty program type, and
         * that type must not equal "unknown". The result is then ANDed with flag, so even a
         * complete card is rejected when flag is false.
         */
        public static boolean isValidBonusCard(BonusCard bonusCard, boolean flag)
        {
            boolean flag1;
            if(bonusCard != null && !CommonUtils.isEmptyText(bonusCard.getCardNumber()) && !CommonUtils.isEmptyText(bonusCard.getProgramType()) && !CommonUtils.stringsEqualOrBothEmpty(bonusCard.getProgramType(), "unknown"))
                flag1 = true;
            else
                flag1 = false;
            return flag1 && flag;
        }

    }


    public BonusCardViewHolder(View rootView, LocaleHelper languageRecognizer)
    {
        bonusCardLayout = rootView.findViewById(R.id.reservation_information_bonus_card_layout);
        titleView = (TextView)bonusCardLayout.findViewById(R.id.reservation_information_bonus_card_title);
        descriptionView = (TextView)bonusCardLayout.findViewById(R.id.reservation_information_bonus_card_description);
        this.languageRecognizer = languageRecognizer;
    }

    /**
     * i is the program-name string and j the plurals resource. The generic part always gets the
     * plural forms chosen for Integer.MAX_VALUE and for 1. The point part is prepended only when
     * findPoints gives a number. For example, 120 makes s3 "120 " plus the form for 120, and the
     * bold span covers just those characters. That holds only if the point-part format string
     * starts with its first argument.
     */
    public final SpannableString buildPointsDetails(Resources resources, ReservationInformation reservationInformation, int i, int j)
    {
        SpannableString spannableString;
        String s = resources.getString(i);
        String s1 = resources.getString(R.string.BonusCard_Booking_Confirmation_Details_GenericPart, new Object[] {
            resources.getQuantityString(j, 0x7fffffff), resources.getQuantityString(j, 1)
        });
        // The localized EURO string goes to findPoints as the target currency label, so both
        // conversion attempts use it.
        Integer integer = BonusCardUtils.findPoints(reservationInformation.getPricingModel(), resources.getString(R.string.Currency_EURO));
        if(integer != null)
        {
            String s2 = resources.getQuantityString(j, integer.intValue());
            String s3 = (new StringBuilder()).append(integer).append(" ").append(s2).toString();
            String s4 = resources.getString(R.string.BonusCard_Booking_Confirmation_Details_PointPart, new Object[] {
                s3, s
            });
            spannableString = new SpannableString((new StringBuilder()).append(s4).append(s1).toString());
            // Bold the points amount at the start of the text
            spannableString.setSpan(new StyleSpan(1), 0, s3.length(), 33);
        } else
        {
            spannableString = new SpannableString(s1);
        }
        return spannableString;
    }

    /**
     * Joins the program name, one space and the plural form for Integer.MAX_VALUE. Unlike the
     * description, it has no count.
     */
    public final String buildPointsTitle(Resources resources, int i, int j)
    {
        String s = resources.getString(i);
        String s1 = resources.getQuantityString(j, 0x7fffffff);
        return (new StringBuilder()).append(s).append(" ").append(s1).toString();
    }

    public void bindBonusCard(ReservationInformation reservationInformation)
    {
        BonusCard bonusCard;
        if(reservationInformation != null)
            bonusCard = reservationInformation.getBonusCard();
        else
            bonusCard = null;
        // The section is hidden for a missing or incomplete card, and also whenever isGerman()
        // returns false.
        if(!BonusCardUtils.isValidBonusCard(bonusCard, languageRecognizer.isGerman()))
        {
            bonusCardLayout.setVisibility(View.GONE);
            return;
        }
        int j;
        int k;
        // Only the two program types below have resources. Any other type that passed validation
        // still hides the layout, and neither text view is changed.
        switch(bonusCard.getProgramType())
        {
        case "BAHN_BONUS":
            j = R.string.LoyaltyProgram_BahnBonus;
            k = R.plurals.BonusCard_Booking_Confirmation_Points_BahnBonus;
            break;

        case "MILES_AND_MORE":
            j = R.string.LoyaltyProgram_MilesAndMore;
            k = R.plurals.BonusCard_Booking_Confirmation_Points_Miles;
            break;

        default:
            bonusCardLayout.setVisibility(View.GONE);
            return;
        }
        titleView.setText(buildPointsTitle(titleView.getResources(), j, k));
        descriptionView.setText(buildPointsDetails(descriptionView.getResources(), reservationInformation, j, k));
        bonusCardLayout.setVisibility(View.VISIBLE);
    }

    public View bonusCardLayout;
    public TextView descriptionView;
    public final LocaleHelper languageRecognizer;
    public TextView titleView;
}
