/*
 * SmartPay billing address form with its own layout and presentation model. After base setup it
 * registers as the model's listener, gives the collapsible title the same SmartPay text in both
 * states and relabels the company hint to show that the field is optional.
 */
package com.garnolor.android.reservationmask.billingaddress.fragments;

import android.os.Bundle;
import android.view.View;

import com.andreaszeiser.jalousie.indicator.IndicatorText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.reservationmask.billingaddress.presentationmodels.BillingAddressSmartPayPresentationModel;
import com.garnolor.enterprise.R;

/**
 * Billing address form for SmartPay
 */
public class BillingAddressSmartPayFragment extends BillingAddressBaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presentationModel.setListener(this);

        //Style for SmartPay
        IndicatorText indicatorText = view.findViewById(R.id.billing_address_title);
        // Setting the same text for collapsed and expanded keeps the title unchanged when the
        // section opens or closes.
        indicatorText.setCollapseIndicatorText(getString(R.string.Billing_Address_SmartPay));
        indicatorText.setExpandIndicatorText(getString(R.string.Billing_Address_SmartPay));

        TextInputLayout textInputLayout = view.findViewById(R.id.booking_mask_company_input);
        textInputLayout.setHint(getString(R.string.Billing_Address_Company_Optional));
    }

    @Override
    public BillingAddressSmartPayPresentationModel createPresentationModel() {
        return new BillingAddressSmartPayPresentationModel();
    }

    @Override
    public int getHolderLayoutId() {
        return R.id.billing_address_smartpay_fragment;
    }

    @Override
    public int getLayoutRes() {
        // Replaces the base layout, so it must still contain every id the base class looks up,
        // including billingAddressJalousie, along with the title and company input ids used above;
        // otherwise findViewById returns null.
        return R.layout.smartpay_billing_address_fragment;
    }
}
