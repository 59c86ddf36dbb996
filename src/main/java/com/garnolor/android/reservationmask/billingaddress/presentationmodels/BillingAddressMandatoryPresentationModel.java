package com.garnolor.android.reservationmask.billingaddress.presentationmodels;

/** Billing address form whose company is mandatory and whose address is mandatory. */
public class BillingAddressMandatoryPresentationModel extends BillingAddressBasePresentationModel {

    @Override
    protected boolean isCompanyMandatory() {
        return true;
    }

    @Override
    protected boolean isAddressMandatory() {
        return true;
    }
}
