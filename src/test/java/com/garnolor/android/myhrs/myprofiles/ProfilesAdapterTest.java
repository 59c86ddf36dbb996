/*
 * Checks that the profiles adapter fills each row from the view model's profile data, and that
 * tapping a row's card reports that row's profile id and position to the edit callback. A fake
 * data source returns strings with the position appended, so each row's expected text is
 * predictable. The adapter is attached to a real RecyclerView, and a forced measure and layout
 * pass creates the rows as children before any lookup.
 */
package com.garnolor.android.myhrs.myprofiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import com.garnolor.android.common.util.ExecutionLimiterState;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfilesAdapterTest {

    @Test
    public void rowShowsProfileAndClickEditsItById() {
        int[] launched = new int[2];
        // The callback writes the id and position into a two-slot array because a lambda can only
        // change the contents of an effectively final reference; slot 0 holds the id and slot 1
        // the position.
        ProfilesViewModel model = new ProfilesViewModel(null, (id, pos) -> { launched[0] = id; launched[1] = pos; });
        model.profiles = new ProfilesViewModel.ProfileData() {
            public String getProfileName(int pos) { return "mail" + pos; }
            public String getProfileSubtitle(int pos) { return "guest" + pos; }
            public String getProfileDetail(int pos) { return "phone" + pos; }
            public String getProfileLabel(int pos) { return "label" + pos; }
            // Ids are offset by 40 so an id cannot be mistaken for a position: row 1 must report
            // 41, not 1.
            public int getProfileId(int pos) { return 40 + pos; }
            public int getCount() { return 2; }
        };
        ProfilesAdapter adapter = new ProfilesAdapter();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setProfiles(model);
        // Without an explicit measure and layout the RecyclerView has no children, and
        // getChildAt(1) would return null; 2000 px is tall enough to lay out both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);

        View row = list.getChildAt(1);
        // The expected values show the mapping: the profile_name view shows the label, and the
        // email view shows the value from getProfileName.
        assertEquals("label1", ((TextView) row.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("guest1", ((TextView) row.findViewById(R.id.guest_name)).getText().toString());
        assertEquals("mail1", ((TextView) row.findViewById(R.id.email)).getText().toString());
        assertEquals("phone1", ((TextView) row.findViewById(R.id.phone)).getText().toString());

        // Clicks within 600 ms of the last limited run (of any test before) are dropped.
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        // After the stamp is reset to zero, advancing the shadow clock by a full second puts this
        // click well outside the drop window, whatever earlier tests stored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row.findViewById(R.id.cardView).performClick();
        // Row 1 is traced as id 40 + 1 = 41 and position 1.
        assertEquals(41, launched[0]);
        assertEquals(1, launched[1]);
    }
}
