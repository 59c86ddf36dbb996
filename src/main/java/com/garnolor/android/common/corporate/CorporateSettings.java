package com.garnolor.android.common.corporate;

/**
 * What the booking flow lets a user do under the corporate rules in force.
 */
public interface CorporateSettings {

    boolean isSearchEnabled();

    boolean isHotelSelectionEnabled();

    boolean isRateSelectionEnabled();

    boolean isGuestDataEnabled();

    boolean isGuaranteeEnabled();

    boolean isProfileEditEnabled();

    boolean isPaymentEditEnabled();

    boolean isRoomSelectionEnabled();

    boolean isCostCenterSelectionEnabled();

    boolean isBookingSubmitEnabled();

    boolean isPaymentOptionEnabled();

    /** The corporate (logged-in company) rules are in force. */
    boolean isCorporate();

    /** Corporate features apply now: the corporate rules are in force and the user travels on business. */
    boolean isEnabled();

    boolean isMoodBannerEnabled();

    boolean isProfileEmailLocked();
}
