/*
 * Fills one payment-options request through chained with-methods; each writes fields on the same
 * request object and returns the builder. Call order does not matter, except that a later call to
 * the same method overwrites the earlier value. getRequest returns that same instance, so calls
 * made after it also change the request already handed out.
 */
package com.garnolor.android.reservationmask.corporate;

import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIPaymentOptionsRequest;
import com.garnolor.android.common.util.BooleanUtils;

import java.util.List;

public class PaymentOptionsRequestBuilder {

    /**
     * Created once per builder, so reusing a builder keeps every field set by earlier calls.
     */
    public final HRSCIPaymentOptionsRequest request = new HRSCIPaymentOptionsRequest();

    public HRSCIPaymentOptionsRequest getRequest() {
        return request;
    }

    public PaymentOptionsRequestBuilder withArrivalDate(String arrivalDate) {
        request.setArrivalDate(arrivalDate);
        return this;
    }

    public PaymentOptionsRequestBuilder withGuaranteedReservationSelected(boolean guaranteedReservationSelected) {
        request.setGuaranteedReservationSelected(guaranteedReservationSelected);
        return this;
    }

    public PaymentOptionsRequestBuilder withGuaranteedReservationOnly(boolean guaranteedReservationOnly) {
        request.setGuaranteedReservationOnly(guaranteedReservationOnly);
        return this;
    }

    public PaymentOptionsRequestBuilder withHotelId(String hotelId) {
        request.setHotelId(hotelId);
        return this;
    }

    public PaymentOptionsRequestBuilder withPaymentOption(CorporatePaymentOption selectedPaymentOption) {
        // A null option skips all three payment fields and leaves their earlier values in place
        // rather than clearing them.
        if (selectedPaymentOption != null) {
            request.setPaymentChoice(selectedPaymentOption.getPaymentChoice());
            request.setSelectedPaymentConfigurationType(selectedPaymentOption.getPaymentConfigurationType());
            request.setSelectedPaymentConfigurationId(selectedPaymentOption.getPaymentConfigurationId());
        }
        return this;
    }

    public PaymentOptionsRequestBuilder withGuaranteeOption(CorporatePaymentOption selectedGuaranteeOption) {
        // Copies the guarantee option's credit card id and configuration id; a null option leaves
        // both untouched.
        if (selectedGuaranteeOption != null) {
            request.setSelectedCreditCardId(selectedGuaranteeOption.getCreditCardId());
            request.setSelectedPaymentConfigurationIdForGuarantee(selectedGuaranteeOption.getPaymentConfigurationId());
        }
        return this;
    }

    public PaymentOptionsRequestBuilder withPrivateBooking(boolean privateBooking) {
        request.setPrivateBooking(privateBooking);
        return this;
    }

    public PaymentOptionsRequestBuilder withCostCenterId(String selectedCostCenterId) {
        request.setSelectedCostCenterId(selectedCostCenterId);
        return this;
    }

    public PaymentOptionsRequestBuilder withCostCenterChanged(boolean selectedCostCenterIdHasChanged) {
        request.setSelectedCostCenterIdHasChanged(selectedCostCenterIdHasChanged);
        return this;
    }

    public PaymentOptionsRequestBuilder withRestrictedRate(List<HRSHotelOfferDetail> offerDetails) {

        // ORs the flags of all offers, so the request is marked restricted if any offer is
        // restricted. For example, flags [false, true] give true, and an empty list gives false. A
        // null list throws NullPointerException.
        boolean isRestrictedRate = false;
        for (HRSHotelOfferDetail offerDetail : offerDetails) {
            isRestrictedRate |= BooleanUtils.isTrue(offerDetail.getRestrictedRate());
        }

        request.setRestrictedRate(isRestrictedRate);
        return this;
    }

    public PaymentOptionsRequestBuilder withDepartureDate(String departureDate) {
        request.setDepartureDate(departureDate);
        return this;
    }
}
