/*
 * Gives seventeen drawable resource ids of this module as constants equal to their R.drawable
 * fields, so other code refers to them by name through this class.
 */
package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class DrawableRes {

    /**
     * Seven bg_rate_label drawables; bg_rate_label_bpp_no_rounded is its own resource with its own
     * id, not derived from bg_rate_label_bpp.
     */
    public static final int bg_rate_label_blue = R.drawable.bg_rate_label_blue;
    public static final int bg_rate_label_bpp = R.drawable.bg_rate_label_bpp;
    public static final int bg_rate_label_bpp_no_rounded = R.drawable.bg_rate_label_bpp_no_rounded;
    public static final int bg_rate_label_green = R.drawable.bg_rate_label_green;
    public static final int bg_rate_label_orange = R.drawable.bg_rate_label_orange;
    public static final int bg_rate_label_red = R.drawable.bg_rate_label_red;
    public static final int bg_rate_label_yellow = R.drawable.bg_rate_label_yellow;
    public static final int ic_check = R.drawable.ic_check;
    public static final int ic_check_green = R.drawable.ic_check_green;
    public static final int ic_play_circle_outline_translucent = R.drawable.ic_play_circle_outline_translucent;
    /**
     * Two jolo_list_selector drawables plus list_selector_holo_light, three separate ids.
     */
    public static final int jolo_list_selector_background_transition_holo_light = R.drawable.jolo_list_selector_background_transition_holo_light;
    public static final int jolo_list_selector_holo_light = R.drawable.jolo_list_selector_holo_light;
    public static final int list_selector_holo_light = R.drawable.list_selector_holo_light;
    /**
     * Three password_checkmark variants, each its own resource id.
     */
    public static final int password_checkmark_green = R.drawable.password_checkmark_green;
    public static final int password_checkmark_grey = R.drawable.password_checkmark_grey;
    public static final int password_checkmark_red = R.drawable.password_checkmark_red;
    public static final int placeholder_image = R.drawable.placeholder_image;

    /**
     * No instances: only the static ids are used.
     */
    private DrawableRes() {
    }
}
