package com.garnolor.android.common.domainutil;

import dagger.internal.Factory;

public final class HotelDetailRateManagerFactory implements Factory<HotelDetailRateManager.Builder> {
    public static HotelDetailRateManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static HotelDetailRateManager.Builder newRateManager() {
        return new HotelDetailRateManager.Builder();
    }

    /**
     * Each call returns a new Builder; only the factory instance is shared.
     */
    @Override
    public HotelDetailRateManager.Builder get() {
        return newRateManager();
    }

    /**
     * INSTANCE is created once, when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final HotelDetailRateManagerFactory INSTANCE = new HotelDetailRateManagerFactory();

        public static HotelDetailRateManagerFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
