/*
 * Dagger factory for the locale-change listener that clears a SoapRequestManager's pending values;
 * get() asks the provider for a manager and hands it to provide, which wraps it.
 */
package com.garnolor.android.common.soapcore.controllings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionResetListenerFactory implements Factory<SoapRequestManager.SessionResetListener> {

    public final Provider<SoapRequestManager> controllerProvider;

    public SessionResetListenerFactory(Provider<SoapRequestManager> controllerProvider) {
    	this.controllerProvider = controllerProvider;
    }

	public static SessionResetListenerFactory create(Provider<SoapRequestManager> controllerProvider) {
		return new SessionResetListenerFactory(controllerProvider);
	}

    public static SoapRequestManager.SessionResetListener provide(SoapRequestManager controller) {
        return new SoapRequestManager.SessionResetListener(controller);
    }

    @Override
    public SoapRequestManager.SessionResetListener get() {
        // A new listener is built on every call; whether several listeners share one manager
        // depends on what the provider returns.
        return provide(controllerProvider.get());
    }
}
