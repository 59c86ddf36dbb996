/*
 * Static setters for SyncService's two injected fields; both must be set before onHandleIntent
 * runs, because executeRequest uses the dispatcher and the SOAP controller.
 */
package com.garnolor.android.common.remoteaccess;

import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

public final class SyncServiceMemberInjector {
    public static void setDispatcher(SyncService syncService, SyncDispatcher dispatcher) {
        syncService.dispatcher = dispatcher;
    }

    public static void setSoapController(SyncService syncService, SoapRequestManager soapController) {
        syncService.soapController = soapController;
    }
}
