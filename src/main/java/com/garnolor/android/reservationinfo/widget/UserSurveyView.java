/*
 * Shows a survey prompt whose button reports taps to a callback set by the host. The prompt starts
 * hidden after inflation, and the host toggles it with setSurveyVisible.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class UserSurveyView extends FrameLayout implements View.OnClickListener {

    public View surveyView;
    public StartSurveyCallback startSurveyCallback;

    public UserSurveyView(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        if (context == null) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        surveyView = inflater.inflate(R.layout.view_user_survey, this);

        View startSurveyButton = surveyView.findViewById(R.id.user_survey_button);
        startSurveyButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));

        // surveyView is this frame itself, because inflate with a non-null root returns the root,
        // so the whole view starts hidden.
        surveyView.setVisibility(GONE);
    }

    /**
     * Only VISIBLE and GONE are used, so hiding the prompt also frees its layout space.
     */
    public void setSurveyVisible(boolean visible) {
        if (visible) {
            surveyView.setVisibility(VISIBLE);
        } else {
            surveyView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps before a callback is set are ignored, and a later setOnStartSurvey replaces any
        // earlier callback.
        if (startSurveyCallback != null) {
            startSurveyCallback.onStartSurvey();
        }
    }

    public void setOnStartSurvey(StartSurveyCallback callback) {
        startSurveyCallback = callback;
    }

    public interface StartSurveyCallback {
        void onStartSurvey();
    }

    public UserSurveyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
