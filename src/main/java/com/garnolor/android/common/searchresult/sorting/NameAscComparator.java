/*
 * Orders hotels alphabetically by hotel name, using a locale-sensitive Collator, and places hotels
 * with a null name before named ones.
 */
package com.garnolor.android.common.searchresult.sorting;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;

import java.text.Collator;
import java.util.Comparator;

public class NameAscComparator implements Comparator<SearchResultHotelModel> {

    /**
     * Collator.getInstance uses the default locale at the time this comparator is created.
     */
    public Collator collator = Collator.getInstance();

    @Override
    public int compare(SearchResultHotelModel firstHotel, SearchResultHotelModel secondHotel) {

        String firstName = firstHotel.getHotelName();
        String secondName = secondHotel.getHotelName();

        // Null names are settled here so that the collator never receives null: two nulls are
        // equal, and a null name sorts first.
        if (firstName == null && secondName == null) {
            return 0;
        }
        if (firstName != null && secondName == null) {
            return 1;
        }
        if (firstName == null) {
            return -1;
        }

        int result = collator.compare(firstName, secondName);

        // Only the sign of the collator result matters, and it is reduced to 1, -1 or 0.
        if (result > 0) {
            return 1;
        }
        if (result < 0) {
            return -1;
        }
        return 0;

    }

}
