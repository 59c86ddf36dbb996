// Stand-in for the New Relic Android agent's SQLite instrumentation (Maven Central serves the
// agent, but it starts only in an app that its Gradle plugin instrumented): it only hands each call
// to the database.
package com.newrelic.agent.android.instrumentation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() { }

    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public static Cursor query(SQLiteDatabase db, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public static int update(SQLiteDatabase db, String table, ContentValues values, String whereClause,
            String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }
}
