/*
 * Implements a generic SQLite-backed ContentProvider in which the first URI path segment names the
 * table and an optional second segment picks one row by _ID. onCreate builds the helper from the
 * subclass's database name and version and gives it the subclass so it can find the table
 * definitions there. query, delete and update each build a SelectionBuilder through
 * createTableQuery and run it on the writable database, while insert writes only to bare table
 * URIs. Any write that changes rows notifies observers of the request URI, and applyBatch runs the
 * framework's per-operation dispatch inside one transaction.
 */
package com.garnolor.android.common.myhrs;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.BaseColumns;

import com.garnolor.android.common.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AbstractProvider extends ContentProvider {
    /**
     * Uses the runtime subclass name, so each concrete provider logs under its own class name.
     */
    public final String logTag = getClass().getName();
    public de.triplet.simpleprovider.SimpleSQLHelper databaseHelper;

    /**
     * Lowercases the fully qualified subclass name with Locale.US and appends ".db", so a class
     * com.example.Foo gives "com.example.foo.db". Locale.US keeps the result the same whatever the
     * device locale is.
     */
    public String getDatabaseName() {
        return getClass().getName().toLowerCase(Locale.US) + ".db";
    }

    /**
     * Passed to the helper, so a subclass raises this value to make onDatabaseUpgrade run on
     * existing installs.
     */
    public int getDatabaseVersion() {
        return 1;
    }

    /**
     * Empty by default; it receives the same database and version numbers the helper's upgrade
     * got.
     */
    public void onDatabaseUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public boolean onCreate() {
        try {
            databaseHelper = new de.triplet.simpleprovider.SimpleSQLHelper(getContext(), getDatabaseName(), getDatabaseVersion()) {
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // The helper's own upgrade runs first, so the subclass hook below sees the
                    // schema as the helper left it.
                    super.onUpgrade(db, oldVersion, newVersion);
                    AbstractProvider.this.onDatabaseUpgrade(db, oldVersion, newVersion);
                }
            };
            // Hands over the concrete subclass rather than AbstractProvider, so the helper reads
            // the table definitions declared there.
            databaseHelper.setTableClass(getClass());
            return true;
        } catch (SQLiteException e) {
            // A SQLiteException during setup is logged, and onCreate then reports false to the
            // framework.
            Logger.logWarningThrowable(logTag, "Database Opening exception", e);
            return false;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        de.triplet.simpleprovider.SelectionBuilder table = createTableQuery(uri);
        // The caller's selection is combined with any _ID filter that createTableQuery took from
        // the URI.
        Cursor c = table.where(selection, selectionArgs).query(databaseHelper.getWritableDatabase(), projection, sortOrder);
        if (c != null) {
            // Registering the request URI lets observers of this cursor hear about later
            // notifyChange calls that the write methods make for a matching URI.
            c.setNotificationUri(getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Returns null for every URI, so no MIME type is reported.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 1) {
            return null;
        }

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        // SQLiteDatabase.insert returns the new row ID, or -1 on failure, which is what the check
        // below tests.
        long key = db.insert(pathSegments.get(0), null, values);

        if (key > -1) {
            getContentResolver().notifyChange(uri, null);
            // For example, inserting into .../favorites and getting row 12 returns
            // .../favorites/12.
            return ContentUris.withAppendedId(uri, key);
        }

        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        de.triplet.simpleprovider.SelectionBuilder sql = createTableQuery(uri);
        int i = sql.where(selection, selectionArgs).delete(databaseHelper.getWritableDatabase());
        // Observers are notified only when at least one row was deleted, and update below follows
        // the same rule.
        if (i > 0) {
            getContentResolver().notifyChange(uri, null);
        }
        return i;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        de.triplet.simpleprovider.SelectionBuilder sql = createTableQuery(uri);
        int i = sql.where(selection, selectionArgs).update(databaseHelper.getWritableDatabase(), values);
        if (i > 0) {
            getContentResolver().notifyChange(uri, null);
        }
        return i;
    }

    /**
     * Returns a {@link de.triplet.simpleprovider.SelectionBuilder} object based on the desired {@link Uri}.
     * One can further specify parameters which will be used in the where clause by calling
     * {@link de.triplet.simpleprovider.SelectionBuilder#where(String, String[])}.
     *
     * @param uri the URI which requests the table
     * @return the table query
     */
    public final de.triplet.simpleprovider.SelectionBuilder createTableQuery(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null) {
            return null;
        }
        de.triplet.simpleprovider.SelectionBuilder qb = new de.triplet.simpleprovider.SelectionBuilder(pathSegments.get(0));
        // With exactly two segments, such as /favorites/7, the builder adds _ID = "7". Any other
        // count of segments adds no _ID filter, and the first segment is always the table.
        if (pathSegments.size() == 2) {
            qb.whereEquals(BaseColumns._ID, uri.getLastPathSegment());
        }
        return qb;
    }

    public final ContentResolver getContentResolver() {
        Context context = getContext();
        if (context == null) {
            // There is no context before the provider is attached, so the method has no resolver
            // to return.
            return null;
        }
        return context.getContentResolver();
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        // The transaction starts on the writable database before super.applyBatch dispatches each
        // operation to insert, update or delete, which fetch their database from the same helper.
        final SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            // Marked successful only after every operation returns. If one throws, endTransaction
            // in the finally block ends the transaction without success and SQLite rolls back the
            // earlier writes.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }
}
