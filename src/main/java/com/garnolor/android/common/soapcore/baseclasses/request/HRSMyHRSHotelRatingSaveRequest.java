/*
 * Holds one hotel rating to be saved: keys of the hotel and of the reservation, the rater's public
 * name and person types, lists of texts and votes, and an external-rating flag. Every field starts
 * null, the class does no validation, and each setter stores exactly what it is given.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingVote;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingText;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelRatingSaveRequest extends HRSRequest {

    private String hotelKey;
    private String reservationKey;
    private String publicUserName;
    private String ratingPersonType;
    private String ratingPersonAgeType;
    /**
     * Starts null, unlike the order criteria of HRSHotelSearchRequest, and the setter keeps the
     * caller's list itself, so changes made to that list after setting still reach the XML.
     */
    private List<HRSHotelRatingText> ratingTexts;
    /**
     * Same as ratingTexts: no default list, and no copy is made on set.
     */
    private List<HRSHotelRatingVote> ratingVotes;
    /**
     * A Boolean rather than a boolean, so null, which leaves the element out of the XML, stays
     * distinct from an explicit false.
     */
    private Boolean externalRating;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public String getReservationKey() {
        return reservationKey;
    }

    public void setReservationKey(String reservationKey) {
        this.reservationKey = reservationKey;
    }

    public String getPublicUserName() {
        return publicUserName;
    }

    public void setPublicUserName(String publicUserName) {
        this.publicUserName = publicUserName;
    }

    public String getRatingPersonType() {
        return ratingPersonType;
    }

    public void setRatingPersonType(String ratingPersonType) {
        this.ratingPersonType = ratingPersonType;
    }

    public String getRatingPersonAgeType() {
        return ratingPersonAgeType;
    }

    public void setRatingPersonAgeType(String ratingPersonAgeType) {
        this.ratingPersonAgeType = ratingPersonAgeType;
    }

    public List<HRSHotelRatingText> getRatingTexts() {
        return ratingTexts;
    }

    public void setRatingTexts(List<HRSHotelRatingText> ratingTexts) {
        this.ratingTexts = ratingTexts;
    }

    public List<HRSHotelRatingVote> getRatingVotes() {
        return ratingVotes;
    }

    public void setRatingVotes(List<HRSHotelRatingVote> ratingVotes) {
        this.ratingVotes = ratingVotes;
    }

    public Boolean getExternalRating() {
        return externalRating;
    }

    public void setExternalRating(Boolean externalRating) {
        this.externalRating = externalRating;
    }
}
