/*
 * Writes a ParcelableHotel and a ParcelableBasicReservation to a Parcel, reads them back through
 * their CREATOR and compares every getter, which shows that writing and reading keep the same
 * field order. describe joins the hotel getters with '|' so one string comparison covers all
 * fields and their order. The hotel is then copied through its copy constructor and read through
 * the FavoriteReservation interface, and the reservation is also checked for isUpcoming with past
 * departure dates.
 */
package com.garnolor.android.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.model.reservation.ParcelableBasicReservation;
import com.garnolor.android.common.model.reservation.ReceptionTimes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelableModelsTest {

    @Test
    public void everyValueSurvivesTheParcelInOrderANullLocationIdIncludedAndTheCopyReadsAFavorite() {
        ParcelableHotel.Builder builder = new ParcelableHotel.Builder().setHotelId("4711").setHotelName("Harbour Hotel")
                .setHotelChain("Coast").setHotelChainKey("C1").setCity("Kiel").setDistrict("Port").setCountryFlag("de")
                .setStars(4).setRatingCount(120).setPrice(89.5);
        // Set on the field directly rather than through the builder chain.
        builder.headerPictureUrl = "https://img.example/h.jpg";
        ParcelableHotel built = builder.build();
        // Currency and location id stay null because the builder was never given them.
        assertNull(built.getCurrency());
        assertNull(built.getLocationId());

        Parcel parcel = Parcel.obtain();
        built.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound to 0 before reading.
        parcel.setDataPosition(0);
        ParcelableHotel read = ParcelableHotel.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once it has been read.
        parcel.recycle();
        // The three null slots are currency, location id and iso3country, none of which was set;
        // String.join writes a null element as the text null.
        assertEquals("4711|Harbour Hotel|Coast|C1|Kiel|Port|de|4|120|89.5|null|null|https://img.example/h.jpg|null", describe(read));

        // The copy constructor takes the hotel read from the parcel, and the copy is then used
        // through the FavoriteReservation interface.
        FavoriteReservation favorite = new ParcelableHotel(read);
        assertEquals(describe(read), describe((ParcelableHotel) favorite));
        // Through the interface, hotel key is the hotel id, category the stars, primary and
        // secondary location the city and district, and image url the header picture.
        assertEquals("4711 4 Kiel Port https://img.example/h.jpg", favorite.getHotelKey() + " " + favorite.getCategory() + " "
                + favorite.getPrimaryLocation() + " " + favorite.getSecondaryLocation() + " " + favorite.getImageUrl());
    }

    @Test
    public void aReservationIsUpcomingWhileItsDepartureIsNotPastOrItIsCurrentAndItsNamesSurviveTheParcel() {
        ParcelableBasicReservation next = new ParcelableBasicReservation.Builder().processKey("P1").processPassword("pw")
                .arrivalDate("2999-01-02").departureDate("2999-01-04").city("Kiel").district("Port").street("Quay 1")
                .mainMediaUrl("m.jpg").category(4).checkInEarliestTime("14:00").conichiHotel("c9").favorite(true)
                .status("confirmed").receptionTimes(new ReceptionTimes("07:00", "22:00", null, null, null, null, null, null)).build();
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Read back as the BasicReservation interface, so the getters checked are that interface's
        // view of the builder fields.
        BasicReservation read = ParcelableBasicReservation.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("P1 pw 2999-01-04 Kiel Port Quay 1 m.jpg 4 14:00 c9 true confirmed true 07:00",
                String.join(" ", read.getReservationKey(), read.getReservationPassword(), read.getDateTo(), read.getHotelCity(),
                        read.getHotelLocationSuffix(), read.getHotelAddressLine2(), read.getHotelImageUrl(), "" + read.getHotelCategory(),
                        read.getCheckInTime(), read.getConichiId(), "" + read.isFavourite(), read.getReservationStatus(),
                        "" + read.isUpcoming(), read.getReceptionHours().getReception1From()));
        // A departure date in the past makes a reservation not upcoming.
        assertFalse(new ParcelableBasicReservation.Builder().departureDate("2001-01-04").build().isUpcoming());
        // currentBooking(true) makes it upcoming even though its departure has passed.
        assertEquals(true, new ParcelableBasicReservation.Builder().departureDate("2001-01-04").currentBooking(true).build().isUpcoming());
    }

    /**
     * Numbers go through "" + to become strings, so all fields can be joined with '|'.
     */
    private static String describe(ParcelableHotel h) {
        return String.join("|", h.getHotelId(), h.getHotelName(), h.getHotelChain(), h.getHotelChainKey(), h.getCity(),
                h.getDistrict(), h.getCountryFlag(), "" + h.getStars(), "" + h.getRatingCount(), "" + h.getPrice(),
                h.getCurrency(), "" + h.getLocationId(), h.getHeaderPictureUrl(), h.getIso3country());
    }
}
