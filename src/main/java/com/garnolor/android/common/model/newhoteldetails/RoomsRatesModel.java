package com.garnolor.android.common.model.newhoteldetails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rooms of a hotel offer, each with its rates. Callers fill the list that getRoomsRates
 * returns.
 */
public class RoomsRatesModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<RoomRatesModel> roomsRates = new ArrayList<>();

    public ArrayList<RoomRatesModel> getRoomsRates() {
        return roomsRates;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RoomsRatesModel.class != object.getClass()) {
            return false;
        }
        return roomsRates.equals(((RoomsRatesModel) object).roomsRates);
    }

    @Override
    public int hashCode() {
        return roomsRates.hashCode();
    }
}
