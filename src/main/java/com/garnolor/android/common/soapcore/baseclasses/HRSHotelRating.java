/*
 * Summarises a hotel's ratings in five optional fields that Simple XML maps to elements of the
 * same names; the accessors only store and return them.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Rating summary of a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRating {

    /**
     * Boxed numbers stay null when their element is absent, so callers must check them before
     * unboxing; nothing here ties averageRating to ratingCount or bounds
     * recommendationRatePercent.
     */
    private Double averageRating;
    private Integer ratingCount;
    private Double recommendationRatePercent;
    /**
     * Both type fields keep the element text as given, with no check against any fixed set.
     */
    private String ratingType;
    private String ratingPersonType;

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public Double getRecommendationRatePercent() {
        return recommendationRatePercent;
    }

    public void setRecommendationRatePercent(Double recommendationRatePercent) {
        this.recommendationRatePercent = recommendationRatePercent;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public String getRatingPersonType() {
        return ratingPersonType;
    }

    public void setRatingPersonType(String ratingPersonType) {
        this.ratingPersonType = ratingPersonType;
    }
}
