/*
 * Sets the process manager and the CorporateManager fields of a LogoutReceiver by direct
 * assignment, one method per field. Both fields stay null until these methods run, and onReceive
 * reads both of them.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.corporate.CorporateManager;

/**
 * Injects the members of {@link CorporateConfigurationProcessManager.LogoutReceiver}.
 */
public final class LogoutReceiverInjector {

    public static void injectProcessManager(final CorporateConfigurationProcessManager.LogoutReceiver instance, final CorporateConfigurationProcessManager processManager) {
        instance.processManager = processManager;
    }

    public static void injectMyHrsAccountManager(final CorporateConfigurationProcessManager.LogoutReceiver instance, final CorporateManager myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

}
