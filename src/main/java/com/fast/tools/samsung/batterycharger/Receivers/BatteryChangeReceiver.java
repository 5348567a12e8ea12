package com.fast.tools.samsung.batterycharger.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.fast.tools.samsung.batterycharger.listeners.BatteryInfoListener;

/**
 * Turns each ACTION_BATTERY_CHANGED into the values its listener shows. The time left is measured:
 * the time one percent took, from the last two level changes since the charger was last plugged in
 * or unplugged, times the percents still to go.
 */
public class BatteryChangeReceiver extends BroadcastReceiver {
    public static final String CHARGING = "Charging";
    public static final String FULL = "Full";
    public static final String NO_CHARGER = "No charger connected";
    public static final String CALCULATING = "Calculating…";

    private final BatteryInfoListener listener;
    private int lastPlugged = -1;
    private int lastLevel;
    private long lastLevelTime;
    /** How long one percent took, in ms; 0 until the level has moved. */
    private long percentDuration;

    public BatteryChangeReceiver(BatteryInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        long now = SystemClock.elapsedRealtime();
        if (plugged != lastPlugged) {
            lastPlugged = plugged;
            percentDuration = 0;
            lastLevel = level;
            lastLevelTime = now;
        } else if (level != lastLevel) {
            percentDuration = (now - lastLevelTime) / Math.abs(level - lastLevel);
            lastLevel = level;
            lastLevelTime = now;
        }

        String label;
        String timeLeft;
        if (status == BatteryManager.BATTERY_STATUS_FULL) {
            label = "Battery is fully charged";
            timeLeft = "";
        } else {
            boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            label = charging ? "Time to full charge" : "Time left";
            long minutes = percentDuration * (charging ? 100 - level : level) / 60000;
            timeLeft = percentDuration == 0 ? CALCULATING : (minutes / 60) + "h " + (minutes % 60) + "m";
        }

        listener.updateBatteryInfo(timeLeft, label,
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                healthWord(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                statusWord(status), sourceWord(plugged), level);
    }

    private static String healthWord(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over Voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }

    private static String statusWord(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return CHARGING;
            case BatteryManager.BATTERY_STATUS_DISCHARGING: return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL: return FULL;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "Not Charging";
            default: return "Unknown";
        }
    }

    private static String sourceWord(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC: return "AC Charger";
            case BatteryManager.BATTERY_PLUGGED_USB: return "USB Charger";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless Charger";
            default: return NO_CHARGER;
        }
    }
}
