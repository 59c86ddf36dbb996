/*
 * Extends the fragment base with hooks for side-menu screens. The only required method is
 * onClearAddedFragments. Every other method returns 0 or false, or does nothing, until a subclass
 * overrides it. The CorporateManager argument to getActionBarLogo is ignored in this default.
 */
package com.garnolor.android.common.app;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.settings.SettingsChangeObserver;

public abstract class BaseSideMenuFragment extends BaseFragment {

    public abstract void onClearAddedFragments();

    @StringRes
    public int getActionBarTitle() {
        // Returns 0 unless a subclass overrides this with a string resource id.
        return 0;
    }

    @DrawableRes
    public int getActionBarLogo(final CorporateManager corporateManager) {
        return 0;
    }

    /**
     * Returns false unless overridden. A subclass can return true to report that it has consumed
     * the back press.
     */
    public boolean onHandleBackPressed() {
        return false;
    }

    public void onSettingsChanged(@NonNull final SettingsChangeObserver settingsChangeObserver) {

    }

    public void refreshView() {

    }

    public void onShowContextSensitiveMenuItems() {

    }

    public void onHideContextSensitiveMenuItems() {

    }
}
