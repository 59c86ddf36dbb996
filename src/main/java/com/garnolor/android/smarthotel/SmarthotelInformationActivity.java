package com.garnolor.android.smarthotel;

import android.os.Bundle;

import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.viewbinder.BasicActivityWithViewBinder;
import com.garnolor.enterprise.R;

/**
 * Explains what a smart hotel offers.
 */
public class SmarthotelInformationActivity extends BasicActivityWithViewBinder<SmarthotelInformationViewBinder> {

    @Override
    protected DependencyRootProvider getDiComponent() {
        return ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.smarthotel_information_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.Smarthotel_Information_Title);
    }
}
