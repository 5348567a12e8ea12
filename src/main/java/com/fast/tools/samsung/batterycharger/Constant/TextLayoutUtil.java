/*
 * Greedy word wrap for JustifiedTextView: returns the words that fit the width, each followed by a
 * space, and the width left over, or Float.MIN_VALUE when the whole text fits.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.graphics.Paint;

public class TextLayoutUtil {

	static final Paint measurePaint = new Paint();

	public static Object[] wrapText(String text, Paint paint, float spaceWidth, float availableWidth) {
		float remainingWidth = availableWidth;
		String[] words = text.split("\\s");
		String result = "";

		for (String word : words) {
			float width = paint.measureText(word);
			remainingWidth -= width;

			if (remainingWidth <= 0) {
				// Example: width 100, space 5, words 40, 30 and 50 leave 20 after two words; the
				// third overflows and 20 + 5 = 25 is returned, adding back the last trailing
				// space.
				return new Object[] { result, remainingWidth + width + spaceWidth };
			} else {
				result += word + " ";
				remainingWidth -= spaceWidth;
			}
		}

		if (paint.measureText(text) <= availableWidth) {
			return new Object[] { text, Float.MIN_VALUE }; // Return original if it all fits on one line anyway
		} else {
			return new Object[] { result, remainingWidth };
		}
	}
}
