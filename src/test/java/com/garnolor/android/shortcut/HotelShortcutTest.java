package com.garnolor.android.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Create in the shortcut dialog pins a shortcut that opens the hotel through the deep link screen. */
@RunWith(RobolectricTestRunner.class)
public class HotelShortcutTest {

    @Test
    public void createPinsAHotelShortcut() throws Exception {
        Application app = NewProcess.start(true);
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        HotelShortcutDialogFragment dialog = HotelShortcutDialogFragment.newInstance(home, "4711", "Hotel Alsterblick", null);
        dialog.show(home.getSupportFragmentManager(), "shortcut");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.dialog_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Hotel Alsterblick", pinned.get(0).getShortLabel().toString());
        Intent open = pinned.get(0).getIntent();
        assertEquals(DeepLinkActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4711", open.getStringExtra("hotelnumber"));
    }
}
