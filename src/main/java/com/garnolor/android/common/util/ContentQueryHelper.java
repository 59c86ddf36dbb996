/*
 * Builds the projection, selection, positional selection arguments and sort order for a
 * ContentResolver query through a fluent builder, then runs it directly or through a CursorLoader.
 * The nested step interfaces limit the call order: columns or appendRaw starts a term, a
 * comparison completes it, and or/and returns to start the next term, until orderBy or build
 * finishes. build hands the live builder to the helper without copying it, so query and
 * createLoader read whatever the builder holds when they are called.
 */
package com.garnolor.android.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Helper to build a content resolver query.
 */
public final class ContentQueryHelper {

    /**
     * Each call starts an independent builder. addGroup casts its argument to this builder type,
     * so groups are made through this method too.
     */
    public static QueryStep newBuilder() {
        return new QueryBuilder();
    }

    private QueryBuilder builder;

    private ContentQueryHelper(QueryBuilder builder) {
        this.builder = builder;
    }

    /**
     * The argument list is turned into a String[] in insertion order, which matches the ?
     * placeholders from left to right. With no terms the selection is an empty string, and
     * projection and sort order stay null when columns or orderBy were never called.
     */
    public androidx.loader.content.CursorLoader createLoader(Context context, Uri entityUri) {
        String[] mProjection = QueryBuilder.getProjection(builder);
        String mTerm = QueryBuilder.getSelection(builder).toString();
        String[] mTermArgs = (String[]) QueryBuilder.getSelectionArgs(builder).toArray(new String[QueryBuilder.getSelectionArgs(builder).size()]);
        String mOrder = QueryBuilder.getSortOrder(builder);

        return new androidx.loader.content.CursorLoader(
                context,
                entityUri,
                mProjection,
                mTerm,
                mTermArgs,
                mOrder
        );
    }

    public Cursor query(ContentResolver contentResolver, Uri entityUri) {
        String[] mProjection = QueryBuilder.getProjection(builder);
        String mTerm = QueryBuilder.getSelection(builder).toString();
        String[] mTermArgs = (String[]) QueryBuilder.getSelectionArgs(builder).toArray(new String[QueryBuilder.getSelectionArgs(builder).size()]);
        String mOrder = QueryBuilder.getSortOrder(builder);
        return contentResolver.
                query(
                        entityUri,
                        mProjection,
                        mTerm,
                        mTermArgs,
                        mOrder
                );
    }

    /**
     * One object implements every step interface, so each fluent call returns this same builder
     * under a narrower type. For example, appendRaw("a").equalTo(5).and().appendRaw("b").isNull()
     * yields the selection " a=? AND  b IS NULL " with the arguments ["5"].
     */
    private static class QueryBuilder implements QueryStep, QueryStep.Comparison,
                                                 QueryStep.Condition, QueryStep.Finisher {

        private String[] projection;
        private StringBuffer selection;
        private String sortOrder;
        private ArrayList<String> selectionArgs;

        private QueryBuilder() {
            selection = new StringBuffer();
            selectionArgs = new ArrayList<>();
        }

        @Override
        public QueryStep columns(String... projection) {
            this.projection = projection;
            return this;
        }

        @Override
        public Comparison appendRaw(String rawSelect) {
            selection.append(" ")
                     .append(rawSelect);
            return this;
        }

        @Override
        public Condition notEquals(Object column) {
            selectionArgs.add(toSqlArg(column));
            selection.append("<>?");
            return this;
        }

        @Override
        public Condition equalTo(Object column) {
            selectionArgs.add(toSqlArg(column));
            selection.append("=?");
            return this;
        }

        @Override
        public Condition greaterOrEqual(Object column) {
            selectionArgs.add(toSqlArg(column));
            selection.append(">=?");
            return this;
        }

        @Override
        public Condition isNull() {
            selection.append(" IS NULL ");
            return this;
        }

        @Override
        public QueryStep or() {
            selection.append(" OR ");
            return this;
        }

        @Override
        public QueryStep and() {
            selection.append(" AND ");
            return this;
        }

        /**
         * The other builder's selection is wrapped in parentheses and its arguments are appended
         * after those already collected. Because text and arguments are appended together,
         * placeholders and arguments stay aligned. The group's projection and sort order are
         * ignored. The cast throws ClassCastException for a Condition that this builder did not
         * produce.
         */
        @Override
        public Condition addGroup(Condition queryCondition) {
            QueryBuilder queryBuilder = (QueryBuilder) queryCondition;
            selection.append("(")
                     .append(queryBuilder.selection.toString())
                     .append(")");
            selectionArgs.addAll(queryBuilder.selectionArgs);

            return this;
        }

        @Override
        public ContentQueryHelper build() {
            return new ContentQueryHelper(this);
        }

        @Override
        public Finisher orderBy(String orderBy) {
            sortOrder = orderBy;
            return this;
        }

        private static String[] getProjection(QueryBuilder queryBuilder) {
            return queryBuilder.projection;
        }

        private static StringBuffer getSelection(QueryBuilder queryBuilder) {
            return queryBuilder.selection;
        }

        private static ArrayList getSelectionArgs(QueryBuilder queryBuilder) {
            return queryBuilder.selectionArgs;
        }

        private static String getSortOrder(QueryBuilder queryBuilder) {
            return queryBuilder.sortOrder;
        }

        /**
         * Booleans become "1" and "0", and numbers use their Java string form. Any other type, or
         * null, yields a null argument.
         */
        private static String toSqlArg(Object arg) {
            if (arg instanceof String) {
                return (String) arg;
            } else if (arg instanceof Long) {
                return Long.toString((Long) arg);
            } else if (arg instanceof Integer) {
                return Integer.toString((Integer) arg);
            } else if (arg instanceof Boolean) {
                return (Boolean) arg ? "1" : "0";
            } else if (arg instanceof Double) {
                return Double.toString((Double) arg);
            } else if (arg instanceof Float) {
                return Float.toString((Float) arg);
            }
            return null;
        }
    }

    /**
     * Entry step: choose columns, begin a raw term, add a group, or build. columns returns this
     * same step, so it can be called before the first term.
     */
    public interface QueryStep {

        QueryStep columns(String... projection);

        Comparison appendRaw(String rawSelect);

        Condition addGroup(Condition queryCondition);

        ContentQueryHelper build();

        // FIXME: Do we need this kind of separation here?

        interface Comparison {

            Condition notEquals(Object value);

            Condition equalTo(Object value);

            Condition greaterOrEqual(Object value);

            Condition isNull();
        }

        interface Condition {

            QueryStep or();

            QueryStep and();

            Finisher orderBy(String sortOrder);

            ContentQueryHelper build();
        }

        interface Finisher {

            ContentQueryHelper build();
        }
    }
}
