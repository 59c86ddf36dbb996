/*
 * Sizes itself to its first visible child, the base view, and places every later child as a
 * decoration pinned to the base's edges. onMeasure measures only the base. onLayout puts the base
 * at the origin plus its margins, then measures each later child against the layout's own size and
 * positions it by gravity bits relative to the base. Each decoration is inset by the base's
 * padding and shifted by its own margins. Children must carry this class's LayoutParams, which
 * read gravity and four margins from XML.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common_ui.Styleables;

/**
 * DecoratingLayout inflates its first child and overlays any other child in given positions relative
 * to the layout and the first viewgroup. It's a layout that just decorates the first view group, i.e. adding a button
 * in the top right position or something similar.
 */
public class DecoratingLayout extends ViewGroup {

    public DecoratingLayout(Context context) {
        super(context);
    }

    public DecoratingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoratingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Default params have gravity 0 and zero margins, so such a decoration sits at the
        // layout's top-left corner.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // Child positions are relative to this layout, so its own origin is 0,0.
        final int parentLeft = 0;
        final int parentRight = r - l;
        final int parentTop = 0;
        final int parentBottom = b - t;

        View baseView = null;

        // The base's padding is read at the first decoration and reused for the rest.
        int parentPaddingTop = 0, parentPaddingBottom = 0, parentPaddingLeft = 0, parentPaddingRight = 0;
        boolean hasRetrieved = false;

        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);

            // Skipping GONE children makes the first non-GONE child the base, the same child
            // onMeasure sizes from.
            if (child.getVisibility() == GONE) {
                continue;
            }

            final LayoutParams lp = (LayoutParams) child.getLayoutParams();

            final int gravity = LayoutParams.getGravity(lp);
            // Float margins are truncated to whole pixels.
            final int leftMargin = (int) LayoutParams.getMarginLeft(lp);
            final int topMargin = (int) LayoutParams.getMarginTop(lp);
            final int rightMargin = (int) LayoutParams.getMarginRight(lp);
            final int bottomMargin = (int) LayoutParams.getMarginBottom(lp);

            int childLeft;
            int childTop;

            // Decorations may use the whole layout minus their own margins; example: width 300
            // with margins 8 and 8 leaves 284.
            final int widthAvailable = (parentRight - parentLeft) - leftMargin - rightMargin;
            final int heightAvailable = (parentBottom - parentTop) - topMargin - bottomMargin;

            final int childWidthMeasuredSpec = toMeasureSpec(lp.width, widthAvailable);
            final int childHeightMeasuredSpec = toMeasureSpec(lp.height, heightAvailable);

            // The base was measured in onMeasure, so only decorations are measured here.
            if (baseView != null) {
                // to measure
                child.measure(childWidthMeasuredSpec, childHeightMeasuredSpec);
            }

            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            if (baseView == null) {
                baseView = child;
                // The base starts at 0,0; its left and top margins are added below like any
                // child's.
                childLeft = 0;
                childTop = 0;
            } else {
                // gravity flags: 1 top, 2 bottom, 4 left, 8 right
                final boolean isTopGravity = (gravity & 1) != 0;
                final boolean isBottomGravity = (gravity & 2) != 0;
                final boolean isLeftGravity = (gravity & 4) != 0;
                final boolean isRightGravity = (gravity & 8) != 0;

                // Without the top or left bit, the edge used is the layout's own top or left, not
                // the base's.
                childTop = isTopGravity ? baseView.getTop() : parentTop;
                childLeft = isLeftGravity ? baseView.getLeft() : parentLeft;

                // Bottom and right are applied after top and left, so they win when both bits are
                // set.
                if (isBottomGravity)
                    childTop = (baseView.getBottom() - childHeight);

                if (isRightGravity)
                    childLeft = (baseView.getRight() - childWidth);

                if (!hasRetrieved) {
                    hasRetrieved = true;
                    parentPaddingTop = baseView.getPaddingTop();
                    parentPaddingBottom = baseView.getPaddingBottom();
                    parentPaddingLeft = baseView.getPaddingLeft();
                    parentPaddingRight = baseView.getPaddingRight();
                }

                // Padding pulls the decoration inside the base. Example: base right 300, child
                // width 40, right padding 12 put the child's left at 248.
                if (isTopGravity) {
                    childTop += parentPaddingTop;
                }

                if (isBottomGravity) {
                    childTop -= parentPaddingBottom;
                }

                if (isLeftGravity) {
                    childLeft += parentPaddingLeft;
                }

                if (isRightGravity) {
                    childLeft -= parentPaddingRight;
                }
            }

            // Only the left and top margins shift the child; right and bottom margins only shrink
            // the space it is measured against.
            childLeft = childLeft + leftMargin;
            childTop = childTop + topMargin;

            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();

        if (childCount == 0) {
            // A layout without children has no base to size from, so it throws.
            throw new RuntimeException("DecoratingLayout needs at least one child.");
        }

        // Only the first visible child decides this layout's size; decorations never affect it.
        View child = getChildAt(0);
        // If every child is GONE, the loop ends on the last child, which is still used as the
        // base.
        for (int i = 1; i < childCount && child.getVisibility() == GONE; ++i) {
            child = getChildAt(i);
        }
        LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

        // -1 marks a dimension whose spec was not exact, to be taken from the base afterwards.
        int dimenWidth = -1;
        int dimenHeight = -1;

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            dimenHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            dimenWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        {
            // A dimension without an exact spec is measured unspecified, so the base picks its own
            // size even under an AT_MOST spec.
            final int zeroMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childWidthSpec = zeroMeasureSpec;
            int childHeightSpec = zeroMeasureSpec;

            if (dimenWidth >= 0) {
                // An exact layout size minus the base's margins becomes the base's exact size.
                int widthAvailable = (int) (dimenWidth - LayoutParams.getMarginLeft(layoutParams) - LayoutParams.getMarginRight(layoutParams));
                childWidthSpec = MeasureSpec.makeMeasureSpec(widthAvailable, MeasureSpec.EXACTLY);
            }

            if (dimenHeight >= 0) {
                int heightAvailable = (int) (dimenHeight - LayoutParams.getMarginTop(layoutParams) - LayoutParams.getMarginBottom(layoutParams));
                childHeightSpec = MeasureSpec.makeMeasureSpec(heightAvailable, MeasureSpec.EXACTLY);
            }

            child.measure(childWidthSpec, childHeightSpec);

            if (dimenWidth == -1) {
                // Example: a base measured 200 wide with margins 8 and 8 makes the layout 216
                // wide.
                dimenWidth = (int) (child.getMeasuredWidth() + (LayoutParams.getMarginLeft(layoutParams) + LayoutParams.getMarginRight(layoutParams)));
            }

            if (dimenHeight == -1) {
                dimenHeight = (int) (child.getMeasuredHeight() + (LayoutParams.getMarginTop(layoutParams) + LayoutParams.getMarginBottom(layoutParams)));
            }
        }

        // Decorations never add to this size; they are laid out inside or across it.
        setMeasuredDimension(dimenWidth, dimenHeight);
    }

    /**
     * Turns a child's width or height param into a spec: a pixel value gives EXACTLY that value,
     * MATCH_PARENT gives EXACTLY the available space, and WRAP_CONTENT gives AT_MOST the available
     * space. Any other negative value stays 0, which is an UNSPECIFIED spec of size 0.
     */
    public final int toMeasureSpec(int dimenValue, int availableSpace) {
        int retVal = 0;
        if (dimenValue >= 0) {
            retVal = MeasureSpec.makeMeasureSpec(dimenValue, MeasureSpec.EXACTLY);
        } else if (dimenValue == LayoutParams.MATCH_PARENT) {
            retVal = MeasureSpec.makeMeasureSpec(availableSpace, MeasureSpec.EXACTLY);
        } else if (dimenValue == LayoutParams.WRAP_CONTENT) {
            retVal = MeasureSpec.makeMeasureSpec(availableSpace, MeasureSpec.AT_MOST);
        }

        return retVal;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's params pass, which the casts in onLayout and onMeasure rely on.
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Margins are pixel values from getDimension, kept as floats and truncated where used.
         */
        public float marginTop, marginBottom, marginLeft, marginRight;
        public int gravity;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.DecoratingLayout_Layout);
            // Gravity is a bit set tested in onLayout: 1 top, 2 bottom, 4 left, 8 right; 0 pins
            // the child to the layout's top-left.
            gravity = a.getInt(Styleables.DecoratingLayout_Layout_cgravity, 0);
            marginTop = a.getDimension(Styleables.DecoratingLayout_Layout_cmarginTop, 0);
            marginBottom = a.getDimension(Styleables.DecoratingLayout_Layout_cmarginBottom, 0);
            marginLeft = a.getDimension(Styleables.DecoratingLayout_Layout_cmarginLeft, 0);
            marginRight = a.getDimension(Styleables.DecoratingLayout_Layout_cmarginRight, 0);
            a.recycle();
        }

        public static int getGravity(LayoutParams lp) {
            return lp.gravity;
        }

        public static float getMarginLeft(LayoutParams lp) {
            return lp.marginLeft;
        }

        public static float getMarginTop(LayoutParams lp) {
            return lp.marginTop;
        }

        public static float getMarginBottom(LayoutParams lp) {
            return lp.marginBottom;
        }

        public static float getMarginRight(LayoutParams lp) {
            return lp.marginRight;
        }
    }
}
