package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Base of the corporate requests; these are sent even while a relogin is pending.
 */
@Default(value = DefaultType.FIELD, required = false)
public abstract class HRSCIRequest extends HRSRequest {
    private String mainCustomerKey;

    public String getMainCustomerKey() {
        return mainCustomerKey;
    }

    public void setMainCustomerKey(String mainCustomerKey) {
        this.mainCustomerKey = mainCustomerKey;
    }
}
