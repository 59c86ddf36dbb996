package com.garnolor.android.common.soapcore.baseclasses.error;

import com.garnolor.android.common.soapcore.baseclasses.HRSIdType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * An error of the booking service, read from a fault reply or raised by the client with its own code.
 * Unchecked: the callers catch it where they handle it and let it pass elsewhere.
 */
@Root(name = "HRSException", strict = false)
@Default(value = DefaultType.FIELD, required = false)
public class HRSException extends RuntimeException {

    private Integer code;
    private String message;
    private String detailedMessage;
    private HRSIdType transactionId;
    private String traceId;
    private String type;

    public HRSException() {
    }

    public HRSException(int code) {
        this.code = code;
    }

    public HRSException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public HRSException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }

    public HRSIdType getTransactionId() {
        return transactionId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getType() {
        return type;
    }
}
