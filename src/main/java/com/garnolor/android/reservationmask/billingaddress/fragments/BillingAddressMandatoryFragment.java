/*
 * Billing address form backed by a BillingAddressMandatoryPresentationModel that uses the base
 * layout. After the base view setup it registers itself as the model's listener, so model
 * callbacks reach this fragment.
 */
package com.garnolor.android.reservationmask.billingaddress.fragments;

import android.os.Bundle;
import android.view.View;

import com.garnolor.android.reservationmask.billingaddress.presentationmodels.BillingAddressMandatoryPresentationModel;
import com.garnolor.enterprise.R;

/**
 * Billing address form with mandatory fields
 */
public class BillingAddressMandatoryFragment extends BillingAddressBaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated, so the input views, spinner helper and jalousie exist
        // before the model can call back.
        presentationModel.setListener(this);
    }

    @Override
    public BillingAddressMandatoryPresentationModel createPresentationModel() {
        return new BillingAddressMandatoryPresentationModel();
    }

    @Override
    public int getHolderLayoutId() {
        return R.id.billing_address_mandatory_fragment;
    }
}
