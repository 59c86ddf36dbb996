/*
 * Two enums map tracking constants to the string names that are sent; callers pass the constant
 * and read its name through getEventName(). Event holds action events and PageViewEvent holds
 * screen names, and each constant carries one fixed string set at declaration.
 */
package com.garnolor.android.common.tracking;

/**
 * The events and page views that {@link TrackingManager} hands to every tracking service.
 */
public final class TrackingConstants {

    /**
     * Private constructor: the class only serves as a namespace for the two enums.
     */
    private TrackingConstants() { }

    /**
     * Action events; every string here is the constant's name in lower case, but a rename of a
     * constant leaves the sent name unchanged unless the string is edited too.
     */
    public enum Event {
        ACCOUNT_SAVE_WITH_INVALID_BONUS_CARD("account_save_with_invalid_bonus_card"),
        ACCOUNT_SAVE_WITH_VALID_BONUS_CARD("account_save_with_valid_bonus_card"),
        ADD_BOOKING_TO_MY_HRS("add_booking_to_my_hrs"),
        ADD_TO_FAVORITES("add_to_favorites"),
        APP_BACKGROUND("app_background"),
        APP_ELEMENT_VIEW("app_element_view"),
        APP_ON_FOREGROUND("app_on_foreground"),
        ATTRIBUTION_CHANGED("attribution_changed"),
        AVAILABILITY_CHECK("availability_check"),
        /**
         * Some events come in plain and deal forms, such as BOOKING_PROGRESS and
         * BOOKING_PROGRESS_DEAL, each with its own string, so the two are reported as separate
         * events.
         */
        BOOKING_PROGRESS("booking_progress"),
        BOOKING_PROGRESS_DEAL("booking_progress_deal"),
        BOOKING_STARTED("booking_started"),
        BOOKING_STARTED_DEALS("booking_started_deals"),
        BOOKING_SUCCEED("booking_succeed"),
        BOOKING_WITH_INVALID_BONUS_CARD("booking_with_invalid_bonus_card"),
        CANCELLATION_SUCCEED("cancellation_succeed"),
        CLICK_ELEMENT("click_element"),
        CLICK_ELEMENT_RATINGS_SORTING("click_element_ratings_sorting"),
        CONCUR_ERROR("concur_error"),
        CORPORATE_CLOSED_SHOP_PROVISIONED("corporate_closed_shop_provisioned"),
        CORPORATE_CONFIG_INITIATED("corporate_config_initiated"),
        CORPORATE_PROVISIONED("corporate_provisioned"),
        DEEPLINK("deeplink"),
        FILTER("filter"),
        FILTER_APPLIED_DISTANCE("filter_applied_distance"),
        FILTER_APPLIED_HRS_STARS("filter_applied_hrs_stars"),
        FILTER_APPLIED_PRICE_RANGE("filter_applied_price_range"),
        FILTER_APPLIED_RATING("filter_applied_rating"),
        FILTER_APPLIED_SELECT_FILTER("filter_applied_select_filter"),
        FILTER_APPLIED_UNSELECT_FILTER("filter_applied_unselect_filter"),
        GDPR_OPTIN("gdpr_optin"),
        GDPR_OPTOUT("gdpr_optout"),
        LIST_ITEM_CLICK("list_item_click"),
        MYHRS_FORGOT_PASSWORD("myhrs_forgot_password"),
        MYHRS_LOGIN_FAILED("myhrs_login_failed"),
        MYHRS_LOGIN_SUCCEED("myhrs_login_succeed"),
        MYHRS_LOGOUT("myhrs_logout"),
        MYHRS_REGISTRATION_FAILED("myhrs_registration_failed"),
        MYHRS_REGISTRATION_INITIATED("myhrs_registration_initiated"),
        MYHRS_REGISTRATION_SUCCEED("myhrs_registration_succeed"),
        MYHRS_RESERVATIONS_UPDATED("myhrs_reservations_updated"),
        SEARCH_BOOKING("search_booking"),
        SEARCH_FAILED("search_failed"),
        SEARCH_PERFORMED("search_performed"),
        SKIP_ONBOARDING("skip_onboarding"),
        SMART_LOCK_SAVED("smart_lock_saved"),
        UNINSTALL_BANNER_CLICK_LATER("uninstall_banner_click_later"),
        UNINSTALL_BANNER_CLICK_UNINSTALL("uninstall_banner_click_uninstall"),
        VIEW_ITEM("view_item"),
        VIEW_ITEM_DEAL("view_item_deal"),
        VIEW_ITEM_EXTRA("view_item_extra"),
        VIEW_SEARCH_RESULTS("view_search_results"),
        VIEW_SEARCH_RESULTS_MAP("view_search_results_map");

        /**
         * The reported name; it is final and set once per constant, so it cannot change at run
         * time.
         */
        private final String eventName;

        Event(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Returns the stored string, not name(): for SEARCH_PERFORMED that is search_performed.
         */
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Page views; as with Event, each string is the lower-case constant name, for example
     * SEARCH_MASK sends search_mask.
     */
    public enum PageViewEvent {
        BOOKING_MASK("booking_mask"),
        COOKIE_POLICY_PAGE("cookie_policy_page"),
        DATA_PROTECTION("data_protection"),
        DEALS("deals"),
        HOTEL_DETAIL_HRS_DEAL("hotel_detail_hrs_deal"),
        HOTEL_DETAIL_OFFER("hotel_detail_offer"),
        NEW_HOTEL_LIST("new_hotel_list"),
        SEARCH_MASK("search_mask"),
        TERMS("terms");

        private final String eventName;

        PageViewEvent(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Same lookup as Event.getEventName(); the two enums are distinct types, so a page view
         * and an action event cannot be mixed up at a call that takes one of them.
         */
        public String getEventName() {
            return eventName;
        }
    }
}
