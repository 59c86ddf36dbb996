package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Drawables {

    public static final int custom_toast = R.drawable.custom_toast;
    public static final int ic_edit_text_cancel = R.drawable.ic_edit_text_cancel;
    public static final int icon_star = R.drawable.icon_star;
    public static final int icon_star_light = R.drawable.icon_star_light;
    public static final int star = R.drawable.star;

    private Drawables() {
    }
}
