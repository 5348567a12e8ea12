/*
 * Applies device-setting changes and opens system screens for one MainActivity, held in a shared
 * singleton. setActivity must run first, since nearly every method reaches the system through that
 * activity. Each method wraps its work in a try block that swallows any exception, so a missing
 * permission, null argument or absent handler leaves the setting unchanged without notice. Methods
 * that take a CheckBox or ImageView also update that widget so the screen matches what was
 * written.
 */
package com.fast.tools.samsung.batterycharger.Constant;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.fast.tools.samsung.batterycharger.MainActivity;
import com.fast.tools.samsung.batterycharger.R;

public class DeviceSettingsActions {
	private BluetoothAdapter bluetoothAdapter;
	private MainActivity activity;
	/**
	 * Process-wide shared instance; its activity field stays null until setActivity is called.
	 */
	public static DeviceSettingsActions instance = new DeviceSettingsActions();

	public void openMoreApps() {
		try {
			// Searches the store for the publisher name held in the more_apps string; if no app
			// handles market: URIs, the launch throws and the catch ignores it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.more_apps)));
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

	public void setRingerMode(int ringerMode) {
		try {
			AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
			// 1 selects normal, 2 silent and 3 vibrate; any other value changes nothing.
			if (ringerMode == 1) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			} else if (ringerMode == 2) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			} else if (ringerMode == 3) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			}
		} catch (Exception e) {

		}
	}

	public void setBrightness(int brightness, CheckBox autoBrightnessCheckBox) {
		try {
			// Manual mode is written first and the auto box is unticked, so the level written next
			// is the one the screen uses and the box agrees with it.
			Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			autoBrightnessCheckBox.setChecked(false);
			Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
		} catch (Exception e) {
		}
	}

	public void setActivity(MainActivity activity) {
		this.activity = activity;
	}

	public void openAirplaneSettings(boolean updateUI) {
		try {
			Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			// The outcome comes back to the activity's onActivityResult under AIRPLANE_REQUEST.
			activity.startActivityForResult(intent, MainActivity.AIRPLANE_REQUEST);
		} catch (Exception e) {
		}
	}

	public void setBluetooth(boolean setOn, CheckBox bluetoothCheckBox) {
		try {
			// getDefaultAdapter returns null on devices without Bluetooth; the call below then
			// throws and the box stays as it was.
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (setOn) {
				bluetoothAdapter.enable();
			} else {
				bluetoothAdapter.disable();
			}
			// The box follows the request, not a confirmed adapter state, because enable and
			// disable only start the change.
			bluetoothCheckBox.setChecked(setOn);
		} catch (Exception e) {

		}
	}

	public void openDocs() {
		try {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"));
			activity.startActivity(intent);
		} catch (Exception e) {

		}
	}

	public void setScreenTimeout(int number, ImageView clockIcon) {
		// Choices 1 to 6 map to 15 s, 30 s, 1, 2, 5 and 10 minutes in milliseconds, so 4 gives
		// 120000; any other number keeps this starting value.
		int timeout = 15;
		if (number == 1) {
			timeout = 15000;
		} else if (number == 2) {
			timeout = 30000;
		} else if (number == 3) {
			timeout = 60000;
		} else if (number == 4) {
			timeout = 120000;
		} else if (number == 5) {
			timeout = 300000;
		} else if (number == 6) {
			timeout = 600000;
		}
		try {
			// The icon takes the raw choice as its drawable level, which is 1 to 6 for the mapped
			// cases.
			clockIcon.setImageLevel(number);
			Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
		} catch (Exception e) {
		}
	}

	public void setAutoRotate(boolean isCheck) {
		try {
			// The system setting stores rotation as 1 for on and 0 for off.
			Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isCheck ? 1 : 0);
		} catch (Exception e) {
		}
	}

	public void setAutoBrightness(boolean isCheck, CheckBox autoBrightnessCheckBox) {
		try {
			WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
			// The box is ticked before the write so the catch below can undo it if the write
			// fails.
			autoBrightnessCheckBox.setChecked(isCheck);
			if (isCheck) {
				Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			} else {
				Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				// Leaving automatic mode also sets brightness through this window's layout params,
				// which affects only this activity's window.
				layoutparams.screenBrightness = 255.0f;
				activity.getWindow().setAttributes(layoutparams);
			}
		} catch (Exception e) {
			// The mode was not written, so the box goes back to the one in force.
			autoBrightnessCheckBox.setChecked(!isCheck);
		}
	}

	public void openLocationSettings(boolean updateStatus) {
		try {
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// The result comes back to the activity under LOCATION_REQUEST.
			activity.startActivityForResult(intent, MainActivity.LOCATION_REQUEST);
		} catch (Exception e) {
		}
	}
}
