package com.bridetor.android.toolkit.widget.traveldatecalendar;

import com.garnolor.enterprise.R;

/** Resource ids of the calendar by name (values of R). */
public final class ColorResources {
    public static final int btn_grey = R.color.btn_grey;
    public static final int cal_header = R.color.cal_header;
    public static final int grey = R.color.grey;

    private ColorResources() {
    }
}
