/*
 * Dagger factory for PriceFormatter: create returns one shared factory held in InstanceHolder,
 * while get and newInstance build a new PriceFormatter on every call.
 */
package com.garnolor.android.common.domainutil;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<PriceFormatter> {
    public static final HelperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final HelperFactory INSTANCE = new HelperFactory(
        );

        public static HelperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PriceFormatter newInstance() {
        return new PriceFormatter();
    }

    @Override
    public PriceFormatter get() {
        return newInstance();
    }
}
