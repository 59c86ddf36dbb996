/*
 * Base for dialogs that place their own content inside a shared frame. onCreateView inflates the
 * frame layout and applies the arguments to it. It then asks the subclass for content through
 * onCreateCustomView and places that content in the custom_view container. Finally it calls
 * onPostCreateCustomView with the frame's root.
 */
package com.garnolor.android.common.components.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public abstract class CustomDialogFragment extends SimpleDialogFragment {

    /**
     * Subclasses may return a different layout; it must contain a FrameLayout with id custom_view
     * whenever onCreateCustomView returns content.
     */
    public int getLayout() {
        return LayoutIds.dialog_custom;
    }

    public CustomDialogFragment() {
    }

    public abstract void onPostCreateCustomView(View customview);

    public abstract View onCreateCustomView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        // When no activity is attached, no view is built and null is returned.
        if (activity == null) {
            return null;
        }

        LayoutInflater lif = LayoutInflater.from(activity);
        View root = lif.inflate(getLayout(), container, false);
        applyArguments(root, getArguments());

        View customView = onCreateCustomView(inflater, container, savedInstanceState);

        // The container is only made visible when content exists; for full-screen dialogs it is
        // also stretched to fill its parent in both directions.
        if (customView != null) {
            final FrameLayout container_complete = (FrameLayout) root
                    .findViewById(IdResources.custom_view);

            container_complete.addView(customView);
            container_complete.setVisibility(View.VISIBLE);

            if (isFullScreen()) {
                LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                container_complete.setLayoutParams(l);

            }
        }
        // Receives the whole frame rather than only the subclass content, and runs even when no
        // content was supplied.
        onPostCreateCustomView(root);

        return root;
    }
}
