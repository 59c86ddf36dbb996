/*
 * Holds named int constants as public static final fields, which readers inline at compile time,
 * and has no methods. The values are distinct but not consecutive.
 */
package com.garnolor.android.common;

@SuppressWarnings("unused")
public final class XmlResources {

    /**
     * The value 2132082691 is skipped after this field, and 2132082693 after
     * remote_config_defaults. From standalone_badge on, values rise by one per field up to
     * 2132082703.
     */
    public static final int image_share_filepaths = 2132082690;

    public static final int remote_config_defaults = 2132082692;

    public static final int standalone_badge = 2132082694;

    public static final int standalone_badge_gravity_bottom_end = 2132082695;

    public static final int standalone_badge_gravity_bottom_start = 2132082696;

    public static final int standalone_badge_gravity_top_start = 2132082697;

    public static final int standalone_badge_offset = 2132082698;

    public static final int ua_automation_actions = 2132082699;

    public static final int ua_default_actions = 2132082700;

    public static final int ua_default_channels = 2132082701;

    public static final int ua_notification_button_overrides = 2132082702;

    public static final int ua_notification_buttons = 2132082703;
}
