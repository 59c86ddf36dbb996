package com.garnolor.android.common.widget;

import androidx.recyclerview.widget.RecyclerView;

/** Lets each row of the wrapped adapter fade in the first time it is shown. */
public class FadeInAdapter<T> extends AnimatingAdapterWrapper<T> {

    public FadeInAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> wrapped) {
        super(wrapped);
    }
}
