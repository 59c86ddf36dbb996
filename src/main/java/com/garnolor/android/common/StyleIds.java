/*
 * Gives ten text appearance style ids of this module as constants equal to their R.style fields,
 * for applying them by name through this class.
 */
package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class StyleIds {

    /**
     * Names come with and without Dyn and Fixed parts; each is a separate style id, so similar
     * names are not interchangeable.
     */
    public static final int Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue = R.style.Jolo_TextAp_Dyn_Fixed_Medium_Bold_DarkBlue;
    public static final int Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey = R.style.Jolo_TextAp_Dyn_Fixed_Micro_DarkGrey;
    public static final int Jolo_TextAp_Dyn_Large_Bold_DarkBlue = R.style.Jolo_TextAp_Dyn_Large_Bold_DarkBlue;
    public static final int Jolo_TextAp_Dyn_Medium_Bold_DarkBlue = R.style.Jolo_TextAp_Dyn_Medium_Bold_DarkBlue;
    public static final int Jolo_TextAp_Dyn_Small_DarkGrey = R.style.Jolo_TextAp_Dyn_Small_DarkGrey;
    public static final int Jolo_TextAp_Large_Bold_DarkBlue = R.style.Jolo_TextAp_Large_Bold_DarkBlue;
    public static final int Jolo_TextAp_Medium_Bold_DarkBlue = R.style.Jolo_TextAp_Medium_Bold_DarkBlue;
    public static final int Jolo_TextAp_Medium_DarkGrey = R.style.Jolo_TextAp_Medium_DarkGrey;
    public static final int Jolo_TextAp_Small_DarkGrey = R.style.Jolo_TextAp_Small_DarkGrey;
    public static final int Jolo_TextAp_XLarge_Bold_DarkBlue = R.style.Jolo_TextAp_XLarge_Bold_DarkBlue;

    /**
     * No instances; only the static ids are used.
     */
    private StyleIds() {
    }
}
