/*
 * Assigns the injected account store to the single field of a LogoutWarningDialogTargetFragment.
 * Until this runs, onPositiveButtonClick would find that field null.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

/**
 * Injects the members of {@link CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment}.
 */
public final class LogoutWarningDialogTargetFragmentInjector {

    public static void injectMyHrsAccountManager(final CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment instance, final MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

}
