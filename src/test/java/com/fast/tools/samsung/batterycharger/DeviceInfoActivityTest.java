package com.fast.tools.samsung.batterycharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.fast.tools.samsung.batterycharger.Receivers.BatteryChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    @Test
    public void showsTheBatteryAndCpuDetailsUnderItsToolbar() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(StartApp.battery(73, "ac", "charging"));
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();

        assertEquals(73, activity.batteryProgress.getProgress());
        assertEquals("73%", activity.batteryProgressTV.getText().toString());
        assertEquals("86℉", activity.TemperatureProgressTV.getText().toString());
        assertEquals(43, activity.temperatureProgress.getProgress());
        assertEquals("Good", activity.tvBatteryHealth.getText().toString());
        assertEquals("4.2V", activity.tvBatteryVoltage.getText().toString());
        assertEquals("Li-ion", activity.tvBatteryType.getText().toString());
        assertEquals("Charging", activity.tvBatteryStatus.getText().toString());
        assertEquals("AC Charger", activity.tvChargingStatus.getText().toString());
        assertEquals("Time to full charge", activity.labelTimeLeft.getText().toString());
        assertTrue(activity.tvBatteryCapacity.getText().toString().matches("\\d+mAh"));
        assertTrue(activity.tvCpuClockRange.getText().toString().matches("\\d+MHz-\\d+MHz"));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), activity.tvCpuCores.getText().toString());
        assertTrue(activity.cpuProgressTV.getText().toString().matches("\\d+%"));

        ActionBar bar = activity.getActionBar();
        assertEquals("Device Information", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheScreenUnregistersItsBatteryReceiver() {
        Robolectric.buildActivity(DeviceInfoActivity.class).setup().pause().stop().destroy();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof BatteryChangeReceiver);
        }
    }
}
