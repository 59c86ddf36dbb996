/*
 * Each static method writes one dependency straight into a field of the given
 * LoyaltyProgramDetailsFragment, replacing any earlier value, with no null checks.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.details;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.SaveMyHrsAccountUseCase;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class LoyaltyProgramDetailsFragmentInjector {

    /**
     * Sets the account store the fragment reads through its myHrsAccountManager field.
     */
    public static void injectMyHrsAccountManager(LoyaltyProgramDetailsFragment fragment, MyHrsAccountStore myHrsAccountManager) {
        fragment.myHrsAccountManager = myHrsAccountManager;
    }

    public static void injectSaveMyHrs(LoyaltyProgramDetailsFragment fragment, SaveMyHrsAccountUseCase saveMyHrs) {
        fragment.saveMyHrs = saveMyHrs;
    }

    /**
     * Stores the builder itself, not a built executor.
     */
    public static void injectUseCaseExecutorBuilder(LoyaltyProgramDetailsFragment fragment, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        fragment.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
