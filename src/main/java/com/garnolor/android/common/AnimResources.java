/*
 * Holds one public static final int per named entry, and has no methods. Because each initializer
 * is a constant expression, the compiler copies the value into every class that reads it, so a
 * changed value reaches callers only when they are recompiled. @SuppressWarnings("unused") keeps
 * tools from flagging constants that nothing references.
 */
package com.garnolor.android.common;

@SuppressWarnings("unused")
public final class AnimResources {

    /**
     * Values rise by one per field from here through design_snackbar_out, in declaration order.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int act_enter_scale_up = 2130771980;

    public static final int act_enter_slide_in = 2130771981;

    public static final int act_exit_scale_down = 2130771982;

    public static final int act_exit_slide_out = 2130771983;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

    public static final int design_bottom_sheet_slide_in = 2130771996;

    public static final int design_bottom_sheet_slide_out = 2130771997;

    public static final int design_snackbar_in = 2130771998;

    public static final int design_snackbar_out = 2130771999;

    /**
     * The run skips one value between design_snackbar_out and fade_in, so no constant's value can
     * be found by adding an offset to another's.
     */
    public static final int fade_in = 2130772001;

    public static final int fade_out = 2130772002;

    public static final int fragment_fast_out_extra_slow_in = 2130772003;

    public static final int mtrl_bottom_sheet_slide_in = 2130772004;

    public static final int mtrl_bottom_sheet_slide_out = 2130772005;

    public static final int mtrl_card_lowers_interpolator = 2130772006;

    /**
     * Larger gaps follow: 2130772006 to 2130772009 here, then 2130772015 for slide_up_ot. The
     * values in between belong to no field in this class.
     */
    public static final int slide_down_ot = 2130772009;

    public static final int slide_up_ot = 2130772015;

    /**
     * Every value in this class is distinct and a compile-time constant, so any of them can serve
     * as a switch case label without a duplicate-label error.
     */
    public static final int ua_iam_fade_in = 2130772016;

    public static final int ua_iam_fade_out = 2130772017;
}
