/*
 * Carries the price data of one rate as plain fields that Simple XML fills from and writes to
 * elements named after each field, every one optional. Prices come in customer and hotel pairs of
 * HRSPrice objects, while dates and kinds stay as text. The accessors only store and return
 * values, with no parsing, checking or derived totals.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The price of one night of an offer.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRate {

    private String rateKey;
    /**
     * Kept as the raw element text; nothing here parses it or checks that it comes before to.
     */
    private String from;
    private String to;
    /**
     * Each price below exists twice, once for the customer and once for the hotel; the two are set
     * independently and nothing here keeps them consistent.
     */
    private HRSPrice roomPriceCustomer;
    private HRSPrice roomPriceHotel;
    private HRSPrice breakfastPriceCustomer;
    private HRSPrice breakfastPriceHotel;
    /**
     * The calculative breakfast prices are separate fields from the breakfast prices above, and
     * neither pair is computed from the other in this class.
     */
    private HRSPrice calculativeBreakfastPriceCustomer;
    private HRSPrice calculativeBreakfastPriceHotel;
    private String rateLabel;
    private String breakfastType;
    private String roomPriceType;
    private String priceComment;
    /**
     * Boxed so that an absent element leaves null, and unboxing that null into a double throws
     * NullPointerException. No range is enforced, so a value outside 0 to 100 passes through
     * unchanged.
     */
    private Double prepaymentPercent;
    private Double cancellationFeePercent;
    /**
     * The lowercase p is part of the element name Simple XML uses, so renaming the field changes
     * the XML it reads and writes.
     */
    private HRSHotelPackage hotelpackage;
    /**
     * Starts empty, so a rate with no rebate elements yields an empty list; the setter stores the
     * given list itself, including null.
     */
    private ArrayList<HRSHotelOptionalRebate> optionalRebates = new ArrayList<>();
    /**
     * Null, true and false are three distinct states here, with null meaning the element was
     * absent.
     */
    private Boolean businessPackagePrime;

    public String getRateKey() {
        return rateKey;
    }

    public void setRateKey(String rateKey) {
        this.rateKey = rateKey;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public HRSPrice getRoomPriceCustomer() {
        return roomPriceCustomer;
    }

    public void setRoomPriceCustomer(HRSPrice roomPriceCustomer) {
        this.roomPriceCustomer = roomPriceCustomer;
    }

    public HRSPrice getRoomPriceHotel() {
        return roomPriceHotel;
    }

    public void setRoomPriceHotel(HRSPrice roomPriceHotel) {
        this.roomPriceHotel = roomPriceHotel;
    }

    public HRSPrice getBreakfastPriceCustomer() {
        return breakfastPriceCustomer;
    }

    public void setBreakfastPriceCustomer(HRSPrice breakfastPriceCustomer) {
        this.breakfastPriceCustomer = breakfastPriceCustomer;
    }

    public HRSPrice getBreakfastPriceHotel() {
        return breakfastPriceHotel;
    }

    public void setBreakfastPriceHotel(HRSPrice breakfastPriceHotel) {
        this.breakfastPriceHotel = breakfastPriceHotel;
    }

    public HRSPrice getCalculativeBreakfastPriceCustomer() {
        return calculativeBreakfastPriceCustomer;
    }

    public void setCalculativeBreakfastPriceCustomer(HRSPrice calculativeBreakfastPriceCustomer) {
        this.calculativeBreakfastPriceCustomer = calculativeBreakfastPriceCustomer;
    }

    public HRSPrice getCalculativeBreakfastPriceHotel() {
        return calculativeBreakfastPriceHotel;
    }

    public void setCalculativeBreakfastPriceHotel(HRSPrice calculativeBreakfastPriceHotel) {
        this.calculativeBreakfastPriceHotel = calculativeBreakfastPriceHotel;
    }

    public String getRateLabel() {
        return rateLabel;
    }

    public void setRateLabel(String rateLabel) {
        this.rateLabel = rateLabel;
    }

    public String getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    public String getRoomPriceType() {
        return roomPriceType;
    }

    public void setRoomPriceType(String roomPriceType) {
        this.roomPriceType = roomPriceType;
    }

    public String getPriceComment() {
        return priceComment;
    }

    public void setPriceComment(String priceComment) {
        this.priceComment = priceComment;
    }

    public Double getPrepaymentPercent() {
        return prepaymentPercent;
    }

    public void setPrepaymentPercent(Double prepaymentPercent) {
        this.prepaymentPercent = prepaymentPercent;
    }

    public Double getCancellationFeePercent() {
        return cancellationFeePercent;
    }

    public void setCancellationFeePercent(Double cancellationFeePercent) {
        this.cancellationFeePercent = cancellationFeePercent;
    }

    public Boolean getBusinessPackagePrime() {
        return businessPackagePrime;
    }

    public void setBusinessPackagePrime(Boolean businessPackagePrime) {
        this.businessPackagePrime = businessPackagePrime;
    }

    public HRSHotelPackage getHotelpackage() {
        return hotelpackage;
    }

    public void setHotelpackage(HRSHotelPackage hotelpackage) {
        this.hotelpackage = hotelpackage;
    }

    public ArrayList<HRSHotelOptionalRebate> getOptionalRebates() {
        return optionalRebates;
    }

    public void setOptionalRebates(ArrayList<HRSHotelOptionalRebate> optionalRebates) {
        this.optionalRebates = optionalRebates;
    }
}
