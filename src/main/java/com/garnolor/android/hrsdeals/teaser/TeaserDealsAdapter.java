/*
 * Adapter that supplies DealView2 rows for a list widget from a plain List of deals, binding the
 * first row with deal view type 0 and every later row with 1. Tapping a row or its share control
 * calls selectDealAt or shareDealAt, which pass the deal to the OnDealActionListener when one is
 * set. setDeals swaps the list and triggers a rebind.
 */
package com.garnolor.android.hrsdeals.teaser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.hrsdeals.DealView2;

import java.util.List;

public class TeaserDealsAdapter extends BaseAdapter {

    public final Context context;

    public List<Deal> deals;

    public OnDealActionListener listener;

    public TeaserDealsAdapter(Context context, List<Deal> deals) {
        this.context = context;
        this.deals = deals;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return deals == null ? 0 : deals.size();
    }

    @Override
    public Deal getItem(int position) {
        return deals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        // A recycled view is reused as it is; a new one is built only when none is offered.
        DealView2 dealView = convertView == null
                ? new DealView2(context, itemViewType)
                : (DealView2) convertView;

        // Only the first position gets type 0, so with three deals the types bound are 0, 1, 1.
        final int dealViewType = position == 0? 0 : 1;

        dealView.bind(getItem(position), dealViewType);
        // Listeners are replaced on every call, so a reused view reports its current position.
        dealView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(view -> onDealItemClick(position, view)));
        dealView.setShareDealListener(view -> onShareDealClick(position, view));
        return dealView;
    }

    private void onDealItemClick(int position, View view) {
        selectDealAt(position);
    }

    private void onShareDealClick(int position, View view) {
        shareDealAt(position);
    }

    public void setDeals(List<Deal> deals) {
        this.deals = deals;
        notifyDataSetChanged();
    }

    public void setListener(OnDealActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set or the list holds null at this position.
     */
    public final void selectDealAt(int position) {
        if (listener != null) {
            if (getItem(position) != null) {
                listener.onDealSelected(getItem(position));
            }
        }
    }

    public final void shareDealAt(int position) {
        if (listener != null) {
            if (getItem(position) != null) {
                listener.shareDeal(getItem(position));
            }
        }
    }
}
