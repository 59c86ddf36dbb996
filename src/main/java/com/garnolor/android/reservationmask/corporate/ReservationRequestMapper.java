/*
 * Copies the booking form's corporate choices into a hotel reservation request: custom input
 * fields, customer keys, payment mode, and a credit card or payment configuration id.
 * applyPaymentSettings is the entry point for payment. It takes the payment mode from the selected
 * option, or from the guarantee option when the choice is credit-card payment, then sets either a
 * stored credit card or a configuration id.
 */
package com.garnolor.android.reservationmask.corporate;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputField;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReservationRequestMapper {

    /**
     * Filled once by the static block below; mapPaymentMode checks it before its substring rules.
     */
    public static final Map<String, String> PAYMENT_MODE_MAP = new HashMap<>();

    static {
        PAYMENT_MODE_MAP.put("directPayer", "direct");
        PAYMENT_MODE_MAP.put("personalCreditCard", "onCreditCard");
        PAYMENT_MODE_MAP.put("companyCreditCard", "onCreditCard");
        PAYMENT_MODE_MAP.put("companyOnAccount", "onCompanyAccount");
    }


    public static String mapPaymentMode(String paymentChoice) {
        String paymentMode = PAYMENT_MODE_MAP.get(paymentChoice);
        if (paymentMode != null) {
            return paymentMode;
        }

        // Types not in the map fall back to substring checks, CompanyAccount first. For example,
        // "externalCompanyAccount" gives onCompanyAccount and "companyVirtualCreditCard" gives
        // onVirtualCreditCard. Null or any other type yields direct.
        if (paymentChoice != null) {
            if (paymentChoice.contains("CompanyAccount")) {
                return "onCompanyAccount";
            } else if (paymentChoice.contains("VirtualCreditCard")) {
                return "onVirtualCreditCard";
            }
        }

        return "direct";
    }

    public void setInputFields(HRSHotelReservationRequest request, ArrayList<AttributeValueEntry> inputFields) {
        ArrayList<HRSCIReservationInputField> list = new ArrayList<>();

        // A null list throws NullPointerException. Each entry becomes one request field in list
        // order, and the finished list replaces the request's previous one.
        for (AttributeValueEntry inputField : inputFields) {
            HRSCIReservationInputField hrsciReservationInputField = new HRSCIReservationInputField();
            hrsciReservationInputField.setInputFieldDescriptionKey(inputField.getDescriptionKey());
            hrsciReservationInputField.setSelectListValueKey(inputField.getSelectListValueKey());
            hrsciReservationInputField.setValue(inputField.getValue());
            list.add(hrsciReservationInputField);
        }

        request.setCiReservationInputFields(list);
    }

    public final CorporatePaymentOption selectOption(
            CorporatePaymentOption selectedPaymentOption,
            CorporatePaymentOption selectedGuaranteeOption) {

        // A null payment option throws NullPointerException; applyPaymentSettings has already
        // excluded that. For the paymentWithCreditCard choice the guarantee option is returned,
        // and it may be null.
        return "paymentWithCreditCard".equals(selectedPaymentOption.getPaymentChoice())
                ?
                selectedGuaranteeOption
                :
                selectedPaymentOption;
    }


    public void applyCustomerKey(HRSHotelReservationRequest request, CorporateCostCenters costCenter, RequestEnricher requestEnricher) {
        if (costCenter != null && costCenter.getCustomerKey() != null) {
            // Credentials are applied through the enricher only when missing, so existing
            // credentials keep their other values. getCredentials is used right after, so
            // applyCredentials must leave credentials set.
            if (request.getCredentials() == null) {
                requestEnricher.applyCredentials(request, false);
            }
            request.getCredentials().setCustomerKey(costCenter.getCustomerKey());
        }
    }

    public void setMainCustomerKey(HRSHotelReservationRequest request, String customerKey) {
        request.setCiMainCustomerKey(customerKey);
    }


    public final void applyPaymentMode(HRSHotelReservationRequest request,
                                       CorporatePaymentOption selectedPaymentOption,
                                       CorporatePaymentOption selectedGuaranteeOption) {

        String paymentMode = "direct";

        CorporatePaymentOption option = selectOption(selectedPaymentOption, selectedGuaranteeOption);

        // A null option, such as a credit-card choice with no guarantee option, keeps direct. An
        // option's own payment mode takes priority over one mapped from its configuration type.
        if (option != null) {
            paymentMode = option.getPaymentMode();
            if (paymentMode == null) {
                paymentMode = mapPaymentMode(option.getPaymentConfigurationType());
            }
        }

        request.setPaymentMode(paymentMode);

        // Reads the mode back from the request; only onExternalCompanyAccount clears the billing
        // address.
        if ("onExternalCompanyAccount".equals(request.getPaymentMode())) {
            request.setBillingAddress(null);
        }
    }

    public void applyPaymentSettings(
            HRSHotelReservationRequest request,
            CorporatePaymentOption selectedPaymentOption,
            CorporatePaymentOption selectedGuaranteeOption) {

        // A null payment option leaves the request unchanged.
        if(selectedPaymentOption == null) {
            return;
        }

        // Mode and card settings write separate request fields: mode and billing address first,
        // then credit card and configuration id.
        applyPaymentMode(request, selectedPaymentOption, selectedGuaranteeOption);
        applyCreditCard(request, selectedPaymentOption, selectedGuaranteeOption);
    }


    public final void applyCreditCard(HRSHotelReservationRequest request,
                                      CorporatePaymentOption selectedPaymentOption,
                                      CorporatePaymentOption selectedGuaranteeOption) {

        // - without a guarantee option, only the payment option's configuration id may be sent
        // - otherwise either the guarantee option's stored credit card or its configuration id is sent

        if (selectedGuaranteeOption == null) {
            // Without a guarantee option, the request changes only when the payment option asks
            // for its configuration id; the credit card is then cleared so only the id is sent.
            if (selectedPaymentOption.getUsePaymentConfigurationIdInReservation()) {
                request.setCreditCard(null);
                request.setPaymentConfigurationId(selectedPaymentOption.getPaymentConfigurationId());
            }
            return;
        }

        String paymentConfigurationId = selectedGuaranteeOption.getPaymentConfigurationId();
        String creditCardId = selectedGuaranteeOption.getCreditCardId();

        // A stored card is sent when the flag is off and a card id exists. With the flag on and a
        // configuration id, the card is cleared and the id is sent instead. Any other combination,
        // for example flag off with no card id, leaves the request untouched.
        if (!selectedGuaranteeOption.getUsePaymentConfigurationIdInReservation() && creditCardId != null) {
            HRSCreditCard hrsCreditCard = new HRSCreditCard();
            hrsCreditCard.setStoredCreditCardKey(creditCardId);
            hrsCreditCard.setStoredCreditCardType("ciCreditCard");
            request.setCreditCard(hrsCreditCard);
        } else if (selectedGuaranteeOption.getUsePaymentConfigurationIdInReservation() && paymentConfigurationId != null) {
            request.setCreditCard(null);
            request.setPaymentConfigurationId(selectedGuaranteeOption.getPaymentConfigurationId());
        }
    }

}
