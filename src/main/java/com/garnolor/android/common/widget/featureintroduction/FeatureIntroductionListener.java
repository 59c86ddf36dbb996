/*
 * Base for RecyclerView adapters whose rows can anchor the shortcut introduction. The payload
 * overload of onBindViewHolder binds row content through whichever of BindableAdapter or
 * ViewHolderAdapter the concrete class implements, then calls the two-argument overload, which
 * runs the bindFeatureIntroduction hook. Code that finds an anchor view calls
 * showIntroductionIfNeeded or one of its two aliases, and the call reaches the stored host only
 * when both the host and the anchor are non-null.
 */
package com.garnolor.android.common.widget.featureintroduction;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.widget.BindableAdapter;
import com.garnolor.android.common.widget.ViewHolderAdapter;

import java.util.List;

/**
 * A list adapter whose rows can anchor the shortcut introduction: a row's content is bound through
 * BindableAdapter or ViewHolderAdapter, then onBindViewHolder(holder, position) places the
 * introduction (bindFeatureIntroduction by default). The host decides whether it shows.
 */
public abstract class FeatureIntroductionListener<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface FeatureIntroductionHost {
        void showShortcutIntroductionIfNeeded(View anchor);
    }

    /**
     * Null until either setter runs; while null, no introduction is requested.
     */
    private FeatureIntroductionHost host;

    public void setIntroductionHost(FeatureIntroductionHost host) {
        this.host = host;
    }

    /**
     * Same effect as setIntroductionHost; the latest call from either setter wins.
     */
    public void setFeatureIntroductionListener(FeatureIntroductionHost host) {
        this.host = host;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Checked in this order, so an adapter that implements both interfaces binds only through
        // bindReservation.
        if (this instanceof BindableAdapter) {
            ((BindableAdapter<VH>) this).bindReservation(holder, position);
        } else if (this instanceof ViewHolderAdapter) {
            ((ViewHolderAdapter<VH>) this).bindFavorite(holder, position);
        }
        // A subclass that overrides the two-argument overload without calling super skips
        // bindFeatureIntroduction.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindFeatureIntroduction(holder, position);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void bindFeatureIntroduction(VH holder, int position) {
    }

    public void showIntroductionIfNeeded(View anchor) {
        // A missing host or a missing anchor makes the call a silent no-op.
        if (host != null && anchor != null) {
            host.showShortcutIntroductionIfNeeded(anchor);
        }
    }

    public void addFeatureIntroductionTarget(View anchor) {
        showIntroductionIfNeeded(anchor);
    }

    public void attachFeatureIntroduction(View anchor) {
        showIntroductionIfNeeded(anchor);
    }
}
