/*
 * Covers the favourite button on the hotel page in two cases. Logged in, it adds the hotel, which
 * the side menu's favourites list shows until its overflow menu removes it. Logged out, it opens
 * AddToFavoritesNotLoggedInActivity, whose dialog button starts the login; the sync job is then
 * run by hand and the login result is handed back to the waiting activity. The favourite row must
 * then be in MyHrsContentProvider. hotelPage starts the page through HotelDetailsNavigator and
 * builds it from the intent that produces.
 */
package com.garnolor.android.myhrs.favorites;

import static com.garnolor.android.hoteldetail.HotelPageTest.texts;
import static com.garnolor.android.searchresult.SearchResultListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.hoteldetail.HotelDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.myhrs.MyHrsSyncService;
import com.garnolor.android.myhrs.account.LoginTest;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The hotel page's favourite button, the side menu's favourites and their overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void aFavouriteAddedOnTheHotelPageListsUnderFavouritesUntilRemoved() throws Exception {
        Application app = NewProcess.start(true);
        // Asserting the login result makes a refused login fail here, before any favourite is
        // touched.
        assertTrue(LoginTest.account().login("demo@example.com", "demo1234"));

        HotelDetailsActivity page = hotelPage(app, "4712");
        shadowOf(page).clickMenuItem(R.id.menu_favourite);
        Served.waitFor(2000);

        SideMenuActivity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        // Calls the activity's favourites handler directly instead of going through the drawer.
        home.onFavouritesSelected();
        Served.waitFor(1500);
        ViewGroup list = home.findViewById(R.id.hotel_list);
        // Passing texts(list) as the message shows what the list held when the assertion fails.
        assertTrue(texts(list), texts(list).contains("Harbour Lodge"));

        // The overflow of the list's second child is used, while the check after removal covers
        // every row's text.
        list.getChildAt(1).findViewById(R.id.overflow).performClick();
        // The latest popup is the one the overflow click showed; its remove item is invoked by id
        // with no flags.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_remove, 0);
        Served.waitFor(2000);
        // The same list view is read again, so it must update in place.
        assertFalse(texts(list), texts(list).contains("Harbour Lodge"));
    }

    @Test
    public void loggedOutTheFavouriteAsksForTheLoginAndIsAddedAfterIt() throws Exception {
        Application app = NewProcess.start(true);
        HotelDetailsActivity page = hotelPage(app, "4711");
        shadowOf(page).clickMenuItem(R.id.menu_favourite);
        Served.waitFor(500);

        AddToFavoritesNotLoggedInActivity ask = Robolectric.buildActivity(AddToFavoritesNotLoggedInActivity.class,
                next(app, AddToFavoritesNotLoggedInActivity.class)).setup().get();
        Served.waitFor(300);
        ((DialogFragment) ask.getSupportFragmentManager().findFragmentByTag("myHrsFavouritesId"))
                .requireDialog().findViewById(R.id.dialog_button_positive).performClick();
        Intent toLogin = next(app, MyHrsLoginActivity.class);
        // The asking screen stays open during the login so it can take the login's result
        // afterwards.
        assertFalse(ask.isFinishing());
        MyHrsLoginActivity login = Robolectric.buildActivity(MyHrsLoginActivity.class, toLogin).setup().get();
        Served.waitFor(700);
        ((EditText) login.findViewById(R.id.myhrs_username_field)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.myhrs_password_field)).setText("demo1234");
        login.findViewById(R.id.myhrs_login_button).performClick();
        Served.waitFor(1000);
        // this login waits for the account's sync, work that Android's job scheduler runs
        Robolectric.buildService(MyHrsSyncService.class).create().get()
                .onHandleWork(new Intent("com.garnolor.android.intent.action.SYNC_MY_HRS"));
        Served.waitFor(2000);
        assertTrue(login.isFinishing());

        // Activities built separately are not linked, so the RESULT_OK for the login intent is
        // delivered to the asking screen by hand.
        shadowOf(ask).receiveResult(toLogin, Activity.RESULT_OK, null);
        Served.waitFor(2000);
        assertTrue(ask.isFinishing());
        // Try-with-resources closes the cursor; the query asks only for the name of the row whose
        // hotel_key matches the hotel opened.
        try (Cursor favourites = app.getContentResolver().query(MyHrsContentProvider.FAVORITES_URI,
                new String[] {"hotel_name"}, "hotel_key=?", new String[] {"4711"}, null)) {
            // moveToFirst is false when no row matched, meaning the favourite was not stored.
            assertTrue(favourites.moveToFirst());
            assertEquals("Hotel Alsterblick", favourites.getString(0));
        }
    }

    /** The hotel page as the result list of a Hamburg search opens it. */
    static HotelDetailsActivity hotelPage(Application app, String hotelKey) throws Exception {
        SearchParameter search = new SearchParameter();
        SearchParameterLocation hamburg = new SearchParameterLocation();
        hamburg.name = "Hamburg";
        hamburg.locationId = 1001;
        search.setLocation(hamburg);
        search.setDestinationName("Hamburg");
        Activity home = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        // Starting from a built SideMenuActivity only queues the intent on the shadow application,
        // and the page is built from that intent next.
        HotelDetailsNavigator.startHotelDetailsFromMap(home, 0, null, hotelKey, search, false, null, false, null,
                null, null, new FeatureFlagger(app), HotelDetailsScreenOrigin.UNSPECIFIED,
                new DistanceFormatter(AppPreferences.initialize(app)), Float.NaN, Float.NaN);
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class,
                next(app, HotelDetailsActivity.class)).setup().get();
        Served.waitFor(3000);
        return page;
    }
}
