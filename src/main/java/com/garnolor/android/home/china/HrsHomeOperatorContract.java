/*
 * Callbacks through which a home screen passes its fragment lifecycle, activity results, dialog
 * button clicks, permission results and search events to an operator. Because the contract extends
 * the androidx LifecycleObserver interface, an implementation can also be added to a Lifecycle as
 * an observer.
 */
package com.garnolor.android.home.china;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.search.SearchMaskLocationController;
import com.garnolor.android.search.SearchStateHolder;

public interface HrsHomeOperatorContract extends LifecycleObserver {
    void onFragmentCreated(Fragment fragment);

    void onFragmentViewCreated(Fragment fragment, View view, SearchStateHolder searchStateHolder);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSearchSelected(SearchMaskLocationController searchMaskLocationController);

    /**
     * This is the only callback that returns a value; HrsHomeOperator always answers true.
     */
    boolean onSearchRequested(SearchParameter searchParameter);

    void onNegativeButtonClick(SimpleDialogFragment simpleDialogFragment);

    void onPositiveButtonClick(SimpleDialogFragment simpleDialogFragment);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
