package com.garnolor.android.common.model.ratings;

/**
 * The ratings of one rated aspect (rating type, "average" for the overall score) given by one
 * group of guests (person type, "average" for all guests).
 */
public class RatingsSummary {
    private String ratingType;
    private String personType;
    private int ratingCount;
    private double averageRating;
    private int recommendationRate;

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    /** Share of guests recommending the hotel, in percent. */
    public int getRecommendationRate() {
        return recommendationRate;
    }

    public void setRecommendationRate(int recommendationRate) {
        this.recommendationRate = recommendationRate;
    }

    // The names the rating views use for the same values.

    public String getType() {
        return ratingType;
    }

    public String getValueType() {
        return ratingType;
    }

    public String getCategory() {
        return personType;
    }

    public int getCount() {
        return ratingCount;
    }

    public double getValue() {
        return averageRating;
    }

    public double getScore() {
        return averageRating;
    }

    public int getPercent() {
        return recommendationRate;
    }
}
