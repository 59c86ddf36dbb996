/*
 * Builds a reservation request that carries client credentials, login credentials, an orderer, a
 * credit card and a rating email, then calls removePersonalData with each flag value. With false,
 * the login credentials, orderer, card and rating email are cleared while the client credentials
 * stay. With true, the client credentials are cleared as well. Each case uses a fresh request, so
 * one call's clearing cannot hide the other's.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSCredentials;

import org.junit.Test;

public class RemovePersonalDataTest {

    private static HRSHotelReservationRequest reservation() {
        HRSHotelReservationRequest request = new HRSHotelReservationRequest();
        request.setCredentials(new HRSCredentials());
        request.setMyHRSCredentials(new HRSMyHRSCredentials("user", "secret"));
        request.setOrderer(new HRSHotelPerson());
        request.setCreditCard(new HRSCreditCard());
        request.setRatingEmail("guest@example.org");
        return request;
    }

    @Test
    public void reportCopiesLoseTheGuestsDataAndTheClientKeyOnlyWhenAsked() {
        HRSHotelReservationRequest kept = reservation();
        kept.removePersonalData(false);
        assertNull(kept.getMyHRSCredentials());
        assertNull(kept.getOrderer());
        assertNull(kept.getCreditCard());
        assertNull(kept.getRatingEmail());
        // The client credentials are the one field that the false flag keeps.
        assertNotNull(kept.getCredentials());

        HRSHotelReservationRequest stripped = reservation();
        stripped.removePersonalData(true);
        // The flag is the only difference from the case above, so only the credentials are checked
        // here.
        assertNull(stripped.getCredentials());
    }
}
