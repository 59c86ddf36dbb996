/*
 * Simple XML strategy value that always reports the class it was built with, marks itself as a
 * reference and holds nothing: getValue returns null, getLength returns 0, and setValue discards
 * its argument.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit;

import org.simpleframework.xml.strategy.Value;

public final class ConstantTypeStrategy implements Value {

    public final Class<?> type;

    public ConstantTypeStrategy(Class<?> type) {
        this.type = type;
    }

    @Override
    public Class<?> getType() {
        return type;
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public int getLength() {
        return 0;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public void setValue(Object value) {
        // the value is not stored
    }
}
