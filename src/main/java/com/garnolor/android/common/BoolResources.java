/*
 * Holds named int constants as public static final fields, which the compiler inlines into every
 * reader, so callers must be recompiled to see a change. The class has no methods, and unused
 * constants raise no warnings.
 */
package com.garnolor.android.common;

@SuppressWarnings("unused")
public final class BoolResources {

    /**
     * All fourteen values are consecutive, from 2131034112 to 2131034125, in the order the fields
     * are declared.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

    public static final int enable_system_alarm_service_default = 2131034115;

    public static final int enable_system_foreground_service_default = 2131034116;

    public static final int enable_system_job_service_default = 2131034117;

    public static final int isDefaultLanguage = 2131034118;

    public static final int mtrl_btn_textappearance_all_caps = 2131034119;

    public static final int spb_default_mirror_mode = 2131034120;

    public static final int spb_default_progressiveStart_activated = 2131034121;

    public static final int spb_default_reversed = 2131034122;

    public static final int ua_iam_html_allow_fullscreen_display = 2131034123;

    public static final int ua_iam_modal_allow_fullscreen_display = 2131034124;

    public static final int workmanager_test_configuration = 2131034125;
}
