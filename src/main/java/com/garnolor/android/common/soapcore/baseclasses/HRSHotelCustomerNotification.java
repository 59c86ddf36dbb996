/*
 * Pairs a notification type with an address as two optional string elements. Nothing here checks
 * that the address suits the type.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Where a reservation message is sent: its type and address.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelCustomerNotification {

    private String type;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
