/*
 * Holds the display values for a hotel deal description, and the binding annotations map each
 * getter to a view id. Setters store raw values. The getters derive text on demand: prices are
 * formatted with the injected PriceFormatter, and the normal price is struck through. The deal
 * period is turned into month names once, when updateDealInterval runs. The formatter is
 * transient, so after deserialization it must be set again before either price getter runs.
 */
package com.garnolor.android.hoteldetail.deal;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindCalendar;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindInt;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Presentation model for the deal description.
 */
public class HotelDealDescriptionPresentationModel extends PresentationModel {

    private static final long serialVersionUID = 4524002937636474589L;

    private int hotelStars;

    private String dealLocation;
    private String descriptionTitle;
    private String descriptionText;
    private String hotelName;
    private String dealInterval;
    private Calendar dealTimerTargetCalendar;
    /**
     * Both price setters write the shared currency field, so whichever setter runs last decides
     * the currency for both prices.
     */
    private float priceDiscounted;
    private float priceNormal;
    private String currency;
    private boolean isSecretDeal;

    private boolean isSecretDealPrime;

    /**
     * Not serialized, so it is null after deserialization until setPriceFormattingHelper is called
     * again.
     */
    public transient PriceFormatter priceFormattingHelper;

    /**
     * Month names are cached on first use, in the default locale at that time, and are not
     * refreshed afterwards.
     */
    private String[] monthNames;

    @BindText(id = R.id.hotel_deal_description_text, property = "hotelDealDescriptionText")
    public String getDescriptionText() {
        return descriptionText;
    }

    @BindText(id = R.id.hotel_deal_description_headline_text, property = "hotelDealDescriptionTitle")
    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    @BindText(id = R.id.hotel_deal_max_nights, property = "hotelDealInterval")
    public String getDealInterval() {
        return dealInterval;
    }

    @BindText(id = R.id.hotel_deal_location, property = "hotelDealLocation")
    public String getDealLocation() {
        return dealLocation;
    }

    @BindText(id = R.id.hotel_stars_name_text, property = "hotelName")
    public String getHotelName() {
        return hotelName;
    }

    @BindCalendar(id = R.id.deal_timer_label_text, property = "dealTimerTargetCalendar")
    public Calendar getDealTimerTargetCalendar() {
        return dealTimerTargetCalendar;
    }

    @BindText(id = R.id.hotel_deal_discounted_price, property = "hotelPriceDiscounted")
    public String getPriceDiscounted() {
        return priceFormattingHelper.formatCurrency((double) priceDiscounted, currency);
    }

    @BindText(id = R.id.hotel_deal_original_price, property = "hotelPriceNormal")
    public SpannableString getPriceNormal() {
        // Formats with the same shared currency field as the discounted price.
        String makeText = priceFormattingHelper.formatCurrency((double) priceNormal, currency);
        SpannableString spannableString = new SpannableString(makeText);
        // Spans the whole formatted string, from 0 to its length, so the entire price is drawn
        // crossed out.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 0);
        return spannableString;
    }

    @BindInt(id = R.id.hotel_stars_icon, property = "hotelStars")
    public int getHotelStars() {
        return hotelStars;
    }

    @BindVisibility(id = R.id.hotel_deal_description_deal_label, property = "secretDealVisibility")
    public boolean isSecretDealLabelVisible() {
        return isSecretDeal;
    }

    @BindVisibility(id = R.id.hotel_deal_description_deal_prime_label, property = "secretDealPrimeVisibility")
    public boolean isSecretDealPrimeLabelVisible() {
        return isSecretDealPrime;
    }

    /**
     * Returns "" for a null date. Otherwise the month is read in the default time zone and used as
     * an index into the cached names. For example, a date in March gives MONTH 2, which yields
     * monthNames[2], "March" in an English locale. The year is ignored.
     */
    public final String formatMonth(final Date date) {
        String month = "";

        if (date != null) {
            final Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            final int monthNum = cal.get(Calendar.MONTH);
            if (monthNames == null) {
                monthNames = new DateFormatSymbols().getMonths();
            }

            month = monthNames[monthNum];
        }
        return month;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public void updateDealInterval(final Date dateFrom, final Date dateEnd) {
        final String textFroom = formatMonth(dateFrom);
        final String textEnd = formatMonth(dateEnd);

        // Equal month names collapse to one, so March 2023 to March 2024 shows just "March". If
        // only the begin date is null, the result is " - May". If both dates are null, the result
        // is "".
        final String intervalTextMoth = textFroom + (textFroom.equals(textEnd) ? "" : " - " + textEnd);

        this.dealInterval = intervalTextMoth;
    }

    public void setDealLocation(String dealLocation) {
        this.dealLocation = dealLocation;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelStars(int hotelStars) {
        this.hotelStars = hotelStars;
    }

    public void setDealTimerTargetCalendar(Date dealTimerTargetDate) {
        // A fresh Calendar starts at the current time, so a null date makes the timer target
        // "now".
        this.dealTimerTargetCalendar = Calendar.getInstance();
        if (dealTimerTargetDate != null) {
            this.dealTimerTargetCalendar.setTime(dealTimerTargetDate);
        }
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setPriceDiscounted(float priceDiscounted, String currency) {
        this.priceDiscounted = priceDiscounted;
        this.currency = currency;
    }

    public void setPriceFormattingHelper(PriceFormatter priceFormattingHelper) {
        this.priceFormattingHelper = priceFormattingHelper;
    }

    public void setPriceNormal(float priceNormal, String currency) {
        this.priceNormal = priceNormal;
        this.currency = currency;
    }

    public void setSecretDeal(boolean isSecretDeal) {
        this.isSecretDeal = isSecretDeal;
    }

    public void setSecretDealPrime(boolean isSecretDealPrime) {
        this.isSecretDealPrime = isSecretDealPrime;
    }

}
