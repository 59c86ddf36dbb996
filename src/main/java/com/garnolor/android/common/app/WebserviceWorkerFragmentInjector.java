/*
 * Member injector that assigns the two injected fields of WebserviceWorkerFragment directly.
 * injectOperationController fills the field named webserviceOperationLandscape with the
 * SoapRequestManager, and injectRemoteRequestHandler sets the SyncDispatcher.
 */
package com.garnolor.android.common.app;

import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

public final class WebserviceWorkerFragmentInjector {

  public static void injectRemoteRequestHandler(WebserviceWorkerFragment webserviceWorkerFragment, SyncDispatcher remoteRequestHandler) {
    webserviceWorkerFragment.remoteRequestHandler = remoteRequestHandler;
  }

  public static void injectOperationController(WebserviceWorkerFragment webserviceWorkerFragment, SoapRequestManager soapRequestManager) {
    webserviceWorkerFragment.webserviceOperationLandscape = soapRequestManager;
  }
}
