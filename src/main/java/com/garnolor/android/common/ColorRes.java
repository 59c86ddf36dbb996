/*
 * Gives six colour resource ids of this module as constants equal to their R.color fields, for
 * code that names them through this class.
 */
package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class ColorRes {

    public static final int jolo_btn_blue = R.color.jolo_btn_blue;
    public static final int jolo_darkgrey = R.color.jolo_darkgrey;
    public static final int jolo_hrs_red = R.color.jolo_hrs_red;
    public static final int jolo_lightgrey = R.color.jolo_lightgrey;
    public static final int jolo_secondary_grey = R.color.jolo_secondary_grey;
    public static final int signal_green = R.color.signal_green;

    private ColorRes() {
    }
}
