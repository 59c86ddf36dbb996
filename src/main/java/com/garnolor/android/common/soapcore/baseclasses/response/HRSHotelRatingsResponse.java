/*
 * Holds the hotelRatingsResponse reply: a list of HRSHotelUserRating entries and a separate count.
 * It can be written with Java serialization, but HRSResponse is not Serializable, so the trace id,
 * result code and response time are not written and come back as null, null and 0. Writing
 * succeeds only if every rating in the list is Serializable.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.io.Serializable;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRating;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRatingsResponse extends HRSResponse implements Serializable {
    private ArrayList<HRSHotelUserRating> userRatings = new ArrayList<>();
    /**
     * Sent separately from the list, so it may differ from getUserRatings().size(); null when
     * absent.
     */
    private Integer userRatingCount;

    public List<HRSHotelUserRating> getUserRatings() {
        return userRatings;
    }

    public void setUserRatings(List<HRSHotelUserRating> userRatings) {
        // Keeps null or an exact ArrayList as it is and copies any other List: for example, a
        // LinkedList of two ratings becomes a new two-element ArrayList.
        this.userRatings = userRatings == null || userRatings.getClass() == ArrayList.class ? (ArrayList<HRSHotelUserRating>) userRatings : new ArrayList<>(userRatings);
    }

    public Integer getUserRatingCount() {
        return userRatingCount;
    }

    public void setUserRatingCount(Integer userRatingCount) {
        this.userRatingCount = userRatingCount;
    }
}
