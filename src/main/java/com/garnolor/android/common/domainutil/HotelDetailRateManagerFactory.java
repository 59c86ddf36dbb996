/*
 * Hands out HotelDetailRateManager.ManagerCache objects through Dagger's Factory interface.
 * create() returns one shared factory kept in InstanceHolder, while each get() on it builds a new
 * cache through newRateManager().
 */
package com.garnolor.android.common.domainutil;

import dagger.internal.Factory;

public final class HotelDetailRateManagerFactory implements Factory<HotelDetailRateManager.ManagerCache> {
    public static HotelDetailRateManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static HotelDetailRateManager.ManagerCache newRateManager() {
        return new HotelDetailRateManager.ManagerCache();
    }

    /**
     * Each call returns a new ManagerCache; only the factory instance is shared.
     */
    @Override
    public HotelDetailRateManager.ManagerCache get() {
        return newRateManager();
    }

    /**
     * Holds the single factory instance. As a nested static class, it is initialized on first
     * access under Java's class-initialization rules.
     */
    public static final class InstanceHolder {
        public static final HotelDetailRateManagerFactory INSTANCE = new HotelDetailRateManagerFactory();

        public static HotelDetailRateManagerFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
