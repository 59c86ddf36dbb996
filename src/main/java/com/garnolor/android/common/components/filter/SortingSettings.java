/*
 * Holds the sort choice and two tariff flags for a hotel search result, and carries them between
 * components as a Parcelable. The nested SortType enum ties each sort option to a position in two
 * parallel string arrays (display labels and stored values), to a comparator class for the main
 * cluster, and to flags for local ordering and requery. Lookups work both ways: a stored
 * preference value or a localized label resolves to a constant, and a constant yields its label or
 * a new comparator. When no sort type is set, getSortTypeOrDefault falls back to the stored
 * default preference.
 */
package com.garnolor.android.common.components.filter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.ArrayResources;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.searchresult.sorting.AscendingWValueComparator;
import com.garnolor.android.common.searchresult.sorting.AvailableDistanceAscComparator;
import com.garnolor.android.common.searchresult.sorting.AvailableDistanceDescComparator;
import com.garnolor.android.common.searchresult.sorting.DistanceAscComparator;
import com.garnolor.android.common.searchresult.sorting.DistanceDescComparator;
import com.garnolor.android.common.searchresult.sorting.NameAscComparator;
import com.garnolor.android.common.searchresult.sorting.NameDescComparator;
import com.garnolor.android.common.searchresult.sorting.PreferredFirstComparator;
import com.garnolor.android.common.searchresult.sorting.PriorityTypeComparator;
import com.garnolor.android.common.searchresult.sorting.ScoreDescComparator;
import com.garnolor.android.common.searchresult.sorting.Status6FirstComparator;
import com.garnolor.android.common.searchresult.sorting.Status9LastComparator;
import com.garnolor.android.common.searchresult.sorting.StatusSevenEightLastComparator;
import com.garnolor.android.common.searchresult.sorting.ValueDescComparator;

import java.util.Arrays;
import java.util.Comparator;

public class SortingSettings implements Parcelable {

    /**
     * The order of the constants matters, because the lookup methods below pick a constant by
     * ordinal, derived from an array position.
     */
    public enum SortType {
        /**
         * Arguments are the position in the sorting arrays (always ordinal + 1), whether ordering
         * is local, the comparator class, whether a requery is needed, and the two additional-info
         * string resources, where -1 means none.
         */
        HRS_RECOMMENDATION(1, false, PreferredFirstComparator.class, true, StringResources.result_sort_recommendation_additional_info,
            StringResources.result_sort_recommendation_additional_info_title),
        BUSINESS_TARIFF(2, true, StatusSevenEightLastComparator.class, false, -1, -1),
        CORPORATE_HOTELS(3, true, PriorityTypeComparator.class, false, -1, -1),
        MOBILE_SPECIAL(4, true, Status6FirstComparator.class, false, -1, -1),
        HOT_TARIFF(5, true, Status9LastComparator.class, false, -1, -1),
        DISTANCE(6, false, AscendingWValueComparator.class, false, -1, -1),
        PRICE_ASC(7, false, DistanceAscComparator.class, false, -1, -1),
        PRICE_DESC(8, false, DistanceDescComparator.class, false, -1, -1),
        PRICE_ASC_WITH_BREAKFAST(9, false, AvailableDistanceAscComparator.class, false, -1, -1),
        PRICE_DESC_WITH_BREAKFAST(10, false, AvailableDistanceDescComparator.class, false, -1, -1),
        CATEGORY_DESC(11, false, ValueDescComparator.class, false, -1, -1),
        RATING(12, false, ScoreDescComparator.class, false, -1, -1),
        NAME_ASC(13, false, NameAscComparator.class, false, -1, -1),
        NAME_DESC(14, false, NameDescComparator.class, false, -1, -1),
        ;
        /**
         * Position of this option in the sortingsPrefs array, one more than the ordinal; a
         * negative value makes getLocalizedString return an empty string.
         */
        private final int arrayIndex;
        /**
         * True only for BUSINESS_TARIFF through HOT_TARIFF.
         */
        private final boolean isLocalOrdering;
        private final Class<? extends Comparator<SearchResultHotelModel>> mainClusterComparator;
        /**
         * Filled from the constructor's isLive argument; true only for HRS_RECOMMENDATION.
         */
        private final boolean sortingNeedsRequery;

        private final int additionalInfoStringRes;
        private final int additionalInfoTitleStringRes;

        SortType(int arrayIndex, boolean isLocalOrdering, Class<? extends Comparator<SearchResultHotelModel>> compClass, boolean isLive,
                 int additionalInfoStringRes, int additionalInfoTitleStringRes) {
            this.arrayIndex = arrayIndex;
            this.isLocalOrdering = isLocalOrdering;
            this.mainClusterComparator = compClass;
            this.sortingNeedsRequery = isLive;
            this.additionalInfoStringRes = additionalInfoStringRes;
            this.additionalInfoTitleStringRes = additionalInfoTitleStringRes;
        }

        SortType() {
            this.arrayIndex = -1;
            this.isLocalOrdering = false;
            this.mainClusterComparator = PreferredFirstComparator.class;
            this.sortingNeedsRequery = false;
            this.additionalInfoStringRes = -1;
            this.additionalInfoTitleStringRes = -1;
        }

        public int getAdditionalInfoStringRes() {
            return additionalInfoStringRes;
        }

        public int getAdditionalInfoTitleStringRes() {
            return additionalInfoTitleStringRes;
        }

        /**
         * Indexes the label array directly with arrayIndex, so DISTANCE (6) returns element 6.
         * Passing that label to fromLocalizedString gives 6 - 1 = 5, the ordinal of DISTANCE, so
         * the two methods invert each other.
         */
        public String getLocalizedString(Context c) {
            if (arrayIndex >= 0) {
                return c.getResources().getStringArray(ArrayResources.sortingsPrefs)[arrayIndex];
            } else {
                return "";
            }
        }

        /**
         * Returns a new comparator instance on every call, so callers never share one comparator
         * object.
         */
        public Comparator<SearchResultHotelModel> getMainClusterComparator() {
            return getInstance(mainClusterComparator);
        }

        /**
         * Creates the comparator by reflection, which needs an accessible no-argument constructor;
         * both reflective exceptions are rethrown unchecked.
         */
        private Comparator<SearchResultHotelModel> getInstance(Class<? extends Comparator<SearchResultHotelModel>> s) {
            try {
                return s.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("There is something wrong with comparator class. Please check.", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("There is something terribly wrong with comparator class. Please check.", e);
            }
        }

        public boolean isLocalOrdering() {
            return isLocalOrdering;
        }

        public boolean isSortingNeedsRequery() {
            return sortingNeedsRequery;
        }

        /**
         * Finds s in the sortingsValues array and subtracts one to get an ordinal; for example, s
         * at position 3 gives pos 2, which is CORPORATE_HOTELS. A null s, a value not in the array
         * (indexOf -1, pos -2), positions 0 or 1, or a position past the last constant all fall
         * through to HRS_RECOMMENDATION, which is ordinal 0 anyway.
         */
        public static SortType fromSortValue(Context c, String s) {
            if (s != null) {
                int pos = Arrays.asList(c.getResources().getStringArray(ArrayResources.sortingsValues)).indexOf(s) - 1;
                if (pos > 0 && values().length > pos) {
                    return values()[pos];
                }
            }
            return HRS_RECOMMENDATION;
        }

        /**
         * Same mapping as fromSortValue, but against the localized labels in sortingsPrefs, so it
         * inverts getLocalizedString.
         */
        public static SortType fromLocalizedString(Context c, String s) {
            if (s != null) {
                int pos = Arrays.asList(c.getResources().getStringArray(ArrayResources.sortingsPrefs)).indexOf(s) - 1;
                if (pos > 0 && values().length > pos) {
                    return values()[pos];
                }
            }
            return HRS_RECOMMENDATION;
        }

        /**
         * -1 marks "no text"; among the constants, only HRS_RECOMMENDATION passes real resources.
         */
        public boolean hasAdditionalInfoText() {
            return additionalInfoStringRes != -1;
        }
    }

    /**
     * Null means no explicit choice, and getSortTypeOrDefault then substitutes the preference
     * default.
     */
    public SortType sortType;
    public boolean businessTariff;
    public boolean businessGoldTariff;

    public SortingSettings() {

    }

    /**
     * Copies all three fields; the enum constant reference is shared.
     */
    public SortingSettings(SortingSettings s) {
        this.sortType = s.sortType;
        this.businessGoldTariff = s.businessGoldTariff;
        this.businessTariff = s.businessTariff;
    }

    /**
     * Compares s against each localized label in a fixed order and returns the id of the first
     * match, or 0 when none matches; s must not be null because equals is called on it. The star
     * label comes from Hotel_HRS_Stars but maps to the Result_Sort_Stars_Descending id.
     */
    public static int getSortResId(Context c, String s) {
        if (s.equals(c.getString(StringResources.Result_Sort_Recommendation_Descending))) {
            return IdResources.Result_Sort_Recommendation_Descending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Business_Tariff))) {
            return IdResources.Result_Sort_Business_Tariff;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Company_Rates))) {
            return IdResources.Result_Sort_Company_Rates;
        } else if (s.equals(c.getString(StringResources.Result_Sort_MobileSpecial))) {
            return IdResources.Result_Sort_MobileSpecial;
        } else if (s.equals(c.getString(StringResources.Result_Sort_HotDeal))) {
            return IdResources.Result_Sort_HotDeal;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Distance_Ascending))) {
            return IdResources.Result_Sort_Distance_Ascending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_Ascending))) {
            return IdResources.Result_Sort_Price_Ascending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_Descending))) {
            return IdResources.Result_Sort_Price_Descending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_With_Breakfast_Ascending))) {
            return IdResources.Result_Sort_Price_With_Breakfast_Ascending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_With_Breakfast_Descending))) {
            return IdResources.Result_Sort_Price_With_Breakfast_Descending;
        } else if (s.equals(c.getString(StringResources.Hotel_HRS_Stars))) {
            return IdResources.Result_Sort_Stars_Descending;
        } else if (s.equals(c.getString(StringResources.Hotel_Detail_Rating_Sort_Descending))) {
            return IdResources.Hotel_Detail_Rating_Sort_Descending;
        } else if (s.equals(c.getString(StringResources.Result_Sort_ByName))) {
            return IdResources.Result_Sort_ByName;
        } else if (s.equals(c.getString(StringResources.Result_Sort_ByName_Descending))) {
            return IdResources.Result_Sort_ByName_Descending;
        }
        return 0;
    }

    /**
     * Maps a localized sort label to the resource name of the matching sort id, or "" if none matches.
     */
    public static String getSortResourceName(Context c, String s) {
        // Uses the same branch order as getSortResId; getResourceName yields the full
        // package:type/entry form of the id.
        if (s.equals(c.getString(StringResources.Result_Sort_Recommendation_Descending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Recommendation_Descending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Business_Tariff))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Business_Tariff);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Company_Rates))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Company_Rates);
        } else if (s.equals(c.getString(StringResources.Result_Sort_MobileSpecial))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_MobileSpecial);
        } else if (s.equals(c.getString(StringResources.Result_Sort_HotDeal))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_HotDeal);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Distance_Ascending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Distance_Ascending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_Ascending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Price_Ascending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_Descending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Price_Descending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_With_Breakfast_Ascending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Price_With_Breakfast_Ascending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_Price_With_Breakfast_Descending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Price_With_Breakfast_Descending);
        } else if (s.equals(c.getString(StringResources.Hotel_HRS_Stars))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_Stars_Descending);
        } else if (s.equals(c.getString(StringResources.Hotel_Detail_Rating_Sort_Descending))) {
            return c.getResources().getResourceName(IdResources.Hotel_Detail_Rating_Sort_Descending);
        } else if (s.equals(c.getString(StringResources.Result_Sort_ByName))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_ByName);
        } else if (s.equals(c.getString(StringResources.Result_Sort_ByName_Descending))) {
            return c.getResources().getResourceName(IdResources.Result_Sort_ByName_Descending);
        }
        return "";
    }

    /**
     * Does not store the fallback in sortType, so hasSortType stays false and every call re-reads
     * the preferences. An unset default gives HRS_RECOMMENDATION; otherwise the stored value goes
     * through fromSortValue, which also falls back to HRS_RECOMMENDATION for unknown values.
     */
    public SortType getSortTypeOrDefault(Context c) {
        if (sortType == null) {
            AppPreferences appPreferences = AppPreferences.getInstance();
            return SortingDefaults.isDefaultSortingUnset(appPreferences) ? SortType.HRS_RECOMMENDATION : SortType.fromSortValue(c, appPreferences.getDefaultSorting());
        }
        return sortType;
    }

    public boolean hasSortType() {
        return sortType != null;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Compares the same three fields that hashCode mixes, which keeps the two consistent; the sort
     * type is compared by reference because enum constants are unique.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SortingSettings)) {
            return false;
        }
        SortingSettings other = (SortingSettings) obj;
        if (businessTariff != other.businessTariff) {
            return false;
        }
        if (businessGoldTariff != other.businessGoldTariff) {
            return false;
        }
        if (sortType != other.sortType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false, and a null sort type
        // contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + (businessTariff ? 1231 : 1237);
        result = prime * result + (businessGoldTariff ? 1231 : 1237);
        result = prime * result + ((sortType == null) ? 0 : sortType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SortingSettings [sortType=").append(sortType)
            .append(", isCurrentLocationSearch=").append(", hasBusinessTariff=")
            .append(businessTariff).append(", hasBusinessGoldTariff=")
            .append(businessGoldTariff).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an empty string for a null sort type, which the reading constructor turns back
        // into null. The write order here (string, byte, byte) must match the reads in
        // SortingSettings(Parcel).
        dest.writeString(sortType == null ? "" : sortType.name());
        dest.writeByte((byte) (businessTariff ? 1 : 0));
        dest.writeByte((byte) (businessGoldTariff ? 1 : 0));
    }

    public SortingSettings(Parcel in) {
        try {
            String s = in.readString();
            if (s != null) {
                // An empty string, as written for a null sort type, or a name this enum does not
                // know makes valueOf throw IllegalArgumentException, which the catch below turns
                // into a null sortType.
                sortType = SortType.valueOf(s);
            }
            else {
                sortType = null;
            }
        } catch (IllegalArgumentException ex) {
            sortType = null;
            // indicates different enum situation
        }
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        businessTariff = in.readByte() != 0;
        businessGoldTariff = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild instances through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SortingSettings> CREATOR = new Parcelable.Creator<SortingSettings>() {
        @Override
        public SortingSettings createFromParcel(Parcel source) {
            return new SortingSettings(source);
        }

        @Override
        public SortingSettings[] newArray(int size) {
            return new SortingSettings[size];
        }
    };

}
