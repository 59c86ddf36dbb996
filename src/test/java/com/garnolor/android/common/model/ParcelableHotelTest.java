package com.garnolor.android.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelableHotelTest {

    @Test
    public void everyValueSurvivesTheParcelInOrderANullLocationIdIncludedAndTheCopyReadsAFavorite() {
        ParcelableHotel.Builder builder = new ParcelableHotel.Builder().setHotelId("4711").setHotelName("Harbour Hotel")
                .setHotelChain("Coast").setHotelChainKey("C1").setCity("Kiel").setDistrict("Port").setCountryFlag("de")
                .setStars(4).setRatingCount(120).setPrice(89.5);
        builder.headerPictureUrl = "https://img.example/h.jpg";
        ParcelableHotel built = builder.build();
        assertNull(built.getCurrency());
        assertNull(built.getLocationId());

        Parcel parcel = Parcel.obtain();
        built.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableHotel read = ParcelableHotel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("4711|Harbour Hotel|Coast|C1|Kiel|Port|de|4|120|89.5|null|null|https://img.example/h.jpg|null", describe(read));

        FavoriteReservation favorite = new ParcelableHotel(read);
        assertEquals(describe(read), describe((ParcelableHotel) favorite));
        assertEquals("4711 4 Kiel Port https://img.example/h.jpg", favorite.getHotelKey() + " " + favorite.getCategory() + " "
                + favorite.getPrimaryLocation() + " " + favorite.getSecondaryLocation() + " " + favorite.getImageUrl());
    }

    private static String describe(ParcelableHotel h) {
        return String.join("|", h.getHotelId(), h.getHotelName(), h.getHotelChain(), h.getHotelChainKey(), h.getCity(),
                h.getDistrict(), h.getCountryFlag(), "" + h.getStars(), "" + h.getRatingCount(), "" + h.getPrice(),
                h.getCurrency(), "" + h.getLocationId(), h.getHeaderPictureUrl(), h.getIso3country());
    }
}
