/*
 * Null-tolerant emptiness checks for collections and maps: a null argument counts as empty, so
 * callers need no separate null check first.
 */
package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(@Nullable final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapEmpty(@Nullable final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
