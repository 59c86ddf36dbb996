package com.garnolor.android.reservationmask.billingaddress.presentationmodels;

/** Billing address form that may stay empty; once any field is entered, the address must be complete. */
public class BillingAddressOptionalPresentationModel extends BillingAddressBasePresentationModel {

    @Override
    protected boolean isCompanyMandatory() {
        return false;
    }

    @Override
    protected boolean isAddressMandatory() {
        return hasBillingAddress();
    }
}
