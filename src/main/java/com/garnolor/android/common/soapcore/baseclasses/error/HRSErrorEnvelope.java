/*
 * Reads a SOAP fault reply down through the nested Body, Fault and Detail classes and returns the
 * HRSException inside it. With strict = false, elements that are not mapped here are skipped, and
 * each level of nesting is optional.
 */
package com.garnolor.android.common.soapcore.baseclasses.error;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A SOAP fault reply whose detail carries the service's HRSException.
 */
@Root(name = "Envelope", strict = false)
public final class HRSErrorEnvelope {

    @Element(name = "Body", required = false)
    private Body body;

    public HRSException parseError() {
        // A missing Body, Fault or Detail gives null instead of throwing. An absent HRSException
        // element inside Detail also ends as null, so callers must check the result.
        if (body == null || body.fault == null || body.fault.detail == null) {
            return null;
        }
        return body.fault.detail.exception;
    }

    @Root(strict = false)
    static final class Body {
        @Element(name = "Fault", required = false)
        Fault fault;
    }

    @Root(strict = false)
    static final class Fault {
        @Element(name = "Detail", required = false)
        Detail detail;
    }

    @Root(strict = false)
    static final class Detail {
        @Element(name = "HRSException", required = false)
        HRSException exception;
    }
}
