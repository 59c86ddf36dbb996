/*
 * Holds int string resource ids as static final fields, read by name; the class has no methods and
 * no state beyond these values. Fields given a value where they are declared are compile-time
 * constants, which the Java compiler copies into every class that reads them. The blank finals get
 * their values from the static initializer when the class is first initialized. Reading a
 * compile-time constant does not initialize the class, but reading any blank final does, and that
 * runs the whole static block once. Across the class, ordering the names by character code also
 * orders the values.
 */
package com.garnolor.android.common_ui;

/**
 * String resource ids of this module.
 */
public final class CommonUiResourceIds {

    /**
     * A compile-time constant: callers compiled against it keep 2131821334 in their own code, so a
     * new value here reaches them only once they are recompiled.
     */
    public static final int ModalActivityIndicator_Loading = 2131821334;

    /**
     * This field and the next eleven are blank finals. Each must be assigned exactly once in the
     * static block below or the class fails to compile. Their values exist only after class
     * initialization, and unlike the initialized fields they cannot serve as switch case labels.
     */
    public static final int FlexRate_HintDescription;
    public static final int FlexRate_HintTitle;
    public static final int Hotel_HRS_Stars;
    public static final int HotelNameAutocompletion_HintDescription;
    public static final int HotelNameAutocompletion_HintTitle;
    public static final int HotelShortcut_DialogTitle;
    public static final int HotelShortcut_IntroductoryDescription;
    public static final int TargetTimeCountdownTextView_Day_Plural;
    public static final int TargetTimeCountdownTextView_Day_Singular;
    public static final int TargetTimeCountdownTextView_Hours;
    public static final int Clean_Safe_Feature_Title;
    public static final int Clean_Safe_Feature_Text;

    //Credit Card
    public static final int CreditCard_ValidUntil_MMYY = 2131820707;
    /**
     * Unlike its neighbour CreditCard_ValidUntil_MMYY, which is inlined where it is used, this id
     * is a blank final read from the class at runtime; its value 2131820706 sits one below that
     * neighbour's.
     */
    public static final int CreditCard_InvalidValidityDate;

    /**
     * From here to the end of the field list every id is a compile-time constant; the abc_ names
     * fill 2131821694 to 2131821720 with no gap, one id per name.
     */
    public static final int abc_action_bar_home_description = 2131821694;
    public static final int abc_action_bar_up_description = 2131821695;
    public static final int abc_action_menu_overflow_description = 2131821696;
    public static final int abc_action_mode_done = 2131821697;
    public static final int abc_activity_chooser_view_see_all = 2131821698;
    public static final int abc_activitychooserview_choose_application = 2131821699;
    public static final int abc_capital_off = 2131821700;
    public static final int abc_capital_on = 2131821701;
    public static final int abc_menu_alt_shortcut_label = 2131821702;
    public static final int abc_menu_ctrl_shortcut_label = 2131821703;
    public static final int abc_menu_delete_shortcut_label = 2131821704;
    public static final int abc_menu_enter_shortcut_label = 2131821705;
    public static final int abc_menu_function_shortcut_label = 2131821706;
    public static final int abc_menu_meta_shortcut_label = 2131821707;
    public static final int abc_menu_shift_shortcut_label = 2131821708;
    public static final int abc_menu_space_shortcut_label = 2131821709;
    public static final int abc_menu_sym_shortcut_label = 2131821710;
    public static final int abc_prepend_shortcut_label = 2131821711;
    public static final int abc_search_hint = 2131821712;
    public static final int abc_searchview_description_clear = 2131821713;
    public static final int abc_searchview_description_query = 2131821714;
    public static final int abc_searchview_description_search = 2131821715;
    public static final int abc_searchview_description_submit = 2131821716;
    public static final int abc_searchview_description_voice = 2131821717;
    public static final int abc_shareactionprovider_share_with = 2131821718;
    public static final int abc_shareactionprovider_share_with_application = 2131821719;
    public static final int abc_toolbar_collapse_description = 2131821720;
    /**
     * app_name jumps to 2131821728 after the abc_ run ends at 2131821720; the values in between
     * are not declared in this class.
     */
    public static final int app_name = 2131821728;
    public static final int appbar_scrolling_view_behavior = 2131821729;
    public static final int bottom_sheet_behavior = 2131821739;
    public static final int bottomsheet_action_expand_halfway = 2131821740;
    /**
     * The three character_counter_ ids take 2131821765 to 2131821767, and chip_text follows
     * directly at 2131821768.
     */
    public static final int character_counter_content_description = 2131821765;
    public static final int character_counter_overflowed_content_description = 2131821766;
    public static final int character_counter_pattern = 2131821767;
    public static final int chip_text = 2131821768;
    public static final int clear_text_end_icon_content_description = 2131821771;
    /**
     * error_icon_content_description through fab_transformation_sheet_behavior, five names, fill
     * 2131821882 to 2131821886 without gaps.
     */
    public static final int error_icon_content_description = 2131821882;
    public static final int expand_button_title = 2131821883;
    public static final int exposed_dropdown_menu_content_description = 2131821884;
    public static final int fab_transformation_scrim_behavior = 2131821885;
    public static final int fab_transformation_sheet_behavior = 2131821886;
    public static final int fixedText_minus_button = 2131821898;
    public static final int fixedText_plus_button = 2131821899;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821910;
    public static final int icon_content_description = 2131821919;
    public static final int item_view_role_description = 2131821921;
    public static final int label = 2131821922;
    /**
     * The m3_ ids run without gaps from 2131821933 to 2131821947, fifteen in all.
     */
    public static final int m3_ref_typeface_brand_medium = 2131821933;
    public static final int m3_ref_typeface_brand_regular = 2131821934;
    public static final int m3_ref_typeface_plain_medium = 2131821935;
    public static final int m3_ref_typeface_plain_regular = 2131821936;
    public static final int m3_sys_motion_easing_emphasized = 2131821937;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131821938;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131821939;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131821940;
    public static final int m3_sys_motion_easing_legacy = 2131821941;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131821942;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131821943;
    public static final int m3_sys_motion_easing_linear = 2131821944;
    public static final int m3_sys_motion_easing_standard = 2131821945;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131821946;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131821947;
    /**
     * The material_ ids likewise run without gaps, twenty of them from 2131821951 to 2131821970.
     */
    public static final int material_clock_display_divider = 2131821951;
    public static final int material_clock_toggle_content_description = 2131821952;
    public static final int material_hour_selection = 2131821953;
    public static final int material_hour_suffix = 2131821954;
    public static final int material_minute_selection = 2131821955;
    public static final int material_minute_suffix = 2131821956;
    public static final int material_motion_easing_accelerated = 2131821957;
    public static final int material_motion_easing_decelerated = 2131821958;
    public static final int material_motion_easing_emphasized = 2131821959;
    public static final int material_motion_easing_linear = 2131821960;
    public static final int material_motion_easing_standard = 2131821961;
    public static final int material_slider_range_end = 2131821962;
    public static final int material_slider_range_start = 2131821963;
    public static final int material_timepicker_am = 2131821964;
    public static final int material_timepicker_clock_mode_description = 2131821965;
    public static final int material_timepicker_hour = 2131821966;
    public static final int material_timepicker_minute = 2131821967;
    public static final int material_timepicker_pm = 2131821968;
    public static final int material_timepicker_select_time = 2131821969;
    public static final int material_timepicker_text_input_mode_description = 2131821970;
    /**
     * The mtrl_ ids form the longest gap-free run, thirty-six values from 2131821976 to
     * 2131822011.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821976;
    public static final int mtrl_chip_close_icon_content_description = 2131821977;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821978;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821979;
    public static final int mtrl_picker_a11y_next_month = 2131821980;
    public static final int mtrl_picker_a11y_prev_month = 2131821981;
    public static final int mtrl_picker_announce_current_selection = 2131821982;
    public static final int mtrl_picker_cancel = 2131821983;
    public static final int mtrl_picker_confirm = 2131821984;
    public static final int mtrl_picker_date_header_selected = 2131821985;
    public static final int mtrl_picker_date_header_title = 2131821986;
    public static final int mtrl_picker_date_header_unselected = 2131821987;
    public static final int mtrl_picker_day_of_week_column_header = 2131821988;
    public static final int mtrl_picker_invalid_format = 2131821989;
    public static final int mtrl_picker_invalid_format_example = 2131821990;
    public static final int mtrl_picker_invalid_format_use = 2131821991;
    public static final int mtrl_picker_invalid_range = 2131821992;
    public static final int mtrl_picker_navigate_to_year_description = 2131821993;
    public static final int mtrl_picker_out_of_range = 2131821994;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821995;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821996;
    public static final int mtrl_picker_range_header_selected = 2131821997;
    public static final int mtrl_picker_range_header_title = 2131821998;
    public static final int mtrl_picker_range_header_unselected = 2131821999;
    public static final int mtrl_picker_save = 2131822000;
    public static final int mtrl_picker_text_input_date_hint = 2131822001;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822002;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822003;
    public static final int mtrl_picker_text_input_day_abbr = 2131822004;
    public static final int mtrl_picker_text_input_month_abbr = 2131822005;
    public static final int mtrl_picker_text_input_year_abbr = 2131822006;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822007;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822008;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822009;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822010;
    public static final int mtrl_timepicker_confirm = 2131822011;
    /**
     * password_toggle_content_description and the four path_password_ ids take the consecutive
     * values 2131822079 to 2131822083.
     */
    public static final int password_toggle_content_description = 2131822079;
    public static final int path_password_eye = 2131822080;
    public static final int path_password_eye_mask_strike_through = 2131822081;
    public static final int path_password_eye_mask_visible = 2131822082;
    public static final int path_password_strike_through = 2131822083;
    public static final int search_menu_title = 2131822125;
    public static final int sign_up = 2131822131;
    public static final int status_bar_notification_info_overflow = 2131822153;
    public static final int summary_collapsed_preference_list = 2131822172;
    /**
     * The last two ids, 2131822270 and 2131822271, are the largest in the class, in step with
     * their names sorting last.
     */
    public static final int v7_preference_off = 2131822270;
    public static final int v7_preference_on = 2131822271;

    static {
        // Assignments here follow name order rather than declaration order. That is harmless
        // because each is a plain constant store that depends on no other field, and the compiler
        // rejects the class if any of the thirteen blank finals is missed or assigned twice.
        Clean_Safe_Feature_Text = 2131820671;
        Clean_Safe_Feature_Title = 2131820672;
        CreditCard_InvalidValidityDate = 2131820706;
        FlexRate_HintDescription = 2131820950;
        FlexRate_HintTitle = 2131820951;
        HotelNameAutocompletion_HintDescription = 2131820986;
        HotelNameAutocompletion_HintTitle = 2131820987;
        HotelShortcut_DialogTitle = 2131820988;
        HotelShortcut_IntroductoryDescription = 2131820990;
        // Hotel_HRS_Stars sorts after both HotelShortcut ids because the underscore's character
        // code is above those of the uppercase letters, and its value 2131821135 is above theirs
        // too.
        Hotel_HRS_Stars = 2131821135;
        // Plural is 2131821688 and Singular 2131821689, so the plural entry comes first both by
        // name, since 'P' precedes 'S', and by value.
        TargetTimeCountdownTextView_Day_Plural = 2131821688;
        TargetTimeCountdownTextView_Day_Singular = 2131821689;
        TargetTimeCountdownTextView_Hours = 2131821690;
    }
}
