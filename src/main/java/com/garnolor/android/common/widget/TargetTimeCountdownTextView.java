/*
 * Text view that counts down to a target time and rewrites the remaining days, hours and minutes,
 * or hours, minutes and seconds under one day, on each tick of a CountDownTimer. startCountdown
 * creates the timer only when none exists and hides the view when the target is not in the future.
 * Attach, draw and setTargetCalendar start the countdown, while detach and onSaveInstanceState
 * cancel it. targetCalendar starts at construction time, so without a later setTargetCalendar call
 * the view goes GONE at its first start.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnolor.android.common_ui.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class TargetTimeCountdownTextView extends AppCompatTextView {
    /**
     * Tick period; 86400 (one day) unless set otherwise.
     */
    public int updateIntervalInSeconds;
    public Calendar targetCalendar;
    /**
     * Null while no countdown runs; a non-null value is what stops startCountdown from creating a
     * second timer.
     */
    public CountDownTimer countDownTimer;

    public TargetTimeCountdownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    public TargetTimeCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public TargetTimeCountdownTextView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // Without XML attributes both fields take their defaults.
        if (attrs == null) // Created in code without attributes
        {
            resetToDefaults();
        } else {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TargetTimeCountdownTextView, 0, 0);

            try {
                // When the attribute is absent, 24*60*60 gives 86400 s between ticks.
                updateIntervalInSeconds = a.getInteger(R.styleable.TargetTimeCountdownTextView_updateIntervalInSeconds, 24 * 60 * 60);
                // An already set target is kept; otherwise it starts at the current time.
                if (targetCalendar == null) {
                    targetCalendar = Calendar.getInstance();
                }
            } finally {
                a.recycle();
            }
        }
    }

    public final void startCountdown() {
        if (countDownTimer != null) {
            return;
        }

        final Calendar now = Calendar.getInstance();
        // Zero or negative means the target is not in the future: the view is hidden and no timer
        // is made.
        final long countMillis = targetCalendar.getTimeInMillis() - now.getTimeInMillis();

        if (countMillis > 0) {
            setVisibility(View.VISIBLE);

            // The interval is converted from seconds to the timer's milliseconds.
            countDownTimer = new CountDownTimer(countMillis, updateIntervalInSeconds * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Whole units are removed largest first. Example: 90061000 ms gives 1 day, the
                    // remaining 3661000 ms gives 1 hour, then 61000 ms gives 1 minute and 1
                    // second, so the singular day string gets (1, 1, 1).
                    final long days = timeUnit.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                    final long hours = timeUnit.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                    final long minutes = timeUnit.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                    final long seconds = timeUnit.toSeconds(millisUntilFinished);

                    // Seconds appear only when less than a day remains.
                    if (days > 0) {
                        final String daysString;

                        if (days > 1) {
                            daysString = getContext().getString(R.string.TargetTimeCountdownTextView_Day_Plural, days, hours, minutes);
                        } else {
                            daysString = getContext().getString(R.string.TargetTimeCountdownTextView_Day_Singular, days, hours, minutes);
                        }

                        setText(daysString);
                    } else {
                        final String hoursString = getContext().getString(R.string.TargetTimeCountdownTextView_Hours, hours, minutes, seconds);

                        setText(hoursString);
                    }
                }

                // The last shown text stays after the timer ends.
                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        } else {
            setVisibility(View.GONE);
        }
    }

    public final void resetToDefaults() {

        targetCalendar = Calendar.getInstance();
        updateIntervalInSeconds = 24 * 60 * 60;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        startCountdown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelCountdown();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Resumes the countdown on the next draw after a cancel from onSaveInstanceState.
        if (countDownTimer == null) {
            startCountdown();
        }

        super.onDraw(canvas);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // After this cancel, a draw or reattach is needed to resume the countdown.
        cancelCountdown();

        return super.onSaveInstanceState();
    }

    public void setTargetCalendar(Calendar calendar) {
        if (calendar != null) {
            // Cloned so later changes to the caller's Calendar do not move the target, then one
            // day is added to the given time; a null argument leaves the target and timer as they
            // were.
            targetCalendar = (Calendar) calendar.clone();

            targetCalendar.add(Calendar.DATE, 1);

            // Cancelled first because startCountdown returns early while a timer exists.
            cancelCountdown();
            startCountdown();
        }
    }
}
