/*
 * Dagger factory that shares one instance of itself through InstanceHolder, yet returns a new
 * CountryListCheck on each get call, since it needs no dependencies.
 */
package com.garnolor.android.common.util.country;

import dagger.internal.Factory;

public final class CountryUtilFactory implements Factory<CountryListCheck> {

    public static CountryUtilFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CountryListCheck newInstance() {
        return new CountryListCheck();
    }

    @Override
    public CountryListCheck get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final CountryUtilFactory INSTANCE = new CountryUtilFactory();

        public static CountryUtilFactory getInstance() {
            return INSTANCE;
        }
    }
}
