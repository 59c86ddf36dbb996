/*
 * Bundles a client key, type and password with a customer key as four optional string elements.
 * There is no logic here: each setter overwrites its field, and each getter returns it as set, or
 * null when the element was absent or never set.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Identifies the client app and the customer it books for.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCredentials {

    private String clientKey;
    private String clientType;
    private String clientPassword;
    /**
     * Independent of the three client fields. Setting it changes none of them.
     */
    private String customerKey;

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientPassword() {
        return clientPassword;
    }

    public void setClientPassword(String clientPassword) {
        this.clientPassword = clientPassword;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }
}
