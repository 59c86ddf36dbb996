package com.garnolor.android.reservationmask.presentationmodel;

import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.presentationmodel.PropertyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the booking mask that its sections share: whether the booking needs a credit card and
 * whether card data may be entered. Besides the view bindings, the sections that registered with
 * addPropertyListener hear each change.
 */
public class BookingMaskPresentationModel extends PresentationModel<Object> {

    private final transient List<PropertyListener> listeners = new ArrayList<>();
    private boolean creditCardEnabled;
    private boolean cardDataAllowed = true;

    public void addPropertyListener(PropertyListener listener) {
        listeners.add(listener);
    }

    @Override
    public void notifyPropertyChanged(String propertyId) {
        super.notifyPropertyChanged(propertyId);
        for (PropertyListener listener : new ArrayList<>(listeners)) {
            listener.onPropertyChanged(propertyId);
        }
    }

    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
        notifyPropertyChanged("isCreditCardNeeded");
    }

    public boolean isCardDataAllowed() {
        return cardDataAllowed;
    }

    public void setCardDataAllowed(boolean cardDataAllowed) {
        this.cardDataAllowed = cardDataAllowed;
        notifyPropertyChanged("cardDataAllowed");
    }
}
