package com.garnolor.android.common.loaders;

import android.content.Context;

/**
 * Base class for the app's loaders.
 */
public abstract class AbstractDataLoader<T> extends androidx.loader.content.a<T> {

    /**
     * Creates a new instance of loader
     *
     * @param context the context
     */
    public AbstractDataLoader(final Context context) {
        super(context);
        // Runs during construction, before any subclass constructor body.
        p();
    }

    @Override
    public void s() {
        if (z()) {
            h();
        }
    }

    @Override
    public void t() {
        b();
    }
}
