/*
 * Dagger module that obtains the account view model from a ViewModelProvider bound to the
 * AccountFragment.
 */
package com.garnolor.android.myhrs.account;

import androidx.lifecycle.ViewModelProvider;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountViewModelModule {

    @Provides
    public static AccountFragmentViewModel provideAccountFragmentViewModel(AccountFragment accountFragment,
                                                                           MapViewModelFactory mapViewModelFactory) {
        // Returns the instance already stored for this fragment if there is one;
        // MapViewModelFactory is used only when none exists yet.
        return new ViewModelProvider(accountFragment, mapViewModelFactory).get(AccountFragmentViewModel.class);
    }
}
