/*
 * Holds one shared UTF-8 Charset, exposed both as a field and through getUtf8.
 */
package com.garnolor.android.common.util;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset utf8 = Charset.forName("UTF-8");

    public static final Charset getUtf8() {
        return utf8;
    }
}
