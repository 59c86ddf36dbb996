package com.garnolor.android.common.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("PrivateApi")
public final class ViewUtils2 {

    /**
     * Shared counter that starts at 1 and is advanced only through compareAndSet in nextViewId.
     */
    public static final AtomicInteger NEXT_VIEW_ID = new AtomicInteger(1);

    /**
     * @param view View that contains the requested sub-view
     * @param id   Id that identifies the requested sub-view
     * @param <T>  Type of the requested view (i.e. {@link android.widget.TextView})
     * @return The requested sub-view. Never NULL. Otherwise an exception is thrown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewOrThrow(@Nullable final View view, @IdRes int id) {
        if (view == null) {
            throw new IllegalArgumentException("Don't pass NULL here.");
        }
        @SuppressWarnings({"UnnecessaryLocalVariable", "RedundantSuppression"}) final T v = (T) view.findViewById(id);
        if (v == null) {
            // Debug builds name the missing resource in the message, while release builds show
            // only the numeric id.
            if (ModuleHelpers.DEBUG) {
                String idName = view.getResources().getResourceEntryName(id);
                throw new Resources.NotFoundException(String.format(Locale.US, "View '%s' not found", idName));
            } else {
                throw new Resources.NotFoundException(String.format(Locale.US, "View %d not found", id));
            }
        }
        return v;
    }

    public static boolean setTransitionNameIfVisible(@Nullable final View parent, @IdRes int id,
            String transitionName, final boolean containedInScrollView) {
        if (parent != null) {
            final View child = parent.findViewById(id);
            if (child != null) {
                // only fully visible views inside a scroll view get the transition name
                if (containedInScrollView && isFullyVisible(child)) {
                    child.setTransitionName(transitionName);
                    return true;
                }
                child.setTransitionName(null);
            }
        }
        return false;
    }

    /**
     * Generates a view id that is unique at runtime.
     *
     * @return int once generated counter based identifier
     */
    public static int generateViewId() {
        return nextViewId();
    }

    /**
     * Generates view ids from a counter that wraps around at 0x00FFFFFF.
     *
     * @return newly generated id
     */
    public static int nextViewId() {
        int result;
        int newValue;

        do {
            // The loop retries when another thread has advanced the counter first. It returns the
            // value from before the increment, so ids run from 1 to 0x00FFFFFF and then restart at
            // 1.
            result = ViewUtils2.NEXT_VIEW_ID.get();
            // ids above 0x00FFFFFF are left for resource identifiers
            newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
        } while (!ViewUtils2.NEXT_VIEW_ID.compareAndSet(result, newValue));

        return result;
    }

    public static boolean isFullyVisible(@NonNull View view) {
        Rect rect = new Rect();
        // Only height is compared, so a view clipped horizontally still counts as fully visible.
        return view.getLocalVisibleRect(rect) && rect.height() == view.getMeasuredHeight();
    }

    public static void setVisibleOrGone(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibleOrInvisibleAnimated(@NonNull View view, boolean visible) {
        int from = view.getVisibility();
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // Fades only when going from hidden to visible. An already visible view, or a view being
        // hidden, is not animated.
        if ((from == View.GONE || from == View.INVISIBLE) && visible) {
            ViewUtils2.fadeIn(view);
        }
    }

    public static void setVisibleOrGoneAnimated(@NonNull View view, boolean visible) {
        final int from = view.getVisibility();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if ((from == View.GONE || from == View.INVISIBLE) && visible) {
            ViewUtils2.fadeIn(view);
        }
    }

    /**
     * Animates the given view from alpha 0.0 to 1.0.
     *
     * @param view given view
     */
    public static void fadeIn(View view) {
        view.setAlpha(0.0f);
        // Alpha is reset to 0 first, so the 350 ms fade always starts from fully transparent.
        view.animate()
                .alpha(1.0f)
                .setDuration(350)
                .setInterpolator(new AccelerateInterpolator());
    }
}
