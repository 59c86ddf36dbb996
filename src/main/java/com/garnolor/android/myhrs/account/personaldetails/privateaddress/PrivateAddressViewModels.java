/*
 * Fetches the PrivateAddressFragment's view model from ViewModelProviders, scoped to that fragment
 * so it survives configuration changes. The given MapViewModelFactory creates it when it is
 * absent.
 */
package com.garnolor.android.myhrs.account.personaldetails.privateaddress;

import androidx.lifecycle.ViewModelProviders;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

public abstract class PrivateAddressViewModels {

    public static PrivateAddressFragmentViewModel provideViewModel(PrivateAddressFragment fragment,
                                                                   MapViewModelFactory modelFactory) {
        return ViewModelProviders.of(fragment, modelFactory).get(PrivateAddressFragmentViewModel.class);
    }

}
