package com.garnolor.android.common.usersurvey;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector type for PollActivity, with a matching Factory that creates the injector.
 */
public interface PollActivityInjector extends AndroidInjector<PollActivity> {
  interface Factory extends AndroidInjector.Factory<PollActivity> {}
}
