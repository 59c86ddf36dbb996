/*
 * Shows payment option groups in a spinner and replaces the text ArrayAdapter would draw, the
 * group's toString, with a readable label. The collapsed view and the dropdown rows both go
 * through getLabel. getLabel maps four known group keys to string resources and otherwise falls
 * back to the display name of the group's first option.
 */
package com.garnolor.android.reservationmask.corporate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garnolor.enterprise.R;

public class PaymentChoiceAdapter extends ArrayAdapter<PaymentOptionGroup> {

    public PaymentChoiceAdapter(Context context, int resource) {
        super(context, resource);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        PaymentOptionGroup item = getItem(position);
        // The cast needs the row layout's root to be a TextView; ArrayAdapter built without a
        // field id already requires that.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getLabel(item));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentOptionGroup item = getItem(position);
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getLabel(item));
        return view;
    }

    public final String getLabel(PaymentOptionGroup item) {
        String key = item.getKey();
        String label;
        // A null key throws NullPointerException in the switch, and an unknown key on a group with
        // no options yields a null label.
        switch (key) {
            case "paymentWithCreditCard":
                label = getContext().getString(R.string.Ci_Payment_Choice_Payment_With_Credit_Card);
                break;
            case "paymentAtHotel":
                label = getContext().getString(R.string.Ci_Payment_Choice_Payment_At_Hotel);
                break;
            case "paymentOnCompanyAccount":
                label = getContext().getString(R.string.Ci_Payment_Choice_Payment_On_Company_Account);
                break;
            case "paymentOnExternalCompanyAccount":
                label = getContext().getString(R.string.Ci_Payment_Choice_Payment_On_External_Company_Account);
                break;
            default:
                label = item.getFirstOptionText();
                break;
        }

        return label;
    }

}
