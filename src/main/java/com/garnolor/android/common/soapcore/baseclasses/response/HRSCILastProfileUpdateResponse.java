/*
 * Holds the reply built from a ciLastProfileUpdateResponse element, carrying one text value beside
 * the inherited trace id and result code.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCILastProfileUpdateResponse extends HRSResponse {

    /**
     * Raw element text with no date parsing here, so callers get the reply's own format, or null
     * when the element is missing.
     */
    private String lastProfileUpdate;

    public String getLastProfileUpdate() {
        return lastProfileUpdate;
    }

    public void setLastProfileUpdate(String lastProfileUpdate) {
        this.lastProfileUpdate = lastProfileUpdate;
    }
}
