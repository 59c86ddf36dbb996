/*
 * Movement check that always reports no movement required.
 */
package com.garnolor.android.home.banner.movement;

public class NoOpMovementCheck implements MovementCheck {
    @Override
    public boolean isMovementRequired() {
        return false;
    }
}
