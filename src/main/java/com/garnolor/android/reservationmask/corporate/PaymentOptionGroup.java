/*
 * Collects payment options under one key in a list that keeps insertion order, and exposes the
 * first option and its display name for use as a label. Both first-option getters return null
 * while the group is empty.
 */
package com.garnolor.android.reservationmask.corporate;

import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionGroup {

    public final String key;
    public final List<CorporatePaymentOption> options;

    public PaymentOptionGroup(String key) {
        this.key = key;
        this.options = new ArrayList<>();
    }

    public void addOption(CorporatePaymentOption option) {
        options.add(option);
    }

    public CorporatePaymentOption getFirstOption() {
        return options.size() > 0 ? options.get(0) : null;
    }

    public String getFirstOptionText() {
        CorporatePaymentOption firstOption = getFirstOption();
        return firstOption != null ? firstOption.getDisplayName() : null;
    }

    public String getKey() {
        return key;
    }
}
