/*
 * Dagger subcomponent that injects members of the nested
 * CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment type; its nested factory
 * creates one for each instance to inject.
 */
package com.garnolor.android.myhrs.account;

import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LogoutWarningDialogSubcomponent
        extends AndroidInjector<CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment> { // NOSONAR
    }
}
