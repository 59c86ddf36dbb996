package com.garnolor.android.common.autocompletion.model;

/**
 * One suggestion of the autocompletion service: a location or a hotel.
 */
public abstract class HRSAutoCompletionResult extends AutoCompletionBase {
    private String category;
    private Integer score;

    public String getCategory() {
        return category;
    }

    public Integer getScore() {
        return score;
    }
}
