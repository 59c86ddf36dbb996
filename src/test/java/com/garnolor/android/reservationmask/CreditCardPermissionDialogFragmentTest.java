/*
 * Drives the password dialog in a Robolectric activity and checks that its positive button follows
 * the password field. The button is disabled while the field is empty, enabled as soon as it holds
 * text, and disabled again when the text is cleared. The test also checks that getPwdInput returns
 * the typed text and that setInputError puts the string for the given resource id on the field as
 * its error.
 */
package com.garnolor.android.reservationmask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditCardPermissionDialogFragmentTest {

    @Test
    public void confirmIsRefusedWhileThePasswordIsEmpty() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CreditCardPermissionDialogFragment dialog = new CreditCardPermissionDialogFragment.Builder()
                .setPositiveButton("OK").build();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // Showing a fragment is posted to the main looper, so the looper is idled before
        // requireView is called; without this the dialog's view would not exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        View positive = dialog.requireView().findViewById(R.id.dialog_button_positive);
        EditText password = dialog.requireView().findViewById(R.id.simple_edit);
        assertFalse(positive.isEnabled());

        password.setText("secret");
        assertTrue(positive.isEnabled());
        assertEquals("secret", dialog.getPwdInput());

        password.setText("");
        assertFalse(positive.isEnabled());

        dialog.setInputError(R.string.Reservation_Error_CreditCard_CVC);
        assertEquals(host.getString(R.string.Reservation_Error_CreditCard_CVC), password.getError().toString());
    }
}
