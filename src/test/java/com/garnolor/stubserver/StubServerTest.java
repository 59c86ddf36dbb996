/*
 * Runs SOAP hotel requests end to end against a StubServer loaded from stubs/hotels.json, using
 * the client-side Retrofit SoapService with the same Simple XML converter the app uses. Before
 * each test a new server is started and its returned base URL wires up a fresh SoapService; after
 * each test the server is stopped, so no test sees another's bookings. Searches, detail lookups,
 * reservations and history requests are built as request objects, wrapped into envelopes and
 * unwrapped back into typed responses, while failures are read from the raw error body.
 */
package com.garnolor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOrderCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelType;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationHistory;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSErrorEnvelope;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationHistoryRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationHistoryResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponseEnvelope;
import com.garnolor.android.common.soapcore.controllings.retrofit.HrsSimpleXmlConverter;
import com.garnolor.android.common.soapcore.controllings.retrofit.SoapService;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.simpleframework.xml.core.Persister;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class StubServerTest {

    /**
     * One Persister serves both the Retrofit converter and the manual error-body parsing, so
     * success and error envelopes are read by the same HrsSimpleXmlConverter rules.
     */
    private final Persister serializer = new Persister(new HrsSimpleXmlConverter());
    private StubServer server;
    private SoapService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed instead of a fixed port; the address actually used comes back from
        // start(), which therefore has to run before the Retrofit builder takes its base URL.
        server = new StubServer(Paths.get("stubs/hotels.json"), 0);
        // Non-strict reading lets Simple XML skip elements in the server's XML that the response
        // classes don't declare, instead of failing.
        service = new Retrofit.Builder()
                .baseUrl(server.start())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(serializer))
                .build()
                .create(SoapService.class);
    }

    @After
    public void tearDown() {
        // Stopping here matters because the next test builds a new server; the history test's
        // expectation of exactly one reservation depends on that fresh instance.
        server.stop();
    }

    /**
     * Posts to the "soap" path synchronously; Retrofit leaves body() null for non-2xx replies, so
     * this helper only suits calls expected to succeed.
     */
    private HRSResponse send(HRSRequest request) throws Exception {
        return service.postEnvelope("soap", request.createEnvelope()).execute().body().parseResponse();
    }

    /**
     * Every search, detail and reservation in these tests covers the same two nights with a single
     * room of the given type.
     */
    private static HRSHotelAvailCriterion stay(String roomType) {
        HRSHotelAvailCriterion stay = new HRSHotelAvailCriterion();
        stay.setFrom("2027-03-04");
        stay.setTo("2027-03-06");
        HRSHotelAvailRoomCriterion room = new HRSHotelAvailRoomCriterion();
        room.setRoomType(roomType);
        stay.getRoomCriteria().add(room);
        return stay;
    }

    private HRSHotelAvailResponse search(String city, String order, String direction, String type) throws Exception {
        HRSLocationCriterion place = new HRSLocationCriterion();
        place.setLocationName(city);
        return search(place, order, direction, type);
    }

    /**
     * A null type adds no hotel-type filter; exactly one sort criterion is always sent.
     */
    private HRSHotelAvailResponse search(HRSLocationCriterion place, String order, String direction, String type) throws Exception {
        HRSHotelSearchCriterion criterion = new HRSHotelSearchCriterion();
        criterion.setLocationCriterion(place);
        if (type != null) {
            criterion.getHotelTypes().add(new HRSHotelType(type));
        }
        HRSHotelOrderCriterion sort = new HRSHotelOrderCriterion();
        sort.setOrderKey(order);
        sort.setOrderDirection(direction);
        HRSHotelAvailRequest request = new HRSHotelAvailRequest();
        request.setAvailCriterion(stay("single"));
        request.setSearchCriterion(criterion);
        request.getOrderCriteria().add(sort);
        return (HRSHotelAvailResponse) send(request);
    }

    /**
     * Keeps the offers' order, so comparing the lists checks the sort order as well as which
     * hotels matched.
     */
    private static List<String> keys(HRSHotelAvailResponse response) {
        List<String> keys = new ArrayList<>();
        for (HRSHotelAvailHotelOffer offer : response.getHotelAvailHotelOffers()) {
            keys.add(offer.getHotelKey());
        }
        return keys;
    }

    @Test
    public void citySearchGivesItsHotelsPricedForTheNightsAndSortedAsAsked() throws Exception {
        HRSHotelAvailResponse byPrice = search("Hamburg", "price", "ascending", null);

        // Ascending price puts 4711 second, which is why index 1 is read next: 89.00 plus 89.00 ×
        // 1.15 = 102.35 gives 191.35.
        assertEquals(List.of("4712", "4711", "4713"), keys(byPrice));
        // Thursday at 89.00 plus Friday with the hotel's weekend surcharge of 15 %
        assertEquals(191.35, byPrice.getHotelAvailHotelOffers().get(1).getRoomOffers().get(0).getOffers().get(0)
                .getTotalPriceCustomer().getGrossAmount(), 0.001);
        // The response also echoes the resolved location by name.
        assertEquals("Hamburg", byPrice.getLocations().get(0).getLocationName());
        assertEquals(List.of("4713", "4711", "4712"), keys(search("Hamburg", "category", "descending", null)));
        // The design filter leaves only 4713 of the three Hamburg hotels.
        assertEquals(List.of("4713"), keys(search("Hamburg", "hrsRecommendation", "ascending", "design")));
        // A different city yields a disjoint set of hotel keys, showing the search is scoped by
        // location name.
        assertEquals(List.of("5801", "5802"), keys(search("Munich", "hrsRecommendation", "ascending", null)));

        // A geo search: 4713 lies outside the perimeter around this point, and the remaining two
        // come back nearest first.
        HRSLocationCriterion harbour = new HRSLocationCriterion();
        harbour.setGeoPosition(new HRSGeoPosition());
        harbour.getGeoPosition().setLatitude(53.5440);
        harbour.getGeoPosition().setLongitude(9.9850);
        harbour.setPerimeter(2500);
        assertEquals(List.of("4712", "4711"), keys(search(harbour, "distance", "ascending", null)));
    }

    @Test
    public void reservationShowsInTheHistoryOfItsUser() throws Exception {
        // The same credentials object is sent with the reservation and the history request; that
        // shared login is what ties the booking to the history.
        HRSMyHRSCredentials login = new HRSMyHRSCredentials("demo@example.com", "demo1234");
        HRSHotelDetailAvailRequest detail = new HRSHotelDetailAvailRequest();
        detail.setHotelKey("4711");
        detail.setAvailCriterion(stay("double"));
        // The reservation has to carry an offer key issued by the server, so it is taken from the
        // first offer of the first room in the detail response.
        String offerKey = ((HRSHotelDetailAvailResponse) send(detail)).getDetailAvailHotelOffer()
                .getRoomOfferDetails().get(0).getOfferDetails().get(0).getOfferKey();

        HRSHotelReservationRoomCriterion room = new HRSHotelReservationRoomCriterion();
        // A fresh stay("double") supplies a room criterion of the same type as the one quoted in
        // the detail request.
        room.setRoom(stay("double").getRoomCriteria().get(0));
        room.setOfferKey(offerKey);
        HRSHotelReservationCriterion criterion = new HRSHotelReservationCriterion();
        criterion.setFrom("2027-03-04");
        criterion.setTo("2027-03-06");
        criterion.getReservationRoomCriteria().add(room);
        HRSHotelReservationRequest reservation = new HRSHotelReservationRequest();
        reservation.setMyHRSCredentials(login);
        reservation.setReservationCriterion(criterion);
        HRSHotelReservationResponse booked = (HRSHotelReservationResponse) send(reservation);

        HRSMyHRSHotelReservationHistoryRequest historyRequest = new HRSMyHRSHotelReservationHistoryRequest();
        historyRequest.setMyHRSCredentials(login);
        List<HRSMyHRSHotelReservationHistory> history = ((HRSMyHRSHotelReservationHistoryResponse) send(historyRequest))
                .getPrivateMyHRSHotelReservationHistory();
        assertEquals(1, history.size());
        // The history entry must carry the process key returned by the reservation, not just any
        // booking.
        assertEquals(booked.getReservationProcessKey(), history.get(0).getReservationProcessKey());
        assertEquals(List.of("4711"), history.get(0).getHotelKeys());
        assertEquals("booked", history.get(0).getReservationStatus());
    }

    @Test
    public void unknownHotelGivesTheServiceError() throws Exception {
        HRSHotelDetailAvailRequest detail = new HRSHotelDetailAvailRequest();
        detail.setHotelKey("999");
        detail.setAvailCriterion(stay("single"));

        // Calls postEnvelope directly rather than send, because send would dereference the null
        // body of this failing reply.
        Response<HRSResponseEnvelope> response = service.postEnvelope("soap", detail.createEnvelope()).execute();

        assertFalse(response.isSuccessful());
        // The error body is parsed with the shared serializer in non-strict mode, and its code
        // must equal the server's NOT_AVAILABLE constant.
        assertEquals(Integer.valueOf(BookingService.NOT_AVAILABLE), serializer.read(HRSErrorEnvelope.class,
                response.errorBody().byteStream(), false).parseError().getCode());
    }
}
