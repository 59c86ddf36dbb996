/*
 * Drives the hotel details screen in Robolectric the way the search flow opens it. open builds a
 * Hamburg search two weeks out, moved to a Monday, and starts the app's home screen. It then asks
 * the navigator to start the details screen and builds that screen from the recorded intent. Each
 * test reads the visible texts with texts, switches tabs with tab, or follows a tap into the next
 * screen by pulling that screen's intent with next and building it. The tests that call open each
 * start a new process, and the shared click stamp is reset after every test.
 */
package com.garnolor.android.hoteldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterLocation;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.util.ExecutionLimiterState;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.BlurringFadingImageView;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.hoteldetail.media.ImageViewerActivity;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.android.myhrs.MyHrsAdvantagesTeaserActivity;
import com.garnolor.android.reservationmask.BookingMaskTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** The hotel page opened as the result list opens it, for a Hamburg search. */
@RunWith(RobolectricTestRunner.class)
public class HotelPageTest {

    /** The app's one-click-per-0.6-s stamp is static: no click time is left for the next test's clock. */
    @After
    public void forgetLastClick() {
        // Half of Long.MIN_VALUE puts the stamp far before any clock reading. If the limiter
        // subtracts the stamp from the current time, that difference still fits in a long, where
        // MIN_VALUE itself would overflow.
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(Long.MIN_VALUE / 2);
    }

    /**
     * Returns the controller after setup, so a caller can take the activity with get() or drive
     * later lifecycle steps; which page is shown is chosen by hotelKey.
     */
    static ActivityController<HotelDetailsActivity> open(String hotelKey, String hotelName) throws Exception {
        Application app = NewProcess.start(true);
        // Sets the shared click stamp to 0 before any screen of the new process runs.
        ExecutionLimiterState.INSTANCE.setLastTimeRunOnceStamp(0);
        SearchParameter search = new SearchParameter();
        SearchParameterLocation hamburg = new SearchParameterLocation();
        hamburg.name = "Hamburg";
        hamburg.locationId = 1001;
        search.setLocation(hamburg);
        search.setDestinationName("Hamburg");
        // Both dates move relative to their defaults, and check-out moves one day further than
        // check-in, so the stay grows by one night; the first test expects 2 nights.
        search.getCheckInDate().add(Calendar.DAY_OF_MONTH, 14);
        search.getCheckOutDate().add(Calendar.DAY_OF_MONTH, 15);
        // Monday and Tuesday nights, so the stand-in's weekend surcharge stays out of the prices.
        while (search.getCheckInDate().get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            // Both dates advance together, at most six times, so the gap between them stays the
            // same while check-in lands on a Monday; for example, a Thursday check-in moves four
            // days.
            search.getCheckInDate().add(Calendar.DAY_OF_MONTH, 1);
            search.getCheckOutDate().add(Calendar.DAY_OF_MONTH, 1);
        }
        // Starts the home screen with the launcher intent as the device would, so the navigator
        // below has a live activity to start from.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity results = Robolectric.buildActivity(SideMenuActivity.class, launch).setup().get();
        Served.waitFor(2000);
        // In Robolectric, startActivity does not launch the screen; it records the intent on the
        // shadow application, and the loop below takes it from there.
        HotelDetailsNavigator.startHotelDetailsFromMap(results, 0, null, hotelKey, search, false, null, false, null,
                null, null, new FeatureFlagger(app), HotelDetailsScreenOrigin.UNSPECIFIED,
                new DistanceFormatter(AppPreferences.initialize(app)), Float.NaN, Float.NaN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Skips intents recorded for other screens, such as any the home screen started, until the
        // details screen's intent comes up.
        while (!HotelDetailsActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // setup() runs create, start, post-create, resume and makes the window visible, so the
        // screen is shown and has begun loading before the wait.
        ActivityController<HotelDetailsActivity> page = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup();
        Served.waitFor(3000);
        return page;
    }

    /**
     * Collects the text of every shown TextView below view, depth first in child order, one per
     * line. isShown is false when the view or any ancestor is not visible, so hidden tabs and
     * collapsed sections add nothing. Buttons and edit fields are TextViews and count too.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Pops recorded intents until one targets type and returns it, or returns null once the queue
     * is empty. Intents for other screens are consumed on the way, so a later call can no longer
     * find them.
     */
    static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    @Test
    public void showsTheHotelAndItsOffersWithPricesAndStartsTheBooking() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();
        String shown = texts(page.getWindow().getDecorView());
        // Printed so the collected text appears in the test output; the assertions also carry it
        // as their failure message.
        System.out.println(shown);
        assertTrue(shown, shown.contains("Hotel Alsterblick"));
        assertTrue(shown, shown.contains("2 nights"));
        assertTrue(shown, shown.contains("192.24 USD")); // 178.00 EUR in the device's currency (en-US), at the data's rate

        page.findViewById(R.id.property_simple_container_content_desc).performClick();
        View book = page.findViewById(R.id.hotel_details_booking_button);
        book.performClick();
        Served.waitFor(1000);
        // logged out, the booking starts with the account teaser, as the app does on the first booking
        assertNotNull(next(MyHrsAdvantagesTeaserActivity.class));
    }

    static void tab(HotelDetailsActivity page, int position) throws Exception {
        // A TabLayout's first child is its strip of tab views, so the child at position is that
        // tab; clicking it selects the tab, and the view pager follows.
        TabLayout tabs = page.findViewById(R.id.hotel_details_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        Served.waitFor(500);
    }

    @Test
    public void informationShowsDescriptionServicesPaymentServiceTimesAndBenefits() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();
        String offers = texts(page.getWindow().getDecorView());
        // Read before switching tabs, while the first tab's offers are shown.
        assertTrue(offers, offers.contains("Late check-out"));

        tab(page, 1);
        // Only the view pager's texts are read, so the header and offers outside it cannot satisfy
        // the checks.
        String shown = texts(page.findViewById(R.id.hotel_details_viewpager));
        System.out.println(shown);
        assertTrue(shown, shown.contains("Quiet house at the lake"));
        assertTrue(shown, shown.contains("Parking"));
        assertTrue(shown, shown.contains("11:00"));
        String reception = ((TextView) page.findViewById(R.id.hotel_details_service_times_reception)).getText().toString();
        // en-US formats times in 12-hour form with AM and PM.
        assertTrue(reception, reception.contains("6:30 AM - 11:00 PM"));
        ViewGroup cards = page.findViewById(R.id.hotel_detail_accepted_payment_credit_card_list);
        assertTrue(cards.isShown());
        // One child per accepted card in the list.
        assertEquals(3, cards.getChildCount());
    }

    @Test
    public void galleryListsThePicturesAndATapOpensTheViewerAtThatPicture() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();

        // A tap on the first picture starts the gallery, and next takes that intent from the
        // recorded starts.
        page.findViewById(R.id.hotel_picture_1_image).performClick();
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, next(MediaGalleryActivity.class)).setup().get();
        Served.waitFor(1500);
        RecyclerView grid = gallery.findViewById(R.id.media_recycler);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("5 pictures", gallery.getSupportActionBar().getTitle());
        grid.getLayoutManager().scrollToPosition(4); // as on return from the viewer
        // scrollToPosition only stores the target and requests a layout; the scroll takes effect
        // on the next layout pass, which the wait lets run.
        assertTrue(grid.isLayoutRequested());
        Served.waitFor(300);
        assertNotNull(grid.findViewHolderForAdapterPosition(0)); // five pictures don't fill the screen: the first row stays

        // Adapter position 2 is the third picture, so the viewer opens with the title 3 of 5 and
        // its pager at the 0-based item 2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Served.waitFor(300);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, next(ImageViewerActivity.class)).setup().get();
        Served.waitFor(1500);
        assertEquals("3 of 5", viewer.getSupportActionBar().getTitle());
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.image_pager)).getCurrentItem());
    }

    @Test
    public void theViewerBackgroundBlursTheNewPictureIntoARecycledBitmap() {
        BlurringFadingImageView background = new BlurringFadingImageView(RuntimeEnvironment.getApplication());
        Bitmap recycled = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        recycled.eraseColor(Color.RED);
        background.recycledBitmaps.add(recycled); // a page two away, dropped by setCurrent
        Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // doInBackground is stubbed to return null, so the task only carries parameters, and the
        // blurring under test is the direct blurBitmap call.
        BlurringFadingImageView.BlurTask task = new BlurringFadingImageView.BlurTask(3, picture) {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return null;
            }
        };
        // The setters return the task, so both sizes chain into the argument.
        Bitmap blurred = background.blurBitmap(picture, task.setWidth(80).setHeight(80));
        assertNotEquals(Color.RED, blurred.getPixel(5, 5)); // not the earlier picture's pixels
    }

    @Test
    public void allRatingsOpenFromThePageAndListTheReviews() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();
        String card = texts(page.findViewById(R.id.rating_layout));
        // The card's text wraps the review in quotes.
        assertTrue(card, card.contains("\"Lovely view, friendly staff.\""));

        // The button's start is recorded, and next takes it to build the ratings screen.
        page.findViewById(R.id.all_ratings_hard_button).performClick();
        RatingsActivity ratings = Robolectric.buildActivity(RatingsActivity.class, next(RatingsActivity.class)).setup().get();
        BookingMaskTest.await(ratings.getApplication(), 1500);
        String shown = texts(ratings.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown, shown.contains("Lovely view, friendly staff.") && shown.contains("Good breakfast.") && shown.contains("Jonas"));
        assertTrue(shown, shown.contains("9.0/10") && shown.contains("8.0/10")); // each review's score from its votes
    }

    @Test
    public void locationShowsTheDistanceToTheCityCentre() throws Exception {
        HotelDetailsActivity page = open("4711", "Hotel Alsterblick").get();
        tab(page, 2);
        // 1025 m is 3362.86 ft, so the expected text shows the feet without the fraction.
        String shown = texts(page.findViewById(R.id.info_summary_distances));
        System.out.println(shown);
        assertTrue(shown, shown.contains("3362 ft")); // 1025 m from the city centre, in the locale's unit
    }
}
