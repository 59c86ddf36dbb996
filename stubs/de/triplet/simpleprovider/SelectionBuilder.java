// Stand-in for the SimpleProvider library's selection builder, SelectionBuilder
// (de.triplet.simpleprovider), which no registry reachable here serves. It collects where clauses
// for one table and runs a query, delete or update with them.
package de.triplet.simpleprovider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectionBuilder {
    private final String table;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();

    public SelectionBuilder(String table) {
        this.table = table;
    }

    /** Adds a where clause, joined to earlier ones with AND. */
    public SelectionBuilder where(String where, String... args) {
        if (TextUtils.isEmpty(where)) {
            return this;
        }
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        selection.append('(').append(where).append(')');
        if (args != null) {
            selectionArgs.addAll(Arrays.asList(args));
        }
        return this;
    }

    /** Adds the clause column = value. */
    public SelectionBuilder whereEquals(String column, String value) {
        return where(column + "=?", value);
    }

    public Cursor query(SQLiteDatabase db, String[] projection, String orderBy) {
        return db.query(table, projection, where(), args(), null, null, orderBy);
    }

    public int delete(SQLiteDatabase db) {
        return db.delete(table, where(), args());
    }

    public int update(SQLiteDatabase db, ContentValues values) {
        return db.update(table, values, where(), args());
    }

    private String where() {
        return selection.length() == 0 ? null : selection.toString();
    }

    private String[] args() {
        return selectionArgs.toArray(new String[0]);
    }
}
