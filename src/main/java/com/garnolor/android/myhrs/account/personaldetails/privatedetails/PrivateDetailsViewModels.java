/*
 * Fetches the PrivateDetailsFragment's view model from ViewModelProviders, scoped to that fragment
 * so it survives configuration changes. The given MapViewModelFactory creates it when it is
 * absent.
 */
package com.garnolor.android.myhrs.account.personaldetails.privatedetails;

import androidx.lifecycle.ViewModelProviders;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

public abstract class PrivateDetailsViewModels {

    public static PrivateDetailsFragmentViewModel provideViewModel(PrivateDetailsFragment fragment,
                                                                   MapViewModelFactory modelFactory) {
        return ViewModelProviders.of(fragment, modelFactory).get(PrivateDetailsFragmentViewModel.class);
    }

}
