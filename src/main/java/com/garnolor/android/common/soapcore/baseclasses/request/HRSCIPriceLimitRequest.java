/*
 * Adds one HRSLocation to the inherited main customer key. The setter keeps the caller's object by
 * reference, so later edits to it change this request.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIPriceLimitRequest extends HRSCIRequest {
    private HRSLocation location;

    public HRSLocation getLocation() {
        return location;
    }

    public void setLocation(HRSLocation location) {
        this.location = location;
    }
}
