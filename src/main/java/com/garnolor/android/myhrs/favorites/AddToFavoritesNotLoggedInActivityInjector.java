/*
 * Static helpers that set dependencies on fields of AddToFavoritesNotLoggedInActivity, one method
 * per field. Each method writes its argument straight into the field, so those fields must be
 * visible from this package. The calls do not depend on one another and can run in any order.
 */
package com.garnolor.android.myhrs.favorites;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class AddToFavoritesNotLoggedInActivityInjector {
    public static void injectFavoritesRepository(AddToFavoritesNotLoggedInActivity instance, AddFavoriteUseCase addFavoriteUseCase) {
        instance.favoritesRepository = addFavoriteUseCase;
    }

    public static void injectReloginListener(AddToFavoritesNotLoggedInActivity instance, TrackingManager trackingManager) {
        instance.tracker = trackingManager;
    }

    public static void injectRequestListener(AddToFavoritesNotLoggedInActivity instance, MyHrsAccountStore myHrsAccountStore) {
        instance.session = myHrsAccountStore;
    }

    public static void injectUseCaseExecutorBuilder(AddToFavoritesNotLoggedInActivity instance, UseCaseExecutor.ExecutorBuilder executorBuilder) {
        instance.executorFactory = executorBuilder;
    }
}
