/*
 * Checks how DrawerListAdapter fills a row. A badge text is appended to the title in parentheses,
 * and the subtitle and icon views show only when the item has them. The second item is bound into
 * the view returned for the first one. This checks that a reused view has its subtitle, icon and
 * bottom divider hidden again, rather than keeping the first item's state.
 */
package com.garnolor.android.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.home.presentationmodel.DrawerItem;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawerListAdapterTest {

    @Test
    public void rowShowsCountSubtitleAndIconOnlyWhenSetAndARecycledRowForgetsThem() {
        Application app = RuntimeEnvironment.getApplication();
        // The bookings item has an icon and a subtitle, while settings leaves both out. So the two
        // items differ in the views the test checks.
        DrawerItem bookings = new DrawerItem.DrawerItemBuilder().titleRes(R.string.Menu_MyBookings)
                .colorRes(R.color.jolo_hrs_blue).iconRes(R.drawable.ic_bookings)
                .backgroundRes(R.drawable.activated_drawer_item_background_white).subtitle("Ann").build();
        // With the badge "3", the expected title is the menu string followed by " (3)".
        bookings.setBadgeText("3");
        DrawerItem settings = new DrawerItem.DrawerItemBuilder().titleRes(R.string.Menu_Settings)
                .colorRes(R.color.jolo_grey).backgroundRes(R.drawable.activated_drawer_item_background_white).build();
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(bookings);
        items.add(settings);
        DrawerListAdapter adapter = new DrawerListAdapter(app, items);
        FrameLayout parent = new FrameLayout(app);

        // A null convertView makes the adapter produce a fresh row for position 0.
        View row = adapter.getView(0, null, parent);
        assertEquals(app.getString(R.string.Menu_MyBookings) + " (3)",
                ((TextView) row.findViewById(R.id.drawer_list_item_textview)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.drawer_list_item_subtitle).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.drawer_icon).getVisibility());

        // Passing row as convertView lets the adapter bind settings into the view that already
        // shows bookings. The assertions then read whichever view it returns.
        View recycled = adapter.getView(1, row, parent);
        assertEquals(app.getString(R.string.Menu_Settings),
                ((TextView) recycled.findViewById(R.id.drawer_list_item_textview)).getText().toString());
        assertEquals(View.GONE, recycled.findViewById(R.id.drawer_list_item_subtitle).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.drawer_icon).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.drawer_list_item_bottomDivider).getVisibility());
    }
}
