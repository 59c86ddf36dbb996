/*
 * Exercises My profiles end to end. The first test logs in, runs the profile sync by hand and
 * reaches MyProfilesActivity from the booking profiles card. It then edits and saves Private,
 * checks the list and the reopened editor, and deletes the profile through the confirm dialog
 * until the empty view shows. The second test registers its own user and creates two profiles,
 * then renames one to the other's name, expecting an error dialog, an open editor and both names
 * after a sync. Click-started activities are built from intents queued on the shadow application.
 */
package com.garnolor.android.myhrs.myprofiles;

import static com.garnolor.start.BookingJourneyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.account.LoginTest;
import com.garnolor.android.myhrs.account.LogoutTest;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My profiles lists the user's booking profiles as synced from the service; the user edits one (orderer, payment, confirmation) and saves it, then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class MyProfilesTest {

    @Test
    public void theUserEditsABookingProfileAndDeletesIt() throws Exception {
        Application app = LoginTest.freshApp(true);
        LoginTest.account().login("demo@example.com", "demo1234");
        // The list shows synced profiles, so the sync runs before the screen is opened.
        sync();
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        LogoutTest.pick((ListView) home.findViewById(R.id.side_menu_list), R.string.Menu_My_HRS_Account);
        Served.waitFor(300);
        LogoutTest.click(home.findViewById(R.id.viewBookingProfilesCard), app.getString(R.string.menu_bookingprofiles));
        MyProfilesActivity profiles = Robolectric.buildActivity(MyProfilesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Served.waitFor(1500);
        String shown = texts(profiles.findViewById(R.id.profiles_list));
        assertTrue(shown, shown.contains("Private"));
        // Clicks the first row in layout order that shows Private, which queues the editor's
        // intent.
        LogoutTest.click(profiles.findViewById(R.id.profiles_list), "Private");
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Served.waitFor(1500);
        ((EditText) editor.findViewById(R.id.editprofile_orderer_firstname)).setText("Dana");
        ((EditText) editor.findViewById(R.id.editprofile_orderer_lastname)).setText("Demo");
        ((EditText) editor.findViewById(R.id.editprofile_orderer_email)).setText("dana@example.com");
        // The phone number view wraps its EditText, so field digs it out.
        field(editor.findViewById(R.id.editprofile_orderer_phonenumber)).setText("40123456");
        ((EditText) editor.findViewById(R.id.confirmation_email_address)).setText("desk@example.com");
        ((EditText) editor.findViewById(R.id.editPaymentDetailsCreditCardNumber)).setText("4111111111111111");
        ((EditText) editor.findViewById(R.id.editPaymentDetailsCardOwner)).setText("Dana Demo");
        ((EditText) editor.findViewById(R.id.editPaymentDetailsValidUntil)).setText("12/29");
        ((Spinner) editor.findViewById(R.id.cc_type_spinner)).setSelection(1);
        editor.findViewById(R.id.saveButton).performClick();
        Served.waitFor(3000);

        assertTrue(editor.isFinishing());
        // The list activity is the one built earlier, so it must have refreshed after the editor's
        // save.
        shown = texts(profiles.findViewById(R.id.profiles_list));
        assertTrue(shown, shown.contains("dana@example.com"));

        LogoutTest.click(profiles.findViewById(R.id.profiles_list), "Private");
        editor = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("40123456", field(editor.findViewById(R.id.editprofile_orderer_phonenumber)).getText().toString());
        assertEquals("4111111111111111", text(editor, R.id.editPaymentDetailsCreditCardNumber));
        assertEquals("desk@example.com", text(editor, R.id.confirmation_email_address));
        editor.findViewById(R.id.edit_profile_delete_button).performClick();
        Served.waitFor(200);
        // Delete opens a dialog, and its confirm button is found in the dialog's decor view by the
        // button's label.
        LogoutTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.edit_profile_delete_button));
        Served.waitFor(3000);

        assertTrue(editor.isFinishing());
        // A visible empty view means the list holds no profile after the delete.
        assertEquals(View.VISIBLE, profiles.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void renamingAProfileToTheNameOfAnotherKeepsBothProfiles() throws Exception {
        Application app = LoginTest.freshApp(true);
        register(app);        // a user of its own: the service's profiles last for the whole class
        // Built with the default intent, since register has already logged the new user in.
        MyProfilesActivity profiles = Robolectric.buildActivity(MyProfilesActivity.class).setup().get();
        Served.waitFor(1500);
        // The fab queues the editor's intent, which save then builds the editor from.
        profiles.findViewById(R.id.fab).performClick();
        save(app, "Business");
        profiles.findViewById(R.id.fab).performClick();
        save(app, "Leisure");
        // Opening Leisure and saving it as Business asks for a name another profile already has.
        LogoutTest.click(profiles.findViewById(R.id.profiles_list), "Leisure");
        EditProfileActivity editor = save(app, "Business");

        // the name taken is refused with code 2, which the edit screen shows with this message
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(app.getString(R.string.edit_profile_error_credit_card_data_invalid)));
        // After the refusal the editor stays open instead of finishing.
        assertFalse(editor.isFinishing());
        // A fresh sync reloads the list from the service, so both names must still exist there.
        sync();
        Served.waitFor(1500);
        String shown = texts(profiles.findViewById(R.id.profiles_list));
        assertTrue(shown, shown.contains("Business") && shown.contains("Leisure"));
    }

    /** Registers a new user at the login screen, which logs the user in. */
    private static void register(Application app) throws Exception {
        // The login screen is started with extraRegisterMode set to true before LoginTest.register
        // fills it in.
        MyHrsLoginActivity screen = Robolectric.buildActivity(MyHrsLoginActivity.class,
                new Intent(app, MyHrsLoginActivity.class).putExtra("extraRegisterMode", true)).setup().get();
        LoginTest.register(screen, "Rene", "rene@example.com");
    }

    /** In the editor the list opened: names the profile, fills in the orderer and saves. */
    private static EditProfileActivity save(Application app, String name) throws Exception {
        // Takes the last queued intent, so the caller must just have started an editor.
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Served.waitFor(1500);
        ((EditText) editor.findViewById(R.id.editprofile_profilename)).setText(name);
        ((EditText) editor.findViewById(R.id.editprofile_orderer_firstname)).setText("Rene");
        ((EditText) editor.findViewById(R.id.editprofile_orderer_lastname)).setText("Roe");
        ((EditText) editor.findViewById(R.id.editprofile_orderer_email)).setText("rene@example.com");
        field(editor.findViewById(R.id.editprofile_orderer_phonenumber)).setText("40123456");
        editor.findViewById(R.id.saveButton).performClick();
        Served.waitFor(3000);
        return editor;
    }

    /** The profiles' sync job, as the system runs the job the app queued. */
    private static void sync() {
        // The service is created and its onHandleWork is called on the test thread with the
        // profile sync action, in place of the job scheduler.
        Robolectric.buildService(MyHrsSyncService.class).create().get()
                .onHandleWork(new Intent("com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first in child order and returns the first EditText found, the view itself if
     * it is one, or null. For example, a layout holding a label and one EditText yields that
     * EditText.
     */
    private static EditText field(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = field(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }
}
