/*
 * Dagger factory that supplies the LoginDetailsViewModel bound to a LoginDetailsActivity. get()
 * takes the activity and the MapViewModelFactory from their providers and routes them through
 * LoginDetailsViewModelProvider, so the instance comes from the activity's ViewModel store instead
 * of a constructor call.
 */
package com.garnolor.android.myhrs.account.logindetails;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDetailsViewModelProviderFactory implements Factory<LoginDetailsViewModel> {
    public final Provider<LoginDetailsActivity> loginDetailsActivityProvider;
    public final Provider<MapViewModelFactory> mapViewModelFactoryProvider;

    public LoginDetailsViewModelProviderFactory(Provider<LoginDetailsActivity> loginDetailsActivityProvider, Provider<MapViewModelFactory> mapViewModelFactoryProvider) {
        this.loginDetailsActivityProvider = loginDetailsActivityProvider;
        this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    }

    @Override
    public LoginDetailsViewModel get() {
        return provideLoginDetailsViewModel(loginDetailsActivityProvider.get(), mapViewModelFactoryProvider.get());
    }

    public static LoginDetailsViewModel provideLoginDetailsViewModel(LoginDetailsActivity loginDetailsActivity, MapViewModelFactory mapViewModelFactory) {
        // checkNotNull turns a null result into a NullPointerException with this message instead
        // of letting null reach the injection site.
        return Preconditions.checkNotNull(LoginDetailsViewModelProvider.createLoginDetailsViewModel(loginDetailsActivity, mapViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
