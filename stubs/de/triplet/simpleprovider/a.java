// Stand-in for the SimpleProvider library's selection builder (de.triplet.simpleprovider), which no
// registry reachable here serves; it keeps the name and member names its callers use. It collects
// where clauses for one table and runs a query, delete or update with them.
package de.triplet.simpleprovider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a {
    private final String table;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();

    public a(String table) {
        this.table = table;
    }

    /** Adds a where clause, joined to earlier ones with AND. */
    public a i(String where, String... args) {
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
    public a j(String column, String value) {
        return i(column + "=?", value);
    }

    public Cursor f(SQLiteDatabase db, String[] projection, String orderBy) {
        return db.query(table, projection, where(), args(), null, null, orderBy);
    }

    public int b(SQLiteDatabase db) {
        return db.delete(table, where(), args());
    }

    public int h(SQLiteDatabase db, ContentValues values) {
        return db.update(table, values, where(), args());
    }

    private String where() {
        return selection.length() == 0 ? null : selection.toString();
    }

    private String[] args() {
        return selectionArgs.toArray(new String[0]);
    }
}
