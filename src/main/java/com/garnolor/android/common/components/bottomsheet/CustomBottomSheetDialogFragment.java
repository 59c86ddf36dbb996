package com.garnolor.android.common.components.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public abstract class CustomBottomSheetDialogFragment extends SimpleBottomSheetDialogFragment {

    /**
     * Not called anywhere in this class; the base inflates the layout from getLayoutResourceId().
     */
    public int getLayout() {
        return LayoutIds.bottom_sheet_default;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and applies the arguments. Custom content is added
        // only when that root exists.
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            final View contentView = onCreateCustomView(inflater, container, savedInstanceState);
            if (contentView != null) {
                // The layout must define custom_view as a FrameLayout, or this cast fails. The
                // container is shown only when there is content for it.
                final FrameLayout customView = (FrameLayout) rootView.findViewById(IdResources.custom_view);
                // contentView must not already have a parent, or addView throws.
                customView.addView(contentView);
                customView.setVisibility(View.VISIBLE);
            }
            // Runs even when onCreateCustomView returned null.
            onPostCreateCustomView(rootView);
        }
        return rootView;
    }

    /**
     * @param rootView the dialog root view, which can be used to further modify part of the dialog e.g. button, title
     */
    public abstract void onPostCreateCustomView(View rootView);

    /**
     * @param inflater the layout inflater service
     * @param container the parent view that the returned view would be attached to. Do not attach the view to the parent, that would be done by the base fragment
     * @param savedInstanceState the saved state
     * @return returned view will be added to the custom view container of the root view
     */
    public abstract View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
