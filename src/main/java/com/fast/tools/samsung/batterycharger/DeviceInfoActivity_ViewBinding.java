/*
 * Fills and clears DeviceInfoActivity's @BindView fields. The constructor assigns each field from
 * Utils.a, passing the root view, the field's layout id, a description naming the field and the
 * field's declared class. unbind nulls the same fields and the held target. The target reference
 * is the only state, so unbind works once and a second call throws IllegalStateException.
 */
package com.fast.tools.samsung.batterycharger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.tools.samsung.batterycharger.Constant.RobotoTextViewBold;
import com.fast.tools.samsung.batterycharger.Constant.RobotoTextViewLight;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private DeviceInfoActivity target;

  /**
   * source must contain every id used below. The class argument on each line matches the field's
   * declared type, so changing a view type in DeviceInfoActivity means changing it here too.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target, View source) {
    this.target = target;

    // The description string names the field, so keep it in step if the field is renamed.
    target.batteryProgress = Utils.a(source, R.id.batteryProgress, "field 'batteryProgress'", DonutProgress.class);
    target.batteryProgressTV = Utils.a(source, R.id.batteryProgressTV, "field 'batteryProgressTV'", RobotoTextViewBold.class);
    target.labelTimeLeft = Utils.a(source, R.id.labelTimeLeft, "field 'labelTimeLeft'", RobotoTextViewBold.class);
    target.tvTimeLeft = Utils.a(source, R.id.tvTimeLeft, "field 'tvTimeLeft'", RobotoTextViewBold.class);
    target.temperatureProgress = Utils.a(source, R.id.temperatureProgress, "field 'temperatureProgress'", DonutProgress.class);
    target.TemperatureProgressTV = Utils.a(source, R.id.TemperatureProgressTV, "field 'TemperatureProgressTV'", RobotoTextViewBold.class);
    target.tvBatteryHealth = Utils.a(source, R.id.tvBatteryHealth, "field 'tvBatteryHealth'", RobotoTextViewLight.class);
    target.tvBatteryVoltage = Utils.a(source, R.id.tvBatteryVoltage, "field 'tvBatteryVoltage'", RobotoTextViewLight.class);
    target.tvBatteryType = Utils.a(source, R.id.tvBatteryType, "field 'tvBatteryType'", RobotoTextViewLight.class);
    target.tvBatteryStatus = Utils.a(source, R.id.tvBatteryStatus, "field 'tvBatteryStatus'", RobotoTextViewLight.class);
    target.tvChargingStatus = Utils.a(source, R.id.tvChargingStatus, "field 'tvChargingStatus'", RobotoTextViewLight.class);
    target.tvCurrentCapacity = Utils.a(source, R.id.tvCurrentCapacity, "field 'tvCurrentCapacity'", RobotoTextViewLight.class);
    target.tvBatteryCapacity = Utils.a(source, R.id.tvBatteryCapacity, "field 'tvBatteryCapacity'", RobotoTextViewLight.class);
    target.cpuUsageProgress = Utils.a(source, R.id.cpuUsageProgress, "field 'cpuUsageProgress'", DonutProgress.class);
    target.cpuProgressTV = Utils.a(source, R.id.cpuProgressTV, "field 'cpuProgressTV'", RobotoTextViewBold.class);
    target.cpuTemperatureProgress = Utils.a(source, R.id.cpuTemperatureProgress, "field 'cpuTemperatureProgress'", DonutProgress.class);
    target.cpuTemperatureProgressTV = Utils.a(source, R.id.cpuTemperatureProgressTV, "field 'cpuTemperatureProgressTV'", RobotoTextViewBold.class);
    target.tvCpuModel = Utils.a(source, R.id.tvCpuModel, "field 'tvCpuModel'", RobotoTextViewLight.class);
    target.tvCpuCores = Utils.a(source, R.id.tvCpuCores, "field 'tvCpuCores'", RobotoTextViewLight.class);
    // This is the last of the twenty fields, and the same twenty are nulled in unbind.
    target.tvCpuClockRange = Utils.a(source, R.id.tvCpuClockRange, "field 'tvCpuClockRange'", RobotoTextViewLight.class);
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulls every view field set in the constructor, so the activity keeps no view references
    // after unbinding. This list must mirror the constructor's.
    target.batteryProgress = null;
    target.batteryProgressTV = null;
    target.labelTimeLeft = null;
    target.tvTimeLeft = null;
    target.temperatureProgress = null;
    target.TemperatureProgressTV = null;
    target.tvBatteryHealth = null;
    target.tvBatteryVoltage = null;
    target.tvBatteryType = null;
    target.tvBatteryStatus = null;
    target.tvChargingStatus = null;
    target.tvCurrentCapacity = null;
    target.tvBatteryCapacity = null;
    target.cpuUsageProgress = null;
    target.cpuProgressTV = null;
    target.cpuTemperatureProgress = null;
    target.cpuTemperatureProgressTV = null;
    target.tvCpuModel = null;
    target.tvCpuCores = null;
    target.tvCpuClockRange = null;
  }
}
