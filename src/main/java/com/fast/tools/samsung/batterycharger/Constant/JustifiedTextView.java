/*
 * Draws text through the superclass or, when the justified flag is true, with its own layout. The
 * text is cut at newlines, each piece is wrapped by TextLayoutUtil.wrapText, and words are placed
 * one by one with the spare width spread between them, starting from the right edge or the left.
 * The output can be cached in a bitmap that later draws reuse. Every setPadding call adds an extra
 * 10 px on the left, right and bottom.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.ab;
import android.util.AttributeSet;

public class JustifiedTextView extends ab {

	private Paint paint = new Paint();
	private String[] lines;
	private float spaceWidth = 0;
	private float cursorX = 0, baselineY = 0;
	private float lineHeight = 0;
	private float availableWidth = 0;
	private String line;
	private float leftover;
	private String lineText;
	private Object[] wrapResult;
	private String[] words;
	private float wordSpacing;
	private boolean justified = false;
	int spare = 0;
	/**
	 * Right alignment, the default, lays words from the right edge toward the left.
	 */
	private Paint.Align align = Paint.Align.RIGHT;
	private Bitmap cacheBitmap = null;
	private boolean cacheEnabled = false;

	public JustifiedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With the setPadding override below, this gives 20, 0, 20, 20.
		setPadding(10, 0, 10, 10);
	}

	public JustifiedTextView(Context context) {
		super(context);
		setPadding(10, 0, 10, 10);
	}

	public JustifiedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setPadding(10, 0, 10, 10);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDraw(Canvas canvas) {
		if (!justified) {
			super.onDraw(canvas);
		} else {

			// Keep the view's canvas so the cached bitmap can be drawn onto it at the end
			Canvas screenCanvas = canvas;

			if (cacheEnabled) {

				if (cacheBitmap != null) {
					canvas.drawBitmap(cacheBitmap, 0, 0, paint);
					return;
				}

				// The first draw with caching on renders into a bitmap the size of the view; later
				// draws copy that bitmap and return before any layout, so the stored image is
				// reused as it is.
				cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);

				canvas = new Canvas(cacheBitmap);

			}

			paint.setColor(this.getCurrentTextColor());
			paint.setTypeface(this.getTypeface());
			paint.setTextSize(this.getTextSize());
			paint.setTextAlign(align);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);

			availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

			// getMaxLines needs API 16, so older systems get no line limit.
			int maxLines = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? getMaxLines() : Integer.MAX_VALUE;

			// Split into lines
			lines = this.getText().toString().split("((?<=\n)|(?=\n))");

			// The first baseline sits one line height below the top.
			baselineY = lineHeight = getLineHeight() - 0.5f;
			spaceWidth = paint.measureText(" ");

			int linesCount = 1;

			// The split uses zero-width lookarounds, so each newline is its own piece: ab,
			// newline, cd gives three pieces, and a newline piece only moves the baseline down;
			// linesCount stops drawing after maxLines lines.
			for (int i = 0; i < lines.length && linesCount <= maxLines; i++) {
				line = lines[i];
				cursorX = 0;

				if (line.length() == 0)
					continue;

				// Print carriage returns correctly
				if (line.equals("\n")) {
					baselineY += lineHeight;
					continue;
				}

				line = line.trim();

				if (line.length() == 0)
					continue;

				// Element 0 is read as the line's text, and element 1, a Float, is shared among
				// the word gaps below.
				wrapResult = TextLayoutUtil.wrapText(line, paint, spaceWidth, availableWidth);
				lineText = (String) wrapResult[0];
				leftover = (Float) wrapResult[1];

				words = lineText.split(" ");
				// The spare width is divided among the gaps, so 30 px over 4 words adds 10 px to
				// each of the 3 gaps; Float.MIN_VALUE means no extra spacing.
				wordSpacing = leftover != Float.MIN_VALUE ? (leftover / (words.length - 1)) : 0;

				for (int index = 0; index < words.length; index++) {
					String word = words[index];

					// Ellipsize the last word of the last allowed line
					if ((linesCount == maxLines) && (index == (words.length - 1))) {
						// On the last allowed line, the final word is replaced by an ellipsis.
						canvas.drawText("...", cursorX, baselineY, paint);
					} else {

						if (index == 0) {
							if (align == Paint.Align.RIGHT) {
								// With right alignment, x is the text's right end, so the first
								// word ends at the right padding and the cursor starts there.
								canvas.drawText(word, getWidth() - getPaddingRight(), baselineY, paint);
								cursorX += getWidth() - getPaddingRight();
							} else {
								canvas.drawText(word, getPaddingLeft(), baselineY, paint);
								cursorX += getPaddingLeft();
							}
						} else {
							canvas.drawText(word, cursorX, baselineY, paint);
						}

					}

					if (align == Paint.Align.RIGHT) {
						// The cursor moves past the word, one space and the extra gap, going left
						// or right according to the alignment.
						cursorX -= paint.measureText(word) + spaceWidth + wordSpacing;
					} else {
						cursorX += paint.measureText(word) + spaceWidth + wordSpacing;
					}
				}

				linesCount++;

				// Remaining words after justification on next line
				if (lines[i].length() > 0) {
					// The drawn part is cut off and i-- processes the rest as the next line; the
					// baseline moves down only if text remains.
					lines[i] = lines[i].substring(lineText.length());

					baselineY += lines[i].length() > 0 ? lineHeight : 0;

					// Go back for the next line
					i--;
				}
			}

			if (cacheEnabled) {
				// The bitmap rendered above is copied onto the view's own canvas.
				screenCanvas.drawBitmap(cacheBitmap, 0, 0, paint);
			}
		}
	}

	@Override
	public void setDrawingCacheEnabled(boolean enabled) {
		// Only the flag is stored; the superclass is not told.
		cacheEnabled = enabled;
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left + 10, top, right + 10, bottom + 10);
	}

	public void setTextAlign(Paint.Align align) {
		this.align = align;
	}
}
