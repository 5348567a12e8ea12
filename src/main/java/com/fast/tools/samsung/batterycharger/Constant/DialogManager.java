/*
 * Keeps at most one dialog alive app-wide in an enum singleton. Each show call dismisses the
 * current dialog, builds a new one with the given layout in the action-sheet theme, fills in its
 * title, message and two button listeners, then shows it. Callers close it with dismiss and can
 * check isShowing or get it with getDialog.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fast.tools.samsung.batterycharger.R;

public enum DialogManager {
	INSTANCE;
	private Dialog dialog;

	private DialogManager() {

	}

	private void show() {
		try {
			if (dialog != null) {
				dialog.show();
			}
		} catch (IllegalArgumentException e) {
			// Only IllegalArgumentException is caught here; other failures reach the caller's
			// catch.
			e.printStackTrace();
		}

	}

	public void dismiss() {
		try {
			if (dialog != null && isShowing()) {
				dialog.dismiss();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public void showFastChargingDialog(Context context, View.OnClickListener positiveListener, View.OnClickListener negativeListener, String title,
			String message) {
		try {
			// The previous dialog is closed before the field is overwritten, because the field is
			// the only handle to it.
			dismiss();
			dialog = new Dialog(context, R.style.actionSheetTheme);
			dialog.setContentView(R.layout.fast_charging_dialog);
			// The layout must contain dialogTitle, dialogMessage, btnPositive and btnNegative; if
			// one is missing, fill throws, the catch drops the error, and the new dialog stays in
			// the field without being shown.
			fill(title, message, positiveListener, negativeListener);

			show();
		} catch (Exception e) {

		}
	}
	
	private void fill(String title, String message, View.OnClickListener positive, View.OnClickListener negative) {
		((TextView) dialog.findViewById(R.id.dialogTitle)).setText(title);
		((TextView) dialog.findViewById(R.id.dialogMessage)).setText(message);
		dialog.findViewById(R.id.btnPositive).setOnClickListener(positive);
		// The listeners are attached exactly as given, so closing the dialog on a click is up to
		// them.
		dialog.findViewById(R.id.btnNegative).setOnClickListener(negative);
	}

	public Dialog getDialog() {		
		return dialog;
	}

	public void showBrightnessDialog(Context context, View.OnClickListener positiveListener, View.OnClickListener negativeListener, String title, String message) {

		try {
			dismiss();
			dialog = new Dialog(context, R.style.actionSheetTheme);
			dialog.setContentView(R.layout.brightness_dialog);
			fill(title, message, positiveListener, negativeListener);

			show();
		} catch (Exception e) {
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
