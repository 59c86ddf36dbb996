/*
 * Holds the bound state of the feedback bottom sheet and its toggle button, and forwards button
 * clicks to the listener held in model. Changing bottomSheetState through setBottomSheetState also
 * switches which of the two button texts is visible, and fires a property change for each text and
 * then for the state. A click on the action button first reports the current state to the listener
 * and then toggles between state 0 and state 2. The fly-in flag only ever moves from pending to
 * completed.
 */
package com.garnolor.android.common.userfeedback;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;

public class UserFeedbackPresentationModel extends PresentationModel<UserFeedbackPresentationModel.UserFeedbackListener> {

    public interface UserFeedbackListener {

        void onActionButtonClicked(final int bottomSheetState);

        void onUserFeedbackStatusChanged(final int feedbackStatusCode);
    }

    /**
     * Starts at 2, which agrees with the initial visibility fields below: open text shown, close
     * text hidden.
     */
    private int bottomSheetState = 2;

    public int getBottomSheetState() {
        return bottomSheetState;
    }

    public void notifyBottomSheetStateChanged() {
        notifyPropertyChanged("property_bottom_sheet_state");
    }

    @PresentationAnnotations.VisibilityBinding(idName = "user_feedback_close_action_button_text", property = "property_action_button_close_text")
    public boolean isCloseButtonTextVisible() {
        return closeButtonTextVisible;
    }

    @PresentationAnnotations.VisibilityBinding(idName = "user_feedback_open_action_button_text", property = "property_action_button_open_text")
    public boolean isOpenButtonTextVisible() {
        return openButtonTextVisible;
    }

    private boolean openButtonTextVisible = true;
    private boolean closeButtonTextVisible = false;
    private boolean flyInAnimationCompleted;

    /**
     * State 0 shows only the close text, and any other value, such as 1 or 2, shows only the open
     * text. Three change notifications go out on every call, even when the value has not changed.
     */
    public void setBottomSheetState(final int newBottomSheetState) {
        bottomSheetState = newBottomSheetState;
        // change open / close button text
        if (bottomSheetState == 0) {
            setCloseButtonTextVisible(true);
            setOpenButtonTextVisible(false);
        } else {
            setOpenButtonTextVisible(true);
            setCloseButtonTextVisible(false);
        }
        notifyBottomSheetStateChanged();
    }

    public final void setCloseButtonTextVisible(boolean visible) {
        closeButtonTextVisible = visible;
        notifyPropertyChanged("property_action_button_close_text");
    }

    public final void setOpenButtonTextVisible(boolean visible) {
        openButtonTextVisible = visible;
        notifyPropertyChanged("property_action_button_open_text");
    }

    public boolean isFlyInAnimationPending() {
        return !flyInAnimationCompleted;
    }

    /**
     * Moves the state to 1 before marking the animation done, so isFlyInAnimationPending returns
     * false from then on; nothing in this class sets the flag back.
     */
    public void completeFlyInAnimation() {
        setBottomSheetState(1);
        flyInAnimationCompleted = true;
    }

    public void resetBottomSheetState() {
        setBottomSheetState(2);
    }

    @PresentationAnnotations.ClickBinding(idName = "user_feedback_action_button")
    public void onActionButtonClicked() {
        if (model != null) {
            model.onActionButtonClicked(bottomSheetState);
        }
        if (bottomSheetState == 0) {
            setBottomSheetState(2);
        } else {
            setBottomSheetState(0);
        }
    }

    /**
     * Status codes sent to the listener: dissatisfied 2, neutral 0, satisfied 1.
     */
    @PresentationAnnotations.ClickBinding(idName = "user_feedback_dissatisfied_button")
    public void onDissatisfiedButtonClicked() {
        model.onUserFeedbackStatusChanged(2);
    }

    @PresentationAnnotations.ClickBinding(idName = "user_feedback_neutral_button")
    public void onNeutralButtonClicked() {
        model.onUserFeedbackStatusChanged(0);
    }

    @PresentationAnnotations.ClickBinding(idName = "user_feedback_satisfied_button")
    public void onSatisfiedButtonClicked() {
        model.onUserFeedbackStatusChanged(1);
    }
}
