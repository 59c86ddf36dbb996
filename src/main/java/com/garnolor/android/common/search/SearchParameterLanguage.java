/*
 * Parcelable holder for a language pair. writeToParcel and CREATOR write and read the two strings
 * in the same order, and that shared order is all that keeps them in step.
 */
package com.garnolor.android.common.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Language of a searched location: its ISO3 language and, where one applies, the ISO3 country of
 * the language variant.
 */
public class SearchParameterLanguage implements Parcelable {

    /**
     * Reads back in write order, iso3Language first and then variantIso3Country, so swapping
     * either side swaps the two values.
     */
    public static final Creator<SearchParameterLanguage> CREATOR = new Creator<SearchParameterLanguage>() {
        @Override
        public SearchParameterLanguage createFromParcel(Parcel in) {
            SearchParameterLanguage language = new SearchParameterLanguage();
            language.iso3Language = in.readString();
            language.variantIso3Country = in.readString();
            return language;
        }

        @Override
        public SearchParameterLanguage[] newArray(int size) {
            return new SearchParameterLanguage[size];
        }
    };

    /**
     * Both fields may be null, since writeString and readString carry null through a parcel.
     */
    public String iso3Language;
    public String variantIso3Country;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iso3Language);
        dest.writeString(variantIso3Country);
    }
}
