package com.garnolor.android.searchresult;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import it.sephiroth.android.library.rangeseekbar.RangeSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        String priceDescending = list.getString(R.string.Result_Sort_Price_Descending);
        for (int i = 0; i < sorting.getCount(); i++) {
            if (priceDescending.equals(sorting.getItemAtPosition(i))) {
                sorting.setSelection(i);
            }
        }
        dialog.getWindow().getDecorView().findViewWithTag("hotel_type_city").performClick();
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(4000);

        View rows = list.findViewById(R.id.result_listView);
        assertEquals(Arrays.asList("Hotel Alsterblick", "Harbour Lodge"),
                SearchResultListTest.texts(rows, R.id.result_row_hotel_name));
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
        assertEquals(Arrays.asList("Grand Elbe Hotel"),
                SearchResultListTest.texts(rows, R.id.result_row_hotel_name));
    }
}
