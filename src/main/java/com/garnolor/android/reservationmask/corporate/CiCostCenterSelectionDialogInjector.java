/*
 * Assigns the given CorporateManager to the dialog's corporateDataProvider field, so the dialog
 * can use it once this static helper has run.
 */
package com.garnolor.android.reservationmask.corporate;

import com.garnolor.android.common.corporate.CorporateManager;

public final class CiCostCenterSelectionDialogInjector {

    public static void injectCorporateDataProvider(CiCostCenterSelectionDialog ciCostCenterSelectionDialog,
                                                   CorporateManager corporateDataProvider) {
        ciCostCenterSelectionDialog.corporateDataProvider = corporateDataProvider;
    }
}
