/*
 * Holds static member-injection helpers for JoloBookingMaskActivity. Each method writes one
 * dependency straight into an accessible field of the given activity, with no null check and no
 * return value. The methods are independent, so their call order does not matter. Calling one
 * twice replaces the earlier value.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.util.FeatureFlagger;

public final class JoloBookingMaskActivityInjector {

    public static void injectSoapController(JoloBookingMaskActivity instance, SoapRequestManager controller) {
        instance.controller = controller;
    }

    public static void injectMyHrsManager(JoloBookingMaskActivity instance, MyHrsSettings myHrsManager) {
        // The MyHrsSettings value is stored under the field name rateManagerFactoryPrefs.
        instance.rateManagerFactoryPrefs = myHrsManager;
    }

    public static void injectRateManagerListener(JoloBookingMaskActivity instance, HotelDetailRateManager.ManagerCache rateManagerFactory) {
        instance.rateManagerFactory = rateManagerFactory;
    }

    /**
     * Despite the method name, the value assigned is the FeatureFlagger argument, which is kept in
     * connectivityChecker.
     */
    public static void injectPriceFormatter(JoloBookingMaskActivity instance, FeatureFlagger connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectAppCenterTracker(JoloBookingMaskActivity instance, DiagnosticReport appCenterLogger) {
        instance.appCenterLogger = appCenterLogger;
    }

    /**
     * The activity holds its CorporateManager as corporatePaymentManager; the fragment injector
     * assigns a CorporateManager separately.
     */
    public static void injectCorporateDataProvider(JoloBookingMaskActivity instance, CorporateManager corporatePaymentManager) {
        instance.corporatePaymentManager = corporatePaymentManager;
    }
}
