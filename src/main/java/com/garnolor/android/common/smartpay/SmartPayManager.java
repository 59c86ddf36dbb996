/*
 * Decides whether Smart Pay is offered and keeps the user's booking and digital invoice toggles in
 * the given preferences. Eligibility needs an auto-login session, account type 1, no corporate
 * login and the remote "smart_pay" flag. Product codes convert both ways between the payment
 * choices and a small type number. The manager registers itself for login and logout events and
 * wipes the preferences on logout.
 */
package com.garnolor.android.common.smartpay;

import android.content.SharedPreferences;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.LoginLogoutListener;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.RemoteConfigHelper;

public final class SmartPayManager implements LoginLogoutListener {
	private static final String KEY_BOOKING_TOGGLED = "smartPayBookingToggled";
	private static final String KEY_DIGITAL_INVOICE_TOGGLED = "smartPayDigitalInvoiceToggled";
	public final SharedPreferences preferences;
	public MyHrsAccountStore userSession;
	public CorporateManager corporateSettings;

	public SmartPayManager(SharedPreferences preferences, MyHrsAccountStore userSession,
			CorporateManager corporateSettings, LoginLogoutObservable loginLogoutObservable) {
		this.preferences = preferences;
		this.userSession = userSession;
		this.corporateSettings = corporateSettings;
		// Registers itself here, so the observable keeps this instance as a listener from
		// construction on.
		loginLogoutObservable.addListener(this);
	}

	// Maps a product code to its smart pay type: 0 none, 1 and 2 for the two known codes.
	public static int toSmartPayType(String productCode) {
		// A null code counts as type 0, the same as any unknown code.
		if (productCode == null) {
			return 0;
		} else {
			switch (productCode) {
				case "1077168001":
					return 1;
				case "1077684001":
					return 2;
				default:
					return 0;
			}
		}
	}

	public boolean isBookingToggled() {
		return preferences.getBoolean(KEY_BOOKING_TOGGLED, false);
	}

	public boolean isCommunicationEnabled() {
		return RemoteConfigHelper.getBoolean("smart_pay_communication");
	}

	public boolean isDigitalInvoiceToggled() {
		return preferences.getBoolean(KEY_DIGITAL_INVOICE_TOGGLED, false);
	}

	public boolean isSmartPayEnabled() {
		// Without auto-login the check stops here, before the profile is read.
		if (!userSession.isAutoLogin()) {
			Logger.logVerbose("SmartPay", "Smart Pay is NOT enabled because user is not logged in");
			return false;
		}
		// All three must hold: account type 1, no corporate login and the remote "smart_pay" flag.
		return 1 == userSession.getProfile().getAccountType() &&
				!corporateSettings.isLoggedIn() &&
				RemoteConfigHelper.getBoolean("smart_pay");
	}

	public void setBookingToggled(boolean bookingToggled) {
		preferences.edit().putBoolean(KEY_BOOKING_TOGGLED, bookingToggled).apply();
	}

	public void setDigitalInvoiceToggled(boolean digitalInvoiceToggled) {
		preferences.edit().putBoolean(KEY_DIGITAL_INVOICE_TOGGLED, digitalInvoiceToggled).apply();
	}

	@Override
	public void onLoginLogoutChanged(boolean loggedIn) {
		if (!loggedIn) {
			// Clears every key in these preferences, not only the two toggles, so both read false
			// again.
			preferences.edit().clear().apply();
		}
	}

	/**
	 * Inverse of toSmartPayType: with both selections true, digitalInvoice true gives "1077684001"
	 * (type 2) and false gives "1077168001" (type 1); any false selection gives null, which maps
	 * to 0.
	 */
	public String getProductCode(boolean selectedSmartPay, boolean selectedPayAtHotel, boolean digitalInvoice) {
		if (selectedSmartPay && selectedPayAtHotel) {
			return digitalInvoice ? "1077684001" : "1077168001";
		}
		return null;
	}
}
