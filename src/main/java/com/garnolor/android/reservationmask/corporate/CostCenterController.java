/*
 * Drives the cost center row of the booking form: it shows the selected cost center's name and its
 * path as a breadcrumb, opens a selection dialog on tap, and shows an error when the booking
 * configuration makes a cost center mandatory and none is chosen. A choice arrives through
 * onCostCenterSelected, from the dialog or from selectCostCenter; that method stores it,
 * validates, notifies the change listener, redraws and writes the customer key to the session's
 * auth store. refresh() rebuilds the row from that stored key, using a lookup tree built from the
 * session's cost center root.
 */
package com.garnolor.android.reservationmask.corporate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.corporate.CorporateUserSettings;
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class CostCenterController implements View.OnClickListener, CiCostCenterSelectionDialog.CostCenterSelectedListener {

    public interface CostCenterChangeListener {
        public void onCostCenterSelected(CorporateCostCenters costCenter);
    }

    public final CostCenterTree costCenterTree;
    public final FragmentActivity activity;
    public final CorporateManager session;
    public final CorporateSettings settings;

    public View costCenterLayout;
    public TextView breadCrumbText;
    public TextView costCenterInfoText;
    public TextView errorView;

    /**
     * Session store holding the selected customer key; refresh reads it back, so the choice
     * outlives the views.
     */
    public final CorporateUserSettings selectionState;
    public boolean costCenterMandatory;
    public CostCenterChangeListener selectionListener;
    public CorporateCostCenters selectedCostCenter;

    public CostCenterController(FragmentActivity activity,
            View parentView,
            CorporateManager session,
            CorporateSettings settings) {
        this.activity = activity;
        this.session = session;
        this.settings = settings;

        bindViews(parentView);
        selectionState = session.getAuthStore();
        CorporateClientBookingConfiguration bookingConfiguration = CorporateConfigurationsKt
                .getBookingConfiguration(session);
        // With no booking configuration costCenterMandatory stays false, and validate then never
        // reports an error.
        if (bookingConfiguration != null) {
            costCenterMandatory = bookingConfiguration.isCostCenterMandatory();
        }
        final CorporateCostCenters root = session.getCostCenters();
        costCenterTree = new CostCenterTree(root);

        // The second bind runs refresh again after selectionState and costCenterTree are set;
        // during the first call both are still null, so that refresh cannot restore a stored key.
        bindViews(parentView);
    }

    @Override
    public void onCostCenterSelected(CorporateCostCenters selectedItem) {
        // An item without a customer key counts as no selection: null is stored, validated, sent
        // to the listener and persisted.
        if (selectedItem != null && TextUtils.isEmpty(selectedItem.getCustomerKey())) {
            selectedItem = null;
        }
        selectedCostCenter = selectedItem;
        // Passing false shows or clears the error without moving focus.
        validate(false);
        if (selectionListener != null) {
            selectionListener.onCostCenterSelected(selectedItem);
        }

        ArrayList<String> costCenterPath = new ArrayList<String>(0);
        if (selectedItem != null) {
            // The breadcrumb path is taken from the tree's own node for this key, not from the
            // object passed in.
            final CorporateCostCenters selectedPathItem = costCenterTree.findCostCenter(selectedItem
                    .getCustomerKey());
            costCenterPath = costCenterTree.getCostCenterPath(selectedPathItem);
        }
        updateViews(selectedItem, costCenterPath);
        // A cleared selection stores a null key, so the next refresh shows the root with no
        // breadcrumb.
        if (selectionState != null) {
            if (selectedItem != null) {
                selectionState.setCustomerKey(selectedItem.getCustomerKey());
            } else {
                selectionState.setCustomerKey(null);
            }
        }
    }

    public CorporateCostCenters getSelectedCostCenter() {
        return selectedCostCenter;
    }

    /**
     * A null view returns early and leaves the view fields as they were. Child views are looked up
     * on the row layout, so that layout must exist in the given view.
     */
    public final void bindViews(View fragmentView) {
        if (fragmentView == null) {
            return;
        }

        costCenterLayout = fragmentView.findViewById(R.id.booking_mask_cost_center_layout);
        costCenterInfoText = (TextView) costCenterLayout.findViewById(R.id.cost_center_info_text);
        breadCrumbText = (TextView) costCenterLayout.findViewById(R.id.cost_center_bread_crumb);
        errorView = (TextView) costCenterLayout.findViewById(R.id.error_view);
        costCenterLayout.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
        refresh();
    }

    /**
     * Goes through onCostCenterSelected so a choice made in code gets the same validation,
     * notification and persistence as one made in the dialog.
     */
    public void selectCostCenter(String customerKey) {
        CorporateCostCenters costCenter = costCenterTree.findCostCenter(customerKey);
        onCostCenterSelected(costCenter);
    }

    public void setSelectionListener(CostCenterChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void refresh() {
        // The row is hidden when selection is disabled in settings, when the session has no root,
        // or when the root has neither a customer key nor a child list.
        if (!settings.isCostCenterSelectionEnabled()) {
            costCenterLayout.setVisibility(View.GONE);
            return;
        }

        CorporateCostCenters costCenterRoot = session.getCostCenters();
        if (costCenterRoot == null) {
            costCenterLayout.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(costCenterRoot.getCustomerKey()) ||
                costCenterRoot.getChildNodes() != null) {
            costCenterLayout.setVisibility(View.VISIBLE);
            // A dialog still held by the fragment manager under the tag used in onClick gets this
            // controller as its listener again, so its result reaches this instance.
            CiCostCenterSelectionDialog dialog = (CiCostCenterSelectionDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag("dialog");
            if (dialog != null) {
                dialog.setOnCostCenterSelectedListener(this);
            }

            String customerKey = null;
            if (selectionState != null) {
                customerKey = selectionState.getCustomerKey();
            }

            ArrayList<String> costCenterPath = new ArrayList<String>();
            // Without a stored key the root itself is shown with an empty path, and the
            // selectedCostCenter field is left untouched; only a stored key overwrites it.
            CorporateCostCenters selectedCostCenter = costCenterRoot;
            if (!TextUtils.isEmpty(customerKey)) {
                // The index is rebuilt from the current root before the lookup.
                costCenterTree.buildIndex(costCenterRoot);
                this.selectedCostCenter = selectedCostCenter = costCenterTree
                        .findCostCenter(customerKey);
                costCenterPath = costCenterTree.getCostCenterPath(selectedCostCenter);
            }
            updateViews(selectedCostCenter, costCenterPath);
        } else {
            costCenterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null item shows the placeholder text; an item with an empty name leaves the previous text
     * in place. A null or empty breadcrumb hides the breadcrumb line.
     */
    public final void updateViews(CorporateCostCenters selectedCostCenter, ArrayList<String> costCenterPath) {
        if (selectedCostCenter != null) {
            if (!TextUtils.isEmpty(selectedCostCenter.getNodeName())) {
                costCenterInfoText.setText(selectedCostCenter.getNodeName());
            }
        } else {
            String text = activity.getResources().getString(R.string.Booking_CostCenter_Info_Text);
            costCenterInfoText.setText(text);
        }

        String breadCrumb = buildBreadCrumb(costCenterPath);
        if (!TextUtils.isEmpty(breadCrumb)) {
            breadCrumbText.setVisibility(View.VISIBLE);
            breadCrumbText.setText(breadCrumb);
        } else {
            breadCrumbText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when a cost center is mandatory, none is selected and an activity exists;
     * the error text is set on errorView.
     */
    public boolean validate(boolean requestFocus) {
        boolean invalid = false;
        if (costCenterMandatory) {

            if (selectedCostCenter == null && activity != null) {
                String error = activity.getString(R.string.ci_costcenter_mandatory_error);
                errorView.setError(error);

                if (requestFocus) {
                    // Take focus on the cost center row and release it again.
                    costCenterLayout.setFocusable(true);
                    costCenterLayout.setFocusableInTouchMode(true);
                    costCenterLayout.requestFocus();

                    // Only focusableInTouchMode is turned back off; the row stays focusable after
                    // this.
                    costCenterLayout.clearFocus();
                    costCenterLayout.setFocusableInTouchMode(false);
                }

                invalid = true;
            } else {
                errorView.setError(null);
            }

        }
        return invalid;
    }

    /**
     * Each name gets " > " appended and the last three characters are cut off: ["A", "B"] gives "A
     * > B > " and then "A > B". A null or empty list returns null.
     */
    public static String buildBreadCrumb(ArrayList<String> costCenterNames) {
        String result = null;
        if (costCenterNames != null && costCenterNames.size() > 0) {
            StringBuilder displayName = new StringBuilder();
            for (String name : costCenterNames) {
                displayName.append(name).append(" > ");
            }
            result = displayName.toString();
            result = result.substring(0, result.length() - 3);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is shown under the same "dialog" tag that refresh looks up to reattach its
        // listener.
        if (id == R.id.booking_mask_cost_center_layout) {
            CiCostCenterSelectionDialog dialog = CiCostCenterSelectionDialog.newInstance(activity,
                    costCenterMandatory);
            dialog.setOnCostCenterSelectedListener(this);
            dialog.show(activity.getSupportFragmentManager(), "dialog");
        }
    }
}
