/*
 * Converts a payment-options web service response into CorporatePaymentOptions for
 * WebserviceWorkerFragment. mapResponse copies the two credit-card display flags and converts each
 * payment option and credit card through toPaymentOption. It marks the entries that match the
 * selected values and attaches the converted billing address handling. Any other response type
 * yields null.
 */
package com.garnolor.android.common.corporate;

import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.corporate.dao.CorporateBillingAddressHandling;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOptions;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIBillingAddressHandling;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIPaymentOption;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPaymentOptionsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.BooleanUtils;

public class CorporatePaymentOptionsConverter implements WebserviceWorkerFragment.ResponseMapper {

    /**
     * The result is CorporatePaymentOptions for a payment-options response, and null for anything
     * else, including a null response, since instanceof is false for null.
     */
    @Override
    public Object mapResponse(HRSResponse response) {
        if (response instanceof HRSCIPaymentOptionsResponse) {
            HRSCIPaymentOptionsResponse paymentOptionsResponse = (HRSCIPaymentOptionsResponse) response;

            CorporatePaymentOptions options = new CorporatePaymentOptions();
            // The nullable flags are reduced to plain booleans through BooleanUtils.isTrue.
            options.setShowCreditCardSelection(BooleanUtils.isTrue(paymentOptionsResponse.getShowCreditCardSelection()));
            options.setShowCreditCardFields(BooleanUtils.isTrue(paymentOptionsResponse.getShowCreditCardFields()));

            String selectedPaymentChoice = paymentOptionsResponse.getSelectedPaymentChoice();
            String selectedPaymentConfigurationId = paymentOptionsResponse.getSelectedPaymentConfigurationId();
            // Null entries are dropped because toPaymentOption returns null for them. An option is
            // selected only when both payment choice and configuration id equal the selected
            // values; for example, selected choice X with id 7 picks the option (X, 7) but not (X,
            // 8). If several entries match, the last one wins.
            for (HRSCIPaymentOption hrsPaymentOption : paymentOptionsResponse.getPaymentOptions()) {
                CorporatePaymentOption paymentOption = toPaymentOption(hrsPaymentOption);
                if (paymentOption != null) {
                    options.addPaymentOption(paymentOption);

                    if (selectedPaymentChoice != null && selectedPaymentChoice.equals(paymentOption.getPaymentChoice()) && selectedPaymentConfigurationId != null
                            && selectedPaymentConfigurationId.equals(paymentOption.getPaymentConfigurationId())) {
                        options.setSelectedPaymentOption(paymentOption);
                    }
                }
            }

            String selectedPaymentConfigurationIdForCreditCard = paymentOptionsResponse.getSelectedPaymentConfigurationIdForCreditCard();
            // Credit cards are matched on configuration id alone; the last match is kept, and a
            // null selected id selects none.
            for (HRSCIPaymentOption hrsCCTypeOption : paymentOptionsResponse.getCreditCards()) {
                CorporatePaymentOption ccTypeOption = toPaymentOption(hrsCCTypeOption);
                if (ccTypeOption != null) {
                    options.addCreditCard(ccTypeOption);

                    if (selectedPaymentConfigurationIdForCreditCard != null && selectedPaymentConfigurationIdForCreditCard.equals(ccTypeOption.getPaymentConfigurationId())) {
                        options.setSelectedCreditCard(ccTypeOption);
                    }
                }
            }

            // A missing billing address handling block leaves the field null.
            CorporateBillingAddressHandling billingAddressHandling = toBillingAddressHandling(paymentOptionsResponse.getBillingAddressHandling());
            options.setBillingAddressHandling(billingAddressHandling);

            return options;

        }
        return null;
    }

    /**
     * Copies the cost center id as is and defaults each missing flag to false through orDefault.
     */
    private CorporateBillingAddressHandling toBillingAddressHandling(HRSCIBillingAddressHandling handling) {
        if (handling != null) {
            CorporateBillingAddressHandling coba = new CorporateBillingAddressHandling();
            coba.setHide(BooleanUtils.orDefault(handling.getHide(), false));
            coba.setReadonly(BooleanUtils.orDefault(handling.getReadonly(), false));
            coba.setCostCenterId(handling.getCostCenterId());
            coba.setFillWithCostCenterAddress(BooleanUtils.orDefault(handling.getFillWithCostCenterAddress(), false));
            coba.setUseCostCenterAddressInReservation(BooleanUtils.orDefault(handling.getUseCostCenterAddressInReservation(), false));

            return coba;
        }
        return null;
    }

    /**
     * Field-by-field copy; only the reservation flag is reduced to a boolean, while the other
     * values keep any nulls.
     */
    private CorporatePaymentOption toPaymentOption(HRSCIPaymentOption option) {
        if (option != null) {
            CorporatePaymentOption opt = new CorporatePaymentOption();
            opt.setName(option.getName());
            opt.setDisplayName(option.getDisplayName());
            opt.setPaymentChoice(option.getPaymentChoice());
            opt.setPaymentConfigurationType(option.getPaymentConfigurationType());
            opt.setPaymentConfigurationId(option.getPaymentConfigurationId());
            opt.setUsePaymentConfigurationIdInReservation(BooleanUtils.isTrue(option.getUsePaymentConfigurationIdInReservation()));
            opt.setCreditCardId(option.getCreditCardId());
            opt.setPaymentMode(option.getPaymentMode());
            return opt;
        }

        return null;
    }
}
