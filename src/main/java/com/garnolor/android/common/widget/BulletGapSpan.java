package com.garnolor.android.common.widget;

/**
 * A bullet followed by the given gap before the text of its line.
 */
public class BulletGapSpan extends BulletSpan {

    public BulletGapSpan(int gapWidth) {
        super(gapWidth);
    }
}
