// Stand-in for the SimpleProvider library's database helper, SimpleSQLHelper
// (de.triplet.simpleprovider), which no registry reachable here serves. It creates the tables that
// the provider class declares as @Table classes and, on upgrade, adds the tables and columns whose
// since is newer than the old version.
package de.triplet.simpleprovider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

public class SimpleSQLHelper extends SQLiteOpenHelper {
    private Class<?> providerClass;

    public SimpleSQLHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /** Sets the class whose nested @Table classes make up the schema. */
    public void setTableClass(Class<?> providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> table : providerClass.getClasses()) {
            if (table.isAnnotationPresent(Table.class)) {
                db.execSQL(createTableSql(table));
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Class<?> table : providerClass.getClasses()) {
            Table annotation = table.getAnnotation(Table.class);
            if (annotation == null) {
                continue;
            }
            if (annotation.since() > oldVersion) {
                db.execSQL(createTableSql(table));
                continue;
            }
            for (Field field : table.getFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.since() > oldVersion) {
                    db.execSQL("ALTER TABLE " + tableName(table) + " ADD COLUMN " + columnSql(field, column));
                }
            }
        }
    }

    /** The table of class Favorite is "favorites": first letter lower-cased, an "s" added unless there is one. */
    static String tableName(Class<?> table) {
        String name = table.getSimpleName();
        name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        return name.endsWith("s") ? name : name + "s";
    }

    private static String createTableSql(Class<?> table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(table)).append(" (");
        boolean first = true;
        for (Field field : table.getFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                continue;
            }
            if (!first) {
                sql.append(", ");
            }
            sql.append(columnSql(field, column));
            first = false;
        }
        return sql.append(")").toString();
    }

    private static String columnSql(Field field, Column column) {
        try {
            String sql = field.get(null) + " " + column.value().name();
            return column.primaryKey() ? sql + " PRIMARY KEY" : sql;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
