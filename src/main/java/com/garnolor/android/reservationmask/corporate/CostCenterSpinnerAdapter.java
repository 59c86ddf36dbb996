/*
 * Serves a list of name strings to a spinner while keeping the cost-center node those names belong
 * to. Adapters sort by the node's numeric type, read through CostCenterTree.getCostCenterNumber.
 * Equality and hashing both combine the item list and the node, so two adapters with equal lists
 * and equal nodes count as the same in hashed collections.
 */
package com.garnolor.android.reservationmask.corporate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.enterprise.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CostCenterSpinnerAdapter
        extends ArrayAdapter<String>
        implements Comparable {

    public final List<String> items;
    public final CorporateCostCenters costCenter;

    public CostCenterSpinnerAdapter(Context context, int textViewResourceId, List<String> objects, CorporateCostCenters costCenter) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        this.costCenter = costCenter;
        // Only dropdown rows use this layout; the collapsed view keeps the resource passed to the
        // constructor.
        this.setDropDownViewResource(R.layout.jolo_view_simple_spinner_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Strips all padding from the collapsed spinner view; dropdown rows keep theirs because
        // getDropDownView is not overridden.
        v.setPadding(0, 0, 0, 0);
        return v;
    }

    public CorporateCostCenters getCostCenter() {
        return costCenter;
    }

    public int getCostCenterNumber(){
        return CostCenterTree.getCostCenterNumber(costCenter);
    }

    @Override
    public int compareTo(Object o) {
        // A non-adapter argument throws ClassCastException. For example, numbers 2 and 5 give -1,
        // 5 and 2 give 1, and equal numbers give 0. A non-numeric node type throws
        // NumberFormatException while the number is read.
        CostCenterSpinnerAdapter rhs = (CostCenterSpinnerAdapter) o;
        return getCostCenterNumber() < rhs.getCostCenterNumber() ? -1 : (getCostCenterNumber() > rhs.getCostCenterNumber() ? 1 : 0);
    }

    @Override
    public int hashCode() {
        int result = items != null ? items.hashCode() : 0;
        result = 31 * result + (costCenter != null ? costCenter.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CostCenterSpinnerAdapter.class != o.getClass()) return false;

        CostCenterSpinnerAdapter that = (CostCenterSpinnerAdapter) o;

        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        if (costCenter != null ? !costCenter.equals(that.costCenter) : that.costCenter != null)
            return false;

        return true;
    }

}
