/*
 * Helpers that move an outside TextView into a Toolbar as its title, with an animated transition.
 * findTitleView locates the Toolbar's title TextView by scanning its children.
 * animateTitleTransition builds a TransitionSet of reparent, clip, bounds and TextColorTransition
 * (on one view id) and starts a delayed transition on the container. It then swaps the toolbar's
 * title view for the shadow view. When the transition ends, a listener removes the inserted view
 * and restores a normal toolbar title from its text.
 */
package com.garnolor.android.common.transition;

import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garnolor.android.common.ColorRes;
import com.garnolor.android.common.IdResources;

public final class ToolbarTransitions {

    public static View getTitleView(Toolbar toolbar) {
        return findTitleView(toolbar);
    }

    public static View findTitleView(Toolbar toolbar) {
        final CharSequence oldTitle = toolbar.getTitle();
        // A non-empty placeholder makes the Toolbar add its title TextView if it is missing, so
        // the scan below can find it. The old title is put back afterwards.
        toolbar.setTitle(" ");

        View itemX = null;
        // Returns the first TextView child in index order, or null if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View currentItem = toolbar.getChildAt(i);
            if (currentItem instanceof TextView) {
                TextView currentTextView = (TextView) currentItem;
                itemX = currentTextView;
                break;
            }
        }
        toolbar.setTitle(oldTitle);
        return itemX;
    }

    public static void animateTitleTransition(ViewGroup container, final Toolbar toolbar,
                                              TextView shadowView, ViewGroup shadowContainer) {
        final int transitionId = IdResources.transition_intermediate_id;
        shadowView.setId(transitionId);

        final TransitionSet transition = new TransitionSet();

        final ChangeTransform reparent = new ChangeTransform();
        reparent.setReparent(true);
        reparent.setReparentWithOverlay(true);
        transition.addTransition(reparent);

        transition.addTransition(new ChangeClipBounds());
        transition.addTransition(new ChangeBounds());

        // Only views carrying transitionId get the colour animation. 150 is the top-edge threshold
        // in pixels; views whose top is at or below it fall back to dark grey.
        final Transition textColourTransition = new TextColorTransition(ContextCompat.getColor(container.getContext(), ColorRes.jolo_darkgrey), 150);
        textColourTransition.addTarget(transitionId);
        transition.addTransition(textColourTransition);

        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // After the swap the shadow view sits at child index 0, so this lookup can return
                // it; its text then becomes the real toolbar title.
                final TextView toolbarTitle = (TextView) getTitleView(toolbar);
                // noinspection ConstantConditions
                toolbar.removeView(toolbarTitle);
                toolbar.setTitle(toolbarTitle.getText());
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });

        // Start values are captured by this call, so every view change must come after it for the
        // set to animate that change.
        TransitionManager.beginDelayedTransition(container, transition);

        final TextView toolbarTitle = (TextView) findTitleView(toolbar);
        toolbar.removeView(toolbarTitle);
        shadowContainer.removeView(shadowView);

        // The removed title takes the shadow view's id. The shadow view takes the title's colour,
        // so its end colour near the top of the toolbar matches the title's.
        toolbarTitle.setId(shadowView.getId());
        shadowView.setTextColor(toolbarTitle.getTextColors().getDefaultColor());
        toolbar.addView(shadowView, 0);
    }
}
