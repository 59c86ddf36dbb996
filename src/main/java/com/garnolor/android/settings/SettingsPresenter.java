package com.garnolor.android.settings;

import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.usecase.SyncUseCase;

import kotlin.Unit;

/**
 * The Smart Pay state the developer options show: whether it is enabled for the user, and its
 * booking and digital-invoice toggles.
 */
public class SettingsPresenter implements SyncUseCase<Unit, String> {

    public final SmartPayManager smartPayManager;

    public SettingsPresenter(SmartPayManager smartPayManager) {
        this.smartPayManager = smartPayManager;
    }

    @Override
    public String execute(Unit params) {
        return "enabled: " + smartPayManager.isSmartPayEnabled()
                + ", booking: " + smartPayManager.isBookingToggled()
                + ", digital invoice: " + smartPayManager.isDigitalInvoiceToggled();
    }
}
