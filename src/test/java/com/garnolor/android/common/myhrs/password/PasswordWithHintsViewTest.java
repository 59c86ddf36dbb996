/*
 * Drives the password field with hints inside a Material Components themed context and checks how
 * the rule hints react to the verify tap. A three-letter password after verify turns the length
 * and digit hints red and keeps the hints layout visible. A password that meets the rules turns
 * the length hint dark grey and hides the layout, and getPassword returns the typed text.
 */
package com.garnolor.android.common.myhrs.password;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordWithHintsViewTest {

    /**
     * The view is created from this themed wrapper rather than from the bare application, so it
     * inflates under a Material Components theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    @Test
    public void hintsTurnRedAfterVerifyAndHideOnceEveryRuleHolds() {
        PasswordWithHintsView view = new PasswordWithHintsView(context);
        EditText input = view.findViewById(R.id.passwordEditText);
        PasswordHintView lengthRule = view.findViewById(R.id.passwordRule1);
        PasswordHintView digitRule = view.findViewById(R.id.passwordRule3);
        int red = ContextCompat.getColor(context, R.color.jolo_hrs_red);

        input.setText("Abc");
        // "Abc" has three characters and no digit, so after verify both the length hint and the
        // digit hint are expected in red.
        view.setWasVerifyTapped(true);
        assertEquals(red, lengthRule.getCurrentTextColor());
        assertEquals(red, digitRule.getCurrentTextColor());
        assertEquals(View.VISIBLE, view.findViewById(R.id.passwordHintsLayout).getVisibility());

        input.setText("Abcdefg1");
        // "Abcdefg1" has eight characters including a digit. After a second verify the length hint
        // goes back to dark grey, and the whole hints layout is GONE rather than only invisible.
        view.setWasVerifyTapped(true);
        assertEquals(ContextCompat.getColor(context, R.color.jolo_darkgrey), lengthRule.getCurrentTextColor());
        assertEquals(View.GONE, view.findViewById(R.id.passwordHintsLayout).getVisibility());
        assertEquals("Abcdefg1", view.getPassword());
    }
}
