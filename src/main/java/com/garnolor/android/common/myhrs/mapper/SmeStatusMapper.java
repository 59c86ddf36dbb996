/*
 * Turns status strings from a server response into typed SmeStatus values using a static lookup
 * table that is filled once, when the class is first loaded. Callers hand the raw string to
 * parseSmeStatus, which does a single map lookup. Keys must match the enum constant names exactly,
 * including case.
 */
package com.garnolor.android.common.myhrs.mapper;

import com.garnolor.android.common.model.MyHrsProfile.SmeStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * This class creates and caches the map between the server response and the properly typed status.
 */
public final class SmeStatusMapper {
    /**
     * Written only by the static block below, which adds thirteen entries, each keyed by the exact
     * name of its constant.
     */
    public final static Map<String, SmeStatus> smeStatusByKey = new HashMap<>();

    static {
        smeStatusByKey.put("REQUESTED_BY_FORM", SmeStatus.REQUESTED_BY_FORM);
        smeStatusByKey.put("REQUEST_AUTOMATICALLY_SUBMITTED", SmeStatus.REQUEST_AUTOMATICALLY_SUBMITTED);
        smeStatusByKey.put("VALIDATION_IN_PROGRESS", SmeStatus.VALIDATION_IN_PROGRESS);
        smeStatusByKey.put("SME_AGREED_WAITING_FOR_CONFIRMATION", SmeStatus.SME_AGREED_WAITING_FOR_CONFIRMATION);
        smeStatusByKey.put("SME_AGREED_CONFIRMATION_TIMEOUT", SmeStatus.SME_AGREED_CONFIRMATION_TIMEOUT);
        smeStatusByKey.put("SME_COMPLETED", SmeStatus.SME_COMPLETED);
        smeStatusByKey.put("REQUEST_CANCELED", SmeStatus.REQUEST_CANCELED);
        smeStatusByKey.put("NO_SME_REQUEST_REJECTED", SmeStatus.NO_SME_REQUEST_REJECTED);
        smeStatusByKey.put("NO_SME_CI_CLIENT", SmeStatus.NO_SME_CI_CLIENT);
        smeStatusByKey.put("VALIDATION_IN_PROGR_CI_POTENTIAL_CHK", SmeStatus.VALIDATION_IN_PROGR_CI_POTENTIAL_CHK);
        smeStatusByKey.put("SME_TEMPORARILY_REGISTERED", SmeStatus.SME_TEMPORARILY_REGISTERED);
        smeStatusByKey.put("SME_DATA_COMMITED", SmeStatus.SME_DATA_COMMITED);
        smeStatusByKey.put("SME_INTERESTED_WITHOUT_VATNUMBER", SmeStatus.SME_INTERESTED_WITHOUT_VATNUMBER);
    }

    /**
     * Returns null for a null key or for any string that is not one of the thirteen keys, such as
     * "sme_completed" in lowercase or a status the table lacks, so callers must handle null.
     */
    public static SmeStatus parseSmeStatus(String key) {
        return smeStatusByKey.get(key);
    }
}
