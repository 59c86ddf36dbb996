/*
 * Decides which home banner to show by first asking an update check and then a movement check, and
 * returns a banner code with an optional message.
 */
package com.garnolor.android.home.banner;

import android.util.Pair;

import com.garnolor.android.common.usecase.SyncUseCase;
import com.garnolor.android.home.banner.movement.MovementCheck;
import com.garnolor.android.home.banner.movement.MovementSelector;
import com.garnolor.android.home.banner.update.UpdateCheck;
import com.garnolor.android.home.banner.update.UpdateSelector;

import kotlin.Unit;

public class BannerStatusUseCase implements SyncUseCase<Unit, Pair<Integer, String>> {

    public final UpdateCheck updateState;

    public final MovementCheck movementState;

    /**
     * The selectors run once here, so the chosen checks stay fixed for this instance's lifetime.
     */
    public BannerStatusUseCase(UpdateSelector updateSelector, MovementSelector movementSelector) {
        this.updateState = updateSelector.select();
        this.movementState = movementSelector.select();
    }

    @Override
    public Pair<Integer, String> execute(Unit input) {
        Pair<Integer, String> updatePair = updateState.checkUpdate();
        if (updatePair.first == 2) {
            return new Pair<>(1, updatePair.second);
        }
        if (updatePair.first == 3) {
            return new Pair<>(3, updatePair.second);
        }
        if (movementState.isMovementRequired()) {
            return new Pair<>(2, null);
        }
        return new Pair<>(0, null);
    }
}
