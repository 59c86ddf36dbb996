/*
 * Operator that accepts every HrsHomeOperatorContract callback and does nothing with it. Its only
 * visible effect is that onSearchRequested returns true for any search parameter, including null,
 * because it never reads the argument.
 */
package com.garnolor.android.home.china;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.search.SearchMaskLocationController;
import com.garnolor.android.search.SearchStateHolder;

public class HrsHomeOperator implements HrsHomeOperatorContract {
    @Override
    public void onFragmentCreated(Fragment fragment) {

    }

    @Override
    public void onFragmentViewCreated(Fragment fragment, View view, SearchStateHolder searchStateHolder) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSearchSelected(SearchMaskLocationController locationController) {

    }

    @Override
    public boolean onSearchRequested(SearchParameter searchParameter) {
        return true;
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment fragment) {

    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment fragment) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
