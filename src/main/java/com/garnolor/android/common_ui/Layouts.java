/*
 * Exposes this module's layout resource ids as named constants copied from R.layout, to be passed
 * wherever a layout id is inflated.
 */
package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Layouts {

    public static final int full_screen_card_item = R.layout.full_screen_card_item;
    public static final int full_screen_cards_layout = R.layout.full_screen_cards_layout;
    public static final int jolo_view_selectable_check_item_row = R.layout.jolo_view_selectable_check_item_row;
    public static final int numbered_list_item = R.layout.numbered_list_item;
    public static final int rating_balken = R.layout.rating_balken;
    public static final int sensitive_card_view = R.layout.sensitive_card_view;

    private Layouts() {
    }
}
