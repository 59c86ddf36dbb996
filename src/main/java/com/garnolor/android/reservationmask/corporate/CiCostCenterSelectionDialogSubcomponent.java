/*
 * Declares a Dagger subcomponent that injects a CiCostCenterSelectionDialog, with a nested factory
 * that creates the injector for one dialog instance.
 */
package com.garnolor.android.reservationmask.corporate;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CiCostCenterSelectionDialogSubcomponent extends AndroidInjector<CiCostCenterSelectionDialog> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CiCostCenterSelectionDialog> {}
}
