/*
 * Pairs a user account and a business account in one request, beside the common fields of
 * HRSRequest. Both are plain references with no checks, and a null one is left out of the XML.
 * HRSMyHRSUserAccountSaveRequest has the same two fields; only its own entry in HRSRequestData
 * gives it a different element name.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSBusinessAccount;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserAccount;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSBusinessAccountCreationRequest extends HRSRequest {
    private HRSMyHRSUserAccount myHRSUserAccount;
    private HRSMyHRSBusinessAccount myHRSBusinessAccount;

    public HRSMyHRSUserAccount getMyHRSUserAccount() {
        return myHRSUserAccount;
    }

    public void setMyHRSUserAccount(HRSMyHRSUserAccount myHRSUserAccount) {
        this.myHRSUserAccount = myHRSUserAccount;
    }

    public HRSMyHRSBusinessAccount getMyHRSBusinessAccount() {
        return myHRSBusinessAccount;
    }

    public void setMyHRSBusinessAccount(HRSMyHRSBusinessAccount myHRSBusinessAccount) {
        this.myHRSBusinessAccount = myHRSBusinessAccount;
    }
}
