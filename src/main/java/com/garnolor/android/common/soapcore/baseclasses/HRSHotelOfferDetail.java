/*
 * Holds one bookable offer as the Simple XML framework reads it. It carries customer and hotel
 * prices as HRSPrice objects; breakfast, rebate, cancellation and prepayment data; many Boolean
 * rate flags; and three lists for room descriptions, optional rebates and rates. With
 * required=false every element may be missing, which leaves objects and flags null and lists at
 * their initial empty value. The class only stores values and computes none. Nothing here ties one
 * field to another, so any mix of present and missing fields can arrive. The getters return the
 * live lists held here.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A bookable offer for a room with its prices, conditions and nightly rates.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelOfferDetail {

    /**
     * A string key for this offer. Nothing here checks that it is set or unique, so code that
     * books or compares offers must handle null.
     */
    private String offerKey;
    /**
     * Prices come in customer and hotel pairs: total, average room, average breakfast and
     * calculative breakfast. Each side is a separate HRSPrice, and either side can be missing
     * while the other is present.
     */
    private HRSPrice totalPriceCustomer;
    private HRSPrice totalPriceHotel;
    private HRSPrice averageRoomPriceCustomer;
    private HRSPrice averageBreakfastPriceCustomer;
    private HRSPrice averageBreakfastPriceHotel;
    /**
     * A free string, not an enum, so any value in the XML is kept as is, including values the app
     * may not know.
     */
    private String breakfastType;
    /**
     * Starts as an empty ArrayList, so a response without room descriptions gives an empty list,
     * not null; only setRoomDescriptions(null) makes it null.
     */
    private ArrayList<HRSHotelRoomDescription> roomDescriptions = new ArrayList<>();
    private String includedRebateType;
    /**
     * The Double and Integer fields stay null when their element is absent, so zero and missing
     * differ. Unboxing one without a check throws a NullPointerException.
     */
    private Double includedRebatePercent;
    private String crsType;
    /**
     * An Integer count. Null means the element was missing, which a caller must not read as zero
     * rooms left.
     */
    private Integer roomsLeft;
    /**
     * Kept as the raw string from the XML. No parsing happens here, so its format is whatever the
     * response sends.
     */
    private String cancellationDeadline;
    private Double averagePrepaymentPercent;
    /**
     * The Boolean flags are tri-state: true, false, or null when missing.
     * Boolean.TRUE.equals(flag) treats null as false without throwing.
     */
    private Boolean hotDeal;
    private Boolean prepayRate;
    private Boolean cancelable;
    private Boolean guaranteedReservationOnly;
    private Boolean corporateClubRate;
    private Boolean economyRoom;
    private Boolean creditCardSecurityCodeRequired;
    private Boolean negotiatedRate;
    private Boolean exclusiveRate;
    private Boolean hrsDeal;
    private Boolean customerContract;
    private Boolean flexOffer;
    /**
     * A string rather than a flag, although the fields around it are Booleans; it is stored as
     * text from the response.
     */
    private String differentRoomType;
    private HRSPrice averageRoomPriceHotel;
    private HRSPrice averageCalculativeBreakfastPriceCustomer;
    private HRSPrice averageCalculativeBreakfastPriceHotel;
    private Double averageCancellationFeePercent;
    private Integer includedRebateFreeNights;
    /**
     * Unlike the other two lists, this one is set with a plain ArrayList and stored without
     * copying.
     */
    private ArrayList<HRSHotelOptionalRebate> optionalRebates = new ArrayList<>();
    /**
     * The field name is all lower case, so the XML element it maps to is hotelpackage, not
     * hotelPackage. Renaming the field changes the element name Simple looks for.
     */
    private HRSHotelPackage hotelpackage;
    /**
     * The nested objects for service information and for taxes and fees are null when absent;
     * reach into them only after a null check.
     */
    private HRSServiceInformation serviceInformation;
    private HRSHotelTaxesAndFees taxesAndFees;
    private Boolean restrictedRate;
    private Boolean seniorRate;
    private Boolean depositRate;
    private Boolean nonRefundableRate;
    private Boolean creditCardReservationOnly;
    /**
     * A second string id besides offerKey. The two are separate fields, and nothing here keeps
     * them in step.
     */
    private String soapOfferId;
    private String checkInLatest;
    /**
     * Per-rate entries. The list starts empty like roomDescriptions and follows the same copy rule
     * in setRates.
     */
    private ArrayList<HRSHotelRate> rates = new ArrayList<>();

    public String getOfferKey() {
        return offerKey;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public HRSPrice getTotalPriceCustomer() {
        return totalPriceCustomer;
    }

    public void setTotalPriceCustomer(HRSPrice totalPriceCustomer) {
        this.totalPriceCustomer = totalPriceCustomer;
    }

    public HRSPrice getTotalPriceHotel() {
        return totalPriceHotel;
    }

    public void setTotalPriceHotel(HRSPrice totalPriceHotel) {
        this.totalPriceHotel = totalPriceHotel;
    }

    public HRSPrice getAverageRoomPriceCustomer() {
        return averageRoomPriceCustomer;
    }

    public void setAverageRoomPriceCustomer(HRSPrice averageRoomPriceCustomer) {
        this.averageRoomPriceCustomer = averageRoomPriceCustomer;
    }

    public HRSPrice getAverageBreakfastPriceCustomer() {
        return averageBreakfastPriceCustomer;
    }

    public void setAverageBreakfastPriceCustomer(HRSPrice averageBreakfastPriceCustomer) {
        this.averageBreakfastPriceCustomer = averageBreakfastPriceCustomer;
    }

    public HRSPrice getAverageBreakfastPriceHotel() {
        return averageBreakfastPriceHotel;
    }

    public void setAverageBreakfastPriceHotel(HRSPrice averageBreakfastPriceHotel) {
        this.averageBreakfastPriceHotel = averageBreakfastPriceHotel;
    }

    public String getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    /**
     * Returns the list held here, not a copy, so adding to it changes this offer.
     */
    public List<HRSHotelRoomDescription> getRoomDescriptions() {
        return roomDescriptions;
    }

    public void setRoomDescriptions(List<HRSHotelRoomDescription> roomDescriptions) {
        // Keeps null or an exact ArrayList as given. Any other List, such as a LinkedList or an
        // ArrayList subclass, is copied into a new ArrayList, so the field keeps its ArrayList
        // type. The cast runs only in the first two cases, where it matches the real type.
        this.roomDescriptions = roomDescriptions == null || roomDescriptions.getClass() == ArrayList.class ? (ArrayList<HRSHotelRoomDescription>) roomDescriptions : new ArrayList<>(roomDescriptions);
    }

    public String getIncludedRebateType() {
        return includedRebateType;
    }

    public void setIncludedRebateType(String includedRebateType) {
        this.includedRebateType = includedRebateType;
    }

    public Double getIncludedRebatePercent() {
        return includedRebatePercent;
    }

    public void setIncludedRebatePercent(Double includedRebatePercent) {
        this.includedRebatePercent = includedRebatePercent;
    }

    public String getCrsType() {
        return crsType;
    }

    public void setCrsType(String crsType) {
        this.crsType = crsType;
    }

    public Integer getRoomsLeft() {
        return roomsLeft;
    }

    public void setRoomsLeft(Integer roomsLeft) {
        this.roomsLeft = roomsLeft;
    }

    public String getCancellationDeadline() {
        return cancellationDeadline;
    }

    public void setCancellationDeadline(String cancellationDeadline) {
        this.cancellationDeadline = cancellationDeadline;
    }

    public Double getAveragePrepaymentPercent() {
        return averagePrepaymentPercent;
    }

    public void setAveragePrepaymentPercent(Double averagePrepaymentPercent) {
        this.averagePrepaymentPercent = averagePrepaymentPercent;
    }

    public Boolean getHotDeal() {
        return hotDeal;
    }

    public void setHotDeal(Boolean hotDeal) {
        this.hotDeal = hotDeal;
    }

    public Boolean getPrepayRate() {
        return prepayRate;
    }

    public void setPrepayRate(Boolean prepayRate) {
        this.prepayRate = prepayRate;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Boolean getGuaranteedReservationOnly() {
        return guaranteedReservationOnly;
    }

    public void setGuaranteedReservationOnly(Boolean guaranteedReservationOnly) {
        this.guaranteedReservationOnly = guaranteedReservationOnly;
    }

    public Boolean getCorporateClubRate() {
        return corporateClubRate;
    }

    public void setCorporateClubRate(Boolean corporateClubRate) {
        this.corporateClubRate = corporateClubRate;
    }

    public Boolean getEconomyRoom() {
        return economyRoom;
    }

    public void setEconomyRoom(Boolean economyRoom) {
        this.economyRoom = economyRoom;
    }

    public Boolean getCreditCardSecurityCodeRequired() {
        return creditCardSecurityCodeRequired;
    }

    public void setCreditCardSecurityCodeRequired(Boolean creditCardSecurityCodeRequired) {
        this.creditCardSecurityCodeRequired = creditCardSecurityCodeRequired;
    }

    public Boolean getNegotiatedRate() {
        return negotiatedRate;
    }

    public void setNegotiatedRate(Boolean negotiatedRate) {
        this.negotiatedRate = negotiatedRate;
    }

    public Boolean getExclusiveRate() {
        return exclusiveRate;
    }

    public void setExclusiveRate(Boolean exclusiveRate) {
        this.exclusiveRate = exclusiveRate;
    }

    public Boolean getHrsDeal() {
        return hrsDeal;
    }

    public void setHrsDeal(Boolean hrsDeal) {
        this.hrsDeal = hrsDeal;
    }

    public Boolean getCustomerContract() {
        return customerContract;
    }

    public void setCustomerContract(Boolean customerContract) {
        this.customerContract = customerContract;
    }

    public Boolean getFlexOffer() {
        return flexOffer;
    }

    public void setFlexOffer(Boolean flexOffer) {
        this.flexOffer = flexOffer;
    }

    public String getDifferentRoomType() {
        return differentRoomType;
    }

    public void setDifferentRoomType(String differentRoomType) {
        this.differentRoomType = differentRoomType;
    }

    /**
     * Returns the live list, as getRoomDescriptions does.
     */
    public List<HRSHotelRate> getRates() {
        return rates;
    }

    public void setRates(List<HRSHotelRate> rates) {
        // Follows the same rule as setRoomDescriptions. For example, passing Arrays.asList(r1, r2)
        // gives a new ArrayList holding r1 and r2, because that list's class is not ArrayList,
        // while passing an ArrayList stores that very list.
        this.rates = rates == null || rates.getClass() == ArrayList.class ? (ArrayList<HRSHotelRate>) rates : new ArrayList<>(rates);
    }

    public HRSPrice getAverageRoomPriceHotel() {
        return averageRoomPriceHotel;
    }

    public void setAverageRoomPriceHotel(HRSPrice averageRoomPriceHotel) {
        this.averageRoomPriceHotel = averageRoomPriceHotel;
    }

    public HRSPrice getAverageCalculativeBreakfastPriceCustomer() {
        return averageCalculativeBreakfastPriceCustomer;
    }

    public void setAverageCalculativeBreakfastPriceCustomer(HRSPrice averageCalculativeBreakfastPriceCustomer) {
        this.averageCalculativeBreakfastPriceCustomer = averageCalculativeBreakfastPriceCustomer;
    }

    public HRSPrice getAverageCalculativeBreakfastPriceHotel() {
        return averageCalculativeBreakfastPriceHotel;
    }

    public void setAverageCalculativeBreakfastPriceHotel(HRSPrice averageCalculativeBreakfastPriceHotel) {
        this.averageCalculativeBreakfastPriceHotel = averageCalculativeBreakfastPriceHotel;
    }

    public Double getAverageCancellationFeePercent() {
        return averageCancellationFeePercent;
    }

    public void setAverageCancellationFeePercent(Double averageCancellationFeePercent) {
        this.averageCancellationFeePercent = averageCancellationFeePercent;
    }

    public Integer getIncludedRebateFreeNights() {
        return includedRebateFreeNights;
    }

    public void setIncludedRebateFreeNights(Integer includedRebateFreeNights) {
        this.includedRebateFreeNights = includedRebateFreeNights;
    }

    /**
     * Returns the stored ArrayList, which is the one setOptionalRebates received if it was called.
     */
    public ArrayList<HRSHotelOptionalRebate> getOptionalRebates() {
        return optionalRebates;
    }

    public void setOptionalRebates(ArrayList<HRSHotelOptionalRebate> optionalRebates) {
        // No copy and no null check: the list passed in is the one kept, and null replaces the
        // initial empty list.
        this.optionalRebates = optionalRebates;
    }

    /**
     * The getter and setter keep the lower-case spelling of the field.
     */
    public HRSHotelPackage getHotelpackage() {
        return hotelpackage;
    }

    public void setHotelpackage(HRSHotelPackage hotelpackage) {
        this.hotelpackage = hotelpackage;
    }

    public HRSServiceInformation getServiceInformation() {
        return serviceInformation;
    }

    public void setServiceInformation(HRSServiceInformation serviceInformation) {
        this.serviceInformation = serviceInformation;
    }

    public HRSHotelTaxesAndFees getTaxesAndFees() {
        return taxesAndFees;
    }

    public void setTaxesAndFees(HRSHotelTaxesAndFees taxesAndFees) {
        this.taxesAndFees = taxesAndFees;
    }

    public Boolean getRestrictedRate() {
        return restrictedRate;
    }

    public void setRestrictedRate(Boolean restrictedRate) {
        this.restrictedRate = restrictedRate;
    }

    public Boolean getSeniorRate() {
        return seniorRate;
    }

    public void setSeniorRate(Boolean seniorRate) {
        this.seniorRate = seniorRate;
    }

    public Boolean getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(Boolean depositRate) {
        this.depositRate = depositRate;
    }

    public Boolean getNonRefundableRate() {
        return nonRefundableRate;
    }

    public void setNonRefundableRate(Boolean nonRefundableRate) {
        this.nonRefundableRate = nonRefundableRate;
    }

    public Boolean getCreditCardReservationOnly() {
        return creditCardReservationOnly;
    }

    public void setCreditCardReservationOnly(Boolean creditCardReservationOnly) {
        this.creditCardReservationOnly = creditCardReservationOnly;
    }

    public String getSoapOfferId() {
        return soapOfferId;
    }

    public void setSoapOfferId(String soapOfferId) {
        this.soapOfferId = soapOfferId;
    }

    public String getCheckInLatest() {
        return checkInLatest;
    }

    public void setCheckInLatest(String checkInLatest) {
        this.checkInLatest = checkInLatest;
    }
}
