/*
 * Wraps another RecyclerView adapter, forwarding item creation, binding, view types, ids and
 * counts to it while adding an entrance animation per row. Its observer relays each change of the
 * wrapped adapter as the matching notification of the wrapper, except moves, which become a full
 * refresh.
 */
package com.garnolor.android.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a wrapped adapter's rows and lets each row fade and slide in the first time it is bound.
 * Change notifications of the wrapped adapter are passed on.
 */
public class AnimatingAdapterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final long DURATION_MS = 300;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
    /**
     * Starts at -1 so position 0 animates; it only grows and is never reset, so scrolling back, or
     * rows landing at or below the highest animated position after a data change, show no
     * animation.
     */
    private int lastAnimatedPosition = -1;

    @SuppressWarnings("unchecked")
    public AnimatingAdapterWrapper(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> wrapped) {
        // The unchecked cast holds because every holder passed back to the wrapped adapter was
        // made by its own onCreateViewHolder.
        this.wrapped = (RecyclerView.Adapter<RecyclerView.ViewHolder>) wrapped;
        // Set in the constructor, before any RecyclerView observes the wrapper, since
        // setHasStableIds throws once the adapter has observers.
        setHasStableIds(wrapped.hasStableIds());
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls the payload version; this one routes through it with no payloads so
        // both paths animate alike.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        wrapped.onBindViewHolder(holder, position, payloads);
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            View view = holder.itemView;
            view.setAlpha(0f);
            // Starts 24 dp below its place, converted to pixels: at density 2.0 that is 48 px,
            // sliding up to 0 over 300 ms.
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
            view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // A view detached mid-animation is reset to fully visible and unshifted, so reuse never
        // shows it half-faded.
        holder.itemView.animate().cancel();
        holder.itemView.setAlpha(1f);
        holder.itemView.setTranslationY(0f);
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }
}
