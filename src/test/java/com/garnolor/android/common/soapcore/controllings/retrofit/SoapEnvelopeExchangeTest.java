/*
 * Runs the SOAP service interface against an OkHttp MockWebServer through Retrofit with a Simple
 * XML converter built on HrsSimpleXmlConverter, so both the XML sent and the XML received are
 * checked. Each request object builds its own envelope with createEnvelope and posts it to the
 * given path. The reply envelope's parseResponse returns the response type that matches the body
 * element. The same serializer is also used directly to read nil elements and fault envelopes.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSSession;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSErrorEnvelope;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailResultPageRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSLoginRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCIPriceLimitResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResultPageResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSLoginResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponseEnvelope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.simpleframework.xml.core.Persister;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class SoapEnvelopeExchangeTest {

    /**
     * OPEN and CLOSE wrap each reply body in a SOAP 1.2 envelope. The xsi namespace is declared so
     * that xsi:nil attributes inside a body can be read.
     */
    private static final String OPEN = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soap:Body>";
    private static final String CLOSE = "</soap:Body></soap:Envelope>";

    private final MockWebServer server = new MockWebServer();
    /**
     * One Persister serves both the Retrofit converter and the direct reads in the nil and fault
     * tests, so both paths use the same conversion rules.
     */
    private final Persister serializer = new Persister(new HrsSimpleXmlConverter());
    private SoapService service;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL comes from the started server, so start must run before the builder.
        // createNonStrict lets reading skip XML elements that have no matching field.
        service = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(serializer))
                .build()
                .create(SoapService.class);
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down after each test frees its port and drops any unused queued
        // replies.
        server.shutdown();
    }

    @Test
    public void loginIsSentInItsOperationElementAndTheReplyIsRead() throws Exception {
        // The reply is queued before the call, because MockWebServer answers requests with its
        // queued responses in order.
        server.enqueue(new MockResponse().setBody(OPEN
                + "<loginResponse><traceId>t-1</traceId><session><sessionKey>S42</sessionKey></session></loginResponse>"
                + CLOSE));
        HRSLoginRequest request = new HRSLoginRequest();
        HRSCredentials credentials = new HRSCredentials();
        credentials.setClientKey("key");
        credentials.setCustomerKey("customer");
        request.setCredentials(credentials);
        request.setSession(new HRSSession(null));

        // The path is relative to the base URL and shows up on the recorded request as
        // "/soap/service". execute runs the call synchronously.
        Response<HRSResponseEnvelope> response = service.postEnvelope("soap/service", request.createEnvelope()).execute();

        RecordedRequest sent = server.takeRequest();
        String body = sent.getBody().readUtf8();
        assertEquals("/soap/service", sent.getPath());
        // Only the start of Content-Type is compared, since a charset parameter may follow the
        // SOAP media type.
        assertTrue(sent.getHeader("Content-Type").startsWith("application/soap+xml"));
        assertTrue(body, body.contains("<soap:Body>"));
        // The request is nested as an operation element around its request element, here login
        // holding loginRequest, with the credentials inside.
        assertTrue(body, body.contains("<login>"));
        assertTrue(body, body.contains("<loginRequest>"));
        assertTrue(body, body.contains("<clientKey>key</clientKey>"));
        assertTrue(body, body.contains("<customerKey>customer</customerKey>"));
        // No class= attribute may appear, so the serializer must write the elements without adding
        // type hints for the concrete classes.
        assertFalse(body, body.contains("class="));

        // parseResponse picks the response type from the body element, so a loginResponse element
        // must give an HRSLoginResponse for this cast.
        HRSLoginResponse login = (HRSLoginResponse) response.body().parseResponse();
        assertEquals("S42", login.getSession().getSessionKey());
        assertEquals("t-1", login.getTraceId());
    }

    @Test
    public void hotelAvailSendsCriteriaAndReadsOffers() throws Exception {
        server.enqueue(new MockResponse().setBody(OPEN + "<hotelAvailResponse><from>2026-03-01</from>"
                + "<hotelAvailHotelOffers><hotelAvailHotelOffer><hotelKey>4711</hotelKey>"
                + "<hotel><hotelName>Seeblick</hotelName><category>4</category></hotel></hotelAvailHotelOffer>"
                + "</hotelAvailHotelOffers><hotelAvailHotelOfferCount>1</hotelAvailHotelOfferCount></hotelAvailResponse>" + CLOSE));
        HRSHotelAvailRequest request = new HRSHotelAvailRequest();
        HRSHotelAvailCriterion criterion = new HRSHotelAvailCriterion();
        criterion.setFrom("2026-03-01");
        criterion.setTo("2026-03-02");
        HRSHotelAvailRoomCriterion room = new HRSHotelAvailRoomCriterion();
        room.setRoomType("single");
        criterion.getRoomCriteria().add(room);
        request.setAvailCriterion(criterion);
        request.addGenericCriterion("returnMedia", "true");

        HRSHotelAvailResponse response = (HRSHotelAvailResponse) service.postEnvelope("s", request.createEnvelope())
                .execute().body().parseResponse();

        // Whitespace between tags is removed first, so the contains checks do not depend on how
        // the serializer indents its output.
        String body = server.takeRequest().getBody().readUtf8().replaceAll(">\\s+<", "><");
        assertTrue(body, body.contains("<hotelAvail><hotelAvailRequest>"));
        assertTrue(body, body.contains("<from>2026-03-01</from><to>2026-03-02</to>"));
        assertTrue(body, body.contains("<roomType>single</roomType>"));
        // The criterion added with addGenericCriterion is written as a key element followed by a
        // value element.
        assertTrue(body, body.contains("<key>returnMedia</key><value>true</value>"));
        HRSHotelAvailHotelOffer offer = response.getHotelAvailHotelOffers().get(0);
        assertEquals("4711", offer.getHotelKey());
        assertEquals("Seeblick", offer.getHotel().getHotelName());
        // The category and offer count elements are read into Integer values.
        assertEquals(Integer.valueOf(4), offer.getHotel().getCategory());
        assertEquals(Integer.valueOf(1), response.getHotelAvailHotelOfferCount());
    }

    @Test
    public void resultPageHasItsOwnNameAndResponseType() throws Exception {
        // An empty response element is enough, because the returned type is chosen by element
        // name, not by content.
        server.enqueue(new MockResponse().setBody(OPEN + "<hotelAvailResultPageResponse/>" + CLOSE));
        HRSHotelAvailResultPageRequest request = new HRSHotelAvailResultPageRequest();
        request.setPageNumber(2);

        Response<HRSResponseEnvelope> response = service.postEnvelope("s", request.createEnvelope()).execute();

        String body = server.takeRequest().getBody().readUtf8().replaceAll(">\\s+<", "><");
        // The result page request uses its own operation element, hotelAvailResultPage, not the
        // hotelAvail wrapper.
        assertTrue(body, body.contains("<hotelAvailResultPage><hotelAvailResultPageRequest>"));
        assertTrue(body, body.contains("<pageNumber>2</pageNumber>"));
        assertFalse(body, body.contains("class="));
        assertTrue(response.body().parseResponse() instanceof HRSHotelAvailResultPageResponse);
    }

    @Test
    public void nilElementIsReadAsNull() throws Exception {
        // Here the envelope is read straight from a string with the shared serializer in
        // non-strict mode, without going through the server.
        HRSCIPriceLimitResponse withPrice = (HRSCIPriceLimitResponse) serializer.read(HRSResponseEnvelope.class, OPEN
                + "<ciPriceLimitResponse><priceLimitCustomer><grossAmount>120.5</grossAmount><isoCurrency>EUR</isoCurrency>"
                + "</priceLimitCustomer></ciPriceLimitResponse>" + CLOSE, false).parseResponse();
        // The xsi:nil="true" attribute must make the element read as null, even though it contains
        // a grossAmount child.
        HRSCIPriceLimitResponse nil = (HRSCIPriceLimitResponse) serializer.read(HRSResponseEnvelope.class, OPEN
                + "<ciPriceLimitResponse><priceLimitCustomer xsi:nil=\"true\"><grossAmount>1</grossAmount></priceLimitCustomer>"
                + "</ciPriceLimitResponse>" + CLOSE, false).parseResponse();

        assertEquals(120.5, withPrice.getPriceLimitCustomer().getGrossAmount(), 0.0);
        assertEquals("EUR", withPrice.getPriceLimitCustomer().getIsoCurrency());
        assertNull(nil.getPriceLimitCustomer());
    }

    @Test
    public void faultReplyGivesTheServiceException() throws Exception {
        // A 500 status with a SOAP fault makes Retrofit report the response as unsuccessful, so
        // the fault is read from errorBody instead of body.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(OPEN
                + "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Detail><HRSException>"
                + "<code>1202</code><message>Wrong credentials</message><detailedMessage>session 136012</detailedMessage>"
                + "<transactionId>tx-7</transactionId><traceId>trace-42</traceId><type>business</type>"
                + "</HRSException></soap:Detail></soap:Fault>" + CLOSE));

        // A bare login request is enough here, since the server replies with the queued fault
        // whatever is sent.
        Response<HRSResponseEnvelope> response = service.postEnvelope("s", new HRSLoginRequest().createEnvelope()).execute();

        assertFalse(response.isSuccessful());
        // The error body stream is read as an HRSErrorEnvelope with the shared serializer, and
        // parseError builds the HRSException from the fields inside the detail element.
        HRSException error = serializer.read(HRSErrorEnvelope.class, response.errorBody().byteStream(), false).parseError();
        assertEquals(Integer.valueOf(1202), error.getCode());
        assertEquals("Wrong credentials", error.getMessage());
        assertEquals("session 136012", error.getDetailedMessage());
        // The transaction id is read into an object whose getValue holds the text, while the trace
        // id comes back as a plain string.
        assertEquals("tx-7", error.getTransactionId().getValue());
        assertEquals("trace-42", error.getTraceId());
        assertEquals("business", error.getType());
        // A fault with no detail element gives null from parseError rather than an empty
        // exception.
        assertNull(serializer.read(HRSErrorEnvelope.class, OPEN + "<soap:Fault/>" + CLOSE, false).parseError());
    }
}
