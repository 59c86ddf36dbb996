package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.bridetor.android.toolkit.widget.traveldatecalendar.ArrayResources;

/**
 * Picks the largest configured font size that fits within one of seven grid columns.
 */
public final class BestFitFontSize {

	/**
	 * computes the best fitting font size for the device
	 * 
	 * @param res
	 *            resources holding the dynamic font sizes
	 * @param screenWidth
	 *            width available for the seven grid columns
	 * @param factor
	 *            divisor of the column width, -1 for the default
	 * @return the largest fitting font size in pixels, or -1
	 */
	public static int computeBestFitTextSize(Resources res, int screenWidth, float factor) {

		int[] fontSizes = null;
		boolean isdynamicFont = false;
		TypedArray dynamicFonts = res.obtainTypedArray(ArrayResources.calendar_dynamic_font_sizes);
		int arrayLength = dynamicFonts.length();
		// An empty array leaves the result at -1.
		if (arrayLength > 0) {
			fontSizes = new int[arrayLength];
			isdynamicFont = true;
		}
		for (int i = 0; i < arrayLength; i++) {
			// Entries that are not dimensions read as 0.
			fontSizes[i] = dynamicFonts.getDimensionPixelSize(i, 0);
		}
		dynamicFonts.recycle();

		int largestFontThatFitsOnScreen = -1;

		if (isdynamicFont) {
			// how much of the grid square we want the font to use
			final boolean isNotPortrait = factor == -1;
			float gridWidth = (float) screenWidth / 7;
			// For example, a width of 700 gives 100 per column. The default divisor gives 32px,
			// and a factor of 4 gives 25px.
			int maxSpaceForFont = (int) (gridWidth / (isNotPortrait ? 3.1F : factor));
			for (int i = 0; i < fontSizes.length; i++) {
				int newFont = fontSizes[i];
				if (newFont <= maxSpaceForFont) {
					// The array need not be sorted, because each entry is compared against the
					// largest fit so far.
					if (largestFontThatFitsOnScreen < newFont)
						largestFontThatFitsOnScreen = newFont;
				}
			}
		}
		return largestFontThatFitsOnScreen;
	}
}
