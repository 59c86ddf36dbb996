/*
 * Groups three int constants named for boolean settings so callers can refer to them by name.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int isDefaultLanguage = 2131034118;
}
