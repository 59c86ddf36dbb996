/*
 * Stores enums in SharedPreferences by their constant name. putEnum writes the name, and
 * getEnumOrDefault maps it back through the caller's fromName, such as an enum's valueOf.
 */
package com.garnolor.android.common.prefs

import android.content.SharedPreferences
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.getClassTag

fun <E : Enum<E>> SharedPreferences.getEnumOrDefault(key: String, default: E, fromName: (String) -> E): E {
    val enumStringOrNull = this.getString(key, null)
    var enumOrDefault = default
    if (enumStringOrNull != null) {
        try {
            // A stored "RED" read with Color::valueOf returns RED. A stored "PURPLE" that matches
            // no constant makes valueOf throw IllegalArgumentException, which is logged, and the
            // default is kept.
            enumOrDefault = fromName(enumStringOrNull)
        } catch (exception: IllegalArgumentException) {
            Logger.logWarningThrowable(this.getClassTag(), "Couldn't get enum by name", exception)
        }
    }
    return enumOrDefault
}

fun SharedPreferences.Editor.putEnum(key: String, enum: Enum<*>): SharedPreferences.Editor = putString(key, enum.name)
