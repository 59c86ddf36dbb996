/*
 * Gives eight dimension resource ids as constants equal to their R.dimen fields; a dimension
 * removed from resources fails compilation here.
 */
package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class DimenIds {

    public static final int bottom_sheet_weight = R.dimen.bottom_sheet_weight;
    public static final int bullet_gap = R.dimen.bullet_gap;
    public static final int divider_size = R.dimen.divider_size;
    public static final int icon_check_gap = R.dimen.icon_check_gap;
    public static final int micro = R.dimen.micro;
    public static final int poll_dialog_height = R.dimen.poll_dialog_height;
    public static final int poll_dialog_width = R.dimen.poll_dialog_width;
    public static final int tablet_inner_padding = R.dimen.tablet_inner_padding;

    /**
     * Private constructor: the class only holds ids.
     */
    private DimenIds() {
    }
}
