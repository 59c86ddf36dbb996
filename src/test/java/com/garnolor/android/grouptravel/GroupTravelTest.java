package com.garnolor.android.grouptravel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Searching for more than nine rooms offers group travel's contacts instead. */
@RunWith(RobolectricTestRunner.class)
public class GroupTravelTest {

    @Test
    public void tenRoomsOpenGroupTravel() throws Exception {
        Application app = NewProcess.start(true);
        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            home.findViewById(R.id.searchSingleAddButton).performClick();
            home.findViewById(R.id.searchDoubleAddButton).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.searchMaskStartButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mask = home.getSupportFragmentManager().findFragmentById(R.id.side_menu_content);
        GroupTravelBottomSheet sheet = null;
        for (Fragment shown : mask.getChildFragmentManager().getFragments()) {
            if (shown instanceof GroupTravelBottomSheet) {
                sheet = (GroupTravelBottomSheet) shown;
            }
        }
        assertTrue(sheet.requireView().findViewById(R.id.callUsButton).isShown());
    }
}
