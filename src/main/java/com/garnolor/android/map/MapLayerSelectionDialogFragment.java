/*
 * A dialog that lists the map layer names from a string array resource and records the row the
 * user taps. Tapping a row stores its position, notifies the positive-button callback and
 * dismisses the dialog. The host then reads the choice through getSelectedMapType().
 */
package com.garnolor.android.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.enterprise.R;

public class MapLayerSelectionDialogFragment extends CustomDialogFragment {

    /**
     * Row index into the mapTypes array; it stays 0 until a row is tapped.
     */
    private int selectedMapType;

    public static MapLayerSelectionDialogFragment newInstance(final Context context) {
        final MapLayerSelectionDialogFragment dialogFragment = new MapLayerSelectionDialogFragment();
        final Bundle args = new Bundle();
        // The title is put in the arguments under the key "arg_title" rather than set on the
        // dialog directly.
        args.putString("arg_title", context.getString(R.string.Map_Layers_Title));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public int getSelectedMapType() {
        return selectedMapType;
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final ListView listView = new ListView(getContext());
        listView.setOnItemClickListener((adapterView, cView, position, id) -> {
            // The row index is the map type value, so the order of R.array.mapTypes fixes the
            // mapping; tapping the third row yields 2.
            selectedMapType = position;
            // The field is set before the notification, so a host reading getSelectedMapType() in
            // its callback sees the new choice.
            notifyOnPositiveButtonClicked();
            dismiss();
        });
        // Each row uses the custom list item layout, and the string is bound to its
        // android.R.id.text1 view.
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(), R.layout.jolo_view_dialog_simple_list_item, android.R.id.text1,
                        getResources().getStringArray(R.array.mapTypes));
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onPostCreateCustomView(final View view) {
        // Intentionally empty
    }
}
