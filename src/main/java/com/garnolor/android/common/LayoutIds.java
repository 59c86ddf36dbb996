package com.garnolor.android.common;

/** Layout resource ids of this module by name (values of R). */
public final class LayoutIds {

    public static final int reservation_mask_tel_country_list_item = R.layout.reservation_mask_tel_country_list_item;
    public static final int jolo_view_simple_spinner_dropdown_item = R.layout.jolo_view_simple_spinner_dropdown_item;
    public static final int jolo_view_simple_spinner_dropdown_multiline_item = R.layout.jolo_view_simple_spinner_dropdown_multiline_item;
    public static final int jolo_view_simple_spinner_small_item = R.layout.jolo_view_simple_spinner_small_item;
    public static final int view_business_package_benefits = R.layout.view_business_package_benefits;

    private LayoutIds() {
    }
}
