package com.garnolor.android.common.model.myhrs;

import java.io.Serializable;

/**
 * A rebate included in a rate: its type (e.g. "mobileSpecial", "lastMinute", "corporate") and
 * its percentage, which may be unknown.
 */
public class Rebate implements Serializable {
    private final String type;
    private final Double percentage;

    public Rebate(String type, Double percentage) {
        this.type = type;
        this.percentage = percentage;
    }

    public String getType() {
        return type;
    }

    public Double getPercentage() {
        return percentage;
    }
}
