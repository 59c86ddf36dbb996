/*
 * Keeps the child-count row of the search form in step with the SearchParameter's child criteria.
 * The constructor calls bindViews, which wires the add and remove buttons to onClick and hands the
 * selection listener to any ChildAddFragment the FragmentManager still holds under that class's
 * simple name. A choice from that dialog is checked by ChildAccommodationUtil against the room
 * count, adult count and existing criteria, then either appended to both the parameter and the
 * AddedChildrenView or explained in an alert dialog. The remove button drops the last criterion
 * from both. The count label is always set from the view's child count, so the parameter and the
 * view must change together.
 */
package com.garnolor.android.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.components.children.ChildAddFragment;
import com.garnolor.android.common.components.children.widget.AddedChildrenView;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.enterprise.R;

public class ChildCountController implements View.OnClickListener {

    public final Context context;
    public final FragmentManager fragmentManager;
    public SearchParameter searchParameter;
    public TextView subButton;
    public TextView countText;
    public AddedChildrenView addedChildrenView;

    /**
     * Receives the child chosen in ChildAddFragment; a fragment found again in bindViews or
     * created in showChildAddDialog gets this same instance.
     */
    public final ChildAddFragment.CriterionListener childAddListener = new ChildAddFragment.CriterionListener() {
        @Override
        public void onCriterionSelected(HRSHotelChildAccommodationCriterion item) {
            // The criteria are read before the new item is added, so the item is checked against
            // the children already chosen plus the current room and adult counts.
            int errorCode = ChildAccommodationUtil.computeChildAccommodationError(searchParameter.getRoomCount(), searchParameter.getAdultCount(), item, searchParameter.getChildCriteria());
            // 10 means no accommodation error
            if (errorCode == 10) {
                addChild(item);
            } else {
                // Any other code shows a cancelable hint dialog whose message and error string
                // resource both come from the same error code.
                new SimpleDialogFragment.Builder()
                        .setTitle(context.getString(R.string.Dialog_Hint_Title))
                        .setMessage(ChildAccommodationUtil.getChildErrorMessage(context, errorCode))
                        .setPositiveButtonText(context.getString(R.string.Dialog_okButton))
                        .setErrorStringRes(ChildAccommodationUtil.getChildErrorStringRes(errorCode))
                        .cancelable()
                        .build()
                        .show(fragmentManager, "frgmt_alert");
            }
        }
    };

    public ChildCountController(Context context, FragmentManager fragmentManager, SearchParameter searchParameter, View view) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.searchParameter = searchParameter;
        bindViews(view);
    }

    /**
     * Updates the parameter first and the view second, then reads the count back from the view, so
     * both lists must hold the same entries for the label to match the search.
     */
    public final void addChild(HRSHotelChildAccommodationCriterion child) {
        searchParameter.addChildCriterion(child);
        addedChildrenView.addChild(child);
        int childCount = addedChildrenView.getChildCount();
        countText.setText(String.valueOf(childCount));
        // After an add at least one child exists, so removing becomes possible.
        subButton.setEnabled(true);
    }

    public final void bindViews(View searchChildContainer) {
        TextView addButton = (TextView) searchChildContainer.findViewById(R.id.searchChildAddButton);
        subButton = (TextView) searchChildContainer.findViewById(R.id.searchChildSubButton);
        countText = (TextView) searchChildContainer.findViewById(R.id.searchChildValue);

        addButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addedChildrenView = (AddedChildrenView) searchChildContainer.findViewById(R.id.added_children);
        countText.setText(String.valueOf(addedChildrenView.getChildCount()));
        if (addedChildrenView.getChildCount() > 0) {
            subButton.setEnabled(true);
        }

        // A dialog that is still registered, for example after the host is recreated, would
        // otherwise return its choice to a listener that no longer exists.
        ChildAddFragment childAddFragment = (ChildAddFragment) fragmentManager.findFragmentByTag(ChildAddFragment.class.getSimpleName());
        if (childAddFragment != null) {
            childAddFragment.setChildAddFragmentListener(childAddListener);
        }
    }

    /**
     * Rebuilds the view from the parameter's criteria rather than patching it, then derives the
     * button state and the label from the rebuilt view; with an empty list the button is disabled
     * and the label reads 0.
     */
    public void refreshChildren() {
        addedChildrenView.setChildren(searchParameter.getChildCriteria());
        if (addedChildrenView.getChildCount() == 0) {
            subButton.setEnabled(false);
        } else {
            subButton.setEnabled(true);
        }
        countText.setText(String.valueOf(addedChildrenView.getChildCount()));
    }

    /**
     * Removes from the parameter and the view in the same order addChild added them, so the last
     * entry in each is the same child.
     */
    public final void removeLastChild() {
        searchParameter.removeLastChildCriterion();
        addedChildrenView.removeLastChild();
        int childCount = addedChildrenView.getChildCount();
        countText.setText(String.valueOf(childCount));
        if (childCount == 0) {
            subButton.setEnabled(false);
        }
    }

    public final void showChildAddDialog() {
        ChildAddFragment childAddFragment = ChildAddFragment.newInstance(context);
        // The listener is attached before show so a selection made in the new dialog reaches this
        // controller.
        childAddFragment.setChildAddFragmentListener(childAddListener);
        childAddFragment.show(fragmentManager.beginTransaction(), ChildAddFragment.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchChildAddButton:
                showChildAddDialog();
                break;
            case R.id.searchChildSubButton:
                removeLastChild();
                break;
        }
    }
}
