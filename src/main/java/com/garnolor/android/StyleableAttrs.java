package com.garnolor.android;

import com.garnolor.enterprise.R;

/**
 * Attribute lists read by the settings preferences, in the index order their constructors read.
 */
public final class StyleableAttrs {

    public static final int[] CustomDialogPreference = {
            android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout};

    public static final int[] CustomListPreference = {
            android.R.attr.entries, android.R.attr.summary, android.R.attr.entryValues};

    public static final int[] SplitListPreference = {R.attr.separatorIndex};

    private StyleableAttrs() {
    }
}
