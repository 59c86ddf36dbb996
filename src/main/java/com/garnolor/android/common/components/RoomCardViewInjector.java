/*
 * Dagger Android injector type for RoomCardView, with a nested factory interface.
 */
package com.garnolor.android.common.components;

import dagger.android.AndroidInjector;

public interface RoomCardViewInjector extends AndroidInjector<RoomCardView> {
    public interface Builder extends AndroidInjector.Factory<RoomCardView> {}
}
