/*
 * Feeds BatteryChangeReceiver hand-built ACTION_BATTERY_CHANGED intents and checks what it passes
 * its listener. The level is a percent of the scale, and health, status and plug source are words.
 * Time left needs two readings and starts over when the plug state changes. Each test reads told
 * by position after each receive.
 */
package com.fast.tools.samsung.batterycharger.Receivers;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BatteryChangeReceiverTest {
    /** What the listener was last told: time left, its label, health, status, source and level. */
    private Object[] told;
    /**
     * Temperature, voltage and technology are dropped. So told[0] is time left, told[1] its label,
     * told[2] health, told[3] status, told[4] source and told[5] level.
     */
    private final BatteryChangeReceiver receiver = new BatteryChangeReceiver(
            (timeLeft, label, temp, health, voltage, tech, status, source, level) ->
                    told = new Object[]{timeLeft, label, health, status, source, level});

    private void receive(int level, int scale, int plugged, int status, int health) {
        // onReceive is called directly with a null context, and only these five extras are set on
        // the intent.
        receiver.onReceive(null, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, level)
                .putExtra(EXTRA_SCALE, scale).putExtra(EXTRA_PLUGGED, plugged)
                .putExtra(EXTRA_STATUS, status).putExtra(EXTRA_HEALTH, health));
    }

    private void charging(int level) {
        receive(level, 100, BATTERY_PLUGGED_AC, BATTERY_STATUS_CHARGING, BATTERY_HEALTH_GOOD);
    }

    private void discharging(int level) {
        receive(level, 100, 0, BATTERY_STATUS_DISCHARGING, BATTERY_HEALTH_GOOD);
    }

    @Test
    public void levelIsAPercentOfTheScale() {
        // 150 out of a scale of 200 is 75 percent.
        receive(150, 200, 0, BATTERY_STATUS_DISCHARGING, BATTERY_HEALTH_GOOD);
        assertEquals(75, told[5]);
    }

    @Test
    public void healthStatusAndSourceAreWords() {
        receive(50, 100, BATTERY_PLUGGED_USB, BATTERY_STATUS_NOT_CHARGING, BATTERY_HEALTH_OVERHEAT);
        assertArrayEquals(new Object[]{"Overheat", "Not Charging", "USB Charger"}, new Object[]{told[2], told[3], told[4]});
        receive(50, 100, BATTERY_PLUGGED_WIRELESS, BATTERY_STATUS_FULL, BATTERY_HEALTH_COLD);
        assertArrayEquals(new Object[]{"Cold", "Full", "Wireless Charger"}, new Object[]{told[2], told[3], told[4]});
        // A full battery gives no time left.
        assertEquals("", told[0]);
        receive(50, 100, 0, BATTERY_STATUS_UNKNOWN, BATTERY_HEALTH_UNSPECIFIED_FAILURE);
        assertArrayEquals(new Object[]{"Failure", "Unknown", "No charger connected"}, new Object[]{told[2], told[3], told[4]});
    }

    @Test
    public void timeLeftIsMeasuredWhileChargingAndDischarging() {
        // The first charging reading has nothing earlier to measure against, so it shows the
        // placeholder.
        charging(50);
        assertArrayEquals(new Object[]{"Calculating…", "Time to full charge"}, new Object[]{told[0], told[1]});
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        // The move from 50 to 51 took 6 minutes, and 49 × 6 = 294 minutes, which is 4 h 54 m.
        charging(51);
        // 6 minutes a percent, 49 percents to go
        assertEquals("4h 54m", told[0]);

        // Switching to discharging starts a new measurement at 51. The drop to 49 over 10 minutes
        // then gives the rate, and 49 × 5 = 245 minutes.
        discharging(51);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        discharging(49);
        // 5 minutes a percent, 49 percents left
        assertArrayEquals(new Object[]{"4h 5m", "Time left"}, new Object[]{told[0], told[1]});
    }

    @Test
    public void theEstimateStartsOverWhenTheChargerIsPluggedOrUnplugged() {
        discharging(50);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        discharging(49);
        // A discharge rate is known at this point, yet plugging in discards it and the charging
        // estimate starts from nothing.
        charging(49);
        assertEquals("Calculating…", told[0]);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        charging(50);
        discharging(50);
        assertEquals("Calculating…", told[0]);
    }
}
