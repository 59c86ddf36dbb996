package com.garnolor.android.common;

/** Layout resource ids of this module by name (values of R). */
public final class LayoutIds {

    public static final int reservation_mask_tel_country_list_item = R.layout.reservation_mask_tel_country_list_item;

    private LayoutIds() {
    }
}
