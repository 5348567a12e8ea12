/*
 * Shows battery and CPU details on one screen. onCreate binds the views, shows the last stored
 * battery level and registers a BatteryChangeReceiver for ACTION_BATTERY_CHANGED with this
 * activity as its listener. It also reads CPU temperature and usage once and schedules an ad
 * reload. Each battery broadcast then reaches updateBatteryInfo, which refreshes the battery
 * fields, redraws the CPU figures captured in onCreate and re-reads capacity and CPU details.
 * onDestroy undoes the registration and drops the pending reload.
 */
package com.fast.tools.samsung.batterycharger;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fast.tools.samsung.batterycharger.Constant.InterstitialAdManager;
import com.fast.tools.samsung.batterycharger.Constant.RobotoTextViewBold;
import com.fast.tools.samsung.batterycharger.Constant.RobotoTextViewLight;
import com.fast.tools.samsung.batterycharger.Receivers.BatteryChangeReceiver;
import com.fast.tools.samsung.batterycharger.cpu.CpuInfo;
import com.fast.tools.samsung.batterycharger.listeners.BatteryInfoListener;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DeviceInfoActivity extends AppCompatActivity implements BatteryInfoListener {
    private BatteryChangeReceiver batteryReceiver;
    /**
     * Battery temperature in Fahrenheit, rewritten on every call to updateBatteryInfo.
     */
    private int temperatureF;

    /**
     * CPU temperature in Fahrenheit and CPU usage percent are read only in onCreate, so every
     * battery update redraws the same values until the activity is recreated.
     */
    private int cpuTemperatureF;
    private int cpuUsage;

    @BindView(R.id.batteryProgress)
    DonutProgress batteryProgress;

    @BindView(R.id.batteryProgressTV)
    RobotoTextViewBold batteryProgressTV;

    @BindView(R.id.labelTimeLeft)
    RobotoTextViewBold labelTimeLeft;

    @BindView(R.id.tvTimeLeft)
    RobotoTextViewBold tvTimeLeft;


    @BindView(R.id.temperatureProgress)
    DonutProgress temperatureProgress;
    @BindView(R.id.TemperatureProgressTV)
    RobotoTextViewBold TemperatureProgressTV;

    @BindView(R.id.tvBatteryHealth)
    RobotoTextViewLight tvBatteryHealth;
    @BindView(R.id.tvBatteryVoltage)
    RobotoTextViewLight tvBatteryVoltage;
    @BindView(R.id.tvBatteryType)
    RobotoTextViewLight tvBatteryType;
    @BindView(R.id.tvBatteryStatus)
    RobotoTextViewLight tvBatteryStatus;
    @BindView(R.id.tvChargingStatus)
    RobotoTextViewLight tvChargingStatus;
    @BindView(R.id.tvCurrentCapacity)
    RobotoTextViewLight tvCurrentCapacity;
    @BindView(R.id.tvBatteryCapacity)
    RobotoTextViewLight tvBatteryCapacity;


    @BindView(R.id.cpuUsageProgress)
    DonutProgress cpuUsageProgress;
    @BindView(R.id.cpuProgressTV)
    RobotoTextViewBold cpuProgressTV;

    @BindView(R.id.cpuTemperatureProgress)
    DonutProgress cpuTemperatureProgress;
    @BindView(R.id.cpuTemperatureProgressTV)
    RobotoTextViewBold cpuTemperatureProgressTV;

    @BindView(R.id.tvCpuModel)
    RobotoTextViewLight tvCpuModel;
    @BindView(R.id.tvCpuCores)
    RobotoTextViewLight tvCpuCores;
    @BindView(R.id.tvCpuClockRange)
    RobotoTextViewLight tvCpuClockRange;

    @Override
    public void updateBatteryInfo(String timeLeft, String labelTimeLeftString, int temp, String health, int voltage, String tech, String status, String chargingStatus, int level) {
        //Set Battery Progress
        InterstitialAdManager.getInstance().lastBatteryLevel=level;
        // The level is stored in lastBatteryLevel so onCreate can show the last known level before
        // the first update arrives.
        batteryProgress.setProgress(InterstitialAdManager.getInstance().lastBatteryLevel);
        batteryProgressTV.setText(InterstitialAdManager.getInstance().lastBatteryLevel+"%");

        //Set Remaining Time
        tvTimeLeft.setText(timeLeft);
        labelTimeLeft.setText(labelTimeLeftString);

        //Temperature
        temperatureF=(int)( 32 + (1.8* (temp/10)));
        // Before the Celsius-to-Fahrenheit formula, temp is divided by 10 in integer arithmetic. A
        // temp of 305 gives 30, then 32 + 1.8 × 30 = 86, shown as 86℉.
        TemperatureProgressTV.setText(temperatureF+"℉");
        // Maps 0–200℉ onto the 0–100 progress range with integer division: 86 gives 43, and values
        // above 200℉ give progress above 100.
        int temperatureProgressValue=(temperatureF*100)/200;
        temperatureProgress.setProgress(temperatureProgressValue);

        tvBatteryHealth.setText("" + health);
        // Dividing by 1000.0f keeps the fraction, so a voltage of 4200 shows as 4.2V.
        tvBatteryVoltage.setText((voltage / 1000.0f) + "V");
        tvBatteryType.setText("" + tech);
        tvBatteryStatus.setText("" + status);
        tvChargingStatus.setText("" + chargingStatus);

        // Both capacity fields show the same value from getBatteryCapacity, truncated to a whole
        // number. When the reflection fails the value is 0 and both read 0mAh.
        int currentCapacity =getBatteryCapacity().intValue();
        tvBatteryCapacity.setText(currentCapacity+"mAh");
        tvCurrentCapacity.setText(currentCapacity+"mAh");

        //CPU
        cpuUsageProgress.setProgress(cpuUsage);
        cpuProgressTV.setText(cpuUsage+"%");


        // Uses the same 0–200℉ scale as the battery dial, but cpuTemperatureF comes from onCreate,
        // not from this update.
        int cpuTemperatureProgressValue=(cpuTemperatureF*100)/200;
        cpuTemperatureProgress.setProgress(cpuTemperatureProgressValue );
        cpuTemperatureProgressTV.setText(cpuTemperatureF+"℉");


        // Placeholders are written first so each field keeps a readable value if its CpuInfo call
        // below throws. Each call has its own try, so one failure does not stop the others.
        tvCpuClockRange.setText("0MHz-0MHz");
        tvCpuModel.setText("N/A");
        tvCpuCores.setText("N/A");

        try {
            // Both frequencies are divided by 1000 in integer arithmetic, so 1800000 becomes
            // 1800MHz.
            tvCpuClockRange.setText( ((CpuInfo.getMinFrequency()) / 1000) + "MHz-" + (CpuInfo.getMaxFrequency() / 1000) + "MHz");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tvCpuModel.setText(CpuInfo.getInstance().getProcessorName().replace(":",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tvCpuCores.setText("" + CpuInfo.getInstance().getCoreCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the rated capacity by reflection on the PowerProfile class, calling getAveragePower
     * with the key battery.capacity. Returns 0.0 if the class, constructor or method cannot be
     * reached, throws, or yields something other than a Double.
     */
    public Double getBatteryCapacity() {
        Object powerProfile = null;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            powerProfile = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        double batteryCapacity = 0;
        try {
            // If the constructor failed, powerProfile is still null. Invoking the instance
            // method on null then throws, the exception is caught, and 0 is kept.
            batteryCapacity = (Double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getAveragePower", String.class)
                    .invoke(powerProfile, "battery.capacity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryCapacity;
    }





    /**
     * A Handler made with no arguments uses the looper of the thread that constructs the activity,
     * so the posted reload runs on the main thread.
     */
    private final Handler adHandler = new Handler();

    /**
     * The Runnable holds this activity until it runs, one second later, or until onDestroy drops it.
     */
    public void showAdAfterDelay() {
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InterstitialAdManager.getInstance().reloadAd(DeviceInfoActivity.this);
            }
        }, 1000);  //1 second
    }




    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate, so no battery update reaches this
        // activity after it is destroyed.
        unregisterReceiver(batteryReceiver);
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceinfo);

        // Must follow setContentView so the @BindView fields find their views, since
        // updateBatteryInfo, called by the receiver registered below, uses them.
        ButterKnife.bind(this);

        //Inserting Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        g().a("Device Information");
        g().a(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        batteryProgress.setProgress(InterstitialAdManager.getInstance().lastBatteryLevel);
        batteryProgressTV.setText(InterstitialAdManager.getInstance().lastBatteryLevel+"%");

        batteryReceiver = new BatteryChangeReceiver(this);
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver normally gets the current
        // state right after registration rather than at the next change.
        registerReceiver(batteryReceiver, ifilter);


        // Unlike the battery value, this is not divided by 10 before conversion: 40 becomes 32 +
        // 72 = 104℉. Both values are cast to int, dropping any fraction.
        cpuTemperatureF=(int)( 32 + (1.8* CpuInfo.getInstance().getCpuTemperature()));
        cpuUsage=(int)( CpuInfo.getInstance().getCpuUsage());


      showAdAfterDelay();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.device_info_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action, and other items fall through to
            // the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
