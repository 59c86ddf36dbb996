/*
 * Obtains the activity-scoped LoginDetailsViewModel through ViewModelProviders, which returns the
 * instance already stored for that activity or creates one with the MapViewModelFactory.
 */
package com.garnolor.android.myhrs.account.logindetails;

import androidx.lifecycle.ViewModelProviders;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

public abstract class LoginDetailsViewModelProvider {
    public static LoginDetailsViewModel createLoginDetailsViewModel(LoginDetailsActivity loginDetailsActivity, MapViewModelFactory mapViewModelFactory) {
        return ViewModelProviders.of(loginDetailsActivity, mapViewModelFactory).get(LoginDetailsViewModel.class);
    }
}
