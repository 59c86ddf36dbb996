/*
 * Names the user whose password is to be reset; only the one-argument constructor sets it, as
 * there is no setter, and the no-arg constructor leaves it null.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSUserAccountPasswordResetRequest extends HRSRequest {

    private String user;

    public HRSMyHRSUserAccountPasswordResetRequest() {
    }

    public HRSMyHRSUserAccountPasswordResetRequest(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
