/*
 * Declares the Dagger Android injector for the group travel bottom sheet and the factory interface
 * that builds it.
 */
package com.garnolor.android.grouptravel;

import dagger.android.AndroidInjector;

public interface GroupTravelBottomSheetSubcomponent extends AndroidInjector<GroupTravelBottomSheet> {
    interface GroupTravelBottomSheetSubcomponentBuilder extends AndroidInjector.Factory<GroupTravelBottomSheet> {}
}
