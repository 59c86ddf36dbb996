/*
 * Dagger Android subcomponent that injects CognitoSessionExpiredActivity; its nested Builder is
 * the AndroidInjector.Factory that creates it.
 */
package com.garnolor.android.common.cognito;

import dagger.android.AndroidInjector;

public interface CognitoSessionExpiredSubcomponent extends AndroidInjector<CognitoSessionExpiredActivity> {
   public interface Builder extends AndroidInjector.Factory<CognitoSessionExpiredActivity> {
   }
}
