/*
 * Gives names to int constants for the travel date calendar's texts: weekday and month names,
 * night counts, the confirm button, the arrival and departure selection headers and a short date
 * format. It also names a set of general action bar, search and app texts. Callers pass these
 * names instead of raw numbers, so each name must keep its value.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar;

public final class StringResources {
    /**
     * The weekday names are listed alphabetically, and their values rise in that same order.
     * Monday-first or Sunday-first ordering therefore cannot be derived from these numbers.
     */
    public static final int Calendar_Day_Friday=2131820580;
    public static final int Calendar_Day_Monday=2131820581;
    public static final int Calendar_Day_Saturday=2131820582;
    public static final int Calendar_Day_Sunday=2131820583;
    public static final int Calendar_Day_Thursday=2131820584;
    public static final int Calendar_Day_Tuesday=2131820585;
    public static final int Calendar_Day_Wednesday=2131820586;
    /**
     * The months follow the same alphabetical order, so April has the lowest value and September
     * the highest. Calendar order must come from elsewhere.
     */
    public static final int Calendar_Month_April=2131820589;
    public static final int Calendar_Month_August=2131820590;
    public static final int Calendar_Month_December=2131820591;
    public static final int Calendar_Month_February=2131820592;
    public static final int Calendar_Month_January=2131820593;
    public static final int Calendar_Month_July=2131820594;
    public static final int Calendar_Month_June=2131820595;
    public static final int Calendar_Month_March=2131820596;
    public static final int Calendar_Month_May=2131820597;
    public static final int Calendar_Month_November=2131820598;
    public static final int Calendar_Month_October=2131820599;
    public static final int Calendar_Month_September=2131820600;
    /**
     * Singular and plural forms are kept as separate constants, so the caller must choose one from
     * the night count.
     */
    public static final int Calendar_Night=2131820601;
    public static final int Calendar_Nights=2131820602;
    public static final int Calendar_Positiv_Button=2131820603;
    public static final int Calendar_Selection_Header_Arrival=2131820604;
    public static final int Calendar_Selection_Header_Departure=2131820605;
    public static final int Date_Format_Very_Short_Year_Weekday=2131820721;
    /**
     * These entries are named for general action bar, search and share texts rather than for the
     * calendar.
     */
    public static final int abc_action_bar_home_description=2131821694;
    public static final int abc_action_bar_up_description=2131821695;
    public static final int abc_action_menu_overflow_description=2131821696;
    public static final int abc_action_mode_done=2131821697;
    public static final int abc_activity_chooser_view_see_all=2131821698;
    public static final int abc_activitychooserview_choose_application=2131821699;
    public static final int abc_capital_off=2131821700;
    public static final int abc_capital_on=2131821701;
    public static final int abc_search_hint=2131821712;
    public static final int abc_searchview_description_clear=2131821713;
    public static final int abc_searchview_description_query=2131821714;
    public static final int abc_searchview_description_search=2131821715;
    public static final int abc_searchview_description_submit=2131821716;
    public static final int abc_searchview_description_voice=2131821717;
    public static final int abc_shareactionprovider_share_with=2131821718;
    public static final int abc_shareactionprovider_share_with_application=2131821719;
    public static final int abc_toolbar_collapse_description=2131821720;
    public static final int app_name=2131821728;
    public static final int search_menu_title=2131822125;
    public static final int status_bar_notification_info_overflow=2131822153;
}
