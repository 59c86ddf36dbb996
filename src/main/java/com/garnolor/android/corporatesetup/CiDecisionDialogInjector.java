/*
 * Fills the process manager and tracking manager fields of a CiDecisionDialogFragment by direct
 * assignment, one method per field. Neither method checks for null, so whatever the graph supplies
 * is stored as it is.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.tracking.TrackingManager;

/**
 * Injects the members of {@link CiDecisionDialogFragment}.
 */
public final class CiDecisionDialogInjector {

    public static void injectCorporateConfigurationProcessManager(final CiDecisionDialogFragment instance, final CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    public static void injectTrackingManager(final CiDecisionDialogFragment instance, final TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

}
