/*
 * Pairs a sort key with a direction, both plain strings mapped to XML by field name. Nothing here
 * checks them against a set of allowed values, so any string passes through.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Sort order of a result list.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelOrderCriterion {

    private String orderKey;
    private String orderDirection;

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getOrderDirection() {
        return orderDirection;
    }

    public void setOrderDirection(String orderDirection) {
        this.orderDirection = orderDirection;
    }
}
