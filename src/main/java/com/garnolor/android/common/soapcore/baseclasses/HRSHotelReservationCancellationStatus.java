/*
 * Wraps the single cancellationKey element of a cancellation reply; Simple XML leaves it null when
 * the reply omits it.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Result of a cancellation.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationCancellationStatus {

    private String cancellationKey;

    public String getCancellationKey() {
        return cancellationKey;
    }

    public void setCancellationKey(String cancellationKey) {
        this.cancellationKey = cancellationKey;
    }
}
