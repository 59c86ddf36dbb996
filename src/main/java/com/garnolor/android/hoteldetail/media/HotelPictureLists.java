/*
 * Plain holder for two picture lists, primary and secondary. Both stay null until their setter
 * runs. The getters hand out the stored list itself, so changes made through a returned list show
 * up in this holder.
 */
package com.garnolor.android.hoteldetail.media;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPicture;

import java.util.ArrayList;

public class HotelPictureLists {
    private ArrayList<HRSHotelPicture> primaryPictures;
    private ArrayList<HRSHotelPicture> secondaryPictures;

    public ArrayList<HRSHotelPicture> getPrimaryPictures() {
        return this.primaryPictures;
    }

    public ArrayList<HRSHotelPicture> getSecondaryPictures() {
        return this.secondaryPictures;
    }

    public void setPrimaryPictures(ArrayList<HRSHotelPicture> primaryPictures) {
        this.primaryPictures = primaryPictures;
    }

    public void setSecondaryPictures(ArrayList<HRSHotelPicture> secondaryPictures) {
        this.secondaryPictures = secondaryPictures;
    }
}
