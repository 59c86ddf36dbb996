/*
 * Shows the company's cost center tree, taken from the injected CorporateManager, as a chain of
 * AlertDialogs with one dialog per tree level. onCreateDialog builds the root level. Tapping a
 * node with children builds and shows a new level for that node, while a leaf or the "none" button
 * goes to select. select reports the choice to the listener and dismisses this fragment. Injection
 * in onAttach must come before onCreateDialog, because the root of the tree is read from
 * corporateDataProvider.
 */
package com.garnolor.android.reservationmask.corporate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * Lets the user walk down the company's cost center tree: a node with children opens them, a leaf
 * is chosen. When the cost center is optional, "none" chooses no cost center.
 */
public class CiCostCenterSelectionDialog extends DialogFragment {

    public interface CostCenterSelectedListener {
        void onCostCenterSelected(CorporateCostCenters costCenter);
    }

    /**
     * The flag travels in the fragment arguments, and buildLevel reads it from there on every
     * level.
     */
    private static final String ARG_MANDATORY = "mandatory";

    // Written by CiCostCenterSelectionDialogInjector.
    CorporateManager corporateDataProvider;

    private CostCenterSelectedListener listener;

    // Kept so that nested levels can still be built after the top dialog has been dismissed.
    private Context context;

    public static CiCostCenterSelectionDialog newInstance(FragmentActivity activity, boolean mandatory) {
        CiCostCenterSelectionDialog dialog = new CiCostCenterSelectionDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MANDATORY, mandatory);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnCostCenterSelectedListener(CostCenterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before super.onAttach so that corporateDataProvider is set by the time
        // onCreateDialog reads the root.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must be assigned before buildLevel, because every level's builder uses this context.
        context = requireContext();
        return buildLevel(corporateDataProvider.getCostCenters());
    }

    private AlertDialog buildLevel(CorporateCostCenters node) {
        // A null node or a node without children gives an empty list. The dialog then has no items
        // but still shows its buttons.
        final List<CorporateCostCenters> children = node == null || node.getChildNodes() == null
                ? new ArrayList<>() : node.getChildNodes();
        String[] names = new String[children.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = children.get(i).getNodeName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(node == null || node == corporateDataProvider.getCostCenters()
                        ? getString(R.string.CostCenter_Selection_Title) : node.getNodeName())
                .setItems(names, (d, which) -> {
                    CorporateCostCenters child = children.get(which);
                    // A child with null or empty child nodes counts as a leaf and is chosen
                    // directly.
                    if (child.getChildNodes() == null || child.getChildNodes().isEmpty()) {
                        select(child);
                    } else {
                        // The next level is a plain AlertDialog, not a fragment. Its clicks still
                        // come back to this fragment's select through the captured lambdas.
                        buildLevel(child).show();
                    }
                });
        if (!requireArguments().getBoolean(ARG_MANDATORY)) {
            // Shown only when the cost center is optional. select(null) reports that no cost
            // center was chosen.
            builder.setNeutralButton(R.string.CostCenter_Selection_None, (d, which) -> select(null));
        }
        // Cancel has no listener, so it closes only the dialog of that level and reports nothing.
        return builder.setNegativeButton(android.R.string.cancel, null).create();
    }

    private void select(CorporateCostCenters costCenter) {
        if (listener != null) {
            listener.onCostCenterSelected(costCenter);
        }
        // Unlike dismiss, this also works when the fragment state has already been saved.
        dismissAllowingStateLoss();
    }
}
