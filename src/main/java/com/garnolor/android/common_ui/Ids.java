/*
 * Exposes this module's view id resources as named int constants that mirror R.id, so other code
 * can refer to them through this class. Each value is copied from R when the class initialises.
 */
package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Ids {

    public static final int cardView = R.id.cardView;
    public static final int custom_title_view_text1 = R.id.custom_title_view_text1;
    public static final int item_check_box = R.id.item_check_box;
    public static final int item_click_wrapper = R.id.item_click_wrapper;
    public static final int item_description = R.id.item_description;
    public static final int item_icon = R.id.item_icon;
    public static final int item_label_text = R.id.item_label_text;
    public static final int item_list = R.id.item_list;
    public static final int item_number = R.id.item_number;
    public static final int item_title = R.id.item_title;
    public static final int progressbar = R.id.progressbar;
    public static final int textPart = R.id.textPart;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int title = R.id.title;

    /**
     * Holds constants only; never instantiated.
     */
    private Ids() {
    }
}
