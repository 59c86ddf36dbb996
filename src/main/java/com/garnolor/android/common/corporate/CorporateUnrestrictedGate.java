/*
 * Answers every CorporateSettings query with a fixed constant and keeps no state, so each call
 * gives the same result. Search, hotel, rate and room selection, guest data, guarantee, profile
 * and payment editing and booking submit are all open, while the corporate flags, the mood banner
 * and the profile email lock are all off.
 */
package com.garnolor.android.common.corporate;

/**
 * No corporate rules: everything is open except the corporate-only cost centres and payment options.
 */
public class CorporateUnrestrictedGate implements CorporateSettings {

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public boolean isHotelSelectionEnabled() {
        return true;
    }

    @Override
    public boolean isRateSelectionEnabled() {
        return true;
    }

    @Override
    public boolean isGuestDataEnabled() {
        return true;
    }

    @Override
    public boolean isGuaranteeEnabled() {
        return true;
    }

    @Override
    public boolean isProfileEditEnabled() {
        return true;
    }

    @Override
    public boolean isPaymentEditEnabled() {
        return true;
    }

    @Override
    public boolean isRoomSelectionEnabled() {
        return true;
    }

    @Override
    public boolean isCostCenterSelectionEnabled() {
        return false;
    }

    @Override
    public boolean isBookingSubmitEnabled() {
        return true;
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        return false;
    }

    @Override
    public boolean isCorporate() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        // False because isCorporate is false here, and corporate features apply only while the
        // corporate rules are in force.
        return false;
    }

    @Override
    public boolean isMoodBannerEnabled() {
        return false;
    }

    @Override
    public boolean isProfileEmailLocked() {
        // The email stays editable, in line with isProfileEditEnabled returning true.
        return false;
    }
}
