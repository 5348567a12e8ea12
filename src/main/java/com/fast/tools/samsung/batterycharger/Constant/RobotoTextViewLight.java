/*
 * Each constructor forwards to the superclass and then applies fonts/Roboto-Light.ttf from the
 * app's assets as the typeface.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.ab;
import android.util.AttributeSet;

public class RobotoTextViewLight extends ab {

	public RobotoTextViewLight(Context context) {
		super(context);
		applyFont();
	}

	public RobotoTextViewLight(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	public RobotoTextViewLight(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}

	private void applyFont() {
		// In the layout editor preview isInEditMode is true and the asset font is not loaded; at
		// run time each view creates its own Typeface.
		if (!isInEditMode()) {
			Typeface roboto = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
			setTypeface(roboto);
		}
	}
}
