package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class LayoutIds {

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
    public static final int phone_number = R.layout.phone_number;
    public static final int view_rate_label = R.layout.view_rate_label;
    public static final int view_total_price_and_taxes_layout = R.layout.view_total_price_and_taxes_layout;

    private LayoutIds() {
    }
}
