/*
 * Dagger factory for AccountFragmentViewModel that holds four providers and, on get(), pulls one
 * value from each and passes them in a fixed order to the view model constructor. The static
 * create method builds the factory itself, while newInstance builds a view model from values
 * already in hand, so get() is only the four provider lookups followed by newInstance.
 */
package com.garnolor.android.myhrs.account;

import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.myhrs.account.usecase.ResetCorporateSetupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFragmentViewModelProviderFactory implements Factory<AccountFragmentViewModel> {
    public final Provider<CorporateConfigurationProcessManager> corporateConfigurationProcessManagerProvider;

    public final Provider<LoyaltyProgramProvider> loyaltyProgramProvider;

    public final Provider<AWSCognitoHelper> cognitoHelperProvider;

    public final Provider<ResetCorporateSetupUseCase> useCaseProvider;

    public AccountFragmentViewModelProviderFactory(Provider<CorporateConfigurationProcessManager> corporateConfigurationProcessManagerProvider,
            Provider<LoyaltyProgramProvider> loyaltyProgramProvider, Provider<AWSCognitoHelper> cognitoHelperProvider,
            Provider<ResetCorporateSetupUseCase> useCaseProvider) {
        this.corporateConfigurationProcessManagerProvider = corporateConfigurationProcessManagerProvider;
        this.loyaltyProgramProvider = loyaltyProgramProvider;
        this.cognitoHelperProvider = cognitoHelperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AccountFragmentViewModel get() {
        // The argument order must match newInstance, which in turn matches the
        // AccountFragmentViewModel constructor; all four types differ, so a swapped pair fails to
        // compile rather than wiring the wrong value.
        return newInstance(corporateConfigurationProcessManagerProvider.get(), loyaltyProgramProvider.get(), cognitoHelperProvider.get(), useCaseProvider.get());
    }

    /**
     * Same effect as the constructor, offered as a static entry point that returns a factory
     * rather than a view model.
     */
    public static AccountFragmentViewModelProviderFactory create(
            Provider<CorporateConfigurationProcessManager> corporateConfigurationProcessManagerProvider,
            Provider<LoyaltyProgramProvider> loyaltyProgramProvider, Provider<AWSCognitoHelper> cognitoHelperProvider,
            Provider<ResetCorporateSetupUseCase> useCaseProvider) {
        return new AccountFragmentViewModelProviderFactory(corporateConfigurationProcessManagerProvider, loyaltyProgramProvider, cognitoHelperProvider, useCaseProvider);
    }

    /**
     * Builds a new view model on each call, with no caching of its own.
     */
    public static AccountFragmentViewModel newInstance(CorporateConfigurationProcessManager corporateConfigurationProcessManager,
            LoyaltyProgramProvider loyaltyProgram, AWSCognitoHelper cognitoHelper, ResetCorporateSetupUseCase resetCorporateSetupUseCase) {
        return new AccountFragmentViewModel(corporateConfigurationProcessManager, loyaltyProgram, cognitoHelper, resetCorporateSetupUseCase);
    }
}
