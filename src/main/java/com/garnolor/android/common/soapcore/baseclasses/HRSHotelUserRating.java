/*
 * Records one guest's rating of a hotel: the author name, text language, person and age types,
 * date, per-type votes and rating texts. Simple XML maps each field to an optional element of the
 * same name. The class is also Java-serializable, with its two lists held as ArrayList instances,
 * which are serializable themselves.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A rating a guest wrote for a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelUserRating implements Serializable {

    private String publicUserName;
    private HRSLanguage ratingTextLanguage;
    private String ratingPersonType;
    private String ratingPersonAgeType;
    /**
     * The date stays as the received text; nothing here parses or orders it.
     */
    private String ratingDate;
    private ArrayList<HRSHotelRatingVote> ratingVotes = new ArrayList<>();
    private ArrayList<HRSHotelUserRatingText> userRatingTexts = new ArrayList<>();

    public String getPublicUserName() {
        return publicUserName;
    }

    public void setPublicUserName(String publicUserName) {
        this.publicUserName = publicUserName;
    }

    public HRSLanguage getRatingTextLanguage() {
        return ratingTextLanguage;
    }

    public void setRatingTextLanguage(HRSLanguage ratingTextLanguage) {
        this.ratingTextLanguage = ratingTextLanguage;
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

    public String getRatingDate() {
        return ratingDate;
    }

    public void setRatingDate(String ratingDate) {
        this.ratingDate = ratingDate;
    }

    public List<HRSHotelRatingVote> getRatingVotes() {
        return ratingVotes;
    }

    public void setRatingVotes(List<HRSHotelRatingVote> ratingVotes) {
        // For null or an exact ArrayList the field takes the same object; for other lists, e.g.
        // Arrays.asList(v1, v2), it builds a copy, so the stored list is always null or an
        // ArrayList.
        this.ratingVotes = ratingVotes == null || ratingVotes.getClass() == ArrayList.class ? (ArrayList<HRSHotelRatingVote>) ratingVotes : new ArrayList<>(ratingVotes);
    }

    public List<HRSHotelUserRatingText> getUserRatingTexts() {
        return userRatingTexts;
    }

    public void setUserRatingTexts(List<HRSHotelUserRatingText> userRatingTexts) {
        // Same rule as setRatingVotes: passing a plain ArrayList shares it with the caller, while
        // any other List is copied.
        this.userRatingTexts = userRatingTexts == null || userRatingTexts.getClass() == ArrayList.class ? (ArrayList<HRSHotelUserRatingText>) userRatingTexts : new ArrayList<>(userRatingTexts);
    }
}
