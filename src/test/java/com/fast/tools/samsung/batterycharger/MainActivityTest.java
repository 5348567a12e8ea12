package com.fast.tools.samsung.batterycharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fast.tools.samsung.batterycharger.Constant.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    private void battery(int level, String plugged, String status) {
        app.sendStickyBroadcast(StartApp.battery(level, plugged, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void tapInDialog(int id) {
        DialogManager.INSTANCE.getDialog().findViewById(id).performClick();
    }

    private int setting(String name) {
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }

    private String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    @Test
    public void showsTheBatteryStatus() {
        battery(73, "ac", "charging");
        MainActivity activity = launch();
        assertEquals("73%", text(activity.batteryPercentageTV));
        assertEquals(73, activity.waveLoadingView.getProgressValue());
        assertEquals("AC Charger", text(activity.isChargerConnectedTV));
        assertEquals("Time to full charge", text(activity.labelTimeLeftTV));
        assertEquals("Calculating…", text(activity.batteryRemainingTimeTV));
        assertEquals(View.VISIBLE, activity.aviLoading.getVisibility());
        assertEquals(View.GONE, activity.chargingBgNormal.getVisibility());

        battery(72, "none", "discharging");
        assertEquals(View.GONE, activity.chargingBg.getVisibility());
        assertEquals(View.VISIBLE, activity.chargingBgNormal.getVisibility());
        assertEquals(View.GONE, activity.imgFullCharging.getVisibility());
        battery(100, "usb", "full");
        assertEquals(View.VISIBLE, activity.imgFullCharging.getVisibility());
    }

    @Test
    public void showsTheMemoryUse() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        MainActivity activity = launch();
        assertEquals("75%", text(activity.ramUsagePercentage));
        assertEquals(75, activity.donut_progressRam.getProgress());
        assertTrue(text(activity.ramDetealsTV).matches("3\\.\\d+ GB / 4\\.\\d+ GB"));
    }

    @Test
    public void radioControlsSwitchOrOpenTheirSettings() {
        MainActivity activity = launch();
        activity.wifi_cb.performClick();
        assertFalse(app.getSystemService(WifiManager.class).isWifiEnabled());
        activity.autosync_cb.performClick();
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        activity.bluetooth_cb.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        activity.mobile_data_cb.performClick();
        assertTrue(started(activity).contains(Settings.ACTION_DATA_ROAMING_SETTINGS));

        ShadowActivity shadow = shadowOf(activity);
        activity.airplanemode_cb.performClick();
        ShadowActivity.IntentForResult airplane = shadow.getNextStartedActivityForResult();
        assertEquals(1122, airplane.requestCode);
        shadow.receiveResult(airplane.intent, 0, null);
        assertFalse(activity.airplanemode_cb.isChecked());

        activity.gps_cb.performClick();
        ShadowActivity.IntentForResult location = shadow.getNextStartedActivityForResult();
        assertEquals(2211, location.requestCode);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.receiveResult(location.intent, 0, null);
        assertTrue(activity.gps_cb.isChecked());
    }

    @Test
    public void screenAndSoundControlsChangeTheirSettings() {
        MainActivity activity = launch();
        activity.autorotate_cb.performClick();
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
        activity.brightness_cb.performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        activity.brightness_cb.performClick();
        assertEquals("Screen brightness", text(DialogManager.INSTANCE.getDialog().findViewById(R.id.dialogTitle)));
        ((SeekBar) DialogManager.INSTANCE.getDialog().findViewById(R.id.brightnessSeekBar)).setProgress(120);
        tapInDialog(R.id.btnPositive);
        assertFalse(DialogManager.INSTANCE.isShowing());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(120, setting(Settings.System.SCREEN_BRIGHTNESS));

        activity.profile_cb.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, app.getSystemService(AudioManager.class).getRingerMode());
        assertEquals(2, activity.profile_cb.getDrawable().getLevel());
        activity.timeout_cb.performClick();
        assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(2, activity.timeout_cb.getDrawable().getLevel());
    }

    @Test
    public void ringerAndTimeoutCyclesWrapAround() {
        MainActivity activity = launch();
        for (int i = 0; i < 3; i++) activity.profile_cb.performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, app.getSystemService(AudioManager.class).getRingerMode());
        for (int i = 0; i < 6; i++) activity.timeout_cb.performClick();
        assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void fastChargingTurnsTheDrainsOffUntilUnticked() {
        MainActivity activity = launch();
        activity.bluetooth_cb.performClick();
        activity.start_stop_fast_charging_cb.performClick();
        assertEquals("Fast charging", text(DialogManager.INSTANCE.getDialog().findViewById(R.id.dialogTitle)));
        tapInDialog(R.id.btnPositive);
        assertFalse(DialogManager.INSTANCE.isShowing());
        assertFalse(app.getSystemService(WifiManager.class).isWifiEnabled() || BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(activity.wifi_cb.isChecked() || activity.bluetooth_cb.isChecked());
        assertEquals(20, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(View.VISIBLE, activity.fastChargingLayout.getVisibility());

        activity.start_stop_fast_charging_cb.performClick();
        assertEquals(View.GONE, activity.fastChargingLayout.getVisibility());
    }

    @Test
    public void cancelInEachDialogChangesNothing() {
        MainActivity activity = launch();
        activity.start_stop_fast_charging_cb.performClick();
        tapInDialog(R.id.btnNegative);
        assertFalse(DialogManager.INSTANCE.isShowing() || activity.start_stop_fast_charging_cb.isChecked());
        assertTrue(app.getSystemService(WifiManager.class).isWifiEnabled());

        activity.brightness_cb.performClick();
        activity.brightness_cb.performClick();
        tapInDialog(R.id.btnNegative);
        assertFalse(DialogManager.INSTANCE.isShowing());
        assertEquals(-1, setting(Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void opensOptimizeAndDeviceInfo() {
        MainActivity activity = launch();
        activity.btnOptimize.performClick();
        assertTrue(started(activity).contains(".OptimizeActivity"));
        activity.batteryDetailsLayout.performClick();
        assertTrue(started(activity).contains(".DeviceInfoActivity"));
    }

    @Test
    public void fullWhilePluggedPostsOneNoticeThatOpensNotificationView() {
        battery(99, "ac", "charging");
        launch();
        battery(100, "ac", "full");
        battery(100, "ac", "full");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        assertEquals(NotificationView.class.getName(), shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void menuOpensMoreAppsAndDocs() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        assertTrue(started(activity).startsWith("market://search?q=pub:"));
        shadowOf(activity).clickMenuItem(R.id.action_docs);
        assertTrue(started(activity).startsWith("https://"));
    }
}
