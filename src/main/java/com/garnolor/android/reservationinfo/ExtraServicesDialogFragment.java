/*
 * Shows a dialog listing extra services as tappable rows and reports which one the user picked.
 * The Builder copies a list of ExtraServiceModel into the argument bundle, and onCreate reads it
 * back. onCreateCustomView then inflates the layout and adds one tinted TextView per service to a
 * LinearLayout. Each row carries its service id as a String tag, which onClick reads and passes
 * on. The listener is looked up on each click: first the one set explicitly, then the host
 * activity, then the target fragment. If none is found, the click just closes the dialog.
 */
package com.garnolor.android.reservationinfo;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExtraServicesDialogFragment extends CustomDialogFragment {

    /**
     * Bundle key the Builder writes the service list under and onCreate reads it from.
     */
    public static final String ARG_EXTRA_SERVICES_LIST = "arg_extra_services_list";

    private LinearLayout extraServicesDialogItemsContainer;
    private View contentView;
    private LayoutInflater inflater;

    /**
     * Null when no arguments were supplied or the builder never received a list; initViews then
     * adds no rows.
     */
    private List<ExtraServiceModel> extraServicesModelList;
    /**
     * Set explicitly by the caller and cleared in onDismiss, so a caller that shows the dialog
     * again must set it again.
     */
    private OnExtraServiceClickListener onExtraServiceDialogItemClickListener;

    /**
     * Filled with one entry per created row; a repeated service id overwrites the earlier row's
     * entry.
     */
    private final HashMap<String, View> serviceIdToViewMap = new HashMap<>();

    /**
     * Implemented by whoever handles a picked service; it receives the id taken from the clicked
     * row's tag.
     */
    public interface OnExtraServiceClickListener {
        void onExtraServiceClick(String serviceId);
    }

    public ExtraServicesDialogFragment() {
        // mandatory public empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            // Reads back the ArrayList that Builder.createArguments stored under the same key.
            extraServicesModelList = args.getParcelableArrayList(ARG_EXTRA_SERVICES_LIST);
        }
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.jolo_dialog_reservation_information_extra_services, container, false);

        // Kept so initViews can inflate rows with the same inflater that built the dialog body.
        this.inflater = inflater;

        // Must follow both assignments above, because initViews does nothing while contentView or
        // inflater is still null.
        initViews();

        return contentView;
    }

    @Override
    public void onPostCreateCustomView(View container) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After dismissal, later clicks fall back to the activity or the target fragment.
        onExtraServiceDialogItemClickListener = null;
    }

    @Override
    public void onClick(View view) {
        // Rows get their service id as a String tag in createExtraServiceView; a click on a view
        // without a String tag is ignored.
        if (view.getTag() instanceof String) {
            notifyOnExtraServiceClick((String) view.getTag());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        TrackingManager.getInstance().trackScreen("Booking Confirmation Additional Services", getActivity());
    }

    private TextView createExtraServiceView(final LayoutInflater inflater, final ExtraServiceModel extraServiceModel) {
        // Inflated against the container so the row gets its layout params, but not attached;
        // initViews adds it.
        TextView textView = (TextView) inflater.inflate(R.layout.jolo_textview_extra_service, extraServicesDialogItemsContainer, false);

        if (HotelUtils.isNotPhone(textView.getContext())) {
            TextViewCompat.setTextAppearance(textView, R.style.Jolo_TextAp_Dyn_Small_DarkBlue);
        }
        textView.setText(extraServiceModel.getTitle());

        // Sets the plain icon first; it is replaced at the next step by a wrapped copy that
        // accepts a tint.
        textView.setCompoundDrawablesWithIntrinsicBounds(extraServiceModel.getIconResId(), 0, 0, 0);

        textView.setClickable(true);
        textView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        textView.setTag(extraServiceModel.getId());

        // DrawableCompat.wrap returns a drawable that can take a tint list on all API levels; the
        // tint is applied to this copy, not to the resource drawable.
        Drawable tintedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), extraServiceModel.getIconResId()));
        textView.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null);
        // The same color state list is used for the icon tint and the text color, so both change
        // together with the row's view state.
        ColorStateList tintsStateList = ContextCompat.getColorStateList(getContext(), R.color.extra_service_color);
        DrawableCompat.setTintList(tintedDrawable, tintsStateList);
        textView.setTextColor(tintsStateList);

        // Id and service state are applied last, after text, icon and colors are in place.
        ExtraServicesController.assignViewId(extraServiceModel, textView);
        ExtraServicesController.applyServiceState(textView, extraServiceModel);

        serviceIdToViewMap.put(extraServiceModel.getId(), textView);

        return textView;
    }

    private void initViews() {
        // Both fields are set only in onCreateCustomView, so before that call no rows are built.
        if (contentView != null && inflater != null) {
            extraServicesDialogItemsContainer = (LinearLayout) contentView.findViewById(R.id.extra_services_dialog_items_container);

            if (extraServicesModelList != null) {
                for (ExtraServiceModel extraServiceModel : extraServicesModelList) {
                    TextView extraServiceView = createExtraServiceView(inflater, extraServiceModel);
                    extraServicesDialogItemsContainer.addView(extraServiceView);
                }
            }
        }
    }

    public void setOnExtraServiceDialogItemClickListener(final OnExtraServiceClickListener onExtraServiceDialogItemClickListener) {
        this.onExtraServiceDialogItemClickListener = onExtraServiceDialogItemClickListener;
    }

    private void notifyOnExtraServiceClick(final String serviceId) {
        final OnExtraServiceClickListener listener = getOnExtraServiceDialogItemClickListener();
        if (listener != null) {
            listener.onExtraServiceClick(serviceId);
        } else {
            // With no listener found, the click only closes the dialog.
            dismiss();
        }
    }

    private OnExtraServiceClickListener getOnExtraServiceDialogItemClickListener() {
        // Lookup order: the explicitly set listener, then the activity, then the target fragment;
        // null if none implements the interface.
        if (onExtraServiceDialogItemClickListener != null) {
            // first of all, use the one from delegate if it's set
            return onExtraServiceDialogItemClickListener;
        } else {
            // if we don't have a custom delegate, try to fall back on the activity
            final FragmentActivity parentActivity = getActivity();
            if (parentActivity instanceof OnExtraServiceClickListener) {
                return (OnExtraServiceClickListener) parentActivity;
            } else {
                // try to use target fragment as the callback
                final Fragment targetFragment = getTargetFragment();
                if (targetFragment instanceof OnExtraServiceClickListener) {
                    return (OnExtraServiceClickListener) targetFragment;
                }
            }
        }
        return null;
    }

    /**
     * Adds the service list to the arguments built by the base builder and creates a fresh
     * fragment that reads them in onCreate.
     */
    public static class Builder extends SimpleDialogFragment.AbstractBuilder<ExtraServicesDialogFragment, Builder> {

        /**
         * If setExtraServicesList is never called, null is stored in the bundle and the dialog
         * shows no rows.
         */
        private ArrayList<ExtraServiceModel> extraServicesList = null;

        @Override
        public Bundle createArguments() {
            final Bundle bundle = super.createArguments();
            bundle.putParcelableArrayList(ARG_EXTRA_SERVICES_LIST, extraServicesList);
            return bundle;
        }

        @Override
        public ExtraServicesDialogFragment createFragment() {
            return new ExtraServicesDialogFragment();
        }

        public Builder setExtraServicesList(final List<ExtraServiceModel> extraServicesList) {
            // Copied into an ArrayList because the bundle stores an ArrayList, so later changes to
            // the caller's list do not reach the dialog; a null list throws NullPointerException
            // here.
            this.extraServicesList = new ArrayList<>(extraServicesList);
            return this;
        }
    }

}
