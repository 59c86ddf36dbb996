// Stand-in for the RangeSeekBar library's widget (it.sephiroth.android.library.rangeseekbar, not
// served by Maven Central): holds a start and an end value between 0 and max, in steps;
// OnRangeSeekBarChangeListener is its change listener (onProgressChanged, onStartTrackingTouch,
// onStopTrackingTouch). It draws nothing.
package it.sephiroth.android.library.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onProgressChanged(RangeSeekBar bar, int start, int end, boolean fromUser);

        void onStartTrackingTouch(RangeSeekBar bar);

        void onStopTrackingTouch(RangeSeekBar bar);
    }

    private int max = 100;
    private int stepSize = 1;
    private int start;
    private int end = 100;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        setProgress(start, end);
    }

    public void setStepSize(int stepSize) {
        this.stepSize = Math.max(1, stepSize);
    }

    /** Rounds both values to the step, clamps them into 0..max, start not above end; listeners are not called. */
    public void setProgress(int start, int end) {
        this.end = Math.max(0, Math.min(max, Math.round(end / (float) stepSize) * stepSize));
        this.start = Math.max(0, Math.min(this.end, Math.round(start / (float) stepSize) * stepSize));
    }

    public int getProgressStart() {
        return start;
    }

    public int getProgressEnd() {
        return end;
    }
}
