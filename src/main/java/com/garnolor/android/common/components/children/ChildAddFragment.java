/*
 * Shows a dialog where the user picks a child's age and where the child sleeps, and hands the
 * choice to a listener as an HRSHotelChildAccommodationCriterion. newInstance puts the title and
 * button texts into the arguments, which the CustomDialogFragment base uses to build the dialog
 * frame. onCreateCustomView then fills the two spinners, and onPositiveButtonClicked reads their
 * positions into a new criterion. The listener must be set with setChildAddFragmentListener before
 * the user confirms, or the result is not delivered anywhere. The room-type adapter tags each row
 * view with an id derived from its position.
 */
package com.garnolor.android.common.components.children;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garnolor.android.common.ArrayResources;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;

public class ChildAddFragment extends CustomDialogFragment {

    /**
     * Receives the built criterion on confirm; it may stay null, and then confirming only closes
     * the dialog.
     */
    private CriterionListener mChildAddFragmentListener;
    private Spinner ageSpinner;
    private Spinner roomTypeSpinner;

    /**
     * The three texts are read from the given context when the fragment is created, so they stay
     * in whatever language was active at that moment.
     */
    public static ChildAddFragment newInstance(Context context) {
        ChildAddFragment f = new ChildAddFragment();

        Bundle b = new Bundle();
        b.putString("arg_title", context.getString(StringResources.Search_Add_Child_Dialog_Title));
        b.putString("arg_neg_button_text", context.getString(StringResources.Menu_Cancel));
        b.putString("arg_pos_button_text", context.getString(StringResources.Dialog_okButton));

        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.child_add, container, false);

        // Both spinners are kept in fields because onPositiveButtonClicked reads their selections
        // after this method has returned.
        ageSpinner = (Spinner) view.findViewById(IdResources.childAgeSpinner);
        roomTypeSpinner = (Spinner) view.findViewById(IdResources.childRoomTypeSpinner);

        /* create ageSpinner spinner */
        ArrayAdapter<CharSequence> ageAdapter =
                ArrayAdapter.createFromResource(getActivity(), ArrayResources.childage,
                        android.R.layout.simple_spinner_item);

        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(ageAdapter);

        /* create roomtype spinner */
        TextArrayAdapter<CharSequence> roomTypeAdapter =
                TextArrayAdapter.createFromTextArray(getActivity(), ArrayResources.childroomtypes,
                        android.R.layout.simple_spinner_item);

        roomTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roomTypeSpinner.setAdapter(roomTypeAdapter);

        return view;
    }

    @Override
    public boolean onNegativeButtonClicked() {
        dismiss();

        return true;
    }


    @Override
    public boolean onPositiveButtonClicked() {
        HRSHotelChildAccommodationCriterion criterion = new HRSHotelChildAccommodationCriterion();

        // The selected position itself is stored as the age, so the first entry gives age 0 and
        // the fifth gives age 4; the order of the childage array must match this.
        criterion.setChildAge(ageSpinner.getSelectedItemPosition());


        // Positions follow the order of the childroomtypes array: 0 maps to parentsBed, 1 to
        // childExtraBed, and 2 to a null accommodation, which AddedChildView shows as a separate
        // room. Any other position leaves the accommodation unset.
        switch (roomTypeSpinner.getSelectedItemPosition()) {
        case 0:
            criterion.setChildAccommodation("parentsBed");
            break;
        case 1:
            criterion.setChildAccommodation("childExtraBed");
            break;
        case 2:
            criterion.setChildAccommodation(null);
            break;
        }

        if (mChildAddFragmentListener != null) {
            mChildAddFragmentListener.onCriterionSelected(criterion);
        }

        // Dismissal comes after the listener call, so the listener runs while the dialog is still
        // showing.
        dismiss();

        return true;
    }


    @Override
    public void onPostCreateCustomView(View customView) {
        // do nothing
    }


    public void setChildAddFragmentListener(CriterionListener l) {
        mChildAddFragmentListener = l;
    }

    public interface CriterionListener {
        void onCriterionSelected(HRSHotelChildAccommodationCriterion criterion);
    }

    /**
     * An ArrayAdapter that also stamps an id on each row view, derived from the row's position,
     * both in the closed spinner and in the drop-down list.
     */
    public static class TextArrayAdapter<T> extends ArrayAdapter<T> {

        public TextArrayAdapter(Context context, int resource, T[] objects) {
            super(context, resource, objects);
        }

        public static TextArrayAdapter<CharSequence> createFromTextArray(Context ctx,
                int textArrayResId, int textViewResId)
        {

            CharSequence[] items = ctx.getResources().getTextArray(textArrayResId);
            return new TextArrayAdapter<>(ctx, textViewResId, items);
        }

        /**
         * Maps the three room-type positions to the same ids that AddedChildView sets for those
         * accommodations; for example, position 1 gives extra_bed, and any position above 2 gives
         * 0.
         */
        public final int getIdForPosition(int pos) {
            switch (pos) {
            case 0:
                return IdResources.in_parents_bed;
            case 1:
                return IdResources.extra_bed;
            case 2:
                return IdResources.separate_room;
            default:
                return 0;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // The id is set on every call because row views are recycled through convertView and
            // may still carry the id of another position.
            view.setId(getIdForPosition(position));

            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.setId(getIdForPosition(position));
            return view;
        }
    }
}
