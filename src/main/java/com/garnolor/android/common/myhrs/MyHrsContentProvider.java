/*
 * Serves reservation, reservation profile and favorite tables through a content provider whose
 * schema is declared by the annotated nested classes, plus two joined views that query answers
 * with raw SQL. onCreate runs a root check first and, only when that check does not report true,
 * builds the URI matcher and obtains the encryption manager that the rest of the class relies on.
 * Inserts, updates and deletes go to the superclass and then call notifyReservationChange, which
 * notifies both view URIs when favorites, reservations or reservation profiles change. The view
 * cursors register for notifications on their own URI, so they see those writes. Schema upgrades
 * delete rows for some old versions, encrypt stored card numbers one table per transaction, and
 * set a preferences flag.
 */
package com.garnolor.android.common.myhrs;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.util.DateHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.RootCheck;
import com.garnolor.android.common.util.encryption.EncryptionManager;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.triplet.simpleprovider.Column;
import de.triplet.simpleprovider.Table;

import java.util.ArrayList;
import java.util.Date;

/**
 * Content provider for the app's favorites and reservation data. The table columns
 * are defined in the public static inner classes.
 */
public class MyHrsContentProvider extends AbstractProvider {

    /**
     * Log tag built from the class's simple name; onCreate uses it when it refuses to initialize
     * after the root check.
     */
    public static final String TAG = MyHrsContentProvider.class.getSimpleName();
    /**
     * Maps incoming URIs to the integer codes that query and notifyReservationChange switch on. It
     * stays null until initUriMatcher runs from onCreate, so it is still null whenever onCreate
     * returned early after the root check.
     */
    public UriMatcher uriMatcher;

    /**
     * Encrypts card numbers during schema upgrades. onCreate assigns it before calling
     * super.onCreate. If it is null when migrateCreditCardNumbers runs, the resulting exception is
     * caught there and that table's transaction is not committed.
     */
    public EncryptionManager encryptor;

    /**
     * Content URIs, one for each path registered in initUriMatcher; the favorites, reservations
     * and reservationProfiles segments match the table names used in the raw SQL of query. Writes
     * to this path (matcher code 0) notify both view URIs.
     */
    public static final Uri FAVORITES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/favorites");
    /**
     * Matcher code 1; inserts, updates and deletes here notify both view URIs, since the
     * reservation view is built from this table.
     */
    public static final Uri RESERVATIONS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservations");
    /**
     * Virtual path with matcher code 2: query answers it with the current and past reservation SQL
     * instead of a table, and notifyReservationChange sends change notifications to it.
     */
    public static final Uri RESERVATIONS_VIEW_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservations_view");
    /**
     * Matcher code 3; writes here notify both view URIs, because the profile view reads this
     * table.
     */
    public static final Uri RESERVATION_PROFILES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationProfiles");
    public static final Uri RESERVATION_FREE_SERVICES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationFreeServices");
    public static final Uri RESERVATION_CUSTOMER_NOTIFICATIONS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationCustomerNotifications");
    /**
     * Room detail path with matcher code 6. An insert, update or delete here does not notify the
     * views, because notifyReservationChange reacts only to codes 0, 1 and 3.
     */
    public static final Uri ROOM_DETAIL_MODELS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationRoomDetailModels");
    public static final Uri ROOM_DETAIL_MODEL_PERSONS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationRoomDetailModelPersons");
    public static final Uri ROOM_DETAIL_MODEL_DESCRIPTIONS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationRoomDetailModelDescriptions");
    public static final Uri ROOM_DETAIL_MODEL_RATES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationRoomDetailModelRates");
    public static final Uri ROOM_DETAIL_MODEL_RATE_REBATES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationRoomDetailModelRateOptionalRebates");
    public static final Uri PROFILE_CI_ATTRIBUTE_VALUES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationProfileCiCustomBookingAttributeValues");
    public static final Uri RESERVATION_PROFILE_GUESTS_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationProfileGuests");
    public static final Uri RESERVATION_PROFILE_PREDEFINED_WISHES_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservationProfilePredefinedWishes");
    /**
     * Virtual path with matcher code 13, answered by the profile summary SQL in query and notified
     * by notifyReservationChange after writes to favorites, reservations or profiles.
     */
    public static final Uri RESERVATION_PROFILES_VIEW_URI = Uri.parse("content://" + ModuleHelpers.AUTHORITY + "/reservation_profiles_view");

    /**
     * Returns null while the provider has no Context. notifyReservationChange checks for that null
     * before notifying.
     */
    private ContentResolver getResolver() {
        Context ctx = getContext();
        return (ctx != null ? ctx.getContentResolver(): null);
    }

    /**
     * Passes the batch straight to the superclass; this override adds no notification of its own.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        return super.applyBatch(operations);
    }

    /**
     * Deletes through the superclass, then notifies the view URIs if the path is favorites,
     * reservations or reservation profiles. The notification is sent even when the returned count
     * is zero, and the count is returned unchanged.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = super.delete(uri, selection, selectionArgs);
        notifyReservationChange(uri);
        return result;
    }

    /**
     * Upgrades the database from the given old schema version.
     */
    @Override
    public void onDatabaseUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The superclass step runs before the row clean-ups and the card migration below.
        super.onDatabaseUpgrade(sqLiteDatabase, oldVersion, newVersion);

        // The first two branches are exclusive. oldVersion 1 empties only reservations, while an
        // oldVersion from 2 to 7, or below 1, empties reservation profiles and their custom
        // booking attribute values but leaves reservations in place.
        if (oldVersion == 1) {
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                sqLiteDatabase.execSQL("delete from reservations");
            } else {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, "delete from reservations");
            }
        } else if (oldVersion <= 7) {
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                // Profiles are emptied first, then the attribute value rows that point at them
                // through fk_reservation_profile_id.
                sqLiteDatabase.execSQL("delete from reservationProfiles");
            } else {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, "delete from reservationProfiles");
            }
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                sqLiteDatabase.execSQL("delete from reservationProfileCiCustomBookingAttributeValues");
            } else {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, "delete from reservationProfileCiCustomBookingAttributeValues");
            }

        }
        // Independent of the branches above: an oldVersion from 15 to 22 inclusive also empties
        // globalGuardScores, whatever else ran.
        if (oldVersion >= 15 && oldVersion <= 22) {
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                sqLiteDatabase.execSQL("delete from globalGuardScores");
            } else {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, "delete from globalGuardScores");
            }
        }

        // Runs for an oldVersion up to 23 and combines with the clean-ups. For oldVersion 1 the
        // reservations table was just emptied, so only reservationProfiles has card numbers left
        // to encrypt; for oldVersion 24 or higher nothing is re-encrypted.
        if(oldVersion <= 23) {
            // Each call handles its own failure: an exception is logged inside
            // migrateCreditCardNumbers and does not stop the reservationProfiles pass that
            // follows.
            migrateCreditCardNumbers(sqLiteDatabase, "reservations", "_id",	"credit_card_number");
            migrateCreditCardNumbers(sqLiteDatabase, "reservationProfiles", "_id", "credit_card_number");
        }

        // The flag is set after any upgrade that reaches this point with a Context, whatever
        // oldVersion was; this class never clears it.
        if (getContext() != null){
            PreferencesHelper preferencesHelper = new PreferencesHelper(getContext());
            preferencesHelper.putBoolean("prefs_db_upgrade_flag", true);
        }
    }

    /**
     * Encrypts each non-null value in one column of one table and writes it back in place, keyed
     * by the primary key. It does not check whether a value is already encrypted, so it expects
     * plaintext input; onDatabaseUpgrade calls it only for an oldVersion of 23 or lower.
     */
    public final void migrateCreditCardNumbers(SQLiteDatabase db, String tableName, String primaryKeyColumnName, String creditCardNumberColumnName){
        Cursor cursor = null;
        try{
            // All updates for the table share one transaction, so either every matching row of
            // this table is rewritten or, after any exception, none of them is.
            db.beginTransaction();

            // Only rows whose card column is not null are read. The table and column names are
            // concatenated into SQL without arguments, so callers must pass literal identifiers.
            cursor = SQLiteInstrumentation.query(db, tableName, new String[]{primaryKeyColumnName, creditCardNumberColumnName}, creditCardNumberColumnName + " IS NOT NULL", null, null, null, null);
            // An empty result skips the loop. The transaction is still marked successful and
            // commits no changes.
            if (cursor != null && cursor.moveToFirst()){
                // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from
                // the cursor; the catch below logs it and the transaction rolls back.
                int primaryKeyColumnIndex = cursor.getColumnIndexOrThrow(primaryKeyColumnName);
                int columnIndexCreditCardNumber = cursor.getColumnIndexOrThrow(creditCardNumberColumnName);
                do{
                    ContentValues contentValues = new ContentValues();
                    // The stored string is passed to encryptor.encrypt, and its result replaces
                    // the old value in the same column.
                    contentValues.put(creditCardNumberColumnName, encryptor.encrypt(cursor.getString(columnIndexCreditCardNumber)));
                    // The primary key is read as a string and bound as the only argument, so each
                    // update touches just the row the cursor is on. For an _id of 42 the clause is
                    // "_id = ?" with "42".
                    SQLiteInstrumentation.update(db, tableName, contentValues, primaryKeyColumnName + " = ?", new String[]{ cursor.getString(primaryKeyColumnIndex) });
                } while (cursor.moveToNext());
            }
            // Reached only if every update in the loop succeeded.
            db.setTransactionSuccessful();
        } catch (Exception e){
            // Errors are logged and swallowed, so the upgrade carries on with its next step and
            // the caller gets no signal that this table failed.
            Logger.logErrorThrowable("DatabaseException", "Problem while updating credit card for " + tableName, e);
        }
        finally {
            // The cursor is closed before the transaction ends. endTransaction commits if the
            // transaction was marked successful and rolls back otherwise.
            if (cursor != null){
                cursor.close();
            }
            db.endTransaction();
        }
    }

    /**
     * Builds the matcher once; later calls keep the existing instance. Codes 0 to 11 follow the
     * order of the URI constants above. Unmatched URIs give NO_MATCH (-1), which falls through
     * each switch and comparison in this class to the default handling.
     */
    public final void initUriMatcher() {
        if (uriMatcher == null) {
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            // Codes 0, 1 and 3 (favorites, reservations, reservationProfiles) are the ones
            // notifyReservationChange reacts to.
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "favorites", 0);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservations", 1);
            // Code 2 sends query to the custom reservation SQL instead of the superclass.
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservations_view", 2);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationProfiles", 3);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationFreeServices", 4);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationCustomerNotifications", 5);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationRoomDetailModels", 6);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationRoomDetailModelPersons", 7);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationRoomDetailModelDescriptions", 8);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationRoomDetailModelRates", 9);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationRoomDetailModelRateOptionalRebates", 10);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationProfileCiCustomBookingAttributeValues", 11);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationProfileGuests", 12);
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservationProfilePredefinedWishes", 12);
            // Code 13 sends query to the profile summary SQL instead of the superclass.
            uriMatcher.addURI(ModuleHelpers.AUTHORITY, "reservation_profiles_view", 13);
        }
    }

    /**
     * this will notify change for the {@link MyHrsContentProvider#RESERVATIONS_VIEW_URI} and {@link MyHrsContentProvider#RESERVATION_PROFILES_VIEW_URI} if the given uri matches the favorites, reservations or reservation profiles uri.
     */
    public final void notifyReservationChange(Uri uri) {
        // Requires uriMatcher to have been built by initUriMatcher, which onCreate calls after a
        // passed root check.
        int matchedId = uriMatcher.match(uri);
        switch (matchedId) {
            // Only these three codes notify. An insert, update or delete on any other path,
            // including the view paths themselves, sends nothing from here.
            case 0:
            case 1:
            case 3:
                // Both view URIs are notified for each of the three tables, because the
                // reservation view counts favorites and the profile view reads reservation
                // profiles. Cursors that query registered on these URIs then receive the change.
                ContentResolver resolver = getResolver();
                // Without a Context there is no resolver, and no notification is sent.
                if (resolver != null){
                    resolver.notifyChange(RESERVATIONS_VIEW_URI, null);
                }
                if (resolver != null){
                    resolver.notifyChange(RESERVATION_PROFILES_VIEW_URI, null);
                }
                break;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // The superclass result is returned after the view notification, whatever the superclass
        // returned.
        Uri result = super.insert(uri, values);
        notifyReservationChange(uri);
        return result;
    }

    @Override
    public boolean onCreate() {
        // The root check comes first. When getRootCheckPassed returns true, the method logs,
        // returns false and skips everything below, so uriMatcher and encryptor stay null.
        RootCheck rootCheck = RootCheck.create(getContext());
        if (rootCheck.getRootCheckPassed()) {
            Logger.logError(TAG, "Device rooting detected, abort initializing of the app wide dependencies");
            return false;
        }

        // The matcher must exist before any query, insert, update or delete, since all of them
        // consult it.
        initUriMatcher();
        // The encryptor is obtained before super.onCreate, so it is already set if the superclass
        // opens or upgrades the database during that call.
        this.encryptor = EncryptionManager.obtain(getContext());
        // Returns whatever the superclass reports once the matcher and encryptor are in place.
        return super.onCreate();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Starts null; each branch below assigns it.
        Cursor cursor = null;

        // Codes 2 and 13 ignore projection, selection, selectionArgs and sortOrder and run fixed
        // SQL; each other path goes to the superclass with the caller's arguments.
        if (uriMatcher.match(uri) == 2) {
            // Today's date as formatted by DateHelper is inserted twice, once per UNION branch, as
            // the reference day for strftime. Rows that depart before that day or have status
            // canceled form the past group; rows that depart that day or later and are not
            // canceled form the current group. Both groups drop rows whose is_non_myhrs value is 1
            // and keep rows where it is null. A null departure_date makes both date tests null, so
            // such a row appears only if canceled. Each %% pair becomes a single % after
            // String.format, which leaves the strftime patterns intact.
            final String nowAsMySqliteDatabaseString = DateHelper.formatDate(new Date());
            //select reservations that are
            // * completed or canceled (is_current 0)
            // * not completed and not canceled (is_current 1)
            //query based on todays date
            final String sql = String.format("SELECT *, 0 AS is_current , departure_date_in_millis AS sorting_date, (SELECT count(*) FROM favorites WHERE favorites.hotel_key = reservations.hotel_key) AS is_favorite FROM reservations WHERE (strftime('%%Y-%%m-%%d',substr(departure_date,1,10)) < strftime('%%Y-%%m-%%d','%s') OR reservation_status is \"canceled\") AND (is_non_myhrs<>1 OR is_non_myhrs IS NULL)" +
                            " UNION" +
                            " SELECT *, 1 AS is_current, departure_date_in_millis*-1 AS sorting_date, (SELECT count(*) FROM favorites WHERE favorites.hotel_key = reservations.hotel_key) AS is_favorite FROM reservations WHERE (strftime('%%Y-%%m-%%d',substr(departure_date,1,10)) >= strftime('%%Y-%%m-%%d','%s') AND reservation_status IS NOT \"canceled\") AND (is_non_myhrs<>1 OR is_non_myhrs IS NULL)" +
                            " ORDER BY is_current DESC, sorting_date DESC, reservations.process_key DESC",
                    nowAsMySqliteDatabaseString, nowAsMySqliteDatabaseString);

            // Ordering example: current rows get minus their departure millis as sorting_date, so
            // departures at 1000 and 2000 become -1000 and -2000 and, sorted descending, the
            // sooner one comes first. Past rows keep the positive value, so 2000 lists before
            // 1000. is_current DESC puts every current row above every past row, and process_key
            // DESC breaks ties. is_favorite counts the favorites that share the reservation's
            // hotel_key, and is 0 when there are none.
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(sql, null);
            } else {
                cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
            }

            if (cursor != null) {
                // Registers the cursor on the view URI, so the notifications that
                // notifyReservationChange sends reach it.
                cursor.setNotificationUri(getResolver(), uri);
            }
        }
        /**
         * Returns a cursor which contains information about reservationProfiles(_id), reservation profile name(profile_name),
         * ordererEmail(orderer_email), ordererPhone(orderer_phone), guestNames(guests)
         */
        else if (uriMatcher.match(uri) == 13) {

            // Gives one row per reservation profile with its id, name, email, phone and a guests
            // column built from the profile's guest rows. Each name is first_name, a space and
            // last_name, joined with ';', so guests A B and C D give "A B;C D". A profile with no
            // guests, or whose guests each have a null first or last name, gets null, because ||
            // yields null and group_concat skips nulls. The SQL fixes no order for the joined
            // names. The lowercase table names still match because SQLite identifiers are
            // case-insensitive.
            final String sql = "select w." + ReservationProfile._ID + ",w." + ReservationProfile.PROFILE_NAME + ", w." + ReservationProfile.ORDERER_EMAIL +
                    ", w." + ReservationProfile.ORDERER_PHONE + ", " +
                    " (select group_concat(guest_name,';')     from (select (first_name||' '||last_name) as guest_name " +
                    "from reservationprofileguests as p       where p.fk_reservation_profile_id=w._id)) as guests " +
                    " from reservationprofiles as w";

            // Opens the writable database even for this read, as the reservation view branch does.
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(sql, null);
            } else {
                cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
            }

            if (cursor != null) {
                // Same notification registration as the reservation view, here on the profile view
                // path, so profile and reservation writes refresh this cursor.
                cursor.setNotificationUri(getResolver(), uri);
            }
        } else {
            // All other paths, including NO_MATCH, are handled by the superclass with the caller's
            // full arguments.
            cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Same pattern as insert and delete: the superclass writes first, then codes 0, 1 and 3
        // notify both views, then the row count is returned unchanged.
        int result = super.update(uri, values, selection, selectionArgs);
        notifyReservationChange(uri);
        return result;
    }

    /**
     * Returns the database schema version.
     */
    @Override
    public int getDatabaseVersion() {
        // Returns 28. The newest column in this file, bpp_extra_service, is marked since = 28, and
        // the branches in onDatabaseUpgrade compare oldVersion against numbers below this.
        return 28;
    }

    /**
     * Columns of the reservations table, each constant being the stored column name; since marks
     * the schema version that added a column. The reservation view in query reads departure_date,
     * departure_date_in_millis, reservation_status, hotel_key, process_key and is_non_myhrs from
     * here, and onDatabaseUpgrade encrypts credit_card_number in place.
     */
    @Table
    public static final class Reservation {

        /**
         * Integer primary key. migrateCreditCardNumbers reads it as a string to target each row's
         * update.
         */
        @de.triplet.simpleprovider.Column(value = de.triplet.simpleprovider.Column.FieldType.INTEGER, primaryKey = true)
        public static final String _ID = "_id";
        /**
         * Last tie-breaker in the reservation view ordering, compared in descending order.
         */
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String PROCESS_KEY = "process_key";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String PROCESS_PASSWORD = "process_password";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String CITY = "city";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String POSTALCODE = "postalcode";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String STREET = "street";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String DISTRICT = "district";
        @de.triplet.simpleprovider.Column(de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String HOTEL_NAME = "hotel_name";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String CHECK_IN_EARLIEST_TIME = "check_in_earliest_time";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTION1FROM = "reception1from";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTION1TO = "reception1to";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTION2FROM = "reception2from";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTION2TO = "reception2to";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTIONWEEKEND1FROM = "receptionweekend1from";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTIONWEEKEND1TO = "receptionweekend1to";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTIONWEEKEND2FROM = "receptionweekend2from";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String RECEPTIONWEEKEND2TO = "receptionweekend2to";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String HOTEL_PHONE = "hotel_phone";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String HOTEL_EMAIL = "hotel_email";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.INTEGER)
        public static final String GUARANTEED_RESERVATION_ONLY = "guaranteed_reservation_only";
        @de.triplet.simpleprovider.Column(since = 2, value = de.triplet.simpleprovider.Column.FieldType.TEXT)
        public static final String BOOKING_DATE = "booking_date";
        /**
         * The view takes the first ten characters and passes them to strftime as a day, so the
         * stored text must begin with a date strftime can read. Otherwise the comparison yields
         * null and the row drops out unless it is canceled.
         */
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String DEPARTURE_DATE = "departure_date";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ARRIVAL_DATE = "arrival_date";
        /**
         * Used only for ordering in the view: kept positive for past rows and negated for current
         * ones.
         */
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String DEPARTURE_DATE_IN_MILLIS = "departure_date_in_millis";
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String ARRIVAL_DATE_IN_MILLIS = "arrival_date_in_millis";

        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CANCELATION_DEADLINE = "cancelation_deadline";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String CANCELLABEL = "cancellable";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CHECK_OUT_LATEST_TIME = "check_out_latest_time";
        /**
         * A value of exactly canceled puts a row in the past group of the view whatever its date,
         * and keeps it out of the current group.
         */
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String RESERVATION_STATUS = "reservation_status";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String AVG_RATING = "average_rating";


        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TOTAL_PRICE_HOTEL_CURRENCY = "total_price_hotel_currency";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TOTAL_PRICE_CUSTOMER_CURRENCY = "total_price_customer_currency";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_HOTEL_GROSS = "total_price_hotel";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_CUSTOMER_GROSS = "total_price_customer";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ORDERER_FIRST_NAME = "orderer_first_name";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ORDERER_LAST_NAME = "orderer_last_name";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ORDERER_EMAIL = "orderer_email";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ORDERER_PHONE = "orderer_phone";
        @de.triplet.simpleprovider.Column(since = 11, value = Column.FieldType.TEXT)
        public static final String BONUS_CARD_NUMBER = "bonus_card_number";
        /**
         * Matched against favorites.hotel_key to compute is_favorite in the reservation view.
         */
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String HOTEL_KEY = "hotel_key";
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String CATEGORY = "category";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String MAIN_MEDIA_URL = "main_media_url";
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String UTC_OFFSET = "utc_offset";
        @de.triplet.simpleprovider.Column(since = 9, value = Column.FieldType.TEXT)
        public static final String CUSTOMER_KEY = "customer_key";
        @de.triplet.simpleprovider.Column(since = 9, value = Column.FieldType.TEXT)
        public static final String PAYMENT_MODE = "payment_mode";
        /**
         * Rows where this equals 1 are left out of both halves of the reservation view; null and
         * other values are kept.
         */
        @de.triplet.simpleprovider.Column(since = 3, value = Column.FieldType.INTEGER)
        public static final String IS_NON_MYHRS = "is_non_myhrs";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String WISHES = "WISHES";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BREAKFAST_TYPE = "breakfast_type";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_COMPANY = "billing_address_company";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_FIRST_NAME = "billing_address_first_name";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_LAST_NAME = "billing_address_last_name";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_STREET = "billing_address_street";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_POSTAL_CODE = "billing_address_postal_code";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_CITY = "billing_address_city";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_ISO3_COUNTRY = "billing_address_iso3_country";
        /**
         * Encrypted in place by onDatabaseUpgrade when upgrading from version 23 or lower.
         */
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CREDIT_CARD_NUMBER = "credit_card_number";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CREDIT_CARD_HOLDER = "credit_card_holder";
        @de.triplet.simpleprovider.Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CREDIT_CARD_ORGANISATION_TYPE = "credit_card_organisation_type";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String HOTEL_GEOLOCATION_LONGITUDE = "hotel_longitude";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String HOTEL_GEOLOCATION_LATITUDE = "hotel_latitude";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String ONLY_BASIC_INFORMATION_CONTAINED = "only_basic_information";
        @Column(Column.FieldType.INTEGER)
        public static final String IS_COMPANY_RESERVATION = "is_company_reservation";

        @Column(since = 6, value = Column.FieldType.TEXT)
        public static final String CONICHI_HOTEL = "conichi_hotel";

        @Column(since = 4, value = Column.FieldType.TEXT)
        public static final String COUNTRY = "country";

        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CREDIT_CARD_VALID = "credit_card_valid";

        @Column(since = 7, value = Column.FieldType.INTEGER)
        public static final String IS_NOTIFIED_PRE_CHECKIN = "is_notified_pre_checkin";

        @Column(since = 10, value = Column.FieldType.INTEGER)
        public static final String LOCATION_ID = "locationId";


        @Column(since = 11, value = Column.FieldType.INTEGER)
        public static final String BONUS_CARD_FEATURE_ENABLED = "bonus_card_feature_enabled";
        @Column(since = 11, value = Column.FieldType.TEXT)
        public static final String BONUS_CARD_TYPE = "bonus_card_type";
        @Column(since = 11, value = Column.FieldType.TEXT)
        public static final String BONUS_CARD_FIRST_NAME = "bonus_card_first_name";
        @Column(since = 11, value = Column.FieldType.TEXT)
        public static final String BONUS_CARD_LAST_NAME = "bonus_card_last_name";

        @Column(since = 12, value = Column.FieldType.TEXT)
        public static final String RESERVATION_KEY = "reservation_key";

        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_HOTEL_NET = "total_price_hotel_net";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_CUSTOMER_NET = "total_price_customer_net";

        @Column(since = 19, value = Column.FieldType.FLOAT)
        public static final String RECOMMENDATION_RATE = "recommendation_rate";
        @Column(since = 19, value = Column.FieldType.INTEGER)
        public static final String RATING_COUNT = "rating_count";
        @Column(since = 19, value = Column.FieldType.TEXT)
        public static final String RESERVATION_MODE = "reservation_mode";

        @Column(since = 20, value = Column.FieldType.TEXT)
        public static final String HOTEL_CHAIN = "hotel_chain";
        @Column(since = 22, value = Column.FieldType.TEXT)
        public static final String HOTEL_CHAIN_KEY = "hotel_chain_key";
        @Column(since = 21, value = Column.FieldType.TEXT)
        public static final String HOTEL_REGION = "hotel_region";
    }

    /**
     * Columns of the reservationProfiles table. The profile summary view reads _ID, PROFILE_NAME,
     * ORDERER_EMAIL and ORDERER_PHONE and joins guest rows by profile id. Inserts, updates and
     * deletes here notify both view URIs, and an upgrade from an oldVersion of 7 or lower (other
     * than 1) empties the table.
     */
    @Table
    public static final class ReservationProfile {

        /**
         * Guests join to it on fk_reservation_profile_id in the profile view; the wish and
         * attribute value tables carry a column with that same name.
         */
        @de.triplet.simpleprovider.Column(value = Column.FieldType.INTEGER, primaryKey = true)
        public static final String _ID = "_id";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String PROFILE_NAME = "profile_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_EMAIL = "orderer_email";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_PHONE = "orderer_phone";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_TITLE = "orderer_title";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_LAST_NAME = "orderer_last_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_MIDDLE_NAME = "orderer_middle_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String ORDERER_FIRST_NAME = "orderer_first_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String RESERVATION_WISH = "reservation_wish";
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String CONFIRMATION_IN_DESTINATION_LANGUAGE = "confirmation_in_destination_language";
        @Column(Column.FieldType.TEXT)
        public static final String CONFIRMATION_EMAIL = "confirmation_email";
        @Column(Column.FieldType.TEXT)
        public static final String CONFIRMATION_FAX = "confirmation_fax";
        @Column(Column.FieldType.TEXT)
        public static final String CONFIRMATION_SMS = "confirmation_sms";
        @Column(Column.FieldType.TEXT)
        public static final String COSTCENTER_ID = "costcenter_id";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_TITLE = "billing_address_title";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_MIDDLE_NAME = "billing_address_middle_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_FIRST_NAME = "billing_address_first_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_LAST_NAME = "billing_address_last_name";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_COMPANY = "billing_address_company";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_STREET = "billing_address_street";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_POSTAL_CODE = "billing_address_postal_code";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_CITY = "billing_address_city";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String BILLING_ADDRESS_ISO3_COUNTRY = "billing_address_iso3_country";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String CREDIT_CARD_KEY = "credit_card_key";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String CREDIT_CARD_HOLDER = "credit_card_holder";
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String CREDIT_CARD_ORGANISATION_TYPE = "credit_card_organisation_type";
        /**
         * Encrypted in place during an upgrade from version 23 or lower, like the reservations
         * column of the same name.
         */
        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String CREDIT_CARD_NUMBER = "credit_card_number";

        @de.triplet.simpleprovider.Column(Column.FieldType.TEXT)
        public static final String CREDIT_CARD_VALID = "credit_card_valid";
        @de.triplet.simpleprovider.Column(Column.FieldType.INTEGER)
        public static final String IS_DEFAULT_PROFILE = "is_default_profile";

        @Column(Column.FieldType.INTEGER)
          public static final String IS_COMPANY_PROFILE = "is_company_profile";

    }

    /**
     * Columns of the favorites table. Only hotel_key takes part in the reservation view, where the
     * number of favorites matching a reservation's hotel key becomes is_favorite. Any insert,
     * update or delete here notifies both view URIs.
     */
    @Table
    public static final class Favorite {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true)
        public static final String _ID = "_id";
        /**
         * A reservation counts as a favorite when at least one row here has the same value; two
         * rows with equal values would give is_favorite 2.
         */
        @Column(Column.FieldType.TEXT)
        public static final String HOTEL_KEY = "hotel_key";
        @Column(Column.FieldType.TEXT)
        public static final String HOTEL_NAME = "hotel_name";
        @Column(Column.FieldType.TEXT)
        public static final String DISTRICT = "district";
        @Column(Column.FieldType.TEXT)
        public static final String CITY = "city";
        @Column(Column.FieldType.TEXT)
        public static final String POSTALCODE = "postalcode";
        @Column(Column.FieldType.TEXT)
        public static final String STREET = "street";
        @Column(Column.FieldType.INTEGER)
        public static final String CATEGORY = "category";
        @Column(Column.FieldType.FLOAT)
        public static final String AVG_RATING = "average_rating";
        @Column(Column.FieldType.TEXT)
        public static final String MAIN_MEDIA_URL = "main_media_url";
        @Column(Column.FieldType.INTEGER)
        public static final String UTC_OFFSET = "utc_offset";
        @Column(Column.FieldType.INTEGER)
        public static final String IS_COMPANY_FAVORITE = "is_company_favorite";

        @Column(since = 6, value = Column.FieldType.TEXT)
        public static final String CONICHI_HOTEL = "conichi_hotel";
    }

    /**
     * Free service rows added in schema version 2, each carrying a fk_reservation_id value, a
     * description and an amenity key. Writes to this table do not notify the views.
     */
    @Table(since = 2)
    public static final class ReservationFreeservices {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ID = "fk_reservation_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String DESCRIPTION = "description";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String AMENITY_KEY = "amenity_key";
    }

    /**
     * Customer notification entries added in version 2, each holding a type and an address for a
     * fk_reservation_id value. Writes here do not notify the views.
     */
    @Table(since = 2)
    public static final class ReservationCustomerNotifications {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ID = "fk_reservation_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TYPE = "type";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ADDRESS = "address";
    }

    /**
     * Room detail rows added in version 2, one per entry with a fk_reservation_id value. The
     * person, description and rate tables carry fk_reservationroomdetailmodel_id, and rebates hang
     * below rates. Columns were added up to version 28, the number getDatabaseVersion returns.
     */
    @Table(since = 2)
    public static final class ReservationRoomDetailModel {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ID = "fk_reservation_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TYPE = "type";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String CUSTOMER_CONTRACT = "customer_contract";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String CORPORATE_CLUB_RATE = "corporate_club_rate";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String PREPAY_RATE = "prepay_rate";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String EXCLUSIVE_RATE = "exclusive_rate";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String NEGOTIATED_RATE = "negotiated_rate";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TOTAL_PRICE_CUSTOMER_CURRENCY = "total_price_customer_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_CUSTOMER_NET = "total_price_customer";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TOTAL_PRICE_HOTEL_CURRENCY = "total_price_hotel_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_HOTEL_NET = "total_price_hotel";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TOTAL_PRICE_CUSTOMER_GROSS = "total_price_inclusive_customer";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String TOTAL_PRICE_HOTEL_GROSS = "total_price_inclusive_hotel";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BREAKFAST_TYPE = "breakfast_type";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String AVG_PREPAYMENT_PERCENT = "avg_prepayment_percent";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String AVG_ROOM_PRICE_CUSTOMER_CURRENCY = "avg_room_price_customer_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String AVG_ROOM_PRICE_CUSTOMER_GROSS = "avg_room_price_customer";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String AVG_BREAKFAST_PRICE_CUSTOMER_CURRENCY = "avg_breakfast_price_customer_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String AVG_BREAKFAST_PRICE_CUSTOMER_GROSS = "avg_breakfast_price_customer";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String AVG_BREAKFAST_PRICE_HOTEL_CURRENCY = "avg_breakfast_price_hotel_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String AVG_BREAKFAST_PRICE_HOTEL_GROSS = "avg_breakfast_price_hotel";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String REBATE_PERCENT = "rebate_percent";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String REBATE_TYPE = "rebate_type";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CANCELLATION_DEADLINE = "cancellation_deadline";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String HOT_DEAL = "hot_deal";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String HRS_DEAL = "hrs_deal";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String OFFERKEY = "offerkey";
        @Column(since = 14, value = Column.FieldType.INTEGER)
        public static final String FLEXIBLE = "flexible";
        @Column(since = 14, value = Column.FieldType.TEXT)
        public static final String CRS_TYPE = "crs_type";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String CANCELLABLE = "cancellable";
        @Column(since = 16, value = Column.FieldType.TEXT)
        public static final String DIFFERENT_TYPE = "different_type";

        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String AVG_ROOM_PRICE_CUSTOMER_NET = "avg_room_price_customer_net";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String AVG_BREAKFAST_PRICE_CUSTOMER_NET = "avg_breakfast_price_customer_net";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String AVG_BREAKFAST_PRICE_HOTEL_NET = "avg_breakfast_price_hotel_net";

        /**
         * The newest column; its since value equals the schema version that getDatabaseVersion
         * returns.
         */
        @Column(since = 28, value = Column.FieldType.TEXT)
        public static final String BPP_EXTRA_SERVICES = "bpp_extra_service";
    }

    /**
     * Person details per room entry, linked through fk_reservationroomdetailmodel_id; the email
     * column arrived in version 13.
     */
    @Table(since = 2)
    public static final class ReservationRoomDetailModelPerson {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ROOM_ID = "fk_reservationroomdetailmodel_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String FIRSTNAME = "firstname";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String LASTNAME = "lastname";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String SALUTATION_TYPE = "salutation_type";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TITLE = "title";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String DATE_OF_BIRTH = "date_of_birth";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BED_TYPE = "bed_type";
        @Column(since = 13, value = Column.FieldType.TEXT)
        public static final String EMAIL = "email";

    }

    /**
     * Room description texts, a type plus short and long details, per room entry through the same
     * link column.
     */
    @Table(since = 2)
    public static final class ReservationRoomDetailModelDescription {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ROOM_ID = "fk_reservationroomdetailmodel_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TYPE = "type";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_DESCRIPTION = "room_description";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_DESCRIPTION_DETAILS_LONG = "room_description_details_long";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_DESCRIPTION_DETAILS_SHORT = "room_description_details_short";
    }

    /**
     * Price rows per rate of a room entry. For room and breakfast prices it stores the customer
     * and hotel currency and gross amount, and from version 18 the net amount as well.
     */
    @Table(since = 2)
    public static final class ReservationRoomDetailModelRate {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ROOM_ID = "fk_reservationroomdetailmodel_id";

        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String RATE_LABEL = "rate_label";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String ROOM_PRICE_CUSTOMER_NET = "room_price_customer_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_PRICE_CUSTOMER_CURRENCY = "room_price_customer_currency";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String ROOM_PRICE_HOTEL_NET = "room_price_hotel_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_PRICE_HOTEL_CURRENCY = "room_price_hotel_currency";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String ROOM_PRICE_TYPE = "room_price_type";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String ROOM_PRICE_CUSTOMER_GROSS = "room_price_customer";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String ROOM_PRICE_HOTEL_GROSS = "room_price_hotel";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_CUSTOMER_CURRENCY = "calculative_breakfast_price_customer_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_CUSTOMER_GROSS = "calculative_breakfast_price_customer";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_CUSTOMER_NET = "calculative_breakfast_price_customer_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_HOTEL_CURRENCY = "calculative_breakfast_price_hotel_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_HOTEL_GROSS = "calculative_breakfast_price_hotel";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String CALCULATIVE_BREAKFAST_PRICE_HOTEL_NET = "calculative_breakfast_price_hotel_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BREAKFAST_PRICE_CUSTOMER_CURRENCY = "breakfast_price_customer_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String BREAKFAST_PRICE_CUSTOMER_GROSS = "breakfast_price_customer";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String BREAKFAST_PRICE_CUSTOMER_NET = "breakfast_price_customer_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BREAKFAST_PRICE_HOTEL_CURRENCY = "breakfast_price_hotel_currency";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String BREAKFAST_PRICE_HOTEL_GROSS = "breakfast_price_hotel";
        @Column(since = 18, value = Column.FieldType.FLOAT)
        public static final String BREAKFAST_PRICE_HOTEL_NET = "breakfast_price_hotel_net";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String BREAKFAST_TYPE = "breakfast_type";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String PREPAYMENT_PERCENT = "prepayment_percent";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String CANCELLATION_FEE_PERCENT = "cancellation_fee_percent";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String RATE_KEY = "rate_key";
        /**
         * Stored as rate_from and rate_to, so the columns avoid the SQL keywords FROM and TO as
         * bare names.
         */
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String FROM = "rate_from";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String TO = "rate_to";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String HOTEL_PACKAGE_NAME = "hotel_package_name";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String HOTEL_PACKAGE_DESCRIPTION = "hotel_package_description";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String HOTEL_PACKAGE_TYPE = "hotel_package_type";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String PRICE_COMMENT = "price_comment";

        /**
         * Integer column stored as rate_bpp, added in version 26.
         */
        @Column(since = 26, value = Column.FieldType.INTEGER)
        public static final String RATE_BUSINESS_PACKAGE = "rate_bpp";
    }

    /**
     * Optional rebates attached to a rate row through fk_reservationroomdetailmodel_rate_id, one
     * level below the rate table, each with a percentage, a type and a minimum age.
     */
    @Table(since = 2)
    public static final class ReservationRoomDetailModelRateOptionalRebate {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 2)
        public static final String _ID = "_id";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_ROOM_RATE_ID = "fk_reservationroomdetailmodel_rate_id";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String DESCRIPTION = "description";
        @Column(since = 2, value = Column.FieldType.FLOAT)
        public static final String REBATE_PERCENT = "rebate_percent";
        @Column(since = 2, value = Column.FieldType.TEXT)
        public static final String REBATE_TYPE = "rebate_type";
        @Column(since = 2, value = Column.FieldType.INTEGER)
        public static final String MINUMUM_AGE = "minimum_age";
    }

    /**
     * Custom booking attribute values per reservation profile, added in version 5. An upgrade from
     * an oldVersion of 2 to 7 empties this table together with reservationProfiles.
     */
    @Table(since = 5)
    public static final class ReservationProfileCiCustomBookingAttributeValues {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 5)
        public static final String _ID = "_id";
        @Column(since = 5, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_PROFILE_ID = "fk_reservation_profile_id";
        @Column(since = 5, value = Column.FieldType.TEXT)
        public static final String INPUT_FIELD_DESCRIPTION_KEY = "input_field_description_key";
        @Column(since = 5, value = Column.FieldType.TEXT)
        public static final String VALUE = "value";
        @Column(since = 5, value = Column.FieldType.TEXT)
        public static final String SELECT_LIST_VALUE_KEY = "select_list_value_key";
    }

    /**
     * Predefined wishes per reservation profile, added in version 8 and linked by
     * fk_reservation_profile_id.
     */
    @Table(since = 8)
    public static final class ReservationProfilePredefinedWishes {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 8)
        public static final String _ID = "_id";
        @Column(since = 8, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_PROFILE_ID = "fk_reservation_profile_id";
        @Column(since = 8, value = Column.FieldType.TEXT)
        public static final String WISH = "wish";
    }

    /**
     * Guest names per reservation profile, added in version 8. The profile view reads first_name
     * and last_name for rows whose fk_reservation_profile_id matches a profile _id and joins them
     * into its guests column. A write to this table by itself does not notify the profile view.
     */
    @Table(since = 8)
    public static final class ReservationProfileGuests {

        @Column(value = Column.FieldType.INTEGER, primaryKey = true, since = 8)
        public static final String _ID = "_id";
        @Column(since = 8, value = Column.FieldType.INTEGER)
        public static final String FK_RESERVATION_PROFILE_ID = "fk_reservation_profile_id";
        @Column(since = 8, value = Column.FieldType.TEXT)
        public static final String FIRST_NAME = "first_name";
        @Column(since = 8, value = Column.FieldType.TEXT)
        public static final String LAST_NAME = "last_name";
    }
}
