/*
 * Builds CustomBookingInputView instances through their Builder and checks the two kinds it
 * produces. With selection values it returns a selection view that starts on the option flagged
 * true and reports that option's key as the internal value. With only a title it gives a text
 * input inside a TextInputLayout, and the test checks that input's error, hint and change
 * listener.
 */
package com.garnolor.android.reservationmask.corporate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes.OptionValue;
import com.garnolor.enterprise.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomBookingInputViewTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    @Test
    public void selectionStartsOnTheCompanyDefaultAndSendsItsKey() {
        CustomBookingInputView view = new CustomBookingInputView.Builder()
                .setTitle("Project")
                .setSelectionValues(Arrays.asList(OptionValue.create("Alpha", "A", false),
                        OptionValue.create("Beta", "B", true)))
                .build(context);

        // The builder chooses the subclass from its settings; Beta is the only option created with
        // true, so it is preselected, and getValue and getInternalValue return its label and its
        // key.
        assertTrue(view instanceof CustomBookingSelectionInputView);
        assertEquals("Beta", view.getValue());
        assertEquals("B", view.getInternalValue());
    }

    @Test
    public void textInputShowsAndClearsItsError() {
        boolean[] modified = {false};
        CustomBookingInputView view = new CustomBookingInputView.Builder()
                .setTitle("Order number")
                .setMandatory(true)
                .setListener(isModified -> modified[0] = isModified)
                .build(context);
        // The text field sits two parents below its TextInputLayout, which is the view that shows
        // the error and the hint.
        TextInputLayout layout = (TextInputLayout) view.getUserInputView().getParent().getParent();

        view.setError(R.string.Billing_Address_Error_Empty);
        assertEquals(context.getString(R.string.Billing_Address_Error_Empty), String.valueOf(layout.getError()));
        ((EditText) view.getUserInputView()).setText("4711");
        view.setError(null);

        assertNull(layout.getError());
        assertEquals("4711", view.getInternalValue());
        assertTrue(modified[0]);
        // Marking the input mandatory appends a space and an asterisk to the title in the hint.
        assertEquals("Order number *", String.valueOf(layout.getHint()));
    }
}
