package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Resource ids of the calendar by name (values of R). */
public final class DimenResources {
    public static final int cal_day_text_big = R.dimen.cal_day_text_big;

    private DimenResources() {
    }
}
