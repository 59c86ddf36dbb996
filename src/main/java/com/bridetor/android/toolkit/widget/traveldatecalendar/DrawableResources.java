package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Resource ids of the calendar by name (values of R). */
public final class DrawableResources {
    public static final int cal_overlay_top = R.drawable.cal_overlay_top;

    private DrawableResources() {
    }
}
