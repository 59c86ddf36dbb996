/*
 * Declares the Dagger Android injector for UserFeedbackFragment, with a Builder acting as its
 * AndroidInjector factory.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.userfeedback.UserFeedbackFragment;

import dagger.android.AndroidInjector;

public interface UserFeedbackFragmentSubcomponent
    extends AndroidInjector<UserFeedbackFragment> {

  interface Builder extends AndroidInjector.Factory<UserFeedbackFragment> {}
}
