/*
 * Each constructor forwards to the superclass and then sets the view's typeface to
 * fonts/Roboto-Bold.ttf from the app's assets.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.ab;
import android.util.AttributeSet;

public class RobotoTextViewBold extends ab {
	public RobotoTextViewBold(Context context) {
		super(context);
		applyFont();
	}

	public RobotoTextViewBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	public RobotoTextViewBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}

	private void applyFont() {
		// Skipped in the layout editor preview, where isInEditMode is true; otherwise a new
		// Typeface is created from the asset for every view built.
		if (!isInEditMode()) {
			Typeface roboto = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf");
			setTypeface(roboto);
		}
	}
}
