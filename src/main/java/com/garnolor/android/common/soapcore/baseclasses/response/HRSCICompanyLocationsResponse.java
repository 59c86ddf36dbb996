/*
 * Holds the reply built from a ciCompanyLocationsResponse element: a single
 * HRSCICompanyLocationNode, with the trace id and result code inherited from HRSResponse.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSCICompanyLocationNode;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCICompanyLocationsResponse extends HRSResponse {
    /**
     * Filled from the rootCompanyLocationNode element when present and null otherwise; the setter
     * also accepts null.
     */
    private HRSCICompanyLocationNode rootCompanyLocationNode;

    public HRSCICompanyLocationNode getRootCompanyLocationNode() {
        return rootCompanyLocationNode;
    }

    public void setRootCompanyLocationNode(HRSCICompanyLocationNode rootCompanyLocationNode) {
        this.rootCompanyLocationNode = rootCompanyLocationNode;
    }
}
