package com.garnolor.android.common.util;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows the view, or takes it out of the layout (GONE); a null view is ignored. */
    public static void setVisible(@Nullable final View view, final boolean visible) {
        ViewUtil.setVisible(view, visible);
    }

    public static void setVisibleOrGone(final View view, final boolean visible) {
        ViewUtils2.setVisibleOrGone(view, visible);
    }
}
