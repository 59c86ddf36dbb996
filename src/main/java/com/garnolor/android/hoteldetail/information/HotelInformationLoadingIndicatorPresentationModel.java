/*
 * Holds a loaded flag and binds the indicator's visibility to its inverse. setLoaded notifies the
 * visibility key so the bound view reads the new value.
 */
package com.garnolor.android.hoteldetail.information;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationModel;

public class HotelInformationLoadingIndicatorPresentationModel extends PresentationModel {

    private boolean isLoaded;

    @BindVisibility(id = 2131296847, property = Properties.VISIBILITY)
    public boolean isVisible() {
        return !isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
        notifyPropertyChanged(Properties.VISIBILITY);
    }

    static class Properties {

        static final String VISIBILITY = "visible";

        private Properties() {

        }
    }
}
