/*
 * Dialog that lists candidate locations and reports the one the user taps to a registered
 * listener. createInstance stores the list and the finish-on-cancel flag in the arguments, and
 * onCreate reads them back. onCreateCustomView then builds a ListView whose adapter and click
 * handler share that same list. When the flag is set, both cancelling and the single positive
 * button finish the host activity.
 */
package com.garnolor.android.search.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SingleItemClickListenerKt;
import com.garnolor.android.search.location.DestinationArrayAdapter;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionDialogFragment extends CustomDialogFragment {

    private static final String ARG_LOCATION_LIST_SER = "arg_location_list";
    private static final String ARG_FINISH_ON_CANCEL_BOOL = "arg_finish_on_cancel";

    public interface OnLocationSelectedListener {
        void onLocationSelected(HRSLocation location, View locationTitleView, View rowLayoutContainer);
    }

    /**
     * The click handler indexes this by list position, so it must be the same list the adapter
     * shows.
     */
    private ArrayList<HRSLocation> locationList;
    private boolean shouldFinishOnCancel;
    private OnLocationSelectedListener locationSelectedListener;

    public static LocationSelectionDialogFragment createInstance(Context context,
            boolean shouldFinishOnCancel, List<HRSLocation> locationList) {

        LocationSelectionDialogFragment locationSelectionDialogFragment = new LocationSelectionDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISH_ON_CANCEL_BOOL, shouldFinishOnCancel);
        // Copied into an ArrayList so it can be stored as a Serializable; the list passed in must
        // be non-null.
        args.putSerializable(ARG_LOCATION_LIST_SER, new ArrayList<>(locationList));

        args.putString("arg_title", context.getString(R.string.Hotel_Search_LocationSelectionMessage));
        // The only button is labeled with the cancel string, and onPositiveButtonClicked treats it
        // as a cancel.
        args.putString("arg_pos_button_text", context.getString(R.string.Menu_Cancel));

        locationSelectionDialogFragment.setArguments(args);
        // Also set directly, but a fragment recreated by the system skips createInstance, so
        // onCreate reloads the flag from the arguments.
        locationSelectionDialogFragment.shouldFinishOnCancel = shouldFinishOnCancel;

        return locationSelectionDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach. destinationMappingHelper must be set before
        // onCreateCustomView hands it to the adapter.
        FragmentInjection.injectDialogFragment(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onAttach(context);
    }

    /**
     * Assigned from outside, as LocationSelectionDialogFragmentInjector does.
     */
    public DestinationMappingHelper destinationMappingHelper;

    @Override
    public int getLayout() {
        return R.layout.dialog_custom_fill_height;
    }

    @Override
    public boolean onPositiveButtonClicked() {
        if (shouldFinishOnCancel) {
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (shouldFinishOnCancel) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            // Defaults to true when the key is absent. With no arguments at all, locationList
            // stays null and the flag keeps its field value.
            shouldFinishOnCancel = args.getBoolean(ARG_FINISH_ON_CANCEL_BOOL, true);

            locationList = (ArrayList<HRSLocation>) args.getSerializable(ARG_LOCATION_LIST_SER);
        }
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        ListView destinationListView = new ListView(getActivity());
        destinationListView.setDivider(null);


        destinationListView.setSelector(R.drawable.ripple_text_background_transparent);

        DestinationArrayAdapter<HRSLocation> adapter = new DestinationArrayAdapter<HRSLocation>(
                getActivity(), locationList, destinationMappingHelper);
        destinationListView.setOnItemClickListener(
                SingleItemClickListenerKt.toSingleItemClickListener((AdapterView<?> parent, final View view, int position, long id) -> {
                    // The position maps straight into locationList because the adapter was given
                    // that same list.
                    final HRSLocation destination = locationList.get(position);
                    if (locationSelectedListener != null) {
                        // Passes the tapped row's title view along with the whole row. The dialog
                        // is dismissed whether or not a listener is set.
                        locationSelectedListener.onLocationSelected(destination,
                                view.findViewById(R.id.location_title), view);
                    }

                    dismiss();
                }));

        destinationListView.setAdapter(adapter);

        return destinationListView;
    }

    @Override
    public void onPostCreateCustomView(final View customView) {
        // we don't need to do anything here
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only on first display.
        TrackingManager.getInstance().trackScreen("Matchmaker Destination List", getActivity());

    }

    /**
     * Not kept in the arguments, so after recreation it is null until set again, and taps then
     * only dismiss the dialog.
     */
    public void setOnLocationSelectedListener(
            OnLocationSelectedListener locationSelectedListener) {
        this.locationSelectedListener = locationSelectedListener;
    }
}
