/*
 * Creates the card change dialog for a host activity, tells it to accept every card type, shows
 * it, and then calls its positive button handler directly. An incomplete form leaves the listener
 * uncalled and sets errors on the number and holder fields. A complete form hands a CreditCardData
 * with the typed values to the listener. A second test checks how text deletion behaves in the
 * validity date field.
 */
package com.garnolor.android.reservationmask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.android.common.widget.validitydate.ValidityDateEditText;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JoloBookingMaskCreditCardChangeDialogTest {

    @Test
    public void emptyCardFieldsAreRefusedWithTheirErrorsAndAFullCardIsPassedOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoloBookingMaskCreditCardChangeDialog dialog = JoloBookingMaskCreditCardChangeDialog.newInstance(host);
        dialog.setAcceptedCreditCardTypes(Arrays.asList(CreditCardManager.CreditCardType.values()));
        // A one-element array lets the lambda store what the listener receives, since a lambda may
        // only capture effectively final locals; it stays null until the dialog accepts a card.
        JoloBookingMaskCreditCardChangeDialog.CreditCardData[] received = new JoloBookingMaskCreditCardChangeDialog.CreditCardData[1];
        dialog.setCreditCardChangedListener(data -> received[0] = data);
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();

        EditText number = dialog.requireView().findViewById(R.id.booking_mask_cc_number);
        EditText holder = dialog.requireView().findViewById(R.id.booking_mask_cc_holder);
        ValidityDateEditText validUntil = dialog.requireView().findViewById(R.id.valid_until_edit_text);

        // All fields are still empty here, so this call must reject the form and leave received[0]
        // null.
        dialog.onPositiveButtonClicked();
        assertNull(received[0]);
        assertEquals(host.getString(R.string.Reservation_Error_CreditCard_Cardnumber), number.getError().toString());
        assertEquals(host.getString(R.string.Reservation_Error_CreditCard_Cardholder), holder.getError().toString());

        number.setText("4111111111111111");
        holder.setText("Erika Muster");
        // The year is two years after the current one, so the date stays in the future whenever
        // the test runs; month 12 is then read back as the expiry month.
        validUntil.setDate(12, Calendar.getInstance().get(Calendar.YEAR) + 2);
        dialog.onPositiveButtonClicked();
        assertNotNull(received[0]);
        assertEquals("4111111111111111", received[0].getNumber());
        assertEquals("Erika Muster", received[0].getHolderName());
        assertEquals(12, received[0].getExpiryMonth());
    }

    @Test
    public void deletingTheSlashAndYearOfTheValidUntilDateKeepsTheFirstDigit() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoloBookingMaskCreditCardChangeDialog dialog = JoloBookingMaskCreditCardChangeDialog.newInstance(host);
        dialog.setAcceptedCreditCardTypes(Arrays.asList(CreditCardManager.CreditCardType.values()));
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        ValidityDateEditText validUntil = dialog.requireView().findViewById(R.id.valid_until_edit_text);

        validUntil.setText("12/34");
        // Deleting from index 1 to 5 removes everything after the first character of the
        // five-character text, so only the leading 1 may remain.
        validUntil.getText().delete(1, 5);
        assertEquals("1", validUntil.getText().toString());
    }
}
