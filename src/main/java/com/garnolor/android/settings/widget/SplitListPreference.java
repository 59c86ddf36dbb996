/*
 * A list preference whose dialog rows use a layout that contains a separator view. The separator
 * is shown only on the row at separatorIndex, and the row at selectedIndex is checked as in the
 * parent adapter. CustomListPreference.createDialog gets its adapter from createListAdapter, so
 * overriding that method is enough to change every row.
 */
package com.garnolor.android.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;

import com.garnolor.android.StyleableAttrs;
import com.garnolor.enterprise.R;

/**
 * A {@link SplitListPreference} splits a list of main entries into two subgroups.
 */
public class SplitListPreference extends CustomListPreference {

    /**
     * At -1, the value when the attribute is absent, no position matches and no separator is
     * shown.
     */
    public int separatorIndex = -1;

    public SplitListPreference(final Context context) {

        this(context, null);
    }

    public SplitListPreference(final Context context, final AttributeSet attrs) {

        this(context, attrs, R.attr.preferenceStyle);
    }

    public SplitListPreference(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SplitListPreference, 0, 0);

        // Index 0 of StyleableAttrs.SplitListPreference gives the row that shows the separator.
        separatorIndex = a.getInt(0, -1);

        a.recycle();
    }

    public static int getSeparatorIndex(final SplitListPreference preference) {

        return preference.separatorIndex;
    }

    @Override
    public ListAdapter createListAdapter() {

        final CharSequence[] entries = this.entries;

        // android.R.id.text1 tells ArrayAdapter which child of the row layout receives the label.
        return new SeparatorItemAdapter(getContext(), R.layout.view_split_list_preference_item, android.R.id.text1, entries);
    }

    public class SeparatorItemAdapter extends ArrayAdapter<CharSequence> {

        public SeparatorItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {

            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = super.getView(position, convertView, parent);

            // Visibility is set both ways for recycled rows. For example, with separatorIndex 3,
            // row 3 shows R.id.separator and every other row hides it.
            if (position == getSeparatorIndex(SplitListPreference.this)) {

                view.findViewById(R.id.separator).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.separator).setVisibility(View.GONE);
            }

            // Each row layout must contain a CheckedTextView with id text1 and a view with id
            // separator.
            CheckedTextView textView = (CheckedTextView) view.findViewById(android.R.id.text1);

            if (position == selectedIndex) {

                textView.setChecked(true);
            } else {
                textView.setChecked(false);
            }

            return view;
        }

    }
}
