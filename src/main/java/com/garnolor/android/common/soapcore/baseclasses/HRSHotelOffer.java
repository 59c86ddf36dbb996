/*
 * Summarises an offer for a room type: three customer prices as HRSPrice objects, breakfast and
 * reservation-system type strings, an included rebate given as a type and a percent, and a set of
 * Boolean rate flags. The Simple XML framework fills each field by name and, with required=false,
 * leaves absent ones null. No method computes anything; every getter returns the stored reference.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The cheapest offer of a room type, with its rate kinds.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelOffer {

    /**
     * Each price is a separate HRSPrice object, not a number, so a missing price is a null
     * reference rather than zero.
     */
    private HRSPrice minAveragePriceCustomer;
    private HRSPrice averageBreakfastPriceCustomer;
    private HRSPrice totalPriceCustomer;
    private String breakfastType;
    private String crsType;
    /**
     * A Double, so a missing percent reads as null. The rebate it belongs to is named by
     * includedRebateType; the two are set separately, so either can be present without the other.
     */
    private Double includedRebatePercent;
    /**
     * Each Boolean flag has three states: true, false, or null when the element is missing. Test
     * it with Boolean.TRUE.equals rather than by unboxing, which throws on null.
     */
    private Boolean flexOffer;
    private Boolean hrsDeal;
    private Boolean hotDeal;
    private Boolean negotiatedRate;
    private Boolean customerContract;
    private Boolean corporateClubRate;
    private Boolean exclusiveRate;
    private String includedRebateType;
    private Boolean creditCardReservationOnly;
    private Boolean businessPackagePrime;

    /**
     * Returns the stored HRSPrice itself, so changes made through it alter this offer.
     */
    public HRSPrice getMinAveragePriceCustomer() {
        return minAveragePriceCustomer;
    }

    public void setMinAveragePriceCustomer(HRSPrice minAveragePriceCustomer) {
        this.minAveragePriceCustomer = minAveragePriceCustomer;
    }

    public HRSPrice getAverageBreakfastPriceCustomer() {
        return averageBreakfastPriceCustomer;
    }

    public void setAverageBreakfastPriceCustomer(HRSPrice averageBreakfastPriceCustomer) {
        this.averageBreakfastPriceCustomer = averageBreakfastPriceCustomer;
    }

    public HRSPrice getTotalPriceCustomer() {
        return totalPriceCustomer;
    }

    public void setTotalPriceCustomer(HRSPrice totalPriceCustomer) {
        this.totalPriceCustomer = totalPriceCustomer;
    }

    public String getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    public String getCrsType() {
        return crsType;
    }

    public void setCrsType(String crsType) {
        this.crsType = crsType;
    }

    public Double getIncludedRebatePercent() {
        return includedRebatePercent;
    }

    public void setIncludedRebatePercent(Double includedRebatePercent) {
        this.includedRebatePercent = includedRebatePercent;
    }

    public Boolean getFlexOffer() {
        return flexOffer;
    }

    public void setFlexOffer(Boolean flexOffer) {
        this.flexOffer = flexOffer;
    }

    public Boolean getHrsDeal() {
        return hrsDeal;
    }

    public void setHrsDeal(Boolean hrsDeal) {
        this.hrsDeal = hrsDeal;
    }

    public Boolean getHotDeal() {
        return hotDeal;
    }

    public void setHotDeal(Boolean hotDeal) {
        this.hotDeal = hotDeal;
    }

    public Boolean getNegotiatedRate() {
        return negotiatedRate;
    }

    public void setNegotiatedRate(Boolean negotiatedRate) {
        this.negotiatedRate = negotiatedRate;
    }

    public Boolean getCustomerContract() {
        return customerContract;
    }

    public void setCustomerContract(Boolean customerContract) {
        this.customerContract = customerContract;
    }

    public Boolean getCorporateClubRate() {
        return corporateClubRate;
    }

    public void setCorporateClubRate(Boolean corporateClubRate) {
        this.corporateClubRate = corporateClubRate;
    }

    public Boolean getExclusiveRate() {
        return exclusiveRate;
    }

    public void setExclusiveRate(Boolean exclusiveRate) {
        this.exclusiveRate = exclusiveRate;
    }

    /**
     * The accessors are in a different order from the fields. Simple maps by field, so reordering
     * these methods does not change the XML.
     */
    public Boolean getBusinessPackagePrime() {
        return businessPackagePrime;
    }

    public void setBusinessPackagePrime(Boolean businessPackagePrime) {
        this.businessPackagePrime = businessPackagePrime;
    }

    public String getIncludedRebateType() {
        return includedRebateType;
    }

    public void setIncludedRebateType(String includedRebateType) {
        this.includedRebateType = includedRebateType;
    }

    public Boolean getCreditCardReservationOnly() {
        return creditCardReservationOnly;
    }

    public void setCreditCardReservationOnly(Boolean creditCardReservationOnly) {
        this.creditCardReservationOnly = creditCardReservationOnly;
    }
}
