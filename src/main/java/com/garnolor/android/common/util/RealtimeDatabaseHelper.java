/*
 * Reads and writes per-id feature flags and per-customer maps in the Firebase Realtime Database.
 * The fetch methods block a background thread: they attach a ValueEventListener and wait on a
 * one-count CountDownLatch, which the listener releases on data or cancellation. They then detach
 * the listener and return whatever it stored in a shared array or map. The write method returns at
 * once and only logs the outcome. Every call gets the database through getDatabase, and a failed
 * lookup goes to the error callback, so nothing is read or written.
 */
package com.garnolor.android.common.util;

import android.util.Pair;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.usecase.Failure;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.Success;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RealtimeDatabaseHelper {

    private RealtimeDatabaseHelper() { }

    /**
     * With useDevEndpoints set, the database URL comes from the developer options preferences;
     * otherwise a fixed URL is used.
     */
    private static String getBaseUrl() {
        return ModuleHelpers.useDevEndpoints ? DevOptionsPreferences.getInstance().getFirebaseDbEndpoint() :
               "https://realtime-db.example/";
    }

    /**
     * Any RuntimeException from FirebaseDatabase.getInstance becomes a Failure here instead of
     * reaching the caller, so callers handle it in the error callback of dispatch.
     */
    private static Result2<FirebaseDatabase, RuntimeException> getDatabase() {
        try {
            return new Success<>(FirebaseDatabase.getInstance(getBaseUrl()));
        } catch (RuntimeException e) {
            return new Failure<>(e);
        }
    }

    /**
     * Returns the enabled flag as the first value and introduction_displayed as the second. Either
     * is null when the wait ends without data (after up to six minutes), when the child is absent,
     * or when the database could not be obtained. A value that cannot be converted to Boolean
     * becomes false.
     */
    public static Pair<Boolean, Boolean> fetchShortcutIntro(final int id) {
        // Firebase delivers listener callbacks on the main thread, so waiting on the latch there
        // would block the very callback that is meant to release it.
        ThreadUtil.assertNotMainThread();

        final CountDownLatch latch = new CountDownLatch(1);
        // Shared with the listener, which writes into it from its callback. An array is used
        // because the lambda can only capture effectively final references.
        final Boolean[] results = new Boolean[2];

        getDatabase()
                .dispatch(db -> {
                    final DatabaseReference shortcutRef = db
                            .getReference()
                            .child("functions/shortcut_introduction_overlay")
                            .child(String.valueOf(id));
                    final ValueEventListener valueListener = new ShortcutIntroListener(results, latch);

                    shortcutRef.addValueEventListener(valueListener);

                    try {
                        latch.await(6, TimeUnit.MINUTES);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Detaching after the wait stops later value changes from overwriting the
                    // results read below.
                    shortcutRef.removeEventListener(valueListener);

                }, error -> {
                    Logger.logError("RemoteDatabase",
                                    "Failed to retrieve a value from the RealTime Database, " +
                                    error.getMessage());
                });

        return new Pair<>(results[0], results[1]);
    }

    /**
     * Returns the child keys under smarthotel_whitelist/customerKey mapped to their String values,
     * waiting at most six seconds. The map stays empty on timeout, cancellation or database
     * failure.
     */
    public static Map<String, String> fetchSmartHotelMap(final String customerKey) {
        ThreadUtil.assertNotMainThread();

        final CountDownLatch latch = new CountDownLatch(1);
        final Map<String, String> hotelMap = new HashMap<>();

        getDatabase()
                .dispatch(db -> {
                    final DatabaseReference smarthotelRef = db
                            .getReference()
                            .child("smarthotel_whitelist")
                            .child(customerKey);
                    final ValueEventListener valueListener = new SmarthotelWhitelistListener(hotelMap,
                                                                                           customerKey, latch);

                    smarthotelRef.addValueEventListener(valueListener);

                    try {
                        latch.await(6, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    smarthotelRef.removeEventListener(valueListener);

                }, error -> {
                    Logger.logError("RemoteDatabase",
                                    "Failed to get smart hotel map from the RealTime Database, " +
                                    error.getMessage());
                });

        return hotelMap;
    }

    /**
     * Sets introduction_displayed to true under the same id path that fetchShortcutIntro reads.
     * Returns without waiting; the completion callback only logs success or the error.
     */
    public static void writeIntroDisplayed(final int id) {

        getDatabase()
                .dispatch(db -> {
                              final DatabaseReference upToggleButtonRef = db
                                      .getReference()
                                      .child("functions/shortcut_introduction_overlay")
                                      .child(String.valueOf(id))
                                      .child("introduction_displayed");

                              upToggleButtonRef.setValue(Boolean.TRUE, (databaseError, databaseReference) -> {
                                  if (databaseError == null) {
                                      Logger.logVerbose(
                                              "RemoteDatabase",
                                              "Value written with success to path: " +
                                              databaseReference.toString());
                                  } else {
                                      Logger.logError(
                                              "RemoteDatabase",
                                              "Failed to write value for path: " +
                                              databaseReference.toString() +
                                              ". Error is: " + databaseError.getMessage() +
                                              databaseError.getDetails());
                                  }
                              });
                          },
                          error -> Logger.logError(
                                  "RemoteDatabase",
                                  "Failed to retrieve a value from the RealTime Database, " +
                                  error.getMessage()));
    }

    @SuppressWarnings("unchecked")
    private static class ShortcutIntroListener implements ValueEventListener {

        private final Boolean[] results;
        private final CountDownLatch latch;

        private ShortcutIntroListener(final Boolean[] results, final CountDownLatch latch) {

            this.results = results;
            this.latch = latch;
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Counting down before logging releases the waiting caller at once, and the results
            // keep their null entries.
            latch.countDown();
            Logger.logError(
                    "RemoteDatabase",
                    "DatabaseError while fetching shortcut feature introduction" +
                    databaseError.getMessage() + databaseError.getDetails());
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Each flag is read in its own try block, so a conversion failure in one flag does not
            // discard the other. getValue returns null for an absent child.
            if (dataSnapshot != null) {
                try {
                    results[0] = dataSnapshot.child("enabled").getValue(Boolean.class);
                } catch (DatabaseException e) {
                    results[0] = false;
                }

                try {
                    results[1] = dataSnapshot.child("introduction_displayed").getValue(Boolean.class);
                } catch (DatabaseException e) {
                    results[1] = false;
                }
            }

            latch.countDown();
        }

    }

    private static class SmarthotelWhitelistListener implements ValueEventListener {

        private final Map hotelMap;
        private final String customerKey;
        private final CountDownLatch latch;

        private SmarthotelWhitelistListener(final Map hotelMap, final String customerKey, final CountDownLatch latch) {

            this.hotelMap = hotelMap;
            this.customerKey = customerKey;
            this.latch = latch;
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            latch.countDown();
            Logger.logVerbose(
                    "RemoteDatabase",
                    "DatabaseError " + databaseError.getMessage() + databaseError.getDetails());
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            if (dataSnapshot != null) {
                // Entries go into the caller's map. A DatabaseException from a value that is not a
                // String skips only that child.
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    if (child != null) {
                        try {
                            hotelMap.put(child.getKey(), child.getValue(String.class));
                        } catch (DatabaseException ignored) { }
                    }
                }
            }

            Logger.logVerbose("Smarthotels whitelist",
                           "Customer key: " + customerKey + " pairs of <hotelKey,conichiVenueId> : " + hotelMap);

            latch.countDown();
        }

    }

}
