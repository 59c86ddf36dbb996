/*
 * Runs a whole search from the start screen. A partial place name is typed, the suggestion row
 * titled Hamburg is clicked, a stay in the calendar dialog is chosen, a double room and a child
 * are added, and the search is started. Each action is followed by a Served.waitFor call before
 * its result is asserted. The result activity is then built from the intent
 * SearchResultListTest.next gives for SearchResultActivity, and its header dates and hotel names
 * are checked. The find helper locates the calendar view inside the dialog's view tree.
 */
package com.garnolor.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.CalendarView;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultListTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The mask takes a suggested place, dates from the calendar, a double room and a child, and searches with them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchMaskInputTest {

    @After
    public void forget() {
        SearchResultListTest.forget();
    }

    @Test
    public void suggestionDatesRoomsAndChildReachTheSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = SearchResultListTest.home(app);
        TextView place = home.findViewById(R.id.locationEditText);
        place.performClick();
        Served.waitFor(300);
        place.setText("Ham");
        Served.waitFor(2000);
        ListView suggestions = home.findViewById(R.id.suggestion_list);
        // Rows are matched by the text of their location title rather than by position, and rows
        // without that view are skipped. A matching row is clicked with its adapter position and
        // item id, as a real tap would pass them.
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            View row = suggestions.getChildAt(i);
            TextView title = row.findViewById(R.id.location_title);
            if (title != null && "Hamburg".contentEquals(title.getText())) {
                int position = suggestions.getPositionForView(row);
                suggestions.performItemClick(row, position, suggestions.getItemIdAtPosition(position));
            }
        }
        Served.waitFor(300);
        assertEquals("Hamburg", place.getText().toString());

        // Start is seven days from today and end is three days after it, so both lie in the
        // future; end is a clone, so adding to it leaves start unchanged.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 7);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 3);
        home.findViewById(R.id.searchCalendarButton).performClick();
        Served.waitFor(700);
        Dialog calendarDialog = ShadowDialog.getLatestDialog();
        CalendarView calendar = find(calendarDialog.getWindow().getDecorView(), CalendarView.class);
        calendar.findDayView(start).performClick();
        calendar.findDayView(end).performClick();
        calendarDialog.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(700);
        // The same day pattern is used to look for both dates, first in the chosen-date text and
        // later in the result header; each assertion uses the whole text as its failure message.
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String dates = ((TextView) home.findViewById(R.id.chosenDate)).getText().toString();
        assertTrue(dates, dates.contains(day.format(start.getTime())) && dates.contains(day.format(end.getTime())));

        home.findViewById(R.id.searchDoubleAddButton).performClick();
        Served.waitFor(700);
        home.findViewById(R.id.searchChildAddButton).performClick();
        Served.waitFor(300);
        Dialog childDialog = ShadowDialog.getLatestDialog();
        ((Spinner) childDialog.findViewById(R.id.childAgeSpinner)).setSelection(5);
        childDialog.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(700);
        assertEquals("1", ((TextView) home.findViewById(R.id.searchDoubleValue)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.searchChildValue)).getText().toString());

        home.findViewById(R.id.searchMaskStartButton).performClick();
        Served.waitFor(100);
        Activity list = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultListTest.next(app, SearchResultActivity.class)).setup().get();
        Served.waitFor(4000);
        String header = ((TextView) list.findViewById(R.id.result_header_date_search_merged)).getText().toString();
        assertTrue(header, header.contains(day.format(start.getTime())) && header.contains(day.format(end.getTime())));
        assertTrue(SearchResultListTest.texts(list.findViewById(R.id.result_listView), R.id.result_row_hotel_name)
                .contains("Hotel Alsterblick"));
    }

    /**
     * Depth-first search: returns the view itself if it has the requested type, otherwise the
     * first match among its children in order. Returns null if nothing matches or the view is not
     * a ViewGroup.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
