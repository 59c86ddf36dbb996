package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Dimens {

    public static final int font_size_large = R.dimen.font_size_large;
    public static final int font_size_small = R.dimen.font_size_small;
    public static final int large = R.dimen.large;
    public static final int micro_half = R.dimen.micro_half;
    public static final int small = R.dimen.small;

    private Dimens() {
    }
}
