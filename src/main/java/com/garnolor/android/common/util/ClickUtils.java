package com.garnolor.android.common.util;

import android.view.View;

import androidx.annotation.Nullable;

public final class ClickUtils {

    private ClickUtils() {
    }

    /** The listener, run at most once within the single-click interval; null stays null. */
    @Nullable
    public static View.OnClickListener wrap(@Nullable final View.OnClickListener listener) {
        return SingleClickListenerKt.toSingleClickListener(listener);
    }
}
