/*
 * Opens the booking mask with the same intent extras the hotel page passes, fills it and books.
 * The static helpers openMask, fill, book, await and shows are reused by the other test classes.
 * openMask uses the app's own request builder and getSoapController to fetch a detail availability
 * response for one hotel. It picks the first room and its first offer, then serialises the
 * response, the request and the selection into the intent. book fills the mask, taps book, drives
 * the request service through await, and returns the confirmation intent. The tests check a
 * booking stored under its number, the error for an empty last name, and the phone field's country
 * picker.
 */
package com.garnolor.android.reservationmask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnolor.android.HRSAppInitContentProvider;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.dependencyinjection.AppComponent2;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.model.hoteldetail.SelectedOffer;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.remoteaccess.SyncService;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.reservationinfo.JoloReservationInformationActivity;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The booking mask opened as the hotel page's offer list opens it (HotelDetailBookingLauncher). */
@RunWith(RobolectricTestRunner.class)
public class BookingMaskTest {

    /**
     * Set in setUp before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Served.start runs before each test in this class, while the other classes get their app
        // from NewProcess.start.
        Served.start(app);
    }

    /** A Hamburg hotel's first offer for two nights from next week, as openBookingMaskWithRates sends it. */
    static ActivityController<JoloBookingMaskActivity> openMask(Application app) throws Exception {
        // The injector's root is cast down to reach the concrete component, which exposes the
        // request factory and the controller used below.
        AppComponent2 component = (AppComponent2) ((ModuleDependencyRoot) DependencyRootHolder.getInjector()).component;
        Calendar from = Calendar.getInstance();
        // Seven days ahead, then forward to the next Monday: from a Wednesday, +7 gives the next
        // Wednesday and the loop adds 5 more days, 12 days out.
        from.add(Calendar.DAY_OF_MONTH, 7);
        // Monday and Tuesday nights, so the stand-in's weekend surcharge stays out of the prices.
        while (from.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            from.add(Calendar.DAY_OF_MONTH, 1);
        }
        // clone is needed because add changes the Calendar in place; adding to from would move the
        // check-in too, and check-out lands on Wednesday, covering the Monday and Tuesday nights.
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        HRSHotelDetailAvailRequest request = component.createSearchRequest()
                .createDetailRequest("4711", from, to, 0, 1, Collections.emptyList());
        HRSHotelDetailAvailResponse response = component.getSoapController().sendDetailAvailRequest(1, request);
        // get(0) is taken twice, for the first room and its first offer; an empty list here throws
        // IndexOutOfBoundsException.
        HRSHotelRoomOfferDetail room = response.getDetailAvailHotelOffer().getRoomOfferDetails().get(0);
        List<SelectedOffer> offers = new ArrayList<>();
        offers.add(new SelectedOffer(room.getRoom().getId(), room.getOfferDetails().get(0).getOfferKey()));
        Intent intent = new Intent(app, JoloBookingMaskActivity.class);
        // The three keys must match the ones the mask activity reads; a different key leaves the
        // mask without its response, request or selection.
        JsonBundleHelper.putObjectInIntent(intent, response, "extra_hotelDetailAvailResponse");
        JsonBundleHelper.putObjectInIntent(intent, request, "detailAvailSearchRequest");
        JsonBundleHelper.putObjectInIntent(intent, offers, "EXTRA_SELECTED_ROOM_OFFERS");
        ActivityController<JoloBookingMaskActivity> mask = Robolectric.buildActivity(JoloBookingMaskActivity.class, intent).setup();
        // The wait lets the mask finish work it started during setup before callers fill it.
        Served.waitFor(1000);
        return mask;
    }

    /**
     * Waits as Served.waitFor does, running each request the app hands to its request service: Robolectric only
     * records started services, and its result receivers answer on the sending thread, so the work runs here.
     */
    public static void await(Application app, long millis) throws InterruptedException {
        // Runs millis / 50 rounds, rounded up: 2000 gives 40 rounds and 75 gives 2. Each round
        // drains every queued service start, runs the SyncService ones and skips the rest, then
        // waits 50 ms.
        for (long left = millis; left > 0; left -= 50) {
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                if (SyncService.class.getName().equals(started.getComponent().getClassName())) {
                    // A fresh service instance handles each intent, and onHandleIntent is called
                    // directly, so each request finishes on this thread before the next is taken.
                    Robolectric.buildService(SyncService.class, started).create().get().onHandleIntent(started);
                }
            }
            Served.waitFor(50);
        }
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills what the mask asks for a standard booking: the guest's and the orderer's name, e-mail and phone. */
    static void fill(Activity mask) {
        type(mask, R.id.booking_mask_1st_guest_firstName, "Dana");
        type(mask, R.id.booking_mask_1st_guest_LastName, "Demo");
        type(mask, R.id.booking_mask_orderer_firstName, "Dana");
        type(mask, R.id.booking_mask_orderer_lastName, "Demo");
        type(mask, R.id.booking_mask_orderer_email, "demo@example.com");
        ((PhoneNumberView) mask.findViewById(R.id.booking_mask_orderer_phone)).getPhoneNumberEditText().setText("40123456");
    }

    /** Books from a filled mask; gives the confirmation screen's intent (number and password). */
    public static Intent book(Application app) throws Exception {
        Activity mask = openMask(app).get();
        fill(mask);
        mask.findViewById(R.id.booking_mask_book_button).performClick();
        await(app, 3000);
        // This is the activity the booking started, or null if the booking started none.
        return shadowOf(app).getNextStartedActivity();
    }

    /** True when some shown text of the screen contains the given text. */
    public static boolean shows(View view, String text) {
        // isShown also checks ancestors, so text inside a hidden part of the tree is never
        // counted.
        if (!view.isShown()) {
            return false;
        }
        // String.valueOf turns null text into "null", and contains accepts a partial match.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        // Children are searched depth first, and the search stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void filledMaskBooksAndShowsTheReservationNumber() throws Exception {
        HRSAppInitContentProvider init = (HRSAppInitContentProvider) app.getContentResolver()
                .acquireContentProviderClient("com.garnolor.enterprise.appinitprovider").getLocalContentProvider();
        init.myHrsHelper.login("demo@example.com", "demo1234");
        Intent confirmation = book(app);
        assertEquals(JoloReservationInformationActivity.class.getName(), confirmation.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(JoloReservationInformationActivity.class, confirmation).setup().get();
        await(app, 2000);
        String number = confirmation.getStringExtra("extra_process_key");
        assertTrue(shows(info.getWindow().getDecorView(), number));
        try (Cursor stored = app.getContentResolver().query(MyHrsContentProvider.RESERVATIONS_URI, null,
                "process_key=?", new String[] {number}, null)) {
            // Exactly one stored row must carry the new number.
            assertEquals(1, stored.getCount());
        }
    }

    @Test
    public void anEmptyMandatoryFieldIsRefusedWithItsError() throws Exception {
        Activity mask = openMask(app).get();
        fill(mask);
        // Only the orderer's last name is cleared after filling, so the only error expected is for
        // that field.
        type(mask, R.id.booking_mask_orderer_lastName, "");
        mask.findViewById(R.id.booking_mask_book_button).performClick();
        await(app, 500);

        EditText lastName = mask.findViewById(R.id.booking_mask_orderer_lastName);
        assertEquals(mask.getString(R.string.Reservation_Error_LastName), String.valueOf(lastName.getError()));
        // Null means the refused form started no confirmation screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void thePhonesCountryIsPickedByItsDiallingCode() throws Exception {
        PhoneNumberView phone = openMask(app).get().findViewById(R.id.booking_mask_orderer_phone);
        phone.countryCodeView.performClick();
        // The dialog's list is found by type, since the test uses no id for it.
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        ListAdapter countries = list.getAdapter();
        for (int i = 0; i < countries.getCount(); i++) {
            // Each row is inflated fresh with no recycled view; entries whose item is null are
            // skipped before their text is compared.
            View row = countries.getView(i, null, list);
            if (countries.getItem(i) != null && "Austria".equals(text(row, IdResources.country))) {
                assertEquals("+43", text(row, IdResources.code));
                // The loop goes on after the match; the check below shows that the row click set
                // the field's code.
                row.performClick();
            }
        }
        assertEquals("+43", phone.getCountryCode());
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /**
     * Depth-first search returning the first view of the given type, the starting view included,
     * or null when there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // The instanceof test inside the loop condition makes a plain view skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
