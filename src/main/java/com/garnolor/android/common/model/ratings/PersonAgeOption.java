package com.garnolor.android.common.model.ratings;

/** A spinner choice of the hotel review form: the value sent and the label shown. */
public class PersonAgeOption {

    private final String value;
    private final String label;

    public PersonAgeOption(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
