package com.garnolor.android.common.loaders;

import android.content.Context;

/**
 * Base class for the app's loaders.
 */
public abstract class AbstractDataLoader<T> extends androidx.loader.content.AsyncTaskLoader<T> {

    /**
     * Creates a new instance of loader
     *
     * @param context the context
     */
    public AbstractDataLoader(final Context context) {
        super(context);
        // Runs during construction, before any subclass constructor body.
        onContentChanged();
    }

    @Override
    public void onStartLoading() {
        if (takeContentChanged()) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }
}
