/*
 * Copies the four dependencies that the activity reads in onCreate into its public fields, with
 * one static method for each. The executor and relogin receiver are built in onCreate instead.
 */
package com.garnolor.android.corporatesetup.verificationrequired;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.corporatesetup.AccountStatusUseCase;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;

public final class EmailVerificationRequiredInjector {

    /**
     * The same manager supplies the corporate name and the last known status that
     * handleVerificationResult reads and writes.
     */
    public static void injectProcessManager(EmailVerificationRequiredActivity emailVerificationRequiredActivity,
                                            CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        emailVerificationRequiredActivity.processManager = corporateConfigurationProcessManager;
    }

    /**
     * This is the use case that the executor is bound to and that startVerification runs.
     */
    public static void injectCorporateSetupHelper(EmailVerificationRequiredActivity emailVerificationRequiredActivity,
                                                  AccountStatusUseCase accountStatusUseCase) {
        emailVerificationRequiredActivity.corporateSetupHelper = accountStatusUseCase;
    }


    /**
     * Its profile supplies the email; a null profile makes onCreate close the screen.
     */
    public static void injectMyHrsSession(EmailVerificationRequiredActivity emailVerificationRequiredActivity,
                                          MyHrsAccountStore myHrsAccountStore) {
        emailVerificationRequiredActivity.myHrsSession = myHrsAccountStore;
    }

    public static void injectExecutorFactory(EmailVerificationRequiredActivity emailVerificationRequiredActivity,
                                             UseCaseExecutor.ExecutorBuilder executorBuilder) {
        emailVerificationRequiredActivity.executorFactory = executorBuilder;
    }
}
