package com.garnolor.android.common.widget;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter that binds a row's content apart from onBindViewHolder (see FeatureIntroductionListener). */
public interface ViewHolderAdapter<VH extends RecyclerView.ViewHolder> {
    void bindFavorite(VH holder, int position);
}
