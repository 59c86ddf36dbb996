/*
 * Static setters that write each dependency straight into ReloginDialogFragment's public fields.
 * The injection path calls them during onAttach, before the fragment builds its executor from the
 * builder and the use case.
 */
package com.garnolor.android.common.myhrs.relogin;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class ReloginDialogFragmentInjector {
    /**
     * Each setter stores its argument unchecked, so a null value is stored as null.
     */
    public static void injectUseCaseExecutorBuilder(ReloginDialogFragment instance,
            UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }

    public static void injectMyHrsAccountManager(ReloginDialogFragment instance,
            MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

    public static void injectReloginUseCase(ReloginDialogFragment instance,
            MyHrsReloginUseCase reloginUseCase) {
        instance.reloginUseCase = reloginUseCase;
    }
}
