/*
 * Keeps four booleans behind the SmartPay views: whether the container is shown, the booking
 * switch, the invoice switch and whether the communication view is shown. Each setter stores its
 * value and then notifies the property that its bound view reads. The booking switch also decides
 * whether the invoice switch is visible. Only a real change of the booking switch reaches the
 * host.
 */
package com.garnolor.android.reservationmask.presentationmodel;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

/**
 * The SmartPay section of the booking mask: shown when SmartPay is available to the user, with
 * its booking and digital invoice switches. A change of the booking switch goes to the host.
 */
public class BookingMaskSmartPayPresentationModel extends PresentationModel<BookingMaskSmartPayPresentationModel.Host> {

    public interface Host {
        void initPaymentOptionsForSmartPay();

        void onSmartPayStatusChanged(boolean isOn);
    }

    private boolean smartPayEnabled;
    private boolean smartPayToggledOn;
    private boolean digitalInvoiceToggledOn;
    private boolean communicationEnabled;

    public void setSmartPayEnabled(boolean enabled) {
        smartPayEnabled = enabled;
        notifyPropertyChanged("smartPayVisibility");
    }

    @PresentationAnnotations.BindVisibility(id = R.id.booking_mask_smartpay_container, property = "smartPayVisibility")
    public boolean isSmartPayEnabled() {
        return smartPayEnabled;
    }

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_smartpay_switch, property = "smartPayToggle")
    public boolean isSmartPayToggledOn() {
        return smartPayToggledOn;
    }

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_smartpay_switch, property = "smartPayToggle")
    public void setSmartPayToggle(boolean on) {
        // The comparison happens before the store, so calling this with true twice in a row
        // refreshes the views both times but calls onSmartPayStatusChanged only once.
        boolean changed = smartPayToggledOn != on;
        smartPayToggledOn = on;
        notifyPropertyChanged("smartPayToggle");
        // The invoice switch's visibility is read from smartPayToggledOn, so it has to be
        // re-notified on every booking-switch update.
        notifyPropertyChanged("digitalInvoiceVisibility");
        // Without a host, the change shows up only in the bound views.
        if (changed && model != null) {
            model.onSmartPayStatusChanged(on);
        }
    }

    @PresentationAnnotations.BindVisibility(id = R.id.booking_mask_smartpay_invoice_switch, property = "digitalInvoiceVisibility")
    public boolean isDigitalInvoiceVisible() {
        // The invoice switch is visible exactly when the booking switch is on.
        // digitalInvoiceToggledOn keeps its value while the switch is hidden.
        return smartPayToggledOn;
    }

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_smartpay_invoice_switch, property = "digitalInvoiceToggle")
    public boolean isDigitalInvoiceToggledOn() {
        return digitalInvoiceToggledOn;
    }

    @PresentationAnnotations.BindSwitch(id = R.id.booking_mask_smartpay_invoice_switch, property = "digitalInvoiceToggle")
    public void setDigitalInvoiceToggle(boolean on) {
        digitalInvoiceToggledOn = on;
        notifyPropertyChanged("digitalInvoiceToggle");
    }

    public void setCommunicationEnabled(boolean enabled) {
        communicationEnabled = enabled;
        notifyPropertyChanged("communicationVisibility");
    }

    @PresentationAnnotations.BindVisibility(id = R.id.booking_mask_smartpay_communication, property = "communicationVisibility")
    public boolean isCommunicationEnabled() {
        return communicationEnabled;
    }
}
