/*
 * Dagger factory for CognitoAuthenticator, which needs no dependencies. create hands out one
 * shared factory held by SingletonHolder, but every get() still constructs a new authenticator.
 */
package com.garnolor.android.common.cognito;

import dagger.internal.Factory;

public final class CognitoAuthenticatorFactory implements Factory<CognitoAuthenticator> {
   @Override
   public CognitoAuthenticator get() {
      return newInstance();
   }

   public static CognitoAuthenticatorFactory create() {
      return CognitoAuthenticatorFactory.SingletonHolder.getInstance();
   }

   public static CognitoAuthenticator newInstance() {
      return new CognitoAuthenticator();
   }

   public static final class SingletonHolder {
      /**
       * Initialised when SingletonHolder is first used, under the JVM's class-initialisation
       * guarantees.
       */
      public static final CognitoAuthenticatorFactory INSTANCE = new CognitoAuthenticatorFactory();

      public static CognitoAuthenticatorFactory getInstance() {
         return INSTANCE;
      }
   }
}
