package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common_ui.Dimens;
import com.garnolor.android.common_ui.Ids;
import com.garnolor.android.common_ui.Styleables;

/**
 * Used as a top view. This view resizes its title text view and fades out the secondary view,
 * moving the title down to the anchor text view (id custom_title_view_text1) when collapsed.
 */
public class CustomTitleView extends LinearLayout {
    public TextView titleTextView;
    public View secondaryView;
    public TextView anchorTextView;
    /**
     * A contentBottom of 0 means child positions are not known yet.
     */
    public int targetTextSize, contentBottom = 0;
    /**
     * Applies the current collapsed state once, after the first draw with known positions.
     */
    public boolean collapsed, needsLayoutAnimation = true;
    public Interpolator interpolator;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initFromAttributes(context, attrs);
    }

    private void getContentViews() {
        titleTextView = (TextView) getChildAt(0);

        // The titleTextView needs to scale from its left edge.
        titleTextView.setPivotX(0);

        secondaryView = getChildAt(1);

        // Searched in the whole subtree, so the anchor may sit inside the secondary view.
        final View anchor = findViewById(Ids.custom_title_view_text1);
        if (anchor instanceof TextView) {
            anchorTextView = (TextView) anchor;
        } else {
            throw new RuntimeException("The anchor view must be a TextView.");
        }
    }

    public final void validateChildViews() {
        // Any count other than two fails here; the first child must be a TextView.
        if (getChildCount() != 2) {
            throw new RuntimeException("The CustomTitleView needs to have only 2 child views.");
        }

        if (!(getChildAt(0) instanceof TextView)) {
            throw new RuntimeException("The first child must be a TextView.");
        }
    }

    public final void initFromAttributes(final Context context, final AttributeSet attrs) {
        setOrientation(VERTICAL);

        interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);

        final TypedArray t = context.obtainStyledAttributes(attrs, Styleables.CustomTitleView);
        targetTextSize = t.getDimensionPixelSize(
                Styleables.CustomTitleView_targetTextSize,
                (int) getResources().getDimension(Dimens.font_size_large));
        t.recycle();
    }

    /**
     * Indicates if the titleview has been collapsed or not.
     *
     * @return true is collapsed, false otherwise.
     */
    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Bring back the titleview to its original size.
     */
    public void expand() {
        collapsed = false;
        secondaryView.setVisibility(VISIBLE);

        animateTitle(0, 1, 1);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // We **know** that after dispatchDraw, the positions of the TextView are set.
        // This is needed to align the text of the two main views to match, so that the text's don't go out of sync when the collapse() method is called.
        contentBottom = anchorTextView.getBottom() + titleTextView.getBottom();

        // Runs once, on the first draw with nonzero positions, to put the title into the state
        // chosen before layout.
        if (contentBottom != 0 && needsLayoutAnimation) {
            needsLayoutAnimation = false;

            if (collapsed) {
                // No animation on this first placement.
                collapse(0);
            } else {
                expand();
            }
        }
    }

    /**
     * Collapse the titleView and optionally animate it.
     *
     * @param animate 1 animated, any other value non-animated
     */
    public void collapse(int animate) {
        collapsed = true;
        // Equals the anchor's bottom from the last draw: how far the title moves down.
        final int contentHeight = contentBottom - titleTextView.getBottom();
        // Before the first draw contentBottom is 0, so this returns early; collapsed is already
        // set and dispatchDraw applies it later.
        if (contentHeight < 0) return;

        if (targetTextSize == 0) {
            throw new RuntimeException("The target textsize must be > 0.");
        }

        // Example: text 30 px with target 20 gives 20 / 30 = 0.67; text 20 px gives 1.
        final float scale = targetTextSize / titleTextView.getTextSize();

        if (animate == 1) {
            animateTitle(contentHeight, 0, scale);
        } else {
            // INVISIBLE, not GONE, so the secondary view keeps its space and positions do not
            // shift.
            secondaryView.setVisibility(INVISIBLE);
            titleTextView.setTranslationX(0);
            titleTextView.setTranslationY(contentHeight);
            titleTextView.setScaleX(scale);
            titleTextView.setScaleY(scale);
        }
    }

    /**
     * Both animations last 180 ms. Fading alpha does not change visibility, so expand() still sets
     * VISIBLE after a non-animated collapse.
     */
    public final void animateTitle(final float translationY, final float alpha, final float scale) {
        titleTextView.animate()
                .translationY(translationY)
                .setDuration(180)
                .scaleX(scale)
                .scaleY(scale)
                .setInterpolator(interpolator);

        secondaryView.animate()
                .alpha(alpha).setDuration(180);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Must run first, since getContentViews casts the first child.
        validateChildViews();
        getContentViews();
    }
}
