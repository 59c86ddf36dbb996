/*
 * Dagger factory for CognitoTokenStore, which has no dependencies. create returns the single
 * factory held by SingletonHolder, while each get() builds a new empty store, so tokens are shared
 * only where the same store instance is reused.
 */
package com.garnolor.android.common.cognito;

import dagger.internal.Factory;

public final class CognitoTokenStoreFactory implements Factory<CognitoTokenStore> {
    @Override
    public CognitoTokenStore get() {
        return newInstance();
    }

    public static CognitoTokenStoreFactory create() {
        return CognitoTokenStoreFactory.SingletonHolder.getInstance();
    }

    public static CognitoTokenStore newInstance() {
        return new CognitoTokenStore();
    }

    public static final class SingletonHolder {
        public static final CognitoTokenStoreFactory INSTANCE = new CognitoTokenStoreFactory();

        public static CognitoTokenStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
