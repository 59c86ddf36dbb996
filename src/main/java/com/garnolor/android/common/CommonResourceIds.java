package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class CommonResourceIds {

    public static final int country_code = R.raw.country_code;

    private CommonResourceIds() {
    }
}
