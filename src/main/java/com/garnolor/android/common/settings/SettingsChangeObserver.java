/*
 * Takes a snapshot of four AppPreferences values: currency, distance unit, default sorting and
 * whether a corporate id is present. hasChanged later reports whether the live preferences differ
 * from that snapshot. The class implements Parcelable so the snapshot can travel in a Bundle, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.garnolor.android.common.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnolor.android.common.prefs.AppPreferences;

public class SettingsChangeObserver implements Parcelable {

    public String valueOne;
    public String valueTwo;
    public String valueThree;
    public boolean enabled;

    /**
     * Compares the snapshot with the current hasCorporateId result; both values are booleans, so a
     * null case never arises.
     */
    public boolean hasEnabledChanged(final AppPreferences pref) {
        return this.enabled != pref.hasCorporateId();
    }

    public boolean hasValueOneChanged(final AppPreferences pref) {
        // A null snapshot value counts as unchanged, whatever the preference now returns.
        return (this.valueOne != null && !this.valueOne.equals(pref.getCurrency()));
    }

    public boolean hasValueThreeChanged(final AppPreferences pref) {
        return (this.valueThree != null && !this.valueThree.equals(pref.getDefaultSorting()));
    }

    public boolean hasValueTwoChanged(final AppPreferences pref) {
        return (this.valueTwo != null && !this.valueTwo.equals(pref.getDistanceUnit()));
    }

    public boolean hasChanged(final AppPreferences preferencesHelper) {
        // The |= operator does not short-circuit, so all four checks run even after one of them
        // has found a change.
        boolean changed = false;
        changed |= hasValueOneChanged(preferencesHelper);
        changed |= hasValueTwoChanged(preferencesHelper);
        changed |= hasValueThreeChanged(preferencesHelper);
        changed |= hasEnabledChanged(preferencesHelper);
        return changed;
    }

    /**
     * Captures all values from the settings that are being observed
     */
    public void captureFrom(final AppPreferences appPreferences) {
        this.valueOne = appPreferences.getCurrency();
        this.valueTwo = appPreferences.getDistanceUnit();
        this.valueThree = appPreferences.getDefaultSorting();
        this.enabled = appPreferences.hasCorporateId();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is string, string, string, then byte, and the Parcel constructor reads them
     * back in that same order; reordering either side would swap the fields.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.valueOne);
        dest.writeString(this.valueTwo);
        dest.writeString(this.valueThree);
        // Parcel has no boolean writer in this code, so the flag is stored as a byte, 1 or 0, and
        // read back as "not 0".
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    public static final Parcelable.Creator<SettingsChangeObserver> CREATOR = new Parcelable.Creator<SettingsChangeObserver>() {
        @Override
        public SettingsChangeObserver createFromParcel(final Parcel source) {
            return new SettingsChangeObserver(source);
        }

        @Override
        public SettingsChangeObserver[] newArray(final int size) {
            return new SettingsChangeObserver[size];
        }
    };

    /**
     * Creating the object records the current preferences at once, so a check made right after
     * creation reports no change.
     */
    public SettingsChangeObserver(final AppPreferences appPreferences) {
        captureFrom(appPreferences);
    }

    public SettingsChangeObserver(final Parcel in) {
        this.valueOne = in.readString();
        this.valueTwo = in.readString();
        this.valueThree = in.readString();
        this.enabled = in.readByte() != 0;
    }

}
