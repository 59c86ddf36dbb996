/*
 * Treats a null, empty or "default" sorting preference as default sorting.
 */
package com.garnolor.android.common.components.filter

import com.garnolor.android.common.prefs.AppPreferences

internal fun AppPreferences.isDefaultSorting() = (defaultSorting.let {
    it == null || it.isEmpty() || "default" == it
})
