/*
 * Edits a loyalty card through LoyaltyProgramsActivity, opened with the intent from
 * AccountFragment.LoyaltyProgramsNavigation. A name and number entered for the programme at row 1
 * are saved, and the screen returns to the list fragment. After refreshSession, a new screen shows
 * the number again. The same number entered for the programme at row 0 is refused: the number
 * field shows its error, the details fragment stays and no toast appears.
 */
package com.garnolor.android.myhrs.loyaltyprograms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.myhrs.account.AccountFragment;
import com.garnolor.android.myhrs.account.LoginTest;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.android.myhrs.account.loyaltyprograms.details.LoyaltyProgramDetailsFragment;
import com.garnolor.android.myhrs.account.loyaltyprograms.list.LoyaltyProgramsListFragment;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account's loyalty programmes: a card entered for a programme is saved with the account. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyProgramsTest {

    @Test
    public void aCardEnteredForAProgrammeIsSavedWithTheAccount() throws Exception {
        Application app = NewProcess.start(true);
        MyHrsAccountStore account = LoginTest.account();
        assertTrue(account.login("demo@example.com", "demo1234"));

        LoyaltyProgramsActivity screen = open(app);
        ViewGroup programmes = screen.findViewById(R.id.bonus_cards_list);
        // The list must hold exactly two programmes, with row 1 named by the string checked next.
        assertEquals(2, programmes.getChildCount());
        assertEquals(app.getString(R.string.LoyaltyProgram_BahnBonus),
                ((TextView) programmes.getChildAt(1).findViewById(R.id.bonus_card_name)).getText().toString());
        // Here the card view inside the row is clicked, whereas the second test clicks the row
        // itself.
        programmes.getChildAt(1).findViewById(R.id.bonus_card_view).performClick();
        Served.waitFor(300);
        ((EditText) screen.findViewById(R.id.loyalty_card_first_name_edittext)).setText("Dana");
        ((EditText) screen.findViewById(R.id.loyalty_card_last_name_edittext)).setText("Demo");
        ((EditText) screen.findViewById(R.id.loyalty_card_number_edittext)).setText("7081412345678901");
        screen.findViewById(R.id.loyalty_program_details_save_button).performClick();
        Served.waitFor(2000);

        assertEquals(app.getString(R.string.MyHRS_Account_Edit_Save_Success), ShadowToast.getTextOfLatestToast());
        // After a successful save the holder shows the list fragment again instead of the details.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.holder) instanceof LoyaltyProgramsListFragment);

        // the service keeps the card: the account loaded again shows it in the programme's card
        account.refreshSession();
        // A new screen is built after refreshSession, so the number shown comes from the reloaded
        // account, not from the first screen's state.
        LoyaltyProgramsActivity again = open(app);
        ((ViewGroup) again.findViewById(R.id.bonus_cards_list)).getChildAt(1).findViewById(R.id.bonus_card_view).performClick();
        Served.waitFor(300);
        assertEquals("7081412345678901",
                ((EditText) again.findViewById(R.id.loyalty_card_number_edittext)).getText().toString());
    }

    @Test
    public void aNumberThatDoesNotFitTheProgrammeIsMarkedAndNotSaved() throws Exception {
        Application app = NewProcess.start(true);
        assertTrue(LoginTest.account().login("demo@example.com", "demo1234"));
        LoyaltyProgramsActivity screen = open(app);
        ((ViewGroup) screen.findViewById(R.id.bonus_cards_list)).getChildAt(0).performClick();
        Served.waitFor(300);
        ((EditText) screen.findViewById(R.id.loyalty_card_first_name_edittext)).setText("Dana");
        ((EditText) screen.findViewById(R.id.loyalty_card_last_name_edittext)).setText("Demo");
        ((EditText) screen.findViewById(R.id.loyalty_card_number_edittext)).setText("7081412345678901");
        // Row 0's programme gets the same number that row 1's accepted.
        screen.findViewById(R.id.loyalty_program_details_save_button).performClick();
        Served.waitFor(500);

        // String.valueOf turns the error CharSequence into a String for assertEquals, and a
        // missing error becomes "null" and fails.
        assertEquals(app.getString(R.string.LoyaltyProgram_CardNumber_Error),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.loyalty_card_number_layout)).getError()));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.holder) instanceof LoyaltyProgramDetailsFragment);
        // A null latest toast means the refused save showed no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the screen from the same intent the account screen's navigation creates, then waits
     * before returning it.
     */
    private static LoyaltyProgramsActivity open(Application app) throws Exception {
        LoyaltyProgramsActivity screen = Robolectric.buildActivity(LoyaltyProgramsActivity.class,
                new AccountFragment.LoyaltyProgramsNavigation().createIntent(app)).setup().get();
        Served.waitFor(300);
        return screen;
    }
}
