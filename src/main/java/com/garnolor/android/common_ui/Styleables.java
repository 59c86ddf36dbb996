/*
 * Exposes this module's styleable resources from R.styleable. Each int[] lists the attribute ids
 * of one styleable and is passed to obtainStyledAttributes. Each int constant is the position of
 * one attribute inside the array whose name prefixes it, and it is used with the resulting
 * TypedArray's getters.
 */
package com.garnolor.android.common_ui;

/** Resource ids of this module by name (values of R). */
public final class Styleables {

    /**
     * Each array's attribute order defines the positions that the index constants below refer to.
     */
    public static final int[] CategoryView = R.styleable.CategoryView;
    public static final int[] CheckableItemRowView = R.styleable.CheckableItemRowView;
    public static final int[] ClearableEditText = R.styleable.ClearableEditText;
    public static final int[] ColumnLayout = R.styleable.ColumnLayout;
    public static final int[] CustomTitleView = R.styleable.CustomTitleView;
    public static final int[] DecoratingLayout_Layout = R.styleable.DecoratingLayout_Layout;
    public static final int[] FlowLayout = R.styleable.FlowLayout;
    public static final int[] Rgb565ImageView = R.styleable.Rgb565ImageView;
    public static final int[] RoundRectCornerImageView = R.styleable.RoundRectCornerImageView;
    public static final int[] SensitiveCardView = R.styleable.SensitiveCardView;
    /**
     * Index constants are positions, not resource ids. For example, FlowLayout_hspacing selects an
     * entry in the TypedArray obtained with the FlowLayout array.
     */
    public static final int CategoryView_categoryAppearance = R.styleable.CategoryView_categoryAppearance;
    public static final int CategoryView_usePlaceholderHeight = R.styleable.CategoryView_usePlaceholderHeight;
    public static final int CheckableItemRowView_checkableItemRowText = R.styleable.CheckableItemRowView_checkableItemRowText;
    public static final int CheckableItemRowView_checkableItemRowTextColor = R.styleable.CheckableItemRowView_checkableItemRowTextColor;
    public static final int CheckableItemRowView_checkableItemRowTextPaddingLeft = R.styleable.CheckableItemRowView_checkableItemRowTextPaddingLeft;
    public static final int ClearableEditText_clearTextIcon = R.styleable.ClearableEditText_clearTextIcon;
    public static final int ColumnLayout_columns = R.styleable.ColumnLayout_columns;
    public static final int CustomTitleView_targetTextSize = R.styleable.CustomTitleView_targetTextSize;
    /**
     * All five of these indexes point into the DecoratingLayout_Layout array declared above.
     */
    public static final int DecoratingLayout_Layout_cgravity = R.styleable.DecoratingLayout_Layout_cgravity;
    public static final int DecoratingLayout_Layout_cmarginBottom = R.styleable.DecoratingLayout_Layout_cmarginBottom;
    public static final int DecoratingLayout_Layout_cmarginLeft = R.styleable.DecoratingLayout_Layout_cmarginLeft;
    public static final int DecoratingLayout_Layout_cmarginRight = R.styleable.DecoratingLayout_Layout_cmarginRight;
    public static final int DecoratingLayout_Layout_cmarginTop = R.styleable.DecoratingLayout_Layout_cmarginTop;
    public static final int FlowLayout_hspacing = R.styleable.FlowLayout_hspacing;
    public static final int FlowLayout_vspacing = R.styleable.FlowLayout_vspacing;
    public static final int Rgb565ImageView_src565 = R.styleable.Rgb565ImageView_src565;
    public static final int RoundRectCornerImageView_cornerRadius = R.styleable.RoundRectCornerImageView_cornerRadius;
    public static final int SensitiveCardView_cardViewContentLayout = R.styleable.SensitiveCardView_cardViewContentLayout;
    public static final int SensitiveCardView_cardViewId = R.styleable.SensitiveCardView_cardViewId;

    /**
     * Holds constants only; never instantiated.
     */
    private Styleables() {
    }
}
