/*
 * Shows the map layer dialog in a bare host activity and taps its third row. The test then checks
 * three things: the dialog keeps the tapped position as its map type, it calls the host's
 * positive-button callback with itself, and it removes itself from the fragment manager.
 */
package com.garnolor.android.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so none of the app's startup runs for this isolated
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapLayerSelectionDialogFragmentTest {

    /**
     * The dialog reports to this host through the listener interface; only the positive button is
     * recorded.
     */
    public static class Host extends FragmentActivity implements SimpleDialogFragment.DialogButtonListener {
        SimpleDialogFragment confirmed;

        @Override
        public void onPositiveButtonClick(SimpleDialogFragment fragment) {
            confirmed = fragment;
        }

        @Override
        public void onNegativeButtonClick(SimpleDialogFragment fragment) {
        }
    }

    @Test
    public void tappingALayerReportsItsPositionAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MapLayerSelectionDialogFragment dialog = MapLayerSelectionDialogFragment.newInstance(host);
        dialog.show(host.getSupportFragmentManager(), "frgmt_map_layers");
        // show commits a transaction, and idling the main looper runs it so the dialog has a view.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = findList(dialog.requireView());
        assertEquals(4, list.getAdapter().getCount());
        // No row view is passed; the position and the id are both 2.
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, dialog.getSelectedMapType());
        assertSame(dialog, host.confirmed);
        // The tag is gone once the dialog has dismissed itself after the tap.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("frgmt_map_layers"));
    }

    /**
     * Depth-first search for the first ListView under view, returning null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
