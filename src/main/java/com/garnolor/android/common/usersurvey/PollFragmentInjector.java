package com.garnolor.android.common.usersurvey;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector type for PollFragment, with a matching Factory that creates the injector.
 */
public interface PollFragmentInjector extends AndroidInjector<PollFragment> {
  interface Factory extends AndroidInjector.Factory<PollFragment> {}
}
