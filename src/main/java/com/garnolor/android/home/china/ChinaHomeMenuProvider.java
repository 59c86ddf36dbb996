package com.garnolor.android.home.china;

import android.app.Activity;

import com.garnolor.android.home.presentationmodel.DrawerItem;

/**
 * Interface for accessing China Home.
 */
public interface ChinaHomeMenuProvider {
    /**
     * Called with the host activity. The no-op implementation ignores it, so callers cannot rely
     * on it having any effect.
     */
    void attachActivity(Activity activity);

    boolean isMenuItemVisible();

    /**
     * @return Drawer-menu item to open/access China Home. Used only if {@link #isMenuItemVisible()}
     * returns true.
     */
    DrawerItem createMenuItem();
}
