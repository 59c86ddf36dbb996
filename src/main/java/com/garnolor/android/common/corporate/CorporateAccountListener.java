/*
 * Callback contract for corporate account activation, deactivation and failure, the last one
 * receiving an integer error code.
 */
package com.garnolor.android.common.corporate;

public interface CorporateAccountListener {

    public void onCorporateAccountActivated();

    public void onCorporateAccountDeactivated();

    public void onCorporateAccountError(final int errorCode);

}
