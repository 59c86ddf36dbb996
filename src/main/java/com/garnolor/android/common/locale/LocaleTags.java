/*
 * Supplies AppLocaleChangeObservable's simple class name as a log tag, through a constant or a
 * getter.
 */
package com.garnolor.android.common.locale;

public final class LocaleTags {

    public static final String TAG = AppLocaleChangeObservable.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
