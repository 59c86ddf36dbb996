/*
 * Builds the SOAP 1.2 envelope around one HRSRequestData: Simple XML writes a soap-prefixed
 * Envelope root holding a Body element, with the request data inside it.
 */
package com.garnolor.android.common.soapcore.baseclasses.request.base;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The SOAP 1.2 envelope a request is sent in.
 */
@Root(name = "Envelope")
@Namespace(prefix = "soap", reference = HRSRequestEnvelope.SOAP_NS)
public final class HRSRequestEnvelope {

    /**
     * The standard SOAP 1.2 envelope namespace, bound to both Envelope and Body.
     */
    static final String SOAP_NS = "http://www.w3.org/2003/05/soap-envelope";

    @Element(name = "Body")
    @Namespace(reference = SOAP_NS)
    private final Body body;

    public HRSRequestEnvelope(HRSRequestData data) {
        body = new Body(data);
    }

    /**
     * Goes through the Body, which the constructor always creates, so this never throws; it
     * returns null only if null data was wrapped.
     */
    public HRSRequestData getData() {
        return body.data;
    }

    static final class Body {
        @Element(name = "request")
        final HRSRequestData data;

        Body(HRSRequestData data) {
            this.data = data;
        }
    }
}
