/*
 * Each factory fills a fresh HotelDetailsModel from one source and copies only the fields that
 * source has, leaving the rest at the model's defaults. fromSearchResultHotel also sets the stay
 * dates and a position tagged with the country; fromDeal keeps the deal itself on the model;
 * convert picks the main picture from a stored hotel's media list. The class holds no state and is
 * used only through its static methods.
 */
package com.garnolor.android.common.model.hoteldetail;

import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.GeoPosition;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.model.myhrs.HotelModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.util.Calendar;

/** The preliminary hotel details a screen starts with, from a search result, a deal or a stored reservation. */
public final class HotelDetailConverter {

    /**
     * Private so no instance is ever created; callers use the static factories.
     */
    private HotelDetailConverter() {
    }

    public static HotelDetailsModel fromSearchResultHotel(SearchResultHotelModel hotel, Calendar checkIn, Calendar checkOut) {
        HotelDetailsModel model = new HotelDetailsModel();
        model.setHotelKey(hotel.getHotelKey());
        model.setHotelName(hotel.getHotelName());
        model.setStreet(hotel.getStreet());
        model.setPostalCode(hotel.getPostalcode());
        model.setHotelCity(hotel.getCity());
        model.setHotelDistrict(hotel.getDistrict());
        model.setRegion(hotel.getRegion());
        model.setIso3CountryCode(hotel.getCountryIso3());
        model.setLocationId(hotel.getLocationId());
        model.setHotelStars(hotel.getCategory());
        model.setAverageUserRating(hotel.getAverageRating());
        model.setRatingCount(hotel.getRatingsCount());
        model.setRecommendationRate(hotel.getRecommendationRatePercent());
        model.setMainMediaUrl(hotel.getMainMediaUrl());
        model.setConichiVenueId(hotel.getConichiVenueId());
        model.setUtcOffsetMinutes(hotel.getUtcOffset());
        // The country ISO3 code goes both into the model and into the position, where
        // GeoPositionWithCountry returns it from getName.
        model.setHotelGeoPositionWithCountry(new GeoPositionWithCountry(hotel.getLatitude(), hotel.getLongitude(), hotel.getCountryIso3()));
        model.setCleanAndSafeStatus(hotel.getCleanAndSafeStatus());
        model.setGreenStayStatus(hotel.getGreenStayStatus());
        model.setStartDate(checkIn);
        model.setEndDate(checkOut);
        return model;
    }

    public static HotelDetailsModel fromDeal(Deal deal) {
        HotelDetailsModel model = new HotelDetailsModel();
        model.setHotelKey(deal.getHotelId());
        model.setHotelName(deal.getHotelName());
        model.setHotelChain(deal.getHotelChain());
        model.setHotelChainKey(deal.getHotelChainKey());
        model.setHotelCity(deal.getCity());
        model.setHotelDistrict(deal.getDistrict());
        model.setLocationId(deal.getLocationId());
        model.setHotelStars(deal.getStars());
        model.setAverageUserRating(deal.getRating());
        model.setMainMediaUrl(deal.getHeaderPictureUrl());
        // A deal carries no country, so the position is a plain GeoPosition; street, postal code,
        // region and stay dates stay unset.
        model.setHotelGeoPosition(new GeoPosition(deal.getLatitude(), deal.getLongitude()));
        // The deal object itself is kept on the model next to the fields copied from it.
        model.setDeal(deal);
        return model;
    }

    public static HotelDetailsModel convert(HotelModel hotel) {
        HotelDetailsModel model = new HotelDetailsModel();
        model.setHotelKey(hotel.getHotelKey());
        model.setHotelName(hotel.getHotelName());
        model.setHotelChain(hotel.getHotelChain());
        model.setHotelChainKey(hotel.getHotelChainKey());
        model.setStreet(hotel.getStreet());
        model.setPostalCode(hotel.getPostalCode());
        model.setHotelCity(hotel.getCity());
        model.setHotelDistrict(hotel.getDistrict());
        model.setRegion(hotel.getRegion());
        model.setIso3CountryCode(hotel.getIso3CountryCode());
        model.setLocationId(hotel.getLocationId());
        model.setHotelStars(hotel.getCategory());
        model.setConichiVenueId(hotel.getConichiHotelId());
        model.setUtcOffsetMinutes(hotel.getUtcOffset());
        // A null media list leaves the main media URL unset, and so does a list with no entry
        // flagged main; otherwise the first main entry wins. For example, entries [not main, main
        // A, main B] give A.
        if (hotel.getMediaList() != null) {
            for (HotelModel.MediaModel media : hotel.getMediaList()) {
                if (media.isMain()) {
                    model.setMainMediaUrl(media.getUrl());
                    break;
                }
            }
        }
        return model;
    }
}
