/*
 * Picks the settings gate. It returns an unrestricted gate when login is disabled, no manager
 * exists or the manager is not logged in, and otherwise a restricted gate bound to the manager.
 */
package com.garnolor.android.common.corporate;

public class CorporateGateSelector {

	private CorporateManager manager;

	public CorporateGateSelector(CorporateManager manager) {
		this.manager = manager;
	}

	public CorporateSettings selectGate(boolean disableLogin) {
		if (disableLogin || manager == null || !manager.isLoggedIn()) {
			return new CorporateUnrestrictedGate();
		} else {
			return new CorporateRestrictedGate(manager);
		}
	}

}
