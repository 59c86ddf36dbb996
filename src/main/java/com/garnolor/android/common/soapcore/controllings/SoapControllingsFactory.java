/*
 * Stateless Dagger factory for WebserviceMessageCache: one shared factory instance serves all
 * callers, while every get() builds a new cache through newInstance.
 */
package com.garnolor.android.common.soapcore.controllings;

import dagger.internal.Factory;

public final class SoapControllingsFactory implements Factory<WebserviceMessageCache> {

    /**
     * The holder's static field is set the first time the holder class is used, so the shared
     * factory is created lazily and only once.
     */
    public static final class InstanceHolder {
        public static final SoapControllingsFactory instance = new SoapControllingsFactory();

        public static SoapControllingsFactory getInstance() {
            return instance;
        }
    }

    public static SoapControllingsFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static WebserviceMessageCache newInstance() {
        return new WebserviceMessageCache();
    }

    @Override
    public WebserviceMessageCache get() {
        return newInstance();
    }
}
