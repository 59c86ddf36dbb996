/*
 * Static setters that assign each of the three dependency fields of InformationTextActivity, so
 * injection code outside the class can fill them before onCreate reads them.
 */
package com.garnolor.android.common.appinfo;

import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

public final class InformationTextActivityInjector {

    public static void setOneTrustManager(
            InformationTextActivity instance, OneTrustManager oneTrustManager) {
        instance.oneTrustManager = oneTrustManager;
    }

    public static void setRemoteAccessService(
            InformationTextActivity instance, SyncDispatcher remoteAccessService) {
        instance.remoteAccessService = remoteAccessService;
    }

    public static void setLegalTextCache(
            InformationTextActivity instance, SoapRequestManager legalTextCache) {
        instance.legalTextCache = legalTextCache;
    }
}
