/*
 * Holds the constantTypeValuesResponse reply, a single list of HRSConstantTypeValue entries over
 * the inherited trace id and result code.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSConstantTypeValue;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSConstantTypeValuesResponse extends HRSResponse {

    /**
     * Empty until filled, so a reply without entries gives an empty list rather than null.
     */
    private ArrayList<HRSConstantTypeValue> constantTypeValues = new ArrayList<>();

    public ArrayList<HRSConstantTypeValue> getConstantTypeValues() {
        return constantTypeValues;
    }

    /**
     * Stores the given list itself, with no copy or normalization, and accepts null; the caller
     * and the response then share one list.
     */
    public void setConstantTypeValues(ArrayList<HRSConstantTypeValue> constantTypeValues) {
        this.constantTypeValues = constantTypeValues;
    }
}
