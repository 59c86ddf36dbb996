package com.garnolor.android.common.components.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hotel search filter. equals and hashCode cover every field. A new field must go into equals,
 * hashCode, both constructors, reset and writeToParcel.
 */
public class FilterSettings implements Parcelable {

    public String searchText = "";
    public int starRating;
    public double radius;
    /**
     * A price bound counts as set only when it is above 0.
     */
    public int minPrice, maxPrice;
    public double maxDistance;
    public boolean hasWifi, hasBreakfast, hasSpa, hasGym, hasSauna, hasParking;
    public boolean promotionOnly = false;
    public boolean favoritesOnly = false;
    public Set<String> categories = new HashSet<String>();
    public Set<String> chains = new HashSet<String>();
    public Set<String> facilities = new HashSet<String>();

    public FilterSettings() {
    }

    /**
     * A null source gives default settings. Scalars are copied, and the three sets are copied
     * into new instances, so reset() or a set change on one does not show in the other.
     */
    public FilterSettings(FilterSettings filterSettings) {
        if (filterSettings != null) {
            this.searchText = filterSettings.getSearchText();
            this.starRating = filterSettings.getStarRating();
            this.radius = filterSettings.getRadius();
            this.minPrice = filterSettings.getMinPrice();
            this.maxPrice = filterSettings.getMaxPrice();
            this.maxDistance = filterSettings.getMaxDistance();

            this.hasParking = filterSettings.getHasParking();
            this.hasWifi = filterSettings.getHasWifi();
            this.hasBreakfast = filterSettings.getHasBreakfast();
            this.hasSpa = filterSettings.getHasSpa();
            this.hasGym = filterSettings.getHasGym();
            this.hasSauna = filterSettings.getHasSauna();

            this.categories = filterSettings.getCategories() == null ? null : new HashSet<String>(filterSettings.getCategories());
            this.chains = filterSettings.getChains() == null ? null : new HashSet<String>(filterSettings.getChains());
            this.facilities = filterSettings.getFacilities() == null ? null : new HashSet<String>(filterSettings.getFacilities());

            this.promotionOnly = filterSettings.getPromotionOnly();
            this.favoritesOnly = filterSettings.getFavoritesOnly();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    public FilterSettings(Parcel in) {
        searchText = in.readString();
        starRating = in.readInt();
        radius = in.readDouble();
        minPrice = in.readInt();
        maxPrice = in.readInt();
        maxDistance = in.readDouble();

        // Booleans travel as ints: 1 is true, and anything else is false.
        hasParking = in.readInt() == 1;
        hasWifi = in.readInt() == 1;
        hasBreakfast = in.readInt() == 1;
        hasSpa = in.readInt() == 1;
        hasGym = in.readInt() == 1;
        hasSauna = in.readInt() == 1;
        promotionOnly = in.readInt() == 1;
        favoritesOnly = in.readInt() == 1;

        // Lists are turned back into sets, so element order from the parcel is not kept.
        final ArrayList<String> temp = new ArrayList<String>();
        in.readStringList(temp);
        this.categories = new HashSet<String>(temp);

        final ArrayList<String> temp2 = new ArrayList<String>();
        in.readStringList(temp2);
        this.chains = new HashSet<String>(temp2);

        final ArrayList<String> temp3 = new ArrayList<String>();
        in.readStringList(temp3);
        this.facilities = new HashSet<String>(temp3);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof FilterSettings)) {
            return false;
        }
        FilterSettings other = (FilterSettings) object;
        if (promotionOnly != other.promotionOnly) {
            return false;
        }
        if (favoritesOnly != other.favoritesOnly) {
            return false;
        }
        // Sets and searchText are compared null-safely, and two nulls are equal.
        if (chains == null) {
            if (other.chains != null) {
                return false;
            }
        } else if (!chains.equals(other.chains)) {
            return false;
        }
        if (searchText == null) {
            if (other.searchText != null) {
                return false;
            }
        } else if (!searchText.equals(other.searchText)) {
            return false;
        }
        if (categories == null) {
            if (other.categories != null) {
                return false;
            }
        } else if (!categories.equals(other.categories)) {
            return false;
        }
        if (maxDistance != other.maxDistance) {
            return false;
        }
        if (minPrice != other.minPrice) {
            return false;
        }
        if (maxPrice != other.maxPrice) {
            return false;
        }
        if (radius != other.radius) {
            return false;
        }
        if (starRating != other.starRating) {
            return false;
        }
        if (hasWifi != other.hasWifi) {
            return false;
        }
        if (hasBreakfast != other.hasBreakfast) {
            return false;
        }
        if (hasSpa != other.hasSpa) {
            return false;
        }
        if (hasGym != other.hasGym) {
            return false;
        }
        if (hasSauna != other.hasSauna) {
            return false;
        }
        if (hasParking != other.hasParking) {
            return false;
        }
        if (facilities == null) {
            if (other.facilities != null) {
                return false;
            }
        } else if (!facilities.equals(other.facilities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash equally. Booleans add 1231 for
        // true and 1237 for false. For example, with promotionOnly true the first step gives
        // 31*1+1231 = 1262.
        final int prime = 31;
        int result = 1;
        result = prime * result + (promotionOnly ? 1231 : 1237);
        result = prime * result + (favoritesOnly ? 1231 : 1237);
        result = prime * result + ((chains == null) ? 0 : chains.hashCode());
        result = prime * result + ((searchText == null) ? 0 : searchText.hashCode());
        result = prime * result + ((categories == null) ? 0 : categories.hashCode());

        long temp;
        // Folds the 64-bit pattern into an int by XOR of its high and low halves. 0.0 has all bits
        // zero and adds 0.
        temp = Double.doubleToLongBits(maxDistance);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + minPrice;
        result = prime * result + maxPrice;
        temp = Double.doubleToLongBits(radius);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + starRating;

        result = prime * result + (hasWifi ? 1231 : 1237);
        result = prime * result + (hasBreakfast ? 1231 : 1237);
        result = prime * result + (hasSpa ? 1231 : 1237);
        result = prime * result + (hasGym ? 1231 : 1237);
        result = prime * result + (hasSauna ? 1231 : 1237);
        result = prime * result + (hasParking ? 1231 : 1237);

        result = prime * result + ((facilities == null) ? 0 : facilities.hashCode());
        return result;
    }

    /**
     * Clears the sets in place, so they must be non-null.
     */
    public void reset() {
        this.searchText = "";
        this.maxPrice = 0;
        this.minPrice = 0;
        this.starRating = 0;
        this.maxDistance = 0;
        this.radius = 0;
        this.promotionOnly = false;
        this.favoritesOnly = false;
        this.hasWifi = false;
        this.hasBreakfast = false;
        this.hasSpa = false;
        this.hasGym = false;
        this.hasSauna = false;
        this.hasParking = false;
        this.chains.clear();
        this.facilities.clear();
        this.categories.clear();
    }

    /**
     * Returns the difference of chain IDs between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of added chain IDs
     */
    public List<String> addedChains(FilterSettings filterSettings) {
        // Returns the argument's chains that are not in this one. The argument and both sets must
        // be non-null. For example, with this {A,B} and argument {B,C}, added is [C] and removed
        // is [A]. Order follows set iteration and is not fixed.
        ArrayList<String> oldChainsList = new ArrayList<String>(this.chains);
        ArrayList<String> newChainsList = new ArrayList<String>(filterSettings.chains);
        newChainsList.removeAll(oldChainsList);
        return newChainsList;
    }

    /**
     * Returns the difference of chain IDs between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of removed chain IDs
     */
    public List<String> removedChains(FilterSettings filterSettings) {
        // Reverse of addedChains: returns the chains here that are not in the argument.
        ArrayList<String> oldChainsList = new ArrayList<String>(this.chains);
        ArrayList<String> newChainsList = new ArrayList<String>(filterSettings.chains);
        oldChainsList.removeAll(newChainsList);

        return oldChainsList;
    }

    /**
     * Returns the difference of categoryIDs between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of added category IDs
     */
    public List<String> addedCategories(FilterSettings filterSettings) {
        ArrayList<String> oldIdsList = new ArrayList<String>(this.categories);
        ArrayList<String> newIdsList = new ArrayList<String>(filterSettings.categories);
        newIdsList.removeAll(oldIdsList);

        return newIdsList;
    }

    /**
     * Returns the difference of categoryIDs between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of removed category IDs
     */
    public List<String> removedCategories(FilterSettings filterSettings) {
        ArrayList<String> oldIdsList = new ArrayList<String>(this.categories);
        ArrayList<String> newIdsList = new ArrayList<String>(filterSettings.categories);
        oldIdsList.removeAll(newIdsList);
        return oldIdsList;
    }

    /**
     * Returns the difference of facilities IDs between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of added facility IDs
     */
    public List<String> addedFacilities(FilterSettings filterSettings) {
        ArrayList<String> oldIdsList = new ArrayList<String>(this.facilities);
        ArrayList<String> newIdsList = new ArrayList<String>(filterSettings.facilities);
        newIdsList.removeAll(oldIdsList);
        return newIdsList;
    }

    /**
     * Returns the IDs of the removed facilities between two filters.
     *
     * @param filterSettings The new FilterSettings
     * @return A list of removed facility IDs
     */
    public List<String> removedFacilities(FilterSettings filterSettings) {
        ArrayList<String> oldIdsList = new ArrayList<String>(this.facilities);
        ArrayList<String> newIdsList = new ArrayList<String>(filterSettings.facilities);
        oldIdsList.removeAll(newIdsList);
        return oldIdsList;
    }

    /**
     * Returns if this filter has different price ranges.
     *
     * @param otherFilterSettings
     * @return true if maxPrice or minPrice are different
     */
    public boolean priceRangeChanged(FilterSettings otherFilterSettings) {
        // A change to either bound counts. For example, 0..200 to 0..150 is a change.
        return this.maxPrice != otherFilterSettings.maxPrice || this.minPrice != otherFilterSettings.minPrice;
    }

    /**
     * Returns if this filter has different search radius.
     *
     * @param otherFilterSettings
     * @return true if radius are different
     */
    public boolean radiusChanged(FilterSettings otherFilterSettings) {

        // Exact double comparison, with no tolerance.
        return this.radius != otherFilterSettings.radius;
    }

    /**
     * Returns if this filter has a different max distance.
     *
     * @param otherFilterSettings
     * @return true if max distance are different
     */
    public boolean maxDistanceChanged(FilterSettings otherFilterSettings) {
        return this.maxDistance != otherFilterSettings.maxDistance;
    }

    /**
     * Returns if this filter has a different star rating.
     *
     * @param otherFilterSettings
     * @return true if star rating are different
     */
    public boolean starRatingChanged(FilterSettings otherFilterSettings) {
        return this.starRating != otherFilterSettings.starRating;
    }

    public void setSearchText(String name) {
        this.searchText = name;
    }

    public void setStarRating(int starRating) {
        this.starRating = starRating;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setHasParking(boolean hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasWifi(boolean hasWifi) {
        this.hasWifi = hasWifi;
    }

    public void setHasBreakfast(boolean hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public void setHasSpa(boolean hasSpa) {
        this.hasSpa = hasSpa;
    }

    public void setHasGym(boolean hasGym) {
        this.hasGym = hasGym;
    }

    public void setHasSauna(boolean hasSauna) {
        this.hasSauna = hasSauna;
    }

    public void setPromotionOnly(boolean onlyPromotions) {
        this.promotionOnly = onlyPromotions;
    }

    public void setFavoritesOnly(boolean favorites) {
        this.favoritesOnly = favorites;
    }

    /**
     * Stores the given set itself. equals and hasCriteria accept null, but countActiveFilters,
     * reset and writeToParcel need a non-null set.
     */
    public void setCategories(Set<String> categories) {
        this.categories = categories;
    }

    public void setChains(Set<String> chains) {
        this.chains = chains;
    }

    public void setFacilities(Set<String> facilities) {
        this.facilities = facilities;
    }

    public String getSearchText() {
        return searchText;
    }

    public int getStarRating() {
        return starRating;
    }

    public double getRadius() {
        return radius;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public double getMaxDistance() {
        return maxDistance;
    }

    public boolean getHasParking() {
        return hasParking;
    }

    public boolean getHasWifi() {
        return hasWifi;
    }

    public boolean getHasBreakfast() {
        return hasBreakfast;
    }

    public boolean getHasSpa() {
        return hasSpa;
    }

    public boolean getHasGym() {
        return hasGym;
    }

    public boolean getHasSauna() {
        return hasSauna;
    }

    public boolean getPromotionOnly() {
        return promotionOnly;
    }

    public boolean getFavoritesOnly() {
        return favoritesOnly;
    }

    /**
     * The filter dialog keeps its selections in the older fields: hotel amenities in chains, room
     * amenities in facilities, hotel types in categories, top quality in hasWifi, the MyUpgrade
     * package in hasBreakfast and flexible offers (free cancellation) in hasParking; also the hotel
     * chain in searchText, the minimum rating in radius, breakfast in promotionOnly, self and expert
     * inspected in hasSpa and hasGym, green stay in hasSauna and the credit card check in
     * favoritesOnly.
     */
    public String getHotelChain() {
        return searchText;
    }

    public double getMinRating() {
        return radius;
    }

    public boolean isIncludeBreakfastPrice() {
        return promotionOnly;
    }

    public boolean isSelfInspectedOnly() {
        return hasSpa;
    }

    public boolean isExpertInspectedOnly() {
        return hasGym;
    }

    public boolean isGreenStayOnly() {
        return hasSauna;
    }

    public boolean isCreditCardBookingOnly() {
        return favoritesOnly;
    }

    /** The chosen hotel amenities, room amenities and hotel types, in that order. */
    public List<String> getFilterOptions() {
        List<String> options = new ArrayList<String>(chains);
        options.addAll(facilities);
        options.addAll(categories);
        return options;
    }

    /** True if newSettings turns free cancellation on; this is the previous state. */
    public boolean isFreeCancellationAdded(FilterSettings newSettings) {
        return newSettings.addsParking(this);
    }

    public boolean isFreeCancellationRemoved(FilterSettings newSettings) {
        return newSettings.removesParking(this);
    }

    public boolean isMyUpgradeAdded(FilterSettings newSettings) {
        return newSettings.addsBreakfast(this);
    }

    public boolean isMyUpgradeRemoved(FilterSettings newSettings) {
        return newSettings.removesBreakfast(this);
    }

    public boolean isTopQualityAdded(FilterSettings newSettings) {
        return newSettings.addsWifi(this);
    }

    public boolean isTopQualityRemoved(FilterSettings newSettings) {
        return newSettings.removesWifi(this);
    }

    public Set<String> getHotelFacilities() {
        return chains;
    }

    public Set<String> getRoomFacilities() {
        return facilities;
    }

    public Set<String> getHotelTypes() {
        return categories;
    }

    public boolean isTopQualityHotels() {
        return hasWifi;
    }

    public boolean isMyUpgradePackage() {
        return hasBreakfast;
    }

    public boolean isFreeCancellation() {
        return hasParking;
    }

    public Set<String> getCategories() {
        return categories;
    }

    public Set<String> getChains() {
        return chains;
    }

    public Set<String> getFacilities() {
        return facilities;
    }

    /**
     * True when any of these holds: non-empty search text, a positive price bound, radius, star
     * rating or max distance, wifi, breakfast, spa, gym or sauna, one of three listed chain IDs,
     * or the "wellness" category. promotionOnly, favoritesOnly, hasParking and facilities do not
     * count here, unlike in countActiveFilters. Null sets count as no criteria.
     */
    public boolean hasCriteria() {
        return !(CommonUtils.isEmptyText(this.searchText) && this.maxPrice <= 0 && this.minPrice <= 0
                && !(this.radius > 0) && this.starRating <= 0 && !(this.maxDistance > 0) && !this.hasWifi
                && !this.hasBreakfast && !this.hasSpa && !this.hasGym && !this.hasSauna
                && ((this.chains == null) || (!this.chains.contains("5430") && !this.chains.contains("5225") && !this.chains.contains("3310")))
                && ((this.categories == null) || !this.categories.contains("wellness")));
    }

    /**
     * Search text and each flag add 1, the price range adds 1 even when both bounds are set, and
     * every set element adds 1. For example, search text, minPrice 50, maxPrice 200 and two chains
     * give 4. The sets must be non-null.
     */
    public int countActiveFilters() {
        int count = 0;
        if (!TextUtils.isEmpty(this.searchText)) {
            count += 1;
        }

        if ((this.maxPrice > 0) || (this.minPrice > 0)) {
            count += 1;
        }

        if (this.promotionOnly) {
            count += 1;
        }

        if (this.hasParking) {
            count += 1;
        }

        if (this.favoritesOnly) {
            count += 1;
        }

        if (this.radius > 0) {
            count += 1;
        }

        if (this.starRating > 0) {
            count += 1;
        }

        if (this.maxDistance > 0) {
            count += 1;
        }

        if (this.hasWifi) {
            count += 1;
        }

        if (this.hasBreakfast) {
            count += 1;
        }

        if (this.hasSpa) {
            count += 1;
        }

        if (this.hasGym) {
            count += 1;
        }

        if (this.hasSauna) {
            count += 1;
        }

        count += this.chains.size();
        count += this.facilities.size();
        count += this.categories.size();
        return count;
    }

    public boolean hasActiveFilters() {
        return countActiveFilters() > 0;
    }

    /**
     * Returns true if previous filterSettings does not have parking but this one does.
     *
     * @param filterSettings
     * @return true if previous filterSettings does not have parking but this one does
     */
    public boolean addsParking(FilterSettings filterSettings) {
        // this is the new state, and the argument is the previous one.
        return !filterSettings.hasParking && this.hasParking;
    }

    /**
     * Returns true if previous filterSettings has parking but this one does not.
     *
     * @param filterSettings
     * @return true if previous filterSettings has parking but this one does not
     */
    public boolean removesParking(FilterSettings filterSettings) {
        return filterSettings.hasParking && !this.hasParking;
    }

    /**
     * Returns true if previous filterSettings does not have gym but this one does.
     *
     * @param filterSettings
     * @return true if previous filterSettings does not have gym but this one does
     */
    public boolean addsGym(FilterSettings filterSettings) {
        return !filterSettings.hasGym && this.hasGym;
    }

    /**
     * Returns true if previous filterSettings does not have sauna but this one does.
     *
     * @param filterSettings
     * @return true if previous filterSettings does not have sauna but this one does
     */
    public boolean addsSauna(FilterSettings filterSettings) {
        return !filterSettings.hasSauna && this.hasSauna;
    }

    /**
     * Returns true if previous filterSettings does not have breakfast but this one does.
     *
     * @return true if previous filterSettings does not have breakfast but this one does
     */
    public boolean addsBreakfast(FilterSettings filterSettings) {
        return !filterSettings.hasBreakfast && this.hasBreakfast;
    }

    /**
     * Returns true if previous filterSettings has breakfast but this one does not.
     *
     * @return true if previous filterSettings has breakfast but this one does not
     */
    public boolean removesBreakfast(FilterSettings filterSettings) {
        return filterSettings.hasBreakfast && !this.hasBreakfast;
    }

    /**
     * Returns true if previous filterSettings does not have wifi but this one does.
     *
     * @return true if previous filterSettings does not have wifi but this one does
     */
    public boolean addsWifi(FilterSettings filterSettings) {
        return !filterSettings.hasWifi && this.hasWifi;
    }

    /**
     * Returns true if previous filterSettings has wifi but this one does not.
     *
     * @return true if previous filterSettings has wifi but this one does not
     */
    public boolean removesWifi(FilterSettings filterSettings) {
        return filterSettings.hasWifi && !this.hasWifi;
    }

    /**
     * Returns true if previous filterSettings does not have spa but this one does.
     *
     * @return true if previous filterSettings does not have spa but this one does
     */
    public boolean addsSpa(FilterSettings filterSettings) {
        return !filterSettings.hasSpa && this.hasSpa;
    }

    /**
     * Returns true if previous filterSettings does not have favorites only but this one does.
     *
     * @return true if previous filterSettings does not have favorites only but this one does
     */
    public boolean addsFavoritesOnly(FilterSettings filterSettings) {
        return !filterSettings.favoritesOnly && this.favoritesOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. searchText may be null.
        dest.writeString(searchText);
        dest.writeInt(starRating);
        dest.writeDouble(radius);
        dest.writeInt(minPrice);
        dest.writeInt(maxPrice);
        dest.writeDouble(maxDistance);
        dest.writeInt(hasParking ? 1 : 0);
        dest.writeInt(hasWifi ? 1 : 0);
        dest.writeInt(hasBreakfast ? 1 : 0);
        dest.writeInt(hasSpa ? 1 : 0);
        dest.writeInt(hasGym ? 1 : 0);
        dest.writeInt(hasSauna ? 1 : 0);
        dest.writeInt(promotionOnly ? 1 : 0);
        dest.writeInt(favoritesOnly ? 1 : 0);

        // Sets are written as lists, so they must be non-null here.
        dest.writeStringList(new ArrayList<String>(this.categories));
        dest.writeStringList(new ArrayList<String>(this.chains));
        dest.writeStringList(new ArrayList<String>(this.facilities));
    }

    public static final Creator<FilterSettings> CREATOR = new Creator<FilterSettings>() {
        @Override
        public FilterSettings createFromParcel(Parcel in) {
            return new FilterSettings(in);
        }

        @Override
        public FilterSettings[] newArray(int size) {
            throw new UnsupportedOperationException();
        }
    };
}
