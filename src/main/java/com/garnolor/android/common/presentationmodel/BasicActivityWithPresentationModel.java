/*
 * Base activity that inflates the subclass layout, then restores its presentation model from the
 * saved state bundle or creates a new one, and writes the model back when state is saved.
 * Subclasses supply the layout and the model factory, and bindViewsToModel wires a view tree to
 * the model.
 */
package com.garnolor.android.common.presentationmodel;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;

public abstract class BasicActivityWithPresentationModel<P extends PresentationModel> extends HrsBaseFragmentActivity {

    public P presentationModel;

    public void bindViewsToModel(View rootView, ViewBindings.PresentationModel2 bindingState) {
        if (rootView instanceof ViewGroup) {
            PresentationAnnotations.bindViews(bindingState,(ViewGroup) rootView, presentationModel, true);
        }
    }

    public abstract int getLayoutRes();

    public abstract P createPresentationModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initPresentationModel(savedInstanceState);
    }

    public void initPresentationModel(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            presentationModel = (P) savedInstanceState.getSerializable("KEY_BUNDLE_PRESENTATION_MODEL");
        }
        // Null either on first creation or when the bundle lacks the key, so a fresh model is
        // built in both cases.
        if (presentationModel == null) {
            presentationModel = createPresentationModel();
        }
        // Set on the restored model as well as a new one, because uiListener is transient and
        // comes back null from the bundle.
        presentationModel.setUiListener(new ActivityPresentationListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("KEY_BUNDLE_PRESENTATION_MODEL", presentationModel);
    }
}
