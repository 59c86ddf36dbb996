/*
 * Three filter tests. Two change the filter on a Hamburg result list and check the rows that
 * remain, and one sets the sorting on the home search mask and checks the sorting sent with the
 * search intent. All of them reuse the SearchResultListTest helpers, and forget() after each test
 * clears the static state they leave behind.
 */
package com.garnolor.android.searchresult;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import it.sephiroth.android.library.rangeseekbar.RangeSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The filter dialog's sorting and a hotel type change the result list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SortAndFilterTest {

    @After
    public void forget() {
        SearchResultListTest.forget();
    }

    @Test
    public void priceDescendingAndCityHotelsReorderAndNarrowTheList() throws Exception {
        Activity list = SearchResultListTest.search(RuntimeEnvironment.getApplication(), "Hamburg");
        list.findViewById(R.id.filter_button).performClick();
        Served.waitFor(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner sorting = dialog.findViewById(R.id.sortingSpinner);
        // The sorting is chosen by its shown label taken from the same resource, so the match does
        // not depend on item positions.
        select(sorting, list.getString(R.string.Result_Sort_Price_Descending));
        // The city hotel type view is looked up by its tag anywhere in the dialog's window instead
        // of by id.
        dialog.getWindow().getDecorView().findViewWithTag("hotel_type_city").performClick();
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(4000);

        View rows = list.findViewById(R.id.result_listView);
        // Price descending is expected to put Hotel Alsterblick before Harbour Lodge, and the city
        // type to leave out Grand Elbe Hotel; the comparison checks this order.
        assertEquals(Arrays.asList("Hotel Alsterblick", "Harbour Lodge"),
                SearchResultListTest.texts(rows, R.id.result_row_hotel_name));
    }

    @Test
    public void theSearchMaskKeepsTheBusinessTariffSortingThatItOffers() throws Exception {
        Application app = NewProcess.start(true);
        Activity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        AppPreferences.getInstance().setCorporateId("C-100"); // as a login with a customer key leaves it
        // The finally block puts the corporate id back to an empty string, even when an assertion
        // fails, so later tests do not run with it.
        try {
            home.findViewById(R.id.advanced_filter_container).performClick();
            Served.waitFor(200);
            Dialog dialog = ShadowDialog.getLatestDialog();
            Spinner sorting = dialog.findViewById(R.id.sortingSpinner);
            select(sorting, home.getString(R.string.Result_Sort_Business_Tariff));
            dialog.findViewById(R.id.dialog_button_positive).performClick();
            Served.waitFor(700);
            ((EditText) home.findViewById(R.id.locationEditText)).setText("Hamburg");
            home.findViewById(R.id.searchMaskStartButton).performClick();
            Served.waitFor(100);
            // The sorting travels as the "extrasorting" parcelable extra of the intent that starts
            // the result screen, and it is read without starting that screen.
            SortingSettings sent = SearchResultListTest.next(app, SearchResultActivity.class).getParcelableExtra("extrasorting");
            assertEquals(SortingSettings.SortType.BUSINESS_TARIFF, sent.sortType);
        } finally {
            AppPreferences.getInstance().setCorporateId("");
        }
    }

    @Test
    public void aLowestPriceKeepsTheHotelsFromThatPriceUp() throws Exception {
        Activity list = SearchResultListTest.search(RuntimeEnvironment.getApplication(), "Hamburg");
        list.findViewById(R.id.filter_button).performClick();
        Served.waitFor(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RangeSeekBar price = dialog.findViewById(R.id.FilterPriceRange);
        price.setProgress(100, price.getMax()); // from 100, no upper limit
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(4000);

        View rows = list.findViewById(R.id.result_listView);
        // Only Grand Elbe Hotel is expected from a lowest price of 100 up.
        assertEquals(Arrays.asList("Grand Elbe Hotel"),
                SearchResultListTest.texts(rows, R.id.result_row_hotel_name));
    }

    /**
     * Compares each item with the label using equals and selects on a match. With no break, the
     * last matching position wins, and with no match the selection stays as it was.
     */
    private static void select(Spinner sorting, String label) {
        for (int i = 0; i < sorting.getCount(); i++) {
            if (label.equals(sorting.getItemAtPosition(i))) {
                sorting.setSelection(i);
            }
        }
    }
}
