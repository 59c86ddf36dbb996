/*
 * Adapts MyReservationsPresentationModel rows for a RecyclerView. The model decides the item count
 * and the view type of each position, and onCreateViewHolder picks a layout for each type.
 * bindReservation fills section headers with text and hands every other row, with the actions
 * helper, to ReservationItemBinder. onBindViewHolder only offers the feature introduction on card
 * rows. Until setReservationsModel is called the list reports no items.
 */
package com.garnolor.android.myhrs.myreservations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.widget.BindableAdapter;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener;
import com.garnolor.enterprise.R;

public class ReservationsAdapter extends FeatureIntroductionListener<ReservationViewHolder> implements BindableAdapter<ReservationViewHolder> {
    public ReservationItemBinder rowBinder;
    public ReservationActions actionsHelper;
    public MyReservationsPresentationModel reservationsModel;

    public ReservationsAdapter(ReservationItemBinder rowBinder, ReservationActions actionsHelper) {
        this.rowBinder = rowBinder;
        this.actionsHelper = actionsHelper;
    }

    @Override
    public void bindReservation(ReservationViewHolder holder, int position) {
        // With no model set yet, the holder is left unbound.
        if (reservationsModel != null) {
            final int adapterPosition = position;
            final int viewType = reservationsModel.getItemViewType(adapterPosition);
            // view types 2 and 3 are section headers
            if (viewType == 3 || viewType == 2) {
                // A header layout may have no message text view, so the text is set only when one
                // is found.
                TextView header = holder.getMessageText();
                if (header != null) {
                    header.setText(reservationsModel.getHeaderText(adapterPosition));
                }
            } else {
                BasicReservation model = reservationsModel.getReservation(adapterPosition);
                // Types 0 and 1, and any unknown type, are treated as reservation rows.
                rowBinder.bindReservation(holder, model, actionsHelper);
            }
        }
    }

    @Override
    public void onBindViewHolder(ReservationViewHolder holder, int position) {
        // The introduction anchored to the overflow button is offered only for the two card types,
        // never for headers.
        if (getItemViewType(position) == 1 || getItemViewType(position) == 0) {
            showIntroductionIfNeeded(holder.getOverflowButton());
        }
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.my_reservations_card_large;
                break;
            case 0:
                layoutId = R.layout.my_reservations_card_small;
                break;
            case 2:
                layoutId = R.layout.reservation_small_header;
                break;
            case 3:
                layoutId = R.layout.reservation_section_header;
                break;
            // Unknown view types fall back to the small card layout.
            default:
                layoutId = R.layout.my_reservations_card_small;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ReservationViewHolder(inflate);
    }

    @Override
    public void onViewRecycled(ReservationViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setReservationsModel(MyReservationsPresentationModel reservationsModel) {
        this.reservationsModel = reservationsModel;
        // Replacing the whole model needs a full rebind, because counts and view types may all
        // differ.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning 0 while no model is set keeps RecyclerView from calling getItemViewType, which
        // reads the model without a null check.
        return reservationsModel != null ? reservationsModel.getItemCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return reservationsModel.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a row gets a new id whenever rows above it are added or
        // removed.
        return position;
    }

}
