/*
 * Gives twenty-four layout resource ids of this module as constants equal to their R.layout
 * fields, for inflating views by name through this class.
 */
package com.garnolor.android.common;

/** Layout resource ids of this module by name (values of R). */
public final class LayoutIds {

    /**
     * Each constant is set from its R field alone, so reordering these declarations changes no
     * value.
     */
    public static final int added_child = R.layout.added_child;
    public static final int bottom_sheet_default = R.layout.bottom_sheet_default;
    public static final int child_add = R.layout.child_add;
    public static final int dialog_custom = R.layout.dialog_custom;
    public static final int dialog_custom_fill_height = R.layout.dialog_custom_fill_height;
    public static final int dialog_edit = R.layout.dialog_edit;
    public static final int dialog_progress_fragment_simple = R.layout.dialog_progress_fragment_simple;
    public static final int dont_ask_again_checkbox = R.layout.dont_ask_again_checkbox;
    public static final int hotel_ratings_jalousie = R.layout.hotel_ratings_jalousie;
    public static final int hrs_calendar = R.layout.hrs_calendar;
    public static final int information_text_activity = R.layout.information_text_activity;
    public static final int jolo_view_price_layout = R.layout.jolo_view_price_layout;
    public static final int jolo_view_simple_spinner_dropdown_item = R.layout.jolo_view_simple_spinner_dropdown_item;
    public static final int jolo_view_simple_spinner_dropdown_multiline_item = R.layout.jolo_view_simple_spinner_dropdown_multiline_item;
    public static final int jolo_view_simple_spinner_small_item = R.layout.jolo_view_simple_spinner_small_item;
    /**
     * phone_number is a layout id; the PhoneNumberView attribute indexes live in
     * StyleableResources.
     */
    public static final int phone_number = R.layout.phone_number;
    public static final int reservation_mask_tel_country_list_item = R.layout.reservation_mask_tel_country_list_item;
    public static final int view_business_package_benefits = R.layout.view_business_package_benefits;
    /**
     * view_rate_label is the layout; the bg_rate_label drawables sit in DrawableRes.
     */
    public static final int view_rate_label = R.layout.view_rate_label;
    public static final int view_total_price_and_taxes_layout = R.layout.view_total_price_and_taxes_layout;
    public static final int password_with_hints_layout = R.layout.password_with_hints_layout;

    /**
     * Private constructor, so the class cannot be instantiated from outside; its ids are used
     * statically.
     */
    private LayoutIds() {
    }
    /**
     * Declared after the constructor but still ordinary static fields; their place in the class
     * body has no effect on their values.
     */
    public static final int base_activity = R.layout.base_activity;
    public static final int user_feedback_bottom_sheet = R.layout.user_feedback_bottom_sheet;
    public static final int user_feedback_wrapper = R.layout.user_feedback_wrapper;
}
