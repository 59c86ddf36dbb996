package com.garnolor.android.common.util;

import kotlin.text.StringsKt;

public final class TextUtil {

    /**
     * Trims " " and "\n" characters from both ends of the text.
     *
     * @param s text to be trimmed
     * @return trimmed text, or an empty string if {@code s} is null
     */
    public static String stripWhitespace(String s) {
        if (s == null)
            return "";

        // Either library call may return null. Any null along the way yields "", so callers never
        // get null.
        String partlyTrimmed = StringsKt.trimStart(s, ' ', '\n');
        if (partlyTrimmed == null)
            return "";
        String str = StringsKt.trimEnd(partlyTrimmed, ' ', '\n');

        return str == null ? "" : str;
    }
}
