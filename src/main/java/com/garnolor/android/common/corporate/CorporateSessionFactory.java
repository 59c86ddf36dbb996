/*
 * Dagger factory for CorporateAccountStatusHandler, kept as a lazily created singleton through
 * InstanceHolder. The factory itself is shared, but get returns a new handler on each call.
 */
package com.garnolor.android.common.corporate;

import dagger.internal.Factory;

public final class CorporateSessionFactory implements Factory<CorporateAccountStatusHandler> {
    /**
     * The holder class is loaded on the first getInstance call, which creates the single factory
     * instance.
     */
    private static final class InstanceHolder {
        private static final CorporateSessionFactory INSTANCE = new CorporateSessionFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CorporateAccountStatusHandler get() {
        return newInstance();
    }

    public static CorporateSessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CorporateAccountStatusHandler newInstance() {
        return new CorporateAccountStatusHandler();
    }
}
