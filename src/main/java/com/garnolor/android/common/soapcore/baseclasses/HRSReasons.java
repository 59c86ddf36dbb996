package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The rate-cap exception reasons of a company.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSReasons {

    private ArrayList<HRSReason> reasons = new ArrayList<>();

    public List<HRSReason> getReasons() {
        return reasons;
    }

    public void setReasons(List<HRSReason> reasons) {
        this.reasons = reasons == null || reasons.getClass() == ArrayList.class ? (ArrayList<HRSReason>) reasons : new ArrayList<>(reasons);
    }
}
