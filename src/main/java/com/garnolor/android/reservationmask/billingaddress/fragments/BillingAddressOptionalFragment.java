/*
 * Billing address form backed by a BillingAddressOptionalPresentationModel that registers itself
 * as the model's listener after base setup and starts with the section collapsed on first
 * creation.
 */
package com.garnolor.android.reservationmask.billingaddress.fragments;

import android.os.Bundle;
import android.view.View;

import com.garnolor.android.reservationmask.billingaddress.presentationmodels.BillingAddressOptionalPresentationModel;
import com.garnolor.enterprise.R;

/**
 * Billing address form with optional fields, collapsed when first shown
 */
public class BillingAddressOptionalFragment extends BillingAddressBaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presentationModel.setListener(this);
        if (savedInstanceState == null) {
            // Posted so the collapse runs after the current view pass. It happens only on first
            // creation, because on recreation restoreState in the base class has already applied
            // the saved state.
            billingAddressJalousie.post(() -> billingAddressJalousie.collapse(false));
        }
    }

    @Override
    public BillingAddressOptionalPresentationModel createPresentationModel() {
        return new BillingAddressOptionalPresentationModel();
    }

    @Override
    public int getHolderLayoutId() {
        return R.id.billing_address_optional_fragment;
    }
}
