/*
 * Parcels a Bundle after the super state: writeToParcel writes the super state and then the
 * bundle, and the parcel constructor, reached through CREATOR, reads them in that order. The
 * bundle stays null until setBundle.
 */
package com.garnolor.android.common.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * View state that keeps a view's own values in one bundle on top of its super state.
 */
public class SavedState extends View.BaseSavedState {

    private Bundle bundle;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    private SavedState(Parcel in) {
        super(in);
        // This class's loader lets parcelable values in the bundle be rebuilt; this read must
        // follow super(in) to match the write order.
        bundle = in.readBundle(SavedState.class.getClassLoader());
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // A null bundle is written as such, and readBundle then gives back null.
        out.writeBundle(bundle);
    }

    /**
     * The Parcelable machinery finds this creator by its public static field name CREATOR.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
