/*
 * ChinaHomeMenuProvider that never shows the China Home drawer entry: isMenuItemVisible returns
 * false, createMenuItem returns null and attachActivity ignores its argument.
 */
package com.garnolor.android.home.china;

import android.app.Activity;

import com.garnolor.android.home.presentationmodel.DrawerItem;

/**
 * No-op implementation.
 */
public class NoOpChinaHomeMenuProvider implements ChinaHomeMenuProvider {
    @Override
    public void attachActivity(Activity activity) {
        // NOOP
    }

    @Override
    public boolean isMenuItemVisible() {
        return false;
    }

    @Override
    public DrawerItem createMenuItem() {
        return null;
    }
}
