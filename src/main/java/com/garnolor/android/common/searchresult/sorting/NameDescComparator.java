/*
 * Orders hotels by hotel name in reverse alphabetical order, using a locale-sensitive Collator,
 * and places hotels with a null name after named ones.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.text.Collator;
import java.util.Comparator;

public class NameDescComparator implements Comparator<SearchResultHotelModel> {

    public Collator collator = Collator.getInstance();

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        String firstName = firstHotel.getHotelName();
        String secondName = secondHotel.getHotelName();

        if (firstName == null && secondName == null) {
            return 0;
        }
        // A null name sorts last: when only the second hotel has a null name, the first hotel goes
        // ahead of it.
        if (firstName != null && secondName == null) {
            return -1;
        }
        if (firstName == null) {
            return 1;
        }

        // The collator is never given null, because every null case has already returned.
        int result = collator.compare(firstName, secondName);

        // The sign is inverted to reverse the order: the name that collates lower gets 1 and so
        // goes later.
        if (result < 0) {
            return 1;
        }
        if (result > 0) {
            return -1;
        }
        return 0;

    }

}
