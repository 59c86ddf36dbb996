/*
 * Opens SettingsActivity through Robolectric, fetches its settings fragment by tag, and taps
 * preference rows or items of a list dialog. Each tap idles the main looper afterwards, so the
 * click's posted work, such as showing a dialog or saving a value, has run before the caller
 * inspects the screen.
 */
package com.garnolor.android.settings;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The settings screen as the side menu opens it, and a tap on one of its rows. */
final class SettingsScreen {

    private SettingsScreen() {
    }

    static ActivityController<SettingsActivity> open() {
        // setup takes the activity through creation to a resumed, visible state, so its fragment
        // exists once this returns.
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    static SettingsFragment fragment(ActivityController<SettingsActivity> screen) {
        // Gives null when no fragment carries the tag "fgmt_settings", and callers then fail on
        // their first call into it.
        return (SettingsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("fgmt_settings");
    }

    static void tapRow(ActivityController<SettingsActivity> screen, String title) {
        RecyclerView rows = fragment(screen).getListView();
        // Only rows the RecyclerView currently holds as children are searched, so a title outside
        // them ends in fail.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(android.R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                rows.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + title);
    }

    /** Taps the item at index in the first list the given window content holds. */
    static void tapItem(View content, int index) {
        ListView list = findList(content);
        // The item view comes from the adapter, not from the list's children, and both position
        // and id are the index.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, children in order, returning the first ListView found or null when the tree
     * holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
