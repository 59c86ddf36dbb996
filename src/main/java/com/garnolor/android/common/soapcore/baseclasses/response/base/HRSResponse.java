/*
 * Holds the fields common to all reply types. Two of them are read from XML and have no setters,
 * so only the deserializer fills them; the caller sets the timing value.
 */
package com.garnolor.android.common.soapcore.baseclasses.response.base;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Transient;

/**
 * Base of every reply of the booking service.
 */
@Default(value = DefaultType.FIELD, required = false)
public abstract class HRSResponse {

    private String traceId;
    private Integer resultCode;

    @Transient
    private long responseTimeMillis;

    public String getTraceId() {
        return traceId;
    }

    /**
     * 0 (success) when the reply carries no result code.
     */
    public int getResultCode() {
        return resultCode == null ? 0 : resultCode;
    }

    public long getResponseTimeMillis() {
        return responseTimeMillis;
    }

    public void setResponseTimeMillis(long responseTimeMillis) {
        this.responseTimeMillis = responseTimeMillis;
    }
}
