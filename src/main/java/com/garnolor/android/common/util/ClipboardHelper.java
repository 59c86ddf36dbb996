/*
 * Copies text to the system clipboard as a plain-text clip with the given label. Returns false,
 * without copying, when the clipboard service cannot be obtained, and true once the clip is set.
 */
package com.garnolor.android.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    private ClipboardHelper() { }

    public static boolean copyToClipboard(Context context, final String label, final String text) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            final ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            return true;
        } else {
            return false;
        }
    }
}
