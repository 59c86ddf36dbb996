/*
 * A LinearLayout that slides up from below its container into view and slides back down out of it,
 * optionally taking turns with other views through a PopupController. When a controller is set,
 * flyIn and flyOut hand it visibilityCallback, whose show runs showFlyingView and whose hide runs
 * animateOut. The out animation's end listener calls settle until the view rests at or below
 * containerBottom, then releases the view's turn. The nested Behavior pins a hidden view under a
 * MovingViewsContainer and feeds the container's height in as containerBottom. placeUnderScreen
 * records whether the view is off screen and is saved with instance state.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class FlyingView extends LinearLayout {

  /**
   * coordinates the showing and hiding of flying views
   */
  public PopupController flyingViewsManager;
  public FlyListener flyOutListener;
  /**
   * Largest container height reported so far; it only grows. It is the distance the view travels
   * when flying in and out.
   */
  public int containerBottom;
  /**
   * True while the view rests below the container; the Behavior only repositions the view while
   * this is set.
   */
  public boolean placeUnderScreen = true;

  /**
   * This one instance is passed to every controller call: tryShow, enqueue, dismiss and
   * setCurrent.
   */
  public final PopupController.Toggleable visibilityCallback = new PopupController.Toggleable() {
    @Override
    public void show() {
      onShow(FlyingView.this);
    }

    @Override
    public void hide() {
      onHide(FlyingView.this);
    }
  };

  public interface FlyListener {
    void onFlyOut(int viewId);
  }

  public FlyingView(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public FlyingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public FlyingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  public final void initAttributes(Context context, AttributeSet attrs) {
  }

  public static void onShow(FlyingView flyingView) {
    flyingView.showFlyingView();
  }

  public static void onHide(FlyingView flyingView) {
    flyingView.animateOut();
  }

  public static void onSettled(FlyingView flyingView) {
    flyingView.settle();
  }

  private float getAnimateViewOutDistance() {
    return containerBottom;
  }

  public final void animateIn() {
    setVisibility(VISIBLE);
    ViewCompat.setTranslationY(this, getAnimateViewOutDistance());
    // Starts containerBottom pixels below its place and moves to 0 over 300 ms. setListener(null)
    // drops the end listener set by animateOutWithDuration; otherwise that listener would hide and
    // settle the view when this animation ends.
    ViewCompat.animate(this)
        .translationY(0)
        .setInterpolator(new FastOutSlowInInterpolator())
        .setDuration(300L)
        .setListener(null)
        .start();

  }


  public final void animateOutWithDuration(long duration) {
    ViewCompat.animate(this)
        .translationY(getAnimateViewOutDistance())
        .setInterpolator(new FastOutSlowInInterpolator())
        .setDuration(duration)
        .setListener(new ViewPropertyAnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(View view) {
            view.setVisibility(View.GONE);
            onSettled(FlyingView.this);
          }

          @Override
          public void onAnimationStart(View view) {

          }
        })
        .start();

  }

  /**
   * Calculate duration of animation to have same animate speed even if different animation start position
   *
   * @param parentHeight the bottom coordinate of the container the view flies out of
   * @return duration
   */
  public final long calculateDuration(int parentHeight) {
    // Scales 300 ms by the share of the distance still left, keeping the speed steady. For
    // example, parentHeight 1000 and y 400 give 600 / 1000 * 300 = 180 ms.
    return (long) (((float) parentHeight - getY()) / (float) parentHeight * 300);
  }

  public void flyOut() {
    if (flyOutListener != null) {
      flyOutListener.onFlyOut(getId());
    }
    // Without a controller only the listener is told. With one, the view is set GONE when tryShow
    // returns false.
    if (flyingViewsManager != null && !flyingViewsManager.tryShow(visibilityCallback)) {
      setVisibility(GONE);
    }
  }

  /**
   * Shows this view at once without a manager; with one, it waits in line while another is shown.
   */
  public void flyIn() {
    if (flyingViewsManager == null) {
      showFlyingView();
    } else if (!flyingViewsManager.tryShow(visibilityCallback)) {
      flyingViewsManager.enqueue(visibilityCallback);
    }
  }

  public boolean isPlaceUnderScreen() {
    return placeUnderScreen;
  }

  public final void animateOut() {
    animateOutWithDuration(300L);
  }

  public final void settle() {
    if (Float.compare(getY(), containerBottom) < 0) {
      // The view has not yet moved below the container, so fly out the remaining distance
      long duration = calculateDuration(containerBottom);
      animateOutWithDuration(duration);
    } else {
      // At rest below the container, the view hands positioning back to the Behavior and releases
      // its turn in the controller.
      placeUnderScreen = true;
      if (flyingViewsManager != null) {
        flyingViewsManager.dismiss(visibilityCallback);
      }
    }
  }

  public void unregisterCallback() {
    if (flyingViewsManager != null) {
      flyingViewsManager.dismiss(visibilityCallback);
    }
  }

  public final void showFlyingView() {
    placeUnderScreen = false;
    animateIn();

  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    Bundle bundle = savedState.getBundle();
    if (bundle != null) {
      boolean wasUnderScreen = bundle.getBoolean("placeUnderScreen");
      placeUnderScreen = wasUnderScreen;
      // Only takes effect if setFlyingViewsManager ran before state is restored.
      if (!wasUnderScreen && flyingViewsManager != null) {
        flyingViewsManager.setCurrent(visibilityCallback);
      }
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    Bundle args = new Bundle();
    args.putBoolean("placeUnderScreen", placeUnderScreen);
    savedState.setBundle(args);
    return savedState;
  }

  public void setContainerBottomCoordinates(int coordinates) {
    // Keeps the largest value seen, so containerBottom never shrinks; for example, 800 then 600
    // leaves 800.
    if (coordinates > containerBottom) {
      containerBottom = coordinates;
    }
  }

  public void setFlyingViewsManager(PopupController flyingViewsManager) {
    this.flyingViewsManager = flyingViewsManager;
  }

  public void setOnFlyOutListener(FlyListener onFlyOutListener) {
    flyOutListener = onFlyOutListener;
  }

  public static class Behavior extends CoordinatorLayout.Behavior<FlyingView> {

    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FlyingView child, View dependency) {
      return dependency instanceof MovingViewsContainer;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FlyingView child, View dependency) {
      if (child.isPlaceUnderScreen()) {
        // While hidden, the view is held at the container's bottom edge, so it follows the
        // container as it moves.
        float venueImageContainerTranslation = dependency.getY() + dependency.getHeight();
        child.setY(venueImageContainerTranslation);
      }
      child.setContainerBottomCoordinates(dependency.getHeight());
      return true;
    }
  }


}
