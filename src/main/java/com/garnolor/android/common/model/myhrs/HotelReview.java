/*
 * Holds a hotel's guest rating figures as an immutable Serializable value, with all three fixed at
 * construction.
 */
package com.garnolor.android.common.model.myhrs;

import java.io.Serializable;

/**
 * The guests' rating summary of a reservation's hotel.
 */
public class HotelReview implements Serializable {

    /**
     * Fixed so serialized copies keep loading.
     */
    private static final long serialVersionUID = 1L;

    private final int ratingCount;
    private final double averageRating;
    private final double recommendationLikelihood;

    /**
     * Stores the values as given, with no range checks, so a negative count or rating passes
     * through unchanged.
     */
    public HotelReview(int ratingCount, double averageRating, double recommendationLikelihood) {
        this.ratingCount = ratingCount;
        this.averageRating = averageRating;
        this.recommendationLikelihood = recommendationLikelihood;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public double getRecommendationLikelihood() {
        return recommendationLikelihood;
    }
}
