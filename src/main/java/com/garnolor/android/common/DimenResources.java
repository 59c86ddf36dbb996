/*
 * Holds named int constants as public static final fields and has no methods. Each value is a
 * compile-time constant, so the compiler copies it into the reading class. The values are
 * distinct, which lets them appear together as switch case labels. They are not consecutive, so
 * code must refer to each constant by its name.
 */
package com.garnolor.android.common;

@SuppressWarnings("unused")
public final class DimenResources {

    public static final int abc_config_activityDefaultDur = 2131361792;

    public static final int abc_config_activityShortDur = 2131361793;

    public static final int app_bar_elevation_anim_duration = 2131361794;

    public static final int bottom_sheet_slide_duration = 2131361795;

    public static final int cancel_button_image_alpha = 2131361796;

    /**
     * Two values, 2131361797 and 2131361798, are skipped before this field, and one more,
     * 2131361800, is skipped before design_snackbar_text_max_lines.
     */
    public static final int config_tooltipAnimTime = 2131361799;

    public static final int design_snackbar_text_max_lines = 2131361801;

    public static final int design_tab_indicator_anim_duration_ms = 2131361802;

    public static final int device_sw_type = 2131361803;

    public static final int google_play_services_version = 2131361804;

    public static final int hide_password_duration = 2131361805;

    public static final int landscape = 2131361806;

    /**
     * One value, 2131361807, is skipped before this field. From here the values rise by one up to
     * mtrl_view_visible.
     */
    public static final int m3_btn_anim_delay_ms = 2131361808;

    public static final int m3_btn_anim_duration_ms = 2131361809;

    public static final int m3_card_anim_delay_ms = 2131361810;

    public static final int m3_card_anim_duration_ms = 2131361811;

    public static final int m3_chip_anim_duration = 2131361812;

    /**
     * In this group the value order follows the names sorted as text, not the number in the
     * suffix. For example, _1000 (2131361814) comes right after _100 (2131361813) and before _150.
     * Also, _50 (2131361822) is larger than _450 (2131361821). Comparing these ids therefore says
     * nothing about the durations their names mention.
     */
    public static final int m3_sys_motion_duration_100 = 2131361813;

    public static final int m3_sys_motion_duration_1000 = 2131361814;

    public static final int m3_sys_motion_duration_150 = 2131361815;

    public static final int m3_sys_motion_duration_200 = 2131361816;

    public static final int m3_sys_motion_duration_250 = 2131361817;

    public static final int m3_sys_motion_duration_300 = 2131361818;

    public static final int m3_sys_motion_duration_350 = 2131361819;

    public static final int m3_sys_motion_duration_400 = 2131361820;

    public static final int m3_sys_motion_duration_450 = 2131361821;

    public static final int m3_sys_motion_duration_50 = 2131361822;

    public static final int m3_sys_motion_duration_500 = 2131361823;

    public static final int m3_sys_motion_duration_550 = 2131361824;

    public static final int m3_sys_motion_duration_600 = 2131361825;

    public static final int m3_sys_motion_duration_700 = 2131361826;

    public static final int m3_sys_motion_duration_800 = 2131361827;

    public static final int m3_sys_motion_duration_900 = 2131361828;

    public static final int m3_sys_motion_path = 2131361829;

    public static final int material_motion_duration_long_1 = 2131361830;

    public static final int material_motion_duration_long_2 = 2131361831;

    public static final int material_motion_duration_medium_1 = 2131361832;

    public static final int material_motion_duration_medium_2 = 2131361833;

    public static final int material_motion_duration_short_1 = 2131361834;

    public static final int material_motion_duration_short_2 = 2131361835;

    public static final int material_motion_path = 2131361836;

    public static final int mtrl_badge_max_character_count = 2131361837;

    public static final int mtrl_btn_anim_delay_ms = 2131361838;

    public static final int mtrl_btn_anim_duration_ms = 2131361839;

    public static final int mtrl_calendar_header_orientation = 2131361840;

    public static final int mtrl_calendar_selection_text_lines = 2131361841;

    public static final int mtrl_calendar_year_selector_span = 2131361842;

    public static final int mtrl_card_anim_delay_ms = 2131361843;

    public static final int mtrl_card_anim_duration_ms = 2131361844;

    public static final int mtrl_chip_anim_duration = 2131361845;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361846;

    public static final int mtrl_view_gone = 2131361847;

    public static final int mtrl_view_invisible = 2131361848;

    public static final int mtrl_view_visible = 2131361849;

    /**
     * After mtrl_view_visible (2131361849), values jump to 2131361854 here, then to 2131361859 and
     * 2131361864, before running by one to the end.
     */
    public static final int onboarding_weight_bottom = 2131361854;

    public static final int onboarding_weight_top = 2131361855;

    public static final int show_password_duration = 2131361859;

    public static final int spb_default_interpolator = 2131361864;

    public static final int spb_default_sections_count = 2131361865;

    public static final int status_bar_notification_info_maxnum = 2131361866;

    public static final int ua_iam_banner_animation_duration = 2131361867;
}
