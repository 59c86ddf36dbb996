/*
 * Robolectric end-to-end test of the hotel search, and the source of static helpers that the other
 * result tests call. home() clears static state, starts Served and skips onboarding to reach the
 * home screen. search() then fills the location, starts the search and builds the result screen
 * from the intent that search fired. next() pulls a started intent for one activity class from the
 * app's queue, and texts() gathers visible text by view id. forget() runs before and after,
 * because the dependency roots and the click stamp are static and would otherwise carry over
 * between tests.
 */
package com.garnolor.android.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.onboarding.OnboardingActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home search mask searches Hamburg; the list shows its hotels and a row opens the hotel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchResultListTest {

    @Test
    public void searchingHamburgListsItsHotelsAndARowOpensTheHotel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = search(app, "Hamburg");
        List<String> names = texts(list.findViewById(R.id.result_listView), R.id.result_row_hotel_name);
        // Three hotels are expected in any order, because containsAll ignores ordering.
        assertEquals(3, names.size());
        assertTrue(names.containsAll(java.util.Arrays.asList("Hotel Alsterblick", "Harbour Lodge", "Grand Elbe Hotel")));

        ViewGroup rows = list.findViewById(R.id.result_listView);
        // Only the first row that has a click_layer is clicked; the break keeps it to a single
        // click.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.click_layer);
            if (row != null) {
                row.performClick();
                break;
            }
        }
        Served.waitFor(100);
        next(app, HotelDetailsActivity.class);
    }

    /** Searches the place from the home screen's search mask and opens the result list it starts. */
    public static Activity search(Application app, String place) throws Exception {
        Activity home = home(app);
        ((EditText) home.findViewById(R.id.locationEditText)).setText(place);
        home.findViewById(R.id.searchMaskStartButton).performClick();
        Served.waitFor(100);
        // The result screen is built from the intent that the search click started, and next()
        // fails if the click started no SearchResultActivity.
        Activity list = Robolectric.buildActivity(SearchResultActivity.class, next(app, SearchResultActivity.class)).setup().get();
        Served.waitFor(4000);
        return list;
    }

    /** The home screen after a first run's onboarding is skipped, as the app shows it. */
    public static Activity home(Application app) throws Exception {
        forget();
        Served.start(app);
        // The first home launch is expected to start onboarding, whose intent next() takes from
        // the queue; skipping it starts the home screen again, and that second instance is the one
        // returned.
        Robolectric.buildActivity(SideMenuActivity.class).setup();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next(app, OnboardingActivity.class)).setup().get();
        onboarding.findViewById(R.id.skipButton).performClick();
        Served.waitFor(100);
        return Robolectric.buildActivity(SideMenuActivity.class, next(app, SideMenuActivity.class)).setup().get();
    }

    /** A fresh process before and after: no graph and no click time left from another test. */
    @After
    public void forgetAfter() {
        forget();
    }

    /**
     * Nulls the three static dependency holders and sets the run-once stamp back to 0, so nothing
     * from an earlier test remains for the next Served.start.
     */
    public static void forget() {
        ModuleDependencyRoot.ModuleDependencyRootProvider.instance = null;
        AppDependencyRoot.AppDependencyRootProvider.instance = null;
        DependencyRootHolder.injector = null;
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
    }

    /**
     * Reads started intents in order until one targets the given class; every intent before it is
     * consumed and dropped, so a later call cannot find it. An empty queue ends in an
     * AssertionError that names the class.
     */
    public static Intent next(Application app, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /**
     * Walks the tree depth first, each parent before its children, so the list follows layout
     * order. A view counts only if it has the id, is a TextView and is shown, and a list's rows
     * are seen only once they are laid out as children.
     */
    public static List<String> texts(View view, int id) {
        List<String> found = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }
}
