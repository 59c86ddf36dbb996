package com.garnolor.android.common.widget;

/**
 * Spacing around cards, which keep at most the given card width, centred.
 */
public class CardSpacingDecoration extends PaddingItemDecoration {

    public CardSpacingDecoration(int left, int top, int right, int bottom, int maxCardWidth) {
        super(left, top, right, bottom, maxCardWidth);
    }
}
