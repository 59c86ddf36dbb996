/*
 * A single-choice list preference shown in a CountryCodeDialog rather than an AlertDialog.
 * createDialog fills a ListView from entries, with an adapter that checks the row at
 * selectedIndex. Tapping a row records its position and a positive click and then dismisses the
 * dialog, while Cancel records a negative click and dismisses it. On close, a positive result maps
 * selectedIndex through entryValues and stores that string via setValueInternal if
 * callChangeListener allows it. The value is persisted as a string and feeds the summary through
 * summaryFormat. SavedState carries it only when the preference is not persistent.
 */
package com.garnolor.android.settings.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.preference.Preference;

import com.garnolor.android.StyleableAttrs;
import com.garnolor.android.common.widget.CountryCodeDialog;
import com.garnolor.enterprise.R;

public class CustomListPreference extends CustomDialogPreference {

    /**
     * Display labels, parallel by index to entryValues. getEntry reads this array at the index
     * found in entryValues.
     */
    public CharSequence[] entries;

    public CharSequence[] entryValues;

    /**
     * Current value, or null until setValueInternal stores one.
     */
    public String value;

    /**
     * Row to check and then store. createDialog sets it from value and a row tap overwrites it. It
     * is -1 when value is not among entryValues.
     */
    public int selectedIndex;

    /**
     * Format string given the current entry as its only argument.
     */
    public String summaryFormat;

    /**
     * False until the first setValueInternal call, which makes that first call persist even when
     * the value equals the initial null.
     */
    public boolean valueSet;

    public CustomListPreference(final Context context) {
        this(context, null);
    }

    public CustomListPreference(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.preferenceStyle);
    }

    public CustomListPreference(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        int[] attributeList = StyleableAttrs.CustomListPreference;

        TypedArray a = context.obtainStyledAttributes(attrs, attributeList, defStyle, 0);

        // Indexes 0 and 2 hold the label and value arrays, and index 1, read below, holds the
        // summary format.
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(2);

        a.recycle();

        a = context.obtainStyledAttributes(attrs, attributeList, defStyle, 0);
        summaryFormat = a.getString(1);

        a.recycle();

    }

    /**
     * Reporting BUTTON_POSITIVE through the inherited onClick sets clickedButton. dismiss() then
     * reaches onDismiss, which calls onDialogClosed(true) and stores the value of this row.
     */
    private void onItemClicked(AdapterView av, View v, int position, long id) {
        this.selectedIndex = position;
        onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        getDialog().dismiss();
    }

    /**
     * Records a negative result, so onDialogClosed(false) leaves the value unchanged.
     */
    private void onCancelClicked(View v) {
        onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
        getDialog().dismiss();
    }

    /**
     * For example, format "Code: %s" with entry "France" gives "Code: France". Without a format,
     * or when the value matches no entry, the plain summary is returned.
     */
    @Override
    public CharSequence getSummary() {

        CharSequence entry = getEntry();

        if ((summaryFormat != null) && (entry != null)) {

            return String.format(summaryFormat, entry);
        }

        return super.getSummary();
    }

    @Override
    public void setSummary(final CharSequence summary) {
        super.setSummary(summary);

        // A summary set here also becomes the format used by getSummary. A null summary clears the format,
        // so getSummary falls back to super.
        if ((summary == null) && (summaryFormat != null)) {
            summaryFormat = null;
        } else if ((summary != null) && !summary.equals(summaryFormat)) {
            summaryFormat = summary.toString();
        }
    }

    /**
     * The default is read as a String, which matches the cast in onSetInitialValue.
     */
    @Override
    public Object onGetDefaultValue(final TypedArray a, final int index) {

        return a.getString(index);
    }

    @Override
    public Dialog createDialog(final Bundle state) {

        CountryCodeDialog dialog = new CountryCodeDialog(getContext());
        // init() is called before the title, content and buttons are set on the dialog.
        dialog.init();

        dialog.setTitle(getTitle());

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        ListView listView = (ListView) inflater.inflate(R.layout.view_custom_list_preference, null);

        final ListAdapter listAdapter = createListAdapter();
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener((parent, itemView, position, id) -> CustomListPreference.this.onItemClicked(parent, itemView, position, id));

        // Recomputed from value each time the dialog opens, so the checked and scrolled-to row
        // matches the stored value and not an earlier tap.
        selectedIndex = findSelectedIndex();
        listView.setSelection(selectedIndex);

        dialog.setContentView(listView);

        dialog.setNegativeButtonText(getContext().getResources().getString(R.string.Menu_Cancel));

        // The negative button's listener goes through onCancelClicked, so the negative result is
        // recorded before the dialog is dismissed.
        dialog.getNegativeButton().setOnClickListener(v -> onCancelClicked(v));

        return dialog;
    }

    @Override
    public void onDialogClosed(final boolean positiveResult) {

        super.onDialogClosed(positiveResult);

        // Nothing is stored when no row matched (-1) or there are no values. A value is stored
        // only when callChangeListener(value) returns true.
        if (positiveResult && (selectedIndex >= 0) && (entryValues != null)) {

            // For example, with entryValues {"us", "fr"}, tapping row 1 stores "fr".
            String value = entryValues[selectedIndex].toString();

            if (callChangeListener(value)) {
                setValueInternal(value);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {

        if ((state == null) || !state.getClass().equals(SavedState.class)) {

            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);

            return;
        }

        final SavedState myState = (SavedState) state;

        // Restoring super first may reopen the dialog, which is built before setValueInternal
        // below. Its checked row therefore comes from the value held at that moment.
        super.onRestoreInstanceState(myState.getSuperState());

        setValueInternal(myState.value);
    }

    @Override
    public Parcelable onSaveInstanceState() {

        final Parcelable superState = super.onSaveInstanceState();

        // A persistent preference returns only the super state, so the value is written to
        // SavedState only when it is not persisted.
        if (isPersistent()) {
            return superState;
        }

        final SavedState savedState = new SavedState(superState);

        savedState.value = getValue();

        return savedState;
    }

    /**
     * Adapter over entries that checks the row at selectedIndex. SplitListPreference overrides it
     * with a separator-aware adapter.
     */
    public ListAdapter createListAdapter() {

        final CharSequence[] entries = this.entries;

        return new CheckedItemAdapter(getContext(), R.layout.view_custom_list_preference_item, entries);
    }

    /**
     * Scans from the last index down, so duplicate values resolve to the highest index. For
     * example, {"a", "b", "a"} with "a" gives 2. A null value or missing values gives -1.
     */
    public int findIndexOfValue(final String value) {

        if ((value != null) && (entryValues != null)) {

            for (int i = entryValues.length - 1; i >= 0; i--) {

                if (entryValues[i].equals(value)) {

                    return i;
                }
            }
        }

        return -1;
    }

    public CharSequence getEntry() {

        int index = findSelectedIndex();

        return ((index >= 0) && (entries != null)) ? entries[index] : null;
    }

    @Override
    public void onSetInitialValue(final boolean restoreValue, final Object defaultValue) {

        // The default is cast to String, as produced by onGetDefaultValue.
        setValueInternal(restoreValue ? getPersistedString(value) : (String) defaultValue);
    }

    public String getValue() {

        return value;
    }

    /**
     * Looks the value up again on every call, with no cached index.
     */
    public final int findSelectedIndex() {

        return findIndexOfValue(value);
    }

    public class CheckedItemAdapter extends ArrayAdapter<CharSequence> {

        public CheckedItemAdapter(Context context, int textViewResourceId, CharSequence[] objects) {

            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The cast requires each item layout's root to be a CheckedTextView.
            CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);

            // The checked state is set in both branches because a recycled convertView may still
            // be checked from another row.
            if (position == selectedIndex) {

                view.setChecked(true);
            } else {
                view.setChecked(false);
            }

            return view;
        }

    }

    public void setEntries(final CharSequence[] entries) {

        this.entries = entries;
    }

    public void setEntryValues(final CharSequence[] entryValues) {

        this.entryValues = entryValues;
    }

    public void setValueInternal(final String value) {

        // TextUtils.equals treats two nulls as equal. So a first call with null persists null
        // without notifyChanged, and a later call with the same value does nothing.
        final boolean changed = !TextUtils.equals(this.value, value);

        if (changed || !valueSet) {

            this.value = value;

            valueSet = true;

            // The first call always reaches persistString, but notifyChanged() runs only on a real change.
            persistString(value);

            if (changed) {
                notifyChanged();
            }
        }
    }

    /**
     * Carries only the current value string, written after the superclass data.
     */
    public static class SavedState extends Preference.BaseSavedState {

        public String value;

        public SavedState(final Parcel source) {

            super(source);

            value = source.readString();
        }

        public SavedState(final Parcelable superState) {

            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {

            super.writeToParcel(dest, flags);

            dest.writeString(value);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(final Parcel in) {

                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {

                return new SavedState[size];
            }
        };
    }
}
