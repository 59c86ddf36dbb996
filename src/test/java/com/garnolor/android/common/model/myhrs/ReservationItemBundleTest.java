/*
 * Builds a reservation item holding one room with a total price, a bonus card and a credit card,
 * puts it into a Bundle through JsonBundleHelper and reads it back as a new ReservationItem. The
 * assertions check that values at several depths survive the round trip: the reservation's process
 * key and departure date, the room's flags and gross price, the bonus card's program type and
 * first name, and the card's organisation type.
 */
package com.garnolor.android.common.model.myhrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The reservation screen gets its reservation as JSON in the intent's bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationItemBundleTest {

    @Test
    public void reservationComesBackFromTheBundle() {
        HRSPrice total = new HRSPrice();
        total.setGrossAmount(180.5);
        total.setIsoCurrency("EUR");
        RoomDetailModel room = new RoomDetailModel();
        room.setCancellable(true);
        room.setTotalPriceCustomer(total);
        BonusCard card = new BonusCard("miles");
        card.setFirstName("Anna");
        ReservationInformation information = new ReservationInformation();
        information.setRooms(Collections.singletonList(room));
        information.setBonusCard(card);
        // Of the four constructor arguments, only the third is read back later, as the
        // organisation type.
        information.setCreditCard(new ReservationInformation.CreditCard("Anna Berg", "4111", "VISA", "12/29"));
        ReservationItem item = new ReservationItem(
                new ReservationModel("PK1", "secret", "123-456", "confirmed", "2026-05-01", "2026-05-03", null),
                information, new HotelModel());

        // The put and the get use the same key string. The get also names ReservationItem.class,
        // which tells the helper what type to build from the JSON.
        Bundle bundle = JsonBundleHelper.putObjectInBundle(new Bundle(), item, "extra_reservation_item");
        ReservationItem back = JsonBundleHelper.getObjectFromBundle(bundle, ReservationItem.class, "extra_reservation_item");

        assertEquals("PK1", back.getReservationModel().getProcessKey());
        assertEquals("2026-05-03", back.getReservationModel().getDepartureDate());
        RoomDetailModel backRoom = back.getReservationInformation().getRooms().get(0);
        assertTrue(backRoom.getCancellable());
        // The hot-deal flag was never set on the room, yet it must read back as false, so the
        // round trip has to give the unset flag a false value.
        assertFalse(backRoom.getHotDeal());
        // A delta of zero demands exactly 180.5 back, which is possible because 180.5 can be held
        // exactly as a binary double.
        assertEquals(180.5, backRoom.getTotalPriceCustomer().getGrossAmount(), 0.0);
        assertEquals("miles", back.getReservationInformation().getBonusCard().getProgramType());
        assertEquals("Anna", back.getReservationInformation().getBonusCard().getFirstName());
        assertEquals("VISA", back.getReservationInformation().getCreditCard().getOrganisationType());
    }
}
