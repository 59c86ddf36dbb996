/*
 * Settings gate that CorporateGateSelector returns when login is enabled and the manager reports
 * logged in. Most booking steps are enabled only while private mode is off. Profile and payment
 * editing stay enabled in private mode when the booking configuration forces login. Cost center
 * selection also needs non-null cost centers other than the shared EMPTY instance, and payment
 * options need the client configuration's flag. isCorporate and isMoodBannerEnabled always return
 * true, and the email lock depends only on the client configuration.
 */
package com.garnolor.android.common.corporate;

import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateClientConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;

public class CorporateRestrictedGate implements CorporateSettings {

    private CorporateManager manager;

    public CorporateRestrictedGate(CorporateManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isSearchEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isHotelSelectionEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isRateSelectionEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isGuestDataEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isGuaranteeEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isProfileEditEnabled() {
        // Example: private mode on with login forced gives true; private mode on without forced
        // login gives false.
        return isSessionActive() || hasBookingRestriction();
    }

    @Override
    public boolean isPaymentEditEnabled() {
        return isSessionActive() || hasBookingRestriction();
    }

    @Override
    public boolean isRoomSelectionEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isCostCenterSelectionEnabled() {
        // Compares by reference with CorporateCostCenters.EMPTY, the value the manager caches when
        // the cost center sync reports error 300.
        return isSessionActive() && manager.getCostCenters() != null && manager.getCostCenters() != CorporateCostCenters.EMPTY;
    }

    @Override
    public boolean isBookingSubmitEnabled() {
        return isSessionActive();
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        final CorporateClientConfiguration clientConfiguration = CorporateConfigurationsKt.getClientConfiguration(this.manager);
        return isSessionActive() && clientConfiguration != null && clientConfiguration.isPaymentOptionEnabled();
    }

    @Override
    public boolean isCorporate() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return isSessionActive();
    }

    /** The banner belongs to the company; in private mode its presenter hides it. */
    @Override
    public boolean isMoodBannerEnabled() {
        return true;
    }

    @Override
    public boolean isProfileEmailLocked() {
        final CorporateClientConfiguration clientConfiguration = CorporateConfigurationsKt.getClientConfiguration(this.manager);
        // Ignores private mode; a missing client configuration leaves the email unlocked.
        return clientConfiguration != null && clientConfiguration.getLockBookerData();
    }

    /**
     * Reads private mode on each call, so one gate instance follows later toggles of that setting.
     */
    private boolean isSessionActive() {
        return !manager.getAuthStore().isPrivateMode();
    }

    private boolean hasBookingRestriction() {
        final CorporateClientBookingConfiguration bookingConfiguration = CorporateConfigurationsKt.getBookingConfiguration(this.manager);
        return bookingConfiguration != null && bookingConfiguration.isLoginForced();
    }

}
