package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Rating summary of a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRating {

    private Double averageRating;
    private Integer ratingCount;
    private Integer recommendationRatePercent;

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

    public Integer getRecommendationRatePercent() {
        return recommendationRatePercent;
    }

    public void setRecommendationRatePercent(Integer recommendationRatePercent) {
        this.recommendationRatePercent = recommendationRatePercent;
    }
}
