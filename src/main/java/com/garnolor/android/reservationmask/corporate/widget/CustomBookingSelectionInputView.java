/*
 * Shows a title above a spinner of the attribute's selection values and a hidden error line below
 * it. The spinner starts on the value marked as default and reports each selection as a
 * modification. The selected value gives both the shown text and the key sent with the booking.
 * State saving keeps the selected position.
 */
package com.garnolor.android.reservationmask.corporate.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.enterprise.R;

/** A custom booking attribute chosen from the company's list of values. */
public class CustomBookingSelectionInputView extends CustomBookingInputView {

    private final Spinner spinner;
    private final TextView errorView;

    CustomBookingSelectionInputView(Context context, Builder builder) {
        super(context, builder);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        addView(titleView);
        spinner = new Spinner(context);
        spinner.setId(View.generateViewId());
        // ArrayAdapter displays each value through its toString, the same text getValue returns.
        ArrayAdapter<CorporateBookingAttributes.OptionValue> adapter = new ArrayAdapter<>(context,
                R.layout.jolo_view_simple_spinner_item, builder.getSelectionValues());
        adapter.setDropDownViewResource(R.layout.jolo_view_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Returns -1 when no value is a default, and the spinner then stays at its own starting
        // position.
        int preSelected = SpinnerAdapterUtil.findPreSelectedPosition(adapter);
        if (preSelected > -1) {
            spinner.setSelection(preSelected);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                notifyModified();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(spinner);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFC62828);
        // Hidden until setError gives a message, so it takes no space meanwhile.
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    private CorporateBookingAttributes.OptionValue selected() {
        Object item = spinner.getSelectedItem();
        // Null when nothing is selected or the item is not an OptionValue, which getValue turns
        // into empty text and getInternalValue into null.
        return item instanceof CorporateBookingAttributes.OptionValue ? (CorporateBookingAttributes.OptionValue) item : null;
    }

    @Override
    public View getUserInputView() {
        return spinner;
    }

    @Override
    public String getValue() {
        CorporateBookingAttributes.OptionValue value = selected();
        return value == null ? "" : value.toString();
    }

    @Override
    public String getInternalValue() {
        CorporateBookingAttributes.OptionValue value = selected();
        // The booking gets the value's list key, not its shown text.
        return value == null ? null : value.getListValueKey();
    }

    @Override
    public void setError(Integer messageRes) {
        errorView.setText(messageRes == null ? null : getContext().getString(messageRes));
        errorView.setVisibility(messageRes == null ? GONE : VISIBLE);
    }

    @Override
    public void saveState(String key, Bundle outState) {
        // Saves the position, not the key, so restoring assumes the same list order.
        outState.putInt(key, spinner.getSelectedItemPosition());
    }

    @Override
    public void restoreState(String key, Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(key)) {
            // A position is applied only when saveState wrote the key.
            spinner.setSelection(savedInstanceState.getInt(key));
        }
    }
}
