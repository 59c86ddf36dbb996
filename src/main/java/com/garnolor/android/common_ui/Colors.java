package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Colors {

    public static final int hrs_blue = R.color.hrs_blue;
    public static final int introductory_overlay_background_color = R.color.introductory_overlay_background_color;
    public static final int jolo_lightgrey = R.color.jolo_lightgrey;
    public static final int light_grey = R.color.light_grey;
    public static final int white = R.color.white;

    private Colors() {
    }
}
