/*
 * Runs one session of the app in Robolectric from -D system properties and prints what results.
 * start sends a sticky battery broadcast, copies the host's memory figures into ActivityManager
 * and opens the chosen activity. It then plays comma-separated steps (tap an id, wait seconds,
 * send a new level). After each step it answers or logs any activity that step started, then
 * prints the views, an open dialog, notifications and a settings line. battery and passTime have
 * package access so the tests reuse them.
 */
package com.fast.tools.samsung.batterycharger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: Robolectric stands in for the phone, this plays the host's part and
 * prints the screen. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Each list is laid out so that indexOf gives the BatteryManager constant: ac 1, usb 2 and
     * wireless 4; charging 2 and full 5; good 2 and cold 7. Empty strings fill the unused
     * positions, and a name that is not listed gives -1.
     */
    private static final List<String> PLUGGED = List.of("none", "ac", "usb", "", "wireless");
    private static final List<String> STATUS = List.of("", "unknown", "charging", "discharging", "not_charging", "full");
    private static final List<String> HEALTH = List.of("", "unknown", "good", "overheat", "dead", "over_voltage", "failure", "cold");

    private final Application app = RuntimeEnvironment.getApplication();

    /** The sticky battery broadcast a phone sends; the rest of it comes from -D values. */
    static Intent battery(int level, String plugged, String status) {
        // Temperature is in tenths of a degree and voltage in millivolts, so the defaults are 30.5
        // °C and 4.2 V.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, PLUGGED.indexOf(plugged))
                .putExtra(BatteryManager.EXTRA_STATUS, STATUS.indexOf(status))
                .putExtra(BatteryManager.EXTRA_HEALTH, HEALTH.indexOf(System.getProperty("health", "good")))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("temperature", 305))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, Integer.getInteger("voltage", 4200))
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, System.getProperty("technology", "Li-ion"));
    }

    /** Lets the clock pass in 10 ms steps, so that what is posted meanwhile runs when due. */
    static void passTime(long millis) {
        // A length that is not a multiple of 10 rounds up, so 15 ms passes 20 ms, and 0 passes no
        // time at all.
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private void sendBattery(int level) {
        // The broadcast is sticky, so a receiver the activity registers later still gets this
        // level. idle then delivers it to receivers that are already registered.
        app.sendStickyBroadcast(battery(level, System.getProperty("plugged", "ac"), System.getProperty("status", "charging")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's memory is this machine's, from /proc/meminfo. */
    private void setMemoryFromHost() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // A line reads like "MemTotal:  16318412 kB", so field[1] is in kB and multiplying by 1024
        // gives bytes. On a host without /proc/meminfo the read throws and start fails.
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            String[] field = line.split("\\s+");
            if (field[0].equals("MemTotal:")) memory.totalMem = Long.parseLong(field[1]) * 1024;
            if (field[0].equals("MemAvailable:")) memory.availMem = Long.parseLong(field[1]) * 1024;
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    @Test
    public void start() throws Exception {
        // Frames come with the clock, not all at once when an animation starts.
        ShadowChoreographer.setPaused(true);
        sendBattery(Integer.getInteger("level", 73));
        setMemoryFromHost();
        String screen = System.getProperty("screen");
        // With no -Dscreen the manifest's launcher activity opens. Otherwise the class is the
        // app's package name plus the screen, so -Dscreen=OptimizeActivity names that class in it.
        String name = screen == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName()
                : app.getPackageName() + "." + screen;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Steps look like tap:<id name>,wait:10,level:80. An empty -Dsteps gives one empty step,
        // which is skipped but still checked for started activities. A step with nothing after the
        // colon throws ArrayIndexOutOfBoundsException.
        for (String step : System.getProperty("steps", "").split(",")) {
            String[] part = step.trim().split(":");
            if (part[0].equals("tap")) {
                tap(activity, part[1]);
            } else if (part[0].equals("wait")) {
                passTime(Long.parseLong(part[1]) * 1000);
            } else if (part[0].equals("level")) {
                sendBattery(Integer.parseInt(part[1]));
            } else if (!part[0].isEmpty()) {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            // A settings screen started for a result returns at once, as after the back key.
            ShadowActivity.IntentForResult forResult = shadowOf(activity).peekNextStartedActivityForResult();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (forResult != null) {
                // The result is RESULT_CANCELED with no data, and idle lets the activity's
                // onActivityResult work run before the next step.
                shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (started != null) {
                // An implicit intent has no component, so its action and data are printed instead.
                System.out.println("[" + step + "] started: " + (started.getComponent() != null
                        ? started.getComponent().getShortClassName() : started.getAction() + " " + started.getData()));
            }
        }
        print(activity);
    }

    private void tap(Activity activity, String idName) {
        // getIdentifier gives 0 for an unknown name, which matches no view and no menu item, so an
        // unknown name ends in the exception below.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its view wins over an activity view with the same
        // id.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view != null) {
            view.performClick();
        } else if (!shadowOf(activity).clickMenuItem(id)) {
            throw new IllegalArgumentException("Nothing to tap with id " + idName);
        }
        // Lets work posted by the click run before the started-activity check and the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : ""));
        if (activity.getActionBar() != null) System.out.println("  title: " + activity.getActionBar().getTitle());
        // A finishing activity gets only the (closed) mark, not its view tree.
        if (!activity.isFinishing()) printViews(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printViews(dialog.getWindow().getDecorView());
        }
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + ", opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName());
        }
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth counts as off when the device has no adapter.
        StringBuilder settings = new StringBuilder("settings: wifi=" + app.getSystemService(WifiManager.class).isWifiEnabled()
                + " bluetooth=" + (bluetooth != null && bluetooth.isEnabled())
                + " autosync=" + ContentResolver.getMasterSyncAutomatically()
                + " airplane=" + Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0)
                + " ringer=" + app.getSystemService(AudioManager.class).getRingerMode());
        for (String name : new String[]{Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS,
                Settings.System.ACCELEROMETER_ROTATION, Settings.System.SCREEN_OFF_TIMEOUT}) {
            // -1 marks a system setting that holds no value.
            settings.append(' ').append(name).append('=').append(Settings.System.getInt(app.getContentResolver(), name, -1));
        }
        System.out.println(settings);
    }

    /** Each shown view that has an id of the app's, with its text, checked state, progress or image level. */
    private void printViews(View view) {
        // A hidden view ends the walk at that point, since nothing under it is shown either.
        if (!view.isShown()) return;
        // App resource ids have 0x7f as their top byte. Views with framework or generated ids are
        // not printed, but their children are still visited.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            StringBuilder line = new StringBuilder("  ").append(app.getResources().getResourceEntryName(view.getId()));
            // A TextSwitcher is not a TextView, so the text of its current child is read instead.
            if (view instanceof TextSwitcher) line.append(" \"").append(((TextView) ((TextSwitcher) view).getCurrentView()).getText()).append('"');
            if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
            if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && ((ImageView) view).getDrawable().getLevel() > 0) {
                line.append(" level=").append(((ImageView) view).getDrawable().getLevel());
            }
            for (String getter : new String[]{"getProgress", "getProgressValue"}) {
                try {
                    // The label is appended before getMethod runs, so when the view lacks that
                    // public method, the catch cuts the label off again. A ProgressBar shows
                    // getProgress, a WaveLoadingView shows getProgressValue, and a view with both
                    // shows two entries.
                    line.append(" progress=").append(view.getClass().getMethod(getter).invoke(view));
                } catch (ReflectiveOperationException e) {
                    line.setLength(line.length() - " progress=".length());
                }
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
