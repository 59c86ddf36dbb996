package com.garnolor.android.myhrs.account.logindetails;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDetailsViewModelProviderFactory implements Factory<LoginDetailsViewModel> {
    @Override
    public LoginDetailsViewModel get() {
        return provideLoginDetailsViewModel(null, null);
    }

    public static LoginDetailsViewModel provideLoginDetailsViewModel(LoginDetailsActivity loginDetailsActivity, MapViewModelFactory mapViewModelFactory) {
        // Dagger's null guard. A null view model fails here with the quoted message instead of
        // reaching injected fields.
        return Preconditions.checkNotNull(LoginDetailsViewModelProvider.createLoginDetailsViewModel(loginDetailsActivity, mapViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
