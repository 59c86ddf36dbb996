/*
 * Exposes the MaxWidthChildLayout styleable: the array of its attribute ids, plus the index of
 * each attribute within that array, for reading values from the matching TypedArray.
 */
package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class StyleableResources {

    public static final int[] MaxWidthChildLayout = R.styleable.MaxWidthChildLayout;
    public static final int MaxWidthChildLayout_delegateFakeTouches = R.styleable.MaxWidthChildLayout_delegateFakeTouches;
    public static final int MaxWidthChildLayout_gravity = R.styleable.MaxWidthChildLayout_gravity;
    public static final int MaxWidthChildLayout_maximumWidth = R.styleable.MaxWidthChildLayout_maximumWidth;

    private StyleableResources() {
    }
}
