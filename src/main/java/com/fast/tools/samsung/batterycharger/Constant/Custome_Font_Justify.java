/*
 * Thin subclass of JustifiedTextView: each of its three constructors forwards to the matching
 * parent constructor, which applies the extra padding, and then calls init, so all justified
 * drawing and caching come from the parent.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.content.Context;
import android.util.AttributeSet;

public class Custome_Font_Justify extends JustifiedTextView {

	public Custome_Font_Justify(Context context) {
		super(context);
		init();
	}

	public Custome_Font_Justify(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Custome_Font_Justify(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		try {
			isInEditMode();
		} catch (Exception e) {

		}
	}
}
