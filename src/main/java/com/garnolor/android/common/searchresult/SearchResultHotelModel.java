/*
 * Concrete parcelable hotel search result that adds display text on top of the inherited fields.
 * Android rebuilds it through CREATOR, which calls the Parcel constructor, and that constructor
 * reads the base class layout. writeToParcel only delegates, so the parcel holds exactly the base
 * fields. Two helpers turn the average room price and the room offer flags into short strings.
 */
package com.garnolor.android.common.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.model.Price;

public class SearchResultHotelModel extends BaseSearchResultHotelModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray lets it build
     * typed arrays of the model.
     */
    public static final Creator<SearchResultHotelModel> CREATOR = new Creator<SearchResultHotelModel>() {
        @Override
        public SearchResultHotelModel createFromParcel(Parcel in) {
            return new SearchResultHotelModel(in);
        }

        @Override
        public SearchResultHotelModel[] newArray(int size) {
            return new SearchResultHotelModel[size];
        }
    };

    public SearchResultHotelModel() {
        //noop
    }

    /**
     * Same field-by-field copy as the base class, so Price and status objects are shared with
     * other.
     */
    public SearchResultHotelModel(BaseSearchResultHotelModel other) {
        super(other);
    }

    public SearchResultHotelModel(Parcel in) {
        super(in);
    }

    /** The average room price as shown, e.g. "89.0 EUR"; empty without a price. */
    public String getPriceText() {
        Price price = getAverageRoomPrice();
        return price != null ? price.getAmount() + " " + price.getCurrency() : "";
    }

    /** The room types with offers, e.g. "single double"; empty without offers. */
    public String getAvailabilityText() {
        // With only single offers the concatenation is "single " and trim drops the trailing
        // space, giving "single"; with only double offers the result is "double".
        return ((hasSingleRoomOffers() ? "single " : "") + (hasDoubleRoomOffers() ? "double" : "")).trim();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
