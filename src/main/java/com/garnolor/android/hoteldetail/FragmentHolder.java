/*
 * Frame layout that hides itself until its content shows, then mirrors its first child's
 * visibility. After every global layout it records that child's visibility and asks the first
 * FragmentHolder among its siblings to schedule an update. That holder waits 250 ms, restarting
 * the wait on each new request, then sets every sibling holder's own visibility to the value that
 * holder recorded. The holder's own visibility is saved and restored with the view state.
 */
package com.garnolor.android.hoteldetail;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class FragmentHolder extends FrameLayout {

    /**
     * First FragmentHolder in the same parent, found on first attach. It may be this holder
     * itself, and it runs the shared debounced update for all siblings.
     */
    public FragmentHolder parentHolder;
    /**
     * Last visibility read from the first child; applySiblingVisibility is what applies it to this
     * view.
     */
    public int childVisibility;
    public boolean attached;
    public final Handler handler = new Handler();
    public Runnable pendingRunnable;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::syncChildVisibility;

    public FragmentHolder(final Context context) {
        super(context);
        init();
    }

    public FragmentHolder(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FragmentHolder(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener added in init stays registered through the first attach; later attaches
        // re-add the one removed in onDetachedFromWindow.
        if (!attached) {
            attached = true;
            parentHolder = getFirstFragmentHolderInParent();
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Drops a pending update so it cannot run against a detached hierarchy.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // Any other state type is ignored, including its superclass part.
        if (!(state instanceof SavedState)) {
            return;
        }
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setVisibility(ss.visibility);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState parcelableState = new SavedState(superState);
        parcelableState.visibility = getVisibility();
        return parcelableState;
    }

    private void syncChildVisibility() {
        // A holder without a child records nothing and requests no update.
        if (getChildCount() == 0) {
            return;
        }
        final View child = getChildAt(0);
        childVisibility = child.getVisibility();
        parentHolder.scheduleSiblingUpdate();
    }

    public final void applySiblingVisibility() {
        // Runs on the coordinating holder and walks its parent's children, so every holder in that
        // parent is updated in one pass.
        ViewGroup parent = (ViewGroup) getParent();
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FragmentHolder) {
                FragmentHolder fragmentHolder = (FragmentHolder) child;
                fragmentHolder.setVisibility(fragmentHolder.childVisibility);
            }
        }
    }

    private FragmentHolder getFirstFragmentHolderInParent() {
        ViewGroup parent = (ViewGroup) getParent();
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FragmentHolder) {
                return (FragmentHolder) child;
            }
        }
        return null;
    }

    public final void scheduleSiblingUpdate() {
        // Debounce: layouts at 0, 100 and 200 ms each cancel the previous post, giving one update
        // at 450 ms.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = () -> applySiblingVisibility();
        handler.postDelayed(pendingRunnable, 250);
    }

    public final void init() {
        // Starts GONE so an empty holder takes no space until its child is reported visible.
        setVisibility(View.GONE);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static class SavedState extends BaseSavedState {
        public int visibility;

        public SavedState(final Parcel parcelIn) {
            // Fields are read in the order writeToParcel writes them: superclass state first, then
            // visibility.
            super(parcelIn);
            visibility = parcelIn.readInt();
        }

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(visibility);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
    }
}
