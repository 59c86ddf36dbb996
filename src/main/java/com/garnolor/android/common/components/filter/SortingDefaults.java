package com.garnolor.android.common.components.filter;

import android.text.TextUtils;

import com.garnolor.android.common.prefs.AppPreferences;

/**
 * The user's default sorting as kept in the app preferences.
 */
public final class SortingDefaults {

    private SortingDefaults() {
    }

    /** True while the user has chosen no default sorting. */
    public static boolean isDefaultSortingUnset(AppPreferences appPreferences) {
        return TextUtils.isEmpty(appPreferences.getDefaultSorting());
    }
}
