/*
 * Holds the myHRSUserAccountResponse reply: one HRSMyHRSUserAccount and a status string.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserAccount;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSUserAccountResponse extends HRSResponse {
    /**
     * Null when the reply carries no account element. The status is read independently, so one can
     * be set while the other is null.
     */
    private HRSMyHRSUserAccount account;
    /**
     * Raw status text, with no mapping to fixed values here.
     */
    private String accountStatus;

    public HRSMyHRSUserAccount getAccount() {
        return account;
    }

    public void setAccount(HRSMyHRSUserAccount account) {
        this.account = account;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
