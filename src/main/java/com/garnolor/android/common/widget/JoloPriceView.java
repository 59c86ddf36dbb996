/*
 * Displays a hotel total price, an optional second total in the user's currency, a title label and
 * a breakfast note, all inside a layout inflated in init. init first runs dependency injection on
 * the view, then inflates and looks up the text views, so every setter can be called right after
 * construction. formatPrice and formatAmount turn amounts into text through the two formatter
 * fields, and useShortFormat is read at the moment of formatting. setDynLargeText, setXlargeText
 * and setListMediumText only swap text appearances and leave content and visibility alone.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StyleIds;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;

public class JoloPriceView extends LinearLayout {

    public PriceCalculator priceFormatter;

    public PriceFormatter domainFormatter;

    public TextView totalHotelText;
    public TextView totalUserText;
    public TextView titleLabel;

    public TextView breakfastHotelText;
    public TextView breakfastUserText;
    public View breakfastWrapper;

    /**
     * Passed to the domain formatter on every formatAmount call. Changing it does not reformat
     * text already shown, so set it before the price setters.
     */
    public boolean useShortFormat = false;

    public JoloPriceView(Context context) {
        super(context);
        init();
    }

    public JoloPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JoloPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Applies one font-padding setting to all five text views. The breakfast wrapper is a plain
     * View and is not touched.
     */
    public void setFontPaddingEnabled(boolean enabled){
        totalHotelText.setIncludeFontPadding(enabled);
        totalUserText.setIncludeFontPadding(enabled);
        titleLabel.setIncludeFontPadding(enabled);
        breakfastHotelText.setIncludeFontPadding(enabled);
        breakfastUserText.setIncludeFontPadding(enabled);
    }

    /**
     * When hidePricesOnAndroid is true, the gross amount is shown as it is, and a null price or
     * null gross amount gives an empty string. Otherwise the price calculator picks the amount
     * from the price, booking id and location flag. On that path hrsPrice must be non-null,
     * because its currency is read directly.
     */
    public final String formatPrice(HRSPrice hrsPrice, String validBookingId, boolean locationIsGermany, boolean hidePricesOnAndroid) {
        if (hidePricesOnAndroid) {
            if (hrsPrice != null && hrsPrice.getGrossAmount() != null) {
                return formatAmount(hrsPrice.getGrossAmount(), hrsPrice.getIsoCurrency());
            }
            return "";
        }

        Double amountToShow = priceFormatter.getDisplayAmountFromHrsWithFlag(hrsPrice, validBookingId, locationIsGermany);
        return formatAmount(amountToShow, hrsPrice.getIsoCurrency());
    }

    public final String formatAmount(Double amountToShow, String isoCurrency) {
        return domainFormatter.formatGroupedWithCurrency(amountToShow, isoCurrency, useShortFormat);
    }

    public final void init() {
        AndroidInjection.injectView(this, AppDependencyRoot.AppDependencyRootProvider.getInstance());
        inflate(getContext(), LayoutIds.jolo_view_price_layout, this);
        titleLabel = (TextView) findViewById(IdResources.price_label_title_text);
        totalHotelText = (TextView) findViewById(IdResources.price_total_hotel);
        totalUserText = (TextView) findViewById(IdResources.price_total_user);

        breakfastHotelText = (TextView) findViewById(IdResources.price_breakfast_hotel);
        breakfastWrapper = findViewById(IdResources.price_breakfast_hotel_wrapping_layout);
        breakfastUserText = (TextView) findViewById(IdResources.price_breakfast_user);
        // In the layout editor a sample breakfast note is filled in for the preview.
        if (isInEditMode()) {
            setBreakfastInfo("Exkl. Frühstück\n(+12,50 EUR)", "");
        }
    }

    /**
     * Empty per-night text hides the whole breakfast wrapper. Otherwise the whole-stay text is
     * merged in: every ')' becomes ' / ', and the '(' and '+' of the whole-stay text are removed.
     * So '(+12,50 EUR)' plus '(+37,50 EUR)' becomes '(+12,50 EUR / 37,50 EUR)'.
     */
    public void setBreakfastInfo(String perRoomPerNight, String wholeStay) {

        if (TextUtils.isEmpty(perRoomPerNight)) {
            breakfastWrapper.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(wholeStay)) {
                perRoomPerNight = perRoomPerNight.replace(")", " / ") + wholeStay.replace("(", "").replace("+", "");
            }
            breakfastWrapper.setVisibility(VISIBLE);
            breakfastHotelText.setText(perRoomPerNight);
        }

        // The separate user breakfast text is hidden on every call, whichever branch ran.
        breakfastUserText.setVisibility(GONE);
    }


    /**
     * When hasText is true, the title label keeps its current appearance, and when it is false the
     * title is restyled too. Both branches restyle the two totals and both breakfast texts.
     */
    public void setDynLargeText(boolean hasText) {
        if (hasText) {
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_Dyn_Large_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Dyn_Medium_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Small_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Small_DarkGrey);
        } else {
            TextViewCompat.setTextAppearance(titleLabel, StyleIds.Jolo_TextAp_Medium_DarkGrey);
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_Large_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Medium_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
        }
    }


    /**
     * Follows the setDynLargeText pattern, with extra-large totals when hasText is true. Its false
     * branch applies exactly the same styles as the false branch of setDynLargeText.
     */
    public void setXlargeText(boolean hasText) {
        if (hasText) {
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_XLarge_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Large_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
        } else {
            TextViewCompat.setTextAppearance(titleLabel, StyleIds.Jolo_TextAp_Medium_DarkGrey);
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_Large_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Medium_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Medium_DarkGrey);
        }
    }

    /**
     * Uses the fixed-size style family. The two branches differ only in that false also restyles
     * the title label.
     */
    public void setListMediumText(boolean hasText) {
        if (hasText) {
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey);
        } else {
            TextViewCompat.setTextAppearance(titleLabel, StyleIds.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey);
            TextViewCompat.setTextAppearance(totalHotelText, StyleIds.Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue);
            TextViewCompat.setTextAppearance(totalUserText, StyleIds.Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue);

            TextViewCompat.setTextAppearance(breakfastHotelText, StyleIds.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey);
            TextViewCompat.setTextAppearance(breakfastUserText, StyleIds.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey);
        }
    }

    /**
     * Null or empty text hides the title instead of leaving an empty line.
     */
    public void setTitleTextLabel(String string) {
        if (TextUtils.isEmpty(string)) {
            titleLabel.setVisibility(GONE);
        } else {
            titleLabel.setVisibility(VISIBLE);
            titleLabel.setText(string);
        }
    }

    /**
     * sets the string representation of the total hotel quote and the total user quote if any
     *
     * @param totalHotelPrice  total price at the hotel
     * @param totalUserPrice   total price to user
     */
    public void setTotalPrices(HRSPrice totalHotelPrice, HRSPrice totalUserPrice,
                                  boolean hidePrice, boolean showGross, String validBookingId) {

        // If both prices are null, the method returns with the views untouched. A null hotel price
        // with a non-null user price matches no branch below and also changes nothing.
        if (totalHotelPrice == null && totalUserPrice == null) {
            // bad case!
            return;
        }

        if (totalHotelPrice != null && totalUserPrice == null) {
            // hidePrice and showGross fill the third and fourth parameters of formatPrice in that
            // order, so showGross set to true selects the gross-amount path.
            totalHotelText.setText(formatPrice(totalHotelPrice, validBookingId, hidePrice, showGross));
            totalUserText.setVisibility(GONE);
        } else if (totalHotelPrice != null){
            // Matching currencies, or two empty ones, show only the hotel total. Different
            // currencies add the user total in parentheses in the second text view.
            if (CommonUtils.stringsEqualOrBothEmpty(totalHotelPrice.getIsoCurrency(), totalUserPrice.getIsoCurrency())) {
                // equal currencies
                totalHotelText.setText(formatPrice(totalHotelPrice, validBookingId, hidePrice, showGross));
                totalUserText.setVisibility(GONE);
            } else {
                totalHotelText.setText(formatPrice(totalHotelPrice, validBookingId, hidePrice, showGross));
                totalUserText.setVisibility(VISIBLE);
                totalUserText.setText(String.format("(%s)", formatPrice(totalUserPrice, validBookingId, hidePrice, showGross)));
            }
        }
    }

    /**
     * Zero stands for an absent amount: a zero hotel total changes nothing, and a zero user total
     * shows only the hotel total. When both are non-zero, currencyHotel must be non-null, because
     * equals is called on it.
     */
    public void setTotalPrices(final double totalPriceHotel, final String currencyHotel,
                        final double totalPriceUser, final String currencyUser) {

        if (totalPriceHotel != 0 && totalPriceUser == 0) {
            totalHotelText.setText(formatAmount(totalPriceHotel, currencyHotel));
            totalUserText.setVisibility(GONE);
        } else if (totalPriceHotel != 0) {
            if (currencyHotel.equals(currencyUser)) {
                // equal currencies
                totalHotelText.setText(formatAmount(totalPriceHotel, currencyHotel));
                totalUserText.setVisibility(GONE);
            } else {
                totalHotelText.setText(formatAmount(totalPriceHotel, currencyHotel));
                totalUserText.setVisibility(VISIBLE);
                // Example: with a hotel total in EUR and a user total in USD, the USD amount is
                // formatted the same way as the hotel total and wrapped in '(' and ')'.
                totalUserText.setText(String.format("(%s)", formatAmount(totalPriceUser, currencyUser)));
            }
        }
    }


    public void setUseShortFormat(boolean b) {
        this.useShortFormat = b;
    }
}
