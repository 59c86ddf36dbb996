/*
 * Static helper that builds a new MapHelper around the given Context.
 */
package com.garnolor.android.common.util;

import android.content.Context;

public final class MapHelperFactory {

    public static MapHelper newInstance(Context context) {
        return new MapHelper(context);
    }
}
