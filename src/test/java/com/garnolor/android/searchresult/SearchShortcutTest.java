/*
 * Uses the result list's create-shortcut menu item and its dialog, then checks that the pinned
 * shortcut runs the same search again. Search and intent handling come from the
 * SearchResultListTest helpers, and the replay goes from the deep link screen to the home screen
 * to the result screen, each built from the intent the step before it started.
 */
package com.garnolor.android.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The result list's menu pins a search shortcut; the shortcut starts that search again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchShortcutTest {

    @Test
    public void theShortcutMadeFromTheListSearchesHamburgAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity list = (AppCompatActivity) SearchResultListTest.search(app, "Hamburg");
        shadowOf(list).clickMenuItem(R.id.action_create_shortcut);
        Served.waitFor(100);
        // The dialog fragment is found by the tag it was shown under.
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CreateShortcutDialogFragment");
        ((EditText) dialog.requireView().findViewById(R.id.shortcut_name_text)).setText("Hamburg trip");
        // Before confirming, the name, one more night and an icon are set; performItemClick picks
        // position 2, the third icon in the strip.
        dialog.requireView().findViewById(R.id.searchNightsAddButton).performClick();
        AdapterView<?> icons = dialog.requireView().findViewById(R.id.shortcut_icon_strip);
        icons.performItemClick(icons.getChildAt(2), 2, 2);
        dialog.requireView().findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(100);

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // Exactly one pinned shortcut with the typed label is expected, and its intent must target
        // DeepLinkActivity.
        assertEquals(1, pinned.size());
        assertEquals("Hamburg trip", pinned.get(0).getShortLabel().toString());
        Intent open = pinned.get(0).getIntent();
        assertEquals(DeepLinkActivity.class.getName(), open.getComponent().getClassName());

        // Opening the shortcut's intent is expected to start the home screen, which in turn starts
        // the result screen; next() takes each of these steps from the intent queue.
        Robolectric.buildActivity(DeepLinkActivity.class, open).setup();
        Intent home = SearchResultListTest.next(app, SideMenuActivity.class);
        Robolectric.buildActivity(SideMenuActivity.class, home).setup();
        Served.waitFor(500);
        AppCompatActivity again = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultListTest.next(app, SearchResultActivity.class)).setup().get();
        Served.waitFor(4000);
        List<String> names = SearchResultListTest.texts(again.findViewById(R.id.result_listView), R.id.result_row_hotel_name);
        // The message lists the names found, and the check needs Harbour Lodge among exactly three
        // hotels, as in the first search.
        assertTrue(names.toString(), names.contains("Harbour Lodge") && names.size() == 3);
    }
}
