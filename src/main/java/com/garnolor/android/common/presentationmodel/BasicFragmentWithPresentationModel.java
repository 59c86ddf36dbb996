/*
 * Fragment counterpart of the activity base. The model is restored or created in onCreate, before
 * any view exists, and onCreateView only inflates the subclass layout. The model is saved under
 * the same key the activity base uses, and its UI listener wraps the host activity rather than the
 * fragment.
 */
package com.garnolor.android.common.presentationmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.garnolor.android.common.dependencyinjection.BaseDiFragment;

public abstract class BasicFragmentWithPresentationModel<P extends PresentationModel> extends BaseDiFragment {

    private static final String KEY_BUNDLE_PRESENTATION_MODEL = "KEY_BUNDLE_PRESENTATION_MODEL";

    public P presentationModel;

    public void bindViewsToModel(View rootView, ViewBindings.PresentationModel2 bindingState) {
        if (rootView instanceof ViewGroup) {
            PresentationAnnotations.bindViews(bindingState,(ViewGroup) rootView, presentationModel, true);
        }
    }

    public abstract P createPresentationModel();

    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresentationModel(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    public void initPresentationModel(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            presentationModel = (P) savedInstanceState.getSerializable(KEY_BUNDLE_PRESENTATION_MODEL);
        }
        if (presentationModel == null) {
            presentationModel = createPresentationModel();
        }
        // requireActivity throws if the fragment has no host, but in onCreate it is attached. The
        // listener is set every time because uiListener is transient and is not restored.
        presentationModel.setUiListener(new ActivityPresentationListener(requireActivity()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_BUNDLE_PRESENTATION_MODEL, presentationModel);
    }
}
