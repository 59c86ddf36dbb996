/*
 * Holds display data for one stay. The arrival and departure strings are parsed with
 * HotelUtils.parseDateOrNull and reformatted into short weekday text, while the room, rate,
 * currency and price values are kept exactly as passed. The night count is derived only when both
 * dates parse. A date that fails to parse leaves its text null, and nightCount then stays 0.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StayInfo {

    public final String arrivalDateText;
    public final String departureDateText;
    /**
     * This field is not final because it is filled after the other fields, and only when both
     * dates parse.
     */
    public int nightCount;
    public final String roomCode;
    public final String ratePlanName;
    public final HRSPrice prepaidPrice;
    public final String currencyCode;
    public final HRSPrice totalPrice;
    public final HRSPrice breakfastPrice;
    public final HRSPrice taxPrice;

    public StayInfo(Context context, String arrivalDate, String departureDate, String roomCode, String ratePlanName, HRSPrice prepaidPrice, HRSPrice totalPrice, HRSPrice taxPrice, HRSPrice breakfastPrice, String currencyCode) {
        Date arrivalDateParsed = HotelUtils.parseDateOrNull(arrivalDate);
        Date departureDateParsed = HotelUtils.parseDateOrNull(departureDate);
        this.arrivalDateText = arrivalDateParsed != null ? HotelUtils.formatShortYearWeekday(context, arrivalDateParsed) : null;
        this.departureDateText = departureDateParsed != null ? HotelUtils.formatShortYearWeekday(context, departureDateParsed) : null;
        this.roomCode = roomCode;
        this.ratePlanName = ratePlanName;
        this.prepaidPrice = prepaidPrice;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.breakfastPrice = breakfastPrice;
        this.taxPrice = taxPrice;
        // If either date is missing, calculateNights is skipped and nightCount keeps its default
        // of 0.
        if (arrivalDateParsed != null && departureDateParsed != null) {
            this.calculateNights(arrivalDateParsed, departureDateParsed);
        }
    }

    /**
     * Divides the millisecond span by one day (86,400,000 ms), and integer division truncates. A
     * two-day span gives 172,800,000 / 86,400,000 = 2, a span under one day gives 0, and a
     * departure before the arrival gives a negative count.
     */
    public final void calculateNights(Date arrivalDate, Date departureDate) {
        long nightCount = (departureDate.getTime() - arrivalDate.getTime()) / TimeUnit.DAYS.toMillis(1L);
        this.nightCount = (int)nightCount;
    }

    public HRSPrice getBreakfastPrice() {
        return this.breakfastPrice;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public HRSPrice getTotalPrice() {
        return this.totalPrice;
    }

    public String getArrivalDateText() {
        return this.arrivalDateText;
    }

    public HRSPrice getPrepaidPrice() {
        return this.prepaidPrice;
    }

    public String getRatePlanName() {
        return this.ratePlanName;
    }

    public HRSPrice getTaxPrice() {
        return this.taxPrice;
    }

    public String getRoomCode() {
        return this.roomCode;
    }

    public String getDepartureDateText() {
        return this.departureDateText;
    }

    public int getNightCount() {
        return this.nightCount;
    }
}
