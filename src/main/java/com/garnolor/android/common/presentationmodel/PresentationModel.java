/*
 * Serializable holder of a model and two listeners. All three fields are transient, so a model
 * restored from a bundle carries none of them until they are set again. notifyPropertyChanged
 * forwards a property id to the property listener when one is set.
 */
package com.garnolor.android.common.presentationmodel;

import java.io.Serializable;

public class PresentationModel<M> implements Serializable {

    private static final long serialVersionUID = 7213221473739874578L;

    public transient M model;
    public transient PresentationListener uiListener;
    public transient PropertyListener propertyListener;


    public void notifyPropertyChanged(String propertyId) {
        // Read once so that the null check and the call use the same reference.
        PropertyListener propertyListener = this.propertyListener;
        if (propertyListener != null) {
            propertyListener.onPropertyChanged(propertyId);
        }
    }

    /**
     * Update the model
     */
    public void setModel(M model) {
        this.model = model;
    }

    /**
     * Sets the activity's uiListener
     */
    public void setUiListener(PresentationListener uiListener) {
        this.uiListener = uiListener;
    }

    public void setPropertyListener(PropertyListener propertyListener) {
        this.propertyListener = propertyListener;
    }

}
