/*
 * Parcelable value holder whose four fields travel through a Parcel. writeToParcel writes id, icon
 * resource id, title and state in that order, and the Parcel constructor, called through CREATOR,
 * reads them back in the same order.
 */
package com.garnolor.android.reservationinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra service of a reservation (calendar, address book, map, call the hotel ...): its id, the
 * icon and title of its button, and its state.
 */
public class ExtraServiceModel implements Parcelable {

    private String id;
    private int iconResId;
    private String title;
    private int state;

    public ExtraServiceModel() {
    }

    /**
     * The read order must match writeToParcel exactly; a new field has to be added at the same
     * position in both, or every value after it is read into the wrong field.
     */
    protected ExtraServiceModel(Parcel in) {
        id = in.readString();
        iconResId = in.readInt();
        title = in.readString();
        state = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and newArray supplies typed
     * arrays for parcelled arrays of this class.
     */
    public static final Creator<ExtraServiceModel> CREATOR = new Creator<ExtraServiceModel>() {
        @Override
        public ExtraServiceModel createFromParcel(Parcel in) {
            return new ExtraServiceModel(in);
        }

        @Override
        public ExtraServiceModel[] newArray(int size) {
            return new ExtraServiceModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(iconResId);
        dest.writeString(title);
        dest.writeInt(state);
    }
}
