/*
 * Wraps the list of HRSReason entries for a company.
 */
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

    private ArrayList<HRSReason> reason = new ArrayList<>();

    public List<HRSReason> getReason() {
        return reason;
    }

    public void setReason(List<HRSReason> reason) {
        // An exact ArrayList or null is kept as given, and any other List is copied into a new
        // ArrayList, so the field always fits its declared type.
        this.reason = reason == null || reason.getClass() == ArrayList.class ? (ArrayList<HRSReason>) reason : new ArrayList<>(reason);
    }
}
