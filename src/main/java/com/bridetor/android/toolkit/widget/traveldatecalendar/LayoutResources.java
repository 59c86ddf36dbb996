package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Resource ids of the calendar by name (values of R). */
public final class LayoutResources {
    public static final int cal_container = R.layout.cal_container;
    public static final int cal_container_short_header = R.layout.cal_container_short_header;

    private LayoutResources() {
    }
}
