package com.garnolor.android.reservationmask.corporate.widget;

import android.text.TextUtils;
import android.widget.Adapter;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;

/** Finds entries of a spinner of custom booking attribute values. */
public final class SpinnerAdapterUtil {

    private SpinnerAdapterUtil() {
    }

    /** The position of the value with the given key, or 0 when none has it. */
    public static int findPositionByKey(Adapter adapter, String key) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CorporateBookingAttributes.OptionValue
                    && TextUtils.equals(((CorporateBookingAttributes.OptionValue) item).getListValueKey(), key)) {
                return i;
            }
        }
        return 0;
    }

    /** The position of the company's default value, or -1 when there is none. */
    public static int findPreSelectedPosition(Adapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CorporateBookingAttributes.OptionValue
                    && ((CorporateBookingAttributes.OptionValue) item).isDefault()) {
                return i;
            }
        }
        return -1;
    }
}
