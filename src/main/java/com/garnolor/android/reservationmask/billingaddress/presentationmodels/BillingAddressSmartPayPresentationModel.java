package com.garnolor.android.reservationmask.billingaddress.presentationmodels;

/** Billing address form whose company is optional and whose address is mandatory. */
public class BillingAddressSmartPayPresentationModel extends BillingAddressBasePresentationModel {

    @Override
    protected boolean isCompanyMandatory() {
        return false;
    }

    @Override
    protected boolean isAddressMandatory() {
        return true;
    }
}
