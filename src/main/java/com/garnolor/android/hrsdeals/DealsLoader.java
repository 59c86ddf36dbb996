/*
 * Loads deals for one search term off the main thread through an AsyncTaskLoader, delegating to
 * the DealsSource given at construction.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.garnolor.android.common.deals.DealsSource;
import com.garnolor.android.common.model.Deal;

import java.util.List;

public class DealsLoader extends AsyncTaskLoader<List<Deal>> {

    /**
     * Final, so a different search needs a new loader.
     */
    public final String searchTerm;
    public final DealsSource dealsManager;

    public DealsLoader(Context context, String searchTerm, DealsSource dealsManager) {
        super(context);
        this.searchTerm = searchTerm;
        this.dealsManager = dealsManager;
    }

    /**
     * Runs on the loader's worker thread and returns whatever loadDeals gives.
     */
    @Override
    public List<Deal> loadInBackground() {
        return dealsManager.loadDeals(searchTerm);
    }
}
