/*
 * Gives fragments a fixed setup sequence inside onViewCreated, exposed as hooks that subclasses
 * override. The sequence is: phone setup, then tablet setup only when the layout holds a
 * sub_fragment_wrapper view, then a finishing hook, then state restore when a saved Bundle exists.
 * The result of the wrapper lookup is kept in mIsDualPane for subclasses to read later. The
 * fragment also opts into the options menu, and it finishes its host activity when the home item
 * is selected.
 */
package com.garnolor.android.common.app;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;

public abstract class BaseFragment extends BaseDiFragment {

    /**
     * Left false until onViewCreated runs. It becomes true only if the inflated view contains the
     * sub_fragment_wrapper view.
     */
    public boolean mIsDualPane;

    public void onRestoreInstanceState(final Bundle savedInstanceState) {

    }

    public void onInitPhoneView(@NonNull final View rootView, @Nullable final Bundle savedInstanceState) {

    }

    public void onInitTabletView(@NonNull final View rootView, @NonNull final FrameLayout subFragmentWrapper, @Nullable final Bundle savedInstanceState) {

    }

    public void onInitViewsFinished(@NonNull final View rootView, @Nullable final Bundle savedInstanceState) {

    }

    public void onInitActionBar(@NonNull final ActionBar actionBar) {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not take part in the options menu, and
        // onOptionsItemSelected below would not be invoked for it.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FrameLayout subFragmentWrapper = view.findViewById(IdResources.sub_fragment_wrapper);
        // The wrapper's presence in this fragment's own layout is the only test for dual-pane
        // mode. When it is absent, onInitTabletView is skipped and mIsDualPane stays false.
        mIsDualPane = subFragmentWrapper != null;
        // onInitPhoneView runs in both modes, before the tablet hook. Tablet code can therefore
        // build on views that the phone setup has prepared.
        onInitPhoneView(view, savedInstanceState);
        if (mIsDualPane) {
            onInitTabletView(view, subFragmentWrapper, savedInstanceState);
        }
        // onInitViewsFinished runs after both setup hooks, and onRestoreInstanceState runs after
        // that, so restored state is applied to views that are already initialized.
        onInitViewsFinished(view, savedInstanceState);
        // On a first creation the Bundle is null and onRestoreInstanceState is not called.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Uses the runtime class's simple name, so a subclass named InformationFragment yields
     * "InformationFragment". Two instances of the same class get the same tag.
     */
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Only calls super. State that subclasses save here comes back through onRestoreInstanceState
     * after the views are set up.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem menuItem) {
        // Selecting home finishes the whole host activity instead of popping a back stack entry.
        // Returning true stops other handlers from seeing the event.
        if (menuItem.getItemId() == android.R.id.home) {
            final FragmentActivity fragmentActivity = getActivity();
            fragmentActivity.finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
