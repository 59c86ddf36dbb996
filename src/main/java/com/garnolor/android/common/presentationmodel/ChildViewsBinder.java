/*
 * Keeps a container's children in step with a count. When reuse is off or the count changed, it
 * unbinds and removes every child, inflates childCount new ones bound by their index, then pushes
 * values for newly registered keys; otherwise it refreshes all unflagged bindings.
 */
package com.garnolor.android.common.presentationmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ChildViewsBinder {

	public static void rebuildChildren(int childCount, ViewGroup parent, ViewBindings.PresentationModel2 presentationModel, boolean reuseViews, int viewLayoutId, Object viewBinder) {
		if (!reuseViews || childCount != parent.getChildCount()) {
			// Cleared first so that refreshDirty below runs only the keys the new children
			// register.
			presentationModel.clearDirty();
			for (int i = 0; i < parent.getChildCount(); i++) {
				PresentationAnnotations.unbindViews(presentationModel, (ViewGroup) parent.getChildAt(i), viewBinder, true);
			}
			parent.removeAllViews();
			LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			for (int childIndex = 0; childIndex < childCount; childIndex++) {
				View childView = layoutInflater.inflate(viewLayoutId, parent, false);
				PresentationAnnotations.bindViews(presentationModel, (ViewGroup) childView, viewBinder, childIndex, false);
				childView.setClipToOutline(false);
				parent.addView(childView);
			}
			presentationModel.refreshDirty();
			return;
		}
		presentationModel.refreshUnflagged();
	}
}
