package com.garnolor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common_ui.StyleableResources;

/**
 * A layout with exactly one child, having a maximum width. By default, that child is centered horizontally.
 *
 * You can change this layout's layout_width param freely to adjust the usable screen width of the child.
 *
 * Note: The child layout's layout gravity is ignored.
 */
public class MaxWidthChildLayout extends ViewGroup {

    /** the maximum width of the managed layout */
    public float maximumWidth = -1;

    /**
     * When true, touches on this layout are forwarded to the child with x moved to the layout's
     * horizontal center.
     */
    public boolean delegateFakeTouches;

    /** the horizontal placement of the child: 1 aligns it left, 2 aligns it right, anything else centers it */
    public int gravity;

    /**
     * Assigned in onMeasure, so onLayout and the touch forwarding rely on a measure pass having
     * run first.
     */
    public View child;

    public MaxWidthChildLayout(Context context) {
        super(context);
    }

    public MaxWidthChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Only the two- and three-argument constructors read attributes. The one-argument constructor
     * keeps the defaults: no width limit, centered, no touch forwarding.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableResources.MaxWidthChildLayout);
        maximumWidth = array.getDimension(StyleableResources.MaxWidthChildLayout_maximumWidth, -1);
        delegateFakeTouches = array.getBoolean(StyleableResources.MaxWidthChildLayout_delegateFakeTouches, false);
        gravity = array.getInt(StyleableResources.MaxWidthChildLayout_gravity, 0);
        array.recycle();
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Example: layout width 1080 and child 600 give emptySpace 480 and padding 240. Centered, the
     * child spans 240..840; gravity 1 gives 0..600 and gravity 2 gives 480..1080. The left margin
     * is not applied; the top margin is.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        int top = params.topMargin;

        int measuredWidth = child.getMeasuredWidth();
        int cHeight = child.getMeasuredHeight();

        int bottom = cHeight + params.topMargin;

        int emptySpace = r - l - child.getMeasuredWidth();
        int padding = emptySpace / 2; // just center horizontally
        int left = padding + 0;
        int right = measuredWidth + padding;
        if (gravity == 1) {
            // align to the left edge
            left -= padding;
            right -= padding;
        } else if (gravity == 2) {
            // align to the right edge
            left += padding;
            right += padding;
        }
        child.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measuring with zero or several children, or with an UNSPECIFIED width such as inside a
        // horizontal scroll, throws.
        if (getChildCount() != 1) {
            throw new RuntimeException(MaxWidthChildLayout.class.getSimpleName()
                    + " needs EXACTLY one child.");
        } else if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            // we need horizontal "match parent"
            throw new RuntimeException(MaxWidthChildLayout.class.getSimpleName()
                    + " needs horizontal match_parent.");
        }

        child = getChildAt(0);
        LayoutParams params = (LayoutParams) child.getLayoutParams();

        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // we're vertically "match parent"
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // -1 means the height is taken from the child
            height = -1;
        }

        // This layout always takes the full offered width; only the child is narrowed.
        final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        float layoutWidth = MeasureSpec.getSize(widthMeasureSpec); // default is full screen width

        // adjust size by maximum width
        if (maximumWidth != -1 && layoutWidth > maximumWidth) {
            layoutWidth = maximumWidth;
        }

        // Without an exact height, the child is measured with an exact width and unbounded height,
        // and this layout's height is derived from the child's measured height plus its margins.
        if (height == -1) {
            int widthMeasureSpecLoc = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) layoutWidth, MeasureSpec.EXACTLY);
            child.measure(childWidthMeasureSpec, widthMeasureSpecLoc);
            int cHeight = child.getMeasuredHeight();
            height = cHeight + params.topMargin + params.bottomMargin;
        } else {
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) layoutWidth, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        setMeasuredDimension(parentWidth, height);
    }

    /**
     * Builds a copy of the event with each pointer's x set to half this layout's width and y kept,
     * then hands it straight to the child.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!delegateFakeTouches) {
            return super.onTouchEvent(ev);
        }

        // create factory objects for MotionEvent creation
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ev
                .getPointerCount()];
        MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[ev
                .getPointerCount()];

        // copy the PointerProperties from the original event
        for (int i = 0; i < ev.getPointerCount(); i++) {
            MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
            ev.getPointerProperties(i, props);
            properties[i] = props;

            // x is moved to the center of the layout
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            ev.getPointerCoords(i, coords);
            coords.x = getMeasuredWidth() / 2.0F;
            pointerCoords[i] = coords;
        }
        // create the fake event
        MotionEvent ev2 = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(),
                ev.getPointerCount(), properties, pointerCoords, ev.getMetaState(),
                ev.getButtonState(), ev.getXPrecision(), ev.getYPrecision(),
                ev.getDeviceId(), ev.getEdgeFlags(), ev.getSource(), ev.getFlags());

        child.onTouchEvent(ev2);
        ev2.recycle();

        //Give response to original event
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
