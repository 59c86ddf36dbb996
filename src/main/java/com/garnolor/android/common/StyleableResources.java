/*
 * Gives eight styleable attribute arrays and the index of each attribute within them, copied from
 * R.styleable, for reading these views' and behaviours' XML attributes with
 * obtainStyledAttributes.
 */
package com.garnolor.android.common;

/** Resource ids of this module by name (values of R). */
public final class StyleableResources {

    /**
     * Array fields hold the same array objects as R.styleable, not copies, so writing an element
     * changes it under both names.
     */
    public static final int[] BottomBarBehavior_Params = R.styleable.BottomBarBehavior_Params;
    public static final int[] CollectionColumnLayout = R.styleable.CollectionColumnLayout;
    public static final int[] CollectionFlexboxLayout = R.styleable.CollectionFlexboxLayout;
    public static final int[] CollectionFlowLayout = R.styleable.CollectionFlowLayout;
    public static final int[] CollectionLinearLayout = R.styleable.CollectionLinearLayout;
    public static final int[] CollectionTwoColumnMaxWidthCenteredLayout = R.styleable.CollectionTwoColumnMaxWidthCenteredLayout;
    public static final int[] PasswordWithHintsView = R.styleable.PasswordWithHintsView;
    public static final int[] PhoneNumberView = R.styleable.PhoneNumberView;
    /**
     * Each index is a position inside the array named by its prefix and only works on a TypedArray
     * obtained with that array.
     */
    public static final int BottomBarBehavior_Params_behavior_hideOnScroll = R.styleable.BottomBarBehavior_Params_behavior_hideOnScroll;
    /**
     * CollectionColumnLayout, CollectionLinearLayout and CollectionTwoColumnMaxWidthCenteredLayout
     * each have _layout and _suppressRefreshWithSameCount indexes; CollectionFlowLayout has only
     * _layout and CollectionFlexboxLayout none.
     */
    public static final int CollectionColumnLayout_layout = R.styleable.CollectionColumnLayout_layout;
    public static final int CollectionColumnLayout_suppressRefreshWithSameCount = R.styleable.CollectionColumnLayout_suppressRefreshWithSameCount;
    public static final int CollectionFlowLayout_layout = R.styleable.CollectionFlowLayout_layout;
    public static final int CollectionLinearLayout_layout = R.styleable.CollectionLinearLayout_layout;
    public static final int CollectionLinearLayout_suppressRefreshWithSameCount = R.styleable.CollectionLinearLayout_suppressRefreshWithSameCount;
    public static final int CollectionTwoColumnMaxWidthCenteredLayout_layout = R.styleable.CollectionTwoColumnMaxWidthCenteredLayout_layout;
    public static final int CollectionTwoColumnMaxWidthCenteredLayout_suppressRefreshWithSameCount = R.styleable.CollectionTwoColumnMaxWidthCenteredLayout_suppressRefreshWithSameCount;
    public static final int PasswordWithHintsView_hint = R.styleable.PasswordWithHintsView_hint;
    public static final int PasswordWithHintsView_imeOptions = R.styleable.PasswordWithHintsView_imeOptions;
    /**
     * The android_ infix marks platform attributes, android:hint and android:imeOptions, listed in
     * PhoneNumberView; PasswordWithHintsView's hint and imeOptions carry no infix.
     */
    public static final int PhoneNumberView_android_hint = R.styleable.PhoneNumberView_android_hint;
    public static final int PhoneNumberView_android_imeOptions = R.styleable.PhoneNumberView_android_imeOptions;
    public static final int PhoneNumberView_phoneViewId = R.styleable.PhoneNumberView_phoneViewId;

    private StyleableResources() {
    }
}
