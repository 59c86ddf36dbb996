/*
 * Activity titled "CI Account Settings" that injects dependencies, sets up the toolbar and shows a
 * DevOptionsCorporateFragment in the fragment wrapper.
 */
package com.garnolor.android.settings.corporate;

import android.os.Bundle;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

public class DevOptionsCorporateActivity extends HrsBaseFragmentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the members are set before the base class's
    // onCreate runs.
    inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
    super.onCreate(savedInstanceState);

    setContentView(R.layout.base_activity);
    setupToolbar();
    setActionBarTitle("CI Account Settings");

    showCorporateFragment();
  }

  public final void showCorporateFragment() {
    // The tag lookup keeps a fragment restored after recreation instead of replacing it with a new
    // one.
    if (getSupportFragmentManager().findFragmentByTag(DevOptionsCorporateFragment.TAG) == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_wrapper, new DevOptionsCorporateFragment(), DevOptionsCorporateFragment.TAG)
          .commit();
    }
  }

}
