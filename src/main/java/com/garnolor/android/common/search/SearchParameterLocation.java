/*
 * Carries a search destination built from an autocompletion pick, from a service HRSLocation or
 * from a parcel, and can write itself back to a parcel. Each source fills only some fields and
 * leaves the rest null, so readers must cope with partly filled instances. The parcel constructor
 * and writeToParcel must keep the same field order and kinds: strings first, then boxed numbers
 * via writeValue and readValue, then the nested language.
 */
package com.garnolor.android.common.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

/**
 * The destination picked for a search. Ids and coordinates are null when not known; name is the
 * text the location was picked under.
 */
public class SearchParameterLocation implements Parcelable {

    /**
     * Delegates to the protected parcel constructor, which holds the read order.
     */
    public static final Creator<SearchParameterLocation> CREATOR = new Creator<SearchParameterLocation>() {
        @Override
        public SearchParameterLocation createFromParcel(Parcel in) {
            return new SearchParameterLocation(in);
        }

        @Override
        public SearchParameterLocation[] newArray(int size) {
            return new SearchParameterLocation[size];
        }
    };

    public String name;
    public String type;
    public String locationType;
    public String locationCode;
    public String category;
    public String fallbackCategory;
    public String iso3Country;
    public String country;
    /**
     * The numeric fields are boxed so that an unknown value stays null, including across a parcel.
     */
    public Integer locationId;
    public Integer poiId;
    public Integer poiType;
    public Double latitude;
    public Double longitude;
    public SearchParameterLanguage language;

    /**
     * Leaves every field null; callers fill the public fields themselves.
     */
    public SearchParameterLocation() {
    }

    public SearchParameterLocation(AutoCompletionLocation location) {
        name = location.getLocationName();
        locationId = location.getLocationId();
        poiId = location.getPoiId();
        poiType = location.getPoiType();
        category = location.getCategory();
        locationCode = location.getCategory();
        iso3Country = location.getIso3Country();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // A language object is made only when the pick has a language, and then only iso3Language
        // is set, so variantIso3Country stays null.
        if (location.getLanguage() != null) {
            language = new SearchParameterLanguage();
            language.iso3Language = location.getLanguage();
        }
    }

    /**
     * Fills only the name, ids, location type and country, so category, coordinates and language
     * stay null for service locations.
     */
    public SearchParameterLocation(HRSLocation location) {
        name = location.getLocationName();
        locationId = location.getLocationId();
        // A null poi id stays null instead of being passed to Integer.valueOf.
        poiId = location.getPoiId() == null ? null : Integer.valueOf(location.getPoiId());
        locationType = location.getLocationType();
        iso3Country = location.getIso3Country();
    }

    protected SearchParameterLocation(Parcel in) {
        // readValue needs a class loader to rebuild values; the boxed Integer and Double values
        // are platform types, so this class's loader serves.
        ClassLoader loader = SearchParameterLocation.class.getClassLoader();
        name = in.readString();
        type = in.readString();
        locationType = in.readString();
        locationCode = in.readString();
        category = in.readString();
        fallbackCategory = in.readString();
        iso3Country = in.readString();
        country = in.readString();
        // readValue returns null where writeValue wrote null, so these casts keep unknown numbers
        // as null.
        locationId = (Integer) in.readValue(loader);
        poiId = (Integer) in.readValue(loader);
        poiType = (Integer) in.readValue(loader);
        latitude = (Double) in.readValue(loader);
        longitude = (Double) in.readValue(loader);
        // Null when no language was written, because writeParcelable records a null marker for a
        // null language.
        language = in.readParcelable(SearchParameterLanguage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(locationType);
        dest.writeString(locationCode);
        dest.writeString(category);
        dest.writeString(fallbackCategory);
        dest.writeString(iso3Country);
        dest.writeString(country);
        dest.writeValue(locationId);
        dest.writeValue(poiId);
        dest.writeValue(poiType);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // The nested language is written with the same flags as the outer parcel.
        dest.writeParcelable(language, flags);
    }
}
