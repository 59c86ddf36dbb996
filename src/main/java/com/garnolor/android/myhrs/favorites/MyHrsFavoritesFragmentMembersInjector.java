/*
 * Static setters that place dependencies into MyHrsFavoritesFragment's fields, one method per
 * field. Each one just assigns its argument without a null check, so the fragment gets exactly the
 * value supplied. Calling a setter again overwrites the earlier value. The setters need no
 * particular call order, but each field stays unset until its matching setter has run.
 */
package com.garnolor.android.myhrs.favorites;

import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class MyHrsFavoritesFragmentMembersInjector {
  public static void injectFeatureIntroductionHelper(MyHrsFavoritesFragment instance,
      IntroductionPresenter featureIntroductionHelper) {
    instance.featureIntroductionHelper = featureIntroductionHelper;
  }

  public static void injectRemoveFromFavorite(MyHrsFavoritesFragment instance,
      RemoveFavoriteUseCase removeFromFavorite) {
    instance.removeFromFavorite = removeFromFavorite;
  }

  public static void injectSmarthotelWhitelistManager(MyHrsFavoritesFragment instance,
      SmartHotelWhitelist smarthotelWhitelistManager) {
    instance.smarthotelWhitelistManager = smarthotelWhitelistManager;
  }

  public static void injectSyncManager(MyHrsFavoritesFragment instance,
      MyHrsSettings syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectUseCaseExecutorBuilder(MyHrsFavoritesFragment instance,
      UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
    instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
  }
}
