package com.garnolor.android.common.widget;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter that binds a row's content apart from onBindViewHolder (see FeatureIntroductionListener). */
public interface BindableAdapter<VH extends RecyclerView.ViewHolder> {
    void bindReservation(VH holder, int position);
}
