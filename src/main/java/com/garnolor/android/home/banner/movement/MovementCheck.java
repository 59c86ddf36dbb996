/*
 * Single-method contract answering whether movement is required, implemented by MovementChecker
 * and NoOpMovementCheck.
 */
package com.garnolor.android.home.banner.movement;

public interface MovementCheck {
    boolean isMovementRequired();
}
